/*
 * Mutable holder of a JSON result string with its stat and category ids.
 */
package com.heytap.pictorial.common_ui.bean

data class JsApiResultBean(var json: String, var statId: String, var categoryId: String)
