/*
 * Robolectric tests of the buy flow. buy() marks the first-run language check as done, starts
 * MainActivity, taps the home buy card, which shows a BuyFragment tagged "", and then taps its buy
 * button. BillingService.answerPaid sets the answer the billing call gives. The results are read
 * from the vip_bool preference, the ad layout's visibility, the banner's loadedRequest and
 * activity.interstitialAd.timesShown. The paid test also points downloads at a local HttpServer
 * through a system property.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import app.billing.BillingService;
import app.download.Prefs;
import app.garreren.azkar.MainActivity;
import app.garreren.azkar.R;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The purchase dialog from the home buy card, and the ads it switches off. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    @After
    public void unpaid() {
        // answerPaid is static, so it is reset here to keep a paid answer from reaching later
        // tests.
        BillingService.answerPaid(false);
    }

    /** Starts the app past the first-run language dialog, taps the buy card and then the buy button. */
    private static MainActivity buy() {
        // Committed synchronously before the activity is built, so startup skips the language
        // dialog.
        Prefs.getPrefs().edit().putBoolean("language_check", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.card_buy).performClick();
        idle();
        // The fragment is looked up by the empty tag, and its dialog must be showing before the
        // buy button is tapped.
        BuyFragment buy = (BuyFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(buy.requireDialog().isShowing());
        buy.requireView().findViewById(R.id.btn_buy).performClick();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unpaidAnswerChangesNothingAndAdsShow() {
        MainActivity activity = buy();
        assertFalse(Prefs.getPrefs().contains("vip_bool"));
        // An unpaid answer leaves the purchase fragment in place.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("") instanceof BuyFragment);
        // The banner is shown and asked for an ad; the interstitial was shown on resume and again
        // when the settings tab is opened.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adViewlayout).getVisibility());
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).loadedRequest);
        assertEquals(1, activity.interstitialAd.timesShown);
        activity.findViewById(R.id.navigation_settings).performClick();
        idle();
        // Opening the settings tab shows the interstitial a second time, which brings the count
        // from 1 to 2.
        assertEquals(2, activity.interstitialAd.timesShown);
    }

    @Test
    public void paidAnswerSavesVipThenNoAdsAndHighDownload() throws Exception {
        BillingService.answerPaid(true);
        MainActivity first = buy();
        assertTrue(Prefs.getPrefs().getBoolean("vip_bool", false));
        // A paid answer removes the purchase fragment.
        assertNull(first.getSupportFragmentManager().findFragmentByTag(""));

        // A fresh activity reads vip_bool at startup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.adViewlayout).getVisibility());
        activity.findViewById(R.id.navigation_settings).performClick();
        // These are the same tab switches that showed an interstitial to an unpaid user; here none
        // is shown.
        activity.findViewById(R.id.navigation_home).performClick();
        idle();
        assertEquals(0, activity.interstitialAd.timesShown);

        // dl_high asks the (local) download host for the high-quality zip and shows its progress sheet.
        CompletableFuture<String> asked = new CompletableFuture<>();
        // Port 0 lets the system pick a free port, which is read back through
        // getAddress().getPort() below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The handler runs on the server's thread, so the test waits on this future with a
            // 10-second limit.
            asked.complete(exchange.getRequestURI().getPath());
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("azkar.download.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            activity.findViewById(R.id.card_download).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dl_high).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing() && sheet.findViewById(R.id.progressbar) != null);
            assertEquals("/azkar_high.zip", asked.get(10, TimeUnit.SECONDS));
            // The 404 ends the download: the sheet closes (waited for so no work outlives the test).
            for (long end = System.currentTimeMillis() + 10_000; sheet.isShowing() && System.currentTimeMillis() < end; idle()) {
                Thread.sleep(20);
            }
            assertFalse(sheet.isShowing());
        } finally {
            // Clearing the property and stopping the server keeps later tests away from this host.
            System.clearProperty("azkar.download.base");
            server.stop(0);
        }
    }
}
