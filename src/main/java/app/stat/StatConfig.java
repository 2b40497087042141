package app.stat;

/**
 * Settings of the feed SDK's own stats (StatManager.init): the host's app id.
 */
public class StatConfig {

    public final String appId;

    public StatConfig(Builder builder) {
        this.appId = builder.appId;
    }

    public static class Builder {
        public String appId;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public StatConfig build() {
            return new StatConfig(this);
        }
    }
}
