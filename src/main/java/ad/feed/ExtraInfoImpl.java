/*
 * Carries the tracking, reporting and display settings attached to one feed ad as final fields,
 * each set once from an ExtraInfoImpl.Builder. Values reach the object in two ways: code fills a
 * Builder with chained setters and calls build, or fromJson parses text produced by toJson, feeds
 * every key into a Builder and builds. The constructor reads each value through the Builder's
 * static accessors, puts built defaults in place of missing trigger conditions, report strategy
 * and media object, and copies the two stat maps into maps it owns. Getters, many of them marked
 * as overrides, hand the stored values out, and validate reports the first missing trigger
 * condition.
 */
package ad.feed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import api.AdTrackInfo;
import logging.Logger2;

/**
 * After construction the scalar and string fields cannot change, but the maps and mediaTransparent
 * are mutable objects reachable through the public fields, so edits to them change what toJson and
 * toString later show.
 */
public class ExtraInfoImpl extends AdTrackInfo {

    /**
     * Tag handed to Logger2.v when fromJson or toJson catches an exception.
     */
    private final static String TAG = "ExtraInfoImpl";

    /**
     * 通用信息
     */
    public final String traceId;
    public final String channel;
    public final String tkCon;//原始搜索词
    public final String tkRef;//实际搜索词
    public final String tkExt;//扩展字段
    public final String enterMod;//搜索词类型
    public final String marketModule;
    public final String marketCpd;

    /**
     * 效果广告属性
     */
    public final boolean isTopped;
    public final boolean isAdvertorial;
    /**
     * Filled from the Builder when it holds one; otherwise the constructor builds a default, so a
     * Builder left without it still yields a freshly built condition here.
     */
    public final TriggerCondition exposeTriggerCondition;
    public final TriggerCondition autoPlayTriggerCondition;
    /**
     * Starts empty and gets a copy of the Builder's entries in the constructor, so it is an empty
     * map rather than null when the Builder had none, and later edits to the Builder's map do not
     * reach it.
     */
    public final Map<String, String> statTransparentMap = new HashMap<>();
    /**
     * Chosen in the constructor from the Builder or a built default, and handed out as a
     * ReportStrategy by getReportStrategy.
     */
    public final BrandReportStrategy brandReportStrategy;

    public final String requestId;
    public final String moduleId;
    //持久化
    public final boolean persistentEnable;
    /**
     * Stored as given; fromJson turns a missing key into 0, and getExpireTime returns the same
     * value.
     */
    public final long persistentExpireTime;

    public final String webResourceUrl;
    public final String webResourceListUrl;
    /**
     * Holds the very JSONObject set on the Builder, or a new empty one when none was set; fromJson
     * sets it from optJSONObject, which gives null when the key is missing or not an object, so
     * that case also ends as an empty object.
     */
    public final JSONObject mediaTransparent;
    public final int webWithVideo;
    public final int adSource;
    public final String downloadToken;
    public final boolean quickOpenApp;
    /**
     * Stored as a float but written to JSON as a double. For example 0.3f is written as
     * 0.30000001192092896, and fromJson reads it back with optDouble and casts it to float, giving
     * 0.3f again; a missing key reads as 0.
     */
    public final float quickOpenAppVisibleAreaRatio;

    public final boolean filterUninstallDpAd;
    /**
     * Copied like statTransparentMap: never null, empty when the Builder had none, and detached
     * from the Builder's map.
     */
    public final Map<String, String> statMap = new HashMap<>();
    /**
     * Comes out -1 when setPosIndex was never called, since the Builder starts there, but 0 when
     * fromJson meets no posIndex key, because optInt defaults to 0.
     */
    public final int posIndex;
    /**
     * Read from the Builder's jsWhiteListSwitchInt field, the one setJsWhiteListSwitch writes.
     */
    public final int jsWhiteListSwitch;
    public final String jsWhiteList;
    public final String rpBatchNo;
    /**
     * Shared with the Builder rather than copied; toJson writes it through its own toJson, and
     * fromJson rebuilds it with LabelImpl.createFromJson from the text of that nested object.
     */
    public final LabelImpl advertorialLabel;
    public final boolean isOpenInstallApp;
    public final boolean isContentAd;
    public final int countDown;
    public final long showFlag;
    public final long reportClickInterval;
    /**
     * 广告小字文案
     */
    public final String displayAdText;

    public final boolean isSkyFullAd;//是否为天幕卡片广告
    public final boolean isSplashAd;//是否为开屏广告

    /**
     * Unlike the two stat maps, kept as the same map the Builder held, so it is null when none was
     * set and reflects later changes made to that map.
     */
    public final Map<String,String> injectionInfo;
    public final int rewardAmount;
    public final String rewardName;
    public final int scheduleDate;
    public final String scheduleIcon;
    public final String scheduleIcon2;
    public final int scheduleTopicColor;
    public final boolean skyFullSubScript;
    public final boolean buttonHidden;
    public final String serverTypeCode;
    public final String shortTraceId;
    /**
     * Filled from the Builder's vertical2HorizontalValue field, which setVertical2Horizontal
     * writes.
     */
    public final boolean vertical2Horizontal;
    public final int landingPageLaunchInterval;//落地页拉起间隔
    public final int landingPageLaunchLimitTimes;//落地页拉起次数
    public final boolean isHasInstantBackInH5;//落地页是否有立马返回标签



    /**
     * Returns the live map, not a copy; the constructor always creates it, so it is not null here,
     * and entries callers add show up in toJson and toString.
     */
    @Override
    @Nullable
    public Map<String, String> getStatTransparentMap() {
        return statTransparentMap;
    }

    @Override
    public String getTkCon() {
        return tkCon;
    }

    @Override
    public String getTkExt() {
        return tkExt;
    }

    @Override
    public boolean isHasInstantBackInH5() {
        return isHasInstantBackInH5;
    }

    @Override
    public boolean isAdvertorial() {
        return isAdvertorial;
    }

