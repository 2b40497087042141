/*
 * Sends the daily status reports. reportStaticEvents compares a stored day marker with the start
 * of today; on the first call of a new day, outside the midnight time range, it fires the login,
 * right-slide, calendar, basic-info, video and first-slide events on the calling thread. It hands
 * the rest to reportAllAsync on a work scheduler. Each report method reads one piece of device or
 * app state and turns it into a StatEventBuilder event, mostly under code 10004 with 0/1 flags.
 * Several report methods catch and drop exceptions, so a failure there does not reach the caller.
 */
package com.heytap.pictorial.stats;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.heytap.login.UserInfo;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.common.FoldDisplayRecommendSwitchUtil;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.shortcut.ShortcutConfig;
import com.heytap.pictorial.common_ui.shortcut.ShortcutGuideManager;
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils;
import com.heytap.pictorial.common_ui.utils.MemoryUtils;
import com.heytap.pictorial.config.utils.TimeRangeUtils;
import com.heytap.pictorial.core.utils.LocalRecordManager;
import com.heytap.pictorial.login._api.ILoginService;
import com.heytap.pictorial.notification.water.DrinkWaterManager;
import com.heytap.pictorial.notification.water.mmkv.DrinkWaterMMKV;
import com.heytap.pictorial.utils.BrightScreenTextUtils;
import com.heytap.pictorial.utils.DateUtils2;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.utils.FestivalWallpaperUtils;
import com.heytap.pictorial.utils.LockScreenUtils;
import com.heytap.pictorial.utils.NewPhoneUtil;
import com.heytap.pictorial.utils.PictorialCoreUtils;
import com.heytap.pictorial.utils.UIControlUtil;
import com.heytap.pictorial.video.utils.VideoStatUtil;
import com.heytap.pictorial.wallpaper._api.WallpaperService;
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils;

import app.ralraren.VersionController;
import app.config3.FeatureOption;
import app.config3.OptionConfig;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import schedulers.SchedulerProvider;

public class StaticEventHelper {

    /**
     * 统一处理
     *
     * @param context
     */
    public static void reportStaticEvents(final Context context) {

        //增加时段校验
        if (TimeRangeUtils.INSTANCE.isInMidnightTimeRange()) {
            // Inside the midnight range nothing is sent and the marker is not written, so the
            // first call after the range ends still does the daily report.
            PictorialLog.logInfo("StaticEventHelper", "serverconfig it is in special timeRangeSet");
            return;
        }
        // Compared by exact equality, so any mismatch counts as a new day, including an earlier
        // stored day or a clock set back.
        long todayStart = DateUtils2.getTodayStart();
        long lastReportDay = LocalRecordManager.getInstance().readTodayFirstReport();

        if (lastReportDay != todayStart) {

            // It receives both today's start and the previous report day, which was read before
            // the marker is rewritten below.
            NewPhoneUtil.updatePhoneFlagByReport(todayStart, lastReportDay);
            // 每天第一次上报
            // 登陆状态
            reportLogin();

            // The marker is written before the async and later reports run, so a failure in them
            // does not cause a second try the same day. The value comes from a fresh getTodayStart
            // call, which differs from todayStart only if the day rolls over in between.
            LocalRecordManager.getInstance().writeTodayFirstReport(DateUtils2.getTodayStart());

            // 异步上报
            reportAllAsync(context);
            reportRightSlide();
            //日历权限状态--
            if (Build.VERSION.SDK_INT >= 30) {
                PermissionStat.INSTANCE.fireCalendarState();

            }
            //基本信息上报
            reportBasicInfo();
            VideoStatUtil.fireAutoPlayState();
            VideoStatUtil.statDataUsage();

            FirstSlideStat firstSlideStat = new FirstSlideStat();
            // With double stream on, the initial state is reported; otherwise the previous state
            // is.
            firstSlideStat.fireFirstSlideState(DoubleStreamUtils.INSTANCE.isDoubleStreamOn() ? firstSlideStat.getInitialState() : firstSlideStat.getPreviousState());
        }
        
    }

