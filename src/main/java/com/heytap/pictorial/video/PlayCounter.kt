/*
 * Keeps a play count that only this object can change.
 */
package com.heytap.pictorial.video

object PlayCounter {

    // 视频播放计数
    @JvmStatic
    var count: Int = 0
        private set
}
