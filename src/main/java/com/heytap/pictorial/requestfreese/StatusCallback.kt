/*
 * Outcome of a policy request: either a granted ResponseInfo or the client's result code on
 * refusal.
 */
package com.heytap.pictorial.requestfreese

interface StatusCallback {
    fun onSuccess(info: ResponseInfo)
    fun onFailure(reasonCode: Int)
}
