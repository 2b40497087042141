/*
 * Implements the IOperaCfgCallback stub by forwarding both calls to RecallAdController.instance,
 * which supplies its config data as the product version.
 */
package com.heytap.pictorial.core.recall

import com.heytap.pictorial.common.IOperaCfgCallback

class RecallAdCfgCallback : IOperaCfgCallback.Stub() {
    override fun getProductVersion(): String? {
        return RecallAdController.instance.getConfigData()
    }

    override fun forceUpdate(version: Long) {
        RecallAdController.instance.forceUpdate(version)
    }

}
