package app.favourites.db;

import androidx.annotation.NonNull;

import app.runnables.c0_2;
import app.runnables.x_2;

import j6.f_2;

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
		c0_2 sharedStatement = favouriteDaoImpl.deleteStatement;
		x_2 database = favouriteDaoImpl.database;
		f_2 acquire = sharedStatement.a();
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
