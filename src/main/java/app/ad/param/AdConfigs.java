/*
 * Carries immutable ad playback and display options. A subclass of the generic AdConfigsBuilder
 * holds editable public fields with defaults. Its build() fills in an unset autoPlayType, then
 * calls the subclass's create(). For DefaultAdConfigsBuilder, create() passes the builder to the
 * AdConfigs constructor, which copies each value. The self type T lets the shared setters return
 * the concrete builder so calls can be chained.
 */
package app.ad.param;

import androidx.annotation.NonNull;

/**
 * 广告拉取配置。
 * 支持对广告的控制
 *
 * @see AdConfigs.DefaultAdConfigsBuilder
 *
 */
public class AdConfigs {

    /** 图片广告显示时长 */
    public final long imageDuration;
    public final int autoPlayType;
    public final int playWithMute;
    public final int autoStopPlay;
    public final boolean goneWhenClose;
    public final int keepScreenOnWhenPlaying;
    public final int showBlockingDialog;

    /**
     * Copies the seven builder fields at construction, so later edits to the same builder do not
     * change this instance.
     */
    public AdConfigs(AdConfigsBuilder builder) {
        imageDuration = builder.imageDuration;
        autoPlayType = builder.autoPlayType;
        playWithMute = builder.playWithMute;
        autoStopPlay = builder.autoStopPlay;
        goneWhenClose = builder.goneWhenClose;
        keepScreenOnWhenPlaying = builder.keepScreenOnWhenPlaying;
        showBlockingDialog = builder.showBlockingDialog;
    }

    @Override
    public String toString() {
        return "AdConfigs{" +
                "imageDuration=" + imageDuration +
                ", autoPlayType=" + autoPlayType +
                ", playWithMute=" + playWithMute +
                ", autoStopPlay=" + autoStopPlay +
                ", keepScreenOnWhenPlaying=" + keepScreenOnWhenPlaying +
                ", goneWhenClose=" + goneWhenClose +
                ", showBlockingDialog=" + showBlockingDialog +
                '}';
    }

    /**
     * @see DefaultAdConfigsBuilder
     */
    public static abstract class AdConfigsBuilder<T extends AdConfigsBuilder, E extends AdConfigs> {
        /** 图片广告显示时长 */
        public long imageDuration = 8000;
        /**
         * Zero stands for unset: build() turns it into 2 before the config is created.
         */
        public int autoPlayType = 0;
        public int playWithMute = 1;
        public int autoStopPlay = 1;
        public int keepScreenOnWhenPlaying = 1;
        public boolean goneWhenClose = true;
        public int showBlockingDialog = 0;

        @NonNull
        public abstract E create();

        /**
         * Mutates the builder before delegating, so after one build() an unset autoPlayType stays
         * 2 for later builds; for example a value of 0 becomes 2 while a value of 1 is kept as 1.
         */
        @SuppressWarnings("unchecked")
        public E build() {
            // 未指定时使用 2
            if (autoPlayType == 0) {
                autoPlayType = 2;
            }
            return create();
        }

        /**
         * The cast to T holds only when the subclass declares itself as T, as
         * DefaultAdConfigsBuilder does.
         */
        public T setAutoPlayType(int autoPlayType) {
            this.autoPlayType = autoPlayType;
            return (T) this;
        }

        public T setAutoStopPlay(int autoStopPlay) {
            this.autoStopPlay = autoStopPlay;
            return (T) this;
        }

        public T setPlayWithMute(int playWithMute) {
            this.playWithMute = playWithMute;
            return (T) this;
        }
    }

    /**
     * imageDuration, goneWhenClose, keepScreenOnWhenPlaying and showBlockingDialog have no setter
     * here and are changed by assigning the public fields directly.
     */
    public static class DefaultAdConfigsBuilder extends AdConfigsBuilder<DefaultAdConfigsBuilder, AdConfigs> {
        @Override
        @NonNull
        public AdConfigs create() {
            return new AdConfigs(this);
        }

        @Override
        public AdConfigs build() {
            return super.build();
        }

        /**
         * The use* methods delegate to the inherited setters and return this with the concrete
         * builder type.
         */
        public DefaultAdConfigsBuilder usePlayWithMute(int playWithMute) {
            super.setPlayWithMute(playWithMute);
            return this;
        }

        public DefaultAdConfigsBuilder useAutoStopPlay(int autoStopPlay) {
            super.setAutoStopPlay(autoStopPlay);
            return this;
        }

        public DefaultAdConfigsBuilder useAutoPlayType(int autoPlayType) {
            super.setAutoPlayType(autoPlayType);
            return this;
        }
    }
}
