/*
 * An ImageView that, while showTick is set, strokes a tick over its image. It draws only the
 * fraction of the tick's length given by progress, and it computes the points from the width on
 * every draw, so the tick scales with the view.
 */
package com.heytap.pictorial.common_ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.heytap.pictorial.common_ui.R;

@SuppressLint("AppCompatCustomView")
public class TickImageView extends ImageView {
    public Paint paint;
    /**
     * Multiplier applied to the tick's length. Setting it, or showTick, does not redraw, so the
     * caller must invalidate.
     */
    public float progress;
    public PathMeasure pathMeasure;
    public Path tickPath;
    public Path sourcePath;
    public boolean showTick;

    public TickImageView(Context context) {
        this(context, null, 0);
        initPaint();
    }

    public TickImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaint();
    }

    public TickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        //这里也可以定义在xml里面
        paint.setColor(getResources().getColor(R.color.tick_color));//设置画笔颜色
        paint.setStrokeWidth(4f);//画笔宽度
        paint.setStyle(Paint.Style.STROKE);//设置空心
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setFakeBoldText(true);
        pathMeasure = new PathMeasure();
        tickPath = new Path();
        sourcePath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showTick) {
            int w = this.getWidth();
            sourcePath.reset();
            tickPath.reset();
            // Every coordinate, including the y values, comes from the width with integer division
            // applied first, so the view is treated as square. For w = 120 the points are (50,
            // 60), (55, 67) and (77, 48).
            sourcePath.moveTo(w / 8 * 3 + 5, w / 2);// 起始点
            sourcePath.lineTo(w / 2 * 0.9f + 1, w / 5 * 3 - 5);
            sourcePath.lineTo(w / 3 * 2 - 3, w / 5 * 2);// 终点

            // sourcePath and tickPath are reset at the start of each draw, so each holds a single
            // copy of the tick.
            pathMeasure.nextContour();
            pathMeasure.setPath(sourcePath, false);
            // The stop distance is the length times progress, minus 11 pixels. When that is at or
            // below zero, as at progress 0, getSegment adds nothing and no tick shows. At progress
            // 1 the last 11 pixels stay undrawn.
            pathMeasure.getSegment(0F, pathMeasure.getLength() * progress - 11F, tickPath, true);
            canvas.drawPath(tickPath, paint);
        }
    }

    public void setIAnimatorListener(AnimatorListener listener) {

    }

    public interface AnimatorListener {
    }
}
