// Stands for Google measurement's counter flag and its supplier (not served here).
package com.google.android.gms.internal.measurement;

public final class ia_2 {
    /**
     * The shared supplier.
     */
    public static final ia_2 u = new ia_2();

    /**
     * The counter's value, set by its owner.
     */
    public volatile long value;

    /**
     * Supplies the current counter.
     */
    public ia_2 a() {
        return this;
    }

    public long h() {
        return value;
    }
}
