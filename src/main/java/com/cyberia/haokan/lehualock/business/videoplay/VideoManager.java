package com.cyberia.haokan.lehualock.business.videoplay;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.TextureView;
import android.view.View;

import com.heytap.heytapplayer.HeytapPlayer;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The module's one video player, lent to one view at a time (a page or list item showing a
 * TextureView, a play button and a loading view). play() moves the player to a view and starts the
 * url there; the view before it gets its play button back. Player states (1 idle, 2 buffering,
 * 3 ready, 4 ended) reach the current view through its handler on the main thread: the loading
 * view shows while buffering, the play button while not playing.
 */
public class VideoManager implements HeytapPlayer.EventListener {

    /** A view that can show the player. */
    public interface PlayerView {
        View getCoverView();

        PlayerHandler getHander();

        View getPlayBtn();

        View getProgressView();

        TextureView getTextureView();
    }

    /** A view that also hears the video's size. */
    public interface PlayerHost extends PlayerView {
        void onVideoSizeChanged(int videoWidth, int videoHeight, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }

    /** A view that also hears the play progress. */
    public interface PlayerListener extends PlayerView {
        void onProgress(int currentPos, int duration, int percent, float speed);
    }

    /** A view that hears every player state change itself (e.g. the trim page). */
    public interface VideoHolder extends PlayerView {
        @Override
        VideoHandler getHander();

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    /** Applies player states to its view's play button and loading view. */
    public static class PlayerHandler extends Handler {
        static final int MSG_STATE = 1;
        final WeakReference<PlayerView> view;

        public PlayerHandler(PlayerView view) {
            super(Looper.getMainLooper());
            this.view = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            PlayerView v = view.get();
            if (v == null || msg.what != MSG_STATE) {
                return;
            }
            boolean playWhenReady = msg.arg1 == 1;
            int state = msg.arg2;
            if (v.getProgressView() != null) {
                v.getProgressView().setVisibility(playWhenReady && state == 2 ? View.VISIBLE : View.GONE);
            }
            if (v.getPlayBtn() != null) {
                v.getPlayBtn().setVisibility(playWhenReady && (state == 2 || state == 3) ? View.GONE : View.VISIBLE);
            }
        }
    }

    /** Hands player states to its VideoHolder, which shows them itself. */
    public static class VideoHandler extends PlayerHandler {
        public VideoHandler(VideoHolder holder) {
            super(holder);
        }

        @Override
        public void handleMessage(Message msg) {
            PlayerView v = view.get();
            if (v instanceof VideoHolder && msg.what == MSG_STATE) {
                ((VideoHolder) v).onPlayerStateChanged(msg.arg1 == 1, msg.arg2);
            }
        }
    }

    private static final VideoManager INSTANCE = new VideoManager();

    public static VideoManager getInstance() {
        return INSTANCE;
    }

    private HeytapPlayer player;
    private PlayerView current;
    private String url;
    private boolean loop;
    private final CopyOnWriteArrayList<VideoHolder> listeners = new CopyOnWriteArrayList<>();

    /** The player, made on first use. */
    public HeytapPlayer getPlayer() {
        if (player == null) {
            player = new HeytapPlayer();
            player.addListener(this);
            player.setVolume(audioOn ? 1f : 0f);
        }
        return player;
    }

    /** Starts url on view (tag names the source kind); the same url on the same view just resumes. */
    public void play(PlayerView view, String url, String tag, boolean loop) {
        HeytapPlayer p = getPlayer();
        this.loop = loop;
        if (view == current && url != null && url.equals(this.url) && p.getPlaybackState() != 1
                && p.getPlaybackState() != 4) {
            p.setPlayWhenReady(true);
            return;
        }
        detach();
        current = view;
        this.url = url;
        p.setVideoTextureView(view.getTextureView());
        p.prepare(url);
        p.setPlayWhenReady(true);
    }

    public void pause(PlayerView view, int reason) {
        if (view == current) {
            pause();
        }
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void pauseCurrent() {
        pause();
    }

    public void resumePlay(PlayerView view) {
        if (view == current && player != null && url != null) {
            player.setPlayWhenReady(true);
        }
    }

    /** Tap on the playing view: mode 1 toggles play and pause. */
    public void switchTo(PlayerView view, int mode) {
        if (view == current && player != null && mode == 1) {
            player.setPlayWhenReady(!player.getPlayWhenReady());
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    /** The view goes away: the player is freed if it was there. */
    public void release(PlayerView view) {
        if (view == current) {
            release();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        current = null;
        url = null;
    }

    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady()
                && (player.getPlaybackState() == 2 || player.getPlaybackState() == 3);
    }

    public boolean isPlayerActive() {
        return player != null && current != null && player.getPlaybackState() != 1;
    }

    private boolean audioOn = true;

    /** Sound on or off for the video playing now and the ones after it. */
    public void setAudio(boolean on) {
        audioOn = on;
        if (player != null) {
            player.setVolume(on ? 1f : 0f);
        }
    }

    /** A list's video holder comes into view: it hears the player's states (as addListener). */
    public void attachHolder(VideoHolder holder) {
        if (holder != null) {
            addListener(holder);
        }
    }

    public void detachHolder(VideoHolder holder) {
        if (holder != null) {
            removeListener(holder);
        }
    }

    public void addListener(VideoHolder holder) {
        listeners.addIfAbsent(holder);
    }

    public void removeListener(VideoHolder holder) {
        listeners.remove(holder);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == 4 && loop && player != null && url != null) {
            player.prepare(url);
            player.setPlayWhenReady(true);
            return;
        }
        PlayerView view = current;
        if (view != null && view.getHander() != null) {
            view.getHander().obtainMessage(PlayerHandler.MSG_STATE, playWhenReady ? 1 : 0, playbackState).sendToTarget();
        }
        for (VideoHolder holder : listeners) {
            if (holder != view && holder.getHander() != null) {
                holder.getHander().obtainMessage(PlayerHandler.MSG_STATE, playWhenReady ? 1 : 0, playbackState).sendToTarget();
            }
        }
    }

    /** The view before gets its play button back. */
    private void detach() {
        PlayerView old = current;
        if (old != null && player != null) {
            player.setPlayWhenReady(false);
            if (old.getPlayBtn() != null) {
                old.getPlayBtn().setVisibility(View.VISIBLE);
            }
            if (old.getProgressView() != null) {
                old.getProgressView().setVisibility(View.GONE);
            }
        }
        current = null;
    }

    /** Turns the sound on or off, under the name the detail page calls. */
    public void setSoundEnabled(boolean on) {
        setAudio(on);
    }
}
