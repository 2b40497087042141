package app.ipc2;

import android.os.IBinder;
import android.os.RemoteException;

import app.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds binders by component name until their remote process dies.
 */
public class BinderCache {

    public final Map<String, IBinder> binders;

    public static volatile BinderCache instance;

    public BinderCache() {
        binders = new HashMap<>();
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
            // On death the entry is removed by name, even if a newer binder has since been stored
            // under it.
            binder.linkToDeath(() -> {
                binders.remove(componentName);
                Logger.d("Epona->BinderCache", "unregister cached binder： " + componentName);
            }, 0);
        } catch (RemoteException e) {
            Logger.i("Epona->BinderCache", e.toString());
        }
    }
}
