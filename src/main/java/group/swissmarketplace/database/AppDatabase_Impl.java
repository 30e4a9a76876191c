package group.swissmarketplace.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import app.database.Migration1To2;
import app.database.Migration2To3;
import app.database.Migration3To4;
import app.database.Migration4To5;

import app.favourites.db.FavouriteDao;
import app.favourites.db.FavouriteDaoImpl;

import contacted.properties.ContactedPropertiesDao;
import contacted.properties.ContactedPropertiesDaoImpl;

import data.dao.AppDatabase2;
import data.dao.EntityDao;

import dx.k_2;

import e3.a0_2;

import app.runnables.x_2;
import app.runnables.z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import search.parameters.db.CurrentSearchParameterDao;
import search.parameters.db.CurrentSearchParameterDaoImpl;
import search.parameters.db.LocationHistoryDao;
import search.parameters.db.LocationHistoryDaoImpl;
import search.parameters.db.RecentSearchDao;
import search.parameters.db.RecentSearchDaoImpl;

/**
 * Room database with six tables. It holds the schema check, the migration list and one lazily
 * created DAO per type. Each volatile field caches the instance returned by the getter of that
 * field's type.
 */
public final class AppDatabase_Impl extends AppDatabase {

    public volatile CurrentSearchParameterDaoImpl searchParameterDao;
    public volatile RecentSearchDaoImpl alertDao;

    public volatile LocationHistoryDaoImpl favouriteDao;

    public volatile ContactedPropertiesDaoImpl locationHistoryDao;

    public volatile FavouriteDaoImpl contactedPropertyDao;
    public volatile AppDatabase2 recentSearchDao;

