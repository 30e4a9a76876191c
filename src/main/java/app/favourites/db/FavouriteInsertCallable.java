/*
 * Inserts a single FavouriteLocalData through the DAO's insertionAdapter inside a Room transaction
 * and returns Unit.
 */
package app.favourites.db;

import androidx.annotation.NonNull;

import app.favourite.FavouriteLocalData;

import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.concurrent.Callable;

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
		database.beginTransaction();
		try {
			// If insert throws, setTransactionSuccessful is skipped, and endTransaction in the
			// catch rolls the write back before the exception is rethrown.
			favouriteDaoImpl.insertionAdapter.insert(this.favourite);
			database.setTransactionSuccessful();
			Unit unit = kotlin.Unit.INSTANCE;
			database.endTransaction();
			return unit;
		} catch (Throwable th) {
			database.endTransaction();
			throw th;
		}
	}
}
