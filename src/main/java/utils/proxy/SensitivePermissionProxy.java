/*
 * Reports whether the config flag enable_open_get_sensitive_permissions is enabled and logs the
 * result; each identifier read in BuildProxy and TelephonyManagerProxy runs only when this is
 * true.
 */
package utils.proxy;

import com.heytap.pictorial.common.PictorialLog;

import app.poll.ServerConfigManager;

public class SensitivePermissionProxy {

    public static boolean needGetSensitivePermissions() {
        PictorialLog.logInfo("SecurityProxyUtils","[needGetSensitivePermissions] result:"+ServerConfigManager.getInstance().isConfigEnabled("enable_open_get_sensitive_permissions","0"));
        return ServerConfigManager.getInstance().isConfigEnabled("enable_open_get_sensitive_permissions","0");
    }
}
