/*
 * An immutable record of one stat event, filled through its Builder. The six core values are
 * required by the Builder's constructor, and the other four are optional setters. The event copies
 * every value once, when build() runs.
 */
package tracking;

/**
 * One stat event as parsed from its map: event id, url, return code (-1: none), request and
 * main-thread times, channel, creation time, extra text, network type and app version code.
 */
public class StatEvent {
    public final String evtId;
    public final String url;
    public final long ret;
    public final long rt;
    public final long mt;
    public final String chn;
    public final long createTime;
    public final String ext;
    public final String net;
    public final String versionCode;

    /**
     * Values are read from the builder at this moment; later setter calls on that builder do not
     * reach this event.
     */
    public StatEvent(Builder builder) {
        this.evtId = builder.evtId;
        this.url = builder.url;
        this.ret = builder.ret;
        this.rt = builder.rt;
        this.mt = builder.mt;
        this.chn = builder.chn;
        this.createTime = builder.createTime;
        this.ext = builder.ext;
        this.net = builder.net;
        this.versionCode = builder.versionCode;
    }

    public static class Builder {
        private final String evtId;
        private final String url;
        private final long ret;
        private final long rt;
        private final long mt;
        private final String chn;
        /**
         * Defaults to the clock when the Builder is created, not when build() runs. For example, a
         * builder made at 1000 ms and built at 1500 ms gives createTime 1000 unless setCreateTime
         * is called.
         */
        private long createTime = System.currentTimeMillis();
        /**
         * ext, net and versionCode stay null unless their setters are called.
         */
        private String ext;
        private String net;
        private String versionCode;

        public Builder(String evtId, String url, long ret, long rt, long mt, String chn) {
            this.evtId = evtId;
            this.url = url;
            this.ret = ret;
            this.rt = rt;
            this.mt = mt;
            this.chn = chn;
        }

        /**
         * Each setter returns this builder so calls can be chained.
         */
        public Builder setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder setExt(String ext) {
            this.ext = ext;
            return this;
        }

        public Builder setNet(String net) {
            this.net = net;
            return this;
        }

        public Builder setVersionCode(String versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        /**
         * Every call makes a new event, so one builder can yield several events that share its
         * values and createTime.
         */
        public StatEvent build() {
            return new StatEvent(this);
        }
    }
}
