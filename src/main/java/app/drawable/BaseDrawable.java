/*
 * Base for drawables that paint filled, anti-aliased shapes with one shared Paint starting light
 * grey. Alpha and color filter go straight to that paint, and opacity is reported translucent so
 * the drawable is blended.
 */
package app.drawable;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public abstract class BaseDrawable extends Drawable {
	public Paint paint = new Paint();
	
	public BaseDrawable() {
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
		paint.setColor(0xffaaaaaa);
	}
	
	public void setPaintColor(int color) {
		paint.setColor(color);
	}
	
	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
	
	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}
	
	@Override
	public void setColorFilter(@Nullable ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}
	
}
