package adview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zalrezo.AdViewFactory;

/**
 * The ad factory of a video stream slot, set up by its card config: how the ad's video plays
 * (autoplay, muted, how many times, play and close types, what runs when it ends) and which cards
 * the ad's views show around it. It makes no template views of its own, so its slot's ads are
 * bound to the list's empty placeholder.
 */
public class AdViewConfigs extends AdViewFactory {

    @NonNull
    public final CardConfig cardConfig;

    public AdViewConfigs(@NonNull CardConfig cardConfig) {
        this.cardConfig = cardConfig;
    }

    private static final java.util.Map<android.view.View, Integer> MUTE_STATES = new java.util.WeakHashMap<>();

    /**
     * Keeps the mute state (0 sound on, 2 muted) of an ad's template view for its player to read;
     * a null view is ignored.
     */
    public static void setMuteState(@Nullable android.view.View adView, int muteState) {
        if (adView != null) {
            MUTE_STATES.put(adView, muteState);
        }
    }

    @Override
    public String toString() {
        return "AdViewConfigs{" + cardConfig + "}";
    }

    /** The settings of a slot's ad cards and their video; everything is off unless set. */
    public static class CardConfig {
        public final boolean autoPlay;
        public final boolean mute;
        public final int maxPlayTimes;
        public final int playType;
        public final int closeType;
        @Nullable
        public final Runnable onPlayEnd;

        public final boolean showCardOnPlayEnd;
        public final boolean enhanceCardEnable;
        public final boolean focusCardEnable;
        public final boolean floatCardEnable;
        public final boolean lastCardEnable;
        public final boolean colorPickEnable;
        public final boolean accentColorEnable;
        public final boolean translucentBackground;
        public final boolean titleCloseEnable;
        public final boolean slideClickEnable;
        public final boolean clickSlideUpEnable;
        public final boolean fullscreenHintEnable;
        public final boolean showScore;
        public final boolean scoreAndDownloadCountEnable;
        public final float slideClickThreshold;
        /** Seconds before the interaction button shows; 5 like a slot without a config. */
        public final int interactionDelaySeconds;
        public final float normalCardDelaySeconds;
        public final long enhanceCardDelaySeconds;
        public final int enhanceCardAppearDelaySecond;
        public final int focusCardAppearDelaySecond;
        public final int buttonAnimationSecond;
        public final long collapseDelay;
        public final int expandTopSpace;

        public CardConfig(VideoPlayerConfigBuilder builder) {
            this.autoPlay = builder.autoPlay;
            this.mute = builder.mute;
            this.maxPlayTimes = builder.maxPlayTimes;
            this.playType = builder.playType;
            this.closeType = builder.closeType;
            this.onPlayEnd = builder.onPlayEnd;
            this.showCardOnPlayEnd = false;
            this.enhanceCardEnable = false;
            this.focusCardEnable = false;
            this.floatCardEnable = false;
            this.lastCardEnable = false;
            this.colorPickEnable = false;
            this.accentColorEnable = false;
            this.translucentBackground = false;
            this.titleCloseEnable = false;
            this.slideClickEnable = false;
            this.clickSlideUpEnable = false;
            this.fullscreenHintEnable = false;
            this.showScore = false;
            this.scoreAndDownloadCountEnable = false;
            this.slideClickThreshold = 0f;
            this.interactionDelaySeconds = 5;
            this.normalCardDelaySeconds = 0f;
            this.enhanceCardDelaySeconds = 0L;
            this.enhanceCardAppearDelaySecond = 0;
            this.focusCardAppearDelaySecond = 0;
            this.buttonAnimationSecond = 0;
            this.collapseDelay = 0L;
            this.expandTopSpace = 0;
        }

        @Override
        public String toString() {
            return "CardConfig{autoPlay=" + autoPlay + ", mute=" + mute + ", maxPlayTimes=" + maxPlayTimes
                    + ", playType=" + playType + ", closeType=" + closeType + "}";
        }

        /** Builds the config of a slot whose ads are videos. */
        public static class VideoPlayerConfigBuilder {
            boolean autoPlay;
            boolean mute;
            int maxPlayTimes;
            int playType;
            int closeType;
            Runnable onPlayEnd;

            public VideoPlayerConfigBuilder setAutoPlay(boolean autoPlay) {
                this.autoPlay = autoPlay;
                return this;
            }

            public VideoPlayerConfigBuilder setMute(boolean mute) {
                this.mute = mute;
                return this;
            }

            public VideoPlayerConfigBuilder setMaxPlayTimes(int maxPlayTimes) {
                this.maxPlayTimes = maxPlayTimes;
                return this;
            }

            public VideoPlayerConfigBuilder setPlayType(int playType) {
                this.playType = playType;
                return this;
            }

            public VideoPlayerConfigBuilder setCloseType(int closeType) {
                this.closeType = closeType;
                return this;
            }

            public VideoPlayerConfigBuilder setOnPlayEnd(@Nullable Runnable onPlayEnd) {
                this.onPlayEnd = onPlayEnd;
                return this;
            }

            public CardConfig build() {
                return new CardConfig(this);
            }
        }
    }
}
