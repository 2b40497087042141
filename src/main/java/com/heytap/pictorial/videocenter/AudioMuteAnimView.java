/*
 * Shows the sound on/off icon as a Lottie animation driven by a four-state machine. The steady on
 * and off states loop, and the two transition states play once. setMuted picks the next state and
 * updateAnimation loads the matching asset and plays it. When a transition ends, the listener
 * defers advanceStatus, which moves on to the matching steady state. Attaching to a window replays
 * the current state, detaching cancels playback and drops listeners, and reset returns to the
 * default state, so the next setMuted jumps straight to a steady state with no transition.
 */
package com.heytap.pictorial.videocenter;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.heytap.pictorial.basic.ThreadUtils;
import com.heytap.pictorial.common.Logger2;

public class AudioMuteAnimView extends LottieAnimationView {
    private static final String MUTE_ANIM_TO_ON = "sound_off2on.json";
    private static final String MUTE_ANIM_TO_OFF = "sound_on2off.json";
    private static final String MUTE_SOUND_OFF = "sound_off.json";
    private static final String MUTE_SOUND_ON = "sound_on.json";
    /**
     * Milliseconds within which a repeated request for the same status is dropped while playing;
     * for example, two identical updates 50 ms apart trigger only one load.
     */
    private static final int SAME_ANIM_MIN_DURATION = 200;

    private static final int ANIM_STATUS_SOUND_ON = 0;
    private static final int ANIM_STATUS_ON_2_OFF = 1;
    private static final int ANIM_STATUS_SOUND_OFF = 2;
    private static final int ANIM_STATUS_OFF_2_ON = 3;
    private static final int ANIM_STATUS_DEFAULT = -1;

    private boolean muted = false;
    /**
     * The state being shown, or -1 before the first setMuted and after reset.
     */
    private int status = ANIM_STATUS_DEFAULT;
    private int lastStatus = ANIM_STATUS_DEFAULT;
    private long lastUpdateTime = 0;

    private AnimationEndListener animationListener = new AnimationEndListener();

    public class AnimationEndListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Hands advanceStatus to ThreadUtils.post instead of running it inside the end
            // callback, so the next composition is set outside that callback.
            ThreadUtils.post(this::notifyStatusAdvance);
        }

        private void notifyStatusAdvance() {
            advanceStatus();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    public AudioMuteAnimView(Context context) {
        this(context,null);
    }

    public AudioMuteAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioMuteAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void updateAnimation() {
        // The skip needs all three conditions: still animating, an unchanged status, and less than
        // 200 ms since the last update.
        if(isAnimating() && status == lastStatus && System.currentTimeMillis() - lastUpdateTime < SAME_ANIM_MIN_DURATION) return;

        Logger2.log("AudioMuteAnimView", "update status:" + status + " this:" + hashCode());

        // Stays empty for the default status, so nothing is loaded or played, but the time and
        // lastStatus below are still recorded.
        String fileName = "";
        if(status == ANIM_STATUS_SOUND_OFF) {
            fileName = MUTE_SOUND_OFF;
        } else if(status == ANIM_STATUS_SOUND_ON){
            fileName = MUTE_SOUND_ON;
        } else if(status == ANIM_STATUS_ON_2_OFF) {
            fileName = MUTE_ANIM_TO_OFF;
        } else if(status == ANIM_STATUS_OFF_2_ON) {
            fileName = MUTE_ANIM_TO_ON;
        }

        if(!TextUtils.isEmpty(fileName)) {

            // Loads and parses the asset on the calling thread before the composition is swapped
            // in.
            setComposition(LottieCompositionFactory.fromAssetSync(getContext(), fileName).getValue());

            // stopAnimation removes every listener, so the listener is attached again on each
            // update to keep transitions advancing.
            addAnimatorListener(animationListener);

            // steady states loop, transitions play once
            if (status == ANIM_STATUS_SOUND_OFF || status == ANIM_STATUS_SOUND_ON) {
                loop(true);
            } else {
                loop(false);
            }

            playAnimation();
        }
        lastUpdateTime = System.currentTimeMillis();
        lastStatus = status;
    }

    private void stopAnimation() {
        if(isAnimating()) cancelAnimation();
        removeAllAnimatorListeners();
    }

    private void restoreAnimation() {
        updateAnimation();
    }

    /**
     * Only the two transition states move on; a steady state keeps its value and is simply applied
     * again.
     */
    private void advanceStatus() {
        if (status == ANIM_STATUS_ON_2_OFF) {
            status = ANIM_STATUS_SOUND_OFF;
        } else if (status == ANIM_STATUS_OFF_2_ON) {
            status = ANIM_STATUS_SOUND_ON;
        }
        updateAnimation();
    }

    public void setMuteState(boolean muted) {
        setMuted(muted);
    }

    /**
     * From default, muted=true goes straight to SOUND_OFF. A real change, such as on to muted,
     * sets ON_2_OFF, which plays once and then advances to SOUND_OFF. An unchanged value only
     * corrects a status that is neither the steady state nor the transition toward it.
     */
    public void setMuted(boolean muted) {
        Logger2.log("AudioMuteAnimView", "update mute:" + muted);
        Logger2.log("AudioMuteAnimView", "current status:" + status);
        if(status == ANIM_STATUS_DEFAULT) {
            // 初始赋值时，应该直接使用后面的状态
            if (muted) {
                status = ANIM_STATUS_SOUND_OFF;
            } else {
                status = ANIM_STATUS_SOUND_ON;
            }
            this.muted = muted;
            updateAnimation();
            return;
        }

        if(muted != this.muted) {   // switched
            if (muted) {
                status = ANIM_STATUS_ON_2_OFF;
            } else {
                status = ANIM_STATUS_OFF_2_ON;
            }
            this.muted = muted;
        } else {    // no switched
            // The muted correction updates right away, and the return below keeps the unmuted
            // branch from running.
            if(muted && status != ANIM_STATUS_SOUND_OFF && status != ANIM_STATUS_ON_2_OFF) {
                status = ANIM_STATUS_SOUND_OFF;
                updateAnimation();
            }

            if(muted) return;

            // Already on, or already heading to on, means nothing to redraw.
            if(status != ANIM_STATUS_SOUND_ON && status != ANIM_STATUS_OFF_2_ON) {
                status = ANIM_STATUS_SOUND_ON;
            } else {
                return;
            }
        }
        updateAnimation();
    }

    public void resetState() {
        reset();
    }

    /**
     * Clears the picture and the status but keeps the muted field; the default status makes the
     * next setMuted skip the transition.
     */
    public void reset() {
        Logger2.log("AudioMuteAnimView", "reset");
        stopAnimation();
        setImageDrawable(null);
        status = ANIM_STATUS_DEFAULT;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.log("AudioMuteAnimView", "onAttachedToWindow");
        // stopAnimation on detach cancelled playback, so isAnimating is false here and the
        // same-status guard does not block the replay.
        restoreAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.log("AudioMuteAnimView", "onDetachedFromWindow");
        stopAnimation();
    }
}
