/*
 * Builds the Room database for one table, RecentSearch, and the DAO that reads it. Method j wraps
 * the configuration in an h0_2 callback and hands it to the configuration's factory. That callback
 * creates the table on first use, drops it and notifies listeners, and records the opened database
 * on open. Its method g checks the stored column layout against the expected one. Method f empties
 * the table, and getRecentSearchDao creates a single DAO lazily.
 */
package ch.quaravik.mobile.recentsearch.db;

import androidx.room.RoomDatabase;
import androidx.room.g_2;
import androidx.room.h0_2;
import androidx.room.v_2;

import dao.RecentSearchDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y6.i_2;

final public class RecentSearchDatabase_Impl extends RecentSearchDatabase {
  /**
   * Volatile so the unlocked first check in getRecentSearchDao sees an instance another thread
   * published inside the synchronized block.
   */
  private volatile RecentSearchDao _recentSearchDao;

  @Override
  public d7.d_2 j(g_2 configuration) {
    final h0_2 _openCallback = new h0_2(configuration, new h0_2.a_2(1) {

      @Override
      public void a(final d7.c_2 _db) {
        // The id column is the autoincrement primary key and the other four are NOT NULL; any
        // change here must also be made in g, or validation fails.
        _db.Z0("CREATE TABLE IF NOT EXISTS `RecentSearch` (`location` TEXT NOT NULL, `offerType` INTEGER NOT NULL, `chooseType` TEXT NOT NULL, `otherParams` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.Z0("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal is the same as the first of the two strings passed to h0_2 after the
        // callback.
        _db.Z0("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a31688726e35ccb0a6b26eb54b3f3b92')");
      }

      @Override
      public void b(final d7.c_2 _db) {
        // The table is dropped before each listener in h gets b, so listeners run against a
        // database without RecentSearch.
        _db.Z0("DROP TABLE IF EXISTS `RecentSearch`");
        if (RecentSearchDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = RecentSearchDatabase_Impl.this.h.size(); _i < _size; _i++) {
            RoomDatabase.b_2 _callback = (RoomDatabase.b_2) RecentSearchDatabase_Impl.this.h.get(_i);
            _callback.b(_db);
          }
        }
      }

      @Override
      public void c(final d7.c_2 _db) {
        if (RecentSearchDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = RecentSearchDatabase_Impl.this.h.size(); _i < _size; _i++) {
            RoomDatabase.b_2 _callback = (RoomDatabase.b_2) RecentSearchDatabase_Impl.this.h.get(_i);
            _callback.a(_db);
          }
        }
      }

      @Override
      public void d(final d7.c_2 _db) {
        // The database is stored in field a before y and the listener calls, so those run with it
        // already set.
        RecentSearchDatabase_Impl.this.a = _db;
        RecentSearchDatabase_Impl.this.y(_db);
        if (RecentSearchDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = RecentSearchDatabase_Impl.this.h.size(); _i < _size; _i++) {
            RoomDatabase.b_2 _callback = (RoomDatabase.b_2) RecentSearchDatabase_Impl.this.h.get(_i);
            _callback.c(_db);
          }
        }
      }

      @Override
      public void f(final d7.c_2 _db) {
        y6.c_2.b(_db);
      }

      @Override
      public h0_2.b_2 g(final d7.c_2 _db) {
        // Each entry mirrors one column of the CREATE statement; only id differs in its fourth
        // argument, matching its place as the sole primary key column.
        final HashMap<String, i_2.a_2> _columnsRecentSearch = new HashMap<String, i_2.a_2>(5);
        _columnsRecentSearch.put("location", new i_2.a_2("location", "TEXT", true, 0, null, 1));
        _columnsRecentSearch.put("offerType", new i_2.a_2("offerType", "INTEGER", true, 0, null, 1));
        _columnsRecentSearch.put("chooseType", new i_2.a_2("chooseType", "TEXT", true, 0, null, 1));
        _columnsRecentSearch.put("otherParams", new i_2.a_2("otherParams", "TEXT", true, 0, null, 1));
        _columnsRecentSearch.put("id", new i_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<i_2.b_2> _foreignKeysRecentSearch = new HashSet<i_2.b_2>(0);
        final HashSet<i_2.d_2> _indicesRecentSearch = new HashSet<i_2.d_2>(0);
        final i_2 _infoRecentSearch = new i_2("RecentSearch", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final i_2 _existingRecentSearch = i_2.a(_db, "RecentSearch");
        // A layout that differs, for example one missing chooseType, returns false with the
        // expected and found layouts in the message.
        if (! _infoRecentSearch.equals(_existingRecentSearch)) {
          return new h0_2.b_2(false, "RecentSearch(ch.quaravik.mobile.recentsearch.models.RecentSearch).\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch);
        }
        return new h0_2.b_2(true, null);
      }

      @Override
      public void e(final d7.c_2 _db) {
      }
    }, "a31688726e35ccb0a6b26eb54b3f3b92", "77d4a2757a1790ec27b106e8e6f98871");
    final d7.d_2.b_2 _cfg = d7.d_2.b_2.a(configuration.b)
            .c(configuration.c).b(_openCallback).a();
    final d7.d_2 _helper = configuration.a.a(_cfg);
    return _helper;
  }

  @Override
  public v_2 i() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables and no views, RecentSearch is the only table reported.
    return new v_2(this, _shadowTablesMap, _viewTables, "RecentSearch");
  }

  @Override
  public void f() {
    super.c();
    final d7.c_2 _db = super.o().Z2();
    try {
      super.e();
      // The DELETE sits between super.e() and super.I(); the finally block runs super.k(), the
      // checkpoint and the VACUUM check even if it throws.
      _db.Z0("DELETE FROM `RecentSearch`");
      super.I();
    } finally {
      super.k();
      _db.c3("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when s3() returns false.
      if (!_db.s3()) {
        _db.Z0("VACUUM");
      }
    }
  }

  @Override
  public RecentSearchDao getRecentSearchDao() {
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      // Double-checked locking: the second null check stops two threads that both passed the first
      // check from each creating a RecentSearchDao_Impl.
      synchronized(this) {
        if(_recentSearchDao == null) {
          _recentSearchDao = new RecentSearchDao_Impl(this);
        }
        return _recentSearchDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys the DAO interface to the converter classes that RecentSearchDao_Impl reports it
    // requires.
    _typeConvertersMap.put(RecentSearchDao.class, RecentSearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
