/*
 * Holds a watermark's style, exposure count and image URL, with a readable dump.
 */
package com.heytap.pictorial.core.bean

class BSWaterMark {
    var style: Int = 0
    var exposureNum: Int = 0
    var waterMarkUrl = ""

    override fun toString(): String {
        return "style = $style exposureNum = $exposureNum waterMarkUrl = $waterMarkUrl"
    }
}
