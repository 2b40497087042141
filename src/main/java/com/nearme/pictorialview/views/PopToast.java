/*
 * A toast-like popup built in code. A rounded, shadowed horizontal container holds a text view of
 * at most two lines and sits inside a wrapper that serves as the content of a PopupWindow, shown
 * at the bottom of the activity's content view. show() displays it and schedules dismissRunnable
 * after duration through DelayedTaskUtil; dismiss() cancels that runnable before hiding the
 * window. An observer on the activity's lifecycle dismisses the window and cancels the runnable on
 * destroy. The text is set through the chainable setters, and the popup must be built with an
 * AppCompatActivity.
 */
package com.nearme.pictorialview.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.heytap.pictorial.core.ui.R;
import com.heytap.pictorial.utils.GestureNavUtils;
import com.nearme.utils.DelayedTaskUtil;
import com.nearme.utils.DensityUtil;
import com.nearme.utils.LogUtil2;

import shadow.ShadowUtils;

import java.util.Locale;

import screen.Sizes;

public class PopToast {

    private Context context;
    private TextView textView;
    private TextView subTextView;
    private LinearLayout container;
    private PopupWindow popupWindow;
    private View parentView;
    private int bottomOffset;
    /**
     * Equal to the screen width minus 16 dp of padding on each side.
     */
    private int maxTextWidth; // 文案展示区域最大宽度
    private int horizontalPadding;
    private LinearLayout.LayoutParams textParams  = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    /**
     * Auto-dismiss delay in milliseconds. show() schedules the dismissal only when this is greater
     * than 0.
     */
    private int duration = 3 * 1000;

    public PopToast(Activity activity) {
        setup(activity);
    }

    private void setup(Activity activity) {
        this.context = activity;
        horizontalPadding = DensityUtil.dip2px(activity, 16);
        // For example, a 1080 px screen at density 3 gives 48 px of padding and a maximum text
        // width of 1080 - 96 = 984 px.
        maxTextWidth = Sizes.INSTANCE.getScreenWidth() - 2 * horizontalPadding;
        GestureNavUtils.isGestureNavMode(this.context);
        bottomOffset = DensityUtil.dip2px(this.context, 68);
        textParams.setMarginStart(DensityUtil.dip2px(this.context, 7));

        // 父view
        parentView = activity.findViewById(android.R.id.content);

        container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        container.setFocusable(true);
        container.setFocusableInTouchMode(true);
        ShadowUtils.setShadow(container, 1,
                activity.getResources().getDimensionPixelOffset(R.dimen.toast_shadow_size),
                Color.parseColor("#29000000"));
        LinearLayout.LayoutParams containerLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtil.dip2px(activity, 20);
        containerLP.setMargins(margin, margin, margin, margin);
        container.setLayoutParams(containerLP);

        float r = DensityUtil.dip2px(activity, 32);
        // The eight values are x and y radii for the four corners, all 32 dp. The null inset makes
        // the shape a solid rounded rectangle.
        float[] outerRadii = new float[8];
        outerRadii[0] = r;
        outerRadii[1] = r;
        outerRadii[2] = r;
        outerRadii[3] = r;
        outerRadii[4] = r;
        outerRadii[5] = r;
        outerRadii[6] = r;
        outerRadii[7] = r;
        RoundRectShape roundRectShape = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable background = new ShapeDrawable(roundRectShape);
        background.getPaint().setColor(activity.getColor(R.color.coui_color_surface_top));
        container.setBackground(background);

        textView = new TextView(activity);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView.setGravity(Gravity.START);
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setLineHeight(DensityUtil.dip2px(activity, 20));
        textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        textView.setMaxWidth(maxTextWidth);
        int length = DensityUtil.dip2px(activity, 24);
        int vPadding = DensityUtil.dip2px(this.context, 14);
        container.setPaddingRelative(length,vPadding,length,vPadding);
        // A width of 0 with weight 1 gives the text the container's remaining width, capped by
        // maxTextWidth.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        container.addView(textView, params);

        // Wrapping the container in a LinearLayout lets its LinearLayout params, including the 20
        // dp margins, take effect inside the popup.
        LinearLayout wrapper = new LinearLayout(activity);
        wrapper.addView(container);
        popupWindow = new PopupWindow(wrapper,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(wrapper);
        popupWindow.setAnimationStyle(R.style.PopToastAnim);
        // The popup never takes focus from the activity and is not dismissed by outside touches,
        // but it still receives touches on itself.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        ((AppCompatActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                DelayedTaskUtil.removeCallbacks(dismissRunnable);
            }
        });
    }

    /**
     * Posted by show(). It checks isShowing again because the popup may already have been
     * dismissed before the timer fires.
     */
    private final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            boolean isShowing = popupWindow.isShowing();
            LogUtil2.d("PopToast", "dismiss on time. showing: " + isShowing);
            if (isShowing) {
                dismiss();
            }
        }
    };

    private final View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LogUtil2.d("PopToast", "button click");
            dismiss();
        }
    };

    /**
     * The pending auto-dismiss is removed first, even when the popup is not showing, so an old
     * timer cannot fire later. An exception from PopupWindow.dismiss is logged, not rethrown.
     */
    public void dismiss() {
        boolean isShowing = isShowing();
        LogUtil2.d("PopToast", "dismiss isShowing: " + isShowing);
        DelayedTaskUtil.removeCallbacks(dismissRunnable);
        if (isShowing) {
            try {
                popupWindow.dismiss();
                DelayedTaskUtil.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            } catch (Throwable e) {
                LogUtil2.i("PopToast", e.getMessage());
            }
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener);
    }

    public PopToast setTextRes(int resId) {
        textView.setText(resId);
        return this;
    }

    public PopToast setText(CharSequence text) {
        textView.setText(text);
        return this;
    }

    public void show() {
        // A second call while the popup is visible is ignored and does not restart the timer.
        if (isShowing()) {
            LogUtil2.i("PopToast", "pop toast is showing. Do not call again!!");
            return;
        }

        LogUtil2.d("PopToast", String.format(Locale.US, "show. duration: %d ms", duration));
        textView.setTextColor(Color.BLACK);
        if(subTextView != null){
            subTextView.setTextColor(0xFF3399FF);
        }

        try {
            // With BOTTOM gravity, y counts up from the bottom of the window, so the popup sits 68
            // dp above it. If showing fails, the method returns before scheduling a dismissal.
            popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, bottomOffset);
        } catch (Throwable th) {
            return;
        }
        // Clearing any earlier pending runnable before posting leaves at most one scheduled
        // dismissal.
        DelayedTaskUtil.removeCallbacks(dismissRunnable);
        if (duration > 0) {
            DelayedTaskUtil.postDelayed(dismissRunnable, duration);
        }
    }

    public interface ToastToken {
    }

}
