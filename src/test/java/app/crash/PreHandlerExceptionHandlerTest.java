/*
 * Installs a recording default handler, feeds PreHandlerExceptionHandler an exception and expects
 * nothing to reach the default handler.
 */
package app.crash;

import static org.junit.Assert.assertNull;

import app.runtime.RuntimeContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreHandlerExceptionHandlerTest {
    @Test
    public void doesNothingOutsideApi26And27() throws Exception {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] received = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> received[0] = e);
        try {
            // Robolectric runs API 35
            new PreHandlerExceptionHandler().uncaughtException(new RuntimeContext() { }, new IllegalStateException());
            assertNull(received[0]);
        } finally {
            // Restoring the earlier default handler keeps the recorder from catching uncaught
            // exceptions in later tests.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }
}
