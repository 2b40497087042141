/*
 * Answers two device-state questions through a companion named Checker: whether a vendor
 * restriction manager, reached by reflection, disables changing the pictorial, and whether the
 * current user is not the system user. Both return false for a null context.
 */
package com.heytap.pictorial

import android.content.ComponentName
import android.content.Context
import android.os.UserManager
import android.util.Log

class PictorialDisableUtil {

    companion object Checker {

        private const val TAG = "DisableSettingsSearchUtil"

        fun isPictorialDisabled(context: Context?) : Boolean {
            if (context == null) {
                return false
            }

            try {
                // A missing class or method, or any exception from invoke, is caught below, so
                // devices without this manager report not disabled.
                val managerClass = Class.forName("android.os.customize.OplusCustomizeRestrictionManager")
                val instance = managerClass.getDeclaredMethod("getInstance", Context::class.java).invoke(null, context)
                // A null ComponentName is passed as the only argument; a result that is not a
                // Boolean falls through to false.
                val isPictorialDisabled = managerClass.getDeclaredMethod("isChangePictorialDisabled", ComponentName::class.java).invoke(instance, null)
                if (isPictorialDisabled is Boolean) {
                    Log.i(TAG, "isFeatureDisablePictorial $isPictorialDisabled")
                    return isPictorialDisabled
                }
            } catch (e: Exception) {
                Log.i(TAG, "isFeatureDisablePictorial get forName OplusCustomizeRestrictionManager fail..")
            }
            return false
        }

        fun isSystemCloneUser(context: Context?) : Boolean {
            if (context == null) {
                return false
            }

            val systemService = context.getSystemService(Context.USER_SERVICE)
            // A null service counts as not a clone; any user that is not the system user returns
            // true.
            if (systemService == null || (systemService as UserManager).isSystemUser) {
                return false
            } else {
                Log.i(TAG, "isSystemClone true....")
                return true
            }
        }

    }

}
