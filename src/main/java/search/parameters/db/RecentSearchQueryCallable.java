/*
 * Maps every row of a recent-search query into RecentSearchEntity objects, converting createdDate
 * from epoch milliseconds and setting id after construction. Unlike RecentSearchListCallable, it
 * releases the query along with the cursor, so each instance runs once.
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

public final class RecentSearchQueryCallable implements Callable<List<RecentSearchEntity>> {

    public final RoomSQLiteQuery _statement;

    public final RecentSearchDaoImpl dao;

    public RecentSearchQueryCallable(RecentSearchDaoImpl daoImpl, RoomSQLiteQuery statement) {
        dao = daoImpl;
        _statement = statement;
    }

    @NonNull
    @Override
    public List<RecentSearchEntity> call() throws Exception {
        // The cursor is read without copying and with no cancellation signal of its own.
        final Cursor _cursor = DBUtil.query(dao.database, _statement, false, null);
        try {
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "searchParametersJson");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // An empty result gives an empty list rather than null.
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
                // Example: a stored 3000 becomes a Date three seconds after the epoch; 0 or a
                // negative value gives a null date.
                if (_tmp > 0L) {
                    _tmpCreatedDate = new Date(_tmp);
                } else {
                    _tmpCreatedDate = null;
                }
                _item = new RecentSearchEntity(_tmpJson, _tmpCreatedDate);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The id is assigned after construction because the constructor takes only the
                // JSON and the date.
                _item.id = _tmpId;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing here returns the query to the pool, so this callable must not be called a
            // second time.
            _statement.release();
        }
    }
}
