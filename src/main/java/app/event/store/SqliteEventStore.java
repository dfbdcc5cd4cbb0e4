/*
 * Keeps transport events in two SQLite tables: each event row points at a transport_contexts row
 * that persist finds or creates by backend name and mapped priority. Writes go through
 * inTransaction; reads query the readable database directly. Every lookup binds its context
 * through contextArgs, which maps the priority with PriorityMapper as persist stores it, so reads
 * find the rows persist wrote. Callers load a context's events, then pass them to recordSent,
 * which deletes their rows, or to recordFailure, which raises their attempt count.
 */
package app.event.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import mapping.PriorityMapper;
import time.Clock;
import transport.Event;
import transport.TransportContext;

/**
 * {@link EventStore} on the SQLite database that {@link SchemaManager} opens. Every write runs in
 * one database transaction. The clocks, config and name it is built with are not kept.
 */
public final class SqliteEventStore implements EventStore {
  public final SchemaManager schemaManager;

  public SqliteEventStore(
      Clock wallClock, Clock monotonicClock, EventStoreConfigBase config,
      SchemaManager schemaManager, Provider<String> dbNameProvider) {
    this.schemaManager = schemaManager;
  }

  /**
   * A step run on a value, here the database inside a transaction.
   */
  public interface Transaction<T, U> {
    U apply(T t);
  }

