/*
 * Maps every row of a recent-search query into RecentSearchEntity objects, reading JSON and
 * createdDate and assigning id after construction. Each call closes its own cursor but keeps the
 * query acquired, so the same instance can be called more than once.
 */
package search.parameters.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import searchparameters.RecentSearchEntity;

public final class RecentSearchListCallable implements Callable<List<RecentSearchEntity>> {
    public final RecentSearchDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public RecentSearchListCallable(RecentSearchDaoImpl daoImpl, RoomSQLiteQuery statement) {
        dao = daoImpl;
        this.statement = statement;
    }

    @NonNull
    @Override
    public List<RecentSearchEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "searchParametersJson");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Presized to the row count; no rows gives an empty list, never null.
            final List<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentSearchEntity _item;
                final String _tmpJson;
                if (_cursor.isNull(_cursorIndexOfJson)) {
                    _tmpJson = null;
                } else {
                    _tmpJson = _cursor.getString(_cursorIndexOfJson);
                }
                final Date _tmpCreatedDate;
                final long _tmp = _cursor.getLong(_cursorIndexOfCreatedDate);
                // Example: a stored 2000 becomes a Date two seconds after the epoch, while 0 or
                // less becomes null.
                if (_tmp > 0L) {
                    _tmpCreatedDate = new Date(_tmp);
                } else {
                    _tmpCreatedDate = null;
                }
                _item = new RecentSearchEntity(_tmpJson, _tmpCreatedDate);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The id is not a constructor argument, so it is set on the entity afterwards.
                _item.id = _tmpId;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Only the cursor is closed here; the query stays acquired for the next call.
            _cursor.close();
        }
    }

    // the query is reused on every call, so it is only released once this callable is collected
    @Override
    public final void finalize() {
        statement.release();
    }
}
