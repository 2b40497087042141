// Stand-in for the vendor upgrade SDK's UpgradeInitConfig (com.heytap.upgrade): the settings
// UpgradeSDK.init takes, set through a chain of setters.
package com.heytap.upgrade

import com.heytap.upgrade.enums.ServerType
import java.io.File

class UpgradeInitConfig private constructor() {
    var isDebug: Boolean = false
        private set
    var serverType: ServerType = ServerType.SERVER_NORMAL
        private set
    var downloadDir: File? = null
        private set
    var callback: Any? = null
        private set

    fun setDebug(debug: Boolean) = apply { isDebug = debug }
    fun setServerType(type: ServerType) = apply { serverType = type }
    fun setDownloadDir(dir: File?) = apply { downloadDir = dir }
    fun setCallback(callback: Any?) = apply { this.callback = callback }

    companion object {
        @JvmStatic
        fun create() = UpgradeInitConfig()
    }
}
