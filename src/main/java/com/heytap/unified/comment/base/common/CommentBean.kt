/*
 * CommentBean models a comment with its owner and replies, and turns it into a JSON string and
 * back. Nested objects are not stored as nested JSON: owner and each reply are first turned into
 * their own JSON strings, and parseFrom reparses those strings. Each class's parseFrom expects the
 * format its own parse2JSONStr produces. Equality and hashing of all three classes use only id.
 */
package com.heytap.unified.comment.base.common

import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * commentStatusType is never written by parse2JSONStr, so a bean from parseFrom always has the
 * default NORMAL.
 */
class CommentBean(
    var id: String,
    var articleId: String,
    var owner: Owner,
    var content: String,
    var imageList: Array<String>?,
    var status: Int,
    var thumbupCount: Int,
    var isThumbUp: Boolean?,
    var replySize: Int,
    var replies: Array<Reply?>?,
    var postAt: Int,
    var updateAt: Int,
    var tag: String?,
    var tagList: Array<String>?, // 用户标签
    var ip: String?,
    var seqId: Int,
    var totalScore: Int,
    var commentStatusType: CommentStatusType? = CommentStatusType.NORMAL
) {
    class Owner(
        var id: String,
        var nickname: String,
        var avatarUrl: String,
        var userName: String = ""
    ) {
        /**
         * Two owners with the same id are equal even if their nickname or avatar differ.
         */
        override fun equals(other: Any?): Boolean {
            return other is Owner && other.id == id
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        fun parse2JSONStr(): String {
            val json = JSONObject().apply {
                put("id", id)
                put("nickname", nickname)
                put("avatarUrl", avatarUrl)
                put("userName", userName)
            }
            return json.toString()
        }

        companion object {
            /**
             * If the string is empty, as when a parent object has no "owner" key, JSONObject
             * throws JSONException. Missing keys inside a valid object become empty strings.
             */
            fun parseFrom(str: String): Owner {
                val json = JSONObject(str)
                return Owner(
                    id = json.optString("id"),
                    nickname = json.optString("nickname"),
                    avatarUrl = json.optString("avatarUrl"),
                    userName = json.optString("userName")
                )
            }
        }
    }

    /**
     * A reply can point to the reply it answers through parentReply, forming a chain that is
     * serialized recursively.
     */
    class Reply(
        var id: String,
        var articleId: String,
        var commentId: String,
        var status: Int,
        var owner: Owner,
        var content: String,
        var imageList: Array<String>?,
        var postAt: Int,
        var updateAt: Int,
        var ip: String?,
        var thumbupCount: Int,
        var isThumbUp: Boolean?,
        var tag: String?,
        var parentId: String?,
        var parentOwnerNickname: String?,
        var parentReply: Reply?
    ) {
        override fun equals(other: Any?): Boolean {
            return other is Reply && other.id == id
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        fun parse2JSONStr(): String {
            val json = JSONObject().apply {
                put("id", id)
                put("articleId", articleId)
                put("commentId", commentId)
                put("status", status)
                // The owner is stored as a string value, not a nested object; parseFrom reads it
                // back with optString.
                put("owner", owner.parse2JSONStr())
                put("content", content)
                put("imageList", JSONArray().apply {
                    imageList?.forEach { put(it) }
                })
                put("postAt", postAt)
                put("updateAt", updateAt)
                // JSONObject.put with a null value removes the key, so a null ip, tag or parentId
                // comes back from parseFrom as an empty string, not null.
                put("ip", ip)
                put("thumbupCount", thumbupCount)
                // A null isThumbUp is dropped here, and optBoolean in parseFrom turns the missing
                // key into false.
                put("isThumbUp", isThumbUp)
                put("tag", tag)
                put("parentId", parentId)
                put("parentOwnerNickname", parentOwnerNickname)
                // With no parent the key is omitted, optString then returns an empty string, and
                // parseFrom returns null, which ends the recursion.
                parentReply?.let { put("parentReply", it.parse2JSONStr()) }
            }
            return json.toString()
        }

        companion object {
            /**
             * This also accepts a JSONArray's text obtained through optString. An empty input
             * gives an empty array, not null. Non-string items are kept as their text form.
             */
            fun parse2StrArray(str: String): Array<String> {
                val list = mutableListOf<String>()
                if (!TextUtils.isEmpty(str)) {
                    JSONArray(str).run {
                        (0 until length()).forEach { index ->
                            list.add(optString(index))
                        }
                    }
                }
                return list.toTypedArray()
            }

            fun parseFrom(str: String): Reply? {
                if (TextUtils.isEmpty(str)) {
                    return null
                }
                val json = JSONObject(str)
                // An object without "id" counts as no reply, so parse2ReplyArray leaves a null
                // slot for it.
                if (!json.has("id")) {
                    return null
                }
                // Numeric fields use optInt, so missing or non-numeric values become 0 instead of
                // throwing.
                return Reply(
                    id = json.optString("id"),
                    articleId = json.optString("articleId"),
                    commentId = json.optString("commentId"),
                    status = json.optInt("status"),
                    owner = Owner.parseFrom(json.optString("owner")),
                    content = json.optString("content"),
                    imageList = parse2StrArray(json.optString("imageList")),
                    postAt = json.optInt("postAt"),
                    updateAt = json.optInt("updateAt"),
                    ip = json.optString("ip"),
                    thumbupCount = json.optInt("thumbupCount"),
                    isThumbUp = json.optBoolean("isThumbUp"),
                    tag = json.optString("tag"),
                    parentId = json.optString("parentId"),
                    parentOwnerNickname = json.optString("parentOwnerNickname"),
                    parentReply = parseFrom(json.optString("parentReply"))
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is CommentBean && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * The output is the input format of parseFrom below.
     */
    fun parse2JSONStr(): String {
        val json = JSONObject().apply {
            put("id", id)
            put("articleId", articleId)
            put("content", content)
            put("owner", owner.parse2JSONStr())
            put("imageList", JSONArray().apply {
                imageList?.forEach { put(it) }
            })
            put("status", status)
            put("thumbupCount", thumbupCount)
            // A null isThumbUp removes the key, and parseFrom's isNull check restores it as null.
            put("isThumbUp", isThumbUp)
            put("replySize", replySize)
            put("replies", JSONArray().apply {
                // A null slot, which parse2ReplyArray leaves for replies it could not parse, is
                // written as an empty string so it reads back as null at the same index.
                replies?.forEach { put(it?.parse2JSONStr() ?: "") }
            })
            put("postAt", postAt)
            put("updateAt", updateAt)
            put("tag", tag)
            put("tagList", JSONArray().apply {
                tagList?.forEach { put(it) }
            })
            put("ip", ip)
            put("seqId", seqId)
            put("totalScore", totalScore)
        }
        return json.toString()
    }

    companion object {
        /**
         * The result keeps the JSON array's length. For example, ["{\"id\":\"7\"}", ""] gives
         * [Reply 7, null]. A missing or empty "replies" value gives null, not an empty array.
         */
        fun parse2ReplyArray(str: String): Array<Reply?>? {
            return if (TextUtils.isEmpty(str)) {
                null
            } else {
                val jsonArray = JSONArray(str)
                val list = arrayOfNulls<Reply>(jsonArray.length())
                jsonArray.run {
                    (0 until length()).forEach { index ->
                        Reply.parseFrom(optString(index))?.let { list[index] = it }
                    }
                }
                list
            }
        }

        fun parseFrom(str: String): CommentBean? {
            // There is no empty-string check here, unlike Reply.parseFrom, so empty or invalid
            // text throws JSONException.
            val json = JSONObject(str)
            if (!json.has("id")) {
                return null
            }
            return CommentBean(
                id = json.optString("id"),
                articleId = json.optString("articleId"),
                owner = Owner.parseFrom(json.optString("owner")),
                content = json.optString("content"),
                imageList = Reply.parse2StrArray(json.optString("imageList")),
                status = json.getInt("status"),
                thumbupCount = json.getInt("thumbupCount"),
                isThumbUp = if (json.isNull("isThumbUp")) null else json.getBoolean("isThumbUp"),
                replySize = json.getInt("replySize"),
                replies = parse2ReplyArray(json.optString("replies")),
                postAt = json.getInt("postAt"),
                updateAt = json.getInt("updateAt"),
                tag = json.optString("tag"),
                tagList = Reply.parse2StrArray(json.optString("tagList")),
                ip = json.optString("ip"),
                seqId = json.optInt("seqId"),
                totalScore = json.optInt("totalScore")
            )
        }
    }
}
