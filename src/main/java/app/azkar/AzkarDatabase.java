/*
 * Creates the azkar table in the azkar_v4.db file and turns query cursors over it into Azkar
 * objects. AzkarOpenHelper only sets the schema. readAzkar expects a cursor whose rows carry the
 * table's column names.
 */
package app.azkar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AzkarDatabase {

    public static final class AzkarOpenHelper extends SQLiteOpenHelper {
        @Override
        public final void onCreate(SQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            try {
                // An SQLException here is printed and not rethrown, so opening the database
                // carries on.
                db.execSQL("CREATE TABLE \"azkar\" ( \"title\" TEXT, \"txt1\" TEXT, \"txt2\" TEXT, \"txt3\" TEXT, \"txt4\" TEXT, \"model\" INTEGER, \"repeat\" INTEGER DEFAULT 1, \"audio\" INTEGER, \"id\" INTEGER PRIMARY KEY  NOT NULL )");
            } catch (SQLException exc) {
                exc.printStackTrace();
            }
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Intrinsics.checkNotNullParameter(db, "db");
            Log.w("sample.example",
                    "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS azkar");
            onCreate(db);
        }

        public AzkarOpenHelper(Context context) {
            // Version 1 of azkar_v4.db. ZekrDatabase.ListOpenHelper and ZekrOpenHelper use the
            // same name and version, and SQLiteOpenHelper calls onCreate only for a file that has
            // no version yet.
            super(context, "azkar_v4.db", null, 1);
        }
    }

    @SuppressLint("Range")
    public final static ArrayList<Azkar> readAzkar(Cursor data) {
        ArrayList azkar = new ArrayList<>();
        // An empty cursor yields an empty list. Otherwise rows are read from the cursor's current
        // position onward, and the cursor is left open for the caller to close.
        if (data.getCount() > 0) {
            while (data.moveToNext()) {
                Azkar entity = new Azkar();
                // text5 has no column here, so it stays null. Every named column must be in the
                // cursor, since getColumnIndex returns -1 for a missing one.
                entity.id = data.getInt(data.getColumnIndex("id"));
                entity.title = data.getString(data.getColumnIndex("title"));
                entity.text1 = data.getString(data.getColumnIndex("txt1"));
                entity.text2 = data.getString(data.getColumnIndex("txt2"));
                entity.text3 = data.getString(data.getColumnIndex("txt3"));
                entity.text4 = data.getString(data.getColumnIndex("txt4"));
                entity.model = data.getInt(data.getColumnIndex("model"));
                entity.repeat = data.getInt(data.getColumnIndex("repeat"));
                entity.audio = data.getInt(data.getColumnIndex("audio"));
                azkar.add(entity);
            }
        }

        return azkar;
    }
}