    /**
     * 基本信息上报
     * 是否轻OS  内存大小
     */
    public static void reportBasicInfo() {
        // mem_info is the long from getTotalMemoryGb, sent as its decimal string like every other
        // value.
        StatEventBuilder.create()
                .setEventName("basic_info")
                .setEventCode("10004")
                .putString("is_light_os", FeatureOption.isLightOs() ? "1" : "0")
                .putLong("mem_info", MemoryUtils.getTotalMemoryGb())
                .fire();

    }

    /**
     * 单独上报
     */
    public static void reportLifeRemind() {
        try {
            //上报时 有权限，用于展示的状态
            //10004下的liferemind_switch_status
            if (VersionController.getInstance().isFirstDecouplingVersion()) {
                NotificationManager nm =
                        (NotificationManager) BaseApplication.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
                boolean notificationSetting = nm.areNotificationsEnabled();
                boolean isRemindOpen = DrinkWaterMMKV.isRemindOpen();
                // The state is 1 only when both the local reminder flag and the app's notification
                // permission are on; for example, with the reminder on but notifications blocked,
                // it is 0.
                int mFinalIsOpen = ((isRemindOpen && notificationSetting)) ? 1 : 0;

                //通知开关关闭时，关闭本地提醒状态
                if (isRemindOpen && !notificationSetting) {
                    DrinkWaterMMKV.setRemindOpen(0);
                    //清除所有喝水提醒
                    DrinkWaterManager.cancelAll();
                }
                StatEventBuilder.create().setEventName("liferemind_switch_status")
                        .setEventCode("10004")
                        .putInt("scene", 1)
                        .putInt("state", mFinalIsOpen)
                        .fire();
            }


        } catch (Exception e) {
            // 忽略上报异常
        }
    }

    //异步上报，减少消耗
    public static void reportAllAsync(final Context context) {
        //在子线程中执行上报
        Single.fromCallable(() -> {
            // These run one after another in this order on the work scheduler; a throw from one
            // that does not catch its own exceptions skips those after it.
            reportPersonalized();
            reportNotificationSwitch(context);
            reportStaticSwitch(context);
            reportLifeRemind();
            reportBrightChange();
            reportLiveWallpaper();
            reportBrightText();
            reportVisionApp();
            reportVersion10();
            // The shortcut guide's pending state is cleared after reportVisionApp has read the
            // shortcut status.
            ShortcutGuideManager.getInstance().clearPendingState();
            // The boolean result is never used; the chain runs only for its side effects, under a
            // five-second timeout.
            return true;
        })
                .timeout(5L, TimeUnit.SECONDS, SchedulerProvider.workScheduler())
                .subscribeOn(SchedulerProvider.workScheduler())
                .subscribe();
    }

    public static void reportBrightText() {
        //屏显文案状态 0，关闭； 1，开启
        int mType = 0;
        if (BrightScreenTextUtils.isSupportScreenTextForNewLogic()) {
            mType = 1;
        }

        StatEventBuilder.create()
                .setEventName("bright_text_status")
                .setEventCode("10004")
                .putInt("state", mType)
                .fire();
    }

    public static void reportLiveWallpaper() {
        //动态锁屏状态 0，关闭； 1，开启
        int mType = 0;
        LockScreenUtils si = LockScreenUtils.getInstance();
        if (si.isDynamicResEnabled()) {
            mType = 1;
        } else {
            mType = 0;
        }

        StatEventBuilder.create()
                .setEventName("live_wallpaper_status")
                .setEventCode("10004")
                .putInt("state", mType)
                .fire();
    }


    public static void reportLogin() {
        // Looks up the login service through the router path /login/service, and the cast requires
        // that path to resolve to an ILoginService.
        ILoginService loginService = (ILoginService) ReadyGate.awaitInstance().build("/login/service").navigation();
        UserInfo userInfo = loginService.getUserInfoImmediately();
        String userName = loginService.getUserName();


        // Without user info, the state defaults to 1; only a user type of 1 gives 0. For example,
        // null gives 1, type 1 gives 0 and type 2 gives 1.
        int isLogin = 1;

        if (userInfo != null) {
            isLogin = userInfo.getUserType() == 1 ? 0 : 1;
        }


        PictorialLog.logInfo("StaticEventHelper", "isLogin: " + isLogin + " userName: " + userName);

        StatEventBuilder.create()
                .setEventName("login_status")
                .setEventCode("10004")
                .putInt("status", isLogin)
                .putString("user_name", userName)
                .fire();

    }

