/*
 * Keeps a weak reference to a single current player and releases the previous one whenever another
 * player takes its place.
 */
package app.zalrezo;

import androidx.annotation.Nullable;

import app.log.Logger2;

import java.lang.ref.WeakReference;

public class PlayerManager {

    public interface Playable {

        boolean release();
    }

    public static volatile PlayerManager instance = null;

    public static PlayerManager getInstance() {
        if (instance == null) {
            synchronized (PlayerManager.class) {
                if (instance == null) {
                    instance = new PlayerManager();
                }
            }
        }
        return instance;
    }

    public WeakReference<Playable> currentPlayerRef;

    public void setCurrentPlayer(@Nullable Playable player) {
        Playable oldPlayer = currentPlayerRef != null ? currentPlayerRef.get() : null;
        Logger2.info("PlayerManager", "setCurrentPlayer: oldPlayer = " + oldPlayer + ", player = " + player);
        // 释放旧的播放器
        if (oldPlayer != null && oldPlayer != player) {
            oldPlayer.release();
        }
        // Passing null releases the old player and leaves no player current.
        this.currentPlayerRef = player != null ? new WeakReference<>(player) : null;
    }
}
