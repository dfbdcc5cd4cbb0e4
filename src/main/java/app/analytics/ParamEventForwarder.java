/*
 * Turns each event that has a non-null source and is not a reserved name into a bundle of name,
 * timestamp and params, and passes it to the owning EventHub's sink with code 3.
 */
package app.analytics;

import android.os.Bundle;

public final class ParamEventForwarder implements r8.a_2.a_3 {
    public final EventHub hub;

    @Override
    public final void a(long timestamp, Bundle params, String source, String name) {
        if (source == null || ReservedEvents.names.contains(name)) {
            return;
        }

        Bundle eventBundle = new Bundle();
        eventBundle.putString("name", name);
        eventBundle.putLong("timestampInMillis", timestamp);
        eventBundle.putBundle("params", params);
        ((sa.c_2) this.hub.sink).a(3, eventBundle);
    }

    public ParamEventForwarder(EventHub eventHub) {
        this.hub = eventHub;
    }
}
