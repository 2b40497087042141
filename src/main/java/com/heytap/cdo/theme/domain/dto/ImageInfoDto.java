/*
 * Carries one image resource entry as a flat, mutable bean: display data, jump targets, ad and
 * tracking fields, operation limits and nested config objects, each held in a private field with a
 * public getter and setter. Every field carries a protostuff @Tag number, from 1 to 62 with no
 * gaps, and protostuff uses that number as the field's identity when it serializes the object.
 * Changing or reusing an existing tag would make data written with the old numbering map onto the
 * wrong field. There is no logic beyond storage: setters keep the passed value or reference as is,
 * getters return it unchanged, and toString renders every field for logs.
 */
package com.heytap.cdo.theme.domain.dto;

import com.heytap.cdo.theme.domain.dto.response.ButtonJumpInfo;
import com.heytap.cdo.theme.domain.dto.response.CalendarBookDto;
import com.heytap.cdo.theme.domain.dto.response.CommercialAdConfig;
import com.heytap.cdo.theme.domain.dto.response.FeedSdkInfoDto;
import com.heytap.cdo.theme.domain.dto.response.HotNewsDto;
import com.heytap.cdo.theme.domain.dto.response.HotSpotConfig;
import com.heytap.cdo.theme.domain.dto.response.RankInfoDto;

import io.protostuff.Tag;

import java.util.Date;
import java.util.List;

/**
 * Nothing here validates anything. Any field may be null, 0 or false until a caller sets it, and
 * no method checks ranges, formats or whether related fields agree with each other.
 */
public class ImageInfoDto {

    /**
     * Tags are the wire identity of the fields, not their order in the file. A new field takes the
     * next unused number, 63 after hotSpotConfig, instead of filling a gap or renumbering, so old
     * and new serialized forms keep lining up.
     */
    @Tag(1)
    private String imageId;
    @Tag(2)
    private String imageUrl;
    @Tag(3)
    private String imageMd5;           //图片的md5值
    /**
     * Kept as text rather than a number, so a caller that needs arithmetic has to parse it and
     * handle text that is not numeric.
     */
    @Tag(4)
    private String imageSize;
    @Tag(5)
    private String imageTitle;
    @Tag(6)
    private String imageDesc;
    /**
     * Related to imageTagNames (tag 40) by name only. Nothing in this class keeps the two lists
     * the same length or in matching order, and either one may be null while the other is set.
     */
    @Tag(7)
    private List<String> imageTagIds;       //类别tag id列表
    /**
     * The accessors for this field are isFavorited() and setFavorited(), so bean-based tools see
     * the property as favorited, not isFavorited. Renaming the field without updating both methods
     * would split the property.
     */
    @Tag(8)
    private boolean isFavorited;

    /**
     * A mutable java.util.Date stored and returned by reference. Calling setTime on the object the
     * getter returns changes this DTO as well.
     */
    @Tag(9)
    private Date updateTime;//图片更新时间
    /**
     * Boxed Integer, so an unset value is null rather than 0. Unboxing it into an int without a
     * null check throws NullPointerException; authorId and defaultJumpType behave the same way.
     */
    @Tag(10)
    private Integer jumpType;//跳转类型
    @Tag(11)
    private String jumpContent;//跳转内容
    @Tag(12)
    private String jumpText;//跳转button文案

    @Tag(13)
    private String authorName;
    /**
     * 作者id
     */
    @Tag(14)
    private Integer authorId;
    /**
     * Primitive int, so an unset status reads as 0 and cannot be told apart from an explicit 0,
     * unlike the boxed jumpType, which can be null.
     */
    @Tag(15)
    private int syncStatus;//同步状态
    /**
     * 来源类型
     */
    @Tag(16)
    private int sourceType;

    /**
     * Stored and returned untouched with no parsing, like exposureBuriedEvent and
     * widgetClickBuriedEvent, so whatever format the producer writes reaches the consumer
     * unchanged.
     */
    @Tag(17)
    private String clickBuriedEvent;
    @Tag(18)
    private String exposureBuriedEvent;
    @Tag(19)
    private String acceptImgType;
    @Tag(20)
    private String acceptImgTypeKey;

    // -------------- 以下字段是CP资源所需字段 ------------------
    /**
     * 资源上报的类型
     */
    @Tag(21)
    private int eventReportType;
    /**
     * 资源过期时间
     */
    @Tag(22)
    private long expireTime;
    /**
     * 资源请求的渠道号
     */
    @Tag(23)
    private int channelId;
    /**
     * 按钮文字的前面固定字段
     */
    @Tag(24)
    private String jumpTextBefore;
    /**
     * 按钮文字的后面固定字段
     */
    @Tag(25)
    private String jumpTextAfter;
    /**
     * 聚合sdk的appId
     */
    @Tag(26)
    private long appId;
    /**
     * 聚合sdk的packageName
     */
    @Tag(27)
    private String packageName;
    /**
     * 聚合sdk的count
     */
    @Tag(28)
    private int position;

