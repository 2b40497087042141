// Stand-in for com.heytap.heytapplayer.HeytapPlayer (the Heytap player SDK, an ExoPlayer build; not served): keeps the player's state (source, play-when-ready, position, playback state 1 idle, 2 buffering, 3 ready, 4 ended) and tells its listeners; nothing decodes here, so a prepared source stays buffering.
package com.heytap.heytapplayer;

import android.view.TextureView;

import java.util.concurrent.CopyOnWriteArrayList;

public class HeytapPlayer {

    public interface EventListener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }

    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playWhenReady;
    private int playbackState = 1;
    private long position;
    private String source;
    private TextureView textureView;

    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void setVideoTextureView(TextureView view) {
        textureView = view;
    }

    /** Opens a source: the player buffers it from the start. */
    public void prepare(String uri) {
        source = uri;
        position = 0;
        setState(uri == null ? 1 : 2);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyState();
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public long getCurrentPosition() {
        return position;
    }

    /** Nothing is decoded, so the duration stays unknown (C.TIME_UNSET). */
    public long getDuration() {
        return Long.MIN_VALUE + 1;
    }

    private float volume = 1f;

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void seekTo(long positionMs) {
        position = Math.max(0, positionMs);
    }

    public void stop() {
        playWhenReady = false;
        setState(1);
    }

    public void release() {
        stop();
        source = null;
        textureView = null;
        listeners.clear();
    }

    private void setState(int state) {
        playbackState = state;
        notifyState();
    }

    private void notifyState() {
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }
}
