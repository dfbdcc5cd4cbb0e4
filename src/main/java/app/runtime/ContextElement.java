package app.runtime;

/**
 * A part of a RuntimeContext, found in it by its key.
 */
public abstract class ContextElement implements RuntimeContext {
    public final Object key;

    public ContextElement(Object key) {
        this.key = key;
    }
}
