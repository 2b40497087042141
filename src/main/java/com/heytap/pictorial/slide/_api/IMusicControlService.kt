/*
 * Declares an ARouter provider for music tied to pictorial images. Play, pause and resume each
 * carry the image id, group ids, music id and title, and pause can also close the window. Song
 * list listeners can be registered and removed, and callers can query whether music is playing and
 * the last played song id.
 */
package com.heytap.pictorial.slide._api

import app.songlist.listener.SongListCallback
import com.alibaba.android.arouter.facade.template.IProvider

interface IMusicControlService : IProvider {
    fun playSong(
        songListId: String?, songs: LongArray,
        imageId: String, groupIds: String,
        musicId: String, musicTitle: String,
    )

    fun pauseSong(
        imageId: String, groupIds: String,
        musicId: String, musicTitle: String,
        isCloseWindow: Boolean,
    )

    fun resumePlay(
        imageId: String, groupIds: String,
        musicId: String, musicTitle: String,
    )

    fun isPlaying(): Boolean

    fun getLastPlaySongId(): String?

    fun registerListener(iPictorialMusicListener: SongListCallback)

    fun unRegisterListener(iPictorialMusicListener: SongListCallback)
}
