package hubble

import app.repository.HttpDnsLogger

/**
 * The hubble network monitor's switch: one instance for the process, turned on or off by the
 * cloud config.
 */
class HubbleConfig private constructor(private val logger: HttpDnsLogger) {

    @Volatile
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        logger.log("HubbleLog", "HubbleConfig enabled = $enabled")
    }

    companion object {
        @Volatile
        private var instance: HubbleConfig? = null

        /** The first logger given is the one the instance keeps. */
        @JvmStatic
        fun getInstance(logger: HttpDnsLogger): HubbleConfig? {
            return instance ?: synchronized(this) {
                instance ?: HubbleConfig(logger).also { instance = it }
            }
        }
    }
}
