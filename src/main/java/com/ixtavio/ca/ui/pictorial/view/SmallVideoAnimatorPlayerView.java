/*
 * Animator player view that refuses to hand playback to another player and reports start, stop,
 * seek and release to one optional StateListener. Each reporting override calls the superclass
 * first, then notifies the listener, then returns the superclass result.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;
import com.ixtavio.ca.ui.pictorial.factoryimpl.SmallVideoAdViewFactoryImpl;
import com.ixtavio.feed.api.view.AnimatorPlayerView;

public class SmallVideoAnimatorPlayerView extends AnimatorPlayerView implements SmallVideoAdViewFactoryImpl.StateListenerHolder {

    public StateListener stateListener;

    public SmallVideoAnimatorPlayerView(Context context) {
        super(context);
    }

    public SmallVideoAnimatorPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false keeps playback on this view whatever target is given.
     */
    @Override
    public boolean transferPlaybackTo(MediaPlayerView targetPlayerView) {
        // 不切换播放器
        return false;
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
        if (stateListener != null) {
            stateListener.onStop();
        }
    }

    @Override
    public boolean release10() {
        boolean ret = super.release10();
        if (stateListener != null) {
            stateListener.onRelease();
        }
        return ret;
    }

    @Override
    public boolean seekTo(int position) {
        boolean ret = super.seekTo(position);
        if (stateListener != null) {
            stateListener.onSeek(position);
        }
        return ret;
    }

    @Override
    public boolean startPlayback(boolean fromUser) {
        // onStart fires after the superclass call even when it returns false, so the callback
        // alone does not tell a failed start apart.
        boolean ret = super.startPlayback(fromUser);
        if (stateListener != null) {
            stateListener.onStart();
        }
        return ret;
    }

    @Override
    public void setOnStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

}
