/*
 * Reports whether each of three fixed app packages is installed, each through a single
 * PackageUtils.checkInstalled lookup of its package name.
 */
package syrotro.util;

import com.heytap.pictorial.utils.PackageUtils;

public class AppInstallChecker {
    public static boolean isQqInstalled() {
        return PackageUtils.checkInstalled("com.tencent.mobileqq");
    }

    public static boolean isWeiboInstalled() {
        return PackageUtils.checkInstalled("com.sina.weibo");
    }
    public static boolean isWeChatInstalled() {
        return PackageUtils.checkInstalled("com.tencent.mm");
    }
}
