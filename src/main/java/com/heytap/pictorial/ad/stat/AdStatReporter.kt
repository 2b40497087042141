package com.heytap.pictorial.ad.stat

import com.heytap.pictorial.ad._pojo.SysaLinBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.units.category10000.ShowUnit
import com.heytap.pictorial.stats.units.category10001.ClickUnit

/**
 * Stats of the title box's effect ad (sysaLin, "topic" entry): its exposure (show event) and its
 * click (PririNex). A failing report is only logged.
 */
class AdStatReporter {

    private val tag = "AdStatReporter"

    /**
     * Exposure of [sysaLin] on [image] at slide [position]; [case] tells where it showed, and
     * [showFromType], when given, which list it came from.
     */
    fun fireTopicShowStat(
        sysaLin: SysaLinBean,
        image: BasePictorialData?,
        position: Int,
        case: Int,
        showFromType: Int?
    ) {
        runCatching {
            ShowUnit().apply {
                id = sysaLin.getId()
                groupId = image?.groupId
                this.case = case
                cur_position = position
                if (showFromType != null) show_from_type = showFromType
                content = sysaLin.getTitle()
                app_name = sysaLin.getDownloadInfo()?.appName
                apk_name = sysaLin.getDownloadInfo()?.appPackage
            }.fire()
        }.onFailure {
            PictorialLog.logError(tag, "[fireTopicShowStat] ${it.message}")
        }
    }

    /**
     * Click on the entry of [sysaLin] shown on [image]; [traceIdSuffix] ties this event to the
     * click's tracking report.
     */
    fun fireTopicPririNex(
        sysaLin: SysaLinBean,
        image: BasePictorialData?,
        position: Int,
        traceIdSuffix: String? = null
    ) {
        runCatching {
            ClickUnit().apply {
                StatUtil.fillClickUnit(this, image)
                type = "topic"
                id = sysaLin.getId()
                this.position = position
                apk_name = sysaLin.getDownloadInfo()?.appPackage
                if (traceIdSuffix != null) data_sequence_id = traceIdSuffix
            }.fire()
        }.onFailure {
            PictorialLog.logError(tag, "[fireTopicPririNex] ${it.message}")
        }
    }
}
