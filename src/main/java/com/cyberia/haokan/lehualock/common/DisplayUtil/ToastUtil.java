/*
 * Shows short toasts with the application context rather than the caller's. Every form ends in
 * show(Context, CharSequence), whether it takes text, a string id or an error kind.
 */
package com.cyberia.haokan.lehualock.common.DisplayUtil;

import android.content.Context;
import android.widget.Toast;

import com.cyberia.haokan.R;

/**
 * Short toasts of the module; the error forms show the module's net or server error text.
 */
public class ToastUtil {

    public static void show(Context context, CharSequence text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, int resId) {
        // The id is resolved with the caller's context before the text is shown.
        show(context, context.getString(resId));
    }

    /**
     * With no text given, the server error text is shown.
     */
    public static void show(Context context) {
        showServerError(context);
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text);
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    /**
     * The two net forms show the same text; showError, showFailure and the bare show all give the
     * server text.
     */
    public static void showNetError(Context context) {
        show(context, R.string.lh_toast_error_net);
    }

    public static void showNetworkError(Context context) {
        showNetError(context);
    }

    public static void showServerError(Context context) {
        show(context, R.string.lh_toast_error_server);
    }

    public static void showError(Context context) {
        showServerError(context);
    }

    public static void showFailure(Context context) {
        showServerError(context);
    }
}
