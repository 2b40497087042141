/*
 * Keeps an image's hot/news tag as JSON in LocalImageInfo3's audioPath field. setHotNewsInfo
 * copies the server tag and writes the JSON. getHotNewsInfo parses it back, returning tag -1 when
 * parsing fails or yields null.
 */
package com.nearme.pictorialview.bean

import com.google.gson.Gson
import com.heytap.cdo.theme.domain.dto.response.HotNewsDto
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.LogUtil2

data class LocalHotNewsInfo(
    var tag: Int = -1) {
    companion object {
        const val TAG = "LocalHotNewsInfo"

        const val TAG_HOT = 1
        const val TAG_NEWS = 2


        fun getHotNewsInfo(imageInfo: LocalImageInfo3): LocalHotNewsInfo {
            val hotNewsInfo: LocalHotNewsInfo? = try {
                Gson().fromJson(imageInfo.audioPath, LocalHotNewsInfo::class.java)
            } catch (e: Exception) {
                null
            }
            val finalHotNewsInfo = hotNewsInfo ?: LocalHotNewsInfo()
            LogUtil2.d(TAG, "getHotNewsInfo, hotNewsInfo = $finalHotNewsInfo")
            return finalHotNewsInfo
        }

        fun setHotNewsInfo(imageInfo: LocalImageInfo3, serverHotNewsDto: HotNewsDto?) {
            LogUtil2.d(TAG, "setHotNewsInfo, serverHotNewsDto = $serverHotNewsDto")
            // Stays null if toJson throws, and then audioPath is overwritten with null.
            var hotNewsJson: String? = null
            val localHotNewsInfo = LocalHotNewsInfo()
            // With a null DTO the default tag -1 is still serialized, so neither TAG_HOT nor
            // TAG_NEWS will match on read.
            serverHotNewsDto?.let {
                localHotNewsInfo.tag = it.getTag()
            }
            try {
                hotNewsJson = Gson().toJson(localHotNewsInfo)
            } catch (e: Exception) {}
            LogUtil2.d(TAG, "setHotNewsInfo, hotNewsJson = $hotNewsJson")
            imageInfo.audioPath = hotNewsJson
        }
    }

}
