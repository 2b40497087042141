package com.heytap.pictorial.common_ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A text button that paints its own rounded fill (drawable colour, corner radius) under the text
 * and shrinks a little while pressed. Subclasses draw progress before calling super.onDraw, so the
 * fill and the text lie over it.
 */
public class PressButton extends TextView {
    private static final float PRESS_SCALE = 0.92f;
    private static final long PRESS_DURATION = 200L;

    /** The area the fill is painted in: the view's bounds. */
    protected final Rect mRect = new Rect();
    private final RectF fillRect = new RectF();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mOffset;
    private float radius;
    private int drawableColor;

    public PressButton(Context context) {
        this(context, null, 0);
    }

    public PressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        fillPaint.setStyle(Paint.Style.FILL);
        setGravity(Gravity.CENTER);
        setWillNotDraw(false);
    }

    /** Corner radius of the fill, in pixels. */
    public float getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        setDrawableRadius((float) radius);
    }

    public int getDrawableRadius() {
        return (int) radius;
    }

    public void setDrawableRadius(int radius) {
        setDrawableRadius((float) radius);
    }

    public void setDrawableRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public int getDrawableColor() {
        return drawableColor;
    }

    /** Colour of the fill; setting it repaints the button. */
    public void setDrawableColor(int color) {
        drawableColor = color;
        fillPaint.setColor(color);
        invalidate();
    }

    public Paint getFillPaint() {
        return fillPaint;
    }

    public int getMOffset() {
        return mOffset;
    }

    /** Insets the fill by offset pixels on every side (room for a stroke). */
    public void setMOffset(int offset) {
        mOffset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        fillRect.set(mRect.left + mOffset, mRect.top + mOffset, mRect.right - mOffset, mRect.bottom - mOffset);
        canvas.drawRoundRect(fillRect, radius, radius, fillPaint);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isEnabled() && isClickable()) {
                    animate().scaleX(PRESS_SCALE).scaleY(PRESS_SCALE).setDuration(PRESS_DURATION).start();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animate().scaleX(1f).scaleY(1f).setDuration(PRESS_DURATION).start();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
