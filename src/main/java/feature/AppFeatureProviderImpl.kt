package feature

import slideup.SlideUpSwitch

/**
 * The app's answers to the picture views' feature questions.
 */
object AppFeatureProviderImpl {

    /** Whether sliding up opens the detail page: the slide-up switch's current value. */
    @JvmStatic
    fun enableSlideUpDetail(): Boolean = SlideUpSwitch.isEnabled()
}
