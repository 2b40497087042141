package com.heytap.pictorial.videocenter.player;

/**
 * The older screens' shared video settings: whether videos play muted (the volume keys set it).
 */
public class VideoBridgeManager {
    private static final VideoBridgeManager INSTANCE = new VideoBridgeManager();
    private volatile boolean muted = true;

    public static VideoBridgeManager getInstance() {
        return INSTANCE;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
