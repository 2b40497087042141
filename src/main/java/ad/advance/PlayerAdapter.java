/*
 * Wraps a feed ad's video so callers can control playback and observe player events without
 * holding the view. The controller methods act on a weakly held player view and do nothing while
 * that view is unset or has been collected, so setPlayerView must come first for them to take
 * effect. Player events reaching the nested proxy go first to the caller's listener and then to
 * the listener the ad itself returns, so the ad sees every event whether or not a caller listens.
 */
package ad.advance;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;
import com.ixtavio.feed.api.view.PlayerView;

import java.lang.ref.WeakReference;

import app.zalrezo.AdPlayerController;
import app.feed4.FeedAd;

/**
 * PlayerAdapter.
 *
 */

public class PlayerAdapter extends AdPlayerController {
    /**
     * The ad whose listener receives every event; dispatch reads from it on each event, so it must
     * not be null.
     */
    public final FeedAd adNative;
    public final PlayerListenerProxy listenerProxy;
    /**
     * Weak references keep this controller from holding the view tree alive.
     */
    public WeakReference<View> containerRef;
    public WeakReference<PlayerView> playerRef;

    public PlayerAdapter(@NonNull FeedAd adNative) {
        this.adNative = adNative;
        this.listenerProxy = new PlayerListenerProxy(adNative);
    }

    @Override
    public void start() {
        MediaPlayerView playerView = getPlayerView();
        if (playerView != null) {
            playerView.start();
        }
    }

    @Override
    public void pause() {
        MediaPlayerView playerView = getPlayerView();
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    public void stop() {
        MediaPlayerView playerView = getPlayerView();
        if (playerView != null) {
            // Stopping releases the view's player instead of pausing it.
            playerView.release();
        }
    }

    @Override
    public void setMuted(boolean b) {
        MediaPlayerView playerView = getPlayerView();
        if (playerView != null) {
            playerView.setMute(b);
        }
    }

    @Override
    public void setListener(@Nullable PlayerListener playerListener) {
        // Replaces the caller's listener; passing null removes it, and the ad's own listener keeps
        // receiving events.
        listenerProxy.setDelegate(playerListener);
    }

    @NonNull
    public PlayerListener getListenerProxy() {
        return listenerProxy;
    }

    public void setContainer(@NonNull ViewGroup container) {
        this.containerRef = new WeakReference<View>(container);
    }

    public void setPlayerView(@Nullable PlayerView playerView) {
        // Null clears the reference, which turns all playback controls into no-ops.
        this.playerRef = playerView != null ? new WeakReference<>(playerView) : null;
    }

    @Nullable
    public PlayerView getPlayerView() {
        return playerRef != null ? playerRef.get() : null;
    }

    public static class PlayerListenerProxy extends PlayerListener {

        public final FeedAd adNative;
        public PlayerListener delegate;

        public PlayerListenerProxy(@NonNull FeedAd adNative) {
            this.adNative = adNative;
        }

        @Override
        public void onPrepared() {
            ListenerAction action = new ListenerAction() {
                @Override
                public void perform(@NonNull PlayerListener listener) {
                    listener.onPrepared();
                }
            };
            dispatch(action);
        }

        @Override
        public void onError(final int what, final int extra, @Nullable Bundle extraInfo,
                            @Nullable Throwable t) {
            // The arguments are captured by the action, so both targets receive the same values.
            ListenerAction action = new ListenerAction() {
                @Override
                public void perform(@NonNull PlayerListener listener) {
                    listener.onError(what, extra, extraInfo, t);
                }
            };
            dispatch(action);
        }

        @Override
        public void onMuteChanged(final boolean mute) {
            ListenerAction action = new ListenerAction() {
                @Override
                public void perform(@NonNull PlayerListener listener) {
                    listener.onMuteChanged(mute);
                }
            };
            dispatch(action);
        }

        @Override
        public void onPlay() {
            ListenerAction action = new ListenerAction() {
                @Override
                public void perform(@NonNull PlayerListener listener) {
                    listener.onPlay();
                }
            };
            dispatch(action);
        }

        @Override
        public void onPause() {
            ListenerAction action = new ListenerAction() {
                @Override
                public void perform(@NonNull PlayerListener listener) {
                    listener.onPause();
                }
            };
            dispatch(action);
        }

        @Override
        public void onCompletion() {
            ListenerAction action = new ListenerAction() {
                @Override
                public void perform(@NonNull PlayerListener listener) {
                    listener.onCompletion();
                }
            };
            dispatch(action);
        }

        @Override
        public void onStop() {
            ListenerAction action = new ListenerAction() {
                @Override
                public void perform(@NonNull PlayerListener listener) {
                    listener.onStop();
                }
            };
            dispatch(action);
        }

        public void setDelegate(@Nullable PlayerListener listener) {
            this.delegate = listener;
        }

        /**
         * The caller's delegate goes first, then the ad's listener. The ad's listener is looked up
         * anew for each event, so a change on the ad takes effect at once, and either target may
         * be absent.
         */
        public final void dispatch(ListenerAction action) {
            if (delegate != null) {
                action.perform(delegate);
            }

            PlayerListener adMonitor = adNative.getAdInfo();
            if (adMonitor != null) {
                action.perform(adMonitor);
            }
        }

        /**
         * One event call packaged as an object so dispatch can apply it to both targets with a
         * single set of null checks.
         */
        public interface ListenerAction {
            void perform(@NonNull PlayerListener listener);
        }
    }
}
