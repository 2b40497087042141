/*
 * Wraps common View, TextView, ImageView and Dialog calls in null checks, so callers can pass
 * views that may be absent. The visibility helpers funnel into one method that skips the call when
 * nothing would change.
 */
package app.ui.util;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Null-safe view updates for the ad and feed views: each call does nothing for a missing view.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static void setViewVisibility(View view, int visibility) {
        // Setting the visibility only when it differs avoids calling the view when it already has
        // that visibility.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public static void setVisibility(int visibility, View... views) {
        // Same as setVisibilityAll, with the arguments in the same order.
        setVisibilityAll(visibility, views);
    }

    public static void setVisibilityAll(int visibility, View... views) {
        // A null varargs array is ignored, and null elements are skipped by setViewVisibility.
        if (views != null) {
            for (View view : views) {
                setViewVisibility(view, visibility);
            }
        }
    }

    public static void setViewAlpha(View view, float alpha) {
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public static void setTextColor(TextView view, int color) {
        if (view != null) {
            view.setTextColor(color);
        }
    }

    public static void setTextSizeValue(TextView view, int unit, float size) {
        if (view != null) {
            view.setTextSize(unit, size);
        }
    }

    public static void setImageRes(ImageView view, int resId) {
        if (view != null) {
            view.setImageResource(resId);
        }
    }

    /**
     * Clicks the view when it is there and shown; true when the click was handled by it.
     */
    public static boolean clickView(View view) {
        // Short-circuits: performClick runs only for a visible view, and its result is true when a
        // click listener was called.
        return view != null && view.getVisibility() == View.VISIBLE && view.performClick();
    }

    public static void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            // Nothing happens when the view is detached or its parent is not a ViewGroup.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    public static void dismissSafely(Dialog dialog) {
        // Dismisses only a showing dialog, and any RuntimeException thrown by dismiss is
        // swallowed, so the call never throws.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the window is already gone
            }
        }
    }
}
