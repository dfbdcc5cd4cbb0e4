/*
 * Runs the download helper tasks one at a time outside the app flow: progress writing, unzipping,
 * cancelling, error dispatch, and the player-event forwarding that ErrorDispatchTask and
 * DeferredCallTask also carry. Views and dialogs go in through Kotlin Ref.ObjectRef boxes built by
 * ref, and anything a task posts to the main looper is run by idling it.
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.kittinunf.fuel.Fuel;
import com.github.kittinunf.fuel.core.FuelManager;
import com.github.kittinunf.fuel.core.Request;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.jvm.internal.Ref;
import x4.w1_2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadTasksTest {
    /**
     * Material views and bottom sheets need a Material theme to inflate, so the application is
     * wrapped in Theme_Azkar.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), app.garreren.azkar.R.style.Theme_Azkar);

    /**
     * Ref.ObjectRef is the box Kotlin uses for captured mutable locals; the tasks take their views
     * and dialogs in such boxes.
     */
    private static <T> Ref.ObjectRef<T> ref(T value) {
        Ref.ObjectRef<T> ref = new Ref.ObjectRef<>();
        ref.element = value;
        return ref;
    }

    @Test
    public void progressUpdateWritesSizesAndPercent() {
        TextView text = new TextView(context);
        LinearProgressIndicator bar = new LinearProgressIndicator(context);
        new ProgressUpdateTask(ref(text), 1536, 3000, 51.9f, ref(bar)).run();
        // 1536 and 3000 bytes format as 1.5 k and 3.0 k, and 51.9 percent prints as 51, truncated
        // rather than rounded.
        assertEquals("1.5 k/3.0 k     51%", text.getText().toString());
        // The bar gets the same truncated 51.
        assertEquals(51, bar.getProgress());
    }

    @Test
    public void unzipStopsAtAnEntryOutsideTheTargetFolder() throws Exception {
        File base = Files.createTempDirectory("unzip").toFile();
        new File(base, "audio").mkdir();
        new File(base, "audio2").mkdir();
        File zipFile = new File(base, "a.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            // The second name climbs out of audio into the sibling audio2 folder.
            for (String name : new String[]{"001.ogg", "../audio2/002.ogg"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes());
            }
        }
        // run is called directly on the test thread; only the failure toast goes through the
        // main-looper handler.
        new UnzipTask(zipFile, base + "/audio/", new Handler(Looper.getMainLooper()), new BottomSheetDialog(context), context).run();
        assertTrue(new File(base, "audio/001.ogg").exists());
        // The first entry is written, then the escaping one is refused, so nothing lands in
        // audio2.
        assertFalse(new File(base, "audio2/002.ogg").exists());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelDeleteRemovesTheFileAndCancelsTheSheet() throws Exception {
        File file = File.createTempFile("part", ".zip");
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        sheet.show();
        // The temporary part file is deleted and the sheet held in the box is cancelled.
        new CancelDeleteClickListener(file, ref(sheet)).onClick(null);
        assertFalse(file.exists());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void errorDispatchShowsTheRetryDialogOnlyWhileTheSheetShows() {
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        new ErrorDispatchTask(ref(sheet), context, "azkar_mid.zip", 0).run();
        // Kind 0 with a sheet that is not showing does nothing, so no dialog appears.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        sheet.show();
        new ErrorDispatchTask(ref(sheet), context, "azkar_mid.zip", 0).run();
        // With the sheet showing, the retry dialog is posted, so the looper must idle before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Try again", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The sheet is dismissed in favour of the retry dialog.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void otherKindsForwardToExoPlayerListeners() {
        MediaSource.MediaPeriodId period = new MediaSource.MediaPeriodId("period");
        Object[] seen = new Object[3];
        DrmSessionEventListener drm = new DrmSessionEventListener() {
            @Override
            public void onDrmSessionManagerError(int windowIndex, MediaSource.MediaPeriodId id, Exception error) {
                seen[0] = windowIndex;
                seen[1] = id;
                seen[2] = error;
            }
        };
        Exception error = new IllegalStateException("drm");
        // Kind 1 takes the window index and period id from the Pair, reaches h through a_2's
        // this$0, and calls its DRM error method.
        new ErrorDispatchTask(new w1_2.a_2(new w1_2(drm)), Pair.create(3, period), error, 1).run();
        assertArrayEquals(new Object[]{3, period, error}, seen);

        MediaLoadData load = new MediaLoadData(1);
        MediaSourceEventListener source = new MediaSourceEventListener() {
            @Override
            public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId id, MediaLoadData data) {
                seen[0] = windowIndex;
                seen[1] = id;
                seen[2] = data;
            }
        };
        // The window index 2 comes from the dispatcher's parameters, and onUpstreamDiscarded
        // receives it with the period and the load data.
        new DeferredCallTask(new MediaSourceEventListener.EventDispatcher().withParameters(2, period), source, period, load).run();
        assertArrayEquals(new Object[]{2, period, load}, seen);
    }

    @Test
    public void settingsProviderGivesTheRequestsClient() {
        Request request = Fuel.INSTANCE.get("http://127.0.0.1/", null);
        // The provider returns the very client instance held by FuelManager's shared instance.
        assertSame(FuelManager.Companion.getInstance().getClient(), new SettingsLazyProvider(request).invoke());
    }
}
