/*
 * Exposes one process-wide RestoreAppManager that forwards every call to a RestoreAppManagerImpl
 * built from the Context passed when the instance is first created. getInstance creates that
 * instance lazily with double-checked locking on the volatile field, and later calls ignore their
 * Context argument.
 */
package app.cache;

import android.content.Context;

import app.restore.RestoreAppManager;
import app.restore.RestoreAppManagerImpl;
import app.restore2.RestoreAppListResult;
import app.restore2.RestoreAppListener;

public class CacheManager implements RestoreAppManager {
    public RestoreAppManager delegate;
    public static volatile CacheManager instance;

    public CacheManager(Context context) {
        delegate = new RestoreAppManagerImpl(context);
    }

    public static CacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheManager.class) {
                // The second check runs under the lock, so two threads that both passed the first
                // check still create only one instance.
                if (instance == null) {
                    instance = new CacheManager(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void restoreApp(String packagePath, RestoreAppListener listener) {
        delegate.restoreApp(packagePath, listener);
    }

    @Override
    public RestoreAppListResult getAllRestoreAppInfo() {
        return delegate.getAllRestoreAppInfo();
    }
}
