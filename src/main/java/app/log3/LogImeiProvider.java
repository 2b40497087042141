/*
 * Plugs into the logging library's settings as its IMEI source, always returning one constant
 * value.
 */
package app.log3;

import com.heytap.log.Settings;

/**
 * hlog的IImeiProvider实现，不提供IMEI；
 */
public final class LogImeiProvider implements Settings.IImeiProvider {

    /**
     * 获取IMEI
     *
     * @return 空字符串
     */
    public String getImei() {
        return "";
    }

}
