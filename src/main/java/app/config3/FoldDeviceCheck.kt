package app.config3

/**
 * Whether this is a fold device on which the slide keeps to its restricted feature set: a fold
 * display whose remapped display is turned off.
 */
object FoldDeviceCheck {
    fun isRestricted(): Boolean = OptionConfig.isFoldDevice() && FeatureOption.isFoldRemapDisplayDisabled()
}
