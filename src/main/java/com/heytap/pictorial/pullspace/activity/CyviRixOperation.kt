/*
 * Holds one operation entry (id, icon, text, link type and link URL). fromProto fills it from a
 * protobuf ActivityOperation, and toJson writes it with the link type as its integer intType.
 * CyviRixHelper.getCyviRixOperation reads those same keys back.
 */
package com.heytap.pictorial.pullspace.activity

import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.data.model.protobuf.response.PbActivityOperation
import org.json.JSONObject
import app.ui.callback.TextProvider

class CyviRixOperation(var id: Long = 0) : TextProvider {
    /**
     * As in CyviRixNotice, the JvmName renames keep these accessors apart from TextProvider's
     * getText(), which returns the fixed "operation".
     */
    @get:JvmName("textValue") @set:JvmName("setTextValue")
    var text: String = ""
    var icon: String = ""
    var linkType: LinkType = LinkType.INVALID
    var linkUrl: String = ""

    companion object {
        fun fromProto(obj: PbActivityOperation.ActivityOperation): CyviRixOperation {
            return CyviRixOperation().apply {
                id = obj.id
                icon = obj.icon
                text = obj.text
                linkType = LinkType.valueOf(obj.linkType)
                linkUrl = obj.linkUrl
            }
        }
    }

    override fun getText(): String = "operation"

    fun toJson(): String {
        val jsonObject = JSONObject()
        // These keys are string literals that mirror the ones CyviRixNotice uses, plus KEY_ICON;
        // no parser for them appears here.
        jsonObject.put("KEY_ID", id)
        jsonObject.put("KEY_ICON", icon)
        jsonObject.put("KEY_TEXT", text)
        jsonObject.put("KEY_LINK_TYPE", linkType.intType)
        jsonObject.put("KEY_LINK_URL", linkUrl)
        return jsonObject.toString()
    }

    /**
     * The text and link type are left out of this string.
     */
    override fun toString(): String {
        return "id: $id icon: $icon linkurl: $linkUrl"
    }
}
