/*
 * Holds a sink and an initially empty set of event names, and passes a FilteredEventForwarder
 * bound to itself to registry.a.
 */
package app.analytics;

import java.util.HashSet;

public final class EventFilter {
    public final pa.a_2.a_3 sink2;
    public final HashSet allowedEvents;

    public EventFilter(r8.a_2 registry, sa.c_2 sink) {
        this.sink2 = sink;
        registry.a(new FilteredEventForwarder(this));
        this.allowedEvents = new HashSet();
    }
}
