/*
 * Holds one activity notice (id, text, link type and link URL). fromProto builds it from a
 * protobuf ActivityNotice, toJson writes it under four keys, and fromJson reads those keys back.
 * The link type is stored as its integer intType and restored with LinkType.valueOf.
 */
package com.heytap.pictorial.pullspace.activity

import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.data.model.protobuf.response.PbActivityNoticeRt
import com.heytap.pictorial.utils.JsonUtil2
import org.json.JSONException
import org.json.JSONObject
import app.ui.callback.TextProvider

class CyviRixNotice(var id: Long = 0) : TextProvider {
    companion object {
        private const val KEY_ID = "KEY_ID"
        private const val KEY_TEXT = "KEY_TEXT"
        private const val KEY_LINK_TYPE = "KEY_LINK_TYPE"
        private const val KEY_LINK_URL = "KEY_LINK_URL"

        @Throws(JSONException::class)
        fun fromJson(jsonString: String): CyviRixNotice {
            val jsonObject = JSONObject(jsonString)
            return CyviRixNotice().apply {
                // The default passed to the long read is an int read of the same key, which itself
                // defaults to 0.
                id = JsonUtil2.getLongOrDefault(jsonObject, KEY_ID, JsonUtil2.getIntOrDefault(jsonObject, KEY_ID, 0).toLong())
                text = JsonUtil2.getString(jsonObject, KEY_TEXT)
                // Unlike the other fields, the link type uses JSONObject.getInt. It throws
                // JSONException when KEY_LINK_TYPE is missing or not a number, so the whole
                // fromJson call fails.
                linkType = LinkType.valueOf(jsonObject.getInt(KEY_LINK_TYPE))
                linkUrl = JsonUtil2.getString(jsonObject, KEY_LINK_URL)
            }
        }

        fun fromProto(obj: PbActivityNoticeRt.ActivityNotice): CyviRixNotice {
            return CyviRixNotice().apply {
                id = obj.id
                text = obj.text
                linkType = LinkType.valueOf(obj.linkType)
                linkUrl = obj.linkUrl
            }
        }
    }
    /**
     * The JvmName renames keep this property's accessors from clashing with TextProvider's
     * getText() below, which returns a fixed label rather than this text.
     */
    @get:JvmName("textValue") @set:JvmName("setTextValue")
    var text: String = ""
    var linkType: LinkType = LinkType.INVALID
    var linkUrl: String = ""

    fun toJson(): String {
        val jsonObject = JSONObject()
        jsonObject.put(KEY_ID, id)
        jsonObject.put(KEY_TEXT, text)
        jsonObject.put(KEY_LINK_TYPE, linkType.intType)
        jsonObject.put(KEY_LINK_URL, linkUrl)
        return jsonObject.toString()
    }

    override fun getText(): String = "noti"

    override fun toString(): String {
        return "id: $id, text: $text, linkType: $linkType, linkUrl: $linkUrl"
    }
}
