/*
 * Implements LocationHistoryDao over Room. The constructor builds one insertion adapter and one
 * delete statement, which the methods reuse on the shared database. Each suspend method runs its
 * work through CoroutinesRoom.execute or RoomDatabaseKt.withTransaction, handing row mapping and
 * execution to the callable it constructs. Reads return rows newest first by createdDate. Inserts
 * use INSERT OR REPLACE, so a row that conflicts on a unique key is replaced.
 */
package search.parameters.db;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.serialization.JsonFactory;

import group.swissmarketplace.core.model.geo.GeoLocation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import searchparameters.LocationHistoryLocalData;

/**
 * Room DAO for the LocationHistory table. The location column holds the GeoLocation as JSON.
 */
public final class LocationHistoryDaoImpl implements LocationHistoryDao {

    public final RoomDatabase database;
    public final EntityInsertionAdapter<LocationHistoryLocalData> insertionAdapter;
    public final SharedSQLiteStatement deleteOldestQuery;

    public LocationHistoryDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        // The adapter compiles its INSERT once and binds each entity into that reused statement.
        this.insertionAdapter = new EntityInsertionAdapter<LocationHistoryLocalData>(database) {
            @NonNull
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `LocationHistory` (`location`,`id`,`createdDate`) VALUES (?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull LocationHistoryLocalData entity) {
                // The location is encoded to JSON with the app's shared Json, so reading it back
                // needs the same serializer. createdDate is stored as the long from getTime(),
                // which is the value ORDER BY createdDate sorts on.
                statement.bindString(1, JsonFactory.getJson().encodeToString(GeoLocation.Companion.serializer(), entity.location));
                statement.bindString(2, entity.id);
                statement.bindLong(3, entity.createdDate.getTime());
            }
        };
        this.deleteOldestQuery = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public String createQuery() {
                // Example: with 25 rows and ? = 20, the subquery picks the 20 newest ids and the
                // other 5 are deleted. In SQLite, LIMIT 0 selects nothing, so every row is
                // deleted, while a negative limit means no limit, so nothing is deleted. Rows that
                // tie on createdDate at the cutoff are kept in no fixed order.
                return "DELETE FROM LocationHistory WHERE id NOT IN (SELECT id FROM LocationHistory ORDER BY createdDate DESC LIMIT ?)";
            }
        };
    }

    @Override
    public Object getLocationHistory(final Continuation<? super List<LocationHistoryLocalData>> $completion) {
        // The second argument of acquire is the number of bind parameters. false runs the query
        // outside a transaction, and the CancellationSignal lets coroutine cancellation stop the
        // query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocationHistory ORDER BY createdDate DESC", 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new LocationHistoryQueryCallable(this, _statement), $completion);
    }

    @Override
    public Object findLocationByKey(final String key, final Continuation<? super LocationHistoryLocalData> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocationHistory WHERE id = ? LIMIT 1", 1);
        // LIMIT 1 yields at most one row, and the result may be null when no id matches.
        _statement.bindString(1, key);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new LocationHistoryQueryFirstCallable(this, _statement), $completion);
    }

    @Override
    public Object saveLocations(final List<LocationHistoryLocalData> locations, final Continuation<? super Unit> $completion) {
        // The caller's list is copied before the transaction starts, so later changes to that list
        // do not alter what is written. All of the mapper's work runs inside one transaction.
        return RoomDatabaseKt.withTransaction(database, new LocationHistoryInsertMapper(this, new ArrayList<>(locations)), $completion);
    }

    @Override
    public Object insertAll(final List<LocationHistoryLocalData> locations, final Continuation<? super Unit> $completion) {
        // true runs the work in a transaction. Unlike saveLocations, the caller's list is passed
        // without a copy.
        return CoroutinesRoom.execute(database, true, new LocationHistoryDeleteAllCallable(this, locations), $completion);
    }

    @Override
    public Object deleteOldest(final int keepCount, final Continuation<? super Unit> $completion) {
        // true runs the work in a transaction. See the DELETE above for how keepCount values
        // behave.
        return CoroutinesRoom.execute(database, true, new LocationHistoryDeleteOldestCallable(this, keepCount), $completion);
    }

    @Override
    public Object insertAllAndDeleteOldest(final List<LocationHistoryLocalData> locations, final int batchSize, final Continuation<? super Unit> $completion) {
        // Runs the interface's default body: insertAll, then deleteOldest(batchSize), each in its
        // own transaction unless the caller is already in one. A failure between the two steps
        // therefore leaves the rows inserted but not pruned.
        return LocationHistoryDao.DefaultImpls.insertAllAndDeleteOldest(this, locations, batchSize, $completion);
    }
}
