/*
 * Maps each video detail display mode to an integer type code.
 */
package com.heytap.pictorial.feature.slide.videostream

enum class VideoDetailShowType(val type: Int) {
    FEED_FLOW(1),
    DOUBLE_ROW_FLOW(2),
    IMMERSIVE_FLOW(3);

    companion object
}
