/*
 * Reports whether taphttp's test environment is on, returning false if the config lookup throws
 * anything.
 */
package app.net.util;

import com.ixtavio.cmn.envdev.api.EnvDevConfig;

/**
 * 业务配置——测试环境
 *
 */

public class TestEnvUtils {

    /*
     * @Description :true代表是taphttp中的测试环境
     */
    public static boolean isTaphttpTestEnv() {
        try {
            return EnvDevConfig.isTaphttpTestEnv();
        } catch (Throwable e) {
        }
        return false;
    }

}
