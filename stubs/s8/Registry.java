// Stands for Google measurement's flag registry (not served here).
package s8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Registry {
    public static final List entries = Collections.synchronizedList(new ArrayList());
}
