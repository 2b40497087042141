/*
 * Declares an abstract dialog that subclasses bind to a view and notify of visibility changes,
 * plus static helpers that turn an ad's JSON into blocking tags and monitor entries.
 * getBlockingTags reads the "blockingTags" array, and parseBlockingTags walks it, recursing into
 * each tag's "tags" array for sub-tags. getClickMonitor and getExposeMonitor hand "clickMonitor"
 * or "exposeMonitor" to parseMonitor with type 502 or 501. BlockingDialogParams carries the JSON,
 * the ad and a FeedbackListener, copied from a ParamsBuilder.
 */
package app.feed3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.feed.api.ad.UniqueAd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.feed.BlockingTag2;
import ad.feed.StatisticMonitor;

import api.BlockingTag;
import api.MonitorSpec;

import logger.Logger2;

public abstract class BlockingDialogBase {

    public abstract void bindView(boolean first, @Nullable View v, @NonNull BlockingDialogParams params);

    public abstract void onDialogVisibilityChanged(boolean visible);

    /**
     * 解析标签数组，子标签"tags"递归解析。
     */
    @Nullable
    public static List<BlockingTag> parseBlockingTags(JSONArray tags) {
        // A null array yields null, so a tag without a "tags" key gets null sub-tags rather than
        // an empty list.
        if (tags == null) {
            return null;
        }
        // An exception at any index discards the partly built list and returns null. A failure
        // inside a nested call only nulls that tag's sub-tags, because the nested call catches its
        // own exception.
        try {
            List<BlockingTag> newTags = new ArrayList<>();
            for (int i = 0; i < tags.length(); i++) {
                JSONObject tag = tags.getJSONObject(i);
                // Missing fields fall back to optInt's 0 and optString's empty string.
                BlockingTag bt = new BlockingTag2.BlockingTagBuilder()
                        .setType(tag.optInt("type"))
                        .setIntId(tag.optInt("id"))
                        .setName(tag.optString("name"))
                        .setDesc(tag.optString("desc"))
                        .setTransparent(tag.optString("transparent"))
                        .setSubTags(parseBlockingTags(tag.optJSONArray("tags")))//递归
                        .setUrl(tag.optString("url"))
                        .build();
                newTags.add(bt);
            }
            return newTags;
        } catch (Exception e) {
            Logger2.v("BlockingDialog", "getBlockingTags", e);
        }
        return null;
    }

    /**
     * Returns null when "blockingTags" is absent or any top-level element fails to parse.
     */
    @Nullable
    public static List<BlockingTag> getBlockingTags(@NonNull JSONObject adData) {
        return parseBlockingTags(adData.optJSONArray("blockingTags"));
    }

    @Nullable
    public static MonitorSpec.MonitorEntry getClickMonitor(@NonNull JSONObject adData) {
        return parseMonitor(502, adData.optJSONObject("clickMonitor"));
    }

    @Nullable
    public static MonitorSpec.MonitorEntry getExposeMonitor(@NonNull JSONObject adData) {
        return parseMonitor(501, adData.optJSONObject("exposeMonitor"));
    }

    /**
     * Returns null when the object or its "urls" array is missing. Otherwise it builds an entry
     * even if both lists stay empty.
     */
    public static MonitorSpec.MonitorEntry parseMonitor(int monitorType, JSONObject cm) {
        if (cm == null) {
            return null;
        }
        JSONArray al = cm.optJSONArray("urls");
        if (al == null) {
            return null;
        }
        List<String> l = new ArrayList<>();
        // An element that getString rejects ends the loop, and the URLs read before it are kept.
        try {
            for (int i = 0; i < al.length(); i++) {
                l.add(al.getString(i));
            }
        } catch (Exception ignore) { }


        // "sdkTypes" is optional, so when it is absent the entry gets an empty type list, not
        // null.
        List<Integer> listType = new ArrayList<>();
        JSONArray lt = cm.optJSONArray("sdkTypes");
        if (lt != null) {
            // A bad element stops the loop but keeps earlier values. For example, [1, "x", 3]
            // yields [1], because getInt fails on "x".
            try {
                for (int i = 0; i < lt.length(); i++) {
                    listType.add(lt.getInt(i));
                }
            } catch (Exception ignore) { }
        }
        MonitorSpec.MonitorEntry monitor = new StatisticMonitor.StatisticMonitorBuilder(monitorType)
                .setMonitorUrls(l).setMonitorSdkTypes(listType).build();

        return monitor;
    }

    /**
     * Callback handed a blocking tag, or null, through BlockingDialogParams.
     */
    public static abstract class FeedbackListener {

        public abstract void onBlockingTagSelected(@Nullable BlockingTag tag);

    }

    public static class BlockingDialogParams {
        public final JSONObject blockingJson;
        public final UniqueAd uniqueAd;
        public final FeedbackListener feedbackListener;

        /**
         * Copies the builder's current fields once, so later changes to that builder do not reach
         * this object.
         */
        public BlockingDialogParams(ParamsBuilder builder) {
            this.blockingJson = ParamsBuilder.getBlockingJson(builder);
            this.uniqueAd = ParamsBuilder.getUniqueAd(builder);
            this.feedbackListener = ParamsBuilder.getFeedbackListener(builder);
        }

        @Override
        public String toString() {
            return "BlockingDialogParams{" +
                    "blockingJSONObject=" + blockingJson +
                    ", uniqueAd=" + uniqueAd +
                    ", onFeedbackListener=" + feedbackListener +
                    '}';
        }

        /**
         * blockingJson is set by assigning the public field directly, because only the ad and the
         * listener have chained setters.
         */
        public static class ParamsBuilder {
            public JSONObject blockingJson;
            public UniqueAd uniqueAd;
            public FeedbackListener feedbackListener;

            public static JSONObject getBlockingJson(ParamsBuilder builder) {
                return builder.blockingJson;
            }

            public static UniqueAd getUniqueAd(ParamsBuilder builder) {
                return builder.uniqueAd;
            }

            public static FeedbackListener getFeedbackListener(ParamsBuilder builder) {
                return builder.feedbackListener;
            }

            /**
             * Each call creates a new params object from the builder's fields at that moment.
             */
            public BlockingDialogParams build() {
                return new BlockingDialogParams(this);
            }

            public ParamsBuilder setFeedbackListener(FeedbackListener feedbackListener) {
                this.feedbackListener = feedbackListener;
                return this;
            }

            public ParamsBuilder setUniqueAd(UniqueAd uniqueAd) {
                this.uniqueAd = uniqueAd;
                return this;
            }
        }
    }


}
