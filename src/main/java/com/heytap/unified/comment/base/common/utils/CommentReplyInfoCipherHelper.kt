/*
 * Rewrites the "owner" entries inside a DocInfo's JSON payload, converting them between readable
 * JSON and cipher text produced by CommentCipherProxy. Encryption builds an Owner with
 * CommentBean.Owner.parseFrom, then serialises and encrypts it. Decryption parses the stored
 * value, decrypting it only when it is not plain JSON, and re-serialises it with parse2JSONStr.
 * For the comment type both the top-level owner and each reply's owner are converted; for every
 * other type only the top-level owner is. Both public methods copy the other DocInfo fields into a
 * new instance and return the input untouched on any exception.
 */
package com.heytap.unified.comment.base.common.utils

import android.text.TextUtils
import app.log2.LogDispatcher
import com.heytap.unified.comment.base.common.CommentBean
import com.heytap.unified.comment.base.common.CommentReplyType
import data.DocInfo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object CommentReplyInfoCipherHelper {

    private const val TAG = "CommentReplyInfoCipherHelper"

    /**
     * Writes the four owner fields into a JSON object. With withEncrypt set it returns the cipher
     * text, but falls back to the plain JSON when encrypt gives null, so a failed encryption still
     * stores readable owner data.
     */
    private fun CommentBean.Owner.parseOwner2JsonStrWithEncrypt(withEncrypt: Boolean = true): String {
        LogDispatcher.i(TAG, "parse2JsonStrWithEncrypt, withEncrypt = $withEncrypt")
        val json = JSONObject()
        json.put("id", this.id)
        json.put("nickname", this.nickname)
        json.put("avatarUrl", this.avatarUrl)
        json.put("userName", this.userName)
        val jsonStr = json.toString()
        return if (withEncrypt) CommentCipherProxy.encrypt(jsonStr) ?: jsonStr else jsonStr
    }

    /**
     * Plain JSON is tried first so that owners stored unencrypted still read correctly. Only a
     * JSONException leads to decryption and a second parse.
     */
    private fun String.parseOwnerFromWithDecrypt(withDecrypt: Boolean = true): CommentBean.Owner {
        LogDispatcher.i(TAG, "parseFromWithDecrypt, withDecrypt = $withDecrypt")
        try {
            return realParseFrom(this)
        } catch (e: JSONException) {
            LogDispatcher.e(TAG, "parse ownerJson error, error = $e")
            if (withDecrypt) {
                LogDispatcher.e(TAG, "attempt to decrypt json")
                // The return inside run leaves the whole function, so a null from decrypt yields
                // an Owner of four empty strings instead of throwing.
                val decryptJson = CommentCipherProxy.decrypt(this) ?: run {
                    LogDispatcher.e(TAG, "decrypt Json error, error = $e")
                    return CommentBean.Owner("", "", "", "")
                }
                try {
                    return realParseFrom(decryptJson)
                } catch (e: JSONException) {
                    LogDispatcher.e(TAG, "parse decryptedJson error, error = $e")
                    return CommentBean.Owner("", "", "", "")
                }
            } else {
                return CommentBean.Owner("", "", "", "")
            }
        }
    }

    /**
     * The JSONObject constructor throws on text that is not a JSON object, and the caller uses
     * that as its signal to try decryption. optString turns any missing key into an empty string.
     */
    private fun realParseFrom(jsonStr: String): CommentBean.Owner {
        val json = JSONObject(jsonStr)
        val id = json.optString("id")
        val nickname = json.optString("nickname")
        val avatarUrl = json.optString("avatarUrl")
        val userName = json.optString("userName")
        return CommentBean.Owner(id, nickname, avatarUrl, userName)
    }

    /**
     * Every intermediate object is local and the new DocInfo is built only at the end. The caller
     * therefore gets either a fully converted copy or, after any exception such as a reply item
     * that is not a JSON object, the original instance.
     */
    fun encryptOwnerInCommentReplyInfo(info: DocInfo): DocInfo {
        LogDispatcher.i(TAG, "encryptCommentReplyInfo")
        try {
            if (info.type == CommentReplyType.COMMENT.value) {
                val json = JSONObject(info.json)
                val ownerJsonStr = json.optString("owner")
                // 回复列表json
                val repliesJsonStr = json.optString("replies")
                // An empty or absent "replies" value skips the loop. Otherwise its text is
                // re-parsed, so this works whether replies were stored as a nested array or as a
                // string holding one.
                if (!TextUtils.isEmpty(repliesJsonStr)) {
                    val repliesJsonArray = JSONArray(repliesJsonStr)
                    val newRepliesJsonArray = JSONArray()
                    for (i in 0 until repliesJsonArray.length()) {
                        val item = repliesJsonArray.optString(i)
                        val itemJson = JSONObject(item)
                        val itemOwnerJsonStr = itemJson.optString("owner")

                        val newItemOwnerJsonStr = CommentBean.Owner.parseFrom(itemOwnerJsonStr).parseOwner2JsonStrWithEncrypt()
                        itemJson.put("owner", newItemOwnerJsonStr)
                        // Each converted reply is stored back as a string, so the rebuilt array
                        // holds JSON strings even if the input held objects.
                        newRepliesJsonArray.put(itemJson.toString())
                    }
                    json.put("replies", newRepliesJsonArray)
                }

                val newOwnerJsonStr = CommentBean.Owner.parseFrom(ownerJsonStr).parseOwner2JsonStrWithEncrypt()
                json.put("owner", newOwnerJsonStr)
                return DocInfo(
                    docId = info.docId,
                    id = info.id,
                    type = info.type,
                    createTime = info.createTime,
                    verifiedType = info.verifiedType,
                    json = json.toString()
                )
            } else {
                val json = JSONObject(info.json)
                val ownerJsonStr = json.optString("owner")
                val newOwnerJsonStr = CommentBean.Owner.parseFrom(ownerJsonStr).parseOwner2JsonStrWithEncrypt()
                json.put("owner", newOwnerJsonStr)
                return DocInfo(
                    docId = info.docId,
                    id = info.id,
                    type = info.type,
                    createTime = info.createTime,
                    verifiedType = info.verifiedType,
                    json = json.toString()
                )
            }
        } catch (e: Exception) {
            LogDispatcher.e(TAG, "encryptCommentReplyInfo error, error = $e")
            return info
        }
    }

    /**
     * Mirrors encryptOwnerInCommentReplyInfo. Because parseOwnerFromWithDecrypt reads plain JSON
     * first, running this on data that was never encrypted keeps the owners readable, while an
     * owner that cannot be decrypted becomes an empty Owner rather than failing the whole record.
     */
    fun decryptOwnerInCommentReplyInfo(info: DocInfo): DocInfo {
        LogDispatcher.i(TAG, "decryptCommentReplyInfo")
        try {
            if (info.type == CommentReplyType.COMMENT.value) {
                val json = JSONObject(info.json)
                val ownerJsonStr = json.optString("owner")
                val repliesJsonStr = json.optString("replies")
                if (!TextUtils.isEmpty(repliesJsonStr)) {
                    val repliesJsonArray = JSONArray(repliesJsonStr)
                    val newRepliesJsonArray = JSONArray()
                    for (i in 0 until repliesJsonArray.length()) {
                        val item = repliesJsonArray.optString(i)
                        val itemJson = JSONObject(item)
                        val itemOwnerJsonStr = itemJson.optString("owner")
                        val newItemOwnerJsonStr = itemOwnerJsonStr.parseOwnerFromWithDecrypt().parse2JSONStr()
                        itemJson.put("owner", newItemOwnerJsonStr)
                        newRepliesJsonArray.put(itemJson.toString())
                    }
                    json.put("replies", newRepliesJsonArray)
                }

                val newOwnerJsonStr = ownerJsonStr.parseOwnerFromWithDecrypt().parse2JSONStr()
                json.put("owner", newOwnerJsonStr)
                return DocInfo(
                    docId = info.docId,
                    id = info.id,
                    type = info.type,
                    createTime = info.createTime,
                    verifiedType = info.verifiedType,
                    json = json.toString()
                )
            } else {
                val json = JSONObject(info.json)
                val ownerJsonStr = json.optString("owner")
                val newOwnerJsonStr = ownerJsonStr.parseOwnerFromWithDecrypt().parse2JSONStr()
                json.put("owner", newOwnerJsonStr)
                return DocInfo(
                    docId = info.docId,
                    id = info.id,
                    type = info.type,
                    createTime = info.createTime,
                    verifiedType = info.verifiedType,
                    json = json.toString()
                )
            }
        } catch (e: Exception) {
            LogDispatcher.e(TAG, "decryptCommentReplyInfo error, error = $e")
            return info
        }
    }
}
