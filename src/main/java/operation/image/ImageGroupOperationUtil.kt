/*
 * Decides whether an image-group operation may be shown, and keeps developer switches for how
 * operations display. canShowOperation and getInvalidReason combine up to three checks: the bean's
 * own canShow data check, the frequency record held in one shared OperationFrequencyController,
 * and a date or weekday time window from the operation's strategy. The record* methods send shown,
 * closed and interest events back into that same controller, so they change later frequency
 * results. A force-show flag overrides every check for a non-null operation; it is stored in the
 * multi-process MMKV instance "mmkv_titlebox_prefix". The remaining setter and getter pairs save
 * display settings, and most of them keep a separate value for each operation type.
 */
package operation.image

import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.core.bean.ImageOperationType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.operation._pojo.ContentOperationBean
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.OperationInvalidReason
import com.heytap.pictorial.operation._pojo.OperationStrategyBean
import com.heytap.pictorial.operation._pojo.OperationValidInfo
import com.heytap.pictorial.operation._pojo.VideoOperationBean
import com.heytap.pictorial.operation.local.frequency.OperationFrequencyController
import com.heytap.pictorial.reserve._pojo.ReserveStatus
import com.heytap.pictorial.utils.DayRangeUtils
import app.pictorial.reserve.OperationConfig2
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 运营数据展示前的一些检查
 */
object ImageGroupOperationUtil {
    const val KEY_OP_DEFAULT_STYLE = "key_op_default_style"
    const val KEY_OP_DEFAULT_TYPE = "key_op_default_type"
    const val KEY_OP_SHOW_POSITION = "key_op_show_position"
    const val KEY_TITLEBOX_PREFIX = "key_titlebox_prefix"
    const val KEY_TITLEBOX_FORCE_SHOW = "key_titlebox_force_show"
    /**
     * One controller serves both the frequency check and the record* methods, so shows, closes and
     * interest recorded here directly change what isFrequencyValid returns later.
     */
    private val localStore = OperationFrequencyController()

    fun isFrequencyValid(operation: OperationConfig2?): Boolean {
        if (operation == null) return false
        val valid = localStore.isValid(operation)
        Logger2.logInfo(
            "ImageGroupOperationUtil",
            "[isFrequencyValid] valid: $valid, operation: $operation"
        )
        return valid
    }

    fun isRightTimeShow(operation: BaseImageOperation?): Boolean {
        Logger2.logDebug("ImageGroupOperationUtil", "isRightTimeShow: $operation")
        // A null operation counts as in time, so this check never rejects it; getInvalidReason
        // still rejects null through isDataValid.
        operation ?: return true
        return when (operation) {
            is GameOperationBean -> isInValidTimeRange(operation.operationInfo.operationStrategyBean)
            is VideoOperationBean -> isInValidTimeRange(operation.operationInfo?.operationStrategyBean)
            is ContentOperationBean -> isInValidTimeRange(operation.operationInfo.operationStrategyBean)
            else -> true //其它类型运营位不校验时间
        }
    }

    fun getInvalidReason(
        operation: BaseImageOperation?,
        validInfo: OperationValidInfo?
    ): OperationInvalidReason {
        // Force-show skips every check, but only for a non-null operation; a null operation still
        // falls through and ends as INVALID_OTHERS.
        if (operation != null && shouldForceShowOperation()) return OperationInvalidReason.VALID

        // All three checks run and log before a reason is chosen. The priority is data, then
        // frequency, then time, so an operation that fails both frequency and time reports
        // INVALID_FREQUENCY.
        val valid = isDataValid(operation, validInfo)
        val frequencyValid = isFrequencyValid(operation)
        val timeValid = isRightTimeShow(operation)
        Logger2.logDebug("ImageGroupOperationUtil", "$valid $frequencyValid $timeValid")
        val reason = if (!valid) {
            OperationInvalidReason.INVALID_OTHERS
        } else if (!frequencyValid) {
            OperationInvalidReason.INVALID_FREQUENCY
        } else if (!timeValid) {
            OperationInvalidReason.INVALID_TIME
        } else {
            OperationInvalidReason.VALID
        }
        Logger2.logDebug(
            "ImageGroupOperationUtil",
            "[getInvalidReason] reason: $reason, opeartion: $operation"
        )
        return reason
    }

    fun isDataValid(operation: BaseImageOperation?, validInfo: OperationValidInfo?): Boolean {
        operation ?: return false
        val valid = operation.canShow(validInfo)
        Logger2.logInfo(
            "ImageGroupOperationUtil",
            "[isDataValid] result: $valid, groupId: ${operation.groupId}, operation: $operation"
        )
        return valid
    }

    fun recordOperationInterest(operation: OperationConfig2, interested: Boolean) {
        Logger2.logInfo(
            "ImageGroupOperationUtil",
            "[recordOperationInterestedOrNot] interested: $interested, operation: $operation"
        )
        localStore.updateInterest(operation, interested)
    }

