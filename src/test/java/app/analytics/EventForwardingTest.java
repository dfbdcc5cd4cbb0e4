/*
 * Checks that EventHub and EventFilter each register a listener with the registry and pass chosen
 * calls to the sink as an int code plus a Bundle.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventForwardingTest {
    private r8.a_2.a_3 listener;
    /**
     * The registry lambda only stores the listener handed to it, so each test can call that
     * listener directly once the hub or filter is built.
     */
    private final r8.a_2 registry = l -> listener = l;
    private final List<Integer> codes = new ArrayList<>();
    private final List<Bundle> sent = new ArrayList<>();
    private final sa.c_2 sink = new sa.c_2() {
        @Override
        public void a(int code, Bundle extras) {
            codes.add(code);
            sent.add(extras);
        }
    };

    @Test
    public void hubForwardsSourcedUnreservedEventsWithCode3() {
        new EventHub(registry, sink);
        Bundle params = new Bundle();
        listener.a(1234L, params, "app", "prayer_read");
        listener.a(1L, params, null, "prayer_read");
        listener.a(2L, params, "app", "first_open");
        // Only the first call gets through: a null third argument, or the name first_open, each
        // hold an event back.
        assertEquals(List.of(3), codes);
        assertEquals("prayer_read", sent.get(0).getString("name"));
        assertEquals(1234L, sent.get(0).getLong("timestampInMillis"));
        // assertSame shows the params Bundle is nested as the same instance, not a copy.
        assertSame(params, sent.get(0).getBundle("params"));
    }

    @Test
    public void filterForwardsOnlyAddedNamesMappedWithCode2() {
        EventFilter filter = new EventFilter(registry, sink);
        listener.a(1L, new Bundle(), "app", "_e");
        // Before any name is in allowedEvents nothing passes, though the listener is already
        // registered.
        assertTrue(codes.isEmpty());
        filter.allowedEvents.add("_e");
        filter.allowedEvents.add("prayer_read");
        listener.a(2L, new Bundle(), "app", "_e");
        listener.a(3L, new Bundle(), "app", "prayer_read");
        assertEquals(List.of(2, 2), codes);
        // _e goes out as user_engagement under the events key, while prayer_read keeps its own
        // name.
        assertEquals("user_engagement", sent.get(0).getString("events"));
        assertEquals("prayer_read", sent.get(1).getString("events"));
    }
}
