/*
 * Round-trip tests of ParcelBuffer, a keyed-field writer and reader over one Parcel. Writing goes
 * field by field, each started with beginField(key), and endField closes the last one. A second
 * buffer over the same parcel, rewound to position 0, finds each field with seekKey before reading
 * its value. Keys are met in decimal string order, seekKey gives false for a key that is absent,
 * and copy gives a nested buffer for the field it stands on. Every test uses one pooled Parcel and
 * recycles it afterwards.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Parcel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelBufferTest {
    private final Parcel parcel = Parcel.obtain();

    @After
    public void tearDown() {
        parcel.recycle();
    }

    /**
     * Rewinds the shared parcel to its start so the new buffer reads from the first written field.
     */
    private ParcelBuffer reader() {
        parcel.setDataPosition(0);
        return new ParcelBuffer(parcel);
    }

    @Test
    public void fieldsReadBackByKey() {
        ParcelBuffer out = new ParcelBuffer(parcel);
        out.beginField(1); out.writeInt(42);
        out.beginField(2); out.writeString("zekr");
        out.beginField(3); out.writeBoolean(true);
        out.beginField(5); out.writeByteArray(new byte[]{1, 2, 3});
        out.beginField(6); out.writeByteArray(null);
        out.beginField(7); out.writeCharSequence("text");
        out.beginField(8); out.writeParcelable(new Rect(1, 2, 3, 4));
        // Closes the last open field, 8, before anything is read back.
        out.endField();

        ParcelBuffer in = reader();
        assertTrue(in.seekKey(1)); assertEquals(42, in.readInt());
        assertTrue(in.seekKey(2)); assertEquals("zekr", in.readString());
        assertTrue(in.seekKey(3)); assertTrue(in.readBoolean());
        // Key 4 was never written, so seekKey returns false, and field 5 is still found
        // afterwards.
        assertFalse(in.seekKey(4));
        assertTrue(in.seekKey(5)); assertArrayEquals(new byte[]{1, 2, 3}, in.readByteArray());
        assertTrue(in.seekKey(6)); assertNull(in.readByteArray());
        assertTrue(in.seekKey(7)); assertEquals("text", in.readCharSequence().toString());
        assertTrue(in.seekKey(8)); assertEquals(new Rect(1, 2, 3, 4), in.readParcelable());
        assertFalse(in.seekKey(9));
    }

    @Test
    public void skippedFieldsAndDecimalKeyOrder() {
        ParcelBuffer out = new ParcelBuffer(parcel);
        // "10" sorts before "9"
        out.beginField(1); out.writeInt(1);
        out.beginField(10); out.writeInt(10);
        out.beginField(9); out.writeInt(9);
        out.endField();

        ParcelBuffer in = reader();
        // The keys were written as 1, 10, 9, which is their string order. "2" would fall between
        // "10" and "9", so seeking it fails, yet field 9 is still found after the failed seek.
        assertTrue(in.seekKey(10)); assertEquals(10, in.readInt());
        assertFalse(in.seekKey(2));
        assertTrue(in.seekKey(9)); assertEquals(9, in.readInt());
    }

    @Test
    public void copyReadsTheFieldItIsOn() {
        ParcelBuffer out = new ParcelBuffer(parcel);
        out.beginField(1);
        // The copy writes a nested set of fields inside field 1. The inner endField closes them
        // before the outer buffer begins field 2.
        ParcelBuffer inner = out.copy();
        inner.beginField(1); inner.writeInt(7);
        inner.beginField(2); inner.writeString("inner");
        inner.endField();
        out.beginField(2); out.writeInt(99);
        out.endField();

        ParcelBuffer in = reader();
        assertTrue(in.seekKey(1));
        // After seekKey(1), copy reads the nested fields. Its seekKey(3) fails at their end, and
        // the outer reader then goes on to field 2.
        ParcelBuffer sub = in.copy();
        assertTrue(sub.seekKey(1)); assertEquals(7, sub.readInt());
        assertTrue(sub.seekKey(2)); assertEquals("inner", sub.readString());
        assertFalse(sub.seekKey(3));
        assertTrue(in.seekKey(2)); assertEquals(99, in.readInt());
    }
}
