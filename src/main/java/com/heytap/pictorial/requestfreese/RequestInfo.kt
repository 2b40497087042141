/*
 * Input to dispatchRequest: the wanted running type and a source string copied into the response.
 */
package com.heytap.pictorial.requestfreese

data class RequestInfo(
    val requestType: RunningType,
    val from: String
)
