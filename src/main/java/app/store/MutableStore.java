/*
 * Combines Store with ValueHolder over the same value type V.
 */
package app.store;

public interface MutableStore<T, V> extends Store<T,V>, ValueHolder<V> {
}
