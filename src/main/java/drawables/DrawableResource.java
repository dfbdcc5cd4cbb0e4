/*
 * Base Glide resource holding a non-null Drawable, handing out copies made from its constant state
 * and preparing the underlying bitmap when it is initialized.
 */
package drawables;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import a3.y_2;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    @Override
    public final Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // When constant state exists, each caller gets a new drawable that shares state with the
        // cached one; otherwise the cached instance itself is returned.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        Bitmap bitmap;
        Drawable drawable = this.drawable;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (!(drawable instanceof GifDrawable)) {
            return;
        } else {
            bitmap = ((GifDrawable) drawable).getFirstFrame();
        }
        // prepareToDraw lets the bitmap build its drawing caches ahead of the first draw.
        bitmap.prepareToDraw();
    }

    public DrawableResource(T drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }
}
