/*
 * Plain JUnit tests of Clock.defaultInstance and ThreadRandomSource.
 */
package nc;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.Test;

public class ClockTest {
    @Test
    public void defaultClockGivesRandomValues() {
        Set<Integer> values = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            values.add(Clock.defaultInstance.getValue());
        }
        // Ten draws must give at least two distinct values, so the test fails only if all ten are
        // equal.
        assertTrue(values.size() > 1);
    }

    @Test
    public void threadRandomSourceKeepsOneRandomPerThread() throws InterruptedException {
        ThreadRandomSource source = new ThreadRandomSource();
        Random mine = source.getRandom();
        // Repeated calls on one thread give the same Random.
        assertSame(mine, source.getRandom());
        Random[] other = new Random[1];
        // The array lets the lambda hand back the other thread's Random. join makes that write
        // visible here.
        Thread thread = new Thread(() -> other[0] = source.getRandom());
        thread.start();
        thread.join();
        assertNotSame(mine, other[0]);
    }
}