    public static void reportNotificationSwitch(Context context) {
        //		通知权限，该渠道权限
        try {
            // Notification channels exist only from Android O, so older devices send no event.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager nm =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                boolean notificationSetting = nm.areNotificationsEnabled();
                int mFinalIsOpen = notificationSetting ? 1 : 0;
                int channel1_notification_switch = 0;
                int channel1_lockscreen_notification_switch = 0;
                int channel1_banner_notification_switch = 0;
                // Only the channel_remind channel is examined; if it is missing, no event is sent,
                // even though the overall permission is known.
                NotificationChannel channel = nm.getNotificationChannel("channel_remind");
                if (channel != null) {

                    // Importance values are the NotificationManager constants, where 0 is
                    // IMPORTANCE_NONE, so any other value counts as on. A lockscreen visibility of
                    // -1 is Notification.VISIBILITY_SECRET.
                    int priority = channel.getImportance();


                    //all
                    channel1_notification_switch = (priority != 0) ? 1 : 0;

                    //锁屏里单独判断
                    channel1_lockscreen_notification_switch =
                            (channel.getLockscreenVisibility() != -1) ? 1 : 0;

                    // Above 3 (IMPORTANCE_DEFAULT) means IMPORTANCE_HIGH or more, which is counted
                    // as banner on.
                    channel1_banner_notification_switch = (priority > 3) ? 1 : 0;

                    StatEventBuilder.of("10004", "notification_switch")
                            .putInt("allow_notification_switch", mFinalIsOpen)
                            .putInt("channel1_notification_switch", channel1_notification_switch)
                            .putInt("channel1_lockscreen_notification_switch", channel1_lockscreen_notification_switch)
                            .putInt("channel1_banner_notification_switch", channel1_banner_notification_switch)
                            .fire();

                }
            }

        } catch (Exception e) {
            // 忽略上报异常
        }

    }


    public static void reportStaticSwitch(Context context) {
        try {
            // Sent only while the magazine switch is on, which is why switch_magazine is always 1.
            if (DeviceUtils.isMagazineSwitchOn()) {

                int mFinalIsOpen = DeviceUtils.isLockSwitchOn() ? 1 : 0;

                //侧滑
                int finallockSwitchOrSlide = DeviceUtils.isSlideSwitchOn() ? 1 : 0;
                //屏显文案
                int finallockSwitchOrBright =
                        BrightScreenTextUtils.shouldShowScreenText(context, null) ? 1 : 0;

                int openMainSwitchType = CommonMMKV.INSTANCE.getOpenMainSwitchType();

                StatEventBuilder statEventBuilder = StatEventBuilder.of("10004", "static_switch")
                        .putInt("switch_magazine", 1)
                        .putInt("source", openMainSwitchType)
                        .putInt("switch_lock", mFinalIsOpen);
                // switch_slide and screen_text are added only when their feature applies, so
                // events from other devices lack those keys instead of carrying 0.
                if (LockScreenUtils.getInstance().isLeftSwipeEnabled()) {
                    statEventBuilder.putInt("switch_slide", finallockSwitchOrSlide);
                }
                //Build.VERSION_CODES.R  --30
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && BrightScreenTextUtils.INSTANCE.isFuncOpen()) {
                    statEventBuilder.putInt("screen_text", finallockSwitchOrBright);
                }

                // type is present only with the lock switch on: 2 when a subscribe mode id exists,
                // otherwise 1.
                if (mFinalIsOpen != 0) {
                    int values = 1;
                    if (PictorialCoreUtils.INSTANCE.hasSubscribeModeId(null)) {
                        values = 2;
                    }
                    statEventBuilder.putInt("type", values);
                }
                int mHoliday = FestivalWallpaperUtils.INSTANCE.getSwitchHolidayValue();
                statEventBuilder.putInt("switch_holiday", mHoliday);
                statEventBuilder.fire();
            }
        } catch (Exception e) {
            // 忽略上报异常
        }

    }

    /**
     * 右滑状态上报
     **/
    public static void reportRightSlide() {

        LockScreenUtils lockScreenUtils = LockScreenUtils.getInstance();
        //右滑开关
        boolean rightOpen = lockScreenUtils.isSwipeRightSupported();
        int mFinalIsOpen = rightOpen ? 1 : 0;

        StatEventBuilder.create()
                .setEventName("right_slide_status")
                .setEventCode("10004")
                .putInt("status", mFinalIsOpen)
                .fire();

    }


    public static void reportVersion10() {
        StatEventBuilder.create()
                .setEventName("version10_state")
                .setEventCode("10004")
                .putInt("state", (UIControlUtil.INSTANCE.is10UIStyle() ? 1 : 0))
                .fire();
    }

    public static void reportVisionApp() {
        // These two shortcut lookups sit outside the try below, so that try catches only failures
        // while building or firing the event.
        int mSupport = ShortcutConfig.Companion.getInstance().isShortcutSupported() ? 1 : 0;
        int status = ShortcutConfig.Companion.getInstance().hasPinnedShortcut() ? 1 : 0;

        //10013，参数：support(1,支持,0 不支持)  status(0不存在，1,已存在)
        try {
            StatEventBuilder.create()
                    .setEventName("visionapp_exist")
                    .setEventCode("10013")
                    .putInt("support", mSupport)
                    .putInt("status", status)
                    .fire();
        } catch (Exception e) {
            PictorialLog.logVerbose("StaticEventHelper", "statVisionAppExist e:" + e.getMessage());
        }
    }

    public static void reportBrightChange() {
        try {
            // Wallpaper frequency is reported only by the host app, with the rate sent as stored.
            if (VersionUtil.INSTANCE.isHostApp()) {
                int rate = CommonMMKV.INSTANCE.getWallpaperFrequency();
                StatEventBuilder.create()
                        .setEventName("bright_change_rate")
                        .setEventCode("10004")
                        .putInt("status", rate)
                        .fire();
            }

        } catch (Exception e) {
            // 忽略上报异常
        }
    }

    public static void reportPersonalized() {
        try {
            // The builder is set up before the inner try, so the event still fires if reading the
            // state throws; in that case it carries no state attribute.
            StatEventBuilder statEventBuilder = StatEventBuilder.create();
            statEventBuilder.setEventName("personalized_switch_state");
            statEventBuilder.setEventCode("10004");
            String state = "0";
            try {
                // Screen-adaptive devices use the fold-display recommend switch alone. Other
                // devices need the lock switch on, the default keyguard and recommendation enabled
                // all at once.
                if (OptionConfig.INSTANCE.isScreenAdaptive()) {
                    //打开折叠屏推荐开关选项
                    if (FoldDisplayRecommendSwitchUtil.INSTANCE.isFoldDisplayRecommendOpen()) {
                        state = "1";
                    }
                } else {
                    // mValue is read only for the log line below.
                    int mValue = SingleChoiceDialogUtils.INSTANCE.getChoiceDialogValue();
                    WallpaperService wallpaperService =
                            (WallpaperService) ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation();
                    // 锁屏开关-默认锁屏-设置推荐开启
                    if (DeviceUtils.isLockSwitchOn() && LockScreenUtils.getInstance().isDefaultKeyguard() && wallpaperService.getEnableRecommend()) {
                        state = "1";
                    }
                    PictorialLog.logInfo("StaticEventHelper", "state: " + state + ", choiceDialogValue: " + mValue);
                }
                statEventBuilder.putString("state", state);
                //选择开启推荐--case类型
                if (state.equals("1")) {
                    // case is added only when state is "1", taking the choice form from the dialog
                    // utility.
                    statEventBuilder.putString("case", SingleChoiceDialogUtils.INSTANCE.getChoiceForm());
                }

            } catch (Exception ee) {
                PictorialLog.logInfo("StaticEventHelper", "error");
            }

            statEventBuilder.fire();

        } catch (Exception e) {
            // 忽略上报异常
        }
    }
}
