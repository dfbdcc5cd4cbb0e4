// Stand-in for the start-up call of a Play services security provider installer (not served here):
// there is no provider to install, so it returns at once.
package t8;

import android.content.Context;

import x7.ConfigException;
import x7.InitException;

public final class Initializer {
    private Initializer() {
    }

    public static void initialize(Context context) throws ConfigException, InitException {
    }
}
