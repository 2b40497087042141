/*
 * Holds a location keyword and an optional latitude and longitude, which JSON stores as two
 * strings passed through EncryptUtils.executeDecryptStringV3. The exact pair 0,0 is treated as
 * absent in both directions. Parsing never sets it, and toJson writes no coordinates when both
 * values are 0.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixtavio.cmn.nt.crypt.EncryptUtils;

import org.json.JSONObject;

import ad.feed.LbsInfo;
import logging.Logger2;

public class LbsInfoImpl extends LbsInfo {
    public final String keyword;
    public final double lat;
    public final double lon;

    public LbsInfoImpl(Builder builder) {
        this.keyword = Builder.getKeyword(builder);
        this.lat = Builder.getLat(builder);
        this.lon = Builder.getLon(builder);
    }

    @Nullable
    public static LbsInfoImpl createFromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Builder builder = new Builder();
            builder.setKeyword(object.optString("keyword"));

            // Values missing from the JSON read as empty strings and fail the check below.
            String latStr = object.optString("lat");
            String lonStr = object.optString("lon");

            // Coordinates are read only when both strings are present. One alone leaves both at 0.
            if (!TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(lonStr)) {
                // If either value fails to decode or parse as a number, both coordinates are
                // skipped, while the keyword is still kept.
                try {
                    double lat = Double.parseDouble(EncryptUtils.executeDecryptStringV3(latStr, 0));
                    double lon = Double.parseDouble(EncryptUtils.executeDecryptStringV3(lonStr, 0));
                    // Only the exact pair 0,0 is skipped. A latitude of 0 with a non-zero
                    // longitude is kept.
                    if (!(lat == 0 && lon == 0)) {
                        builder.setLatLon(lat, lon);
                    }
                } catch (Exception e) {
                    // coordinates that cannot be decoded are left unset
                }
            }

            return builder.build();
        } catch (Exception e) {
            Logger2.error("LbsInfoImpl", "createFromJson", e);
        }
        return null;
    }

    public String getKeyword() {
        return keyword;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    /**
     * Writes lat and lon only when at least one is non-zero and both transformed strings are
     * non-empty; otherwise only keyword appears. The input text is Java's default double
     * formatting of each value.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("keyword", this.keyword);
            if (lat != 0 || lon != 0) {
                String latStr = EncryptUtils.executeDecryptStringV3(lat + "", 0);
                String lonStr = EncryptUtils.executeDecryptStringV3(lon + "", 0);

                // Both keys are written together or not at all, matching createFromJson, which
                // needs both.
                if (!TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(lonStr)) {
                    object.put("lat", latStr);
                    object.put("lon", lonStr);
                }
            }
        } catch (Exception e) {
            Logger2.error("LbsInfoImpl", "toJson", e);
        }
        return object;
    }

    @Override
    public String toString() {
        return "LbsInfoImpl{" +
                "keyword='" + keyword + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                '}';
    }

    public static final class Builder {
        public String keyword;
        public double lat;
        public double lon;

        public Builder() {
        }

        public static String getKeyword(Builder builder) {
            return builder.keyword;
        }

        public Builder setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public static double getLat(Builder builder) {
            return builder.lat;
        }

        /**
         * The only setter for coordinates, so both are always assigned together.
         */
        public Builder setLatLon(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
            return this;
        }

        public static double getLon(Builder builder) {
            return builder.lon;
        }

        public LbsInfoImpl build() {
            return new LbsInfoImpl(this);
        }
    }
}
