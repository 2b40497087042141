// Stand-in for com.oplus.wrapper.widget.Toast (OS SDK wrapper, not served): exposes the wrapped toast's window parameters through android.widget.Toast.
package com.oplus.wrapper.widget;

import android.view.WindowManager;

public class Toast {
    private final android.widget.Toast toast;

    public Toast(android.widget.Toast toast) {
        this.toast = toast;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return toast == null ? null : toast.getWindowParams();
    }
}
