/*
 * Creates an IAdDownloadService bound to a nullable Context, nullable item data and the item's
 * list position, and has a separate no-argument release call.
 */
package com.heytap.pictorial.mainapp._api

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * @des: 下载服务提供工厂
 */
interface IAdDownloadServiceFactory : IProvider {

    fun createDownloadService(
        context: Context?,
        dataInfo: BasePictorialData?,
        position: Int
    ): IAdDownloadService

    fun release()
}
