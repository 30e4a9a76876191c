/*
 * Implements the current-search-parameter DAO on Room, where every method hands a Callable to
 * CoroutinesRoom.execute, which runs it against the shared RoomDatabase and completes the given
 * continuation. Reads go through CurrentSearchParameterQueryCallable with a newly acquired query.
 * Writes run inside an explicit transaction, using either the insertion adapter or the shared
 * delete statement. Both helpers are created once in the constructor against the same database.
 * Inserts use INSERT OR REPLACE keyed on id, and the read maps only the first row, so writing the
 * same version again overwrites that row.
 */
package search.parameters.db;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import searchparameters.SearchParametersJson;

public final class CurrentSearchParameterDaoImpl implements CurrentSearchParameterDao {

    /**
     * Also read directly by CurrentSearchParameterQueryCallable to open its cursor, so the reads
     * and writes share one database.
     */
    public final RoomDatabase database;
    public final CurrentSearchParameterInsertionAdapter insertionAdapter;
    public final CurrentSearchParameterDeleteQuery deleteQuery;

    /**
     * Both helpers are bound to the same database, so their statements run inside the transactions
     * begun on it below.
     */
    public CurrentSearchParameterDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new CurrentSearchParameterInsertionAdapter(database);
        this.deleteQuery = new CurrentSearchParameterDeleteQuery(database);
    }

    @Override
    public Object observeCurrent(final Continuation<? super SearchParametersJson> $completion) {
        final String _sql = "SELECT * FROM CurrentSearchParameter";
        // Zero bind arguments; the callable releases this pooled query once its cursor is closed,
        // so the query serves exactly one execution.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false runs the read without a transaction, and the cancellation signal lets Room abort
        // the query if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new CurrentSearchParameterQueryCallable(this, _statement), $completion);
    }

    @Override
    public Object insert(final SearchParametersJson json,
            final Continuation<? super Unit> $completion) {
        // true marks this as a write for CoroutinesRoom; the callable still opens its own
        // transaction around the insert.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                CurrentSearchParameterDaoImpl.this.database.beginTransaction();
                try {
                    CurrentSearchParameterDaoImpl.this.insertionAdapter.insert(json);
                    // Success is marked only after the insert returns, so if insert throws,
                    // endTransaction in the finally block rolls the change back instead of
                    // committing it.
                    CurrentSearchParameterDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CurrentSearchParameterDaoImpl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it goes back to the pool even when the delete or the commit throws.
                final SupportSQLiteStatement _stmt = CurrentSearchParameterDaoImpl.this.deleteQuery.acquire();
                try {
                    CurrentSearchParameterDaoImpl.this.database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        CurrentSearchParameterDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        CurrentSearchParameterDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    CurrentSearchParameterDaoImpl.this.deleteQuery.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Binds a SearchParametersJson to a replace-on-conflict insert, using the entity's version as
     * the row id.
     */
    public final class CurrentSearchParameterInsertionAdapter extends EntityInsertionAdapter<SearchParametersJson> {

        protected CurrentSearchParameterInsertionAdapter(@NonNull RoomDatabase db) {
            super(db);
        }

        @NonNull
        @Override
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `CurrentSearchParameter` (`searchParametersJson`,`id`) VALUES (?,?)";
        }

        @Override
        public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull SearchParametersJson entity) {
            // A null JSON string is bound as SQL NULL rather than passed to bindString.
            if (entity.getJson() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, entity.getJson());
            }
            // Example: an entity with version 3 writes id 3 and replaces any row already stored
            // under id 3.
            statement.bindLong(2, entity.getVersion());
        }
    }

    /**
     * Statement with no arguments that clears the whole table; as a SharedSQLiteStatement, its
     * compiled form can be reused across deleteAll calls.
     */
    public final class CurrentSearchParameterDeleteQuery extends SharedSQLiteStatement {

        protected CurrentSearchParameterDeleteQuery(@NonNull RoomDatabase db) {
            super(db);
        }

        @NonNull
        @Override
        public final String createQuery() {
            return "DELETE FROM CurrentSearchParameter";
        }
    }
}
