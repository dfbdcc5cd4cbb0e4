/*
 * Lowercase hex digits indexed by nibble value, 0 through 15.
 */
package z3;

/**
 * The hex digits that Glide's utilities use to print keys (its own table is private).
 */
public final class l_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();

    private l_2() {
    }
}
