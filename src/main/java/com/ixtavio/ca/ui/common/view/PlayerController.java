/*
 * Keeps a set of optional control views (play, pause, replay, loading, time labels and a seek bar)
 * in step with one bound MediaPlayerView. The fluent setters store each view, register this class
 * as its click listener and give it its starting visibility; bindPlayerView then attaches the
 * player and returns the controls to the idle layout. Player callbacks (state, loading, error) and
 * the play and pause actions switch which buttons are visible through overridable hooks. A
 * main-looper handler delays the loading indicator and, while the player reports playing,
 * refreshes position once a second. An optional MobileConfirm dialog can be shown in place of the
 * controls.
 */
package com.ixtavio.ca.ui.common.view;

import static app.ui.util.ViewHelper.setClickListener;
import static app.ui.util.ViewHelper.setViewVisibility;
import static app.ui.util.ViewHelper.setVisibilityAll;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;

import logging.TraceLog;

import player.BasePlayerController;

/**
 * 通用播放控制器
 */
public class PlayerController extends BasePlayerController implements View.OnClickListener {

    private static final String TAG = "PlayerController";

    public View playButton; //播放按钮 用于播放
    public View pauseButton; //暂停播放按钮 用于暂停
    public View replayButton; //重播按钮 用于播放
    public View loadingView; //加载中View

    /**
     * Milliseconds. onLoadingChanged uses this as the delay for message 1, so a load that ends
     * within this time never shows the loading view.
     */
    public long loadingDelay = 200; //延迟显示，防止加载动画瞬间闪动

    /**
     * Bound to the main looper so its messages may touch views. Message 1 shows loadingView;
     * onLoadingChanged posts it, and both resetViews and the end of loading remove it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                setViewVisibility(loadingView, View.VISIBLE);
            } else if (msg.what == 2) {
                // Message 2 ticks the time views and progress bar once a second while playing.
                updateProgress(false);
                // The tick reschedules itself only while the player reports playing, so a pause or
                // completion ends the chain; onPlay starts it again.
                if (playerView != null && playerView.isPlaying()) {
                    sendEmptyMessageDelayed(2, 1000);
                }
            }
        }
    };

    /**
     * Optional; while null, showMobileConfirm returns false and dismissMobileConfirm does nothing.
     */
    public MobileConfirm mobileConfirm; //移动网络弹窗

    /**
     * Set only through bindPlayerView. Each accessor and action in this class checks it for null
     * and falls back to false or 0.
     */
    public MediaPlayerView playerView;
    /**
     * Set by onError. The next playWithMobileConfirm clears it and reloads the media instead of
     * starting it.
     */
    public boolean hasError;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public SeekBar progressBar;

    public PlayerController(@NonNull Context context) {
    }

    /**
     * Returns the controls to the idle layout: only the play button visible, the confirm dialog
     * dismissed, and any pending delayed loading display cancelled.
     */
    private void resetViews() {
        setViewVisibility(playButton, View.VISIBLE);
        setViewVisibility(loadingView, View.GONE);
        setViewVisibility(pauseButton, View.GONE);
        if (replayButton != playButton) { //处理按钮可以复用的情况,playButton可以同于replayButton,设置为GONE replayButton也为隐藏了
            setViewVisibility(replayButton, View.GONE);
        }
        dismissMobileConfirm();
        // Without this, a loading message posted just before the reset would make the loading view
        // appear afterwards.
        handler.removeMessages(1);
    }

    /**
     * 设置移动网络播放确认{@link MobileConfirm},{@link #playWithMobileConfirm(Boolean)},
     * {@link #showMobileConfirm()}会用到.
     *
     * @param confirm 移动网络播放确认
     * @return 自身
     */
    public PlayerController setMobileConfirm(@Nullable MobileConfirm confirm) {
        mobileConfirm = confirm;
        return this;
    }

    /**
     * 设置暂停按钮，调用{@link #pause()}方法会隐藏{@param pauseButton}，显示{@link #playButton}
     *
     * @param pauseButton 暂停按钮
     * @return 自身
     */
    public PlayerController setPauseButton(@Nullable View pauseButton) {
        this.pauseButton = pauseButton;
        setClickListener(pauseButton, this);
        // Starts hidden to match the idle layout, where only the play button shows.
        setViewVisibility(pauseButton, View.GONE);
        return this;
    }

