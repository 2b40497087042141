/*
 * Shows a sound-on or sound-off drawable and keeps it in step with a mute flag, using four status
 * values plus -1 for "not set". updateMuteState picks the status. The first call after
 * construction or reset goes straight to an idle status, a real change of the flag goes to a
 * transient status (MUTED or RELEASED), and any other call restores the idle status that matches
 * the flag. Each change goes through updateIcon, which swaps the drawable and may make the view
 * visible. When an animation ends, the inner listener posts advanceStatus to the main thread,
 * which turns a transient status into its idle one.
 */
package com.heytap.pictorial.video.view;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.utils.UiUtils;

import app.config3.MainHandler;

public class AudioMuteAnimView extends LottieAnimationView{
    private static final String TAG="AudioMuteAnimView";
    /**
     * While an animation runs, a repeat call to updateIcon with the same status within this many
     * milliseconds is dropped.
     */
    private static final long DUPLICATE_TIME_THRESHOLD=200;  //200ms
    /**
     * STATUS_RELEASED_IDLE and STATUS_MUTED show the sound-off drawable, STATUS_MUTED_IDLE and
     * STATUS_RELEASED show sound-on, and -1 means no state has been set yet.
     */
    private static final int STATUS_MUTED_IDLE=0;
    private static final int STATUS_MUTED=1;
    private static final int STATUS_RELEASED_IDLE=2;
    private static final int STATUS_RELEASED=3;

    /**
     * The last flag accepted as a change; the next updateMuteState call compares against it to
     * detect a real change.
     */
    public boolean muted = false;

    public int status=-1;
    /**
     * Status and time of the last redraw that went through, read only by the duplicate check in
     * updateIcon.
     */
    public int lastStatus=-1;
    public long lastUpdateTime=0;
    /**
     * When true, ensureVisible leaves the view's visibility as it is.
     */
    public boolean alwaysMute;
    public MuteAnimatorListener animatorListener=new MuteAnimatorListener();

    public AudioMuteAnimView(Context context) {
        this(context, null);
    }

    public AudioMuteAnimView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioMuteAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
           //屏蔽辅助黑暗模式
            setForceDarkAllowed(false);
        }
    }

    public void setAudioShouldAlwaysMute(boolean shouldAlwaysMute){
        this.alwaysMute=shouldAlwaysMute;
    }

    public void updateMuteState(boolean mute){
        PictorialLog.logDebug(TAG,"update mute:"+mute);
        PictorialLog.logDebug(TAG,"current status:"+status);
        // This is the first call since construction or reset, so the view goes straight to an idle
        // status: mute=true gives STATUS_RELEASED_IDLE (sound-off) and false gives
        // STATUS_MUTED_IDLE (sound-on).
        if (status==-1){
            if (mute){
                status=STATUS_RELEASED_IDLE;
            }else {
                status=STATUS_MUTED_IDLE;
            }
            muted=mute;
            updateIcon(true);
            return;
        }

        // A real change enters a transient status. On API 28 in dark mode this is skipped, the
        // idle branches below apply instead, and muted keeps its old value.
        if (mute!=muted&&!isMuteIconDisabled()){
            if (mute){
                status=STATUS_MUTED;
            }else {
                status=STATUS_RELEASED;
            }
            muted=mute;
            updateIcon(true);
            return;
        }

        // The idle status for the flag is restored unless the current status already shows the
        // right drawable; e.g. mute=true with status STATUS_MUTED_IDLE becomes
        // STATUS_RELEASED_IDLE.
        if (mute){
            if (!(status==STATUS_RELEASED_IDLE||status==STATUS_MUTED)){
                status=STATUS_RELEASED_IDLE;
                updateIcon(true);
            }
        }

        if (!mute){
            if (!(status==STATUS_MUTED_IDLE||status==STATUS_RELEASED)){
                status=STATUS_MUTED_IDLE;
                updateIcon(true);
            }
        }
    }

    public final boolean isMuteIconDisabled(){
        return (Build.VERSION.SDK_INT==Build.VERSION_CODES.P&&UiUtils.isDarkMode(getContext()));
    }

    public final void updateIcon(boolean animate){
        // A redraw is skipped only when all three hold: an animation is running, the status equals
        // the one last drawn, and fewer than 200 ms have passed.
        if (isAnimating()&&status==lastStatus&&System.currentTimeMillis()-lastUpdateTime<DUPLICATE_TIME_THRESHOLD){
            return;
        }
        PictorialLog.logDebug(TAG,"update status:"+status+" this:"+hashCode());
        // Status -1 matches neither branch, so the sound-off drawable stays as the default.
        int imgId= R.drawable.sound_off_v28_night;
        if (status==STATUS_RELEASED_IDLE||status==STATUS_MUTED){
            imgId=R.drawable.sound_off_v28_night;
        }else if (status==STATUS_MUTED_IDLE||status==STATUS_RELEASED){
            imgId=R.drawable.sound_on_v28_night;
        }
        setImageResource(imgId);
        ensureVisible();
        lastUpdateTime=System.currentTimeMillis();
        lastStatus=status;
    }

    public final void ensureVisible(){
        PictorialLog.logDebug(TAG,"[checkViewAndParentVisibility],isShown="+isShown()+".mAlwaysMute="+ alwaysMute);
        // isShown is false when this view or any ancestor is hidden, but only this view's own
        // visibility is set here.
        if (!isShown()&&!alwaysMute){
            setVisibility(VISIBLE);
        }
    }

    private void refreshIcon(){
        updateIcon(false);
    }

    /**
     * Setting status to -1 makes the next updateMuteState take the first-call branch again.
     */
    public void reset(){
        PictorialLog.logDebug(TAG,"reset");
        releaseAnimation();
        setImageDrawable(null);
        status=-1;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        PictorialLog.logDebug(TAG,"onAttachedToWindow");
        // Redraws the drawable for the current status whenever the view is attached again.
        refreshIcon();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PictorialLog.logDebug(TAG,"onDetachedFromWindow");
        releaseAnimation();
    }

    private void releaseAnimation() {
        if (isAnimating()){
            cancelAnimation();
        }
        // Removing all listeners means animatorListener will not call advanceStatus again until it
        // is registered again.
        removeAllAnimatorListeners();
    }

    public class MuteAnimatorListener implements Animator.AnimatorListener{

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The work is posted to the main handler, so advanceStatus runs on the main thread and
            // not inside the end callback.
            MainHandler.post(() -> refreshAfterAnimation(MuteAnimatorListener.this.outerView()));
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        private AudioMuteAnimView outerView() {
            return AudioMuteAnimView.this;
        }
    }

    /**
     * MUTED becomes RELEASED_IDLE and RELEASED becomes MUTED_IDLE, so the drawable group stays the
     * same; an idle status is left unchanged and only redrawn.
     */
    public final void advanceStatus() {
        if (status==STATUS_MUTED){
            status=STATUS_RELEASED_IDLE;
        }else if (status==STATUS_RELEASED){
            status=STATUS_MUTED_IDLE;
        }
        updateIcon(true);
    }

    public static void refreshAfterAnimation(AudioMuteAnimView view) {
        view.advanceStatus();
    }
}
