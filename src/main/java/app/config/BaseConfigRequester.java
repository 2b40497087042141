package app.config;

/**
 * A requester of a config feature that can be switched off: it is enabled unless a subclass
 * says otherwise (download5's ConfigRequester reports itself disabled).
 */
public abstract class BaseConfigRequester {
    public boolean isEnabled() {
        return true;
    }
}
