/*
 * A ListView subclass whose drawing adds one step: after the normal list drawing, it draws a
 * single-space string at the canvas origin using a default Paint that is created once per view.
 */
package com.heytap.nearx.uikit.widget.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ListView;

public class NearForegroundListView extends ListView {
    /**
     * A single Paint is reused for every onDraw call, so drawing allocates no new Paint.
     */
    private Paint paint = new Paint();

    public NearForegroundListView(Context context) {
        super(context);
    }

    public NearForegroundListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearForegroundListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // The list and its rows are drawn first, so the text draw below lands on top of the list
        // content.
        super.onDraw(canvas);
        canvas.drawText(" ",0,0,paint);
    }
}
