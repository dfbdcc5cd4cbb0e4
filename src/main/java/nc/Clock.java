/*
 * Abstract clock yielding an int, with a serializable Delegate that forwards each getValue to the
 * implementation the platform chose once, when Clock was initialized.
 */
package nc;

import java.io.Serializable;

public abstract class Clock {
    public abstract int getValue();

    public static final Delegate defaultInstance = new Delegate();

    public static final Clock implementation = gc.Platforms.current.defaultClock();

    // Shared serializable instance that forwards to the platform implementation.
    public static final class Delegate extends Clock implements Serializable {
        @Override
        public final int getValue() {
            return Clock.implementation.getValue();
        }
    }
}
