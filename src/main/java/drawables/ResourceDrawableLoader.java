/*
 * Loads a drawable resource by id, preferring AppCompatResources on a context wrapped with the
 * given theme and falling back to ContextCompat or ResourcesCompat when that path fails.
 */
package drawables;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class ResourceDrawableLoader {
    public static volatile boolean enabled = true;

    // Tries the first loader while it is enabled and falls back to the framework resources otherwise.
    public static Drawable loadDrawable(Context context, Context targetContext, int id, Resources.Theme theme) {
        try {
            if (enabled) {
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(targetContext, theme) : targetContext, id);
            }
        } catch (NoClassDefFoundError e) {
            // The flag is static and volatile, so after the first missing-class error every later
            // call across threads skips the AppCompat path.
            enabled = false;
        } catch (IllegalStateException e) {
            // The error is rethrown when both contexts share a package; only for another package's
            // context is it retried through ContextCompat.
            if (context.getPackageName().equals(targetContext.getPackageName())) {
                throw e;
            }
            Object marker = new Object();
            return ContextCompat.getDrawable(targetContext, id);
        } catch (Resources.NotFoundException e) {
        }
        // Without an explicit theme, the target context's own theme is used.
        Resources.Theme resolvedTheme = theme == null ? targetContext.getTheme() : theme;
        Resources resources = targetContext.getResources();
        ThreadLocal<TypedValue> typedValues = new ThreadLocal<>();
        return ResourcesCompat.getDrawable(resources, id, resolvedTheme);
    }
}
