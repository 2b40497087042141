package com.heytap.httpdns.env

import java.util.concurrent.CopyOnWriteArraySet

/** Hosts the network stack may reach over plain http: the httpdns server hosts as they are learnt. */
object WhiteHttpPolicy {
    private val hosts = CopyOnWriteArraySet<String>()

    fun addAll(list: Collection<String>) {
        hosts.addAll(list)
    }
}
