package app.stat;

import android.content.Context;

/**
 * The feed SDK's own stats; it keeps the config it was started with. This build sends no stats of
 * its own.
 */
public class StatManager {

    public static volatile StatManager instance;

    public final Context context;
    public volatile StatConfig config;

    public StatManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static StatManager getInstance(Context context) {
        if (instance == null) {
            synchronized (StatManager.class) {
                if (instance == null) {
                    instance = new StatManager(context);
                }
            }
        }
        return instance;
    }

    public void init(StatConfig config) {
        this.config = config;
    }
}
