// Stand-in for com.garberex.appcompat.reddot.COUIHintRedDot (COUI kit, not served): a red hint dot; mode 0 draws nothing, 1 a dot, 2 a number or text in a red pill.
package com.garberex.appcompat.reddot;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class COUIHintRedDot extends View {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pointMode;
    private int pointNumber;
    private String pointText;

    public COUIHintRedDot(Context context) {
        this(context, null);
    }

    public COUIHintRedDot(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIHintRedDot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotPaint.setColor(0xFFFF4B45);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(context.getResources().getDisplayMetrics().density * 10);
        if (attrs != null) {
            pointMode = attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "couiHintRedPointMode", 0);
        }
    }

    public int getPointMode() {
        return pointMode;
    }

    public void setPointMode(int mode) {
        pointMode = mode;
        requestLayout();
        invalidate();
    }

    public int getPointNumber() {
        return pointNumber;
    }

    public void setPointNumber(int number) {
        pointNumber = number;
        pointText = null;
        requestLayout();
        invalidate();
    }

    public String getPointText() {
        return pointText != null ? pointText : String.valueOf(pointNumber);
    }

    public void setPointText(String text) {
        pointText = text;
        requestLayout();
        invalidate();
    }

    /** Shows (visible) or hides (gone) the dot; the kit's shrunk name for its show/hide call. */
    public void b(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        int w = 0;
        int h = 0;
        if (pointMode == 1) {
            w = h = (int) (6 * d);
        } else if (pointMode == 2) {
            h = (int) (16 * d);
            w = Math.max(h, (int) (textPaint.measureText(getPointText()) + 10 * d));
        }
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pointMode == 0) {
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        float r = getHeight() / 2f;
        canvas.drawRoundRect(rect, r, r, dotPaint);
        if (pointMode == 2) {
            float y = r - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(getPointText(), getWidth() / 2f, y, textPaint);
        }
    }
}
