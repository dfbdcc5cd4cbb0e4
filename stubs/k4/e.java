// Stands for Google measurement's name-table lookup (not served here).
package k4;

public final class e {
    /**
     * Finds name in from and returns the entry at the same index of to, or null when name is not in
     * from.
     */
    public static String l(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
