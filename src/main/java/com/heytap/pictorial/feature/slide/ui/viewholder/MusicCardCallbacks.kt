package com.heytap.pictorial.feature.slide.ui.viewholder

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.MusicCardData
import com.heytap.pictorial.feature.slide.ui.music.MusicManager

// The answers of the music service to the music card's play and pause requests. MusicManager holds
// them weakly, so the card keeps each one until it is answered.

private const val TAG = "MusicCardViewHolder"

/** A song of the card's list was paused: the disc stops turning. */
class OnPausePlaySong(private val holder: MusicCardViewHolder) : () -> Unit {
    override fun invoke() {
        PictorialLog.logInfo(TAG, "[onPausePlaySong]")
        holder.setPlaying(false)
        holder.pauseAnimator()
    }
}

/** The card's play-all button paused the list: the disc stops turning. */
class OnPausePlayAll(private val holder: MusicCardViewHolder) : () -> Unit {
    override fun invoke() {
        PictorialLog.logInfo(TAG, "[onPausePlayAll]")
        holder.setPlaying(false)
        holder.pauseAnimator()
    }
}

/**
 * A song of the card's list started: the card shows the playing song. When only the song the
 * service was already playing resumed (onlyOneResume), the song list it played before is kept in
 * the log for the resume.
 */
class OnStartPlaySong(
    private val holder: MusicCardViewHolder,
    private val songs: LongArray,
    private val previousSongListId: String?,
    private val onlyOneResume: Boolean,
) : () -> Unit {
    override fun invoke() {
        PictorialLog.logInfo(TAG, "[onStartPlaySong] songs: ${songs.size}, previous: $previousSongListId, onlyOneResume: $onlyOneResume")
        holder.showPlayingMusic(MusicManager.getPlayingMusicId() ?: songs.firstOrNull()?.toString())
    }
}

/** The card's whole list started from the play-all button: the card shows the playing song. */
class OnPlayAllStart(
    private val holder: MusicCardViewHolder,
    private val previousSongListId: String?,
    private val onlyOneResume: Boolean,
    private val card: MusicCardData,
) : () -> Unit {
    override fun invoke() {
        PictorialLog.logInfo(TAG, "[onPlayAllStart] card: ${card.itemId}, previous: $previousSongListId, onlyOneResume: $onlyOneResume")
        holder.showPlayingMusic(MusicManager.getPlayingMusicId())
    }
}
