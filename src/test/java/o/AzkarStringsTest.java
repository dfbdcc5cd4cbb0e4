/*
 * Robolectric tests of AzkarStrings: title lookup by zero-based index, the RTP URI it builds for a
 * port, and getCounter read from the static ia_2.u.value.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.gms.internal.measurement.ia_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AzkarStringsTest {
    @Test
    public void titleByZeroBasedIndexAndEmptyOutsideRange() {
        Context context = RuntimeEnvironment.getApplication();
        // Index 0 gives the first title and 133 the last. Both 134 and -1 give "".
        assertEquals("Remembrance 1", AzkarStrings.getAzkarTitle(context, 0));
        assertEquals("Remembrance 134", AzkarStrings.getAzkarTitle(context, 133));
        assertEquals("", AzkarStrings.getAzkarTitle(context, 134));
        assertEquals("", AzkarStrings.getAzkarTitle(context, -1));
    }

    @Test
    public void rtpUriListensOnWildcardHostAtPort() {
        assertEquals("rtp://0.0.0.0:5004", AzkarStrings.createRtpUri(5004).uri.toString());
    }

    @Test
    public void counterIsTheMeasurementValueAsInt() {
        // Sets the shared static before reading it, and nothing resets it afterwards. The long 42L
        // comes back as the int 42.
        ia_2.u.value = 42L;
        assertEquals(42, AzkarStrings.instance.getCounter());
    }
}
