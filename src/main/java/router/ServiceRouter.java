package router;

import android.app.Application;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's router: pages and services are found by path (a {@link Postcard} to navigate) or by
 * interface, and fields marked for injection are filled; all through ARouter.
 */
public final class ServiceRouter {
    private static final ServiceRouter INSTANCE = new ServiceRouter();

    private ServiceRouter() {
    }

    public static void init(Application application) {
        ARouter.init(application);
    }

    public static ServiceRouter getInstance() {
        return INSTANCE;
    }

    public static ServiceRouter getRouter() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public Postcard build(Uri uri) {
        return ARouter.getInstance().build(uri);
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

    public Postcard getPostcard(String path) {
        return build(path);
    }

    public Postcard buildRoute(String path) {
        return build(path);
    }

    public Postcard findService(String path) {
        return build(path);
    }

    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    public <T> T getService(Class<? extends T> service) {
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

    public <T> T findService(Class<? extends T> service) {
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
}
