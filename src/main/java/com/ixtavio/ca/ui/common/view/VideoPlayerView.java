/*
 * Player view that goes fullscreen by moving itself from its current parent into the activity's
 * content root and forcing landscape. It returns by moving back to its saved position and params
 * and forcing portrait. Entering records the parent, the child index and the layout params for
 * exitFullscreen to use. While fullscreen, the inner container keeps the aspect ratio the view had
 * before the move, and on exit it fills the view again. isFullscreen is set before each move so
 * that the next isAutoReleaseOnDetached call returns false once.
 */
package com.ixtavio.ca.ui.common.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;
import com.ixtavio.ca.ui.common.R;
import com.ixtavio.feed.api.view.PlayerView;

/**
 * app视频播放组件，支持全屏与非全屏切换。
 *
 */
public class VideoPlayerView extends PlayerView {
    /**
     * The parent the view was taken from when entering fullscreen. exitFullscreen refuses to run
     * while this is null.
     */
    public ViewGroup parentContainer;
    /**
     * The view's position among its parent's children before the move; it stays -1 until the first
     * successful entry.
     */
    private int parentIndex = -1;
    private ViewGroup.LayoutParams parentLayoutParams;
    /**
     * Set true before each move and cleared by isAutoReleaseOnDetached, so it marks a pending move
     * rather than the current mode.
     */
    public boolean isFullscreen = false;
    @Nullable
    public VideoControlView controlView;


    public VideoPlayerView(Context context) {
        this(context, null);
    }



    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The control overlay is an optional child. When present, it is wired to this player so
        // its buttons drive the fullscreen switch.
        controlView = findViewById(R.id.feed_ctrl_view);
        if(controlView != null) {
            controlView.attachPlayerView(this);
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public boolean enterFullscreen() {
        Activity activity = MediaPlayerView.getActivity(getContext());
        if (activity == null) {
            return false;
        }
        if (getParent() == null)
            return false;
        ViewGroup root = activity.findViewById(android.R.id.content);
        parentContainer = (ViewGroup) getParent();
        if (root == null) return false;
        isFullscreen = true;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The index and params are saved before removal, because both are lost once the view
        // leaves its parent.
        parentIndex = parentContainer.indexOfChild(this);
        parentLayoutParams = getLayoutParams();
        parentContainer.removeView(this);
        root.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // These sizes are read right after the view is re-added and before the next layout pass,
        // so they are still the inline sizes.
        int oldW =  getWidth();
        int oldH = getHeight();
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        if (lp != null && oldW > 0 && oldH > 0) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            float widthPixelR = metrics.widthPixels;
            float heightPixelR = metrics.heightPixels;
            int maxDimen = (int) Math.max(widthPixelR, heightPixelR);
            int minDimen = (int) Math.min(widthPixelR, heightPixelR);
            // Example: a 640x360 inline view on a 1080x2340 display gives 640/360*1080 = 1920
            // wide, which is within the 2340 cap, and 1080 high.
            int dimen = (int) (oldW / 1f / oldH * minDimen);
            lp.width = dimen <= maxDimen ? dimen : maxDimen;
            lp.height = minDimen;
            container.setLayoutParams(lp);
        }
        if (controlView != null) {
            controlView.enterFullscreenLayout();
        }
        return true;
    }

    public void setControlViewVisibility(int visibility) {
        if (controlView != null) {
            controlView.setVisibility(visibility);
        }
    }

    public void setTitle(String title) {
        if (controlView != null) {
            controlView.setTitle(title);
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public boolean exitFullscreen() {
        Activity activity = MediaPlayerView.getActivity(getContext());
        ViewGroup parent = (ViewGroup) getParent();
        if (activity == null || parent == null || parentContainer == null)
            return false;

        // The same one-shot flag as when entering, covering the detach caused by the removal
        // below.
        isFullscreen = true;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        parent.removeView(VideoPlayerView.this);
        if (parentLayoutParams != null && parentIndex >= 0) {
            // The saved index is clamped to the child count in case the old parent lost children
            // in the meantime.
            parentContainer.addView(VideoPlayerView.this, Math.min(parentIndex, parentContainer.getChildCount()), parentLayoutParams);
        } else {
            // Without saved params or a saved index, the view fills the old parent.
            parentContainer.addView(VideoPlayerView.this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            container.setLayoutParams(lp);
        }
        if (controlView != null) {
            controlView.exitFullscreenLayout();
        }
        return true;
    }

    // skips the default handling once after the view was moved to another parent
    @Override
    public boolean isAutoReleaseOnDetached() {
        if (isFullscreen) {
            isFullscreen = false;
            return false;
        }
        return super.isAutoReleaseOnDetached();
    }
}
