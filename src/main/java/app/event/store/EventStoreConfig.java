/*
 * Immutable holder for five event store settings, exposed through the EventStoreConfigBase getters
 * it overrides. The constructor checks no ranges, so zero or negative values are kept as given;
 * equals, hashCode and toString all cover the same five fields.
 */
package app.event.store;


public final class EventStoreConfig extends EventStoreConfigBase {
  public final long maxStorageSizeInBytes;
  public final int loadBatchSize;
  public final int criticalSectionEnterTimeoutMs;
  public final long eventCleanUpAge;
  public final int maxBlobByteSizePerRow;

  public EventStoreConfig(
      long maxStorageSizeInBytes,
      int loadBatchSize,
      int criticalSectionEnterTimeoutMs,
      long eventCleanUpAge,
      int maxBlobByteSizePerRow) {
    this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    this.loadBatchSize = loadBatchSize;
    this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
    this.eventCleanUpAge = eventCleanUpAge;
    this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
  }

  @Override
  public final String toString() {
    // Fields appear in declaration order, e.g. "EventStoreConfig{maxStorageSizeInBytes=10485760,
    // loadBatchSize=200, ...}".
    return new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(maxStorageSizeInBytes).append(", loadBatchSize=")
        .append(loadBatchSize).append(", criticalSectionEnterTimeoutMs=").append(criticalSectionEnterTimeoutMs).append(", eventCleanUpAge=").append(eventCleanUpAge)
        .append(", maxBlobByteSizePerRow=").append(maxBlobByteSizePerRow).append("}").toString();
  }

  @Override
  public final int getCriticalSectionEnterTimeoutMs() {
    return criticalSectionEnterTimeoutMs;
  }

  @Override
  public final long getEventCleanUpAge() {
    return eventCleanUpAge;
  }

  @Override
  public final int getLoadBatchSize() {
    return loadBatchSize;
  }

  @Override
  public final int getMaxBlobByteSizePerRow() {
    return maxBlobByteSizePerRow;
  }

  @Override
  public final long getMaxStorageSizeInBytes() {
    return maxStorageSizeInBytes;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters of any EventStoreConfigBase, so another implementation holding
    // the same five values counts as equal.
    if (o instanceof EventStoreConfigBase) {
      EventStoreConfigBase other = (EventStoreConfigBase) o;
      return maxStorageSizeInBytes == other.getMaxStorageSizeInBytes()
          && loadBatchSize == other.getLoadBatchSize()
          && criticalSectionEnterTimeoutMs == other.getCriticalSectionEnterTimeoutMs()
          && eventCleanUpAge == other.getEventCleanUpAge()
          && maxBlobByteSizePerRow == other.getMaxBlobByteSizePerRow();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // 0xf4243 is the multiplier 1000003 applied to the initial hash of 1
    long storageSize = maxStorageSizeInBytes;
    // Each long is folded to an int by XORing its high and low halves; for 10485760 the high half
    // is zero, so the fold leaves the value unchanged. All products wrap silently on int overflow.
    int h = ((((int) (storageSize ^ storageSize >>> 32) ^ 0xf4243) * 1000003 ^ loadBatchSize) * 1000003 ^ criticalSectionEnterTimeoutMs) * 1000003;
    long cleanUpAge = eventCleanUpAge;
    // The cleanup age is folded the same way; swapping the XOR operands gives the same bits.
    return (h ^ (int) (cleanUpAge >>> 32 ^ cleanUpAge)) * 1000003 ^ maxBlobByteSizePerRow;
  }
}
