package app.favourites.db;

import androidx.annotation.NonNull;

import app.favourite.FavouriteLocalData;

import androidx.room.RoomDatabase;

import ow.a0_2;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Inserts one favourite through insertionAdapter.e between c() and k(). p() is reached only when e
 * returns, and k() also runs when e throws.
 */
public final class FavouriteInsertCallable implements Callable {
	public final FavouriteDaoImpl dao;
	public final FavouriteLocalData favourite;

	public FavouriteInsertCallable(FavouriteDaoImpl favouriteDaoImpl, FavouriteLocalData favouriteLocalData) {
		this.dao = favouriteDaoImpl;
		this.favourite = favouriteLocalData;
	}

	@Override
	@NonNull
	public final Object call() throws Exception {
		FavouriteDaoImpl favouriteDaoImpl = this.dao;
		RoomDatabase database = favouriteDaoImpl.database;
		database.c();
		try {
			favouriteDaoImpl.insertionAdapter.e(this.favourite);
			database.p();
			Unit unit = kotlin.Unit.INSTANCE;
			database.k();
			return unit;
		} catch (Throwable th) {
			database.k();
			throw th;
		}
	}
}
