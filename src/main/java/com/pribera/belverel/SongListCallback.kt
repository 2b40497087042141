/*
 * Converts a remote async reply into a list of AudioInfo and passes it to a ResultCallback. Gson
 * reads the "data" JSON through a TypeToken because a generic List type cannot be named by class
 * alone. Only the two listed method names are handled, and other names leave the callback
 * uncalled.
 */
package com.pribera.belverel

import android.os.Bundle
import com.pribera.music.IMusicServiceApiCallback
import com.pribera.music.media.AudioInfo
import com.pribera.belverel.data.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import core.ResultCallback

private class SongListCallback(
    private val method: String,
    private val apiResponse: ApiResponse<List<AudioInfo>>,
    private val callback: ResultCallback<List<AudioInfo>>
) : IMusicServiceApiCallback.Stub() {
    override fun onReturn(data: Bundle) {
        if (method == "searchSongsByKeyword" || method == "getDailyRecommendSongs") {
            apiResponse.code = data.getInt("code")
            apiResponse.message = data.getString("message")
            val dataStr = data.getString("data")
            val result = Gson().fromJson<Any>(
                dataStr, object : TypeToken<List<AudioInfo>?>() {}.type
            ) as List<AudioInfo>
            apiResponse.data = result
            callback.onResult(apiResponse)
        }
    }

}
