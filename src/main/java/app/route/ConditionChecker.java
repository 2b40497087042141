package app.route;

import android.content.Context;

import java.util.Map;

/**
 * Whether the app a route's host names can open the route's path (uri check strategy; see
 * StrategyFactory).
 */
public interface ConditionChecker {
    boolean isAvailable(Context context, Map<String, Object> params);

    boolean isAvailableAsync(Context context, Map<String, Object> params);
}
