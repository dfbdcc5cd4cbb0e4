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

import a0.RoomHelper;

import lc.Intrinsics;

import n1.DatabaseConfiguration;
import n1.InvalidationTracker;
import n1.RoomDatabase;
import n1.RoomOpenHelper;

import o1.Migration;

import p1.TableInfo;

import app.sqlite.SupportSQLiteOpenHelper;

import s1.SqliteDatabase;

import app.book.db.BookDao;
import app.book.db.BookDaoImpl;

/**
 * Room implementation for a single table, `list`, at schema version 1.
 */
public final class MyDatabase_Impl extends MyDatabase {

    /**
     * Volatile, so the unlocked read in bookDao() sees a fully built instance.
     */
    public volatile BookDaoImpl bookDaoInstance;

    @Override
    public final SupportSQLiteOpenHelper e(DatabaseConfiguration configuration) {
        // The first hash must equal the one inserted into room_master_table below; change both
        // together with the schema.
        final RoomOpenHelper openHelper = new RoomOpenHelper(
                    configuration,
                    new RoomOpenHelper.Delegate(1) {
                        @Override
                        public void a(SqliteDatabase db) {
                           // `base` is the autoincrement primary key; `id` is an ordinary non-null
                           // column and is not unique.
                           db.execSQL("CREATE TABLE IF NOT EXISTS `list` (`base` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `model` INTEGER NOT NULL, `id` INTEGER NOT NULL)");
                           db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                           // Fixed key 42 with INSERT OR REPLACE keeps a single row holding the
                           // identity hash.
                           db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70f0c385af0ca30bca2aedbdf0ca2e35')");
                        }

                        @Override
                        public void e() {}

                        @Override
                        public void b(SqliteDatabase db) {
                           // Drops the table and every stored row; the callbacks are only touched
                           // here, not invoked.
                           db.execSQL("DROP TABLE IF EXISTS `list`");
                           final RoomDatabase database = MyDatabase_Impl.this;
                           final List callbacks = database.f;
                           if (callbacks != null) {
                              final int size = callbacks.size();
                              for (int i = 0; i < size; i++) {
                                   database.f.get(i).getClass();
                               }
                           }
                        }

                        @Override
                        public void c(SqliteDatabase db) {
                           final RoomDatabase database = MyDatabase_Impl.this;
                           final List callbacks = database.f;
                           if (callbacks != null) {
                              final int size = callbacks.size();
                              for (int i = 0; i < size; i++) {
                                   database.f.get(i).getClass();
                               }
                           }
                        }

                        @Override
                        public void d(SqliteDatabase db) {
                           // The database is stored and m(db) runs before the callbacks, so they
                           // see it already open.
                           MyDatabase_Impl.this.a = db;
                           MyDatabase_Impl.this.m(db);
                           final List callbacks = MyDatabase_Impl.this.f;
                           if (callbacks != null) {
                              final int size = callbacks.size();
                              for (int i = 0; i < size; i++) {
                                   MyDatabase_Impl.this.f.get(i).a(db);
                               }
                           }
                        }

                        @Override
                        public void f(SqliteDatabase db) {
                           RoomHelper.prepareForMigration(db);
                        }

                        @Override
                        public RoomOpenHelper.ValidationResult g(SqliteDatabase db) {
                           HashMap<String, TableInfo.Column> _columnsList = new HashMap<String, TableInfo.Column>(4);
                           // Only `base` has a nonzero first argument, matching its PRIMARY KEY.
                           _columnsList.put("base", new TableInfo.Column(1, 1, "base", "INTEGER", null, true));
                           _columnsList.put("title", new TableInfo.Column(0, 1, "title", "TEXT", null, true));
                           _columnsList.put("model", new TableInfo.Column(0, 1, "model", "INTEGER", null, true));
                           _columnsList.put("id", new TableInfo.Column(0, 1, "id", "INTEGER", null, true));
                           HashSet _foreignKeysList = new HashSet<>(0);
                           HashSet _indicesList = new HashSet<>(0);
                           TableInfo _infoList = new TableInfo("list", _columnsList, _foreignKeysList, _indicesList);
                           TableInfo found = TableInfo.a(db, "list");
                           if (!_infoList.equals(found)) {
                              return new RoomOpenHelper.ValidationResult("list(app.garreren.azkar.room.Book).\n Expected:\n" + _infoList + "\n Found:\n" + found, false);
                           }
                           return new RoomOpenHelper.ValidationResult(null, true);
                        }
                 }, "70f0c385af0ca30bca2aedbdf0ca2e35", "b5a0b7b6afca7b09fa7d8b71e60e4ca1");
        final Context context = configuration.a;
        Intrinsics.e(context, "context");
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.b, openHelper, false);
        return configuration.c.b(sqliteConfig);
    }

    @Override
    public final InvalidationTracker d() {
        // No shadow tables or views, so only `list` is tracked for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "list");
    }

    @Override
    public final List g(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations; the array is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        final HashMap<Class<?>, List<Class<?>>> _daoConfigMap = new HashMap<Class<?>, List<Class<?>>>();
        // BookDao needs no type converters.
        _daoConfigMap.put(BookDao.class, Collections.emptyList());
        return _daoConfigMap;
    }

    @Override
    public final Set<Class<Object>> i() {
        final Set<Class<Object>> _typeConvertersSet = new HashSet<Class<Object>>();
        return _typeConvertersSet;
    }

    @Override
    public final BookDao bookDao() {
        // Double-checked locking: at most one BookDaoImpl per database, and the lock is taken only
        // while none exists.
        if (bookDaoInstance != null) {
            return bookDaoInstance;
        } else {
            synchronized(this) {
                if(bookDaoInstance == null) {
                    bookDaoInstance = new BookDaoImpl(this);
                }
                return bookDaoInstance;
            }
        }
    }
}