    /**
     * 是否展示logo
     */
    @Tag(29)
    private boolean adShowLogo;
    /**
     * 广告介绍链接
     */
    @Tag(30)
    private String adIntroduceUrl;
    /**
     * 是否显示亮屏
     */
    @Tag(31)
    private boolean adShowBrightScreen;
    /**
     * 广告来源
     */
    @Tag(32)
    private int adSource;
    /**
     * 广告类型
     */
    @Tag(33)
    private int adType;
    /**
     * 广告商标名称
     */
    @Tag(34)
    private String advertiserName;
    // -------- 小红点等属性 -----
    /**
     * 是否设置了小红点、外链、图片等属性
     */
    @Tag(35)
    private int imageAttributes;
    /**
     * 描述内容 背景主色调
     */
    @Tag(36)
    private String taglineBgColor;
    /**
     * 按钮背景主色调
     */
    @Tag(37)
    private String ctaBgColor;
    /**
     * 关联Id
     */
    @Tag(38)
    private int businessId;
    /**
     * 关联名称
     */
    @Tag(39)
    private String businessName;

    /**
     * May drift from imageTagIds. For example, three ids and two names are stored as given, with
     * no error.
     */
    @Tag(40)
    private List<String> imageTagNames;

    @Tag(41)
    private int buttonType;

    /**
     * Nested objects are held by reference and the setter does not copy them. Two DTOs given the
     * same ButtonJumpInfo instance share it, and a change made through one is seen through the
     * other.
     */
    @Tag(42)
    private ButtonJumpInfo buttonJumpInfo;
    /**
     * Boxed like jumpType, so null means not set. Nothing in this class falls back from jumpType
     * to this value; that choice is left to callers.
     */
    @Tag(43)
    private Integer defaultJumpType;
    @Tag(44)
    private String defaultJumpContent;

    @Tag(45)
    private CalendarBookDto calendarBookDto;

    @Tag(46)
    private String widgetClickBuriedEvent;

    /**
     * 排行榜推荐信息
     */
    @Tag(47)
    private RankInfoDto rankInfo;

    /**
     * 白点狗透传字段
     */
    @Tag(48)
    private String eventTransparent;

    /**
     * feed流模块信息
     */
    @Tag(49)
    private FeedSdkInfoDto feedSdkInfo;

    /**
     * 动态锁屏 图片聚合
     */
    @Tag(50)
    private int imageType;

    /**
     * 热点信息
     */
    @Tag(51)
    private HotNewsDto hotNews;

    /**
     * 资源适配状态对象
     */
    @Tag(52)
    private String offlineDetails;
    /**
     * 资源适配信息
     */
    @Tag(53)
    private String offlineCommon;
    /**
     * 上滑跳转地址
     */
    @Tag(54)
    private String slideUpUrl;

    /**
     * 是否展示亮屏资源
     */
    @Tag(55)
    private boolean showBrightScreen = true;

    /**
     * 运营位资源类型 展示最大次数 展示频率
     */
    @Tag(56)
    private int operationResourceType;
    /**
     * Like the neighbouring operation fields, this is a primitive that defaults to 0 when never
     * set. This class gives no special meaning to 0.
     */
    @Tag(57)
    private int operationMaxShowTimes;
    @Tag(58)
    private int operationFrequency;

    /**
     * SelfDetailPageConfig has no import, so it resolves to a type in this same package, and so
     * does SubImageInfoDto below.
     */
    @Tag(59)
    private SelfDetailPageConfig selfDetailPageConfig;

    /**
     * Holds child image entries inside one entry. The reference is stored and returned as is, so
     * the list may be null, empty or shared with other code.
     */
    @Tag(60)
    private List<SubImageInfoDto> subImageList;

    @Tag(61)
    private CommercialAdConfig commercialAdConfig;

    /**
     * The highest tag in use, 62. The next field added to this class should take 63.
     */
    @Tag(62)
    private HotSpotConfig hotSpotConfig;


    /**
     * Creating an instance this way leaves every field at its Java default except
     * showBrightScreen. Its initializer sets it to true, while adShowBrightScreen and the other
     * booleans start false.
     */
    public ImageInfoDto() {
    }


