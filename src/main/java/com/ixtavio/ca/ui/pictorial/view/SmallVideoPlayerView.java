/*
 * Extends `PlayerView` so that playback events reach one `StateListener` and one `VolumeListener`,
 * set through the two interfaces it implements. Each override runs the base call first and then
 * notifies. Mute changes are reported only when the base call returns true, while start, release
 * and seek are reported whatever the base returns. Pausing also prefetches the current content's
 * thumbnail, and taking over playback from another player is always refused.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;
import com.ixtavio.ca.ui.pictorial.factoryimpl.SmallVideoAdViewFactoryImpl;
import com.ixtavio.ca.ui.pictorial.utils.PictorialUtils;
import com.ixtavio.feed.api.view.PlayerView;

public class SmallVideoPlayerView extends PlayerView implements VolumeAware, SmallVideoAdViewFactoryImpl.StateListenerHolder {
 
    public Context context;

    public StateListener stateListener;
    public VolumeListener volumeListener;

    public SmallVideoPlayerView(Context context) {
        this(context, null);
    }

    public SmallVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }



    @Override
    public boolean transferPlaybackTo(MediaPlayerView fromPlayer) {
        return false;
    }

    @Override
    public boolean setMute(boolean isMute) {
        final boolean b = super.setMute(isMute);
        if (b && volumeListener != null) {
            volumeListener.onVolumeChanged(isMute);
        }
        return b;
    }

    @Override
    public boolean startPlayback(boolean isResumed) {
        final boolean b = super.startPlayback(isResumed);
        if (stateListener != null) {
            stateListener.onStart();
        }
        return b;
    }

    @Override
    public void pause() {
        super.pause();
        if (stateListener != null) {
            stateListener.onPause();
        }
        // Prefetching is skipped when no content is set.
        final PlayerContent content = getPlayerContent();
        if (content != null) {
            PictorialUtils.prefetchImage(context, content.thumbnail);
        }
    }


    @Override
    public boolean release() {
        final boolean b = super.release();
        if (stateListener != null) {
            stateListener.onRelease();
        }
        return b;
    }

    @Override
    public boolean seekTo(int position) {
        final boolean b = super.seekTo(position);
        if (stateListener != null) {
            stateListener.onSeek(position);
        }
        return b;
    }



    @Override
    public void setOnStateListener(StateListener listener) {
        stateListener = listener;
    }

    @Override
    public void setVolumeListener(VolumeListener listener) {
        volumeListener = listener;
    }
}
