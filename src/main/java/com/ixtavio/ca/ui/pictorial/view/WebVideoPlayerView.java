/*
 * Video player view that wraps the inherited thumbnail in a RatioFrameLayout centred in the
 * container, so the thumbnail's shape can follow a set aspect ratio.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixtavio.ca.ui.common.view.VideoPlayerView;

import app.ui.util.ViewHelper;

public class WebVideoPlayerView extends VideoPlayerView {

    public final RatioFrameLayout ratioLayout;

    public WebVideoPlayerView(Context context) {
        this(context, null);
    }

    public WebVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ratioLayout = new RatioFrameLayout(context);

        // The thumbnail is detached from its inherited parent first, because a view can have only
        // one parent.
        ViewHelper.removeFromParent(thumbnail);
        ratioLayout.addView(thumbnail, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(ratioLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * Ignores ratios of zero or below, and calls made before the layout has params. Otherwise the
     * width switches to WRAP_CONTENT while the height stays MATCH_PARENT from construction, and
     * the ratio is applied.
     */
    public void setThumbnailVerticalAspectRatio(float thumbnailVerticalAspectRatio) {
        ViewGroup.LayoutParams lp = ratioLayout.getLayoutParams();
        if (lp != null && thumbnailVerticalAspectRatio > 0) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            ratioLayout.setLayoutParams(lp);
            ratioLayout.setAspectRatio(thumbnailVerticalAspectRatio);
        }
    }

}
