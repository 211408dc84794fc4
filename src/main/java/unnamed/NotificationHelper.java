/*
 * Posts app notifications that open RestoreMessagesActivity, creating three notification channels
 * on demand and caching the app logo as the large icon. showNotification first ensures the
 * channels exist and loads the shared logo through INSTANCE. It then builds the notification with
 * per-channel alerting, optionally swaps in a decoded picture, and posts it. largeIconBitmap is
 * static state that loadLargeIcon fills once under the instance lock.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zendabex.clone.R;
import com.zendabex.clone.whatsdelete.RestoreMessagesActivity;


public final class NotificationHelper {
    public static final NotificationHelper INSTANCE = new NotificationHelper();
    public static Bitmap largeIconBitmap;

    /**
     * Only high_importance_channel gets the scroll extra, extra alert settings and a clock-based
     * id; any other channelId is posted with the defaults.
     */
    public static void showNotification(Context context, String channelId, String title, String text, String imagePath, int defaultsMask) {
        String picturePath;
        // Bit 4 of the defaults mask means no picture path was passed.
        if ((defaultsMask & 16) != 0) {
            picturePath = null;
        } else {
            picturePath = imagePath;
        }
        NotificationHelper notificationHelper = INSTANCE;
        createNotificationChannels(context);
        notificationHelper.loadLargeIcon(context);
        Intent intent = new Intent(context, RestoreMessagesActivity.class);
        // Adds SCROLL_TO_POSITION=1 only for the high-importance channel; other channels open the
        // activity without it.
        if (channelId.equals("high_importance_channel")) {
            intent.putExtra("SCROLL_TO_POSITION", 1);
        }
        intent.setFlags(603979776);
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 201326592);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setSmallIcon(R.drawable.ic_notification);
        Bitmap bitmap = largeIconBitmap;
        // loadLargeIcon has just run, so this is null only if no logo bitmap could be built; that
        // case reaches the throw at the end instead of posting.
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
            builder.setPriority(0);
            builder.setContentIntent(activity);
            builder.setAutoCancel(true);
            builder.setCategory("msg");
            if (channelId.equals("high_importance_channel")) {
                builder.setVibrate(new long[]{0, 500, 250, 500});
                builder.setSound(RingtoneManager.getDefaultUri(2));
                builder.setVisibility(1);
                builder.setOnlyAlertOnce(false);
            }
            if (picturePath != null) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // An inSampleSize of 2 halves both width and height, so a 4000x3000 photo
                    // decodes as 2000x1500, a quarter of the memory.
                    options.inSampleSize = 2;
                    Bitmap decodeFile = BitmapFactory.decodeFile(picturePath, options);
                    // decodeFile returns null for a missing or unreadable file. In that case the
                    // logo stays as the large icon and no big-picture style is set.
                    if (decodeFile != null) {
                        builder.setLargeIcon(decodeFile);
                        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                        style.bigPicture(decodeFile);
                        // Clearing the big large icon keeps the picture from also showing as an
                        // icon when the notification is expanded.
                        style.bigLargeIcon((Bitmap) null);
                        builder.setStyle(style);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            // High-importance notifications take their id from the clock, e.g. 1712345678901 %
            // 10000 = 8901, so successive ones usually show separately. All others share 1002, so
            // each one replaces the last.
            int notificationId = channelId.equals("high_importance_channel") ? (int) (System.currentTimeMillis() % 10000) : 1002;
            Object systemService = context.getSystemService("notification");
            systemService.getClass();
            ((NotificationManager) systemService).notify(notificationId, builder.build());
            return;
        }
        NullChecks.throwUninitializedProperty("largeIconBitmap");
        throw null;
    }

    /**
     * Builds the logo bitmap only on the first call, and synchronization keeps concurrent callers
     * from building it twice. The drawable is tried first, with a resource decode as the fallback.
     */
    public final synchronized void loadLargeIcon(Context context) {
        Bitmap bitmap;
        if (largeIconBitmap == null) {
            Drawable drawable = context.getDrawable(R.drawable.ic_logo);
            if (drawable != null) {
                bitmap = DrawableBitmaps.toBitmap(drawable);
            } else {
                Bitmap decoded = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_logo);
                decoded.getClass();
                bitmap = decoded;
            }
            largeIconBitmap = bitmap;
        }
    }

    public static void createNotificationChannels(Context context) {
        // Channels exist only on API 26 and above; on older devices this does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            Object systemService = context.getSystemService("notification");
            systemService.getClass();
            NotificationManager notificationManager = (NotificationManager) systemService;
            // Each channel is created only if it is absent, so repeated calls never reset a
            // channel that already exists. Edits to these settings therefore don't reach devices
            // that already have the channel.
            if (notificationManager.getNotificationChannel("high_importance_channel") == null) {
                String channelName = context.getString(R.string.critical_alerts);
                NotificationChannel channel = new NotificationChannel("high_importance_channel", channelName, 4);
                channel.setDescription(context.getString(R.string.urgent_notifications_requiring_immediate_attention));
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{0, 500, 250, 500});
                channel.setShowBadge(true);
                channel.enableLights(true);
                channel.setLightColor(-65536);
                channel.setLockscreenVisibility(1);
                channel.setBypassDnd(true);
                channel.setImportance(4);
                notificationManager.createNotificationChannel(channel);
            }
            if (notificationManager.getNotificationChannel("low_importance_channel") == null) {
                String channelName = context.getString(R.string.general_updates);
                NotificationChannel channel = new NotificationChannel("low_importance_channel", channelName, 2);
                channel.setDescription(context.getString(R.string.non_critical_background_updates));
                channel.setShowBadge(false);
                channel.setLockscreenVisibility(0);
                notificationManager.createNotificationChannel(channel);
            }
            if (notificationManager.getNotificationChannel("status_reminders") == null) {
                String channelName = context.getString(R.string.status_reminder_channel_name);
                NotificationChannel channel = new NotificationChannel("status_reminders", channelName, 3);
                channel.setDescription(context.getString(R.string.status_reminder_channel_desc));
                channel.setShowBadge(true);
                notificationManager.createNotificationChannel(channel);
            }
        }
    }
}
