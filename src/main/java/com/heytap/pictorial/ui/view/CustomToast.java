package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.widget.Toast;

/**
 * A short toast with the message it is given.
 */
public class CustomToast {
    private final Context context;
    private String message;

    public CustomToast(Context context) {
        this.context = context;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void show() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Returns this toast, so a caller can show it in the same line. */
    public CustomToast setText(int resId) {
        this.message = context.getString(resId);
        return this;
    }
}
