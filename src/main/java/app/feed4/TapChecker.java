package app.feed4;

import android.content.Context;

/**
 * The feed SDK's js-api helper, set up once (Providers.initializeJsApiSdk) and then following the
 * host's pause/resume. It records its state only.
 */
public class TapChecker {

    public final Context context;
    public volatile boolean initialized;
    public volatile boolean paused;

    public TapChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    public void init() {
        initialized = true;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
