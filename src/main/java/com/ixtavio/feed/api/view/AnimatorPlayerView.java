/*
 * Drives an animation-based player inside the generic player view: the view lazily creates one
 * AnimatorMediaPlayer, registers itself as its listener, and reuses it on later requests. The view
 * hides its container, keeps a transparent background, declines fullscreen changes and reports
 * itself bound; setUp then prepares that player with a duration.
 */
package com.ixtavio.feed.api.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import logging.Logger2;
import app.player.AbstractMediaPlayer;
import app.player.AnimatorMediaPlayer;

public class AnimatorPlayerView extends PlayerView {
    public AnimatorMediaPlayer animatorPlayer;

    public AnimatorPlayerView(Context context) {
        this(context, null);
    }

    public AnimatorPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container.setVisibility(GONE);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public AbstractMediaPlayer createMediaPlayer(Context context) {
        // Reusing the existing instance keeps the listener registration and any prepared state.
        if (animatorPlayer == null) {
            animatorPlayer = new AnimatorMediaPlayer(context);
            animatorPlayer.setListener(this);
        }
        return animatorPlayer;
    }

    @Override
    public boolean enterFullscreen() {
        return false;
    }

    @Override
    public boolean exitFullscreen() {
        return false;
    }

    @Override
    public boolean isBoundToPlayer() {
        return true;
    }

    public void setUp(long duration) {
        Logger2.log("AnimatorPlayerView", "setUp: duration = " + duration);
        setUp2("", "", null);
        // The player stays null until createMediaPlayer runs, so prepare is skipped before then.
        if (animatorPlayer != null) {
            animatorPlayer.prepare(duration);
        }
    }
}
