/*
 * Scratch-off overlay: a translucent mask is stretched over the view, and once wiping is enabled,
 * finger strokes cut transparent lines through it. Touch events extend a stroke path and also a
 * second path for points inside the hit rectangle. They also track the farthest distance reached
 * from the stroke's start. Each frame composites the stroke with an optional blur bitmap and then
 * with the mask, so both are hidden wherever the stroke was drawn. resetWipe clears this state,
 * disables wiping and recycles the blur bitmap.
 */
package com.ixtavio.ca.ui.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import app.ui.util.CommonUtils2;
import logging.Logger2;

/**
 * 刮刮乐滑动View
 *
 */
public class WipeMaskView extends View {

    /**
     * A 16x9 bitmap of one translucent colour, scaled to the view's full size when drawn.
     */
    public Bitmap maskBitmap;
    /**
     * Shared by the stroke draws and the bitmap draws. Its 32dp stroke width sets how wide each
     * wipe line is.
     */
    public Paint maskPaint;

    /**
     * Holds every stroke point since the last reset; each touch-down starts a new contour.
     */
    public Path wipePath;
    /**
     * Holds only the stroke segments whose end point fell inside the hit rectangle.
     */
    public Path hitPath;

    public float startX;
    public float startY;
    public float lastX;
    public float lastY;

    //是否在连续滑动中
    public boolean isTouching;
    //是否已经终止刮刮乐
    public boolean hasEnded;


    public PathMeasure pathMeasure;
    public Rect maskRect;
    public Rect hitRect;

    /**
     * Off by default and after resetWipe. While it is off, touches get the default View handling.
     */
    public boolean canWipe = false;

    /**
     * The largest straight-line distance, in pixels, from the touch-down point during the current
     * stroke.
     */
    public int maxMoveDistance;

    public int wipePathLength = 0;

    public int moveThreshold = 0;

    public Bitmap blurBitmap;

    public WipeMaskView(Context context) {
        this(context, null);
    }

