/*
 * Tracks app installs and announces each finished one with a snackbar in the current activity and,
 * optionally, a system notification that offers to open the app. onDisplay marks a package as
 * installing when its status is 4 or 6. On status 7 it removes the mark on a background executor,
 * and only a package that was marked reaches onInstalled. onInstalled checks the switch, resolves
 * the label and icons, then posts the view and notification work to mainHandler. Both the snackbar
 * action (through OpenAppClickListener) and the notification intent (through TransferActivity)
 * lead back to opening the package.
 */
package feed.ui;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.common.TransferActivity;
import com.ixtavio.ca.ui.common.view.SnackView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import api.AdContent;
import app.feed4.Providers;
import app.ad.param.AdDisplayListener;
import app.ad.param.AdMediaInfo;
import executor.BackgroundExecutor2;
import app.feed.util.FeedUtilities;
import log.Logger2;
import app.ui.util.CommonUtils2;

public class BaseDownloadListener extends AdDisplayListener {
    private static final String TAG = "BaseDownloadListener";

    /**
     * Main-looper handler, so work posted from the background executor touches views and
     * notifications on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds package names seen with status 4 or 6 that have not yet been announced; the value is
     * only a marker. It is concurrent because entries are added on the caller's thread and removed
     * on the background executor.
     */
    public final ConcurrentHashMap<String, String> installingPackages = new ConcurrentHashMap<>();

