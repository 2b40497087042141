/*
 * Runs the app under Robolectric as a command-line harness driven by system properties. start()
 * first builds an intent from -Droute, -Dactivity or the launcher filter and passes it to
 * DeviceHost.start, which returns the application. It then works out the first screen: a route is
 * navigated with ARouter and the activity it starts is taken; otherwise the named or first
 * launcher activity gets the -Dextras. show() builds each screen, runs the clock, then prints the
 * screen and optionally draws it. It returns the next activity the app started, and start() chains
 * these up to -Dscreens screens (4 by default).
 */
package com.heytap.pictorial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start command (see README): starts the app under Robolectric from its launcher, or opens a
 * named activity (-Dactivity=class) or route (-Droute=/group/path) with extras (-Dextras=k=v,k=v),
 * follows the screens it starts, and prints each screen's view tree (class, id, text). The app starts
 * in the process the manifest gives the activity (for a route, the activity it opens), and each
 * screen runs -Drun seconds of the app's clock (5 by default) before it is printed. With
 * -Dshot=file.png each printed screen is also drawn, window by window, into a PNG (the second
 * screen into file-2.png, and so on). With -Dserver the app's servers are a server on this machine
 * (PullServer), started once the application is made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartScreen {

    @Test
    public void start() throws Exception {
        System.setProperty("robolectric.bindRealServices", "true");
        // Frames come as the clock runs, as on a device, instead of all at once while an animation lasts.
        ShadowChoreographer.setPaused(true);
        String activity = System.getProperty("activity", "");
        String route = System.getProperty("route", "");
        // This launcher intent is the default start intent and is later resolved against the
        // manifest to find the first screen.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.heytap.pictorial");
        // Priority goes route, then activity, then launcher; a route that opens no activity gives
        // routeTarget's null here.
        Application app = DeviceHost.start(!route.isEmpty() ? routeTarget(route)
                : !activity.isEmpty() ? new Intent().setClassName("com.heytap.pictorial", activity) : main);
        System.out.println("application: " + app.getClass().getName() + " in process " + Application.getProcessName());
        // Boolean.getBoolean is true only when the property's value is "true", in any letter case.
        if (Boolean.getBoolean("server")) {
            com.heytap.pictorial.core.PullServer.start();
        }
        Intent intent = null;
        if (!route.isEmpty()) {
            // The -Dextras go in as a bundle. An activity route starts its activity, which the
            // idle below lets the app request; any other route leaves no started activity, and its
            // result object is printed instead.
            Object target = ARouter.getInstance().build(route).with(extras(new Intent()).getExtras()).navigation(app);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                System.out.println("route " + route + " gave " + target);
                return;
            }
        } else if (!activity.isEmpty()) {
            intent = extras(new Intent().setClassName(app, activity));
        } else {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
            if (found.isEmpty()) {
                System.out.println("no launcher activity in the manifest");
                return;
            }
            intent = extras(main.setClassName(app, found.get(0).activityInfo.name));
        }
        int screens = Integer.getInteger("screens", 4);
        // Each show() returns the next activity the app asked to start, and null ends the chain
        // early.
        for (int i = 0; i < screens && intent != null; i++) {
            intent = show(app, intent, i);
        }
    }

    private static Intent show(Application app, Intent intent, int index) {
        // An intent with no component is named by its string form, which Class.forName then fails
        // to find, so it is reported as not in the build.
        String name = intent.getComponent() != null ? intent.getComponent().getClassName() : String.valueOf(intent);
        System.out.println("== screen: " + name + " " + intent.getExtras());
        Thread mainThread = Thread.currentThread();
        // After -Dwait seconds (60 by default), the watchdog prints where the main thread is stuck
        // and interrupts it.
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(1000L * Integer.getInteger("wait", 60));
            } catch (InterruptedException e) {
                return;
            }
            System.out.println("still starting " + name + "; its main thread waits at:");
            for (StackTraceElement frame : mainThread.getStackTrace()) {
                // The trace runs from the innermost frame outward, so stopping at this class's
                // first frame keeps only the frames below show(). Robolectric, java and jdk frames
                // are skipped as well.
                if (frame.getClassName().equals(StartScreen.class.getName())) {
                    break;
                }
                if (!frame.getClassName().matches("(org\\.robolectric|java|jdk)\\..*")) {
                    System.out.println("    " + frame);
                }
            }
            mainThread.interrupt();
        });
        // A daemon thread never keeps the JVM running after the test ends.
        watchdog.setDaemon(true);
        watchdog.start();
        Activity activity;
        try {
            Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            // Runs -Drun seconds of the app's clock, by default 5 × 1000 = 5000 ms.
            DeviceHost.run(1000L * Integer.getInteger("run", 5));
            activity = controller.get();
        } catch (ClassNotFoundException e) {
            // The interrupt ends the watchdog's sleep, and it returns without printing anything.
            watchdog.interrupt();
            System.out.println("not in the build: " + name);
            return null;
        }
        watchdog.interrupt();
        // Printing starts at the content view, so the window's decor frames are left out.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
        String shot = System.getProperty("shot", "");
        if (!shot.isEmpty()) {
            // The first screen uses the name as given. Later screens add a number: "out.png" at
            // index 1 becomes "out-2.png", and "out" becomes "out-2.png" because the ".png" group
            // is optional.
            shot(index == 0 ? shot : shot.replaceFirst("(\\.png)?$", "-" + (index + 1) + ".png"));
        }
        if (activity.isFinishing()) {
            System.out.println("(finished)");
        }
        // Returns the next activity the app asked to start while this screen ran, or null if there
        // is none.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Draws the windows on the screen into a PNG of the screen's size: the activity's windows
     * first, then its dialogs and pop-ups over them, whatever order they were added in.
     */
    private static void shot(String file) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        List<View> roots = new java.util.ArrayList<>();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            // Only visible windows that have been laid out to a non-zero width are drawn.
            if (root != null && root.getVisibility() == View.VISIBLE && root.getWidth() > 0) {
                roots.add(root);
            }
        }
        // Base application windows get key 0 and all other windows key 1. List.sort is stable, so
        // windows keep their add order within each group.
        roots.sort(java.util.Comparator.comparingInt(root -> root.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION ? 0 : 1));
        Bitmap screen = null;
        Canvas canvas = null;
        for (View root : roots) {
            // The bitmap takes its size from the first window's display metrics. With no windows
            // nothing is created, and no file is written.
            if (screen == null) {
                android.util.DisplayMetrics display = root.getResources().getDisplayMetrics();
                screen = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(screen);
            }
            int[] at = new int[2];
            // Each window is drawn at its own screen position; save and restore stop one window's
            // translation from carrying over to the next.
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        if (screen == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("drawn: " + file);
        } catch (IOException e) {
            System.out.println("not drawn: " + e);
        }
    }

    /**
     * The activity a route opens, read from its group's route table (the program's
     * com.alibaba.android.arouter.routes classes) before the application is made; null for a route
     * that opens no activity.
     */
    private static Intent routeTarget(String route) {
        Map<String, RouteMeta> atlas = new HashMap<>();
        try {
            // The group is the text between the leading slash and the next one: "/main/home" loads
            // ARouter$$Group$$main. A route without a second slash makes substring throw, and that
            // route gives null.
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + route.substring(1, route.indexOf('/', 1)))
                    .asSubclass(IRouteGroup.class).getConstructor().newInstance().loadInto(atlas);
        } catch (ReflectiveOperationException | IndexOutOfBoundsException e) {
            return null;
        }
        RouteMeta meta = atlas.get(route);
        // Unknown routes and routes to anything other than an activity give null; otherwise the
        // destination class is named inside the app's package.
        return meta == null || meta.getType() != RouteType.ACTIVITY ? null
                : new Intent().setClassName("com.heytap.pictorial", meta.getDestination().getName());
    }

    private static Intent extras(Intent intent) {
        // "a=1,b=x=y" gives the string extras a="1" and b="x=y", because only the first '=' splits
        // a pair. Pairs with no '=' or a leading '=' are skipped, so an empty property adds
        // nothing.
        for (String pair : System.getProperty("extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent;
    }

    private static void print(View view, String indent) {
        if (view == null) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                // An id with no resource entry name, such as one generated at runtime, is printed
                // in hex instead.
                line.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        // Only text views with non-empty text get a quoted text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) {
            line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of nesting indents its children two more spaces.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
