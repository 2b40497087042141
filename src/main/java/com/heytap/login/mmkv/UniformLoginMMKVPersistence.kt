/*
 * Persists a UserInfo as separate keys in an MMKV store opened by name. getUserInfo reads each
 * field back with a fixed default, and save writes all of them. A version marker key drives a
 * one-time migration: the first getUserInfo that finds no "1.0" marker imports the
 * SharedPreferences file PREF_FILENAME into MMKV, clears that file and writes the marker. Because
 * save also writes the marker, a save that comes before any read means the SharedPreferences data
 * is never imported. clear wipes every key, marker included, and emptyUserInfo returns a blank
 * UserInfo after submitting TrustedDomainsTask.
 */
package com.heytap.login.mmkv

import android.content.Context
import com.heytap.browser.common.log.Log
import com.heytap.browser.tools.PrivateConstants
import com.heytap.login.LoginPersistence
import com.heytap.login.LoginPersistenceConstant.KEY_ACCONT_DEVICEID
import com.heytap.login.LoginPersistenceConstant.KEY_AGE_LEVEL
import com.heytap.login.LoginPersistenceConstant.KEY_BIRTHDAY
import com.heytap.login.LoginPersistenceConstant.KEY_BOUND_PHONE
import com.heytap.login.LoginPersistenceConstant.KEY_BUUID
import com.heytap.login.LoginPersistenceConstant.KEY_DOMAIN
import com.heytap.login.LoginPersistenceConstant.KEY_FAKEUID
import com.heytap.login.LoginPersistenceConstant.KEY_FEEDSESSION
import com.heytap.login.LoginPersistenceConstant.KEY_HEAD_PATH
import com.heytap.login.LoginPersistenceConstant.KEY_MASK_EMAIL
import com.heytap.login.LoginPersistenceConstant.KEY_MASK_ID_NUMBER
import com.heytap.login.LoginPersistenceConstant.KEY_MASK_REAL_NAME
import com.heytap.login.LoginPersistenceConstant.KEY_NICK_NAME
import com.heytap.login.LoginPersistenceConstant.KEY_REGION
import com.heytap.login.LoginPersistenceConstant.KEY_SERVER_STATE
import com.heytap.login.LoginPersistenceConstant.KEY_SESSION
import com.heytap.login.LoginPersistenceConstant.KEY_SEX
import com.heytap.login.LoginPersistenceConstant.KEY_SOURCE
import com.heytap.login.LoginPersistenceConstant.KEY_TOKEN
import com.heytap.login.LoginPersistenceConstant.KEY_UID
import com.heytap.login.LoginPersistenceConstant.KEY_USER_CENTER_STATE
import com.heytap.login.LoginPersistenceConstant.KEY_USER_NAME
import com.heytap.login.LoginPersistenceConstant.KEY_USER_TYPE
import com.heytap.login.LoginPersistenceConstant.PREF_FILENAME
import com.heytap.login.UserInfo
import com.heytap.login.runIfLogEnabled
import syrotro.util.GsonUtil2 as GsonUtil
import com.tencent.mmkv.MMKV
import executor.TaskExecutor

/**
 * 用于获取用户信息的数据持久化
 */

