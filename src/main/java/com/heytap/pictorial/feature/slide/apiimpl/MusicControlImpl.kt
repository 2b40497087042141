/*
 * Implements IMusicControlService as a thin layer over the MusicManager singleton and pairs each
 * play, resume or pause with a stat report through MusicCardStatReporter. Each report carries the
 * image and group ids plus a MusicCardData built from the song id and title. For pauses, the
 * report is sent only after the asynchronous pause completes, so it can include the play time so
 * far.
 */
package com.heytap.pictorial.feature.slide.apiimpl

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common_ui.music.MusicPlayStatus
import com.heytap.pictorial.core.bean.MusicCardData
import com.heytap.pictorial.feature.slide.stat.MusicCardStatReporter
import com.heytap.pictorial.feature.slide.ui.music.MusicManager
import com.heytap.pictorial.slide._api.IMusicControlService

import app.songlist.listener.SongListCallback

@Route(path = "/slide_in/musicControl")
class MusicControlImpl: IMusicControlService {

    override fun init(context: Context?) {
    }

    override fun getLastPlaySongId(): String? {
        return MusicManager.getPlayingMusicId()
    }

    override fun isPlaying(): Boolean {
        // Only STATE_STARTED counts as playing. A paused state or any other state returns false.
        return (MusicManager.getPlaybackState() == MusicPlayStatus.STATE_STARTED)
    }

    override fun resumePlay(imageId: String, groupIds: String, musicId: String, musicTitle: String) {
        MusicManager.resume()
        // Sends the same report arguments as playSong.
        MusicCardStatReporter.firePicPririNex(3, 2, imageId, groupIds,
                getMusicData(musicId,musicTitle))
    }

    override fun playSong(
        songListId: String?,
        songs: LongArray,
        imageId: String,
        groupIds: String,
        musicId: String,
        musicTitle: String
    ) {
        MusicManager.playSongs(songListId, songs)
        MusicCardStatReporter.firePicPririNex(3, 2, imageId, groupIds,
                getMusicData(musicId,musicTitle))
    }

    override fun pauseSong(imageId: String, groupIds: String, musicId: String, musicTitle: String, isCloseWindow:Boolean) {
        // Closing the window reports with type 4, and any other pause reports with type 2.
        val type: Int = if (isCloseWindow) {
            4
        }else{
            2
        }
        // If the window closes while playback is already paused, the method returns without
        // pausing again or sending a second report.
        if (type == 4){
            if (MusicManager.getPlaybackState() == MusicPlayStatus.STATE_PAUSED){
                return
            }
        }
        MusicManager.pauseAsync {
            MusicCardStatReporter.firePicPririNex(type, 2, imageId, groupIds,
                    getMusicData(musicId,musicTitle),
                    MusicManager.getPlayTimeAmount(), isNeedUploadPlayTimeStat = true)
        }
    }

    override fun registerListener(iPictorialMusicListener: SongListCallback) {
        MusicManager.addListener(iPictorialMusicListener)
    }

    override fun unRegisterListener(iPictorialMusicListener: SongListCallback) {
        MusicManager.removeListener(iPictorialMusicListener)
    }

    internal fun getMusicData(musicId: String,musicTitle: String): MusicCardData {
        // Only name and itemId are set, so every other field keeps its MusicCardData default.
        return MusicCardData().apply {
            name = musicTitle
            itemId = musicId
        }
    }
}
