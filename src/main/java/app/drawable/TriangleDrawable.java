/*
 * Draws a filled downward arrow filling its bounds: tip at bottom centre, head corners at the left
 * and right edges at half height, and a shaft reaching the top edge. The outline is cached in path
 * and rebuilt only when the bounds size changes.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class TriangleDrawable extends BaseDrawable {
	public Path path;
	public int lastWidth = 0;
	public int lastHeight = 0;
	
	public TriangleDrawable() {
		path = new Path();
	}
	
	@Override
	public void draw(@NonNull Canvas canvas) {
		Rect bounds = getBounds();
		int width = bounds.width();
		int height = bounds.height();
		
		// Rebuild the arrow outline only when the bounds change
		if (lastWidth != width || lastHeight != height) {
			// Shaft width is 30/225 of the width; for width 225, size is 30, l is about 21.2 and
			// cl about 42.4.
			final int size = width * 30 / 225;
			float l = (float) (size * Math.sqrt(2.) / 2.0f);
			float cl = (float) (size / (Math.sqrt(2.) / 2.0f));
			
			path.reset();
			path.moveTo((float) (width / 2.0), (float) (height));
			path.lineTo(0, (float) (height / 2.0));
			path.lineTo(l, (float) ((height / 2.0) - l));
			// Inner corner where the left side of the shaft meets the head; the right side mirrors
			// it.
			path.lineTo((float) ((width / 2.0) - (size / 2.0)), (float) ((height - cl) - (size / 2.0)));
			path.lineTo((float) ((width / 2.0) - (size / 2.0)), (float) 0);
			path.lineTo((float) ((width / 2.0) + (size / 2.0)), (float) 0);
			path.lineTo((float) ((width / 2.0) + (size / 2.0)), (float) ((height - cl) - (size / 2.0)));
			path.lineTo((float) (width - l), (float) ((height / 2.0) - l));
			path.lineTo((float) (width), (float) (height / 2.0));
			
			path.close();
			
			lastWidth = width;
			lastHeight = height;
		}
		
		canvas.drawPath(path, paint);
	}
	
}
