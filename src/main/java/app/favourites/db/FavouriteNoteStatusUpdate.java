/*
 * Updates a favourite's note and status for one listing id through the DAO's shared statement,
 * inside a Room transaction, and returns Unit. All values are bound before the transaction begins,
 * and the statement is released in finally whatever the outcome.
 */
package app.favourites.db;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs one update through the DAO's shared updateNoteStatusStatement. Note is bound at position 1
 * and status at position 2, and the listing id the row is chosen by at position 3.
 */
public final class FavouriteNoteStatusUpdate implements Callable {
    public final FavouriteDaoImpl dao;
    public final String note;
    public final String status;
    public final String listingId;

    /**
     * Parameters arrive as note, status, listingId, matching the bind order, so swapping str and
     * str2 at a call site would write the note into the status column.
     */
    public FavouriteNoteStatusUpdate(FavouriteDaoImpl favouriteDaoImpl, String str, String str2, String listingId) {
        this.dao = favouriteDaoImpl;
        this.note = str;
        this.status = str2;
        this.listingId = listingId;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        FavouriteDaoImpl favouriteDaoImpl = this.dao;
        SharedSQLiteStatement sharedStatement = favouriteDaoImpl.updateNoteStatusStatement;
        RoomDatabase database = favouriteDaoImpl.database;
        SupportSQLiteStatement acquire = sharedStatement.acquire();
        String str = this.note;
        // A null note or status is written as SQL NULL and clears that column.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        String str2 = this.status;
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        // listingId has no bindNull branch, unlike note and status, so callers must pass a
        // non-null id.
        acquire.bindString(3, this.listingId);
        try {
            database.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
                Unit unit = kotlin.Unit.INSTANCE;
                database.endTransaction();
                return unit;
            } catch (Throwable th) {
                database.endTransaction();
                throw th;
            }
        } finally {
            // The release in finally returns the shared statement even when the update throws, so
            // the next acquire can reuse it.
            sharedStatement.release(acquire);
        }
    }
}
