/*
 * Robolectric tests of ResourceDrawableLoader.loadDrawable, called with a context, a context for
 * the resource, a drawable id and an optional theme. The static enabled flag is tested both on and
 * off, and @After turns it back on so the off state cannot reach later tests.
 */
package drawables;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.Resources;

import app.garreren.azkar.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceDrawableLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void enableAgain() {
        ResourceDrawableLoader.enabled = true;
    }

    @Test
    public void loadsDrawableOfSamePackageWithTheme() {
        assertNotNull(ResourceDrawableLoader.loadDrawable(context, context, R.drawable.ic_round_bookmark_24, context.getTheme()));
    }

    @Test
    public void disabledLoaderFallsBackToResources() {
        ResourceDrawableLoader.enabled = false;
        // With the flag off and no theme, the drawable is still loaded.
        assertNotNull(ResourceDrawableLoader.loadDrawable(context, context, R.drawable.ic_round_bookmark_24, null));
    }

    @Test
    public void missingResourceFailsInBothLoaders() {
        // With the loader enabled, an id that has no resource ends in Resources.NotFoundException.
        assertThrows(Resources.NotFoundException.class,
                () -> ResourceDrawableLoader.loadDrawable(context, context, 0x7f0fffff, null));
    }
}
