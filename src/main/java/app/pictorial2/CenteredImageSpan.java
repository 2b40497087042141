/*
 * An ImageSpan that centres its drawable vertically against the surrounding text by rewriting the
 * line's font metrics and drawing position.
 */
package app.pictorial2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 支持上下居中的ImageSpan
 * <p/>
 * 重写了getSize和draw方法
 */
public class CenteredImageSpan extends ImageSpan
{
	public CenteredImageSpan(Drawable d)
	{
		super(d);
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
	{
        Drawable b = getDrawable();
		canvas.save();
		// Centres the drawable within the line box. For example, top 0, bottom 50 and a drawable
		// bottom of 40 translate by 5.
		int transY = top + ((bottom - top) - b.getBounds().bottom) / 2;
		canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
	{
        Drawable d = getDrawable();

		// With a null drawable or null metrics, the base ImageSpan sizing is used unchanged.
		if (d != null && fm != null)
		{
			Rect bounds = d.getBounds();
			Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
			int textHeight = pfm.bottom - pfm.top;
			int imgHeight = bounds.bottom - bounds.top;

			// Worked example: an image 40 high with text 32 high gives half-height 20 and offset
			// 8. The line then gets ascent -28 and descent 12, so it stays as tall as the image
			// but shifted upward.
			int topBottom = imgHeight/2;

			// 以图片中线为准，整体上移文字高度的四分之一
			int offset = textHeight / 4;
			int ascent = -(topBottom + offset);
			int bottom = topBottom - offset;

			fm.top = ascent;
			fm.ascent = ascent;
			fm.descent = bottom;
			fm.bottom = bottom;

			// The width reported to the layout is the drawable's right bound, which equals its
			// width only when its left bound is 0.
			return bounds.right;
		}

        return super.getSize(paint, text, start, end, fm);
	}
}
