/*
 * Pairs a backend name with a priority, so one backend at two priorities gives two distinct
 * contexts, such as "a" at DEFAULT and "a" at HIGHEST.
 */
package transport;

/**
 * The backend and priority that a group of events is sent with. Equal by both values.
 */
public final class TransportContext {
  private final String backendName;
  private final Priority priority;

  public TransportContext(String backendName, Priority priority) {
    this.backendName = backendName;
    this.priority = priority;
  }

  public String getBackendName() {
    return backendName;
  }

  public Priority getPriority() {
    return priority;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransportContext) {
      TransportContext other = (TransportContext) o;
      // Enum constants are singletons, so == is the whole priority comparison; backendName must be
      // non-null.
      return backendName.equals(other.backendName) && priority == other.priority;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The same 31-multiplier mix as Event keeps the hash consistent with equals.
    return backendName.hashCode() * 31 + priority.hashCode();
  }

  @Override
  public String toString() {
    return "TransportContext(" + backendName + ", " + priority + ")";
  }
}
