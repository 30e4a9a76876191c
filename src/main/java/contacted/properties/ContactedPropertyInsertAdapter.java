/*
 * Binds a ContactedPropertyLocalData entity into an insert for the ContactedProperties table,
 * mapping contactId to the id column and createdAt to the createdAt column.
 */
package contacted.properties;

import androidx.annotation.NonNull;

import app.contact2.ContactedPropertyLocalData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ContactedPropertyInsertAdapter extends EntityInsertionAdapter<ContactedPropertyLocalData> {

    protected ContactedPropertyInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String createQuery() {
        // INSERT OR REPLACE makes a new row that clashes with an existing unique key replace that
        // row instead of failing the insert.
        return "INSERT OR REPLACE INTO `ContactedProperties` (`id`,`createdAt`) VALUES (?,?)";
    }

    @Override
    public void bind(@NonNull SupportSQLiteStatement statement, @NonNull ContactedPropertyLocalData entity) {
        String id = entity.contactId;
        // Index 1 is id and index 2 is createdAt, matching the column order in createQuery().
        if (id == null) {
            // A null contactId is written as SQL NULL instead of being passed to bindString.
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        statement.bindLong(2, entity.createdAt);
    }

}
