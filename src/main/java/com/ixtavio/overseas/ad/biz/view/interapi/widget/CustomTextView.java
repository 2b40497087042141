/*
 * A TextView whose background is a GradientDrawable that setStyle builds from a shape, corner
 * radius and fill colour. setStyle must run first, because setShapeType, setCornerRadius,
 * setSelection and touch handling all use that drawable, which is null until then.
 */
package com.ixtavio.overseas.ad.biz.view.interapi.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * TextView with a rounded, filled GradientDrawable background.
 */
public class CustomTextView extends TextView {
    private int shapeType = GradientDrawable.RECTANGLE;
    private GradientDrawable backgroundDrawable;
    private final int strokeWidth = 0;
    private final int strokeColor = 0;
    private final int radiusPx = 0;
    private int fillColor = 0;
    private final int insetPx = 0;
    private final int insetLeftPx = 0;
    private final int insetTopPx = 0;

    float touchDownX = 0;
    float touchDownY = 0;

    public CustomTextView(Context context) {
        super(context);
    }

    /**
     * When pressed, the colours stay as they are and the same drawable is set again. Otherwise a
     * fill of 0 becomes transparent and the stroke is reset.
     */
    private void updateBackground(final boolean pressed) {
        if (!pressed) {
            if (0 != fillColor) {
                backgroundDrawable.setColor(fillColor);
            } else {
                backgroundDrawable.setColor(Color.TRANSPARENT);
            }

            backgroundDrawable.setStroke(strokeWidth, strokeColor);
        }

        setBackground(backgroundDrawable);

        postInvalidate();
    }

    /**
     * Rectangles get the corner radius only when it is positive. The view is made clickable and
     * drawn once unpressed.
     */
    public void setStyle(int type, float cornerRadius, int fillColor) {
        shapeType = type;
        this.fillColor = fillColor;
        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(shapeType);

        if (GradientDrawable.RECTANGLE == shapeType) {
            backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
            if (cornerRadius > 0) {
                backgroundDrawable.setCornerRadius(cornerRadius);
            }
        }
        setEnabled(true);
        setClickable(true);
        updateBackground(false);
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        backgroundDrawable.setShape(shapeType);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                updateBackground(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            default:
                updateBackground(false);
                break;
        }
        return true;
    }

    public void setCornerRadius(float radiusPx) {
        if (radiusPx > 0) {
            backgroundDrawable.setCornerRadius(radiusPx);
        }
    }

    public void setSelection(boolean state) {
        updateBackground(state);
    }
}
