/*
 * For host "mk_op" with a package version code below 2000000, the blocking check reports
 * unavailable outright and the async check defers to AtlasFollowTracker. Every other case goes to
 * a new NativeChecker.
 */
package app.route;

import android.content.Context;
import app.market2.MarketPackages;
import app.market2.PackageManagerUtils;

import java.util.Map;

/***
 * uri 检查策略
 **/
public class MkOpStrategy implements ConditionChecker {

    @Override
    public boolean isAvailable(Context context, Map<String, Object> params) {
        if ("mk_op".equals(RouteParams.of(params).getHost()) && PackageManagerUtils.getVersionCode(context, MarketPackages.getQuaternaryMarketPackage()) < 2000000) {
            return false;
        }
        return new NativeChecker().isAvailable(context, params);
    }

    @Override
    public boolean isAvailableAsync(Context context, Map<String, Object> params) {
        if ("mk_op".equals(RouteParams.of(params).getHost()) && PackageManagerUtils.getVersionCode(context, MarketPackages.getQuaternaryValue()) < 2000000) {
            // Unlike the blocking form, an old version here is not a final answer;
            // AtlasFollowTracker decides.
            return AtlasFollowTracker.checkAsync(context, params);
        }
        return new NativeChecker().isAvailableAsync(context, params);
    }
}
