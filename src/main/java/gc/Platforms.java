/*
 * Holds one shared Platforms object, current, which gives out a default Clock.
 */
package gc;

import nc.Clock;
import nc.ThreadRandomSource;

/**
 * What the running platform provides.
 */
public class Platforms {
    public static final Platforms current = new Platforms();

    /**
     * The platform's default random source: one Random per thread.
     */
    public Clock defaultClock() {
        // A new ThreadRandomSource is built on each call.
        return new ThreadRandomSource();
    }
}
