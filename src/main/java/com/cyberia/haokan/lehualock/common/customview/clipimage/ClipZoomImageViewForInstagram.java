/*
 * Keeps one Matrix that maps the bitmap into the view and pushes it to the ImageView after each
 * change. setBitmap and size changes rebuild it from scratch: rotation, then a scale chosen by the
 * fill mode, then centring. Drags and pinches add further changes, and keepInFrame then clamps the
 * result. fillMode is read only when the matrix is rebuilt or clamped, so setFillMode must come
 * before setBitmap to shape the starting fit.
 */
package com.cyberia.haokan.lehualock.common.customview.clipimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The select page's crop view: the picture is panned and zoomed under a frame that is the whole
 * view. Fill mode 0 covers the frame (the picture is never smaller than it), 1 fits the picture
 * inside. getMatrix() is the picture's matrix, so its values map bitmap pixels to the view.
 */
public class ClipZoomImageViewForInstagram extends ImageView {

    /**
     * The working matrix: the ImageView receives it through setImageMatrix, and getMatrix hands
     * out copies.
     */
    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private int fillMode;
    /**
     * Kept so that fitToFrame can rebuild the rotation whenever the view is resized.
     */
    private int degrees;
    /**
     * The last pointer position, so each move pans by the distance since the previous event.
     */
    private float lastX;
    private float lastY;

    public ClipZoomImageViewForInstagram(Context context) {
        this(context, null);
    }

    public ClipZoomImageViewForInstagram(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zooms around the fingers' focus point so the point under them stays put;
                // keepInFrame may then push the scale back up.
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepInFrame();
                return true;
            }
        });
    }

    public void setFillMode(int fillMode) {
        this.fillMode = fillMode;
    }

    /** Shows the bitmap (turned by degrees) at its starting scale, centred in the frame. */
    public void setBitmap(Bitmap bitmap, int degrees) {
        this.bitmap = bitmap;
        this.degrees = degrees;
        setImageBitmap(bitmap);
        imageMatrix.reset();
        // fitToFrame starts over with setRotate, so this rotation matters only until fitToFrame
        // runs.
        if (bitmap != null && degrees % 360 != 0) {
            imageMatrix.postRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        }
        // Before layout the width is 0 and fitToFrame would return at once, so the call is posted
        // to the view's queue; onSizeChanged also refits once a size arrives.
        if (getWidth() > 0) {
            fitToFrame();
        } else {
            post(this::fitToFrame);
        }
    }

    /** Puts back a pan and zoom saved from getMatrix(). */
    public void restoreMatrix(float transX, float transY, float scale) {
        // The restored matrix holds only a scale and a translation, with no rotation and no
        // keepInFrame clamp.
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(transX, transY);
        setImageMatrix(imageMatrix);
    }

    /** The frame, in view pixels. */
    public RectF getClipRect() {
        return new RectF(0, 0, getWidth(), getHeight());
    }

    @Override
    public Matrix getMatrix() {
        // Returns a copy, so changing it does not move the picture.
        return new Matrix(imageMatrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every resize rebuilds the starting fit and drops the user's pan and zoom.
        fitToFrame();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no bitmap the view returns false, so the gesture passes on to other views.
        if (bitmap == null) {
            return false;
        }
        // The detector sees each event first, so isInProgress below reflects this event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning pauses during a pinch, but lastX and lastY still update, so the pan
                // resumes without a jump.
                if (!scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInFrame();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // If the pointer at index 0 lifts, the pointer at index 1 becomes the pan origin;
                // otherwise index 0 does. The pan then continues from a finger that stays down.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
        }
        return true;
    }

    private void fitToFrame() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // setRotate wipes any earlier scale and pan and starts from a bare rotation about the
        // bitmap's centre.
        imageMatrix.setRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Gives the bounds after rotation: a 400x300 bitmap turned by 90 becomes a 300x400 box.
        imageMatrix.mapRect(r);
        float sx = getWidth() / r.width();
        float sy = getHeight() / r.height();
        // Mode 0 covers and any other mode fits. The 300x400 box in a 600x600 view gives sx 2 and
        // sy 1.5, so the scale is 2 (600x800) or 1.5 (450x600).
        float scale = fillMode == 0 ? Math.max(sx, sy) : Math.min(sx, sy);
        imageMatrix.postScale(scale, scale);
        r.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(r);
        // Centres the box, and subtracting r.left and r.top also removes the offset the rotation
        // left. In the 600x800 example, 100 px hang past the top and 100 px past the bottom.
        imageMatrix.postTranslate((getWidth() - r.width()) / 2f - r.left, (getHeight() - r.height()) / 2f - r.top);
        setImageMatrix(imageMatrix);
    }

    /** In fill mode 0 the picture always covers the frame: no smaller, no gap at an edge. */
    private void keepInFrame() {
        // Other fill modes apply the matrix unclamped, so a fitted picture can be zoomed down or
        // dragged partly out of the frame.
        if (bitmap != null && fillMode == 0) {
            RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            imageMatrix.mapRect(r);
            if (r.width() < getWidth() || r.height() < getHeight()) {
                // Scales about the view centre just enough to cover again: a 500x700 box in a
                // 600x600 view gets max(1.2, 0.86) = 1.2 and becomes 600x840.
                float s = Math.max(getWidth() / r.width(), getHeight() / r.height());
                imageMatrix.postScale(s, s, getWidth() / 2f, getHeight() / 2f);
                r.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                imageMatrix.mapRect(r);
            }
            // Once the picture covers the frame, a gap can show on only one side per axis, so one
            // shift closes it: a left edge at 30 moves by -30.
            float dx = r.left > 0 ? -r.left : r.right < getWidth() ? getWidth() - r.right : 0;
            float dy = r.top > 0 ? -r.top : r.bottom < getHeight() ? getHeight() - r.bottom : 0;
            imageMatrix.postTranslate(dx, dy);
        }
        setImageMatrix(imageMatrix);
    }
}
