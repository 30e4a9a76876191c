package app.favourites.db;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;

import ow.a0_2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Passes the whole list to insertionAdapter.f inside one c()/k() bracket. p() runs only if f
 * returns, and k() runs on both paths.
 */
public final class FavouriteInsertAllCallable implements Callable {
	public final FavouriteDaoImpl dao;
	public final List favourites;

	public FavouriteInsertAllCallable(FavouriteDaoImpl favouriteDaoImpl, ArrayList arrayList) {
		this.dao = favouriteDaoImpl;
		this.favourites = arrayList;
	}

	@Override
	@NonNull
	public final Object call() throws Exception {
		FavouriteDaoImpl favouriteDaoImpl = this.dao;
		RoomDatabase database = favouriteDaoImpl.database;
		database.c();
		try {
			favouriteDaoImpl.insertionAdapter.f(this.favourites);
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