    @Override
    public void onDisplay(@NonNull final Context context, @NonNull final AdMediaInfo downloadInfo,
                          @Nullable final AdContent adContent, @Nullable final Map<String, String> additionalParams) {
        // getFileName is read as the package name and getHeight as the download status, here and
        // in the other methods.
        final String packageName = downloadInfo.getFileName();
        final int status = downloadInfo.getHeight();
        // A repeated status just overwrites the same marker, so a package is held at most once.
        if (status == 4 || status == 6) {
            installingPackages.put(packageName, "1");
        }
        // Every status other than 7 stops here; only installed events go on to the executor.
        if (status != 7 /*DOWNLOAD_STATUS_INSTALLED*/) return;

        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // remove is atomic, so if two status-7 events arrive for one package only one gets
                // a non-null result and onInstalled runs once. An install never marked by status 4
                // or 6 returns null and shows nothing.
                String remove = installingPackages.remove(packageName);
                Logger2.d(TAG, "onDownloadChanged: packageName = " + packageName + ", remove = " + remove);
                if (remove != null) {
                    onInstalled(context, downloadInfo, adContent, additionalParams);
                }
            }
        });
    }

    /**
     * Width handed to SnackView.make; 80 dp converted to pixels for the current display density.
     */
    public int getSnackWidth() {
        return CommonUtils2.dpToPxInt(80);
    }

    /**
     * Checks the switch, a non-empty package name and a non-empty label in that order, returning
     * silently on any failure. Label and icons are resolved before posting, so the main-thread
     * Runnable only does view and notification work.
     */
    public void onInstalled(@NonNull final Context context, @NonNull final AdMediaInfo downloadInfo
            , @Nullable final AdContent adContent, @Nullable final Map<String, String> additionalParams) {
        if (!isInstallTipEnabled(context, downloadInfo, adContent, additionalParams)) {
            Logger2.d(TAG, "onIns: !Enable");
            return;
        }

        final String packageName = downloadInfo.getFileName();
        if (TextUtils.isEmpty(packageName)) return;

        final String appLabel = CommonUtils2.getAppLabel(context, packageName);
        final Drawable appIcon = CommonUtils2.getAppIcon(context, packageName);
        // This host app's own icon, used later as the notification's small icon.
        final Drawable smallIcon = CommonUtils2.getAppIcon(context, context.getPackageName());
        Logger2.d(TAG, "onIns: appLabel = " + appLabel + ", appIcon = " + appIcon);
        if (TextUtils.isEmpty(appLabel)) return;

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The snackbar needs an activity from the provider; when there is none the
                    // snackbar is skipped, but the notification can still be shown.
                    Activity activity = Providers.getInstance(context).getNetworkHelper().getActivity();
                    Logger2.d(TAG, "onIns: activity = " + activity);
                    if (activity != null) {
                        // android.R.id.content is the root content container, and only a
                        // FrameLayout is accepted as the snackbar's parent.
                        View view = activity.findViewById(android.R.id.content);
                        if (view instanceof FrameLayout) {
                            Providers.getInstance(context).onInstallToastShow();
                            showInstalledSnack((FrameLayout) view, downloadInfo, adContent, appLabel, appIcon);
                        }
                    }
                    boolean marketIsolatedDownload = Providers.getInstance(context).getInitConfigs().marketIsolatedDownload;
                    // Both conditions are required: for example, with marketIsolatedDownload true
                    // but no host icon, no notification is posted.
                    boolean showNotification = smallIcon != null && marketIsolatedDownload;
                    Logger2.i(TAG, "onIns: showNotification = " + showNotification + ", smallIcon = " + smallIcon
                            + ", marketIsolatedDownload = " + marketIsolatedDownload);
                    if (showNotification) {
                        showInstalledNotification(context, downloadInfo, adContent, appLabel, appIcon, smallIcon);
                    }
                } catch (Exception e) {
                    // Any failure in the UI step is logged and swallowed, so neither the snackbar
                    // nor the notification can crash the main thread.
                    Logger2.w(TAG, "FeedWarn onIns:", e);
                }
            }
        });
    }

    /**
     * 获取安装成功提示的展示开关。
     */
    public boolean isInstallTipEnabled(@NonNull Context context, @NonNull AdMediaInfo downloadInfo
            , @Nullable AdContent adContent, @Nullable Map<String, String> additionalMap) {
        throw null;
    }

    /**
     * Posts an install-complete notification; tapping it opens TransferActivity with event 1, the
     * package name and the show-when-locked flag taken from the ad content.
     */
    public void showInstalledNotification(@NonNull Context context, @NonNull AdMediaInfo downloadInfo
            , @Nullable AdContent adContent, @NonNull String appLabel, @Nullable Drawable appIcon
            , @NonNull Drawable packageIcon) {
        Logger2.d(TAG, "showNotification: downloadInfo = " + downloadInfo);
        NotificationManager notifyManager = (NotificationManager) context.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (notifyManager == null) return;

        final Notification.Builder builder;
        // From Android O, a notification must belong to a channel, so the channel is created
        // before building; creating an existing channel id again does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, "feed_default");
            NotificationChannel channel = new NotificationChannel("feed_default", "feed_channel", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("");
            notifyManager.createNotificationChannel(channel);
        } else {
            builder = new Notification.Builder(context);
        }
        String pkg = downloadInfo.getFileName();
        Intent intent = new Intent(context, TransferActivity.class)
                .putExtra("event", 1)
                .putExtra("package_name", pkg)
                .putExtra("show_when_locked", FeedUtilities
                        .isShowWhenLocked(adContent))
                ;

        int SDK_INT = Build.VERSION.SDK_INT;
        Logger2.d(TAG, "showInstalledNotification: SDK_INT " + SDK_INT);
        int flags;
        // On Android R and later FLAG_IMMUTABLE is added; older builds use FLAG_UPDATE_CURRENT
        // alone.
        if (SDK_INT >= Build.VERSION_CODES.R) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        try {
            // The request code is the package's hashCode, so each package gets its own
            // PendingIntent, and FLAG_UPDATE_CURRENT refreshes the extras when the same package
            // comes again. A null package throws here and is caught below.
            PendingIntent mainIntent = PendingIntent.getActivity(context, pkg.hashCode(), intent
                    , flags);
            // The title is the label plus "installation complete" and the text invites the user to
            // open the app; auto-cancel removes the notification once it is tapped.
            builder.setContentTitle(appLabel + " 安装完成")
                    .setContentText("打开看看有什么新功能吧").setContentIntent(mainIntent)
                    .setLargeIcon(CommonUtils2.drawableToBitmap(appIcon)).setAutoCancel(true);

            builder.setSmallIcon(Icon.createWithBitmap(CommonUtils2.drawableToBitmap(packageIcon)));
            Notification notification = builder.build();
            // The tag carries the package and the id is fixed, so each package has one
            // notification slot; a repeat install replaces it rather than stacking.
            notifyManager.notify("feed_tag_ins:" + pkg, 2021, notification);
        } catch (Exception e) {
            Logger2.w(TAG, "FeedWarn showNotification:", e);
        }
    }

    /**
     * Shows a 3000 ms snackbar on the activity's content frame, with the app icon and an open
     * action.
     */
    public void showInstalledSnack(@NonNull FrameLayout parent, @NonNull AdMediaInfo downloadInfo, @Nullable AdContent adContent, @NonNull String appLabel, @Nullable Drawable appIcon) {
        Logger2.i(TAG, "showToast: parent = " + parent + ", downloadInfo = " + downloadInfo);

        // The label is wrapped in Chinese quotation marks, followed by "installed".
        String content = "“" + appLabel + "”已安装完成";
        SnackView snackView = SnackView.make(parent, content, 3000, getSnackWidth());
        snackView.enableTheme();
        snackView.getActionView().setTextColor(getActionColor(parent.getContext()));
        snackView.setIconDrawable(appIcon);
        Context context = parent.getContext();
        String packageName = downloadInfo.getFileName();
        // The click handler keeps this listener, the ad content, the package and the parent's
        // context, and uses them when the action is tapped.
        snackView.setAction("打开", new OpenAppClickListener(this, adContent, packageName, context));
        snackView.show();
    }

    public int getActionColor(Context context) {
        throw null;
    }
}
