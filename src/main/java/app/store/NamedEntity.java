/*
 * Something that has a name and is also a Kotlin function returning R.
 */
package app.store;

import kotlin.Function;

public interface NamedEntity<R> extends Named<R>, Function<R> {
}
