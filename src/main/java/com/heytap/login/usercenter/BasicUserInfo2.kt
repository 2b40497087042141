/*
 * Mutable profile holder whose fields are nullable and start as null. Reads of mobile, avatarUrl
 * and region always return null, because their setters drop every assignment.
 */
package com.heytap.login.usercenter

class BasicUserInfo2 {
    var userId: String? = null
    var userName: String? = null
    // value is not stored
    var mobile: String? = null
        set(value) {}
    var email: String? = null
    // value is not stored
    var avatarUrl: String? = null
        set(value) {}
    var gender: String? = null
    var nickname: String? = null
    var sessionToken: String? = null
    // value is not stored
    var region: String? = null
        set(value) {}
    var accountName: String? = null
    /**
     * The mask-prefixed fields hold whatever string is assigned; no masking is applied here.
     */
    var maskEmail: String? = null
    var maskRealName: String? = null
    var maskIdNumber: String? = null
    var birthday: String? = null
}
