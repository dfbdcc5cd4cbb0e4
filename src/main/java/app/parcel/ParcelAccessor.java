/*
 * Reads and writes keyed fields of parcelled data: a writer calls beginField(key) before each
 * writeX, a reader calls seekKey(key) and reads only when it returns true. Subclasses supply the
 * storage. The three maps hold looked-up Method and Class objects by name; copy gives a reader or
 * writer over part of the same data.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Reads and writes fields by key. The three caches are shared with every copy.
 */
public abstract class ParcelAccessor {

    /**
     * Keyed by name; fieldCache also holds Method objects, not Field objects.
     */
    protected final ArrayMap<String, Method> methodCache;
    protected final ArrayMap<String, Method> fieldCache;
    protected final ArrayMap<String, Class> classCache;

    /**
     * The maps are stored as passed, not copied, so a subclass that passes its own maps into a
     * copy shares every lookup made through either.
     */
    public ParcelAccessor(ArrayMap<String, Method> methodCache, ArrayMap<String, Method> fieldCache, ArrayMap<String, Class> classCache) {
        this.methodCache = methodCache;
        this.fieldCache = fieldCache;
        this.classCache = classCache;
    }

    /** Starts writing the field with the given key. */
    public abstract void beginField(int key);

    /** Moves to the field with the given key; false when it is not there. */
    public abstract boolean seekKey(int key);

    public abstract void writeInt(int value);

    public abstract void writeCharSequence(CharSequence cs);

    public abstract void writeString(String v);

    public abstract int readInt();

    public abstract String readString();

    public abstract CharSequence readCharSequence();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract byte[] readByteArray();

    public abstract boolean readBoolean();

    public abstract void writeBoolean(boolean v);

    public abstract void writeByteArray(byte[] array);

    public abstract void writeParcelable(Parcelable parcelable);

    /** A reader or writer over a part of the same data. */
    public abstract ParcelAccessor copy();
}
