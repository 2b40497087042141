/*
 * Declares an abstract check of an ad uid against optional playback options, which a builder
 * creates with autoplay on and sound on by default.
 */
package app.zalrezo;

import androidx.annotation.Nullable;

public abstract class AdOptionsHandler {

    public static class AdOptions {

        public static class AdOptionsBuilder {

            public boolean autoPlay = true;
            public boolean muted = false;

            public AdOptions build() {
                return new AdOptions(this);
            }

            public AdOptionsBuilder setAutoPlay(boolean autoPlay) {
                this.autoPlay = autoPlay;
                return this;
            }

            public AdOptionsBuilder setMuted(boolean muted) {
                this.muted = muted;
                return this;
            }
        }

        public final boolean autoPlay;
        public final boolean muted;

        /**
         * Copies the builder's values once, so changing the builder afterwards leaves an already
         * built AdOptions unchanged.
         */
        public AdOptions(AdOptionsBuilder builder) {
            this.autoPlay = builder.autoPlay;
            this.muted = builder.muted;
        }
    }

    /**
     * options may be null, so implementations must handle the case where no options are supplied.
     */
    public abstract boolean check(String uid, @Nullable AdOptions options);
}
