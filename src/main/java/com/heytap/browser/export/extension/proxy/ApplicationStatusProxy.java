/*
 * Gives static access to an application-status implementation class that is loaded at run time.
 * Each public method resolves one reflected static method, caches it, and invokes it through
 * ProxyUtils. The Class object and six Method objects share one lazy double-checked cache guarded
 * by the ApplicationStatusProxy class monitor. After a lookup succeeds it is not repeated, and a
 * failed lookup is tried again on the next call. The shown code does not require
 * initialize(Application) to be called before the query and listener methods.
 */
package com.heytap.browser.export.extension.proxy;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.List;

public class ApplicationStatusProxy {
    private static final String TAG = "ApplicationStatusProxy";

    /**
     * Resolved only by name at run time; if it cannot be loaded, every Method getter below returns
     * null.
     */
    private static final String CLASS_NAME_APPLICATIONSTATUS = "com.heytap" +
            ".webview.extension.proxy.ApplicationStatusProxyImpl";

    /**
     * Reflected method names; each must match a static method of the implementation class, with
     * the parameter types given in the matching getter.
     */
    private static final String METHOD_NAME_GETLASTTRACKEDFOCUSEDACTIVITY = "getLastTrackedFocusedActivity";
    private static final String METHOD_NAME_GETRUNNINGACTIVITIES = "getRunningActivities";
    private static final String METHOD_NAME_INITIALIZE = "initialize";
    private static final String METHOD_NAME_isActivityResumed = "isActivityResumed";
    private static final String METHOD_NAME_REGISTERSTATELISTENERFORALLACTIVITIES = "registerStateListenerForAllActivities";
    private static final String METHOD_NAME_UNREGISTERACTIVITYSTATELISTENER = "unregisterActivityStateListener";

    /**
     * Volatile so the lock-free first check in each getter sees values written inside the
     * synchronized block.
     */
    private static volatile Class<?> mApplicationStatusClazz;
    private static volatile Method mGetLastTrackedFocusedActivityMethod;
    private static volatile Method mGetRunningActivitiesMethod;
    private static volatile Method mInitializeMethod;
    private static volatile Method mIsActivityResumedMethod;
    private static volatile Method mRegisterStateListenerForAllActivitiesMethod;
    private static volatile Method mUnregisterActivityStateListenerMethod;

    /**
     * Used as the parameter type in the register and unregister lookups, so the implementation
     * class must declare those methods with this nested interface type.
     */
    public interface ActivityStateListener {
        public void onActivityStateChange(Activity activity, int newState);
    }

    public interface ApplicationStateListener {
        public void onApplicationStateChange(int newState);
    }

