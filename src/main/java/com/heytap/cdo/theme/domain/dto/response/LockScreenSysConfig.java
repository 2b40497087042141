/*
 * Bundles lock-screen system settings: policy and update links, a domain detection config, a
 * version, API keys and event report links, display switches and popup script settings, each
 * tagged for protostuff. Two lookups keyed by an integer code, apiKeyMap and
 * buriedEventsReportUrlMap, sit beside the single apiKey and buriedEventsReportUrl fields. They
 * are filled through addApiKey and addBuriedEventsReportUrlMap and read back with the int
 * overloads of getApiKey and getBuriedEventsReportUrl. The report map's methods treat a null map
 * as empty, while the API key map is used without such checks.
 */
package com.heytap.cdo.theme.domain.dto.response;

import com.heytap.cdo.theme.domain.dto.DomainDetectionConfigDto;

import io.protostuff.Tag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LockScreenSysConfig {

    /**
     * Tags run 1 to 24 in declaration order; a new field takes 25, and existing numbers must stay
     * fixed so earlier serialized data still maps to the right fields.
     */
    @Tag(1)
    private String cpPrivacyPolicyUrl;

    @Tag(2)
    private String cpCookiePolicyUrl;

    @Tag(3)
    private String userAgreementUrl;

    @Tag(4)
    private String privacyPolicyUrl;

    @Tag(5)
    private String autoUpdateUrl;

    @Tag(6)
    private DomainDetectionConfigDto domainDetectionConfigDto;

    @Tag(7)
    private long version;

    @Tag(8)
    private String buriedEventsReportUrl;

    @Tag(9)
    private String apiKey;

    @Tag(10)
    private String langSelectionPageConfig;

    @Tag(11)
    private int refreshListImgNums;

    @Tag(12)
    private String pictorialHostWhiteList;

    /**
     * Starts as an empty HashMap with initial capacity 8, so addApiKey can put into it at once;
     * setApiKeyMap can replace it with any map, including null.
     */
    @Tag(13)
    private Map<Integer, String> apiKeyMap = new HashMap<>(8);

    /**
     * Starts the same way as apiKeyMap, but every method here that reads or writes this map guards
     * against null.
     */
    @Tag(14)
    private Map<Integer, String> buriedEventsReportUrlMap = new HashMap<>(8);

    @Tag(15)
    private int footprint;

    @Tag(16)
    private DetailConfigDto detailConfig;

    @Tag(17)
    private List<String> bottomCopyMobileBlackList;

    /**
     * A Boolean wrapper, so it has three states, null when never set plus true and false; code
     * that unboxes it must handle null first.
     */
    @Tag(18)
    private Boolean bottomCopyShowSwitch;

    @Tag(19)
    private boolean brightScreenSwitch;

    @Tag(20)
    private boolean cmpSwitch;

    @Tag(21)
    private String popupJSFileUrl;

    @Tag(22)
    private int popupJSFileVersionCode;

    @Tag(23)
    private int disableSlideDownTime;

    /**
     * Starts true on a new instance, unlike brightScreenSwitch and cmpSwitch, which start false.
     */
    @Tag(24)
    private boolean swipeRightDisplaySwitch = true;

    /**
     * Adds or overwrites the key for code, so a repeated code keeps only the last value; it relies
     * on apiKeyMap being non-null, as it is after construction unless setApiKeyMap(null) was
     * called.
     */
    public void addApiKey(int code, String apiKey) {
        this.apiKeyMap.put(code, apiKey);
    }

    /**
     * Recreates the map before putting if it is null, so the first add after a null map still
     * succeeds; a repeated domainCode overwrites the earlier link, and a null domainCode is
     * accepted as a HashMap key.
     */
    public void addBuriedEventsReportUrlMap(Integer domainCode, String reportUrl) {
        if (buriedEventsReportUrlMap == null) {
            buriedEventsReportUrlMap = new HashMap<>(8);
        }
        this.buriedEventsReportUrlMap.put(domainCode, reportUrl);
    }

    /**
     * Returns the single apiKey field, not an entry from apiKeyMap; getApiKey(int) does the
     * per-code lookup.
     */
    public String getApiKey() {
        return apiKey;
    }

    public Map<Integer, String> getApiKeyMap() {
        return apiKeyMap;
    }

    public String getAutoUpdateUrl() {
        return autoUpdateUrl;
    }

    public List<String> getBottomCopyMobileBlackList() {
        return bottomCopyMobileBlackList;
    }

    public Boolean getBottomCopyShowSwitch() {
        return bottomCopyShowSwitch;
    }

    public String getBuriedEventsReportUrl() {
        return buriedEventsReportUrl;
    }


    /**
     * When the map is null this returns a new empty map that is not stored, so anything put into
     * it is lost; otherwise it returns the live map, and changes to it change this object.
     */
    public Map<Integer, String> getBuriedEventsReportUrlMap() {
        if (buriedEventsReportUrlMap == null) {
            return new HashMap<>(2);
        }
        return buriedEventsReportUrlMap;
    }

    public String getCpCookiePolicyUrl() {
        return cpCookiePolicyUrl;
    }

    public String getCpPrivacyPolicyUrl() {
        return cpPrivacyPolicyUrl;
    }

    public DetailConfigDto getDetailConfig() {
        return detailConfig;
    }

    public int getDisableSlideDownTime() {
        return disableSlideDownTime;
    }

    public DomainDetectionConfigDto getDomainDetectionConfigDto() {
        return domainDetectionConfigDto;
    }

    public int getFootprint() {
        return footprint;
    }

    public String getLangSelectionPageConfig() {
        return langSelectionPageConfig;
    }

    public String getPictorialHostWhiteList() {
        return pictorialHostWhiteList;
    }

    public String getPopupJSFileUrl() {
        return popupJSFileUrl;
    }

    public int getPopupJSFileVersionCode() {
        return popupJSFileVersionCode;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public int getRefreshListImgNums() {
        return refreshListImgNums;
    }

    public String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    public long getVersion() {
        return version;
    }

    public boolean isBrightScreenSwitch() {
        return brightScreenSwitch;
    }

    public boolean isCmpSwitch() {
        return cmpSwitch;
    }

    public boolean isSwipeRightDisplaySwitch() {
        return swipeRightDisplaySwitch;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setApiKeyMap(Map<Integer, String> apiKeyMap) {
        this.apiKeyMap = apiKeyMap;
    }

    public void setAutoUpdateUrl(String autoUpdateUrl) {
        this.autoUpdateUrl = autoUpdateUrl;
    }

    public void setBottomCopyMobileBlackList(List<String> bottomCopyMobileBlackList) {
        this.bottomCopyMobileBlackList = bottomCopyMobileBlackList;
    }

    public void setBottomCopyShowSwitch(Boolean bottomCopyShowSwitch) {
        this.bottomCopyShowSwitch = bottomCopyShowSwitch;
    }

    public void setBrightScreenSwitch(boolean brightScreenSwitch) {
        this.brightScreenSwitch = brightScreenSwitch;
    }

    public void setBuriedEventsReportUrl(String buriedEventsReportUrl) {
        this.buriedEventsReportUrl = buriedEventsReportUrl;
    }

    /**
     * Null is replaced with a fresh empty map, so the field is non-null after this call; any other
     * map is stored by reference, not copied.
     */
    public void setBuriedEventsReportUrlMap(Map<Integer, String> buriedEventsReportUrlMap) {
        if (buriedEventsReportUrlMap == null) {
            this.buriedEventsReportUrlMap = new HashMap<>(8);
        } else {
            this.buriedEventsReportUrlMap = buriedEventsReportUrlMap;
        }
    }

    public void setCmpSwitch(boolean cmpSwitch) {
        this.cmpSwitch = cmpSwitch;
    }

    public void setCpCookiePolicyUrl(String cpCookiePolicyUrl) {
        this.cpCookiePolicyUrl = cpCookiePolicyUrl;
    }

    public void setCpPrivacyPolicyUrl(String cpPrivacyPolicyUrl) {
        this.cpPrivacyPolicyUrl = cpPrivacyPolicyUrl;
    }

    public void setDetailConfig(DetailConfigDto detailConfig) {
        this.detailConfig = detailConfig;
    }

    public void setDisableSlideDownTime(int disableSlideDownTime) {
        this.disableSlideDownTime = disableSlideDownTime;
    }

    public void setDomainDetectionConfigDto(DomainDetectionConfigDto domainDetectionConfigDto) {
        this.domainDetectionConfigDto = domainDetectionConfigDto;
    }

    public void setFootprint(int footprint) {
        this.footprint = footprint;
    }

    public void setLangSelectionPageConfig(String langSelectionPageConfig) {
        this.langSelectionPageConfig = langSelectionPageConfig;
    }

    public void setPictorialHostWhiteList(String pictorialHostWhiteList) {
        this.pictorialHostWhiteList = pictorialHostWhiteList;
    }

    public void setPopupJSFileUrl(String popupJSFileUrl) {
        this.popupJSFileUrl = popupJSFileUrl;
    }

    public void setPopupJSFileVersionCode(int popupJSFileVersionCode) {
        this.popupJSFileVersionCode = popupJSFileVersionCode;
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public void setRefreshListImgNums(int refreshListImgNums) {
        this.refreshListImgNums = refreshListImgNums;
    }

    public void setSwipeRightDisplaySwitch(boolean swipeRightDisplaySwitch) {
        this.swipeRightDisplaySwitch = swipeRightDisplaySwitch;
    }

    public void setUserAgreementUrl(String userAgreementUrl) {
        this.userAgreementUrl = userAgreementUrl;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    /**
     * Prints all 24 fields, with strings in single quotes and nested objects, maps and lists
     * through their own toString.
     */
    @Override
    public String toString() {
        return "LockScreenSysConfig{" +
                "cpPrivacyPolicyUrl='" + cpPrivacyPolicyUrl + '\'' +
                ", cpCookiePolicyUrl='" + cpCookiePolicyUrl + '\'' +
                ", userAgreementUrl='" + userAgreementUrl + '\'' +
                ", privacyPolicyUrl='" + privacyPolicyUrl + '\'' +
                ", autoUpdateUrl='" + autoUpdateUrl + '\'' +
                ", domainDetectionConfigDto=" + domainDetectionConfigDto +
                ", version=" + version +
                ", buriedEventsReportUrl='" + buriedEventsReportUrl + '\'' +
                ", apiKey='" + apiKey + '\'' +
                ", langSelectionPageConfig='" + langSelectionPageConfig + '\'' +
                ", refreshListImgNums=" + refreshListImgNums +
                ", pictorialHostWhiteList='" + pictorialHostWhiteList + '\'' +
                ", apiKeyMap=" + apiKeyMap +
                ", buriedEventsReportUrlMap=" + buriedEventsReportUrlMap +
                ", footprint=" + footprint +
                ", detailConfig=" + detailConfig +
                ", bottomCopyMobileBlackList=" + bottomCopyMobileBlackList +
                ", bottomCopyShowSwitch=" + bottomCopyShowSwitch +
                ", brightScreenSwitch=" + brightScreenSwitch +
                ", cmpSwitch=" + cmpSwitch +
                ", popupJSFileUrl='" + popupJSFileUrl + '\'' +
                ", popupJSFileVersionCode=" + popupJSFileVersionCode +
                ", disableSlideDownTime=" + disableSlideDownTime +
                ", swipeRightDisplaySwitch=" + swipeRightDisplaySwitch +
                '}';
    }

    /**
     * The int code is boxed to Integer for the lookup, so it matches entries added with the same
     * number; for example, after addApiKey(3, k), getApiKey(3) gives k and getApiKey(4) gives
     * null.
     */
    public String getApiKey(int code) {
        return this.apiKeyMap.get(code);
    }

    /**
     * Returns null both when the map is null and when code has no entry, so a null result does not
     * tell the two apart; it never falls back to the single buriedEventsReportUrl field.
     */
    public String getBuriedEventsReportUrl(int code) {
        if (buriedEventsReportUrlMap == null) {
            return null;
        } else {
            return this.buriedEventsReportUrlMap.get(code);
        }

    }
}
