/*
 * Immutable pair of a scene id and its config string, defaulting to scene 0 and an empty string.
 */
package com.heytap.pictorial.config.utils

data class SceneConfig(
    val scene: Int = 0,
    val config: String = ""
) {
    companion object{

        const val TAG = "SceneConfig"
        /**
         * Scene ids run in sequence from 0x01 to 0x0B, so the default 0 matches none of them.
         */
        const val FIRST_LIGHT_PULL = 0x01
        const val WEATHER = 0x02
        const val LIGHT_TIP = 0x03
        const val COLUMN = 0x04
        const val PULL_NOTIFICATION = 0x05
        const val MSP_OPERA_CONFIG = 0x06
        const val OPERATE_POSITION = 0x07
        const val REALTIME_LIGHT_AUTO = 0x08
        const val CONFIG_TASK_UPDATE = 0x09
        const val WALLPAPER_LIGHT_PULL = 0x0A
        const val COMBINED_RESOURCE_LIST_REQ = 0x0B
    }
}
