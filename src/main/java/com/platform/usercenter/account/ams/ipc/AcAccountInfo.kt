/*
 * Account profile data: only the four constructor values take part in equals, hashCode, toString
 * and copy, while the mutable body fields do not.
 */
package com.platform.usercenter.account.ams.ipc

import androidx.annotation.Keep

@Keep
data class AcAccountInfo(
    val avatarUrl: String,
    val userName: String,
    val accountName: String,
    /**
     *  ssoid，不可被修改
     */
    val ssoid: String
) {
    var status: String? = null
    // true已修改，false未改
    var nameHasModified = false
    var country: String? = null
    var classifyByAge: String? = null

    /**
     *  邮箱，mask过
     */
    var maskedEmail: String? = null

    /**
     *  手机号，mask过
     */
    var maskedMobile: String? = null

    var registerTime: String? = null
    var sex: String? = null
}
