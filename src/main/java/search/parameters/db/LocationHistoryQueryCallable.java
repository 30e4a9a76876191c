/*
 * Maps every row of a location-history query into LocationHistoryLocalData. The location column is
 * decoded from JSON with the app's shared kotlinx.serialization Json instance, the id is read as
 * text, and createdDate as epoch milliseconds. The cursor and the pooled query are closed in a
 * finally block, so each instance runs once.
 */
package search.parameters.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import group.swissmarketplace.core.model.geo.GeoLocation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import app.serialization.JsonFactory;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import searchparameters.LocationHistoryLocalData;

public final class LocationHistoryQueryCallable implements Callable<List<LocationHistoryLocalData>> {
    public final RoomSQLiteQuery statement;

    public final LocationHistoryDaoImpl dao;

    public LocationHistoryQueryCallable(LocationHistoryDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @NonNull
    @Override
    public List<LocationHistoryLocalData> call() throws Exception {
        // The cursor is read without copying and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            // Presized to the row count; a query with no rows gives an empty list, not null.
            final List<LocationHistoryLocalData> _result = new ArrayList<LocationHistoryLocalData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocationHistoryLocalData _item;
                final GeoLocation _tmpLocation;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfLocation);
                }
                // an empty column yields a default location
                if (_tmp.length() > 0) {
                    // The serializer is looked up by GeoLocation's type from the Json instance's
                    // module for each row; if the text does not decode, the exception leaves call
                    // and the finally block still closes the cursor and releases the query.
                    final Json _json = JsonFactory.getJson();
                    _tmpLocation = (GeoLocation) _json.decodeFromString(SerializersKt.serializer(_json.getSerializersModule(), Reflection.typeOf(GeoLocation.class)), _tmp);
                } else {
                    _tmpLocation = new GeoLocation();
                }
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final Date _tmpCreatedDate;
                // Example: a stored 1000 becomes a Date one second after the epoch, while 0 or any
                // negative value gives a null date.
                final long _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedDate);
                if (_tmp_1 > 0L) {
                    _tmpCreatedDate = new Date(_tmp_1);
                } else {
                    _tmpCreatedDate = null;
                }
                // Rows are appended in cursor order, so the list follows whatever ordering the
                // query's SQL sets.
                _item = new LocationHistoryLocalData(_tmpLocation, _tmpId, _tmpCreatedDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Releasing returns the query to Room's pool, so this instance must not be called
            // again.
            statement.release();
        }
    }
}
