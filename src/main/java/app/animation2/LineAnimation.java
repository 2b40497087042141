/*
 * Fades a stroked line by animating its paint's alpha as an Android Animation. The constructor
 * stores the line's midpoint in start and both end points relative to it, so draw renders the line
 * around the canvas origin and puts it in place only on a canvas already translated by start. Each
 * frame, applyTransformation blends alpha from startAlpha to endAlpha, and startFade sets that
 * range before starting.
 */
package app.animation2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

public class LineAnimation extends Animation {
    public final Paint drawingPaint;

    public int index;

    public PointF start;

    public PointF startPoint;

    public PointF endPoint;

    public float startAlpha = 1.0F;

    public float endAlpha = 0.4F;

    public float randomOffset;

    public LineAnimation(int index, PointF startPoint, PointF endPoint, int lineColor, int strokeWidth) {
        this.drawingPaint = new Paint();
        this.index = index;
        // end points are kept relative to the midpoint of the line
        this.start = new PointF((startPoint.x + endPoint.x) / 2.0F, (startPoint.y + endPoint.y) / 2.0F);
        // Example: ends (0,0) and (10,4) give start (5,2), startPoint (-5,-2) and endPoint (5,2).
        this.startPoint = new PointF(startPoint.x - this.start.x, startPoint.y - this.start.y);
        this.endPoint = new PointF(endPoint.x - this.start.x, endPoint.y - this.start.y);
        setColor(lineColor);
        setStrokeWidth(strokeWidth);
        this.drawingPaint.setAntiAlias(true);
        this.drawingPaint.setStyle(Paint.Style.STROKE);
    }

    public void draw(Canvas canvas) {
        canvas.drawLine(this.startPoint.x, this.startPoint.y, this.endPoint.x, this.endPoint.y, this.drawingPaint);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear blend: with the defaults 1.0 to 0.4, an interpolatedTime of 0.5 gives 0.7, which
        // applyAlpha turns into 178.
        float nowAlpha = this.startAlpha + (this.endAlpha - this.startAlpha) * interpolatedTime;
        applyAlpha(nowAlpha);
    }

    public void randomizeOffset(int bound) {
        Random random = new Random();
        // Gives a value from 1 to bound inclusive, e.g. bound 5 gives 1..5; bound must be positive
        // or nextInt throws IllegalArgumentException.
        this.randomOffset = (-random.nextInt(bound) + bound);
    }

    public void applyAlpha(float alpha) {
        this.drawingPaint.setAlpha((int)(alpha * 255.0F));
    }

    public void setColor(int color) {
        this.drawingPaint.setColor(color);
    }

    public void setStrokeWidth(int width) {
        this.drawingPaint.setStrokeWidth(width);
    }

    public void startFade(float startAlpha, float endAlpha) {
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        super.start();
    }
}
