/*
 * Runs the by-id select the DAO prepares and maps at most one matching row to a
 * ContactedPropertyLocalData. It returns null when nothing matches. The DAO's CoroutinesRoom flow
 * re-runs it whenever the ContactedProperties table changes, so the flow can emit null after the
 * row is deleted.
 */
package contacted.properties;

import android.database.Cursor;

import androidx.annotation.Nullable;

import app.contact2.ContactedPropertyLocalData;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class ContactedPropertyQuery implements Callable<ContactedPropertyLocalData> {
    public final RoomSQLiteQuery _statement;
    public final ContactedPropertiesDaoImpl dao;

    public ContactedPropertyQuery(ContactedPropertiesDaoImpl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    @Nullable
    public ContactedPropertyLocalData call() throws Exception {
        final Cursor _cursor = DBUtil.query(this.dao.__db, this._statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final ContactedPropertyLocalData _result;
            // Only the first row is read, so any further rows matching the id are ignored; an
            // empty cursor falls through to the null result.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                // A NULL id column maps to a null id instead of being read with getString.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                _result = new ContactedPropertyLocalData(_tmpId, _tmpCreatedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The bound statement, including its id argument, is kept for all re-runs and goes back to
        // Room's pool only when this callable is finalized.
        _statement.release();
    }
}
