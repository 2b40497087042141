package widget;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback of the ad UI's views: a press shrinks the view a little and darkens it; the
 * release (or cancel) brings it back. Subclasses take the colour steps (onAnimateColor, with the
 * press state and the progress 0..1) and the brightness factor (onAnimateBrightness, 1 = as is).
 */
public class GridSpacingDecoration {
    private static final long DURATION = 200L;
    private static final float PRESSED_SCALE = 0.95f;
    private static final float PRESSED_BRIGHTNESS = 0.8f;

    private final View view;
    private ValueAnimator animator;
    private boolean pressed;

    public GridSpacingDecoration(View view) {
        this.view = view;
    }

    public void handleTouchEvent(MotionEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                animate(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animate(false);
                break;
            default:
                break;
        }
    }

    public void onTouchEvent(MotionEvent event) {
        handleTouchEvent(event);
    }

    public void onAnimateColor(boolean pressed, float progress) {
    }

    public void onAnimateBrightness(float brightness) {
    }

    private void animate(final boolean toPressed) {
        if (pressed == toPressed) {
            return;
        }
        pressed = toPressed;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                float depth = toPressed ? progress : 1f - progress;
                float scale = 1f - (1f - PRESSED_SCALE) * depth;
                view.setScaleX(scale);
                view.setScaleY(scale);
                onAnimateColor(toPressed, progress);
                onAnimateBrightness(1f - (1f - PRESSED_BRIGHTNESS) * depth);
            }
        });
        animator.start();
    }
}
