package com.heytap.pictorial.downapk;

/**
 * The app-download manager's binding to the screen that shows downloads: which screen class and
 * scene (e.g. 2, the subject page) the download prompts belong to.
 */
public class DownloadManager2 {
    private static final DownloadManager2 INSTANCE = new DownloadManager2();

    private Class<?> boundActivity;
    private int scene;
    private final java.util.List<android.app.Activity> screens = new java.util.ArrayList<>();

    public static DownloadManager2 getInstance() {
        return INSTANCE;
    }

    public synchronized void bindActivity(Class<?> activity, int scene) {
        this.boundActivity = activity;
        this.scene = scene;
    }

    public synchronized Class<?> getBoundActivity() {
        return boundActivity;
    }

    public synchronized int getScene() {
        return scene;
    }

    /** A screen that shows download prompts while it is open; the newest is the current one. */
    public synchronized void register(android.app.Activity activity) {
        screens.remove(activity);
        screens.add(activity);
    }

    public synchronized void unregister(android.app.Activity activity) {
        screens.remove(activity);
    }

    public synchronized android.app.Activity getCurrentActivity() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1);
    }

    /** Whether the screen is the current (newest registered) one; with none registered any screen is. */
    public synchronized boolean isActive(android.app.Activity activity) {
        return screens.isEmpty() || screens.get(screens.size() - 1) == activity;
    }
}
