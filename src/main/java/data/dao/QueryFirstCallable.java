/*
 * Runs a prepared query and maps only the first row to an AlertLocalData, returning null when
 * there are no rows. Null text columns become null fields and status goes through stringToStatus.
 * Both the cursor and _statement are released after one call, so each instance runs its query
 * once.
 */
package data.dao;

import android.database.Cursor;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.alerts.AlertLocalData;
import java.util.concurrent.Callable;

public final class QueryFirstCallable implements Callable {
    public final EntityDaoImpl dao;
    public final RoomSQLiteQuery _statement;

    public QueryFirstCallable(EntityDaoImpl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    @Nullable
    public final Object call() throws Exception {
        EntityDaoImpl dao = this.dao;
        RoomDatabase database = dao.database;
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final AlertLocalData _result;
        try {
            // Columns are resolved by name even when the result is empty, so a missing column
            // throws before the empty check.
            final int _indexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _indexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _indexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _indexOfSearchCriteria = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCriteria");
            // moveToFirst is false for an empty result, which gives null; rows after the first are
            // ignored.
            if (_cursor.moveToFirst()) {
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
                // Status is read without an isNull check and mapped to an int by stringToStatus.
                _tmpStatus = EntityDaoImpl.stringToStatus(dao, _cursor.getString(_indexOfStatus));
                final String _tmpSearchCriteria;
                if (_cursor.isNull(_indexOfSearchCriteria)) {
                    _tmpSearchCriteria = null;
                } else {
                    _tmpSearchCriteria = _cursor.getString(_indexOfSearchCriteria);
                }
                _result = new AlertLocalData(_tmpIdentifier, _tmpName, _tmpCreatedAt,
                        _tmpUpdatedAt, _tmpStatus, _tmpSearchCriteria);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            // Releasing after close makes the statement unusable for another call; a mapping
            // failure above still reaches both steps.
            _statement.release();
        }
        return _result;
    }
}
