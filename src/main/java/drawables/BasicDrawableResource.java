/*
 * Glide Resource for an arbitrary Drawable whose size is estimated at 4 bytes per intrinsic pixel
 * and whose recycle does nothing.
 */
package drawables;

import android.graphics.drawable.Drawable;

public final class BasicDrawableResource extends DrawableResource<Drawable> {
    public BasicDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public final int getSize() {
        // The floor of 1 covers a zero or negative product; for example, an intrinsic width of -1
        // with height 10 gives -40, reported as 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public final void recycle() {
    }
}