    @Override
    public boolean isButtonHidden() {
        return buttonHidden;
    }

    @Override
    public boolean isQuickOpenApp() {
        return quickOpenApp;
    }

    @Override
    public boolean isSkyFullSubScript() {
        return skyFullSubScript;
    }

    /**
     * Reads every value through a static Builder accessor, so a Builder field and its accessor
     * must agree for a value to arrive. No assignment depends on another, so their order carries
     * no meaning; only the null checks below choose between the Builder's object and a default.
     */
    public ExtraInfoImpl(ExtraInfoImpl.Builder builder) {
        this.traceId = Builder.getTraceId(builder);
        this.channel = Builder.getChannel(builder);
        this.tkCon = Builder.getTkCon(builder);
        this.tkRef = Builder.getTkRef(builder);
        this.tkExt = Builder.getTkExt(builder);
        this.enterMod = Builder.getEnterMod(builder);
        this.marketModule = Builder.getMarketModule(builder);
        this.marketCpd = Builder.getMarketCpd(builder);
        this.isTopped = Builder.isTopped(builder);
        this.isAdvertorial = Builder.isAdvertorial(builder);
        // A null expose condition is replaced by one built with visible area ratio 0.5, visible
        // duration 1000 and report interval 60. The accessor is called twice, once for the test
        // and once for the value, which only reads the same Builder field again.
        this.exposeTriggerCondition = Builder.getExposeTriggerCondition(builder) != null ?
                Builder.getExposeTriggerCondition(builder) : new TriggerCondition.Builder().setVisibleAreaRatio(0.5f).setVisibleDuration(1000L).setReportInterval(60L).build();
        // The auto-play fallback sets ratio 0 and duration 0 and does not set a report interval,
        // leaving whatever TriggerCondition.Builder starts with.
        this.autoPlayTriggerCondition = Builder.getAutoPlayTriggerCondition(builder) != null ?
                Builder.getAutoPlayTriggerCondition(builder) : new TriggerCondition.Builder().setVisibleAreaRatio(0f).setVisibleDuration(0L).build();
        // A null strategy is replaced by one built with exposeNew false, playDelay 0 and playNew
        // false, so getReportStrategy has an object to return.
        this.brandReportStrategy = Builder.getBrandReportStrategy(builder) != null ? Builder.getBrandReportStrategy(builder) : new BrandReportStrategy.BrandReportStrategyBuilder().setExposeNew(false).setPlayDelay(0).setPlayNew(false).build();
        this.requestId = Builder.getRequestId(builder);
        this.moduleId = Builder.getModuleId(builder);

        this.persistentEnable = Builder.isPersistentEnable(builder);
        this.persistentExpireTime = Builder.getPersistentExpireTime(builder);

        this.webResourceUrl = Builder.getWebResourceUrl(builder);
        this.webResourceListUrl = Builder.getWebResourceListUrl(builder);

        // Copies entries with putAll instead of keeping the reference; a null map from the Builder
        // is skipped, leaving the field empty.
        if (Builder.getStatTransparentMap(builder) != null) {
            statTransparentMap.putAll(Builder.getStatTransparentMap(builder));
        }
        // Falls back to a new empty JSONObject so toJson always has an object to write under
        // mediaTransparent.
        this.mediaTransparent = Builder.getMediaTransparent(builder) != null ? Builder.getMediaTransparent(builder) : new JSONObject();
        this.webWithVideo = Builder.getWebWithVideo(builder);
        this.adSource = Builder.getAdSource(builder);

        this.downloadToken = Builder.getDownloadToken(builder);
        this.quickOpenApp = Builder.isQuickOpenApp(builder);
        this.quickOpenAppVisibleAreaRatio = Builder.getQuickOpenAppVisibleAreaRatio(builder);
        this.filterUninstallDpAd = Builder.isFilterUninstallDpAd(builder);
        // Same copy as statTransparentMap: skipped on null, otherwise a snapshot of the Builder's
        // entries at build time.
        if (Builder.getStatMap(builder) != null) {
            this.statMap.putAll(Builder.getStatMap(builder));
        }
        this.posIndex = Builder.getPosIndex(builder);
        this.jsWhiteListSwitch = Builder.getJsWhiteListSwitch(builder);
        this.jsWhiteList = Builder.getJsWhiteList(builder);
        this.rpBatchNo = Builder.getRpBatchNo(builder);
        this.advertorialLabel = Builder.getAdvertorialLabel(builder);
        this.isOpenInstallApp = Builder.isOpenInstallApp(builder);
        this.isContentAd = Builder.isContentAd(builder);

        this.countDown = Builder.getCountDown(builder);
        this.showFlag = Builder.getShowFlag(builder);
        this.reportClickInterval = Builder.getReportClickInterval(builder);
        this.displayAdText = Builder.getDisplayAdText(builder);
        this.isSkyFullAd = Builder.isSkyFullAd(builder);
        this.isSplashAd = Builder.isSplashAd(builder);
        // Assigned by reference with no null check, so this field can be null, and toJson passes
        // it to NativeAdUtilities.mapToJsonObject as it is.
        this.injectionInfo = Builder.getInjectionInfo(builder);
        this.rewardAmount = Builder.getRewardAmount(builder);
        this.rewardName = Builder.getRewardName(builder);
        this.scheduleDate = Builder.getScheduleDate(builder);
        this.scheduleIcon = Builder.getScheduleIcon(builder);
        this.scheduleIcon2 = Builder.getScheduleIcon2(builder);
        this.scheduleTopicColor = Builder.getScheduleTopicColor(builder);
        this.skyFullSubScript = Builder.getSkyFullSubScript(builder);
        this.buttonHidden = Builder.getButtonHidden(builder);
        this.serverTypeCode = Builder.getServerTypeCode(builder);
        this.shortTraceId = Builder.getShortTraceId(builder);
        this.vertical2Horizontal = Builder.getVertical2Horizontal(builder);
        this.landingPageLaunchInterval = Builder.getLandingPageLaunchInterval(builder);
        this.landingPageLaunchLimitTimes = Builder.getLandingPageLaunchLimitTimes(builder);
        this.isHasInstantBackInH5 = Builder.getHasInstantBackInH5(builder);
    }

