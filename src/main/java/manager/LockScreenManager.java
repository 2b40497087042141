package manager;

import polling.ListenerRegistry;

/** The ZK lock-screen manager's side of the detail service: the registry it reports to. */
public class LockScreenManager {
    private static final LockScreenManager INSTANCE = new LockScreenManager();
    private volatile ListenerRegistry listenerRegistry;

    public static LockScreenManager getInstance() {
        return INSTANCE;
    }

    public void setListenerRegistry(ListenerRegistry registry) {
        this.listenerRegistry = registry;
    }
}
