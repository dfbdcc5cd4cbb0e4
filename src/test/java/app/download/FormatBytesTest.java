/*
 * Pins formatBytes output for each size band under a fixed locale.
 */
package app.download;

import java.util.Locale;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** formatBytes: plain digits below 1000 (and for 0 and negatives), else one decimal and a prefix. */
public class FormatBytesTest {
    @Test
    public void eachBranch() {
        Locale locale = Locale.getDefault();
        // US locale fixes comma grouping and a dot decimal; the finally restores the old default
        // for other tests.
        Locale.setDefault(Locale.US);
        try {
            assertEquals("0", AudioDownloader.formatBytes(0));
            assertEquals("999", AudioDownloader.formatBytes(999));
            assertEquals("-1,234,567", AudioDownloader.formatBytes(-1234567));
            assertEquals("1.5 k", AudioDownloader.formatBytes(1536));
            assertEquals("1.2 m", AudioDownloader.formatBytes(1234567));
            // Long.MAX_VALUE is about 9.22 times 10^18, and 9.2 e shows the prefixes step by 1000;
            // steps of 1024 would give 8.0.
            assertEquals("9.2 e", AudioDownloader.formatBytes(Long.MAX_VALUE));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
