package app.store;

import ac.a_2;

/**
 * Pairs a name with a_2 under the same type parameter R.
 */
public interface NamedEntity<R> extends Named<R>, a_2<R> {
}
