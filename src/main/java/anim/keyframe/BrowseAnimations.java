package anim.keyframe;

/**
 * The frame info of one keyframe segment handed to AnimatableValue.getValue: the segment's start
 * and end frames and values, the progress through the segment (linear and interpolated) and the
 * overall progress. One instance is reused: set() loads it and returns it.
 */
public class BrowseAnimations<T> {
    public float startFrame;
    public float endFrame;
    public T startValue;
    public T endValue;
    public float linearKeyframeProgress;
    public float interpolatedKeyframeProgress;
    public float overallProgress;

    public BrowseAnimations<T> set(float startFrame, float endFrame, T startValue, T endValue,
                                   float linearKeyframeProgress, float interpolatedKeyframeProgress,
                                   float overallProgress) {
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
