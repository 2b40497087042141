/*
 * Stores a first-login flag and a buuid number in an MMKV store, and on construction moves any
 * values from older SharedPreferences of the same name. When the store is missing or a key is
 * absent, the getters fall back to first-login true and buuid 0, and the setters do nothing.
 */
package app.login

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.FBEManager
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.tencent.mmkv.MMKV

internal open class LoginPersistence2(private val application: Application) {
    private var mmkv: MMKV? = null

    init {
        try {
            // If this or the migration throws, the FBE exception flag is raised and mmkv may stay
            // null, so all later reads return the defaults.
            mmkv = MMKVHelper.getMMKVWithID(PREF_NAME)
            val oldPrefs = application.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            /**
             * 将旧 SharedPreferences 中的数据迁移到 MMKV 后清空
             * */
            if (!oldPrefs.getBoolean(FLD_FIRST_LOGIN, true)) {
                markFirstLoginDone()
            }
            if (oldPrefs.getLong(FLD_BUUID, 0L) != 0L) {
                setBuuid(oldPrefs.getLong(FLD_BUUID, 0L))
            }
            oldPrefs.edit().clear().apply()
        } catch (exception: Exception) {
            FBEManager.getInstance().setHappenedFBEException(true)
        }
    }


    @SuppressLint("ApplySharedPref")
    fun clearData() {
        // Runs only in debug mode or in the main process. It resets first-login to true, leaves
        // the buuid untouched, and uses commit so the write finishes before returning.
        if (Common.getInstance().config.isDebugMode()
            || PackageUtils.isMainProcess(BaseApplication.getInstance())
        ) {
            PictorialLog.logInfo("LoginPersistence", "[clearData]")
            val edit = mmkv?.edit()
            edit?.putBoolean(FLD_FIRST_LOGIN, true)
            edit?.commit()
        }
    }

    fun getBuuid(): Long {
        return mmkv?.getLong(FLD_BUUID, 0) ?: 0L
    }

    fun isFirstLogin(): Boolean {
        return mmkv?.getBoolean(FLD_FIRST_LOGIN, true) ?: true
    }

    fun setBuuid(buuid: Long) {
        val edit = mmkv?.edit()
        edit?.putLong(FLD_BUUID, buuid)
        edit?.apply()
    }

    /**
     * Writes only while the flag is still true, so repeated calls skip the edit.
     */
    fun markFirstLoginDone() {
        if (isFirstLogin()) {
            val edit = mmkv?.edit()
            edit?.putBoolean(FLD_FIRST_LOGIN, false)
            edit?.apply()
        }
    }


    companion object {
        const val PREF_NAME = "yoli.video.login.config"
        private const val FLD_FIRST_LOGIN = "yoli.video.login.firstlogin"
        private const val FLD_BUUID = "yoli.video.login.buuid"
    }
}
