/*
 * Random source that returns the Random held in its per-instance storage object.
 */
package nc;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadRandomSource extends nc.AbstractRandomSource {
    public final ThreadRandomSource$Storage storage = new ThreadRandomSource$Storage();
    @Override
    public final Random getRandom() {
        Object value = storage.get();
        // Throws if storage yields null, so a null Random never reaches callers.
        Intrinsics.checkNotNullExpressionValue(value, "implStorage.get()");
        return (Random) value;
    }
}
