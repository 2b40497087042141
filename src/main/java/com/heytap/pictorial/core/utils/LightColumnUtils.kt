/*
 * Answers whether subscribed content may also go to the light app, and supplies the light app's
 * exposure settings. The two exposure values load lazily from the server config JSON on first
 * read, with -1 meaning not loaded. The last exposure time lives in CommonMMKV, with -1L meaning
 * unset.
 */
package com.heytap.pictorial.core.utils

import app.poll.ServerConfigManager
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.config.utils.ServerConfigSdkManager
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.JsonCompressor
import org.json.JSONObject

object LightColumnUtils {
    /**
     * Both stay -1 until updateExposeConfig fills them; if parsing fails they remain -1 and every
     * getter call tries the load again.
     */
    private var firstExposeLightTimes: Int = -1
    private var exposeInterval: Int = -1

    /**
     * 订阅轻内容开关，只有单一的开关在本地开启时才会置位为true
     * 默认情况下是关闭状态
     */
    fun isSubscribeOnLightEnabled(): Boolean {
        // The device check runs first, so the server switch is read and logged only on supported
        // devices.
        return DeviceUtils.isDeviceSupported()
                && isSubscriptionOnLightSwitchOn()
    }

    /**
     * 获取轻应用频次间隔（N天）。
     */
    fun getExposeInterval(): Int {
        if (exposeInterval == -1) {
            updateExposeConfig()
        }
        return exposeInterval
    }

    /**
     * 获取轻应用自然频次间隔（N天）。
     */
    fun getFirstExposeLightTimes(): Int {
        if (firstExposeLightTimes == -1) {
            updateExposeConfig()
        }
        return firstExposeLightTimes
    }

    /**
     * 判断上一次曝光时间是否存在
     */
    fun hasLastExposeTime(): Boolean {
        return CommonMMKV.keyUserFirstTime != -1L
    }

    /**
     * 保存上一次曝光时间
     */
    fun setLastExposeTime(time: Long) {
        CommonMMKV.keyUserFirstTime = time
    }

    /**
     * 获取订阅轻应用开关状态
     *
     * @return 开关是否开启
     */
    fun isSubscriptionOnLightSwitchOn(): Boolean {
        // Only the exact string "1" turns it on; the default "0" or any other value leaves it off.
        val isOn = (ServerConfigSdkManager.getStringValue("key_enable_subscribe_on_light", "0") == "1")
        PictorialLog.logInfo(
            "LightColumnUtils",
            "[subscriptionOnLightSwitchOn]," + "switch value is " + isOn
        )
        return isOn
    }

    /**
     * Where subscribed content is shown, for stats: 2 when it also goes to the light app (the
     * subscription-on-light switch is on and the device supports it), else 1 (lock screen only).
     */
    fun getLocationVersion(): Int = if (isSubscribeOnLightEnabled()) 2 else 1

    /**
     * 从服务端配置读取轻应用曝光频次配置
     */
    fun updateExposeConfig() {
        val jsonStr = ServerConfigManager.getInstance().getConfigOrDefault(
            "light_column_expose_config",
            "{\"firstExposeLightTimes\":2, \"exposeInterval\":2}"
        )
        // The default JSON passed above sets both values to 2; a non-empty string that is not
        // valid JSON is only logged at verbose level.
        if (jsonStr.isNotEmpty()) {
            try {
                val jsonObject = JSONObject(jsonStr)
                firstExposeLightTimes = JsonCompressor.optInt(jsonObject, "firstExposeLightTimes")
                exposeInterval = JsonCompressor.optInt(jsonObject, "exposeInterval")
                PictorialLog.logDebug(
                    "LightColumnUtils",
                    "[updateExposeConfig] lightTimes=$firstExposeLightTimes, exposeInterval=$exposeInterval"
                )
            } catch (e: Throwable) {
                PictorialLog.logVerbose("LightColumnUtils", "updateExposeConfig e=${e.message}")
            }
        }
    }
}
