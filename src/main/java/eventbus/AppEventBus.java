package eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's bus for screen events (follow changes, deleted cards): greenrobot's default bus, the
 * one EventBusManager hands out and the screens register on.
 */
public final class AppEventBus {
    private AppEventBus() {
    }

    public static EventBus getDefault() {
        return EventBusManager.getInstance();
    }
}
