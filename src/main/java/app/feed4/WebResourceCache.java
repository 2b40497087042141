package app.feed4;

import android.content.Context;

import executor.BackgroundExecutor2;

/**
 * The feed SDK's cache of web page resources. It follows the host's pause/resume; this build keeps
 * no resources, so cache() stores nothing and only the state is recorded. Posted work runs on the
 * background executor.
 */
public class WebResourceCache {

    public final Context context;
    public volatile boolean paused;

    public WebResourceCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public void init() {
    }

    public void cache(String url) {
    }

    /** The cached response for url: none is kept, so the page loads it from the network. */
    public android.webkit.WebResourceResponse getResponse(String url) {
        return null;
    }

    public void post(Runnable task) {
        BackgroundExecutor2.execute(task);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
