/*
 * Overlay of playback controls for a player. After inflation it finds its child views and hands
 * the play, pause, replay, loading, time and progress views to a PlayerController. It then shows
 * or hides the control bar in response to playback events and taps. A single handler message hides
 * the bar after a delay, and every show cancels any pending hide first. The fullscreen buttons ask
 * the attached PlayerView to switch modes, and the bar is restyled only when the player reports
 * success. The host must call attachPlayerView after inflation, because the controller exists only
 * once onFinishInflate has run.
 */
package com.ixtavio.ca.ui.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.util.CommonUtils2;
import app.ui.util.ViewHelper;
import com.ixtavio.ca.ui.common.R;
import com.ixtavio.feed.api.view.PlayerView;

import com.ixtavio.ca.ui.common.view.PlayerController;

/**
 * 视频播放控制视图。
 */

public class VideoControlView extends FrameLayout implements View.OnClickListener {
    /**
     * These views are looked up by id in onFinishInflate and are null when the inflated layout
     * lacks that id.
     */
    @Nullable
    public View controlLayout;
    @Nullable
    public View fullscreenButton;
    @Nullable
    public View fullscreenExitButton;
    @Nullable
    public View fullscreenBackButton;

    @Nullable
    public View backLayout;
    @Nullable
    public TextView titleView;

    /**
     * Created in onFinishInflate and null before it.
     */
    public PlayerController playerController;
    /**
     * Set by attachPlayerView. onClick calls it without a null check, so the fullscreen buttons
     * need a player attached first.
     */
    public PlayerView playerView;

