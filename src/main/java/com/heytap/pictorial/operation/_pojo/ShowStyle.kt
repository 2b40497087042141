/*
 * Defines integer codes for show styles. It maps the light-recommend, weight-recommend and
 * magnetic-card styles to the server config keys that cap how many of each are displayed.
 */
package com.heytap.pictorial.operation._pojo

/**
 * 展现样式
 */
class ShowStyle {
    companion object {
        const val SHOW_STYLE_LIGHT_RECOMMEND = 4 //轻触推荐位
        const val SHOW_STYLE_WEIGHT_RECOMMEND = 5 // 重触推荐位
        const val SHOW_STYLE_MAGNETIC_CARD = 6 // 磁贴卡片
        const val SHOW_STYLE_RECOMMEND_REASON = 8 // 推荐理由
        const val SHOW_STYLE_INVALID = 0 //用0代替无效
        /**
         * ShowStyle -> 服务端控制展示个数的配置键key
         */
        private val styleConfigMap = mapOf(
            SHOW_STYLE_LIGHT_RECOMMEND to "config_light_recommend_count",
            SHOW_STYLE_WEIGHT_RECOMMEND to "config_weight_recommend_count",
            SHOW_STYLE_MAGNETIC_CARD to "config_magnetic_card_count",
        )

        fun getServerConfigKey(showStyle: Int): String {
            // Styles without a mapping get an empty string, including SHOW_STYLE_RECOMMEND_REASON,
            // SHOW_STYLE_INVALID and unknown codes.
            return styleConfigMap[showStyle] ?: ""
        }

        fun getAllServeConfigKey(): List<String> {
            return styleConfigMap.values.toList()
        }
    }
}
