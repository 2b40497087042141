/*
 * Holds the fields shared by the show and click statistics of category "10003" and fills them from
 * a StatData bundle. Callers build a StatData and pass it to common() on a subclass instance, and
 * subclasses such as the download-show unit add their own fields.
 */
package com.heytap.pictorial.stats.units.category10003.baseUnit

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.utils.StatKeyConstants

abstract class DownloadShowClickBaseUnit : BaseStatUnit() {
    override val category: String get() = "10003"

    var id by string()//详情页主图的资源ID
    var groupid by string()//所属分组ID
    var adid by string()//广告ID
    var apk_name by string()//应用包名
    var operationid by string()//活动ID
    var sceneid by string()//入口特征
    var ad_interact_type by int_()//交互类型
    var case by int_()
    var data_source by int_()

    class StatData(
        var data: BasePictorialData?,
        val interactType: Int,
        val case: Int,
        val sceneId: String,
        val operationId: String? = null,
        val adId: String? = null,
        val apkName: String? = null,
        val isOffline: Boolean? = null,
        var isNodeEffective: Boolean? = false,
        var isSupportCloudGame: Boolean = false,
        var requestId: String? = null,
        var adRequestId: String? = null,
        var traceId: String? = null
    )

    /**
     * Copies StatData into this unit. sceneid, ad_interact_type and case are always set. Each
     * nullable source (data, adId, operationId, apkName, isOffline) is skipped when null, so its
     * field keeps whatever value it held before.
     */
    fun common(statData: StatData) {
        statData.data?.let {
            id = it.imageId
            groupid = it.groupId
        }
        statData.adId?.let {
            adid = it
        }
        statData.operationId?.let {
            operationid = it
        }
        sceneid = statData.sceneId
        ad_interact_type = statData.interactType
        this.case = statData.case
        statData.apkName?.let {
            apk_name = it
        }
        statData.isOffline?.let {
            // StatKeyConstants.offlineFlagValue turns the Boolean into the Int that is stored.
            data_source = StatKeyConstants.offlineFlagValue(it)
        }
    }
}