    @Override
    public String toString() {
        // Prints every field by name; most strings are wrapped in single quotes, but jsWhiteList,
        // serverTypeCode and shortTraceId print bare, and a null value prints as null.
        return "ExtraInfoImpl{" +
                "traceId='" + traceId + '\'' +
                ", channel='" + channel + '\'' +
                ", tkCon='" + tkCon + '\'' +
                ", tkRef='" + tkRef + '\'' +
                ", tkExt='" + tkExt + '\'' +
                ", enterMod='" + enterMod + '\'' +
                ", marketModule='" + marketModule + '\'' +
                ", marketCpd='" + marketCpd + '\'' +
                ", isTopped=" + isTopped +
                ", isAdvertorial=" + isAdvertorial +
                ", exposeTriggerCondition=" + exposeTriggerCondition +
                ", autoPlayTriggerCondition=" + autoPlayTriggerCondition +
                ", statTransparentMap=" + statTransparentMap +
                ", brandReportStrategy=" + brandReportStrategy +
                ", requestId='" + requestId + '\'' +
                ", moduleId='" + moduleId + '\'' +
                ", persistentEnable=" + persistentEnable +
                ", persistentExpireTime=" + persistentExpireTime +
                ", webResourceUrl='" + webResourceUrl + '\'' +
                ", webResourceListUrl='" + webResourceListUrl + '\'' +
                ", mediaTransparent=" + mediaTransparent +
                ", webWithVideo=" + webWithVideo +
                ", adSource=" + adSource +
                ", downloadToken='" + downloadToken + '\'' +
                ", quickOpenApp=" + quickOpenApp +
                ", quickOpenAppVisibleAreaRatio=" + quickOpenAppVisibleAreaRatio +
                ", filterUninstallDpAd=" + filterUninstallDpAd +
                ", statMap=" + statMap +
                ", posIndex=" + posIndex +
                ", jsWhiteListSwitch=" + jsWhiteListSwitch +
                ", jsWhiteList=" + jsWhiteList +
                ", rpBatchNo='" + rpBatchNo + '\'' +
                ", advertorialLabel=" + advertorialLabel +
                ", isOpenInstallApp=" + isOpenInstallApp +
                ", isContentAd=" + isContentAd +
                ", countDown=" + countDown +
                ", showFlag=" + showFlag +
                ", reportClickInterval=" + reportClickInterval +
                ", displayAdText='" + displayAdText + '\'' +
                ", isSkyFullAd=" + isSkyFullAd +
                ", isSplashAd=" + isSplashAd +
                ", injectionInfo=" + injectionInfo +
                ", rewardAmount=" + rewardAmount +
                ", rewardName='" + rewardName + '\'' +
                ", scheduleDate=" + scheduleDate +
                ", scheduleIcon='" + scheduleIcon + '\'' +
                ", scheduleIcon2='" + scheduleIcon2 + '\'' +
                ", scheduleTopicColor=" + scheduleTopicColor +
                ", skyFullSubScript=" + skyFullSubScript +
                ", buttonHidden=" + buttonHidden +
                ", serverTypeCode=" + serverTypeCode +
                ", shortTraceId=" + shortTraceId +
                ", vertical2Horizontal=" + vertical2Horizontal +
                ", landingPageLaunchInterval=" + landingPageLaunchInterval +
                ", landingPageLaunchLimitTimes=" + landingPageLaunchLimitTimes +
                ", isHasInstantBackInH5=" + isHasInstantBackInH5 +
                '}';
    }

