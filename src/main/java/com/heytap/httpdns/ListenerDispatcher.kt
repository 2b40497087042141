package com.heytap.httpdns

import app.bridge.DnsCallback
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 存储外部监听器，并将回调分发
 */
object ListenerDispatcher : DnsCallback {
    /**
     * Weak references let a registered callback be collected without being removed; cleared
     * entries are skipped during dispatch, and the copy-on-write list allows iteration while
     * listeners are added from other threads.
     */
    private val listeners = CopyOnWriteArrayList<WeakReference<DnsCallback>>()

    override fun onHostsReceived(hosts: List<String>) {
        for (ref in listeners) {
            ref.get()?.onHostsReceived(hosts)
        }
    }

    override fun onHostResolved(host: String, ips: List<String>) {
        for (ref in listeners) {
            ref.get()?.onHostResolved(host, ips)
        }
    }

    /**
     * Registering the same callback twice adds two references, so it would be called twice per
     * event.
     */
    fun addListener(callback: DnsCallback) {
        listeners.add(WeakReference(callback))
    }

    /** Tells the listeners a host's ip list changed (see [onHostResolved]). */
    fun notifyIpListChanged(host: String, ips: List<String>) = onHostResolved(host, ips)

    /** Tells the listeners the white-list hosts arrived (see [onHostsReceived]). */
    fun dispatchHostsReceived(hosts: List<String>) = onHostsReceived(hosts)
}
