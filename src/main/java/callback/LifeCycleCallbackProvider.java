package callback;

import app.feed4.LifeCycleCallback;

/**
 * The pictorial UI's one lifecycle callback, handed to the ad SDK by its UI adapter; the SDK's
 * attach, bind, pause, resume and destroy keep their default (no extra work) handling.
 */
public class LifeCycleCallbackProvider extends LifeCycleCallback {

    private static final LifeCycleCallbackProvider INSTANCE = new LifeCycleCallbackProvider();

    public static LifeCycleCallbackProvider getInstance() {
        return INSTANCE;
    }
}
