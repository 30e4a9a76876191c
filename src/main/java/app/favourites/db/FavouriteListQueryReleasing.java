package app.favourites.db;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.favourite.FavouriteLocalData;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps rows the same way as FavouriteListQuery, but the query is released at the end of call
 * itself rather than in finalize.
 */
public final class FavouriteListQueryReleasing implements Callable {
    public final FavouriteDaoImpl dao;
    public final RoomSQLiteQuery query;

    public FavouriteListQueryReleasing(FavouriteDaoImpl favouriteDaoImpl, RoomSQLiteQuery query2) {
        this.dao = favouriteDaoImpl;
        this.query = query2;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        FavouriteDaoImpl favouriteDaoImpl = this.dao;
        Cursor query2 = h6.b_2.b(favouriteDaoImpl.database, this.query);
        try {
            int columnIndex = h6.a_2.a(query2, "listingId");
            int columnIndex2 = h6.a_2.a(query2, "note");
            int columnIndex3 = h6.a_2.a(query2, "status");
            int columnIndex4 = h6.a_2.a(query2, "isOffline");
            int columnIndex5 = h6.a_2.a(query2, "timestamp");
            int columnIndex6 = h6.a_2.a(query2, "offlineTimestamp");
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                // listingId is tested with isNull directly here. This gives the same result as the
                // true ^ isNull form in FavouriteListQuery.
                arrayList.add(new FavouriteLocalData(query2.isNull(columnIndex) ? null : query2.getString(columnIndex), query2.isNull(columnIndex2) ? null : query2.getString(columnIndex2), FavouriteDaoImpl.convertStatus(favouriteDaoImpl, query2.getString(columnIndex3)), query2.getInt(columnIndex4) != 0, query2.getLong(columnIndex5), query2.isNull(columnIndex6) ? null : Long.valueOf(query2.getLong(columnIndex6))));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even when mapping a row throws.
            query2.close();
            this.query.release();
        }
    }
}
