/*
 * Inserts one RecentSearchEntity through the DAO's insertion adapter inside a transaction, and
 * returns Unit so it can run under CoroutinesRoom.
 */
package search.parameters.db;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

import searchparameters.RecentSearchEntity;

public final class RecentSearchDeleteCallable implements Callable<Unit> {
    public final RecentSearchEntity search;

    public final RecentSearchDaoImpl dao;

    public RecentSearchDeleteCallable(final RecentSearchDaoImpl dao, final RecentSearchEntity search) {
        this.dao = dao;
        this.search = search;
    }

    @NonNull
    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.search);
            // Success is marked only after the insert returns; if it throws, the finally block
            // ends the transaction uncommitted.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