    /**
     * 设置播放按钮。调用{@link #play()},{@link #playWithMobileConfirm(Boolean)}方法会隐藏这个
     * {@param playButton}按钮,显示{@link #pauseButton}按钮
     *
     * @param playButton 播放按钮
     * @return 自身
     */
    public PlayerController setPlayButton(@Nullable View playButton) {
        this.playButton = playButton;
        setClickListener(playButton, this);
        setViewVisibility(playButton, View.VISIBLE);
        return this;
    }

    /**
     * 设置加载View
     *
     * @param loadingView 加载View
     * @return 自身
     */
    public PlayerController setLoadingView(@Nullable View loadingView) {
        this.loadingView = loadingView;
        // Stays hidden until message 1 fires, loadingDelay after loading starts.
        setViewVisibility(loadingView, View.GONE);
        return this;
    }

    /**
     * 设置重新播放按钮，播放完成时会显示重播按钮
     *
     * @param replayButton 重新播放按钮
     * @return 自身
     */
    public PlayerController setReplayButton(@Nullable View replayButton) {
        this.replayButton = replayButton;
        setClickListener(replayButton, this);
        if (this.replayButton != playButton) {  //处理按钮可以复用的情况,playButton可以同于replayButton
            setViewVisibility(replayButton, View.GONE);
        }
        return this;
    }

    /**
     * Optional; onProgressUpdate writes the formatted position here when it is not null.
     */
    public PlayerController setCurrentTimeView(@Nullable TextView currentTimeView) {
        this.currentTimeView = currentTimeView;
        return this;
    }

    public PlayerController setTotalTimeView(@Nullable TextView totalTimeView) {
        this.totalTimeView = totalTimeView;
        return this;
    }

