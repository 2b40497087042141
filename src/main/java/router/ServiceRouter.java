/*
 * Setup runs through init: it scans the class loader for generated route class names, seeds
 * ARouter's cache with them, starts ARouter the first time, then creates each group class and
 * records it in RouteTables. release clears those tables so that init can load them again. The
 * instance methods are aliases of two paths: build for postcards, and navigation for providers,
 * which falls back on RouteTables.routes; inject and its aliases hand the target to ARouter.
 */
package router;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.PackageUtils;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The app's router: finds the generated route classes (ARouter$$Group$$*, ARouter$$Providers$$*,
 * ARouter$$Interceptors$$*, ARouter$$Root$$*) on the class path, hands their names to ARouter's
 * router-map cache so that its init loads the providers and roots without scanning a dex file,
 * registers every route group (there is no root table naming them) and keeps the group index in
 * {@link RouteTables}. Paths and provider classes are then resolved by ARouter.
 */
public final class ServiceRouter {
    private static final String TAG = "ServiceRouter";
    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";
    private static final String GROUP_PREFIX = ROUTES_PACKAGE + ".ARouter$$Group$$";
    private static final String CACHE_SP = "SP_AROUTER_CACHE";
    private static final String CACHE_KEY = "ROUTER_MAP";

    private static final ServiceRouter INSTANCE = new ServiceRouter();
    /**
     * initialized guards group loading and is reset by release. arouterStarted is never reset, so
     * ARouter.init runs at most once per process.
     */
    private static volatile boolean initialized;
    private static volatile boolean arouterStarted;

    private ServiceRouter() {
    }

    public static ServiceRouter getInstance() {
        return INSTANCE;
    }

    public static ServiceRouter getRouter() {
        return INSTANCE;
    }

    public static synchronized void init(Application application) {
        if (initialized) {
            return;
        }
        // The TreeSet sorts the names, so groups load in name order. An empty set still lets
        // ARouter start, with no groups registered.
        Set<String> names = findRouteClasses(application);
        if (!arouterStarted) {
            // The set must be stored before ARouter.init, which is where the cache is read; commit
            // finishes the write before the next line runs.
            application.getSharedPreferences(CACHE_SP, Context.MODE_PRIVATE).edit()
                    .putStringSet(CACHE_KEY, names).commit();
            // Marks this app version as seen, so that ARouter's init takes the names from the
            // cache above instead of scanning the dex files again.
            if (PackageUtils.isNewVersion(application)) {
                PackageUtils.updateVersion(application);
            }
            ARouter.init(application);
            arouterStarted = true;
        }
        int routes = 0;
        for (String name : names) {
            // Only group classes are registered here; providers, interceptors and roots reach
            // ARouter through the cache.
            if (!name.startsWith(GROUP_PREFIX)) {
                continue;
            }
            // For example, the name ending in ARouter$$Group$$home gives the group home.
            String group = name.substring(GROUP_PREFIX.length());
            // A group already in the index is skipped, so it is loaded and counted only once.
            if (RouteTables.groupsIndex.containsKey(group)) {
                continue;
            }
            try {
                Class<? extends IRouteGroup> cls = Class.forName(name).asSubclass(IRouteGroup.class);
                IRouteGroup routeGroup = cls.getConstructor().newInstance();
                HashMap<String, RouteMeta> atlas = new HashMap<>();
                // loadInto fills a local map first, so RouteTables gets this group's routes only
                // after addRouteGroupDynamic succeeds.
                routeGroup.loadInto(atlas);
                // Loaded by path as ARouter loads a group that a root table names (the generated
                // metas spell the group in lower case, which ARouter's addRouteGroup refuses).
                LogisticsCenter.addRouteGroupDynamic(group, routeGroup);
                RouteTables.groupsIndex.put(group, cls);
                RouteTables.routes.putAll(atlas);
                routes += atlas.size();
            } catch (ReflectiveOperationException | LinkageError e) {
                // A group that fails to load is logged and skipped; the other groups still load.
                Log.w(TAG, "[init] group " + group + " not loaded: " + e);
            }
        }
        // Set even when some groups failed, so a later init won't retry them until release is
        // called.
        initialized = true;
        Log.i(TAG, "[init] " + RouteTables.groupsIndex.size() + " groups, " + routes + " routes");
    }

