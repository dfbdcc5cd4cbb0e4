/*
 * Holds a transport name and payload bytes and compares them by content, so events carrying equal
 * bytes in separate arrays are equal and hash alike.
 */
package transport;

import java.util.Arrays;

/**
 * One event to be sent: the name of the transport it was logged on and its encoded payload.
 * Equal by both values.
 */
public final class Event {
  private final String transportName;
  private final byte[] payload;

  public Event(String transportName, byte[] payload) {
    this.transportName = transportName;
    // The array is kept as given, not copied, so changing it later changes this event's equality
    // and hash.
    this.payload = payload;
  }

  public String getTransportName() {
    return transportName;
  }

  public byte[] getPayload() {
    return payload;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      Event other = (Event) o;
      // Both fields must be non-null here; Arrays.equals compares the bytes element by element.
      return transportName.equals(other.transportName) && Arrays.equals(payload, other.payload);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transportName.hashCode() * 31 + Arrays.hashCode(payload);
  }

  @Override
  public String toString() {
    return "Event(" + transportName + ", " + payload.length + " bytes)";
  }
}
