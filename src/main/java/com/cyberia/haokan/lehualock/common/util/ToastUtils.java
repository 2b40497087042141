package com.cyberia.haokan.lehualock.common.util;

import android.content.Context;

import syrotro.util.ToastHelper;

/**
 * The module's toasts: a message from a string resource, and the network-error message.
 */
public class ToastUtils {

    public static void showToast(Context context, int resId) {
        ToastHelper.showResourceMessage(context, resId);
    }

    public static void showNetErrorToast(Context context) {
        ToastHelper.showNetError(context);
    }
}
