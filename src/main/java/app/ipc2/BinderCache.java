/*
 * Caches binders by component name in a process-wide singleton map and evicts an entry when its
 * binder dies. putBinder stores the binder first, then links a death recipient, and eviction
 * compares by identity, so a newer binder under the same name outlives the old one's death.
 */
package app.ipc2;

import android.os.IBinder;
import android.os.RemoteException;

import app.log.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BinderCache {

    public final Map<String, IBinder> binders;

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built cache to
     * other threads.
     */
    public static volatile BinderCache instance;

    public BinderCache() {
        binders = Collections.synchronizedMap(new HashMap<>());
    }

    public static BinderCache getInstance() {
        if (instance == null) {
            synchronized (BinderCache.class) {
                if(instance == null) {
                    instance = new BinderCache();
                }
            }
        }
        return instance;
    }

    public IBinder getBinder(String componentName) {
        return binders.get(componentName);
    }

    public void putBinder(String componentName, IBinder binder) {
        binders.put(componentName, binder);
        try {
            // On death the entry is removed only if it still holds this binder.
            binder.linkToDeath(() -> {
                removeIfSame(componentName, binder);
                Logger.d("Epona->BinderCache", "unregister cached binder： " + componentName);
            }, 0);
        } catch (RemoteException e) {
            Logger.i("Epona->BinderCache", e.toString());
            // A failed link undoes the put at once.
            removeIfSame(componentName, binder);
        }
    }

    private void removeIfSame(String componentName, IBinder binder) {
        // Locking the map's own mutex makes the get-and-remove pair atomic against other map
        // calls.
        synchronized (binders) {
            if (binders.get(componentName) == binder) {
                binders.remove(componentName);
            }
        }
    }
}
