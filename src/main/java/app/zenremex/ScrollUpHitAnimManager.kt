/*
 * Decides which slide item shows a one-time scroll-up hint, and hides the hint on request. A
 * shared gate needs the server switch show_scroll_up_hit_view set to 1 and enough days since the
 * last detail-page entry. One "days-count" config string supplies both numbers.
 * HitController.onDataChange scans the list from the current page index, either forward or
 * backward, counting items whose type and link allow a hint. It stores the index of the Nth such
 * item. shouldShowHitView is then true only at that index until setHitShownPosition records a
 * display, and reset clears both values.
 */
package app.zenremex

import app.songlist.listener.PictorialDataCenter
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.isDisableScrollUpHitShow
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.widget.slideuphit.ScrollUpAnimFrameLayout
import java.util.Calendar

/**
 * 上滑操作提示逻辑：
 * 1.服务端配置是否显示
 * 2.距上次进入图片详情页达到配置的间隔天数才显示
 * 3.按配置的间隔图片数确定显示提示的位置
 */
object ScrollUpHitAnimManager {

    /**
     * 显示操作提示的间隔时间
     */
    var intervalDay: Int = 0

    var counter = 1

    /**
     * Returns the number before the first dash of the config, which defaults to "0-5"; for example
     * "3-7" gives 3. split always returns at least one part. An empty or non-numeric first part
     * throws, the exception is caught, and the method falls back to 0.
     */
    fun getIntervalDays(): Int {
        try {
            val config: String = UIServerConfig.getCacheConfigValueWithDefault("show_scroll_up_hit_view_config", "0-5")
            PictorialLog.logDebug("ScrollUpHitAnimManager", "[getIntervalDays],config=$config")
            val split = config.split("-")
            if (split.isNotEmpty()) {
                return split[0].toInt()
            }
        } catch (E: Throwable) {
            // 解析失败时返回默认值
        }
        return 0

    }

    /**
     * 获取上滑图片间隔数
     */
    private fun getIntervalPicCount(): Int {
        try {
            val config: String = UIServerConfig.getCacheConfigValueWithDefault("show_scroll_up_hit_view_config", "0-5")
            PictorialLog.logDebug("ScrollUpHitAnimManager", "[getIntervalPicCount],config=$config")
            val split = config.split("-")
            if (split.isNotEmpty() && split.size >= 2) {
                // Returns the part after the first dash; for example "3-7" gives 7. A config with
                // one part such as "3", or a second part that can't be parsed, gives the default
                // 5.
                return split[1].toInt().coerceAtLeast(0)
            }
        } catch (E: Throwable) {
            // 解析失败时返回默认值
        }
        return 5

    }

