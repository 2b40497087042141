/*
 * Helpers that read and shorten config md5 values and decide whether a fetched config differs from
 * a stored md5.
 */
package com.heytap.msp.kit.operacfg.sdk.statistics;

import android.text.TextUtils;

import com.heytap.msp.kit.operacfg.base.bean.OperaCfgData;
import com.heytap.msp.kit.operacfg.base.bean.OperaCfgResult;

public class StatisticsUtils {

    /**
     * Returns an empty string for a null config, otherwise whatever getMd5 returns.
     */
    public static String getMd5(OperaCfgData config) {
        String md5 = "";
        if(config != null) {
            md5 = config.getMd5();
        }
        return md5;
    }

    // keeps only the last 6 characters
    public static String truncateMd5(String md5) {
        // Null, empty or six-or-fewer-character input comes back unchanged; "0123456789" becomes
        // "456789".
        if(!TextUtils.isEmpty(md5) && md5.length() > 6) {
            int length = md5.length();
            md5 = md5.substring(length - 6, length);
        }
        return md5;
    }

    /**
     * Returns false for a null or failed result and true when oldMd5 is empty. Otherwise it is
     * true when the new md5 differs, which includes a null config that reads as empty.
     */
    public static boolean isConfigChanged(String oldMd5, OperaCfgResult newResult) {
        boolean isChanged = false;

        if(newResult == null) {
            return isChanged;
        }

        if(newResult.isSuccess()) {
            if(TextUtils.isEmpty(oldMd5)) {
                isChanged = true;
            } else {
                String newMd5 = StatisticsUtils.getMd5(newResult.getConfig());
                if(!oldMd5.equals(newMd5)) {
                    isChanged = true;
                }
            }
        }

        return isChanged;
    }
}
