/*
 * Describes a wallpaper operation that is shown in the title box, built around a parsed
 * ImageGroupOperation plus a subtitle. Most display settings, such as id, group, suppression,
 * limits and time window, are read straight from operationInfo. Type, sort index, position and
 * server config key are fixed. canShow combines a device check, the operation's time window and a
 * check of the current pictorial item. developDesc turns the same checks into a readable debug
 * report.
 */
package com.heytap.pictorial.operation._pojo

import app.ralraren.VersionController
import app.config3.OptionConfig
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationShowPositionInfo
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.data.model.protobuf.response.PbCarouselWallPaperGroupOperation
import operation.image.ImageGroupOperationUtil
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 *
 * 壁纸运营位
 *
 */
@Parcelize
data class WallpaperOperationBean(
    var operationInfo: ImageGroupOperation = ImageGroupOperation(),
    var subTitle: String
) : BaseImageOperation() {

    override val dataId: String
        get() = operationInfo.operationId.toString()

    override val operationType: ImageOperationType
        get() = ImageOperationType.WALLPAPER_OP

    override val groupId: String?
        get() = operationInfo.groupId
    override val observableId: String?
        get() = operationInfo.observableId
    override val typeServerConfigKey: String
        get() = "wallpaperOperationDisplayMax"
    /**
     * A priority of -1 means none was set and falls back to 4500; any other value, such as 3000,
     * is used unchanged.
     */
    override val showPriority: Int
        get() = if (operationInfo.priority == -1) 4500 else operationInfo.priority
    override val sortIndex: OperationSortIndex
        get() = OperationSortIndex.WALLPAPER_OP
    override val suppressShow: Int
        get() = operationInfo.suppressShow

    override val suppressDay: Int
        get() = operationInfo.suppressDay

    override val interestMonitorDay: Int
        get() = operationInfo.interestMonitorDay

    override val showLimit: Int
        get() = operationInfo.showLimit

    /**
     * The position info is ignored, so this operation always goes to the title box.
     */
    override fun getShowPosition(positionInfo: OperationShowPositionInfo?): OperationShowPosition {
        return OperationShowPosition.TITLE_BOX
    }

    /**
     * A missing item does not block display; otherwise video, new ads, light apps and information
     * cards all reject the operation.
     */
    private fun isValidData(data: BasePictorialData?): Boolean {
        PictorialLog.logDebug(TAG, "[isValidData] data: $data")
        if (data == null) return true
        return !data.isVideo && !data.isNewAd() && !data.isLightApp() && !data.isInformationCard()
    }

    /**
     * Requires the first-decoupling version flag from VersionController and that OptionConfig does
     * not report screen adaptation.
     */
    private fun isValidDevice(): Boolean {
        return VersionController.getInstance().isFirstDecouplingVersion
            && !OptionConfig.isScreenAdaptive()
    }

    private fun isValidTime(): Boolean {
        return operationInfo.isTimeValid
    }

    /**
     * Checks run in the order device, time, data and stop at the first failure, so isValidData and
     * its debug log run only when the first two pass.
     */
    override fun canShow(validInfo: OperationValidInfo?): Boolean {
        val data = validInfo?.data
        return isValidDevice() && isValidTime() && isValidData(data)
    }

    override fun developDesc(): String {
        return StringBuilder().run {
            append("\t文案：${operationInfo.title}\n")
            append("\t副标题文案: $subTitle\n")
            append("\t按钮文案: ${operationInfo.buttonCopyWritingConfig}\n")
            append("\t跳转链接类型：${operationInfo.linkType}\n")
            append("\t跳转链接：${operationInfo.linkUrl}\n")
            append("\t优先级: $showPriority\n")
            val showPosition = when (getShowPosition()) {
                OperationShowPosition.TITLE_BOX -> "标签位"
                else -> "未知"
            }
            append("\t显示位置：$showPosition\n")
            val canShowValue = canShow()
            append("\t能否显示: $canShowValue\n")
            // Reasons are listed only when display is refused, and more than one may be printed.
            if (!canShowValue) {
                if (!isValidTime()) {
                    append("\t不在显示时间内\n")
                    // startTime and endTime are multiplied by 1000 before building a Date, so they
                    // are read as seconds; for example, 1700000000 becomes 1700000000000 ms.
                    append("\t开始时间 ${Date(operationInfo.startTime * 1000)}\n")
                    append("\t结束时间 ${Date(operationInfo.endTime * 1000)}\n")
                    append("\t当前时间 ${Date(System.currentTimeMillis())}\n")
                }
                if (!isValidDevice()) {
                    append("\t属于非解耦或异形屏，无法显示 \n")
                }
                // The frequency limit is checked here through ImageGroupOperationUtil, apart from
                // the three checks in canShow, and is reported as its own reason.
                if (!ImageGroupOperationUtil.isFrequencyValid(this@WallpaperOperationBean)) {
                    append("\t已达频控逻辑限制，无法显示\t")
                }
            }
            toString()
        }


    }

    companion object {
        private const val TAG = "WallpaperOperationBean"

        /**
         * Builds the bean from the protobuf's carousel wallpaper operation, using deputyTitle as
         * the subtitle.
         */
        fun parseItem(pb: PbCarouselWallPaperGroupOperation.CarouselWallPaperGroupOperation): WallpaperOperationBean {
            val operation = ImageGroupOperation.parseItem(pb.carouselWallPaperOperation)
            return WallpaperOperationBean(operation, pb.deputyTitle)
        }
    }

}
