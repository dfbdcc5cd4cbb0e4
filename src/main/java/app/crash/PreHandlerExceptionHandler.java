/*
 * Passes an uncaught exception on to the handler returned by Thread's static
 * getUncaughtExceptionPreHandler method, and does so only on API levels 26 and 27. The method is
 * found by reflection on first use and kept in a volatile field. Because the instance itself marks
 * the not-yet-searched state, a failed lookup can be stored as null and is not retried.
 */
package app.crash;

import android.os.Build;

import app.eventloop.ExceptionHandler;
import app.runtime.ContextElement;
import app.runtime.RuntimeContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends ContextElement implements ExceptionHandler {
    // Holds this instance until the reflective lookup has run, then the found method or null.
    private volatile Object _preHandler;

    @Override
    public void uncaughtException(RuntimeContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // On API 26 and 27 the exception is passed on to the platform's uncaught exception pre-handler.
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Thread.UncaughtExceptionHandler handler = null;
            Object cached = _preHandler;
            Method preHandler;

            // On the first call the method is looked up. A method that is not both public and
            // static, or any exception during the lookup, is stored as null so later calls skip
            // reflection.
            if (cached == this) {
                try {
                    preHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    if (!Modifier.isPublic(preHandler.getModifiers()) || !Modifier.isStatic(preHandler.getModifiers())) {
                        preHandler = null;
                    }
                } catch (Throwable ignored) {
                    preHandler = null;
                }

                _preHandler = preHandler;
            } else {
                preHandler = (Method) cached;
            }

            // A missing method, or a result that is not an UncaughtExceptionHandler, leaves
            // handler null, so the exception is not passed on.
            Object result = preHandler != null ? preHandler.invoke(null) : null;
            if (result instanceof Thread.UncaughtExceptionHandler) handler = (Thread.UncaughtExceptionHandler) result;
            if (handler != null) handler.uncaughtException(Thread.currentThread(), exception);
        }
    }

    public PreHandlerExceptionHandler() {
        super(ExceptionHandler.Key.INSTANCE);
        _preHandler = this;
    }
}
