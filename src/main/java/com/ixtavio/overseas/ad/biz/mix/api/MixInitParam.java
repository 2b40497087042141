/*
 * Holds SDK initialization settings. A Builder extending the shared BaseBuilder collects the
 * context and an optional download config, and build hands it to the private constructor, which
 * first passes it to InitBaseParams and then copies the values into public final fields.
 */
package com.ixtavio.overseas.ad.biz.mix.api;

import android.content.Context;

import com.ixtavio.overseas.ad.api.OapsDownloadConfig;
import com.ixtavio.overseas.ad.cmn.base.InitBaseParams;

import org.jetbrains.annotations.NotNull;

public class MixInitParam extends InitBaseParams {

    /**
     * Builder
     */
    public static class Builder extends BaseBuilder<Builder> {
        private final Context context;
        private OapsDownloadConfig downloadConfig;

        public Builder(@NotNull Context context) {
            super(context);
            this.context = context;
        }

        public MixInitParam build() {
            return new MixInitParam(this);
        }

        /**
         * 设置OapsDownloadConfig
         *
         * @param oappDownloadConfig OapsDownloadConfig
         * @return MixInitParam.Builder
         */
        public Builder setDownloadConfig(OapsDownloadConfig oappDownloadConfig) {
            // Null is accepted; when this is never called the built param's oapsDownloadConfig is
            // null.
            this.downloadConfig = oappDownloadConfig;
            return this;
        }
    }

    private MixInitParam(@NotNull Builder builder) {
        super(builder);
        // The application context is stored here, while the builder kept below still references
        // the context that was passed in.
        this.context = builder.context.getApplicationContext();
        this.oapsDownloadConfig = builder.downloadConfig;
        this.builder = builder;
    }

    public final Context context;
    public final OapsDownloadConfig oapsDownloadConfig;

    protected BaseBuilder<Builder> builder;
}
