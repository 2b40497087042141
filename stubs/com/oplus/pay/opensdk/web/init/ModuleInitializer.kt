// Stand-in for the pay open SDK's module init (com.oplus.pay.opensdk.web): no JS modules to
// register here, so init only notes that it ran.
package com.oplus.pay.opensdk.web.init

object ModuleInitializer {
    var initialized = false
        private set

    fun init() {
        initialized = true
    }
}
