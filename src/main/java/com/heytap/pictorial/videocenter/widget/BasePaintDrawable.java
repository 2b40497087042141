/*
 * Gives subclasses one shared Paint. It is created lazily as anti-aliased white and customised
 * once through onPreparePaint. On every draw, alpha and color filter are refreshed before the
 * subclass's onDraw receives it.
 */
package com.heytap.pictorial.videocenter.widget;

import android.graphics.Canvas;
import android.graphics.Paint;

abstract class BasePaintDrawable extends BaseDrawable {
    private Paint mPaint;

    protected abstract void onDraw(Canvas canvas, int width, int height, Paint paint);

    protected abstract void onPreparePaint(Paint paint);

    @Override
    protected final void onDraw(Canvas canvas, int width, int height) {
        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setColor(0xFFFFFFFF);

            onPreparePaint(mPaint);
        }

        // Alpha and color filter can change after the paint is built, so they are reapplied on
        // every draw rather than once.
        mPaint.setAlpha(mAlpha);
        mPaint.setColorFilter(getColorFilterForDrawing());

        onDraw(canvas, width, height, mPaint);
    }
}
