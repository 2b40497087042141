/*
 * Routed service that hands out the local static file list held by the HtmlAssetManager singleton.
 * Its init does nothing.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.mainapp._api.ILocalStaticFileService
import com.heytap.pictorial.staticfiles.HtmlAssetManager

/**
 * 本地静态化文件管理 list 实现
 */
@Route(path = "/mainapp/local_static_file", name = "LocalStaticFileService")
class LocalStaticFileServiceImpl : ILocalStaticFileService {

    private val tag: String = "LocalStaticFileServiceImpl"

    /**
     * Each call reads the list from the singleton again rather than keeping it here.
     */
    override fun getLocalStaticFileList(): List<String> {
        return HtmlAssetManager.getInstance().localStaticFileList
    }

    override fun init(context: Context?) {
    }
}
