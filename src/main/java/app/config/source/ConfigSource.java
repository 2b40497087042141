/*
 * Abstracts a lookup returning string key-value settings for a given business name.
 */
package app.config.source;

import java.util.Map;

public interface ConfigSource {
    Map<String, String> getConfig(String business);
}
