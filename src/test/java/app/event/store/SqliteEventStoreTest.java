/*
 * Builds a SQLite-backed EventStore through EventStoreFactory and checks persisting, per-context
 * loading, next-request times, attempt counts and deletion. setUp makes a new SchemaManager and
 * store for each test and tearDown closes the store; some checks read the raw tables through the
 * schema's readable database.
 */
package app.event.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import transport.Event;
import transport.Priority;
import transport.TransportContext;

@RunWith(RobolectricTestRunner.class)
public class SqliteEventStoreTest {
  private final TransportContext a = new TransportContext("a", Priority.DEFAULT);
  /**
   * Same backend name as a but a different priority, so the store must keep them as two contexts.
   */
  private final TransportContext b = new TransportContext("a", Priority.HIGHEST);
  private SchemaManager schema;
  private EventStore store;

  @Before
  public void setUp() {
    schema = new SchemaManager(RuntimeEnvironment.getApplication(), "events.db");
    // The factory gets the schema and database name as suppliers; its get result is cast to
    // EventStore.
    store = (EventStore) new EventStoreFactory(() -> schema, () -> "events.db").get();
  }

  @After
  public void tearDown() throws Exception {
    store.close();
  }

  private PersistedEvent persist(TransportContext context, String name) {
    // The name serves as both transport name and payload, so each event differs by content.
    return store.persist(context, new Event(name, name.getBytes()));
  }

  /**
   * Copies an Iterable into a List so results compare with assertEquals in iteration order.
   */
  private static <T> List<T> list(Iterable<T> items) {
    List<T> out = new ArrayList<>();
    items.forEach(out::add);
    return out;
  }

  @Test
  public void persistedEventsLoadPerContext() {
    PersistedEvent a1 = persist(a, "a1");
    PersistedEvent a2 = persist(a, "a2");
    PersistedEvent b1 = persist(b, "b1");

    assertNotEquals(a1.getId(), a2.getId());
    // Each context's events come back in insertion order, with none from the other context.
    assertEquals(Arrays.asList(a1, a2), list(store.loadEvents(a)));
    assertEquals(Collections.singletonList(b1), list(store.loadEvents(b)));
    assertEquals(Arrays.asList(a, b), list(store.getContexts()));
    assertTrue(store.hasPendingEvents(b));
    assertFalse(store.hasPendingEvents(new TransportContext("c", Priority.DEFAULT)));
    assertEquals(3, store.getEventCount());
  }

  @Test
  public void nextRequestTimeIsSavedAndUpdatedInTheContextRow() {
    // A context never given a time reads 0.
    assertEquals(0, store.getNextRequestTime(a));
    store.saveNextRequestTime(100, a);
    // The second save replaces 100 with 250 instead of adding a row.
    store.saveNextRequestTime(250, a);
    persist(a, "a1");
    store.saveNextRequestTime(7, b);

    assertEquals(250, store.getNextRequestTime(a));
    assertEquals(7, store.getNextRequestTime(b));
    // the event joined the row the time made; a context without events is not listed
    assertEquals(2, DatabaseUtils.queryNumEntries(schema.getReadableDatabase(), "transport_contexts"));
    assertEquals(Collections.singletonList(a), list(store.getContexts()));
  }

  @Test
  public void failedEventsAreKeptAndSentOnesRemoved() {
    PersistedEvent a1 = persist(a, "a1");
    PersistedEvent a2 = persist(a, "a2");

    // Each call raises num_attempts by one for every event it lists: a1 is listed twice and ends
    // at 2, a2 once and ends at 1.
    store.recordFailure(Arrays.asList(a1, a2));
    store.recordFailure(Collections.singletonList(a1));
    assertEquals(Arrays.asList(a1, a2), list(store.loadEvents(a)));
    // Reads attempt counts straight from the events table, ordered by _id so a1's row comes first.
    try (Cursor c = schema.getReadableDatabase().rawQuery(
        "SELECT num_attempts FROM events ORDER BY _id", null)) {
      c.moveToFirst();
      assertEquals(2, c.getInt(0));
      c.moveToNext();
      assertEquals(1, c.getInt(0));
    }

    store.recordSent(Collections.singletonList(a1));
    assertEquals(Collections.singletonList(a2), list(store.loadEvents(a)));
    assertEquals(1, store.getEventCount());
    store.recordSent(Collections.singletonList(a2));
    assertFalse(store.hasPendingEvents(a));
    // Once its last event is sent, the context drops out of getContexts and the count reaches 0.
    assertTrue(list(store.getContexts()).isEmpty());
    assertEquals(0, store.getEventCount());
  }

  @Test
  public void configToStringAndEquality() {
    EventStoreConfig config = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
    // toString names all five fields in constructor order.
    assertEquals("EventStoreConfig{maxStorageSizeInBytes=10485760, loadBatchSize=200,"
        + " criticalSectionEnterTimeoutMs=10000, eventCleanUpAge=604800000,"
        + " maxBlobByteSizePerRow=81920}", config.toString());
    EventStoreConfig same = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
    assertEquals(config, same);
    assertEquals(config.hashCode(), same.hashCode());
    // Only the last field differs, 81920 against 81921, and that alone breaks equality.
    assertNotEquals(config, new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81921));
  }
}