    /**
     * Holds the hint position for one list. With no data center, the scan starts at index 0 and
     * goes forward. When isBrowserController is true, the scan always goes forward.
     */
    class HitController(
        private val slideDataCenter: PictorialDataCenter? = null,
        private val isBrowserController: Boolean = false
    ) {

        /**
         * 目标postion位置（上滑隐藏的hit，在目标position位置显示）
         */
        private var targetPosition = -1

        /**
         * 已经显示过hit view的位置
         */
        private var hitShownPosition: Int = -1

        /**
         * Recomputes targetPosition for a new list and leaves hitShownPosition untouched. If the
         * gate fails, the method returns before the reset below, so any earlier targetPosition
         * stays in place.
         */
        fun onDataChange(value: List<PictorialDataInfo>) {
            if (!ScrollUpHitAnimManager.isSupportShowHitView()) {
                PictorialLog.logError(TAG, "[onDataChange],config not support.")
                return
            }
            targetPosition = -1
            val intervalPic: Int = ScrollUpHitAnimManager.getIntervalPicCount()
            // A null data center gives 0, and a negative page index is clamped to 0 below.
            var dividerImagePosition = slideDataCenter?.getPageIndex() ?: 0
            if (dividerImagePosition < 0) {
                dividerImagePosition = 0
            }
            // A null data center counts as loading, which selects the forward scan.
            val isSwipeLeft = slideDataCenter?.isLoading() ?: true

            PictorialLog.logDebug(TAG, "[onDataChange],dividerImagePosition=$dividerImagePosition,isSwipeLeft=$isSwipeLeft,dividerImageId=${slideDataCenter?.getCurrentId()}")

            if (isSwipeLeft || isBrowserController) {
                if (value.isEmpty()) {
                    return
                }
                // 过滤不符合显示条件的图片，确定第intervalPic个符合条件的位置显示提示
                var temp = 0
                // The count includes the start index itself. For example, with intervalPic 5, a
                // start of 2 and eligible items at 2, 3, 5, 6 and 8, the target becomes 8.
                for (i in dividerImagePosition until value.size) {
                    val pictorialDataInfo = value[i]
                    val support = ScrollUpHitAnimManager.isSupportShowHitData(pictorialDataInfo, false)
                    if (support) {
                        temp++
                        if (temp == intervalPic) {
                            // If fewer than intervalPic eligible items follow the start, or
                            // intervalPic is 0, no index matches and targetPosition stays -1.
                            targetPosition = i
                            PictorialLog.logDebug(
                                TAG,
                                "[onDataChange],total size=${value.size},condition=$support,temp=$temp,targetPosition=$targetPosition,dividerImagePosition=$dividerImagePosition,isSwipeLeft=$isSwipeLeft"
                            )
                            break
                        } else {
                            PictorialLog.logDebug(
                                TAG,
                                "[onDataChange],total size=${value.size},condition=$support,temp=$temp,targetPosition=$targetPosition,dividerImagePosition=$dividerImagePosition,isSwipeLeft=$isSwipeLeft"
                            )
                        }
                    } else {
                        PictorialLog.logDebug(
                            TAG,
                            "[onDataChange],total size=${value.size},condition=$support,temp=$temp,targetPosition=$targetPosition,dividerImagePosition=$dividerImagePosition,isSwipeLeft=$isSwipeLeft"
                        )
                    }
                }
            } else {
                if (value.isEmpty()) {
                    return
                }
                // 过滤不符合显示条件的图片，确定第intervalPic个符合条件的位置显示提示
                var temp = 0
                // The start is clamped to the last index, so a page index past the end still
                // works; with size 10 and index 12 the scan runs from 9 down to 0.
                for (i in minOf(dividerImagePosition, value.size - 1) downTo 0) {
                    val pictorialDataInfo = value[i]
                    val support = ScrollUpHitAnimManager.isSupportShowHitData(pictorialDataInfo, false)
                    if (support) {
                        temp++
                        if (temp == intervalPic) {
                            targetPosition = i
                            PictorialLog.logDebug(
                                TAG,
                                "[onDataChange],total size=${value.size},condition=$support,temp=$temp,targetPosition=$targetPosition,dividerImagePosition=$dividerImagePosition,isSwipeLeft=$isSwipeLeft"
                            )
                            break
                        } else {
                            PictorialLog.logDebug(
                                TAG,
                                "[onDataChange],total size=${value.size},condition=$support,temp=$temp,targetPosition=$targetPosition,dividerImagePosition=$dividerImagePosition,isSwipeLeft=$isSwipeLeft"
                            )
                        }
                    } else {
                        PictorialLog.logDebug(
                            TAG,
                            "[onDataChange],total size=${value.size},condition=$support,temp=$temp,targetPosition=$targetPosition,dividerImagePosition=$dividerImagePosition,isSwipeLeft=$isSwipeLeft"
                        )
                    }
                }
            }
            // The group ID is used only in the log line below.
            val targetDataGroupID: String? = if (targetPosition >= 0) {
                value[targetPosition].data.groupId
            } else {
                null
            }
            PictorialLog.logDebug(TAG, "[onDataChange],target postion =$targetPosition,target data groupID=$targetDataGroupID")
        }

        /**
         * 重置目标位置和已显示位置
         */
        fun reset() {
            targetPosition = -1
            hitShownPosition = -1
        }

        /**
         * 根据parentPosition和targetPosition判断当前view是否需要显示滑动hit
         */
        fun shouldShowHitView(data: BasePictorialData?, parentPosition: Int): Boolean {
            // This value is read only for logging; the decision depends on targetPosition and
            // hitShownPosition alone.
            val intervalPic: Int = ScrollUpHitAnimManager.getIntervalPicCount()
            PictorialLog.logInfo(
                TAG,
                "[onSlidePageBinding],parentPosition=$parentPosition,targetPosition=$targetPosition,intervalPicCount=$intervalPic,curretHasShowHitViewPosition=$hitShownPosition"
            )
            // After setHitShownPosition stores any value other than -1, this returns false for
            // every position until reset is called.
            return parentPosition == targetPosition && hitShownPosition == -1
        }

        /**
         * 记录已经显示过hit view的位置
         */
        fun setHitShownPosition(position: Int) {
            hitShownPosition = position
        }
    }