    fun recordOperationShown(operation: OperationConfig2) {
        // Being shown is recorded in the controller as a preload show; recordShowed is called only
        // from recordOperationClosed.
        localStore.recordPreloadShowed(operation)
    }

    fun recordOperationClosed(operation: OperationConfig2) {
        localStore.recordShowed(operation)
    }

    /**
     * 判断运营位是否可以展示：数据有效且频次有效
     */
    fun canShowOperation(operation: BaseImageOperation?, validInfo: OperationValidInfo?): Boolean {
        // Unlike getInvalidReason, this decision leaves out the time window and looks only at data
        // and frequency.
        if (operation != null && shouldForceShowOperation()) return true

        val localIsValid = isDataValid(operation, validInfo)
        val frequencyIsValid = isFrequencyValid(operation)
        return localIsValid && frequencyIsValid
    }

    // test titlebox prefix ============================================================================================
    fun setTitleBoxPrefixShown(show: Boolean) {
        // Every developer switch from here down to the show-position pair uses this same
        // multi-process MMKV instance, so other processes see the same values. If the instance is
        // null, the setters do nothing and the getters return their defaults.
        MMKVHelper.mmkvWithIdAndMode(
            "mmkv_titlebox_prefix", MMKV.MULTI_PROCESS_MODE
        )?.putBoolean(KEY_TITLEBOX_PREFIX, show)
    }

    fun shouldShowTitleBoxPrefix(): Boolean {
        val shouldShow = (MMKVHelper.mmkvWithIdAndMode(
            "mmkv_titlebox_prefix", MMKV.MULTI_PROCESS_MODE
        )?.getBoolean(KEY_TITLEBOX_PREFIX, false) ?: false)
        if (shouldShow) {
            Logger2.logDebug("ImageGroupOperationUtil", "[shouldShowTitleBoxPrefix] should show prefix")
        }
        return shouldShow
    }

    // test operation show style ================================================================
    fun setDefaultStyle(style: Int) {
        MMKVHelper.mmkvWithIdAndMode(
            "mmkv_titlebox_prefix", MMKV.MULTI_PROCESS_MODE
        )?.putInt(KEY_OP_DEFAULT_STYLE, style)
    }

    fun getDefaultStyle(): Int {
        return (MMKVHelper.mmkvWithIdAndMode(
            "mmkv_titlebox_prefix", MMKV.MULTI_PROCESS_MODE
        )?.getInt(KEY_OP_DEFAULT_STYLE, 0) ?: 0)
    }

    fun setTitleBoxForceShow(show: Boolean) {
        MMKVHelper.mmkvWithIdAndMode(
            "mmkv_titlebox_prefix", MMKV.MULTI_PROCESS_MODE
        )?.putBoolean(KEY_TITLEBOX_FORCE_SHOW, show)
    }

    fun shouldForceShowOperation(): Boolean {
        val shouldShow = (MMKVHelper.mmkvWithIdAndMode(
            "mmkv_titlebox_prefix", MMKV.MULTI_PROCESS_MODE
        )?.getBoolean(KEY_TITLEBOX_FORCE_SHOW, false) ?: false)
        if (shouldShow) {
            Logger2.logDebug("ImageGroupOperationUtil", "[shouldForceShowOperation] should force show")
        }
        return shouldShow
    }

    fun clearTitleBoxCache() {
        // Wipes the whole shared instance: prefix, force-show, default style and type, and every
        // per-type show position. The CommonMMKV keys further down are not touched.
        MMKVHelper.mmkvWithIdAndMode(
            "mmkv_titlebox_prefix", MMKV.MULTI_PROCESS_MODE
        )?.clearAll()
    }

    /**
     * 设置默认的运营位类型
     */
    fun setDefaultOperationType(type: ImageOperationType) {
        MMKVHelper.mmkvWithIdAndMode(
            "mmkv_titlebox_prefix", MMKV.MULTI_PROCESS_MODE
        )?.putInt(
            KEY_OP_DEFAULT_TYPE, type.statType
        )
    }

    /**
     * 获取设置的默认的运营位类型
     */
    fun getDefaultOperationType(): ImageOperationType {
        val defaultTypeValue = ImageOperationType.INVALID
        val mmkv = MMKVHelper.mmkvWithIdAndMode(
            "mmkv_titlebox_prefix", MMKV.MULTI_PROCESS_MODE
        ) ?: return defaultTypeValue
        // Reads the stored statType back through valueOf. When nothing was saved, INVALID's own
        // statType is the default, so INVALID comes back and nothing is logged.
        val type = ImageOperationType.valueOf(
            mmkv.getInt(
                KEY_OP_DEFAULT_TYPE, defaultTypeValue.statType
            )
        )
        if (type != defaultTypeValue) {
            Logger2.logDebug("ImageGroupOperationUtil", "[getDefaultOperationTypeForDeveloper] showStyle: $type")
        }
        return type
    }

    fun setOperationShowPosition(showPosition: OperationShowPosition, type: ImageOperationType) {
        // The key is the prefix followed by the type's string form, so each operation type keeps
        // its own position slot.
        MMKVHelper.mmkvWithIdAndMode(
            "mmkv_titlebox_prefix", MMKV.MULTI_PROCESS_MODE
        )?.putInt(
            KEY_OP_SHOW_POSITION + type, showPosition.value
        )
    }

