/*
 * Inserts a whole list of rows through the insert adapter of EntityDaoImpl inside one transaction
 * and returns Unit.
 */
package data.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class InsertAllCallable implements Callable {
    public final EntityDaoImpl dao;
    public final List list;

    public InsertAllCallable(EntityDaoImpl dao, ArrayList list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        EntityDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            // All rows share one transaction. An exception on any row skips
            // setTransactionSuccessful, so endTransaction rolls back every insert from the list.
            dao.insertAdapter.insert(list);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
