/*
 * Parcelable video card whose parseItem reads the server's JSON text into its fields. Any
 * exception while parsing yields null rather than a partly filled bean.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.json.JSONObject

/**
 * Video component card of a detail page, read from the JSON text the server sends in videoCardInfo.
 */
@Parcelize
data class VideoCardInfoBean(
    var title: String? = null,
    var desc: String? = null,
    var year: String? = null,
    var area: String? = null,
    var tags: List<String>? = null,
    var verticalImage: String? = null,
    var buttonText: String? = null,
    var buttonCase: String? = null,
    var linkItem: LinkItem? = null
) : Parcelable {
    companion object {
        /**
         * Empty or unreadable text gives null.
         */
        fun parseItem(json: String?): VideoCardInfoBean? {
            // Null and "" return before any JSON work. Whitespace-only text still reaches
            // JSONObject and fails there.
            if (json.isNullOrEmpty()) {
                return null
            }
            return try {
                // Text that is not a JSON object throws here, and the catch below turns that into
                // null.
                val obj = JSONObject(json)
                val tagArray = obj.optJSONArray("tags")
                val linkObj = obj.optJSONObject("linkItem")
                // optString gives "" for a missing key and ifEmpty turns that into null, so an
                // absent field and an empty one read the same. A missing tags array or linkItem
                // object leaves that field null.
                VideoCardInfoBean(
                    title = obj.optString("title").ifEmpty { null },
                    desc = obj.optString("desc").ifEmpty { null },
                    year = obj.optString("year").ifEmpty { null },
                    area = obj.optString("area").ifEmpty { null },
                    tags = tagArray?.let { arr -> (0 until arr.length()).map { arr.optString(it) } },
                    verticalImage = obj.optString("verticalImage").ifEmpty { null },
                    buttonText = obj.optString("buttonText").ifEmpty { null },
                    buttonCase = obj.optString("buttonCase").ifEmpty { null },
                    linkItem = linkObj?.let { LinkItem(LinkType.valueOf(it.optInt("type")), it.optString("url")) }
                )
            } catch (e: Exception) {
                // Any throw, including one from LinkType.valueOf or the LinkItem constructor,
                // discards the whole card instead of keeping the fields read so far.
                null
            }
        }
    }
}
