package com.ixtavio.ad.net.impl

import com.ixtavio.ad.net.api.HttpRequest

/** Base of the request senders: no HTTP DNS unless a sender says so; cancelling is optional. */
abstract class AbstractNetImpl : NetImpl {
    override fun isHttpDnsEnabled(): Boolean = false

    override fun cancelRequest(request: HttpRequest) {}
}
