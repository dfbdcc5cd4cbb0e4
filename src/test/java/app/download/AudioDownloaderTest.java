/*
 * Drives the whole download flow against an in-process HttpServer: serve starts it on a free port
 * and points the azkar.download.base property at it, open starts MainActivity and returns the
 * latest dialog, and the checks read files, toasts and the reader's player. Downloads finish
 * asynchronously, so waitFor polls until a dialog closes or a flag flips. stop clears the property
 * and stops the server after each test.
 */
package app.download;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.garreren.azkar.MainActivity;
import app.garreren.azkar.R;
import app.garreren.azkar.ui.zekr.AzkarFragment;
import app.ui.listeners.BuyFragment;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.garreren.azkar.ui.home.HomeFragmentTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** The reader's player and download sheet, and the download, against a local server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class AudioDownloaderTest {
    /**
     * Copy-on-write because the server's handler thread adds paths while the test thread reads
     * them.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();
    /**
     * Volatile because the server thread sets it when a write fails and the test thread polls it.
     */
    private volatile boolean clientLeft;
    private HttpServer server;
    private MainActivity activity;

    @After
    public void stop() {
        // Clearing the property after every test keeps a later test from reaching a stopped
        // server's port.
        System.clearProperty("azkar.download.base");
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void midDownloadUnzipsAndTheReaderPlays() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Each entry holds its own name as bytes, so an unzipped file's content tells which entry
        // made it.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String name : new String[]{"001.ogg", "002.ogg"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes());
            }
        }
        // Passing the full size as length means one write with no sleep, so the download ends at
        // once.
        serve(bytes.toByteArray(), bytes.size());
        Dialog sheet = open("Morning 1");
        // Before any download, the reader opened for Morning 1 shows no player.
        assertEquals(View.GONE, activity.findViewById(R.id.playerView).getVisibility());

        sheet.findViewById(R.id.dl_mid).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        String size = AudioDownloader.formatBytes(bytes.size());
        // When done, the progress text shows the formatted total over itself and the bar sits at
        // 100.
        assertEquals(size + "/" + size, ((TextView) progress.findViewById(R.id.txt_content)).getText().toString());
        assertEquals(100, ((LinearProgressIndicator) progress.findViewById(R.id.progressbar)).getProgress());
        assertEquals(List.of("/azkar_mid.zip"), requested);
        assertEquals("002.ogg", new String(Files.readAllBytes(file("002.ogg").toPath())));
        // The zip is removed after unzipping; only its entries stay in the files folder.
        assertFalse(file("azkar_mid.zip").exists());
        assertEquals("Download done", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast("No internet connection"));

        // Now mid only says "done" and closes the sheet, which rebinds the reader.
        sheet.findViewById(R.id.dl_mid).performClick();
        // Idling the main looper lets the dismissal and rebinding queued by the click run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        assertPlayer("/001.ogg");
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Page 1 of the pager plays the second file, so each page maps to its own numbered file.
        assertPlayer("/002.ogg");
    }

    @Test
    public void pageWithAudioZeroHidesThePlayer() throws Exception {
        // Empty audio files exist, so the hidden player here comes from the page itself, not from
        // missing files.
        file("000.ogg").createNewFile();
        file("001.ogg").createNewFile();
        open("Sleep 1");
        assertEquals(View.GONE, activity.findViewById(R.id.playerView).getVisibility());
    }

    @Test
    public void offlineAndNotFoundShowTheirMessages() throws Exception {
        serve(null, 0);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open(null).findViewById(R.id.dl_mid).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !progress.isShowing());
        // After the offline toast, the progress dialog still closes and the failure toast follows
        // it.
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(file("001.ogg").exists());
    }

    @Test
    public void cancelStopsTheRequestAndDeletesThePartialFile() throws Exception {
        // 1 MiB in 4096-byte chunks is 256 writes with a 20 ms pause each, about five seconds, so
        // the download is still running when cancel is clicked.
        serve(new byte[4096], 1 << 20);
        open("Morning 1").findViewById(R.id.dl_mid).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Waits for the first progress text, by which time bytes are landing in the partial zip.
        waitFor(() -> ((TextView) progress.findViewById(R.id.txt_content)).getText().length() > 0);
        assertTrue(file("azkar_mid.zip").length() > 0);

        progress.findViewById(R.id.btn_negative).performClick();
        // The server's next write fails once the client drops the connection, and that sets
        // clientLeft.
        waitFor(() -> clientLeft);
        assertFalse(progress.isShowing());
        assertFalse(file("azkar_mid.zip").exists());
    }

    @Test
    public void highQualityNeedsVip() throws Exception {
        serve(null, 0);
        Dialog sheet = open("Morning 1");
        sheet.findViewById(R.id.dl_high).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without vip_bool the high button opens BuyFragment, found here by an empty tag, and
        // sends no request.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("") instanceof BuyFragment);
        assertTrue(requested.isEmpty());

        // commit writes synchronously, so the flag is set before the second click.
        Prefs.getPrefs().edit().putBoolean("vip_bool", true).commit();
        sheet.findViewById(R.id.dl_high).performClick();
        // The 404 is answered on the main thread before the next test starts.
        waitFor(() -> requested.contains("/azkar_high.zip") && ShadowToast.showedToast("Download failed"));
    }

    /** Serves body, or 404 for null; a body shorter than length is repeated slowly until the client leaves. */
    private void serve(byte[] body, long length) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requested.add(exchange.getRequestURI().getPath());
            // For 404, -1 tells HttpServer there is no body; for 200, length is declared up front
            // as the content length.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : length);
            try (OutputStream out = exchange.getResponseBody()) {
                // Counts sent in whole bodies, so the loop ends once at least length bytes have
                // gone out.
                for (long sent = 0; body != null && sent < length; sent += body.length) {
                    out.write(body);
                    out.flush();
                    // Only the slow, repeating case sleeps; a body as long as length goes out
                    // without delay.
                    Thread.sleep(body.length < length ? 20 : 0);
                }
            } catch (IOException | InterruptedException e) {
                // A failed write or sleep is taken to mean the client has gone, which the cancel
                // test waits on.
                clientLeft = true;
            }
        });
        server.start();
        System.setProperty("azkar.download.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the app; a title opens that daily row in the reader, null the home card's download sheet. */
    private Dialog open(String title) throws Exception {
        // Committed before the activity is built, so the value is in place when setup runs.
        Prefs.getPrefs().edit().putBoolean("language_check", true).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView daily = activity.findViewById(R.id.recyclerview_daily);
        // Waits for all eight daily rows to be bound, since the list fills asynchronously.
        waitFor(() -> daily.getChildCount() == 8);
        for (int i = 0; i < 8; i++) {
            // A null title matches no row, because equals(null) is false, leaving the card click
            // below.
            if (((TextView) daily.getChildAt(i)).getText().toString().equals(title)) {
                daily.getChildAt(i).performClick();
            }
        }
        if (title == null) {
            activity.findViewById(R.id.card_download).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private void assertPlayer(String path) {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.playerView).getVisibility());
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The reader is the nav host's primary navigation fragment; its player's current item is
        // checked by path suffix.
        AzkarFragment reader = (AzkarFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(reader.getExoPlayer().getCurrentMediaItem().localConfiguration.uri.getPath().endsWith(path));
    }

    private static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }
}