    /**
     * A drag by the user seeks the player and is reported through onProgressUpdate with byUser.
     */
    public PlayerController setProgressBar(@Nullable SeekBar progressBar) {
        this.progressBar = progressBar;
        if (progressBar != null) {
            progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek. setProgress from onProgressUpdate also fires this
                    // callback, with fromUser false, and seeking on that would feed back into the
                    // bar.
                    if (fromUser) {
                        long duration = getDuration();
                        // Maps bar position to milliseconds in long arithmetic before the int
                        // cast. For example, duration 120000 with progress 50 of max 100 gives
                        // 60000. Math.max keeps a max of 0 from dividing by zero.
                        seekTo((int) (duration * progress / Math.max(1, seekBar.getMax())));
                        // Passing true refreshes the time labels but leaves the bar where the user
                        // is dragging it.
                        updateProgress(true);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        return this;
    }

    /**
     * Reads position and duration from the player (0 when none is bound) and passes them to the
     * overridable onProgressUpdate.
     */
    public final void updateProgress(boolean byUser) {
        onProgressUpdate(getCurrentPosition(), getDuration(), byUser);
    }

    /**
     * Shows position and duration as m:ss and moves the bar; subclasses may react to seeks.
     */
    public void onProgressUpdate(long cp, long tp, boolean byUser) {
        if (currentTimeView != null) {
            currentTimeView.setText(formatTime(cp));
        }
        if (totalTimeView != null) {
            totalTimeView.setText(formatTime(tp));
        }
        // tp > 0 avoids dividing by zero while the duration is unknown. For example, cp 30000, tp
        // 120000 and max 100 give progress 25. byUser skips the move so the bar does not jump
        // under the user's finger.
        if (progressBar != null && tp > 0 && !byUser) {
            progressBar.setProgress((int) (cp * progressBar.getMax() / tp));
        }
    }

    /**
     * Negative input clamps to 0:00, and minutes do not roll over into hours. For example, 125000
     * ms gives 2:05 and 3725000 ms gives 62:05. Locale.US keeps the seconds in ASCII digits
     * whatever the device locale.
     */
    public static String formatTime(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return (seconds / 60) + ":" + String.format(java.util.Locale.US, "%02d", seconds % 60);
    }

    /**
     * Replaces the bound player and puts every control back in the idle layout through resetViews.
     */
    @Override
    public void bindPlayerView(MediaPlayerView playerView) {
        TraceLog.debug(TAG, "bindPlayerView: playerView = " + playerView);
        this.playerView = playerView;
        resetViews();
    }

    @Override
    public void dismissMobileConfirm() {
        // Reads through getMobileConfirm, so a subclass override of that getter is honored here
        // and in isMobileConfirmShowing and showMobileConfirm.
        MobileConfirm confirm = getMobileConfirm();
        TraceLog.debug(TAG, "dismissMobileConfirm: " + confirm);
        if (confirm != null) {
            confirm.dismiss();
        }
    }

    @Override
    public boolean isMobileConfirmShowing() {
        MobileConfirm confirm = getMobileConfirm();
        TraceLog.debug(TAG, "isMobileConfirmShowing: " + confirm);
        return confirm != null && confirm.isShowing();
    }

    /**
     * Leaves only the play button visible and sets hasError, so the next play reloads the media
     * rather than starting it.
     */
    @Override
    public void onError(int first, int second, Bundle bundle, Throwable throwable) {
        TraceLog.debug(TAG, "onError: type = " + first + ", extra = " + second
                + ", extras = " + bundle + ", error = " + throwable);
        setViewVisibility(pauseButton, View.GONE);
        setViewVisibility(replayButton, View.GONE);
        setViewVisibility(playButton, View.VISIBLE);
        hasError = true;
    }

    @Override
    public void onFullScreenChanged(boolean isFullScreen) {

    }

    /**
     * Loading hides the play, pause and replay buttons at once, but the loading view appears only
     * after loadingDelay. When loading ends, only the loading view is hidden; the buttons stay as
     * they are until another callback sets them.
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {
        TraceLog.debug(TAG, "onLoadingChanged: " + isLoading);

        if (isLoading) {
            setViewVisibility(playButton, View.GONE);
            setViewVisibility(pauseButton, View.GONE);
            setViewVisibility(replayButton, View.GONE);
            handler.sendEmptyMessageDelayed(1, loadingDelay);
        } else {
            handler.removeMessages(1);
            setViewVisibility(loadingView, View.GONE);
        }
    }

    @Override
    public void onStateChanged(int playState) {
        TraceLog.debug(TAG, "onStateChanged: playState = " + playState);
        // Codes without a case are ignored. 64 goes to onCompletion, 8 to onPlay, 16 to onPause
        // and 4 to onReady; 32 resets the controls only when isPlaying() returns false.
        switch (playState) {
            case 64:
                onCompletion();
                break;
            case 8:
                onPlay();
                break;
            case 16:
                onPause();
                break;
            case 32:
                if (!isPlaying()) {
                    reset();
                }
                break;
            case 4:
                onReady();
                break;
            default:
        }
    }

    /**
     * Restores the idle controls before calling the onReset hook, so subclasses see the reset
     * layout.
     */
    @Override
    public void reset() {
        TraceLog.debug(TAG, "reset: ");
        resetViews();
        onReset();
    }

    /**
     * Returns true only when a player is bound, the buffer is below 100 percent and the confirm
     * agrees to show. In that case every control, including the loading view, is hidden while the
     * dialog is up.
     */
    @Override
    public boolean showMobileConfirm() {
        MediaPlayerView playerView = this.playerView;
        if (playerView == null) {
            return false;
        }
        int percentage = getBufferPercentage();
        if (percentage >= 100) {
            TraceLog.debug(TAG, "showMobileConfirm: full BufferPercentage");
            return false;
        }
        MobileConfirm confirm = getMobileConfirm();
        TraceLog.debug(TAG, "showMobileConfirm: " + confirm + ", bufferPercentage = " + percentage);
        boolean result;
        if (confirm != null && confirm.show(this, playerView)) {
            setVisibilityAll(View.GONE, playButton, pauseButton, replayButton, loadingView);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public int getBufferPercentage() {
        MediaPlayerView playerView = this.playerView;
        if (playerView != null) {
            return playerView.getBufferPercentage();
        }
        return 0;
    }

    public long getCurrentPosition() {
        MediaPlayerView playerView = this.playerView;
        if (playerView != null) {
            return playerView.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Returns 0 when no player is bound; onProgressUpdate then leaves the bar unchanged.
     */
    public long getDuration() {
        MediaPlayerView playerView = this.playerView;
        if (playerView != null) {
            return playerView.getDuration();
        }
        return 0;
    }

    /**
     * 获取移动网络播放确认{@link MobileConfirm}
     *
     * @return 移动网络播放确认
     */
    @Nullable
    public MobileConfirm getMobileConfirm() {
        return mobileConfirm;
    }

    public boolean isPlaying() {
        MediaPlayerView playerView = this.playerView;
        if (playerView != null) {
            return playerView.isReloading();
        }
        return false;
    }

    /**
     * 提供按钮的点击实现，子类一般无需override此方法，只需要复写{@link #play()},{@link #pause()}方法
     *
     * @param view 按钮
     */
    @Override
    public void onClick(View view) {
        // Play and replay both go through play(). When both fields hold the same view, the first
        // branch handles it.
        if (view == playButton) {
            play();
        } else if (view == replayButton) {
            play();
        } else if (view == pauseButton) {
            pause();
        }
    }

    /**
     * 播放完成时的状态改变,默认实现为隐藏播放按钮，显示重播按钮，子类可以复写这个行为.
     */
    public void onCompletion() {
        // When play and replay are one view, hiding play would also hide replay, so that step is
        // skipped and the shared view ends up visible.
        TraceLog.debug(TAG, "onCompletion: ");
        if (replayButton != playButton) { //处理按钮可以复用的情况
            setViewVisibility(playButton, View.GONE);
        }
        setViewVisibility(pauseButton, View.GONE);
        setViewVisibility(replayButton, View.VISIBLE);
    }

    /**
     * 暂停后调用这个方法,默认显示{@link #playButton},隐藏{@link #pauseButton},隐藏
     * {@link #replayButton}(如果没有复用播放按钮的话).子类可以复写这个行为.
     */
    public void onPause() {
        TraceLog.debug(TAG, "onPause: ");
        setViewVisibility(playButton, View.VISIBLE);
        setViewVisibility(pauseButton, View.GONE);
        if (replayButton != playButton) {
            setViewVisibility(replayButton, View.GONE);
        }
    }

    /**
     * 播放时调用这个方法,默认隐藏{@link #playButton},{@link #replayButton},关闭移动网络播放确认{@link MobileConfirm},
     * 显示{@link #pauseButton}.子类可以复写这个行为.
     */
    public void onPlay() {
        // Besides swapping the buttons, this closes any confirm dialog and starts the progress
        // tick.
        TraceLog.debug(TAG, "onPlay: ");
        setViewVisibility(playButton, View.GONE);
        setViewVisibility(pauseButton, View.VISIBLE);
        setViewVisibility(replayButton, View.GONE);
        dismissMobileConfirm();
        // Sending without delay refreshes the labels at once; the handler then keeps rescheduling
        // while the player reports playing.
        handler.sendEmptyMessage(2);
    }

    /**
     * Empty hook for subclasses, reached through onStateChanged for state 4.
     */
    public void onReady() {
        TraceLog.debug(TAG, "onReady: ");
    }

    /**
     * Empty hook for subclasses, called by reset() after the controls are back in the idle layout.
     */
    public void onReset() {
        TraceLog.debug(TAG, "onReset: ");
    }

    /**
     * Updates the buttons only when the player reports that the pause succeeded. Otherwise the
     * layout is left unchanged and false is returned.
     */
    public boolean pause() {
        TraceLog.info(TAG, "pause: ");
        MediaPlayerView playerView = this.playerView;
        if (playerView == null) {
            return false;
        }
        if (playerView.pause()) {
            onPause();
            return true;
        }
        return false;
    }

    public boolean play() {
        return playWithMobileConfirm(null);
    }

    /**
     * A null mobileConfirm means a plain start(). A non-null value goes to startPlayback; the
     * MobileConfirm contract describes calling this method after the user answers.
     */
    public boolean playWithMobileConfirm(Boolean mobileConfirm) {
        TraceLog.info(TAG, "play: mobileConfirm = " + mobileConfirm);
        MediaPlayerView playerView = this.playerView;
        if (playerView == null) {
            return false;
        }
        // After an error the media is reloaded instead of started, and onPlay is not called on
        // this path. The buttons stay as onError left them until a later callback changes them.
        if (hasError) {
            hasError = false;
            return playerView.reload(mobileConfirm);
        }
        boolean result;
        if (mobileConfirm != null) {
            result = playerView.startPlayback(mobileConfirm);
        } else {
            result = playerView.start();
        }
        if (result) {
            onPlay();
        }
        return result;
    }

    /**
     * Position is in the same units as getDuration, as the seek bar mapping assumes. Returns false
     * when no player is bound.
     */
    public boolean seekTo(int position) {
        MediaPlayerView playerView = this.playerView;
        return playerView != null && playerView.seekTo(position);
    }

    /**
     * Optional hook that asks before playing over a mobile network. show reports whether a dialog
     * actually appeared, and that decides whether showMobileConfirm hides the controls.
     */
    public interface MobileConfirm {

        /**
         * 显示移动网络播放确认，确认后可通过{@link PlayerController#playWithMobileConfirm(Boolean)}继续播放视频
         *
         * @param playerController 播放控制器,用来调用{@link PlayerController#playWithMobileConfirm(Boolean)}方法
         * @param playerView       播放View
         * @return 是否显示了确认对话框
         */
        boolean show(PlayerController playerController, MediaPlayerView playerView);

        /**
         * May be called when nothing is showing, because resetViews and onPlay call
         * dismissMobileConfirm unconditionally.
         */
        void dismiss();

        boolean isShowing();
    }
}
