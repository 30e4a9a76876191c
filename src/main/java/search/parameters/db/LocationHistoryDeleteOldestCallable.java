/*
 * Runs the DAO's shared delete-oldest statement with keepCount bound as its single argument inside
 * a transaction, then returns the statement to the pool.
 */
package search.parameters.db;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LocationHistoryDeleteOldestCallable implements Callable<Unit> {
    public final int keepCount;
    public final LocationHistoryDaoImpl dao;

    public LocationHistoryDeleteOldestCallable(final LocationHistoryDaoImpl dao, final int keepCount) {
        this.dao = dao;
        this.keepCount = keepCount;
    }

    @NonNull
    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt = dao.deleteOldestQuery.acquire();
        int _argIndex = 1;
        // The count is bound before the transaction starts; the SQL held by the DAO decides how
        // this value limits which rows remain.
        _stmt.bindLong(_argIndex, keepCount);
        try {
            dao.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // Released in the outer finally, so the pooled statement is freed even when the delete
            // or the commit throws.
            dao.deleteOldestQuery.release(_stmt);
        }
    }
}
