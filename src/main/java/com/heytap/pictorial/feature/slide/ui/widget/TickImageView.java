/*
 * Draws a check mark over the image's own content, showing only the share of it set by progress.
 * initPaint prepares a round-capped stroke paint and reusable paths. onDraw, while showTick is
 * true, rebuilds a three-point path scaled from the view width, measures its length and copies the
 * first part of it into tickPath before stroking it. Changing showTick or progress does not redraw
 * the view by itself, so callers need to invalidate it.
 */
package com.heytap.pictorial.feature.slide.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.heytap.pictorial.slide.R;

public class TickImageView extends ImageView {

    public Paint paint;
    public Path path;
    public float progress;
    public boolean showTick;
    public PathMeasure pathMeasure;

    public Path tickPath;

    public TickImageView(Context context) {
        this(context, null, 0);
        initPaint();
    }

    public TickImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaint();
    }

    public TickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.tick_color));
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setFakeBoldText(true);

        pathMeasure = new PathMeasure();
        tickPath = new Path();
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showTick) {
            int width = getWidth();
            path.reset();
            tickPath.reset();
            // Integer division runs before the float factors and every y value also comes from the
            // width, so the mark assumes a square view. For width 80 the points are (35, 40), (37,
            // 43) and (49, 32).
            path.moveTo(width / 8 * 3f + 5, width / 2);
            path.lineTo(width / 2 *0.9f + 1, width / 5 *3  - 5);
            path.lineTo(width / 3 * 2  - 3, width / 5 * 2);
            pathMeasure.nextContour();
            pathMeasure.setPath(path, false);
            // The end distance is the path length times progress, minus a fixed 11 pixels. With
            // progress 0 the end falls below the start, so nothing is copied and nothing is drawn.
            pathMeasure.getSegment(0, pathMeasure.getLength() * progress -11 , tickPath, true);
            canvas.drawPath(tickPath, paint);
        }
    }

    public void setIAnimatorListener(TickAnimatorListener iAnimatorListener) {
    }

    public interface TickAnimatorListener {
    }
}
