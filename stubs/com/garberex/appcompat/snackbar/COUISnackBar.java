// Stand-in for com.garberex.appcompat.snackbar.COUISnackBar (COUI kit, not served): a bottom bar with a message, an optional icon and action, shown for a duration over a parent found from a view.
package com.garberex.appcompat.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class COUISnackBar extends RelativeLayout {
    public interface OnStatusChangeListener {
        void onShown(COUISnackBar snackBar);

        void onDismissed(COUISnackBar snackBar);
    }

    /** a: shown, b: dismissed. */
    public interface f_2 {
        void a(COUISnackBar snackBar);

        void b(COUISnackBar snackBar);
    }

    private final LinearLayout container;
    private final ImageView iconView;
    private final TextView contentView;
    private final TextView actionView;
    private int duration;
    private boolean showing;
    private OnStatusChangeListener statusListener;
    private f_2 statusCallback;
    private final Runnable dismissRunnable = this::dismiss;

    public COUISnackBar(Context context) {
        this(context, null);
    }

    public COUISnackBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUISnackBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = context.getResources().getDisplayMetrics().density;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * d);
        container.setPadding(pad, (int) (12 * d), pad, (int) (12 * d));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(16 * d);
        bg.setColor(0xF2303030);
        container.setBackground(bg);
        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        int icon = (int) (32 * d);
        LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(icon, icon);
        iconLp.setMarginEnd((int) (12 * d));
        container.addView(iconView, iconLp);
        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        container.addView(contentView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        actionView = new TextView(context);
        actionView.setTextColor(0xFF2660F5);
        actionView.setVisibility(GONE);
        LinearLayout.LayoutParams actionLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        actionLp.setMarginStart((int) (12 * d));
        container.addView(actionView, actionLp);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(pad, 0, pad, 0);
        addView(container, lp);
    }

    public static COUISnackBar make(View view, CharSequence text, int duration) {
        return make(view, text, duration, 0);
    }

    public static COUISnackBar make(View view, CharSequence text, int duration, int marginBottom) {
        ViewGroup parent = findParent(view);
        COUISnackBar bar = new COUISnackBar(view.getContext());
        bar.contentView.setText(text);
        bar.duration = duration;
        bar.setVisibility(GONE);
        if (parent != null) {
            if (parent instanceof FrameLayout) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                lp.bottomMargin = marginBottom;
                parent.addView(bar, lp);
            } else {
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = marginBottom;
                parent.addView(bar, lp);
            }
        }
        return bar;
    }

    public static COUISnackBar x(View view, CharSequence text, int duration) {
        return make(view, text, duration);
    }

    public static COUISnackBar w(View view, CharSequence text, int duration, int marginBottom) {
        return make(view, text, duration, marginBottom);
    }

    static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            ViewParent p = current.getParent();
            current = p instanceof View ? (View) p : null;
        }
        if (fallback == null && view instanceof ViewGroup) {
            fallback = (ViewGroup) view;
        }
        return fallback;
    }

    public TextView getContentView() {
        return contentView;
    }

    public TextView getActionView() {
        return actionView;
    }

    public void setContentText(CharSequence text) {
        contentView.setText(text);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public void setIconDrawable(Drawable drawable) {
        iconView.setImageDrawable(drawable);
        iconView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setAction(CharSequence text, final View.OnClickListener listener) {
        actionView.setText(text);
        actionView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        actionView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
    }

    public void setOnAction(CharSequence text, View.OnClickListener listener) {
        setAction(text, listener);
    }

    public void setOnAction(int textRes, View.OnClickListener listener) {
        setAction(getContext().getString(textRes), listener);
    }

    public void A(CharSequence text, View.OnClickListener listener) {
        setAction(text, listener);
    }

    public void x(CharSequence text, View.OnClickListener listener) {
        setAction(text, listener);
    }

    public void z(int textRes, View.OnClickListener listener) {
        setAction(getContext().getString(textRes), listener);
    }

    public void y(int textRes, View.OnClickListener listener) {
        z(textRes, listener);
    }

    public void setOnStatusChangeListener(OnStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnStatusChangeListener(f_2 listener) {
        statusCallback = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        setVisibility(VISIBLE);
        bringToFront();
        if (statusListener != null) {
            statusListener.onShown(this);
        }
        if (statusCallback != null) {
            statusCallback.a(this);
        }
        removeCallbacks(dismissRunnable);
        if (duration > 0) {
            postDelayed(dismissRunnable, duration);
        }
    }

    public void A() {
        show();
    }

    public void B() {
        show();
    }

    public void y() {
        show();
    }

    public void dismiss() {
        removeCallbacks(dismissRunnable);
        boolean wasShowing = showing;
        showing = false;
        setVisibility(GONE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (!wasShowing) {
            return;
        }
        if (statusListener != null) {
            statusListener.onDismissed(this);
        }
        if (statusCallback != null) {
            statusCallback.b(this);
        }
    }

    public void k() {
        dismiss();
    }

    public void n() {
        dismiss();
    }
}
