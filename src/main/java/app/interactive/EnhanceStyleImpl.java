/*
 * Holds a style description parsed from JSON: a numeric id, a type string and a map from style
 * keys to file values. createFromJson reads the JSON into the nested builder, and build hands that
 * builder to the private constructor. toJson writes the same three keys back out, so
 * createFromJson can read its output again. getStyleFile is the lookup this class provides for the
 * base class.
 */
package app.interactive;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import ad.feed.NativeAdUtilities;

import interactive.AdExtras;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import logging.Logger2;

public class EnhanceStyleImpl extends AdExtras {

    private final long id;
    private final String type;
    private final Map<String, String> styleFiles = new HashMap<>();

    /**
     * Returns null for empty input, and also when parsing throws, in which case the error is only
     * logged. Missing keys do not fail: optLong gives 0 and optString gives an empty string. A
     * nested styleInfo object reaches jsonToMap as its JSON text.
     */
    @Nullable
    public static EnhanceStyleImpl createFromJson(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        EnhanceStyleImpl result = null;
        try {
            JSONObject json = new JSONObject(value);
            result = new EnhanceStyleImpl.EnhanceStyleBuilder()
                    .setId(json.optLong("id"))
                    .setType(json.optString("type"))
                    .setStyleFiles(NativeAdUtilities.jsonToMap(json.optString("styleInfo")))
                    .build();
        } catch (Exception e) {
            Logger2.v("EnhanceStyleImpl", "createFromJson", e);
        }
        return result;
    }

    private EnhanceStyleImpl(EnhanceStyleBuilder builder) {
        this.id = builder.getId(builder);
        this.type = builder.getType(builder);
        // The builder's map is null unless setStyleFiles was called, so the copy is guarded.
        // Copying the entries into this object's own map means later changes to the builder's map
        // do not reach this object.
        if (builder.getStyleFiles(builder) != null) {
            this.styleFiles.putAll(builder.getStyleFiles(builder));
        }
    }

    @Override
    public String getStyleFile(String key) {
        // A null or empty key yields null without consulting the map.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return styleFiles.get(key);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", this.id);
            json.put("type", this.type);
            json.put("styleInfo", NativeAdUtilities.mapToJsonObject(this.styleFiles));
        } catch (Exception e) {
            Logger2.v("EnhanceStyleImpl", "toJson", e);
        }
        return json;
    }

    @Override
    public String toString() {
        return "EnhanceStyleImpl{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", styleFiles=" + styleFiles +
                '}';
    }

    public static final class EnhanceStyleBuilder {
        private long id;
        private String type;
        private Map<String, String> styleFiles;

        public EnhanceStyleBuilder() {
        }

        private static long getId(EnhanceStyleBuilder builder) {
            return builder.id;
        }

        private static String getType(EnhanceStyleBuilder builder) {
            return builder.type;
        }

        private static java.util.Map getStyleFiles(EnhanceStyleBuilder builder) {
            return builder.styleFiles;
        }

        public EnhanceStyleImpl build() {
            return new EnhanceStyleImpl(this);
        }

        public EnhanceStyleBuilder setId(long v) {
            this.id = v;
            return this;
        }

        public EnhanceStyleBuilder setStyleFiles(Map<String, String> v) {
            this.styleFiles = v;
            return this;
        }

        public EnhanceStyleBuilder setType(String v) {
            this.type = v;
            return this;
        }
    }
}
