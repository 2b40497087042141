package polling;

import com.quadetia.remote.DetailService;

/** Ties the polling to the detail service's life: attached on create, released on destroy. */
public class PollingController {
    private static final PollingController INSTANCE = new PollingController();
    private volatile DetailService service;

    public static PollingController getInstance() {
        return INSTANCE;
    }

    public void attach(DetailService service) {
        this.service = service;
    }

    public boolean isAttached() {
        return service != null;
    }

    public void release() {
        service = null;
        PollingDispatcher.getInstance().stop();
    }
}
