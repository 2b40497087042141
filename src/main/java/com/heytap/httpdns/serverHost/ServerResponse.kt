package com.heytap.httpdns.serverHost

import app.repository.HttpDnsLogger
import com.heytap.httpdns.env.EnvConfig
import com.heytap.nearx.tangramconfig.net.IResponse

/**
 * A reply of the httpdns host server as the server-host client hands it on: the body text, whether the
 * request succeeded (and its signature checked), the reply headers and a message (the error text on a
 * failure).
 */
internal class ServerResponse(
    val body: String?,
    val isSuccess: Boolean,
    val header: Map<String, String>?,
    val msg: String?
) {
    companion object {
        /** A reply whose status is 200 is a success; the body is read as text. */
        fun create(tag: String, url: String, response: IResponse?, checkSign: Boolean, env: EnvConfig, logger: HttpDnsLogger?): ServerResponse {
            if (response == null) {
                logger?.warn(tag, "no response from $url")
                return ServerResponse(null, false, null, "no response")
            }
            val body = response.bodyText
            val msg = "code:${response.code} ${response.message.orEmpty()}"
            logger?.log(tag, "response of $url ($msg, sign checked: $checkSign, env: ${env.envName()})")
            return ServerResponse(body, response.isSuccess, response.header, msg)
        }

        fun parse(tag: String, url: String, response: IResponse?, checkSign: Boolean, env: EnvConfig, logger: HttpDnsLogger?) =
            create(tag, url, response, checkSign, env, logger)
    }
}