    /**
     * 从 JSON 字符串构造对象
     *
     * @param json toJson 生成的字符串
     * @return extraInfo，为空或解析失败时返回 null
     */
    @Nullable
    public static ExtraInfoImpl fromJson(@Nullable String json) {
        // TextUtils.isEmpty treats null and the empty string alike, so both return null without
        // building anything.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Text that is not a JSON object throws JSONException here, which the catch below
            // turns into a null result.
            JSONObject jsonObject = new JSONObject(json);
            // Every key is read with an opt method, so a missing key gives the type's default
            // instead of an error: an empty string, false, 0, or null from optJSONObject. Nested
            // objects and maps are read with optString, which yields the text of the stored
            // object; for example a statMap written as {"a":"1"} comes back as that text and goes
            // to jsonToMap. Any nested parser that returns null for the trigger conditions or
            // strategy still ends in the constructor's defaults.
            return new Builder()
                    .setTraceId(jsonObject.optString("traceId"))
                    .setChannel(jsonObject.optString("channel"))
                    .setTkCon(jsonObject.optString("tkCon"))
                    .setTkRef(jsonObject.optString("tkRef"))
                    .setTkExt(jsonObject.optString("tkExt"))
                    .setEnterMod(jsonObject.optString("enterMod"))
                    .setMarketModule(jsonObject.optString("marketModule"))
                    .setMarketCpd(jsonObject.optString("marketCpd"))
                    .setTopped(jsonObject.optBoolean("isTopped"))
                    .setAdvertorial(jsonObject.optBoolean("isAdvertorial"))
                    .setExposeTriggerCondition(TriggerCondition.createFromJson(jsonObject.optString("exposeTriggerCondition")))
                    .setAutoPlayTriggerCondition(TriggerCondition.createFromJson(jsonObject.optString("autoPlayTriggerCondition")))
                    .setStatTransparentMap(NativeAdUtilities.jsonToMap(jsonObject.optString("statTransparentMap")))
                    .setBrandReportStrategy(BrandReportStrategy.fromJson(jsonObject.optString("brandReportStrategy")))
                    .setRequestId(jsonObject.optString("requestId"))
                    .setModuleId(jsonObject.optString("moduleId"))
                    .setPersistentEnable(jsonObject.optBoolean("persistentEnable"))
                    .setPersistentExpireTime(jsonObject.optLong("persistentExpireTime"))
                    .setWebResourceUrl(jsonObject.optString("webResourceUrl"))
                    .setWebResourceListUrl(jsonObject.optString("webResourceListUrl"))
                    .setMediaTransparent(jsonObject.optJSONObject("mediaTransparent"))
                    .setWebWithVideo(jsonObject.optInt("webWithVideo"))
                    .setAdSource(jsonObject.optInt("adSource"))
                    .setDownloadToken(jsonObject.optString("downloadToken"))
                    .setQuickOpenApp(jsonObject.optBoolean("quickOpenApp"))
                    .setQuickOpenAppVisibleAreaRatio((float) jsonObject.optDouble("quickOpenAppVisibleAreaRatio", 0))
                    .setFilterUninstallDpAd(jsonObject.optBoolean("filterUninstallDpAd"))
                    .setStatMap(NativeAdUtilities.jsonToMap(jsonObject.optString("statMap")))
                    .setPosIndex(jsonObject.optInt("posIndex"))
                    .setJsWhiteListSwitch(jsonObject.optInt("jsWhiteListSwitch"))
                    .setJsWhiteList(jsonObject.optString("jsWhiteList"))
                    .setRpBatchNo(jsonObject.optString("rpBatchNo"))
                    .setAdvertorialLabel(LabelImpl.createFromJson(jsonObject.optString("advertorialLabel")))
                    .setOpenInstallApp(jsonObject.optBoolean("isOpenInstallApp"))
                    .setContentAd(jsonObject.optBoolean("isContentAd"))
                    .setCountDown(jsonObject.optInt("countDown"))
                    .setShowFlag(jsonObject.optLong("showFlag"))
                    .setReportClickInterval(jsonObject.optLong("reportClickInterval"))
                    .setDisplayAdText(jsonObject.optString("displayAdText"))
                    .setSkyFullAd(jsonObject.optBoolean("isSkyFullAd"))
                    .setSplashAd(jsonObject.optBoolean("isSplashAd"))
                    .setInjectionInfo(NativeAdUtilities.jsonToMap(jsonObject.optString("injectionInfo")))
                    .setRewardAmount(jsonObject.optInt("rewardAmount"))
                    .setRewardName(jsonObject.optString("rewardName"))
                    .setScheduleDate(jsonObject.optInt("scheduleDate"))
                    .setScheduleIcon(jsonObject.optString("scheduleIcon"))
                    .setScheduleTopicColor(jsonObject.optInt("scheduleTopicColor"))
                    .setScheduleIcon2(jsonObject.optString("scheduleIcon2"))
                    .setSkyFullSubScript(jsonObject.optBoolean("skyFullSubScript"))
                    .setButtonHidden(jsonObject.optBoolean("buttonHidden"))
                    .setServerTypeCode(jsonObject.optString("serverTypeCode"))
                    .setShortTraceId(jsonObject.optString("shortTraceId"))
                    .setVertical2Horizontal(jsonObject.optBoolean("vertical2Horizontal"))
                    .setLandingPageLaunchInterval(jsonObject.optInt("landingPageLaunchInterval"))
                    .setLandingPageLaunchLimitTimes(jsonObject.optInt("landingPageLaunchLimitTimes"))
                    .setHasInstantBackInH5(jsonObject.optBoolean("isHasInstantBackInH5"))
                    .build();
        } catch (Exception e) {
            // Any exception while parsing or building is passed to Logger2.v with TAG and the
            // label createFromJson, then dropped, so callers only see a null result.
            Logger2.v(TAG, "createFromJson", e);
        }

