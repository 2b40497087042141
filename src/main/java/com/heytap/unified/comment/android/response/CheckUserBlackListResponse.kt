/*
 * Response whose data is a pair of active and passive blacklist flags for a user.
 */
package com.heytap.unified.comment.android.response

import com.heytap.unifiedcomment.webservice.BaseResponse

class CheckUserBlackListResponse(code: Int, desc: String, var data: BlacklistPair) : BaseResponse(code, desc) {
    class BlacklistPair(var active: Boolean, var passive: Boolean)
    /**
     * Prints code and desc only, not the flags.
     */
    override fun toString(): String {
        return "CheckUserBlackListResponse(code=$code, desc=$desc)"
    }
}
