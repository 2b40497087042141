/*
 * Forwards a fixed set of static calls to an implementation class that ClassLoaderHelper loads by
 * name at runtime, so callers never link against that class directly. Each public static wrapper
 * asks a private getter for a java.lang.reflect.Method. It then passes that Method, the log tag
 * and its own arguments to ProxyUtils and casts any result to its declared return type. Each
 * getter resolves its Method at most once and caches it in a volatile static field, using
 * double-checked locking on the ObWebViewProxy class monitor; the implementation class is cached
 * the same way. A failed class load or method lookup leaves the cache null, so the next call tries
 * again, and since everything resolves lazily on first use this code imposes no call order.
 */
package com.heytap.browser.export.extension.proxy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;

import com.heytap.browser.export.extension.ClassLoaderHelper;
import com.heytap.browser.export.extension.IObWebView;
import com.heytap.browser.export.extension.ObSdkConfig;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.export.extension.StartupCallback;
import com.heytap.browser.export.extension.XlogManager;
import com.heytap.browser.export.webview.ValueCallback;
import com.heytap.browser.utils.ProxyUtils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class ObWebViewProxy {

    /**
     * Log tag used for the class-load failure message and passed as the first argument of every
     * ProxyUtils call.
     */
    private static final String TAG = "ObWebViewProxy";
    /**
     * Fully qualified name handed to ClassLoaderHelper. The implementation is reached only through
     * this string, so renaming or moving that class breaks the wrappers when they run, not when
     * they compile.
     */
    private static final String CLASS_NAME_OB_WEB_VIEW =
            "com.heytap.webview.extension.ObWebViewProxyImpl";
    /**
     * One name shared by four overloads. The lookups tell them apart only by parameter types, so
     * each overload needs its own cached Method field.
     */
    private static final String METHOD_NAME_CREATE_OB_WEBVIEW = "createObWebview";
    /**
     * This and the following name constants are compared as strings against the implementation's
     * method names, so a mismatch only shows up when the matching wrapper is first called.
     */
    private static final String METHOD_NAME_INIT_KERNEL_ENVIRONMENT = "initKernelEnvironment";
    private static final String METHOD_NAME_START_KERNEL_ASYNC = "startKernelAsync";
    private static final String METHOD_NAME_FIND_ADDRESS = "findAddress";
    private static final String METHOD_NAME_GET_WEB_VIEW_CLASS_LOADER = "getWebViewClassLoader";
    private static final String METHOD_NAME_WEB_STORAGE_DELETE_ALL_DATA =
            "webStorageDeleteAllData";
    private static final String METHOD_NAME_WEB_STORAGE_DELETE_ORIGIN =
            "webStorageDeleteOrigin";
    private static final String METHOD_NAME_WEB_STORAGE_GET_ORIGINS =
            "webStorageGetOrigins";
    private static final String METHOD_NAME_WEB_STORAGE_GET_QUOTA_FOR_ORIGIN =
            "webStorageGetQuotaForOrigin";
    private static final String METHOD_NAME_WEB_STORAGE_GET_USAGE_FOR_ORIGIN =
            "webStorageGetUsageForOrigin";
    private static final String METHOD_NAME_WEB_STORAGE_SET_QUOTA_FOR_ORIGIN =
            "webStorageSetQuotaForOrigin";
    private static final String METHOD_NAME_WEB_VIEW_CLEAR_CLIENT_CERT_PREFERENCES =
            "webViewClearClientCertPreferences";
    private static final String METHOD_NAME_WEB_VIEW_SET_AD_BLOCK_IFRAME_URL_LIST =
            "webViewSetAdBlockIframeUrlList";
    private static final String METHOD_NAME_WEB_VIEW_SET_DEBUG = "webViewSetDebug";
    private static final String METHOD_NAME_WEB_VIEW_SET_DEVICE_GPU_RASTER =
            "webViewSetDeviceGpuRaster";
    private static final String METHOD_NAME_GET_DEFAULT_USER_AGENT = "getDefaultUserAgent";
    private static final String METHOD_NAME_WEB_VIEW_SET_IGNORE_LIMIT_PAGE_COPY =
            "webViewSetIgnoreLimitPageCopy";
    private static final String METHOD_NAME_WEB_VIEW_SET_PRELOAD_ENABLE = "webViewSetPreloadEnable";
    private static final String METHOD_NAME_WEB_VIEW_START_SAFE_BROWSING =
            "webViewStartSafeBrowsing";
    private static final String METHOD_NAME_SET_WEB_CONTENTS_DEBUGGING_ENABLED =
            "setWebContentsDebuggingEnabled";
    private static final String METHOD_NAME_SET_XLOG_DEBUGGING = "setXlogDebugging";
    private static final String METHOD_NAME_PARSE_RESULT = "parseResult";
    private static final String METHOD_NAME_GET_XLOG_MANAGER = "getXlogManager";
    private static final String METHOD_NAME_WEB_VIEW_SET_SAFE_BROWSING_WHITELIST =
            "webViewSetSafeBrowsingWhitelist";
    private static final String METHOD_NAME_SAVE_JAVA_STACK = "saveJavaCrashStack";
    private static final String METHOD_NAME_WEB_VIEW_DATA_BASE_ASYNC_FLUSH =
            "webViewDataBaseAsyncFlush";
    private static final String METHOD_NAME_WEB_ENABLE_SLOW_WHOLE_DOCUMENT_DRAW =
            "webViewEnableSlowWholeDocumentDraw";
    private static final String METHOD_NAME_WEB_VIEW_SET_KERNEL_FILTER_LIST =
            "webViewSetKernelFilterList";
    private static final String METHOD_NAME_WEB_VIEW_GET_SAFE_BROWSING_PRIVACY_POLICY_URL =
            "webViewGetSafeBrowsingPrivacyPolicyUrl";

    /**
     * Implementation class shared by all getters, null until ClassLoaderHelper succeeds. It is
     * volatile so that a thread reading it as non-null outside the lock sees the published
     * reference.
     */
    private static volatile Class<?> mObWebViewClazz;
    /**
     * Caches for the four createObWebview overloads. Method1 takes Context, Method2 adds
     * AttributeSet, Method3 adds int defStyleAttr, and Method4 adds int defStyleRes.
     */
    private static volatile Method mCreateObWebviewMethod1;
    private static volatile Method mCreateObWebviewMethod2;
    private static volatile Method mCreateObWebviewMethod3;
    private static volatile Method mCreateObWebviewMethod4;
    /**
     * Each remaining field caches one Method, filled by the getter whose name matches. A null
     * value means the Method is not yet resolved, or the last attempt failed.
     */
    private static volatile Method mInitKernelEnvironmentMethod;
    private static volatile Method mStartKernelAsyncMethod;
    private static volatile Method mFindAddressMethod;
    private static volatile Method mGetWebViewClassLoaderMethod;
    private static volatile Method mWebStorageDeleteAllDataMethod;
    private static volatile Method mWebStorageDeleteOriginMethod;
    private static volatile Method mWebStorageGetOriginsMethod;
    private static volatile Method mWebStorageGetQuotaForOriginMethod;
    private static volatile Method mWebStorageGetUsageForOriginMethod;
    private static volatile Method mWebStorageSetQuotaForOriginMethod;
    private static volatile Method mWebViewClearClientCertPreferencesMethod;
    private static volatile Method mWebViewSetAdBlockIframeUrlListMethod;
    private static volatile Method mWebViewSetDebugMethod;
    private static volatile Method mWebViewSetDeviceGpuRasterMethod;
    private static volatile Method mGetDefaultUserAgentMethod;
    private static volatile Method mWebViewSetIgnoreLimitPageCopyMethod;
    private static volatile Method mWebViewSetPreloadEnableMethod;
    private static volatile Method mWebViewStartSafeBrowsingMethod;
    private static volatile Method mSetWebContentsDebuggingEnabledMethod;
    private static volatile Method mSetXlogDebuggingMethod;
    private static volatile Method mParseResultMethod;
    private static volatile Method mGetXlogManagerMethod;
    private static volatile Method mWebViewSetSafeBrowsingWhitelistMethod;
    private static volatile Method mSaveJavaCrashStackMethod;
    private static volatile Method mWebViewDataBaseAsyncFlushMethod;
    private static volatile Method mWebEnableSlowWholeDocumentDrawMethod;
    private static volatile Method mWebViewSetKernelFilterListMethod;
    private static volatile Method mWebViewGetSafeBrowsingPrivacyPolicyUrlMethod;


    /**
     * The reflective result is cast to IObWebView, so the target must return that type or a
     * subtype. A null result passes through the cast unchanged.
     */
    public static IObWebView createObWebview(Context context) {
        return (IObWebView) ProxyUtils.invokeStaticMethod(TAG, getCreateObWebviewMethod1(), context);
    }

    /**
     * Resolves the Context plus AttributeSet overload, so arguments must stay in Context,
     * AttributeSet order.
     */
    public static IObWebView createObWebview(Context context, AttributeSet attrs) {
        return (IObWebView) ProxyUtils.invokeStaticMethod(TAG, getCreateObWebviewMethod2(),
                context, attrs);
    }

    /**
     * defStyleAttr is looked up as primitive int.class, so the parameter list matched is the int
     * form, not Integer.
     */
    public static IObWebView createObWebview(Context context, AttributeSet attrs,
                                             int defStyleAttr) {
        return (IObWebView) ProxyUtils.invokeStaticMethod(TAG, getCreateObWebviewMethod3(),
                context, attrs, defStyleAttr);
    }

    /**
     * Both style integers are matched as int.class and passed in attrs, defStyleAttr, defStyleRes
     * order.
     */
    public static IObWebView createObWebview(Context context, AttributeSet attrs,
                                             int defStyleAttr, int defStyleRes) {
        return (IObWebView) ProxyUtils.invokeStaticMethod(TAG, getCreateObWebviewMethod4(),
                context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Passes addr through unchanged and casts the result to String. Any other return type on the
     * target would raise ClassCastException here.
     */
    public static String findAddress(String addr) {
        return (String) ProxyUtils.invokeStaticMethod(TAG, getFindAddressMethod(), addr);
    }

    /**
     * The only wrapper that uses invokeStaticMethodThrowException and declares throws Exception,
     * so a failure during this call can propagate and the caller must handle the checked
     * exception. The map is matched against the raw Map type.
     */
    public static void initKernelEnvironment(Context context, StartupCallback callback,
                                             Map<String, Object> map) throws Exception {
        ProxyUtils.invokeStaticMethodThrowException(TAG, getInitKernelEnvironmentMethod(),
                context, callback, map);
    }

    /**
     * Hands the callback over unchanged. This wrapper returns void, so any value the reflective
     * call yields is discarded.
     */
    public static void startKernelAsync(StartupCallback callback) {
        ProxyUtils.invokeStaticMethod(TAG, getStartKernelAsyncMethod(), callback);
    }

    /**
     * Casts the Object result to ClassLoader. The lookup is for a method with no parameters.
     */
    public static ClassLoader getWebViewClassLoader() {
        return (ClassLoader) ProxyUtils.invokeStaticMethod(TAG,
                getGetWebViewClassLoaderMethod());
    }

    /**
     * Passes no arguments, matching the empty parameter list used when resolving the Method.
     */
    public static void webStorageDeleteAllData() {
        ProxyUtils.invokeStaticMethod(TAG, getWebStorageDeleteAllDataMethod());
    }

    /**
     * Forwards the origin string as-is. The lookup keys on a single String parameter.
     */
    public static void webStorageDeleteOrigin(String origin) {
        ProxyUtils.invokeStaticMethod(TAG, getWebStorageDeleteOriginMethod(), origin);
    }

    /**
     * The callback is matched by the raw ValueCallback class, so the generic Map argument is not
     * checked at the reflective boundary. Results arrive through the callback, not a return value.
     */
    public static void webStorageGetOrigins(ValueCallback<Map> callback) {
        ProxyUtils.invokeStaticMethod(TAG, getWebStorageGetOriginsMethod(), callback);
    }

    /**
     * Argument order must be origin then callback, matching the String, ValueCallback lookup. The
     * Long value is delivered through the callback.
     */
    public static void webStorageGetQuotaForOrigin(String origin,
                                                   ValueCallback<Long> callback) {
        ProxyUtils.invokeStaticMethod(TAG, getWebStorageGetQuotaForOriginMethod(),
                origin, callback);
    }

    /**
     * Same parameter types as the quota query, resolved into a separate field under a different
     * name constant.
     */
    public static void webStorageGetUsageForOrigin(String origin,
                                                   ValueCallback<Long> callback) {
        ProxyUtils.invokeStaticMethod(TAG, getWebStorageGetUsageForOriginMethod(),
                origin, callback);
    }

    /**
     * quota is a primitive long and is matched against long.class.
     */
    public static void webStorageSetQuotaForOrigin(String origin, long quota) {
        ProxyUtils.invokeStaticMethod(TAG, getWebStorageSetQuotaForOriginMethod(),
                origin, quota);
    }

    /**
     * The Runnable is forwarded unchanged. The lookup names Runnable.class as the parameter type.
     */
    public static void webViewClearClientCertPreferences(Runnable callback) {
        ProxyUtils.invokeStaticMethod(TAG, getWebViewClearClientCertPreferencesMethod(), callback);
    }

    /**
     * The URL list travels as one String, and this wrapper neither splits nor validates it.
     */
    public static void webViewSetAdBlockIframeUrlList(String urllist) {
        ProxyUtils.invokeStaticMethod(TAG, getWebViewSetAdBlockIframeUrlListMethod(),
                urllist);
    }

    /**
     * The flag is matched against boolean.class, the primitive form, like the other single-flag
     * setters below.
     */
    public static void webViewSetDebug(boolean debug) {
        ProxyUtils.invokeStaticMethod(TAG, getWebViewSetDebugMethod(), debug);
    }

    /**
     * Forwards the single boolean unchanged. Nothing is returned.
     */
    public static void webViewSetDeviceGpuRaster(boolean enable) {
        ProxyUtils.invokeStaticMethod(TAG, getWebViewSetDeviceGpuRasterMethod(),
                enable);
    }

    /**
     * Forwards the Context and casts the result to String. A null result stays null.
     */
    public static String getDefaultUserAgent(Context context) {
        return (String) ProxyUtils.invokeStaticMethod(TAG, getGetDefaultUserAgentMethod(),
                context);
    }

    /**
     * Forwards one boolean, resolved against a one-parameter boolean signature.
     */
    public static void webViewSetIgnoreLimitPageCopy(boolean enable) {
        ProxyUtils.invokeStaticMethod(TAG, getWebViewSetIgnoreLimitPageCopyMethod(),
                enable);
    }

    /**
     * Forwards one boolean, resolved against a one-parameter boolean signature.
     */
    public static void webViewSetPreloadEnable(boolean enable) {
        ProxyUtils.invokeStaticMethod(TAG, getWebViewSetPreloadEnableMethod(), enable);
    }

    /**
     * Passes Context then callback, matched as Context.class then ValueCallback.class. The Boolean
     * outcome comes back through the callback.
     */
    public static void webViewStartSafeBrowsing(Context context, ValueCallback<Boolean> callback) {
        ProxyUtils.invokeStaticMethod(TAG, getWebViewStartSafeBrowsingMethod(), context, callback);
    }

    /**
     * Calls the same-named method on the runtime-loaded class, resolved with one boolean
     * parameter.
     */
    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        ProxyUtils.invokeStaticMethod(TAG, getSetWebContentsDebuggingEnabledMethod(), enabled);
    }

    /**
     * Forwards the boolean. Nothing is returned to the caller.
     */
    public static void setXlogDebugging(boolean debugging) {
        ProxyUtils.invokeStaticMethod(TAG, getSetXlogDebuggingMethod(), debugging);
    }

    /**
     * resultCode is matched as int.class and data as Intent.class. The returned object is cast to
     * Uri[], and a null result stays null.
     */
    public static Uri[] parseResult(int resultCode, Intent data) {
        return (Uri[]) ProxyUtils.invokeStaticMethod(TAG, getParseResultMethod(), resultCode, data);
    }

    /**
     * Casts the reflective result to XlogManager. The lookup is for a method with no parameters.
     */
    public static XlogManager getXlogManager() {
        return (XlogManager) ProxyUtils.invokeStaticMethod(TAG,
                getGetXlogManagerMethod());
    }

    /**
     * hosts is matched against the raw List.class, so the element type is not checked here.
     * Completion is reported through the callback.
     */
    public static void webViewSetSafeBrowsingWhitelist(List<String> hosts,
                                                       ValueCallback<Boolean> callback) {
        ProxyUtils.invokeStaticMethod(TAG, getWebViewSetSafeBrowsingWhitelistMethod(),
                hosts, callback);
    }

    /**
     * Both strings are passed in threadName, threadCrashStack order. The lookup uses two String
     * parameters, so swapping the arguments would not be caught by reflection.
     */
    public static void saveJavaCrashStack(String threadName, String threadCrashStack) {
        ProxyUtils.invokeStaticMethod(TAG, saveJavaCrashStackMethod(), threadName,
                threadCrashStack);
    }

    /**
     * Passes no arguments, matching the zero-parameter lookup.
     */
    public static void webViewDataBaseAsyncFlush() {
        ProxyUtils.invokeStaticMethod(TAG, getWebViewDataBaseAsyncFlushMethod());
    }

    /**
     * Passes no arguments, matching the zero-parameter lookup.
     */
    public static void webViewEnableSlowWholeDocumentDraw() {
        ProxyUtils.invokeStaticMethod(TAG, getWebEnableSlowWholeDocumentDrawMethod());
    }

    /**
     * Each array is matched as String[].class, and the order must be filters then blacklist.
     */
    public static void webViewSetKernelFilterList(String[] filters, String[] blacklist) {
        ProxyUtils.invokeStaticMethod(TAG, getWebViewSetKernelFilterListMethod(),
                filters, blacklist);
    }

    /**
     * Casts the result to Uri. A null result stays null.
     */
    public static Uri webViewGetSafeBrowsingPrivacyPolicyUrl() {
        return (Uri) ProxyUtils.invokeStaticMethod(TAG,
                getWebViewGetSafeBrowsingPrivacyPolicyUrlMethod());
    }

    /**
     * Lazily resolves the one-argument createObWebview. The outer null check skips locking once
     * the field is cached. The inner check, inside the lock, stops a thread that waited on the
     * monitor from repeating a lookup another thread has just finished.
     */
    private static Method getCreateObWebviewMethod1() {
        if (mCreateObWebviewMethod1 == null) {
            synchronized (ObWebViewProxy.class) {
                if (mCreateObWebviewMethod1 == null) {
                    // getObWebViewClazz locks the same ObWebViewProxy.class monitor. Java monitors
                    // are reentrant, so this nested entry does not deadlock.
                    Class<?> clazz = getObWebViewClazz();
                    // A null class means loading failed. The field stays null and null is
                    // returned, so the next call retries both the load and the lookup.
                    if (clazz != null) {
                        mCreateObWebviewMethod1 = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_CREATE_OB_WEBVIEW, Context.class);
                    }
                }
            }
        }
        // Volatile read of the cache, which is still null if resolution failed.
        return mCreateObWebviewMethod1;
    }

    /**
     * Same double-checked pattern, with AttributeSet.class added after Context.class.
     */
    private static Method getCreateObWebviewMethod2() {
        if (mCreateObWebviewMethod2 == null) {
            synchronized (ObWebViewProxy.class) {
                if (mCreateObWebviewMethod2 == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mCreateObWebviewMethod2 = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_CREATE_OB_WEBVIEW, Context.class, AttributeSet.class);
                    }
                }
            }
        }
        return mCreateObWebviewMethod2;
    }

    /**
     * Extends the two-argument signature with int.class for defStyleAttr.
     */
    private static Method getCreateObWebviewMethod3() {
        if (mCreateObWebviewMethod3 == null) {
            synchronized (ObWebViewProxy.class) {
                if (mCreateObWebviewMethod3 == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mCreateObWebviewMethod3 = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_CREATE_OB_WEBVIEW, Context.class, AttributeSet.class,
                                int.class);
                    }
                }
            }
        }
        return mCreateObWebviewMethod3;
    }

    /**
     * Adds a second int.class for defStyleRes, giving four parameter types.
     */
    private static Method getCreateObWebviewMethod4() {
        if (mCreateObWebviewMethod4 == null) {
            synchronized (ObWebViewProxy.class) {
                if (mCreateObWebviewMethod4 == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mCreateObWebviewMethod4 = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_CREATE_OB_WEBVIEW, Context.class, AttributeSet.class,
                                int.class, int.class);
                    }
                }
            }
        }
        return mCreateObWebviewMethod4;
    }

    /**
     * Matches Context, StartupCallback and the raw Map type, in the same order the wrapper passes
     * them.
     */
    private static Method getInitKernelEnvironmentMethod() {
        if (mInitKernelEnvironmentMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mInitKernelEnvironmentMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mInitKernelEnvironmentMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_INIT_KERNEL_ENVIRONMENT, Context.class,
                                StartupCallback.class, Map.class);
                    }
                }
            }
        }
        return mInitKernelEnvironmentMethod;
    }

    /**
     * Resolves a single StartupCallback parameter.
     */
    private static Method getStartKernelAsyncMethod() {
        if (mStartKernelAsyncMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mStartKernelAsyncMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mStartKernelAsyncMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_START_KERNEL_ASYNC, StartupCallback.class);
                    }
                }
            }
        }
        return mStartKernelAsyncMethod;
    }

    /**
     * Resolves a single String parameter.
     */
    private static Method getFindAddressMethod() {
        if (mFindAddressMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mFindAddressMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mFindAddressMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_FIND_ADDRESS, String.class);
                    }
                }
            }
        }
        return mFindAddressMethod;
    }

    /**
     * The lookup passes no parameter types, matching the zero-argument wrapper.
     */
    private static Method getGetWebViewClassLoaderMethod() {
        if (mGetWebViewClassLoaderMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mGetWebViewClassLoaderMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mGetWebViewClassLoaderMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_GET_WEB_VIEW_CLASS_LOADER);
                    }
                }
            }
        }
        return mGetWebViewClassLoaderMethod;
    }

    /**
     * Zero-parameter lookup, cached like the others.
     */
    private static Method getWebStorageDeleteAllDataMethod() {
        if (mWebStorageDeleteAllDataMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebStorageDeleteAllDataMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebStorageDeleteAllDataMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_STORAGE_DELETE_ALL_DATA);
                    }
                }
            }
        }
        return mWebStorageDeleteAllDataMethod;
    }

    /**
     * Resolves one String parameter.
     */
    private static Method getWebStorageDeleteOriginMethod() {
        if (mWebStorageDeleteOriginMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebStorageDeleteOriginMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebStorageDeleteOriginMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_STORAGE_DELETE_ORIGIN, String.class);
                    }
                }
            }
        }
        return mWebStorageDeleteOriginMethod;
    }

    /**
     * Resolves one raw ValueCallback parameter.
     */
    private static Method getWebStorageGetOriginsMethod() {
        if (mWebStorageGetOriginsMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebStorageGetOriginsMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebStorageGetOriginsMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_STORAGE_GET_ORIGINS, ValueCallback.class);
                    }
                }
            }
        }
        return mWebStorageGetOriginsMethod;
    }

    /**
     * Resolves String then ValueCallback.
     */
    private static Method getWebStorageGetQuotaForOriginMethod() {
        if (mWebStorageGetQuotaForOriginMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebStorageGetQuotaForOriginMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebStorageGetQuotaForOriginMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_STORAGE_GET_QUOTA_FOR_ORIGIN,
                                String.class, ValueCallback.class);
                    }
                }
            }
        }
        return mWebStorageGetQuotaForOriginMethod;
    }

    /**
     * Same parameter list as the quota getter. Only the name constant separates the two lookups,
     * so each getter must keep its own constant and field.
     */
    private static Method getWebStorageGetUsageForOriginMethod() {
        if (mWebStorageGetUsageForOriginMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebStorageGetUsageForOriginMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebStorageGetUsageForOriginMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_STORAGE_GET_USAGE_FOR_ORIGIN,
                                String.class, ValueCallback.class);
                    }
                }
            }
        }
        return mWebStorageGetUsageForOriginMethod;
    }

    /**
     * Resolves String then primitive long.
     */
    private static Method getWebStorageSetQuotaForOriginMethod() {
        if (mWebStorageSetQuotaForOriginMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebStorageSetQuotaForOriginMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebStorageSetQuotaForOriginMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_STORAGE_SET_QUOTA_FOR_ORIGIN,
                                String.class, long.class);
                    }
                }
            }
        }
        return mWebStorageSetQuotaForOriginMethod;
    }

    /**
     * Resolves one Runnable parameter.
     */
    private static Method getWebViewClearClientCertPreferencesMethod() {
        if (mWebViewClearClientCertPreferencesMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebViewClearClientCertPreferencesMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebViewClearClientCertPreferencesMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_VIEW_CLEAR_CLIENT_CERT_PREFERENCES, Runnable.class);
                    }
                }
            }
        }
        return mWebViewClearClientCertPreferencesMethod;
    }

    /**
     * Resolves one String parameter.
     */
    private static Method getWebViewSetAdBlockIframeUrlListMethod() {
        if (mWebViewSetAdBlockIframeUrlListMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebViewSetAdBlockIframeUrlListMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebViewSetAdBlockIframeUrlListMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_VIEW_SET_AD_BLOCK_IFRAME_URL_LIST, String.class);
                    }
                }
            }
        }
        return mWebViewSetAdBlockIframeUrlListMethod;
    }

    /**
     * Resolves one primitive boolean parameter.
     */
    private static Method getWebViewSetDebugMethod() {
        if (mWebViewSetDebugMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebViewSetDebugMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebViewSetDebugMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_VIEW_SET_DEBUG, boolean.class);
                    }
                }
            }
        }
        return mWebViewSetDebugMethod;
    }

    /**
     * Resolves one primitive boolean parameter.
     */
    private static Method getWebViewSetDeviceGpuRasterMethod() {
        if (mWebViewSetDeviceGpuRasterMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebViewSetDeviceGpuRasterMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebViewSetDeviceGpuRasterMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_VIEW_SET_DEVICE_GPU_RASTER, boolean.class);
                    }
                }
            }
        }
        return mWebViewSetDeviceGpuRasterMethod;
    }

    /**
     * Resolves one Context parameter.
     */
    private static Method getGetDefaultUserAgentMethod() {
        if (mGetDefaultUserAgentMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mGetDefaultUserAgentMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mGetDefaultUserAgentMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_GET_DEFAULT_USER_AGENT, Context.class);
                    }
                }
            }
        }
        return mGetDefaultUserAgentMethod;
    }

    /**
     * Resolves one primitive boolean parameter.
     */
    private static Method getWebViewSetIgnoreLimitPageCopyMethod() {
        if (mWebViewSetIgnoreLimitPageCopyMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebViewSetIgnoreLimitPageCopyMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebViewSetIgnoreLimitPageCopyMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_VIEW_SET_IGNORE_LIMIT_PAGE_COPY, boolean.class);
                    }
                }
            }
        }
        return mWebViewSetIgnoreLimitPageCopyMethod;
    }

    /**
     * Resolves one primitive boolean parameter.
     */
    private static Method getWebViewSetPreloadEnableMethod() {
        if (mWebViewSetPreloadEnableMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebViewSetPreloadEnableMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebViewSetPreloadEnableMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_VIEW_SET_PRELOAD_ENABLE, boolean.class);
                    }
                }
            }
        }
        return mWebViewSetPreloadEnableMethod;
    }

    /**
     * Resolves Context then ValueCallback.
     */
    private static Method getWebViewStartSafeBrowsingMethod() {
        if (mWebViewStartSafeBrowsingMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebViewStartSafeBrowsingMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebViewStartSafeBrowsingMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_VIEW_START_SAFE_BROWSING,
                                Context.class, ValueCallback.class);
                    }
                }
            }
        }
        return mWebViewStartSafeBrowsingMethod;
    }

    /**
     * Resolves one primitive boolean parameter.
     */
    private static Method getSetWebContentsDebuggingEnabledMethod() {
        if (mSetWebContentsDebuggingEnabledMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mSetWebContentsDebuggingEnabledMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mSetWebContentsDebuggingEnabledMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_SET_WEB_CONTENTS_DEBUGGING_ENABLED, boolean.class);
                    }
                }
            }
        }
        return mSetWebContentsDebuggingEnabledMethod;
    }

    /**
     * Resolves one primitive boolean parameter.
     */
    private static Method getSetXlogDebuggingMethod() {
        if (mSetXlogDebuggingMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mSetXlogDebuggingMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mSetXlogDebuggingMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_SET_XLOG_DEBUGGING, boolean.class);
                    }
                }
            }
        }
        return mSetXlogDebuggingMethod;
    }

    /**
     * Resolves primitive int then Intent.
     */
    private static Method getParseResultMethod() {
        if (mParseResultMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mParseResultMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mParseResultMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_PARSE_RESULT, int.class, Intent.class);
                    }
                }
            }
        }
        return mParseResultMethod;
    }

    /**
     * Zero-parameter lookup.
     */
    private static Method getGetXlogManagerMethod() {
        if (mGetXlogManagerMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mGetXlogManagerMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mGetXlogManagerMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_GET_XLOG_MANAGER);
                    }
                }
            }
        }
        return mGetXlogManagerMethod;
    }

    /**
     * Resolves raw List then ValueCallback.
     */
    private static Method getWebViewSetSafeBrowsingWhitelistMethod() {
        if (mWebViewSetSafeBrowsingWhitelistMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebViewSetSafeBrowsingWhitelistMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebViewSetSafeBrowsingWhitelistMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_VIEW_SET_SAFE_BROWSING_WHITELIST,
                                List.class, ValueCallback.class);
                    }
                }
            }
        }
        return mWebViewSetSafeBrowsingWhitelistMethod;
    }

    /**
     * Resolves the two-String signature with the same double-checked caching. The
     * saveJavaCrashStack wrapper is its only caller.
     */
    private static Method saveJavaCrashStackMethod() {
        if (mSaveJavaCrashStackMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mSaveJavaCrashStackMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mSaveJavaCrashStackMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_SAVE_JAVA_STACK, String.class, String.class);
                    }
                }
            }
        }
        return mSaveJavaCrashStackMethod;
    }

    /**
     * Zero-parameter lookup.
     */
    private static Method getWebViewDataBaseAsyncFlushMethod() {
        if (mWebViewDataBaseAsyncFlushMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebViewDataBaseAsyncFlushMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebViewDataBaseAsyncFlushMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_VIEW_DATA_BASE_ASYNC_FLUSH);
                    }
                }
            }
        }
        return mWebViewDataBaseAsyncFlushMethod;
    }

    /**
     * Zero-parameter lookup.
     */
    private static Method getWebEnableSlowWholeDocumentDrawMethod() {
        if (mWebEnableSlowWholeDocumentDrawMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebEnableSlowWholeDocumentDrawMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebEnableSlowWholeDocumentDrawMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_ENABLE_SLOW_WHOLE_DOCUMENT_DRAW);
                    }
                }
            }
        }
        return mWebEnableSlowWholeDocumentDrawMethod;
    }

    /**
     * Resolves two String[] parameters.
     */
    private static Method getWebViewSetKernelFilterListMethod() {
        if (mWebViewSetKernelFilterListMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebViewSetKernelFilterListMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebViewSetKernelFilterListMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_VIEW_SET_KERNEL_FILTER_LIST,
                                String[].class, String[].class);
                    }
                }
            }
        }
        return mWebViewSetKernelFilterListMethod;
    }

    /**
     * Zero-parameter lookup.
     */
    private static Method getWebViewGetSafeBrowsingPrivacyPolicyUrlMethod() {
        if (mWebViewGetSafeBrowsingPrivacyPolicyUrlMethod == null) {
            synchronized (ObWebViewProxy.class) {
                if (mWebViewGetSafeBrowsingPrivacyPolicyUrlMethod == null) {
                    Class<?> clazz = getObWebViewClazz();
                    if (clazz != null) {
                        mWebViewGetSafeBrowsingPrivacyPolicyUrlMethod = ReflectUtils.getMethod(clazz,
                                METHOD_NAME_WEB_VIEW_GET_SAFE_BROWSING_PRIVACY_POLICY_URL);
                    }
                }
            }
        }
        return mWebViewGetSafeBrowsingPrivacyPolicyUrlMethod;
    }


    /**
     * Loads and caches the implementation class. Every Method getter goes through here, so while
     * loading keeps failing, every lookup returns null.
     */
    private static Class<?> getObWebViewClazz() {
        if (mObWebViewClazz == null) {
            synchronized (ObWebViewProxy.class) {
                if (mObWebViewClazz == null) {
                    try {
                        // The assignment happens only if loadClass returns without throwing, so
                        // the field is never left holding a partial result.
                        mObWebViewClazz = ClassLoaderHelper.loadClass(CLASS_NAME_OB_WEB_VIEW);
                    } catch (Exception e) {
                        if (ObSdkConfig.isDebug()) {
                            Log.e(TAG, "sdk proxy error", e);
                        }
                    }
                }
            }
        }
        // Null if every attempt so far has failed. Each getter checks for this before looking up
        // its method.
        return mObWebViewClazz;
    }
}
