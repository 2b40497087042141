package app.bridge

import com.heytap.nearx.tangramconfig.net.IRequest
import com.heytap.nearx.tangramconfig.net.IResponse
import java.io.IOException

/** Sends the network SDK's own requests (httpdns servers, configs); registered as a HeyCenter service. */
interface HttpExecutor {
    @Throws(IOException::class)
    fun doRequest(request: IRequest): IResponse
}
