/*
 * Creates and versions the SQLite file for the event store. SQLiteOpenHelper calls onCreate once,
 * on the first getWritableDatabase or getReadableDatabase for a file that does not exist, and
 * onUpgrade when an existing file's version is below SCHEMA_VERSION.
 */
package app.event.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the event database: one row per transport context (backend and mapped priority, with the
 * time before which no request may be made) and one row per event, pointing at its context.
 */
public final class SchemaManager extends SQLiteOpenHelper {
  /**
   * Raising this makes SQLiteOpenHelper call onUpgrade on databases already on disk.
   */
  public static final int SCHEMA_VERSION = 1;

  public SchemaManager(Context context, String dbName) {
    super(context, dbName, null, SCHEMA_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // The UNIQUE pair allows one row per backend and priority, so a second insert for the same
    // pair throws; SqliteEventStore looks a row up before inserting.
    db.execSQL(
        "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
            + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0,"
            + " UNIQUE (backend_name, priority))");
    // num_attempts starts at 0 and only recordFailure raises it.
    db.execSQL(
        "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL"
            + " REFERENCES transport_contexts (_id), transport_name TEXT NOT NULL, payload BLOB NOT NULL,"
            + " num_attempts INTEGER NOT NULL DEFAULT 0)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Only version 1 exists so far.
  }
}
