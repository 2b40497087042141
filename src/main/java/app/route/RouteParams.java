/*
 * Gives named access to route fields kept in a MapParams map: scheme, host and path, the tp route
 * path, and the oaps version name and code. Setters return the object cast to RouteParams so they
 * can be chained, as RouteUtils.parseUri does. Getters return an empty string instead of throwing
 * when the key is absent.
 */
package app.route;

import com.fenrenia.oaps.exception.NotContainsKeyException;

import java.util.Map;

import params.MapParams;

public class RouteParams extends MapParams {
    public RouteParams(Map<String, Object> paramsMap) {
        super(paramsMap);
    }

    public static RouteParams of(Map<String, Object> paramsMap) {
        return new RouteParams(paramsMap);
    }

    public final RouteParams setScheme(String scheme) {
        return (RouteParams) super.set("scheme", scheme);
    }

    public final String getScheme() {
        String scheme = "";
        try {
            // A missing key throws NotContainsKeyException, which is caught so callers such as
            // RouteChecker compare against "" instead of handling the exception; getHost and
            // getPath work the same way.
            scheme = (String) get("scheme");
        } catch (NotContainsKeyException e) {
        }
        return scheme;
    }

    public final RouteParams setHost(String host) {
        return (RouteParams) super.set("host", host);
    }

    public final String getHost() {
        String host = "";
        try {
            host = (String) get("host");
        } catch (NotContainsKeyException e) {
        }
        return host;
    }

    public final RouteParams setPath(String path) {
        return (RouteParams) super.set("path", path);
    }

    public final String getPath() {
        String path = "";
        try {
            path = (String) get("path");
        } catch (NotContainsKeyException e) {
        }
        return path;
    }

    /** The path that a "/support" query asks about. */
    public final RouteParams setRoutePath(String routePath) {
        return (RouteParams) super.set("tp", routePath);
    }

    public final RouteParams setVersionName(String versionName) {
        return (RouteParams) super.set("oaps_version_name", versionName);
    }

    public final RouteParams setVersionCode(int versionCode) {
        return (RouteParams) super.set("oaps_version_code", versionCode);
    }
}
