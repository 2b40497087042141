// Stand-in for com.nearme.play.utils.toast.ToastUtil (mini-game SDK, not served): short toasts on the main thread.
package com.nearme.play.utils.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtil {
    private static ToastUtil instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private ToastUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ToastUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ToastUtil(context);
        }
        return instance;
    }

    public void showQuickToast(String message) {
        main.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    /** A short toast through the instance made earlier; dropped when none was made yet. */
    public static void showToast(String message) {
        ToastUtil util;
        synchronized (ToastUtil.class) {
            util = instance;
        }
        if (util != null) util.showQuickToast(message);
    }
}
