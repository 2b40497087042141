/*
 * Player without real media that moves a ValueAnimator linearly through a duration set by prepare
 * and reports the position as duration times the animated fraction. play, pause and stop map to
 * animator start, pause and cancel and set the matching state code. When the animation runs to its
 * end, endRunnable is posted to set ENDED; an end caused by cancel is skipped through a flag in
 * the animator listener. Video size, buffering, surface, looping, start position and data source
 * are stubs.
 */
package app.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.animation.LinearInterpolator;

import java.util.Map;

import app.log.Logger2;

public class AnimatorMediaPlayer extends AbstractMediaPlayer {
    private static final String NAME = "AnimatorMediaPlayer";
    /**
     * Its 0 to 1000 values are never read; only the animated fraction is used.
     */
    public final ValueAnimator animator;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable endRunnable = new Runnable() {
        @Override
        public void run() {
            // ENDED
            setState(64);
        }
    };
    // INIT
    public int state = 1;
    /**
     * Null until setMuted is called, which isMuted treats as not muted.
     */
    public Boolean muted;

    public AnimatorMediaPlayer(Context context) {
        super(context);
        animator = ValueAnimator.ofInt(0, 1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            // cancel() calls onAnimationCancel and then onAnimationEnd, so this flag lets the end
            // callback skip ENDED after a stop or prepare, and it is reset for the next run.
            boolean isCancel = false;

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                notifyStarted();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Logger2.log(NAME, "onAnimationCancel: ");
                isCancel = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Logger2.log(NAME, "onAnimationEnd: isCancel = " + isCancel);
                super.onAnimationEnd(animation);
                if (isCancel) {
                    isCancel = false;
                    return;
                }
                // Removing before posting keeps at most one pending ENDED task.
                handler.removeCallbacks(endRunnable);
                handler.post(endRunnable);
            }
        });
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public boolean isMuted() {
        return muted != null && muted.booleanValue();
    }

    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public boolean play() {
        // Both values are read before start(), because start() restarts from zero and clears the
        // paused state; for a 10000 ms duration paused at fraction 0.25, curtPos is 2500 and
        // seekTo(2500) moves back there.
        boolean isPausedBeforeStart = animator.isPaused();
        long curtPos = getCurrentPosition();
        Logger2.log(NAME, "play: isPaused=" + isPausedBeforeStart + ",curtPos=" + curtPos);
        animator.start();
        if (isPausedBeforeStart) {
            seekTo((int) curtPos);
        }
        // PLAYING
        setState(8);
        return true;
    }

    @Override
    public boolean pause() {
        Logger2.log(NAME, "pause: ");
        animator.pause();
        // PAUSED
        setState(16);
        return true;
    }

    @Override
    public boolean stop() {
        Logger2.log(NAME, "stop: ");
        releaseAnimator();
        // STOPPED
        setState(32);
        return true;
    }

    public final void releaseAnimator() {
        Logger2.log(NAME, "cleanUpPlayer:");
        animator.cancel();
    }

    @Override
    public boolean seekTo(int position) {
        Logger2.log(NAME, "seekTo: " + position);
        // The position is in milliseconds, the same unit as getDuration.
        animator.setCurrentPlayTime(position);
        return true;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public int getMaxProgress() {
        // Fixed at 100 and not tied to the duration.
        return 100;
    }

    @Override
    public long getCurrentPosition() {
        float animatedFraction = animator.getAnimatedFraction();
        // The cast truncates; a duration of 8000 at fraction 0.5 gives 4000.
        long pos = (long) (getDuration() * animatedFraction);
        Logger2.logParts(NAME, "getSeekPosition,factor=", animatedFraction, ",pos=", pos);
        return pos;
    }

    @Override
    public long getDuration() {
        return animator.getDuration();
    }

    @Override
    public int getBufferedPercent() {
        return 0;
    }

    @Override
    public void setSurface(Surface surface) {

    }

    @Override
    public void setLooping(boolean looping) {

    }

    @Override
    public void setStartPosition(long position) {

    }

    @Override
    public void setDataSource(String source, Map<String, String> headers) {

    }

    public final void setState(int state) {
        // Setting the current state again neither logs nor notifies.
        if (state != this.state) {
            Logger2.log(NAME, "Entering state " + state + " from state " + stateName(this.state));
            this.state = state;
            // ERROR is not reported as a state change
            if (state != 0) {
                notifyStateChanged(state);
            }
        }
    }

    /**
     * Cancelling first stops any run through the cancel path, so no ENDED is posted; the state
     * code is not changed here.
     */
    public void prepare(long duration) {
        Logger2.log(NAME, "setUp: " + duration);
        releaseAnimator();
        animator.setDuration(duration);
    }
}
