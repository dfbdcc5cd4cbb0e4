/*
 * A class with one public static slot, v, for an instance of itself.
 */
package c0;

/**
 * The shared default instance that ShortBufferReader creates on its first use.
 */
public class a_2 {
    public static a_2 v;

    public a_2(int kind) {
    }
}
