package app.favourites.db;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import ow.a0_2;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Runs one update through the DAO's shared updateNoteStatusStatement. Note is bound at position 1
 * and status at position 2.
 */
public final class FavouriteNoteStatusUpdate implements Callable {
    public final FavouriteDaoImpl dao;
    public final String note;
    public final String status;

    public FavouriteNoteStatusUpdate(FavouriteDaoImpl favouriteDaoImpl, String str, String str2) {
        this.dao = favouriteDaoImpl;
        this.note = str;
        this.status = str2;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        FavouriteDaoImpl favouriteDaoImpl = this.dao;
        SharedSQLiteStatement sharedStatement = favouriteDaoImpl.updateNoteStatusStatement;
        RoomDatabase database = favouriteDaoImpl.database;
        SupportSQLiteStatement acquire = sharedStatement.a();
        String str = this.note;
        // A null value goes to e0 with its position instead of O, so note and status may each be
        // null.
        if (str == null) {
            acquire.e0(1);
        } else {
            acquire.O(1, str);
        }
        String str2 = this.status;
        if (str2 == null) {
            acquire.e0(2);
        } else {
            acquire.O(2, str2);
        }
        try {
            database.c();
            // p() is reached only after n() returns, and k() runs on both the returning and the
            // throwing path.
            try {
                acquire.n();
                database.p();
                Unit unit = kotlin.Unit.INSTANCE;
                database.k();
                return unit;
            } catch (Throwable th) {
                database.k();
                throw th;
            }
        } finally {
            // The acquired statement goes back through c even when execution throws.
            sharedStatement.c(acquire);
        }
    }
}
