/*
 * Supplies the reusable delete statement that removes ContactedProperties rows by id; the DAO
 * binds the single id parameter, executes it inside a transaction and releases it afterwards.
 */
package contacted.properties;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class ContactedPropertyDeleteAdapter extends SharedSQLiteStatement {

    protected ContactedPropertyDeleteAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        final String _query = "DELETE FROM ContactedProperties WHERE id = ?";
        return _query;
    }

}
