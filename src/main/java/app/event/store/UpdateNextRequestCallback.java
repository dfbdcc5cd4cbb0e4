/*
 * Transaction step that upserts the next allowed request time for one backend and priority in
 * transport_contexts, returning null as its Void result.
 */
package app.event.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import transport.TransportContext;

import mapping.PriorityMapper;

public final class UpdateNextRequestCallback implements SqliteEventStore.Transaction<SQLiteDatabase, Void> {
  public final long nextRequestMs;
  public final TransportContext transportContext;

  public UpdateNextRequestCallback(long nextRequestMs, TransportContext transportContext) {
    this.nextRequestMs = nextRequestMs;
    this.transportContext = transportContext;
  }

  @Override
  public Void apply(SQLiteDatabase db) {
    ContentValues values = new ContentValues();
    values.put("next_request_ms", nextRequestMs);
    // Priority is stored as PriorityMapper's int, so the lookup passes that int as text.
    String[] args =
        new String[]{
            transportContext.getBackendName(),
            String.valueOf(PriorityMapper.map(transportContext.getPriority()))
        };
    int updated =
        db.update(
            "transport_contexts", values, "backend_name = ? and priority = ?", args);
    // Zero matching rows means no record exists yet, so the same values, now with backend name and
    // priority added, are inserted; if several rows match, all are updated and nothing is
    // inserted.
    if (updated < 1) {
      values.put("backend_name", transportContext.getBackendName());
      values.put("priority", PriorityMapper.map(transportContext.getPriority()));
      db.insert("transport_contexts", null, values);
    }
    return null;
  }
}
