/*
 * Each invocation builds a new HighVersionNetworkObserver from the login manager's app context,
 * wherever a no-argument factory function is expected.
 */
package com.heytap.login

import com.heytap.login.webservice.network.HighVersionNetworkObserver

internal class HighVersionNetworkObserverFactory(
    private val loginManager: LoginManager
) : () -> HighVersionNetworkObserver {
    override fun invoke(): HighVersionNetworkObserver = HighVersionNetworkObserver(loginManager.appContext)
}
