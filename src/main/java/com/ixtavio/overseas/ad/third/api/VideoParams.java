/*
 * Immutable set of three video flags for native ads, created through the nested Builder. Each
 * builder setter stores one flag and returns the builder for chaining. build copies the flags into
 * final fields by way of the builder's static getters. Any flag that is never set stays false, and
 * toString reports all three values.
 */
package com.ixtavio.overseas.ad.third.api;

import org.jetbrains.annotations.NotNull;

/**
 * Video options for native ads.
 */
public class VideoParams {
    /**
     * Preset with all three flags set to true: click-to-expand, custom controls and start-muted.
     */
    public static VideoParams NONE =
            new VideoParams.Builder()
                    .setClickToExpandRequested(true)
                    .setCustomControlsRequested(true)
                    .setStartMuted(true)
                    .build();

    /**
     * Determines whether the app wants a native ad's video creative to have a Click to Expand button.
     */
    public final boolean clickToExpandRequested;

    /**
     * Determines whether the app wants to control video playback.
     */
    public final boolean customControlsRequested;

    /**
     * Determines whether the app wants video ads to start muted.
     */
    public final boolean startMuted;

    /**
     * Copies the builder's values at construction time, so later changes to the same builder do
     * not affect this instance. One builder can therefore produce several differing instances.
     */
    public VideoParams(Builder builder) {
        this.clickToExpandRequested = Builder.getClickToExpandRequested(builder);
        this.customControlsRequested = Builder.getCustomControlsRequested(builder);
        this.startMuted = Builder.getStartMuted(builder);
    }

    /**
     * Builder for VideoParams objects.
     */
    public static class Builder {
        private boolean clickToExpandRequested;
        private boolean customControlsRequested;
        private boolean startMuted;

        public Builder setClickToExpandRequested(boolean clickToExpandRequested) {
            this.clickToExpandRequested = clickToExpandRequested;
            return this;
        }

        public Builder setCustomControlsRequested(boolean customControlsRequested) {
            this.customControlsRequested = customControlsRequested;
            return this;
        }

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoParams build() {
            return new VideoParams(this);
        }

        /**
         * Static accessors that the VideoParams constructor uses to read the builder's private
         * fields.
         */
        static boolean getClickToExpandRequested(Builder builder) {
            return builder.clickToExpandRequested;
        }

        static boolean getCustomControlsRequested(Builder builder) {
            return builder.customControlsRequested;
        }

        static boolean getStartMuted(Builder builder) {
            return builder.startMuted;
        }
    }

    @NotNull
    @Override
    public String toString() {
        return "VideoParams{"
                + "clickToExpandRequested=" + clickToExpandRequested
                + ", customControlsRequested=" + customControlsRequested
                + ", startMuted=" + startMuted
                + '}';
    }
}
