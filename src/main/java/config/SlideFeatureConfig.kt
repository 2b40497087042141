package config

import com.heytap.pictorial.core.UIServerConfig

/**
 * The slide screen's start switches, read from the server config (off unless the server turns
 * them on).
 */
object SlideFeatureConfig {
    private const val KEY_EARLY_START = "slide_early_start"

    /** Whether a first page that is not an image card starts the presenter before the decor view is ready. */
    fun isEarlyStartEnabled(): Boolean = UIServerConfig.isConfigEnabled2(KEY_EARLY_START, "0")
}
