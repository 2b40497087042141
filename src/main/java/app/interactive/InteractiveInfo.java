/*
 * Holds the settings of one interactive element as values read from a JSON string, and writes them
 * back to JSON under the same key names so fromJson can read its own output. fromJson reads every
 * key with lenient opt getters into a Builder and passes nested text to SuperThemeInfo, the coupon
 * parser and the map helper. build then hands the builder to the constructor, which copies each
 * field through the builder's static getters. Parse failures are logged and give null. A failure
 * inside toJson is logged and gives an object holding only the keys written before it.
 */
package app.interactive;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONObject;

import ad.feed.NativeAdUtilities;
import log.Logger2;
import interaction.InteractiveBase;

/**
 * The public constructor taking a Builder is the only constructor, so fromJson and Builder.build
 * both create instances through it.
 */
public class InteractiveInfo extends InteractiveBase {
    public final int type;
    public final int hoverAppearCountDown;
    public final int hoverFadeCountDown;
    public final int hoverValidPercent;
    /**
     * Read as a JSON double with default 0 and narrowed to float, so precision beyond float is
     * lost on parsing; for example, 0.1 is kept as 0.1f.
     */
    public final float acceleration;
    public final int accRecInterval;
    public final String mainTitle;
    public final String subTitle;
    public final int shakeWaitTimeMill;
    public final int adExposeMeasure;
    public final String titleTextColor;
    /**
     * Unlike the other fields, this one and slideStraightDistance are not final, so they can be
     * reassigned after construction; toJson and toString report whatever they hold at call time.
     */
    public int slideOffsetAngle;
    public int slideStraightDistance;
    /**
     * The only long field, read with optLong, so values past int range survive fromJson. The int
     * fields are read with optInt and get int narrowing.
     */
    public final long brokenWindowAppearCountDown;
    public final String brokenWindowMat;
    public final int brokenWindowMatWidth;
    public final int brokenWindowMatHeight;
    public final int brokenWindowMatDuration;
    /**
     * fromJson always calls the setter with optInt, so JSON without this key yields 0 here, not
     * the builder's starting value.
     */
    public final int brokenWindowCachePercent;
    public final int accelerationOld;
    public final int shakeMethod;
    public final int wipePathLength;
    /**
     * The seven map fields are each parsed by NativeAdUtilities.jsonToMap from the text of a
     * nested JSON value. Six use keys unlike their names: microBtnImg3Jump comes from
     * "microBtnlmg3", and the Dl maps come from "btnlmg3not", "btnlmg3ing", "btnlmg3pause",
     * "btnlmg3install" and "btnlmg3end". toJson writes the same keys back.
     */
    public final Map<String, String> microDynamicEffect;
    public final Map<String, String> microBtnImg3Jump;
    public final Map<String, String> microBtnImg3DlNot;
    public final Map<String, String> microBtnImg3DlIng;
    public final Map<String, String> microBtnImg3DlEnd;
    public final Map<String, String> microBtnImg3DlPause;
    public final Map<String, String> microBtnImg3DlInstall;
    /**
     * Null when the JSON has no "superTheme" key, because optString then returns an empty string,
     * which SuperThemeInfo.fromJson rejects before parsing. It is also null when that nested text
     * fails to parse.
     */
    public final SuperThemeInfo superTheme;
    /**
     * Built by InteractiveCouponImpl.createFromJson from the "coupon" text. toJson writes it back
     * through coupon.toJson and drops the key when this is null.
     */
    public final InteractiveCouponImpl coupon;
    public final String slideTitle;
    /**
     * Parsed and written the same way as the map fields above, under the key "mapData"; getMapData
     * returns this reference directly.
     */
    public final Map<String, String> mapData;
    public final String textTitle;
    public final int originalType;

