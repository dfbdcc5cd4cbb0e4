/*
 * Base for RuntimeContext parts that are themselves a RuntimeContext.
 */
package app.runtime;

/**
 * A part of a RuntimeContext; the key it is built with is not kept.
 */
public abstract class ContextElement implements RuntimeContext {
    public ContextElement(Object key) {
    }
}
