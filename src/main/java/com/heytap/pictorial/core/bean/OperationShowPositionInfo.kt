/*
 * Mutable holder wrapping one optional BasePictorialData, null by default.
 */
package com.heytap.pictorial.core.bean

data class OperationShowPositionInfo(var data: BasePictorialData? = null)
