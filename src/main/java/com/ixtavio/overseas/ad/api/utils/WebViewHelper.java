/*
 * Prepares WebView before it is first used during SDK setup, at a level chosen by the optimize
 * type. It also gives each non-main process its own WebView data directory. NONE returns at once.
 * NORMAL forces WebView class loading through the default user agent. ONLY_PROVIDER only fetches
 * the factory provider through reflection. Any other type fetches the provider, adds the WebView
 * asset path, and calls the provider's getStatics. Every exit taken after beginSection calls
 * endSection, so trace sections stay balanced.
 */
package com.ixtavio.overseas.ad.api.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.google.gson.internal.UnsafeAllocator;
import com.ixtavio.overseas.ad.api.TraceUtil;
import com.ixtavio.overseas.ad.cmn.base.InitBaseParams;
import com.ixtavio.overseas.ad.cmn.base.utils.ProcessNameUtils;

import java.lang.reflect.Method;

public class WebViewHelper {

  private static final String TAG = "WebViewHelper";

  /**
   * Calls the hidden static WebViewFactory.getProvider through reflection, which also makes the
   * platform create the provider. It returns null after any failure, such as a missing class or
   * method or access being denied, and logs only the message.
   */
  @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
  @Nullable
  private static Object getWebViewFactoryProvider() {
    try {
      Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
      Method getProviderClassMethod = factoryClass.getDeclaredMethod("getProvider");
      getProviderClassMethod.setAccessible(true);
      Object factoryProvider = getProviderClassMethod.invoke(null);
      return factoryProvider;
    } catch (Throwable e) {
      AdLogUtils.e(TAG, e.getMessage());
    }
    return null;
  }


  @SuppressLint("PrivateApi")
  public static boolean initWebComponents(Context context, InitBaseParams.WebViewOptimizeType webViewOptimizeType) {
    AdLogUtils.w(TAG, "initWebComponents ===>  webViewOptimizeType:" + webViewOptimizeType);
    if (webViewOptimizeType == InitBaseParams.WebViewOptimizeType.OPTIMIZE_TYPE_NONE) {
      //不做任何优化
      return false;
    }
    boolean result = false;
    // Every return below must be preceded by endSection, or this trace section is left open.
    TraceUtil.beginSection("OVERSEAS_AD:SDK_INIT: WebView OPTIMIZE:" + webViewOptimizeType);
    if (webViewOptimizeType == InitBaseParams.WebViewOptimizeType.OPTIMIZE_TYPE_NORMAL) {
      try {
        //提前触发 WebView 相关类加载
        WebSettings.getDefaultUserAgent(context);
      } catch (Throwable e) {
        AdLogUtils.w(TAG, "initWebComponents ===> ", e);
        // A failed user-agent lookup makes the NORMAL path report false.
        result = false;
        TraceUtil.endSection();
        return result;
      }
    } else if (webViewOptimizeType == InitBaseParams.WebViewOptimizeType.OPTIMIZE_TYPE_ONLY_PROVIDER) {
      //提前初始化 provider;
      getWebViewFactoryProvider();
    } else {
      Object webViewProvider = getWebViewFactoryProvider();
      // The full path needs the provider for the getStatics step, so it gives up early with false
      // when the provider is null.
      if (webViewProvider == null) {
        result = false;
        TraceUtil.endSection();
        return result;
      }

      try {
        //反射加载 WebView 资源
        Class clazz = Class.forName("android.webkit.WebViewDelegate");
        // Gson's UnsafeAllocator creates the WebViewDelegate object without running its
        // constructor, which cannot be called from here.
        final Object webViewDelegateObject = UnsafeAllocator.INSTANCE
            .newInstance(clazz);
        Method addAssetPathMethod = clazz.getMethod("addWebViewAssetPath", Context.class);
        addAssetPathMethod.invoke(webViewDelegateObject, context);
        AdLogUtils.d(TAG, "addWebViewAssetPath");
      } catch (Throwable e) {
        // A failure to add the asset path is only logged, and the method goes on to getStatics.
        AdLogUtils.w(TAG, "initWebComponents ===> ", e);
      }
      try {
        Method getStatics = webViewProvider.getClass().getMethod("getStatics");
        getStatics.setAccessible(true);
        Object webViewChromiumFactoryProvider = getStatics.invoke(webViewProvider);
        AdLogUtils.d(TAG, "getStatics: " + webViewChromiumFactoryProvider);
      } catch (Throwable e) {
        // Unlike the asset step, a getStatics failure makes the whole call return false.
        AdLogUtils.w(TAG, "initWebComponents ===> ", e);
        TraceUtil.endSection();
        return false;
      }
    }
    // Reached by NORMAL when the user agent loaded, by ONLY_PROVIDER in every case, and by the
    // full path when getStatics succeeded.
    result = true;
    TraceUtil.endSection();
    return result;
  }

  /**
   * The main process, whose name equals the package name, keeps the default directory. Any other
   * process, for example one named with a ":ad" suffix, gets its name as the data directory
   * suffix. WebView.setDataDirectorySuffix has to run before the process first uses a WebView;
   * calling it later throws, and that error is caught and logged here.
   */
  public static void supportMultiProcess(Context context) {
    try {
      String curProcessName = ProcessNameUtils.getProcessName(context);
      if (!context.getPackageName().equals(curProcessName)) {
        WebView.setDataDirectorySuffix(curProcessName);
      }
      AdLogUtils.i(TAG, "INIT  setDataDirectorySuffix " + curProcessName);
    } catch (Throwable e) {
      AdLogUtils.e(TAG, "INIT  setDataDirectorySuffix error:", e);
    }
  }


  /**
   * Same rule as the overload above, but uses the process name the caller passes instead of
   * looking it up.
   */
  public static void supportMultiProcess(Context context, String processName) {
    try {
      if (!context.getPackageName().equals(processName)) {
        WebView.setDataDirectorySuffix(processName);
      }
      AdLogUtils.i(TAG, "INIT  setDataDirectorySuffix " + processName);
    } catch (Throwable e) {
      AdLogUtils.e(TAG, "INIT  setDataDirectorySuffix error:", e);
    }
  }

}
