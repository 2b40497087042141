package app.radar

import callback.Callback

/**
 * The process-wide radar check: whether it runs and who receives its results. The start switches
 * it off and gives it a callback that ignores results.
 */
class RadarCheck private constructor() {

    @Volatile
    private var enabled: Boolean = false

    @Volatile
    private var resultCallback: Callback? = null

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setCallback(callback: Callback?) {
        resultCallback = callback
    }

    companion object {
        private val instance by lazy { RadarCheck() }

        @JvmStatic
        fun get(): RadarCheck = instance
    }
}
