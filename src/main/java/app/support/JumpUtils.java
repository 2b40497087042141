/*
 * Navigation helpers that open screens by route path through the ReadyGate router and pass extras
 * under fixed keys, plus a deep-link launcher. The detail jump first checks the device main
 * switch. When the switch is off, showSwitchOffTipIfNeeded posts a snack bar that offers to turn
 * it on, and the jump is dropped. Several helpers set the shared App.referer field before
 * navigating, so the field reflects the latest jump attempt.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garberex.appcompat.snackbar.COUISnackBar;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.utils.DeviceUtils;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import app.config3.MainHandler;

public class JumpUtils {
    /**
     * Returns true when the main switch is off. The tip is posted to the main thread, so the
     * result is returned before the snack bar appears, and the method can be called from any
     * thread.
     */
    public static boolean showSwitchOffTipIfNeeded(Activity activity) {
        boolean MainSwitchOff = !DeviceUtils.isMainSwitchOn();

        if (MainSwitchOff) {
            MainHandler.runOnMainThread(() -> {
                COUISnackBar snackBar = COUISnackBar.x(activity.getWindow().getDecorView(), activity.getString(R.string.lh_wallpaper_open_pictorial_function_message_tips), 3000);
                // The action handler builds a WallpaperSwitch for this activity and turns the
                // switch on. It does not repeat the jump that was blocked.
                snackBar.z(R.string.lh_wallpaper_open_pictorial_function, (view) -> {
                    WallpaperSwitch wallpaper = new WallpaperSwitch(activity);
                    wallpaper.setSwitchState(true);
                });
                snackBar.getActionView().setTextColor(activity.getColor(R.color.lh_near_snack_bar_edit_color));
                snackBar.B();
            });
        }

        return MainSwitchOff;
    }

    public static void jumpToAtlas(long atlasId, int from) {
        App.referer = "sp_atlas";
        // atlasId is sent as a string extra, so 42 becomes "42", while from is sent as an int
        // extra.
        ReadyGate.awaitInstance().build("/atlas/atlas_from_app_activity").
                withBoolean("extra_atlas_from_app", true).
                withString("extra_atlas_id", atlasId + "").
                withInt("extra_atlas_from", from).
                navigation();
    }

    public static void jumpToDetail(Activity activity, String groupId, String imageId, String referFrom, boolean
            scrollToReply, String enterImageId, String downloadUrl, boolean isThumbImage, String pageRefer) {
        PictorialLog.logInfo("MsgUtils", "[jump2DetailActivity] imageId:%s groupId:%s", imageId, groupId);
        // Assigned before the switch check, so the referer changes even when the jump is then
        // aborted.
        App.referer = "details";

        boolean MainSwitchOff = showSwitchOffTipIfNeeded(activity);
        if (MainSwitchOff) {
            PictorialLog.logInfo("MsgUtils", "jump2DetailActivity MainSwitchOff");
            return;
        }

        // The referer extra is always the same fixed value. The caller's referFrom is sent
        // separately under enter_refer_from_app.
        ReadyGate.awaitInstance()
                .build("/details/syrotro_detailpage_activity")
                .withString("groupId", groupId)
                .withString("imageId", imageId)
                .withString("referer", "pictorial_detail_from_app")
                .withBoolean("from_app", true)
                .withString("enter_refer_from_app", referFrom)
                .withBoolean("isScrollToComment", scrollToReply)
                .withString("enterImageId", enterImageId)
                .withString("downloadUrl", downloadUrl)
                .withBoolean("isThumbImage", isThumbImage)
                .withString("pageRefer", pageRefer)
                .navigation();
    }

    public static void jumpToMsgList(int tabIndex, String from) {
        // The from argument is sent under the key "url".
        ReadyGate.awaitInstance().build("/msg/list_activity")
                .withInt("jump_type", tabIndex)
                .withString("url", from)
                .withBoolean("from_app", true)
                .navigation();
    }

    public static void openWebPage(String url) {
        ReadyGate.awaitInstance().build("/common/webview_activity")
                .withBoolean("from_app", true)
                .withString("referer", "webpage_app")
                .withString("url", url)
                .navigation();
    }

    public static void openWebPageWithContext(String url, Context context) {
        // Uses the same route and extras as openWebPage, but passes the given context to
        // navigation.
        ReadyGate.awaitInstance().build("/common/webview_activity")
                .withBoolean("from_app", true)
                .withString("referer", "webpage_app")
                .withString("url", url)
                .navigation(context);
    }

    public static void jumpToComment(int tabIndex, String from, String activityId) {
        // activityId is sent under "url_send" and from under "url".
        ReadyGate.awaitInstance().build("/msg/comment_activity")
                .withInt("jump_type", tabIndex)
                .withString("url", from)
                .withString("url_send", activityId)
                .withBoolean("from_app", true)
                .navigation();
    }

    public static void openDeepLink(Context context, String url) {
        try {
            Intent intent = Intent.parseUri(url, 0);
            // setFlags replaces every flag parsed from the URI with NEW_TASK alone. Android
            // requires NEW_TASK when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception exception) {
            PictorialLog.logInfo("IntentUtil", "[startDeepLink] error = %s", exception.getMessage());
        }
    }
}
