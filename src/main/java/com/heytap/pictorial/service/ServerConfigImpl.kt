/*
 * Binder service that adds and removes remote server-config callbacks on the shared
 * ServerConfigObserver and passes nulls through unchanged.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.config.ServerConfigObserver

internal class ServerConfigImpl : IServerConfig.Stub() {
    override fun registerConfigCallback(callback: IServerConfigCallback?) {
        ServerConfigObserver.addCallback(callback)
    }

    override fun unRegisterConfigCallback(callback: IServerConfigCallback?) {
        ServerConfigObserver.removeCallback(callback)
    }
}
