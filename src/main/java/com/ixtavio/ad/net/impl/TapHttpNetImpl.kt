package com.ixtavio.ad.net.impl

import android.content.Context
import com.ixtavio.ad.net.api.HttpRequest
import com.ixtavio.ad.net.api.HttpResponse

/**
 * The vendor TapHttp client is not part of this build, so making this sender fails and
 * OvAdNetTool falls back to OkHttpNetImpl, as it does when the library is missing on a device.
 */
class TapHttpNetImpl : AbstractNetImpl() {
    init {
        throw ClassNotFoundException("TapHttp is not available")
    }

    override fun execSync(context: Context, request: HttpRequest): HttpResponse =
        HttpResponse.Builder().errCode(-1).errorMessage("no TapHttp").build()
}
