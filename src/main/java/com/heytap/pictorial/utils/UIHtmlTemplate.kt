/*
 * Provides a static facade over the IHtmlTemplate service, which it fetches from ServiceLocator
 * anew on every access. Most methods forward to the service and return null when it is absent.
 * When the service is missing, template getters set CommonMMKV.isTemplateGetError and the
 * no-argument initTemplate sets templateInitError. clearTemplateMap and the no-argument
 * initTemplate run on the IO scheduler through Single. The callback form of initTemplate stores
 * the caller's TemplateCallback in callbackMap and hands the service a Stub; on success, the Stub
 * removes the stored callback and invokes it. mTemplateTag remembers the last tag passed to
 * getTemplate or the callback form of initTemplate.
 */
package com.heytap.pictorial.utils

import com.heytap.mvvm.pojo.HtmlStaticData
import com.heytap.mvvm.pojo.NightModeUrl
import com.heytap.mvvm.pojo.XhrList
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.service.IHtmlTemplate
import com.heytap.pictorial.service.IHtmlTemplateCallback
import com.heytap.pictorial.service.ui.ServiceLocator
import io.reactivex.Single
import scheduler.SchedulerProvider
import java.util.regex.Pattern

object UIHtmlTemplate {

    private const val TAG = "UIHtmlTemplate"

    @JvmField
    val TEMPLATE = "template"

    @JvmField
    val TEMPLATE_TAG_1_1 = "1_1"

    @JvmField
    val TEMPLATE_TAG_1_2 = "1_2"

    @JvmField
    val TEMPLATE_TAG_1_3 = "1_3"

    @JvmField
    val TEMPLATE_TAG_1_4 = "1_4"

    @JvmField
    val TEMPLATE_TAG_1_5 = "1_5"

    @JvmField
    val TEMPLATE_TAG_2_1 = "2_1"

    @JvmField
    val TEMPLATE_TAG_3_2 = "3_2"

    @JvmField
    val TEMPLATE_TAG_3_3 = "3_3"

    @JvmField
    val TEMPLATE_TAG_3_4 = "3_4"

    @JvmField
    val JS = ".js"

    @JvmField
    val CSS = ".css"

    @JvmField
    val HTML = ".html"

    /**
     * Keys are callback hash codes as strings, and every access synchronizes on the map itself.
     * Two callbacks with the same hashCode share one key, so the later registration replaces the
     * earlier one.
     */
    private val callbackMap = linkedMapOf<String, TemplateCallback>()

    private var mTemplateTag: String? = null


    @JvmStatic
    fun isMatch(url: String?, regex: String?): Boolean {
        if (url.isNullOrEmpty() || regex.isNullOrEmpty()) {
            return false
        }
        return Pattern.compile(regex).matcher(url).matches()
    }

    @JvmStatic
    val templateTag: String?
        get() = mTemplateTag

    /**
     * No instance is cached, so each call sees whatever the locator returns at that moment.
     */
    @JvmStatic
    private val iHtmlTemplate: IHtmlTemplate?
        get() = ServiceLocator.getService(IHtmlTemplate::class.java)

    /**
     * Once the entry is removed, onTemplateSuccess finds no callback for that key and skips the
     * call.
     */
    @JvmStatic
    fun clearCallback(key: String) {
        synchronized(callbackMap) {
            callbackMap.remove(key)
        }
    }

    @JvmStatic
    fun getNightmodeWhiteList(): MutableList<NightModeUrl>? {
        return iHtmlTemplate?.nightmodeWhiteList
    }

    @JvmStatic
    fun getStaticFile(path: String?): String? {
        return iHtmlTemplate?.getStaticFile(path)
    }

    @JvmStatic
    fun getStaticFilesList(): List<HtmlStaticData>? {
        // Read once into a local, so the null check and the call use the same instance.
        val htmlTemplate = iHtmlTemplate
        if (htmlTemplate == null) {
            CommonMMKV.isTemplateGetError = true
            PictorialLog.logInfo(TAG, "[getStaticFilesList] getIHtmlTemplate return null")
        }
        return htmlTemplate?.staticFilesList
    }

    @JvmStatic
    fun getSuffix(url: String): String {
        return if (url.endsWith(JS)) {
            JS
        } else if (url.endsWith(CSS)) {
            CSS
        } else {
            HTML
        }
    }

    @JvmStatic
    fun clearTemplateMap() {
        // Runs off the calling thread and discards the result.
        Single.fromCallable {
            iHtmlTemplate?.clearTemplateMap()
        }.subscribeOn(SchedulerProvider.io()).subscribe()
    }

    @JvmStatic
    fun getTemplate(templateTag: String?): String? {
        // The tag is recorded even when the service turns out to be missing.
        mTemplateTag = templateTag
        val htmlTemplate = iHtmlTemplate
        if (htmlTemplate == null) {
            CommonMMKV.isTemplateGetError = true
            PictorialLog.logInfo(TAG, "[getTemplate] getIHtmlTemplate return null")
        }
        return htmlTemplate?.getTemplate(templateTag)
    }

    @JvmStatic
    fun getTemplateMd5(templateTag: String?): String? {
        return iHtmlTemplate?.getTemplateMd5(templateTag)
    }

    @JvmStatic
    fun getXhrLists(): MutableList<XhrList>? {
        return iHtmlTemplate?.xhrLists
    }

    @JvmStatic
    fun initTemplate() {
        Single.fromCallable {
            val htmlTemplate = iHtmlTemplate
            if (htmlTemplate == null) {
                CommonMMKV.templateInitError = true
                PictorialLog.logInfo(TAG, "[initTemplate()] getIHtmlTemplate() return null")
            }
            htmlTemplate?.initTemplate()
        }.subscribeOn(SchedulerProvider.io()).subscribe()
    }

    @JvmStatic
    fun initTemplate(loadUrl: String, rule: String?, callback: TemplateCallback?) {
        mTemplateTag = rule
        // When callback is null, key stays empty and the success handler's removal normally finds
        // nothing.
        var key = ""
        if (callback != null){
            key = callback.hashCode().toString()
            synchronized(callbackMap) {
                callbackMap[key] = callback
            }
        }
        val htmlTemplate = iHtmlTemplate
        if (htmlTemplate == null) {
            CommonMMKV.isTemplateGetError = true
            PictorialLog.logInfo(TAG, "[initTemplate(callback)] getIHtmlTemplate return null")
        }
        // If the service is missing, nothing is requested and the stored callback stays in
        // callbackMap until clearCallback removes it.
        htmlTemplate?.initTemplateWithCallback(rule, object : IHtmlTemplateCallback.Stub() {
            override fun onTemplateSuccess(
                template: String?,
                templateTag: String?,
                localStaticFilesList: List<HtmlStaticData>?
            ) {
                var tempCallback: TemplateCallback? = null
                synchronized(callbackMap) {
                    // Removing the callback under the lock and invoking it outside the lock fires
                    // each registration at most once. The caller's code then runs without holding
                    // the map's monitor.
                    tempCallback = callbackMap.remove(key)
                }
                tempCallback?.onTemplateLoaded(loadUrl, template, templateTag, localStaticFilesList)
                PictorialLog.logInfo(TAG, "[initTemplate] onTemplateSuccess")
            }
        })

    }

    /**
     * Receives the loadUrl given to initTemplate together with the service's results, so a reply
     * can be tied to the request that made it.
     */
    interface TemplateCallback {
        fun onTemplateLoaded(
            loadUrl: String,
            template: String?,
            templateTag: String?,
            localStaticFilesList: List<HtmlStaticData>?
        )
    }
}
