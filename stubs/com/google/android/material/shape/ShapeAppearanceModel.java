// Stand-in for com.google.android.material.shape.ShapeAppearanceModel (not served): the corner family and size of a shape, built with builder().
package com.google.android.material.shape;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * One family and size apply to all four corners, and the builder offers only setAllCorners. The
 * library model keeps each corner and edge separately.
 */
public class ShapeAppearanceModel {
    final int mCornerFamily;
    final float mCornerSize;

    ShapeAppearanceModel(int cornerFamily, float cornerSize) {
        mCornerFamily = cornerFamily;
        mCornerSize = cornerSize;
    }

    public ShapeAppearanceModel() {
        this(CornerFamily.ROUNDED, 0);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void outline(RectF bounds, Path out) {
        out.reset();
        float r = Math.min(mCornerSize, Math.min(bounds.width(), bounds.height()) / 2);
        if (mCornerFamily == CornerFamily.CUT && r > 0) {
            out.moveTo(bounds.left + r, bounds.top);
            out.lineTo(bounds.right - r, bounds.top);
            out.lineTo(bounds.right, bounds.top + r);
            out.lineTo(bounds.right, bounds.bottom - r);
            out.lineTo(bounds.right - r, bounds.bottom);
            out.lineTo(bounds.left + r, bounds.bottom);
            out.lineTo(bounds.left, bounds.bottom - r);
            out.lineTo(bounds.left, bounds.top + r);
            out.close();
        } else {
            out.addRoundRect(bounds, r, r, Path.Direction.CW);
        }
    }

    public static final class Builder {
        private int mCornerFamily = CornerFamily.ROUNDED;
        private float mCornerSize;

        public Builder setAllCorners(int cornerFamily, float cornerSize) {
            mCornerFamily = cornerFamily;
            mCornerSize = cornerSize;
            return this;
        }

        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(mCornerFamily, mCornerSize);
        }
    }
}