    fun getOperationShowPosition(type: ImageOperationType): OperationShowPosition {
        val defaultShowPosition = OperationShowPosition.INVALID
        val mmkv = MMKVHelper.mmkvWithIdAndMode(
            "mmkv_titlebox_prefix", MMKV.MULTI_PROCESS_MODE
        ) ?: return defaultShowPosition
        val position =
            OperationShowPosition.valueOf(mmkv.getInt(KEY_OP_SHOW_POSITION + type, defaultShowPosition.value))
        if (position != defaultShowPosition) {
            Logger2.logDebug("ImageGroupOperationUtil", "[getOperationShowPosition] showStyle: $position")
        }
        return position
    }
    fun setOperationNodeImageType(nodeImageType: Int, type: ImageOperationType) {
        // These per-type values go to the common MMKV rather than the developer instance. They
        // read as 0 when unset or when the store is missing.
        CommonMMKV.instance.getCommonMmkv()?.putInt("operation_node_image_type" + type, nodeImageType)
    }

    fun getOperationNodeImageType(type: ImageOperationType): Int {
        return CommonMMKV.instance.getCommonMmkv()?.getInt("operation_node_image_type" + type, 0) ?: 0
    }

    fun setReserveStatus(status: ReserveStatus, type: ImageOperationType) {
        CommonMMKV.instance.getCommonMmkv()?.putInt("operation_reserve_status" + type, status.intType)
    }

    fun getReserveStatus(type: ImageOperationType): ReserveStatus {
        // An unset status reads as 0 and is then mapped through ReserveStatus.fromIntType.
        val statusInt =
            CommonMMKV.instance.getCommonMmkv()?.getInt("operation_reserve_status" + type, 0) ?: 0
        return ReserveStatus.fromIntType(statusInt)
    }
    fun setBottomButtonCustomBg(type:Int,operationType:ImageOperationType){
        CommonMMKV.instance.getCommonMmkv()?.putInt("image_bottom_button_custom_bg" + operationType,type)
    }
    fun getBottomButtonCustomBg(operationType: ImageOperationType): Int {
        return CommonMMKV.instance.getCommonMmkv()?.getInt("image_bottom_button_custom_bg" + operationType, 0) ?: 0
    }
    /**
     * 判断运营位是否在有效时间内
     */
    fun isInValidTimeRange(strategyBean: OperationStrategyBean?): Boolean {
        // A missing strategy means there is no time restriction.
        if (strategyBean == null) return true

        val startTime = DayRangeUtils.parseTimeToInt(strategyBean.startTime)
        // A negative parsed start time is treated as no time window configured, so the check
        // passes.
        if (startTime < 0) {
            return true
        }
        Logger2.logDebug("ImageGroupOperationUtil", "validTime: $strategyBean")

        val currentDate: Int = DayRangeUtils.getTodayDateInt()
        val currentTime: Int = DayRangeUtils.getCurrentTimeOfDay()
        val startTime2: Int = DayRangeUtils.parseTimeToInt(strategyBean.startTime)
        val endTime2: Int = DayRangeUtils.parseTimeToInt(strategyBean.endTime)
        // Today's full English weekday name in upper case, such as MONDAY, which is compared
        // against daysOfWeek for weekly strategies.
        val todayOfWeek: String = SimpleDateFormat(
            "EEEE", Locale.ENGLISH
        ).format(Date()).uppercase(Locale.ROOT)
        val type: Int? = strategyBean.type
        if (type == 1) {
            //按日期类型
            val startDate: Int = DayRangeUtils.parseDateStringToInt(strategyBean.startDate)
            val endDate: Int = DayRangeUtils.parseDateStringToInt(strategyBean.endDate)
            Logger2.logDebug(
                "ImageGroupOperationUtil",
                "currentDate:$currentDate startDate:$startDate endDate:$endDate"
            )
            // The date bounds and the time-of-day bounds are inclusive and must all hold together.
            // A current time inside the range still fails on a day after endDate.
            return startDate <= currentDate && currentDate <= endDate && startTime2 <= currentTime && currentTime <= endTime2
        } else if (type == 2) {
            //按周类型
            Logger2.logDebug(
                "ImageGroupOperationUtil",
                "currentTime:$currentTime startDate:$startTime2 endDate:$endTime2 todayOfWeek:$todayOfWeek"
            )
            // Passes only when daysOfWeek is non-null, contains today's name, and the current time
            // lies between the inclusive start and end times.
            return strategyBean.daysOfWeek != null && strategyBean.daysOfWeek!!.contains(todayOfWeek) &&
                    startTime2 <= currentTime && currentTime <= endTime2
        }

        // Any other strategy type, including null, is treated as outside the window.
        return false
    }

    /** Sets the preferred show style (see [setDefaultStyle]). */
    fun setShowStylePrefer(style: Int) = setDefaultStyle(style)
}
