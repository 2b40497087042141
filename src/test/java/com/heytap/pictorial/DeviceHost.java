package com.heytap.pictorial;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.AppComponentFactory;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewConfiguration;

import com.heytap.pictorial.service.ApplicationLazyInit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentProvider;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowViewConfiguration;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The device's part of a run that Robolectric leaves out. The application starts in the process that
 * the manifest gives the component opened, as Android starts a component's process (so
 * PictorialApplication runs that process's own start); an activity the manifest does not declare is
 * refused, as a device refuses it; the services the app starts run; a provider,
 * always called from inside the app here, sees the app's package as its caller; and the clock runs
 * forward frame by frame. A test class uses it with {@code @Config(shadows = {DeviceHost.class,
 * DeviceHost.Attach.class, DeviceHost.OwnCaller.class}, instrumentedPackages = DeviceHost.OWN_SANDBOX)} and
 * {@code @LazyApplication(LazyApplication.LazyLoad.ON)}, then {@link #start} before anything asks for
 * the application.
 */
@Implements(AppComponentFactory.class)
public class DeviceHost {
    private static final String PACKAGE = "com.heytap.pictorial";
    /**
     * Names no class; as instrumentedPackages it gives these test classes a sandbox (class loader) of
     * their own, so the app's process-wide state (its process name, the singletons its start made)
     * is not carried over from the tests whose app runs in the main process, as a process has its
     * own memory.
     */
    public static final String OWN_SANDBOX = "com.heytap.pictorial.DeviceHost.OwnSandbox";
    /**
     * As {@link #OWN_SANDBOX}, for the test classes whose app starts in the ":ui" process: the app keeps
     * which process it runs in for the life of its classes, so these don't share a sandbox with the
     * ones whose app runs in the main process.
     */
    public static final String UI_SANDBOX = "com.heytap.pictorial.DeviceHost.UiSandbox";

    private static Intent opened;
    private static final Map<ComponentName, Service> services = new HashMap<>();
    private static int startId;

    /** Starts the application in the process of the component the intent opens (null: the main process), and returns it. */
    public static Application start(Intent component) {
        opened = component;
        services.clear();
        Application app;
        try {
            app = RuntimeEnvironment.getApplication();
        } finally {
            opened = null;
        }
        // As a device, the host refuses to start an activity that no manifest entry resolves
        // (ActivityNotFoundException).
        shadowOf(app).checkActivities(true);
        if (PACKAGE.equals(Application.getProcessName())) {
            // The system's keep-alive binds KeepAliveService (not exported) once the main process is up.
            services.put(new ComponentName(app, KeepAliveService.class),
                    Robolectric.buildService(KeepAliveService.class).create().bind().get());
        }
        settle(0);
        return app;
    }

    /**
     * The device as it is in normal use when the app starts: set up (provisioned), its battery
     * charged, free storage, on Wi-Fi, with its documents app, which answers a request for
     * content (GET_CONTENT, as the album pickers ask), and its permission screen (PermissionScreen).
     */
    private static void inNormalUse(Context system) {
        ComponentName permissions = new ComponentName(system.getPackageManager().getPermissionControllerPackageName(),
                "com.android.permissioncontroller.permission.ui.GrantPermissionsActivity");
        shadowOf(system.getPackageManager()).addActivityIfNotPresent(permissions);
        IntentFilter request = new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS);
        request.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(system.getPackageManager()).addIntentFilterForActivity(permissions, request);
        ComponentName documents = new ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity");
        shadowOf(system.getPackageManager()).addActivityIfNotPresent(documents);
        IntentFilter content = new IntentFilter(Intent.ACTION_GET_CONTENT);
        content.addCategory(Intent.CATEGORY_DEFAULT);
        content.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            content.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(system.getPackageManager()).addIntentFilterForActivity(documents, content);
        Settings.Global.putInt(system.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 1);
        shadowOf(system.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 100);
        system.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 100).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_FULL));
        // 4 GB free on every volume.
        ShadowStatFs.registerStats("/", 1 << 21, 1 << 20, 1 << 20);
        shadowOf(system.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Starts the application in the process the manifest gives this activity, service, receiver or provider. */
    public static Application start(Class<?> component) {
        return start(new Intent().setClassName(PACKAGE, component.getName()));
    }

    /**
     * Android names the process before it makes the application; so does this, from the component
     * opened. The device the application starts on is one in normal use.
     */
    @Implementation
    protected Application instantiateApplication(ClassLoader loader, String className) throws ReflectiveOperationException {
        inNormalUse(RuntimeEnvironment.systemContext);
        if (opened != null) {
            String process = processOf(RuntimeEnvironment.systemContext.getPackageManager(), opened);
            if (process != null) {
                ShadowApplication.setProcessName(process);
            }
        }
        return (Application) loader.loadClass(className).getDeclaredConstructor().newInstance();
    }

    private static String processOf(PackageManager pm, Intent intent) {
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (name == null) {
            ResolveInfo found = pm.resolveActivity(intent, 0);
            name = found != null ? found.activityInfo.name : null;
        }
        try {
            PackageInfo info = pm.getPackageInfo(PACKAGE, PackageManager.GET_ACTIVITIES | PackageManager.GET_RECEIVERS
                    | PackageManager.GET_SERVICES | PackageManager.GET_PROVIDERS);
            for (ComponentInfo[] group : new ComponentInfo[][] {info.activities, info.receivers, info.services, info.providers}) {
                for (ComponentInfo c : group != null ? group : new ComponentInfo[0]) {
                    if (c.name.equals(name)) {
                        return c.processName;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    /** Lets the clock run forward frame by frame for this long, running the services the app starts on the way. */
    public static void run(long millis) {
        Duration frame = ShadowChoreographer.getFrameDelay();
        for (long t = 0; t < millis; t += frame.toMillis()) {
            runServices();
            shadowOf(Looper.getMainLooper()).idleFor(frame);
        }
        runServices();
    }

    /**
     * Runs the app's own services started since the last call, as Android does: each is created once
     * and then gets a start command for every start.
     */
    public static void runServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            ResolveInfo found = app.getPackageManager().resolveService(intent, 0);
            if (found == null || !app.getPackageName().equals(found.serviceInfo.packageName)) {
                continue;
            }
            ComponentName name = new ComponentName(found.serviceInfo.packageName, found.serviceInfo.name);
            Service service = services.get(name);
            if (service == null) {
                try {
                    Class<? extends Service> type = Class.forName(name.getClassName()).asSubclass(Service.class);
                    service = Robolectric.buildService(type, intent).create().get();
                } catch (ClassNotFoundException e) {
                    System.out.println("service not in the build: " + name.getClassName());
                    continue;
                }
                services.put(name, service);
            }
            service.onStartCommand(intent, 0, ++startId);
        }
    }

    /**
     * Waits (at most 10 s) until no other thread is building views, the app's start and screens
     * inflating layouts on their own worker threads (the slide screen's mirror thread, the start
     * tasks, the layout preloads), and it stays so for quietMillis. Views made on two threads at once
     * share ViewConfiguration's cache, which Robolectric also clears between tests; work of one test
     * running on into the next breaks that cache for the rest of the run.
     */
    public static void settle(long quietMillis) {
        long deadline = System.currentTimeMillis() + 10_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < deadline) {
            if (buildingViews()) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= quietMillis) {
                return;
            }
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean buildingViews() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) {
                continue;
            }
            StackTraceElement[] stack = thread.getValue();
            // The mirror thread is busy until it waits for its next task.
            if (thread.getKey().getName().equals("pictorial_mirror") && !Arrays.stream(stack)
                    .anyMatch(frame -> frame.getMethodName().equals("getTask"))) {
                return true;
            }
            for (StackTraceElement frame : stack) {
                String type = frame.getClassName();
                if (type.equals("android.view.LayoutInflater") || type.equals("android.view.ViewConfiguration")
                        || type.equals("android.view.View") && frame.getMethodName().contains("init")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Every test's application: when the test ends, the app's background view building is let
     * finish before Robolectric resets the sandbox for the next test (through Attach, robolectric.properties).
     */
    @Implements(Application.class)
    public static class Settle extends ShadowApplication {
        @Implementation
        protected void onTerminate() {
            settle(100);
        }
    }

    /**
     * Every test's view configuration cache (robolectric.properties), used by one thread at a time:
     * work a test's app left waiting on a timer (the double-stream default mirror starts 2 s after
     * the app, on the mirror thread) can still build views while the next test runs, and two threads
     * adding to that cache at once break it for the rest of the run.
     */
    @Implements(ViewConfiguration.class)
    public static class OneThreadViewConfiguration extends ShadowViewConfiguration {
        @Implementation
        protected static ViewConfiguration get(Context context) {
            synchronized (OneThreadViewConfiguration.class) {
                return reflector(ViewConfigurationReflector.class).get(context);
            }
        }

        @ForType(ViewConfiguration.class)
        interface ViewConfigurationReflector {
            @Static
            @Direct
            ViewConfiguration get(Context context);
        }
    }

    /**
     * On a device the application is attached right after it is made, before the router warm-up
     * its constructor starts in the background can run; here the attach may come later, and a
     * warm-up that ran first failed on the unattached application. So once attached, the warm-up
     * runs (again, when it failed) before the application's onCreate, as it does on a device. Every
     * test's application has it (robolectric.properties); it is the app's own application whose
     * constructor starts the warm-up.
     */
    @Implements(Application.class)
    public static class Attach extends Settle {
        @RealObject
        private Application application;

        @Override
        public void callAttach(Context context) {
            super.callAttach(context);
            if (application instanceof PictorialApplication) {
                ApplicationLazyInit.INSTANCE.checkArouterInited();
            }
        }
    }

    /** A provider here is called by the app's own process, so without a caller set it sees the app's package. */
    @Implements(ContentProvider.class)
    public static class OwnCaller extends ShadowContentProvider {
        @RealObject
        private ContentProvider provider;

        @Implementation
        @Override
        protected String getCallingPackage() {
            String calling = super.getCallingPackage();
            return calling != null || provider.getContext() == null ? calling : provider.getContext().getPackageName();
        }
    }

    /**
     * The system's permission screen (every test's, robolectric.properties), on the device in normal
     * use: it answers an activity's request for permissions as a user who taps Allow, granting each
     * one the manifest declares; one it doesn't declare is refused without asking, as a device does.
     */
    @Implements(Instrumentation.class)
    public static class PermissionScreen extends ShadowInstrumentation {
        @Implementation
        @Override
        protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
                String target, Intent intent, int requestCode, Bundle options) {
            Instrumentation.ActivityResult result = super.execStartActivity(who, contextThread, token, target, intent, requestCode, options);
            ResolveInfo screen = who.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) || screen == null || !(who instanceof Activity)) {
                return result;
            }
            String[] asked = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] answers = new int[asked.length];
            try {
                String[] declared = who.getPackageManager().getPackageInfo(who.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                for (int i = 0; i < asked.length; i++) {
                    boolean allowed = declared != null && Arrays.asList(declared).contains(asked[i]);
                    if (allowed) {
                        shadowOf((Application) who.getApplicationContext()).grantPermissions(asked[i]);
                    }
                    answers[i] = allowed ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
            Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, answers);
            new Handler(Looper.getMainLooper()).post(() -> shadowOf((Activity) who)
                    .internalCallDispatchActivityResult(target, requestCode, Activity.RESULT_OK, answer));
            return result;
        }
    }
}
