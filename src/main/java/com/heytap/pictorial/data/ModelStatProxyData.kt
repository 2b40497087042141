/*
 * Carries a category, an id and optional string extras as one immutable value.
 */
package com.heytap.pictorial.data

data class ModelStatProxyData(
    val category: String,
    val id: String,
    val extras: Map<String, String>?,
)
