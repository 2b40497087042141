/*
 * Gives each requested interface one shared implementation. The first request for a class calls
 * the host's static lazyGetImpl method, found by reflection and kept after the first lookup, and
 * the answer is cached per class. When threads race, putIfAbsent keeps the instance that landed
 * first, so every caller then sees the same object. A failed lookup or call is logged and answers
 * null, and nothing is cached, so the next request tries again.
 */
package app.imagecomment;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out the host's implementations of the image comment interfaces ({@link ImageCommentHost},
 * {@link LogSink}, {@link TextSource}, {@link Pausable}, {@link LikeViewFactory}). The host names them
 * in its CommonHostInterfaceImpl.lazyGetImpl; each is made once and kept.
 */
public final class ServiceLocator {
    private static final String TAG = "ServiceLocator";
    private static final String HOST_IMPL = "com.heytap.pictorial.app.comment.apiimpl.CommonHostInterfaceImpl";

    public static final ServiceLocator instance = new ServiceLocator();

    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();
    /**
     * Filled on first use; two threads racing here only repeat the same lookup and store equal
     * methods.
     */
    private volatile Method lazyGetImpl;

    private ServiceLocator() {
    }

    public static ServiceLocator getInstance() {
        return instance;
    }

    public <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            service = createImpl(clazz);
            if (service == null) {
                return null;
            }
            // Two threads may each build an instance; the one already in the map wins and the
            // other is dropped.
            Object old = services.putIfAbsent(clazz, service);
            if (old != null) {
                service = old;
            }
        }
        // cast throws ClassCastException if the host answers an object of another type.
        return clazz.cast(service);
    }

    public <T> T get(Class<T> clazz) {
        return getService(clazz);
    }

    private Object createImpl(Class<?> clazz) {
        try {
            Method method = lazyGetImpl;
            if (method == null) {
                method = Class.forName(HOST_IMPL).getDeclaredMethod("lazyGetImpl", Class.class);
                method.setAccessible(true);
                lazyGetImpl = method;
            }
            // Invoked with no receiver, as a static method, with the requested class as its only
            // argument.
            return method.invoke(null, clazz);
        } catch (ReflectiveOperationException | LinkageError e) {
            Log.e(TAG, "[createImpl] " + clazz.getName() + ": " + e);
            return null;
        }
    }
}
