/*
 * Holds the two flags and the delay that decide whether exposure and play events are reported,
 * parsed from and written back to JSON. fromJson fills a builder whose build call hands its values
 * to the constructor, and the fields are final after that. isPlayEnabled combines all three
 * values, so play reporting also depends on exposure being enabled.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import logging.Logger2;

@SuppressWarnings({"SameParameterValue", "WeakerAccess"})
public class BrandReportStrategy extends api.AdTrackInfo.Strategy {

    // False when "exposeNew" is missing or not a boolean, since optBoolean defaults to false;
    // org.json also accepts the string "true".
    public final boolean exposeNew;
    public final boolean playNew;
    // 0 when absent or not numeric, which by itself makes isPlayEnabled return false.
    public final int playDelay;

    @Nullable
    public static BrandReportStrategy fromJson(String json) {
        // Null or empty text and text that is not a JSON object yield null, with the parse error
        // logged.
        if (TextUtils.isEmpty(json)) return null;
        try {
            final JSONObject jsonObject = new JSONObject(json);
            return new BrandReportStrategyBuilder()
                    .setExposeNew(jsonObject.optBoolean("exposeNew"))
                    .setPlayNew(jsonObject.optBoolean("playNew"))
                    .setPlayDelay(jsonObject.optInt("playDelay"))
                    .build();
        } catch (Exception e) {
            Logger2.logException("BrandReportStrategyImpl", "createFromJson", e);
            return null;
        }
    }

    /**
     * 是否允许 E：曝光
     */
    @Override
    public boolean isExposeEnabled() {
        return exposeNew;
    }

    /**
     * RD：播放延时
     */
    @Override
    public int getPlayDelay() {
        return playDelay;
    }

    /**
     * 是否允许播放上报：需同时允许曝光与播放，且播放延时大于 0
     */
    @Override
    public boolean isPlayEnabled() {
        // Example: exposeNew true, playNew true and playDelay 3 give true; the same flags with
        // playDelay 0 or a negative value give false.
        return exposeNew && playNew && playDelay > 0;
    }

    // Uses the same keys fromJson reads, so the result parses back into a strategy with the same
    // three values.
    public JSONObject toJson() {
        final JSONObject object = new JSONObject();
        try {
            object.put("exposeNew", exposeNew);
            object.put("playNew", playNew);
            object.put("playDelay", playDelay);
        } catch (Exception e) {
            Logger2.logException("BrandReportStrategyImpl", "toJson", e);
        }
        return object;
    }

    @Override
    public String toString() {
        return "BRS{" +
                "ERN=" + exposeNew +
                ", PBN=" + playNew +
                ", PRD=" + playDelay +
                '}';
    }

    // Copies the builder's values, so later changes to the builder do not affect this instance.
    public BrandReportStrategy(BrandReportStrategyBuilder builder) {
        this.exposeNew = BrandReportStrategyBuilder.getExposeNew(builder);
        this.playNew = BrandReportStrategyBuilder.getPlayNew(builder);
        this.playDelay = BrandReportStrategyBuilder.getPlayDelay(builder);
    }

    // Unset fields stay false or 0, so an empty builder builds a strategy for which
    // isExposeEnabled and isPlayEnabled both return false.
    @SuppressWarnings("unused")
    public static final class BrandReportStrategyBuilder {
        public boolean exposeNew;
        public boolean playNew;
        public int playDelay;

        public BrandReportStrategyBuilder setExposeNew(boolean exposeNew) {
            this.exposeNew = exposeNew;
            return this;
        }

        public static boolean
        getExposeNew(BrandReportStrategyBuilder builder) {
            return builder.exposeNew;
        }

        public BrandReportStrategyBuilder setPlayNew(boolean playNew) {
            this.playNew = playNew;
            return this;
        }

        public static boolean
        getPlayNew(BrandReportStrategyBuilder builder) {
            return builder.playNew;
        }

        public BrandReportStrategyBuilder setPlayDelay(int playDelay) {
            this.playDelay = playDelay;
            return this;
        }

        public static int
        getPlayDelay(BrandReportStrategyBuilder builder) {
            return builder.playDelay;
        }

        public BrandReportStrategy build() {
            return new BrandReportStrategy(this);
        }

        public BrandReportStrategyBuilder() {
        }
    }

}
