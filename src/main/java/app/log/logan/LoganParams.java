package app.log.logan;

import android.content.Context;

/**
 * Settings of the feed SDK's file logger (Logger2.init): app name, file and console levels and
 * the context.
 */
public class LoganParams {

    public static class Builder {
        public String appName;
        public int fileLevel;
        public int consoleLevel;
        public Context context;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setFileLevel(int fileLevel) {
            this.fileLevel = fileLevel;
            return this;
        }

        public Builder setConsoleLevel(int consoleLevel) {
            this.consoleLevel = consoleLevel;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }
    }
}
