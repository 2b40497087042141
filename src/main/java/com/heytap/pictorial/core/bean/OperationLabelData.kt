/*
 * Pairs an identifier with its display label text.
 */
package com.heytap.pictorial.core.bean

data class OperationLabelData(
    val id: String,
    val label: String
)
