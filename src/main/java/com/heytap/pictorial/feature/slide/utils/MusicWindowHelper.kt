package com.heytap.pictorial.feature.slide.utils

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.music.MusicManager
import com.heytap.pictorial.feature.slide.ui.viewholder.MusicCardViewHolder

/**
 * A music card leaves the screen (or the page asks for the music window) while its songs play:
 * the card's cover and title animations stop, and the music plays on in the music app's window.
 */
object MusicWindowHelper {
    fun showMusicWindow(data: BasePictorialData?, holder: MusicCardViewHolder?) {
        if (data == null || holder == null || !data.isMusicCard() || !MusicManager.isPlaying()) {
            return
        }
        holder.pauseAnimator()
        holder.pauseMarquee()
    }
}
