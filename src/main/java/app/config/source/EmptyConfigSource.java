/*
 * Ignores the business argument and returns a new, empty, mutable map on every call.
 */
package app.config.source;

import java.util.HashMap;
import java.util.Map;

public class EmptyConfigSource implements ConfigSource {
    @Override
    public Map<String, String> getConfig(String business) {
        return new HashMap<>();
    }
}
