// Stand-in for the COUI custom snack bar builder (obfuscated name com.garberex.appcompat.snackbar.b_2, not served): collects parent, size, content, duration and dismiss listener, then builds a COUICustomSnackBar.
package com.garberex.appcompat.snackbar;

import android.view.View;

public class b_2 {
    private View parent;
    private View content;
    private int maxWidth;
    private int height;
    private int marginBottom;
    private int duration;
    private int style;
    private boolean closeable;
    private boolean autoDismiss = true;
    private Runnable dismissListener;

    /** Parent view the bar is shown over. */
    public b_2 p(View parent) {
        this.parent = parent;
        return this;
    }

    /** Maximum width. */
    public b_2 o(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    /** Height. */
    public b_2 i(int height) {
        this.height = height;
        return this;
    }

    /** Style of the bar. */
    public b_2 n(int style) {
        this.style = style;
        return this;
    }

    /** Content layout. */
    public b_2 f(View content) {
        this.content = content;
        return this;
    }

    /** Bottom margin. */
    public b_2 m(int marginBottom) {
        this.marginBottom = marginBottom;
        return this;
    }

    /** Whether a close control is shown. */
    public b_2 k(boolean closeable) {
        this.closeable = closeable;
        return this;
    }

    /** Listener run once the bar is dismissed. */
    public b_2 g(Runnable listener) {
        this.dismissListener = listener;
        return this;
    }

    /** Whether the bar dismisses itself after the duration. */
    public b_2 j(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /** Duration in milliseconds. */
    public b_2 d(int duration) {
        this.duration = duration;
        return this;
    }

    /** Builds the bar. */
    public COUICustomSnackBar e() {
        COUICustomSnackBar bar = new COUICustomSnackBar(parent.getContext());
        bar.setup(parent, content, maxWidth, height, marginBottom, duration, autoDismiss, dismissListener);
        return bar;
    }
}
