/*
 * Immutable initialization parameters built through a nested Builder. The builder collects a
 * browser flag and an optional OAPS download config on top of the base builder's settings. build()
 * hands the builder to the private constructor, which copies both values into final fields. Later
 * builder calls therefore don't change an instance that was already built.
 */
package com.ixtavio.overseas.ad.api.params;

import android.content.Context;

import com.ixtavio.overseas.ad.api.OapsDownloadConfig;
import com.ixtavio.overseas.ad.cmn.base.InitBaseParams;

import org.jetbrains.annotations.NotNull;

/**
 * if asset box，you must fill in oapsDownloadConfig
 */
public class InitParams extends InitBaseParams {

    public final boolean isBrowser;

    public final OapsDownloadConfig oapsDownloadConfig;

    private InitParams(Builder builder) {
        super(builder);
        this.isBrowser = Builder.getIsBrowser(builder);
        this.oapsDownloadConfig = Builder.getOapsDownloadConfig(builder);
    }

    public static final class Builder extends BaseBuilder<Builder> {

        /**
         * Defaults to false when isBrowser(...) is never called; the config below defaults to
         * null.
         */
        private boolean isBrowser = false;

        private OapsDownloadConfig oapsDownloadConfig;

        public Builder(@NotNull Context context) {
            super(context);
        }

        /**
         * Static accessors let the outer constructor read the builder's private fields.
         */
        static boolean getIsBrowser(Builder builder) {
            return builder.isBrowser;
        }

        static OapsDownloadConfig getOapsDownloadConfig(Builder builder) {
            return builder.oapsDownloadConfig;
        }

        public InitParams build() {
            return new InitParams(this);
        }

        /**
         * gp false，ThirdParty true
         *
         * @param isBrowser
         * @return
         */
        public Builder isBrowser(boolean isBrowser) {
            this.isBrowser = isBrowser;
            return this;
        }

        /**
         * if asset box，you must fill in
         */
        public Builder setOapsDownloadConfig(OapsDownloadConfig oapsDownloadConfig) {
            this.oapsDownloadConfig = oapsDownloadConfig;
            return this;
        }
    }

    @Override
    public String toString() {
        return "InitParams{" +
                "isBrowser=" + isBrowser +
                ", oapsDownloadConfig=" + oapsDownloadConfig +
                "} " + super.toString();
    }
}
