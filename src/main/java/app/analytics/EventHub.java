/*
 * Keeps a sink and passes a ParamEventForwarder bound to itself to registry.a.
 */
package app.analytics;

public final class EventHub {
    public final pa.a_2.a_3 sink;

    public EventHub(r8.a_2 registry, sa.c_2 sink) {
        this.sink = sink;
        registry.a(new ParamEventForwarder(this));
    }
}
