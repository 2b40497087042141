/*
 * Binder callback that hands product-version queries and forced updates straight to
 * OperaConfigManager.
 */
package com.heytap.pictorial.core

import com.heytap.pictorial.common.IOperaCfgCallback

class OperaCfgCallback : IOperaCfgCallback.Stub() {

    override fun getProductVersion(): String? = OperaConfigManager.getProductVersion()

    override fun forceUpdate(version: Long) {
        OperaConfigManager.forceUpdate(version)
    }
}
