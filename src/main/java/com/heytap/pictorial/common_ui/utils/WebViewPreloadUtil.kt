/*
 * Warms up the system WebView in the background by calling hidden android.webkit framework classes
 * through reflection. initAsync claims a one-time init under a lock and, on an IO coroutine, runs
 * initProvider. initProvider fetches the provider from WebViewFactory, clears its privileged flag,
 * prepares it and loads the WebView native library. When a host config flag is "1", it then starts
 * the Chromium engines on the main thread. providerReady is the shared signal read through
 * isProviderReady, and each path through initProvider sets it, failures included. Each reflective
 * step catches Throwable and only logs.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.webkit.WebView
import com.google.gson.internal.UnsafeAllocator
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.BitmapRecycler
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.CommonUtils
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object WebViewPreloadUtil {
    private const val TAG = "WebViewPreloadUtil"
    /**
     * Host config values are compared as strings; only "1" turns a feature on, and a missing value
     * defaults to "0".
     */
    private const val valueOn = "1"
    private const val valueOff = "0"

    /**
     * initialized is claimed once; providerReady is written from IO and main-thread coroutines and
     * read through isProviderReady.
     */
    private  var initialized = false
    private  var providerReady = false

    @JvmStatic
    fun getWebViewProvider(): Any? {
        // Returns null when the hidden getProvider method is absent or throws; the error is logged
        // only at verbose level.
        try {
            val getProviderMethod =
                Class.forName("android.webkit.WebViewFactory").getDeclaredMethod("getProvider")
            getProviderMethod.isAccessible = true
            return getProviderMethod.invoke(null)
        } catch (t: Throwable) {
            PictorialLog.logVerbose(TAG, "[getProvider] error: ${t.message}")
        }
        return null
    }

    @JvmStatic
    fun initAsync(checkConfig:Boolean=false) {
        // Unsynchronized fast path: two early callers can both launch a coroutine, and the
        // synchronized claim below lets only one of them run initProvider.
        if (!initialized) {
            CoroutineScope(Dispatchers.IO).launch {
                val shouldInit = if (checkConfig) {
                    Common.getInstance().config.hostCallback?.getConfigValue("init_webview_kernel_after_process_start", valueOff) == valueOn
                }else{
                    true
                }
                // The also block returns the old value before setting it, so the first coroutine
                // gets true and later ones false; when shouldInit is false nothing is claimed, and
                // a later call can try again.
                val claimed = shouldInit && synchronized(WebViewPreloadUtil) { !initialized.also { initialized = true } }
                if (claimed) {
                    BitmapRecycler.logDebug(TAG, "[initAsync],start init webview.")
                    initProvider()
                }else if (!checkConfig || !shouldInit){
                    providerReady = true
                }
            }
        }
    }

    @JvmStatic
    fun isProviderReady():Boolean{
        return providerReady
    }

    @JvmStatic
    fun isStepLoadEnabled():Boolean{
        return Common.getInstance().config.hostCallback?.getConfigValue("step_load_webview", valueOff) == valueOn
    }

    private fun initProvider() {
        try {
            val provider = getWebViewProvider()
            // A null provider skips these steps but still reaches the readiness flag below.
            provider?.run {
                changePrivileged(this)
                prepareWebViewInZygote()
                loadWebViewNativeLibrary(this)
                //当前初始化已就绪
                providerReady = true
                // This flag is separate from the one checked in initAsync, so the provider can be
                // prepared without starting Chromium.
                val canStart = Common.getInstance()
                    .config.hostCallback?.getConfigValue("init_webview_engines_after_process_start", valueOff) == valueOn
                if (canStart) {
                     // Posted to the main thread, so startYourEngines2 skips its off-main-thread
                     // asset path step on this route.
                     CoroutineScope(Dispatchers.Main).launch {
                        startYourEngines2(this@run)
                    }
                }
            }
            providerReady = true
            BitmapRecycler.logDebug(TAG, "[getProvider] finish")
        } catch (t: Throwable) {
            providerReady = true
            BitmapRecycler.logDebug(TAG, "[getProvider] error: ${t.message}")
        }
    }


    @JvmStatic
    fun startYourEngines2(provider: Any) {
        val application = BaseApplication.getInstance()
        // Without multi-process support, nothing is started.
        if (!application.isSupportMultiProcess()) {
            BitmapRecycler.logDebug(TAG, "startYourEngines isForeground false")
            return
        }
        val startTime = System.currentTimeMillis()
        // Only off the main thread: UnsafeAllocator builds a WebViewDelegate without running its
        // constructor, and addWebViewAssetPath is called on it with the application as the
        // Context.
        if (!CommonUtils.isMainThread()) {
            try {
                //addWebViewAssetPath
                val delegateClazz = Class.forName("android.webkit.WebViewDelegate")
                val unsafe = UnsafeAllocator.INSTANCE.newInstance(delegateClazz)
                val method = delegateClazz.getMethod("addWebViewAssetPath", Context::class.java)
                method.setAccessible(true)
                method.invoke(unsafe, application)
                BitmapRecycler.logDebug(TAG, "addWebViewAssetPath invoke success},cost time =${System.currentTimeMillis() - startTime}ms")
            } catch (t: Throwable) {
               BitmapRecycler.logDebug(TAG, "addWebViewAssetPath failure.error =${t.message}")
            }
        }


        var timer = System.currentTimeMillis()
        try {
            // First tries the provider's own declared startYourEngines(boolean), passing true.
            val method = provider.javaClass.getDeclaredMethod("startYourEngines", Boolean::class.java)
            method.setAccessible(true)
            method.invoke(provider, true)
            BitmapRecycler.logDebug(TAG, "[startYourEngines] Start chromium engine complete: ${System.currentTimeMillis() - timer} ms")
        } catch (e: Throwable) {
            try {
                // The timer is reset so the fallback log measures only the superclass lookup and
                // call.
                timer = System.currentTimeMillis()

                // Fallback when the name lookup fails: collect the superclass's non-static void
                // methods that take one boolean. Exactly one candidate is invoked with true; zero
                // or several are only logged, since several leave no single choice.
                val methods = HashSet<Method>()
                val superclass = provider.javaClass.superclass
                val superMethods = superclass.declaredMethods
                for (m in superMethods) {
                    if (m.modifiers and Modifier.STATIC == 0 && 1 == m.parameterCount && Void.TYPE == m.returnType && java.lang.Boolean.TYPE == m.parameterTypes[0]) {
                        methods.add(m)
                    }
                }
                if (methods.size == 1) {
                    val m = methods.iterator().next()
                    m.setAccessible(true)
                    m.invoke(provider, true)
                    BitmapRecycler.logDebug(TAG,"[startYourEngines] Start chromium engine from ${provider.javaClass.name}.${m.name}(boolean) complete: ${System.currentTimeMillis() - timer} ms")
                } else if (methods.size > 1) {
                    BitmapRecycler.logError(TAG,"[startYourEngines] Method ${provider.javaClass.name}.startYourEngines(boolean) not found, multiple candidates found: ${methods.toTypedArray().contentToString()}")
                } else {
                    BitmapRecycler.logError(TAG,"[startYourEngines] Method ${provider.javaClass.name}.startYourEngines(boolean) not found,error = ${e.message}")
                }
            } catch (e: Throwable) {
                // fallback lookup failed as well; ignored
            }
        }
        // The timer was reset in the fallback, so this figure covers only the last attempt.
        PictorialLog.logDebug(TAG, "[startYourEngines] finish, ${System.currentTimeMillis() - timer}")
    }



    fun changePrivileged(provider: Any) {
        try {
            PictorialLog.logInfo(TAG, "[changePrivileged] start")
            // The field is looked up on WebViewFactoryProviderImpl and written on the given
            // provider; if the provider is not an instance of that class, the write throws and is
            // logged.
            Class.forName("android.webkit.WebViewFactory\$WebViewFactoryProviderImpl").let {
                it.getDeclaredField("mIsPrivileged").apply {
                    isAccessible = true
                    set(provider, false)
                }
            }
            PictorialLog.logInfo(TAG, "[changePrivileged] end")
        } catch (t: Throwable) {
            PictorialLog.logVerbose(TAG, "[changePrivileged] error: ${t.message}")
        }
    }

    fun loadWebViewNativeLibrary(provider: Any) {
        try {
            PictorialLog.logInfo(TAG, "[loadWebViewNativeLibraryFromPackage] start")
            // Static call with a null receiver; the package name is null when
            // getCurrentWebViewPackage returns null.
            Class.forName("android.webkit.WebViewFactory").getMethod(
                "loadWebViewNativeLibraryFromPackage",
                String::class.java,
                ClassLoader::class.java
            ).apply {
                isAccessible = true
                // The native library is loaded for the loaded WebView package using the provider's
                // class loader.
                invoke(null, WebView.getCurrentWebViewPackage()?.packageName, provider::class.java.classLoader)
            }
            PictorialLog.logInfo(TAG, "[loadWebViewNativeLibraryFromPackage] end")
        } catch (t: Throwable) {
            PictorialLog.logVerbose(
                TAG,
                "[loadWebViewNativeLibraryFromPackage] error: ${t.message}"
            )
        }
    }

    fun prepareWebViewInZygote() {
        try {
            PictorialLog.logInfo(TAG, "[prepareWebViewInZygote] start")
            // Static no-argument hidden method invoked with a null receiver; failures are logged
            // at verbose level and not rethrown.
            Class.forName("android.webkit.WebViewFactory").getMethod("prepareWebViewInZygote").apply {
                isAccessible = true
                invoke(null)
            }
            PictorialLog.logInfo(TAG, "[prepareWebViewInZygote] end")
        } catch (t: Throwable) {
            PictorialLog.logVerbose(TAG, "[prepareWebViewInZygote] error: ${t.message}")
        }
    }

    /** The chromium web view provider (see [getWebViewProvider]). */
    fun getChromiumProvider(): Any? = getWebViewProvider()

    /** Starts the web view preload, under the name the slide page calls. */
    fun preloadWebView() = initAsync()
}
