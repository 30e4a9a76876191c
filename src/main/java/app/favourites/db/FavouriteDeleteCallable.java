package app.favourites.db;

import androidx.annotation.NonNull;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import ow.a0_2;
import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Deletes by listingId through the DAO's shared deleteStatement. A null id goes to e0 at position
 * 1.
 */
public final class FavouriteDeleteCallable implements Callable {
	public final FavouriteDaoImpl dao;
	public final String listingId;

	public FavouriteDeleteCallable(FavouriteDaoImpl favouriteDaoImpl, String str) {
		this.dao = favouriteDaoImpl;
		this.listingId = str;
	}

	@Override
	@NonNull
	public final Object call() throws Exception {
		FavouriteDaoImpl favouriteDaoImpl = this.dao;
		SharedSQLiteStatement sharedStatement = favouriteDaoImpl.deleteStatement;
		RoomDatabase database = favouriteDaoImpl.database;
		SupportSQLiteStatement acquire = sharedStatement.a();
		String str = this.listingId;
		if (str == null) {
			acquire.e0(1);
		} else {
			acquire.O(1, str);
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
			// The statement goes back through c whether execution returns or throws.
			sharedStatement.c(acquire);
		}
	}
}
