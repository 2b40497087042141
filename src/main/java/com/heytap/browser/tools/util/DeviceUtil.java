/*
 * Works out the device brand and region and caches both in static fields, filled lazily with
 * double-checked locking on the class. getPhoneBrand tries the OPS checks first, then the RM
 * sub-brand property, then Build.BRAND matched against the OP constant, and otherwise keeps
 * Build.BRAND as it is. getRegion loads its value once through reloadRegionValue, which uses the
 * resolved brand to choose which system property to read. On debuggable builds only, testBrand
 * substitutes a mock brand and clears both caches so the next calls recompute from it.
 */
package com.heytap.browser.tools.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.browser.tools.ToolsConstant;
import com.heytap.browser.tools.log.LogEx;

/**
 * 设备信息
 */
public class DeviceUtil {
    private static final String TAG = "DeviceUtil";

    /**
     * Caches the sub-brand property for isRmBrand; hadGetSubBrand becomes true only after a read
     * succeeds, so a failed read is retried on the next call.
     */
    private static SubBrandInfo sSubBrandInfo = new SubBrandInfo();

    /**
     * 子品牌
     */
    private static class SubBrandInfo {
        private boolean hadGetSubBrand = false;
        private String subBrand = "";
    }

    /**
     * Null or empty means not yet computed; volatile lets the unlocked first read in getPhoneBrand
     * see a value written inside the lock.
     */
    private static volatile String BRAND = null;// 品牌
    private static String sTestBrand;// 模拟手机状态测试的特殊值
    /**
     * Null means not loaded; an empty string stays cached and is reported as unknown.
     */
    private static volatile String sRegion = null;

    private static String getBuildBrand() {
        // An empty mock counts as no mock, so testBrand with null or "" restores the real
        // Build.BRAND.
        if (!TextUtils.isEmpty(sTestBrand)) {
            return sTestBrand;
        }
        return Build.BRAND;
    }

    /**
     * 获取手机品牌
     */
    public static String getPhoneBrand(Context context) {
        String brand = BRAND;
        if (TextUtils.isEmpty(brand)) {
            synchronized (DeviceUtil.class) {
                // The brand is read again under the lock so that only one thread computes and
                // stores it.
                brand = BRAND;
                if (TextUtils.isEmpty(brand)) {
                    // Order matters: a device that matches OPS or RM reports that brand even if
                    // Build.BRAND equals the OP constant. A Build.BRAND that differs from BRAND_OP
                    // only in case is normalised to the constant.
                    brand = isOpsBrand(context) ? ToolsConstant.BRAND_OPS :
                            isRmBrand() ? ToolsConstant.BRAND_RM :
                                    ToolsConstant.BRAND_OP.equalsIgnoreCase(getBuildBrand()) ?
                                            ToolsConstant.BRAND_OP : getBuildBrand();
                    // An empty Build.BRAND is stored as empty, so every later call computes the
                    // brand again.
                    BRAND = brand;
                }
            }
        }
        return brand;
    }

    //在测试界面进行模拟不同品牌UI测试。
    public static void testBrand(Context context, String mockBrand){
        if(AppUtils.isAppDebuggable(context)) {
            sTestBrand = mockBrand;
            // Clearing both caches makes the brand, and the region that depends on it, rebuild
            // from the mock.
            BRAND = null;
            sRegion = null;
        }
    }

    /**
     * 获取手机型号
     */
    public static String getPhoneName() {
        return Build.MODEL;
    }

    public static boolean isOpBrand(Context context) {
        // This compares the resolved brand, so an OPS or RM device whose Build.BRAND is OP reports
        // false.
        return ToolsConstant.BRAND_OP.equalsIgnoreCase(getPhoneBrand(context));
    }

    public static boolean isOpsBrand(Context context) {
        if (ToolsConstant.BRAND_OPS.equalsIgnoreCase(sTestBrand) || ToolsConstant.BRAND_OPS.equalsIgnoreCase(getBuildBrand())) {
            return true;
        } else {
            boolean result = false;
            try {
                // The feature check needs API 24; any Throwable, such as one caused by a null
                // context, yields false.
                result = Build.VERSION.SDK_INT >= 24
                        && context.getPackageManager().hasSystemFeature(ToolsConstant.COM_OPS_MOBILEPHONE);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return result;
        }
    }

    public static boolean isRmBrand() {
        if (ToolsConstant.BRAND_RM.equalsIgnoreCase(sTestBrand)) {
            return true;
        } else {
            String subBrand = sSubBrandInfo.hadGetSubBrand
                    ? sSubBrandInfo.subBrand : getSubBrand();
            return ToolsConstant.BRAND_RM.equalsIgnoreCase(subBrand) || ToolsConstant.BRAND_RM.equalsIgnoreCase(getBuildBrand());
        }
    }

    /**
     * 获取子品牌
     * @return 子品牌，获取失败时为空字符串
     */
    private static String getSubBrand() {
        try {
            sSubBrandInfo.subBrand = SystemPropertiesReflect.get(ToolsConstant.RO_PRODUCT_BRAND_SUB);
            sSubBrandInfo.hadGetSubBrand = true;
        } catch (Exception e) {
            sSubBrandInfo.subBrand = "";
            sSubBrandInfo.hadGetSubBrand = false;
            e.printStackTrace();
        }
        return sSubBrandInfo.subBrand;
    }

    /**
     * 获取区域，只获取地区信息，不包含子品牌信息
     */
    public static String getRegion(Context context) {
        if (sRegion == null) {
            synchronized (DeviceUtil.class) {
                if (sRegion == null)
                    sRegion = reloadRegionValue(context);
            }
        }
        // A null context leaves sRegion null, so this call returns unknown and the next call tries
        // the load again.
        if ((sRegion == null) || (sRegion.length() == 0)) {
            String str = "unknown";
            return str;
        }
        return sRegion;
    }

    /**
     * This never touches sRegion, so calling it directly reloads the value without updating the
     * cache.
     */
    public static String reloadRegionValue(Context context) {
        if (context == null) {
            LogEx.i(TAG, "reloadRegionValue context is null");
            return null;
        }
        String str = getPhoneBrand(context);
        // OPS devices read the OEM region property; all others read the OP region property below.
        if ((!TextUtils.isEmpty(str)) && (ToolsConstant.BRAND_OPS.equalsIgnoreCase(str.trim()))) {
            str = SystemPropertiesReflect.get(ToolsConstant.PERSIST_SYS_OEM_REGION);
            return str;
        }
        str = SystemPropertiesReflect.get(ToolsConstant.PERSIST_SYS_OP_REGION);
        // Example: a property value of "OC" on a device without the OP_VERSION_EXP feature is
        // reported as "cn".
        if (("oc".equalsIgnoreCase(str))
                && (!context.getPackageManager().hasSystemFeature(ToolsConstant.OP_VERSION_EXP))) {
            str = "cn";
        }
        return str;
    }

}
