package polling;

import com.quadetia.remote.DetailService;

/** The detail service that the lock-screen side reports to, once SystemUI has created it. */
public class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();
    private volatile DetailService service;

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public void register(DetailService service) {
        this.service = service;
    }

    public DetailService getService() {
        return service;
    }
}
