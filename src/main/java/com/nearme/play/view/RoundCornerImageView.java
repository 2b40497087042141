/*
 * Clips the image's drawing to a rounded rectangle covering the whole view, with a corner radius
 * fixed in pixels when the view is built.
 */
package com.nearme.play.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The game icon on the loading page: an ImageView drawn inside rounded corners.
 */
public class RoundCornerImageView extends ImageView {
    private static final float CORNER_DP = 12f;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is converted from dp once, e.g. 12 dp at density 3.0 gives 36 px; it is
        // final, so later density changes do not reach it.
        mRadius = CORNER_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip path is rebuilt on every draw from the current size, so it follows resizes
        // without a size-change hook.
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Restoring to the saved count limits the clip to this view's drawing; without it, later
        // drawing on the same canvas would stay clipped.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
