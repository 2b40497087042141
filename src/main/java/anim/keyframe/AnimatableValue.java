/*
 * Holds the value of a keyframed property. getValueAt loads the per-instance keyframeProvider with
 * a frame range, start and end values and progress figures, then passes the result of set to
 * getValue. getValue is not final and by default ignores that argument, returning the fixed value
 * field. The animation field is only stored here, through setAnimation.
 */
package anim.keyframe;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import animation.AnimationBase;

public class AnimatableValue<T> {
    /**
     * Each instance gets its own provider object, and getValueAt reuses that same object on every
     * call.
     */
    public final BrowseAnimations<T> keyframeProvider = new BrowseAnimations();
    @Nullable
    public T value = null;
    @Nullable
    public AnimationBase<?, ?> animation;

    public AnimatableValue() {
    }

    @Nullable
    public T getValue(BrowseAnimations<T> browseAnimations) {
        return this.value;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T getValueAt(float startFrame,  float endFrame, T startValue,T endValue, float startValueProgress, float endValueProgress, float progress) {
        // The seven arguments go to set in the order given, and set's return value is what
        // getValue receives.
        return getValue(this.keyframeProvider.set(startFrame, endFrame, startValue, endValue, startValueProgress,endValueProgress,progress));
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void setAnimation(@Nullable AnimationBase<?, ?> animation) {
        this.animation = animation;
    }

    public AnimatableValue(@Nullable T value) {
        this.value = value;
    }
}
