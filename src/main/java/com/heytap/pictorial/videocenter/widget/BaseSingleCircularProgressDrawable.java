package com.heytap.pictorial.videocenter.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * One ring of the circular progress: the canvas is scaled to a 48-unit box (42 without the
 * intrinsic padding) centred on the origin, and the ring is a 4-unit stroke of radius 19.
 */
abstract class BaseSingleCircularProgressDrawable extends BaseProgressDrawable {
    private static final RectF RECT_BOUND = new RectF(-21, -21, 21, 21);
    private static final RectF RECT_PADDED_BOUND = new RectF(-24, -24, 24, 24);
    private static final RectF RECT_PROGRESS = new RectF(-19, -19, 19, 19);

    protected abstract void onDrawRing(Canvas canvas, Paint paint);

    @Override
    protected void onDraw(Canvas canvas, int width, int height, Paint paint) {
        RectF box = mUseIntrinsicPadding ? RECT_PADDED_BOUND : RECT_BOUND;
        canvas.scale(width / box.width(), height / box.height());
        canvas.translate(box.width() / 2, box.height() / 2);
        onDrawRing(canvas, paint);
    }

    @Override
    protected void onPreparePaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    protected void drawRing(Canvas canvas, Paint paint, float startAngle, float sweepAngle) {
        canvas.drawArc(RECT_PROGRESS, startAngle, sweepAngle, false, paint);
    }
}
