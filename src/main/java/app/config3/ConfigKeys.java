/*
 * Builds namespaced configuration keys by putting the fixed "config." prefix in front of the given
 * key.
 */
package app.config3;

public class ConfigKeys {

    private static String packageName = "config.";

    public static String buildKey(String key) {
        return String.format("%s%s", packageName, key);
    }

}
