package app.store;

import kc.l_2;

/**
 * Holds values of type V; refresh is its only member declared here.
 */
public interface Store<T, V> extends ValueHolder<V>, l_2<T, V> {
    void refresh();
}