    public WipeMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public WipeMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaintAndPaths();
    }

    public final void initPaintAndPaths() {
        // The software layer makes the software renderer perform the PorterDuff compositing in
        // onDraw.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setStyle(Paint.Style.STROKE);
        maskPaint.setStrokeWidth(CommonUtils2.dpToPxInt(32));
        wipePath = new Path();
        hitPath = new Path();
        pathMeasure = new PathMeasure();
        moveThreshold = CommonUtils2.dpToPxInt(10);
        maskRect = new Rect();
        hitRect = new Rect();

        long cost = System.currentTimeMillis();
        // A tiny bitmap is enough because it holds a single colour and is stretched to the view's
        // bounds at draw time.
        maskBitmap = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        int color = 0x66000000;
        maskBitmap.eraseColor(color);
        long cost2 = System.currentTimeMillis();
        Logger2.debug("WipeMaskView", "createMaskBitmap costTime:" + (cost2 - cost));
    }

    public final boolean isInHitRect(float x, float y) {
        // getHitRect fills hitRect with the view's bounds in its parent's coordinates.
        getHitRect(hitRect);
        return hitRect.contains((int)x, (int)y);
    }

    public final void addWipePoint(float x, float y) {
        // Draws a curve from the current point to (x, y), using the previous point as the control
        // point.
        wipePath.quadTo(lastX, lastY, x, y);
        if (isInHitRect(x, y)) {
            hitPath.quadTo(lastX, lastY, x, y);
        }

        // Example: a start of (100, 100) and a point of (130, 140) give sqrt(900 + 1600) = 50.
        int currentDistance = (int) Math.sqrt(Math.pow((x - startX), 2) + Math.pow(y - startY, 2));
        if (currentDistance > maxMoveDistance) {
            maxMoveDistance = currentDistance;
        }
        lastX = x;
        lastY = y;
        // Schedules onDraw so the new segment appears.
        postInvalidate();
    }

    public boolean getCanWipe() {
        return canWipe;
    }

    public final void stopWiping() {
        isTouching = false;
        hasEnded = true;
    }

    public final void finishWipe(boolean finishByFullWipe) {
        isTouching = false;
        hasEnded = true;
    }

    public void reset() {
        resetWipe();
    }

    /**
     * Clears both paths, the touch points and the distance, ends any stroke and turns wiping off.
     * setCanWipe(true) is therefore needed before the next gesture. maskBitmap is kept.
     */
    public void resetWipe() {
        wipePath.reset();
        hitPath.reset();
        lastX = 0.0F;
        lastY = 0.0F;
        startX = 0.0F;
        startY = 0.0F;
        isTouching = false;
        hasEnded = true;
        maxMoveDistance = 0;
        canWipe = false;
        wipePathLength = 0;
        // The bitmap passed to setBlurBitmap is recycled here, so callers must not reuse it after
        // a reset.
        if (blurBitmap != null) {
            if (!blurBitmap.isRecycled()) {
                blurBitmap.recycle();
            }
            blurBitmap = null;
        }
    }

    public void setOnWipeListener(OnWipeListener listener) {
    }

    public void setWipePathLength(int wipePathLength) {
        this.wipePathLength = wipePathLength;
    }

    /**
     * Adds up every contour of hitPath, one per touch-down, because PathMeasure reports the length
     * of one contour at a time.
     */
    private float getPathLength() {
        float length = 0;
        pathMeasure.setPath(hitPath, false);
        do {
            length += pathMeasure.getLength();
        } while (pathMeasure.nextContour());
        return length;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maskBitmap == null || maskBitmap.isRecycled()) {
            return;
        }
        maskRect.set(0, 0, getWidth(), getHeight());
        if (blurBitmap != null && !blurBitmap.isRecycled()) {
            // The offscreen layer makes SRC_OUT combine only with the stroke drawn inside it, not
            // with what lies beneath the view.
            int c2 = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);

            canvas.drawPath(wipePath, maskPaint);
            // SRC_OUT keeps the bitmap only where the layer is still empty, so the stroked path
            // becomes a transparent hole.
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            canvas.drawBitmap(blurBitmap, null, maskRect, maskPaint);
            maskPaint.setXfermode(null);

            canvas.restoreToCount(c2);
        }
        // The second pass repeats the stroke for the mask and cuts the same lines through it above
        // the blur layer.
        int c = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);

        canvas.drawPath(wipePath, maskPaint);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawBitmap(maskBitmap, null, maskRect, maskPaint);
        maskPaint.setXfermode(null);

        canvas.restoreToCount(c);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canWipe) {
            return super.onTouchEvent(event);
        }
        if (event != null) {
            Logger2.debug("WipeMaskView", "onTouchEvent: onTouchEvent:" + event);
            float x = event.getX();
            float y = event.getY();

            ViewParent parent = getParent();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //判断parent不为空
                    if (parent != null) {
                        // Stops scrolling parents from intercepting the rest of the gesture, so a
                        // drag wipes instead of scrolling.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    //reset state
                    isTouching = true;
                    hasEnded = false;
                    maxMoveDistance = 0;
                    // moveTo starts a new contour in both paths, so separate strokes are not
                    // joined.
                    wipePath.moveTo(x, y);
                    hitPath.moveTo(x, y);
                    lastX = event.getX();
                    lastY = event.getY();
                    startX = lastX;
                    startY = lastY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    //判断parent不为空
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    addWipePoint(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                    // The lift point is added as a final segment before the stroke ends; a cancel
                    // ends the stroke without adding a point.
                    addWipePoint(x, y);
                    stopWiping();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    finishWipe(false);
                    break;
            }
        }
        // Consuming every event while wiping is enabled keeps the following MOVE and UP events
        // coming to this view.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing window focus mid-stroke ends the stroke, since no UP event may arrive.
        if (!hasWindowFocus) {
            if (!hasEnded) {
                finishWipe(false);
            }
        }
    }

    public void setBlurBitmap(final Bitmap bitmap) {
        // Posting runs the assignment and the redraw on the view's thread, so this method may be
        // called from other threads.
        post(new Runnable() {
            @Override
            public void run() {
                blurBitmap = bitmap;
                invalidate();
            }
        });
    }

    public void setCanWipe(boolean canWipe) {
        this.canWipe = canWipe;
    }

    /**
     * 刮刮乐监听接口。
     */
    public interface OnWipeListener {
    }
}
