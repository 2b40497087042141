/*
 * Fills its whole canvas with a state-dependent background color, optionally tinted, and supplies
 * the rounded outline that shapes the view when the view clips to it. The setters for color, tint,
 * radii and shadow size update the paint, the tint filter or the inset bounds, then invalidate.
 * Bounds changes recompute the inset rectangle that getOutline uses. The kind of outline depends
 * on DisplayMode and on which of cornerRadius, radiusX and radiusY are non-zero.
 */
package shadow;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.oplus.graphics.OplusOutline;
import com.oplus.graphics.OplusOutlineAdapter;

import display.DisplayMode;

@RequiresApi(21)
public class RoundRectDrawable extends Drawable {
    public ColorStateList backgroundColor;

    public ColorStateList tintList;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public boolean shadowPaddingEnabled = false;
    public boolean cornerPaddingEnabled = true;
    public final RectF boundsF;
    public final Rect bounds;
    public float radiusX;
    public float radiusY;
    public float cornerRadius;
    public float shadowSize;
    public final Paint paint;
    public PorterDuffColorFilter tintColorFilter;
    public boolean smoothOutlineEnabled = false;

    public RoundRectDrawable(ColorStateList backgroundColor, float radiusX, float radiusY, float cornerRadius) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.cornerRadius = cornerRadius;
        // The paint must exist before updateBackgroundColor runs, because it writes the paint's
        // color; the bounds objects are only needed later.
        this.paint = new Paint(5);
        this.updateBackgroundColor(backgroundColor);
        this.boundsF = new RectF();
        this.bounds = new Rect();
        this.smoothOutlineEnabled = DisplayMode.isSmoothOutlineEnabled();
    }

    public final void updateBackgroundColor(ColorStateList backgroundColor) {
        // A null list becomes the single color 0, fully transparent, so backgroundColor is never
        // null afterwards and onStateChange can read it without a check.
        if(backgroundColor == null) {
            backgroundColor = ColorStateList.valueOf(0);
        }
        this.backgroundColor = backgroundColor;
        this.paint.setColor(this.backgroundColor.getColorForState(this.getState(), this.backgroundColor.getDefaultColor()));
    }

    public void setBackgroundColor(@Nullable ColorStateList backgroundColor) {
        this.updateBackgroundColor(backgroundColor);
        this.invalidateSelf();
    }

    public ColorStateList getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
        this.tintColorFilter = this.createTintFilter(tintList, this.tintMode);
        this.invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        this.tintColorFilter = this.createTintFilter(this.tintList, tintMode);
        this.invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return this.tintList != null && this.tintList.isStateful() || this.backgroundColor != null && this.backgroundColor.isStateful() || super.isStateful();
    }

    @Override
    public boolean onStateChange(int[] state) {
        int newColor = this.backgroundColor.getColorForState(state, this.backgroundColor.getDefaultColor());
        boolean colorChanged = newColor != this.paint.getColor();
        if(colorChanged) {
            this.paint.setColor(newColor);
        }

        // Any tint forces a rebuilt filter and a true result, even when its color is unchanged.
        // Without a tint, the result only says whether the background color changed.
        if(this.tintList != null && this.tintMode != null) {
            // Drawable.setState stores the new state before calling onStateChange, so getState()
            // inside createTintFilter already sees it.
            this.tintColorFilter = this.createTintFilter(this.tintList, this.tintMode);
            return true;
        } else {
            return colorChanged;
        }
    }

    public float getShadowSize() {
        return this.shadowSize;
    }

    public void setShadowSize(float shadowSize, boolean shadowPadding, boolean cornerPadding) {
        // Nothing is recomputed or invalidated unless one of the three values changes. Passing
        // null makes updateBounds read the current getBounds().
        if(shadowSize != this.shadowSize || this.shadowPaddingEnabled != shadowPadding || this.cornerPaddingEnabled != cornerPadding) {
            this.shadowSize = shadowSize;
            this.shadowPaddingEnabled = shadowPadding;
            this.cornerPaddingEnabled = cornerPadding;
            this.updateBounds((Rect)null);
            this.invalidateSelf();
        }

    }

    public void setRadiusX(float radiusX) {
        if(radiusX != this.radiusX) {
            this.radiusX = radiusX;
            this.updateBounds((Rect)null);
            this.invalidateSelf();
        }

    }

    public float getRadiusX() {
        return this.radiusX;
    }

    public void setRadiusY(float radiusY) {
        if(radiusY != this.radiusY) {
            this.radiusY = radiusY;
            this.updateBounds((Rect)null);
            this.invalidateSelf();
        }

    }

    public float getRadiusY() {
        return this.radiusY;
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return -3;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.updateBounds(bounds);
    }

    public final void updateBounds(Rect bounds) {
        if(bounds == null) {
            bounds = this.getBounds();
        }

        // Starts from the full bounds. With shadow padding on, it shrinks them by the ShadowUtils
        // paddings, rounded up to whole pixels. For example, shadowSize 4, radiusX 10 and corner
        // padding on give 4 + 0.293 × 10 ≈ 6.93 and 6 + 2.93 ≈ 8.93, which become insets of 7 and
        // 9.
        this.boundsF.set((float)bounds.left, (float)bounds.top, (float)bounds.right, (float)bounds.bottom);
        this.bounds.set(bounds);
        if(this.shadowPaddingEnabled) {
            float hInset = ShadowUtils.calculateHorizontalPadding(this.shadowSize, this.radiusX, this.cornerPaddingEnabled);
            float vInset = ShadowUtils.calculateVerticalPadding(this.shadowSize, this.radiusX, this.cornerPaddingEnabled);
            this.bounds.inset((int)Math.ceil((double)vInset), (int)Math.ceil((double)hInset));
            this.boundsF.set(this.bounds);
        }

    }

    @Override
    public void draw(Canvas canvas) {
        boolean clearColorFilter = false;
        Paint paint = this.paint;
        // The tint filter is used only when no filter was set through setColorFilter, and it is
        // removed after drawing so the paint's filter goes back to null.
        if(this.tintColorFilter != null && paint.getColorFilter() == null) {
            paint.setColorFilter(this.tintColorFilter);
            clearColorFilter = true;
        }

        // drawPaint fills the whole clip, not a rounded rectangle; the corners come from the view
        // clipping to the outline built in getOutline.
        canvas.drawPaint(paint);
        if(clearColorFilter) {
            paint.setColorFilter((ColorFilter)null);
        }

    }

    @Override
    public void getOutline(@NonNull Outline outline) {
        // Mode 1 with a non-zero cornerRadius uses the smooth adapter with cornerRadius. Otherwise
        // needsCompatPadding selects the two-radius smooth outline. The fallback is a plain round
        // rect with cornerRadius, or with radiusX when cornerRadius is 0 (cornerRadius 0 and
        // radiusX 8 give radius 8).
        if(this.usesSmoothOutline()) {
            OplusOutlineAdapter oplusOutlineAdapter = new OplusOutlineAdapter(outline, 1);
            oplusOutlineAdapter.setSmoothRoundRect(this.bounds, this.cornerRadius);
        } else if(this.needsCompatPadding()) {
            OplusOutline oplusOutline = new OplusOutline(outline);
            oplusOutline.setSmoothRoundRect(this.bounds, this.radiusX, this.radiusY);
        } else {
            Rect bounds = this.bounds;
            float cornerRadius = this.cornerRadius == 0.0F?this.radiusX:this.cornerRadius;
            outline.setRoundRect(bounds, cornerRadius);
        }

    }

    public final PorterDuffColorFilter createTintFilter(ColorStateList tint, PorterDuff.Mode tintMode) {
        if(tint != null && tintMode != null) {
            // The tint color is picked for the current state and falls back to 0 when the list has
            // no entry for it.
            int color = tint.getColorForState(this.getState(), 0);
            return new PorterDuffColorFilter(color, tintMode);
        } else {
            return null;
        }
    }

    /**
     * True when both radii are non-zero and the mode is 0, or when the mode is 1 and cornerRadius
     * is 0.
     */
    public final boolean needsCompatPadding() {
        return this.usesLegacyPadding() || this.usesOplusPadding();
    }

    public final boolean usesLegacyPadding() {
        return DisplayMode.getMode() == 0 && this.radiusX != 0.0F && this.radiusY != 0.0F;
    }

    public final boolean usesOplusPadding() {
        return DisplayMode.getMode() == 1 && this.cornerRadius == 0.0F && this.radiusX != 0.0F && this.radiusY != 0.0F;
    }

    public final boolean usesSmoothOutline() {
        return DisplayMode.getMode() == 1 && this.cornerRadius != 0.0F;
    }
}
