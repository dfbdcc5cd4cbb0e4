/*
 * Abstract settings read by the event store; ConfigProvider.Factory supplies the defaults.
 */
package app.event.store;

/**
 * The five store settings, read through getters.
 */
public abstract class EventStoreConfigBase {

  public abstract long getMaxStorageSizeInBytes();

  public abstract int getLoadBatchSize();

  public abstract int getCriticalSectionEnterTimeoutMs();

  /**
   * ConfigProvider fills this in milliseconds.
   */
  public abstract long getEventCleanUpAge();

  public abstract int getMaxBlobByteSizePerRow();
}
