/*
 * Builds the default store settings behind a ComponentFactory, so injection code can get them
 * through Factory.INSTANCE.get().
 */
package app.event.store;

import di.ComponentFactory;

/**
 * Supplies the store's default settings.
 */
public final class ConfigProvider {

  private ConfigProvider() {}

  public static final class Factory implements ComponentFactory<EventStoreConfigBase> {
    public static final Factory INSTANCE = new Factory();

    /**
     * 10 MB of storage, batches of 200, 10 s to enter a transaction, events kept 7 days, 80 KB of
     * payload per row.
     */
    @Override
    public EventStoreConfigBase get() {
      // Worked values: 10485760 bytes, 604800000 ms and 81920 bytes; each get() returns a new
      // config object.
      return new EventStoreConfig(10L * 1024 * 1024, 200, 10_000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);
    }
  }
}
