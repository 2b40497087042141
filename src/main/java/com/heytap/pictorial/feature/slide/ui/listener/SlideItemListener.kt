package com.heytap.pictorial.feature.slide.ui.listener

/**
 * Per-item callbacks; onVisible and onVolumeChanged do nothing by default.
 */
interface SlideItemListener {
    fun onOverlayChanged(isShareViewShowing: Boolean, isOpenDetail: Boolean)
    fun onResume()
    fun onPause() {}
    /** The page stopped being the playable one: by default it pauses. */
    fun onInvisible() {
        onPause()
    }
    fun canPlay(): Boolean
    fun onPositionChanged(position: Int)
    fun onVisible(): Unit = Unit
    fun onVolumeChanged(volume: Int): Unit = Unit
    fun getImageId(): String
    fun getTag(): Any
    fun getPosition(): Int
}
