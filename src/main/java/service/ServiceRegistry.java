/*
 * Keeps a process-wide list of Service instances behind one shared INSTANCE. Each add and remove
 * is synchronized by Collections.synchronizedList.
 */
package service;

import android.app.Service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServiceRegistry {

    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public List<Service> services = Collections.synchronizedList(new ArrayList<Service>());

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public boolean register(Service service) {
        // Duplicates are kept, and unregister removes only one occurrence per call.
        return services.add(service);
    }

    public boolean unregister(Service service) {
        return services.remove(service);
    }
}
