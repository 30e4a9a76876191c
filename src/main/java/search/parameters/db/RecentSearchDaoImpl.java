/*
 * Stores recent searches in the RecentSearchParameter table through Room, building the insert
 * adapter and shared statements once in the constructor. Each suspend method hands its work to
 * CoroutinesRoom, which resumes the continuation with the result. The write methods acquire a
 * shared statement, bind it, run it inside a transaction and release it. Reads sort by createdDate
 * descending, the same order the keep-newest deletes rank by, so the rows a read lists first are
 * the ones a trim keeps.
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

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import searchparameters.RecentSearchEntity;

/**
 * Room DAO for the RecentSearchParameter table. The statements are built once per instance and
 * reused on every call.
 */
public final class RecentSearchDaoImpl implements RecentSearchDao {

    public final RoomDatabase database;
    public final EntityInsertionAdapter<RecentSearchEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteOlderQuery;
    public final SharedSQLiteStatement deleteOldestQuery;
    public final SharedSQLiteStatement updateDateQuery;
    public final SharedSQLiteStatement deleteAllQuery;
    public final SharedSQLiteStatement deleteByJsonQuery;

    public RecentSearchDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.deleteAllQuery = new RecentSearchDeleteAllQuery(database);
        this.deleteByJsonQuery = new RecentSearchDeleteByJsonQuery(database);
        this.insertionAdapter = new EntityInsertionAdapter<RecentSearchEntity>(database) {
            @NonNull
            @Override
            public String createQuery() {
                // nullif turns an entity id of 0 into NULL, so an entity with no id set is not
                // written under key 0; any other id is written as given, and OR REPLACE lets it
                // overwrite a conflicting row.
                return "INSERT OR REPLACE INTO `RecentSearchParameter` (`searchParametersJson`,`createdDate`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull RecentSearchEntity entity) {
                statement.bindString(1, entity.getJson());
                // A missing date is stored as 0, which sorts below every real timestamp, so that
                // row comes last in newest-first reads and is the first one a keep-newest delete
                // removes.
                statement.bindLong(2, entity.createdDate != null ? entity.createdDate.getTime() : 0L);
                statement.bindLong(3, entity.id);
            }
        };
        this.deleteOlderQuery = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public String createQuery() {
                // A row is deleted only if both hold: it is older than the first bound time and it
                // is not among the newest rows counted by the second parameter.
                return "DELETE FROM RecentSearchParameter WHERE createdDate < ? AND id NOT IN (SELECT id FROM RecentSearchParameter ORDER BY createdDate DESC LIMIT ?)";
            }
        };
        this.deleteOldestQuery = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public String createQuery() {
                // With 12 rows and a keepCount of 10, the two oldest go; a count of 0 leaves the
                // subquery empty and deletes every row, and a negative LIMIT means no limit in
                // SQLite, so nothing is deleted.
                return "DELETE FROM RecentSearchParameter WHERE id NOT IN (SELECT id FROM RecentSearchParameter ORDER BY createdDate DESC LIMIT ?)";
            }
        };
        this.updateDateQuery = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public String createQuery() {
                return "UPDATE RecentSearchParameter SET createdDate = ? WHERE id = ?";
            }
        };
    }

    @Override
    public Object getAll(final Continuation<? super List<RecentSearchEntity>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentSearchParameter ORDER BY createdDate DESC", 0);
        // The CancellationSignal lets cancelling the calling coroutine cancel the running query;
        // false opens no transaction around the read.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new RecentSearchQueryCallable(this, _statement), $completion);
    }

    @Override
    public Flow<List<RecentSearchEntity>> observeAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM RecentSearchParameter ORDER BY createdDate DESC", 0);
        // Room's invalidation tracker watches this table name: a write to it re-runs the query,
        // while writes to other tables do not.
        return CoroutinesRoom.createFlow(database, false, new String[]{"RecentSearchParameter"}, new RecentSearchListCallable(this, _statement));
    }

    @Override
    public Object insert(final RecentSearchEntity search, final Continuation<? super Unit> $completion) {
        // withTransaction runs the block's writes in one transaction, so if any step throws, none
        // of them are kept.
        return RoomDatabaseKt.withTransaction(database, new RecentSearchInsertMapper(this, search), $completion);
    }

    @Override
    public Object insertRow(final RecentSearchEntity search, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new RecentSearchDeleteCallable(this, search), $completion);
    }

    @Override
    public Object updateDate(final Date date, final int id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, () -> {
            final SupportSQLiteStatement _stmt = updateDateQuery.acquire();
            _stmt.bindLong(1, date.getTime());
            _stmt.bindLong(2, id);
            try {
                database.beginTransaction();
                try {
                    // An id that matches no row updates nothing and raises no error.
                    _stmt.executeUpdateDelete();
                    // Without this mark, endTransaction rolls the change back instead of
                    // committing it.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            } finally {
                // The shared statement is released even when the update throws, so later calls can
                // reuse it.
                updateDateQuery.release(_stmt);
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, () -> {
            final SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
            try {
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            } finally {
                deleteAllQuery.release(_stmt);
            }
        }, $completion);
    }

    @Override
    public Object delete(final String searchParametersJson, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, () -> {
            final SupportSQLiteStatement _stmt = deleteByJsonQuery.acquire();
            _stmt.bindString(1, searchParametersJson);
            try {
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            } finally {
                deleteByJsonQuery.release(_stmt);
            }
        }, $completion);
    }

    @Override
    public Object deleteOldest(final int keepCount, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new RecentSearchDeleteOldestCallable(this, keepCount), $completion);
    }

    @Override
    public Object insertAndDeleteOldest(final RecentSearchEntity search, final int batchSize, final Continuation<? super Unit> $completion) {
        // The interface's default body inserts first and then trims, so the new row takes part in
        // the ranking: 10 rows with a batch size of 10 become 11, then the oldest goes. The two
        // steps run as separate calls, not in one transaction as insert does.
        return RecentSearchDao.DefaultImpls.insertAndDeleteOldest(this, search, batchSize, $completion);
    }
}
