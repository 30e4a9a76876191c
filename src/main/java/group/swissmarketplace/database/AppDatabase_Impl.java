/*
 * Room database implementation for six local tables: current and recent search parameters,
 * location history, contacted properties, favourites and alerts. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops, validates and opens the schema at version 5. It
 * wraps that delegate in the SQLite helper made by the configured factory, and getAutoMigrations
 * supplies the steps that bring older files up to that version. Each DAO getter lazily builds one
 * implementation bound to this database and caches it in a volatile field, so all callers share
 * it. createInvalidationTracker, createAllTables, dropAllTables, onValidateSchema and
 * clearAllTables each name the same six tables, so a new table has to be added to all five.
 */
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

import data.dao.EntityDaoImpl;
import data.dao.EntityDao;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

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

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Holds the CurrentSearchParameterDaoImpl returned by currentSearchParameterDao(). It is
     * volatile so the unlocked first read in that getter sees a fully built object.
     */
    public volatile CurrentSearchParameterDaoImpl searchParameterDao;
    /**
     * Holds the RecentSearchDaoImpl returned by recentSearchDao().
     */
    public volatile RecentSearchDaoImpl alertDao;

    /**
     * Holds the LocationHistoryDaoImpl returned by locationHistoryDao().
     */
    public volatile LocationHistoryDaoImpl favouriteDao;

    /**
     * Holds the ContactedPropertiesDaoImpl returned by contactedPropertiesDao().
     */
    public volatile ContactedPropertiesDaoImpl locationHistoryDao;

    /**
     * Holds the FavouriteDaoImpl returned by favouriteDao().
     */
    public volatile FavouriteDaoImpl contactedPropertyDao;
    /**
     * Holds the EntityDaoImpl returned by entityDao().
     */
    public volatile EntityDaoImpl recentSearchDao;

    @Override
    @NonNull
    protected final InvalidationTracker createInvalidationTracker() {
        final HashMap _shadowTablesMap = new HashMap(0);
        final HashMap _viewTables = new HashMap(0);
        // Room notifies observers only for changes to the tables listed here. The two empty maps
        // mean there are no shadow tables and no views to track.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CurrentSearchParameter",
                "RecentSearchParameter", "LocationHistory", "ContactedProperties",
                "Favourites", "Alerts");
    }

    @Override
    @NonNull
    protected final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration databaseConfig) {
        // The 5 given to the delegate is the schema version this code expects. The two strings
        // after the delegate are the identity hashes Room compares with the value kept in
        // room_master_table to decide whether the file matches this schema.
        final RoomOpenHelper _openHelper =
                new RoomOpenHelper(databaseConfig, new RoomOpenHelper.Delegate(5) {
                    // Creates all tables.
                    @Override
                    public final void createAllTables(@NonNull SupportSQLiteDatabase db) {
                        // Every statement uses IF NOT EXISTS, so running it on a file that already
                        // has some of these tables leaves those untouched. Only
                        // RecentSearchParameter declares AUTOINCREMENT on its key.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `CurrentSearchParameter` (`searchParametersJson` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchParameter` (`searchParametersJson` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationHistory` (`location` TEXT NOT NULL, `id` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `ContactedProperties` (`id` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `Favourites` (`listingId` TEXT NOT NULL, `note` TEXT, `status` TEXT NOT NULL, `isOffline` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `offlineTimestamp` INTEGER, PRIMARY KEY(`listingId`))");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `Alerts` (`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `status` TEXT NOT NULL, `searchCriteria` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
                        // The master table and its single row are written last. The stored hash
                        // equals the identity hash passed to RoomOpenHelper, and a later open
                        // checks the two against each other.
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb17502ffadbaf38e60356c71d8e6d4f')");
                    }

                    // Drops all tables.
                    @Override
                    public final void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                        // IF EXISTS lets this run on a partly created schema without failing.
                        // room_master_table is not in the list, so its row is kept.
                        db.execSQL("DROP TABLE IF EXISTS `CurrentSearchParameter`");
                        db.execSQL("DROP TABLE IF EXISTS `RecentSearchParameter`");
                        db.execSQL("DROP TABLE IF EXISTS `LocationHistory`");
                        db.execSQL("DROP TABLE IF EXISTS `ContactedProperties`");
                        db.execSQL("DROP TABLE IF EXISTS `Favourites`");
                        db.execSQL("DROP TABLE IF EXISTS `Alerts`");
                        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                        if (_callbacks != null) {
                            for (RoomDatabase.Callback _callback : _callbacks) {
                                _callback.getClass();
                            }
                        }
                    }

                    // Called by RoomOpenHelper after a new file has received its tables through
                    // createAllTables.
                    @Override
                    public final void onCreate(@NonNull SupportSQLiteDatabase db) {
                        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                        if (_callbacks != null) {
                            for (RoomDatabase.Callback _callback : _callbacks) {
                                _callback.getClass();
                            }
                        }
                    }

                    // Keeps the opened database and notifies the callbacks.
                    @Override
                    public final void onOpen(@NonNull SupportSQLiteDatabase db) {
                        // The database is stored first and the invalidation tracker is initialised
                        // with it before any callback's onOpen runs. Callbacks that query the
                        // database therefore find both already in place.
                        AppDatabase_Impl.this.mDatabase = db;
                        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                        final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
                        if (_callbacks != null) {
                            for (RoomDatabase.Callback _callback : _callbacks) {
                                _callback.onOpen(db);
                            }
                        }
                    }

                    @Override
                    public final void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
                    }

                    @Override
                    public final void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                        // Removes FTS sync triggers before migrations run. The six CREATE
                        // statements above define no FTS table.
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    // Compares each table on disk with the expected schema.
                    @Override
                    @NonNull
                    public final RoomOpenHelper.ValidationResult onValidateSchema(
                            @NonNull SupportSQLiteDatabase db) {
                        // Tables are checked in a fixed order, and the first mismatch returns at
                        // once, so a failure names only that table. Each expected TableInfo is
                        // built from a column map plus empty foreign-key and index sets, then
                        // compared with TableInfo.read of the file. Example: if Favourites lacks
                        // offlineTimestamp on disk, equals fails there, the message shows both
                        // Expected and Found, and Alerts is never read.
                        final HashMap<String, TableInfo.Column> _columnsCurrentSearchParameter = new HashMap<String, TableInfo.Column>(2);
                        // The 1 after the NOT NULL flag marks a PRIMARY KEY column and 0 the others. True
                        // means NOT NULL: in Favourites, note and offlineTimestamp pass false
                        // because CREATE TABLE leaves them nullable.
                        _columnsCurrentSearchParameter.put("searchParametersJson", new TableInfo.Column("searchParametersJson", "TEXT", true, 0, null, 1));
                        _columnsCurrentSearchParameter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        final HashSet _foreignKeysCurrentSearchParameter = new HashSet(0);
                        final HashSet _indicesCurrentSearchParameter = new HashSet(0);
                        final TableInfo _infoCurrentSearchParameter = new TableInfo("CurrentSearchParameter", _columnsCurrentSearchParameter, _foreignKeysCurrentSearchParameter, _indicesCurrentSearchParameter);
                        final TableInfo _existingCurrentSearchParameter = TableInfo.read(db, "CurrentSearchParameter");
                        if (!_infoCurrentSearchParameter.equals(_existingCurrentSearchParameter)) {
                            // The message pairs the table name with the entity class it maps to,
                            // then prints the expected and found table info for comparison.
                            return new RoomOpenHelper.ValidationResult(false, "CurrentSearchParameter(group.swissmarketplace.core.searchparameters.data.model.CurrentSearchParameterLocalData).\n"
                                    + " Expected:\n" + _infoCurrentSearchParameter + "\n"
                                    + " Found:\n" + _existingCurrentSearchParameter);
                        }
                        final HashMap<String, TableInfo.Column> _columnsRecentSearchParameter = new HashMap<String, TableInfo.Column>(3);
                        _columnsRecentSearchParameter.put("searchParametersJson", new TableInfo.Column("searchParametersJson", "TEXT", true, 0, null, 1));
                        _columnsRecentSearchParameter.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
                        // The id has primary-key position 1 even though it is AUTOINCREMENT. These
                        // Column entries record only the key position, not AUTOINCREMENT.
                        _columnsRecentSearchParameter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        final HashSet _foreignKeysRecentSearchParameter = new HashSet(0);
                        final HashSet _indicesRecentSearchParameter = new HashSet(0);
                        final TableInfo _infoRecentSearchParameter = new TableInfo("RecentSearchParameter", _columnsRecentSearchParameter, _foreignKeysRecentSearchParameter, _indicesRecentSearchParameter);
                        final TableInfo _existingRecentSearchParameter = TableInfo.read(db, "RecentSearchParameter");
                        if (!_infoRecentSearchParameter.equals(_existingRecentSearchParameter)) {
                            return new RoomOpenHelper.ValidationResult(false, "RecentSearchParameter(group.swissmarketplace.core.searchparameters.data.model.RecentSearchParameterLocalData).\n"
                                    + " Expected:\n" + _infoRecentSearchParameter + "\n"
                                    + " Found:\n" + _existingRecentSearchParameter);
                        }
                        final HashMap<String, TableInfo.Column> _columnsLocationHistory = new HashMap<String, TableInfo.Column>(3);
                        _columnsLocationHistory.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
                        // Here id is TEXT, unlike the INTEGER ids of the two search-parameter
                        // tables. Each type string must match what CREATE TABLE declared, or
                        // validation fails.
                        _columnsLocationHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsLocationHistory.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
                        final HashSet _foreignKeysLocationHistory = new HashSet(0);
                        final HashSet _indicesLocationHistory = new HashSet(0);
                        final TableInfo _infoLocationHistory = new TableInfo("LocationHistory", _columnsLocationHistory, _foreignKeysLocationHistory, _indicesLocationHistory);
                        final TableInfo _existingLocationHistory = TableInfo.read(db, "LocationHistory");
                        if (!_infoLocationHistory.equals(_existingLocationHistory)) {
                            return new RoomOpenHelper.ValidationResult(false, "LocationHistory(group.swissmarketplace.core.searchparameters.data.model.LocationHistoryLocalData).\n"
                                    + " Expected:\n" + _infoLocationHistory + "\n"
                                    + " Found:\n" + _existingLocationHistory);
                        }
                        final HashMap<String, TableInfo.Column> _columnsContactedProperties = new HashMap<String, TableInfo.Column>(2);
                        _columnsContactedProperties.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                        _columnsContactedProperties.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                        final HashSet _foreignKeysContactedProperties = new HashSet(0);
                        final HashSet _indicesContactedProperties = new HashSet(0);
                        final TableInfo _infoContactedProperties = new TableInfo("ContactedProperties", _columnsContactedProperties, _foreignKeysContactedProperties, _indicesContactedProperties);
                        final TableInfo _existingContactedProperties = TableInfo.read(db, "ContactedProperties");
                        if (!_infoContactedProperties.equals(_existingContactedProperties)) {
                            return new RoomOpenHelper.ValidationResult(false, "ContactedProperties(group.swissmarketplace.contact.data.model.ContactedPropertyLocalData).\n"
                                    + " Expected:\n" + _infoContactedProperties + "\n"
                                    + " Found:\n" + _existingContactedProperties);
                        }
                        final HashMap<String, TableInfo.Column> _columnsFavourites = new HashMap<String, TableInfo.Column>(6);
                        _columnsFavourites.put("listingId", new TableInfo.Column("listingId", "TEXT", true, 1, null, 1));
                        _columnsFavourites.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
                        _columnsFavourites.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                        _columnsFavourites.put("isOffline", new TableInfo.Column("isOffline", "INTEGER", true, 0, null, 1));
                        _columnsFavourites.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                        _columnsFavourites.put("offlineTimestamp", new TableInfo.Column("offlineTimestamp", "INTEGER", false, 0, null, 1));
                        final HashSet _foreignKeysFavourites = new HashSet(0);
                        final HashSet _indicesFavourites = new HashSet(0);
                        final TableInfo _infoFavourites = new TableInfo("Favourites", _columnsFavourites, _foreignKeysFavourites, _indicesFavourites);
                        final TableInfo _existingFavourites = TableInfo.read(db, "Favourites");
                        if (!_infoFavourites.equals(_existingFavourites)) {
                            return new RoomOpenHelper.ValidationResult(false, "Favourites(group.swissmarketplace.favourite.data.model.FavouriteLocalData).\n"
                                    + " Expected:\n" + _infoFavourites + "\n"
                                    + " Found:\n" + _existingFavourites);
                        }
                        final HashMap<String, TableInfo.Column> _columnsAlerts = new HashMap<String, TableInfo.Column>(6);
                        // Alerts keeps createdAt and updatedAt as TEXT, whereas
                        // ContactedProperties.createdAt is INTEGER. A change to either type must
                        // update both the CREATE statement and this check.
                        _columnsAlerts.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, 1));
                        _columnsAlerts.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                        _columnsAlerts.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
                        _columnsAlerts.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, 1));
                        _columnsAlerts.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                        _columnsAlerts.put("searchCriteria", new TableInfo.Column("searchCriteria", "TEXT", true, 0, null, 1));
                        final HashSet _foreignKeysAlerts = new HashSet(0);
                        final HashSet _indicesAlerts = new HashSet(0);
                        final TableInfo _infoAlerts = new TableInfo("Alerts", _columnsAlerts, _foreignKeysAlerts, _indicesAlerts);
                        final TableInfo _existingAlerts = TableInfo.read(db, "Alerts");
                        if (!_infoAlerts.equals(_existingAlerts)) {
                            return new RoomOpenHelper.ValidationResult(false, "Alerts(group.swissmarketplace.searchalert.data.model.local.AlertLocalData).\n"
                                    + " Expected:\n" + _infoAlerts + "\n"
                                    + " Found:\n" + _existingAlerts);
                        }
                        // Reached only when all six tables match. The null means there is no error
                        // message.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "cb17502ffadbaf38e60356c71d8e6d4f", "6eca56a6a5542bc2feddc967e2fff8c3");
        // checkNotNullParameter throws if the context is null, before any helper is built. The
        // name is passed on unchecked and may be null, as it is for an in-memory database.
        final Context context = databaseConfig.context;
        Intrinsics.checkNotNullParameter(context, "context");
        final String name = databaseConfig.name;
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openHelper, false, false);
        // The SQLite helper itself comes from the factory in the configuration, with the
        // RoomOpenHelper as its callback, so create, upgrade and open events reach the delegate
        // above.
        final SupportSQLiteOpenHelper _helper = databaseConfig.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    public final List getAutoMigrations(
            @NonNull Map autoMigrationSpecs) {
        final ArrayList _autoMigrations = new ArrayList();
        // The list is returned in the order added. Room picks a path through these by each
        // migration's start and end versions to reach version 5.
        _autoMigrations.add(new Migration1To2());
        _autoMigrations.add(new Migration2To3());
        _autoMigrations.add(new Migration3To4());
        _autoMigrations.add(new Migration4To5());
        return _autoMigrations;
    }

    @Override
    @NonNull
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, so no auto-migration needs a spec object; getAutoMigrations does not read
        // autoMigrationSpecs either.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    @Override
    @NonNull
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Every DAO maps to an empty list, so none uses a type converter. EntityDao is served by
        // EntityDaoImpl.
        _typeConvertersMap.put(CurrentSearchParameterDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(RecentSearchDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(LocationHistoryDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ContactedPropertiesDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(FavouriteDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(EntityDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final ContactedPropertiesDao contactedPropertiesDao() {
        // Double-checked locking: once the field is set, the unlocked read skips the lock. Inside
        // the lock the field is tested again, so two threads racing on the first call still create
        // only one ContactedPropertiesDaoImpl.
        if (locationHistoryDao != null) {
            return locationHistoryDao;
        } else {
            synchronized (this) {
                if (locationHistoryDao == null) {
                    locationHistoryDao = new ContactedPropertiesDaoImpl(this);
                }
                return locationHistoryDao;
            }
        }
    }

    @Override
    public final CurrentSearchParameterDao currentSearchParameterDao() {
        // Same double-checked pattern as contactedPropertiesDao(), with the single instance kept
        // in searchParameterDao.
        if (searchParameterDao != null) {
            return searchParameterDao;
        } else {
            synchronized (this) {
                if (searchParameterDao == null) {
                    searchParameterDao = new CurrentSearchParameterDaoImpl(this);
                }
                return searchParameterDao;
            }
        }
    }

    @Override
    public final FavouriteDao favouriteDao() {
        // Same double-checked pattern, with the single FavouriteDaoImpl kept in
        // contactedPropertyDao.
        if (contactedPropertyDao != null) {
            return contactedPropertyDao;
        } else {
            synchronized (this) {
                if (contactedPropertyDao == null) {
                    contactedPropertyDao = new FavouriteDaoImpl(this);
                }
                return contactedPropertyDao;
            }
        }
    }

    @Override
    public final LocationHistoryDao locationHistoryDao() {
        // Same double-checked pattern, with the single LocationHistoryDaoImpl kept in
        // favouriteDao.
        if (favouriteDao != null) {
            return favouriteDao;
        } else {
            synchronized (this) {
                if (favouriteDao == null) {
                    favouriteDao = new LocationHistoryDaoImpl(this);
                }
                return favouriteDao;
            }
        }
    }

    @Override
    public final RecentSearchDao recentSearchDao() {
        // Same double-checked pattern, with the single RecentSearchDaoImpl kept in alertDao.
        if (alertDao != null) {
            return alertDao;
        } else {
            synchronized (this) {
                if (alertDao == null) {
                    alertDao = new RecentSearchDaoImpl(this);
                }
                return alertDao;
            }
        }
    }

    @Override
    public final EntityDao entityDao() {
        if (recentSearchDao != null) {
            return recentSearchDao;
        } else {
            // Same pattern: a single EntityDaoImpl is returned as the EntityDao.
            synchronized (this) {
                if (recentSearchDao == null) {
                    recentSearchDao = new EntityDaoImpl(this);
                }
                return recentSearchDao;
            }
        }
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, because the deletes below run synchronously on the
        // writable database.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // All six deletes share one transaction. If any of them throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // back, so every table stays as it was.
            beginTransaction();
            for (String table : new String[]{"CurrentSearchParameter", "RecentSearchParameter", "LocationHistory", "ContactedProperties", "Favourites", "Alerts"}) {
                // DELETE empties each table but keeps its definition, and room_master_table is not
                // touched. Validation expects no foreign keys among these tables, so the order of
                // the deletes does not matter.
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

}
