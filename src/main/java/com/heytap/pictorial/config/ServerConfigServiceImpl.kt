/*
 * Exposes the server config manager through a routed service interface. Reads go straight to
 * getConfigOrDefault, and listener registration passes through to the same manager, so callers
 * need no direct reference to it. init does nothing, so no setup is needed before use.
 */
package com.heytap.pictorial.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.config.IServerConfigService
import app.poll.ServerConfigManager
import callback.ConfigChangeListener

/**
 * @Description 服务端配置IServerConfigService的实现
 */
@Route(path = "/pictorialConfig/serverConfig", name = "ServerConfigServiceImpl")
class ServerConfigServiceImpl : IServerConfigService {
    override fun init(context: Context?) {
    }

    override fun getConfigValue(key: String, defValue: String): String =
        ServerConfigManager.getInstance().getConfigOrDefault(key, defValue)

    override fun registerConfigChangedListener(listener: ConfigChangeListener) {
        ServerConfigManager.getInstance().addConfigListener(listener)
    }

    override fun unregisterConfigChangedListener(listener: ConfigChangeListener) {
        ServerConfigManager.getInstance().removeConfigListener(listener)
    }
}