    /**
     * 隐藏hit view
     */
    fun animateHitView(
        binding: SlideItemBinding?,
        useAnim: Boolean = false,
        moveChildren: Boolean = false
    ) {
        // Does nothing when binding is null, when its container isn't a ScrollUpAnimFrameLayout,
        // or when the hint is already hidden.
        binding?.run {
            (getItemContainer() as? ScrollUpAnimFrameLayout)?.run {
                if (isHintVisible()) {
                    hideSlideUpHit(useAnim, moveChildren)
                }
            }
        }
    }


    /**
     * 1.内容服务端配置
     * 2.上次进入图片详情页小于配置的间隔天数则本次不显示
     */
    private fun isSupportShowHitView(): Boolean {
        // 1.服务端开关
        if (UIServerConfig.getIntValue2("show_scroll_up_hit_view", 0) != 1) {
            PictorialLog.logError(TAG, "[isSupportShowHitView],server config is not support.")
            return false
        }
        // The time since this stored moment is compared with getIntervalDays() whole days of
        // milliseconds. For example, with an interval of 2, an entry 1 day ago (86,400,000 ms) is
        // below 172,800,000 ms, so the hint is blocked. An interval of 0 blocks only when the
        // stored time is later than now.
        val lastEnterDetailTime: Long = CommonMMKV.getEnterDetailFragmentTime(System.currentTimeMillis())
        // 2.上次进入图片详情页
        if (System.currentTimeMillis() - lastEnterDetailTime < getIntervalDays() * 86400000L) {
            val lastDate: Calendar = Calendar.getInstance()
            lastDate.timeInMillis = lastEnterDetailTime
            PictorialLog.logError(TAG, "[isSupportShowHitView],lastEnterDetailTime = $lastDate,interval day=$intervalDay")
            return false
        }
        return true
    }

    /**
     * Checks a single item against both the shared gate and the per-item type and link check,
     * logging any data rejection.
     */
    fun canShowHitView(data: PictorialDataInfo): Boolean {
        if (!isSupportShowHitView()) {
            return false
        }

        if (!isSupportShowHitData(data, true)) {
            return false
        }
        return true
    }

    private const val TAG = "ScrollUpHitAnimManager"

    /**
     * 是否支持显示滑动view
     */
    private fun isSupportShowHitData(data: PictorialDataInfo, printLog: Boolean): Boolean {
        // 3.data的类型是否支持
        if (data.data.isDisableScrollUpHitShow()) {
            // The scans in onDataChange pass false to keep per-item rejections out of the log;
            // canShowHitView passes true.
            if (printLog) {
                PictorialLog.logError(TAG, "[isSupportShowHitView],data type is not support.")
            }
            return false
        }

        // 4.跳转类型需为webview或者invalid
        var linkItem = data.data.bottomLinkPair
        // When the item's own bottom link is missing or INVALID, the first link found for its
        // group among the duplicates is used instead.
        if (linkItem == null || linkItem.type == LinkType.INVALID) {
            linkItem = PictorialLayoutCheckUtil.getGroupFirstLinkWithSlide(data.duplicates, data.data)?.linkItem
        }
        // Only WEB_VIEW or INVALID links pass. A link that is still null after the fallback fails,
        // because a null type matches neither.
        if (linkItem?.type != LinkType.WEB_VIEW && linkItem?.type != LinkType.INVALID) {
            if (printLog) {
                PictorialLog.logError(TAG, "[isSupportShowHitView],web view not open url,linkItem =$linkItem")
            }
            return false
        }
        return true
    }
}
