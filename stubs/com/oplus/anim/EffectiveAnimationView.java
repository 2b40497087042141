// Stand-in for com.oplus.anim.EffectiveAnimationView (OS animation view, not served): an ImageView that plays Lottie JSON animations through LottieDrawable.
package com.oplus.anim;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;

public class EffectiveAnimationView extends ImageView {
    private final LottieDrawable lottieDrawable = new LottieDrawable();
    private LottieComposition composition;

    public EffectiveAnimationView(Context context) {
        super(context);
    }

    public EffectiveAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EffectiveAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimation(String assetName) {
        setResult(LottieCompositionFactory.fromAssetSync(getContext(), assetName));
    }

    public void setAnimation(int rawRes) {
        setResult(LottieCompositionFactory.fromRawResSync(getContext(), rawRes));
    }

    private void setResult(LottieResult<LottieComposition> result) {
        if (result.getValue() == null) {
            Log.w("EffectiveAnimationView", "animation not loaded", result.getException());
            return;
        }
        composition = result.getValue();
        lottieDrawable.setComposition(composition);
        if (getDrawable() != lottieDrawable) {
            super.setImageDrawable(lottieDrawable);
        }
        requestLayout();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable != lottieDrawable) {
            lottieDrawable.cancelAnimation();
        }
        super.setImageDrawable(drawable);
    }

    public void playAnimation() {
        lottieDrawable.playAnimation();
    }

    /** Starts the animation when the window shows it. */
    public void v() {
        playAnimation();
    }

    /** Plays the animation (the view became visible). */
    public void t() {
        playAnimation();
    }

    /** Resumes the animation when its window attaches. */
    public void s() {
        resumeAnimation();
    }

    /** Pauses the animation when its window detaches. */
    public void r() {
        pauseAnimation();
    }

    /** Cancels the animation. */
    public void i() {
        cancelAnimation();
    }

    /** Stops the animation (its holder detached). */
    public void h() {
        cancelAnimation();
    }

    /** Whether the animation is running. */
    public boolean p() {
        return isAnimating();
    }

    public void pauseAnimation() {
        lottieDrawable.pauseAnimation();
    }

    public void resumeAnimation() {
        lottieDrawable.resumeAnimation();
    }

    public void cancelAnimation() {
        lottieDrawable.cancelAnimation();
    }

    public boolean isAnimating() {
        return lottieDrawable.isAnimating();
    }

    public void setProgress(float progress) {
        lottieDrawable.setProgress(progress);
    }

    public float getProgress() {
        return lottieDrawable.getProgress();
    }

    public void setFrame(int frame) {
        lottieDrawable.setFrame(frame);
    }

    public void setRepeatCount(int count) {
        lottieDrawable.setRepeatCount(count);
    }

    public int getRepeatCount() {
        return lottieDrawable.getRepeatCount();
    }

    public long getDuration() {
        return composition != null ? (long) composition.getDuration() : 0L;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (lottieDrawable.isAnimating()) {
            lottieDrawable.pauseAnimation();
        }
        super.onDetachedFromWindow();
    }
}
