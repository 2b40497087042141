/*
 * Decides whether to suppress a reminder notification because the user already engaged today,
 * either by clicking a notification or by sliding into the picture view. filterReminder reads the
 * bean's two switches and runs the matching checks. Both checks compute the notify time as
 * beginTime minus the alert lead time. They filter only when that time falls within today and the
 * recorded engagement time is at or after today's start.
 */
package app.reminder

import app.analytics.SlideScoreUtils
import app.ralraren.VersionController
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.OpenFromUtil
import com.heytap.pictorial.core.bean.RemindBean
import com.heytap.pictorial.utils.DayRangeUtils

object NotificationFilter {

    /**
     * 过滤主方法
     *
     * @param bean 提醒消息bean
     * @return Pair<过滤结果, 过滤条件类型> 过滤结果：true-过滤消息, false-不过滤消息; 过滤类型{0x1:点击, 0x2:滑动}
     */
    fun filterReminder(bean: RemindBean): Pair<Boolean, Int> {
        // With both switches at 1, a click match wins and reports 0x1, a slide match reports 0x2,
        // and no match gives (false, -1). With one switch on, that switch's type comes back even
        // when the result is false, so the type alone does not show that a filter happened.
        when {
            // 点击和滑动开关同开
            bean.filterClickedUser == 1 && bean.filterSlidedUser == 1 -> {
                val resultPairClick = isFilteredByClick(bean)
                val resultPairSlide = isFilteredBySlide(bean)

                return when {
                    resultPairClick -> Pair(true, 0x1)
                    resultPairSlide -> Pair(true, 0x2)
                    else -> Pair(false, -1)
                }
            }

            // 只开点击开关
            bean.filterClickedUser == 1 && bean.filterSlidedUser != 1 -> {
                return Pair(
                    isFilteredByClick(bean),
                    0x1
                )
            }

            // 只开滑动开关
            bean.filterClickedUser != 1 && bean.filterSlidedUser == 1 -> {
                return Pair(
                    isFilteredBySlide(bean),
                    0x2
                )
            }

            else -> return Pair(false, -1)
        }
    }

    /**
     * 点击过滤
     */
    fun isFilteredByClick(bean: RemindBean): Boolean {
        // A reminder without timeInfo is never filtered by click.
        val timeInfo = bean.timeInfo ?: return false

        val todayZeroMillis = DayRangeUtils.getTodayStart()
        val todayFullMillis = DayRangeUtils.getEndOfToday()

        // A missing store or key yields 0, which is earlier than today's start, so the click
        // condition fails.
        val clickNotificationTime: Long = CommonMMKV.getCommonMmkv()?.getLong(
            "key_click_notification_time", 0
        ) ?: 0L


        // Example: beginTime today at 10:00 with a 30-minute lead gives a notifyTime of 09:30,
        // inside today; a click stored at 08:00 today makes the result true, while a click stored
        // yesterday makes it false.
        val notifyTime: Long = timeInfo.beginTime - timeInfo.getAlertAheadTimeInMills()
        // The range includes both ends, so a notify time exactly at the start or end of today
        // counts as today.
        val filterResult = notifyTime in todayZeroMillis..todayFullMillis
                && clickNotificationTime >= todayZeroMillis

        PictorialLog.logInfo(
            "NotificationFilterUtil",
            "todayNotificationClickFilter, clickNotificationTime=$clickNotificationTime " +
                    ",todayZeroMillis=$todayZeroMillis " +
                    ",todayFullMillis=$todayFullMillis " +
                    ",notifyTime=$notifyTime " +
                    ",filterResult=$filterResult"
        )

        return filterResult
    }

    /**
     * 滑动过滤
     */
    fun isFilteredBySlide(bean: RemindBean): Boolean {
        val timeInfo = bean.timeInfo ?: return false

        val todayZeroMillis = DayRangeUtils.getTodayStart()
        val todayFullMillis = DayRangeUtils.getEndOfToday()

        // The slide time comes from OpenFromUtil when isFirstDecouplingVersion is false, and from
        // the enter time in SlideScoreUtils otherwise.
        val slideScoreTime: Long = run {
            if (!VersionController.getInstance().isFirstDecouplingVersion) {
                OpenFromUtil.getSwipeLeftViewPictureTime()
            } else {
                SlideScoreUtils().slideEnterTime
            }
        }

        // This uses the same window as the click check, so a lead time that moves the notify time
        // into yesterday prevents filtering; for example, beginTime 00:10 with a 30-minute lead
        // gives 23:40 the day before.
        val notifyTime: Long = timeInfo.beginTime - timeInfo.getAlertAheadTimeInMills()
        val filterResult = notifyTime in todayZeroMillis..todayFullMillis
                && slideScoreTime >= todayZeroMillis

        PictorialLog.logInfo(
            "NotificationFilterUtil",
            "todaySlideFilter, slideScoreTime=$slideScoreTime " +
                    ",todayZeroMillis=$todayZeroMillis " +
                    ",todayFullMillis=$todayFullMillis " +
                    ",notifyTime=$notifyTime " +
                    ",filterResult=$filterResult"
        )

        return filterResult
    }


}
