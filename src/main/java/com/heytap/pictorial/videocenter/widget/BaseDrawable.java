/*
 * Tint settings feed one cached PorterDuffColorFilter: setTintList, setTintMode and each state
 * change rebuild it through updateTintFilter, and setTintList and setTintMode redraw only when
 * that call reports a change. Subclasses paint in onDraw, which draw wraps in a save and
 * restoreToCount pair, and pick their filter through getColorFilterForDrawing.
 */
package com.heytap.pictorial.videocenter.widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Base of the progress drawables: keeps alpha, colour filter and tint, and hands subclasses a
 * canvas moved to the bounds' top-left with the bounds' size. An explicit colour filter wins over
 * the tint.
 */
abstract class BaseDrawable extends Drawable {
    /**
     * Starts fully opaque (255); this class only stores and returns it and never applies it to
     * drawing itself.
     */
    protected int mAlpha = 0xFF;
    protected ColorFilter mColorFilter;
    protected ColorStateList mTintList;
    /**
     * SRC_IN keeps the drawn pixels' alpha and replaces their colour with the tint colour.
     */
    protected PorterDuff.Mode mTintMode = PorterDuff.Mode.SRC_IN;
    protected PorterDuffColorFilter mTintFilter;

    protected abstract void onDraw(Canvas canvas, int width, int height);

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Nothing to draw in empty bounds.
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }
        // restoreToCount undoes this translate and any transforms or saves onDraw leaves behind,
        // so the caller's canvas comes back unchanged.
        int saveCount = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        onDraw(canvas, bounds.width(), bounds.height());
        canvas.restoreToCount(saveCount);
    }

    protected ColorFilter getColorFilterForDrawing() {
        // With both set, the explicit filter is used; setColorFilter(null) then falls back to the
        // tint filter.
        return mColorFilter != null ? mColorFilter : mTintFilter;
    }

    @Override
    public int getAlpha() {
        return mAlpha;
    }

    @Override
    public void setAlpha(int alpha) {
        if (mAlpha != alpha) {
            mAlpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public ColorFilter getColorFilter() {
        return mColorFilter;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mColorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        mTintList = tint;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        mTintMode = tintMode;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    @Override
    public boolean isStateful() {
        // Only a stateful tint list makes the drawable take part in state changes, which then
        // reach onStateChange.
        return mTintList != null && mTintList.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        return updateTintFilter();
    }

    // True when the filter changed and the drawable must be redrawn.
    private boolean updateTintFilter() {
        if (mTintList == null || mTintMode == null) {
            boolean hadTintFilter = mTintFilter != null;
            mTintFilter = null;
            return hadTintFilter;
        }
        // A state the list has no colour for gives Color.TRANSPARENT, so under SRC_IN the drawing
        // turns fully transparent.
        int tintColor = mTintList.getColorForState(getState(), Color.TRANSPARENT);
        mTintFilter = new PorterDuffColorFilter(tintColor, mTintMode);
        // Any rebuild reports a change, even when the state's colour is the same as before, so
        // each state change redraws.
        return true;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
