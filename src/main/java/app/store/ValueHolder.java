package app.store;

/**
 * Holds a value of type V.
 */
public interface ValueHolder<V> {
}
