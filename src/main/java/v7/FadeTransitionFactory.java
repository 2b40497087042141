/*
 * Glide asks build for one transition per loaded image. The returned lambda sets the drawable on
 * the view itself and then animates the whole view's alpha, so the fade works with any drawable.
 * All settings are fixed at construction by the Builder: duration and the two alphas are required,
 * and the rest are optional.
 */
package v7;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.animation.Interpolator;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * Fades a loaded image in: the view's alpha runs from startAlpha to endAlpha, after a delay; with
 * cross-fade on, the previous drawable fades out under the new one. Images from the memory cache
 * show at once.
 */
public class FadeTransitionFactory implements TransitionFactory<Drawable> {

    private final int duration;
    private final float startAlpha;
    private final float endAlpha;
    private final boolean crossFadeEnabled;
    private final long startDelay;
    private final Interpolator interpolator;

    private FadeTransitionFactory(Builder builder) {
        this.duration = builder.duration;
        this.startAlpha = builder.startAlpha;
        this.endAlpha = builder.endAlpha;
        this.crossFadeEnabled = builder.crossFadeEnabled;
        this.startDelay = builder.startDelay;
        this.interpolator = builder.interpolator;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // NoTransition lets Glide set the drawable itself, with no animation.
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoTransition.get();
        }
        return (current, adapter) -> {
            View view = adapter.getView();
            Drawable previous = adapter.getCurrentDrawable();
            if (crossFadeEnabled && previous != null) {
                // Layer 0 is the old drawable and layer 1 the new one. With cross-fade on, layer 0
                // fades out as layer 1 fades in, instead of staying drawn underneath.
                TransitionDrawable transition = new TransitionDrawable(new Drawable[] {previous, current});
                transition.setCrossFadeEnabled(true);
                adapter.setDrawable(transition);
                // The drawable cross-fade starts at once, without startDelay, and lasts the same
                // duration as the view's alpha animation.
                transition.startTransition(duration);
            } else {
                adapter.setDrawable(current);
            }
            // Alpha is set first, so the animation starts from startAlpha even if the view was
            // left at another alpha. Example: Builder(300, 0f, 1f) with a delay of 100 keeps the
            // view clear for 100 ms, then brings it fully in over 300 ms.
            view.setAlpha(startAlpha);
            view.animate().alpha(endAlpha).setDuration(duration).setStartDelay(startDelay)
                .setInterpolator(interpolator).start();
            // Returning true tells Glide the transition has already set the drawable, so Glide
            // does not set it again.
            return true;
        };
    }

    /**
     * Collects the options; crossFadeEnabled defaults to false, startDelay to 0 and the
     * interpolator to null.
     */
    public static class Builder {
        private final int duration;
        private final float startAlpha;
        private final float endAlpha;
        private boolean crossFadeEnabled;
        private long startDelay;
        private Interpolator interpolator;

        public Builder(int duration, float startAlpha, float endAlpha) {
            this.duration = duration;
            this.startAlpha = startAlpha;
            this.endAlpha = endAlpha;
        }

        public Builder setCrossFadeEnabled(boolean crossFadeEnabled) {
            this.crossFadeEnabled = crossFadeEnabled;
            return this;
        }

        public Builder setStartDelay(long startDelay) {
            this.startDelay = startDelay;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public FadeTransitionFactory build() {
            return new FadeTransitionFactory(this);
        }
    }
}
