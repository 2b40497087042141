package app.zalrezo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.feed.api.ad.UniqueAd;

import app.ad.param.BaseRequest2;

/**
 * The feed ad SDK's native side: builds the bytes the app sends with its own content request,
 * and turns the ad bytes that come back for a slot into an ad.
 */
public abstract class FeedAdNative {

    /** Settings of a native ad loader; the loader needs none beyond its context. */
    public static class NativeAdConfig {
        @Override
        public String toString() {
            return "NativeAdConfig{}";
        }
    }

    /** Where an ad was asked for: its slot (pos id), module, position, page and request id. */
    public static class AdRequestInfo {
        @Nullable
        public final String posId;
        @Nullable
        public final String moduleId;
        public final int posIndex;
        public final int pageIndex;
        @Nullable
        public final String requestId;

        public AdRequestInfo(Builder builder) {
            this.posId = builder.posId;
            this.moduleId = builder.moduleId;
            this.posIndex = builder.posIndex;
            this.pageIndex = builder.pageIndex;
            this.requestId = builder.requestId;
        }

        @Override
        public String toString() {
            return "AdRequestInfo{posId='" + posId + "', moduleId='" + moduleId + "', posIndex=" + posIndex
                    + ", pageIndex=" + pageIndex + ", requestId='" + requestId + "'}";
        }

        public static class Builder {
            public final String posId;
            public final String moduleId;
            public final int posIndex;
            public final String requestId;
            public int pageIndex;

            public Builder(@Nullable String posId, @Nullable String moduleId, int posIndex, @Nullable String requestId) {
                this.posId = posId;
                this.moduleId = moduleId;
                this.posIndex = posIndex;
                this.requestId = requestId;
            }

            public AdRequestInfo build() {
                return new AdRequestInfo(this);
            }
        }
    }

    /** The ad carried by the bytes that came back for one slot; null when there is none. */
    @Nullable
    public abstract UniqueAd addFeedAd(@NonNull BaseRequest2 baseRequest, @NonNull AdRequestInfo adInfo, @NonNull byte[] adBytes);

    /** The bytes to send with the content request; empty when there are none. */
    @NonNull
    public abstract byte[] createRequest(@NonNull BaseRequest2 baseRequest);

    /** Same as addFeedAd, under the name AtlasRepo calls. */
    public UniqueAd createUniqueAd(@NonNull BaseRequest2 baseRequest, @NonNull AdRequestInfo adInfo, @NonNull byte[] adBytes) {
        return addFeedAd(baseRequest, adInfo, adBytes);
    }

    /** The SDK request bytes sent along with a media request (see createRequest). */
    public byte[] buildSdkTransparent(@NonNull BaseRequest2 baseRequest) {
        return createRequest(baseRequest);
    }

    /** Reads the ad that came back with a media response (see addFeedAd). */
    public UniqueAd parseUniqueAd(@NonNull BaseRequest2 baseRequest, @NonNull AdRequestInfo adInfo, @NonNull byte[] adBytes) {
        return addFeedAd(baseRequest, adInfo, adBytes);
    }

    /** Adds a feed ad, under the name the double stream repo calls. */
    public UniqueAd loadUniqueAd(@NonNull BaseRequest2 baseRequest, @NonNull AdRequestInfo adInfo, @NonNull byte[] adBytes) {
        return addFeedAd(baseRequest, adInfo, adBytes);
    }

    /** The feed ad of a request, under the name the video repo fetches it. */
    public UniqueAd fetchUniqueAd(@NonNull BaseRequest2 baseRequest, @NonNull AdRequestInfo adInfo, @NonNull byte[] adBytes) {
        return addFeedAd(baseRequest, adInfo, adBytes);
    }
}
