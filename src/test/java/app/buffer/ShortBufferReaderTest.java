/*
 * Checks readShort against a window of the buffer set by offset and length.
 */
package app.buffer;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;

import org.junit.Test;

public class ShortBufferReaderTest {
    @Test
    public void readsShortInsideTableAndZeroPastIt() {
        ShortBufferReader reader = new ShortBufferReader();
        reader.buffer = ByteBuffer.allocate(8).putShort(4, (short) 17).putShort(6, (short) 99);
        reader.offset = 2;
        reader.length = 4;
        // Index 2 plus offset 2 reads byte 4, which holds 17.
        assertEquals(17, reader.readShort(2));
        // Index 4 equals length 4, so 0 comes back even though byte 6 holds 99.
        assertEquals(0, reader.readShort(4));
    }
}
