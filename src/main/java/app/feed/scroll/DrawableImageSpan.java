/*
 * Shows a drawable inside text so that it sits vertically centred on the line: getSize widens the
 * line's font metrics around the image, and draw shifts the canvas so the image lands halfway
 * between the line's top and bottom. Both read the drawable's bounds, so they must be set before
 * layout.
 */
package app.feed.scroll;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 垂直居中的Img
 * {@link #draw 单独对图片进行垂直居中绘制}
 * {@link #getSize(Paint, CharSequence, int, int, Paint.FontMetricsInt)} 获取图片排版时，修复 fmi 的值，达到居中的效果
 */
public class DrawableImageSpan extends ImageSpan {

    public DrawableImageSpan(Drawable drawable) {
        super(drawable);
    }

    /**
     * 垂直居中需要在绘制时计算偏移量
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int baseLine, int bottom,
                     Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Uses bounds.bottom as the image height, which holds when bounds.top is 0; with line top
        // 0, bottom 40 and an image 20 high, offsetY is 10 and the image spans 10 to 30.
        int offsetY = (bottom - top - drawable.getBounds().bottom) / 2;
        //这个就是偏移了
        int transY = top + offsetY;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * 改造 fmi 使之垂直居中
     */
    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fmi) {
        Drawable drawable = getDrawable();
        // Without a drawable or metrics to fill there is nothing to centre, so ImageSpan's own
        // sizing applies.
        if (drawable == null || fmi == null) {
            return super.getSize(paint, text, start, end, fmi);
        }

        Rect rect = drawable.getBounds();

        Paint.FontMetricsInt parFmi = paint.getFontMetricsInt();
        int textHeight = parFmi.bottom - parFmi.top;
        // With an image 40 high and text 20 high, bottom is 20 - 5 = 15 and top is 20 + 5 = 25, so
        // the line reserves 25 above and 15 below the baseline, 40 in all.
        int bottom = (rect.bottom - rect.top) / 2 - (textHeight / 4);
        int top = (rect.bottom - rect.top) / 2 + (textHeight / 4);

        fmi.ascent = -top;
        fmi.top = fmi.ascent;
        fmi.bottom = bottom;
        fmi.descent = bottom;
        // The advance width is bounds.right, which is the image width when bounds.left is 0.
        return rect.right;
    }

}
