/*
 * Maps a tag, an integer type plus a string value, between JSON text and immutable objects built
 * through the nested Builder. Reading goes from a JSON array string through jsonToTags, which
 * hands each element's text to createFromJson. Writing goes the other way through tagsToJsonArray
 * and toJson, so a list written out can be read back in.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.TrackingItem;
import logging.Logger2;

public class Tag2 extends TrackingItem {

    public final int type;
    public final String value;

    public Tag2(Builder builder) {
        this.type = builder.type;
        this.value = builder.value;
    }

    /**
     * Returns null for null or empty text, and for text that does not parse as a JSON object after
     * logging the failure. Absent keys fall back to 0 for type and "" for value.
     */
    @Nullable
    public static Tag2 createFromJson(String tagJson) {
        if (TextUtils.isEmpty(tagJson)) {
            return null;
        }

        Tag2 tag = null;
        try {
            JSONObject jsonObject = new JSONObject(tagJson);
            tag = new Builder()
                    .setType(jsonObject.optInt("type"))
                    .setValue(jsonObject.optString("value"))
                    .build();
        } catch (Exception e) {
            Logger2.error("TagImpl", "createFromJson", e);
        }
        return tag;
    }

    /**
     * Any element that is not a JSON object makes getJSONObject throw. The catch then discards the
     * tags already collected and returns null, so one bad entry loses the whole list. "[]" gives
     * an empty list.
     */
    @Nullable
    public static List<Tag2> jsonToTags(String tagJson) {
        if (TextUtils.isEmpty(tagJson)) {
            return null;
        }

        List<Tag2> tags = null;
        try {
            Tag2 tag;
            tags = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(tagJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                tag = Tag2.createFromJson(jsonArray.getJSONObject(i).toString());
                if (tag != null) {
                    tags.add(tag);
                }
            }
        } catch (Exception e) {
            Logger2.error("TagImpl", "jsonToTags", e);
            return null;
        }
        return tags;
    }

    /**
     * Items of other TrackingItem subclasses are skipped without notice, so a list of three
     * holding one Tag2 yields a one-element array.
     */
    public static JSONArray tagsToJsonArray(List<? extends TrackingItem> tags) {
        if (tags == null) {
            return null;
        }

        JSONArray array = new JSONArray();
        Tag2 tag;
        for (TrackingItem ti : tags) {
            if (ti instanceof Tag2) {
                tag = (Tag2) ti;
                array.put(tag.toJson());
            }
        }
        Logger2.debug("TagImpl", "tagsToJSONArray: " + array.toString());
        return array;
    }

    /**
     * org.json drops a key whose value is null, so a tag with a null value is written without
     * "value" and reads back with "" from createFromJson.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("value", value);
        } catch (Exception e) {
            Logger2.error("TagImpl", "toJson", e);
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        return "TagImpl{"
                + "type="
                + type
                + ", value='"
                + value
                + '\''
                + '}';
    }

    public static final class Builder {
        public int type;
        public String value;

        public Builder() {
        }

        public Tag2 build() {
            return new Tag2(this);
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }
    }
}
