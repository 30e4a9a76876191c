/*
 * Runs the DAO's shared delete-older statement inside a transaction, with a date and a keep count
 * bound as its two arguments, then returns the statement to the pool.
 */
package search.parameters.db;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RecentSearchDeleteOlderCallable implements Callable<Unit> {
    public final Date date;
    public final int keepCount;

    public final RecentSearchDaoImpl dao;

    public RecentSearchDeleteOlderCallable(final RecentSearchDaoImpl dao,
            final Date date, int keepCount) {
        this.dao = dao;
        this.date = date;
        this.keepCount = keepCount;
    }

    @NonNull
    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt = dao.deleteOlderQuery.acquire();
        int _argIndex = 1;
        // a missing date is stored as 0
        _stmt.bindLong(_argIndex, date != null ? date.getTime() : 0L);
        _argIndex = 2;
        // Example: a date at epoch millisecond 1000 with keepCount 10 binds 1000 then 10, and the
        // DAO's SQL decides how the two values combine.
        _stmt.bindLong(_argIndex, keepCount);
        try {
            dao.database.beginTransaction();
            try {
                // The delete runs after both arguments are bound, so a failure here leaves nothing
                // committed.
                _stmt.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // Released in the outer finally, so the statement returns to the pool whether the
            // transaction commits or throws.
            dao.deleteOlderQuery.release(_stmt);
        }
    }
}
