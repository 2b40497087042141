/*
 * Lets a view report mute changes to the single listener it is given.
 */
package com.ixtavio.ca.ui.pictorial.view;

/**
 * 需要通知外部 音量变化
 */
public interface VolumeAware {
    interface VolumeListener {
        void onVolumeChanged(boolean mute);
    }

    void setVolumeListener(VolumeListener volumeListener);
}
