/*
 * Decides whether a route can be handled. When the host is "gc" and the reported version is below
 * 2.0, the sync check refuses and the async check asks FallbackChecker about the path. Every other
 * request goes to a fresh NativeChecker.
 */
package app.route;

import android.content.Context;

import java.util.Map;

public class GcAwareChecker implements ConditionChecker{

    @Override
    public boolean isAvailable(Context context, Map<String, Object> params) {
        RouteParams routeParams = RouteParams.of(params);
        if("gc".equals(routeParams.getHost())
                && OapsVersionUtils.getOapsVersion(context) < 2.0f) {
            return false;
        }
        return new NativeChecker().isAvailable(context, params);
    }

    @Override
    public boolean isAvailableAsync(Context context, Map<String, Object> params) {
        RouteParams routeParams = RouteParams.of(params);
        if("gc".equals(routeParams.getHost())
                && OapsVersionUtils.getOapsVersion(context) < 2.0f) {
            return FallbackChecker.isSupported(context, routeParams.getPath());
        }
        return new NativeChecker().isAvailableAsync(context, params);
    }
}
