/*
 * Draws an outline of its own bounds plus two vertical and two horizontal lines at the thirds,
 * using one stroke paint set up in the constructor.
 */
package com.cyberia.haokan.lehualock.common.customview.clipimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the crop view: the frame's border and its rule-of-thirds lines.
 */
public class ClipCoverView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipCoverView(Context context) {
        this(context, null);
    }

    public ClipCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Half-transparent white: alpha 0x80 out of 0xFF.
        paint.setColor(0x80FFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke one dp wide: density is pixels per dp, so a 3.0-density screen gets 3 px.
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        canvas.drawRect(0, 0, w, h, paint);
        // i = 1 and 2 give the lines at one third and two thirds, e.g. x = 100 and 200 on a 300 px
        // wide view.
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(w * i / 3f, 0, w * i / 3f, h, paint);
            canvas.drawLine(0, h * i / 3f, w, h * i / 3f, paint);
        }
    }
}
