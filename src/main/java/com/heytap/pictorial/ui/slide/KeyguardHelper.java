package com.heytap.pictorial.ui.slide;

import android.app.Activity;
import android.content.Context;

import com.heytap.pictorial.common_ui.bean.JumpIntent;
import com.heytap.pictorial.common_ui.utils.DelayOpenScheduler;
import com.heytap.pictorial.common_ui.utils.KeyguardUtil;
import com.heytap.pictorial.common_ui.utils.SecureUtils;
import com.heytap.pictorial.feature.slide.utils.PictorialUtils;
import com.heytap.pictorial.utils.LockScreenUtils;

import feedback.OpenActionCallback;

/**
 * Lock-screen state and unlock requests for the slide and detail pages.
 */
public class KeyguardHelper {

    public static boolean isKeyguardEnabled() {
        return LockScreenUtils.getInstance().isDefaultKeyguard();
    }

    public static boolean isEnabled() {
        return isKeyguardEnabled();
    }

    /**
     * Whether a card can be slid through on the lock screen: the app's own lock screen is in use.
     */
    public static boolean isSlideEnabled(Object card) {
        return isKeyguardEnabled();
    }

    public static boolean isKeyguardLocked() {
        return SecureUtils.isKeyguardLocked2();
    }

    public static boolean isKeyguardSecure() {
        return SecureUtils.isKeyguardSecure2();
    }

    public static boolean isSecure(Context context) {
        return isKeyguardSecure();
    }

    /**
     * A dismiss request is under way until its result comes back (and one second after).
     */
    public static boolean isDismissing(Activity activity) {
        return !KeyguardUtil.dismissEnabled;
    }

    public static boolean isActive() {
        return !KeyguardUtil.dismissEnabled;
    }

    /**
     * An app open is held back until the screen is unlocked.
     */
    public static boolean isPending() {
        return DelayOpenScheduler.INSTANCE.getImmediateAppLink() != null
                || DelayOpenScheduler.INSTANCE.getImmediateAppPkg() != null;
    }

    public static void dismissKeyguard(Activity activity, boolean finishActivityAfter, boolean needReturnData) {
        SecureUtils.unlockScreenBasic(activity, finishActivityAfter, needReturnData);
    }

    public static void unlock(Activity activity, boolean finishActivityAfter, boolean needReturnData) {
        dismissKeyguard(activity, finishActivityAfter, needReturnData);
    }

    /**
     * Runs the open action at once, or after the secure keyguard has been dismissed.
     */
    public static void runAfterUnlock(Activity activity, JumpIntent jumpIntent, OpenActionCallback openAction) {
        SecureUtils.handleSecureMode(activity, jumpIntent, openAction);
    }

    /**
     * Pages on the night-mode white list style themselves; the night-mode script is not applied to them.
     */
    public static boolean isKeyguardUrl(String url) {
        return PictorialUtils.isNightModeWhitelisted(url);
    }

    public static boolean isNightModeExcluded(String url) {
        return isKeyguardUrl(url);
    }

    public static boolean shouldSkipNightMode(String url) {
        return isKeyguardUrl(url);
    }
}
