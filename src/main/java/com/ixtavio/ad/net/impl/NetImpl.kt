package com.ixtavio.ad.net.impl

import android.content.Context
import com.ixtavio.ad.net.api.HttpRequest
import com.ixtavio.ad.net.api.HttpResponse

/** One way of sending the ad SDK's requests (OvAdNetTool picks TapHttp, then OkHttp, then none). */
interface NetImpl {
    fun execSync(context: Context, request: HttpRequest): HttpResponse
    fun cancelRequest(request: HttpRequest)
    fun isHttpDnsEnabled(): Boolean
}
