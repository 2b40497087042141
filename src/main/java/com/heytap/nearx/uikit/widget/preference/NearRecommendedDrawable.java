/*
 * A drawable that fills a rounded-rectangle path, built from its current bounds and corner radius,
 * with one anti-aliased color fixed at construction.
 */
package com.heytap.nearx.uikit.widget.preference;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

import shape.RoundRectPathHelper;

import com.google.android.material.shape.MaterialShapeDrawable;

public class NearRecommendedDrawable extends MaterialShapeDrawable {
    private float cornerRadius;
    private Paint paint;
    private Path path;
    private int fillColor;

    public NearRecommendedDrawable(float cornerRadius, int fillColor) {
        this.cornerRadius = cornerRadius;
        this.fillColor = fillColor;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        paint.setColor(this.fillColor);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        path.reset();
        // The path is rebuilt from getBounds on every draw, so size changes are followed. The
        // returned path replaces the field.
        path = RoundRectPathHelper.getInstance().getRoundRectPath(getBounds(), cornerRadius);
        canvas.drawPath(path, paint);
    }
}
