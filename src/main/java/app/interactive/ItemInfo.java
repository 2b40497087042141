/*
 * Holds a small set of item values (a type, a heat value with its icon type, and a list of tags)
 * read from a JSON string and written back under the same keys. fromJson fills a Builder and the
 * constructor copies its fields. Parse failures are logged and give null, while toJson logs a
 * failure and returns the keys it wrote before it.
 */
package app.interactive;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import ad.feed.NativeAdUtilities;
import log.Logger2;
import model.GridSpacingDecoration;

public class ItemInfo extends GridSpacingDecoration {
    public final int type;
    public final long heatValue;
    public final String heatIconType;
    public final List<String> tags;

    /**
     * Null or empty input returns null without parsing. Malformed text, or any Exception from the
     * tag helper, is caught and also returns null.
     */
    @Nullable
    public static ItemInfo fromJson(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            final JSONObject jsonObject = new JSONObject(jsonString);
            final Builder builder = new Builder();
            builder.setType(jsonObject.optInt("type"));
            // Read with optInt and then widened to long, so only int-range values come through
            // fromJson intact, while toJson writes the full long.
            builder.setHeatValue(jsonObject.optInt("heatValue"));
            builder.setHeatIconType(jsonObject.optString("heatIconType"));
            // optString returns the JSON text of a "tags" array, which the helper turns into a
            // list; toJson writes the list back as an array under the same key.
            builder.setTags(NativeAdUtilities.jsonToStringList(jsonObject.optString("tags")));
            return builder.build();
        } catch (Exception ex) {
            Logger2.v("ItemInfoImpl", "createFromJson", ex);
        }
        return null;
    }

    public JSONObject toJson() {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("heatValue", heatValue);
            jsonObject.put("heatIconType",heatIconType);
            jsonObject.put("tags",NativeAdUtilities.listToJsonArray(tags));
        } catch (Exception ex) {
            Logger2.v("ItemInfoImpl", "toJson", ex);
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return "ItemInfoImpl{" +
                "type=" + type +
                ", heatValue=" + heatValue +
                ", heatIconType=" + heatIconType +
                ", tags=" + tags +
                '}';
    }

    /**
     * Keeps the builder's list reference rather than a copy.
     */
    public ItemInfo(Builder builder) {
        type = Builder.getType(builder);
        heatValue = Builder.getHeatValue(builder);
        heatIconType = Builder.getHeatIconType(builder);
        tags = Builder.getTags(builder);
    }

    public static final class Builder {
        public int type;
        public long heatValue;
        public String heatIconType;
        public List<String> tags;

        public Builder() {
        }

        public static int getType(Builder builder) {
            return builder.type;
        }

        public static long getHeatValue(Builder builder) {
            return builder.heatValue;
        }

        public static String getHeatIconType(Builder builder) {
            return builder.heatIconType;
        }

        public static List getTags(Builder builder) {
            return builder.tags;
        }

        public ItemInfo build() {
            return new ItemInfo(this);
        }

        public Builder setHeatIconType(String heatIconType) {
            this.heatIconType = heatIconType;
            return this;
        }

        public Builder setHeatValue(long heatValue) {
            this.heatValue = heatValue;
            return this;
        }

        public Builder setTags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }
    }
}
