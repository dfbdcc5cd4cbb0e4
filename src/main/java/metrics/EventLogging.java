/*
 * Holder class that cannot be instantiated; its only member is the nested Reason enum.
 */
package metrics;

/**
 * Event logging names.
 */
public final class EventLogging {

  private EventLogging() {}

  /**
   * Why an event is logged.
   */
  public enum Reason {
  }
}
