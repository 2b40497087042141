package com.ixtavio.ad.net.impl

import android.content.Context
import com.ixtavio.ad.net.api.HttpRequest
import com.ixtavio.ad.net.api.HttpResponse

/** Used when no HTTP library loads: every request fails without going out. */
class NullNetImpl : AbstractNetImpl() {
    override fun execSync(context: Context, request: HttpRequest): HttpResponse =
        HttpResponse.Builder().errCode(-1).errorMessage("no http library").build()
}
