package com.nearme.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast that the app's ToastUtil builds: the plain text toast, and one that a custom view is set
 * on before it shows.
 */
public class ToastCompat extends Toast {

    public ToastCompat(Context context) {
        super(context);
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
