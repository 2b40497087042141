/*
 * Static facade that forwards each call to another ad module. Test environment reads and switches
 * go to AdSourceUtils, the whitelist check goes to the AdStrategyManager singleton, and close
 * notifications go to EventReportUtils for reporting.
 */
package com.ixtavio.overseas.ad.entry.api;

import android.content.Context;

import com.ixtavio.overseas.ad.api.IBaseAd;
import com.ixtavio.overseas.ad.api.utils.EventReportUtils;
import com.ixtavio.overseas.ad.strategy.api.AdSourceUtils;
import com.ixtavio.overseas.ad.strategy.api.AdStrategyManager;

import org.jetbrains.annotations.NotNull;

public final class AdUtils {



    /**
     * The private constructor stops instantiation, since every member is static.
     */
    private AdUtils() {

    }

    /**
     * 获取测试环境
     * @param context Context
     * @return 测试环境
     */
    public static int getTestEnvType(Context context) {
        return AdSourceUtils.getTestEnvType(context);
    }

    /**
     * app是否在白名单中
     *
     * @param pkgName app的包名
     * @param signSha1 app的签名
     * @return 是否在白名单中
     */
    public static boolean isApkInWhitelist(String pkgName, String signSha1) {
        // The lookup goes through the shared AdStrategyManager instance, so the answer depends on
        // whatever whitelist that singleton currently holds.
        return AdStrategyManager.getInstance().isApkInWhitelist(pkgName, signSha1);
    }

    /**
     * 通知广告的关闭事件，上报关闭
     */
    public static void notifyOnAdClose(@NotNull Context context, @NotNull IBaseAd irrelevantAd) {
        EventReportUtils.reportClose(irrelevantAd);
    }

    /**
     * 设置测试环境
     *
     * @param context Context
     * @param envType 测试环境类型
     */
    public static void switchTestEnvType(Context context, int envType) {
        AdSourceUtils.switchTestEnvType(context, envType);

    }
}
