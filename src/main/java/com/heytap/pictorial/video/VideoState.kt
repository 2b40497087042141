/*
 * Holds one video's playback state; isPaused, isLive and isAutoPlay read and write paused, live
 * and autoPlay.
 */
package com.heytap.pictorial.video

class VideoState {
  var source: PlayerListener? = null
  var cacheKey: String? = null
  var live = false
  var paused = false
  var startPosition = 0L
  var duration = 0L
  var ready = false
  var title: String = ""
  var url: String = ""
  var autoPlay: Boolean = true

  /**
   * The renamed setter avoids a JVM signature clash with the paused setter.
   */
  @set:JvmName("isPausedSet")
  var isPaused: Boolean
    get() = paused
    set(value) { paused = value }
  @set:JvmName("isLiveSet")
  var isLive: Boolean
    get() = live
    set(value) { live = value }
  @set:JvmName("isAutoPlaySet")
  var isAutoPlay: Boolean
    get() = autoPlay
    set(value) { autoPlay = value }
}
