/*
 * Describes a coupon parsed from JSON: a type code, a value amount and a threshold amount,
 * formatted strings for both amounts, and text fields for time, unit, limit and title.
 * createFromJson fills the nested builder, whose amount setters also compute the formatted strings
 * through FeedUtilities.formatAmount. build passes the builder to the private constructor, which
 * copies every field. isValid and isThresholdMet read only the numeric amounts and text, and
 * toJson writes the raw fields back under the same keys that createFromJson reads.
 */
package app.interactive;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import interaction.BaseInteractiveCoupon;

import org.json.JSONObject;

import logging.Logger2;

import app.feed.util.FeedUtilities;

public class InteractiveCouponImpl extends BaseInteractiveCoupon {

    private final int type;

    private final double couponValue;

    private final double couponThreshold;

    /**
     * The formatted strings are set only by the builder's amount setters and are not written by
     * toJson, so reading the JSON back recomputes them from the amounts.
     */
    private final String formattedCouponValue;

    private final String formattedCouponThreshold;

    private final String couponTime;

    private final String couponUnit;

    private final String couponLimit;

    private final String couponTitle;


    /**
     * Returns null for empty input or on any parse failure, which is only logged. Absent numeric
     * keys are not errors: optInt gives type 0 and optDouble gives NaN, which then fails the
     * positive checks in isValid and isThresholdMet.
     */
    @Nullable
    public static InteractiveCouponImpl createFromJson(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        InteractiveCouponImpl result = null;
        try {
            JSONObject json = new JSONObject(value);
            result = new CouponBuilder().setType(json.optInt("couponType"))
                    .setCouponValue(json.optDouble("couponValue"))
                    .setCouponThreshold(json.optDouble("couponThreshold"))
                    .setCouponTime(json.optString("couponTime"))
                    .setCouponUnit(json.optString("couponUnit"))
                    .setCouponLimit(json.optString("couponLimit"))
                    .setCouponTitle(json.optString("couponTitle"))
                    .build();
        } catch (Throwable e) {
            Logger2.v("InteractiveCouponImpl", "createFromJson", e);
        }
        return result;
    }

    private InteractiveCouponImpl(CouponBuilder couponBuilder) {
        this.type = couponBuilder.type;
        this.couponValue = couponBuilder.couponValue;
        this.couponThreshold = couponBuilder.couponThreshold;
        this.couponTime = couponBuilder.couponTime;
        this.formattedCouponValue = couponBuilder.formattedCouponValue;
        this.formattedCouponThreshold = couponBuilder.formattedCouponThreshold;
        this.couponUnit = couponBuilder.couponUnit;
        this.couponLimit = couponBuilder.couponLimit;
        this.couponTitle = couponBuilder.couponTitle;
    }

    /**
     * A coupon counts as valid only with a positive value and a non-empty unit and title. NaN
     * compares false with zero, so a coupon whose value was missing is never valid.
     */
    public boolean isValid() {
        return this.couponValue > 0
                && !TextUtils.isEmpty(this.couponUnit)
                && !TextUtils.isEmpty(this.couponTitle);
    }

    /**
     * True when both amounts are positive and the value does not exceed the threshold. For
     * example, value 5 with threshold 10 gives true, value 10 with threshold 5 gives false, and a
     * missing threshold, read as NaN, gives false.
     */
    public boolean isThresholdMet() {
        return (this.couponValue > 0 && this.couponThreshold > 0)
                && (this.couponValue <= this.couponThreshold);
    }

    @NonNull
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("couponType", this.type);
            // put rejects NaN, so an amount that was missing is left out and reads back as NaN.
            if (!Double.isNaN(this.couponValue)) {
                json.put("couponValue", this.couponValue);
            }
            if (!Double.isNaN(this.couponThreshold)) {
                json.put("couponThreshold", this.couponThreshold);
            }
            // JSONObject.put with a null value removes the key, so text fields that were never set
            // are absent from the output.
            json.put("couponTime", this.couponTime);
            json.put("couponUnit", this.couponUnit);
            json.put("couponTitle", this.couponTitle);
            json.put("couponLimit", this.couponLimit);
        } catch (Throwable e) {
            Logger2.v("InteractiveCouponImpl", "toJson", e);
        }
        return json;
    }

    @Override
    public String toString() {
        return "InteractiveCouponImpl{" +
                "type=" + type +
                ", couponValue=" + couponValue +
                ", couponThreshold=" + couponThreshold +
                ", formatCouponValue='" + formattedCouponValue + '\'' +
                ", formatCouponThreshold='" + formattedCouponThreshold + '\'' +
                ", couponTime=" + couponTime +
                ", couponUnit=" + couponUnit +
                ", couponLimit=" + couponLimit +
                ", couponTitle=" + couponTitle +
                '}';
    }

    public static final class CouponBuilder {
        private int type;
        private double couponValue;
        private double couponThreshold;
        private String formattedCouponValue;
        private String formattedCouponThreshold;
        private String couponTime;
        private String couponUnit;
        private String couponLimit;
        private String couponTitle;

        public CouponBuilder() {
        }

        public InteractiveCouponImpl build() {
            return new InteractiveCouponImpl(this);
        }

        public CouponBuilder setCouponLimit(String limit) {
            this.couponLimit = limit;
            return this;
        }

        /**
         * Each amount setter keeps its formatted string in step with the raw amount; the builder
         * has no separate setter for the formatted fields.
         */
        public CouponBuilder setCouponThreshold(double threshold) {
            this.couponThreshold = threshold;
            this.formattedCouponThreshold = FeedUtilities.formatAmount(threshold);
            return this;
        }

        public CouponBuilder setCouponTime(String time) {
            this.couponTime = time;
            return this;
        }

        public CouponBuilder setCouponTitle(String title) {
            this.couponTitle = title;
            return this;
        }

        public CouponBuilder setType(int couponType) {
            this.type = couponType;
            return this;
        }

        public CouponBuilder setCouponUnit(String unit) {
            this.couponUnit = unit;
            return this;
        }

        public CouponBuilder setCouponValue(double value) {
            this.couponValue = value;
            this.formattedCouponValue = FeedUtilities.formatAmount(value);
            return this;
        }
    }
}
