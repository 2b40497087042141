package com.heytap.pictorial.slide.ui

/**
 * What the slide screen saw while open: how many slides the user started and the last volume
 * level; the presenter reports them with the screen's actions.
 */
class ViewTracker {
    var slideCount: Int = 0
        private set
    var volumeLevel: Int = -1
        private set

    fun onSlideStart() {
        slideCount++
    }

    fun onVolumeChanged(level: Int) {
        volumeLevel = level
    }
}
