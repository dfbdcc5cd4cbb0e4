package time;

/**
 * A source of time; the store is handed one for wall time and one for time since boot.
 */
public interface Clock {
}
