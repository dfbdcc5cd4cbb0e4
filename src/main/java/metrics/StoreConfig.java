package metrics;

/**
 * The logging configuration that a store observer reports.
 */
public final class StoreConfig {
}
