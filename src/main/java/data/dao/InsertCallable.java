/*
 * Inserts one AlertLocalData through the insert adapter of EntityDaoImpl inside a transaction and
 * returns Unit.
 */
package data.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import app.alerts.AlertLocalData;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class InsertCallable implements Callable {
    public final EntityDaoImpl dao;
    public final AlertLocalData entity;

    public InsertCallable(EntityDaoImpl dao, AlertLocalData entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        EntityDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back;
            // the exception reaches whoever invoked call.
            dao.insertAdapter.insert(entity);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
