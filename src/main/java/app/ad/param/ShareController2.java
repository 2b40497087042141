/*
 * Supplies share callbacks and ShareData, the payload passed to onShareData. The base callbacks do
 * nothing and return 3 unless a subclass overrides them. ShareData is immutable once built through
 * ShareDataBuilder. It converts to and from a JSON string with the keys title, description, url
 * and imageUrl; fromJson falls back to a caller-given url and catches its own parse errors.
 */
package app.ad.param;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONObject;

import app.feed.log.Logger2;

/**
 * 分享交互监听。
 */
public class ShareController2 {
    /**
     * Returns 3 without using its arguments; subclasses override it to handle a share.
     */
    public int onShare(@NonNull Context context, @NonNull String type, int channel, @Nullable Map<String, String> feedParamsMap) {
        return 3;
    }

    /**
     * Likewise returns 3 and ignores the share data, action id and position id.
     */
    public int onShareData(@NonNull Context context, @NonNull ShareData shareData, int shareActionId, int adPosId, @Nullable Map<String, String> feedParamsInfo){
        return 3;
    }

    public static class ShareData {
        /**
         * 标题
         */
        @Nullable
        public final String title;
        /**
         * 内容
         */
        @Nullable
        public final String description;
        /**
         * target url
         */
        @NonNull
        public final String url;
        /**
         * 分享图片
         */
        @Nullable
        public final String imageUrl;

        /**
         * Copies the four builder fields as they are, including any null.
         */
        public ShareData(ShareDataBuilder builder) {
            title = builder.title;
            description = builder.description;
            url = builder.url;
            imageUrl = builder.imageUrl;
        }

        public static final class ShareDataBuilder {
            public String title;
            public String description;
            public String url;
            public String imageUrl;

            public ShareDataBuilder setTitle(@Nullable String title) {
                this.title = title;
                return this;
            }

            public ShareDataBuilder setDescription(@Nullable String description) {
                this.description = description;
                return this;
            }

            public ShareDataBuilder setUrl(@NonNull String url) {
                this.url = url;
                return this;
            }

            public ShareDataBuilder setImageUrl(@Nullable String imageUrl) {
                this.imageUrl = imageUrl;
                return this;
            }

            /**
             * Can be called repeatedly; each call makes a separate ShareData from the current
             * builder values.
             */
            public ShareData build() {
                return new ShareData(this);
            }
        }

        /**
         * Android's JSONObject.put drops a key whose value is null, so unset fields are absent
         * from the output rather than written as null. Any exception is logged and yields an empty
         * string.
         */
        public String toJson() {
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("title", title);
                jSONObject.put("description", description);
                jSONObject.put("url", url);
                jSONObject.put("imageUrl", imageUrl);
                return jSONObject.toString();
            } catch (Exception e) {
                Logger2.error("WebInteractionListener", "toJson", e);
                return "";
            }
        }

        @Override
        public String toString() {
            return "ShareData{" +
                    "title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", url='" + url + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    '}';
        }

        /**
         * Starts the url at defaultUrl and lets only non-empty JSON values override fields.
         * optString gives an empty string for a missing key, so missing keys change nothing. For
         * example, {"title":"Hi"} with defaultUrl d yields title Hi, url d, and null description
         * and imageUrl. A parse failure is logged, and the result keeps only defaultUrl.
         */
        public static ShareData fromJson(String json, String defaultUrl) {
            ShareDataBuilder builder = new ShareDataBuilder();
            builder.setUrl(defaultUrl);
            try {
                JSONObject jSONObject = new JSONObject(json);
                String title = jSONObject.optString("title");
                String description = jSONObject.optString("description");
                String url = jSONObject.optString("url");
                String imageUrl = jSONObject.optString("imageUrl");
                if (!TextUtils.isEmpty(title)) {
                    builder.setTitle(title);
                }
                if (!TextUtils.isEmpty(description)) {
                    builder.setDescription(description);
                }
                if (!TextUtils.isEmpty(url)) {
                    builder.setUrl(url);
                }
                if (!TextUtils.isEmpty(imageUrl)) {
                    builder.setImageUrl(imageUrl);
                }
            } catch (Exception e) {
                Logger2.error("WebInteractionListener", "fromJson", e);
            }
            return builder.build();
        }
    }
}
