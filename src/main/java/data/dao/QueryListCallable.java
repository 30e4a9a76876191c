/*
 * Runs a prepared query once and maps every row into a list of AlertLocalData. Columns are
 * resolved by name, null text columns become null fields, and status goes through stringToStatus.
 * Unlike QueryAllCallable, both the cursor and _statement are released in the finally of call, so
 * each instance executes only once.
 */
package data.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.alerts.AlertLocalData;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryListCallable implements Callable {
    public final EntityDaoImpl dao;
    public final RoomSQLiteQuery _statement;

    public QueryListCallable(EntityDaoImpl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        EntityDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        // The query runs with no result copy and no cancellation signal; the finally below closes
        // the cursor even if mapping throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final ArrayList<AlertLocalData> _result;
        try {
            // getColumnIndexOrThrow throws when a column is absent from the result, so a schema
            // mismatch fails before any row is mapped.
            final int _indexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _indexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _indexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _indexOfSearchCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCriteria");
            // The list is presized to the row count; with zero rows the loop never runs and an
            // empty list, not null, is returned.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AlertLocalData _item;
                final String _tmpIdentifier;
                if (_cursor.isNull(_indexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getString(_indexOfIdentifier);
                }
                final String _tmpName;
                if (_cursor.isNull(_indexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_indexOfName);
                }
                final String _tmpCreatedAt;
                if (_cursor.isNull(_indexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_indexOfCreatedAt);
                }
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_indexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursor.getString(_indexOfUpdatedAt);
                }
                final int _tmpStatus;
                // Status is read without an isNull check and mapped to its int value by
                // stringToStatus.
                _tmpStatus = EntityDaoImpl.stringToStatus(dao, _cursor.getString(_indexOfStatus));
                final String _tmpSearchCriteria;
                if (_cursor.isNull(_indexOfSearchCriteria)) {
                    _tmpSearchCriteria = null;
                } else {
                    _tmpSearchCriteria = _cursor.getString(_indexOfSearchCriteria);
                }
                // Example: a row with identifier set and a null searchCriteria yields an item
                // whose searchCriteria is null and whose other fields are filled.
                _item = new AlertLocalData(_tmpIdentifier, _tmpName, _tmpCreatedAt, _tmpUpdatedAt, _tmpStatus, _tmpSearchCriteria);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            // Releasing the statement here, right after closing the cursor, is what limits this
            // callable to a single run.
            _statement.release();
        }
        return _result;
    }
}