    @Override
    @NonNull
    public final InvalidationTracker d() {
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        // These names must match the six tables created in a() and dropped in b(). A table left
        // out here would raise no change notifications.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CurrentSearchParameter",
                "RecentSearchParameter", "LocationHistory", "ContactedProperties",
                "Favourites", "Alerts");
    }

    @Override
    @NonNull
    public final j6.c_2 e(@NonNull f6.g_2 databaseConfig) {
        // The 5 and the two hashes belong with the schema below. The first hash is also the value
        // written into room_master_table in a(), so a schema change has to update both places.
        final z_2 _openHelper =
                new z_2(databaseConfig, new z_2.a_2(5) {
                    // Creates all tables.
                    @Override
                    public final void a(@NonNull androidx.sqlite.db.SupportSQLiteDatabase db) {
                        // IF NOT EXISTS makes a repeated run harmless. Each column list must stay
                        // in step with the expected columns built in g(), or that check fails.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `CurrentSearchParameter` (`searchParametersJson` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchParameter` (`searchParametersJson` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationHistory` (`location` TEXT NOT NULL, `id` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `ContactedProperties` (`id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `Favourites` (`listingId` TEXT NOT NULL, `note` TEXT, `status` TEXT NOT NULL, `isOffline` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `offlineTimestamp` INTEGER, PRIMARY KEY(`listingId`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `Alerts` (`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `status` TEXT NOT NULL, `searchCriteria` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // INSERT OR REPLACE keeps a single row under this id and overwrites its
                        // hash on every run.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb17502ffadbaf38e60356c71d8e6d4f')");
                    }

                    // Drops all tables.
                    @Override
                    public final void b(@NonNull androidx.sqlite.db.SupportSQLiteDatabase db) {
                        db.execSQL("DROP TABLE IF EXISTS `CurrentSearchParameter`");
                        db.execSQL("DROP TABLE IF EXISTS `RecentSearchParameter`");
                        db.execSQL("DROP TABLE IF EXISTS `LocationHistory`");
                        db.execSQL("DROP TABLE IF EXISTS `ContactedProperties`");
                        db.execSQL("DROP TABLE IF EXISTS `Favourites`");
                        db.execSQL("DROP TABLE IF EXISTS `Alerts`");
                        final List<? extends x_2.b_2> _callbacks = AppDatabase_Impl.this.g;
                        if (_callbacks != null) {
                            for (x_2.b_2 _callback : _callbacks) {
                                _callback.getClass();
                            }
                        }
                    }

                    @Override
                    public final void c(@NonNull androidx.sqlite.db.SupportSQLiteDatabase db) {
                        final List<? extends x_2.b_2> _callbacks = AppDatabase_Impl.this.g;
                        if (_callbacks != null) {
                            for (x_2.b_2 _callback : _callbacks) {
                                _callback.getClass();
                            }
                        }
                    }

                    // Keeps the opened database and notifies the callbacks.
                    @Override
                    public final void d(@NonNull androidx.sqlite.db.SupportSQLiteDatabase db) {
                        // Stored before the callbacks run, so they see this instance already
                        // holding the opened database.
                        AppDatabase_Impl.this.a = db;
                        AppDatabase_Impl.this.l(db);
                        final List<? extends x_2.b_2> _callbacks = AppDatabase_Impl.this.g;
                        if (_callbacks != null) {
                            for (x_2.b_2 _callback : _callbacks) {
                                _callback.a(db);
                            }
                        }
                    }

                    @Override
                    public final void e() {
                    }

                    @Override
                    public final void f(@NonNull androidx.sqlite.db.SupportSQLiteDatabase db) {
                        h6.b_2.a(db);
                    }

                    // Compares each table on disk with the expected schema.
                    @Override
                    @NonNull
                    public final z_2.b_2 g(
                            @NonNull androidx.sqlite.db.SupportSQLiteDatabase db) {
                        final HashMap<String, h6.c_2.a_2> _columnsCurrentSearchParameter = new HashMap<String, h6.c_2.a_2>(2);
                        // The leading 1 marks a PRIMARY KEY column and 0 marks the others. True
                        // means NOT NULL: in Favourites, note and offlineTimestamp pass false
                        // because CREATE TABLE leaves them nullable.
                        _columnsCurrentSearchParameter.put("searchParametersJson", new h6.c_2.a_2(0, "searchParametersJson", "TEXT", null, true, 1));
                        _columnsCurrentSearchParameter.put("id", new h6.c_2.a_2(1, "id", "INTEGER", null, true, 1));
                        final HashSet _foreignKeysCurrentSearchParameter = new HashSet(0);
                        final HashSet _indicesCurrentSearchParameter = new HashSet(0);
                        final androidx.room.util.TableInfo _infoCurrentSearchParameter = new androidx.room.util.TableInfo("CurrentSearchParameter", _columnsCurrentSearchParameter, _foreignKeysCurrentSearchParameter, _indicesCurrentSearchParameter);
                        final androidx.room.util.TableInfo _existingCurrentSearchParameter = androidx.room.util.TableInfo.read(db, "CurrentSearchParameter");
                        // The first table that differs ends the check. Later tables are not
                        // compared, and the message names only that table with its expected and
                        // found shapes.
                        if (!_infoCurrentSearchParameter.equals(_existingCurrentSearchParameter)) {
                            return new z_2.b_2(false, "CurrentSearchParameter(group.swissmarketplace.core.searchparameters.data.model.CurrentSearchParameterLocalData).\n"
                                    + " Expected:\n" + _infoCurrentSearchParameter + "\n"
                                    + " Found:\n" + _existingCurrentSearchParameter);
                        }
                        final HashMap<String, h6.c_2.a_2> _columnsRecentSearchParameter = new HashMap<String, h6.c_2.a_2>(3);
                        _columnsRecentSearchParameter.put("searchParametersJson", new h6.c_2.a_2(0, "searchParametersJson", "TEXT", null, true, 1));
                        _columnsRecentSearchParameter.put("createdDate", new h6.c_2.a_2(0, "createdDate", "INTEGER", null, true, 1));
                        _columnsRecentSearchParameter.put("id", new h6.c_2.a_2(1, "id", "INTEGER", null, true, 1));
                        final HashSet _foreignKeysRecentSearchParameter = new HashSet(0);
                        final HashSet _indicesRecentSearchParameter = new HashSet(0);
                        final androidx.room.util.TableInfo _infoRecentSearchParameter = new androidx.room.util.TableInfo("RecentSearchParameter", _columnsRecentSearchParameter, _foreignKeysRecentSearchParameter, _indicesRecentSearchParameter);
                        final androidx.room.util.TableInfo _existingRecentSearchParameter = androidx.room.util.TableInfo.read(db, "RecentSearchParameter");
                        if (!_infoRecentSearchParameter.equals(_existingRecentSearchParameter)) {
                            return new z_2.b_2(false, "RecentSearchParameter(group.swissmarketplace.core.searchparameters.data.model.RecentSearchParameterLocalData).\n"
                                    + " Expected:\n" + _infoRecentSearchParameter + "\n"
                                    + " Found:\n" + _existingRecentSearchParameter);
                        }
                        final HashMap<String, h6.c_2.a_2> _columnsLocationHistory = new HashMap<String, h6.c_2.a_2>(3);
                        _columnsLocationHistory.put("location", new h6.c_2.a_2(0, "location", "TEXT", null, true, 1));
                        _columnsLocationHistory.put("id", new h6.c_2.a_2(1, "id", "TEXT", null, true, 1));
                        _columnsLocationHistory.put("createdDate", new h6.c_2.a_2(0, "createdDate", "INTEGER", null, true, 1));
                        final HashSet _foreignKeysLocationHistory = new HashSet(0);
                        final HashSet _indicesLocationHistory = new HashSet(0);
                        final androidx.room.util.TableInfo _infoLocationHistory = new androidx.room.util.TableInfo("LocationHistory", _columnsLocationHistory, _foreignKeysLocationHistory, _indicesLocationHistory);
                        final androidx.room.util.TableInfo _existingLocationHistory = androidx.room.util.TableInfo.read(db, "LocationHistory");
                        if (!_infoLocationHistory.equals(_existingLocationHistory)) {
                            return new z_2.b_2(false, "LocationHistory(group.swissmarketplace.core.searchparameters.data.model.LocationHistoryLocalData).\n"
                                    + " Expected:\n" + _infoLocationHistory + "\n"
                                    + " Found:\n" + _existingLocationHistory);
                        }
                        final HashMap<String, h6.c_2.a_2> _columnsContactedProperties = new HashMap<String, h6.c_2.a_2>(2);
                        _columnsContactedProperties.put("id", new h6.c_2.a_2(1, "id", "TEXT", null, true, 1));
                        _columnsContactedProperties.put("createdAt", new h6.c_2.a_2(0, "createdAt", "INTEGER", null, true, 1));
                        final HashSet _foreignKeysContactedProperties = new HashSet(0);
                        final HashSet _indicesContactedProperties = new HashSet(0);
                        final androidx.room.util.TableInfo _infoContactedProperties = new androidx.room.util.TableInfo("ContactedProperties", _columnsContactedProperties, _foreignKeysContactedProperties, _indicesContactedProperties);
                        final androidx.room.util.TableInfo _existingContactedProperties = androidx.room.util.TableInfo.read(db, "ContactedProperties");
                        if (!_infoContactedProperties.equals(_existingContactedProperties)) {
                            return new z_2.b_2(false, "ContactedProperties(group.swissmarketplace.contact.data.model.ContactedPropertyLocalData).\n"
                                    + " Expected:\n" + _infoContactedProperties + "\n"
                                    + " Found:\n" + _existingContactedProperties);
                        }
                        final HashMap<String, h6.c_2.a_2> _columnsFavourites = new HashMap<String, h6.c_2.a_2>(6);
                        _columnsFavourites.put("listingId", new h6.c_2.a_2(1, "listingId", "TEXT", null, true, 1));
                        _columnsFavourites.put("note", new h6.c_2.a_2(0, "note", "TEXT", null, false, 1));
                        _columnsFavourites.put("status", new h6.c_2.a_2(0, "status", "TEXT", null, true, 1));
                        _columnsFavourites.put("isOffline", new h6.c_2.a_2(0, "isOffline", "INTEGER", null, true, 1));
                        _columnsFavourites.put("timestamp", new h6.c_2.a_2(0, "timestamp", "INTEGER", null, true, 1));
                        _columnsFavourites.put("offlineTimestamp", new h6.c_2.a_2(0, "offlineTimestamp", "INTEGER", null, false, 1));
                        final HashSet _foreignKeysFavourites = new HashSet(0);
                        final HashSet _indicesFavourites = new HashSet(0);
                        final androidx.room.util.TableInfo _infoFavourites = new androidx.room.util.TableInfo("Favourites", _columnsFavourites, _foreignKeysFavourites, _indicesFavourites);
                        final androidx.room.util.TableInfo _existingFavourites = androidx.room.util.TableInfo.read(db, "Favourites");
                        if (!_infoFavourites.equals(_existingFavourites)) {
                            return new z_2.b_2(false, "Favourites(group.swissmarketplace.favourite.data.model.FavouriteLocalData).\n"
                                    + " Expected:\n" + _infoFavourites + "\n"
                                    + " Found:\n" + _existingFavourites);
                        }
                        final HashMap<String, h6.c_2.a_2> _columnsAlerts = new HashMap<String, h6.c_2.a_2>(6);
                        _columnsAlerts.put("identifier", new h6.c_2.a_2(1, "identifier", "TEXT", null, true, 1));
                        _columnsAlerts.put("name", new h6.c_2.a_2(0, "name", "TEXT", null, true, 1));
                        _columnsAlerts.put("createdAt", new h6.c_2.a_2(0, "createdAt", "TEXT", null, true, 1));
                        _columnsAlerts.put("updatedAt", new h6.c_2.a_2(0, "updatedAt", "TEXT", null, true, 1));
                        _columnsAlerts.put("status", new h6.c_2.a_2(0, "status", "TEXT", null, true, 1));
                        _columnsAlerts.put("searchCriteria", new h6.c_2.a_2(0, "searchCriteria", "TEXT", null, true, 1));
                        final HashSet _foreignKeysAlerts = new HashSet(0);
                        final HashSet _indicesAlerts = new HashSet(0);
                        final androidx.room.util.TableInfo _infoAlerts = new androidx.room.util.TableInfo("Alerts", _columnsAlerts, _foreignKeysAlerts, _indicesAlerts);
                        final androidx.room.util.TableInfo _existingAlerts = androidx.room.util.TableInfo.read(db, "Alerts");
                        if (!_infoAlerts.equals(_existingAlerts)) {
                            return new z_2.b_2(false, "Alerts(group.swissmarketplace.searchalert.data.model.local.AlertLocalData).\n"
                                    + " Expected:\n" + _infoAlerts + "\n"
                                    + " Found:\n" + _existingAlerts);
                        }
                        // Reached only when all six tables match.
                        return new z_2.b_2(true, null);
                    }
                }, "cb17502ffadbaf38e60356c71d8e6d4f", "6eca56a6a5542bc2feddc967e2fff8c3");
        // The database name comes from the config, and the helper is built by the config's own
        // factory.
        final Context context = databaseConfig.a;
        k_2.h(context, "context");
        final String name = databaseConfig.b;
        final j6.c_2.b_2 _sqliteConfig = new j6.c_2.b_2(context, name, _openHelper, false, false);
        final j6.c_2 _helper = databaseConfig.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    public final List f(
            @NonNull LinkedHashMap autoMigrationSpecs) {
        final ArrayList _autoMigrations = new ArrayList();
        // One step per version change, chained from Migration1To2 to Migration4To5 and ending at
        // the 5 passed to the delegate above. A new version needs its step appended after these.
        _autoMigrations.add(new Migration1To2());
        _autoMigrations.add(new Migration2To3());
        _autoMigrations.add(new Migration3To4());
        _autoMigrations.add(new Migration4To5());
        return _autoMigrations;
    }

    @Override
    @NonNull
    public final Set<Class<? extends a0_2>> h() {
        // Empty, because no auto-migration spec classes are declared.
        final HashSet<Class<? extends a0_2>> _autoMigrationSpecs = new HashSet<Class<? extends a0_2>>();
        return _autoMigrationSpecs;
    }

    @Override
    @NonNull
    public final Map<Class<?>, List<Class<?>>> i() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Every DAO maps to an empty list, so none uses a type converter. EntityDao is served by
        // AppDatabase2.
        _typeConvertersMap.put(CurrentSearchParameterDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecentSearchDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(LocationHistoryDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ContactedPropertiesDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FavouriteDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(EntityDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final ContactedPropertiesDao getCacheDao() {
        if (locationHistoryDao != null) {
            return locationHistoryDao;
        } else {
            // Double-checked locking. The volatile read skips the lock once the field is set, and
            // the second null check under the lock ensures one ContactedPropertiesDaoImpl per
            // database.
            synchronized (this) {
                if (locationHistoryDao == null) {
                    locationHistoryDao = new ContactedPropertiesDaoImpl(this);
                }
                return locationHistoryDao;
            }
        }
    }

    @Override
    public final CurrentSearchParameterDao getFavouriteDao() {
        if (searchParameterDao != null) {
            return searchParameterDao;
        } else {
            // Same pattern: at most one CurrentSearchParameterDaoImpl is created, even when
            // callers race.
            synchronized (this) {
                if (searchParameterDao == null) {
                    searchParameterDao = new CurrentSearchParameterDaoImpl(this);
                }
                return searchParameterDao;
            }
        }
    }

    @Override
    public final FavouriteDao getListingDao() {
        if (contactedPropertyDao != null) {
            return contactedPropertyDao;
        } else {
            // Same pattern for FavouriteDaoImpl. Volatile makes a fully built instance visible to
            // threads that skip the lock.
            synchronized (this) {
                if (contactedPropertyDao == null) {
                    contactedPropertyDao = new FavouriteDaoImpl(this);
                }
                return contactedPropertyDao;
            }
        }
    }

    @Override
    public final LocationHistoryDao getNoteDao() {
        if (favouriteDao != null) {
            return favouriteDao;
        } else {
            // Same pattern: a single LocationHistoryDaoImpl is shared by all callers.
            synchronized (this) {
                if (favouriteDao == null) {
                    favouriteDao = new LocationHistoryDaoImpl(this);
                }
                return favouriteDao;
            }
        }
    }

    @Override
    public final RecentSearchDao getSearchDao() {
        if (alertDao != null) {
            return alertDao;
        } else {
            // Same pattern: a single RecentSearchDaoImpl is shared by all callers.
            synchronized (this) {
                if (alertDao == null) {
                    alertDao = new RecentSearchDaoImpl(this);
                }
                return alertDao;
            }
        }
    }

    @Override
    public final EntityDao getFeedbackDao() {
        if (recentSearchDao != null) {
            return recentSearchDao;
        } else {
            // Same pattern: a single AppDatabase2 is returned as the EntityDao.
            synchronized (this) {
                if (recentSearchDao == null) {
                    recentSearchDao = new AppDatabase2(this);
                }
                return recentSearchDao;
            }
        }
    }
}
