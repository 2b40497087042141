/*
 * Models a music card and its song list, built either from a protobuf message by parsePb or from a
 * JSON string by toCardData. The JSON path is layered: toCardData reads songList as a string for
 * SongList.toSongList, which reads songItems as a string for SongItem.toSongItem. Each JSON parser
 * creates its result first, catches every exception and only logs it, so callers always get an
 * object back, possibly with defaults or partly filled fields.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbMusicCardData
import com.heytap.pictorial.utils.JsonCompressor
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONObject

class MusicCardData {
    /**
     * Starts empty and stays empty when the JSON parse fails before this key is read.
     */
    var itemId = ""
    var name: String? = null
    var desc: String? = null
    var coverImage: String? = null
    /**
     * Defaults to an empty SongList, so a card without a pb song list or with unreadable JSON
     * still exposes a non-null list with total 0.
     */
    var songList: SongList = SongList()

    /**
     * 歌曲列表
     */
    class SongList {

        // Both keep their defaults, 0 and false, when the JSON string is not a valid object.
        var total = 0
        var haveNext = false
        // Replaced as a whole by the parsers rather than appended to.
        var songItems: List<SongItem> = ArrayList()

        companion object {
            private const val TAG = "SongList"

            /**
             * 字符串解析为类
             * @param json json格式的字符串
             */
            @JvmStatic
            fun toSongList(json: String): SongList {
                val songList = SongList()
                try {
                    val jsonObject = JSONObject(json)
                    songList.total = JsonCompressor.optInt(jsonObject, "total")
                    songList.haveNext = JsonCompressor.optBoolean(jsonObject, "haveNext")
                    // songItems arrives as a nested JSON string; toSongItem catches its own
                    // errors, so a bad array here still leaves total and haveNext set.
                    songList.songItems = SongItem.toSongItem(
                        JsonCompressor.optString(
                            jsonObject,
                            "songItems"
                        )
                    )
                } catch (e: Exception) {
                    // Fields assigned before the failure are kept; the partly filled list is still
                    // returned below.
                    PictorialLog.logInfo(TAG, "[toSongList] error: " + e.message)
                }
                return songList
            }
        }
    }

    /**
     * 歌曲详情
     */
    class SongItem {

        var songId = ""
        var songName: String? = null
        var songVersion: String? = null
        /**
         * Mutable so parsers can append each artist name in source order.
         */
        var artistName: MutableList<String> = ArrayList()
        var duration: String? = null
        var albumName: String? = null
        var albumCoverImage: String? = null
        var songAuditionBegin: String? = null
        var songAuditionEnd: String? = null

        companion object {
            private const val TAG = "SongItem"

            /**
             * 字符串解析为类
             * @param json json格式的字符串
             */
            @JvmStatic
            fun toSongItem(json: String): List<SongItem> {
                // Created before the try so that items parsed before an error survive; for
                // example, if the third element is not an object, the first two are returned.
                val songItems: MutableList<SongItem> = ArrayList()
                try {
                    val jsonArray = JSONArray(json)
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        // Each element must be an object; any failure ends the whole loop instead
                        // of skipping just that element.
                        val jsonObject = jsonArray.getJSONObject(i)
                        val songItem = SongItem()
                        songItem.songId = JsonCompressor.optString(jsonObject, "songId")
                        songItem.songName = JsonCompressor.optString(jsonObject, "songName")
                        songItem.songVersion = JsonCompressor.optString(jsonObject, "songVersion")
                        songItem.duration = JsonCompressor.optString(jsonObject, "duration")
                        songItem.songAuditionBegin =
                            JsonCompressor.optString(jsonObject, "songAuditionBegin")
                        songItem.songAuditionEnd =
                            JsonCompressor.optString(jsonObject, "songAuditionEnd")
                        // When no array comes back, the item keeps an empty artist list.
                        val jsonArray1 = JsonCompressor.optJSONArray(jsonObject, "artistName")
                        if (jsonArray1 != null) {
                            for (j in 0 until jsonArray1.length()) {
                                songItem.artistName.add(jsonArray1.getString(j))
                            }
                        }
                        songItem.albumName = JsonCompressor.optString(jsonObject, "albumName")
                        songItem.albumCoverImage =
                            JsonCompressor.optString(jsonObject, "albumCoverImage")
                        songItems.add(songItem)
                    }
                } catch (e: Exception) {
                    PictorialLog.logInfo(TAG, "[toSongItem] error: " + e.message)
                }
                return songItems
            }
        }
    }

    companion object {

        private const val TAG = "MusicCardData"

        /**
         * pb -> musicCardData
         * @param cardPb MusicCardData的pb structure
         */
        @JvmStatic
        fun parsePb(cardPb: PbMusicCardData.MusicCardData): MusicCardData {
            // Unlike the JSON parsers, this path has no try block, so any exception from the pb
            // getters reaches the caller.
            val musicCardData = MusicCardData()
            musicCardData.itemId = cardPb.itemId
            musicCardData.name = cardPb.name
            musicCardData.desc = cardPb.desc
            musicCardData.coverImage = cardPb.coverImage
            // Without a pb song list the card keeps the empty default from the constructor.
            if (cardPb.songList != null) {
                val songList = SongList()
                songList.total = cardPb.songList.total
                songList.haveNext = cardPb.songList.haveNext
                val songItems = ArrayList<SongItem>()
                if (cardPb.songList.songItemsList != null) {
                    for (songItem in cardPb.songList.songItemsList) {
                        val pbSongItem = SongItem()
                        pbSongItem.songId = songItem.songId
                        pbSongItem.songName = songItem.songName
                        pbSongItem.songVersion = songItem.songVersion
                        pbSongItem.duration = songItem.duration
                        pbSongItem.songAuditionBegin = songItem.songAuditionBegin
                        pbSongItem.songAuditionEnd = songItem.songAuditionEnd
                        // Artist names are appended to the new item's empty list, keeping pb
                        // order.
                        if (songItem.artistNameList != null) {
                            pbSongItem.artistName.addAll(songItem.artistNameList)
                        }
                        pbSongItem.albumName = songItem.albumName
                        pbSongItem.albumCoverImage = songItem.albumCoverImage
                        songItems.add(pbSongItem)
                    }
                }
                songList.songItems = songItems
                musicCardData.songList = songList
            }
            return musicCardData
        }

        /**
         * 字符串解析为类
         * @param json json格式的字符串
         */
        @JvmStatic
        fun toCardData(json: String): MusicCardData {
            // Created first so the card's defaults are returned when the input is not a JSON
            // object.
            val card = MusicCardData()
            try {
                val jsonObject = JSONObject(json)
                card.itemId = JsonCompressor.optString(jsonObject, "itemId")
                card.name = JsonCompressor.optString(jsonObject, "name")
                card.desc = JsonCompressor.optString(jsonObject, "desc")
                card.coverImage = JsonCompressor.optString(jsonObject, "coverImage")
                // songList is stored as an embedded JSON string and parsed separately; its own
                // errors are caught inside toSongList, so they never discard the card fields set
                // above.
                card.songList = SongList.toSongList(JsonCompressor.optString(jsonObject, "songList"))
            } catch (e: Exception) {
                PictorialLog.logInfo(
                    TAG,
                    "[toCardData] error: " + e.message
                )
            }
            return card
        }
    }
}
