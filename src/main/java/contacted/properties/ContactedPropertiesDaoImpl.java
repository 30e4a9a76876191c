package contacted.properties;

import androidx.annotation.NonNull;

import app.contact2.ContactedPropertyLocalData;

import app.runnables.a0_2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import zz.s0_2;

/**
 * Writes follow one order: b(), then c(), then the work, then p(), with k() always run in a
 * finally.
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
        // k() sits in finally so it runs even when the insert throws, in which case p() is never
        // reached.
        this.__db.b();
        this.__db.c();
        try {
            this.__insertAdapterOfContactedPropertyLocalData.e(event);
            this.__db.p();
        } finally {
            this.__db.k();
        }
    }

    @Override
    public s0_2 getAll() {
        final String _sql = "SELECT * FROM ContactedProperties";
        final RoomSQLiteQuery _statement = a0_2.d(0, _sql);
        // The statement binds zero arguments, and the ContactedProperties table name is passed
        // alongside the query.
        return f6.f_2.a(this.__db, new String[]{"ContactedProperties"}, new ContactedPropertyListQuery(this, _statement));
    }

    @Override
    public s0_2 findById(final String id) {
        final String _sql = "SELECT * FROM ContactedProperties WHERE id = ?";

        final RoomSQLiteQuery _statement = a0_2.d(1, _sql);
        int _argIndex = 1;
        // A null id goes through e0 instead of O, so O only ever receives a non-null string.
        if (id == null) {
            _statement.e0(_argIndex);
        } else {
            _statement.O(_argIndex, id);
        }
        return f6.f_2.a(this.__db, new String[]{"ContactedProperties"}, new ContactedPropertyQuery(this, _statement));
    }

    @Override
    public void delete(final String id) {
        this.__db.b();
        // The statement obtained from a() is handed back through c() in the outer finally once
        // execution has been attempted.
        final SupportSQLiteStatement _stmt = this.__deleteAdapterOfContactedPropertyMetaData.a();
        int _argIndex = 1;
        if (id == null) {
            _stmt.e0(_argIndex);
        } else {
            _stmt.O(_argIndex, id);
        }
        try {
            this.__db.c();
            try {
                // If n() throws, p() is skipped but the inner finally still reaches k().
                _stmt.n();
                this.__db.p();
            } finally {
                this.__db.k();
            }
        } finally {
            this.__deleteAdapterOfContactedPropertyMetaData.c(_stmt);
        }
    }
}
