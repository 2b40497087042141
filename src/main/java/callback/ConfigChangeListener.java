package callback;

import java.util.List;

/**
 * Told which server config keys changed (or were deleted) after the config SDK takes in a new
 * server response.
 */
public interface ConfigChangeListener {
    void onConfigChange(List<String> changeConfigKeys);
}
