/*
 * Maps festival resource file formats to the integer codes they carry.
 */
package com.heytap.pictorial.feature.slide.festival

enum class FestivalFileType(val type: Int) {

    PNG(0),
    JPG(1),
    WEBP(2),
    GIF(3),
    JSON(4);

}
