/*
 * Holds one lazily created instance, built once under synchronization on first access.
 */
package com.heytap.pictorial.core.debug

import kotlin.LazyThreadSafetyMode

class ProductModeManager {

    companion object {
        val instance: ProductModeManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProductModeManager() }
    }

}
