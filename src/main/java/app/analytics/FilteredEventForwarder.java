/*
 * Forwards an event to the owning EventFilter's sink only when its name is in the filter's set,
 * sending a possibly remapped name under the events key.
 */
package app.analytics;

import a3.y_2;

import android.os.Bundle;

import java.util.HashSet;

public final class FilteredEventForwarder implements r8.a_2.a_3 {
    public final EventFilter cache;

    @Override
    public final void a(long timestamp, Bundle params, String source, String name) {
        HashSet allowedEvents;
        String mapped;
        HashSet<String> hashSet = this.cache.allowedEvents;
        // Only events registered in the filter are forwarded
        if (!hashSet.contains(name)) {
            return;
        }
        Bundle eventBundle = new Bundle();
        allowedEvents = ReservedEvents.names;
        // When k4.e.l returns null, the raw event name is used instead.
        mapped = k4.e.l(name, y_2.H, y_2.F);
        if (mapped == null) {
            mapped = name;
        }
        // The bundle goes to the filter's sink with code 2.
        eventBundle.putString("events", mapped);
        ((sa.c_2) this.cache.sink2).a(2, eventBundle);
    }

    public FilteredEventForwarder(EventFilter eventFilter) {
        this.cache = eventFilter;
    }

}
