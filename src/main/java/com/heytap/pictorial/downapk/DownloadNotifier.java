/*
 * Shows and cancels one status-bar notification per downloading package, keyed by the package
 * name's hash. The download state selects the text and whether the notification can be dismissed.
 * Progress sets the title and the progress bar. Tapping the notification sends a broadcast,
 * limited to the app's own package, that carries the state, progress, size, name and the
 * DownloadBean. On Android O and later the notification goes to a low-importance download channel
 * whose lockscreen visibility is requested as secret. Below O, a shared timestamp keeps the
 * notification's time from moving more often than once a minute.
 */
package com.heytap.pictorial.downapk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.utils.PictorialConstants;

import app.reminder.NotificationChannelHelper;

public class DownloadNotifier {

    // Android O 以下通知的 when 时间
    public static long lastNotifyTime = 0L;

    /**
     * notifyId must be the same package-name hash that showDownloadNotification used for the
     * notification to be removed.
     */
    public static void cancelNotification(Context context, int notifyId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notifyId);
    }


    /**
     * 暂停、恢复、已打开等操作，通过广播接收器刷新状态
     */
    public static void showDownloadNotification(Context context, DownloadBean downloadBean, String pkgName, long totolBate, Float progress, int downloadState, String appName, boolean isShowNotification) {
        PictorialLog.logDebug("DownloadNotification", "[showNotification] pkgName: " + pkgName + "downloadState: " + downloadState);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String title = pkgName;
        if (!CharSequenceUtils.isEmpty(appName)) {
            title = appName;
        }
        boolean isCancleble = false;
        boolean mIsShowNotification = false;
        // Rounded to the nearest whole percent, so 99.6 becomes 100, which drops the percentage
        // from the title and hides the bar.
        int mProgress = Math.round(progress);

        String content = "";
        // One id per package, so a new state replaces that package's earlier notification. The id
        // is also used as the PendingIntent request code, which keeps each package's broadcast
        // separate.
        int notifyId = pkgName.hashCode();
        switch (downloadState) {
            case 7:// 点打开
                content = context.getResources().getString(R.string.downloads_open);
                isCancleble = true;
                // Only state 7 can turn this flag on, and only when isShowNotification is false.
                // In every other state the notification is built but not posted.
                mIsShowNotification = !isShowNotification;
                break;
            case 1:// 点暂停
            case 3:
                content = context.getResources().getString(R.string.downloads_button_pause) + "  ";
                isCancleble = false;
                break;
            case 2:// 点继续
                content = context.getResources().getString(R.string.downloads_button_resume) + "  ";
                isCancleble = false;
                break;
            case 6:
                isCancleble = false;
                content = context.getResources().getString(R.string.downloads_intalling);
                break;
            default:
                break;
        }


        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelID = "channel_download";
            NotificationChannel installChannel = mNotificationManager.getNotificationChannel(channelID);

            // Both branches request VISIBILITY_SECRET. A missing channel is created with low
            // importance, and an existing one is submitted again with the same visibility.
            if (installChannel == null || installChannel.getLockscreenVisibility() == Notification.VISIBILITY_SECRET) {
                String channelName = NotificationChannelHelper.INSTANCE.getChannelName(channelID);
                int importance = NotificationManager.IMPORTANCE_LOW;

                installChannel = new NotificationChannel(channelID, channelName, importance);
                installChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                mNotificationManager.createNotificationChannel(installChannel);
            } else {
                installChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                mNotificationManager.createNotificationChannel(installChannel);
                PictorialLog.logDebug("DownloadNotification", "[showNotification] channel id: " + installChannel.getId());
            }

            builder = new NotificationCompat.Builder(context, channelID);
            // The timeout is in milliseconds: 43200000 ms is 12 hours.
            builder.setTimeoutAfter(43200000L); // 添加超时时间
        } else {
            builder = new NotificationCompat.Builder(context, "channel_download");
            if (Math.abs(System.currentTimeMillis() - lastNotifyTime) >= 60000L) {
                //时间间隔不小于一分钟才更新Notification的when
                lastNotifyTime = System.currentTimeMillis();
                builder.setWhen(lastNotifyTime);
            } else {
                builder.setWhen(lastNotifyTime);
            }
        }
        // For state 7 at 0% the method stops before any intent or notification is built.
        if (mProgress == 0 && downloadState == 7) {
            return;
        }
        Intent intent = new Intent("resume_or_pause_download_app");
        intent.setPackage(PictorialConstants.APP_PACKAGE_ID);
        intent.putExtra("pkg_name", pkgName);
        intent.putExtra("download_state", downloadState);
        intent.putExtra("download_progress", progress);
        intent.putExtra("download_totolbate", totolBate);
        intent.putExtra("app_name", appName);
        intent.putExtra("DownloadBean", downloadBean);
        PendingIntent contentIntent;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing intent with the same request
        // code, so the broadcast always carries the latest state. FLAG_IMMUTABLE is added when
        // VersionUtil reports a version above Android 11.
        if (VersionUtil.isAboveAndroid11()) {
            contentIntent = PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // For example, with a progress of 42.5 the title reads "Title  42.5%", while a rounded 100
        // shows the title alone.
        builder.setContentTitle(mProgress == 100 ? title : (title + "  " + progress + "%"));

        PictorialLog.logDebug("DownloadNotification", "[showNotification] content: " + content);
        builder.setContentText(content);

        // The bar is shown below a rounded 100, or at 100 only in state 1. In state 2 the value is
        // raised by one below 99, so 40 is drawn as 41.
        if (mProgress != 100 || (mProgress == 100 && downloadState == 1)) {
            if (downloadState == 2 && mProgress < 99) {
                mProgress++;
            }
            builder.setProgress(100, mProgress, false);
        }
        builder.setContentIntent(contentIntent);
        builder.setSmallIcon(R.drawable.lockscreen_logo);

        builder.setVibrate(new long[]{0L});
        builder.setSound(null);
        builder.setAutoCancel(false);
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        Notification mNotification = builder.build();
        // Every state other than 7 marks the notification as ongoing, so the user cannot swipe it
        // away.
        if (!isCancleble) {
            mNotification.flags |= Notification.FLAG_ONGOING_EVENT;
        }
        PictorialLog.logDebug("DownloadNotification", "showNotification  downstate =%d," +
                        "notifyId = %d,appName=%s,pkgName=%s,progress=%d, isCancelble = %b,mIsShowNotification = %s",
                downloadState, notifyId, appName, pkgName, mProgress, isCancleble, mIsShowNotification);

        if (mIsShowNotification) {
            mNotificationManager.notify(notifyId, mNotification);
        }
    }
}
