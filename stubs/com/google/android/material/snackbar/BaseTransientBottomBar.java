// Stand-in for com.google.android.material.snackbar.BaseTransientBottomBar (not served): a bar shown at the bottom of a parent for a while (fading or sliding in), then dismissed with callbacks.
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTransientBottomBar<B extends BaseTransientBottomBar<B>> {
    public static final int ANIMATION_MODE_SLIDE = 0;
    public static final int ANIMATION_MODE_FADE = 1;
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    private static final int ANIMATION_DURATION = 180;

    private final ViewGroup mTargetParent;
    private final Context mContext;
    protected final SnackbarBaseLayout view;
    private int mDuration;
    private int mAnimationMode = ANIMATION_MODE_SLIDE;
    private final List<BaseCallback<B>> mCallbacks = new ArrayList<>();
    private boolean mShown;
    private final Runnable mTimeout = () -> dispatchDismiss(BaseCallback.DISMISS_EVENT_TIMEOUT);

    protected BaseTransientBottomBar(ViewGroup parent, SnackbarBaseLayout view) {
        mTargetParent = parent;
        mContext = parent.getContext();
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public B setDuration(int duration) {
        mDuration = duration;
        return (B) this;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setAnimationMode(int animationMode) {
        mAnimationMode = animationMode;
    }

    public int getAnimationMode() {
        return mAnimationMode;
    }

    public Context getContext() {
        return mContext;
    }

    public View getView() {
        return view;
    }

    @SuppressWarnings("unchecked")
    public B addCallback(BaseCallback<B> callback) {
        if (callback != null) mCallbacks.add(callback);
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B removeCallback(BaseCallback<B> callback) {
        mCallbacks.remove(callback);
        return (B) this;
    }

    public boolean isShown() {
        return mShown;
    }


    private long timeoutMillis() {
        if (mDuration == LENGTH_INDEFINITE) return -1;
        if (mDuration == LENGTH_SHORT) return 1500;
        if (mDuration == LENGTH_LONG) return 2750;
        return mDuration;
    }

    /**
     * Shows at once and calls onShown right away. The library queues bars through a shared
     * manager, so a new bar replaces the old one with a CONSECUTIVE dismissal, and it calls
     * onShown after the enter animation. Neither happens in this stub.
     */
    @SuppressWarnings("unchecked")
    public void show() {
        if (view.getParent() == null) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            int width = lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT;
            if (mTargetParent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams clp = new CoordinatorLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                clp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                mTargetParent.addView(view, clp);
            } else if (mTargetParent instanceof FrameLayout) {
                mTargetParent.addView(view, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            } else {
                mTargetParent.addView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (mAnimationMode == ANIMATION_MODE_FADE) {
                view.setAlpha(0f);
                view.animate().alpha(1f).setDuration(ANIMATION_DURATION).start();
            } else {
                view.post(() -> {
                    view.setTranslationY(view.getHeight());
                    view.animate().translationY(0).setDuration(ANIMATION_DURATION).start();
                });
            }
        }
        boolean wasShown = mShown;
        mShown = true;
        view.removeCallbacks(mTimeout);
        long timeout = timeoutMillis();
        if (timeout >= 0) view.postDelayed(mTimeout, timeout);
        if (!wasShown) {
            for (BaseCallback<B> c : new ArrayList<>(mCallbacks)) c.onShown((B) this);
        }
    }

    public void dismiss() {
        dispatchDismiss(BaseCallback.DISMISS_EVENT_MANUAL);
    }

    /**
     * The view is removed at once with no exit animation, and no swipe gesture leads here, unlike
     * the library bar.
     */
    @SuppressWarnings("unchecked")
    protected void dispatchDismiss(int event) {
        view.removeCallbacks(mTimeout);
        if (!mShown) return;
        mShown = false;
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) parent.removeView(view);
        for (BaseCallback<B> c : new ArrayList<>(mCallbacks)) c.onDismissed((B) this, event);
    }

    public abstract static class BaseCallback<B> {
        public static final int DISMISS_EVENT_SWIPE = 0;
        public static final int DISMISS_EVENT_ACTION = 1;
        public static final int DISMISS_EVENT_TIMEOUT = 2;
        public static final int DISMISS_EVENT_MANUAL = 3;
        public static final int DISMISS_EVENT_CONSECUTIVE = 4;

        public void onDismissed(B transientBottomBar, int event) {
        }

        public void onShown(B transientBottomBar) {
        }
    }

    protected static class SnackbarBaseLayout extends FrameLayout {
        protected SnackbarBaseLayout(Context context) {
            this(context, null);
        }

        protected SnackbarBaseLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            setClickable(true);
        }
    }
}
