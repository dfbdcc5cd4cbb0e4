/*
 * Tests of GeneratorSequence, which is built from a seed supplier and a step function. Its
 * iterator yields the seed, then the step applied to each previous item, and stops at the first
 * null.
 */
package sequences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class GeneratorSequenceTest {
    @Test
    public void yieldsSeedThenStepsUntilNull() {
        // A one-element array lets the lambda count the step calls.
        int[] steps = {0};
        GeneratorSequence<Integer> sequence = new GeneratorSequence<>(() -> 1, x -> {
            steps[0]++;
            // Traced: the seed is 1, then 2, then 3, and the step on 3 gives null. That is three
            // step calls for three items.
            return x < 3 ? x + 1 : null;
        });
        List<Integer> items = new ArrayList<>();
        Iterator<Integer> iterator = sequence.iterator();
        // a second hasNext must not compute another item
        while (iterator.hasNext() && iterator.hasNext()) {
            items.add(iterator.next());
        }
        assertEquals(List.of(1, 2, 3), items);
        assertEquals(3, steps[0]);
        // next after the end throws instead of returning null.
        assertThrows(NoSuchElementException.class, iterator::next);
    }

    @Test
    public void nullSeedGivesEmptySequence() {
        // A null seed means hasNext is false at once.
        assertFalse(new GeneratorSequence<Integer>(() -> null, x -> x).iterator().hasNext());
    }
}
