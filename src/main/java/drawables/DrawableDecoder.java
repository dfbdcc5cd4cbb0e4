/*
 * Pass-through Glide decoder that wraps a Drawable source in a BasicDrawableResource.
 */
package drawables;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public final class DrawableDecoder implements ResourceDecoder {
    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        Drawable drawable = (Drawable) source;
        // A null source yields a null resource instead of an exception.
        return drawable != null ? new BasicDrawableResource(drawable) : null;
    }

    @Override
    public final boolean handles(Object source, Options options) {
        // Claims every source, so the cast in decode fails on anything that is not a Drawable.
        return true;
    }
}
