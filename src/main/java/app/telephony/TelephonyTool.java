/*
 * Reads the network operator name through a TelephonyManager cached in a static field on first
 * use.
 */
package app.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.logger.Logger2;

/**
 * TelephonyManager 工具：
 * <p>获取当前网络运营商名称。</p>
 * <p>{@link #getOperatorName(Context)} 走默认 fallback "none"；
 *    {@link #getTelephonyManager(Context)} 返回缓存的 TelephonyManager。</p>
 */
public final class TelephonyTool {
    private final static String TAG = "TelMgrTool";

    /**
     * Filled once from the application context, so the cache does not hold an activity; after
     * that, later calls ignore their context argument.
     */
    public static TelephonyManager telephonyManager;

    public static String getOperatorName(Context context){
        // Stays "none" when the context or the manager is null, or when the lookup throws, because
        // exceptions are logged and swallowed.
        String operatorName = "none";
        try {
            if (context != null) {
                TelephonyManager telephonyManager = getTelephonyManager(context);
                if (telephonyManager != null) {
                    operatorName = telephonyManager.getNetworkOperatorName();
                }
            }
        } catch (Exception e) {
            Logger2.logWarn(TAG, "", e);
        }

        return operatorName;
    }

    public static TelephonyManager getTelephonyManager(Context context) {
        if (telephonyManager == null && context != null) {
            telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        }

        return telephonyManager;
    }
}
