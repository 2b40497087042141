/*
 * Combines a screen-adaptive check, a cached server switch, a service flag and two locally stored
 * settings into yes/no answers about double-stream use. The last three functions only delegate to
 * isDoubleStreamOn or canUseDoubleStream.
 */
package com.heytap.pictorial.common_ui.utils

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.mainapp._api.IRalraRenService
import app.poll.ServerConfigManager
import app.config3.OptionConfig

object DoubleStreamUtils {

    /**
     * Resolved lazily, so the lookup runs only when isDoubleStreamAllowed first gets past the
     * screen-adaptive check.
     */
    private val ralraRenService: IRalraRenService by lazy {
        ReadyGate.awaitInstance().build("/mainapp/children_mode_function")
            .navigation() as IRalraRenService
    }

    /**
     * 获取能力开关状态
     */
    fun isDoubleStreamAllowed(): Boolean {
        return if(OptionConfig.isScreenAdaptive()){
            false
        }else{
            // Only the exact string "1" allows it; a missing key yields "0", and any other value
            // also disallows.
            val isAllow =  ServerConfigManager.getInstance().getCachedConfigOrDefault("is_allow_double_stream","0")
            isAllow  == "1" && !ralraRenService.getIsRalraRen()
        }
    }

    /**
     * 后台开关允许且本地开关开启时才可使用
     */
    fun canUseDoubleStream(): Boolean {
        return isDoubleStreamAllowed() && CommonMMKV.isUseDoubleStream
    }

    /**
     * 查询双流设置的状态
     */
    fun isDoubleStreamOn(): Boolean {
        val isUseDoubleStream = CommonMMKV.doubleStreamStyle
        //"1"是双流展示样式
        return isUseDoubleStream == "1"
    }

    fun isDoubleStreamDefault(): Boolean = isDoubleStreamOn()

    fun canSwitchDualFlow(): Boolean = canUseDoubleStream()

    /** Double stream is in use: allowed by the server and switched on locally. */
    fun isDoubleStreamEnabled(): Boolean = canUseDoubleStream()
}
