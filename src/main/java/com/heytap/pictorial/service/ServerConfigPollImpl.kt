/*
 * Binder entry point whose startPoll just starts ServerConfigObserver polling.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.config.ServerConfigObserver

class ServerConfigPollImpl : IServerConfigStartPoll.Stub() {
    override fun startPoll() {
        ServerConfigObserver.startPoll()
    }
}
