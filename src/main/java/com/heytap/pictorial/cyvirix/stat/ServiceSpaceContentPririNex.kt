package com.heytap.pictorial.cyvirix.stat

import com.heytap.pictorial.cyvirix.bean.CyviRixServiceModule
import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * @description 服务空间点击流程上报
 */
class ServiceSpaceContentPririNex @JvmOverloads constructor(
    val serviceModule: CyviRixServiceModule, // "fast" ,"recommend","continue"
    val showNum: Int,
    val clickType: PullServiceCardClickType,
    val serviceName: String,
) : BaseStatUnit() {

    /**
     * Runs before the fields are added, so the stat ID and category from the overrides below are
     * set up before "area", "show_num", "type" and "service_name" are attached.
     */
    init {
        initStatIdAndCategory()
        with("area", getArea(serviceModule))
        with("show_num", showNum)
        with("type", clickType.statValue)
        with("service_name", serviceName)
    }

    ////"fast" ,"recommend","continue"

    fun getArea(serviceModule: CyviRixServiceModule): String {
        // The when has no else branch, so adding a CyviRixServiceModule value stops this from
        // compiling until it is mapped. magazine is reported as "fast".
        return when (serviceModule) {
            CyviRixServiceModule.magazine -> "fast"
            CyviRixServiceModule.continuation -> "continue"
            CyviRixServiceModule.recommend -> "recommend"
        }
    }

    /**
     * Click events go under category "10001". The show stat in the same package uses "10000".
     */
    override val category: String
        get() = "10001"

    override val statId: String
        get() = "servicespace_click"
}
