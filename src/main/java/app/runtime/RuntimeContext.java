package app.runtime;

/**
 * The context an exception handler is called in.
 */
public interface RuntimeContext {
}
