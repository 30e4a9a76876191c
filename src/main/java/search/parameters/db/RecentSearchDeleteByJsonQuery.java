/*
 * Reusable Room statement that deletes recent searches whose stored JSON equals its single bound
 * argument; under SQL equality, a NULL argument matches no rows.
 */
package search.parameters.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentSearchDeleteByJsonQuery extends SharedSQLiteStatement {

    protected RecentSearchDeleteByJsonQuery(@NonNull RoomDatabase db) {
        super(db);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "DELETE FROM RecentSearchParameter WHERE searchParametersJson = ?";
    }
}
