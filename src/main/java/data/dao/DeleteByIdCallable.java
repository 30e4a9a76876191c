/*
 * Deletes rows by id using the shared delete statement of EntityDaoImpl. It acquires the
 * statement, binds id, runs it inside a transaction, releases it, and returns Unit once the delete
 * commits.
 */
package data.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DeleteByIdCallable implements Callable {
    public final EntityDaoImpl dao;
    public final String id;

    public DeleteByIdCallable(EntityDaoImpl dao, String id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        EntityDaoImpl dao = this.dao;
        SharedSQLiteStatement deleteStatement = dao.deleteStatement;
        RoomDatabase database = dao.database;
        SupportSQLiteStatement _stmt = deleteStatement.acquire();
        String id = this.id;
        // A null id binds SQL NULL to parameter 1 instead of a string.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        Unit result;
        try {
            // setTransactionSuccessful is reached only if executeUpdateDelete does not throw;
            // otherwise endTransaction rolls the delete back.
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                result = Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            // The statement is released in the outer finally so the shared statement is returned
            // even when the transaction fails.
            deleteStatement.release(_stmt);
        }
        return result;
    }
}
