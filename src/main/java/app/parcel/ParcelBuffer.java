/*
 * Writes keyed fields into an Android Parcel and reads them back. On write, beginField closes the
 * previous field, records where the new one starts and writes a zero length placeholder and the
 * key; endField later patches that placeholder with the field's byte count. On read, seekKey walks
 * the length-prefixed records from position toward end until it reaches the key. The typed methods
 * act at the parcel's current data position. copy makes a nested buffer over the same parcel that
 * shares the three caches.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import androidx.collection.ArrayMap;

public final class ParcelBuffer extends ParcelAccessor {

    /**
     * start and end bound the region that seekKey walks; for the top-level buffer end is the
     * parcel's data size.
     */
    public final int start;
    public final int end;
    public final Parcel parcel;
    public final String prefix;
    /**
     * Read cursor: the offset of the next field header seekKey will examine.
     */
    public int position;
    /**
     * Maps each written key to the offset of its length placeholder.
     */
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * Key of the field still open for writing, or -1 before any field is begun.
     */
    public int lastField = -1;
    /**
     * Key from the header seekKey read last; -1 before any header is read.
     */
    public int currentKey = -1;

    /**
     * Top-level buffer from the parcel's current position to its data size, with empty caches and
     * no prefix.
     */
    public ParcelBuffer(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    public ParcelBuffer(Parcel parcel, int start, int end, String prefix, ArrayMap<String, Method> methodCache, ArrayMap<String, Method> fieldCache, ArrayMap<String, Class> classCache) {
        super(methodCache, fieldCache, classCache);
        this.start = start;
        this.end = end;
        this.parcel = parcel;
        this.position = start;
        this.prefix = prefix;
    }

    @Override
    public final void beginField(int key) {
        // Closing the previous field here means callers only need to call endField once, after the
        // last field.
        endField();
        this.lastField = key;
        positions.put(key, this.parcel.dataPosition());
        // placeholder for the field length, patched in endField()
        writeInt(0);
        writeInt(key);
    }

    // Writes the length of the last opened field into its placeholder
    public final void endField() {
        if (lastField < 0) return;
        // The length covers the 8-byte header. For example, a field begun at 100 holding one int
        // ends at 112, so 12 is written at offset 100.
        int endPosition = positions.get(lastField);
        int tmp = parcel.dataPosition();
        // Jump back to overwrite the placeholder, then restore the write position so later writes
        // continue after the field.
        parcel.setDataPosition(endPosition);
        parcel.writeInt(tmp - endPosition);
        parcel.setDataPosition(tmp);
    }

    // Skips forward field by field until the given key is reached or passed
    @Override
    public final boolean seekKey(int key) {
        while (this.position < end) {
            if (currentKey == key) return true;
            // Keys compare as decimal strings. After reading key 3, seeking 10 returns false at
            // once because "3" sorts after "10", so a field is found only if no key that sorts
            // after it as text comes before it.
            if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            // Reading the header leaves the parcel at the field's data, ready for the typed reads.
            // Position jumps past the whole field, so the match is detected on the next pass.
            parcel.setDataPosition(position);
            int length = parcel.readInt();
            currentKey = parcel.readInt();
            position += length;
        }
        // When the loop reaches end, the result depends on whether the last header read matched.
        return currentKey == key;
    }

    @Override
    public final void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public final void writeCharSequence(final CharSequence cs) {
        // Flags 0 are passed to TextUtils.writeToParcel; readCharSequence reads the value back
        // through the matching creator.
        TextUtils.writeToParcel(cs, parcel, 0);
    }

    @Override
    public final void writeString(String v) {
        parcel.writeString(v);
    }

    @Override
    public final int readInt() {
        return parcel.readInt();
    }

    @Override
    public final String readString() {
        return parcel.readString();
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // The Parcelable is created with this class's loader, so its class must be visible to that
        // loader.
        final ClassLoader classLoader = ParcelBuffer.class.getClassLoader();
        return parcel.readParcelable(classLoader);
    }

    @Override
    public final byte[] readByteArray() {
        // A length of -1 marks a null array, matching what writeByteArray writes.
        final int length = parcel.readInt();
        if (length < 0) return null;
        final byte[] array = new byte[length];
        // Parcel.writeByteArray also stores its own length, and readByteArray(byte[]) throws if
        // that length differs from this array's size.
        parcel.readByteArray(array);
        return array;
    }

    @Override
    public final boolean readBoolean() {
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    @Override
    public final void writeBoolean(boolean v) {
        parcel.writeInt(v ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] array) {
        if (array != null) {
            // The explicit length goes before Parcel's own array encoding, so the reader can size
            // the array and detect null.
            parcel.writeInt(array.length);
            parcel.writeByteArray(array);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final ParcelBuffer copy() {
        // The child starts at the current data position. After a successful seekKey, position
        // already points past the found field, so the child ends at that field's end; otherwise it
        // keeps the parent's end. Its prefix gains two spaces.
        return new ParcelBuffer(parcel, parcel.dataPosition(),
                position == start ? end : position, prefix + "  ",
                methodCache, fieldCache, classCache);
    }

}
