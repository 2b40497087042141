package com.heytap.pictorial.videocenter.player;

/**
 * The slide screen's video play flags: forced pause, auto play and whether a player must be reset
 * before it plays again. Releasing all marks every player for a reset.
 */
public final class VideoPlayerManager {
    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();
    private volatile boolean forcePaused;
    private volatile boolean autoPlayEnabled = true;
    private volatile boolean needReset;

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    public static void releaseAll() {
        INSTANCE.needReset = true;
    }

    public void setForcePaused(boolean forcePaused) {
        this.forcePaused = forcePaused;
    }

    public void setAutoPlayEnabled(boolean enabled) {
        this.autoPlayEnabled = enabled;
    }

    public void setNeedReset(boolean needReset) {
        this.needReset = needReset;
    }
}
