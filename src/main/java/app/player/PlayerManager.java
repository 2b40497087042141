package app.player;

import android.content.Context;

/**
 * The feed SDK's video player settings, set from the host's init configs: whether to play through
 * the remote player, which player type to use and whether to cache video.
 */
public class PlayerManager {

    public static volatile PlayerManager instance;

    public final Context context;
    public volatile boolean initialized;
    public volatile boolean playWithRemote;
    public volatile int playerType;
    public volatile boolean playerCacheEnable;

    public PlayerManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PlayerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PlayerManager.class) {
                if (instance == null) {
                    instance = new PlayerManager(context);
                }
            }
        }
        return instance;
    }

    public void initialize() {
        initialized = true;
    }

    public void setPlayWithRemote(boolean playWithRemote) {
        this.playWithRemote = playWithRemote;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setPlayerCacheEnable(boolean playerCacheEnable) {
        this.playerCacheEnable = playerCacheEnable;
    }
}
