/*
 * Creates the list table in azkar_v4.db and maps cursors over it to Azkar objects, using Azkar as
 * a lighter record that fills only id, title, topic and model.
 */
package app.azkar;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ZekrDatabase {

    public static final class ListOpenHelper extends SQLiteOpenHelper {
        @Override
        public final void onCreate(SQLiteDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            try {
                // model defaults to 0 when an insert leaves it out.
                db.execSQL("CREATE TABLE \"list\" (\"id\" INTEGER NOT NULL, \"title\" TEXT, \"topic\" TEXT, \"model\" INTEGER DEFAULT 0, PRIMARY KEY(\"id\"))");
            } catch (SQLException exc) {
                exc.printStackTrace();
            }
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Intrinsics.checkNotNullParameter(db, "db");
            Log.w("sample.example",
                    "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS list");
            onCreate(db);
        }

        public ListOpenHelper(Context context) {
            super(context, "azkar_v4.db", null, 1);
        }
    }

    @SuppressLint("Range")
    public final static ArrayList<Azkar> readZekr(Cursor data) {
        ArrayList azkar = new ArrayList<>();
        // An empty cursor gives an empty list. Rows are read from the current cursor position
        // onward, and the cursor is not closed here.
        if (data.getCount() > 0) {
            while (data.moveToNext()) {
                Azkar entity = new Azkar();
                entity.id = data.getInt(data.getColumnIndex("id"));
                entity.title = data.getString(data.getColumnIndex("title"));
                // The topic column is stored in text1. repeat and audio stay 0, and text2 to text5
                // stay null.
                entity.text1 = data.getString(data.getColumnIndex("topic"));
                entity.model = data.getInt(data.getColumnIndex("model"));
                azkar.add(entity);
            }
        }

        return azkar;
    }
}
