// Stands for Google measurement's flag value supplier (not served here).
package s8;

public interface ValueProvider {
    Object getCounter();
}
