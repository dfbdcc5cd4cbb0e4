/*
 * Gives each thread its own Random, made by ThreadLocal on that thread's first get.
 */
package nc;

import java.util.Random;

/**
 * One Random per thread, made on the thread's first get.
 */
public final class ThreadRandomSource$Storage extends ThreadLocal<Random> {
    @Override
    protected Random initialValue() {
        return new Random();
    }
}
