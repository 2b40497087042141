/*
 * Lists static resources from a local data file as Strings.
 */
package com.heytap.pictorial.mainapp._api

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @Description : 从本地数据文件中获取静态资源数据获取接口
 */
interface ILocalStaticFileService : IProvider{

    fun getLocalStaticFileList() : List<String>

}
