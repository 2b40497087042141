package ca;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ad SDK's initialization: holds the listeners asked whether they handle a re-initialization
 * (as after the statement was accepted in the system's setup).
 */
public final class AdSdkInitializer {

    /** Answers whether it handles the re-initialization itself. */
    public interface ReInitListener {
        boolean shouldHandleReInit(Context context);
    }

    private static final AdSdkInitializer INSTANCE = new AdSdkInitializer();

    private final List<ReInitListener> listeners = new CopyOnWriteArrayList<>();

    private AdSdkInitializer() {
    }

    public static AdSdkInitializer getInstance() {
        return INSTANCE;
    }

    public void addListener(ReInitListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }
}
