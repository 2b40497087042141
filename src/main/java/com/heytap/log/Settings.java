/*
 * Holds a logger's fixed configuration, built once through Builder: the constructor takes the six
 * required values, and the chained setters override the defaults, which Settings repeats on its
 * own fields. Logger reads the context, name, prefix, both levels and the expiry. Each level is an
 * android.util.Log priority, compared with >= against the line's priority.
 */
package com.heytap.log;

import android.content.Context;
import android.util.Log;

/**
 * What a {@link Logger} writes and where: the log name and prefix (the file name), the levels
 * that reach the console and the log file, how many days of files are kept, and the providers of
 * the device ids the log headers carry.
 */
public class Settings {
    private final Context context;
    private final String logName;
    private final String appId;
    private final String appKey;
    private final IImeiProvider imeiProvider;
    private final IOpenIdProvider openIdProvider;
    /**
     * By default logcat gets ERROR and above and the file gets DEBUG and above, so a WARN line
     * (priority 5) skips logcat (5 < 6) but is written to the file (5 >= 3).
     */
    private int consoleLogLevel = Log.ERROR;
    private int fileLogLevel = Log.DEBUG;
    private String logNamePrefix = "";
    /**
     * Days of files kept; Logger turns this into a millisecond cutoff when it starts.
     */
    private int fileExpireDays = 7;
    private String tracePkg;
    private boolean debug;

    /**
     * Every field is copied from the builder, so builder calls made after build do not change a
     * Settings already built.
     */
    private Settings(Builder builder) {
        context = builder.context;
        logName = builder.logName;
        appId = builder.appId;
        appKey = builder.appKey;
        imeiProvider = builder.imeiProvider;
        openIdProvider = builder.openIdProvider;
        consoleLogLevel = builder.consoleLogLevel;
        fileLogLevel = builder.fileLogLevel;
        logNamePrefix = builder.logNamePrefix;
        fileExpireDays = builder.fileExpireDays;
        tracePkg = builder.tracePkg;
        debug = builder.debug;
    }

    public Context getContext() {
        return context;
    }

    public String getLogName() {
        return logName;
    }

    public String getLogNamePrefix() {
        return logNamePrefix;
    }

    public int getConsoleLogLevel() {
        return consoleLogLevel;
    }

    public int getFileLogLevel() {
        return fileLogLevel;
    }

    public int getFileExpireDays() {
        return fileExpireDays;
    }

    public interface IOpenIdProvider {
        String getGuid();

        String getOuid();

        String getDuid();
    }

    public interface IImeiProvider {
        String getImei();
    }

    public static class Builder {
        private final Context context;
        private final String logName;
        private final String appId;
        private final String appKey;
        private final IImeiProvider imeiProvider;
        private final IOpenIdProvider openIdProvider;
        private int consoleLogLevel = Log.ERROR;
        private int fileLogLevel = Log.DEBUG;
        private String logNamePrefix = "";
        private int fileExpireDays = 7;
        private String tracePkg;
        private boolean debug;

        /**
         * The context supplies the files directory that holds the log folder; logName becomes the
         * middle part of each file name.
         */
        public Builder(Context context, String logName, String appId, String appKey,
                       IImeiProvider imeiProvider, IOpenIdProvider openIdProvider) {
            this.context = context;
            this.logName = logName;
            this.appId = appId;
            this.appKey = appKey;
            this.imeiProvider = imeiProvider;
            this.openIdProvider = openIdProvider;
        }

        public Builder consoleLogLevel(int level) {
            consoleLogLevel = level;
            return this;
        }

        public Builder fileLogLevel(int level) {
            fileLogLevel = level;
            return this;
        }

        public Builder logNamePrefix(String prefix) {
            // Null becomes empty, so Logger's isEmpty check on the prefix cannot throw; an empty
            // prefix leaves the file name without a prefix part.
            logNamePrefix = prefix == null ? "" : prefix;
            return this;
        }

        public Builder fileExpireDays(int days) {
            fileExpireDays = days;
            return this;
        }

        public Builder setTracePkg(String pkg) {
            tracePkg = pkg;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Settings build() {
            return new Settings(this);
        }

        /**
         * Gives the same result as build(): the Settings takes its context from the Builder's
         * constructor.
         */
        public Settings build(Context context) {
            return new Settings(this);
        }
    }
}
