package config

import com.heytap.pictorial.core.UIServerConfig

/**
 * The slide's feature switches, read from the server config (both on unless the server turns
 * them off).
 */
class FeatureConfig private constructor() {
    /** Whether a picture can carry several links (picture, title, instant app). */
    fun isSupportMultiLink(): Boolean =
        UIServerConfig.isConfigEnabled2(KEY_SUPPORT_MULTI_LINK, "1")

    /** Whether a tap on the picture's title opens the title link. */
    fun isTitleClickEnabled(): Boolean =
        UIServerConfig.isConfigEnabled2(KEY_TITLE_CLICK, "1")

    companion object {
        private const val KEY_SUPPORT_MULTI_LINK = "support_multi_link"
        private const val KEY_TITLE_CLICK = "title_click_enabled"
        private val instance = FeatureConfig()

        fun getInstance(): FeatureConfig = instance
    }
}
