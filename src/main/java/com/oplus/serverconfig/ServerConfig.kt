/*
 * Keeps the server config SDK's settings in one mutable object that can only be created through
 * Builder, whose build returns the instance the builder made.
 */
package com.oplus.serverconfig

import callback.ConfigListener
import callback.ConfigMonitor
import callback.ConfigObserver
import callback.StoreCallback
import config3.ConfigStore

class ServerConfig private constructor() {

    var keepAlive: Boolean = true

    var region: String? = null
        private set

    var appId: String? = null
        private set

    var channel: String? = null
        private set

    private var prefix: String = ""

    var path: String = ""

    /**
     * The default is 2 × 60 × 60 × 1000 = 7,200,000 ms, which is two hours.
     */
    var intervalMillis: Long = 2 * 60 * 60 * 1000L

    var debug: Boolean = false

    /** The test flag: requests go to the manifest's test host. */
    fun isEnabled(): Boolean = debug

    var logEnabled: Boolean = true
        private set

    var cacheEnabled: Boolean = true

    var loaded: Boolean = false

    var networkAllowed: Boolean = false

    var verified: Boolean = false

    var primaryListener: ConfigStore? = null

    var secondaryListener: ConfigStore? = null

    var observer: ConfigObserver? = null

    var listener: ConfigListener? = null

    var store: StoreCallback? = null

    var monitor: ConfigMonitor? = null

    var autoRefresh: Boolean = true

    var offline: Boolean = false

    var forceUpdate: Boolean = false

    class Builder {
        /**
         * Each Builder creates its own ServerConfig when it is constructed, so separate builders
         * never share state, and repeated build calls return this same object.
         */
        private val config = ServerConfig()

        fun build(): ServerConfig {
            return config
        }
    }

    companion object {
        /**
         * Each call returns a new Builder and therefore a new, independent ServerConfig.
         */
        fun newHolder(): Builder = Builder()
    }

}
