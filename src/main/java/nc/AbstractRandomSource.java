/*
 * A Clock whose getValue draws a new int from getRandom() on each call.
 */
package nc;

import java.util.Random;

/**
 * A Clock whose values come from a java.util.Random that subclasses supply.
 */
public abstract class AbstractRandomSource extends Clock {
    public abstract Random getRandom();

    @Override
    public int getValue() {
        // nextInt covers the full int range, negatives included.
        return getRandom().nextInt();
    }
}