        // Reached only when the try block threw.
        return null;
    }

    public int getAdSource() {
        return adSource;
    }

    /**
     * Writes each field under the key fromJson reads, nesting trigger conditions, strategy, label
     * and maps as JSON objects rather than strings, so fromJson(toJson().toString()) finds every
     * key it asks for.
     */
    public JSONObject toJson() {
        // Created outside the try so the object, with whatever keys were written before a failure,
        // is still returned.
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json's put removes the key when the value is null, so a null string field leaves
            // no key; after a round trip through fromJson, optString turns it into an empty
            // string. For example a null traceId comes back as "".
            jsonObject.put("traceId", traceId);
            jsonObject.put("channel", channel);
            jsonObject.put("tkCon", tkCon);
            jsonObject.put("tkRef", tkRef);
            jsonObject.put("tkExt", tkExt);
            jsonObject.put("enterMod", enterMod);
            jsonObject.put("marketModule", marketModule);
            jsonObject.put("marketCpd", marketCpd);
            jsonObject.put("isTopped", isTopped);
            jsonObject.put("isAdvertorial", isAdvertorial);
            // A null nested object is put as null and so leaves no key; fromJson then passes an
            // empty string to the nested parser.
            jsonObject.put("exposeTriggerCondition", exposeTriggerCondition != null ? exposeTriggerCondition.toJson() : null);
            jsonObject.put("autoPlayTriggerCondition", autoPlayTriggerCondition != null ? autoPlayTriggerCondition.toJson() : null);
            // The field is never null, so mapToJsonObject always gets a map here, empty or not.
            jsonObject.put("statTransparentMap", NativeAdUtilities.mapToJsonObject(statTransparentMap));
            jsonObject.put("brandReportStrategy", brandReportStrategy != null ? brandReportStrategy.toJson() : null);
            jsonObject.put("requestId", requestId);
            jsonObject.put("moduleId", moduleId);
            jsonObject.put("persistentEnable", persistentEnable);
            jsonObject.put("persistentExpireTime", persistentExpireTime);
            jsonObject.put("webResourceUrl", webResourceUrl);
            jsonObject.put("webResourceListUrl", webResourceListUrl);
            // mediaTransparent is non-null by construction, so this key is present as a nested
            // object unless an earlier put threw, and fromJson reads it with optJSONObject.
            jsonObject.put("mediaTransparent", mediaTransparent);
            jsonObject.put("webWithVideo", webWithVideo);
            jsonObject.put("adSource", adSource);
            jsonObject.put("downloadToken", downloadToken);
            jsonObject.put("quickOpenApp", quickOpenApp);
            // The float is widened to double. org.json's put rejects NaN and infinite doubles with
            // JSONException, so such a ratio ends the writing here and the keys after it are
            // missing from the result.
            jsonObject.put("quickOpenAppVisibleAreaRatio", quickOpenAppVisibleAreaRatio);
            jsonObject.put("filterUninstallDpAd", filterUninstallDpAd);
            jsonObject.put("statMap", NativeAdUtilities.mapToJsonObject(statMap));
            jsonObject.put("posIndex", posIndex);
            jsonObject.put("jsWhiteListSwitch", jsWhiteListSwitch);
            jsonObject.put("jsWhiteList", jsWhiteList);
            jsonObject.put("rpBatchNo", rpBatchNo);
            jsonObject.put("advertorialLabel", advertorialLabel != null ? advertorialLabel.toJson() : null);
            jsonObject.put("isOpenInstallApp", isOpenInstallApp);
            jsonObject.put("isContentAd", isContentAd);
            jsonObject.put("countDown", countDown);
            jsonObject.put("showFlag", showFlag);
            jsonObject.put("reportClickInterval", reportClickInterval);
            jsonObject.put("displayAdText", displayAdText);
            jsonObject.put("isSkyFullAd", isSkyFullAd);
            jsonObject.put("isSplashAd", isSplashAd);
            // injectionInfo may be null, unlike the two stat maps, and is handed to
            // mapToJsonObject as it is.
            jsonObject.put("injectionInfo", NativeAdUtilities.mapToJsonObject(injectionInfo));
            jsonObject.put("rewardAmount", rewardAmount);
            jsonObject.put("rewardName", rewardName);
            jsonObject.put("scheduleDate", scheduleDate);
            jsonObject.put("scheduleIcon", scheduleIcon);
            jsonObject.put("scheduleTopicColor", scheduleTopicColor);
            jsonObject.put("scheduleIcon2", scheduleIcon2);
            jsonObject.put("skyFullSubScript", skyFullSubScript);
            jsonObject.put("buttonHidden", buttonHidden);
            jsonObject.put("serverTypeCode", serverTypeCode);
            jsonObject.put("shortTraceId", shortTraceId);
            jsonObject.put("vertical2Horizontal", vertical2Horizontal);
            jsonObject.put("landingPageLaunchInterval", landingPageLaunchInterval);
            jsonObject.put("landingPageLaunchLimitTimes", landingPageLaunchLimitTimes);
            jsonObject.put("isHasInstantBackInH5", isHasInstantBackInH5);
        } catch (Exception e) {
            // Passes the exception to Logger2.v with TAG and the label toJson; nothing is
            // rethrown, so a caller cannot tell a partial object from a full one.
            Logger2.v(TAG, "toJson", e);
        }
        return jsonObject;
    }

    /**
     * Returns the strategy chosen in the constructor: the Builder's own, or the default built
     * there.
     */
    @NonNull
    @Override
    public ReportStrategy getReportStrategy() {
        return brandReportStrategy;
    }

    @Override
    public long getReportClickInterval() {
        return reportClickInterval;
    }

    @Override
    public String getTkRef() {
        return tkRef;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public String getModuleId() {
        return moduleId;
    }

    @Nullable
    @Override
    public String getChannel() {
        return channel;
    }

    @Nullable
    @Override
    public String getMarketCpd() {
        return marketCpd;
    }

    @Nullable
    @Override
    public String getMarketModule() {
        return marketModule;
    }

    @Nullable
    @Override
    public String getTraceId() {
        return traceId;
    }

    /**
     * Returns the Builder's condition or the constructor's default with ratio 0.5.
     */
    @NonNull
    @Override
    public ConditionBase getExposeTriggerCondition() {
        return exposeTriggerCondition;
    }

    /**
     * Same fallback rule as the expose condition, with the ratio 0 and duration 0 default.
     */
    @NonNull
    public ConditionBase getAutoPlayTriggerCondition() {
        return autoPlayTriggerCondition;
    }

    /** Valid when {@link #validate()} finds nothing wrong. */
    public boolean isValid() {
        // TextUtils.isEmpty makes an empty message count as valid as well as null.
        return TextUtils.isEmpty(validate());
    }

    /**
     * Checks the expose condition first, so when both are null only its message comes back, and
     * returns null when both are set. The constructor swaps a null from the Builder for a built
     * default, so a message appears only if that built default is itself null.
     */
    public String validate() {
        if (exposeTriggerCondition == null) {
            return "extraInfo exposeTriggerCondition is null";
        }

        if (autoPlayTriggerCondition == null) {
            return "extraInfo autoPlayTriggerCondition is null";
        }

        return null;
    }

    public boolean isPersistentEnable() {
        return persistentEnable;
    }

    public long getPersistentExpireTime() {
        return persistentExpireTime;
    }

    @Override
    public String getWebResourceUrl() {
        return webResourceUrl;
    }

    @Override
    public String getWebResourceListUrl() {
        return webResourceListUrl;
    }

    public int getWebWithVideo() {
        return webWithVideo;
    }

    @Override
    public String getDownloadToken() {
        return downloadToken;
    }

    public boolean isFilterUninstallDpAd() {
        return filterUninstallDpAd;
    }

    public float getQuickOpenAppVisibleAreaRatio() {
        return quickOpenAppVisibleAreaRatio;
    }

    /**
     * Returns the instance's own map, not a copy, and never null since the constructor always
     * creates it.
     */
    @Nullable
    public Map<String, String> getStatMap() {
        return statMap;
    }

    @Override
    public int getPosIndex() {
        return posIndex;
    }

    @Override
    public int getJsWhiteListSwitch() {
        return jsWhiteListSwitch;
    }

    @Override
    public String getJsWhiteList() {
        return jsWhiteList;
    }

    public boolean isContentAd() {
        return isContentAd;
    }

    public boolean isOpenInstallApp() {
        return isOpenInstallApp;
    }

    @Override
    public String getServerTypeCode() {
        return serverTypeCode;
    }

    @Nullable
    @Override
    public String getShortTraceId() {
        return shortTraceId;
    }
    @Override
    public String getEnterMod() {
        return enterMod;
    }

    public boolean isSkyFullAd() {
        return isSkyFullAd;
    }

    public boolean isSplashAd() {
        return isSplashAd;
    }


    @Override
    public int getLandingPageLaunchInterval() {
        return landingPageLaunchInterval;
    }

    @Override
    public int getLandingPageLaunchLimitTimes() {
        return landingPageLaunchLimitTimes;
    }


    /**
     * Collects values in public fields; each setter writes one field and returns this for
     * chaining, and each static accessor takes a Builder and reads one field for the constructor.
     * Fields left unset keep Java's defaults, except posIndex, which starts at -1. Setters store
     * references as given and take null without complaint.
     */
    public static class Builder {
        public String traceId;
        public String channel;
        public String tkCon;
        public String tkRef;
        public String tkExt;
        public String enterMod;
        public String marketModule;
        public String marketCpd;

        public boolean isTopped;
        public boolean isAdvertorial;
        public TriggerCondition exposeTriggerCondition;
        public TriggerCondition autoPlayTriggerCondition;
        public Map<String, String> statTransparentMap;
        public BrandReportStrategy brandReportStrategy;

        public String requestId;
        public String moduleId;
        public boolean persistentEnable;
        public long persistentExpireTime;

        public String webResourceUrl;
        public String webResourceListUrl;
        public JSONObject mediaTransparent;
        public int webWithVideo;
        public int adSource;
        public String downloadToken;
        public boolean quickOpenApp;
        public float quickOpenAppVisibleAreaRatio;

        public boolean filterUninstallDpAd;
        public Map<String, String> statMap;
        /**
         * Starts at -1, so build without setPosIndex gives -1; fromJson always calls the setter,
         * so its result is 0 when the key is missing.
         */
        public int posIndex = -1;
        /**
         * Written by setJsWhiteListSwitch and read by the static getJsWhiteListSwitch.
         */
        public int jsWhiteListSwitchInt;
        public String jsWhiteList;
        public String rpBatchNo;
        public LabelImpl advertorialLabel;
        public boolean isOpenInstallApp;
        public boolean isContentAd;
        public int countDown;
        public long showFlag = 0;
        public long reportClickInterval = 0;
        public String displayAdText;

        public boolean isSkyFullAdValue = false;//是否为天幕卡片广告
        public boolean isSplashAdValue = false;//是否为开屏广告
        public Map<String,String> injectionInfo;
        public int rewardAmount;
        public String rewardName;
        public int scheduleDate;
        public String scheduleIcon;
        public String scheduleIcon2;
        public int scheduleTopicColor;
        public boolean skyFullSubScript;
        public boolean buttonHidden;
        public String serverTypeCode;
        public String shortTraceId;
        /**
         * Written by setVertical2Horizontal and read by the static getVertical2Horizontal.
         */
        public boolean vertical2HorizontalValue;
        public int landingPageLaunchInterval;
        public int landingPageLaunchLimitTimes;
        public boolean isHasInstantBackInH5;

        public static String getTkRef(Builder builder) {
            return builder.tkRef;
        }

        public static String getRpBatchNo(Builder builder) {
            return builder.rpBatchNo;
        }

        public static String getJsWhiteList(Builder builder) {
            return builder.jsWhiteList;
        }

        public static int getJsWhiteListSwitch(Builder builder) {
            return builder.jsWhiteListSwitchInt;
        }

        public static int getPosIndex(Builder builder) {
            return builder.posIndex;
        }

        public static boolean isOpenInstallApp(Builder builder) {
            return builder.isOpenInstallApp;
        }

        public static boolean isContentAd(Builder builder) {
            return builder.isContentAd;
        }

        public static int getCountDown(Builder builder) {
            return builder.countDown;
        }

        public static LabelImpl getAdvertorialLabel(Builder builder) {
            return builder.advertorialLabel;
        }

        public static boolean isFilterUninstallDpAd(Builder builder) {
            return builder.filterUninstallDpAd;
        }

        /**
         * Returns a raw Map, which the constructor copies with putAll into its own String map.
         */
        public static Map getStatMap(Builder builder) {
            return builder.statMap;
        }

        public static float getQuickOpenAppVisibleAreaRatio(Builder builder) {
            return builder.quickOpenAppVisibleAreaRatio;
        }

        public static boolean isQuickOpenApp(Builder builder) {
            return builder.quickOpenApp;
        }

        public static String getDownloadToken(Builder builder) {
            return builder.downloadToken;
        }

        public static int getAdSource(Builder builder) {
            return builder.adSource;
        }

        public static int getWebWithVideo(Builder builder) {
            return builder.webWithVideo;
        }

        public static JSONObject getMediaTransparent(Builder builder) {
            return builder.mediaTransparent;
        }

        public static Map getStatTransparentMap(Builder builder) {
            return builder.statTransparentMap;
        }

        public static String getWebResourceListUrl(Builder builder) {
            return builder.webResourceListUrl;
        }

        public static String getWebResourceUrl(Builder builder) {
            return builder.webResourceUrl;
        }

        public static long getPersistentExpireTime(Builder builder) {
            return builder.persistentExpireTime;
        }

        public static boolean isPersistentEnable(Builder builder) {
            return builder.persistentEnable;
        }

        public static String getModuleId(Builder builder) {
            return builder.moduleId;
        }

        public static String getRequestId(Builder builder) {
            return builder.requestId;
        }

        public static BrandReportStrategy getBrandReportStrategy(Builder builder) {
            return builder.brandReportStrategy;
        }

        public static TriggerCondition getAutoPlayTriggerCondition(Builder builder) {
            return builder.autoPlayTriggerCondition;
        }

        public static boolean isTopped(Builder builder) {
            return builder.isTopped;
        }

        public static boolean isAdvertorial(Builder builder) {
            return builder.isAdvertorial;
        }

        public static TriggerCondition getExposeTriggerCondition(Builder builder) {
            return builder.exposeTriggerCondition;
        }

        public static String getMarketCpd(Builder builder) {
            return builder.marketCpd;
        }


        public static String getChannel(Builder builder) {
            return builder.channel;
        }

        public static String getMarketModule(Builder builder) {
            return builder.marketModule;
        }

        public static String getTkExt(Builder builder) {
            return builder.tkExt;
        }

        public static String getTkCon(Builder builder) {
            return builder.tkCon;
        }

        public static String getTraceId(Builder builder) {
            return builder.traceId;
        }

        /**
         * Setters return the same Builder, so calls chain and the last call for a field wins.
         */
        public Builder setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setTkRef(String version) {
            this.tkRef = version;
            return this;
        }

        public Builder setTkExt(String tkExt) {
            this.tkExt = tkExt;
            return this;
        }

        
        public Builder setTkCon(String tkCon) {
            this.tkCon = tkCon;
            return this;
        }


        public Builder setMarketModule(String marketModule) {
            this.marketModule = marketModule;
            return this;
        }

        public Builder setMarketCpd(String marketCpd) {
            this.marketCpd = marketCpd;
            return this;
        }

        public Builder setExposeTriggerCondition(TriggerCondition exposeTriggerCondition) {
            this.exposeTriggerCondition = exposeTriggerCondition;
            return this;
        }

        public Builder setTopped(boolean topped) {
            isTopped = topped;
            return this;
        }

        public Builder setAutoPlayTriggerCondition(TriggerCondition autoPlayTriggerCondition) {
            this.autoPlayTriggerCondition = autoPlayTriggerCondition;
            return this;
        }

        public Builder setStatTransparentMap(Map<String, String> statTransparentMap) {
            this.statTransparentMap = statTransparentMap;
            return this;
        }

        public Builder setBrandReportStrategy(BrandReportStrategy brandReportStrategy) {
            this.brandReportStrategy = brandReportStrategy;
            return this;
        }

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setModuleId(String moduleId) {
            this.moduleId = moduleId;
            return this;
        }

        public Builder setPersistentEnable(boolean persistentEnable) {
            this.persistentEnable = persistentEnable;
            return this;
        }

        public Builder setPersistentExpireTime(long persistentExpireTime) {
            this.persistentExpireTime = persistentExpireTime;
            return this;
        }

        public Builder setWebResourceUrl(String webResourceUrl) {
            this.webResourceUrl = webResourceUrl;
            return this;
        }

        public Builder setWebResourceListUrl(String webResourceListUrl) {
            this.webResourceListUrl = webResourceListUrl;
            return this;
        }

        public Builder setMediaTransparent(JSONObject mediaTransparent) {
            this.mediaTransparent = mediaTransparent;
            return this;
        }

        public Builder setWebWithVideo(int webWithVideo) {
            this.webWithVideo = webWithVideo;
            return this;
        }

        public Builder setAdSource(int adSource) {
            this.adSource = adSource;
            return this;
        }

        public Builder setDownloadToken(String downloadToken) {
            this.downloadToken = downloadToken;
            return this;
        }

        public Builder setQuickOpenApp(boolean quickOpenApp) {
            this.quickOpenApp = quickOpenApp;
            return this;
        }

        public Builder setQuickOpenAppVisibleAreaRatio(float quickOpenAppVisibleAreaRatio) {
            this.quickOpenAppVisibleAreaRatio = quickOpenAppVisibleAreaRatio;
            return this;
        }

        public Builder setFilterUninstallDpAd(boolean filterUninstallDpAd) {
            this.filterUninstallDpAd = filterUninstallDpAd;
            return this;
        }

        public Builder setStatMap(Map<String, String> statMap) {
            this.statMap = statMap;
            return this;
        }

        public Builder setPosIndex(int posIndex) {
            this.posIndex = posIndex;
            return this;
        }

        public Builder setJsWhiteListSwitch(int jsWhiteListSwitch) {
            this.jsWhiteListSwitchInt = jsWhiteListSwitch;
            return this;
        }

        public Builder setJsWhiteList(String jsWhiteList) {
            this.jsWhiteList = jsWhiteList;
            return this;
        }

        public Builder setRpBatchNo(String rpBatchNo) {
            this.rpBatchNo = rpBatchNo;
            return this;
        }

        public Builder setAdvertorial(boolean advertorial) {
            isAdvertorial = advertorial;
            return this;
        }

        public Builder setAdvertorialLabel(LabelImpl advertorialLabel) {
            this.advertorialLabel = advertorialLabel;
            return this;
        }

        public Builder setOpenInstallApp(boolean openInstallApp) {
            isOpenInstallApp = openInstallApp;
            return this;
        }
        public Builder setContentAd(boolean contentAd) {
            isContentAd = contentAd;
            return this;
        }

        public Builder setCountDown(int countDown) {
            this.countDown = countDown;
            return this;
        }

        public Builder setShowFlag(long showFlag) {
            this.showFlag = showFlag;
            return this;
        }

        public Builder setReportClickInterval(long reportClickInterval) {
            this.reportClickInterval = reportClickInterval;
            return this;
        }

        public Builder setEnterMod(String enterMod) {
            this.enterMod = enterMod;
            return this;
        }


        public static String getEnterMod(Builder builder) {
            return builder.enterMod;
        }

        public Builder setDisplayAdText(String displayAdText) {
            this.displayAdText = displayAdText;
            return this;
        }

        /**
         * Writes isSkyFullAdValue, which the static isSkyFullAd reads.
         */
        public Builder setSkyFullAd(boolean isSkyFullAd) {
            this.isSkyFullAdValue = isSkyFullAd;
            return this;
        }

        public Builder setSplashAd(boolean isSplashAd) {
            this.isSplashAdValue = isSplashAd;
            return this;
        }

        /**
         * Also returns a raw Map; the constructor stores it as is, without a copy.
         */
        public static Map getInjectionInfo(Builder builder) {
            return builder.injectionInfo;
        }

        public Builder setInjectionInfo(Map<String,String> injectionInfo) {
            this.injectionInfo = injectionInfo;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setScheduleDate(int scheduleDate) {
            this.scheduleDate = scheduleDate;
            return this;
        }

        public Builder setScheduleIcon(String scheduleIcon) {
            this.scheduleIcon = scheduleIcon;
            return this;
        }

        public Builder setScheduleIcon2(String scheduleIcon2) {
            this.scheduleIcon2 = scheduleIcon2;
            return this;
        }

        public Builder setScheduleTopicColor(int scheduleTopicColor) {
            this.scheduleTopicColor = scheduleTopicColor;
            return this;
        }

        public Builder setSkyFullSubScript(boolean skyFullSubScript) {
            this.skyFullSubScript = skyFullSubScript;
            return this;
        }

        public Builder setButtonHidden(boolean buttonHidden) {
            this.buttonHidden = buttonHidden;
            return this;
        }

        public Builder setServerTypeCode(String serverTypeCode) {
            this.serverTypeCode = serverTypeCode;
            return this;
        }

        public Builder setShortTraceId(String shortTraceId) {
            this.shortTraceId = shortTraceId;
            return this;
        }

        public Builder setVertical2Horizontal(boolean vertical2Horizontal) {
            this.vertical2HorizontalValue = vertical2Horizontal;
            return this;
        }

        public Builder setLandingPageLaunchInterval(int interval){
            this.landingPageLaunchInterval = interval;
            return this;
        }

        public Builder setLandingPageLaunchLimitTimes(int times){
            this.landingPageLaunchLimitTimes = times;
            return this;
        }


        public Builder setHasInstantBackInH5(boolean hasInstantBackInH5){//落地页是否有立马返回标签
            this.isHasInstantBackInH5 = hasInstantBackInH5;
            return this;
        }


        public static int getRewardAmount(Builder builder){
            return builder.rewardAmount;
        }

        public static String getRewardName(Builder builder) {
            return builder.rewardName;
        }

        public static int getScheduleDate(Builder builder){
            return builder.scheduleDate;
        }

        public static String getScheduleIcon(Builder builder) {
            return builder.scheduleIcon;
        }

        public static int getScheduleTopicColor(Builder builder){
            return builder.scheduleTopicColor;
        }

        public static String getScheduleIcon2(Builder builder) {
            return builder.scheduleIcon2;
        }

        public static boolean getSkyFullSubScript(Builder builder) {
            return builder.skyFullSubScript;
        }

        public static boolean getButtonHidden(Builder builder) {
            return builder.buttonHidden;
        }
        public static String getServerTypeCode(Builder builder) {
            return builder.serverTypeCode;
        }

        public static String getShortTraceId(Builder builder) {
            return builder.shortTraceId;
        }

        public static boolean getVertical2Horizontal(Builder builder) {
            return builder.vertical2HorizontalValue;
        }
        public static int getLandingPageLaunchInterval(Builder builder) {
            return builder.landingPageLaunchInterval;
        }

        public static int getLandingPageLaunchLimitTimes(Builder builder) {
            return builder.landingPageLaunchLimitTimes;
        }

        public static boolean getHasInstantBackInH5(Builder builder) {
            return builder.isHasInstantBackInH5;
        }


        public static long getShowFlag(Builder builder) {
            return builder.showFlag;
        }

        public static long getReportClickInterval(Builder builder) {
            return builder.reportClickInterval;
        }

        public static String getDisplayAdText(Builder builder) {
            return builder.displayAdText;
        }

        /**
         * Reads isSkyFullAdValue; isSplashAd below reads isSplashAdValue the same way.
         */
        public static boolean isSkyFullAd(Builder builder) { return builder.isSkyFullAdValue; }

        public static boolean isSplashAd(Builder builder) { return builder.isSplashAdValue; }


        /**
         * Each call builds a new instance from the current field values, so one Builder can build
         * several; later setter calls do not reach instances already built, but objects such as
         * injectionInfo, mediaTransparent and advertorialLabel stay shared between them.
         */
        public ExtraInfoImpl build() {
            return new ExtraInfoImpl(this);
        }
    }

    /** The video play mode of the web page (see getWebWithVideo). */
    public int getVideoPlayMode() {
        // Forwards to getWebWithVideo, so both names always return the same stored int.
        return getWebWithVideo();
    }

    /** Whether the installed app may be launched (see isOpenInstallApp). */
    public boolean isLaunchAppEnabled() {
        // Forwards to isOpenInstallApp, so it is false whenever fromJson found no isOpenInstallApp
        // key.
        return isOpenInstallApp();
    }

    /** The time the stored ad expires, under the name the ad cache reads. */
    public long getExpireTime() {
        // Forwards to getPersistentExpireTime; the value is 0 when the Builder never set it or
        // fromJson found no key.
        return getPersistentExpireTime();
    }

    /** The visible share for a quick open, under the name the interaction reads. */
    public float getQuickOpenRatio() {
        // Forwards to getQuickOpenAppVisibleAreaRatio and so returns the same float, 0 when never
        // set.
        return getQuickOpenAppVisibleAreaRatio();
    }
}
