package app.event.store;

import java.io.Closeable;

import transport.Event;
import transport.TransportContext;

public interface EventStore extends Closeable {

  /**
   * Persists an event for the given transport context.
   *
   * @param transportContext The context that event should be included in
   * @param event            The event be persisted
   * @return Persisted event object that can be used as argument for other methods of EventStore
   */
  PersistedEvent persist(TransportContext transportContext, Event event);

  /**
   * Returns a list of events persisted for the given transport context
   */
  Iterable<PersistedEventBase> loadEvents(TransportContext transportContext);

  /**
   * Returns a list of all registered transport contexts in the store
   */
  Iterable<TransportContext> getContexts();

  /**
   * True if the context still has stored events.
   */
  boolean hasPendingEvents(TransportContext transportContext);

  /**
   * Returns the epoch time in ms when next request is allowed to be made
   */
  long getNextRequestTime(TransportContext transportContext);

  /**
   * Records the time in ms before which no request is allowed for the context.
   */
  void saveNextRequestTime(long nextRequestMs, TransportContext transportContext);

  /**
   * Marks the given events as sent.
   */
  void recordSent(Iterable<PersistedEventBase> persistedEvents);

  /**
   * Records a send failure for the given events.
   */
  void recordFailure(Iterable<PersistedEventBase> persistedEvents);

  /**
   * Number of events currently held by the store.
   */
  int getEventCount();
}
