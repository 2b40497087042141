/*
 * Configuration requester whose isEnabled override always reports disabled.
 */
package app.download5;

import app.config.BaseConfigRequester;

public final class ConfigRequester extends BaseConfigRequester {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
