package app.favourites.db;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import ow.a0_2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The IN list is built on each call because its length follows the number of ids. For example,
 * three ids give "DELETE FROM Favourites WHERE listingId IN (?,?,?)".
 */
public final class FavouriteDeleteByIds implements Callable {
	public final FavouriteDaoImpl dao;
	public final List<String> listingIds;

	public FavouriteDeleteByIds(FavouriteDaoImpl dao, ArrayList listingIds) {
		this.dao = dao;
		this.listingIds = listingIds;
	}

	@Override
	@NonNull
	public final Object call() throws Exception {
		StringBuilder builder = new StringBuilder("DELETE FROM Favourites WHERE listingId IN (");
		List<String> list = this.listingIds;
		// one "?" placeholder per id, comma separated
		int size = list.size();
		for (int index = 0; index < size; index++) {
			builder.append("?");
			if (index < size - 1) {
				builder.append(",");
			}
		}
		builder.append(")");
		String sql = builder.toString();
		FavouriteDaoImpl dao = this.dao;
		RoomDatabase db = dao.database;
		db.a();
		db.b();
		SupportSQLiteStatement compileStatement = db.g()
		                         .getWritableDatabase()
		                         .Q(sql);
		// Positions start at 1 and follow list order, one per placeholder built above. A null id
		// goes to e0.
		int i = 1;
		for (String str : list) {
			if (str == null) {
				compileStatement.e0(i);
			} else {
				compileStatement.O(i, str);
			}
			i++;
		}
		RoomDatabase notNull = dao.database;
		notNull.c();
		// p() is reached only after n() returns, and k() runs on both paths.
		try {
			compileStatement.n();
			notNull.p();
			Unit unit = kotlin.Unit.INSTANCE;
			notNull.k();
			return unit;
		} catch (Throwable th) {
			notNull.k();
			throw th;
		}
	}
}
