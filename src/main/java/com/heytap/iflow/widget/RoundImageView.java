/*
 * Image view that passes each image it is given through RoundedDrawable.wrap and pushes its own
 * scale type and corner radius into the result, recursing into LayerDrawable layers. The chosen
 * scale mode is kept in the scaleType field, which getScaleType reports, and is handed to the
 * wrapped drawables. The view's own ImageView scale type becomes FIT_XY for every mode except
 * MATRIX. Changing the radius or scale type re-applies both to the current displayDrawable through
 * refreshDrawable.
 */
package com.heytap.iflow.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.heytap.iflow.R;

import v4.RoundedDrawable;

public class RoundImageView extends AppCompatImageView {
    // Indexed by the value of the android:scaleType attribute
    private static final ScaleType[] scaleTypes = new ScaleType[]{ScaleType.MATRIX, ScaleType.FIT_XY, ScaleType.FIT_START, ScaleType.FIT_CENTER, ScaleType.FIT_END, ScaleType.CENTER, ScaleType.CENTER_CROP, ScaleType.CENTER_INSIDE};
    private float cornerRadius = 0.0F;
    private int imageResId = 0;
    private Drawable displayDrawable;
    private Drawable backgroundDrawable = null;
    private ScaleType scaleType = ScaleType.CENTER_CROP;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyle, 0);
        // -1 means the attribute is absent. Otherwise the value indexes scaleTypes, so 6 selects
        // CENTER_CROP and 0 selects MATRIX.
        int scaleIndex = ta.getInt(R.styleable.RoundImageView_android_scaleType, -1);
        if (scaleIndex >= 0) {
            this.setScaleType(scaleTypes[scaleIndex]);
        } else {
            this.setScaleType(ScaleType.FIT_CENTER);
        }

        // A missing corner_radius reads as -1, and any negative value is clamped to 0.
        this.cornerRadius = (float) ta.getDimensionPixelSize(R.styleable.RoundImageView_corner_radius, -1);
        if (this.cornerRadius < 0.0F) {
            this.cornerRadius = 0.0F;
        }

        // Pushes the radius and scale type just read into the current displayDrawable, if there is
        // one.
        this.refreshDrawable();
        ta.recycle();
    }

    /**
     * Returns null when resources are unavailable, imageResId is 0 or loading throws. A failure
     * also resets imageResId to 0, so a later setImageResource with the same id tries again
     * instead of being skipped as unchanged.
     */
    private Drawable loadResourceDrawable() {
        Resources rs = this.getResources();
        if (rs == null) {
            return null;
        } else {
            if (this.imageResId != 0) {
                try {
                    Drawable d = rs.getDrawable(this.imageResId);
                    return RoundedDrawable.wrap(d);
                } catch (Exception e) {
                    this.imageResId = 0;
                }
            }

            return null;
        }
    }

    private void refreshDrawable() {
        this.applyCornerRadius(this.displayDrawable);
    }

    /**
     * Only RoundedDrawable instances receive the settings. LayerDrawable layers are visited
     * recursively, and any other drawable type is left untouched.
     */
    private void applyCornerRadius(Drawable drawable) {
        if (drawable == null) {
            return;
        }

        if (drawable instanceof RoundedDrawable) {
            ((RoundedDrawable)drawable).setScaleType(this.scaleType).setCornerRadius((float)this.cornerRadius);
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable lyd = (LayerDrawable)drawable;
            int layers = lyd.getNumberOfLayers();

            for(int i = 0; i < layers; ++i) {
                this.applyCornerRadius(lyd.getDrawable(i));
            }
        }

    }

    /**
     * Redraws on each drawable state change, such as pressed or focused.
     */
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        this.invalidate();
    }

    public ScaleType getScaleType() {
        return this.scaleType;
    }

    public float getmCornerRadius() {
        return this.cornerRadius;
    }

    /**
     * Routed through setBackgroundDrawable so that backgroundDrawable records a background passed
     * to either setter.
     */
    public void setBackground(Drawable background) {
        this.setBackgroundDrawable(background);
    }

    public void setBackgroundDrawable(Drawable background) {
        this.backgroundDrawable = background;
        super.setBackgroundDrawable(background);
    }

    public void setCornerRadius(float cornerRadius) {
        // Exact float comparison: an equal radius skips the refresh.
        if (this.cornerRadius == cornerRadius) {
            return;
        }

        this.cornerRadius = cornerRadius;
        this.refreshDrawable();
    }

    public void setImageBitmap(Bitmap bm) {
        // Clearing imageResId keeps a later setImageResource with the previous id from being
        // ignored as unchanged.
        this.imageResId = 0;
        this.displayDrawable = RoundedDrawable.wrap(bm);
        this.refreshDrawable();
        super.setImageDrawable(this.displayDrawable);
    }

    public void setImageDrawable(Drawable drawable) {
        this.imageResId = 0;
        this.displayDrawable = RoundedDrawable.wrap(drawable);
        this.refreshDrawable();
        super.setImageDrawable(this.displayDrawable);
    }

    public void setImageResource(int resId) {
        // Repeating the current id is a no-op, which is why the other image setters reset
        // imageResId.
        if (this.imageResId != resId) {
            this.imageResId = resId;
            this.displayDrawable = this.loadResourceDrawable();
            this.refreshDrawable();
            super.setImageDrawable(this.displayDrawable);
        }

    }

    public void setImageURI(Uri uri) {
        // Lets the platform load the URI, then passes the resulting drawable back through
        // setImageDrawable so that it gets wrapped and rounded.
        super.setImageURI(uri);
        this.setImageDrawable(this.getDrawable());
    }

    public void setScaleType(ScaleType sct) {
        // Null is ignored, and an unchanged type returns early, skipping the refresh and
        // invalidate.
        if (sct == null) {
            return;
        }

        if (this.scaleType != sct) {
            this.scaleType = sct;
            // The rounded drawable does the scaling itself, so the view just stretches it
            switch(this.scaleType) {
                case CENTER:
                case CENTER_CROP:
                case CENTER_INSIDE:
                case FIT_CENTER:
                case FIT_END:
                case FIT_START:
                case FIT_XY:
                    super.setScaleType(ScaleType.FIT_XY);
                    break;
                default:
                    super.setScaleType(scaleType);
                    break;
            }

            this.refreshDrawable();
            this.invalidate();
        }

    }

    public void setmCornerRadius(int corner) {
        // Takes a dimension resource id, not a pixel value. getDimension converts it to pixels as
        // a float.
        this.setCornerRadius(this.getResources().getDimension(corner));
    }
}
