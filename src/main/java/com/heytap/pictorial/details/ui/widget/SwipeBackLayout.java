/*
 * Lets a page be closed by dragging it from the left edge. Attaching either moves the activity
 * decor view's first child inside this layout or adds a fragment's view. onInterceptTouchEvent
 * takes over only a gesture that starts within 20dp of the left edge and moves right by more than
 * the touch slop and more sideways than vertically. onTouchEvent then moves the content with the
 * finger. On release, settle slides the content fully out and closes the page, or springs it back.
 * Listeners receive the IDLE, DRAGGING and SETTLING states and the scrolled fraction.
 */
package com.heytap.pictorial.details.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a page (an activity's content or a fragment's root) so that a drag from the left edge
 * slides it away and closes it; a short drag springs back.
 */
public class SwipeBackLayout extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    /**
     * For example, with a width of 1000px, a release at dx 400 closes the page and a release at dx
     * 399 springs back.
     */
    private static final float CLOSE_THRESHOLD = 0.4f;
    private static final int EDGE_SIZE_DP = 20;

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private final int edgeSize;
    private boolean enableGesture = true;
    private boolean dragging;
    private float downX;
    private float downY;
    private View contentView;
    private Activity activity;
    private Fragment fragment;

    public interface SwipeListener {
        void onDragStateChange(int state);

        void onDragScrolled(float scrollPercent);
    }

    public SwipeBackLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Converted from dp to pixels; at density 3 this is 60px.
        edgeSize = (int) (EDGE_SIZE_DP * context.getResources().getDisplayMetrics().density);
    }

    public void addSwipeListener(SwipeListener listener) {
        // Adding the same listener twice has no effect.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    /**
     * The decor's first child is moved into this layout, and this layout is added to the decor, so
     * the whole window content slides.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    public void attachTo(Fragment fragment, View view) {
        this.fragment = fragment;
        addView(view);
        contentView = view;
    }

    public void reset() {
        dragging = false;
        if (contentView != null) {
            contentView.animate().cancel();
            contentView.setTranslationX(0f);
        }
        notifyState(STATE_IDLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture || contentView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // All three conditions must hold: the touch started at the edge, the move passed
                // the slop, and the motion is more horizontal than vertical.
                if (downX <= edgeSize && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    notifyState(STATE_DRAGGING);
                }
                break;
            default:
                break;
        }
        // Once dragging is set, this layout intercepts and the rest of the gesture goes to
        // onTouchEvent.
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        // Clamped at 0, so dragging back left of the start point never moves the content left.
        float dx = Math.max(0f, event.getX() - downX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                contentView.setTranslationX(dx);
                notifyScrolled(dx / getWidth());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // With a width of 0 the ratio is not computed and the content always springs back.
                settle(getWidth() > 0 && dx / getWidth() >= CLOSE_THRESHOLD);
                break;
            default:
                break;
        }
        return true;
    }

    private void settle(boolean close) {
        notifyState(STATE_SETTLING);
        // The end action sends IDLE before closing, so listeners learn the drag is over before the
        // page goes.
        contentView.animate().translationX(close ? getWidth() : 0f).withEndAction(() -> {
            notifyState(STATE_IDLE);
            if (close) {
                closePage();
            }
        }).start();
    }

    private void closePage() {
        // A fragment, when set, takes priority over the activity.
        if (fragment != null) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        } else if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    private void notifyState(int state) {
        // Iterates over a copy, so a listener can remove itself during the callback.
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            listener.onDragStateChange(state);
        }
    }

    private void notifyScrolled(float percent) {
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            listener.onDragScrolled(percent);
        }
    }
}
