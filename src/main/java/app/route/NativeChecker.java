package app.route;

import android.content.Context;

import java.util.Map;

import app.launch.LaunchHelper2;

/**
 * The default check: the target app must be installed and answer its "/support" query for the
 * path (with each host's local check when it cannot answer), as LaunchHelper2.canLaunchMap does.
 */
public class NativeChecker implements ConditionChecker {

    @Override
    public boolean isAvailable(Context context, Map<String, Object> params) {
        return LaunchHelper2.canLaunchMap(context, params);
    }

    @Override
    public boolean isAvailableAsync(Context context, Map<String, Object> params) {
        return LaunchHelper2.canLaunchMap(context, params);
    }
}