class UniformLoginMMKVPersistence(
    val context: Context,
    name: String
) : LoginPersistence<UserInfo> {
    private val TAG = "UniformLoginMMKVPersistence"
    /**
     * Opened in MULTI_PROCESS_MODE so other processes can share the same named file. The third
     * argument is handed to MMKV as the crypt key, so the same key is needed wherever this ID is
     * opened.
     */
    private val mmkv = MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE, PrivateConstants.v3text(0))

    /**
     * Copies every entry of the legacy preferences file into mmkv, then empties that file with an
     * asynchronous apply. Because the file ends up empty, a later import (for example after
     * clear() has removed the marker) brings back none of the old values.
     */
    private fun mmkvImportFromSP() {
        val sharedPreferences = context.getSharedPreferences(PREF_FILENAME,Context.MODE_MULTI_PROCESS)
        mmkv.importFromSharedPreferences(sharedPreferences)
        sharedPreferences.edit().clear().apply()
    }

    /**
     * MMKV_VERSION is the key of the migration marker, and mmkvVersion is the value it must hold
     * for getUserInfo to skip the import.
     */
    companion object{
        const val MMKV_VERSION = "uniform.login.mmkv_version"
        const val mmkvVersion = "1.0"
    }

    /**
     * Removes every key, including the MMKV_VERSION marker, so the next getUserInfo runs
     * mmkvImportFromSP again before reading.
     */
    fun clear() {
        mmkv.clearAll()
        Log.i(TAG,"clear()")
    }

    /**
     * Leaves mmkv untouched: it only submits TrustedDomainsTask to TaskExecutor and returns a
     * fresh UserInfo.
     */
    override fun emptyUserInfo(): UserInfo {
        TaskExecutor.submit(TrustedDomainsTask())
        Log.i(TAG,"emptyUserInfo()")
        return UserInfo()
    }

    override fun getUserInfo(): UserInfo {
        val info = UserInfo()
        // A store that has never held the marker decodes to the "" default, which differs from
        // "1.0" and so triggers the import. The marker is written only after mmkvImportFromSP has
        // returned.
        if (mmkv.decodeString(MMKV_VERSION, "") != mmkvVersion) {
            mmkvImportFromSP()
            mmkv.encode(MMKV_VERSION, mmkvVersion)
        }

        // Missing keys yield the defaults given here: "" for strings, 0L for buuid, -1 for
        // userType and 0 for both state fields, where 0 matches SERVER_INVALID and UC_INVALID.
        info.token = mmkv.decodeString(KEY_TOKEN, "")
        info.nickname = mmkv.decodeString(KEY_NICK_NAME, "")
        info.fakeUid = mmkv.decodeString(KEY_FAKEUID, "")
        info.boundPhone = mmkv.decodeString(KEY_BOUND_PHONE, "")
        info.avatar = mmkv.decodeString(KEY_HEAD_PATH, "")
        info.uid = mmkv.decodeString(KEY_UID, "")
        info.username = mmkv.decodeString(KEY_USER_NAME, "")
        info.session = mmkv.decodeString(KEY_SESSION, "")
        info.domainList = mmkv.decodeString(KEY_DOMAIN, "")
        info.userSource = mmkv.decodeString(KEY_SOURCE, "")
        info.buuid = mmkv.decodeLong(KEY_BUUID, 0L)
        info.userType = mmkv.decodeInt(KEY_USER_TYPE, -1)
        info.serverState = mmkv.decodeInt(KEY_SERVER_STATE, 0)
        info.userCenterState = mmkv.decodeInt(KEY_USER_CENTER_STATE, 0)
        info.feedSession = mmkv.decodeString(KEY_FEEDSESSION, "")
        //研发已经调用获取用户信息接口返回的数据
        info.ageLevel = mmkv.decodeString(KEY_AGE_LEVEL, "")
        info.sex = mmkv.decodeString(KEY_SEX, "")
        info.birthDay = mmkv.decodeString(KEY_BIRTHDAY, "")
        info.maskIdNumber = mmkv.decodeString(KEY_MASK_ID_NUMBER, "")
        info.maskRealName = mmkv.decodeString(KEY_MASK_REAL_NAME, "")
        info.maskEmail = mmkv.decodeString(KEY_MASK_EMAIL, "")
        info.region = mmkv.decodeString(KEY_REGION, "")
        info.accountDeviceId = mmkv.decodeString(KEY_ACCONT_DEVICEID, "")
        // The token is logged as "***" when non-empty and as "" otherwise, while nickname and
        // accountDeviceId appear as stored.
        Log.i(TAG,"getUserInfo() info.token = ${if (info.token.isNullOrEmpty()) "" else "***"},info.nickname = ${info.nickname},info.accountDeviceId = ${info.accountDeviceId}")
        // The full JSON of info, token included, is logged only inside runIfLogEnabled.
        runIfLogEnabled {
            Log.i(TAG,"getUserInfo() info = ${GsonUtil.toJson(info)}")
        }
        return info
    }

    /**
     * Writes the marker first so a later getUserInfo skips the SharedPreferences import. It then
     * overwrites each key that getUserInfo reads and removes none, so every stored field takes the
     * current value from info.
     */
    override fun save(info: UserInfo) {
        mmkv.encode(MMKV_VERSION, mmkvVersion)
        mmkv.encode(KEY_TOKEN, info.token)
        mmkv.encode(KEY_NICK_NAME, info.nickname)
        mmkv.encode(KEY_FAKEUID, info.fakeUid)
        mmkv.encode(KEY_BOUND_PHONE, info.boundPhone)
        mmkv.encode(KEY_HEAD_PATH, info.avatar)
        mmkv.encode(KEY_UID, info.uid)
        mmkv.encode(KEY_USER_NAME, info.username)
        mmkv.encode(KEY_SESSION, info.session)
        mmkv.encode(KEY_DOMAIN, info.domainList)
        mmkv.encode(KEY_SOURCE, info.userSource)
        mmkv.encode(KEY_FEEDSESSION, info.feedSession)
        mmkv.encode(KEY_BUUID, info.buuid)
        mmkv.encode(KEY_USER_TYPE, info.userType)
        mmkv.encode(KEY_SERVER_STATE, info.serverState)
        mmkv.encode(KEY_USER_CENTER_STATE, info.userCenterState)
        //研发已经调用获取用户信息接口返回的数据
        mmkv.encode(KEY_AGE_LEVEL, info.ageLevel)
        mmkv.encode(KEY_SEX, info.sex)
        mmkv.encode(KEY_BIRTHDAY, info.birthDay)
        mmkv.encode(KEY_MASK_ID_NUMBER, info.maskIdNumber)
        mmkv.encode(KEY_MASK_REAL_NAME, info.maskRealName)
        mmkv.encode(KEY_MASK_EMAIL, info.maskEmail)
        mmkv.encode(KEY_REGION, info.region)
        mmkv.encode(KEY_ACCONT_DEVICEID, info.accountDeviceId)
        Log.i(TAG,"save( ) info.token = ${if (info.token.isNullOrEmpty()) "" else "***"},info.nickname = ${info.nickname}, info.accountDeviceId = ${info.accountDeviceId}")
    }
}
