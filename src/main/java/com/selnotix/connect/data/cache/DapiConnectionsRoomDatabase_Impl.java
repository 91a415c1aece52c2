/*
 * Implements the Room database behind a single table, dapi_connections, whose rows are
 * InternalDapiConnection records. createOpenHelper builds the SQLite open helper, and its delegate
 * creates, drops, opens and validates that table at schema version 5. createInvalidationTracker
 * registers the table for change tracking. connectionDao hands out one lazily built DAO that all
 * callers share, and clearAllTables empties the table and then compacts the file.
 */
package com.selnotix.connect.data.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class DapiConnectionsRoomDatabase_Impl extends DapiConnectionsRoomDatabase {
    /**
     * Holds the single DAO instance; it is volatile so that a value written inside the lock in
     * connectionDao is visible to threads that read it without locking.
     */
    private volatile ConnectionDao _connectionDao;

    @Override
    public ConnectionDao connectionDao() {
        // Fast path: once the DAO is built, it is returned without taking the lock.
        if (this._connectionDao != null) {
            return this._connectionDao;
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have built the DAO
                // between the first check and entering the block; without this check two
                // ConnectionDaoImpl instances could be created.
                if(this._connectionDao == null) {
                    this._connectionDao = new ConnectionDaoImpl(this);
                }

                return this._connectionDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete, the checkpoint and the VACUUM
        // below all block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside Room's transaction, so it is marked successful only if
            // execSQL returns normally; if execSQL throws, endTransaction in the finally block
            // rolls the delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `dapi_connections`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full write-ahead-log checkpoint copies the committed
            // pages back into the main file; the returned cursor is closed at once because only
            // the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses to run VACUUM inside a transaction, so when this call is nested in an
            // outer transaction the file is left uncompacted instead of failing.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no shadow tables and no views, so only the
        // dapi_connections table itself is tracked for changes.
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dapi_connections");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 5 given to the delegate is the schema version, which RoomOpenHelper compares with
        // the stored database version when choosing between creating, migrating or resetting.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // order is the only key and is a nullable INTEGER PRIMARY KEY, so SQLite treats it
                // as the rowid and assigns the next value when a row is inserted with a null
                // order; validators is the only other nullable column. Flags such as isDemo and
                // isSuccessful are stored as INTEGER, and list fields such as subAccounts and
                // pendingBeneficiaries are stored as TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dapi_connections` (`order` INTEGER, `clientUserID` TEXT NOT NULL, `userID` TEXT NOT NULL, `tokenID` TEXT NOT NULL, `accessCode` TEXT NOT NULL, `connectionID` TEXT NOT NULL, `bankID` TEXT NOT NULL, `swiftCode` TEXT NOT NULL, `country` TEXT NOT NULL, `fullLogo` TEXT NOT NULL, `halfLogo` TEXT NOT NULL, `miniLogo` TEXT NOT NULL, `shortBankName` TEXT NOT NULL, `fullBankName` TEXT NOT NULL, `primaryColor` TEXT NOT NULL, `secondaryColor` TEXT NOT NULL, `isDemo` INTEGER NOT NULL, `subAccounts` TEXT NOT NULL, `coolDownPeriod` TEXT NOT NULL, `isCreateBeneficiaryRequired` INTEGER NOT NULL, `pendingBeneficiaries` TEXT NOT NULL, `validators` TEXT, `isSuccessful` INTEGER NOT NULL, PRIMARY KEY(`order`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the schema identity hash that RoomOpenHelper checks against the
                // first hash passed to its constructor below, so the two strings must stay
                // identical.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7979e60117582c01f3d031ea3ec032bb')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Dropping the table loses every row, so each registered callback is told through
                // onDestructiveMigration after the drop.
                _db.execSQL("DROP TABLE IF EXISTS `dapi_connections`");
                // mCallbacks may be null when no callbacks were registered, hence this guard here
                // and again in onCreate and onOpen.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Order matters here: the handle is stored and the invalidation tracker is
                // initialised before the callbacks run, so a callback that queries the database
                // finds both already in place.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any full-text-search sync triggers that Room created, before the
                // migration steps run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected column layout. Each Column gives the name, SQL type,
                // not-null flag and primary-key position; for example, order is INTEGER, nullable
                // and at position 1, while every other column has position 0, meaning it is not
                // part of the key.
                final HashMap<String, TableInfo.Column> _columnsDapiConnections = new HashMap<String, TableInfo.Column>(23);
                _columnsDapiConnections.put("order", new TableInfo.Column("order", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("clientUserID", new TableInfo.Column("clientUserID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("tokenID", new TableInfo.Column("tokenID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("accessCode", new TableInfo.Column("accessCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("connectionID", new TableInfo.Column("connectionID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("bankID", new TableInfo.Column("bankID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("swiftCode", new TableInfo.Column("swiftCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("fullLogo", new TableInfo.Column("fullLogo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("halfLogo", new TableInfo.Column("halfLogo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("miniLogo", new TableInfo.Column("miniLogo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("shortBankName", new TableInfo.Column("shortBankName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("fullBankName", new TableInfo.Column("fullBankName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("primaryColor", new TableInfo.Column("primaryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("secondaryColor", new TableInfo.Column("secondaryColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("isDemo", new TableInfo.Column("isDemo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("subAccounts", new TableInfo.Column("subAccounts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("coolDownPeriod", new TableInfo.Column("coolDownPeriod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("isCreateBeneficiaryRequired", new TableInfo.Column("isCreateBeneficiaryRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("pendingBeneficiaries", new TableInfo.Column("pendingBeneficiaries", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("validators", new TableInfo.Column("validators", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDapiConnections.put("isSuccessful", new TableInfo.Column("isSuccessful", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDapiConnections = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDapiConnections = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDapiConnections = new TableInfo("dapi_connections", _columnsDapiConnections, _foreignKeysDapiConnections, _indicesDapiConnections);
                // Reads the live table's columns, foreign keys and indices from the opened file,
                // and equals compares them with the expected layout, so any added, removed or
                // retyped column fails validation.
                final TableInfo _existingDapiConnections = TableInfo.read(_db, "dapi_connections");
                if (! _infoDapiConnections.equals(_existingDapiConnections)) {
                    // The message prints both the expected and the found layouts, so a schema
                    // drift can be diagnosed from the text alone.
                    return new RoomOpenHelper.ValidationResult(false, "dapi_connections(com.selnotix.connect.data.models.InternalDapiConnection).\n"
                            + " Expected:\n" + _infoDapiConnections + "\n"
                            + " Found:\n" + _existingDapiConnections);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "7979e60117582c01f3d031ea3ec032bb", "671f8cbbcc903dd60046247e7690c2dd");
        // Sets the Room helper as the callback of a lower-level helper configuration that uses the
        // database name from the supplied configuration; the factory in that configuration decides
        // which concrete SQLite helper is created.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }
}
