/*
 * Chooses how to check a route. For host "mk" when PackageManagerUtils.isMarketAtLeast(context,
 * 5100) is false, it uses MarketSupportChecker's legacy checks; otherwise it defers to a new
 * NativeChecker, in both the blocking and async forms.
 */
package app.route;

import android.content.Context;
import app.market2.PackageManagerUtils;

import java.util.Map;

public class BallAdapter implements ConditionChecker {

    @Override
    public boolean isAvailable(Context context, Map<String, Object> params) {
        // RouteParams.of reads the host from params; a host other than "mk" skips the version
        // query entirely because && short-circuits.
        if ("mk".equals(RouteParams.of(params).getHost()) && !PackageManagerUtils.isMarketAtLeast(context, 5100)) {
            return MarketSupportChecker.checkLegacy(context, params);
        }
        return new NativeChecker().isAvailable(context, params);
    }

    @Override
    public boolean isAvailableAsync(Context context, Map<String, Object> params) {
        if ("mk".equals(RouteParams.of(params).getHost()) && !PackageManagerUtils.isMarketAtLeast(context, 5100)) {
            return MarketSupportChecker.checkLegacyAsync(context, params);
        }
        return new NativeChecker().isAvailableAsync(context, params);
    }
}
