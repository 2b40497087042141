package com.heytap.pictorial.ui.slide.callback;

import android.app.Activity;

import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.ui.slide.SlidePagerAdapter;
import com.heytap.pictorial.videocenter.StatisticsPlayer;
import com.heytap.pictorial.videocenter.callback.VideoAllCallback;
import com.heytap.pictorial.videocenter.player.VideoBridgeManager;

/**
 * The slide screen's callback for a page's inline video once it is back from the video page:
 * a prepared video takes the shared mute setting, and a video that played to the end while its
 * page (index) is still current plays again unless the screen is finishing.
 */
public class VideoPlayCallback implements VideoAllCallback {
    private static final String TAG = "VideoPlayCallback";

    private final Activity activity;
    private SlidePagerAdapter adapter;
    private final int index;

    public VideoPlayCallback(Activity activity, SlidePagerAdapter adapter, int index) {
        this.activity = activity;
        this.adapter = adapter;
        this.index = index;
    }

    public void bindAdapter(SlidePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        if (objects.length > 0 && objects[0] instanceof StatisticsPlayer) {
            ((StatisticsPlayer) objects[0]).setNeedMute(VideoBridgeManager.getInstance().isMuted());
        }
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        Logger2.info(TAG, "onAutoComplete index = " + index);
        if (activity.isFinishing() || adapter == null || adapter.getCurrentPosition() != index) {
            return;
        }
        if (objects.length > 0 && objects[0] instanceof StatisticsPlayer) {
            ((StatisticsPlayer) objects[0]).startPlay();
        }
    }

    @Override
    public void onPlayFailed(String url, Object... objects) {
        Logger2.info(TAG, "onPlayFailed " + url);
    }
}
