package com.ixtavio.overseas.ad.cmn.base.delegate

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.overseas.ad.api.IResultCallback
import com.ixtavio.overseas.ad.api.delegate.AdUrlType
import com.ixtavio.overseas.ad.api.delegate.IActionDelegate
import com.ixtavio.overseas.ad.cmn.base.data.AdItemData

/**
 * The action delegate used when the host app gives none: links open through a view intent; there
 * is no store or downloader of its own, so download and detail requests report not handled.
 */
class DefaultActionDelegate : IActionDelegate {

    override fun onDownloadImpl(adItemData: AdItemData?): Boolean = false

    override fun jumpDownloadDetail(adItemData: AdItemData?): Boolean = false

    override fun executeDeepLink(context: Context?, linkUrl: String?): Boolean = open(context, linkUrl)

    override fun executeBrowserWeb(linkUrl: String?, urlType: AdUrlType?, iResultCallback: IResultCallback?) {
        val ok = open(AppContextHolder.getContext(), linkUrl)
        iResultCallback?.onResult(urlType ?: AdUrlType.URL_NORMAL, ok)
    }

    private fun open(context: Context?, url: String?): Boolean {
        if (context == null || url.isNullOrEmpty()) return false
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
