/*
 * Receives Firebase Cloud Messaging pushes and turns each one that carries a notification payload
 * into a system notification. onMessageReceived picks one of two background tasks by whether the
 * message has data entries, and runs it on a single-thread executor with a main-thread Handler,
 * the image URL and the text. The companion functions build the notification: one opens
 * MainActivity on tap, the other opens a URL through ACTION_VIEW. Both read largeIcon from the
 * service instance when they run, and both post under the same id, so a new notification replaces
 * the one still shown.
 */
package app.garreren.azkar.lib

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.app.NotificationCompat

import app.garreren.azkar.MainActivity
import app.garreren.azkar.R

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.concurrent.Executors

import app.download.LargeIconNotifyTask
import app.download.LargeIconShowTask

class FirebaseMessaging : FirebaseMessagingService() {
    /**
     * Fixed id passed to notify by both builders, so each new push replaces the previous
     * notification instead of stacking beside it.
     */
    val notificationId = 1001
    /**
     * Used for the NotificationChannel on API 26 and above and for the builder on older versions,
     * where NotificationCompat ignores the channel.
     */
    val channelId = "channel_id"
    val channelName = "Notify"
    /**
     * Used as both the large icon and the big picture by both builders; whatever it holds at the
     * moment they run is shown, and null gives no image.
     */
    var largeIcon: Bitmap? = null

    companion object {
        /**
         * Passed to setDefaults on pre-O devices so no default sound, vibration or lights are
         * added to the notification.
         */
        const val NO_FLAGS = 0

        /**
         * @param service the FirebaseMessaging service
         * @param title the notification title
         * @param body the notification text
         */
        fun showNotification(service: FirebaseMessaging, title: String?, body: String?) {
            // open app on click
            val intent = Intent(service, MainActivity::class.java)
            // setFlags replaces any earlier flags; SINGLE_TOP reuses MainActivity if it is already
            // on top instead of starting another instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.action = Intent.ACTION_MAIN
            // Request code 0 with FLAG_UPDATE_CURRENT means a matching earlier PendingIntent is
            // updated rather than duplicated; FLAG_IMMUTABLE is required when targeting API 31 or
            // higher.
            val pendingIntent =
                PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // notification for android
            val notificationManager = service.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            // Expanded layout: title as the big title, body as the summary, and the same bitmap as
            // both the picture and the large icon shown while expanded.
            val style = NotificationCompat.BigPictureStyle()
                .setBigContentTitle(title)
                .setSummaryText(body)
                .bigPicture(service.largeIcon)
                .bigLargeIcon(service.largeIcon)

            val notificationBuilder: NotificationCompat.Builder
            val notification: Notification
            // Notification channels exist only from API 26, so older versions skip the channel and
            // rely on setDefaults instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(
                    service.channelId,
                    service.channelName, NotificationManager.IMPORTANCE_HIGH
                )
                notificationBuilder = NotificationCompat.Builder(service, service.channelId)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.drawable.round_notifications_24)
                    .setLargeIcon(service.largeIcon).setChannelId(service.channelId)
                    .setContentIntent(pendingIntent).setAutoCancel(true).setStyle(style)
                notification = notificationBuilder.build()
                // When a channel with this id already exists, the call does not recreate it and
                // cannot raise its importance, so IMPORTANCE_HIGH applies only on first creation.
                notificationManager.createNotificationChannel(mChannel)
            } else {
                notificationBuilder = NotificationCompat.Builder(service, service.channelId)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.drawable.round_notifications_24)
                    .setLargeIcon(service.largeIcon).setAutoCancel(true).setContentIntent(pendingIntent).setStyle(style)
                    .setDefaults(NO_FLAGS)
                notification = notificationBuilder.build()
            }
            notificationManager.notify(service.notificationId, notification)
        }

        /**
         * @param service the FirebaseMessaging service
         * @param title the notification title
         * @param body the notification text
         * @param url to open when clicking on the notification
         */
        fun showLinkNotification(url: String?, service: FirebaseMessaging, title: String?, body: String?) {
            // ACTION_VIEW with the parsed address lets the system pick a handler, for example a
            // browser for an https link.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // Same flags as in showNotification; the intent differs in action and data, so it does
            // not match the MainActivity PendingIntent.
            val pendingIntent : PendingIntent = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // notification for android
            val notificationManager = service.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            val style = NotificationCompat.BigPictureStyle()
                .setBigContentTitle(title)
                .setSummaryText(body)
                .bigPicture(service.largeIcon)
                .bigLargeIcon(service.largeIcon)

            val notificationBuilder: NotificationCompat.Builder
            val notification: Notification
            // Same API split as in showNotification: channel on API 26 and above, setDefaults
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel = NotificationChannel(
                    service.channelId,
                    service.channelName, NotificationManager.IMPORTANCE_HIGH
                )
                notificationBuilder = NotificationCompat.Builder(service, service.channelId)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.drawable.round_notifications_24)
                    .setLargeIcon(service.largeIcon).setChannelId(service.channelId)
                    .setContentIntent(pendingIntent).setAutoCancel(true).setStyle(style)
                notification = notificationBuilder.build()
                notificationManager.createNotificationChannel(mChannel)
            } else {
                notificationBuilder = NotificationCompat.Builder(service, service.channelId)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.drawable.round_notifications_24)
                    .setLargeIcon(service.largeIcon)
                    .setContentIntent(pendingIntent).setAutoCancel(true).setStyle(style)
                    .setDefaults(NO_FLAGS)
                notification = notificationBuilder.build()
            }
            notificationManager.notify(service.notificationId, notification)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null) {
            val params = remoteMessage.data
            if (params.isNotEmpty()){
                val notifTitle = remoteMessage.notification!!.title
                val notifBody = remoteMessage.notification!!.body
                val notifImage = remoteMessage.notification!!.imageUrl
                // cast to uri link
                val link: String? = remoteMessage.data.getOrDefault("link", null)

                // A fresh single-thread executor per message keeps the image work off the thread
                // onMessageReceived runs on; the Handler lets the task post back to the main
                // thread.
                val executor = Executors.newSingleThreadExecutor()
                val handler = Handler(Looper.getMainLooper())

                executor.execute(
                    LargeIconNotifyTask(
                        this,
                        notifImage,
                        handler,
                        link,
                        notifTitle,
                        notifBody
                    )
                )
                // shutdown lets the queued task finish but accepts no new ones, so the thread ends
                // once the task is done.
                executor.shutdown()
            } else{
                // Same inputs as the branch above, minus the link.
                val notificationTitle = remoteMessage.notification!!.title
                val notificationBody = remoteMessage.notification!!.body
                val imageUri = remoteMessage.notification!!.imageUrl
                // notification without opening link
                val executor = Executors.newSingleThreadExecutor()
                val handler = Handler(Looper.getMainLooper())

                executor.execute(
                    LargeIconShowTask(
                        this,
                        imageUri,
                        handler,
                        notificationTitle,
                        notificationBody
                    )
                )
                executor.shutdown()
            }

        }
    }

    /**
     * The refreshed token is only logged here; it is neither stored nor sent anywhere.
     */
    override fun onNewToken(token: String) {
        Log.d("firebase token", "Refreshed token")
    }
}
