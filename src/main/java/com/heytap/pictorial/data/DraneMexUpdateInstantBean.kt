/*
 * Holds a mutable name and icon URL for one displayed item.
 */
package com.heytap.pictorial.data

data class DraneMexUpdateInstantBean(
    var name: String,
    var iconUrl: String
)
