package com.nearme.imageloader;

import android.view.animation.Interpolator;

/**
 * The fade a loaded image comes in with.
 */
public class FadeOptions {

    /** A 300 ms fade from transparent to opaque. */
    public static final FadeOptions DEFAULT = new FadeOptions(300, 0f, 1f);

    public final int duration;
    public final float startAlpha;
    public final float endAlpha;
    public boolean crossFadeEnabled;
    public long startDelay;
    public Interpolator interpolator;

    public FadeOptions(int duration, float startAlpha, float endAlpha) {
        this.duration = duration;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }
}
