/*
 * Backup-and-restore plugin service from the backup SDK that adds only info logs on creation and
 * destruction to the base behavior.
 */
package com.heytap.pictorial.br

import com.heytap.pictorial.common.PictorialLog
import com.oplus.backup.sdk.component.BRPluginService

class PictorialBRPluginService : BRPluginService() {
    override fun onCreate() {
        super.onCreate()
        PictorialLog.logInfo("PictorialBRPluginService", "onCreate.")
    }

    override fun onDestroy() {
        super.onDestroy()
        PictorialLog.logInfo("PictorialBRPluginService", "onDestroy.")
    }
}
