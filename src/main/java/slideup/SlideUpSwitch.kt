package slideup

/**
 * Whether sliding up on a picture opens its detail page. SlideUpDetailController works the value
 * out (device, server's slip controller, cp and region) and sets it here; off until it does.
 */
object SlideUpSwitch {
    @Volatile
    private var enabled = false

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled
}
