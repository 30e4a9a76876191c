/*
 * Runs the table-wide select the DAO prepares and turns every cursor row into a
 * ContactedPropertyLocalData list. The flow that the DAO builds with CoroutinesRoom re-runs this
 * callable whenever the ContactedProperties table changes. Each run reuses the same query object,
 * which is handed back to Room only when this callable is finalized.
 */
package contacted.properties;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.contact2.ContactedPropertyLocalData;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContactedPropertyListQuery implements Callable<List<ContactedPropertyLocalData>> {
    public final RoomSQLiteQuery _statement;
    public final ContactedPropertiesDaoImpl dao;

    public ContactedPropertyListQuery(ContactedPropertiesDaoImpl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    @NonNull
    public List<ContactedPropertyLocalData> call() throws Exception {
        // The cursor is not copied and no cancellation signal is passed; the finally below closes
        // it even when a column lookup throws.
        final Cursor _cursor = DBUtil.query(this.dao.__db, this._statement, false, null);
        try {
            // Columns are looked up by name, so a result lacking id or createdAt throws here
            // instead of reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            // The list is presized to the row count, so an empty table yields an empty list, not
            // null.
            final List<ContactedPropertyLocalData> _result = new ArrayList<ContactedPropertyLocalData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final long _tmpCreatedAt;
                // Only id gets a null check; createdAt is read directly into a primitive long.
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                _result.add(new ContactedPropertyLocalData(_tmpId, _tmpCreatedAt));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Releasing the shared query only on finalize keeps it usable for every re-run until this
        // callable is garbage collected.
        _statement.release();
    }
}
