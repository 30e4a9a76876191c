/*
 * Reusable Room statement with no arguments that removes every row of RecentSearchParameter when
 * executed.
 */
package search.parameters.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentSearchDeleteAllQuery extends SharedSQLiteStatement {

    protected RecentSearchDeleteAllQuery(@NonNull RoomDatabase db) {
        super(db);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "DELETE FROM RecentSearchParameter";
    }
}
