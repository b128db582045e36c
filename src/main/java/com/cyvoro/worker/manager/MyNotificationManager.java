package com.cyvoro.worker.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import com.cyvoro.worker.R;

/**
 * Wraps a context to register this app's notification channels and to post notifications through
 * them.
 */
public class MyNotificationManager extends ContextWrapper {

    public static final String CHANNEL_ORDER = "order";
    public static final String CHANNEL_MSG = "new_message";
    public static final String CHANNEL_CASH = "cash";

    private NotificationManager manager;

    /**
     * Registers notification channels, which can be used later by individual notifications.
     *
     * @param ctx The context
     */
    public MyNotificationManager(Context ctx) {
        super(ctx);

        // Notification channels exist only from API 26, so on older versions the constructor
        // registers nothing. Creating a channel again with the same id keeps its existing
        // importance and sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // These attributes mark the custom sounds of the message and cash channels as
            // notification sonification.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            // Create the NotificationChannels, but only on API 26+
            NotificationChannel orderChannel = new NotificationChannel(CHANNEL_ORDER,
                    getString(R.string.noti_channel_order),
                    NotificationManager.IMPORTANCE_HIGH);
            orderChannel.setLightColor(Color.GREEN);
            // Order notifications show their full content on the lock screen. The message and cash
            // channels use private visibility instead.
            orderChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            orderChannel.setDescription(getString(R.string.noti_channel_order_des));
            getManager().createNotificationChannel(orderChannel);

            NotificationChannel msgChannel = new NotificationChannel(CHANNEL_MSG,
                    getString(R.string.noti_channel_message),
                    NotificationManager.IMPORTANCE_DEFAULT);
            msgChannel.setLightColor(Color.BLUE);
            msgChannel.setDescription(getString(R.string.noti_channel_message_des));
            // The sound is a resource of this package, addressed by its numeric id. That id must
            // match the built resource table.
            msgChannel.setSound(Uri.parse("android.resource://" + ctx.getPackageName() + "/2131755019"), audioAttributes);
            msgChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            getManager().createNotificationChannel(msgChannel);

            NotificationChannel cashChannel = new NotificationChannel(CHANNEL_CASH,
                    getString(R.string.noti_channel_cash),
                    NotificationManager.IMPORTANCE_DEFAULT);
            cashChannel.setLightColor(Color.RED);
            cashChannel.setDescription(getString(R.string.noti_channel_cash_des));
            cashChannel.setSound(Uri.parse("android.resource://" + ctx.getPackageName() + "/2131755015"), audioAttributes);
            cashChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            getManager().createNotificationChannel(cashChannel);
        }
    }

    /**
     * Get a notification on the order channel
     * <p>
     * Provide the builder rather than the notification it self as useful for making notification
     * changes.
     *
     * @param title the title of the notification
     * @param body  the body text for the notification
     * @return the builder as it keeps a reference to the notification
     */
    public Notification.Builder getNotification(String title, String body) {
        // Before API 26 the builder has no channel. From API 26 on, every notification built here
        // goes to the order channel.
        Notification.Builder builder = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ORDER);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }

        // Auto-cancel removes the notification when the user taps it.
        return builder.setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(getSmallIcon())
                .setAutoCancel(true);
    }

    /**
     * Send a notification.
     *
     * @param id           The ID of the notification
     * @param notification The notification object
     */
    public void notify(int id, Notification notification) {
        getManager().notify(id, notification);
    }

    /**
     * Send a notification.
     *
     * @param id           The ID of the notification
     * @param builder The notification builder object
     */
    public void notify(int id, Notification.Builder builder) {
        notify(id, builder.build());
    }

    /**
     * Get the small icon for this app
     *
     * @return The small icon resource id
     */
    private int getSmallIcon() {
        return R.drawable.logo_notification;
    }

    /**
     * Get the notification manager.
     * <p>
     * Utility method as this helper works with it a lot.
     *
     * @return The system service NotificationManager
     */
    private NotificationManager getManager() {
        // The system service is looked up once and cached for later calls.
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

}
