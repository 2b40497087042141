/*
 * Declares the content-side operations that a refresh layout drives: forwarding touches, checking
 * scrolling through a ContentScrollChecker, moving the spinner and animating height.
 */
package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

// Content side of the refresh layout: touch handling, scrolling and spinner movement
public interface RefreshKernel {
    void onTouchEvent(MotionEvent event);

    void setTouchListener(ContentScrollChecker checker);

    void setScrollEnabled(boolean enabled);

    ValueAnimator.AnimatorUpdateListener createHeightAnimator(int targetHeight);

    void moveSpinner(int offset, int animOffset, int frameDelay);

    boolean isAnimating();

    @NonNull
    View getContentView();

    @NonNull
    View getView();

    /**
     * Receives the owning RefreshLayout2 together with the rebound view and the content view it
     * works on.
     */
    void onInitialized(RefreshLayout2 refreshLayout, View reboundView, View contentView);

    boolean canLoadMore();
}