    public String getAcceptImgType() {
        return acceptImgType;
    }

    public String getAcceptImgTypeKey() {
        return acceptImgTypeKey;
    }

    public String getAdIntroduceUrl() {
        return adIntroduceUrl;
    }

    public int getAdSource() {
        return adSource;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public long getAppId() {
        return appId;
    }

    /**
     * Can return null because the field is boxed, so assign the result to an int only after a null
     * check.
     */
    public Integer getAuthorId() {
        return authorId;
    }


    public String getAuthorName() {
        return authorName;
    }

    public int getBusinessId() {
        return businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public ButtonJumpInfo getButtonJumpInfo() {
        return buttonJumpInfo;
    }

    public int getButtonType() {
        return buttonType;
    }

    public CalendarBookDto getCalendarBookDto() {
        return calendarBookDto;
    }

    public int getChannelId() {
        return channelId;
    }


    public String getClickBuriedEvent() {
        return clickBuriedEvent;
    }

    public CommercialAdConfig getCommercialAdConfig() {
        return commercialAdConfig;
    }

    public String getCtaBgColor() {
        return ctaBgColor;
    }

    public String getDefaultJumpContent() {
        return defaultJumpContent;
    }

    public Integer getDefaultJumpType() {
        return defaultJumpType;
    }

    public int getEventReportType() {
        return eventReportType;
    }

    public String getEventTransparent() {
        return eventTransparent;
    }

    public long getExpireTime() {
        return expireTime;
    }


    public String getExposureBuriedEvent() {
        return exposureBuriedEvent;
    }


    public FeedSdkInfoDto getFeedSdkInfo() {
        return feedSdkInfo;
    }

    public HotNewsDto getHotNews() {
        return hotNews;
    }

    public HotSpotConfig getHotSpotConfig() {
        return hotSpotConfig;
    }

    public int getImageAttributes() {
        return imageAttributes;
    }


    public String getImageDesc() {
        return imageDesc;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImageMd5() {
        return imageMd5;
    }

    public String getImageSize() {
        return imageSize;
    }

    public List<String> getImageTagIds() {
        // Returns the stored list itself, not a copy. Adding or removing items through the result
        // changes this DTO.
        return imageTagIds;
    }


    public List<String> getImageTagNames() {
        return imageTagNames;
    }

    public String getImageTitle() {
        return imageTitle;
    }


    public int getImageType() {
        return imageType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getJumpContent() {
        return jumpContent;
    }


    public String getJumpText() {
        return jumpText;
    }


    public String getJumpTextAfter() {
        return jumpTextAfter;
    }


    public String getJumpTextBefore() {
        return jumpTextBefore;
    }


    public Integer getJumpType() {
        return jumpType;
    }


    public String getOfflineCommon() {
        return offlineCommon;
    }


    public String getOfflineDetails() {
        return offlineDetails;
    }


    public int getOperationFrequency() {
        return operationFrequency;
    }


    public int getOperationMaxShowTimes() {
        return operationMaxShowTimes;
    }


    public int getOperationResourceType() {
        return operationResourceType;
    }


    public String getPackageName() {
        return packageName;
    }

    public int getPosition() {
        return position;
    }

    public RankInfoDto getRankInfo() {
        return rankInfo;
    }

    public SelfDetailPageConfig getSelfDetailPageConfig() {
        return selfDetailPageConfig;
    }


    public String getSlideUpUrl() {
        return slideUpUrl;
    }

    public int getSourceType() {
        return sourceType;
    }

    /**
     * Same as the tag-id getter: the live list is returned, and it is null if setSubImageList was
     * never called.
     */
    public List<SubImageInfoDto> getSubImageList() {
        return subImageList;
    }


    public int getSyncStatus() {
        return syncStatus;
    }


    public String getTaglineBgColor() {
        return taglineBgColor;
    }

    public Date getUpdateTime() {
        return updateTime;
    }


    public String getWidgetClickBuriedEvent() {
        return widgetClickBuriedEvent;
    }


    /**
     * Independent of isShowBrightScreen. This flag starts false and the other starts true, and
     * nothing here keeps the two in sync.
     */
    public boolean isAdShowBrightScreen() {
        return adShowBrightScreen;
    }


    public boolean isAdShowLogo() {
        return adShowLogo;
    }


    /**
     * Reads the field named isFavorited. The matching setter is setFavorited, which keeps the bean
     * property name favorited.
     */
    public boolean isFavorited() {
        return isFavorited;
    }


    /**
     * Returns true for a newly constructed instance until setShowBrightScreen(false) is called.
     */
    public boolean isShowBrightScreen() {
        return showBrightScreen;
    }


    public void setAcceptImgType(String acceptImgType) {
        this.acceptImgType = acceptImgType;
    }

    public void setAcceptImgTypeKey(String acceptImgTypeKey) {
        this.acceptImgTypeKey = acceptImgTypeKey;
    }

    public void setAdIntroduceUrl(String adIntroduceUrl) {
        this.adIntroduceUrl = adIntroduceUrl;
    }

    public void setAdShowBrightScreen(boolean adShowBrightScreen) {
        this.adShowBrightScreen = adShowBrightScreen;
    }

    public void setAdShowLogo(boolean adShowLogo) {
        this.adShowLogo = adShowLogo;
    }

    public void setAdSource(int adSource) {
        this.adSource = adSource;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdvertiserName(String advertiserName) {
        this.advertiserName = advertiserName;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setAuthorId(Integer authorId) {
        this.authorId = authorId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setButtonJumpInfo(ButtonJumpInfo buttonJumpInfo) {
        this.buttonJumpInfo = buttonJumpInfo;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public void setCalendarBookDto(CalendarBookDto calendarBookDto) {
        this.calendarBookDto = calendarBookDto;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }


    public void setClickBuriedEvent(String clickBuriedEvent) {
        this.clickBuriedEvent = clickBuriedEvent;
    }

    public void setCommercialAdConfig(CommercialAdConfig commercialAdConfig) {
        this.commercialAdConfig = commercialAdConfig;
    }

    public void setCtaBgColor(String ctaBgColor) {
        this.ctaBgColor = ctaBgColor;
    }

    public void setDefaultJumpContent(String defaultJumpContent) {
        this.defaultJumpContent = defaultJumpContent;
    }

    public void setDefaultJumpType(Integer defaultJumpType) {
        this.defaultJumpType = defaultJumpType;
    }

    public void setEventReportType(int eventReportType) {
        this.eventReportType = eventReportType;
    }

    public void setEventTransparent(String eventTransparent) {
        this.eventTransparent = eventTransparent;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }


    public void setExposureBuriedEvent(String exposureBuriedEvent) {
        this.exposureBuriedEvent = exposureBuriedEvent;
    }


    /**
     * Assigns without this. because the parameter name, favorited, differs from the field name
     * isFavorited, so there is no shadowing.
     */
    public void setFavorited(boolean favorited) {
        isFavorited = favorited;
    }


    public void setFeedSdkInfo(FeedSdkInfoDto feedSdkInfo) {
        this.feedSdkInfo = feedSdkInfo;
    }

    public void setHotNews(HotNewsDto hotNews) {
        this.hotNews = hotNews;
    }

    public void setHotSpotConfig(HotSpotConfig hotSpotConfig) {
        this.hotSpotConfig = hotSpotConfig;
    }

    public void setImageAttributes(int imageAttributes) {
        this.imageAttributes = imageAttributes;
    }


    public void setImageDesc(String imageDesc) {
        this.imageDesc = imageDesc;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageMd5(String imageMd5) {
        this.imageMd5 = imageMd5;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    /**
     * Stores the caller's list reference, null included. Later changes the caller makes to that
     * list show through getImageTagIds.
     */
    public void setImageTagIds(List<String> imageTagIds) {
        this.imageTagIds = imageTagIds;
    }


    public void setImageTagNames(List<String> imageTagNames) {
        this.imageTagNames = imageTagNames;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }


    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpContent(String jumpContent) {
        this.jumpContent = jumpContent;
    }


    public void setJumpText(String jumpText) {
        this.jumpText = jumpText;
    }


    public void setJumpTextAfter(String jumpTextAfter) {
        this.jumpTextAfter = jumpTextAfter;
    }


    public void setJumpTextBefore(String jumpTextBefore) {
        this.jumpTextBefore = jumpTextBefore;
    }


    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }


    public void setOfflineCommon(String offlineCommon) {
        this.offlineCommon = offlineCommon;
    }


    public void setOfflineDetails(String offlineDetails) {
        this.offlineDetails = offlineDetails;
    }


    public void setOperationFrequency(int operationFrequency) {
        this.operationFrequency = operationFrequency;
    }


    public void setOperationMaxShowTimes(int operationMaxShowTimes) {
        this.operationMaxShowTimes = operationMaxShowTimes;
    }


    public void setOperationResourceType(int operationResourceType) {
        this.operationResourceType = operationResourceType;
    }


    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRankInfo(RankInfoDto rankInfo) {
        this.rankInfo = rankInfo;
    }

    public void setSelfDetailPageConfig(SelfDetailPageConfig selfDetailPageConfig) {
        this.selfDetailPageConfig = selfDetailPageConfig;
    }


    public void setShowBrightScreen(boolean showBrightScreen) {
        this.showBrightScreen = showBrightScreen;
    }


    public void setSlideUpUrl(String slideUpUrl) {
        this.slideUpUrl = slideUpUrl;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Keeps the given list reference with no copy and no null check.
     */
    public void setSubImageList(List<SubImageInfoDto> subImageList) {
        this.subImageList = subImageList;
    }


    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }


    public void setTaglineBgColor(String taglineBgColor) {
        this.taglineBgColor = taglineBgColor;
    }

    /**
     * Keeps the Date reference, so the caller should not mutate that Date afterwards unless the
     * change is meant to reach this DTO.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }


    public void setWidgetClickBuriedEvent(String widgetClickBuriedEvent) {
        this.widgetClickBuriedEvent = widgetClickBuriedEvent;
    }

    @Override
    public String
    toString() {
        // Lists all 62 fields in tag order. String fields are wrapped in single quotes, so a null
        // string prints as 'null', the same as the literal text null. Nested objects and lists
        // print through their own toString, so output grows with subImageList and the tag lists.
        return "ImageInfoDto{" +
                "imageId='" + imageId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", imageMd5='" + imageMd5 + '\'' +
                ", imageSize='" + imageSize + '\'' +
                ", imageTitle='" + imageTitle + '\'' +
                ", imageDesc='" + imageDesc + '\'' +
                ", imageTagIds=" + imageTagIds +
                ", isFavorited=" + isFavorited +
                ", updateTime=" + updateTime +
                ", jumpType=" + jumpType +
                ", jumpContent='" + jumpContent + '\'' +
                ", jumpText='" + jumpText + '\'' +
                ", authorName='" + authorName + '\'' +
                ", authorId=" + authorId +
                ", syncStatus=" + syncStatus +
                ", sourceType=" + sourceType +
                ", clickBuriedEvent='" + clickBuriedEvent + '\'' +
                ", exposureBuriedEvent='" + exposureBuriedEvent + '\'' +
                ", acceptImgType='" + acceptImgType + '\'' +
                ", acceptImgTypeKey='" + acceptImgTypeKey + '\'' +
                ", eventReportType=" + eventReportType +
                ", expireTime=" + expireTime +
                ", channelId=" + channelId +
                ", jumpTextBefore='" + jumpTextBefore + '\'' +
                ", jumpTextAfter='" + jumpTextAfter + '\'' +
                ", appId=" + appId +
                ", packageName='" + packageName + '\'' +
                ", position=" + position +
                ", adShowLogo=" + adShowLogo +
                ", adIntroduceUrl='" + adIntroduceUrl + '\'' +
                ", adShowBrightScreen=" + adShowBrightScreen +
                ", adSource=" + adSource +
                ", adType=" + adType +
                ", advertiserName='" + advertiserName + '\'' +
                ", imageAttributes=" + imageAttributes +
                ", taglineBgColor='" + taglineBgColor + '\'' +
                ", ctaBgColor='" + ctaBgColor + '\'' +
                ", businessId=" + businessId +
                ", businessName='" + businessName + '\'' +
                ", imageTagNames=" + imageTagNames +
                ", buttonType=" + buttonType +
                ", buttonJumpInfo=" + buttonJumpInfo +
                ", defaultJumpType=" + defaultJumpType +
                ", defaultJumpContent='" + defaultJumpContent + '\'' +
                ", calendarBookDto=" + calendarBookDto +
                ", widgetClickBuriedEvent='" + widgetClickBuriedEvent + '\'' +
                ", rankInfo=" + rankInfo +
                ", eventTransparent='" + eventTransparent + '\'' +
                ", feedSdkInfo=" + feedSdkInfo +
                ", imageType=" + imageType +
                ", hotNews=" + hotNews +
                ", offlineDetails='" + offlineDetails + '\'' +
                ", offlineCommon='" + offlineCommon + '\'' +
                ", slideUpUrl='" + slideUpUrl + '\'' +
                ", showBrightScreen=" + showBrightScreen +
                ", operationResourceType=" + operationResourceType +
                ", operationMaxShowTimes=" + operationMaxShowTimes +
                ", operationFrequency=" + operationFrequency +
                ", selfDetailPageConfig=" + selfDetailPageConfig +
                ", subImageList=" + subImageList +
                ", commercialAdConfig=" + commercialAdConfig +
                ", hotSpotConfig=" + hotSpotConfig +
                '}';
    }

}
