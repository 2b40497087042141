/*
 * Text view that paints a progress bar behind its text. The drawable comes from the
 * progress_drawable attribute, defaulting to web_progress, and is tinted with the primary color
 * when theme tinting is on. setProgress clamps the value to 0..100 and requests a redraw. onDraw
 * stretches the drawable from its intrinsic width toward the view width in proportion to progress,
 * then draws the text over it.
 */
package com.nearme.themespace.framework.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.common.statement.R;
import com.heytap.nearx.uikit.utils.ColorUtils;
import com.heytap.nearx.uikit.utils.DrawableUtils;
import com.heytap.nearx.uikit.utils.ThemeManager;

public class ProgressView extends TextView {
    private Drawable mDrawable;
    private int mProgress = 0;
    /**
     * Same object as mDrawable when that is a nine-patch, otherwise null.
     */
    private NinePatchDrawable mNinePatchDrawable;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.progress_view);
        int drawableId = typedArray.getResourceId(
                R.styleable.progress_view_progress_drawable, R.drawable.web_progress);
        typedArray.recycle();
        mDrawable = context.getResources().getDrawable(drawableId);
        if (ThemeManager.getInstance().isThemeTintEnabled(context)) {
            mDrawable = DrawableUtils.tintDrawable(mDrawable, ColorUtils.getAttrColor(context, R.attr.NXcolorPrimaryColor));
        }
        if (mDrawable instanceof NinePatchDrawable) {
            mNinePatchDrawable = (NinePatchDrawable) mDrawable;
        }

    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn for progress 0 or 1. Example: width 500, intrinsic width 20 and
        // progress 50 give a right edge of (500-20)*50/100+20 = 260.
        if (mProgress > 1) {
            if (mNinePatchDrawable != null) {
                mNinePatchDrawable.setBounds(getPaddingLeft(), getPaddingTop(),
                        (getWidth() - mNinePatchDrawable.getIntrinsicWidth()) * mProgress
                                / PROGRESS_VALUE_MAX + mNinePatchDrawable.getIntrinsicWidth(),
                        mNinePatchDrawable.getIntrinsicHeight());
                mNinePatchDrawable.draw(canvas);
            } else {
                mDrawable.setBounds(getPaddingLeft(), getPaddingTop(),
                        (getWidth() - mDrawable.getIntrinsicWidth()) * mProgress
                                / PROGRESS_VALUE_MAX + mDrawable.getIntrinsicWidth(),
                        mDrawable.getIntrinsicHeight());
                mDrawable.draw(canvas);
            }
        }
        // Called last so the text lands on top of the bar.
        super.onDraw(canvas);
    }

    public void setProgress(int progress) {
        if (progress > PROGRESS_VALUE_MAX) {
            progress = PROGRESS_VALUE_MAX;
        }
        if (progress < 0) {
            progress = 0;
        }
        this.mProgress = progress;
        // postInvalidate lets this be called from threads other than the UI thread.
        postInvalidate();
    }

    /**
     * Upper bound for setProgress and the divisor in onDraw.
     */
    public static final int PROGRESS_VALUE_MAX = 100;
}
