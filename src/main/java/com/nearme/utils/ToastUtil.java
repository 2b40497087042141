/*
 * Shows short toasts one at a time: each new text cancels the toast shown before it, and all toast
 * work is posted to the main thread, so callers may be on any thread. The caller's context is used
 * only when it is given and onCurrentWindow is true; otherwise the app context is used, falling
 * back to the caller's.
 */
package com.nearme.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.nearme.common.util.AppUtil;

public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The last toast shown; it is only read and written inside main-thread posts.
     */
    private static Toast sToast;

    public static void show(int resId, Context context, boolean onCurrentWindow) {
        Context ctx = pick(context, onCurrentWindow);
        if (ctx != null) {
            // Passes the caller's context on, so showToastText makes the same context choice
            // again.
            showToastText(ctx.getString(resId), context, onCurrentWindow);
        }
    }

    public static void show(String text) {
        showToastText(text, null, false);
    }

    public static void showToast(int resId, Context context, boolean onCurrentWindow) {
        show(resId, context, onCurrentWindow);
    }

    public static void showToastText(String text, Context context, boolean onCurrentWindow) {
        Context ctx = pick(context, onCurrentWindow);
        // A null text or context shows nothing, with no error.
        if (ctx == null || text == null) {
            return;
        }
        MAIN.post(() -> {
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
            sToast.show();
        });
    }

    public static void cancelToast() {
        MAIN.post(() -> {
            if (sToast != null) {
                sToast.cancel();
                sToast = null;
            }
        });
    }

    private static Context pick(Context context, boolean onCurrentWindow) {
        if (context != null && onCurrentWindow) {
            return context;
        }
        Context app = AppUtil.getAppContext();
        return app != null ? app : context;
    }
}
