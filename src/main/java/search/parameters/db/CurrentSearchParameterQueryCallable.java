/*
 * Runs the current-search-parameter query once and maps at most one row into a
 * SearchParametersJson, returning null when the table is empty. It reads through the owning DAO's
 * database. Both the cursor and the pooled query are released in a finally block, so each instance
 * serves a single call.
 */
package search.parameters.db;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import searchparameters.SearchParametersJson;

public final class CurrentSearchParameterQueryCallable implements Callable<SearchParametersJson> {

    public final RoomSQLiteQuery _statement;

    public final CurrentSearchParameterDaoImpl daoImpl;

    public CurrentSearchParameterQueryCallable(CurrentSearchParameterDaoImpl daoImpl, RoomSQLiteQuery statement) {
        this.daoImpl = daoImpl;
        _statement = statement;
    }

    @Override
    @Nullable
    public SearchParametersJson call() throws Exception {
        // false skips copying the cursor, and the null signal means this layer adds no
        // cancellation of its own.
        final Cursor _cursor = DBUtil.query(daoImpl.database, _statement, false, null);
        try {
            // Both column lookups throw if either name is missing, before any row is read.
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "searchParametersJson");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final SearchParametersJson _result;
            if (_cursor.moveToFirst()) {
                final String _tmpJson;
                if (_cursor.isNull(_cursorIndexOfJson)) {
                    _tmpJson = null;
                } else {
                    _tmpJson = _cursor.getString(_cursorIndexOfJson);
                }
                _result = new SearchParametersJson(_tmpJson);
                // The id column fills version, matching the insertion adapter, which binds version
                // as the id.
                _result.version = _cursor.getInt(_cursorIndexOfId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
