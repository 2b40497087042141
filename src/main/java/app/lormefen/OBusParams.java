/*
 * Holds the app credentials (id, key and secret) and an optional map of custom headers, all filled
 * in through the nested Builder. Builder setters return the builder for chaining, and build()
 * copies the builder's current field values into a new instance. Equality and hashing look only at
 * the three credential fields.
 */
package app.lormefen;

import java.util.Map;
import java.util.Objects;

public class OBusParams {
    public long appId;
    public String appKey;
    public String appSecret;
    /**
     * The map reference is stored as given and is not compared in equals.
     */
    public Map<String, Object> customHeader;

    /**
     * Field values are read once, so changing the builder afterwards does not affect this
     * instance.
     */
    public OBusParams(Builder builder) {
        this.appId = builder.appId;
        this.appKey = builder.appKey;
        this.appSecret = builder.appSecret;
        this.customHeader = builder.customHeader;
    }

    public long getAppId() {
        return this.appId;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public String getAppSecret() {
        return this.appSecret;
    }

    public Map<String, Object> getCustomHeader() {
        return this.customHeader;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OBusParams that = (OBusParams) object;
        // This object's appKey and appSecret are dereferenced, so they must be non-null. Two
        // instances with different customHeader maps still compare equal.
        if (this.appId != that.appId || !this.appKey.equals(that.appKey) || !this.appSecret.equals(that.appSecret)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, which keeps equal instances at the same hash.
        return Objects.hash(new Object[]{Long.valueOf(this.appId), this.appKey, this.appSecret});
    }

    @Override
    public String toString() {
        return "OBusParams{appId=" + this.appId + ", appKey='" + this.appKey + '\'' + ", appSecret='" + this.appSecret + '\'' + ", customHeader='" + this.customHeader + '\'' + '}';
    }

    public static final class Builder {
        public long appId;
        public String appKey;
        public String appSecret;
        public Map<String, Object> customHeader;

        public OBusParams build() {
            return new OBusParams(this);
        }

        /**
         * Sets all three credentials together; a later call overwrites all of them.
         */
        public Builder setCredentials(long appId2, String appKey2, String appSecret2) {
            this.appId = appId2;
            this.appKey = appKey2;
            this.appSecret = appSecret2;
            return this;
        }

        public Builder setCustomHeader(Map<String, Object> customHeader2) {
            this.customHeader = customHeader2;
            return this;
        }
    }
}
