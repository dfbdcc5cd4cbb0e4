/*
 * Exposes a name through getName.
 */
package app.store;

public interface Named<R> {
    String getName();
}