    /**
     * Drops the loaded route groups, so that the next {@link #init} registers them again.
     */
    public static synchronized void release() {
        // arouterStarted stays true, so the next init reloads the groups without calling
        // ARouter.init again.
        RouteTables.groupsIndex.clear();
        RouteTables.routes.clear();
        initialized = false;
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    /** The route a deep link names (its path), with the link kept on the postcard. */
    public Postcard build(Uri uri) {
        return ARouter.getInstance().build(uri);
    }

    public Postcard buildRoute(String path) {
        return build(path);
    }

    public Postcard getPostcard(String path) {
        return build(path);
    }

    public <T> T navigation(Class<? extends T> service) {
        // ARouter's own lookup comes first; a null result means no provider table it loaded maps
        // this type.
        T provider = ARouter.getInstance().navigation(service);
        if (provider != null) {
            return provider;
        }
        // A group whose module's provider table is missing (slide): find the provider by type
        // among the loaded routes and open it by its path.
        for (Map.Entry<String, RouteMeta> route : RouteTables.routes.entrySet()) {
            RouteMeta meta = route.getValue();
            // The first provider route whose destination is this type or a subtype wins. With no
            // match, the result is null.
            if (meta.getType() == RouteType.PROVIDER && service.isAssignableFrom(meta.getDestination())) {
                return service.cast(build(route.getKey()).navigation());
            }
        }
        return null;
    }

    public <T> T getService(Class<? extends T> service) {
        return navigation(service);
    }

    public Postcard b(String path) {
        return build(path);
    }

    public Postcard route(String path) {
        return build(path);
    }

    public Postcard await(String path) {
        return build(path);
    }

    public Postcard destination(String path) {
        return build(path);
    }

    public Postcard postcard(String path) {
        return build(path);
    }

    public Postcard findService(String path) {
        return build(path);
    }

    public <T> T findService(Class<? extends T> service) {
        return navigation(service);
    }

    public <T> T resolve(Class<? extends T> service) {
        return navigation(service);
    }

    public <T> T provide(Class<? extends T> service) {
        return navigation(service);
    }

    public <T> T service(Class<? extends T> service) {
        return navigation(service);
    }

    /**
     * Fills the target's fields marked for injection.
     */
    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    public void register(Object target) {
        inject(target);
    }

    public void attachActivity(Object target) {
        inject(target);
    }

    /**
     * Searches both plain class directories and jar files for the routes package. On an
     * IOException it logs and returns the names collected so far.
     */
    private static Set<String> findRouteClasses(Context context) {
        Set<String> names = new TreeSet<>();
        String dir = ROUTES_PACKAGE.replace('.', '/');
        try {
            Enumeration<URL> urls = context.getClassLoader().getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    // The URL path may be percent-encoded, so it is decoded before being used as a
                    // file path.
                    File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                    if (files != null) {
                        for (File file : files) {
                            addClassName(names, file.getName());
                        }
                    }
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        // Keeps only entries directly inside the routes directory. For example,
                        // com/alibaba/android/arouter/routes/ARouter$$Root$$app.class passes,
                        // while a file in a subfolder has another slash after the prefix and is
                        // dropped.
                        if (entry.startsWith(dir + "/") && entry.indexOf('/', dir.length() + 1) < 0) {
                            addClassName(names, entry.substring(dir.length() + 1));
                        }
                    }
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "[findRouteClasses] " + e);
        }
        return names;
    }

    private static void addClassName(Set<String> names, String file) {
        // Only .class files whose names start with ARouter$$ count. For example,
        // ARouter$$Group$$home.class becomes
        // com.alibaba.android.arouter.routes.ARouter$$Group$$home.
        if (file.endsWith(".class") && file.startsWith("ARouter$$")) {
            names.add(ROUTES_PACKAGE + "." + file.substring(0, file.length() - ".class".length()));
        }
    }
}
