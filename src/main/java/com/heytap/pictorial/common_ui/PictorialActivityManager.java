/*
 * Keeps a process-wide registry of open activities and answers lookups about it or finishes chosen
 * groups of them. addActivity appends weak references to a copy-on-write list, so list order is
 * opening order and the end of the list is treated as the top. Screens are recognised mostly by
 * simple class name; the find methods scan from the start and the top methods scan backward from
 * the end, skipping collected entries. Entries whose activity was collected are never removed here
 * and are simply skipped. justFinishLockerActivities and finishOrderActivities share the
 * finishOrderSent flag, so together they run once until the next addActivity.
 */
package com.heytap.pictorial.common_ui;

import android.app.Activity;
import android.os.Build;

import androidx.activity.ComponentActivity;

import com.customer.feedback.sdk.activity.FeedbackActivity;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.utils.StatKeyConstants;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PictorialActivityManager {

    private static final String TAG = "PictorialActivityManager";
    /**
     * Created lazily by getInstance; volatile so the double-checked creation publishes a fully
     * built object to other threads.
     */
    public static volatile PictorialActivityManager instance;
    /**
     * Weak references let a registered screen be collected once the system is done with it. The
     * copy-on-write list lets every loop here iterate a snapshot, so finish() calls or removals
     * during a loop do not throw ConcurrentModificationException. Index 0 is the oldest entry and
     * the last index the newest.
     */
    public List<WeakReference<Activity>> activityList = new CopyOnWriteArrayList<>();
    /**
     * One-shot guard for justFinishLockerActivities and finishOrderActivities: whichever runs
     * first sets it true, and only addActivity sets it back to false.
     */
    public boolean finishOrderSent;

    /**
     * Set when a screen sees the display go off (its handleScreenOff); screens that finish on
     * screen off record it here.
     */
    public volatile boolean screenOff;

    public void setScreenOff(boolean screenOff) {
        this.screenOff = screenOff;
    }

    /**
     * Reads the private mReferrer field of Activity by reflection and returns what it holds, which
     * may be null. A missing or inaccessible field is logged and gives an empty string; other
     * exceptions are not caught here, and isAllActivityFinished catches every Exception around its
     * call.
     */
    public static String getReferrer(Activity activity) {
        try {
            Field mReferrer = Activity.class.getDeclaredField("mReferrer");
            mReferrer.setAccessible(true);
            String referrer = (String) mReferrer.get(activity);
            return referrer;
        } catch (NoSuchFieldException | IllegalAccessException e) {
            PictorialLog.logWarn(TAG, "[reflectGetReferrer],error = %s", e.getMessage());
        }
        return "";
    }

    /**
     * Looks at the oldest slide activity first, then the oldest lock screen selection activity,
     * and reads BaseActivity's isFromSystemSetting flag. Example: with neither screen open, or
     * with a match that is not a BaseActivity, the result is true.
     */
    public boolean isFromSystemSetting() {
        Activity haokanActivity = findSlideActivity();
        if (haokanActivity == null) {
            haokanActivity = findLockScreenSelectionActivity();
        }
        if (haokanActivity == null || !(haokanActivity instanceof BaseActivity)) {
            return true;
        } else {
            return ((BaseActivity) haokanActivity).isFromSystemSetting;
        }
    }

    /**
     * Compares the simple class name, so a class of that name in any package matches; a null
     * activity throws, unlike isLockScreenSelectionActivityOrNull.
     */
    public boolean isLockScreenSelectionActivity(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("LockScreenSelectionActivity");
    }

    /**
     * getLocalClassName gives the name relative to the app package, so the test is against that
     * shortened name; true when the text is absent.
     */
    public boolean isNotHaokanActivity(Activity activity) {
        String activityName = activity.getLocalClassName();
        return !activityName.contains("com.cyberia.haokan");
    }

    public boolean isPictorialMediaActivity(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("PictorialMediaActivity") || activityName.equals("PictorialMediaPrivateActivity")
                || activityName.equals("PictorialMediaNewActivity")
                || activityName.equals("PictorialMediaPrivateNewActivity");
    }

    /**
     * Double-checked locking: the outer read keeps the common path lock-free, and the inner check
     * stops two threads that both saw null from creating two instances.
     */
    public static PictorialActivityManager getInstance() {
        if (instance == null) {
            synchronized (PictorialActivityManager.class) {
                if (instance == null) {
                    instance = new PictorialActivityManager();
                }
            }
        }
        return instance;
    }

    /**
     * setShowWhenLocked is called only on API 27 and up; below API 29 a window flag given by its
     * raw value is also cleared. NoSuchMethodError is caught and logged so a missing method does
     * not crash the caller.
     */
    public static void setShowWhenLocked(Activity activity, boolean showWhenLocked) {
        try {
            if (Build.VERSION.SDK_INT >= 27) {
                activity.setShowWhenLocked(showWhenLocked);
            }
            if (Build.VERSION.SDK_INT < 29) {
                activity.getWindow().clearFlags(524288);
            }
        } catch (NoSuchMethodError reflectException) {
            PictorialLog.logDebug(TAG, "setShowWhenLocked ", reflectException);
        }
    }

    /**
     * The four report codes are the receivers of equals, so a null value returns false as long as
     * those codes are not null.
     */
    public boolean isConfiguredValue(String value) {
        return StatKeyConstants.INSTANCE.getReportCode232().equals(value) || StatKeyConstants.INSTANCE
                .getReportCode233().equals(value) || StatKeyConstants.INSTANCE.getReportCode234()
                .equals(value) || StatKeyConstants.INSTANCE.getReportCode235().equals(value);
    }

    /**
     * 当前app只有UISpeed界面才会true
     */
    public boolean isOnlyUISpeedActivity() {
        // Needs exactly one entry, and collected entries count toward size: one live UI speed
        // screen plus one collected entry gives false.
        if (activityList.size() == 1) {
            WeakReference<Activity> recordActivity = activityList.get(0);
            Activity activity = recordActivity.get();
            return activity != null && activity.getClass().getSimpleName()
                    .equals("PictorialUISpeedActivity");
        }
        return false;
    }

    public boolean shouldSkipPolicyCheck(Activity activity) {
        // Only the activation screen skips the policy check.
        return isPictorialActivateActivity(activity);
    }

    public boolean isPictorialActivateActivity(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("PictorialActivateActivity");
    }

    public boolean isPersonalCenterActivity(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("PictorialPersonalCenterActivity");
    }

    public boolean isPreviewGroupActivity(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("PreviewGroupActivity");
    }

    public boolean isPushImageBrowserActivity(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("PushImageBrowserActivity");
    }

    public boolean isRecentActivity(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("RecentActivity");
    }

    public boolean isSearchActivity(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("SearchActivity");
    }

    public boolean isLockScreenSelectionActivityOrNull(Activity activity) {
        // Same test as isLockScreenSelectionActivity, but null returns false instead of throwing.
        if (activity == null) {
            return false;
        }
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("LockScreenSelectionActivity");
    }

    public boolean isSettingActivity(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("SettingActivity") ||
                activityName.equals("SettingPrivacyVerifyActivity");
    }

    public boolean isShareGridTop() {
        // Uses the component's full class name with endsWith, so any class whose name ends in
        // ShareGridActivity matches; false when getTopActivity finds nothing.
        Activity currentActivity = getTopActivity();
        return currentActivity != null && currentActivity.getComponentName()
                .getClassName().endsWith("ShareGridActivity");
    }

    public boolean isSlideActivity(Activity activity) {
        // Null-safe; either of two slide class names matches.
        if (activity == null) {
            return false;
        }
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("SlideViewActivity") ||
                activityName.equals("PictorialSlideActivity");
    }

    public boolean isWallpaperActivity(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("WallPaperActivity") || activityName
                .equals("WallpaperFromSettingActivity");
    }

    public boolean isWallpaperPreviewActivity(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("WallpaperSimplePreviewActivity") || activityName
                .equals("WallpaperPreviewForSystemActivity");
    }

    /**
     * Finishes everything except slide activities and classes whose local name contains
     * "com.cyberia.haokan". It runs at most once until the next addActivity.
     */
    public void justFinishLockerActivities() {
        // The flag is set before the loop, so a repeat call before the next addActivity does
        // nothing even if this call finished no activity.
        if (!this.finishOrderSent) {
            this.finishOrderSent = true;
            for (WeakReference<Activity> recordActivity : this.activityList) {
                Activity activity = recordActivity.get();
                if (activity != null) {
                    PictorialLog.logInfo(TAG, "[justFinishLockerActivityOrder] name = " + activity
                            .getClass().getSimpleName());
                    // Slide screens and screens whose package-relative name contains the text
                    // survive; everything else finishes. finish() leaves the entry in the list.
                    if (!isSlideActivity(activity) && isNotHaokanActivity(activity)) {
                        activity.finish();
                    }
                } else {
                    PictorialLog.logInfo(TAG, "[justFinishLockerActivityOrder] activity is null");
                }
            }
        }
    }

    /**
     * 从list中删除activity（被引用的和弱引用的都删除）
     *
     * @param activity activity
     */
    public void removeActivity(Activity activity) {
        // Matches by identity and removes only the first matching entry; if the same activity was
        // added twice, later entries stay. Clearing the reference first makes any other holder of
        // it see null as well. Removing inside the loop is allowed because the loop walks a
        // snapshot.
        if (activity != null) {
            for (WeakReference<Activity> recordActivity : activityList) {
                Activity activityTemp = recordActivity.get();
                if (activityTemp != null && activityTemp == activity) {
                    recordActivity.clear();
                    activityList.remove(recordActivity);
                    PictorialLog.logDebug(TAG, "removeActivity: %s", activity);
                    break;
                }
            }
        }
    }

    public void clearShowWhenLockedAll() {
        PictorialLog.logInfo(TAG, "[setShowWhenLocked]");
        // Turns show-when-locked off for each live entry, with the API level rules of
        // setShowWhenLocked.
        for (WeakReference<Activity> recordActivity : this.activityList) {
            Activity activity = recordActivity.get();
            if (activity != null) {
                PictorialLog
                        .logInfo(TAG, "[setShowWhenLocked] name = " + activity.getClass().getSimpleName());
                setShowWhenLocked(activity, false);
            } else {
                PictorialLog.logInfo(TAG, "[setShowWhenLocked] activity is null");
            }
        }
    }

    public boolean isActivityExisted(String activityName) {
        // Matches simple class names only; a null name returns false without scanning.
        if (activityName != null) {
            for (WeakReference<Activity> recordActivity : activityList) {
                Activity activity = recordActivity.get();
                if (activity != null && activity.getClass().getSimpleName().equals(activityName)) {
                    PictorialLog.logDebug(TAG, "activityExisted: %s", activityName);
                    return true;
                }
            }
        }

        return false;
    }

    public void addActivity(Activity activity) {
        // Appending puts the newest activity at the end, where the top lookups start. No duplicate
        // check is made, and resetting finishOrderSent re-arms the one-shot finish methods.
        if (activity != null) {
            WeakReference<Activity> activityWeakReference = new WeakReference<Activity>(activity);
            activityList.add(activityWeakReference);
            PictorialLog.logInfo(TAG, "addActivity mActivityList.size() = " + activityList.size() + " activityName = " + activity.getClass().getSimpleName());
            this.finishOrderSent = false;
        }
    }

    public void finishOtherActivities(Activity originActivity) {
        // Finishes and unregisters each live entry other than originActivity, compared by
        // identity; a null origin does nothing. Entries already finishing are not finished again
        // but are still removed. The origin and collected entries stay.
        if (originActivity != null) {
            List<WeakReference<Activity>> needRemoveList = new ArrayList<>();//需要移除用的集合

            for (WeakReference<Activity> recordActivity : activityList) {
                Activity activity = recordActivity.get();
                if (activity != null && activity != originActivity) {
                    if (!activity.isFinishing()) {
                        activity.finish();
                        PictorialLog.logInfo(TAG, "Closed activity: " + activity.getClass().getSimpleName());
                    }

                    needRemoveList.add(recordActivity);
                }
            }

            //移除activity对象
            for (WeakReference<Activity> needRemove : needRemoveList) {
                activityList.remove(needRemove);
            }
        }
    }

    /**
     * Returns the result for the topmost live entry, i.e. the latest added one still alive. It
     * does not keep searching past it.
     */
    public boolean isDetailsActivityOnTop() {
        // Scans from the end and the first live entry decides. Example: [slide, details,
        // collected] gives true, since the collected entry is skipped and details is live;
        // [details, search] gives false because search is checked first.
        if (activityList != null) {
            for (int i = activityList.size(); i > 0; i--) {
                WeakReference<Activity> recordActivity = activityList.get(i - 1);
                Activity activity = recordActivity.get();
                if (activity != null) {
                    return isDetailsActivity(activity);
                }
            }
        }
        return false;
    }

    public boolean hasActivities() {
        return !activityList.isEmpty();
    }

    public Activity findActivityByHashCode(int activityHashCode) {
        // Returns the first live entry whose hashCode equals the argument, or null when none does.
        for (WeakReference<Activity> recordActivity : this.activityList) {
            Activity activity = recordActivity.get();
            if (activity != null) {

                PictorialLog.logInfo(TAG,
                        "[findParentActivity] name = " + activity.getClass().getSimpleName());
                if (activityHashCode == activity.hashCode()) {
                    return activity;
                }
            } else {
                PictorialLog.logInfo(TAG, "[findParentActivity] activity is null");
            }
        }
        return null;
    }

    public Activity findPushImageBrowserActivity() {
        // Scans from the start, so the oldest push image browser is returned.
        for (WeakReference<Activity> recordActivity : this.activityList) {
            Activity activity = recordActivity.get();
            if (activity != null) {

                PictorialLog.logInfo(TAG,
                        "[findPushImageBrowserActivityInstance] name = " + activity.getClass().getSimpleName());
                if (isPushImageBrowserActivity(activity)) {
                    return activity;
                }
            } else {
                PictorialLog.logInfo(TAG, "[findPushImageBrowserActivityInstance] activity is null");
            }
        }
        return null;
    }

    public Activity findLockScreenSelectionActivity() {
        // Oldest lock screen selection activity, or null.
        for (WeakReference<Activity> recordActivity : this.activityList) {
            Activity activity = recordActivity.get();
            if (activity != null && isLockScreenSelectionActivityOrNull(activity)) {
                return activity;
            }
        }
        return null;
    }

    public Activity findSlideActivity() {
        // Oldest slide activity, or null; isFromSystemSetting, backToMagazine and finishToMagazine
        // rely on it.
        for (WeakReference<Activity> recordActivity : this.activityList) {
            Activity activity = recordActivity.get();
            if (activity != null) {

                PictorialLog.logInfo(TAG,
                        "[findSlideActivityInstance] name = " + activity.getClass().getSimpleName());
                if (isSlideActivity(activity)) {
                    return activity;
                }
            } else {
                PictorialLog.logInfo(TAG, "[findSlideActivityInstance] activity is null");
            }
        }
        return null;
    }

    public Activity findWallpaperActivity() {
        // Oldest activity of either wallpaper class, or null.
        for (WeakReference<Activity> recordActivity : this.activityList) {
            Activity activity = recordActivity.get();
            if (activity != null) {
                PictorialLog.logInfo(TAG,
                        "[findWallpaperActivityInstance] name = " + activity.getClass().getSimpleName());
                if (isWallpaperActivity(activity)) {
                    return activity;
                }
            } else {
                PictorialLog.logInfo(TAG, "[findWallpaperActivityInstance] activity is null");
            }
        }
        return null;
    }

    public void finishOrderActivities(boolean isNewLockscreen) {
        // Shares finishOrderSent with justFinishLockerActivities, so running either one blocks
        // both until addActivity. Slide, personal center, details, media and atlas screens finish
        // only when isNewLockscreen is true; every other live screen always finishes. Example:
        // [slide, settings] with false finishes settings only; with true it finishes both.
        if (!this.finishOrderSent) {
            this.finishOrderSent = true;
            for (WeakReference<Activity> recordActivity : this.activityList) {
                Activity activity = recordActivity.get();
                if (activity != null) {
                    PictorialLog.logInfo(TAG,
                            "[finishActivityOrder] name = " + activity.getClass().getSimpleName());
                    if (isSlideActivity(activity) || isPersonalCenterActivity(activity) ||
                            isDetailsActivity(activity) || isPictorialMediaActivity(activity)
                            || isAtlasActivity(activity)) {
                        if (isNewLockscreen) {
                            activity.finish();
                        }
                    } else {
                        activity.finish();
                    }
                } else {
                    PictorialLog.logInfo(TAG, "[finishActivityOrder] activity is null");
                }
            }
        }
    }

    /**
     * Skips BaseAppCompatActivity, FeedbackActivity and any class whose full name contains
     * "com.cyberia.haokan".
     */
    public void finishAllActivities() {
        // Unlike justFinishLockerActivities, slide screens are not spared, and the text is matched
        // against getName, the full class name. Entries stay in the list.
        for (WeakReference<Activity> recordActivity : this.activityList) {
            Activity activity = recordActivity.get();
            if (activity != null) {
                PictorialLog.logInfo(TAG, "[finishAllActivity] name = " + activity.getClass().getSimpleName());
                if (!(activity instanceof BaseAppCompatActivity) && !(activity instanceof FeedbackActivity)) {
                    PictorialLog
                            .logInfo(TAG, "[finishAllActivity] full name = " + activity.getClass().getName());
                    if (!activity.getClass().getName().contains("com.cyberia.haokan")) {
                        activity.finish();
                    }
                }
            }
        }
    }

    public void finishEveryActivity() {
        // Finishes every live entry with no exceptions; entries stay registered until
        // removeActivity.
        for (WeakReference<Activity> recordActivity : this.activityList) {
            Activity activity = recordActivity.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public void finishActivitiesNamed(String name) {
        for (WeakReference<Activity> recordActivity : this.activityList) {
            Activity activity = recordActivity.get();
            if (activity != null) {

                String activityName = activity.getClass().getSimpleName();
                PictorialLog.logInfo(TAG, "[finishSameNameActivity] name = " + activityName);
                // Exact simple-name match; slide screens are spared even when their name equals
                // name.
                if (!isSlideActivity(activity) && activityName.equals(name)) {
                    activity.finish();
                }
            } else {
                PictorialLog.logInfo(TAG, "[finishSameNameActivity] activity is null");
            }
        }
    }

    public Activity getFirstActivity() {
        Activity topActivity = null;
        // Scans from the end for the newest live BaseActivity or BaseAppCompatActivity, skipping
        // other kinds. If that activity is a ShareGridActivity that is not finishing and has an
        // entry below it, the activity in that lower entry is returned instead, which is null if
        // it was collected. Example: [slide, details, shareGrid] returns details; [shareGrid]
        // alone returns shareGrid because i - 2 is -1.
        for (int i = activityList.size(); i > 0; i--) {
            WeakReference<Activity> recordActivity = activityList.get(i - 1);
            Activity activity = recordActivity.get();
            if (activity != null) {
                PictorialLog.logInfo(TAG, "[getFirstActivity] name = " + activity.getClass().getSimpleName());
                if (activity instanceof BaseActivity || activity instanceof BaseAppCompatActivity) {
                    String activityName = activity.getClass().getCanonicalName();
                    boolean hasLastActivity = i - 2 >= 0;
                    WeakReference<Activity> lastRecordActivity = null;
                    if (!activity.isFinishing() && null != activityName && activityName.contains("ShareGridActivity") && hasLastActivity) {
                        lastRecordActivity = activityList.get(i - 2);
                    }
                    return (lastRecordActivity == null) ? activity : lastRecordActivity.get();
                }
            } else {
                PictorialLog.logInfo(TAG, "[getFirstActivity] name = null");
            }
        }

        return topActivity;
    }

    public Activity getPictorialOrAppTopActivity(boolean isFromUI) {
        PictorialLog.logDebug(TAG, "getPictorialAndAppTopActivity size:%s ", activityList.size());
        Activity topActivity = null;
        // From the end, returns the first live activity that is not finishing; when isFromUI is
        // false it must also have window focus. No base-type check is made. Example: with isFromUI
        // false and [a focused, b unfocused], b is skipped and a is returned.
        for (int i = activityList.size(); i > 0; i--) {
            //从顶部开始循环判断Activity实例
            WeakReference<Activity> recordActivity = activityList.get(i - 1);
            Activity activity = recordActivity.get();
            PictorialLog.logDebug(TAG, "getPictorialAndAppTopActivity i=%s recordActivity: %s", i, activity);
            if (activity != null) {
                PictorialLog.logInfo(TAG, "[getPictorialAndAppTopActivity] name = " + activity.getClass().getSimpleName());
                PictorialLog.logInfo(TAG, "getPictorialAndAppTopActivity isFinishing: %s, hasWindowFocus:%s", activity.isFinishing(), activity.hasWindowFocus());
                if (!activity.isFinishing() && (isFromUI || (!isFromUI && activity.hasWindowFocus()))) {
                    return activity;
                }
            } else {
                PictorialLog.logInfo(TAG, "[getPictorialAndAppTopActivity] name = null");
            }

        }

        return topActivity;
    }

    public Activity getCurrentActivity() {
        // Same result as getTopActivity.
        return getTopActivity();
    }

    public Activity getTopActivity() {
        Activity topActivity = null;
        // From the end, returns the first live, not finishing activity of any of the three base
        // types; null when none qualifies.
        for (int i = activityList.size(); i > 0; i--) {
            WeakReference<Activity> recordActivity = activityList.get(i - 1);
            Activity activity = recordActivity.get();
            if (activity != null) {
                PictorialLog.logInfo(TAG, "[getTopActivity] name = " + activity.getClass().getSimpleName());
                if (activity instanceof BaseActivity || activity instanceof BaseAppCompatActivity || activity instanceof ComponentActivity) {
                    if (!activity.isFinishing()) {
                        return activity;
                    }
                }
            } else {
                PictorialLog.logInfo(TAG, "[getTopActivity] name = null");
            }
        }

        return topActivity;
    }

    public Activity getTopSecondActivity() {
        int activityListSize = this.activityList.size();
        // Looks only at the entry second from the end and never skips past it. Example: [a, b, c]
        // with b collected, finishing or not a base type returns null; fewer than two entries also
        // gives null.
        if (activityListSize > 1) {
            WeakReference<Activity> recordActivity = this.activityList.get(activityListSize - 2);
            Activity activity = recordActivity.get();
            if (activity != null) {
                PictorialLog.logInfo(TAG, "[getTopSecondActivity] name = " + activity.getClass().getSimpleName());
                if (activity instanceof BaseActivity || activity instanceof BaseAppCompatActivity) {
                    if (!activity.isFinishing()) {
                        return activity;
                    }
                }
            } else {
                PictorialLog.logInfo(TAG, "[getTopSecondActivity] name = null");
            }
        }

        return null;
    }

    /**
     * True when any live activity's full class name contains "com.cyberia.haokan".
     */
    public boolean hasAppActivity() {
        // Stops at the first match; collected entries are skipped.
        for (WeakReference<Activity> recordActivity : this.activityList) {
            Activity activity = recordActivity.get();
            if (activity != null) {
                PictorialLog.logInfo(TAG, "[finishAllActivity] full name = " + activity.getClass().getName());
                if (activity.getClass().getName().contains("com.cyberia.haokan")) {
                    return true;
                }
            } else {
                PictorialLog.logInfo(TAG, "[hasAppActivity] activity is null");
            }
        }

        return false;
    }

    public boolean hasActivityWithHashCode(int activityHashCode) {
        // A zero hash code is rejected up front and always gives false.
        if (activityList != null && activityHashCode != 0) {
            for (WeakReference<Activity> recordActivity : activityList) {
                Activity activity = recordActivity.get();
                if (activity != null && activity.hashCode() == activityHashCode) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isAllActivityFinished() {
        // True when every live entry is finishing, except that settings screens whose referrer
        // lacks the app's own package name are ignored. A null referrer makes contains throw,
        // which is caught and also skips the screen. An empty list or only collected entries gives
        // true.
        for (WeakReference<Activity> recordActivity : activityList) {
            Activity activity = recordActivity.get();
            if (activity != null) {
                PictorialLog.logDebug(TAG, "[isAllActivityFinished],activity=%s,finish=%s",
                        activity.getClass().getCanonicalName(), activity.isFinishing());
                PictorialLog.logDebug(TAG, "[isAllActivityFinished],activity=%s,finish=%s",
                        activity.getClass().getCanonicalName(), activity.isDestroyed());
                try {
                    if (isSettingActivity(activity) && !getReferrer(activity)
                            .contains(activity.getPackageName())) {
                        continue;
                    }
                } catch (Exception e) {
                    PictorialLog
                            .logWarn(TAG, "[isAllActivityFinished],error message = %s", e.getMessage());
                    continue;
                }
                if (!activity.isFinishing()) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean isSplashActivity(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("ActivitySplash");
    }

    public boolean isAtlasActivity(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("AtlasActivity");
    }

    public boolean isDetailsActivity(Activity activity) {
        // Six detail screen names; isDetailsActivityOnTop and finishOrderActivities use this test.
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("PictorialDetailsAchieveActivity") ||
                activityName.equals("PictorialDetailsActivity") ||
                activityName.equals("PictorialDetailsPrivateActivity") ||
                activityName.equals("SyroTroDetailActivity") ||
                activityName.equals("NoHeaderDetailsActivity") ||
                activityName.equals("NoHeaderDetailsActivityV10");
    }

    public boolean isFindUserActivity(Activity activity) {
        String activityName = activity.getClass().getSimpleName();
        return activityName.equals("FindUserActivity");
    }

    /** Goes back to the magazine: finishes every activity but the slide one. */
    public void backToMagazine() {
        // When no slide activity is registered, finishOtherActivities receives null and finishes
        // nothing.
        finishOtherActivities(findSlideActivity());
    }

    /** Finishes every page but the slide page, under the name the user center calls. */
    public void finishToMagazine() {
        // Same effect as backToMagazine; the null check skips the call when there is no slide
        // activity.
        Activity slideActivity = findSlideActivity();
        if (slideActivity != null) {
            finishOtherActivities(slideActivity);
        }
    }

    /** The top activity, under the name the bottom holder asks for. */
    public Activity findTopActivity() {
        // Same result as getTopActivity and getCurrentActivity.
        return getTopActivity();
    }
}
