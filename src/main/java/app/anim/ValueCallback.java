package app.anim;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Supplies the value of an animated property. By default it returns a fixed value.
 */
public class ValueCallback<T> {
  public final ValueInterpolator<T> interpolator = new ValueInterpolator<>();
  @Nullable public T value = null;

  @Nullable
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final T getInterpolatedValue(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
    // The single interpolator instance is filled by set and its result handed to getValue, so
    // overriding getValue alone changes what this returns.
    return getValue(interpolator.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
  }

  public ValueCallback() {
  }

  @Nullable
  public T getValue(ValueInterpolator<T> frameInfo) {
    // The default ignores frameInfo and returns the fixed value, which may be null.
    return value;
  }

  @Nullable public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<?, ?> animation;

  /**
   * This is an internal method and should not be used by external code.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final void setAnimation(@Nullable com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<?, ?> animation) {
    this.animation = animation;
  }

  public ValueCallback(@Nullable T value) {
    this.value = value;
  }
}
