/*
 * Exposes a store config, logs named events with a reason, and resets state.
 */
package app.event.store;

import metrics.EventLogging;
import metrics.StoreConfig;

public interface EventStoreObserver {

  StoreConfig getConfig();

  void logEvent(long timestamp, EventLogging.Reason reason, String eventName);

  void resetState();
}
