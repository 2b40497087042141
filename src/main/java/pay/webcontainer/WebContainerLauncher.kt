/*
 * Opens a web container either directly through the plugin router or by firing a deep-link intent
 * at the calling app's own package. openWebContainer tries the plugin path first and falls back to
 * the legacy container. If that also fails, it reports through the optional failure callback and
 * finishes the context when it is an Activity. startWebContainerViaDeepLink checks its inputs and
 * starts statistics. It then packs interceptors, callback and extension maps into intent extras
 * and reports success or an error code. The object's initializer runs plugin and module setup
 * before either method executes.
 */
package pay.webcontainer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.oplus.pay.opensdk.web.bootstrap.PluginInitializer
import com.oplus.pay.opensdk.web.callback.WebViewCallback
import com.oplus.pay.opensdk.web.init.ModuleInitializer
import com.oplus.pay.opensdk.web.interceptor.Interceptor
import com.oplus.pay.opensdk.web.plugin.ExtraCodec
import com.oplus.pay.opensdk.web.plugin.PluginRouter
import com.oplus.pay.opensdk.web.statistic.ResultCode
import com.oplus.pay.opensdk.web.util.AppContext
import pay.report.StatisticsLauncher
import pay.statistics.StatisticsReporter

object WebContainerLauncher {
    fun openWebContainer(
        context: Context,
        countryCode: String,
        url: String,
        userInfoJsonStr: String?,
        webViewCallback: WebViewCallback?,
        preToken: String?,
        appPackage: String?,
        ignoreCheckHost:Boolean?,
        pluginStartResultFailFunc:((errorCode:String,errorDesc:String)->Unit)?=null,
        traceID:String?=null,
        generalExtParam:HashMap<String,String>?=null,
        offlineExtParam:HashMap<String,String>?=null,
        vararg  interceptorList: Interceptor
    ) {
        // Any Throwable from the plugin path, errors included, sends the same arguments to the
        // legacy container.
        try {
            PluginRouter.openPlugin(
                context,
                countryCode,
                url,
                userInfoJsonStr,
                webViewCallback,
                preToken,
                appPackage,
                traceID,
                ignoreCheckHost,
                generalExtParam,
                offlineExtParam,
                *interceptorList)
        }catch (ex:Throwable){
            AppContext.logInfo("startPluginOpenWebContainer fallback ex:$ex ")
            //fallback
            try {
                PluginRouter.openLegacyWebContainer(context,
                    countryCode,
                    url,
                    userInfoJsonStr,
                    webViewCallback,
                    preToken,
                    appPackage,
                    traceID,
                    ignoreCheckHost,
                    generalExtParam,
                    offlineExtParam,
                    *interceptorList)
            }catch (ex1:Throwable){
                AppContext.logInfo("startOpenWebContainer finish ex:$ex1 ")
                //finish
                pluginStartResultFailFunc?.invoke("not support Plugin and context is:$context ","context is:$context $ex1")
                // Only an Activity context is finished; other contexts are left untouched after
                // the failure callback.
                if (context is Activity){
                    context.finish()
                }
            }
        }
    }

    /**
     * A failure in PluginInitializer.init is not caught here and escapes object initialization,
     * while ModuleInitializer failures are only logged.
     */
    init {
        //初始化主模块模块信息
        PluginInitializer.init()
        try {
            ModuleInitializer.init()
        } catch (ex: Throwable) {
            AppContext.logError("task_wall JsbRegister.init() error")
        }
    }

    fun startWebContainerViaDeepLink(
        context: Context,
        countryCode: String,
        token: String,
        webUrl: String,
        webViewCallback: WebViewCallback? = null,
        ignoreCheckHost: Boolean?=true,
        generalExtParam:HashMap<String,String>?=null,
        offlineExtParam:HashMap<String,String>?=null,
        vararg interceptorList: Interceptor
    ) {
        val packageName=context.packageName ?: ""
        // An empty country or URL returns before statistics start, so nothing is reported; an
        // empty token is not checked.
        if (countryCode.isEmpty() || webUrl.isEmpty()) {
            AppContext.logInfo("startWebContainerViaDeepLink params error countryCode:$countryCode webUrl:$webUrl")
            return
        }

        // Statistics start before the intent is built, so a failed launch below is still reported
        // against them.
        StatisticsLauncher.start(context, countryCode)

        try {
            // The host of the deep link is this app's own package, and the intent is limited to
            // that package, so it resolves only to the container inside the calling app.
            val deepLinkUri = Uri.parse("opluspay://${context.applicationContext.packageName}/webcontainer")
                .buildUpon()
                .appendQueryParameter("country", countryCode)
                .appendQueryParameter("token", token)
                .appendQueryParameter("webUrl", webUrl)
                .build()

            val intent = Intent(Intent.ACTION_VIEW, deepLinkUri).apply {
                setPackage(context.packageName)
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_BROWSABLE)
                // A vararg parameter is a non-null array, so this extra is always added, encoding
                // an empty list when no interceptors are passed.
                interceptorList?.let{
                    putExtra("_extra_interceptor_code", ExtraCodec.encodeInterceptors(it.toMutableList()))
                }
                offlineExtParam?.let{
                    putExtra("_extra_offline_ext_param", offlineExtParam)
                }
                generalExtParam?.let{
                    putExtra("_extra_general_ext_param", generalExtParam)
                }
                webViewCallback?.let {
                    putExtra("_extra_callback_code", ExtraCodec.encodeCallback(webViewCallback))
                }
                // A null flag becomes true, the same as the parameter's default.
                putExtra("_extra_ignore_check_host", ignoreCheckHost ?: true)
                // Android requires a new task when an activity is started from a non-Activity
                // context.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }

            context.startActivity(intent)
            // Success is reported only after startActivity returns without throwing.
            StatisticsReporter.report(packageName, "success")
        } catch (e: Throwable) {
            AppContext.logError("startWebContainerViaDeepLink error: ${e.message}")
            StatisticsReporter.report(packageName, ResultCode.CODE_00001.statusCode)
        }
    }

}
