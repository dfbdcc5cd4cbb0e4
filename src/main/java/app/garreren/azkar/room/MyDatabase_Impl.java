/*
 * Room's implementation of MyDatabase, backing a single table `list` whose rows map to
 * app.book.db.Book. createOpenHelper builds the open helper that creates, validates and opens the
 * schema at version 1; createInvalidationTracker watches `list` so observers are told of writes to
 * it; clearAllTables empties it in a transaction. bookDao lazily creates one BookDaoImpl bound to
 * this database and returns it on every later call.
 */
package app.garreren.azkar.room;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.book.db.BookDao;
import app.book.db.BookDaoImpl;

public final class MyDatabase_Impl extends MyDatabase {

    /**
     * Cached DAO; volatile so the unlocked read in bookDao sees an instance fully published by
     * another thread.
     */
    public volatile BookDaoImpl bookDaoInstance;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) sets schema version 1; the first hash must equal the identity_hash stored in
        // room_master_table, and Room compares them when opening to decide whether the on-disk
        // schema matches, the second being Room's legacy form of that hash.
        final RoomOpenHelper openHelper = new RoomOpenHelper(
                    configuration,
                    new RoomOpenHelper.Delegate(1) {
                        @Override
                        public void createAllTables(SupportSQLiteDatabase db) {
                           // `base` is the auto-increment primary key; every column is NOT NULL,
                           // matching the notNull flags checked in onValidateSchema.
                           db.execSQL("CREATE TABLE IF NOT EXISTS `list` (`base` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `model` INTEGER NOT NULL, `id` INTEGER NOT NULL)");
                           db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                           // Row id 42 holds the identity hash that later opens read back and
                           // compare with the one passed to RoomOpenHelper.
                           db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70f0c385af0ca30bca2aedbdf0ca2e35')");
                        }

                        @Override
                        public void onPostMigrate(SupportSQLiteDatabase db) {}

                        @Override
                        public void dropAllTables(SupportSQLiteDatabase db) {
                           // Only `list` is dropped; createAllTables recreates it and rewrites the
                           // master row with INSERT OR REPLACE.
                           db.execSQL("DROP TABLE IF EXISTS `list`");
                           final RoomDatabase database = MyDatabase_Impl.this;
                           final List callbacks = mCallbacks;
                           if (callbacks != null) {
                              final int size = callbacks.size();
                              for (int i = 0; i < size; i++) {
                                   mCallbacks.get(i).getClass();
                               }
                           }
                        }

                        @Override
                        public void onCreate(SupportSQLiteDatabase db) {
                           final RoomDatabase database = MyDatabase_Impl.this;
                           final List callbacks = mCallbacks;
                           if (callbacks != null) {
                              final int size = callbacks.size();
                              for (int i = 0; i < size; i++) {
                                   mCallbacks.get(i).getClass();
                               }
                           }
                        }

                        @Override
                        public void onOpen(SupportSQLiteDatabase db) {
                           // The database handle and invalidation tracker are set before the
                           // registered callbacks receive onOpen, so queries made from those
                           // callbacks go through an initialized tracker.
                           MyDatabase_Impl.this.mDatabase = db;
                           MyDatabase_Impl.this.internalInitInvalidationTracker(db);
                           final List callbacks = MyDatabase_Impl.this.mCallbacks;
                           if (callbacks != null) {
                              final int size = callbacks.size();
                              for (int i = 0; i < size; i++) {
                                   MyDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                               }
                           }
                        }

                        @Override
                        public void onPreMigrate(SupportSQLiteDatabase db) {
                           // Removes any FTS sync triggers Room installed, before migrations alter
                           // tables.
                           DBUtil.dropFtsSyncTriggers(db);
                        }

                        @Override
                        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                           // Column arguments are name, SQL type, notNull, primary key position (1
                           // for `base`, 0 meaning not part of the key), default value and a
                           // source flag.
                           HashMap<String, TableInfo.Column> _columnsList = new HashMap<String, TableInfo.Column>(4);
                           _columnsList.put("base", new TableInfo.Column("base", "INTEGER", true, 1, null, 1));
                           _columnsList.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                           _columnsList.put("model", new TableInfo.Column("model", "INTEGER", true, 0, null, 1));
                           _columnsList.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                           HashSet _foreignKeysList = new HashSet<>(0);
                           HashSet _indicesList = new HashSet<>(0);
                           TableInfo _infoList = new TableInfo("list", _columnsList, _foreignKeysList, _indicesList);
                           // Reads the actual `list` schema from the database; any difference in
                           // columns, foreign keys or indices fails validation with a message
                           // showing expected and found.
                           TableInfo found = TableInfo.read(db, "list");
                           if (!_infoList.equals(found)) {
                              return new RoomOpenHelper.ValidationResult(false, "list(app.book.db.Book).\n Expected:\n" + _infoList + "\n Found:\n" + found);
                           }
                           return new RoomOpenHelper.ValidationResult(true, null);
                        }
                 }, "70f0c385af0ca30bca2aedbdf0ca2e35", "b5a0b7b6afca7b09fa7d8b71e60e4ca1");
        // The SQLite helper uses the configured database name and this RoomOpenHelper as its
        // callback, so create, open and upgrade events reach the delegate above.
        final Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row of `list` in one transaction; if the delete throws, endTransaction in
        // finally runs without the success mark and the transaction is rolled back.
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `list`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only `list` is tracked; there are no FTS shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "list");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations; the spec map argument is not used.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // BookDao is registered with no required type converters.
        final HashMap<Class<?>, List<Class<?>>> _daoConfigMap = new HashMap<Class<?>, List<Class<?>>>();
        _daoConfigMap.put(BookDao.class, Collections.emptyList());
        return _daoConfigMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration spec classes are required.
        final Set<Class<? extends AutoMigrationSpec>> _typeConvertersSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _typeConvertersSet;
    }

    @Override
    public final BookDao bookDao() {
        // Fast path without locking once the DAO exists.
        if (bookDaoInstance != null) {
            return bookDaoInstance;
        } else {
            synchronized(this) {
                // Checked again under the lock so two threads racing past the first check still
                // create only one BookDaoImpl.
                if(bookDaoInstance == null) {
                    bookDaoInstance = new BookDaoImpl(this);
                }
                return bookDaoInstance;
            }
        }
    }
}
