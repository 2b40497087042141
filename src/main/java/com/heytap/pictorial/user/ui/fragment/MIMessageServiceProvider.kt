/*
 * Returns IMessageService from ReadyGate.awaitInstance(); the nullable type makes callers handle a
 * missing service.
 */
package com.heytap.pictorial.user.ui.fragment

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.mainapp._api.IMessageService

internal val MIMessageServiceProvider: () -> IMessageService? = {
    ReadyGate.awaitInstance().getService(IMessageService::class.java)
}
