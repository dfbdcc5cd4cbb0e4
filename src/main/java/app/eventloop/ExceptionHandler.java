/*
 * Callback for failures that reach the event loop uncaught, with a single Key under which a
 * handler belongs in its context.
 */
package app.eventloop;

import app.runtime.RuntimeContext;

import java.lang.reflect.InvocationTargetException;

/**
 * Handles an exception that nothing else caught in the given context.
 */
public interface ExceptionHandler {
    /**
     * The two checked reflection exceptions are passed on to the caller.
     */
    void uncaughtException(RuntimeContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

    /**
     * The key an ExceptionHandler has in its context.
     */
    final class Key {
        public static final Key INSTANCE = new Key();

        /**
         * The private constructor leaves INSTANCE as the only Key, so keys can be compared by
         * identity.
         */
        private Key() {
        }
    }
}
