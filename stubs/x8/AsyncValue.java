// Stands in for an unknown library type, which nb.TextSource.getTextState returns.
package x8;

public interface AsyncValue<T> {
}
