package app.anim;

import androidx.annotation.RestrictTo;

/**
 * The frame data ValueCallback hands to getValue: the keyframe's start and end frames and values,
 * and the progress within the keyframe and the whole animation. One instance is refilled by set.
 */
public class ValueInterpolator<T> {
  public float startFrame;
  public float endFrame;
  public T startValue;
  public T endValue;
  public float linearKeyframeProgress;
  public float interpolatedKeyframeProgress;
  public float overallProgress;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public ValueInterpolator<T> set(float startFrame, float endFrame, T startValue, T endValue,
      float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.startValue = startValue;
    this.endValue = endValue;
    this.linearKeyframeProgress = linearKeyframeProgress;
    this.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
    this.overallProgress = overallProgress;
    return this;
  }
}
