// Stands for the analytics connector of Google measurement (not served here).
package pa;

import android.os.Bundle;

public interface a_2 {
    /**
     * Receives the events the connector forwards, with the code of the forwarding path.
     */
    interface a_3 {
        void a(int code, Bundle extras);
    }
}
