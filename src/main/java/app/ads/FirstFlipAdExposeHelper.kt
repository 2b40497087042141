/*
 * Limits the first-flip ad exposure to a daily count read from server config. The count is tracked
 * by TodayShowTimeUtil under one tag.
 */
package app.ads

import app.poll.ServerConfigManager
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.utils.TodayShowTimeUtil

/**
 * 按服务端配置的每日次数控制首翻广告曝光
 */
@HostProcess("main")
object FirstFlipAdExposeHelper {

    fun canExpose(): Boolean {
        // Passes 1 as the default limit.
        val todayLimit = ServerConfigManager.getInstance().getIntConfig(
            "first_flip_ad_light_expose_time",
            1
        )
        return TodayShowTimeUtil.canShowToday(TAG, todayLimit)
    }

    /**
     * Records one exposure for today under the tag that canExpose checks.
     */
    fun reset() {
        TodayShowTimeUtil.recordShowToday(TAG)
    }


}

private const val TAG = "FirstFlipAdExposeController"
