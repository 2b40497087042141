/*
 * Draws the image drawable clipped to either a circle or a rounded rectangle whose corners are
 * cubic curves scaled by the radius. initAttributes reads the radius at construction, and
 * onSizeChanged stores the view size in width and height. onDraw uses both: it paints the shape
 * opaque into an offscreen layer, then draws the image stretched to the view with SRC_IN so that
 * only pixels inside the shape remain. setIsCircle picks the shape for the next draw.
 */
package com.platform.sdk.center.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.platform.sdk.center.R;

public class CircleImageView extends androidx.appcompat.widget.AppCompatImageView {
    /**
     * The shrink and enlarge constants work the same way in onDraw: once the radius ratio passes
     * the start ratio, a factor grows linearly over the range and is capped at 1, so each aspect
     * ratio moves away from 1 by at most its max limit.
     */
    private static final float SHRINK_START_RATIO = 0.5f;
    private static final float SHRINK_RANGE = 0.4f;
    private static final float SHRINK_MAX_LIMIT = 0.13877845f;

    private static final float ENLARGE_START_RATIO = 0.6f;
    private static final float ENLARGE_RANGE = 0.3f;
    private static final float ENLARGE_MAX_LIMIT = 0.042454004f;
    /**
     * Set in onSizeChanged and 0 until the first layout; saveLayer and the circle branch read
     * these instead of getWidth()/getHeight().
     */
    public float height;
    public float width;
    /**
     * Corner radius in pixels, read only by the rounded-rectangle branch; a negative value is
     * drawn as 0.
     */
    public float radius;

    public boolean isCircle;

    public CircleImageView(Context context) {
        super(context);
        initAttributes(context,null);
    }

    public final void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
        // The fallback 36 is a raw pixel count, because getDimensionPixelSize returns its default
        // unconverted when the attribute is absent.
        radius = a.getDimensionPixelSize(R.styleable.CircleImageView_radius, 36);
        a.recycle();

        setClickable(true);
        setDrawingCacheEnabled(true);//设置捕捉缓存
        setWillNotDraw(false);//允许在需要时才进行绘制
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (null == drawable) {
            return;
        }
        // Bitmap.createBitmap rejects a zero width or height, so nothing is drawn until layout has
        // given the view a size.
        if (getWidth() == 0 || getHeight() == 0){
            return;
        }
        // A BitmapDrawable supplies its bitmap directly; any other drawable type is first rendered
        // into a bitmap of the view size.
        Bitmap b;
        if (drawable instanceof BitmapDrawable) {
            b = ((BitmapDrawable) drawable).getBitmap();//将Drawable强转为BitmapDrawable并获取Bitmap
        } else {
            b = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            // The drawable's bounds are saved and put back, so rendering it into the temporary
            // bitmap leaves its layout unchanged.
            Rect oldBounds = drawable.copyBounds();
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(new Canvas(b));
            drawable.setBounds(oldBounds);
        }
        Paint paint = new Paint();//创建画笔
        paint.setColor(Color.WHITE);//设置画笔颜色
        paint.setAntiAlias(true);//启动抗锯齿效果

