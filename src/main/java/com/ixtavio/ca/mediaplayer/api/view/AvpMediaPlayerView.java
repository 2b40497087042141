package com.ixtavio.ca.mediaplayer.api.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The player of an ad's foreground video (an effect played over the ad's main video): it keeps
 * the video's own aspect ratio and follows the main player it is attached to for the given
 * length.
 */
public class AvpMediaPlayerView extends MediaPlayerView {

    /** Told when the foreground video's play state changes. */
    public abstract static class OnPlayStateChangedListener extends PlayStateListener {
    }

    /** The main player this video plays over; null when it plays on its own. */
    @Nullable
    public MediaPlayerView mainPlayer;
    /** How long the foreground video plays, in milliseconds; 0 for its own length. */
    public long playDurationMs;

    public AvpMediaPlayerView(@NonNull Context context) {
        super(context);
    }

    public AvpMediaPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shapes the view to the video's size; ignored unless both sides are positive. */
    public void applyVideoSize(int widthPx, int heightPx) {
        if (widthPx > 0 && heightPx > 0) {
            setTextureRatio((float) widthPx / heightPx);
        }
    }

    public void attachPlayer(@Nullable MediaPlayerView mainPlayer, long playDurationMs) {
        this.mainPlayer = mainPlayer;
        this.playDurationMs = playDurationMs;
    }

    public void setUp(String source, @Nullable Map<String, String> headers) {
        setUp2(source, null, headers);
    }
}
