/*
 * Abstract stored event; SqliteEventStore sets getId to the events row _id, which recordSent and
 * recordFailure use to find the row.
 */
package app.event.store;

import transport.Event;
import transport.TransportContext;

/**
 * A stored event: its row id, the context it belongs to and the event itself.
 */
public abstract class PersistedEventBase {

  public abstract long getId();

  public abstract TransportContext getTransportContext();

  public abstract Event getEvent();
}
