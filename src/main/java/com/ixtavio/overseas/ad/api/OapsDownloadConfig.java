/*
 * Download settings built through a fluent Builder. Setters fill the builder's fields, build()
 * passes the builder to the constructor, and the constructor copies each field through static
 * getters into public final fields. Any value that is never set stays null.
 */
package com.ixtavio.overseas.ad.api;

/**
 * OAPS下载配置
 */
public class OapsDownloadConfig {
    /**
     * 下载标志 内部使用
     */
    public final String key;

    /**
     * 下载标志密钥 内部使用
     */
    public final String secret;

    /**
     * 下载的基准pkg 内部使用
     */
    public final String basePkg;

    /**
     * 自定义下载路径 内部使用
     */
    public final String saveDir;

    /**
     * The constructor is public, so a config can also be made directly from a builder. Because the
     * fields are final and strings are immutable, later builder changes do not alter a config that
     * is already built.
     */
    public OapsDownloadConfig(Builder builder) {
        this.key = Builder.getKey(builder);
        this.secret = Builder.getSecret(builder);
        this.basePkg = Builder.getBasePkg(builder);
        this.saveDir = Builder.getSaveDir(builder);
    }

    @Override
    public String toString() {
        return "OapsDownloadConfig{" +
                "key='" + key + '\'' +
                ", secret='" + secret + '\'' +
                ", basePkg='" + basePkg + '\'' +
                ", saveDir='" + saveDir + '\'' +
                '}';
    }


    /**
     * Each setter returns this so calls can chain, e.g. new
     * Builder().setKey(k).setBasePkg(p).build(). A builder can be reused, and each build() creates
     * a new snapshot.
     */
    public static class Builder {
        private String key;
        private String secret;
        private String basePkg;
        private String saveDir = null;

        public Builder() {
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        public Builder setBasePkg(String basePkg) {
            this.basePkg = basePkg;
            return this;
        }

        public Builder setSaveDir(String saveDir) {
            this.saveDir = saveDir;
            return this;
        }

        static String getKey(Builder builder) {
            return builder.key;
        }

        static String getSecret(Builder builder) {
            return builder.secret;
        }

        static String getBasePkg(Builder builder) {
            return builder.basePkg;
        }

        static String getSaveDir(Builder builder) {
            return builder.saveDir;
        }

        public OapsDownloadConfig build() {
            return new OapsDownloadConfig(this);
        }
    }

}
