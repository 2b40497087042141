package com.nearme.themespace.framework.basecomm;

import android.content.Context;
import android.widget.Toast;

/** The theme framework's toast helper: a short toast of the text, from the application context. */
public class ToastUtil {
    public static void showToast(Context context, String text) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
