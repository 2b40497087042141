/*
 * Holds one reply record returned with a status code and description; data is nullable, so callers
 * must check it before reading its fields.
 */
package com.heytap.unified.comment.android.response

import com.heytap.unifiedcomment.webservice.BaseResponse

class ReplyResponse(code: Int, desc: String, var data: DataBean?) : BaseResponse(code, desc) {
    override fun toString(): String {
        return "ReplyResponse(code=$code, desc=$desc)"
    }

    /**
     * imageList, parentId, parentOwnerNickname, isThumbUp and ip may be null; postAt and updateAt
     * are stored as Int.
     */
    class DataBean(
        var id: String,
        var owner: Owner,
        var articleId: String,
        var content: String,
        var imageList: Array<String>?,
        var commentId: String,
        var parentId: String?,
        var parentOwnerNickname: String?,
        var postAt: Int,
        var updateAt: Int,
        var thumbupCount: Int,
        var isThumbUp: Boolean?,
        var tag: String,
        var ip: String?
    )

    class Owner(var nickname: String, var avatarUrl: String)
}