    /**
     * A load exception is logged only when ObSdkConfig.isDebug() is true; the field stays null and
     * the next call retries the load.
     */
    private static Class<?> getApplicationStatusClazz() {
        if(mApplicationStatusClazz == null) {
            synchronized (ApplicationStatusProxy.class) {
                if(mApplicationStatusClazz == null) {
                    try {
                        mApplicationStatusClazz = ClassLoaderHelper.loadClass(CLASS_NAME_APPLICATIONSTATUS);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        return mApplicationStatusClazz;
    }

    /**
     * Looks up a no-argument method; returns null without caching when the class could not be
     * loaded.
     */
    private static Method getGetLastTrackedFocusedActivityMethod() {
        if(mGetLastTrackedFocusedActivityMethod == null) {
            synchronized (ApplicationStatusProxy.class) {
                if(mGetLastTrackedFocusedActivityMethod == null) {
                    Class<?> mApplicationStatusClazz = getApplicationStatusClazz();
                    if(mApplicationStatusClazz != null) {
                        mGetLastTrackedFocusedActivityMethod = ReflectUtils.getMethod(mApplicationStatusClazz,
                                METHOD_NAME_GETLASTTRACKEDFOCUSEDACTIVITY);
                    }
                }
            }
        }
        return mGetLastTrackedFocusedActivityMethod;
    }

    private static Method getGetRunningActivitiesMethod() {
        if(mGetRunningActivitiesMethod == null) {
            synchronized (ApplicationStatusProxy.class) {
                if(mGetRunningActivitiesMethod == null) {
                    Class<?> mApplicationStatusClazz = getApplicationStatusClazz();
                    if(mApplicationStatusClazz != null) {
                        mGetRunningActivitiesMethod = ReflectUtils.getMethod(mApplicationStatusClazz,
                                METHOD_NAME_GETRUNNINGACTIVITIES);
                    }
                }
            }
        }
        return mGetRunningActivitiesMethod;
    }

    /**
     * The lookup expects exactly one Application parameter.
     */
    private static Method getInitializeMethod() {
        if(mInitializeMethod == null) {
            synchronized (ApplicationStatusProxy.class) {
                if(mInitializeMethod == null) {
                    Class<?> mApplicationStatusClazz = getApplicationStatusClazz();
                    if(mApplicationStatusClazz != null) {
                        mInitializeMethod = ReflectUtils.getMethod(mApplicationStatusClazz,
                                METHOD_NAME_INITIALIZE, Application.class);
                    }
                }
            }
        }
        return mInitializeMethod;
    }

    /**
     * The lookup expects exactly one Activity parameter.
     */
    private static Method getIsActivityResumedMethod() {
        if(mIsActivityResumedMethod == null) {
            synchronized (ApplicationStatusProxy.class) {
                if(mIsActivityResumedMethod == null) {
                    Class<?> mApplicationStatusClazz = getApplicationStatusClazz();
                    if(mApplicationStatusClazz != null) {
                        mIsActivityResumedMethod = ReflectUtils.getMethod(mApplicationStatusClazz,
                                METHOD_NAME_isActivityResumed, Activity.class);
                    }
                }
            }
        }
        return mIsActivityResumedMethod;
    }

    /**
     * Casts whatever the reflected call returns to Activity; a null result passes through the cast
     * unchanged.
     */
    public static Activity getLastTrackedFocusedActivity() {
        return (Activity)ProxyUtils.invokeStaticMethod(TAG, getGetLastTrackedFocusedActivityMethod());
    }

    /**
     * The parameter type is the nested ActivityStateListener, matching the declaration above.
     */
    private static Method getRegisterStateListenerForAllActivitiesMethod() {
        if(mRegisterStateListenerForAllActivitiesMethod == null) {
            synchronized (ApplicationStatusProxy.class) {
                if(mRegisterStateListenerForAllActivitiesMethod == null) {
                    Class<?> mApplicationStatusClazz = getApplicationStatusClazz();
                    if(mApplicationStatusClazz != null) {
                        mRegisterStateListenerForAllActivitiesMethod = ReflectUtils.getMethod(mApplicationStatusClazz,
                                METHOD_NAME_REGISTERSTATELISTENERFORALLACTIVITIES, ActivityStateListener.class);
                    }
                }
            }
        }
        return mRegisterStateListenerForAllActivitiesMethod;
    }

    /**
     * The generic cast is unchecked: because of erasure, only the List type is verified here, so a
     * wrong element type would only fail later, where an element is read.
     */
    public static List<WeakReference<Activity>> getRunningActivities() {
        return (List<WeakReference<Activity>>)ProxyUtils.invokeStaticMethod(TAG, getGetRunningActivitiesMethod());
    }

    private static Method getUnregisterActivityStateListenerMethod() {
        if(mUnregisterActivityStateListenerMethod == null) {
            synchronized (ApplicationStatusProxy.class) {
                if(mUnregisterActivityStateListenerMethod == null) {
                    Class<?> mApplicationStatusClazz = getApplicationStatusClazz();
                    if(mApplicationStatusClazz != null) {
                        mUnregisterActivityStateListenerMethod = ReflectUtils.getMethod(mApplicationStatusClazz,
                                METHOD_NAME_UNREGISTERACTIVITYSTATELISTENER, ActivityStateListener.class);
                    }
                }
            }
        }
        return mUnregisterActivityStateListenerMethod;
    }

    /**
     * The result of the reflected call is discarded.
     */
    public static void initialize(Application application) {
        ProxyUtils.invokeStaticMethod(TAG, getInitializeMethod(), application);
    }

    /**
     * If the call yields null, an error is logged together with a new Exception so that the stack
     * trace shows the caller, and false is returned; only Boolean.TRUE gives true.
     */
    public static boolean isActivityResumed(Activity activity) {
        Boolean result = (Boolean)ProxyUtils.invokeStaticMethod(TAG, getIsActivityResumedMethod(), activity);
        if(result == null) {
            Log.e(TAG, "------------------isActivityResumed ", new Exception("isActivityResumed return null"));
        }
        // Checking for null before auto-unboxing keeps a null result from throwing
        // NullPointerException.
        if(result != null && result) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the listener object unchanged to the reflected registration method.
     */
    public static void registerStateListenerForAllActivities(ActivityStateListener listener) {
        ProxyUtils.invokeStaticMethod(TAG, getRegisterStateListenerForAllActivitiesMethod(), listener);
    }

    public static void unregisterActivityStateListener(ActivityStateListener listener) {
        ProxyUtils.invokeStaticMethod(TAG, getUnregisterActivityStateListenerMethod(), listener);
    }
}
