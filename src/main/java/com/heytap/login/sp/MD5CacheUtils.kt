/*
 * Caches the MD5 checksum of each preference key, so each hashed key name is computed once per
 * process. A lazily created singleton holds the map, pre-filled for the token, nickname and
 * user-name keys.
 */
package com.heytap.login.sp

import android.text.TextUtils
import com.heytap.browser.tools.util.Md5Utils
import com.heytap.login.LoginPersistenceConstant
import java.util.HashMap
import kotlin.LazyThreadSafetyMode

class MD5CacheUtils {
    private val keyChecksums = HashMap<String, String>()

    companion object {
        val instance: MD5CacheUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MD5CacheUtils()
        }
    }

    init {
        keyChecksums[LoginPersistenceConstant.KEY_TOKEN] = Md5Utils.md5OfString(LoginPersistenceConstant.KEY_TOKEN)
        keyChecksums[LoginPersistenceConstant.KEY_NICK_NAME] = Md5Utils.md5OfString(LoginPersistenceConstant.KEY_NICK_NAME)
        keyChecksums[LoginPersistenceConstant.KEY_USER_NAME] = Md5Utils.md5OfString(LoginPersistenceConstant.KEY_USER_NAME)
    }

    /**
     * A null or empty entry counts as a miss, so a key not seen before is hashed and stored before
     * it is returned.
     */
    fun getChecksum(key: String): String {
        if (TextUtils.isEmpty(keyChecksums[key])) {
            keyChecksums[key] = Md5Utils.md5OfString(key)
            return keyChecksums[key] ?: ""
        } else {
            return keyChecksums[key] ?: ""
        }
    }
}
