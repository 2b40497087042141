package com.heytap.pictorial.videocenter.player;

/** The slide screen's video centre: releasing it releases every player it started. */
public final class VideoPlayerCenter {
    private static final VideoPlayerCenter INSTANCE = new VideoPlayerCenter();

    public static VideoPlayerCenter getInstance() {
        return INSTANCE;
    }

    public void release() {
        VideoPlayerManager.releaseAll();
    }
}
