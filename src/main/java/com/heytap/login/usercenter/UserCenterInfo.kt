/*
 * Immutable snapshot of a user-center account, including its login state and age level.
 */
package com.heytap.login.usercenter

data class UserCenterInfo(
    val token: String,
    val nickName: String,
    val fakeUid: String,
    val boundPhone: String,
    val region: String,
    val accountDeviceId: String,
    val basicUserInfo: BasicUserInfo2?,
    val isLogin : Boolean,
    val ageLevel: String
){
    /**
     * Prints every field, so the token and boundPhone appear in full wherever this string is
     * logged.
     */
    override fun toString(): String {
        return "UserCenterInfo(token=$token, nickName=$nickName, fakeUid=$fakeUid, boundPhone=$boundPhone, region=$region, accountDeviceId=$accountDeviceId, basicUserInfo=$basicUserInfo, isLogin=$isLogin, ageLevel=$ageLevel)"
    }
}
