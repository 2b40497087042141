/*
 * Retrofit suspend GET for a music-card song list; the query map supplies parameters, and the
 * result carries a status plus protobuf data.
 */
package com.heytap.pictorial.feature.slide.ui.music

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbMusicCardData
import com.heytap.struct.webservice.opb.BaseResult
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface MusicCardService {
  @GET("/magazine/musicCard/getSongList")
  suspend fun fetchSongList(@QueryMap param: QueryParam): BaseResult<PbMusicCardData.MusicCardData>
}
