/*
 * Holds one click-action stat as a fixed snapshot. A caller fills the Builder through its chained
 * setters, then build() passes the builder to the constructor, which copies each field once.
 * Numbers left unset stay 0 and references stay null. materialInfo and extra keep the same objects
 * the builder held, so later changes to them show through.
 */
package statdata;

import org.json.JSONObject;

import api.AdContent;

/** One click-action stat: the asked and the performed action type, the scene and how it ended. */
public class ActionStat {
    public final int actionType;
    public final int realActionType;
    public final int statId;
    public final String scenes;
    public final int dealResult;
    public final AdContent materialInfo;
    public final JSONObject extra;

    /**
     * Reads the builder's values at this moment, so later setter calls do not reach this stat and
     * one builder can build several.
     */
    public ActionStat(Builder builder) {
        this.actionType = builder.actionType;
        this.realActionType = builder.realActionType;
        this.statId = builder.statId;
        this.scenes = builder.scenes;
        this.dealResult = builder.dealResult;
        this.materialInfo = builder.materialInfo;
        this.extra = builder.extra;
    }

    @Override
    public String toString() {
        // Prints only the ad id of materialInfo, or null when there is no material, so a stat
        // without an ad still prints.
        return "ActionStat{statId=" + statId + ", actionType=" + actionType + ", realActionType=" + realActionType
                + ", scenes=" + scenes + ", dealResult=" + dealResult
                + ", adId=" + (materialInfo != null ? materialInfo.getAdId() : null) + ", extra=" + extra + "}";
    }

    /**
     * The fields are public as well as settable, so callers may also assign them directly.
     */
    public static class Builder {
        public int actionType;
        public int realActionType;
        public int statId;
        public String scenes;
        public int dealResult;
        public AdContent materialInfo;
        public JSONObject extra;

        public Builder setActionType(int actionType) {
            this.actionType = actionType;
            return this;
        }

        public Builder setRealActionType(int realActionType) {
            this.realActionType = realActionType;
            return this;
        }

        public Builder setStatId(int statId) {
            this.statId = statId;
            return this;
        }

        public Builder setScenes(String scenes) {
            this.scenes = scenes;
            return this;
        }

        public Builder setDealResult(int dealResult) {
            this.dealResult = dealResult;
            return this;
        }

        public Builder setMaterialInfo(AdContent materialInfo) {
            this.materialInfo = materialInfo;
            return this;
        }

        public Builder setExtra(JSONObject extra) {
            this.extra = extra;
            return this;
        }

        public ActionStat build() {
            return new ActionStat(this);
        }
    }
}
