/*
 * Holds one immutable set of action parameters: a numeric type, several URLs, two flags,
 * identifiers and a trigger type. fromJson fills an ActionBuilder from a JSON string, and build()
 * hands the builder to the constructor, which copies each field through the builder's static
 * getters into public final fields. toJson writes the same seventeen keys that fromJson reads,
 * with "isMarketDp" used for marketDp on both sides, so the string form of its output can be
 * parsed back. validate and isValidType check a built object after the fact; construction itself
 * rejects no values.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import log.Logger2;

public class ActionImpl extends api.Action {

    /**
     * Action kind; isValidType accepts only 1 to 7, and a JSON string without "type" produces 0,
     * which fails that check.
     */
    public final int type;
    public final String targetUrl;
    public final String deeplinkUrl;
    public final String instantAppUrl;
    public final String instantCreateIcon;
    /**
     * When true and type is not 4, validate requires a non-empty targetUrl.
     */
    public final boolean webNecessary;
    /**
     * Serialized under the JSON key "isMarketDp", not "marketDp".
     */
    public final boolean marketDp;
    public final String clientTraceId;
    public final String wxMiniProgramId;
    public final String wxMiniProgramPath;
    public final int tkPosition;
    public final String tkRoomId;
    public final String tkRequestId;
    public final String tkTrans;
    public final String packageName;
    public final String wxExtInfo;

    public final int triggerType;

    /**
     * Returns null for null or empty input, and for text that is not a JSON object. Absent keys do
     * not fail: optString gives "", optInt 0 and optBoolean false, so {"type":2} builds an action
     * with type 2, every string "" and webNecessary false. That false replaces the builder's
     * default of true, which only lasts for builders that never call setWebNecessary.
     */
    @Nullable
    public static ActionImpl fromJson(String json) {
        // TextUtils.isEmpty treats null and "" alike, so both return before the parser runs.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            return new ActionBuilder()
                    .setType(jsonObject.optInt("type"))
                    .setTargetUrl(jsonObject.optString("targetUrl"))
                    .setDeeplinkUrl(jsonObject.optString("deeplinkUrl"))
                    .setInstantAppUrl(jsonObject.optString("instantAppUrl"))
                    .setInstantCreateIcon(jsonObject.optString("instantCreateIcon"))
                    .setWebNecessary(jsonObject.optBoolean("webNecessary"))
                    .setMarketDp(jsonObject.optBoolean("isMarketDp"))
                    .setClientTraceId(jsonObject.optString("clientTraceId"))
                    .setWxMiniProgramId(jsonObject.optString("wxMiniProgramId"))
                    .setWxMiniProgramPath(jsonObject.optString("wxMiniProgramPath"))
                    .setTkPosition(jsonObject.optInt("tkPosition"))
                    .setTkRoomId(jsonObject.optString("tkRoomId"))
                    .setTkRequestId(jsonObject.optString("tkRequestId"))
                    .setTkTrans(jsonObject.optString("tkTrans"))
                    .setPackageName(jsonObject.optString("packageName"))
                    .setWxExtInfo(jsonObject.optString("wxExtInfo"))
                    .setTriggerType(jsonObject.optInt("triggerType"))
                    .build();
        } catch (Exception e) {
            // The exception is logged and swallowed, and control falls through to return null, so
            // a caller cannot tell empty input from malformed input.
            Logger2.v("ActionImpl", "createFromJson", e);
        }
        return null;
    }

    /**
     * Copies each builder value once, so later setter calls on the same builder do not change this
     * instance and the builder can go on to build a different action.
     */
    public ActionImpl(final ActionBuilder builder) {
        type = ActionBuilder.getType(builder);
        targetUrl = ActionBuilder.getTargetUrl(builder);
        deeplinkUrl = ActionBuilder.getDeeplinkUrl(builder);
        instantAppUrl = ActionBuilder.getInstantAppUrl(builder);
        instantCreateIcon = ActionBuilder.getInstantCreateIcon(builder);
        webNecessary = ActionBuilder.isWebNecessary(builder);
        marketDp = ActionBuilder.isMarketDp(builder);
        clientTraceId = ActionBuilder.getClientTraceId(builder);
        wxMiniProgramId = ActionBuilder.getWxMiniProgramId(builder);
        wxMiniProgramPath = ActionBuilder.getWxMiniProgramPath(builder);
        tkPosition = ActionBuilder.getTkPosition(builder);
        tkRoomId = ActionBuilder.getTkRoomId(builder);
        tkRequestId = ActionBuilder.getTkRequestId(builder);
        tkTrans = ActionBuilder.getTkTrans(builder);
        packageName = ActionBuilder.getPackageName(builder);
        wxExtInfo = ActionBuilder.getWxExtInfo(builder);
        triggerType = ActionBuilder.getTriggerType(builder);
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getTargetUrl() {
        return targetUrl;
    }

    @Override
    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    @Override
    public String getInstantAppUrl() {
        return instantAppUrl;
    }

    @Override
    public String getInstantCreateIcon() {
        return instantCreateIcon;
    }

    @Override
    public boolean isWebNecessary() {
        return webNecessary;
    }

    @Override
    public boolean isMarketDp() {
        return marketDp;
    }

    public String getClientTraceId() {
        return clientTraceId;
    }

    @Override
    public String getWxMiniProgramId() {
        return wxMiniProgramId;
    }

    @Override
    public String getWxMiniProgramPath() {
        return wxMiniProgramPath;
    }

    @Override
    public int getTkPosition() {
        return tkPosition;
    }

    @Override
    public String getTkRoomId() {
        return tkRoomId;
    }

    @Override
    public String getTkRequestId() {
        return tkRequestId;
    }

    @Override
    public String getTkTrans() {
        return tkTrans;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public String getWxExtInfo() {
        return wxExtInfo;
    }

    @Override
    public int getTriggerType() {
        return triggerType;
    }

    /**
     * Returns null when the action passes, otherwise a message for the first failed check. The
     * type check runs first, so an unknown type is reported even if targetUrl is also empty.
     * Example: type 2, webNecessary true and targetUrl "" give "action targetUrl is empty"; type 4
     * with the same values gives null; type 0 gives "action invalid type :0".
     */
    public String validate() {
        if (!isValidType()) {
            return "action invalid type :" + type;
        }
        // Type 4 skips the targetUrl requirement, whatever webNecessary says.
        if (type != 4) {
            // An empty targetUrl is an error only when webNecessary is true; with it false, any
            // valid type passes with no URL at all.
            if (webNecessary && TextUtils.isEmpty(targetUrl)) {
                return "action targetUrl is empty";
            }
        }
        return null;
    }

    /**
     * Accepts exactly the integers 1 through 7; 0, negatives and 8 or above are rejected. Being
     * final, it cannot be overridden to widen that set.
     */
    public final boolean isValidType() {
        return type == 1 || type == 2 || type == 3 || type == 4 || type == 5 || type == 6 || type == 7;
    }

    @Override
    public String toString() {
        return "ActionImpl{" +
                "type=" + type +
                ", targetUrl='" + targetUrl + '\'' +
                ", deeplinkUrl='" + deeplinkUrl + '\'' +
                ", instantAppUrl='" + instantAppUrl + '\'' +
                ", instantCreateIcon='" + instantCreateIcon + '\'' +
                ", webNecessary=" + webNecessary +
                ", isMarketDp=" + marketDp +
                ", clientTraceId='" + clientTraceId + '\'' +
                ", wxMiniProgramId='" + wxMiniProgramId + '\'' +
                ", wxMiniProgramPath='" + wxMiniProgramPath + '\'' +
                ", tkPosition=" + tkPosition +
                ", tkRoomId='" + tkRoomId + '\'' +
                ", tkRequestId='" + tkRequestId + '\'' +
                ", tkTrans='" + tkTrans + '\'' +
                ", packageName='" + packageName + '\'' +
                ", triggerType='" + triggerType + '\'' +
                '}';
    }

    /**
     * Builds a new JSONObject on each call. JSONObject.put with a null value removes the key
     * instead of storing JSON null, so a null field, such as one never set on the builder, is left
     * out and comes back from fromJson as "". If a put throws, the exception is logged and the
     * object is returned with only the keys written before the failure.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("targetUrl", targetUrl);
            jsonObject.put("deeplinkUrl", deeplinkUrl);
            jsonObject.put("instantAppUrl", instantAppUrl);
            jsonObject.put("instantCreateIcon", instantCreateIcon);
            jsonObject.put("webNecessary", webNecessary);
            // Must match the "isMarketDp" key read in fromJson, or a round trip reads the flag
            // back as false.
            jsonObject.put("isMarketDp", marketDp);
            jsonObject.put("clientTraceId", clientTraceId);
            jsonObject.put("wxMiniProgramId", wxMiniProgramId);
            jsonObject.put("wxMiniProgramPath", wxMiniProgramPath);
            jsonObject.put("tkPosition", tkPosition);
            jsonObject.put("tkRoomId", tkRoomId);
            jsonObject.put("tkRequestId", tkRequestId);
            jsonObject.put("tkTrans", tkTrans);
            jsonObject.put("packageName", packageName);
            jsonObject.put("wxExtInfo", wxExtInfo);
            jsonObject.put("triggerType", triggerType);
        } catch (Exception e) {
            Logger2.v("ActionImpl", "toJson", e);
        }
        return jsonObject;
    }

    /**
     * Mutable, chainable collector for ActionImpl values: each setter assigns one field and
     * returns this, and build() passes the builder to the constructor. Because the fields are
     * public, they can also be assigned directly. Ints start at 0, strings at null and marketDp at
     * false, while webNecessary starts at true.
     */
    public final static class ActionBuilder {

        public int type;
        public String targetUrl;
        public String deeplinkUrl;
        public String instantAppUrl;
        public String instantCreateIcon;
        /**
         * With this default, a builder that never sets the flag yields an action whose targetUrl
         * validate requires to be non-empty, unless type is 4.
         */
        public boolean webNecessary = true;
        public boolean marketDp;
        public String clientTraceId;
        public String wxMiniProgramId;
        public String wxMiniProgramPath;
        public int tkPosition;
        public String tkRoomId;
        public String tkRequestId;
        public String tkTrans;
        public String packageName;
        public String wxExtInfo;
        public int triggerType = 0;

        public ActionBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public ActionBuilder setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
            return this;
        }

        public ActionBuilder setDeeplinkUrl(String deeplinkUrl) {
            this.deeplinkUrl = deeplinkUrl;
            return this;
        }

        public ActionBuilder setInstantAppUrl(String instantAppUrl) {
            this.instantAppUrl = instantAppUrl;
            return this;
        }

        public ActionBuilder setInstantCreateIcon(String instantCreateIcon) {
            this.instantCreateIcon = instantCreateIcon;
            return this;
        }

        public ActionBuilder setWebNecessary(boolean webNecessary) {
            this.webNecessary = webNecessary;
            return this;
        }

        public ActionBuilder setMarketDp(boolean marketDp) {
            this.marketDp = marketDp;
            return this;
        }

        public ActionBuilder setClientTraceId(String clientTraceId) {
            this.clientTraceId = clientTraceId;
            return this;
        }

        public ActionBuilder setWxMiniProgramId(String wxMiniProgramId) {
            this.wxMiniProgramId = wxMiniProgramId;
            return this;
        }

        public ActionBuilder setWxMiniProgramPath(String wxMiniProgramPath) {
            this.wxMiniProgramPath = wxMiniProgramPath;
            return this;
        }

        public ActionBuilder setTkPosition(int tkPosition) {
            this.tkPosition = tkPosition;
            return this;
        }

        public ActionBuilder setTkRoomId(String tkRoomId) {
            this.tkRoomId = tkRoomId;
            return this;
        }

        public ActionBuilder setTkRequestId(String tkRequestId) {
            this.tkRequestId = tkRequestId;
            return this;
        }

        public ActionBuilder setTkTrans(String tkTrans) {
            this.tkTrans = tkTrans;
            return this;
        }

        public ActionBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public ActionBuilder setWxExtInfo(String wxExtInfo) {
            this.wxExtInfo = wxExtInfo;
            return this;
        }

        public ActionBuilder setTriggerType(int triggerType) {
            this.triggerType = triggerType;
            return this;
        }

        /**
         * Can be called repeatedly; each call returns a new ActionImpl holding the builder's
         * values at that moment.
         */
        public ActionImpl build() {
            return new ActionImpl(this);
        }

        /**
         * These static getters feed the ActionImpl constructor; each returns one field of the
         * given builder unchanged, and a null builder throws NullPointerException.
         */
        public static int getType(final ActionBuilder builder) {
            return builder.type;
        }

        public static String getTargetUrl(final ActionBuilder builder) {
            return builder.targetUrl;
        }

        public static String getDeeplinkUrl(final ActionBuilder builder) {
            return builder.deeplinkUrl;
        }

        public static String getInstantAppUrl(final ActionBuilder builder) {
            return builder.instantAppUrl;
        }

        public static String getInstantCreateIcon(final ActionBuilder builder) {
            return builder.instantCreateIcon;
        }

        public static boolean isWebNecessary(final ActionBuilder builder) {
            return builder.webNecessary;
        }

        public static boolean isMarketDp(final ActionBuilder builder) {
            return builder.marketDp;
        }

        public static String getClientTraceId(final ActionBuilder builder) {
            return builder.clientTraceId;
        }

        public static String getWxMiniProgramId(final ActionBuilder builder) {
            return builder.wxMiniProgramId;
        }

        public static String getWxMiniProgramPath(final ActionBuilder builder) {
            return builder.wxMiniProgramPath;
        }

        public static int getTkPosition(final ActionBuilder builder) {
            return builder.tkPosition;
        }

        public static String getTkRoomId(final ActionBuilder builder) {
            return builder.tkRoomId;
        }

        public static String getTkRequestId(final ActionBuilder builder) {
            return builder.tkRequestId;
        }

        public static String getTkTrans(final ActionBuilder builder) {
            return builder.tkTrans;
        }

        public static String getPackageName(final ActionBuilder builder) {
            return builder.packageName;
        }

        public static String getWxExtInfo(final ActionBuilder builder) {
            return builder.wxExtInfo;
        }

        public static int getTriggerType(final ActionBuilder builder) {
            return builder.triggerType;
        }
    }
}
