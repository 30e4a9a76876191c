package app.favourites.db;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.favourite.FavouriteLocalData;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query to a FavouriteLocalData. A result with no rows gives an empty list,
 * never null.
 */
public final class FavouriteListQuery implements Callable {
    public final FavouriteDaoImpl dao;
    public final RoomSQLiteQuery query;

    public FavouriteListQuery(FavouriteDaoImpl favouriteDaoImpl, RoomSQLiteQuery query2) {
        this.dao = favouriteDaoImpl;
        this.query = query2;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        FavouriteDaoImpl favouriteDaoImpl = this.dao;
        Cursor query2 = h6.b_2.b(favouriteDaoImpl.database, this.query);
        try {
            // Column positions are resolved from their names once, before the row loop, so the
            // column order in the query does not matter.
            int columnIndex = h6.a_2.a(query2, "listingId");
            int columnIndex2 = h6.a_2.a(query2, "note");
            int columnIndex3 = h6.a_2.a(query2, "status");
            int columnIndex4 = h6.a_2.a(query2, "isOffline");
            int columnIndex5 = h6.a_2.a(query2, "timestamp");
            int columnIndex6 = h6.a_2.a(query2, "offlineTimestamp");
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                // true ^ isNull is the same as !isNull. status has no null check before
                // convertStatus, isOffline is true for any non-zero int, and a NULL
                // offlineTimestamp stays null.
                arrayList.add(new FavouriteLocalData(true ^ query2.isNull(columnIndex) ? query2.getString(columnIndex) : null, query2.isNull(columnIndex2) ? null : query2.getString(columnIndex2), FavouriteDaoImpl.convertStatus(favouriteDaoImpl, query2.getString(columnIndex3)), query2.getInt(columnIndex4) != 0, query2.getLong(columnIndex5), query2.isNull(columnIndex6) ? null : Long.valueOf(query2.getLong(columnIndex6))));
            }
            return arrayList;
        } finally {
            query2.close();
        }
    }

    /**
     * The query is released only here and not in call, so call can run more than once on the same
     * instance.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
