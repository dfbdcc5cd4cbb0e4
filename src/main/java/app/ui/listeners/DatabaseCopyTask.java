package app.ui.listeners;

import android.content.Context;
import android.os.Handler;

import app.garreren.azkar.ui.home.PopulateListsTask;

import app.garreren.azkar.ui.home.HomeFragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the bundled azkar_v4.db asset into the app's databases directory, then posts a follow-up
 * to the handler.
 */
public final class DatabaseCopyTask implements Runnable {

    public final Context context;
    public final String name;
    public final Handler handler;
    public final HomeFragment that;

    public DatabaseCopyTask(Context context, Handler handler, HomeFragment fragment) {
        this.context = context;
        this.name = "azkar_v4.db";
        this.handler = handler;
        this.that = fragment;
    }

    @Override
    public final void run() {
        try {
            // The Android's default system path of your application database.
            String DB_PATH = context.getDatabasePath(name).getParent() + "/";

            // Open your local db as the input stream
            InputStream myInput = context.getAssets().open(name);

            // Path of the database copy
            String outFileName = DB_PATH + name;

            // Replaces any existing file at that path. If the directory is missing, an IOException
            // is thrown and handled below.
            OutputStream myOutput = new FileOutputStream(outFileName);

            // transfer bytes from the input file to the output file
            byte[] buffer = new byte[1024];
            int length;
            // Copies in chunks of up to 1024 bytes. read returns -1 at the end of the asset, which
            // ends the loop.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myInput.close();

            //Close the streams
            myOutput.close();
        } catch (IOException e) {
            // A failed copy is logged, and the lists are not filled from a missing or partial file.
            e.printStackTrace();
            return;
        }
        // Runs only after the copy succeeded.
        handler.post(new PopulateListsTask(1, that));
    }
}
