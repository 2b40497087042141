/*
 * Holds one immutable feed ad that is parsed from JSON, checked for completeness, and written back
 * to JSON. createFromJson fills a Builder key by key and hands each nested part's text to that
 * part's own parser. It then builds the ad and returns it only when getInvalidReason reports
 * nothing. toJson writes the same keys back, with nested parts as their own JSON objects. The
 * group and related ad lists are never read from or written to the ad's JSON; the caller of
 * createFromJson supplies them. A second set of getters returns the same fields under other names.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import api.AdContent;
import api.AdImage;
import api.Appointment;
import api.BlockingTag;
import api.LiveInfo;
import api.TrackingItem;
import interaction.EnhanceStyle;
import interaction.InteractiveBase;
import interactive.AdExtras;
import app.interactive.InteractiveInfo;
import app.interactive.ItemInfo;
import logging.Logger2;

public class FeedNativeAd extends AdContent {
    public final String id;
    public final String posId;
    public final String title;
    public final String subTitle;
    public final String interactionText;
    public final String adFlagText;
    /**
     * A value of 0 means undefined, and getInvalidReason rejects it.
     */
    public final int interactionType;
    /**
     * Selects the layout. 0 means undefined and fails validation, and validateMaterials uses this
     * value to decide how many materials the ad needs.
     */
    public final int imageMode;
    /**
     * For ads from createFromJson this is the stored value, or 0 when the key is absent, because
     * createFromJson overrides the Builder's current-time default.
     */
    public final long loadedTime;
    public final Material videoCover;
    public final long duration;
    public final List<? extends AdImage> materials;
    public final ActionImpl action;
    public final AppInfoImpl2 appInfo;
    public final ExtraInfoImpl extraInfo;
    /**
     * Not taken from the Builder and not written by toJson, so each ad instance starts with its
     * own fresh value.
     */
    public final MutableInfo mutableInfo;
    public final List<? extends BlockingTag> blockingTags;
    public final Material brandLogo;
    public final StatisticMonitors monitors;
    public final AppointmentImpl appointmentInfo;
    /**
     * Comes from the createFromJson parameter rather than the ad's JSON, and toJson does not write
     * it.
     */
    public final List<? extends AdContent> groupNativeAds;
    public final ItemInfo itemInfo;
    public final LbsInfoImpl lbsInfo;
    /**
     * Like groupNativeAds, this is supplied by the caller and never serialized.
     */
    public final List<? extends AdContent> relatedNativeAds;
    public final AdExtras enhanceStyle;
    public final boolean preInstallCapability;
    public final List<? extends TrackingItem> tags;
    public final InteractiveInfo interactive;
    public final LiveInfo2 liveInfo;
    public final int apiSource;

    /**
     * Copies every Builder field through the Builder's static getters. The raw List getters are
     * assigned straight to the wildcard list fields, so the ad holds the same list objects as the
     * Builder, not copies.
     */
    public FeedNativeAd(Builder builder) {
        this.id = Builder.getId(builder);
        this.posId = Builder.getPosId(builder);
        this.title = Builder.getTitle(builder);
        this.subTitle = Builder.getSubTitle(builder);
        this.interactionText = Builder.getInteractionText(builder);
        this.adFlagText = Builder.getAdFlagText(builder);
        this.interactionType = Builder.getInteractionType(builder);
        this.imageMode = Builder.getImageMode(builder);
        this.loadedTime = Builder.getLoadedTime(builder);
        this.videoCover = Builder.getVideoCover(builder);
        this.duration = Builder.getDuration(builder);
        this.materials = Builder.getMaterials(builder);
        this.action = Builder.getAction(builder);
        this.appInfo = Builder.getAppInfo(builder);
        this.extraInfo = Builder.getExtraInfo(builder);
        // The only field not read from the Builder, so every constructed ad gets a new
        // MutableInfo.
        this.mutableInfo = new MutableInfo();
        this.blockingTags = Builder.getBlockingTags(builder);
        this.brandLogo = Builder.getBrandLogo(builder);
        this.monitors = Builder.getMonitors(builder);
        this.appointmentInfo = Builder.getAppointmentInfo(builder);
        this.groupNativeAds = Builder.getGroupNativeAds(builder);
        this.lbsInfo = Builder.getLbsInfo(builder);
        this.interactive = Builder.getInteractive(builder);
        this.liveInfo = Builder.getLiveInfo(builder);
        this.itemInfo = Builder.getItemInfo(builder);
        this.relatedNativeAds = Builder.getRelatedNativeAds(builder);
        this.enhanceStyle = Builder.getEnhanceStyle(builder);
        this.preInstallCapability = Builder.isPreInstallCapability(builder);
        this.tags = Builder.getTags(builder);
        this.apiSource = Builder.getApiSource(builder);
    }

    /**
     * Returns null for empty input or on any parse error, which also discards materials already
     * collected. An empty array gives an empty list. Empty elements are skipped, so a
     * three-element array with one empty entry yields two materials.
     */
    @Nullable
    public static List<Material> parseMaterials(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        try {
            JSONArray array = new JSONArray(json);
            List<Material> materials = new ArrayList<Material>();
            for (int j = 0; j < array.length(); j++) {
                // getString coerces a non-string element to its text. An object element, as
                // materialsToJson writes it, therefore arrives here as its JSON text.
                String jMaterialStr = array.getString(j);
                if (!TextUtils.isEmpty(jMaterialStr)) {
                    Material material = Material.createFromJson(jMaterialStr);
                    materials.add(material);
                }
            }
            return materials;
        } catch (Exception e) {
            Logger2.error("FeedNativeAdImpl", "jsonToBlockingTags", e);
        }
        return null;
    }

    /**
     * Returns null for empty input or when getInvalidReason reports a problem. optString yields an
     * empty string for a missing key, and each nested parser then receives that empty text.
     */
    @Nullable
    public static FeedNativeAd createFromJson(String json, @Nullable List<FeedNativeAd> groupNativeAds,
                                              @Nullable List<FeedNativeAd> relatedNativeAds) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Builder builder = new Builder();
        try {
            JSONObject object = new JSONObject(json);
            // Absent text fields become empty strings, not null.
            builder.setId(object.optString("id"));
            builder.setPosId(object.optString("posId"));
            builder.setTitle(object.optString("title"));
            builder.setSubTitle(object.optString("subTitle"));
            builder.setInteractionText(object.optString("interactionText"));
            builder.setAdFlagText(object.optString("adFlagText"));
            // A missing number reads as 0, which getInvalidReason later rejects for
            // interactionType and imageMode.
            builder.setInteractionType(object.optInt("interactionType"));
            builder.setImageMode(object.optInt("imageMode"));
            // optLong gives 0 when the key is missing, replacing the Builder's default of the
            // current time.
            builder.setLoadedTime(object.optLong("loadedTime"));
            builder.setVideoCover(Material.createFromJson(object.optString("videoCover")));
            builder.setDuration(object.optLong("duration"));
            builder.setMaterials(parseMaterials(object.optString("materials")));
            builder.setAction(ActionImpl.fromJson(object.optString("action")));
            builder.setAppInfo(AppInfoImpl2.fromJson(object.optString("appInfo")));
            builder.setExtraInfo(ExtraInfoImpl.fromJson(object.optString("extraInfo")));
            builder.setBlockingTags(BlockingTag2.listFromJson(object.optString("blockingTags")));
            builder.setBrandLogo(Material.createFromJson(object.optString("brandLogo")));
            builder.setMonitors(StatisticMonitors.createFromJson(object.optString("monitors")));
            builder.setAppointmentInfo(AppointmentImpl.fromJson(object.optString("appointmentInfo")));
            builder.setLbsInfo(LbsInfoImpl.createFromJson(object.optString("lbsInfo")));
            builder.setInteractive(InteractiveInfo.fromJson(object.optString("interactive")));
            builder.setLiveInfo(LiveInfo2.createFromJson(object.optString("liveInfo")));
            builder.setItemInfo(ItemInfo.fromJson(object.optString("itemInfo")));
            // Both ad lists are taken from the arguments as given and may be null.
            builder.setGroupNativeAds(groupNativeAds);
            builder.setRelatedNativeAds(relatedNativeAds);
            builder.setEnhanceStyle(AdExtras.fromJson(object.optString("enhanceStyle")));
            // An absent key reads as false.
            builder.setPreInstallCapability(object.optBoolean("preInstallCapability", false));
            builder.setTags(Tag2.jsonToTags(object.optString("tags")));
            builder.setApiSource(object.optInt("apiSource"));
        } catch (Exception e) {
            Logger2.error("FeedNativeAdImpl", "createFromJson", e);
        }
        // The ad is built even after a parse error. Malformed text fails at new JSONObject, leaves
        // action null, and is rejected below with "FeedNativeAd action is null".
        FeedNativeAd feedNativeAdImpl = builder.build();
        String invalidReason = feedNativeAdImpl.getInvalidReason();
        if (!TextUtils.isEmpty(invalidReason)) {
            Logger2.debug("FeedNativeAdImpl", "createFromJson: invalidReason = " + invalidReason);
            return null;
        }
        return feedNativeAdImpl;
    }

    /**
     * Returns the first problem found, or null when the ad is usable. The checks run in a fixed
     * order, so an ad with both a null action and imageMode 0 reports only the action. Non-empty
     * messages from the nested validate() calls are passed through unchanged.
     */
    public String getInvalidReason() {
        if (this.action == null) {
            return "FeedNativeAd action is null";
        }
        // action is known to be non-null here, so validate() can be called directly.
        String invalidReason = action.validate();
        if (!TextUtils.isEmpty(invalidReason)) {
            return invalidReason;
        }
        if (this.extraInfo == null) {
            return "FeedNativeAd extraInfo is null";
        }
        // Runs only after the null check above, which also guarantees getAdSource below is safe to
        // call.
        invalidReason = extraInfo.validate();
        if(!TextUtils.isEmpty(invalidReason)){
            return invalidReason;
        }

        // monitors is only checked for null; its contents are not validated.
        if (this.monitors == null) {
            return "FeedNativeAd monitors is null";
        }

        if (getInteractionType() == 0) {
            return "FeedAd InteractionType is undefined";
        }

        if (getImageMode() == 0) {
            return "FeedAd ImageMode is undefined";
        }

        // Material counts are checked only when extraInfo's ad source is 0. Any other source skips
        // validateMaterials entirely.
        if(extraInfo.getAdSource() == 0) {
            invalidReason = validateMaterials();
            if (!TextUtils.isEmpty(invalidReason)) {
                return invalidReason;
            }
        }

        // type 2 is the broken-window interaction, which needs a foreground material
        if (getInteractive() != null && getInteractive().getType() == 2
                && TextUtils.isEmpty(getInteractive().getForegroundMaterial())) {
            return "Broken window has not foreground mat";
        }
        return null;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getPosId() {
        return posId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubTitle() {
        return subTitle;
    }

    @Override
    public String getInteractionText() {
        return interactionText;
    }

    public String getAdFlagText() {
        return adFlagText;
    }

    @Override
    public int getInteractionType() {
        return interactionType;
    }

    @Override
    public int getImageMode() {
        return imageMode;
    }

    @Override
    public long getLoadedTime() {
        return loadedTime;
    }

    @Override
    public Material getVideoCover() {
        return videoCover;
    }

    /**
     * Returns the stored list itself through an unchecked cast, not a copy. It is null when the
     * JSON had no materials or they failed to parse.
     */
    @Nullable
    @Override
    public List<AdImage> getMaterials() {
        return (List<AdImage>) materials;
    }

    // The names the feed ad (app.feed4.FeedAd) reads this ad by.

    /** The description line under the title: the subtitle. */
    public String getDescription() {
        return subTitle;
    }

    /** The ad type the templates switch on is the image mode (3/37 group images, 38 two images, ...). */
    public int getAdType() {
        return imageMode;
    }

    /** A feed ad carries no pictorial picture. */
    @Nullable
    public com.heytap.pictorial.ui.media.PictureInfo getPictureInfo() {
        return null;
    }

    /**
     * Same list object as getMaterials.
     */
    public List<AdImage> getImages() {
        return getMaterials();
    }

    /** The promoted app's icon; null when the ad promotes no app. */
    @Nullable
    public String getIconUrl() {
        return appInfo != null ? appInfo.getIconUrl() : null;
    }

    /** The text of the ad's action button. */
    public String getButtonText() {
        return interactionText;
    }

    /** The ad's action (what a click does). */
    public api.Action getAdAction() {
        return getAction();
    }

    /** The video material (its cover). */
    @Nullable
    public AdImage getVideoInfo() {
        // Returns the cover material typed as AdImage, or null when the JSON had none.
        return videoCover;
    }

    @Override
    public ExtraInfoImpl getTrackInfo() {
        // Same object as getExtraInfo, returned under the name the AdContent override declares.
        return getExtraInfo();
    }

    /**
     * The non-null promise, like those on getExtraInfo and getMonitors, holds for ads that passed
     * getInvalidReason. An ad built straight from a Builder may hold null.
     */
    @Override
    @NonNull
    public ActionImpl getAction() {
        return action;
    }

    @Override
    @Nullable
    public AppInfoImpl2 getAppInfo() {
        return appInfo;
    }

    @NonNull
    @Override
    public ExtraInfoImpl getExtraInfo() {
        return extraInfo;
    }

    @Override
    public @NonNull
    MutableInfo getMutableInfo() {
        return mutableInfo;
    }

    @Override
    @Nullable
    public List<BlockingTag> getBlockingTags() {
        // Unchecked cast of the stored list; no copy is made.
        return (List<BlockingTag>) blockingTags;
    }

    @Nullable
    @Override
    public AdImage getBrandLogo() {
        return brandLogo;
    }

    @Override
    public @NonNull
    StatisticMonitors getMonitors() {
        return monitors;
    }

    @Override
    @Nullable
    public Appointment getAppointmentInfo() {
        return appointmentInfo;
    }

    @Nullable
    public List<AdContent> getGroupNativeAds() {
        return (List<AdContent>) groupNativeAds;
    }

    @Nullable
    public LbsInfoImpl getLbsInfo() {
        return lbsInfo;
    }

    /**
     * Returns a message when the material count does not fit the image mode, or null when it does.
     * A null list counts as 0 materials. Modes 3 and 37 need 3, mode 38 needs 2, and mode 89 needs
     * 2 plus a valid brand logo. The single-image modes listed need 1, and any mode not listed
     * passes. For example, imageMode 38 with one material returns "imageMode is 38, but material
     * size is 1".
     */
    public final String validateMaterials() {
        int imageMode = getImageMode();
        List<AdImage> materials = getMaterials();
        int materialSize = 0;
        if (materials != null) {
            materialSize = materials.size();
        }

        switch (imageMode) {
            case 3:
            case 37:
                // Mode 3 with two materials fails here with "imageMode is 3, but material size is
                // 2".
                if (materialSize < 3) {
                    return "imageMode is " + imageMode + ", but material size is " + materialSize;
                }
                break;
            case 38:
                if (materialSize < 2) {
                    return "imageMode is " + imageMode + ", but material size is " + materialSize;
                }
                break;
            case 1:
            case 2:
            case 4:
            case 8:
            case 15:
            case 16:
            case 17:
            case 36:
            case 65:
            case 1015:
            case 1031:
                if (materialSize < 1) {
                    return "imageMode is " + imageMode + ", but material size is " + materialSize;
                }
                break;
            case 89:
                // Both conditions are reported together. Two materials with no logo gives
                // "imageMode is 89, but material size is 2, isValidLogo: false".
                boolean validLogo = getBrandLogo() != null && getBrandLogo().isValid();
                if (!(materialSize >= 2 && validLogo)) {
                    return "imageMode is " + imageMode + ", but material size is " + materialSize
                            + ", " + "isValidLogo: " + validLogo;
                }
                break;
            // Mode 5 passes with zero materials only when the promoted app has a non-empty icon
            // URL. Otherwise it reports size 0.
            case 5:
                if (materialSize < 1) {
                    if (appInfo != null && !TextUtils.isEmpty(appInfo.getIconUrl())){
                        break;
                    }
                    return "imageMode is " + imageMode + ", but material size is "
                            + materialSize;
                }
                break;
            // Unlisted image modes impose no material requirement, so any count, including 0, is
            // accepted.
            default:
                break;
        }

        return null;
    }

    @Override
    public boolean isPreInstallCapability() {
        return preInstallCapability;
    }

    @Override
    public EnhanceStyle getEnhanceStyle() {
        return enhanceStyle;
    }

    @Override
    @Nullable
    public List<AdContent> getRelatedNativeAds() {
        return (List<AdContent>) relatedNativeAds;
    }

    @Nullable
    @Override
    public InteractiveBase getInteractive() {
        return interactive;
    }

    @Override
    public @Nullable
    LiveInfo getLiveInfo() {
        return liveInfo;
    }


    /**
     * Returns null when there is no list, which makes toJson drop the key. Entries that are not
     * Material instances are left out, so the array can be shorter than the list.
     */
    public final JSONArray materialsToJson() {
        if (materials == null) {
            return null;
        }

        JSONArray result = new JSONArray();
        for (AdImage image : materials) {
            if (image instanceof Material) {
                result.put(((Material) image).toJson());
            }
        }
        return result;
    }

    /**
     * put with a null value removes the key in org.json, so each absent nested part is simply
     * missing from the output. An exception is logged, and the partly filled object is still
     * returned. groupNativeAds, relatedNativeAds and mutableInfo are not written.
     */
    @NonNull
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("id", this.id);
            object.put("posId", this.posId);
            object.put("title", this.title);
            object.put("subTitle", this.subTitle);
            object.put("interactionText", this.interactionText);
            object.put("adFlagText", this.adFlagText);
            object.put("interactionType", this.interactionType);
            object.put("imageMode", this.imageMode);
            object.put("loadedTime", this.loadedTime);
            object.put("videoCover", this.videoCover != null ? this.videoCover.toJson() : null);
            object.put("duration", this.duration);
            // A null from materialsToJson removes the materials key rather than writing an empty
            // array.
            object.put("materials", materialsToJson());
            object.put("action", this.action != null ? this.action.toJson() : null);
            object.put("appInfo", this.appInfo != null ? this.appInfo.toJson() : null);
            object.put("extraInfo", this.extraInfo != null ? this.extraInfo.toJson() : null);
            object.put("blockingTags", BlockingTag2.toJsonArray(this.blockingTags));
            object.put("brandLogo", this.brandLogo != null ? this.brandLogo.toJson() : null);
            object.put("monitors", this.monitors != null ? this.monitors.toJson() : null);
            object.put("appointmentInfo", this.appointmentInfo != null ? this.appointmentInfo.toJson() : null);
            object.put("lbsInfo", this.lbsInfo != null ? this.lbsInfo.toJson() : null);
            object.put("interactive", this.interactive != null ? this.interactive.toJson() : null);
            object.put("liveInfo", this.liveInfo != null ? this.liveInfo.toJson() : null);
            object.put("itemInfo", this.itemInfo != null ? this.itemInfo.toJson() : null);
            object.put("enhanceStyle", this.enhanceStyle != null ? this.enhanceStyle.toJson() : null);
            object.put("preInstallCapability", this.preInstallCapability);
            object.put("tags", Tag2.tagsToJsonArray(tags));
            object.put("apiSource", this.apiSource);
        } catch (Exception e) {
            Logger2.error("FeedNativeAdImpl", "toJson", e);
        }
        return object;
    }

    /**
     * Prints only the size of the group list, 0 when it is null, not its ads. relatedNativeAds and
     * itemInfo are not included.
     */
    @Override
    public String toString() {
        return "FeedNativeAdImpl{" +
                "id='" + id + '\'' +
                ", posId='" + posId + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", interactionText='" + interactionText + '\'' +
                ", adFlagText='" + adFlagText + '\'' +
                ", interactionType=" + interactionType +
                ", imageMode=" + imageMode +
                ", loadedTime=" + loadedTime +
                ", videoCover=" + videoCover +
                ", duration=" + duration +
                ", materials=" + materials +
                ", action=" + action +
                ", appInfo=" + appInfo +
                ", extraInfo=" + extraInfo +
                ", mutableInfo=" + mutableInfo +
                ", blockingTags=" + blockingTags +
                ", brandLogo=" + brandLogo +
                ", monitors=" + monitors +
                ", mAppointmentInfo=" + appointmentInfo +
                ", groupNativeAds.size=" + (groupNativeAds != null ? groupNativeAds.size() : 0) +
                ", lbsInfoImpl=" + lbsInfo +
                ", interactive=" + interactive +
                ", liveInfo=" + liveInfo +
                ", enhanceStyle=" + enhanceStyle +
                ", preInstallCapability=" + preInstallCapability +
                ", tags=" + tags +
                ", apiSource=" + apiSource +
                '}';
    }

    /**
     * Needs a non-null extraInfo. Ads returned by createFromJson always have one, because
     * getInvalidReason rejects a null extraInfo.
     */
    public String describe() {
        return "FeedNativeAdImpl{" +
                "id='" + id + '\'' +
                ", posId='" + posId + '\'' +
                ", requestId='" + getExtraInfo().getRequestId() + '\'' +
                ", title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", imageMode=" + imageMode +
                '}';
    }

    /**
     * Mutable holder with public fields and chained setters. Unset fields stay null, 0 or false,
     * except loadedTime, which defaults to the Builder's creation time. The FeedNativeAd
     * constructor reads the fields through the static getters.
     */
    public static class Builder {
        public String id;
        public String posId;
        public String title;
        public String subTitle;
        public String interactionText;
        public String adFlagText;
        public int interactionType;
        public int imageMode;
        /**
         * Evaluated when the Builder is created, not when build is called.
         */
        public long loadedTime = System.currentTimeMillis();
        public Material videoCover;
        public long duration = 0;
        public List<Material> materials;
        public ActionImpl action;
        public AppInfoImpl2 appInfo;
        public ExtraInfoImpl extraInfo;
        public List<BlockingTag2> blockingTags;
        public Material brandLogo;
        public StatisticMonitors monitors;
        public AppointmentImpl appointmentInfo;
        public List<FeedNativeAd> groupNativeAds;
        public LbsInfoImpl lbsInfo;
        public ItemInfo itemInfo;
        public List<FeedNativeAd> relatedNativeAds;
        public AdExtras enhanceStyle;
        public boolean preInstallCapability;
        public List<Tag2> tags;
        public InteractiveInfo interactive;
        public LiveInfo2 liveInfo;
        public int apiSource;

        public Builder() {
        }

        public static int getImageMode(Builder builder) {
            return builder.imageMode;
        }

        public static long getLoadedTime(Builder builder) {
            return builder.loadedTime;
        }

        public static Material getVideoCover(Builder builder) {
            return builder.videoCover;
        }

        public static String getId(Builder builder) {
            return builder.id;
        }

        public static String getPosId(Builder builder) {
            return builder.posId;
        }

        public static long getDuration(Builder builder) {
            return builder.duration;
        }

        /**
         * Returns a raw List so the constructor can assign it to a wildcard field without a cast.
         */
        public static List getMaterials(Builder builder) {
            return builder.materials;
        }

        public static ActionImpl getAction(Builder builder) {
            return builder.action;
        }

        public static AppInfoImpl2 getAppInfo(Builder builder) {
            return builder.appInfo;
        }

        public static ExtraInfoImpl getExtraInfo(Builder builder) {
            return builder.extraInfo;
        }

        public static List getBlockingTags(Builder builder) {
            return builder.blockingTags;
        }

        public static Material getBrandLogo(Builder builder) {
            return builder.brandLogo;
        }

        public static StatisticMonitors getMonitors(Builder builder) {
            return builder.monitors;
        }

        public static AppointmentImpl getAppointmentInfo(Builder builder) {
            return builder.appointmentInfo;
        }

        public static List getGroupNativeAds(Builder builder) {
            return builder.groupNativeAds;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static LbsInfoImpl getLbsInfo(Builder builder){
            return builder.lbsInfo;
        }

        public static InteractiveInfo getInteractive(Builder builder) {
            return builder.interactive;
        }

        public static LiveInfo2 getLiveInfo(Builder builder) {
            return builder.liveInfo;
        }

        public static ItemInfo getItemInfo(Builder builder) {
            return builder.itemInfo;
        }

        public static List getRelatedNativeAds(Builder builder) {
            return builder.relatedNativeAds;
        }

        public static AdExtras getEnhanceStyle(Builder builder) {
            return builder.enhanceStyle;
        }

        public static boolean isPreInstallCapability(Builder builder) {
            return builder.preInstallCapability;
        }

        public static List getTags(Builder builder) {
            return builder.tags;
        }

        public static String getSubTitle(Builder builder) {
            return builder.subTitle;
        }

        public static String getInteractionText(Builder builder) {
            return builder.interactionText;
        }

        public static String getAdFlagText(Builder builder) {
            return builder.adFlagText;
        }

        public static int getInteractionType(Builder builder) {
            return builder.interactionType;
        }

        public static int getApiSource(Builder builder) {
            return builder.apiSource;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setPosId(String posId) {
            this.posId = posId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setInteractionText(String interactionText) {
            this.interactionText = interactionText;
            return this;
        }

        public Builder setAdFlagText(String adFlagText) {
            this.adFlagText = adFlagText;
            return this;
        }

        public Builder setInteractionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder setImageMode(int imageMode) {
            this.imageMode = imageMode;
            return this;
        }

        public Builder setLoadedTime(long loadedTime) {
            this.loadedTime = loadedTime;
            return this;
        }

        public Builder setVideoCover(Material videoCover) {
            this.videoCover = videoCover;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setMaterials(List<Material> materials) {
            this.materials = materials;
            return this;
        }

        public Builder setAction(ActionImpl action) {
            this.action = action;
            return this;
        }

        public Builder setAppInfo(AppInfoImpl2 appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        public Builder setExtraInfo(ExtraInfoImpl extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public Builder setBlockingTags(List<BlockingTag2> blockingTags) {
            this.blockingTags = blockingTags;
            return this;
        }

        public Builder setBrandLogo(Material brandLogo) {
            this.brandLogo = brandLogo;
            return this;
        }

        public Builder setMonitors(StatisticMonitors monitors) {
            this.monitors = monitors;
            return this;
        }

        public Builder setAppointmentInfo(AppointmentImpl appointmentInfo) {
            this.appointmentInfo = appointmentInfo;
            return this;
        }

        public Builder setLbsInfo(LbsInfoImpl lbsInfo){
            this.lbsInfo = lbsInfo;
            return this;
        }

        public Builder setInteractive(InteractiveInfo interactive) {
            this.interactive = interactive;
            return this;
        }

        public Builder setLiveInfo(LiveInfo2 liveInfo) {
            this.liveInfo = liveInfo;
            return this;
        }

        public Builder setItemInfo(ItemInfo itemInfo) {
            this.itemInfo = itemInfo;
            return this;
        }

        public Builder setGroupNativeAds(List<FeedNativeAd> groupNativeAds) {
            this.groupNativeAds = groupNativeAds;
            return this;
        }

        public Builder setRelatedNativeAds(List<FeedNativeAd> relatedNativeAds) {
            this.relatedNativeAds = relatedNativeAds;
            return this;
        }

        public Builder setEnhanceStyle(AdExtras enhanceStyle) {
            this.enhanceStyle = enhanceStyle;
            return this;
        }

        public Builder setPreInstallCapability(boolean preInstallCapability) {
            this.preInstallCapability = preInstallCapability;
            return this;
        }

        public Builder setTags(List<Tag2> tags) {
            this.tags = tags;
            return this;
        }

        public Builder setApiSource(int apiSource) {
            this.apiSource = apiSource;
            return this;
        }

        /**
         * Does not validate. Call getInvalidReason on the result, as createFromJson does, before
         * relying on the non-null getters.
         */
        public FeedNativeAd build() {
            return new FeedNativeAd(this);
        }

    }

    /** The launch type of the ad (see getInteractionType). */
    public int getLaunchType() {
        return getInteractionType();
    }

    /** The ad's base info (its extra info), under the name the ad cache reads. */
    public ExtraInfoImpl getAdBase() {
        return getExtraInfo();
    }

    /** The ad's icon image (its brand logo), under the name the feed's view binding reads. */
    public AdImage getIconImage() {
        return getBrandLogo();
    }

    /** The ad's monitor config, under the name the download tracking reads. */
    public StatisticMonitors getMonitorConfig() {
        return getMonitors();
    }
}
