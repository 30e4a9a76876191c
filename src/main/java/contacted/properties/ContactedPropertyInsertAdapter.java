package contacted.properties;

import androidx.annotation.NonNull;

import app.contact2.ContactedPropertyLocalData;

import app.runnables.j_2;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds one entity into the replace-on-conflict insert, so a row with an equal id is overwritten
 * rather than rejected.
 */
public final class ContactedPropertyInsertAdapter extends j_2 {

    protected ContactedPropertyInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    @NonNull
    public String b() {
        return "INSERT OR REPLACE INTO `ContactedProperties` (`id`,`createdAt`) VALUES (?,?)";
    }

    @Override
    public void d(@NonNull SupportSQLiteStatement statement, @NonNull Object value) {
        ContactedPropertyLocalData entity = (ContactedPropertyLocalData) value;
        String id = entity.id;
        // Index 1 is id and index 2 is createdAt, matching the column order in b().
        if (id == null) {
            statement.e0(1);
        } else {
            statement.O(1, id);
        }
        statement.V(2, entity.createdAt);
    }

}
