/*
 * Tests of DrawableDecoder and BasicDrawableResource. decode wraps a drawable as a Glide Resource
 * whose size is width × height × 4, and never below 1. get returns a new drawable built from the
 * ConstantState when there is one, and otherwise the same object. A BitmapDrawable resource is
 * sized from its bitmap after initialize.
 */
package drawables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableDecoderTest {
    @Test
    public void decodeWrapsDrawableWithSizeFloorOfOne() {
        ShapeDrawable shape = new ShapeDrawable();
        shape.setIntrinsicWidth(20);
        // The 0, 0 passed are the requested width and height. The drawable's own height stays 0.
        Resource resource = new DrawableDecoder().decode(shape, 0, 0, new Options());
        // 20 x 0 x 4 = 0 is raised to 1
        assertEquals(1, resource.getSize());
        // The resource class is the drawable's runtime class, not Drawable.
        assertSame(ShapeDrawable.class, resource.getResourceClass());
    }

    @Test
    public void getCopiesThroughConstantStateOnly() {
        ColorDrawable color = new ColorDrawable(Color.RED);
        // ColorDrawable has a constant state, so get returns a separate instance with the same
        // color.
        Object copy = new BasicDrawableResource(color).get();
        assertNotSame(color, copy);
        assertEquals(Color.RED, ((ColorDrawable) copy).getColor());
        Drawable stateless = new Stateless();
        // Stateless keeps Drawable's default null constant state, so get hands back the same
        // object.
        assertSame(stateless, new BasicDrawableResource(stateless).get());
    }

    @Test
    public void bitmapDrawableIsInitializedAndSizedFourBytesPerPixel() {
        Bitmap bitmap = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        BasicDrawableResource resource = new BasicDrawableResource(
                new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap));
        resource.initialize();
        // 10 × 20 × 4 = 800 bytes.
        assertEquals(10 * 20 * 4, resource.getSize());
    }

    /**
     * A minimal Drawable with no constant state of its own, used for get's fallback case.
     */
    private static final class Stateless extends Drawable {
        @Override
        public void draw(Canvas canvas) {
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
