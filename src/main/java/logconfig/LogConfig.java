/*
 * An immutable set of logger settings built through a fluent builder. Each setter stores one value
 * and returns the builder, and the private constructor copies them into final fields. Unset values
 * stay an empty tag, INFO for both levels and mode 0.
 */
package logconfig;

import android.content.Context;

/** Settings of the brand-ad SDK's logger: tag, console and file levels (android.util.Log levels) and mode. */
public final class LogConfig {

    public final String tag;
    public final int consoleLevel;
    public final int fileLevel;
    public final int mode;

    private LogConfig(LogConfigBuilder builder) {
        tag = builder.tag;
        consoleLevel = builder.consoleLevel;
        fileLevel = builder.fileLevel;
        mode = builder.mode;
    }

    public static final class LogConfigBuilder {
        private String tag = "";
        private int consoleLevel = android.util.Log.INFO;
        private int fileLevel = android.util.Log.INFO;
        private int mode;

        public LogConfigBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogConfigBuilder setConsoleLevel(int level) {
            this.consoleLevel = level;
            return this;
        }

        public LogConfigBuilder setFileLevel(int level) {
            this.fileLevel = level;
            return this;
        }

        public LogConfigBuilder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        /**
         * The context is not read. The config is a snapshot, so changing the builder afterwards
         * does not affect a config already built.
         */
        public LogConfig build(Context context) {
            return new LogConfig(this);
        }
    }
}
