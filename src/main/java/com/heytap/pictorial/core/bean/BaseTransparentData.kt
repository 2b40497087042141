/*
 * An immutable holder for one pass-through trace identifier.
 */
package com.heytap.pictorial.core.bean

data class BaseTransparentData(
    /**
     * 透传字段
     */
    val traceId: String
)
