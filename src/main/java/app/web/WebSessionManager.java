/*
 * Keeps one process-wide pause flag: getInstance makes the single instance on its first call, and
 * pause and resume set or clear a volatile flag, so any thread reads the latest value.
 */
package app.web;

import android.content.Context;

/**
 * The feed SDK's web sessions, following the host's pause/resume; only the state is recorded.
 */
public class WebSessionManager {

    public static volatile WebSessionManager instance;

    public final Context context;
    public volatile boolean paused;

    public WebSessionManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Later calls return the first instance and ignore the context they pass.
     */
    public static WebSessionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WebSessionManager.class) {
                if (instance == null) {
                    instance = new WebSessionManager(context);
                }
            }
        }
        return instance;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
