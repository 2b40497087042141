/*
 * Holds one keyframe segment: start and end values, interpolators, and the frames where the
 * segment begins and ends within a composition. Progress getters turn frames into a 0 to 1
 * fraction of the composition's duration and cache the result, and containsProgress uses them to
 * test whether a given progress falls in this segment. Typed getters unbox the values once and
 * cache them in primitive fields. Keyframes built without a composition span the whole 0 to 1
 * range.
 */
package app.anim;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

/**
 * Data class for keyframe animations. Contains a start and end value as well as interpolators and
 * a start and end frame.
 */
public class Keyframe<T> {

  @Nullable public final LottieComposition composition;
  @Nullable public final T startValue;
  @Nullable public T endValue;
  @Nullable public final Interpolator interpolator;
  public final float startFrame;
  @Nullable public Float endFrame;

  public PointF pathStartPoint = null;
  public PointF pathEndPoint = null;

  /**
   * This constant marks the float cache as not yet filled; the same pattern is used for the end
   * float and for both int caches.
   */
  public float startValueFloat = -3987645.8f;

  /**
   * Single-interpolator form: the x and y interpolators are left null.
   */
  public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Split form: x and y each get their own interpolator and the single interpolator is null.
   */
  public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Three-interpolator form: inX fills interpolator, outX fills xInterpolator and inY fills
   * yInterpolator.
   */
  public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue, @Nullable Interpolator inX, @Nullable Interpolator outX, @Nullable Interpolator inY, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = inX;
    this.xInterpolator = outX;
    this.yInterpolator = inY;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /** Non-animated value. */
  public Keyframe(T value) {
    composition = null;
    startValue = value;
    endValue = value;
    interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    // With no composition the progress getters ignore these frames and report 0 and 1, so the
    // keyframe covers the whole animation.
    startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * @return true when the progress is >= the start progress and less than the end progress.
   */
  public boolean containsProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
    // The range is half-open: a keyframe spanning 0.25 to 0.5 contains 0.25 but not 0.5, so two
    // adjacent keyframes never both claim their shared boundary.
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  public float endValueFloat = -3987645.8f;
  public int startValueInt = 784923401;
  public int endValueInt = 784923401;
  @Nullable public final Interpolator xInterpolator;
  @Nullable public final Interpolator yInterpolator;

  /** Non-animated value. */
  public Keyframe(T startValue, T endValue) {
    composition = null;
    this.startValue = startValue;
    this.endValue = endValue;
    interpolator = null;
    xInterpolator = null;
    yInterpolator = null;
    startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  public float getStartValueFloat() {
    if (startValueFloat == -3987645.8f) {
      // The cast requires startValue to be a Float; any other type throws ClassCastException and a
      // null value throws NullPointerException on unboxing.
      startValueFloat = (Float) startValue;
    }
    return startValueFloat;
  }

  public float getEndValueFloat() {
    if (endValueFloat == -3987645.8f) {
      endValueFloat = (Float) endValue;
    }
    return endValueFloat;
  }

  public int getStartValueInt() {
    if (startValueInt == 784923401) {
      // Same rule as the float getters: startValue must be a non-null Integer.
      startValueInt = (Integer) startValue;
    }
    return startValueInt;
  }

  public int getEndValueInt() {
    if (endValueInt == 784923401) {
      endValueInt = (Integer) endValue;
    }
    return endValueInt;
  }

  /**
   * Float.MIN_VALUE marks both progress caches as not yet computed.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;
  /**
   * Returns the progress of the animation at which this keyframe starts.
   */
  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    } else if (startProgress == Float.MIN_VALUE) {
      // For a composition starting at frame 0 with 100 frames, a startFrame of 25 gives (25 - 0) /
      // 100 = 0.25.
      startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }
    return startProgress;
  }

  /**
   * Returns the progress of the animation at which this keyframe ends.
   */
  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    } else if (endProgress == Float.MIN_VALUE) {
      // A keyframe without an end frame runs to the end of the animation.
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        // The end is the start progress plus this segment's length: with startFrame 25, endFrame
        // 50 and 100 frames, 0.25 + 25 / 100 = 0.5.
        float progressRange = getStartProgress() + ((endFrame - startFrame)/ composition.getDurationFrames());
        endProgress = progressRange;
      }
    }
    return endProgress;
  }

  /**
   * Whether this keyframe has no interpolators.
   */
  public boolean isHold() {
    // Keyframes made by the value-only constructors have no interpolators, so they also count as
    // holds.
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  public Keyframe<T> withValues(T startValue, T endValue) {
    // The copy uses the value-only constructor, so it drops the composition, frames and
    // interpolators and spans the full 0 to 1 progress.
    return new Keyframe<>(startValue, endValue);
  }

  @Override public String toString() {
    return "Keyframe{" +
    "startValue=" + startValue +
    ", endValue=" + endValue +
    ", startFrame=" + startFrame +
    ", endFrame=" + endFrame +
    ", interpolator=" + interpolator +
    '}';
  }
}
