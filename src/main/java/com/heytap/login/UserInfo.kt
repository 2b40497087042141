/*
 * Holds one user's login state and profile, filled from server replies by the two applyPb
 * overloads and from the access token and device id through apply. serverState and userCenterState
 * take the SERVER_* and UC_* codes below, userType the TYPE_* codes and ageLevel the USER_AGE_*
 * strings. Copies come from deepClone, which builds a plain UserInfo, or clone, which keeps the
 * runtime class. compareTo checks a UserCenterInfo against the profile fields.
 */
package com.heytap.login

import android.util.Log
import com.heytap.login.pb.PbAccountInfo
import com.heytap.login.pb.PbUserinfo
import com.heytap.login.usercenter.UserCenterInfo

/**
 * @Description C端用户登录相关信息
 */
open class UserInfo : Cloneable, Comparable<UserCenterInfo> {

    companion object {
        private const val TAG = "UserInfo"

        /**
         * Codes for serverState.
         */
        const val SERVER_INVALID = 0
        const val SERVER_NEED_RELOGIN = 1
        const val SERVER_VALID = 2
        const val SERVER_ERROR = 3

        /**
         * Codes for userCenterState.
         */
        const val UC_INVALID = 0
        const val UC_TOKEN_EXPIRED = 1
        const val UC_NOT_LOGIN = 2
        const val UC_VALID = 3
        const val UC_NEED_LOGIN = 4
        const val UC_NEED_FRONT_LOGIN = 5      // 需要前台登录

        /**
         * Strings for ageLevel; the applyPb methods overwrite it with the server's classifyByAge
         * string as it comes, without checking it against these.
         */
        const val USER_AGE_UNKNOWN = "UNKNOWN"
        const val USER_AGE_UN_INIT = "UN_INIT"
        const val USER_AGE_UN_LOGIN = "UN_LOGIN"
        const val USER_AGE_ANONYMOUS = "ANONYMOUS"
        const val USER_AGE_CHILD = "CHILD"
        const val USER_AGE_TEEN = "TEEN"
        const val USER_AGE_ADULT = "ADULT"

        /**
         * Codes for userType; applyPb(PbUserinfo.UserInfo) treats 1, the TYPE_MEMBER value, as the
         * only case that carries the full profile.
         */
        const val TYPE_UNKNOWN = -1
        const val TYPE_ANONYMOUS = 0
        const val TYPE_MEMBER = 1

    }

    var token: String = ""
    var session: String = ""
    var feedSession: String = ""
    var nickname: String = ""
    var username: String = ""
    var fakeUid: String = ""          // 该值为脱敏后的手机号
    var boundPhone: String = ""
    var avatar: String = ""
    var maskEmail: String = ""
    var maskRealName: String = ""
    var maskIdNumber: String = ""
    var uid: String = ""
    /**
     * A new instance starts with both states invalid and the user type unknown.
     */
    var userCenterState = UC_INVALID
    var serverState = SERVER_INVALID
    var userType = TYPE_UNKNOWN
    var accountDeviceId: String = ""
    var region: String = ""
    var sex: String = ""
    var buuid: Long = 0L
    var ageLevel = USER_AGE_UN_INIT
    var birthDay = ""
    var domainList: String = ""
    var userSource: String = ""

    /**
     * Overwrites token and accountDeviceId only with non-null arguments; a null keeps the old
     * value, while an empty string does replace it.
     */
    fun apply(accessToken: String?, deviceId: String?) {
        accessToken?.also { token = it }
        deviceId?.also { accountDeviceId = it }
    }

    /**
     * Copies the session-level fields for any user type and returns this, so calls can be chained.
     */
    fun applyPb(pb: PbUserinfo.UserInfo): UserInfo {
        username = pb.username
        nickname = pb.nickname
        userType = pb.userType
        avatar = pb.avatar
        session = pb.session
        domainList = pb.domainList
        userSource = pb.source
        buuid = pb.buuid
        // Profile fields are copied only for a member (userType 1); for an anonymous user (0),
        // uid, the masked data, region, sex and ageLevel keep what they held before. maskMobile
        // fills both boundPhone and fakeUid.
        if (userType == 1) {
            uid = pb.uid
            maskEmail = pb.maskEmail
            maskRealName = pb.maskRealName
            maskIdNumber = pb.maskIdNumber
            boundPhone = pb.maskMobile
            fakeUid = pb.maskMobile
            birthDay = pb.birthDay
            region = pb.country
            sex = pb.sex
            ageLevel = pb.classifyByAge
        }
        return this
    }

    /**
     * Builds a new UserInfo field by field, copying all 23 properties; unlike clone, the result is
     * a plain UserInfo even when called on a subclass.
     */
    fun deepClone(): UserInfo {
        val userInfo = UserInfo()
        userInfo.token = this.token
        userInfo.nickname = this.nickname
        userInfo.sex = this.sex
        userInfo.fakeUid = this.fakeUid
        userInfo.boundPhone = this.boundPhone
        userInfo.userCenterState = this.userCenterState
        userInfo.avatar = this.avatar
        userInfo.uid = this.uid
        userInfo.username = this.username
        userInfo.userType = this.userType
        userInfo.session = this.session
        userInfo.domainList = this.domainList
        userInfo.userSource = this.userSource
        userInfo.buuid = this.buuid
        userInfo.serverState = this.serverState
        userInfo.ageLevel = this.ageLevel
        userInfo.maskEmail = maskEmail
        userInfo.maskRealName = maskRealName
        userInfo.maskIdNumber = maskIdNumber
        userInfo.region = region
        userInfo.accountDeviceId = accountDeviceId
        userInfo.birthDay = birthDay
        userInfo.feedSession = feedSession
        return userInfo
    }

