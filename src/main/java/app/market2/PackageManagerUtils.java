/*
 * Answers whether fixed market and game-center packages are installed and enabled, and what
 * version they have, through a shared cache of PackageState entries keyed by package name.
 * getPackageState returns an entry younger than VALID_TIME milliseconds as is. Otherwise it
 * queries PackageManager, updates the existing entry in place or creates one, stamps it with the
 * current time and stores it. getMarketPackage and the market version helpers try the primary
 * market package first and fall back to the secondary one; the game-center helpers check only the
 * game-center package.
 */
package app.market2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import state.PackageState;

public class PackageManagerUtils {
    private static final String TAG = "PackageManagerUtils";
    /**
     * Cache lifetime in milliseconds, compared in isFresh against the entry timestamp.
     */
    private static final long VALID_TIME = 1500;
    /**
     * Shared by all callers and threads. This class only adds or refreshes entries, and a stale
     * entry object is mutated rather than replaced, so earlier holders of that object see the new
     * values.
     */
    public static ConcurrentHashMap<String, PackageState> packageCache = new ConcurrentHashMap<String, PackageState>();
    
    public static int getVersionCode(Context context, String packageName) {
        PackageState pi = getPackageState(context, packageName);
        if (pi != null) {
            return pi.getVersionCode();
        }
        // 0 is also the result for a null context, an empty name, or a package that could not be
        // looked up.
        return 0;
    }
    
    public static boolean isEnabled(Context context, String packageName) {
        PackageState pi = getPackageState(context, packageName);
        return pi != null ? pi.isEnabled() : false;
    }
    
    public static PackageState getPackageState(Context context, String packageName) {
        
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        
        PackageState info = null;
        
        if (packageCache.containsKey(packageName)) {
            // a cached entry that is still fresh is returned without checking again
            PackageState tmpInfo = packageCache.get(packageName);
            // Example: an entry stamped at t is served from cache for a call at t+1000 but is
            // queried again at t+1500 or later, since the age must be strictly under 1500.
            if (isFresh(tmpInfo)) {
                return tmpInfo;
            } else {
                info = tmpInfo;
            }
        }
        
        boolean isGood = false;
        int localVersonCode = 0;
        try {
            PackageManager mgr = context.getPackageManager();
            PackageInfo pi = mgr.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            // Being installed is not enough: the application must also be marked enabled for
            // isGood to be true, while versionCode is still recorded for a disabled package.
            if (pi != null && pi.applicationInfo != null && pi.applicationInfo.enabled) {
                isGood = true;
            } else {
                isGood = false;
            }
            if (pi != null) {
                localVersonCode = pi.versionCode;
            }
        } catch (Exception e) {
            // A failed lookup, such as for a package that is not installed, is cached like a real
            // result with enabled false and version 0, so repeat calls within the lifetime do not
            // query again.
            isGood = false;
        }
        
        
        if (info == null) {
            info = new PackageState();
        }
        info.setPackageName(packageName);
        info.setEnabled(isGood);
        info.setVersionCode(localVersonCode);
        // The timestamp is set after the query, so freshness counts from when the lookup finished.
        info.setTimestamp(System.currentTimeMillis());
        packageCache.put(packageName, info);
        
        Log.d(TAG, "getOapsPkgInfo()--> getPackageInfo(): pkg:" + packageName
                + " version:"
                + localVersonCode
                + " exist:" + isGood);
        
        
        return info;
    }
    
    /**
     * 判断市场是否存在
     * 如果都有就调用主要的
     * 
     * @param context context
     * @param productCode 产品代码，mk表示market市场，gc表示游戏中心
     * @return 包名，产品代码未知时为null
     */
    public static String getMarketPackage(Context context, String productCode) {
        String pkg = null;
        // A null context, an empty code or an unknown code all give null without any lookup.
        if (context == null) {
            return null;
        }
        if (!TextUtils.isEmpty(productCode)) {
            if ("mk".equalsIgnoreCase(productCode)) {
                // Market
                pkg = MarketPackages.getPrimaryMarketPackage();
                // 如果都有就调用主要的
                if (isEnabled(context, pkg)) {
                    return pkg;
                }
                pkg = MarketPackages.getSecondaryMarketPackage();
                // The secondary name is returned whether or not it is enabled; this call only
                // refreshes its cache entry, so callers that need an enabled package still have to
                // check it.
                isEnabled(context, pkg);
                
            } else if ("gc".equalsIgnoreCase(productCode)) {
                pkg = MarketPackages.getGameCenterPackage();
                // As with the secondary market, the game-center name is returned regardless of the
                // check result.
                isEnabled(context, pkg);
                
            }
        }
        return pkg;
    }
    
    /**
     * 判断版本是否满足
     * 只要任何一个版本不小于目标值，就认为满足
     * @param context context
     * @param verCode 目标版本
     * @return boolean
     */
    public static boolean isMarketAtLeast(Context context, int verCode) {
        // Either package may satisfy the bound. Example: primary at 50 and secondary at 70 with
        // verCode 60 gives true through the secondary. With verCode 0 or less the result is true
        // even when neither is installed, since a missing package reads as version 0.
        String pkg = MarketPackages.getPrimaryMarketPackage();
        int version = PackageManagerUtils.getVersionCode(context, pkg);
        if (version >= verCode) {
            return true;
        }
        pkg = MarketPackages.getSecondaryMarketPackage();
        version = PackageManagerUtils.getVersionCode(context, pkg);
        if (version >= verCode) {
            return true;
        }
        return false;
    }
    
    /**
     * Market的版本号
     * @param context context
     * @return Market的版本号
     */
    public static int getMarketVersionCode(Context context) {
        String pkg = MarketPackages.getPrimaryMarketPackage();
        int version = PackageManagerUtils.getVersionCode(context, pkg);
        // Falls back only when the primary reports 0 or less, as when it is not installed; if both
        // are missing the result is 0.
        if (version <= 0) {
            pkg = MarketPackages.getSecondaryMarketPackage();
            version = PackageManagerUtils.getVersionCode(context, pkg);
        }
        return version;
    }
    
    /**
     * 判断版本是否满足
     * 版本不小于目标值，就认为满足
     * @param context context
     * @param verCode 目标版本
     * @return boolean
     */
    public static boolean isGameCenterAtLeast(Context context, int verCode) {
        String pkg = MarketPackages.getGameCenterPackage();
        int version = PackageManagerUtils.getVersionCode(context, pkg);
        // Same missing-package rule applies: a verCode of 0 or less always passes.
        if (version >= verCode) {
            return true;
        }
        return false;
    }
    
    public static boolean isFresh(PackageState state) {
        // A null state is never fresh, which sends getPackageState to a new lookup.
        return state != null 
                && (System.currentTimeMillis() - state.getTimestamp()) < VALID_TIME;
    }
    
}
