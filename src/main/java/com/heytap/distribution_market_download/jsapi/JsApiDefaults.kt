/*
 * Declares an empty class holding only an empty companion object.
 */
package com.heytap.distribution_market_download.jsapi

class JsApiDefaults {
    companion object
}
