// Stand-in for the vendor upgrade SDK's CheckUpgradeParam (com.heytap.upgrade): which package to
// check, its extras and whom to tell.
package com.heytap.upgrade

import listener.CheckUpgradeListener

class CheckUpgradeParam private constructor(
    val packageName: String,
    val extras: Extras?,
    val listener: CheckUpgradeListener?
) {
    /** Extra key/values sent along with the check. */
    class Extras {
        var extraInfo: Map<String, String> = emptyMap()
            private set

        fun setExtraInfo(info: Map<String, String>?) {
            extraInfo = info ?: emptyMap()
        }
    }

    companion object {
        @JvmStatic
        fun create(packageName: String, extras: Extras?, listener: CheckUpgradeListener?) =
            CheckUpgradeParam(packageName, extras, listener)
    }
}
