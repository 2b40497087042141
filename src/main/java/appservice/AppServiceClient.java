package appservice;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's named components (as "log"), looked up by name. A component is there once it has been
 * registered; until then a lookup gives null and the caller goes without it.
 */
public final class AppServiceClient {
    private static volatile AppServiceClient sInstance;
    private final Context context;
    private final Map<String, Object> services = new ConcurrentHashMap<>();

    private AppServiceClient(Context context) {
        this.context = context;
    }

    public static AppServiceClient init(Context context) {
        if (sInstance == null) {
            synchronized (AppServiceClient.class) {
                if (sInstance == null) {
                    sInstance = new AppServiceClient(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public void register(String name, Object service) {
        services.put(name, service);
    }

    public Object getService(String name) {
        return name == null ? null : services.get(name);
    }
}
