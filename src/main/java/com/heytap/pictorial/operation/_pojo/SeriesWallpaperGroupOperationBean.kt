/*
 * Wraps a parsed series-wallpaper group operation so the operation framework can rank it, cap it
 * and decide whether to show it. Most overridden properties forward to the inner
 * ImageGroupOperation. The companion's parseItem builds an instance from a protobuf item. canShow
 * combines a device check, a time check and a data check. developDesc turns the same checks, plus
 * a frequency check, into readable debug text.
 */
package com.heytap.pictorial.operation._pojo

import app.ralraren.VersionController

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationShowPositionInfo
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.data.model.protobuf.response.PbSeriesWallpaperGroupOperation

import app.config3.OptionConfig

import java.util.Date

import kotlinx.android.parcel.Parcelize

import operation.image.ImageGroupOperationUtil

@Parcelize
data class SeriesWallpaperGroupOperationBean(
    val operationInfo: ImageGroupOperation,
    val seriesWallpaperId: String? = null,
    val businessKey: String? = null,
) : BaseImageOperation() {

    override val operationType: ImageOperationType
        get() = ImageOperationType.SERIES_WALLPAPER

    // region 定制实现

    override val dataId: String get() {
        return operationInfo.operationId.toString()
    }

    override val observableId: String? get() {
        return operationInfo.observableId
    }

    override val groupId: String? get() {
        return operationInfo.groupId
    }

    override val showPriority: Int get() {
        // A priority of -1 falls back to 4800. Any other value, including other negatives, is
        // returned unchanged.
        if (operationInfo.priority == -1) return 4800
        return operationInfo.priority
    }

    override val typeServerConfigKey: String? get() {
        return "seriesWallpaperDisplayMax"
    }

    override val showLimit: Int get() {
        return operationInfo.showLimit
    }

    override val suppressDay: Int get() {
        return operationInfo.suppressDay
    }

    override val suppressShow: Int get() {
        return operationInfo.suppressShow
    }

    override val interestMonitorDay: Int get() {
        return operationInfo.interestMonitorDay
    }

    override fun getShowPosition(posInfo: OperationShowPositionInfo?): OperationShowPosition {
        // posInfo is ignored, so this operation always reports the title-box position.
        return OperationShowPosition.TITLE_BOX
    }

    override val sortIndex: OperationSortIndex get() {
        return OperationSortIndex.SERIES_WALLPAPER
    }

    override fun canShow(validInfo: OperationValidInfo?): Boolean {
        val data = validInfo?.data
        // The checks short-circuit in the order device, time, data. A null validInfo yields null
        // data, which isValidData accepts.
        return isValidDevice() && isValidTime() && isValidData(data)
    }

    private fun isValidData(data: BasePictorialData?): Boolean {
        PictorialLog.logDebug(TAG, "[isValidData] data: $data")
        // Null data passes. Otherwise the check fails when the current item is a new ad, a light
        // app or an information card.
        return (data == null) || (!data.isNewAd() && !data.isLightApp() && !data.isInformationCard())
    }

    private fun isValidDevice(): Boolean {
        // Both conditions must hold: the first-decoupling version flag must be set, and the screen
        // must not be adaptive. developDesc reports a failure here as a non-decoupled or
        // special-shaped screen.
        return VersionController.getInstance()
            .isFirstDecouplingVersion && !OptionConfig.isScreenAdaptive()
    }

    private fun isValidTime(): Boolean {
        return operationInfo.isTimeValid
    }

    // endregion 定制实现

    companion object {
        const val TAG = "SeriesWallpaperGroupOperationBean"

        fun parseItem(
            pItem: PbSeriesWallpaperGroupOperation.SeriesWallpaperGroupOperation,
            requestId: String?,
        ): SeriesWallpaperGroupOperationBean {
            // The inner operation is parsed from the nested message with the same requestId. The
            // wallpaper id and business key are copied straight from the outer item.
            val operationInfo = ImageGroupOperation.parseItem(
                pItem.seriesWallPaperOperation,
                requestId
            )
            return SeriesWallpaperGroupOperationBean(
                operationInfo,
                pItem.seriesWallpaperId,
                pItem.businessKey
            )
        }
    }

    override fun developDesc(): String {
        val sb = StringBuilder()
        sb.append("\t标题：" + operationInfo.title + "\n")
        sb.append("\t副标题: " + operationInfo.deputyTitle + "\n")
        sb.append("\t按钮: " + operationInfo.buttonCopy + "\n")
        sb.append("\t优先级: " + showPriority + "\n")
        val position = when (getShowPosition()) {
            OperationShowPosition.TITLE_BOX -> "标签位"
            else -> "未知"
        }
        sb.append("\t显示位置：" + position + "\n")
        val canShow = canShow()
        sb.append("\t能否显示: " + canShow + "\n")
        if (!canShow) {
            if (!isValidTime()) {
                sb.append("\t不在显示时间内\n")
                // startTime and endTime are multiplied by 1000 before building a Date, so they are
                // treated as seconds. For example, 60 becomes 60000 ms.
                sb.append("\t开始时间 " + Date(operationInfo.startTime * 1000) + "\n")
                sb.append("\t结束时间 " + Date(operationInfo.endTime * 1000) + "\n")
                sb.append("\t当前时间 " + Date(System.currentTimeMillis()) + "\n")
            }
            if (!isValidDevice()) {
                sb.append("\t属于非解耦或异形屏，无法显示 \n")
            }
            // The frequency limit is checked here through ImageGroupOperationUtil, not inside
            // canShow. It is only reported when canShow has already returned false.
            if (!ImageGroupOperationUtil.isFrequencyValid(this)) {
                sb.append("\t已达频控逻辑限制，无法显示\t")
            }
        }
        return sb.toString()
    }
}
