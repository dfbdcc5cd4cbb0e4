/*
 * Robolectric tests of AnimatedWebpDecoder and its two nested Glide decoders. The byte-buffer and
 * stream decoders both ask the shared decoder, through its header parsers, whether the data is
 * animated WebP. decodeAnimatedWebp turns an ImageDecoder source into a drawable and rejects one
 * that is not animated. AnimatedDrawableResource reports its memory size and stops the animation
 * when recycled. The inputs are a small PNG and a header-only animated WebP.
 */
package drawables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.util.Base64;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimatedWebpDecoderTest {
    /**
     * The second argument, 0, is Base64.DEFAULT.
     */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0);
    // RIFF/WEBP header with a VP8X chunk whose flags have the animation bit set
    private static final byte[] ANIMATED_WEBP = {'R', 'I', 'F', 'F', 22, 0, 0, 0, 'W', 'E', 'B', 'P',
            'V', 'P', '8', 'X', 10, 0, 0, 0, 0x02, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    private final List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
    /**
     * One decoder is shared by both adapters. The array pool supplies byte buffers that the header
     * parser uses when reading streams.
     */
    private final AnimatedWebpDecoder decoder = new AnimatedWebpDecoder(parsers, new LruArrayPool());

    @Test
    public void bothDecodersHandleOnlyAnimatedWebp() throws IOException {
        Options options = new Options();
        AnimatedWebpDecoder.AnimatedWebpByteBufferDecoder buffers = new AnimatedWebpDecoder.AnimatedWebpByteBufferDecoder(decoder);
        AnimatedWebpDecoder.AnimatedWebpStreamDecoder streams = new AnimatedWebpDecoder.AnimatedWebpStreamDecoder(decoder);
        // The header-only WebP is accepted, so handles needs only the header and no pixel data.
        assertTrue(buffers.handles(ByteBuffer.wrap(ANIMATED_WEBP), options));
        assertFalse(buffers.handles(ByteBuffer.wrap(PNG), options));
        assertTrue(streams.handles(new ByteArrayInputStream(ANIMATED_WEBP), options));
        assertFalse(streams.handles(new ByteArrayInputStream(PNG), options));
    }

    @Test
    public void stillImageFailsToDecode() {
        // The PNG decodes to a still drawable, so decodeAnimatedWebp throws an IOException instead
        // of returning it. The requested size is 1 by 1.
        IOException e = assertThrows(IOException.class, () -> AnimatedWebpDecoder.decodeAnimatedWebp(
                ImageDecoder.createSource(ByteBuffer.wrap(PNG)), 1, 1, new Options()));
        assertTrue(e.getMessage().contains("unexpected drawable type"));
    }

    @Test
    public void resourceSizeIsEightBytesPerPixelAndRecycleStops() {
        FakeAnimation animation = new FakeAnimation();
        AnimatedWebpDecoder.AnimatedDrawableResource resource = new AnimatedWebpDecoder.AnimatedDrawableResource(animation);
        // 100 × 50 × 8 = 40,000 bytes, taken from the fake's intrinsic size.
        assertEquals(100 * 50 * 8, resource.getSize());
        resource.recycle();
        assertTrue(animation.stopped);
    }

    /**
     * Overrides only the size and stop, so no image data is needed. stopped records the stop that
     * recycle calls.
     */
    private static final class FakeAnimation extends AnimatedImageDrawable {
        boolean stopped;

        @Override
        public int getIntrinsicWidth() {
            return 100;
        }

        @Override
        public int getIntrinsicHeight() {
            return 50;
        }

        @Override
        public void stop() {
            stopped = true;
        }
    }
}
