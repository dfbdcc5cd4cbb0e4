/*
 * Decodes animated WebP images for Glide through the platform ImageDecoder, from either a
 * ByteBuffer or an InputStream source. Both nested decoders hold the outer instance and use its
 * header parsers (the stream one also its array pool) to accept only sources whose detected type
 * is ANIMATED_WEBP. Both then call decodeAnimatedWebp, which wraps the resulting
 * AnimatedImageDrawable in a Resource. That resource reports a byte-size estimate and stops the
 * animation when recycled.
 */
package drawables;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import z3.l_2;

import com.bumptech.glide.util.ByteBufferUtil;

public final class AnimatedWebpDecoder {
    /**
     * Used only by the stream decoder's header check, as the source of temporary buffers.
     */
    public final ArrayPool arrayPool;
    /**
     * Header parsers consulted in turn by ImageHeaderParserUtils to classify the source's image
     * type.
     */
    public final List<ImageHeaderParser> parsers;

    public static final class AnimatedWebpByteBufferDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder parent;

        @Override
        public final Resource decode(Object source, int width, int height, Options options) throws IOException {
            // The source must be a ByteBuffer, or the cast throws ClassCastException; width,
            // height and options are passed to the header listener.
            return AnimatedWebpDecoder.decodeAnimatedWebp(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
        }

        @Override
        public final boolean handles(Object source, Options options) throws IOException {
            // Accepts the buffer only when the parsers report ANIMATED_WEBP, so other formats are
            // left to other registered decoders.
            return ImageHeaderParserUtils.getType(this.parent.parsers, (ByteBuffer) source) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        public AnimatedWebpByteBufferDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.parent = animatedWebpDecoder;
        }
    }

    public static final class AnimatedWebpStreamDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder parent;

        @Override
        public final Resource decode(Object source, int width, int height, Options options) throws IOException {
            // fromStream reads the whole stream into one ByteBuffer before decoding, so the entire
            // encoded file is held in memory at once.
            return AnimatedWebpDecoder.decodeAnimatedWebp(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) source)), width, height, options);
        }

        @Override
        public final boolean handles(Object source, Options options) throws IOException {
            AnimatedWebpDecoder animatedWebpDecoder = this.parent;
            // Reading the header from a stream needs scratch arrays, which come from the shared
            // array pool.
            return ImageHeaderParserUtils.getType(animatedWebpDecoder.parsers, (InputStream) source, animatedWebpDecoder.arrayPool) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        public AnimatedWebpStreamDecoder(AnimatedWebpDecoder animatedWebpDecoder) {
            this.parent = animatedWebpDecoder;
        }
    }

    public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    public static AnimatedDrawableResource decodeAnimatedWebp(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        // DefaultOnHeaderDecodedListener receives the header first and applies the requested
        // width, height and options before frames are decoded.
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable) drawable);
        }
        // Any other drawable class is rejected with an IOException, so callers see a decode
        // failure instead of a resource of the wrong type.
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + drawable);
    }

    public static final class AnimatedDrawableResource implements Resource {
        public final AnimatedImageDrawable drawable;

        @Override
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public final void recycle() {
            // Stopping the animation before clearing its callbacks means no frame is advanced and
            // no registered callback fires after release.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }

        @Override
        public final int getSize() {
            AnimatedImageDrawable drawable = this.drawable;
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int pixels = drawable.getIntrinsicHeight() * intrinsicWidth;
            // The config is fixed to ARGB_8888, so effectiveConfig is always ARGB_8888 and the
            // switch always takes the default branch with 4 bytes per pixel.
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            char[] chars = l_2.a;
            Bitmap.Config effectiveConfig = config == null ? Bitmap.Config.ARGB_8888 : config;
            // Bytes per pixel for the bitmap config.
            int bytesPerPixel = 1;
            switch (effectiveConfig) {
                case ALPHA_8:
                    break;
                case RGB_565:
                case ARGB_4444:
                    bytesPerPixel = 2;
                    break;
                case RGBA_F16:
                    bytesPerPixel = 8;
                    break;
                default:
                    bytesPerPixel = 4;
                    break;
            }
            // Example: a 100x50 drawable gives 5000 pixels, and 4 * 5000 * 2 = 40000 bytes.
            return bytesPerPixel * pixels * 2;
        }

        public AnimatedDrawableResource(AnimatedImageDrawable animatedImageDrawable) {
            this.drawable = animatedImageDrawable;
        }

        @Override
        public final Object get() {
            // Returns the same drawable instance on every call.
            return this.drawable;
        }
    }
}
