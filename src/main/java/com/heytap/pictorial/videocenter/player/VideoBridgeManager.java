package com.heytap.pictorial.videocenter.player;

import android.content.Context;
import android.content.SharedPreferences;

import com.heytap.pictorial.PictorialApplication;

/**
 * The older screens' shared video settings: whether videos play muted (the volume keys set it),
 * and the state the detail pages put their video in (playing, paused or stopped).
 */
public class VideoBridgeManager {
    private static final VideoBridgeManager INSTANCE = new VideoBridgeManager();
    public static final int STATE_STOPPED = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    private volatile boolean muted = true;
    private static volatile int state = STATE_STOPPED;
    private volatile boolean autoRelease;
    private volatile boolean fullScreen;

    public static VideoBridgeManager getInstance() {
        return INSTANCE;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public static void stop() {
        state = STATE_STOPPED;
    }

    public static void pause() {
        if (state == STATE_PLAYING) {
            state = STATE_PAUSED;
        }
    }

    public static void resume() {
        state = STATE_PLAYING;
    }

    public static int getState() {
        return state;
    }

    /** Whether players let go of their resources by themselves once they stop. */
    public void setAutoRelease(boolean autoRelease) {
        this.autoRelease = autoRelease;
    }

    public boolean isAutoRelease() {
        return autoRelease;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** A screen going away stops every video and leaves fullscreen. */
    public static void releaseAll() {
        stop();
        INSTANCE.fullScreen = false;
    }

    /**
     * Videos may start on a mobile network when the user chose "don't remind me" in the mobile
     * network prompt (pref_video_play_config) less than 30 days ago; otherwise they wait for a tap.
     */
    public boolean isMobilePlayAllowed() {
        SharedPreferences prefs = PictorialApplication.getAppContext()
                .getSharedPreferences("pref_video_play_config", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("download_mobile_network_do_not_remind", false)) {
            return false;
        }
        long last = prefs.getLong("download_mobile_network_remind_last_time", 0);
        return System.currentTimeMillis() - last < 1000L * 60 * 60 * 24 * 30;
    }
}
