// Stand-in for com.google.android.material.shape.MaterialShapeDrawable (not served): fills its bounds with the shape of a ShapeAppearanceModel.
package com.google.android.material.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class MaterialShapeDrawable extends Drawable {
    private ShapeAppearanceModel mModel;
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public MaterialShapeDrawable() {
        this(new ShapeAppearanceModel());
    }

    public MaterialShapeDrawable(ShapeAppearanceModel model) {
        mModel = model;
        mFillPaint.setColor(0);
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel model) {
        mModel = model;
        invalidateSelf();
    }

    public ShapeAppearanceModel getShapeAppearanceModel() {
        return mModel;
    }

    /**
     * The color is picked once for the current state. Unlike the library drawable, later state
     * changes do not pick it again.
     */
    public void setFillColor(ColorStateList fillColor) {
        mFillPaint.setColor(fillColor == null ? 0 : fillColor.getColorForState(getState(), fillColor.getDefaultColor()));
        invalidateSelf();
    }

    /**
     * Only the fill is drawn, with no stroke, shadow or tint as in the library.
     */
    @Override
    public void draw(Canvas canvas) {
        mModel.outline(new RectF(getBounds()), mPath);
        canvas.drawPath(mPath, mFillPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mFillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mFillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
