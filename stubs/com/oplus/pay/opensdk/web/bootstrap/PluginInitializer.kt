// Stand-in for the pay open SDK's plugin bootstrap (com.oplus.pay.opensdk.web): no web plugin is
// installed here, so init only notes that it ran.
package com.oplus.pay.opensdk.web.bootstrap

object PluginInitializer {
    var initialized = false
        private set

    fun init() {
        initialized = true
    }
}
