package stat;

/**
 * One stat event of the ad SDK (a playback error of an ad player, ...): its code, type, source,
 * extra value and message. It is handed to the SDK's error reporter, which logs it.
 */
public class StatEvent {
    public final int code;
    public final String type;
    public final String source;
    public final int extra;
    public final String message;

    public StatEvent(Builder builder) {
        this.code = builder.code;
        this.type = builder.type;
        this.source = builder.source;
        this.extra = builder.extra;
        this.message = builder.message;
    }

    @Override
    public String toString() {
        return "StatEvent{code=" + code + ", type='" + type + "', source='" + source + "', extra=" + extra
                + ", message='" + message + "'}";
    }

    public static class Builder {
        private int code;
        private String type;
        private String source;
        private int extra;
        private String message;

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setExtra(int extra) {
            this.extra = extra;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public StatEvent build() {
            return new StatEvent(this);
        }
    }
}