    /**
     * Message what 1 is the only message handled, and it hides the control bar. The no-argument
     * Handler binds to the looper of the thread that constructs the view.
     */
    public final Handler controlHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    hideControlLayout();
                    break;
            }
        }
    };

    public VideoControlView(@NonNull Context context) {
        this(context, null);
    }

    public VideoControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run after onFinishInflate; otherwise the controller handed to the player is still null.
     */
    public void attachPlayerView(PlayerView view) {
        this.playerView = view;
        view.setController(getPlayerController());
    }

    public final void applyFullscreenLayout(boolean fullscreen) {
        View v = findViewById(R.id.feed_ctrl_share);
        ViewGroup ctl = findViewById(R.id.feed_ctl_control_bottom);
        // If the share button or the bottom bar is missing, this method does nothing and the sizes
        // stay as they were.
        if (v == null || ctl == null) return;
        FrameLayout.LayoutParams shareLayoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
        FrameLayout.LayoutParams ctlLayoutParams = (FrameLayout.LayoutParams) ctl.getLayoutParams();
        // Fullscreen uses 44dp side insets and a 102dp bar. The inline layout uses 16dp padding, a
        // 20dp end margin on the share button and a 56dp bar.
        if (fullscreen) {
            shareLayoutParams.setMarginEnd(dpToPx(44));
            ctlLayoutParams.height = dpToPx(102);
            ctl.setPadding(dpToPx(44), 0, dpToPx(44), 0);
        } else {
            shareLayoutParams.setMarginEnd(dpToPx(20));
            ctlLayoutParams.height = dpToPx(56);
            ctl.setPadding(dpToPx(16), 0, dpToPx(16), 0);
        }
        // Reassigning the params requests a new layout, so the changed sizes are applied.
        v.setLayoutParams(shareLayoutParams);
        ctl.setLayoutParams(ctlLayoutParams);
    }

    public final int dpToPx(float dp) {
        return CommonUtils2.dpToPxInt(dp);
    }

    public PlayerController getPlayerController() {
        return playerController;
    }

    public final void hideControlLayout() {
        ViewHelper.setViewVisibility(controlLayout, GONE);
    }

    public void enterFullscreenLayout() {
        applyFullscreenLayout(true);
        ViewHelper.setViewVisibility(fullscreenExitButton, VISIBLE);
        ViewHelper.setViewVisibility(backLayout, VISIBLE);
        ViewHelper.setViewVisibility(fullscreenButton, GONE);
    }

    public void exitFullscreenLayout() {
        applyFullscreenLayout(false);
        ViewHelper.setViewVisibility(fullscreenButton, VISIBLE);
        ViewHelper.setViewVisibility(fullscreenExitButton, GONE);
        ViewHelper.setViewVisibility(backLayout, GONE);
    }

    public final void showControlLayout(int delayTimeForHide) {
        ViewHelper.setViewVisibility(controlLayout, VISIBLE);
        // Dropping any queued hide first means only the latest call decides when the bar
        // disappears. For example, an auto-hide at 3000ms followed by showControlLayoutNow keeps
        // the bar on screen.
        controlHandler.removeMessages(1);
        //auto hide after the given delay
        if (delayTimeForHide != 0) {
            Message msg = controlHandler.obtainMessage(1);
            controlHandler.sendMessageDelayed(msg, delayTimeForHide);
        }
    }

    public final void showControlLayoutNow() {
        showControlLayout(0);
    }

    public final void showControlLayoutAutoHide() {
        showControlLayout(3000);
    }

    @Override
    public void onClick(View v) {
        // The layout changes only after the player returns true, so a refused mode switch leaves
        // the buttons as they were.
        if (v == fullscreenButton) {
            if (playerView.enterFullscreen()) {
                enterFullscreenLayout();
            }
        } else if (v == fullscreenExitButton || v == fullscreenBackButton) {
            if (playerView.exitFullscreen()) {
                exitFullscreenLayout();
            }
        }
        // Any click on these buttons restarts the 3-second auto-hide timer.
        showControlLayoutAutoHide();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View loadingView = findViewById(R.id.feed_ctrl_loading);
        View playButton = findViewById(R.id.feed_ctrl_play);
        View pauseButton = findViewById(R.id.feed_ctrl_pause);
        View replayButton = findViewById(R.id.feed_ctrl_replay);
        TextView currentTimeView = findViewById(R.id.feed_ctrl_time_current);
        TextView totalTimeView = findViewById(R.id.feed_ctrl_time);
        SeekBar progress = findViewById(R.id.feed_ctrl_progress);
        controlLayout = findViewById(R.id.feed_ctrl_control_layout);
        fullscreenButton = findViewById(R.id.feed_ctrl_fullscreen);
        fullscreenExitButton = findViewById(R.id.feed_ctrl_fullscreen_exit);
        fullscreenBackButton = findViewById(R.id.feed_ctrl_fullscreen_back);
        backLayout = findViewById(R.id.feed_ctrl_back_layout);
        titleView = findViewById(R.id.feed_ctrl_title);


        ViewHelper.setClickListener(fullscreenButton, this);
        ViewHelper.setClickListener(fullscreenExitButton, this);
        ViewHelper.setClickListener(fullscreenBackButton, this);
        // Tapping the view itself toggles the bar: it hides the bar if it is on screen, and
        // otherwise shows it with auto-hide.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controlLayout != null && controlLayout.isShown()) {
                    hideControlLayout();
                } else {
                    showControlLayoutAutoHide();
                }
            }
        });

        (playerController = new PlayerController(getContext()) {
            @Override
            public void onProgressUpdate(long cp, long tp, boolean byUser) {
                if (byUser) {
                    showControlLayoutAutoHide();
                }
            }

            @Override
            public void onError(int playState, int rsCode, Bundle data, Throwable error) {
                super.onError(playState, rsCode, data, error);
                showControlLayoutNow();
            }

            @Override
            public boolean showMobileConfirm() {
                // The bar is hidden only when the superclass reports that it showed the
                // mobile-data confirmation, so the two never overlap.
                if (super.showMobileConfirm()) {
                    hideControlLayout();
                    return true;
                }
                return false;
            }

            @Override
            public void onCompletion() {
                super.onCompletion();
                showControlLayoutNow();
            }

            @Override
            public void onPause() {
                super.onPause();
                showControlLayoutNow();
            }

            @Override
            public void onPlay() {
                super.onPlay();
                hideControlLayout();
            }

            @Override
            public void onReset() {
                super.onReset();
                showControlLayoutNow();
            }
        }).setLoadingView(loadingView)
                .setPlayButton(playButton)
                .setPauseButton(pauseButton)
                .setReplayButton(replayButton)
                .setCurrentTimeView(currentTimeView)
                .setTotalTimeView(totalTimeView)
                .setProgressBar(progress);

        //可定制的流量弹框
        View mobileConfirmView = findViewById(R.id.feed_ctrl_mobile_confirm);
        // setMobileConfirm is called only when the layout's view implements MobileConfirm.
        if (mobileConfirmView instanceof PlayerController.MobileConfirm) {
            playerController.setMobileConfirm((PlayerController.MobileConfirm) mobileConfirmView);
        }
    }

    /**
     * Does nothing when the layout has no title view.
     */
    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
