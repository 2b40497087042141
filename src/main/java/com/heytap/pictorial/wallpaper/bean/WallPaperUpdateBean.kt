/*
 * Holds a behavior string plus an optional untyped payload that defaults to null.
 */
package com.heytap.pictorial.wallpaper.bean

data class WallPaperUpdateBean(val behavior: String, val updateData: Any? = null)
