/*
 * Fetches the first page of up to 30 songs for a song-list id through the lazily created music
 * service, and turns the protobuf reply into a JSON string.
 */
package com.heytap.pictorial.feature.slide.ui.music

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.MusicCardData
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.toJsonString

class MusicCardRepo {
  private val tag = "MusicCardRepo"
  private val musicService: MusicCardService by lazy {
    ApiUrls.getMainUrl().service(MusicCardService::class.java)
  }

  suspend fun getSongList(songListId: String): String? {
    val param = QueryParam.build().addParam("songId", songListId)
      .addParam("pageSize", 30)
      .addParam("pageNum", 1)
    val response = musicService.fetchSongList(param)
    // Every path logs. Only a successful status with a body yields JSON, and every other path
    // returns null.
    if (response.first.isSuccessful()) {
      return response.second?.let {
        MusicCardData.parsePb(it).also {
          PictorialLog.logInfo(tag, "[getSongList] get song list success: $songListId")
        }.toJsonString()
      } ?: run {
        PictorialLog.logInfo(tag, "[getSongList] get song list null")
        null
      }
    } else {
      PictorialLog.logInfo(
        tag,
        "[getSongList] code: ${response.first.ret} msg: ${response.first.msg}"
      )
    }
    return null
  }
}
