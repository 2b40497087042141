/*
 * Base for media players: it declares the playback controls and supplies a weakly held listener
 * with helpers that notify it. Each notify helper looks the listener up at delivery time and does
 * nothing if it was never set or has been garbage-collected. notifyError, notifyStarted,
 * notifyStateChanged and notifyInfo deliver through runOnMainThread, which runs inline on the main
 * thread and posts otherwise, while notifyCompleted calls the listener on the caller's thread.
 * State codes are bit values that stateName turns into labels.
 */
package app.player;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.log.Logger2;

public abstract class AbstractMediaPlayer {
    /**
     * Listener with every callback a no-op, for callers that need a non-null listener that ignores
     * events.
     */
    static final public PlayerListener EMPTY_LISTENER = new PlayerListener() {
        @Override
        public void onError(int what, int extra, Bundle bundle, Throwable exception) {

        }

        @Override
        public void onStateChanged(int state) {

        }

        @Override
        public void onInfo(int what, int extra) {

        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onStarted() {

        }

        @Override
        public void onAttached() {

        }

        @Override
        public void onDetached() {

        }
    };
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Held weakly, so the caller must keep its own strong reference; once the listener is
     * collected, callbacks stop with no error.
     */
    public WeakReference<PlayerListener> listenerRef;

    /**
     * The context is not stored or used by this base class.
     */
    public AbstractMediaPlayer(Context context) {

    }

    /**
     * PREPARING through ENDED are distinct powers of two and ERROR is 0; any other value prints as
     * its number, so stateName(16) is "PAUSED" and stateName(3) is "3".
     */
    public static String stateName(int state) {
        switch (state) {
            case 1: {
                return "INIT";
            }
            case 2: {
                return "PREPARING";
            }
            case 4: {
                return "READY";
            }
            case 8: {
                return "PLAYING";
            }
            case 32: {
                return "STOPPED";
            }
            case 16: {
                return "PAUSED";
            }
            case 64: {
                return "ENDED";
            }
            case 0: {
                return "ERROR";
            }
            default: {
                return Integer.toString(state);

            }
        }
    }

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract boolean isMuted();

    public abstract void setMuted(boolean muted);

    public abstract boolean play();

    public abstract boolean pause();

    public abstract boolean stop();

    public abstract boolean seekTo(int position);

    public abstract int getState();

    public abstract int getMaxProgress();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getBufferedPercent();

    public abstract void setStartPosition(long position);

    public abstract void setSurface(Surface surface);

    public abstract void setLooping(boolean looping);

    public void onReset() {

    }

    public abstract void setDataSource(String source, Map<String, String> headers);

    public PlayerListener getListener() {
        return listenerRef != null ? listenerRef.get() : null;
    }

    public void setListener(PlayerListener listener) {
        setListener(listener, true, true);
    }

    /**
     * The old listener is read before the reference is replaced, and detach/attach fire only when
     * the identity changes. Setting a then b calls a.onDetached() then b.onAttached(); setting a
     * again calls nothing. Passing null clears the reference, and an old listener already
     * collected gets no onDetached.
     */
    public void setListener(PlayerListener listener, boolean callDetachedForOld, boolean callAttachedForNew) {
        PlayerListener oldListener = getListener();
        listenerRef = listener != null ? new WeakReference<>(listener) : null;
        if (listener != oldListener) {
            if (oldListener != null && callDetachedForOld) {
                oldListener.onDetached();
            }
            if (listener != null && callAttachedForNew) {
                listener.onAttached();
            }
        }
    }

    public void notifyError(final int what, final int extra, final Bundle extraDat, final Throwable exception) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The listener is resolved when the task runs, not when it is posted, so a
                // listener replaced in between gets the event instead.
                PlayerListener listener = getListener();
                if (listener == null) {
                    return;
                }
                listener.onError(what, extra, extraDat, exception);
            }
        });
    }

    /**
     * Runs synchronously on the calling thread, unlike the other notify methods.
     */
    public void notifyCompleted() {
        PlayerListener listener = getListener();
        if (listener == null) {
            return;
        }
        listener.onCompleted();
    }

    public void notifyStarted() {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                PlayerListener listener = getListener();
                if (listener == null) {
                    return;
                }
                listener.onStarted();
            }
        });
    }

    public void notifyStateChanged(final int state) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                PlayerListener listener = getListener();
                if (listener == null) {
                    return;
                }
                listener.onStateChanged(state);
            }
        });
    }

    public void notifyInfo(final int what, final int extra) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                PlayerListener listener = getListener();
                if (listener == null) {
                    return;
                }
                listener.onInfo(what, extra);
            }
        });
    }

    /**
     * A null runnable is ignored; every call is logged with the thread check.
     */
    public final void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // myLooper() is null on a thread without a looper, which compares unequal, so such callers
        // get their runnable posted.
        boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
        Logger2.log("AbsMediaPlayer", "runOnMainThread: isMainThread = " + isMainThread);
        if (isMainThread) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public interface PlayerListener {
        void onError(int what, int extra, Bundle extendInfo, Throwable exception);

        void onStateChanged(int state);

        void onInfo(int what, int extra);

        void onCompleted();

        void onStarted();

        void onAttached();

        void onDetached();
    }

    /**
     * Source and header map of a playback item; both are kept as the references passed in.
     */
    public static class PlayerContent {
        public final String source;
        public final Map<String, String> headers;

        public PlayerContent(String source, Map<String, String> headers) {
            this.source = source;
            this.headers = headers;
        }

        @Override
        public String toString() {
            return "PlayerContent{" +
                "source='" + source + '\'' +
                ", headers=" + headers +
                '}';
        }
    }

    /** Attaches the listener to the player (see setListener). */
    public void attachListener(PlayerListener listener) {
        setListener(listener);
    }
}
