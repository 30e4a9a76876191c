package contacted.properties;

import androidx.annotation.NonNull;

import app.contact2.ContactedPropertyLocalData;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Writes follow one order: assertNotSuspendingTransaction, beginTransaction, the work, then
 * setTransactionSuccessful, with endTransaction always run in a finally.
 */
public final class ContactedPropertiesDaoImpl implements ContactedPropertiesDao {
    public final RoomDatabase __db;
    public final ContactedPropertyInsertAdapter __insertAdapterOfContactedPropertyLocalData;
    public final ContactedPropertyDeleteAdapter __deleteAdapterOfContactedPropertyMetaData;

    public ContactedPropertiesDaoImpl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfContactedPropertyLocalData = new ContactedPropertyInsertAdapter(__db);
        this.__deleteAdapterOfContactedPropertyMetaData = new ContactedPropertyDeleteAdapter(__db);
    }

    @Override
    public void insert(final ContactedPropertyLocalData event) {
        // endTransaction sits in finally so it runs even when the insert throws, in which case
        // setTransactionSuccessful is never reached.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertAdapterOfContactedPropertyLocalData.insert(event);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Flow<List<ContactedPropertyLocalData>> getAll() {
        final String _sql = "SELECT * FROM ContactedProperties";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The statement binds zero arguments, and the ContactedProperties table name is passed
        // alongside the query.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"ContactedProperties"}, new ContactedPropertyListQuery(this, _statement));
    }

    @Override
    public Flow<ContactedPropertyLocalData> findById(final String id) {
        final String _sql = "SELECT * FROM ContactedProperties WHERE id = ?";

        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id goes through bindNull, so bindString only ever receives a non-null string.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"ContactedProperties"}, new ContactedPropertyQuery(this, _statement));
    }

    @Override
    public void delete(final String id) {
        this.__db.assertNotSuspendingTransaction();
        // The statement obtained from acquire() is handed back through release() in the outer finally once
        // execution has been attempted.
        final SupportSQLiteStatement _stmt = this.__deleteAdapterOfContactedPropertyMetaData.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        try {
            this.__db.beginTransaction();
            try {
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped but the inner
                // finally still reaches endTransaction.
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__deleteAdapterOfContactedPropertyMetaData.release(_stmt);
        }
    }
}
