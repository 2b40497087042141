/*
 * Builds a statistics event for a server configuration error: the builder records the failing
 * config name as a parameter, and build() assigns the shared ad_event category and this event's
 * own name before constructing the event.
 */
package app.analytics.event;

import stats.event.ObusStatObject;

public class ConfigErrorEvent extends ObusStatObject {

    public ConfigErrorEvent(ConfigErrorEventBuilder builder) {
        super(builder);
    }

    public static final class ConfigErrorEventBuilder extends ReportCallback {

        public ConfigErrorEventBuilder setConfigName(String configName) {
            putParam("configName", configName);
            return this;
        }

        @Override
        public ConfigErrorEvent build() {
            withCategory("ad_event");
            withName("ad_server_config_error");
            return new ConfigErrorEvent(this);
        }
    }
}
