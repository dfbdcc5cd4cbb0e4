/*
 * Immutable pairing of a stored row id with the transport context and event it belongs to, as
 * returned by EventStore.persist. A null context or event is rejected at construction, and
 * equality covers all three parts against any PersistedEventBase.
 */
package app.event.store;

import transport.Event;
import transport.TransportContext;

public final class PersistedEvent extends PersistedEventBase {
  public final long eventId;
  public final TransportContext transportContext;
  public final Event event;

  public PersistedEvent(
      long id, TransportContext transportContext,
      Event event) {
    this.eventId = id;
    // The context is checked before the event, so when both are null the message names the
    // context.
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    } else {
      this.transportContext = transportContext;
      if (event == null) {
        throw new NullPointerException("Null event");
      } else {
        this.event = event;
      }
    }
  }

  @Override
  public final Event getEvent() {
    return event;
  }

  @Override
  public final long getId() {
    return eventId;
  }

  @Override
  public final TransportContext getTransportContext() {
    return transportContext;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersistedEventBase) {
      PersistedEventBase other = (PersistedEventBase) o;
      return eventId == other.getId()
          && transportContext.equals(other.getTransportContext())
          && event.equals(other.getEvent());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 0xf4243 is the multiplier 1000003 applied to the initial hash of 1
    long id = eventId;
    // The id is folded to an int by XORing its halves, e.g. id 5 gives 5, then mixed with the
    // context hash and the event hash using wrapping int arithmetic.
    return (((int) (id >>> 32 ^ id) ^ 0xf4243) * 1000003 ^ transportContext.hashCode()) * 1000003 ^ event.hashCode();
  }

  @Override
  public final String toString() {
    return "PersistedEvent{id=" + eventId + ", transportContext=" + transportContext + ", event=" + event + "}";
  }
}
