package ch.quaravik.mobile.alerts.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y6.i_2;

public final class SNSDatabase_Impl extends SNSDatabase {
    /**
     * Holds the s8.CognitoDao built as PushPayloadDaoImpl by getCognitoTokenDao; volatile so a
     * thread that skips the lock still sees a fully built instance.
     */
    private volatile s8.CognitoDao pushPayloadDao;
    /**
     * Holds the s8.PushTokenDao built as PushPayloadListingDaoImpl by getPushTokenDao.
     */
    private volatile s8.PushTokenDao pushPayloadListingDao;
    /**
     * Holds the AlertDao built as AlertDaoImpl by getAlertDao.
     */
    private volatile AlertDao alertDao;
    /**
     * Holds the PushPayloadDao built as PushTokenDaoImpl by getPushPayloadDao.
     */
    private volatile PushPayloadDao pushTokenDao;
    /**
     * Holds the s8.PushPayloadListingDao built as CognitoTokenDaoImpl by getPushPayloadListingDao.
     */
    private volatile s8.PushPayloadListingDao cognitoTokenDao;

    @Override
    public d7.d_2 j(DatabaseConfiguration configuration) {
        // The delegate is constructed with 2 and the helper with two hash strings; the first hash
        // is the same literal that a() writes into room_master_table, so a change to one must be
        // matched in the other.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void a(final d7.c_2 _db) {
                // Every column is NOT NULL; _id is the autoincrement key, but other tables link to
                // Alerts through identifier, not _id.
                _db.Z0("CREATE TABLE IF NOT EXISTS `Alerts` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `pushToken` TEXT NOT NULL, `language` TEXT NOT NULL, `originalQuery` TEXT NOT NULL, `identifier` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `status` TEXT NOT NULL, `channel` TEXT NOT NULL)");
                // The unique index is required because PushPayloads declares identifier as its
                // foreign-key parent; SQLite rejects child writes with a foreign key mismatch
                // error when the parent column has no PRIMARY KEY or UNIQUE index.
                _db.Z0("CREATE UNIQUE INDEX IF NOT EXISTS `index_Alerts_identifier` ON `Alerts` (`identifier`)");
                // Listing fields are flattened into pr_-prefixed columns; ON DELETE CASCADE means
                // removing an Alert with identifier X removes every payload whose alertIdentifier
                // is X once foreign keys are enforced.
                _db.Z0("CREATE TABLE IF NOT EXISTS `PushPayloads` (`pushPayloadId` TEXT NOT NULL, `alertIdentifier` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `version` INTEGER NOT NULL, `tracked` INTEGER NOT NULL, `added` INTEGER NOT NULL, `pr_listingId` TEXT NOT NULL, `pr_title` TEXT NOT NULL, `pr_rooms` REAL NOT NULL, `pr_surface` INTEGER NOT NULL, `pr_imageURL` TEXT NOT NULL, `pr_address_street` TEXT NOT NULL, `pr_address_zip` TEXT NOT NULL, `pr_address_city` TEXT NOT NULL, `pr_price_number` INTEGER NOT NULL, `pr_price_currency` TEXT NOT NULL, PRIMARY KEY(`pushPayloadId`), FOREIGN KEY(`alertIdentifier`) REFERENCES `Alerts`(`identifier`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.Z0("CREATE INDEX IF NOT EXISTS `index_PushPayloads_alertIdentifier` ON `PushPayloads` (`alertIdentifier`)");
                // The composite key lets one listingId appear under several payloads but only once
                // per payload; seenAt defaults to -1 when an insert leaves it out.
                _db.Z0("CREATE TABLE IF NOT EXISTS `PushPayloadListings` (`listingId` TEXT NOT NULL, `pushPayloadId` TEXT NOT NULL, `seenAt` INTEGER NOT NULL DEFAULT -1, PRIMARY KEY(`listingId`, `pushPayloadId`), FOREIGN KEY(`pushPayloadId`) REFERENCES `PushPayloads`(`pushPayloadId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                _db.Z0("CREATE INDEX IF NOT EXISTS `index_PushPayloadListings_pushPayloadId` ON `PushPayloadListings` (`pushPayloadId`)");
                // tokenType is the key, so at most one row exists per token type and a second
                // token of the same type must replace or update the first.
                _db.Z0("CREATE TABLE IF NOT EXISTS `cognitoToken` (`tokenType` TEXT NOT NULL, `expires_in` INTEGER NOT NULL, `access_token` TEXT NOT NULL, `expiry_date` INTEGER NOT NULL, PRIMARY KEY(`tokenType`))");
                _db.Z0("CREATE TABLE IF NOT EXISTS `pushToken` (`token` TEXT NOT NULL, PRIMARY KEY(`token`))");
                _db.Z0("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps room_master_table at a single row even
                // if this runs against an existing file.
                _db.Z0("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97bf2af527af04bd8ab261fec095ffde')");
            }

            @Override
            public void b(final d7.c_2 _db) {
                // Only the five entity tables are dropped; room_master_table survives, and the
                // callbacks run after all drops.
                _db.Z0("DROP TABLE IF EXISTS `Alerts`");
                _db.Z0("DROP TABLE IF EXISTS `PushPayloads`");
                _db.Z0("DROP TABLE IF EXISTS `PushPayloadListings`");
                _db.Z0("DROP TABLE IF EXISTS `cognitoToken`");
                _db.Z0("DROP TABLE IF EXISTS `pushToken`");
                List<? extends RoomDatabase.Callback> _callbacks = SNSDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.b(_db);
                    }
                }
            }

            @Override
            public void c(final d7.c_2 _db) {
                List<? extends RoomDatabase.Callback> _callbacks = SNSDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.a(_db);
                    }
                }
            }

            @Override
            public void d(final d7.c_2 _db) {
                // The connection is stored on the database before anything else so y() and the
                // callbacks below can rely on it.
                SNSDatabase_Impl.this.a = _db;
                _db.Z0("PRAGMA foreign_keys = ON");
                SNSDatabase_Impl.this.y(_db);
                List<? extends RoomDatabase.Callback> _callbacks = SNSDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.c(_db);
                    }
                }
            }

            @Override
            public void e(final d7.c_2 _db) {
            }

            @Override
            public void f(final d7.c_2 _db) {
                y6.c_2.b(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult g(final d7.c_2 _db) {
                // Builds the expected description of each table and compares it with what i_2.a
                // reads from the file, in the order Alerts, PushPayloads, PushPayloadListings,
                // cognitoToken, pushToken.
                final HashMap<String, i_2.a_2> _columnsAlert = new HashMap<String, i_2.a_2>(10);
                // The fourth argument follows the PRIMARY KEY order in the CREATE statements: 1
                // for a single key column, 1 and 2 for the two columns of PushPayloadListings, 0
                // otherwise.
                _columnsAlert.put("_id", new i_2.a_2("_id", "INTEGER", true, 1, null, 1));
                _columnsAlert.put("name", new i_2.a_2("name", "TEXT", true, 0, null, 1));
                _columnsAlert.put("pushToken", new i_2.a_2("pushToken", "TEXT", true, 0, null, 1));
                _columnsAlert.put("language", new i_2.a_2("language", "TEXT", true, 0, null, 1));
                _columnsAlert.put("originalQuery", new i_2.a_2("originalQuery", "TEXT", true, 0, null, 1));
                _columnsAlert.put("identifier", new i_2.a_2("identifier", "TEXT", true, 0, null, 1));
                _columnsAlert.put("createdAt", new i_2.a_2("createdAt", "TEXT", true, 0, null, 1));
                _columnsAlert.put("updatedAt", new i_2.a_2("updatedAt", "TEXT", true, 0, null, 1));
                _columnsAlert.put("status", new i_2.a_2("status", "TEXT", true, 0, null, 1));
                _columnsAlert.put("channel", new i_2.a_2("channel", "TEXT", true, 0, null, 1));
                final HashSet<i_2.b_2> _foreignKeysAlert = new HashSet<i_2.b_2>(0);
                final HashSet<i_2.d_2> _indicesAlert = new HashSet<i_2.d_2>(1);
                // true marks this as the only unique index among the three declared indexes,
                // matching CREATE UNIQUE INDEX above.
                _indicesAlert.add(new i_2.d_2("index_Alerts_identifier", true, Arrays.asList("identifier")));
                final i_2 _infoAlert = new i_2("Alerts", _columnsAlert, _foreignKeysAlert, _indicesAlert);
                final i_2 _existingAlert = i_2.a(_db, "Alerts");
                // Returns on the first table that differs, so a mismatch in Alerts leaves the
                // later tables unchecked and only one Expected/Found pair appears in the message.
                if (!_infoAlert.equals(_existingAlert)) {
                    return new RoomOpenHelper.ValidationResult(false, "Alerts(ch.quaravik.mobile.alerts.models.Alert).\n"
                            + " Expected:\n" + _infoAlert + "\n"
                            + " Found:\n" + _existingAlert);
                }
                final HashMap<String, i_2.a_2> _columnsPushPayload = new HashMap<String, i_2.a_2>(17);
                _columnsPushPayload.put("pushPayloadId", new i_2.a_2("pushPayloadId", "TEXT", true, 1, null, 1));
                _columnsPushPayload.put("alertIdentifier", new i_2.a_2("alertIdentifier", "TEXT", true, 0, null, 1));
                _columnsPushPayload.put("title", new i_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsPushPayload.put("body", new i_2.a_2("body", "TEXT", true, 0, null, 1));
                _columnsPushPayload.put("version", new i_2.a_2("version", "INTEGER", true, 0, null, 1));
                _columnsPushPayload.put("tracked", new i_2.a_2("tracked", "INTEGER", true, 0, null, 1));
                _columnsPushPayload.put("added", new i_2.a_2("added", "INTEGER", true, 0, null, 1));
                _columnsPushPayload.put("pr_listingId", new i_2.a_2("pr_listingId", "TEXT", true, 0, null, 1));
                _columnsPushPayload.put("pr_title", new i_2.a_2("pr_title", "TEXT", true, 0, null, 1));
                _columnsPushPayload.put("pr_rooms", new i_2.a_2("pr_rooms", "REAL", true, 0, null, 1));
                _columnsPushPayload.put("pr_surface", new i_2.a_2("pr_surface", "INTEGER", true, 0, null, 1));
                _columnsPushPayload.put("pr_imageURL", new i_2.a_2("pr_imageURL", "TEXT", true, 0, null, 1));
                _columnsPushPayload.put("pr_address_street", new i_2.a_2("pr_address_street", "TEXT", true, 0, null, 1));
                _columnsPushPayload.put("pr_address_zip", new i_2.a_2("pr_address_zip", "TEXT", true, 0, null, 1));
                _columnsPushPayload.put("pr_address_city", new i_2.a_2("pr_address_city", "TEXT", true, 0, null, 1));
                _columnsPushPayload.put("pr_price_number", new i_2.a_2("pr_price_number", "INTEGER", true, 0, null, 1));
                _columnsPushPayload.put("pr_price_currency", new i_2.a_2("pr_price_currency", "TEXT", true, 0, null, 1));
                final HashSet<i_2.b_2> _foreignKeysPushPayload = new HashSet<i_2.b_2>(1);
                // The action strings mirror ON DELETE CASCADE ON UPDATE NO ACTION, and the two
                // lists pair child column alertIdentifier with parent column identifier.
                _foreignKeysPushPayload.add(new i_2.b_2("Alerts", "CASCADE", "NO ACTION", Arrays.asList("alertIdentifier"), Arrays.asList("identifier")));
                final HashSet<i_2.d_2> _indicesPushPayload = new HashSet<i_2.d_2>(1);
                _indicesPushPayload.add(new i_2.d_2("index_PushPayloads_alertIdentifier", false, Arrays.asList("alertIdentifier")));
                final i_2 _infoPushPayload = new i_2("PushPayloads", _columnsPushPayload, _foreignKeysPushPayload, _indicesPushPayload);
                final i_2 _existingPushPayload = i_2.a(_db, "PushPayloads");
                if (!_infoPushPayload.equals(_existingPushPayload)) {
                    return new RoomOpenHelper.ValidationResult(false, "PushPayloads(ch.quaravik.mobile.alerts.models.PushPayload).\n"
                            + " Expected:\n" + _infoPushPayload + "\n"
                            + " Found:\n" + _existingPushPayload);
                }
                final HashMap<String, i_2.a_2> _columnsPushPayloadListing = new HashMap<String, i_2.a_2>(3);
                _columnsPushPayloadListing.put("listingId", new i_2.a_2("listingId", "TEXT", true, 1, null, 1));
                // 2 because pushPayloadId is the second column in PRIMARY KEY(listingId,
                // pushPayloadId); swapping the key order in the CREATE statement would need this
                // and listingId's 1 swapped too.
                _columnsPushPayloadListing.put("pushPayloadId", new i_2.a_2("pushPayloadId", "TEXT", true, 2, null, 1));
                // The default is given as the string "-1" to match the DEFAULT -1 clause; dropping
                // it from either side fails validation.
                _columnsPushPayloadListing.put("seenAt", new i_2.a_2("seenAt", "INTEGER", true, 0, "-1", 1));
                final HashSet<i_2.b_2> _foreignKeysPushPayloadListing = new HashSet<i_2.b_2>(1);
                _foreignKeysPushPayloadListing.add(new i_2.b_2("PushPayloads", "CASCADE", "NO ACTION", Arrays.asList("pushPayloadId"), Arrays.asList("pushPayloadId")));
                final HashSet<i_2.d_2> _indicesPushPayloadListing = new HashSet<i_2.d_2>(1);
                _indicesPushPayloadListing.add(new i_2.d_2("index_PushPayloadListings_pushPayloadId", false, Arrays.asList("pushPayloadId")));
                final i_2 _infoPushPayloadListing = new i_2("PushPayloadListings", _columnsPushPayloadListing, _foreignKeysPushPayloadListing, _indicesPushPayloadListing);
                final i_2 _existingPushPayloadListing = i_2.a(_db, "PushPayloadListings");
                if (!_infoPushPayloadListing.equals(_existingPushPayloadListing)) {
                    return new RoomOpenHelper.ValidationResult(false, "PushPayloadListings(ch.quaravik.mobile.alerts.models.PushPayloadListing).\n"
                            + " Expected:\n" + _infoPushPayloadListing + "\n"
                            + " Found:\n" + _existingPushPayloadListing);
                }
                final HashMap<String, i_2.a_2> _columnsCognitoToken = new HashMap<String, i_2.a_2>(4);
                _columnsCognitoToken.put("tokenType", new i_2.a_2("tokenType", "TEXT", true, 1, null, 1));
                _columnsCognitoToken.put("expires_in", new i_2.a_2("expires_in", "INTEGER", true, 0, null, 1));
                _columnsCognitoToken.put("access_token", new i_2.a_2("access_token", "TEXT", true, 0, null, 1));
                _columnsCognitoToken.put("expiry_date", new i_2.a_2("expiry_date", "INTEGER", true, 0, null, 1));
                final HashSet<i_2.b_2> _foreignKeysCognitoToken = new HashSet<i_2.b_2>(0);
                final HashSet<i_2.d_2> _indicesCognitoToken = new HashSet<i_2.d_2>(0);
                final i_2 _infoCognitoToken = new i_2("cognitoToken", _columnsCognitoToken, _foreignKeysCognitoToken, _indicesCognitoToken);
                final i_2 _existingCognitoToken = i_2.a(_db, "cognitoToken");
                if (!_infoCognitoToken.equals(_existingCognitoToken)) {
                    return new RoomOpenHelper.ValidationResult(false, "cognitoToken(ch.quaravik.mobile.alerts.models.SNSCognitoToken).\n"
                            + " Expected:\n" + _infoCognitoToken + "\n"
                            + " Found:\n" + _existingCognitoToken);
                }
                final HashMap<String, i_2.a_2> _columnsPushToken = new HashMap<String, i_2.a_2>(1);
                _columnsPushToken.put("token", new i_2.a_2("token", "TEXT", true, 1, null, 1));
                final HashSet<i_2.b_2> _foreignKeysPushToken = new HashSet<i_2.b_2>(0);
                final HashSet<i_2.d_2> _indicesPushToken = new HashSet<i_2.d_2>(0);
                final i_2 _infoPushToken = new i_2("pushToken", _columnsPushToken, _foreignKeysPushToken, _indicesPushToken);
                final i_2 _existingPushToken = i_2.a(_db, "pushToken");
                if (!_infoPushToken.equals(_existingPushToken)) {
                    return new RoomOpenHelper.ValidationResult(false, "pushToken(ch.quaravik.mobile.alerts.models.SNSPushToken).\n"
                            + " Expected:\n" + _infoPushToken + "\n"
                            + " Found:\n" + _existingPushToken);
                }
                // Reached only when all five tables match their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "97bf2af527af04bd8ab261fec095ffde", "0c6cea1e30a2a3771d03e3d1adf946f3");
        // Combines values from the configuration with the open callback built above, then lets
        // configuration.a produce the helper that j returns.
        final d7.d_2.b_2 _sqliteConfig = d7.d_2.b_2.a(configuration.b)
                .c(configuration.c)
                .b(_openCallback)
                .a();
        final d7.d_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker i() {
        // Both maps are empty because the schema has no shadow tables and no views; only the five
        // listed tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Alerts", "PushPayloads", "PushPayloadListings", "cognitoToken", "pushToken");
    }

    @Override
    public void f() {
        // Runs before the delete sequence; the deletes themselves sit between super.e() and
        // super.I(), with super.k() guaranteed in the finally block.
        super.c();
        final d7.c_2 _db = super.o().Z2();
        try {
            super.e();
            // SQLite defers foreign-key checks until the enclosing transaction commits, so
            // deleting Alerts before its child tables cannot fail midway on a constraint.
            _db.Z0("PRAGMA defer_foreign_keys = TRUE");
            // With foreign keys on, this delete already cascades through PushPayloads and
            // PushPayloadListings; the following deletes clear anything left over.
            _db.Z0("DELETE FROM `Alerts`");
            _db.Z0("DELETE FROM `PushPayloads`");
            _db.Z0("DELETE FROM `PushPayloadListings`");
            _db.Z0("DELETE FROM `cognitoToken`");
            _db.Z0("DELETE FROM `pushToken`");
            super.I();
        } finally {
            super.k();
            // A full WAL checkpoint copies logged pages back into the main file; the returned
            // object is closed at once because only the side effect is wanted.
            _db.c3("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM, which rebuilds the file to reclaim pages freed by the deletes, runs only
            // when s3() returns false.
            if (!_db.s3()) {
                _db.Z0("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> q() {
        // Keys are the five DAO interfaces; each value comes from a static method on the
        // implementation class that the matching getter instantiates, for example CognitoDao pairs
        // with PushPayloadDaoImpl.g().
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(s8.CognitoDao.class, PushPayloadDaoImpl.g());
        _typeConvertersMap.put(s8.PushTokenDao.class, PushPayloadListingDaoImpl.e());
        _typeConvertersMap.put(AlertDao.class, AlertDaoImpl.z());
        _typeConvertersMap.put(PushPayloadDao.class, PushTokenDaoImpl.j());
        _typeConvertersMap.put(s8.PushPayloadListingDao.class, CognitoTokenDaoImpl.m());
        return _typeConvertersMap;
    }

    @Override
    public s8.CognitoDao getCognitoTokenDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second null
        // check inside synchronized(this) makes sure two threads that both saw null still end up
        // sharing one PushPayloadDaoImpl.
        if (pushPayloadDao != null) {
            return pushPayloadDao;
        } else {
            synchronized(this) {
                if(pushPayloadDao == null) {
                    pushPayloadDao = new PushPayloadDaoImpl(this);
                }
                return pushPayloadDao;
            }
        }
    }

    @Override
    public s8.PushTokenDao getPushTokenDao() {
        // Same lazy pattern; at most one PushPayloadListingDaoImpl is created per database
        // instance.
        if (pushPayloadListingDao != null) {
            return pushPayloadListingDao;
        } else {
            synchronized(this) {
                if(pushPayloadListingDao == null) {
                    pushPayloadListingDao = new PushPayloadListingDaoImpl(this);
                }
                return pushPayloadListingDao;
            }
        }
    }

    @Override
    public AlertDao getAlertDao() {
        // Same lazy pattern; at most one AlertDaoImpl is created per database instance.
        if (alertDao != null) {
            return alertDao;
        } else {
            synchronized(this) {
                if(alertDao == null) {
                    alertDao = new AlertDaoImpl(this);
                }
                return alertDao;
            }
        }
    }

    @Override
    public PushPayloadDao getPushPayloadDao() {
        // Same lazy pattern; at most one PushTokenDaoImpl is created per database instance.
        if (pushTokenDao != null) {
            return pushTokenDao;
        } else {
            synchronized(this) {
                if(pushTokenDao == null) {
                    pushTokenDao = new PushTokenDaoImpl(this);
                }
                return pushTokenDao;
            }
        }
    }

    @Override
    public s8.PushPayloadListingDao getPushPayloadListingDao() {
        // Same lazy pattern; at most one CognitoTokenDaoImpl is created per database instance.
        if (cognitoTokenDao != null) {
            return cognitoTokenDao;
        } else {
            synchronized(this) {
                if(cognitoTokenDao == null) {
                    cognitoTokenDao = new CognitoTokenDaoImpl(this);
                }
                return cognitoTokenDao;
            }
        }
    }
}
