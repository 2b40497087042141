/*
 * Declares the ARouter provider contract for app-download handling. It decides whether a
 * distribution channel supports a pictorial item, opens an app after an optional delay in
 * milliseconds, and reports whether a package uses download-then-open from the detail page.
 */
package com.heytap.pictorial.slidepicture._api

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

@Suppress("unused")
interface IDownloadService : IProvider {
    /**
     * 支持的分发渠道
     */
    fun support(
            data: BasePictorialData,
            pkgName: String?
    ): Boolean

    /**
     * 尝试打开应用
     *
     * @param context
     * @param appName
     */
    fun tryOpenDelay(
            context: Context,
            data: BasePictorialData?,
            appName: String?,
            pkgName: String?,
            delayMilSecond: Int?
    )

    /**
     * 是否使用app下载后从详情页一键拉起应用
     */
    fun isDownloadAndOpenPkg(pkgName: String?): Boolean
}
