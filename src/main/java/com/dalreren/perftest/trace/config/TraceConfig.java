/*
 * Holds the top-level tracing settings: debug and development flags, an enable flag for each
 * feature (all false by default) and one sub-config per feature. Each sub-config getter builds a
 * default through that config's Builder if none was set, so it never returns null. The report
 * count and interval are static, so every TraceConfig shares them. Stack sampling has no enable
 * flag here; its switch lives in StackConfig.
 */
package com.dalreren.perftest.trace.config;

/**
 * 说明：
 * <p>全局配置
 */

public class TraceConfig {

    private boolean isDebug;
    private boolean isDevEnv;

    private boolean isFrameEnable;
    private boolean isBlockEnable;
    private boolean isPageEnable;
    private boolean isStartupEnable;

    /**
     * Static defaults of 50 and 30. Setting either through any Builder changes the value for all
     * instances.
     */
    private static int onlineReportCount = 50;
    private static int onlineReportInterval = 30;

    private BlockConfig blockConfig;
    private FrameConfig frameConfig;
    private PageConfig pageConfig;
    private StackConfig stackConfig;
    private StartupConfig startupConfig;

    public static int getOnlineReportCount() {
        return onlineReportCount;
    }

    public static int getOnlineReportInterval() {
        return onlineReportInterval;
    }

    /**
     * Lazily builds a default BlockConfig, whose threshold is 1000 and whose stack dumping is
     * allowed.
     */
    public BlockConfig getBlockConfig() {
        if (blockConfig==null) {
            blockConfig = new BlockConfig.Builder().build();
        }
        return blockConfig;
    }

    public FrameConfig getFrameConfig() {
        if (frameConfig==null) {
            frameConfig = new FrameConfig.Builder().build();
        }
        return frameConfig;
    }

    public PageConfig getPageConfig() {
        if (pageConfig==null) {
            pageConfig = new PageConfig.Builder().build();
        }
        return pageConfig;
    }

    public StackConfig getStackConfig() {
        if (stackConfig==null) {
            stackConfig = new StackConfig.Builder().build();
        }
        return stackConfig;
    }

    public StartupConfig getStartupConfig() {
        if (startupConfig==null) {
            startupConfig = new StartupConfig.Builder().build();
        }
        return startupConfig;
    }

    public boolean isBlockEnable() {
        return isBlockEnable;
    }

    public boolean isDebug() {
        return isDebug;
    }



    public boolean isDevEnv() {
        return isDevEnv;
    }

    public boolean isFrameEnable() {
        return isFrameEnable;
    }

    public boolean isPageEnable() {
        return isPageEnable;
    }

    public boolean isStartupEnable() {
        return isStartupEnable;
    }

    /**
     * Prints the flags only, without the sub-configs or the report settings.
     */
    @Override
    public String toString() {
        return " \n# Config" +
                "\n* isDebug:\t" + isDebug +
                "\n* isDevEnv:\t" + isDevEnv +
                "\n* isFrameEnable:\t" + isFrameEnable +
                "\n* isBlockEnable:\t" + isBlockEnable +
                "\n* isStartupEnable:\t" + isStartupEnable +
                "\n* isPageEnable:\t" + isPageEnable;
    }

    public static class Builder{
        private TraceConfig config;

        public Builder(){
            this.config = new TraceConfig();
        }

        /**
         * Returns the same instance that the setters mutate, so calls made after build still
         * change it.
         */
        public TraceConfig build(){
            return config;
        }

        public Builder setBlockConfig(BlockConfig blockConfig) {
            config.blockConfig = blockConfig;
            return this;
        }

        public Builder setBlockEnable(boolean blockEnable) {
            config.isBlockEnable = blockEnable;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.isDebug = debug;
            return this;
        }

        public Builder setDevEnv(boolean devEnv) {
            config.isDevEnv = devEnv;
            return this;
        }

        public Builder setFrameConfig(FrameConfig frameConfig) {
            config.frameConfig = frameConfig;
            return this;
        }

        public Builder setFrameEnable(boolean frameEnable) {
            config.isFrameEnable = frameEnable;
            return this;
        }


        /**
         * Writes the shared static at once, not at build time. It returns void, so it cannot be
         * chained and must be called as its own statement.
         */
        public void setOnlineReportCount(int onlineReportCount) {
            TraceConfig.onlineReportCount = onlineReportCount;
        }

        /**
         * Same as setOnlineReportCount: the static changes at once and the chain cannot continue
         * from here.
         */
        public void setOnlineReportInterval(int onlineReportInterval) {
            TraceConfig.onlineReportInterval = onlineReportInterval;
        }

        public Builder setPageConfig(PageConfig pageConfig) {
            config.pageConfig = pageConfig;
            return this;
        }

        public Builder setPageEnable(boolean pageEnable) {
            config.isPageEnable = pageEnable;
            return this;
        }

        public Builder setStackConfig(StackConfig stackConfig) {
            config.stackConfig = stackConfig;
            return this;
        }

        public Builder setStartupConfig(StartupConfig startupConfig) {
            config.startupConfig = startupConfig;
            return this;
        }

        public Builder setStartupEnable(boolean startupEnable) {
            config.isStartupEnable = startupEnable;
            return this;
        }
    }
}
