package com.ixtavio.ca.ui.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;

import player.BasePlayerController;

/**
 * Shows the seconds of video left while the card's player plays; hidden otherwise. Its controller
 * is attached to the player view, which tells it of each state change.
 */
public class AdCountDownView extends TextView {
    public MediaPlayerView playerView;

    public final BasePlayerController playerController = new BasePlayerController() {
        @Override
        public void bindPlayerView(MediaPlayerView view) {
            playerView = view;
        }

        @Override
        public void onStateChanged(int playState) {
            tick();
        }

        @Override
        public void reset() {
            removeCallbacks(ticker);
            setVisibility(GONE);
        }
    };

    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };

    public AdCountDownView(Context context) {
        this(context, null);
    }

    public AdCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePlayerController getPlayerController() {
        return playerController;
    }

    /** Shows the seconds left and comes back in a second while playing. */
    public void tick() {
        removeCallbacks(ticker);
        MediaPlayerView view = playerView;
        if (view == null || !view.isPlaying() || view.getDuration() <= 0) {
            setVisibility(GONE);
            return;
        }
        long left = Math.max(0, (view.getDuration() - view.getCurrentPosition() + 999) / 1000);
        setText(String.valueOf(left));
        setVisibility(VISIBLE);
        postDelayed(ticker, 1000L);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(ticker);
    }
}
