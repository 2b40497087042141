package com.heytap.pictorial

import androidx.preference.PreferenceManager
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.core.utils.AppConfig2
import com.heytap.pictorial.core.utils.LocalRecordManager

/**
 * The debug screen's settings, kept where AppConfig2 reads them: the slide debug view switch
 * ("debug_view_switch" in the default preferences) and the server environment ("env_value" of
 * the "server_env" local record, read at the next start).
 */
object AppSettings {

    var slideDebugView: Boolean
        get() = PreferenceManager.getDefaultSharedPreferences(BaseApplication.instance)
            .getBoolean("debug_view_switch", false)
        set(value) = AppConfig2.setDebugViewEnabled(value)

    var env: ServerEnv
        get() = AppConfig2.getServerEnv()
        set(value) = LocalRecordManager.getInstance().writeValue("server_env", "env_value", value.ordinal)
}
