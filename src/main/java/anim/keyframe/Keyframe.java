/*
 * Describes one segment of an animated value: start and end values, a frame range, and either one
 * interpolator or separate x and y interpolators. When built with a timeline, the frame range is
 * turned into start and end progress fractions of that timeline. These fractions, and the unboxed
 * float and int forms of the values, are computed on first use and cached behind sentinel values.
 * Keyframes built without a timeline are static and always span progress 0 to 1.
 */
package anim.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public class Keyframe<T> {
    public final float startFrame;
    @Nullable
    public final Interpolator interpolator;


    /**
     * Float.MIN_VALUE marks a progress field as not yet computed, so a progress that really equals
     * it is recomputed on every call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    @Nullable
    public final T startValue;
    @Nullable
    public T endValue;

    @Nullable
    public PointF startPoint = null;
    @Nullable
    public PointF endPoint = null;

    @Nullable
    public final com.oplus.anim.AnimationTimeline animation;

    @Nullable
    public Float endFrame;

    // Sentinel values mark the cached start/end values as not yet computed
    public float startValueFloat = -3987645.8F;
    public float endValueFloat = -3987645.8F;
    /**
     * A start or end value that is exactly 784923401 is unboxed again on each call instead of
     * coming from the cache.
     */
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;

    public Keyframe(com.oplus.anim.AnimationTimeline animation, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.animation = animation;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(com.oplus.anim.AnimationTimeline animation, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.animation = animation;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(com.oplus.anim.AnimationTimeline animation, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.animation = animation;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Keyframe with one constant value and no timeline, so getStartProgress gives 0,
     * getEndProgress gives 1, and the frame bounds play no part.
     */
    public Keyframe(T startValue) {
        this.animation = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(T startValue, T endValue) {
        this.animation = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Ignores this keyframe's fields and builds a new static keyframe with no timeline or
     * interpolator.
     */
    public Keyframe<T> create(T startValue, T endValue) {
        return new Keyframe(startValue, endValue);
    }

    public boolean containsProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        // The range is half-open: with start 0.25 and end 0.5, progress 0.5 is outside this
        // keyframe.
        return progress >= this.getStartProgress() && progress < this.getEndProgress();
    }

    public float getStartProgress() {
        if (this.animation == null) {
            return 0.0F;
        } else {
            if (this.startProgress == Float.MIN_VALUE) {
                // With a timeline start frame of 10, 40 duration frames and startFrame 20, this
                // gives (20 - 10) / 40 = 0.25.
                this.startProgress = (this.startFrame - this.animation.getStartFrame()) / this.animation.getDurationFrames();
            }

            return this.startProgress;
        }
    }

    public float getEndProgress() {
        if (this.animation == null) {
            return 1.0F;
        } else {
            if (this.endProgress == Float.MIN_VALUE) {
                // With no end frame, the keyframe runs to the end of the timeline.
                if (this.endFrame == null) {
                    this.endProgress = 1.0F;
                } else {
                    // Continuing the example, an endFrame of 30 adds (30 - 20) / 40 = 0.25, so
                    // endProgress becomes 0.5.
                    float dProgress = (this.endFrame - this.startFrame) / this.animation.getDurationFrames();
                    this.endProgress = this.getStartProgress() + dProgress;
                }
            }

            return this.endProgress;
        }
    }

    public float getStartValueFloat() {
        if (this.startValueFloat == -3987645.8F) {
            // Throws ClassCastException if T is not Float, and NullPointerException if startValue
            // is null. The same holds for the other unboxing getters and their types.
            this.startValueFloat = (Float)this.startValue;
        }

        return this.startValueFloat;
    }

    public float getEndValueFloat() {
        if (this.endValueFloat == -3987645.8F) {
            this.endValueFloat = (Float)this.endValue;
        }

        return this.endValueFloat;
    }

    public int getStartValueInt() {
        if (this.startValueInt == 784923401) {
            this.startValueInt = (Integer)this.startValue;
        }

        return this.startValueInt;
    }

    public int getEndValueInt() {
        if (this.endValueInt == 784923401) {
            this.endValueInt = (Integer)this.endValue;
        }

        return this.endValueInt;
    }

    /**
     * True only when none of the three interpolators is set.
     */
    public boolean hasNoInterpolator() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
