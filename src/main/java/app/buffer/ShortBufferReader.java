/*
 * Reads 16-bit values from a window of a ByteBuffer that starts at offset and is length bytes
 * long.
 */
package app.buffer;

import java.nio.ByteBuffer;

public class ShortBufferReader {

    public ByteBuffer buffer;
    public int offset;
    public int length;
    public int size;

    public ShortBufferReader() {
        // Create the shared default instance on first use
        if (c0.a_2.v == null) {
            c0.a_2.v = new c0.a_2(0);
        }
    }

    public final int readShort(int i) {
        // i is a byte index, so getShort reads the bytes at offset+i and offset+i+1; any i at or
        // beyond length yields 0.
        return (i < length) ? buffer.getShort(offset + i) : 0;
    }

}
