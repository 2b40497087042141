/*
 * Fills the drawable's bounds with a rounded rectangle in one fixed color, using a path from
 * RoundRectPathHelper and the stored corner radius.
 */
package com.garberex.appcompat.preference;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

import com.google.android.material.shape.MaterialShapeDrawable;

import shape.RoundRectPathHelper;

public class RoundedShapeDrawable extends MaterialShapeDrawable {
    public int color;
    public float cornerRadius;
    public Paint paint;
    public Path path;

    public RoundedShapeDrawable(float radius, int color) {
        this.cornerRadius = radius;
        this.color = color;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved edges.
        this.paint = new Paint(1);
        this.path = new Path();
        this.paint.setColor(this.color);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        this.path.reset();
        // The path is rebuilt from the current bounds on every draw, so a size change needs no
        // extra call.
        this.path = RoundRectPathHelper.getInstance().getRoundRectPath(getBounds(), this.cornerRadius);
        canvas.drawPath(this.path, this.paint);
    }
}
