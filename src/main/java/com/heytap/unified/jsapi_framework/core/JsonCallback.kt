/*
 * Receives one result delivered as a JSON string.
 */
package com.heytap.unified.jsapi_framework.core

interface JsonCallback {
    fun onJsonResult(json: String)
}
