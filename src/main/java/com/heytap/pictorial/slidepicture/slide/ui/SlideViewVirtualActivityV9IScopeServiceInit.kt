/*
 * Supplies the IScopeService as a function object by looking it up by class through ReadyGate.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import com.heytap.pictorial.ReadyGate

@Suppress("ClassName")
internal object SlideViewVirtualActivityV9IScopeServiceInit : () -> com.heytap.pictorial.mainapp._api.IScopeService? {
    override fun invoke(): com.heytap.pictorial.mainapp._api.IScopeService? {
        // The result type is nullable and no cast is made, so callers must handle null.
        return ReadyGate
            .awaitInstance()
            .navigation(com.heytap.pictorial.mainapp._api.IScopeService::class.java)
    }
}
