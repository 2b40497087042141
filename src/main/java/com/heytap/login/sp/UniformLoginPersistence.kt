/*
 * Persists the logged-in user's UserInfo in one private SharedPreferences file. Token, nickname
 * and user name go through SafePreferencesUtils, and every other field is stored as a plain typed
 * entry. When SafePreferencesUtils throws, getUserInfo repairs the file: a version mismatch on a
 * file with no version imports the plain legacy entries and rewrites them, while a cipher failure
 * wipes the file and switches it to text mode. save writes every field in one editor and stamps
 * version "1.0", so later reads pass the version check.
 */
package com.heytap.login.sp

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.heytap.browser.common.log.Log
import com.heytap.login.LoginPersistence
import com.heytap.login.LoginPersistenceConstant
import com.heytap.login.UserInfo
import executor.TaskExecutor
import java.util.Calendar

class UniformLoginPersistence(
    val context: Application,
    name: String
) : LoginPersistence<UserInfo> {

    private val TAG: String = "UniformLoginPersistence"
    private val sp: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE + Context.MODE_MULTI_PROCESS)

    /**
     * Only logs, and only when the stored stat timestamp falls on a different calendar day from
     * now; a missing timestamp reads as 0, which never matches today.
     */
    private fun loginStat(type: Int) {
        Log.i(TAG, "UniformLoginPersistence loginStat type ")
        val lastLoginTimestamp = this.sp.getLong(LoginPersistenceConstant.LOGIN_STAT_TIME_STAMP, 0)
        if (!isSameDay(System.currentTimeMillis(), lastLoginTimestamp)) {
            Log.i(TAG, "UniformLoginPersistence，loginState upload)")
        }
    }

    /**
     * Rebuilds UserInfo from entries under plain key names, then queues a clear and a full save on
     * the caller's editor, which the caller applies. SharedPreferences applies clear before the
     * puts of the same editor, so the rewritten values survive it. Token, nickname and user name
     * are rewritten under hashed keys. Fields not read here, such as sex or region, are saved with
     * whatever a new UserInfo holds.
     */
    private fun spImportOldSP(sp: SharedPreferences, edit: SharedPreferences.Editor): UserInfo {
        Log.i(TAG, "UniformLoginPersistence spImportOldSP")
        val userInfo = UserInfo()

        userInfo.token = sp.getString(LoginPersistenceConstant.KEY_TOKEN, "") ?: ""
        userInfo.nickname = sp.getString(LoginPersistenceConstant.KEY_NICK_NAME, "") ?: ""
        userInfo.fakeUid = sp.getString(LoginPersistenceConstant.KEY_FAKEUID, "") ?: ""
        userInfo.boundPhone = sp.getString(LoginPersistenceConstant.KEY_BOUND_PHONE, "") ?: ""
        userInfo.avatar = sp.getString(LoginPersistenceConstant.KEY_HEAD_PATH, "") ?: ""
        userInfo.uid = sp.getString(LoginPersistenceConstant.KEY_UID, "") ?: ""
        userInfo.username = sp.getString(LoginPersistenceConstant.KEY_USER_NAME, "") ?: ""
        userInfo.session = sp.getString(LoginPersistenceConstant.KEY_SESSION, "") ?: ""
        userInfo.domainList = sp.getString(LoginPersistenceConstant.KEY_DOMAIN, "") ?: ""
        userInfo.userSource = sp.getString(LoginPersistenceConstant.KEY_SOURCE, "") ?: ""
        userInfo.buuid = sp.getLong(LoginPersistenceConstant.KEY_BUUID, 0)
        userInfo.userType = sp.getInt(LoginPersistenceConstant.KEY_USER_TYPE, -1)
        userInfo.serverState = sp.getInt(LoginPersistenceConstant.KEY_SERVER_STATE, 0)
        userInfo.userCenterState = sp.getInt(LoginPersistenceConstant.KEY_USER_CENTER_STATE, 0)
        userInfo.feedSession = sp.getString(LoginPersistenceConstant.KEY_FEEDSESSION, "") ?: ""
        userInfo.ageLevel = sp.getString(LoginPersistenceConstant.KEY_AGE_LEVEL, "") ?: ""

        edit.clear()
        save(userInfo, edit)
        return userInfo
    }

    /**
     * This also removes the version marker. The next getUserInfo therefore throws
     * DecryptVersionException on the empty version and takes the import path, which finds nothing
     * and writes empty values.
     */
    fun clear() {
        this.sp.edit().clear().apply()
        Log.i(TAG, "UniformLoginPersistence， spClear()")
    }

    /**
     * Runs DomainInitTask through TaskExecutor on every call before returning a fresh UserInfo.
     */
    override fun emptyUserInfo(): UserInfo {
        val domainLoginTask = DomainInitTask()
        TaskExecutor.execute(domainLoginTask)
        Log.i(TAG, "UniformLoginPersistence， emptyUserInfo!")
        return UserInfo()
    }

    override fun getUserInfo(): UserInfo {
        var userInfo = UserInfo()
        try {
            // Fields are filled in order, so an exception leaves the earlier ones set and the rest
            // at their defaults. A version mismatch is raised here on the token, which leaves the
            // result empty.
            userInfo.token = SafePreferencesUtils.getSafeString2(this.sp, LoginPersistenceConstant.KEY_TOKEN, "")
            userInfo.nickname = SafePreferencesUtils.getSafeString2(this.sp, LoginPersistenceConstant.KEY_NICK_NAME, "")
            userInfo.fakeUid = this.sp.getString(LoginPersistenceConstant.KEY_FAKEUID, "") ?: ""
            userInfo.boundPhone = this.sp.getString(LoginPersistenceConstant.KEY_BOUND_PHONE, "") ?: ""
            userInfo.avatar = this.sp.getString(LoginPersistenceConstant.KEY_HEAD_PATH, "") ?: ""
            userInfo.uid = this.sp.getString(LoginPersistenceConstant.KEY_UID, "") ?: ""
            userInfo.username = SafePreferencesUtils.getSafeString2(this.sp, LoginPersistenceConstant.KEY_USER_NAME, "")
            userInfo.session = this.sp.getString(LoginPersistenceConstant.KEY_SESSION, "") ?: ""
            userInfo.domainList = this.sp.getString(LoginPersistenceConstant.KEY_DOMAIN, "") ?: ""
            userInfo.userSource = this.sp.getString(LoginPersistenceConstant.KEY_SOURCE, "") ?: ""
            userInfo.buuid = this.sp.getLong(LoginPersistenceConstant.KEY_BUUID, 0)
            userInfo.userType = this.sp.getInt(LoginPersistenceConstant.KEY_USER_TYPE, -1)
            userInfo.serverState = this.sp.getInt(LoginPersistenceConstant.KEY_SERVER_STATE, 0)
            userInfo.userCenterState = this.sp.getInt(LoginPersistenceConstant.KEY_USER_CENTER_STATE, 0)
            userInfo.feedSession = this.sp.getString(LoginPersistenceConstant.KEY_FEEDSESSION, "") ?: ""
            userInfo.ageLevel = this.sp.getString(LoginPersistenceConstant.KEY_AGE_LEVEL, "") ?: ""
            userInfo.sex = this.sp.getString(LoginPersistenceConstant.KEY_SEX, "") ?: ""
            userInfo.birthDay = this.sp.getString(LoginPersistenceConstant.KEY_BIRTHDAY, "") ?: ""
            userInfo.maskIdNumber = this.sp.getString(LoginPersistenceConstant.KEY_MASK_ID_NUMBER, "") ?: ""
            userInfo.maskRealName = this.sp.getString(LoginPersistenceConstant.KEY_MASK_REAL_NAME, "") ?: ""
            userInfo.maskEmail = this.sp.getString(LoginPersistenceConstant.KEY_MASK_EMAIL, "") ?: ""
            userInfo.region = this.sp.getString(LoginPersistenceConstant.KEY_REGION, "") ?: ""
            userInfo.accountDeviceId = this.sp.getString(LoginPersistenceConstant.KEY_ACCONT_DEVICEID, "") ?: ""
            Log.i(TAG, "YoliLoginPersistence info.nickname=${userInfo.nickname},info.accountDeviceId=${userInfo.accountDeviceId}")
        } catch (e: Exception) {
            // Any other exception is caught too; it queues nothing, applies an empty editor and
            // returns the partly filled result.
            val sp = this.sp.edit()
            if (e is EncryptDecryptException) {
                // clear runs before the puts of the same editor, so the file ends with only the
                // text mode and version, and later reads skip decryption.
                sp.clear()
                sp.putString("proguard_mode", "text")
                sp.putString("uniform.login.sp_version", "1.0")
                Log.e(TAG, "UniformLoginPersistence，getUserInfo()，EncryptDecryptException")
            } else if (e is DecryptVersionException) {
                // Only a file that never had a version is imported. A different non-empty version
                // just gets the new markers, and the empty result is returned.
                if (TextUtils.isEmpty(this.sp.getString("uniform.login.sp_version", ""))) {
                    userInfo = spImportOldSP(this.sp, sp)
                }
                sp.putString("uniform.login.sp_version", "1.0")
                // spImportOldSP read the committed mode before this put, so its encryption choice
                // came from the existing entry, or "hash" when there was none.
                sp.putString("proguard_mode", "hash")
                Log.e(TAG, "UniformLoginPersistence，getUserInfo()，SpVersionUpdateException")
            }
            // Commits whatever the branches queued, including the import's save, asynchronously.
            sp.apply()
        }
        return userInfo
    }

    /**
     * @Description: 判断两个时间戳是否为同一天
     */
    fun isSameDay(timeStamp1: Long, timeStamp2: Long): Boolean {
        // Compares year, month and day of month in the default time zone, not elapsed time: 23:30
        // and 00:10 the next day are 40 minutes apart yet give false.
        val calendar1 = Calendar.getInstance()
        calendar1.timeInMillis = (timeStamp1)
        val year1 = calendar1[Calendar.YEAR]
        val month1 = calendar1[Calendar.MONTH]
        val day1 = calendar1[Calendar.DAY_OF_MONTH]

        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = (timeStamp2)
        val year2 = calendar2[Calendar.YEAR]
        val month2 = calendar2[Calendar.MONTH]
        val day2 = calendar2[Calendar.DAY_OF_MONTH]
        Log.i(TAG, "UniformLoginPersistence isSameDay?")
        return year1 == year2 && month1 == month2 && day1 == day2
    }

    override fun save(info: UserInfo) {
        save(info, null as SharedPreferences.Editor?)
    }

    private fun save(info: UserInfo, edit: SharedPreferences.Editor?) {
        // A server state of 2 triggers the daily stat check before anything is written.
        if (info.serverState == 2) {
            loginStat(info.userType)
            Log.i(TAG, "UniformLoginPersistence loginState times")
        }

        // A caller's editor is only filled here, never applied, so its pending clear and these
        // puts commit together when the caller applies it.
        val sp = edit ?: this.sp.edit()
        try {
            SafePreferencesUtils.putSafeString2(sp, this.sp, LoginPersistenceConstant.KEY_TOKEN, info.token)
            SafePreferencesUtils.putSafeString2(sp, this.sp, LoginPersistenceConstant.KEY_NICK_NAME, info.nickname)
            SafePreferencesUtils.putSafeString2(sp, this.sp, LoginPersistenceConstant.KEY_USER_NAME, info.username)
        } catch (e: Exception) {
            // If encryption fails partway, entries already queued under hashed keys stay in the
            // editor. The three values are then also written unencrypted under their plain key
            // names, and the file is switched to text mode.
            if (e is EncryptDecryptException) {
                sp.putString(LoginPersistenceConstant.KEY_TOKEN, info.token)
                sp.putString(LoginPersistenceConstant.KEY_NICK_NAME, info.nickname)
                sp.putString(LoginPersistenceConstant.KEY_USER_NAME, info.username)
                sp.putString("proguard_mode", "text")
                sp.putString("uniform.login.sp_version", "1.0")
                Log.e(TAG, "UniformLoginPersistence，save()，EncryptDecryptException")
            }
        }
        // Written on every save, even when encryption succeeded, so the next getSafeString2 passes
        // the version check.
        sp.putString("uniform.login.sp_version", "1.0")
        sp.putString(LoginPersistenceConstant.KEY_BOUND_PHONE, info.boundPhone)
        sp.putString(LoginPersistenceConstant.KEY_HEAD_PATH, info.avatar)
        sp.putString(LoginPersistenceConstant.KEY_UID, info.uid)
        sp.putString(LoginPersistenceConstant.KEY_SESSION, info.session)
        sp.putString(LoginPersistenceConstant.KEY_DOMAIN, info.domainList)
        sp.putString(LoginPersistenceConstant.KEY_SOURCE, info.userSource)
        sp.putString(LoginPersistenceConstant.KEY_FEEDSESSION, info.feedSession)
        sp.putString(LoginPersistenceConstant.KEY_AGE_LEVEL, info.ageLevel)
        sp.putString(LoginPersistenceConstant.KEY_SEX, info.sex)
        sp.putString(LoginPersistenceConstant.KEY_BIRTHDAY, info.birthDay)
        sp.putString(LoginPersistenceConstant.KEY_MASK_ID_NUMBER, info.maskIdNumber)
        sp.putString(LoginPersistenceConstant.KEY_MASK_REAL_NAME, info.maskRealName)
        sp.putString(LoginPersistenceConstant.KEY_MASK_EMAIL, info.maskEmail)
        sp.putString(LoginPersistenceConstant.KEY_REGION, info.region)
        sp.putString(LoginPersistenceConstant.KEY_ACCONT_DEVICEID, info.accountDeviceId)
        // Non-secret fields always go under their plain key names, the same names that getUserInfo
        // and spImportOldSP read, so they are stored alike in every mode.
        sp.putLong(LoginPersistenceConstant.KEY_BUUID, info.buuid)
        sp.putInt(LoginPersistenceConstant.KEY_USER_TYPE, info.userType)
        sp.putInt(LoginPersistenceConstant.KEY_SERVER_STATE, info.serverState)
        sp.putInt(LoginPersistenceConstant.KEY_USER_CENTER_STATE, info.userCenterState)

        if (edit == null) {
            sp.apply()
        }

        Log.i(TAG, "UniformLoginPersistence， info.nickname=" + info.nickname + " info.accountDeviceId= " + info.accountDeviceId)
    }
}
