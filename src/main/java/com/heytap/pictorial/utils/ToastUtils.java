/*
 * Shows a toast, doing nothing for a null context or for null or empty text, and builds it on the
 * application context when there is one, else on the given context.
 */
package com.heytap.pictorial.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a toast with the given text and length.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, String text, int duration) {
        if (context == null || text == null || text.isEmpty()) {
            return;
        }
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                text, duration).show();
    }
}
