/*
 * Holds the fields that describe a live-stream ad entry as immutable values, built through the
 * nested builder and convertible to and from JSON. The builder collects values with chained
 * setters. build passes the builder to the constructor, which copies each field through the
 * builder's static getters. createFromJson reads a JSON string into a builder, and toJson writes
 * the same six keys back, so each reverses the other for non-null values.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import api.BaseLiveInfo;
import logging.Logger2;

/**
 * Each field is final and set once in the constructor, so an instance never changes after build.
 */
public class LiveInfo2 extends BaseLiveInfo {
    public final String liveSdkTransparent;
    public final String liveStreamUrl;
    public final int liveType;
    public final String openRoomId;
    public final int position;
    public final String requestId;


    @Override
    public int getLiveType() {
        return this.liveType;
    }

    @Override
    public String getOpenRoomId() {
        return this.openRoomId;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    @Override
    public String getRequestId() {
        return this.requestId;
    }

    /**
     * Copies the six builder values as they are at this moment. Later setter calls on the same
     * builder do not reach this instance, though they do affect any later build.
     */
    public LiveInfo2(LiveInfoBuilder builder) {
        this.liveStreamUrl = LiveInfoBuilder.getLiveStreamUrl(builder);
        this.liveSdkTransparent = LiveInfoBuilder.getLiveSdkTransparent(builder);
        this.openRoomId = LiveInfoBuilder.getOpenRoomId(builder);
        this.requestId = LiveInfoBuilder.getRequestId(builder);
        this.position = LiveInfoBuilder.getPosition(builder);
        this.liveType = LiveInfoBuilder.getLiveType(builder);
    }

    public String getLiveSdkTransparent() {
        return this.liveSdkTransparent;
    }

    /**
     * Returns null when the input is null or empty, or when it is not a JSON object. Missing keys
     * do not fail: optString gives an empty string and optInt gives 0, so {"openRoomId":"r1"}
     * yields openRoomId "r1", every other string "" and position and liveType 0.
     */
    @Nullable
    public static LiveInfo2 createFromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            LiveInfoBuilder builder = new LiveInfoBuilder();
            builder.setLiveStreamUrl(object.optString("liveStreamUrl"));
            builder.setLiveSdkTransparent(object.optString("liveSdkTransparent"));
            builder.setOpenRoomId(object.optString("openRoomId"));
            builder.setRequestId(object.optString("requestId"));
            builder.setPosition(object.optInt("position"));
            builder.setLiveType(object.optInt("liveType"));
            return builder.build();
        } catch (Exception e) {
            // Parse errors are logged at verbose level and turned into a null result rather than
            // thrown.
            Logger2.v("LiveInfoImpl", "createFromJson", e);
            return null;
        }
    }

    /**
     * A null string field is not written, since JSONObject.put with a null value drops the key.
     * Reading that output back through createFromJson then gives an empty string, not null.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("liveStreamUrl", this.liveStreamUrl);
            json.put("liveSdkTransparent", this.liveSdkTransparent);
            json.put("openRoomId", this.openRoomId);
            json.put("requestId", this.requestId);
            json.put("position", this.position);
            json.put("liveType", this.liveType);
        } catch (Exception e) {
            // Any failure while writing is logged and the object built so far is returned, so the
            // caller always gets a non-null JSONObject.
            Logger2.v("LiveInfoImpl", "toJson", e);
        }
        return json;
    }

    @Override
    public String toString() {
        return "LiveInfoImpl{liveStreamUrl='" + this.liveStreamUrl + '\'' + ", liveSdkTransparent='" + this.liveSdkTransparent + '\'' + ", openRoomId='" + this.openRoomId + '\'' + ", requestId='" + this.requestId + '\'' + ", position=" + this.position + ", liveType=" + this.liveType + '}';
    }

    /**
     * A mutable, reusable collector: fields start as null or 0 and change only when their setters
     * are called, and each setter returns the builder for chaining.
     */
    public static final class LiveInfoBuilder {
        public String liveSdkTransparent;
        public String liveStreamUrl;
        public int liveType;
        public String openRoomId;
        public int position;
        public String requestId;

        public LiveInfoBuilder() {
        }

        public LiveInfoBuilder setLiveStreamUrl(String liveStreamUrl2) {
            this.liveStreamUrl = liveStreamUrl2;
            return this;
        }

        public LiveInfoBuilder setLiveSdkTransparent(String liveSdkTransparent2) {
            this.liveSdkTransparent = liveSdkTransparent2;
            return this;
        }

        public LiveInfoBuilder setOpenRoomId(String openRoomId2) {
            this.openRoomId = openRoomId2;
            return this;
        }

        public LiveInfoBuilder setRequestId(String requestId2) {
            this.requestId = requestId2;
            return this;
        }

        public LiveInfoBuilder setPosition(int position2) {
            this.position = position2;
            return this;
        }

        public LiveInfoBuilder setLiveType(int liveType2) {
            this.liveType = liveType2;
            return this;
        }

        public static String getLiveStreamUrl(LiveInfoBuilder builder) {
            return builder.liveStreamUrl;
        }

        public static String getLiveSdkTransparent(LiveInfoBuilder builder) {
            return builder.liveSdkTransparent;
        }

        public static String getOpenRoomId(LiveInfoBuilder builder) {
            return builder.openRoomId;
        }

        public static String getRequestId(LiveInfoBuilder builder) {
            return builder.requestId;
        }

        public static int getPosition(LiveInfoBuilder builder) {
            return builder.position;
        }

        public static int getLiveType(LiveInfoBuilder builder) {
            return builder.liveType;
        }

        public LiveInfo2 build() {
            return new LiveInfo2(this);
        }
    }
}
