/*
 * Decides whether the privacy dialog shows, keeping the answer under key_privacy_dialog both in
 * its own MMKV file and as a LocationAuthCheck int. shouldShowPrivacyDialog can rewrite that state
 * while answering. Within this object, setPrivacyDialogValue is the only writer of the MMKV flag,
 * and it also pushes each value to every registered BooleanStore.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.tencent.mmkv.MMKV
import storage.flag.BooleanStore

object PrivacyDialogUtils {
    val instance: PrivacyDialogUtils get() = this

    /**
     * If MMKVHelper returns null, every read below falls back to its default and writes are
     * dropped.
     */
    val mmkv: MMKV? = MMKVHelper.mmkvWithIdAndMode("mmkv_privacy_dialog", 2)

    val listeners: MutableSet<BooleanStore> = mutableSetOf()
    fun addListener(listener: BooleanStore) {
        listeners.add(listener)
    }

    fun removeListener(listener: BooleanStore) {
        listeners.remove(listener)
    }


    /**
     * A stored true is rechecked against the LocationAuthCheck value. For -1 or 0 that value is
     * first set to 1, so later calls skip this branch, and the dialog shows only if the value was
     * -1 and a second MMKV read is true; otherwise false is stored and returned.
     */
    fun shouldShowPrivacyDialog(): Boolean {
        var shouldShow = mmkv?.getBoolean("key_privacy_dialog", true) ?: true
        if (shouldShow) {
            val privacyDialogValue= DeviceUtils.LocationAuthCheck.getInt("key_privacy_dialog")
            PictorialLog.logInfo("PrivacyDialogUtils", "getPrivacyDialogValue=$privacyDialogValue")
            if (privacyDialogValue == -1 || privacyDialogValue == 0) {
                DeviceUtils.LocationAuthCheck.putInt("key_privacy_dialog", 1)
                // Below KitKat a missing key reads true, and from KitKat on it reads false. On a
                // newer OS with no stored key and a value of -1, the first read gives true and
                // this one false, so false is stored.
                val mmkvRealShow = if (!OsVersionUtils.isAtLeastKitKat()) {
                    mmkv?.getBoolean("key_privacy_dialog", true) ?: true
                } else {
                    mmkv?.getBoolean("key_privacy_dialog", false) ?: false
                }
                val value = mmkvRealShow && privacyDialogValue == -1
                if (value) {
                    PictorialLog.logInfo("PrivacyDialogUtils", "getPrivacyDialogValue mmkvRealShow=$mmkvRealShow")
                    return true
                } else {
                    setPrivacyDialogValue(false)
                    return false
                }
            }
        }
        return shouldShow
    }

    fun setPrivacyDialogValue(value: Boolean) {
        PictorialLog.logInfo("PrivacyDialogUtils", "putPrivacyDialogValue=$value")
        mmkv?.putBoolean("key_privacy_dialog", value)
        if (value) {// 同意隐私协议时同步记录状态
            DeviceUtils.LocationAuthCheck.putInt("key_privacy_dialog", 1)
        }
        for (listener in listeners) {
            listener.putBoolean("key_privacy_dialog", value)
        }
    }

    /** Whether the privacy dialog shows, under the name the wallpaper guide reads. */
    fun isNeedPrivacyDialog(): Boolean = shouldShowPrivacyDialog()
}
