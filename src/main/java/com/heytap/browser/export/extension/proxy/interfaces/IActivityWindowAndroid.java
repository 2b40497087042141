package com.heytap.browser.export.extension.proxy.interfaces;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Stands in for the browser kernel SDK's IActivityWindowAndroid: the window the kernel starts
 * intents, asks permissions and shows errors through (ActivityWindowAndroidProxy forwards each
 * call to the kernel's own implementation).
 */
public interface IActivityWindowAndroid {
    boolean canResolveActivity(Intent intent);

    int getActivityState();

    Context getApplicationContext();

    WeakReference<Context> getContext();

    boolean handlePermissionResult(int requestCode, String[] permissions, int[] grantResults);

    boolean hasPermission(String permission);

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    void requestPermissions(String[] permissions, PermissionCallback callback);

    void sendBroadcast(Intent intent);

    void showError(int resId);

    void showError(String error);

    boolean showIntent(PendingIntent pendingIntent, IntentCallback callback, Integer errorId);

    boolean showIntent(Intent intent, IntentCallback callback, Integer errorId);
}
