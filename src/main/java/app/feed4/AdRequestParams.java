package app.feed4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Settings of one ad click: the click trace id and feed id its reports carry, whether it starts a
 * download, whether it must first pass the lock-screen check, the ad field reported with it, and
 * who to tell when an interceptor lets it through.
 */
public class AdRequestParams {

    /** Told when an interceptor decides not to hold the click back. */
    public interface UnInterceptCallback {
        void onUnIntercept(@NonNull AdClickListener.AdClickEvent event);
    }

    @Nullable
    public final String clickTraceId;
    @Nullable
    public final String feedId;
    public final boolean downloadAction;
    public final boolean checkLockScreen;
    @Nullable
    public final String adField;
    @Nullable
    public final UnInterceptCallback unInterceptCallback;

    public AdRequestParams(AdRequestParamsBuilder builder) {
        this.clickTraceId = builder.clickTraceId;
        this.feedId = builder.feedId;
        this.downloadAction = builder.downloadAction;
        this.checkLockScreen = builder.checkLockScreen;
        this.adField = builder.adField;
        this.unInterceptCallback = builder.unInterceptCallback;
    }

    @Override
    public String toString() {
        return "AdRequestParams{clickTraceId='" + clickTraceId + "', feedId='" + feedId + "', downloadAction="
                + downloadAction + ", checkLockScreen=" + checkLockScreen + ", adField='" + adField + "'}";
    }

    public static class AdRequestParamsBuilder {
        String clickTraceId;
        String feedId;
        boolean downloadAction;
        boolean checkLockScreen;
        String adField;
        UnInterceptCallback unInterceptCallback;

        public AdRequestParamsBuilder setClickTraceId(@Nullable String clickTraceId) {
            this.clickTraceId = clickTraceId;
            return this;
        }

        public AdRequestParamsBuilder setFeedId(@Nullable String feedId) {
            this.feedId = feedId;
            return this;
        }

        public AdRequestParamsBuilder setDownloadAction(boolean downloadAction) {
            this.downloadAction = downloadAction;
            return this;
        }

        public AdRequestParams build() {
            return new AdRequestParams(this);
        }
    }

    /** The builder under its short name. */
    public static class Builder extends AdRequestParamsBuilder {
        @Override
        public Builder setClickTraceId(@Nullable String clickTraceId) {
            super.setClickTraceId(clickTraceId);
            return this;
        }
    }
}