    /**
     * Returns null for null or empty input, for text that is not a JSON object, or when any step
     * of the build throws an Exception. Otherwise every field is set, and missing keys take the
     * opt defaults.
     */
    @Nullable
    public static InteractiveInfo fromJson(String jsonString) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the JSON parser.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            // Throws JSONException for malformed text or a top-level array, and the catch below
            // turns that into null.
            JSONObject jsonObject = new JSONObject(jsonString);
            // The opt getters do not throw on missing or mistyped keys. Absent ints and longs
            // become 0, absent strings become empty strings, and numbers are coerced, so
            // "hoverValidPercent": 80.9 gives 80 and "type": "3" gives 3. Nested objects are read
            // with optString, which returns their JSON text for the nested parsers to parse again.
            // Setter order does not matter, since each setter only stores its value.
            return new Builder()
                    .setType(jsonObject.optInt("type"))
                    .setHoverAppearCountDown(jsonObject.optInt("hoverAppearCountDown"))
                    .setHoverFadeCountDown(jsonObject.optInt("hoverFadeCountDown"))
                    .setHoverValidPercent(jsonObject.optInt("hoverValidPercent"))
                    .setAcceleration((float) jsonObject.optDouble("acceleration", 0))
                    .setAccRecInterval(jsonObject.optInt("accRecInterval"))
                    .setMainTitle(jsonObject.optString("mainTitle"))
                    .setSubTitle(jsonObject.optString("subTitle"))
                    .setShakeWaitTimeMill(jsonObject.optInt("shakeWaitTimeMill"))
                    .setAdExposeMeasure(jsonObject.optInt("adExposeMeasure"))
                    .setTitleTextColor(jsonObject.optString("titleTextColor"))
                    .setSlideOffsetAngle(jsonObject.optInt("slideOffsetAngle"))
                    .setSlideStraightDistance(jsonObject.optInt("slideStraightDistance"))
                    .setBrokenWindowAppearCountDown(jsonObject.optLong("brokenWindowAppearCountDown"))
                    .setBrokenWindowMat(jsonObject.optString("brokenWindowMat"))
                    .setBrokenWindowMatWidth(jsonObject.optInt("brokenWindowMatWidth"))
                    .setBrokenWindowMatHeight(jsonObject.optInt("brokenWindowMatHeight"))
                    .setBrokenWindowMatDuration(jsonObject.optInt("brokenWindowMatDuration"))
                    .setBrokenWindowCachePercent(jsonObject.optInt("brokenWindowCachePercent"))
                    .setAccelerationOld(jsonObject.optInt("accelerationOld"))
                    .setShakeMethod(jsonObject.optInt("shakeMethod"))
                    .setWipePathLength(jsonObject.optInt("wipePathLength"))
                    .setMicroDynamicEffect(NativeAdUtilities.jsonToMap(jsonObject.optString("microDynamicEffect")))
                    .setMicroBtnImg3Jump(NativeAdUtilities.jsonToMap(jsonObject.optString("microBtnlmg3")))
                    .setMicroBtnImg3DlNot(NativeAdUtilities.jsonToMap(jsonObject.optString("btnlmg3not")))
                    .setMicroBtnImg3DlIng(NativeAdUtilities.jsonToMap(jsonObject.optString("btnlmg3ing")))
                    .setMicroBtnImg3DlPause(NativeAdUtilities.jsonToMap(jsonObject.optString("btnlmg3pause")))
                    .setMicroBtnImg3DlInstall(NativeAdUtilities.jsonToMap(jsonObject.optString("btnlmg3install")))
                    .setMicroBtnImg3DlEnd(NativeAdUtilities.jsonToMap(jsonObject.optString("btnlmg3end")))
                    .setSuperTheme(SuperThemeInfo.fromJson(jsonObject.optString("superTheme")))
                    .setCoupon(InteractiveCouponImpl.createFromJson(jsonObject.optString("coupon")))
                    .setSlideTitle(jsonObject.optString("slideTitle"))
                    .setMapData(NativeAdUtilities.jsonToMap(jsonObject.optString("mapData")))
                    .setTextTitle(jsonObject.optString("textTitle"))
                    .setOriginalType(jsonObject.optInt("originalType"))
                    .build();
        } catch (Exception ex) {
            // Only Exception subclasses land here, including any thrown out of the coupon parser
            // or the map helper, so a single such failure discards the whole object.
            Logger2.v("InteractiveImpl", "createFromJson", ex);
        }
        return null;
    }

    /**
     * These overrides let callers holding the base type read a subset of the fields. Fields
     * without a getter, such as the titles and hoverValidPercent, are reached only through the
     * public fields.
     */
    @Override
    public int getAccRecInterval() {
        return accRecInterval;
    }

    @Override
    public float getAcceleration() {
        return acceleration;
    }

    @Override
    public int getAccelerationOld() {
        return accelerationOld;
    }

    @Override
    public long getBrokenWindowAppearCountDown() {
        return brokenWindowAppearCountDown;
    }

    @Override
    public String getBrokenWindowMat() {
        return brokenWindowMat;
    }

    @Override
    public int getBrokenWindowMatDuration() {
        return brokenWindowMatDuration;
    }

    @Override
    public int getBrokenWindowMatHeight() {
        return brokenWindowMatHeight;
    }

    @Override
    public int getBrokenWindowMatWidth() {
        return brokenWindowMatWidth;
    }

    @Override
    public int getHoverFadeCountDown() {
        return hoverFadeCountDown;
    }

    @Override
    public int getShakeMethod() {
        return shakeMethod;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Not an override; returns the stored reference rather than a copy.
     */
    public Map<String, String> getMapData() {
        return mapData;
    }

    /**
     * Writes every field under the key fromJson reads it from, so fromJson(toJson().toString())
     * restores the numeric fields and non-null strings. Nested values round-trip only as far as
     * their own toJson and parsers allow.
     */
    public JSONObject toJson() {
        final JSONObject jsonObject = new JSONObject();
        // A put that throws ends the try, so keys after it are never written and the caller gets a
        // partly filled object rather than an exception.
        try {
            jsonObject.put("type", type);
            jsonObject.put("hoverAppearCountDown", hoverAppearCountDown);
            jsonObject.put("hoverFadeCountDown", hoverFadeCountDown);
            jsonObject.put("hoverValidPercent", hoverValidPercent);
            // The float is widened to double here, so 0.1f is stored as 0.10000000149011612, and
            // narrowing it again in fromJson gives back 0.1f. A NaN or infinite value makes put
            // throw.
            jsonObject.put("acceleration", acceleration);
            jsonObject.put("accRecInterval", accRecInterval);
            // put with a null String removes the key instead of storing JSON null, so a title that
            // is null here is read back by fromJson as an empty string.
            jsonObject.put("mainTitle", mainTitle);
            jsonObject.put("subTitle", subTitle);
            jsonObject.put("shakeWaitTimeMill", shakeWaitTimeMill);
            jsonObject.put("adExposeMeasure", adExposeMeasure);
            jsonObject.put("titleTextColor", titleTextColor);
            jsonObject.put("slideOffsetAngle", slideOffsetAngle);
            jsonObject.put("slideStraightDistance", slideStraightDistance);
            jsonObject.put("brokenWindowAppearCountDown", brokenWindowAppearCountDown);
            jsonObject.put("brokenWindowMat", brokenWindowMat);
            jsonObject.put("brokenWindowMatWidth", brokenWindowMatWidth);
            jsonObject.put("brokenWindowMatHeight", brokenWindowMatHeight);
            jsonObject.put("brokenWindowMatDuration", brokenWindowMatDuration);
            jsonObject.put("brokenWindowCachePercent", brokenWindowCachePercent);
            jsonObject.put("accelerationOld", accelerationOld);
            jsonObject.put("shakeMethod", shakeMethod);
            jsonObject.put("wipePathLength", wipePathLength);
            // Maps go out as nested values built by the helper, while fromJson reads them back
            // with optString; this works because optString returns the JSON text of a nested
            // object.
            jsonObject.put("microDynamicEffect", NativeAdUtilities.mapToJsonObject(microDynamicEffect));
            jsonObject.put("microBtnlmg3", NativeAdUtilities.mapToJsonObject(microBtnImg3Jump));
            jsonObject.put("btnlmg3not", NativeAdUtilities.mapToJsonObject(microBtnImg3DlNot));
            jsonObject.put("btnlmg3ing", NativeAdUtilities.mapToJsonObject(microBtnImg3DlIng));
            jsonObject.put("btnlmg3end", NativeAdUtilities.mapToJsonObject(microBtnImg3DlEnd));
            jsonObject.put("btnlmg3pause", NativeAdUtilities.mapToJsonObject(microBtnImg3DlPause));
            jsonObject.put("btnlmg3install", NativeAdUtilities.mapToJsonObject(microBtnImg3DlInstall));
            // superTheme and coupon are stored as JSON text strings rather than nested objects,
            // and fromJson's optString yields the same text either way. When superTheme is null,
            // put removes the key, and fromJson then gets an empty string and leaves the field
            // null.
            jsonObject.put("superTheme",
                    (superTheme != null) ? superTheme.toJson().toString() : null);
            jsonObject.put("coupon",
                    (coupon != null) ? coupon.toJson().toString() : null);
            jsonObject.put("slideTitle", slideTitle);
            jsonObject.put("mapData", NativeAdUtilities.mapToJsonObject(mapData));
            jsonObject.put("textTitle", textTitle);
            jsonObject.put("originalType", originalType);
        } catch (Exception ex) {
            Logger2.v("InteractiveImpl", "toJson", ex);
        }
        return jsonObject;
    }

    /**
     * Debug text only. It is labelled "InteractiveImpl", quotes only some of the strings, defers
     * to the toString of the nested theme, coupon and maps, and prints null for any that are
     * unset.
     */
    @Override
    public String toString() {
        return "InteractiveImpl{" +
                "type=" + type +
                ", hoverAppearCountDown=" + hoverAppearCountDown +
                ", hoverFadeCountDown=" + hoverFadeCountDown +
                ", hoverValidPercent=" + hoverValidPercent +
                ", acceleration=" + acceleration +
                ", accRecInterval=" + accRecInterval +
                ", mainTitle='" + mainTitle + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", shakeWaitTimeMill=" + shakeWaitTimeMill +
                ", adExposeMeasure=" + adExposeMeasure +
                ", titleTextColor=" + titleTextColor +
                ", slideOffsetAngle=" + slideOffsetAngle +
                ", slideStraightDistance=" + slideStraightDistance +
                ", brokenWindowAppearCountDown=" + brokenWindowAppearCountDown +
                ", brokenWindowMat='" + brokenWindowMat + '\'' +
                ", brokenWindowMatWidth=" + brokenWindowMatWidth +
                ", brokenWindowMatHeight=" + brokenWindowMatHeight +
                ", brokenWindowMatDuration=" + brokenWindowMatDuration +
                ", brokenWindowCachePercent=" + brokenWindowCachePercent +
                ", accelerationOld=" + accelerationOld +
                ", shakeMethod=" + shakeMethod +
                ", wipePathLength=" + wipePathLength +
                ", microDynamicEffect=" + microDynamicEffect +
                ", microBtnImg3Jump=" + microBtnImg3Jump +
                ", microBtnImg3DlNot=" + microBtnImg3DlNot +
                ", microBtnImg3DlIng=" + microBtnImg3DlIng +
                ", microBtnImg3DlEnd=" + microBtnImg3DlEnd +
                ", microBtnImg3DlPause=" + microBtnImg3DlPause +
                ", microBtnImg3DlInstall=" + microBtnImg3DlInstall +
                ", mSuperTheme=" + superTheme +
                ", mCoupon=" + coupon +
                ", mSlideTitle=" + slideTitle +
                ", mapData=" + mapData +
                ", textTitle=" + textTitle +
                ", originalType=" + originalType +
                '}';
    }

    /**
     * Copies references, not contents. The maps, theme and coupon stay shared with the builder, so
     * reassigning builder fields later does not affect this object, but mutating a shared map
     * does.
     */
    public InteractiveInfo(Builder builder) {
        type = Builder.getType(builder);
        hoverAppearCountDown = Builder.getHoverAppearCountDown(builder);
        hoverFadeCountDown = Builder.getHoverFadeCountDown(builder);
        hoverValidPercent = Builder.getHoverValidPercent(builder);
        acceleration = Builder.getAcceleration(builder);
        accRecInterval = Builder.getAccRecInterval(builder);
        mainTitle = Builder.getMainTitle(builder);
        subTitle = Builder.getSubTitle(builder);
        shakeWaitTimeMill = Builder.getShakeWaitTimeMill(builder);
        adExposeMeasure = Builder.getAdExposeMeasure(builder);
        titleTextColor = Builder.getTitleTextColor(builder);
        slideOffsetAngle = Builder.getSlideOffsetAngle(builder);
        slideStraightDistance = Builder.getSlideStraightDistance(builder);
        brokenWindowAppearCountDown = Builder.getBrokenWindowAppearCountDown(builder);
        brokenWindowMat = Builder.getBrokenWindowMat(builder);
        brokenWindowMatWidth = Builder.getBrokenWindowMatWidth(builder);
        brokenWindowMatHeight = Builder.getBrokenWindowMatHeight(builder);
        brokenWindowMatDuration = Builder.getBrokenWindowMatDuration(builder);
        brokenWindowCachePercent = Builder.getBrokenWindowCachePercent(builder);
        accelerationOld = Builder.getAccelerationOld(builder);
        shakeMethod = Builder.getShakeMethod(builder);
        wipePathLength = Builder.getWipePathLength(builder);
        microDynamicEffect = Builder.getMicroDynamicEffect(builder);
        microBtnImg3Jump = Builder.getMicroBtnImg3Jump(builder);
        microBtnImg3DlNot = Builder.getMicroBtnImg3DlNot(builder);
        microBtnImg3DlIng = Builder.getMicroBtnImg3DlIng(builder);
        microBtnImg3DlEnd = Builder.getMicroBtnImg3DlEnd(builder);
        microBtnImg3DlPause = Builder.getMicroBtnImg3DlPause(builder);
        microBtnImg3DlInstall = Builder.getMicroBtnImg3DlInstall(builder);
        superTheme = Builder.getSuperTheme(builder);
        coupon = Builder.getCoupon(builder);
        slideTitle = Builder.getSlideTitle(builder);
        mapData = Builder.getMapData(builder);
        textTitle = Builder.getTextTitle(builder);
        originalType = Builder.getOriginalType(builder);
    }

    /**
     * A plain mutable holder: fields are public, setters return this for chaining, and nothing is
     * validated. build may be called more than once, and each call produces a separate object that
     * shares the builder's map and object references.
     */
    public static final class Builder {
        public int type;
        public int hoverAppearCountDown;
        public int hoverFadeCountDown;
        public int hoverValidPercent;
        public float acceleration;
        public int accRecInterval;
        public String mainTitle;
        public String subTitle;
        public int shakeWaitTimeMill;
        public int adExposeMeasure;
        public String titleTextColor;
        public int slideOffsetAngle;
        public int slideStraightDistance;
        public long brokenWindowAppearCountDown;
        public String brokenWindowMat;
        public int brokenWindowMatWidth;
        public int brokenWindowMatHeight;
        public int brokenWindowMatDuration;
        /**
         * The only non-zero starting value in the builder; every other field starts at 0, 0.0f or
         * null, so 50 applies only when the setter is never called.
         */
        public int brokenWindowCachePercent = 50;
        public int accelerationOld;
        public int shakeMethod;
        public int wipePathLength;
        public Map<String, String> microDynamicEffect;
        public Map<String, String> microBtnImg3Jump;
        public Map<String, String> microBtnImg3DlNot;
        public Map<String, String> microBtnImg3DlIng;
        public Map<String, String> microBtnImg3DlEnd;
        public Map<String, String> microBtnImg3DlPause;
        public Map<String, String> microBtnImg3DlInstall;
        public SuperThemeInfo superTheme;
        public InteractiveCouponImpl coupon;
        public String slideTitle;
        public Map<String, String> mapData;
        public String textTitle;
        public int originalType;

        public Builder() {
        }

        /**
         * These static getters let the outer constructor read each field. The Map getters return
         * raw types, so the constructor's assignment to Map<String, String> is an unchecked
         * conversion.
         */
        public static Map getMapData(Builder builder) {
            return builder.mapData;
        }

        public static String getTextTitle(Builder builder) {
            return builder.textTitle;
        }

        public static int getOriginalType(Builder builder) {
            return builder.originalType;
        }

        public static float getAcceleration(Builder builder) {
            return builder.acceleration;
        }

        public static int getAccRecInterval(Builder builder) {
            return builder.accRecInterval;
        }

        public static String getMainTitle(Builder builder) {
            return builder.mainTitle;
        }

        public static String getSubTitle(Builder builder) {
            return builder.subTitle;
        }

        public static int getShakeWaitTimeMill(Builder builder) {
            return builder.shakeWaitTimeMill;
        }

        public static int getAdExposeMeasure(Builder builder) {
            return builder.adExposeMeasure;
        }

        public static int getType(Builder builder) {
            return builder.type;
        }

        public static int getHoverAppearCountDown(Builder builder) {
            return builder.hoverAppearCountDown;
        }

        public static String getTitleTextColor(Builder builder) {
            return builder.titleTextColor;
        }

        public static int getSlideOffsetAngle(Builder builder) {
            return builder.slideOffsetAngle;
        }

        public static int getSlideStraightDistance(Builder builder) {
            return builder.slideStraightDistance;
        }

        public static long getBrokenWindowAppearCountDown(Builder builder) {
            return builder.brokenWindowAppearCountDown;
        }

        public static String getBrokenWindowMat(Builder builder) {
            return builder.brokenWindowMat;
        }

        public static int getBrokenWindowMatWidth(Builder builder) {
            return builder.brokenWindowMatWidth;
        }

        public static int getBrokenWindowMatHeight(Builder builder) {
            return builder.brokenWindowMatHeight;
        }

        public static int getBrokenWindowMatDuration(Builder builder) {
            return builder.brokenWindowMatDuration;
        }

        public static int getBrokenWindowCachePercent(Builder builder) {
            return builder.brokenWindowCachePercent;
        }

        public static int getAccelerationOld(Builder builder) {
            return builder.accelerationOld;
        }

        public static int getHoverFadeCountDown(Builder builder) {
            return builder.hoverFadeCountDown;
        }

        public static int getShakeMethod(Builder builder) {
            return builder.shakeMethod;
        }

        public static int getWipePathLength(Builder builder) {
            return builder.wipePathLength;
        }

        public static Map getMicroDynamicEffect(Builder builder) {
            return builder.microDynamicEffect;
        }

        public static Map getMicroBtnImg3Jump(Builder builder) {
            return builder.microBtnImg3Jump;
        }

        public static Map getMicroBtnImg3DlNot(Builder builder) {
            return builder.microBtnImg3DlNot;
        }

        public static Map getMicroBtnImg3DlIng(Builder builder) {
            return builder.microBtnImg3DlIng;
        }

        public static Map getMicroBtnImg3DlEnd(Builder builder) {
            return builder.microBtnImg3DlEnd;
        }

        public static Map getMicroBtnImg3DlPause(Builder builder) {
            return builder.microBtnImg3DlPause;
        }

        public static Map getMicroBtnImg3DlInstall(Builder builder) {
            return builder.microBtnImg3DlInstall;
        }

        public static SuperThemeInfo getSuperTheme(Builder builder) {
            return builder.superTheme;
        }

        public static int getHoverValidPercent(Builder builder) {
            return builder.hoverValidPercent;
        }

        public static InteractiveCouponImpl getCoupon(Builder builder) {
            return builder.coupon;
        }

        public static String getSlideTitle(Builder builder) {
            return builder.slideTitle;
        }

        public InteractiveInfo build() {
            return new InteractiveInfo(this);
        }

        /**
         * Each setter only stores its argument and returns this, so calls chain in any order, and
         * a later call for the same field replaces the earlier value.
         */
        public Builder setAccRecInterval(int accRecInterval) {
            this.accRecInterval = accRecInterval;
            return this;
        }

        public Builder setAcceleration(float acceleration) {
            this.acceleration = acceleration;
            return this;
        }

        public Builder setAccelerationOld(int accelerationOld) {
            this.accelerationOld = accelerationOld;
            return this;
        }

        public Builder setAdExposeMeasure(int adExposeMeasure) {
            this.adExposeMeasure = adExposeMeasure;
            return this;
        }

        public Builder setBrokenWindowAppearCountDown(long brokenWindowAppearCountDown) {
            this.brokenWindowAppearCountDown = brokenWindowAppearCountDown;
            return this;
        }

        public Builder setBrokenWindowCachePercent(int brokenWindowCachePercent) {
            this.brokenWindowCachePercent = brokenWindowCachePercent;
            return this;
        }

        public Builder setBrokenWindowMat(String brokenWindowMat) {
            this.brokenWindowMat = brokenWindowMat;
            return this;
        }

        public Builder setBrokenWindowMatDuration(int brokenWindowMatDuration) {
            this.brokenWindowMatDuration = brokenWindowMatDuration;
            return this;
        }

        public Builder setBrokenWindowMatHeight(int brokenWindowMatHeight) {
            this.brokenWindowMatHeight = brokenWindowMatHeight;
            return this;
        }

        public Builder setBrokenWindowMatWidth(int brokenWindowMatWidth) {
            this.brokenWindowMatWidth = brokenWindowMatWidth;
            return this;
        }

        public Builder setCoupon(InteractiveCouponImpl coupon) {
            this.coupon = coupon;
            return this;
        }

        public Builder setHoverAppearCountDown(int hoverAppearCountDown) {
            this.hoverAppearCountDown = hoverAppearCountDown;
            return this;
        }

        public Builder setHoverFadeCountDown(int hoverFadeCountDown) {
            this.hoverFadeCountDown = hoverFadeCountDown;
            return this;
        }

        public Builder setHoverValidPercent(int hoverValidPercent) {
            this.hoverValidPercent = hoverValidPercent;
            return this;
        }

        public Builder setOriginalType(int originalType) {
            this.originalType = originalType;
            return this;
        }

        public Builder setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
            return this;
        }

        public Builder setMapData(Map<String, String> mapData) {
            this.mapData = mapData;
            return this;
        }

        public Builder setMicroBtnImg3DlEnd(Map<String, String> microBtnImg3DlEnd) {
            this.microBtnImg3DlEnd = microBtnImg3DlEnd;
            return this;
        }

        public Builder setMicroBtnImg3DlIng(Map<String, String> microBtnImg3DlIng) {
            this.microBtnImg3DlIng = microBtnImg3DlIng;
            return this;
        }

        public Builder setMicroBtnImg3DlInstall(Map<String, String> microBtnImg3DlInstall) {
            this.microBtnImg3DlInstall = microBtnImg3DlInstall;
            return this;
        }

        public Builder setMicroBtnImg3DlNot(Map<String, String> microBtnImg3DlNot) {
            this.microBtnImg3DlNot = microBtnImg3DlNot;
            return this;
        }

        public Builder setMicroBtnImg3DlPause(Map<String, String> microBtnImg3DlPause) {
            this.microBtnImg3DlPause = microBtnImg3DlPause;
            return this;
        }

        public Builder setMicroBtnImg3Jump(Map<String, String> microBtnImg3Jump) {
            this.microBtnImg3Jump = microBtnImg3Jump;
            return this;
        }

        public Builder setMicroDynamicEffect(Map<String, String> microDynamicEffect) {
            this.microDynamicEffect = microDynamicEffect;
            return this;
        }

        public Builder setShakeMethod(int shakeMethod) {
            this.shakeMethod = shakeMethod;
            return this;
        }

        public Builder setShakeWaitTimeMill(int shakeWaitTimeMill) {
            this.shakeWaitTimeMill = shakeWaitTimeMill;
            return this;
        }

        public Builder setSlideOffsetAngle(int slideOffsetAngle) {
            this.slideOffsetAngle = slideOffsetAngle;
            return this;
        }

        public Builder setSlideStraightDistance(int slideStraightDistance) {
            this.slideStraightDistance = slideStraightDistance;
            return this;
        }

        public Builder setSlideTitle(String slideTitle) {
            this.slideTitle = slideTitle;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setSuperTheme(SuperThemeInfo superTheme) {
            this.superTheme = superTheme;
            return this;
        }

        public Builder setTextTitle(String textTitle) {
            this.textTitle = textTitle;
            return this;
        }

        public Builder setTitleTextColor(String titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setWipePathLength(int wipePathLength) {
            this.wipePathLength = wipePathLength;
            return this;
        }
    }
}
