// Stand-in for com.oplus.tblplayer.config.PlayerConfiguration (OS video player SDK, not served): per-player options; the MediaPlayer-backed player reads the buffer settings it can use.
package com.oplus.tblplayer.config;

public class PlayerConfiguration {
    public final int rendererMode;
    public final int extractorMode;
    public final boolean lowMemoryModeEnabled;
    public final boolean loadBufferConfigEnable;
    public final int maxBufferMs;
    public final int minBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final boolean activeReportModeEnabled;

    private PlayerConfiguration(Builder b) {
        rendererMode = b.rendererMode;
        extractorMode = b.extractorMode;
        lowMemoryModeEnabled = b.lowMemoryModeEnabled;
        loadBufferConfigEnable = b.loadBufferConfigEnable;
        maxBufferMs = b.maxBufferMs;
        minBufferMs = b.minBufferMs;
        bufferForPlaybackMs = b.bufferForPlaybackMs;
        bufferForPlaybackAfterRebufferMs = b.bufferForPlaybackAfterRebufferMs;
        activeReportModeEnabled = b.activeReportModeEnabled;
    }

    public static class Builder {
        private int rendererMode;
        private int extractorMode;
        private boolean lowMemoryModeEnabled;
        private boolean loadBufferConfigEnable;
        private int maxBufferMs = 50000;
        private int minBufferMs = 15000;
        private int bufferForPlaybackMs = 2500;
        private int bufferForPlaybackAfterRebufferMs = 5000;
        private boolean activeReportModeEnabled;

        public Builder setRendererMode(int mode) {
            rendererMode = mode;
            return this;
        }

        public Builder setExtractorMode(int mode) {
            extractorMode = mode;
            return this;
        }

        public Builder setLowMemoryModeEnabled(boolean enabled) {
            lowMemoryModeEnabled = enabled;
            return this;
        }

        public Builder setLoadBufferConfigEnable(boolean enabled) {
            loadBufferConfigEnable = enabled;
            return this;
        }

        public Builder setMaxBufferMs(int ms) {
            maxBufferMs = ms;
            return this;
        }

        public Builder setMinBufferMs(int ms) {
            minBufferMs = ms;
            return this;
        }

        public Builder setBufferForPlaybackMs(int ms) {
            bufferForPlaybackMs = ms;
            return this;
        }

        public Builder setBufferForPlaybackAfterRebufferMs(int ms) {
            bufferForPlaybackAfterRebufferMs = ms;
            return this;
        }

        public Builder setActiveReportModeEnabled(boolean enabled) {
            activeReportModeEnabled = enabled;
            return this;
        }

        public PlayerConfiguration build() {
            return new PlayerConfiguration(this);
        }
    }
}
