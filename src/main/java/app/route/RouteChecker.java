/*
 * Checks route params by host: only the gc and mk hosts have version requirements, and every other
 * host passes both checks.
 */
package app.route;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

import app.market2.PackageManagerUtils;
import params.ParamBuilder;

public class RouteChecker {
    /**
     * 校验是否支持 gc 协议
     */
    public static boolean checkGcSupport(Context context, Map<String,Object> paramsMap){
        String host = RouteParams.of(paramsMap).getHost();
        if("gc".equals(host)){
            // gc passes only when PackageManagerUtils.isGameCenterAtLeast holds for 7300.
            int minVersionCode = 7300;
            if(!PackageManagerUtils.isGameCenterAtLeast(context,minVersionCode)){
                return false;
            }
        }
        return true;
    }

    /**
     * 校验是否支持 mk 协议
     */
    public static boolean checkMkSupport(Context context, Map<String,Object> paramsMap){
        String host = RouteParams.of(paramsMap).getHost();
        if(!"mk".equals(host)){
            return true;
        }

        int minVersionCode = 5320;
        int versionCode = PackageManagerUtils.getMarketVersionCode(context);
        if(versionCode >= minVersionCode){
            return true;
        }

        // Below 5320, mk still passes when the params carry no package name; version 5000 with a
        // package name set gives false.
        String mkPkg = ParamBuilder.of(paramsMap).getPackageName();
        if(TextUtils.isEmpty(mkPkg)){
            return true;
        }
        return false;
    }
}