        // Drawing up to restore() goes into an offscreen layer, so SRC_IN below combines the image
        // only with the shape drawn here, not with what is already on the canvas.
        canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);//将圆形路径绘制在图层上
        if (isCircle) {
            canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2, paint);
        }else{
            RectF rectF = new RectF(0,0,getWidth(),getHeight());
            float radius = this.radius;
            float left=rectF.left;
            float top=rectF.top;
            float right=rectF.right;
            float bottom=rectF.bottom;
            Path path = new Path();
            float r=radius;
            if (r < 0) {
                r = 0;
            }
            float width = right - left;
            float height = bottom - top;
            // radiusRatio越大缩小量越大，radiusRatio<0.5保持原图不缩小
            float radiusRatio = r / Math.min(width / 2, height / 2);
            float shrinkAspectRatio =1;
            if (radiusRatio > SHRINK_START_RATIO) {
                // 将0.5-0.9的radiusRatio转化为0-1
                float scaleRatioFactor = Math.min(1, (radiusRatio - SHRINK_START_RATIO) / SHRINK_RANGE);
                // At ratio 0.9 the factor is (0.9 - 0.5) / 0.4 = 1, so shrinkAspectRatio = 1 -
                // 0.13877845 ≈ 0.861; at 0.7 the factor is 0.5, giving about 0.931.
                shrinkAspectRatio = 1 - (SHRINK_MAX_LIMIT * scaleRatioFactor);
            }
            // 放大逻辑
            float enlargeAspectRatio = 1;
            if (radiusRatio > ENLARGE_START_RATIO) {
                // 将0.6-0.9的radiusRatio转化为0-1
                float scaleRatioFactor = Math.min(1, (radiusRatio - ENLARGE_START_RATIO) / ENLARGE_RANGE);
                // At ratio 0.9 the factor is (0.9 - 0.6) / 0.3 = 1, giving about 1.0425; at 0.7 it
                // is about 0.333, giving about 1.0142.
                enlargeAspectRatio = 1 + (ENLARGE_MAX_LIMIT * scaleRatioFactor);
            }
            // 以半径的百分之一为单位
            float unit = r / 100;
            // The outline starts at the top midpoint and runs clockwise; each corner is a straight
            // run to a tangent point followed by three cubic segments whose points are fixed
            // multiples of unit, and the four corners mirror one another across the center lines.
            path.moveTo(left + width / 2, top);
            // The min/max against half the width or height keeps each tangent point from crossing
            // the midpoint; with radius 36 the offset is 128.19 × 0.36 ≈ 46.15 px, so on a 60-px
            // side it is capped at 30 and the straight run disappears.
            path.lineTo(left + Math.max(width / 2, width - (128.19f * unit * shrinkAspectRatio)), top);
            path.cubicTo(left + width - (83.62f * unit * enlargeAspectRatio), top,
                    left + width - (67.45f * unit), top + (4.64f * unit),
                    left + width - (51.16f * unit), top + (13.36f * unit));
            path.cubicTo(left + width - (34.86f * unit), top + (22.07f * unit),
                    left + width - (22.07f * unit), top + (34.86f * unit),
                    left + width - (13.36f * unit), top + (51.16f * unit));
            path.cubicTo(left + width - (4.64f * unit), top + (67.45f * unit),
                    left + width, top + (83.62f * unit * enlargeAspectRatio),
                    left + width, top + Math.min(height / 2, (128.19f * unit * shrinkAspectRatio)));
            path.lineTo(left + width, top + Math.max(height / 2, height - (128.19f * unit * shrinkAspectRatio)));
            path.cubicTo(left + width, top + height - (83.62f * unit * enlargeAspectRatio),
                    left + width - (4.64f * unit), top + height - (67.45f * unit),
                    left + width - (13.36f * unit), top + height - (51.16f * unit));
            path.cubicTo(left + width - (22.07f * unit), top + height - (34.86f * unit),
                    left + width - (34.86f * unit), top + height - (22.07f * unit),
                    left + width - (51.16f * unit), top + height - (13.36f * unit));
            path.cubicTo(left + width - (67.45f * unit), top + height - (4.64f * unit),
                    left + width - (83.62f * unit * enlargeAspectRatio), top + height,
                    left + Math.max(width / 2, width - (128.19f * unit * shrinkAspectRatio)), top + height);
            path.lineTo(left + Math.min(width / 2, (128.19f * unit * shrinkAspectRatio)), top + height);
            path.cubicTo(left + (83.62f * unit * enlargeAspectRatio), top + height,
                    left + (67.45f * unit), top + height - (4.64f * unit),
                    left + (51.16f * unit), top + height - (13.36f * unit));
            path.cubicTo(left + (34.86f * unit), top + height - (22.07f * unit),
                    left + (22.07f * unit), top + height - (34.86f * unit),
                    left + (13.36f * unit), top + height - (51.16f * unit));
            path.cubicTo(left + (4.64f * unit), top + height - (67.45f * unit),
                    left, top + height - (83.62f * unit * enlargeAspectRatio),
                    left, top + Math.max(height / 2, height - (128.19f * unit * shrinkAspectRatio)));
            path.lineTo(left, top + Math.min(height / 2, (128.19f * unit * shrinkAspectRatio)));
            path.cubicTo(left, top + (83.62f * unit * enlargeAspectRatio),
                    left + (4.64f * unit), top + (67.45f * unit),
                    left + (13.36f * unit), top + (51.16f * unit));
            path.cubicTo(left + (22.07f * unit), top + (34.86f * unit),
                    left + (34.86f * unit), top + (22.07f * unit),
                    left + (51.16f * unit), top + (13.36f * unit));
            path.cubicTo(left + (67.45f * unit), top + (4.64f * unit),
                    left + (83.62f * unit * enlargeAspectRatio), top,
                    left + Math.min(width / 2, (128.19f * unit * shrinkAspectRatio)), top);
            path.close();
            // The paint is still white with no transfer mode here, so the shape fills the layer
            // opaquely, and that coverage is what SRC_IN keeps.
            canvas.drawPath(path, paint);
        }

        // The mode is set only after the shape is drawn, so it applies just to the image: image
        // pixels stay where the layer already has coverage and are cleared elsewhere.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));//设置图像的叠加模式
        // Each axis is scaled on its own, so the bitmap is stretched to the view whatever its
        // aspect; for example, a 100x50 bitmap in a 200x200 view gets scaleX 2 and scaleY 4. A
        // drawable rendered above at view size gets 1 on both axes.
        float scaleX = getWidth() / (float) b.getWidth();
        float scaleY = getHeight() / (float) b.getHeight();
        Matrix matrix = new Matrix();//通过矩阵进行缩放
        matrix.postScale(scaleX, scaleY);
        b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);//重新绘制BitMap
        canvas.drawBitmap(b, 0, 0, paint);//绘制Bitmap

        // Pops the layer saved above, which composites the clipped image onto the view's canvas.
        canvas.restore();
    }

    /**
     * 记录视图尺寸
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 否圆形处理
     * @param isCircle true 圆形
     */
    public void setIsCircle(boolean isCircle) {
        // Only the flag is stored; the shape follows on the next onDraw.
        this.isCircle = isCircle;
    }
}