  /**
   * Runs the step in a transaction that is committed only when the step returns normally.
   */
  public <U> U inTransaction(Transaction<SQLiteDatabase, U> transaction) {
    // On first use this creates the file through SchemaManager.onCreate.
    SQLiteDatabase db = schemaManager.getWritableDatabase();
    db.beginTransaction();
    try {
      // If apply throws, setTransactionSuccessful is skipped, so endTransaction rolls back every
      // change the step made and the exception reaches the caller.
      U result = transaction.apply(db);
      db.setTransactionSuccessful();
      return result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public PersistedEvent persist(TransportContext transportContext, Event event) {
    // The context lookup, the context insert and the event insert share one transaction, so if the
    // event insert fails a newly made context row is rolled back too.
    long id = inTransaction(db -> {
      Long contextId = findContextId(db, transportContext);
      if (contextId == null) {
        ContentValues context = new ContentValues();
        context.put("backend_name", transportContext.getBackendName());
        // Stored as the enum ordinal; a priority with ordinal 2 is saved as 2.
        context.put("priority", PriorityMapper.map(transportContext.getPriority()));
        // insertOrThrow returns the new row id or throws SQLException, for example on a duplicate
        // backend and priority pair.
        contextId = db.insertOrThrow("transport_contexts", null, context);
      }
      ContentValues values = new ContentValues();
      values.put("context_id", contextId);
      values.put("transport_name", event.getTransportName());
      values.put("payload", event.getPayload());
      return db.insertOrThrow("events", null, values);
    });
    // The Long from inTransaction is unboxed here; the row id becomes the persisted event's id.
    return new PersistedEvent(id, transportContext, event);
  }

  @Override
  public Iterable<PersistedEventBase> loadEvents(TransportContext transportContext) {
    List<PersistedEventBase> events = new ArrayList<>();
    // Returns every event of the context in row id order, with no batch limit.
    try (Cursor c = schemaManager.getReadableDatabase().rawQuery(
        "SELECT e._id, e.transport_name, e.payload FROM events e JOIN transport_contexts t"
            + " ON e.context_id = t._id WHERE t.backend_name = ? AND t.priority = ? ORDER BY e._id",
        contextArgs(transportContext))) {
      while (c.moveToNext()) {
        events.add(new PersistedEvent(
            c.getLong(0), transportContext, new Event(c.getString(1), c.getBlob(2))));
      }
    }
    return events;
  }

  @Override
  public Iterable<TransportContext> getContexts() {
    List<TransportContext> contexts = new ArrayList<>();
    // EXISTS keeps out contexts whose events have all been deleted, although their rows stay in
    // transport_contexts.
    try (Cursor c = schemaManager.getReadableDatabase().rawQuery(
        "SELECT t.backend_name, t.priority FROM transport_contexts t"
            + " WHERE EXISTS (SELECT 1 FROM events e WHERE e.context_id = t._id) ORDER BY t._id",
        null)) {
      while (c.moveToNext()) {
        // valueOf reverses the ordinal stored by persist.
        contexts.add(new TransportContext(c.getString(0), PriorityMapper.valueOf(c.getInt(1))));
      }
    }
    return contexts;
  }

  @Override
  public boolean hasPendingEvents(TransportContext transportContext) {
    try (Cursor c = schemaManager.getReadableDatabase().rawQuery(
        "SELECT 1 FROM events e JOIN transport_contexts t ON e.context_id = t._id"
            + " WHERE t.backend_name = ? AND t.priority = ? LIMIT 1",
        contextArgs(transportContext))) {
      // moveToFirst is true exactly when at least one row matched; LIMIT 1 stops the query at the
      // first one.
      return c.moveToFirst();
    }
  }

  @Override
  public long getNextRequestTime(TransportContext transportContext) {
    try (Cursor c = schemaManager.getReadableDatabase().rawQuery(
        "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? AND priority = ?",
        contextArgs(transportContext))) {
      // A context without a row gives 0, the same as the column default for a stored context.
      return c.moveToFirst() ? c.getLong(0) : 0;
    }
  }

  @Override
  public void saveNextRequestTime(long nextRequestMs, TransportContext transportContext) {
    inTransaction(new UpdateNextRequestCallback(nextRequestMs, transportContext));
  }

  @Override
  public void recordSent(Iterable<PersistedEventBase> persistedEvents) {
    // Row ids are turned into strings to be bound as selection arguments.
    String[] ids = ids(persistedEvents);
    // An empty input returns before opening a transaction; placeholders always yields at least one
    // "?", so it must not be called with 0.
    if (ids.length == 0) {
      return;
    }
    // One placeholder per id: three ids give "_id IN (?,?,?)".
    inTransaction(db -> db.delete("events", "_id IN (" + placeholders(ids.length) + ")", ids));
  }

  @Override
  public void recordFailure(Iterable<PersistedEventBase> persistedEvents) {
    String[] ids = ids(persistedEvents);
    if (ids.length == 0) {
      return;
    }
    inTransaction(db -> {
      db.execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id IN ("
          + placeholders(ids.length) + ")", ids);
      // execSQL returns nothing, and a Transaction must return a value, so null is returned.
      return null;
    });
  }

  @Override
  public int getEventCount() {
    // queryNumEntries returns a long, cast here to int.
    return (int) DatabaseUtils.queryNumEntries(schemaManager.getReadableDatabase(), "events");
  }

  @Override
  public void close() {
    // SQLiteOpenHelper reopens the database on the next getReadableDatabase or getWritableDatabase
    // call.
    schemaManager.close();
  }

  /**
   * Returns a boxed Long so that null can mean no row for this backend and priority.
   */
  private static Long findContextId(SQLiteDatabase db, TransportContext transportContext) {
    try (Cursor c = db.rawQuery(
        "SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
        contextArgs(transportContext))) {
      return c.moveToFirst() ? c.getLong(0) : null;
    }
  }

  /**
   * The order must match the query text: backend_name first, then priority.
   */
  private static String[] contextArgs(TransportContext transportContext) {
    return new String[]{
        transportContext.getBackendName(),
        String.valueOf(PriorityMapper.map(transportContext.getPriority()))
    };
  }

  private static String[] ids(Iterable<PersistedEventBase> persistedEvents) {
    List<String> ids = new ArrayList<>();
    for (PersistedEventBase event : persistedEvents) {
      ids.add(String.valueOf(event.getId()));
    }
    return ids.toArray(new String[0]);
  }

  /**
   * count 1 gives "?", count 3 gives "?,?,?"; count 0 also gives "?".
   */
  private static String placeholders(int count) {
    StringBuilder sb = new StringBuilder("?");
    for (int i = 1; i < count; i++) {
      sb.append(",?");
    }
    return sb.toString();
  }
}
