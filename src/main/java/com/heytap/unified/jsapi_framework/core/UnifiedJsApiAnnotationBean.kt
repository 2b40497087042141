/*
 * Carries one API's category, name, optional permission strategy class and sync flag.
 */
package com.heytap.unified.jsapi_framework.core

data class UnifiedJsApiAnnotationBean(
    val category: String,
    val name: String,
    val permissionStrategyClass: Class<*>?,
    val isSyncMethod: Boolean
)
