/*
 * Computes its own image matrix instead of using a built-in scale type, and recomputes it whenever
 * the frame is set or a drawable is attached. applyTopCrop needs both a drawable and a laid-out
 * size, so whichever of the two arrives last sets the matrix that takes effect.
 */
package com.cyberia.haokan.lehualock.common.customview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that fills its bounds like centerCrop but keeps the top edge of the picture: the
 * picture is scaled to cover the view, centred horizontally, and cut off at the bottom.
 */
public class TopCropImageView extends ImageView {

    public TopCropImageView(Context context) {
        this(context, null);
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MATRIX is needed, or the view would ignore the matrix that applyTopCrop sets.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // The frame is set first so that getWidth and getHeight already hold the new size.
        boolean changed = super.setFrame(l, t, r, b);
        applyTopCrop();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyTopCrop();
    }

    private void applyTopCrop() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or with a drawable that has no intrinsic size (such as a plain colour),
        // nothing is set and the previous matrix stays.
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // The larger ratio makes the picture cover both sides: a 1000x500 picture in a 300x300
        // area gives max(0.3, 0.6) = 0.6, so it draws at 600x300.
        float scale = Math.max((float) vw / d.getIntrinsicWidth(), (float) vh / d.getIntrinsicHeight());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        // Only x is shifted, splitting the overflow evenly: (300 - 600) / 2 = -150. y stays 0, so
        // any extra height hangs below and is cut at the bottom.
        m.postTranslate((vw - d.getIntrinsicWidth() * scale) / 2f, 0f);
        setImageMatrix(m);
    }
}
