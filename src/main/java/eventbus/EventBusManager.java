package eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus for screens (greenrobot EventBus): the default bus.
 */
public final class EventBusManager {
    private EventBusManager() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
