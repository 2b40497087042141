/*
 * Holds a label's name and two color integers, one for day and one for night, read from and
 * written to a flat JSON object through a small Builder.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import api.Labels;
import logging.Logger2;

public class LabelImpl extends Labels.Label {
    public final String name;
    public final int dayColor;
    public final int nightColor;

    public LabelImpl(Builder builder) {
        this.name = Builder.getName(builder);
        this.dayColor = Builder.getDayColor(builder);
        this.nightColor = Builder.getNightColor(builder);
    }

    /**
     * Returns null for empty text or unparsable JSON. Missing keys give an empty name and color 0,
     * so the label is still built.
     */
    @Nullable
    public static LabelImpl createFromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            JSONObject object = new JSONObject(json);
            Builder builder = new Builder();
            builder.setName(object.optString("name"));
            builder.setDayColor(object.optInt("dayColor"));
            builder.setNightColor(object.optInt("nightColor"));
            return builder.build();
        } catch (Exception e) {
            Logger2.error("LabelImpl", "createFromJson", e);
        }

        return null;
    }

    /**
     * Writes the three keys createFromJson reads, so the output parses back to equal values. A
     * null name removes the key instead of writing a value.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("name", this.name);
            object.put("dayColor", this.dayColor);
            object.put("nightColor", this.nightColor);
        } catch (Exception e) {
            Logger2.error("LabelImpl", "toJson", e);
        }
        return object;
    }

    @Override
    public String toString() {
        return "LabelImpl{" +
                "name='" + name + '\'' +
                ", dayColor=" + dayColor +
                ", nightColor=" + nightColor +
                '}';
    }

    /**
     * Unset fields stay null or 0, and build copies them without any checks.
     */
    public static final class Builder {
        public String name;
        public int dayColor;
        public int nightColor;

        public Builder() {
        }

        public static String getName(Builder builder) {
            return builder.name;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public static int getDayColor(Builder builder) {
            return builder.dayColor;
        }

        public Builder setDayColor(int dayColor) {
            this.dayColor = dayColor;
            return this;
        }

        public static int getNightColor(Builder builder) {
            return builder.nightColor;
        }

        public Builder setNightColor(int nightColor) {
            this.nightColor = nightColor;
            return this;
        }

        public LabelImpl build() {
            return new LabelImpl(this);
        }
    }
}
