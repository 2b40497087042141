package com.heytap.httpdns.serverHost

/**
 * A dns server's answer as the server-host requests see it: the body, whether the call succeeded,
 * the response headers and a message (the error text when it failed).
 */
internal class ServerResponse(
    val body: String?,
    val isSuccess: Boolean,
    val header: Map<String, String>?,
    val msg: String?
)
