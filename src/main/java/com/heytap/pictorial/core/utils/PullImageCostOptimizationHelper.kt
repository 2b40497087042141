/*
 * Builds the cost-control parameters attached to image pull requests and decides whether that
 * optimisation applies, using a multi-process MMKV that maps a trigger type string to its last
 * request time.
 */
package com.heytap.pictorial.core.utils

import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.utils.DeviceUtils
import com.tencent.mmkv.MMKV
import app.poll.ServerConfigManager

object PullImageCostOptimizationHelper {

    private const val MMKV_ID = "pull_image_cost_state"
    private val mmkv = lazy { MMKVHelper.mmkvWithIdAndMode(MMKV_ID, MMKV.MULTI_PROCESS_MODE) }


    fun shouldOptimizePull(triggerSource: TriggerSource? = null): Boolean {
        // Without a trigger source only the server switch decides; a source that is not a pull
        // trigger turns the optimisation off.
        if (triggerSource != null && !triggerSource.isPullTrigger()) return false
        return ServerConfigManager.getInstance().isConfigEnabled(
            "pull_image_cost_optimization_config",
            "1"
        )
    }

    /**
     * 构造成本控制参数
     * @param triggerType 触发来源类型（如 action 值），若为 null 则不添加此项
     * @param leftInventoryCount 剩余库存量，若为 null 则不添加此项
     * @param maxGroupCount 当前数据库最大组数，若为 null 则不添加此项
     */
    fun buildCostParams(
        triggerType: Int? = null,
        leftInventoryCount: Int? = null,
        maxGroupCount: Int? = null
    ): Map<String, Any> {
        // The linked map keeps insertion order, so the optional entries come before isCharge and
        // wallpaperSwitch.
        val params = linkedMapOf<String, Any>()
        // The lookup uses triggerType.toString(), so setLastRequestTime must store under the same
        // string form, e.g. 3 as "3"; a type never stored gives 0.
        triggerType?.let { params["lastRequestTime"] = getLastRequestTime(it.toString()) }
        leftInventoryCount?.let { params["leftInventory"] = it }
        maxGroupCount?.let { params["maxGroupCount"] = it }
        params["isCharge"] = if (DownloadPreDetect.isCharging()) 1 else 0
        params["wallpaperSwitch"] = if (DeviceUtils.isWallpaperSwitchOn()) 1 else 0
        PictorialLog.logInfo("PullImageCostOptimizationHelper", "[${::buildCostParams.name}] triggerType=$triggerType, params=$params")
        return params
    }

    fun setLastRequestTime(triggerType: String, requestTime: Long) {
        mmkv.value?.putLong(triggerType, requestTime)
    }

    private fun getLastRequestTime(triggerType: String): Long {
        return mmkv.value?.getLong(triggerType, 0L) ?: 0
    }

}
