/*
 * Describes the service-space content show event, with statId servicespace_content_show and
 * category "10000". All fields are filled in init from the constructor arguments.
 */
package com.heytap.pictorial.cyvirix.stat

import com.heytap.pictorial.cyvirix.bean.CyviRixServiceModule
import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * @description 服务空间展示上报
 */
class ServiceSpaceContentShowStat @JvmOverloads constructor(
    val serviceModule: CyviRixServiceModule, // "fast" ,"recommend","continue"
    val showNum: Int,
    val serviceName: String,
) : BaseStatUnit() {

    /**
     * initStatIdAndCategory runs before the fields are added.
     */
    init {
        initStatIdAndCategory()
        with("area", getArea(serviceModule))
        with("show_num", showNum)
        with("service_name", serviceName)
    }

    ////"fast" ,"recommend","continue"

    fun getArea(serviceModule: CyviRixServiceModule): String {
        // The when has no else branch, so each new module value must be mapped here. magazine is
        // reported as "fast".
        return when (serviceModule) {
            CyviRixServiceModule.magazine -> "fast"
            CyviRixServiceModule.continuation -> "continue"
            CyviRixServiceModule.recommend -> "recommend"
        }
    }

    override val category: String
        get() = "10000"

    override val statId: String
        get() = "servicespace_content_show"
}
