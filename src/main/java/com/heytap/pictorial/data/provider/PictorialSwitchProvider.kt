/*
 * Content provider that lets a fixed set of caller packages read two switch states and check
 * whether switches are on. Every entry point first maps callingPackage through resolveCallerTier
 * and answers an unknown caller with 1001. Reads (query, and call with method switch_state) return
 * a bitmask of the wallpaper switch and the main switch. Update, and call with
 * update_switch_state, pass a change_state value to checkSwitchesEnabled. Results go back in a
 * state_result column, a Bundle key, or update's return value. Insert, delete and getType return
 * null or -1 without touching data.
 */
package com.heytap.pictorial.data.provider

import wallpaper.WallpaperConstants
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import com.heytap.browser.core.component.base.BaseContentProvider
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.utils.DeviceStateUtils2

class PictorialSwitchProvider : BaseContentProvider() {

    companion object {
        private val switchStateUri = Uri.parse("content://com.heytap.pictorial.switch.provider/switch_state")

        private val updateSwitchStateUri = Uri.parse("content://com.heytap.pictorial.switch.provider/update_switch_state")
    }

    /**
     * Returns a positive tier for listed packages and -1 for anything else, a null package
     * included. In the shown code only the -1 case changes behaviour.
     */
    private fun resolveCallerTier(pkg: String?): Int {
        when(pkg) {
            "com.heytap.browser", "com.coloros.browser", "com.android.browser" -> return 3
        }

        when(pkg) {
            "com.nearme.themespace", "com.nearme.themestore", "com.heytap.themestore", "com.oplus.themestore" -> return 4
        }

        when(pkg) {
            "com.oppo.market", "com.heytap.market" -> return 7
        }

        when(pkg) {
            "com.coloros.gamespaceui", "com.heytap.games.forum", "com.oplus.games" -> return 8
        }

        if (pkg == "com.oppo.quicksearchbox") {
            return 9
        }

        if (pkg == "com.coloros.assistantscreen") {
            return 10
        }

        return -1
    }

    /**
     * Returns 1004 if the context is missing or any key is not on, else 0. The loop never stops
     * early, but a later key that is on never resets 1004. Example: main and wallpaper keys with
     * only wallpaper on gives 1004.
     */
    private fun checkSwitchesEnabled(keyList: Array<String>): Int {
        var stateResult = 0
        val context = context
        for (key in keyList) {
            if (context == null || !DeviceStateUtils2.isSwitchOn(context.applicationContext, key, 1)) {
                stateResult = 1004
            }
        }
        return stateResult
    }

    private fun applyStateChangeFromBundle(extras: Bundle): Int {
        var stateResult: Int
        // A missing change_state reads as 1002, which matches no branch, so the result stays 1002.
        val state = extras.getInt("change_state", 1002)
        stateResult = 1002
        when (state) {
            1 -> stateResult = checkSwitchesEnabled(arrayOf(WallpaperConstants.SWITCH_KEY))
            2 -> stateResult = checkSwitchesEnabled(arrayOf(CommonConstants.getMainSwitch()))
            3 -> stateResult = checkSwitchesEnabled(
                arrayOf(
                    CommonConstants.getMainSwitch(),
                    WallpaperConstants.SWITCH_KEY
                )
            )
        }
        return stateResult
    }

    private fun applyStateChangeFromValues(values: ContentValues): Int {
        var stateResult = 1002
        // ContentValues.get returns the boxed object, so a branch matches only when the value was
        // stored as an Int equal to 1, 2 or 3. A Long, a String or an absent value leaves 1002.
        when (values.get("change_state")) {
            1 -> stateResult = checkSwitchesEnabled(arrayOf(WallpaperConstants.SWITCH_KEY))
            2 -> stateResult = checkSwitchesEnabled(arrayOf(CommonConstants.getMainSwitch()))
            3 -> stateResult = checkSwitchesEnabled(
                arrayOf(
                    CommonConstants.getMainSwitch(),
                    WallpaperConstants.SWITCH_KEY
                )
            )
        }
        return stateResult
    }

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        // Passes this provider's own authority, so the authority check in the four-argument call
        // always passes on this path.
        return call("com.heytap.pictorial.switch.provider", method, arg, extras)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return -1
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun onCreate(): Boolean {
        super.onCreate()
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        val context = context
        val caller = resolveCallerTier(callingPackage)
        val cursor = MatrixCursor(arrayOf("state_result"), 1)
        // The single row holds 1001 for a missing context or unknown caller, the bitmask for the
        // switch_state URI, and 1003 for any other URI.
        if (context == null || caller == -1) {
            cursor.newRow().add("state_result", 1001)
        } else if (switchStateUri.toString() == uri.toString()) {
            // Bit 1 is set when the wallpaper switch state is 1, and bit 2 when the main switch
            // state is 1. Both on gives 3, only main gives 2, neither gives 0.
            var stateResult = if (DeviceStateUtils2.getSwitchState(context.applicationContext, WallpaperConstants.SWITCH_KEY) == 1) 1 else 0
            if (DeviceStateUtils2.getSwitchState(context.applicationContext, CommonConstants.getMainSwitch()) == 1) {
                stateResult = stateResult or 2
            }
            cursor.newRow().add("state_result", stateResult)
        } else {
            cursor.newRow().add("state_result", 1003)
        }
        return cursor
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val caller = resolveCallerTier(callingPackage)
        var stateResult = 1001
        // An unknown caller keeps 1001, and the returned count carries a result code, not a row
        // count. Context is not checked here, but a null context makes checkSwitchesEnabled return
        // 1004.
        when {
            caller == -1 -> {
            }
            values == null -> stateResult = 1002
            updateSwitchStateUri.toString() == uri.toString() -> stateResult = applyStateChangeFromValues(values)
            else -> stateResult = 1003
        }
        return stateResult
    }

    override fun call(authority: String, method: String, arg: String?, extras: Bundle?): Bundle? {
        val caller = resolveCallerTier(callingPackage)
        val context = context
        val bundle = Bundle()
        var stateResult = 1001
        // Branch order matters. The caller check comes before the authority check, and
        // switch_state returns its bitmask early. Any method other than switch_state or
        // update_switch_state then yields 1005, and only update_switch_state reaches the extras
        // check.
        when {
            context == null || caller == -1 -> {
            }
            "com.heytap.pictorial.switch.provider" != authority -> stateResult = 1003
            "switch_state" == method -> {
                var stateResult1 = if (DeviceStateUtils2.getSwitchState(context.applicationContext, WallpaperConstants.SWITCH_KEY) == 1) 1 else 0
                if (DeviceStateUtils2.getSwitchState(context.applicationContext, CommonConstants.getMainSwitch()) == 1) {
                    stateResult1 = stateResult1 or 2
                }
                bundle.putInt("state_result", stateResult1)
                return bundle
            }
            "update_switch_state" != method -> stateResult = 1005
            extras == null -> stateResult = 1002
            else -> stateResult = applyStateChangeFromBundle(extras)
        }
        bundle.putInt("state_result", stateResult)
        return bundle
    }

}
