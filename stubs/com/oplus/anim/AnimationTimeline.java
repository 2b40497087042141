// Stand-in for the OPlus effective-animation SDK's composition timeline (a Lottie-style
// composition): the frame range its keyframes are placed on.
package com.oplus.anim;

public class AnimationTimeline {
    private final float startFrame;
    private final float endFrame;

    public AnimationTimeline(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public float getStartFrame() {
        return startFrame;
    }

    public float getEndFrame() {
        return endFrame;
    }

    public float getDurationFrames() {
        return endFrame - startFrame;
    }
}
