/*
 * Draws a twelve-spoke loading spinner that turns in 30-degree steps. The animator's updates snap
 * its value to a multiple of 30 and invalidate, and draw rotates the canvas by that angle before
 * painting the cached spoke path twelve times with rising alpha. start registers this object as
 * the update listener; stop removes all listeners and cancels.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends BaseDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
	public ValueAnimator animator;
	public Path spokes;
	public int lastWidth = 0;
	public int lastHeight = 0;
	public int angle = 0;
	
	public SpinnerDrawable() {
		spokes = new Path();
		
		// Runs from 30 to 3600, ten turns in 10000 ms, so about one turn per second; a null
		// interpolator gives linear timing.
		animator = ValueAnimator.ofInt(1 * 360 / 12, 10 * 360);
		animator.setDuration(10000);
		animator.setInterpolator(null);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ValueAnimator.RESTART);
	}
	
	@Override
	public void draw(@NonNull Canvas canvas) {
		Rect bounds = getBounds();
		int width = bounds.width();
		int height = bounds.height();
		// Spoke thickness scales with width, e.g. width 88 gives radius 4, so the spoke spans x 64
		// to 88 at mid-height.
		float radius = Math.max(1.0f, width / 22.0f);
		
		// The spoke path is rebuilt only when the size changes.
		if (lastWidth != width || lastHeight != height) {
			spokes.reset();
			spokes.addCircle(width - radius, height / 2.0f, radius, Path.Direction.CW);
			spokes.addRect(width - radius * 5, height / 2.0f - radius, width - radius, height / 2.0f + radius, Path.Direction.CW);
			spokes.addCircle(width - radius * 5, height / 2.0f, radius, Path.Direction.CW);
			
			lastWidth = width;
			lastHeight = height;
		}
		
		canvas.save();
		canvas.rotate(angle, width / 2.0f, height / 2.0f);
		int alpha = paint.getAlpha();
		for (int i = 0; i < 12; i++) {
			// Each successive spoke gets a larger share of the base alpha; with alpha 255 the
			// first spoke gets 5 * 255 / 15 = 85.
			paint.setAlpha((i + 5) * alpha / 15);
			canvas.rotate(360 / 12.0f, width / 2.0f, height / 2.0f);
			canvas.drawPath(spokes, paint);
		}
		// Restores the base alpha so the next frame starts from the same value.
		paint.setAlpha(alpha);
		canvas.restore();
	}
	
	@Override
	public void start() {
		if (!animator.isRunning()) {
			animator.addUpdateListener(this);
			animator.start();
		}
	}
	
	@Override
	public void stop() {
		if (animator.isRunning()) {
			animator.removeAllListeners();
			animator.removeAllUpdateListeners();
			animator.cancel();
		}
	}
	
	@Override
	public boolean isRunning() {
		return animator.isRunning();
	}
	
	/**
	 * With integer division, an animated value of 75 becomes 75 / 30 * 30 = 60.
	 */
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// Snap the rotation to whole spoke steps
		angle = ((int) animation.getAnimatedValue()) / (360 / 12) * (360 / 12);
		invalidateSelf();
	}
	
}
