/*
 * Inserts a whole list of location-history entries through the DAO's insertion adapter inside one
 * transaction, and returns Unit for CoroutinesRoom.
 */
package search.parameters.db;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class LocationHistoryDeleteAllCallable implements Callable<Unit> {
    public final List locations;
    public final LocationHistoryDaoImpl dao;

    public LocationHistoryDeleteAllCallable(final LocationHistoryDaoImpl dao, final List locations) {
        this.dao = dao;
        this.locations = locations;
    }

    @NonNull
    @Override
    public Unit call() {
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(locations);
            // All entries commit together; if inserting any one of them throws, the finally block
            // ends the transaction without success and the whole batch rolls back.
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
