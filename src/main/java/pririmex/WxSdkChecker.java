/*
 * Reports whether the IWXAPI class loads; a missing SDK throws on class reference, caught as
 * Throwable, returning false.
 */
package pririmex;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import log.Logger2;

/**
 * 微信SDK检测类
 */
public class WxSdkChecker {
    public static boolean isWxSdkAvailable() {
        try {
            Logger2.info("Utils", "wx openSdk check class:" + IWXAPI.class.getCanonicalName());
            return true;
        } catch (Throwable ex) {
            Logger2.warn("Utils", "Not find wx openSdk!", ex);
            return false;
        }
    }
}
