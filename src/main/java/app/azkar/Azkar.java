/*
 * Holds one entry of four int fields, a title and up to five texts, read from the app's SQLite
 * tables, and lets Android pass it between components as a Parcel through writeToParcel and the
 * CREATOR.
 */
package app.azkar;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class Azkar implements Parcelable {
    /**
     * Android looks up the creator through the static field named CREATOR, so renaming it stops
     * instances from being unparcelled.
     */
    public static final AzkarCreator CREATOR = new AzkarCreator();
    public int audio;
    public int id;
    public int model;
    public int repeat;
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String title;
    public String text5;

    /**
     * Reads fields in exactly the order writeToParcel writes them: four ints, then title and five
     * texts. Changing one order without the other shifts every later value.
     */
    public Azkar(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        this.id = in.readInt();
        this.model = in.readInt();
        this.repeat = in.readInt();
        this.audio = in.readInt();
        this.title = in.readString();
        this.text1 = in.readString();
        this.text2 = in.readString();
        this.text3 = in.readString();
        this.text4 = in.readString();
        this.text5 = in.readString();
    }

    public Azkar() {
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final String toString() {
        // Throws a NullPointerException when title is null, as on an entry built with the empty
        // constructor and never filled in.
        String str = this.title;
        Intrinsics.checkNotNull(str);
        return str;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.id);
        dest.writeInt(this.model);
        dest.writeInt(this.repeat);
        dest.writeInt(this.audio);
        dest.writeString(this.title);
        dest.writeString(this.text1);
        dest.writeString(this.text2);
        dest.writeString(this.text3);
        dest.writeString(this.text4);
        dest.writeString(this.text5);
    }

    public static final class AzkarCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Azkar(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Azkar[size];
        }
    }
}
