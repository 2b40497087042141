/*
 * Image view that draws only the part below a set top edge by clipping the canvas before the
 * normal image drawing. With the default edge of 0 the whole image shows. Changing the edge
 * schedules a redraw on the next animation frame.
 */
package com.cyberia.haokan.lehualock.common.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

public class ClipBlurImageView extends androidx.appcompat.widget.AppCompatImageView {
    private int topEdge;

    public ClipBlurImageView(Context context) {
        super(context);
    }
    public ClipBlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 只绘制topEdge以下的部分
     * */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(0, topEdge, getWidth(), getHeight());
        super.onDraw(canvas);
        canvas.restore();
    }

    public void setTopEdge(int topEdge) {
        this.topEdge = topEdge;
        ViewCompat.postInvalidateOnAnimation(this);
    }


}
