/*
 * Defines the schema of the zekr table, whose columns match the list table, in the azkar_v4.db
 * file that the other helpers also open.
 */
package app.azkar;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ZekrOpenHelper extends SQLiteOpenHelper {
    @Override
    public final void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        try {
            // An SQLException from this CREATE is printed and not rethrown.
            db.execSQL("CREATE TABLE \"zekr\" (\"id\" INTEGER NOT NULL, \"title\" TEXT, \"topic\" TEXT, \"model\" INTEGER DEFAULT 0, PRIMARY KEY(\"id\"))");
        } catch (SQLException exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        Log.w("sample.example",
                "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
        db.execSQL("DROP TABLE IF EXISTS zekr");
        onCreate(db);
    }

    public ZekrOpenHelper(Context context) {
        // Version 1. SQLiteOpenHelper runs onCreate only when this file has no version yet,
        // whichever helper opens the file first.
        super(context, "azkar_v4.db", null, 1);
    }
}
