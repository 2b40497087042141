/*
 * isKeyguardLocked answers from the system KeyguardManager. Both dismiss entry points lead into
 * one request that walks the context's wrapper layers to find an activity. That request answers at
 * once when there is no activity or service, or nothing is locked, and otherwise maps the system's
 * three outcomes onto the two-method callback.
 */
package com.platform.sdk.center.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Keyguard helpers of the account pages: whether the screen is locked, and asking the system to
 * dismiss the keyguard for the activity a context belongs to (a context with no activity can't
 * ask, so that request fails).
 */
public class AcKeyguardUtils {

    /**
     * Told how a dismiss request ended.
     */
    public interface KeyguardDismissCallback {
        void onDismissSucceeded();

        void onDismissFailed();
    }

    private AcKeyguardUtils() {
    }

    /**
     * A null context or a missing service reads as unlocked (false).
     */
    public static boolean isKeyguardLocked(Context context) {
        if (context == null) {
            return false;
        }
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }

    /**
     * Delegates straight to requestDismissKeyguard; the two names behave the same.
     */
    public static void dismissKeyguard(Context context, KeyguardDismissCallback callback) {
        requestDismissKeyguard(context, callback);
    }

    public static void requestDismissKeyguard(Context context, final KeyguardDismissCallback callback) {
        // The system request needs an activity, so it is looked up first; an application context
        // gives null and ends in onDismissFailed.
        Activity activity = findActivity(context);
        KeyguardManager km = context == null ? null : (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (activity == null || km == null) {
            if (callback != null) {
                callback.onDismissFailed();
            }
            return;
        }
        // Already unlocked counts as success at once, with no system request, so the caller still
        // hears exactly one outcome.
        if (!km.isKeyguardLocked()) {
            if (callback != null) {
                callback.onDismissSucceeded();
            }
            return;
        }
        // The system answers later; its error and cancel outcomes both become onDismissFailed, so
        // the caller cannot tell them apart.
        km.requestDismissKeyguard(activity, new KeyguardManager.KeyguardDismissCallback() {
            @Override
            public void onDismissSucceeded() {
                if (callback != null) {
                    callback.onDismissSucceeded();
                }
            }

            @Override
            public void onDismissError() {
                if (callback != null) {
                    callback.onDismissFailed();
                }
            }

            @Override
            public void onDismissCancelled() {
                if (callback != null) {
                    callback.onDismissFailed();
                }
            }
        });
    }

    private static Activity findActivity(Context context) {
        // Activity is itself a ContextWrapper, so the check runs inside the loop; e.g. a theme
        // wrapper around an activity unwraps once to reach it. A base context that is not a
        // wrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
