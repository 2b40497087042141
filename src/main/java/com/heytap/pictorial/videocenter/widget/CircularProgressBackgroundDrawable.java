/*
 * Draws a full 0-to-360-degree ring as a progress background, and only while shown. Toggling
 * visibility invalidates only on a real change.
 */
package com.heytap.pictorial.videocenter.widget;

import android.graphics.Canvas;
import android.graphics.Paint;

class CircularProgressBackgroundDrawable extends BaseSingleCircularProgressDrawable
		implements ShowBackgroundDrawable {
	private boolean mShow = true;

	@Override
	public boolean getShowBackground() {
		return mShow;
	}

	@Override
	protected void onDrawRing(Canvas canvas, Paint paint) {
		drawRing(canvas, paint, 0f, 360f);
	}

	@Override
	public void draw(Canvas canvas) {
		// When hidden, nothing is drawn at all, leaving the canvas untouched.
		if (mShow) {
			super.draw(canvas);
		}
	}

	@Override
	public void setShowBackground(boolean show) {
		if (mShow != show) {
			mShow = show;
			invalidateSelf();
		}
	}
}
