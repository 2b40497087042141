/*
 * Declares abstract playback controls for an ad player, plus the listener through which it reports
 * prepare, mute, play, pause, stop, completion and error events.
 */
package app.zalrezo;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 广告播放控制器
 */
public abstract class AdPlayerController {

    public static abstract class PlayerListener {
        public abstract void onPrepared();

        public abstract void onMuteChanged(boolean mute);

        public abstract void onPlay();

        public abstract void onPause();

        public abstract void onStop();

        public abstract void onCompletion();

        /**
         * Unlike the other callbacks it has an empty default body, so overriding it is optional;
         * extra and detail may be null.
         */
        public void onError(int errorCode, int errorType, @Nullable Bundle extra, @Nullable Throwable detail) {

        }
    }

    // 开始
    public abstract void start();

    // 暂停
    public abstract void pause();

    // 停止
    public abstract void stop();

    // 设置监听器
    public abstract void setListener(PlayerListener listener);

    // 设置静音
    public abstract void setMuted(boolean mute);
}
