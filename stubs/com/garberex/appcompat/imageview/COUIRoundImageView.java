// Stand-in for com.garberex.appcompat.imageview.COUIRoundImageView (COUI kit, not served): an AppCompatImageView clipped to a circle or a rounded rectangle, with an optional border.
package com.garberex.appcompat.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class COUIRoundImageView extends AppCompatImageView {
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int type = TYPE_ROUND;
    private int borderRectRadius;
    private boolean hasBorder;
    private int outCircleColor = Color.TRANSPARENT;

    public COUIRoundImageView(Context context) {
        this(context, null);
    }

    public COUIRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        borderRectRadius = (int) (context.getResources().getDisplayMetrics().density * 8);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public int getType() {
        return type;
    }

    public void setBorderRectRadius(int radius) {
        borderRectRadius = radius;
        invalidate();
    }


    public void setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
        invalidate();
    }

    public void setOutCircleColor(int color) {
        outCircleColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        if (type == TYPE_CIRCLE) {
            clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        } else {
            clip.addRoundRect(rect, borderRectRadius, borderRectRadius, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (hasBorder) {
            borderPaint.setColor(outCircleColor != Color.TRANSPARENT ? outCircleColor : 0x1A000000);
            canvas.drawPath(clip, borderPaint);
        }
    }
}
