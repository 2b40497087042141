/*
 * Holds one vertical position as an immutable value with data-class equality.
 */
package com.heytap.pictorial.slidepicture.vm

data class DataLoadCompleteAction(
    val verticalPosition: Int,
)
