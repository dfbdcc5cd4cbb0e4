/*
 * Dependency factory whose get builds a new SqliteEventStore on every call. The store gets fixed
 * wall-clock, monotonic-clock and config factories plus the two injected providers.
 */
package app.event.store;

import time.Clock;
import time.MonotonicClock;
import time.WallClock;

import di.ComponentFactory;

import javax.inject.Provider;

public final class EventStoreFactory implements ComponentFactory {
  public final Provider<Clock> wallClock;
  public final Provider<Clock> monotonicClock;
  public final Provider<EventStoreConfigBase> configProvider;
  public final Provider<SchemaManager> schemaManagerProvider;
  public final Provider<String> dbNameProvider;

  public EventStoreFactory(
      Provider schemaManagerProvider, Provider dbNameProvider) {
    this.wallClock = WallClock.Factory.INSTANCE;
    this.monotonicClock = MonotonicClock.Factory.INSTANCE;
    this.configProvider = ConfigProvider.Factory.INSTANCE;
    this.schemaManagerProvider = schemaManagerProvider;
    this.dbNameProvider = dbNameProvider;
  }

  @Override
  public Object get() {
    // The clocks, config and schema manager are resolved here, while the database name provider
    // itself is passed on unresolved.
    return new SqliteEventStore(this.wallClock.get(), this.monotonicClock.get(), this.configProvider.get(), this.schemaManagerProvider.get(), this.dbNameProvider);
  }
}
