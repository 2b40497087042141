/*
 * Reads application meta-data values declared by another installed package. getMetaDataInt first
 * resolves a market package for the product code through PackageManagerUtils. It then reads the
 * key from that package's meta-data and converts the value to an int, returning -1 for any missing
 * value or failure.
 */
package app.market2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

public class MetaDataUtils {
    
    
    /**
     * 获取metaData的int值
     * @param context context
     * @param key key
     * @param productType productType
     * @return int，失败时为-1
     */
    public static int getMetaDataInt(Context context, String key, String productType) {
        try {
            // An unknown product code gives a null pkg, which makes getMetaData return null and so
            // yields -1.
            String pkg = PackageManagerUtils.getMarketPackage(context, productType);
            Object value = getMetaData(context, key, pkg);
            if (value == null) {
                return -1;
            }
            if (value instanceof Number) {
                // Integer meta-data arrives as a Number; a float such as 2.7 is truncated to 2.
                return ((Number) value).intValue();
            }
            // Other types go through their text: a string "12" gives 12, while "abc" or a Boolean
            // throws and becomes -1 in the catch.
            return Integer.valueOf(value.toString());
        } catch (Throwable e) {
            return -1;
        }
    }
    
    /**
     * Reads a meta-data value of the given package, or null if it is missing.
     */
    public static Object getMetaData(Context context, String key, String packageName) {
        if (context == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            Object value = null;
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (info != null) {
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    value = metaData.get(key);
                }
            }
            if (value == null) {
                return null;
            }
            
            return value;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
