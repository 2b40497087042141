package adresponse;

import com.control.IControl.IAdResponse;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad responses the host registered, by key. Unregistering only marks a key as gone; the
 * response is dropped by remove (DetailService delays that while a report may still come).
 */
public class AdResponseManager {
    private static final AdResponseManager INSTANCE = new AdResponseManager();
    private final Map<String, IAdResponse> responses = new ConcurrentHashMap<>();
    private final Map<String, Boolean> unregistered = new ConcurrentHashMap<>();

    public static AdResponseManager getInstance() {
        return INSTANCE;
    }

    public void register(String key, IAdResponse response) {
        if (key == null || response == null) {
            return;
        }
        responses.put(key, response);
        unregistered.remove(key);
    }

    public void unregister(String key) {
        if (key != null && responses.containsKey(key)) {
            unregistered.put(key, Boolean.TRUE);
        }
    }

    public void remove(String key) {
        if (key != null && unregistered.remove(key) != null) {
            responses.remove(key);
        }
    }

    public void clear() {
        responses.clear();
        unregistered.clear();
    }
}
