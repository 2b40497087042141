/*
 * Binder service whose only call starts polling in ServerConfigObserver.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.config.ServerConfigObserver

class ServerConfigStartPollImp : IServerConfigStartPoll.Stub() {
    override fun startPoll() {
        ServerConfigObserver.startPoll()
    }
}
