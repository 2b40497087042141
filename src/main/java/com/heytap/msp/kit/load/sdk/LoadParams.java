package com.heytap.msp.kit.load.sdk;

/**
 * What a kit load asks for: an exact kit version, or the newest kit for a host API version (-1 for
 * either means "not set"), whether to install again, whether a kit that is missing is installed in
 * the background, and how long a recorded kit version stays fresh before an update is looked for.
 */
public class LoadParams {
    private final int kitVersionCode;
    private final int kitApiHostVersion;
    private final boolean reInstall;
    private final boolean checkAndInstallKitAsync;
    private final long checkForApiUpdateInterval;

    private LoadParams(Builder builder) {
        this.kitVersionCode = builder.kitVersionCode;
        this.kitApiHostVersion = builder.kitApiHostVersion;
        this.reInstall = builder.reInstall;
        this.checkAndInstallKitAsync = builder.checkAndInstallKitAsync;
        this.checkForApiUpdateInterval = builder.checkForApiUpdateInterval;
    }

    public int getKitVersionCode() {
        return kitVersionCode;
    }

    public int getKitApiHostVersion() {
        return kitApiHostVersion;
    }

    public boolean isReInstall() {
        return reInstall;
    }

    public boolean checkAndInstallKitAsync() {
        return checkAndInstallKitAsync;
    }

    public long getCheckForApiUpdateInterval() {
        return checkForApiUpdateInterval;
    }

    @Override
    public String toString() {
        return "LoadParams{kitVersionCode=" + kitVersionCode + ", kitApiHostVersion=" + kitApiHostVersion
                + ", reInstall=" + reInstall + ", checkAndInstallKitAsync=" + checkAndInstallKitAsync
                + ", checkForApiUpdateInterval=" + checkForApiUpdateInterval + "}";
    }

    public static class Builder {
        private int kitVersionCode = -1;
        private int kitApiHostVersion = -1;
        private boolean reInstall;
        private boolean checkAndInstallKitAsync;
        /** One day. */
        private long checkForApiUpdateInterval = 24L * 60 * 60 * 1000;

        public Builder kitVersionCode(int kitVersionCode) {
            this.kitVersionCode = kitVersionCode;
            return this;
        }

        public Builder apiHostVersion(int apiHostVersion) {
            this.kitApiHostVersion = apiHostVersion;
            return this;
        }

        public Builder reInstall(boolean reInstall) {
            this.reInstall = reInstall;
            return this;
        }

        public Builder checkAndInstallKitAsync(boolean async) {
            this.checkAndInstallKitAsync = async;
            return this;
        }

        public Builder checkForApiUpdateInterval(long interval) {
            this.checkForApiUpdateInterval = interval;
            return this;
        }

        public LoadParams build() {
            return new LoadParams(this);
        }
    }
}
