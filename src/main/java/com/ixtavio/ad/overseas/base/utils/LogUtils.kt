package com.ixtavio.ad.overseas.base.utils

import android.content.Context
import com.ixtavio.ad.net.api.HttpMethod
import com.ixtavio.ad.net.api.HttpRequest
import com.ixtavio.ad.net.api.OvAdNetTool
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.OvAdNetUtilPro
import executor.BackgroundExecutor

/**
 * Sends an ad's tracking links (expose, click, download, install monitors): each link gets a GET
 * on the background executor through the SDK's net tool.
 */
object LogUtils {
    private const val TAG = "LogUtils"

    /** Hears which links were sent. */
    interface IResultCallBack<T> {
        fun callback(result: T)
    }

    /** Sends the links, nothing told back. */
    fun sendUrls(context: Context?, urls: List<String>?) {
        reportUrls(context, urls, null, null, null, null)
    }

    /**
     * Sends the links for the click [area] and report [type]; the callback then gets the links
     * whose request succeeded (an empty list when none did or there were none).
     */
    fun reportUrls(
        context: Context?, urls: List<String>?, area: String?, type: String?,
        params: TrackParams?, callback: IResultCallBack<List<String>>?
    ) {
        val links = urls.orEmpty().filter { it.isNotBlank() }
        AdLogUtils.d(TAG, "reportUrls area=$area type=$type params=$params links=${links.size}")
        if (links.isEmpty()) {
            callback?.callback(emptyList())
            return
        }
        BackgroundExecutor.execute {
            val sent = links.filter { send(it) }
            callback?.callback(sent)
        }
    }

    private fun send(url: String): Boolean = try {
        OvAdNetUtilPro.initIfNeed()
        val response = OvAdNetTool.execSync(HttpRequest.Builder(url).method(HttpMethod.METHOD_GET).build())
        response.code in 200..399
    } catch (e: Exception) {
        AdLogUtils.w(TAG, "send failed: $url", e)
        false
    }
}
