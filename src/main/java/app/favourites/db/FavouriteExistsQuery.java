package app.favourites.db;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class FavouriteExistsQuery implements Callable {
	public final FavouriteDaoImpl dao;
	public final RoomSQLiteQuery query;

	public FavouriteExistsQuery(FavouriteDaoImpl dao, RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}

	/**
	 * Only column 0 of the first row is read. The result is null when there is no row or the value
	 * is NULL, true for any non-zero value and false for 0.
	 */
	@Override
	@NonNull
	public final Object call() throws Exception {
		Cursor query = h6.b_2.b(this.dao.database, this.query);
		try {
			Boolean bool = null;
			if (query.moveToFirst()) {
				Integer valueOf;
				if (query.isNull(0)) {
					valueOf = null;
				} else {
					valueOf = Integer.valueOf(query.getInt(0));
				}
				if (valueOf != null) {
					bool = valueOf.intValue() != 0 ? true : false;
				}
			}
			// The cursor is closed on both the returning and the throwing path.
			query.close();
			return bool;
		} catch (Throwable th) {
			query.close();
			throw th;
		}
	}

	@Override
	public final void finalize() {
		this.query.release();
	}
}