    /**
     * Equal when the other object is a UserInfo (a subclass counts) and every listed field
     * matches; feedSession, region and sex are not compared.
     */
    override fun equals(other: Any?): Boolean {
        return other is UserInfo
                && token == other.token
                && accountDeviceId == other.accountDeviceId
                && nickname == other.nickname
                && fakeUid == other.fakeUid
                && boundPhone == other.boundPhone
                && userCenterState == other.userCenterState
                && avatar == other.avatar
                && uid == other.uid
                && username == other.username
                && userType == other.userType
                && session == other.session
                && domainList == other.domainList
                && userSource == other.userSource
                && buuid == other.buuid
                && serverState == other.serverState
                && maskIdNumber == other.maskIdNumber
                && maskEmail == other.maskEmail
                && birthDay == other.birthDay
                && maskRealName == other.maskRealName
                && ageLevel == other.ageLevel
    }

    override fun toString(): String =
        "UserInfo(token='$token'\n" +
                "session='$session'\n" +
                "feedSession='$feedSession'\n" +
                "nickname='$nickname'\n" +
                "username='$username'\n" +
                "fakeUid='$fakeUid'\n" +
                "boundPhone='$boundPhone'\n" +
                "avatar='$avatar'\n" +
                "maskEmail='$maskEmail'\n" +
                "maskRealName='$maskRealName'\n" +
                "maskIdNumber='$maskIdNumber'\n" +
                "uid='$uid'\n" +
                "userCenterState=$userCenterState\n" +
                "serverState=$serverState\n" +
                "userType=$userType\n" +
                "accountDeviceId='$accountDeviceId'\n" +
                "region='$region'\n" +
                "sex='$sex'\n" +
                "buuid=$buuid\n" +
                "ageLevel=$ageLevel\n" +
                "domainList='$domainList'\n" +
                "userSource='$userSource')\n"

    /**
     * Shallow copy through Object.clone, which keeps the runtime class; every field is a String,
     * Int or Long, so the copy shares no mutable state with the source.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): UserInfo {
        val clone = super.clone() as UserInfo
        // Logs at info level directly rather than through runIfLogEnabled, so it is written
        // whatever LOG_CORE_MSG is set to.
        Log.i(TAG, "userInfo clone, accountDeviceId=$accountDeviceId")
        return clone
    }

    /**
     * Acts as an equality test rather than an ordering: it returns 0 when every compared field
     * matches and -1 otherwise, never a positive value.
     */
    override fun compareTo(other: UserCenterInfo): Int {
        if (token.compareTo(other.token) == 0
            && accountDeviceId.compareTo(other.accountDeviceId) == 0
            && nickname.compareTo(other.nickName) == 0
            && fakeUid.compareTo(other.fakeUid) == 0
            && boundPhone.compareTo(other.boundPhone) == 0
            && region.compareTo(other.region) == 0
        ) {

            // Fields read from basicUserInfo fall back to an empty string when it is null, so with
            // a null basicUserInfo a UserInfo whose avatar, sex, masks, birthDay and uid are all
            // empty still returns 0 if the other checks pass.
            if (avatar.compareTo(
                    other.basicUserInfo?.avatarUrl ?: ""
                ) == 0 && sex.compareTo(other.basicUserInfo?.gender ?: "") == 0
                && maskRealName.compareTo(
                    other.basicUserInfo?.maskRealName ?: ""
                ) == 0 && maskEmail.compareTo(other.basicUserInfo?.maskEmail ?: "") == 0
                && maskIdNumber.compareTo(
                    other.basicUserInfo?.maskIdNumber ?: ""
                ) == 0 && birthDay.compareTo(other.basicUserInfo?.birthday ?: "") == 0
                && uid.compareTo(other.basicUserInfo?.userId ?: "") == 0
                && ageLevel.compareTo(other.ageLevel) == 0
            ) {
                // 以上为全部相等的时候返回0，否则返回-1
                return 0
            }

        }
        return -1
    }

    /**
     * Copies the account profile without touching token, session, userType or either state code;
     * uid comes from pb.id and nickname from pb.userName, and maskMobile again fills both
     * boundPhone and fakeUid.
     */
    fun applyPb(pb: PbAccountInfo.AccountInfo): UserInfo {
        uid = pb.id
        avatar = pb.avatar
        nickname = pb.userName
        maskRealName = pb.maskRealName
        maskEmail = pb.maskEmail
        maskIdNumber = pb.maskIdNumber
        boundPhone = pb.maskMobile
        fakeUid = pb.maskMobile
        birthDay = pb.birthDay
        region = pb.country
        sex = pb.sex
        ageLevel = pb.classifyByAge
        return this
    }
}
