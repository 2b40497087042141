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
    /** The host's download delegate; none is given here, so web pages get no download injection. */
    public volatile Object delegate;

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

    public Object getDelegate() {
        return delegate;
    }
}
