/*
 * Feeds RemoteMessage objects to the FirebaseMessaging service and checks the notification it
 * posts. receive() creates the service, delivers the message and then polls for up to ten seconds,
 * idling the main looper each round, because the post may land after onMessageReceived returns.
 * Each notification it finds is first checked for being the only one, having id 1001, its channel
 * and its small icon. The tests then inspect the title, the text, the images and the intent behind
 * the content.
 */
package app.garreren.azkar.lib;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.garreren.azkar.MainActivity;
import app.garreren.azkar.R;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A pushed message with a notification part is posted, opening its link or the app. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingTest {
    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Hands the message to the service and waits (idling the main looper) for notification 1001. */
    private static Notification receive(RemoteMessage message) throws InterruptedException {
        Robolectric.buildService(FirebaseMessaging.class).create().get().onMessageReceived(message);
        // The sleep sits in the for-update, so each round idles and checks first and then waits 20
        // ms. If ten seconds pass without notification 1001, an AssertionError ends the test.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Notification posted = shadowOf(manager()).getNotification(1001);
            if (posted != null) {
                // Exactly one notification must exist, so a second post under another id also
                // fails here.
                assertEquals(1, shadowOf(manager()).size());
                assertEquals("channel_id", posted.getChannelId());
                // The channel must already be registered by the time the notification is posted.
                assertNotNull(manager().getNotificationChannel("channel_id"));
                assertEquals(R.drawable.round_notifications_24, posted.getSmallIcon().getResId());
                return posted;
            }
        }
        throw new AssertionError("no notification posted");
    }

    @Test
    public void withDataTheNotificationOpensTheLinkAndShowsTheImage() throws Exception {
        // A real 16 by 16 transparent PNG in the cache directory gives the message a file URI as
        // its image, so the image path is exercised without any network.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "news.png");
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", png);
        Map<String, String> data = Collections.singletonMap("link", "https://app-site.example/news");
        Notification posted = receive(new RemoteMessage(
                new RemoteMessage.Notification("News", "Read more", Uri.fromFile(png)), data));

        assertEquals("News", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Read more", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent unwraps the PendingIntent. When the data holds a link, the result is a
        // VIEW intent on that link.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("https://app-site.example/news", opens.getDataString());
        // The image is expected twice: as the large icon and as the big picture in the extras.
        assertNotNull(posted.getLargeIcon());
        assertTrue(posted.extras.containsKey(Notification.EXTRA_PICTURE));
    }

    @Test
    public void withoutDataOrImageTheNotificationOpensTheApp() throws Exception {
        // A null image and an empty data map make the content intent fall back to launching
        // MainActivity with ACTION_MAIN, and no large icon is set.
        Notification posted = receive(new RemoteMessage(
                new RemoteMessage.Notification("Reminder", "Evening azkar", null), Collections.emptyMap()));

        assertEquals("Reminder", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Evening azkar", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, opens.getAction());
        assertNull(posted.getLargeIcon());
    }

    @Test
    public void withoutANotificationNothingIsPostedAndANewTokenIsOnlyLogged() {
        FirebaseMessaging service = Robolectric.buildService(FirebaseMessaging.class).create().get();
        // A message with data but no notification part posts nothing. onNewToken only writes a log
        // line under the tag firebase token, and the first entry there is checked.
        service.onMessageReceived(new RemoteMessage(null, Collections.singletonMap("link", "https://app-site.example/")));
        service.onNewToken("token");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(manager()).size());
        assertEquals("Refreshed token", ShadowLog.getLogsForTag("firebase token").get(0).msg);
    }
}
