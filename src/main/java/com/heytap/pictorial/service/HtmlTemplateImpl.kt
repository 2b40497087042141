/*
 * Binder service that hands HTML templates, static files, XHR lists and the night-mode whitelist
 * from the HtmlAssetManager singleton to other processes. Most methods forward directly.
 * initTemplateWithCallback relays the loaded template to the caller's callback, and
 * getStaticFilesList converts stored asset entries into parcelable HtmlStaticData.
 */
package com.heytap.pictorial.service

import com.heytap.local.entity.HtmlStaticAsset
import com.heytap.mvvm.pojo.HtmlStaticData
import com.heytap.mvvm.pojo.NightModeUrl
import com.heytap.mvvm.pojo.XhrList
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.staticfiles.HtmlAssetManager

@Suppress("unused", "WeakerAccess")
internal class HtmlTemplateImpl : IHtmlTemplate.Stub() {
    private val TAG = "HtmlTemplateImpl"

    override fun initTemplateWithCallback(rule: String?, callback: IHtmlTemplateCallback?) {
        Logger2.logInfo(TAG, "[initTemplateWithCallback]")
        // The first argument is true here. initTemplate passes false, an empty rule and no
        // callback, so only this path reports a result back.
        HtmlAssetManager.getInstance().initTemplate(true, rule) { templateTag, template, xhrList ->
            kotlin.runCatching {
                callback?.onTemplateSuccess(templateTag, template, xhrList)
            }.onFailure {
                Logger2.logVerbose(TAG, "[initTemplateWithCallback] error = ${it.message}")
            }
        }
    }

    override fun initTemplate() {
        Logger2.logInfo(TAG, "[initTemplate]")
        HtmlAssetManager.getInstance().initTemplate(false, "", null)
    }

    override fun getTemplateMd5(templateTag: String?): String? {
        return HtmlAssetManager.getInstance().getTemplateMd5(templateTag)
    }

    override fun getTemplate(templateTag: String?): String? {
        Logger2.logInfo(TAG, "[getTemplate(templateTag)]")
        return HtmlAssetManager.getInstance().getTemplate(templateTag)
    }

    override fun getStaticFilesList(): MutableList<HtmlStaticData>? {
        val staticFilesList = HtmlAssetManager.getInstance().getStaticFilesList()
        val staticData = mutableListOf<HtmlStaticData>()
        // A null list from the manager yields an empty list, not null.
        staticFilesList?.forEach { item ->
            staticData.add(HtmlStaticAsset.toData(item))
        }
        return staticData
    }

    override fun getStaticFileMd5(path: String?): String {
        return HtmlAssetManager.getInstance().getStaticFileMd5(path)
    }

    override fun getStaticFile(path: String?): String {
        Logger2.logInfo(TAG, "[getStaticFile(path)]")
        return HtmlAssetManager.getInstance().getStaticFile(path)
    }

    override fun getXhrLists(): MutableList<XhrList>? {
        return HtmlAssetManager.getInstance().getXhrLists(BaseApplication.instance)
    }

    override fun getNightmodeWhiteList(): MutableList<NightModeUrl>? {
        return HtmlAssetManager.getInstance().getNightmodeWhiteList()
    }

    override fun clearTemplateMap() {
        HtmlAssetManager.getInstance().clearTemplateMap()
    }
}
