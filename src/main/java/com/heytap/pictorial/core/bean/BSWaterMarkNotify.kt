/*
 * Watermark style, exposure count and URL plus a notification title and content.
 */
package com.heytap.pictorial.core.bean

class BSWaterMarkNotify {

    var style: Int = 0
    var exposureNum: Int = 0
    var waterMarkUrl = ""
    var title = ""
    var content = ""
}
