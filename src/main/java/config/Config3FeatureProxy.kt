package config

import app.config3.FeatureOption

/**
 * Reads the device feature flags of FeatureOption as properties.
 */
object Config3FeatureProxy {
    val isFoldRemapDisplayDisabled: Boolean
        get() = FeatureOption.isFoldRemapDisplayDisabled()

    val isFoldDisplay: Boolean
        get() = FeatureOption.isFoldDisplay()

    val isAutoPlayDefaultOff: Boolean
        get() = FeatureOption.isAutoPlayDefaultOff()
}
