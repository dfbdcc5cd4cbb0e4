/*
 * A value holder that can also be called with a T to get a V, and that can be refreshed.
 */
package app.store;

import kotlin.jvm.functions.Function1;

public interface Store<T, V> extends ValueHolder<V>, Function1<T, V> {
    void refresh();
}
