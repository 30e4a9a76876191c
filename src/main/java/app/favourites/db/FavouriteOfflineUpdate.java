package app.favourites.db;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import ow.a0_2;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class FavouriteOfflineUpdate implements Callable {
	/**
	 * This is always true, so position 1 is always bound as 1L and this callable only ever marks a
	 * favourite offline.
	 */
	public final boolean isOffline = true;
	public final String listingId;
	public final Long offlineTimestamp;
	public final FavouriteDaoImpl dao;

	public FavouriteOfflineUpdate(FavouriteDaoImpl dao, Long offlineTimestamp, String listingId) {
		this.dao = dao;
		this.offlineTimestamp = offlineTimestamp;
		this.listingId = listingId;
	}

	@Override
	@NonNull
	public final Object call() throws Exception {
		FavouriteDaoImpl dao = this.dao;
		SharedSQLiteStatement updateFavouriteOfflineState = dao.updateOfflineStatement;
		RoomDatabase database = dao.database;
		SupportSQLiteStatement acquire = updateFavouriteOfflineState.a();
		acquire.V(1, this.isOffline ? 1L : 0L);
		Long offlineTimestamp = this.offlineTimestamp;
		// A null timestamp goes to e0 at position 2 instead of being bound as a number.
		if (offlineTimestamp == null) {
			acquire.e0(2);
		} else {
			acquire.V(2, offlineTimestamp.longValue());
		}
		String str = this.listingId;
		if (str == null) {
			acquire.e0(3);
		} else {
			acquire.O(3, str);
		}
		try {
			database.c();
			try {
				acquire.n();
				database.p();
				Unit unit = kotlin.Unit.INSTANCE;
				database.k();
				return unit;
			} catch (Throwable th) {
				database.k();
				throw th;
			}
		} finally {
			// The statement goes back through c even when execution throws.
			updateFavouriteOfflineState.c(acquire);
		}
	}
}
