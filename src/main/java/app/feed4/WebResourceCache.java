package app.feed4;

import android.content.Context;

/**
 * The feed SDK's cache of web page resources. It follows the host's pause/resume; this build keeps
 * no resources, so only the state is recorded.
 */
public class WebResourceCache {

    public final Context context;
    public volatile boolean paused;

    public WebResourceCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
