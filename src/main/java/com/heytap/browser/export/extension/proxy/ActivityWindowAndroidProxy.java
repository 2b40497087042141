/*
 * Wraps an IActivityWindowAndroid implementation that is created by reflection from a class loaded
 * through ClassLoaderHelper, and forwards every interface call to it. The class and its two
 * getNewInstance overloads are looked up lazily and cached in static volatile fields using
 * double-checked locking, and every proxy instance shares them. Each constructor picks one
 * overload and stores the returned object in instance. When no object comes back, instance stays
 * null and each forwarded call falls back to false, 0, null or doing nothing instead of throwing.
 */
package com.heytap.browser.export.extension.proxy;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.export.extension.proxy.interfaces.IActivityWindowAndroid;
import com.heytap.browser.export.extension.proxy.interfaces.IntentCallback;
import com.heytap.browser.export.extension.proxy.interfaces.PermissionCallback;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class ActivityWindowAndroidProxy implements IActivityWindowAndroid {
    private static final String TAG = "ActivityWinAndrProxy";

    /**
     * Binary name of the implementation class, resolved only at run time, so a mismatch shows up
     * as a failed load rather than as a compile error.
     */
    private static final String CLASS_NAME_ACTIVITY_WINDOW_ANDROID = "com.heytap" +
            ".webview.extension.proxy.ActivityWindowAndroidProxyImpl";

    /**
     * Both cached Method fields refer to overloads of this one name, told apart only by their
     * parameter lists.
     */
    private static final String METHOD_NAME_GET_NEW_INSTANCE = "getNewInstance";

    /**
     * Null when creation failed; every override checks it before delegating.
     */
    private IActivityWindowAndroid instance;

    /**
     * Shared by all instances and threads; volatile lets the unsynchronized first null check in
     * the getters see a value fully published inside the synchronized block.
     */
    private static volatile Class<?> mActivityWindowAndroidClazz;
    private static volatile Method mGetNewInstanceMethodOne;
    private static volatile Method mGetNewInstanceMethodTwo;

    /**
     * Double-checked locking: the outer check skips the lock once the class is loaded, and the
     * inner check stops two threads that both saw null from loading it twice. A load exception is
     * only logged when ObSdkConfig.isDebug() is true and leaves the field null, so the next call
     * tries again.
     */
    private static Class<?> getActivityWindowAndroidClazz() {
        if(mActivityWindowAndroidClazz == null) {
            synchronized (ActivityWindowAndroidProxy.class) {
                if(mActivityWindowAndroidClazz == null) {
                    try {
                        mActivityWindowAndroidClazz = ClassLoaderHelper.loadClass(CLASS_NAME_ACTIVITY_WINDOW_ANDROID);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mActivityWindowAndroidClazz;
    }

    /**
     * Resolves getNewInstance(Context); the local variable shadows the static field but holds the
     * same value. Taking the same monitor again inside getActivityWindowAndroidClazz is allowed
     * because Java monitors are reentrant. If the class is missing, nothing is cached and the
     * lookup is retried on the next call.
     */
    private static Method getGetNewInstanceMethodOne() {
        if(mGetNewInstanceMethodOne == null) {
            synchronized (ActivityWindowAndroidProxy.class) {
                if(mGetNewInstanceMethodOne == null) {
                    Class<?> mActivityWindowAndroidClazz = getActivityWindowAndroidClazz();
                    if(mActivityWindowAndroidClazz != null) {
                        mGetNewInstanceMethodOne = ReflectUtils.getMethod(mActivityWindowAndroidClazz,
                                METHOD_NAME_GET_NEW_INSTANCE, Context.class);
                    }
                }
            }
        }
        return mGetNewInstanceMethodOne;
    }

    /**
     * Same scheme as above, for the getNewInstance(Context, boolean) overload.
     */
    private static Method getGetNewInstanceMethodTwo() {
        if(mGetNewInstanceMethodTwo == null) {
            synchronized (ActivityWindowAndroidProxy.class) {
                if(mGetNewInstanceMethodTwo == null) {
                    Class<?> mActivityWindowAndroidClazz = getActivityWindowAndroidClazz();
                    if(mActivityWindowAndroidClazz != null) {
                        mGetNewInstanceMethodTwo = ReflectUtils.getMethod(mActivityWindowAndroidClazz,
                                METHOD_NAME_GET_NEW_INSTANCE, Context.class, boolean.class);
                    }
                }
            }
        }
        return mGetNewInstanceMethodTwo;
    }

    /**
     * The returned object is cast to the interface; a result of another type throws
     * ClassCastException here, while a null result leaves instance null.
     */
    public ActivityWindowAndroidProxy(Context context) {
        instance = (IActivityWindowAndroid)ProxyUtils.invokeStaticMethod(TAG, getGetNewInstanceMethodOne(), context);
    }

    /**
     * isForeground is passed through as the boolean argument of the second overload.
     */
    public ActivityWindowAndroidProxy(Context context, boolean isForeground) {
        instance = (IActivityWindowAndroid)ProxyUtils.invokeStaticMethod(TAG, getGetNewInstanceMethodTwo(), context, isForeground);
    }

    @Override
    public boolean canResolveActivity(Intent intent) {
        if(instance != null) {
            return instance.canResolveActivity(intent);
        }
        return false;
    }

    /**
     * Returns 0 when there is no delegate, so callers cannot tell a missing delegate from a real
     * state of 0.
     */
    @Override
    public int getActivityState() {
        if(instance != null) {
            return instance.getActivityState();
        }
        return 0;
    }

    @Override
    public Context getApplicationContext() {
        if(instance != null) {
            return instance.getApplicationContext();
        }
        return null;
    }

    /**
     * With no delegate this returns a null reference, not a WeakReference that holds null.
     */
    @Override
    public WeakReference<Context> getContext() {
        if(instance != null) {
            return instance.getContext();
        }
        return null;
    }

    /**
     * Without a delegate the permission result is dropped and false is returned.
     */
    @Override
    public boolean handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if(instance != null) {
            return instance.handlePermissionResult(requestCode, permissions, grantResults);
        }
        return false;
    }

    @Override
    public boolean hasPermission(String permission) {
        if(instance != null) {
            return instance.hasPermission(permission);
        }
        return false;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if(instance != null) {
            return instance.onActivityResult(requestCode, resultCode, data);
        }
        return false;
    }

    /**
     * With no delegate the callback is never invoked, so a caller that waits on it gets no answer.
     */
    @Override
    public void requestPermissions(String[] permissions, PermissionCallback callback) {
        if(instance != null) {
            instance.requestPermissions(permissions, callback);
        }
    }

    @Override
    public void sendBroadcast(Intent intent) {
        if(instance != null) {
            instance.sendBroadcast(intent);
        }
    }

    @Override
    public void showError(int resId) {
        if(instance != null) {
            instance.showError(resId);
        }
    }

    @Override
    public void showError(String error) {
        if(instance != null) {
            instance.showError(error);
        }
    }

    /**
     * Both showIntent overloads return false when there is no delegate, which is the same value a
     * delegate could return.
     */
    @Override
    public boolean showIntent(PendingIntent pendingIntent, IntentCallback callback, Integer errorId) {
        if(instance != null) {
            return instance.showIntent(pendingIntent, callback, errorId);
        }
        return false;
    }

    @Override
    public boolean showIntent(Intent intent, IntentCallback callback, Integer errorId) {
        if(instance != null) {
            return instance.showIntent(intent, callback, errorId);
        }
        return false;
    }
}
