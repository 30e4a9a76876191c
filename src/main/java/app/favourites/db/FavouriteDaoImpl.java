/*
 * Implements FavouriteDao on Room's Favourites table. The constructor prepares one insertion
 * adapter and four reusable statements. Each suspend method hands a callable to
 * CoroutinesRoom.execute, and the write methods pass true so that the callable runs in a
 * transaction. getFavourites and observeFavourite return Flows that Room runs again after writes
 * to Favourites, while getFavouritesList reads the table once.
 */
package app.favourites.db;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.favourite.FavouriteLocalData;

import group.swissmarketplace.core.model.favourite.FavouriteStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of FavouriteDao on the Favourites table. Each operation runs one of the
 * callables of this package; status is stored as the FavouriteStatus name.
 */
public final class FavouriteDaoImpl implements FavouriteDao {
    public final RoomDatabase database;
    /**
     * Binds each FavouriteLocalData into the six placeholders of its INSERT, in the column order
     * the SQL lists them.
     */
    public final EntityInsertionAdapter<FavouriteLocalData> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;
    public final SharedSQLiteStatement updateOfflineStatement;
    public final SharedSQLiteStatement updateNoteStatement;
    public final SharedSQLiteStatement updateNoteStatusStatement;

    public FavouriteDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FavouriteLocalData>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // With OR REPLACE, an insert that breaks a uniqueness constraint of the table
                // replaces the existing row instead of failing.
                return "INSERT OR REPLACE INTO `Favourites` (`listingId`,`note`,`status`,`isOffline`,`timestamp`,`offlineTimestamp`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, FavouriteLocalData entity) {
                statement.bindString(1, entity.listingId);
                if (entity.note == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.note);
                }
                // Status is stored as its enum constant name and read back by convertStatus
                // through valueOf. Renaming a FavouriteStatus constant therefore makes rows
                // written under the old name fail to load.
                statement.bindString(3, entity.status.name());
                statement.bindLong(4, entity.isOffline ? 1L : 0L);
                statement.bindLong(5, entity.timestamp);
                // A null offlineTimestamp is stored as SQL NULL, which keeps an absent time
                // distinct from a stored 0.
                if (entity.offlineTimestamp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.offlineTimestamp);
                }
            }
        };
        // Each SharedSQLiteStatement compiles its SQL once and lends the same statement out
        // through acquire and release, so these fields are reused across calls instead of being
        // prepared every time.
        this.deleteStatement = statement(database, "DELETE FROM Favourites WHERE listingId = ?");
        this.updateOfflineStatement = statement(database, "UPDATE Favourites SET isOffline = ?, offlineTimestamp = ? WHERE listingId = ?");
        this.updateNoteStatement = statement(database, "UPDATE Favourites SET note = ? WHERE listingId = ?");
        this.updateNoteStatusStatement = new UpdateNoteStatusStatement(database);
    }

    private static SharedSQLiteStatement statement(RoomDatabase database, String sql) {
        return new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            protected String createQuery() {
                return sql;
            }
        };
    }

    /** Reads the stored status name back; an unknown name throws IllegalArgumentException. */
    public static FavouriteStatus convertStatus(FavouriteDaoImpl dao, String status) {
        return FavouriteStatus.valueOf(status);
    }

    @Override
    public Object insertFavourite(FavouriteLocalData favouriteLocalData, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new FavouriteInsertCallable(this, favouriteLocalData), continuation);
    }

    @Override
    public Object insertFavourites(List<FavouriteLocalData> list, Continuation<? super Unit> continuation) {
        // The list is copied into a new ArrayList before the callable receives it, so later
        // changes to the caller's list do not affect what gets inserted.
        return CoroutinesRoom.execute(database, true, new FavouriteInsertAllCallable(this, new ArrayList<>(list)), continuation);
    }

    @Override
    public Object deleteFavourite(String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new FavouriteDeleteCallable(this, id), continuation);
    }

    @Override
    public Object deleteFavouritesById(List<String> ids, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new FavouriteDeleteByIds(this, new ArrayList<>(ids)), continuation);
    }

    @Override
    public Flow<List<FavouriteLocalData>> getFavourites() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Favourites", 0);
        // "Favourites" is the table Room watches: after a write to it the query runs again and the
        // Flow emits the new list. The false argument means the read is not wrapped in a
        // transaction.
        return CoroutinesRoom.createFlow(database, false, new String[]{"Favourites"}, new FavouriteListQuery(this, query));
    }

    @Override
    public Flow<Boolean> observeFavourite(String listingId) {
        // EXISTS gives 1 or 0, so the flow emits whether this listingId is stored, and emits again
        // after each change to the table.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM Favourites WHERE listingId = ?)", 1);
        query.bindString(1, listingId);
        return CoroutinesRoom.createFlow(database, false, new String[]{"Favourites"}, new FavouriteExistsQuery(this, query));
    }

    @Override
    public Object getFavouritesList(Continuation<? super List<FavouriteLocalData>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Favourites", 0);
        // A one-time read: the returned list shows the table at the moment the suspend call runs
        // and does not update afterwards.
        return CoroutinesRoom.execute(database, false, new FavouriteListQueryReleasing(this, query), continuation);
    }

    @Override
    public Object updateFavouriteNote(String listingId, String note, Continuation<? super Unit> continuation) {
        // Written inline: it binds the note and listingId, then runs the update in its own
        // transaction, nested inside the one CoroutinesRoom.execute opens because of the true
        // argument.
        return CoroutinesRoom.execute(database, true, () -> {
            SupportSQLiteStatement statement = updateNoteStatement.acquire();
            // A null note binds SQL NULL, which clears any stored note.
            if (note == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, note);
            }
            statement.bindString(2, listingId);
            try {
                database.beginTransaction();
                try {
                    // When no row has this listingId, the update changes nothing and raises no
                    // error.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                // The outer finally hands the statement back to updateNoteStatement even when the
                // update throws, so a failed call does not keep the shared statement.
                updateNoteStatement.release(statement);
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object updateFavouriteOfflineState(String listingId, Long timestamp, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new FavouriteOfflineUpdate(this, timestamp, listingId), continuation);
    }

    @Override
    public Object updateFavouriteNoteAndStatus(String listingId, String note, String status, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new FavouriteNoteStatusUpdate(this, note, status, listingId), continuation);
    }
}
