/*
 * Supplies the policy-check service by route path. The cast throws if the lookup returns null or
 * another type.
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.IPolicyCheck

internal object PolicyCheckProvider : () -> IPolicyCheck {

    override fun invoke() = ReadyGate.safeGetReadyGate().build("/pictorialCoreService/policyCheck")
        .navigation() as IPolicyCheck
}
