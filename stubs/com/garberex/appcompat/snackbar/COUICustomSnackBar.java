// Stand-in for com.garberex.appcompat.snackbar.COUICustomSnackBar (COUI kit, not served): a bar holding a caller's own layout, built with b_2, shown with j() and dismissed with f().
package com.garberex.appcompat.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class COUICustomSnackBar extends FrameLayout {
    private int duration;
    private boolean autoDismiss = true;
    private boolean showing;
    private Runnable dismissListener;
    private final Runnable dismissRunnable = this::f;

    public COUICustomSnackBar(Context context) {
        super(context);
    }

    void setup(View parent, View content, int maxWidth, int height, int marginBottom, int duration,
               boolean autoDismiss, Runnable dismissListener) {
        this.duration = duration;
        this.autoDismiss = autoDismiss;
        this.dismissListener = dismissListener;
        if (content != null) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ViewGroup host = COUISnackBar.findParent(parent);
        if (host != null) {
            int w = maxWidth > 0 ? Math.min(maxWidth, host.getResources().getDisplayMetrics().widthPixels)
                    : ViewGroup.LayoutParams.MATCH_PARENT;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, height != 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = marginBottom;
            setVisibility(GONE);
            host.addView(this, lp);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /** Shows the bar. */
    public void j() {
        showing = true;
        setVisibility(VISIBLE);
        bringToFront();
        removeCallbacks(dismissRunnable);
        if (autoDismiss && duration > 0) {
            postDelayed(dismissRunnable, duration);
        }
    }

    /** Dismisses the bar. */
    public void f() {
        removeCallbacks(dismissRunnable);
        boolean wasShowing = showing;
        showing = false;
        setVisibility(GONE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (wasShowing && dismissListener != null) {
            dismissListener.run();
        }
    }
}
