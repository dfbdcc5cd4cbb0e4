// Stands for the measurement SDK's event-listener registry (Google measurement, not served here).
package r8;

import android.os.Bundle;

/**
 * Where event listeners register; the measurement SDK behind it calls each one for every event it
 * logs.
 */
public interface a_2 {
    void a(a_3 listener);

    interface a_3 {
        void a(long timestamp, Bundle params, String source, String name);
    }
}
