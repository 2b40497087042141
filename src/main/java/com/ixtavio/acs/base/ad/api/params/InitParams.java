/*
 * Holds a fixed set of configuration values: six string identifiers, two long timing values and a
 * download delegate. A caller fills an InitParams.Builder through chained setters, then build()
 * passes the builder to the InitParams constructor, which copies each value into final fields
 * through the builder's package-private static getters. Nothing is validated, so unset strings and
 * the delegate stay null and unset longs stay 0.
 */
package com.ixtavio.acs.base.ad.api.params;

import com.ixtavio.acs.base.ad.api.delegate.IDownloadDelegate;

public class InitParams {



    /**
     * Every field is final and assigned only in the constructor, so a built InitParams never
     * changes; downloadDelegate refers to the same delegate object the builder held.
     */
    public final String ssoId;
    public final String systemId;
    public final String category;
    public final String channel;
    public final String enterId;
    public final String appId;
    public final long activeTime;
    public final long pullAdListDelayTime;
    public final IDownloadDelegate downloadDelegate;


    /**
     * Takes a snapshot: changing the builder after this runs does not affect the built object.
     * Being public, it can also be called directly with a Builder instead of through build().
     */
    public InitParams(Builder builder) {

        this.ssoId = Builder.getSsoId(builder);
        this.systemId = Builder.getSystemId(builder);
        this.category = Builder.getCategory(builder);
        this.channel = Builder.getChannel(builder);
        this.enterId = Builder.getEnterId(builder);
        this.appId = Builder.getAppId(builder);
        this.activeTime = Builder.getActiveTime(builder);
        this.pullAdListDelayTime = Builder.getPullAdListDelayTime(builder);
        this.downloadDelegate = Builder.getDownloadDelegate(builder);

    }

    /**
     * Null strings and a null delegate print as null; a non-null delegate prints through its own
     * toString.
     */
    @Override
    public String toString() {
        return "InitParams{" +
                "ssoId='" + ssoId + '\'' +
                ", systemId='" + systemId + '\'' +
                ", category='" + category + '\'' +
                ", channel='" + channel + '\'' +
                ", enterId='" + enterId + '\'' +
                ", appId='" + appId + '\'' +
                ", activeTime=" + activeTime +
                ", pullAdListDelayTime=" + pullAdListDelayTime +
                ", downloadDelegate=" + downloadDelegate +
                '}';
    }

    /**
     * Mutable and not synchronized; each setter overwrites the previous value, accepts null, and
     * returns this same builder so calls can be chained.
     */
    public static class Builder {


        private String ssoId;
        private String systemId;
        private String category;
        private String channel;
        private String enterId;
        private String appId;
        private long activeTime;
        private long pullAdListDelayTime;
        private IDownloadDelegate downloadDelegate;



        public Builder setSsoId(String ssoId) {
            this.ssoId = ssoId;
            return this;
        }


        public Builder setSystemId(String systemId) {
            this.systemId = systemId;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setEnterId(String enterId) {
            this.enterId = enterId;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setPullAdListDelayTime(long pullAdListDelayTime) {
            this.pullAdListDelayTime = pullAdListDelayTime;
            return this;
        }

        public Builder setActiveTime(long activeTime) {
            this.activeTime = activeTime;
            return this;
        }

        public Builder setDownloadDelegate(IDownloadDelegate downloadDelegate) {
            this.downloadDelegate = downloadDelegate;
            return this;
        }



        /**
         * These static getters let the outer constructor read the private fields; being
         * package-private, they are not reachable from outside this package.
         */
        static String getSsoId(Builder builder) {
            return builder.ssoId;
        }


        static String getSystemId(Builder builder) {
            return builder.systemId;
        }

        static String getCategory(Builder builder) {
            return builder.category;
        }

        static String getChannel(Builder builder) {
            return builder.channel;
        }

        static String getEnterId(Builder builder) {
            return builder.enterId;
        }

        static String getAppId(Builder builder) {
            return builder.appId;
        }


        static long getPullAdListDelayTime(Builder builder) {
            return builder.pullAdListDelayTime;
        }

        static long getActiveTime(Builder builder) {
            return builder.activeTime;
        }

        static IDownloadDelegate getDownloadDelegate(Builder builder) {
            return builder.downloadDelegate;
        }


        /**
         * Each call creates a new, independent InitParams, so one builder can be changed and built
         * again.
         */
        public InitParams build() {
            return new InitParams(this);
        }

    }
}
