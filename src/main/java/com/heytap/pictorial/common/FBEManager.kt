/*
 * Tracks whether the device's file-based-encrypted storage has been unlocked, and reacts when that
 * happens. A lazily created singleton registers a receiver for ACTION_USER_UNLOCKED in initFBE. On
 * that broadcast it re-reads the decrypted state. If an FBE exception was flagged earlier through
 * setHappenedFBEException or one of its aliases, it then ends the process. isFbeDecrypted reads
 * the state on first use, while the static isUserUnlocked2 asks UserManager directly without
 * creating the manager.
 */
package com.heytap.pictorial.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.UserManager
import android.util.Log
import com.heytap.browser.tools.util.SystemPropertyUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.utils.OplusVersionUtils
import com.heytap.pictorial.utils.SystemUtil
import com.oplus.wrapper.os.SystemProperties
import kotlin.system.exitProcess

/**
 * FBE 加密管理
 */
class FBEManager private constructor() {

    private var userManager: UserManager? = null
    private var initialized: Boolean = false
    private var fbeDecryptedValue: String? = null
    private var isFbeDecrypted: Boolean = false
    private var userUnlockedReceiver: UserUnlockedReceiver? = null
    /**
     * Backing flag shared by the three property aliases and every setter alias; the unlock
     * receiver reads it to decide whether to end the process.
     */
    private var mHappenedFBEException: Boolean = false

    var happenedFBEException: Boolean
        @JvmName("happenedFBEExceptionValue") get() = mHappenedFBEException
        @JvmName("happenedFBEExceptionValue") set(value) = setHappenedFBEException(value)

    var isHappenedFBEException: Boolean
        @JvmName("isHappenedFBEExceptionValue") get() = mHappenedFBEException
        @JvmName("isHappenedFBEExceptionValue") set(value) = setHappenedFBEException(value)

    var hasHappenedFBEException: Boolean
        get() = mHappenedFBEException
        set(value) = setHappenedFBEException(value)

    companion object {
        private const val TAG = "FBEManager"

        @JvmStatic
        @get:JvmName("instanceValue")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FBEManager()
        }

        @JvmStatic
        fun getInstance(): FBEManager = instance

        @JvmStatic
        fun instance(): FBEManager = instance

        /**
         * Whether the user has unlocked storage, without creating the manager.
         */
        @JvmStatic
        fun getInstanceLazy(): Boolean = isUserUnlocked2()

        @JvmStatic
        fun isUserUnlocked2(): Boolean {
            // Below Android P, storage counts as unlocked without asking UserManager.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return true
            }

            return try {
                val localManager = BaseApplication.instance.getSystemService(Context.USER_SERVICE) as UserManager
                localManager.isUserUnlocked
            } catch (th: Throwable) {
                PictorialLog.logError(TAG, "isUserUnlocked catch error:", th)
                true
            }
        }
    }

    private inner class UserUnlockedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Log.i(TAG, "[onReceive] action= $action")

            PictorialLog.logInfo(TAG, "[onReceive] action= $action")
            // Any other action is only logged.
            if (Intent.ACTION_USER_UNLOCKED == action) {
                // Refreshes fbeDecryptedValue from the system property before the UserManager
                // check below.
                initFbeDecrypted()

                val localManager = userManager

                // When UserManager confirms the unlock, isFbeDecrypted is forced true even if the
                // property read above gave something other than "1". A null userManager, meaning
                // initFBE never ran, leaves the state as initFbeDecrypted set it.
                if (localManager?.isUserUnlocked == true) {
                    isFbeDecrypted = true
                    PictorialLog.logInfo(
                            TAG,
                            "fbeDecryptedValue=$fbeDecryptedValue, isFbeDecrypted=$isFbeDecrypted"
                    )

                    // 解锁后若此前发生过 FBE 异常，则退出进程
                    if (mHappenedFBEException) {
                        Log.i(TAG, "[onReceive] exit pictorial")
                        // Terminates with status 0 and the flag is not cleared first, so nothing
                        // after this line runs.
                        exitProcess(0)
                    }
                }
            }
        }
    }

    fun initFBE(context: Context) {
        // The guard turns repeated calls into no-ops, so only one receiver is ever registered; the
        // flag is set before registration.
        if (!initialized) {
            initialized = true
            Log.i(TAG, "[initFBE] init = $initialized")
            userUnlockedReceiver = UserUnlockedReceiver()
            val localManager = context.getSystemService(Context.USER_SERVICE) as UserManager
            userManager = localManager
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_USER_UNLOCKED)

            // From Android 13, registerReceiver needs an explicit export flag; this receiver is
            // registered as exported.
            if (VersionUtil.isAndroid13OrLater()) {
                context.registerReceiver(
                        userUnlockedReceiver,
                        filter,
                        Context.RECEIVER_EXPORTED
                )
            } else {
                context.registerReceiver(userUnlockedReceiver, filter)
            }
        }
    }

    private fun initFbeDecrypted() {
        val isWindows = SystemUtil.isWindows()
        val isMacOs = SystemUtil.isMacOs()
        // On these hosts storage counts as decrypted and fbeDecryptedValue is left untouched. It
        // can therefore stay null, and isFbeDecrypted then calls this method again on every call.
        if (isWindows || isMacOs) {
            isFbeDecrypted = true
            return
        }

        try {
            // The OS version check only picks the property reader; both branches read the same
            // key.
            if (OplusVersionUtils.isAtLeast(Build.VERSION_CODES.R, 4)) {
                fbeDecryptedValue = SystemProperties.get("vold.fbe.decrypted")
            } else {
                fbeDecryptedValue = SystemPropertyUtils.getSystemProperty("vold.fbe.decrypted")
            }
        } catch (th: Throwable) {
            Log.e(TAG, "[initFbeDecrypted] error:" + th.message)
            // If reading the property throws, the value is synthesized from UserManager: "1" when
            // unlocked, and "0" when locked or when userManager is still null.
            fbeDecryptedValue = if (userManager?.isUserUnlocked == true) "1" else "0"
        }

        // Only the exact string "1" counts as decrypted; null, empty or any other value gives
        // false.
        isFbeDecrypted = "1" == fbeDecryptedValue
        Log.i(TAG, "isFbeDecrypted=$isFbeDecrypted")
    }

    fun isFbeDecrypted(): Boolean {
        // The property is only fetched while fbeDecryptedValue is null, so a later change is
        // picked up only through the unlock receiver.
        if (fbeDecryptedValue == null) {
            initFbeDecrypted()
        }
        // Below Android R the answer is always true, although the property is still read above.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            isFbeDecrypted
        } else true
    }

    /**
     * Every alias setter routes here, so each change is logged twice, once to Log and once to
     * PictorialLog.
     */
    fun setHappenedFBEException(happened: Boolean) {
        Log.i(TAG, "[setHappenedFBEException] happened = $happened")
        PictorialLog.logInfo(TAG, "[setHappenedFBEException] happened = $happened")
        mHappenedFBEException = happened
    }

    fun sethHappenedFBEException(happened: Boolean) = setHappenedFBEException(happened)

    /**
     * Storage was found locked (a store could not be opened): handled as an FBE exception.
     */
    fun setUserLocked(locked: Boolean) = setHappenedFBEException(locked)

    /**
     * Alias for initFBE with the same one-time registration.
     */
    fun init(context: Context) = initFBE(context)
}
