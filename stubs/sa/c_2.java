// Stands for the crash reporter's analytics listener, the sink of the connector's events (not served here).
package sa;

public abstract class c_2 implements pa.a_2.a_3 {
}
