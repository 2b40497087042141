/*
 * Holds the details of one action on a pictorial image, card or ad, such as clicks, stays,
 * exposes, push opens and list positions, as public fields with accessors, and carries them
 * between Android components as a Parcelable. The Parcel constructor reads values in exactly the
 * order writeToParcel writes them, so the two lists must be edited together; a value added on one
 * side only shifts every later read into the wrong field. Fields left out of both lists are not
 * carried and come back from a Parcel with their initializer values. Several setters with older
 * names write into the same fields as the main setters, and toString and toBriefString render the
 * fields for logs.
 */
package com.heytap.pictorial;

import android.os.Parcel;
import android.os.Parcelable;

import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.LinkType;
import com.heytap.pictorial.push.PushNotificationMessage;

import java.util.List;

/**
 * Mutable and without copying: getters hand back the stored references, such as imageCategory and
 * pictorialData, so changes made through them show in this object and in any Parcel written
 * afterwards.
 */
public class PicImageActionInfo implements Parcelable {
    /**
     * The Parcelable framework finds this field by its name to rebuild instances from a Parcel, so
     * it must stay public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<PicImageActionInfo> CREATOR = new Parcelable.Creator<PicImageActionInfo>() {
        @Override
        public PicImageActionInfo createFromParcel(Parcel source) {
            // All reading happens in the Parcel constructor, which consumes the values in write
            // order.
            return new PicImageActionInfo(source);
        }

        @Override
        public PicImageActionInfo[] newArray(int size) {
            // Returns an array whose slots are all null, for the framework to fill.
            return new PicImageActionInfo[size];
        }
    };
    /**
     * Not parcelled, so a copy rebuilt from a Parcel has 0 here whatever the sender set.
     */
    public int closePosition;
    /**
     * Starts at -1 and is parcelled, so a rebuilt copy keeps the sender's value.
     */
    public int clickElement = -1;
    /**
     * Kept as a string with default "0"; not parcelled, so a rebuilt copy always has "0".
     */
    public String sourceType = "0";
    /**
     * These four start at -100 rather than 0 and are parcelled, so a rebuilt copy keeps the
     * sender's value, -100 included; setPageType also writes listType.
     */
    public int lightAppRpkLoad = -100;
    public int lightAppExpose = -100;
    public int listType = -100;
    public int draneMexTypeSort = -100;
    public boolean exposeSuccess = false;
    /**
     * Parcelled and readable through getShowedCommentCount; there is no setter, so it is set
     * through the field.
     */
    public int showedCommentCount = 0;
    /**
     * Boxed Long written with writeLong, which unboxes it, and read back with readLong, whose
     * result is autoboxed.
     */
    public Long musicPlayDuration = 0L;
    /**
     * Not parcelled: a rebuilt copy has -1.
     */
    public int dataIndex = -1;
    public int clickIndex = -1;
    public boolean streamVideo = false;
    public int addExpose = 0;
    /**
     * Boxed like musicPlayDuration and carried the same way through writeLong and readLong.
     */
    public Long interestChannelId = 0L;
    /**
     * defaultTab and completion have getters but no setters and are both parcelled.
     */
    public int defaultTab = 0;
    public int completion = 0;
    public int dpjump = 0;
    /**
     * Starts at -1 and is parcelled as an int.
     */
    public int brightChange = -1;
    /**
     * imageIndex, listPosition and exposeCount are not parcelled, so a rebuilt copy has -1, -1 and
     * 0 here.
     */
    public int imageIndex = -1;
    public int listPosition = -1;
    public int exposeCount = 0;
    public int paod = 0;
    /**
     * Both start at -1, are parcelled, and are left out of toString.
     */
    public int displayMode = -1;
    public int displayIndex = -1;
    /** The mix-sort index of the image in its list; not parcelled. */
    public int imageSort = -1;
    /**
     * Parcelled with writeString; a rebuilt copy takes the sender's value, so the empty-string
     * default only holds for objects never given another value.
     */
    public String clickTraceId = "";
    public String extraInfo = "";
    /**
     * setChannelId also writes groupId; whichever setter runs last wins.
     */
    public String groupId;
    public String originGroupId;
    public int groupType;
    public String imageId;
    public String originImageId;
    public String source;
    public List<String> imageCategory;
    public int category;
    public String eventName;
    public int status;
    /**
     * setEventId also writes type, so getType returns the event id after that call.
     */
    public int type;
    public int caseType;
    /**
     * Parcelled as its int code from getIntType and rebuilt with LinkType.valueOf, so
     * writeToParcel needs it non-null; linkTypeCode is a separate value and is not kept in step
     * with it.
     */
    public LinkType linkType;
    public String url;
    /**
     * setDuration also writes stayDuration.
     */
    public long stayDuration;
    public long realStayDuration;
    public long loadingDuration;
    public int reason;
    public int adPosition;
    public int slideType;
    public int num;
    public String clickType;
    public String toUrl;
    /**
     * setRefer also writes referer.
     */
    public String referer;
    public String appRefer;
    public String mediaName;
    public String mediaId;
    /**
     * setStyleId also writes picType; there is a setter but no getter.
     */
    public int picType;
    /** The file type of a ZK (zhangku) picture the click came from. */
    public int zKFileType;
    /**
     * Parcelled but has no accessors and is not shown by toString.
     */
    public int pageOrder;
    /**
     * Nested Parcelable, written with writeParcelable and read back with this class's class
     * loader.
     */
    public BasePictorialData pictorialData;
    public String title;
    public String subtitle;
    public String appName;
    public String fromImageId;
    public int adPitNum;
    // 图集相关
    public String atlasId;
    public String atlasName;
    public boolean atlasSub;
    // 榜单相关
    public int rankListStyle;
    public String rankListId;
    public String rankListName;
    public int clickResult;
    public int clickPosition;
    public int videoProgress;
    public int channel;
    /**
     * ceiling, flingUp and longPress have getters only and cross a Parcel as ints.
     */
    public boolean ceiling;
    public boolean flingUp;
    public boolean longPress;

    // 是否来自push点击
    public boolean fromPushClick;

    public int pushClickPosition;

    /**
     * Parcelled like pictorialData, as a nested Parcelable read with this class's loader.
     */
    public PushNotificationMessage pushMessage;
    public String interestChannelName;
    /**
     * No accessors; parcelled as a string and shown by toString.
     */
    public String actionStart;
    public int draneMexType;
    /**
     * Parcelled and readable through getQuickcardAction; there is no setter.
     */
    public String quickcardAction;
    /**
     * Separate from linkType: getLinkTypeStat returns it and toString prints it under "linkType=",
     * while getLinkTypeForStat derives its number from the enum instead.
     */
    public int linkTypeCode;
    public String openFrom;
    /**
     * Set by setAd and also switched on by setAdInfo.
     */
    public boolean ad;
    public String lightTipId;
    public String specialSameFromToFromId;
    public int redBookGroupStatus;
    public int mixSortNum;
    // The pull scene of the shown data (not parcelled).
    public int pullScene;

    // Where and how an ad was shown, for the "adShow" server log (null: not measured); msg is the
    // expose type of an "adReport" log. Not parcelled.
    public Integer camera_angle;
    public Integer click_x;
    public Integer click_y;
    public Integer width;
    public Integer height;
    public Float prop;
    public Integer is_overlay;
    public Float max_ratio;
    public Float center_levenshtein;
    public Boolean is_in_comment;
    public Boolean is_in_menu;
    public Boolean is_add_mask;
    public Integer origin_height;
    public Integer origin_width;
    public String msg;
    // Index of the video cover that played ("if_cover" in the expose stat); -1: none. Not parcelled.
    public int playIndex = -1;

    /**
     * Every field starts at its initializer value, for example clickElement -1, sourceType "0" and
     * lightAppExpose -100, and object fields without one start null.
     */
    public PicImageActionInfo() {
    }

    /**
     * Field initializers run before this body, so values read here overwrite them, while the
     * unparcelled fields (closePosition, sourceType, dataIndex, imageIndex, listPosition,
     * exposeCount, imageSort, zKFileType, pullScene, the ad metrics and playIndex) keep their
     * defaults.
     */
    public PicImageActionInfo(Parcel in) {
        groupId = in.readString();
        originGroupId = in.readString();
        groupType = in.readInt();
        imageId = in.readString();
        originImageId = in.readString();
        source = in.readString();
        // readArrayList returns an untyped ArrayList; writeList stored Strings, which come back in
        // the same order, so the unchecked assignment to List<String> holds.
        imageCategory = in.readArrayList(getClass().getClassLoader());
        category = in.readInt();
        eventName = in.readString();
        status = in.readInt();
        type = in.readInt();
        caseType = in.readInt();
        // Turns the int written by getIntType back into the enum; the two conversions must stay
        // inverse for the value to survive the trip.
        linkType = LinkType.valueOf(in.readInt());
        url = in.readString();
        stayDuration = in.readLong();
        realStayDuration = in.readLong();
        loadingDuration = in.readLong();
        reason = in.readInt();
        adPosition = in.readInt();
        slideType = in.readInt();
        num = in.readInt();
        clickType = in.readString();
        toUrl = in.readString();
        referer = in.readString();
        appRefer = in.readString();
        mediaName = in.readString();
        mediaId = in.readString();
        picType = in.readInt();
        clickElement = in.readInt();
        pageOrder = in.readInt();
        // The class loader lets the nested object's concrete class be found while unparcelling.
        pictorialData = in.readParcelable(getClass().getClassLoader());
        showedCommentCount = in.readInt();
        // readLong returns a primitive that is autoboxed into the Long field.
        musicPlayDuration = in.readLong();
        title = in.readString();
        subtitle = in.readString();
        appName = in.readString();
        fromImageId = in.readString();
        adPitNum = in.readInt();
        atlasId = in.readString();
        atlasName = in.readString();
        // Booleans travel as ints: only 1 reads as true, so any other written value becomes false.
        atlasSub = in.readInt() == 1;
        rankListStyle = in.readInt();
        rankListId = in.readString();
        rankListName = in.readString();
        clickResult = in.readInt();
        clickPosition = in.readInt();
        clickIndex = in.readInt();
        videoProgress = in.readInt();
        channel = in.readInt();
        ceiling = in.readInt() == 1;
        streamVideo = in.readInt() == 1;
        flingUp = in.readInt() == 1;
        longPress = in.readInt() == 1;
        fromPushClick = in.readInt() == 1;
        pushClickPosition = in.readInt();
        pushMessage = in.readParcelable(getClass().getClassLoader());
        addExpose = in.readInt();
        interestChannelName = in.readString();
        interestChannelId = in.readLong();
        actionStart = in.readString();
        lightAppExpose = in.readInt();
        lightAppRpkLoad = in.readInt();
        listType = in.readInt();
        draneMexType = in.readInt();
        quickcardAction = in.readString();
        draneMexTypeSort = in.readInt();
        exposeSuccess = in.readInt() == 1;
        defaultTab = in.readInt();
        completion = in.readInt();
        dpjump = in.readInt();
        linkTypeCode = in.readInt();
        openFrom = in.readString();
        brightChange = in.readInt();
        ad = in.readInt() == 1;
        lightTipId = in.readString();
        specialSameFromToFromId = in.readString();
        redBookGroupStatus = in.readInt();
        mixSortNum = in.readInt();
        displayMode = in.readInt();
        displayIndex = in.readInt();
        clickTraceId = in.readString();
        paod = in.readInt();
        // extraInfo is the final value in the layout; a value appended to writeToParcel must be
        // read after it here.
        extraInfo = in.readString();
    }

    /**
     * 0 declares that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the layout the Parcel constructor reads back value by value: groupId, originGroupId,
     * then groupType as an int, and so on down to extraInfo.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(originGroupId);
        dest.writeInt(groupType);
        dest.writeString(imageId);
        dest.writeString(originImageId);
        dest.writeString(source);
        // Elements are written in list order with their own type tags, which readArrayList reads
        // back.
        dest.writeList(imageCategory);
        dest.writeInt(category);
        dest.writeString(eventName);
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeInt(caseType);
        // Dereferences linkType, so it must be set before this object is parcelled.
        dest.writeInt(linkType.getIntType());
        dest.writeString(url);
        dest.writeLong(stayDuration);
        dest.writeLong(realStayDuration);
        dest.writeLong(loadingDuration);
        dest.writeInt(reason);
        dest.writeInt(adPosition);
        dest.writeInt(slideType);
        dest.writeInt(num);
        dest.writeString(clickType);
        dest.writeString(toUrl);
        dest.writeString(referer);
        dest.writeString(appRefer);
        dest.writeString(mediaName);
        dest.writeString(mediaId);
        dest.writeInt(picType);
        dest.writeInt(clickElement);
        dest.writeInt(pageOrder);
        // Passes 0 to the nested object rather than the incoming flags.
        dest.writeParcelable(pictorialData, 0);
        dest.writeInt(showedCommentCount);
        // Unboxes musicPlayDuration for writeLong.
        dest.writeLong(musicPlayDuration);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(appName);
        dest.writeString(fromImageId);
        dest.writeInt(adPitNum);
        dest.writeString(atlasId);
        dest.writeString(atlasName);
        // true becomes 1 and false 0, matching the "== 1" reads in the Parcel constructor.
        dest.writeInt(atlasSub ? 1 : 0);
        dest.writeInt(rankListStyle);
        dest.writeString(rankListId);
        dest.writeString(rankListName);
        dest.writeInt(clickResult);
        dest.writeInt(clickPosition);
        dest.writeInt(clickIndex);
        dest.writeInt(videoProgress);
        dest.writeInt(channel);
        dest.writeInt(ceiling ? 1 : 0);
        dest.writeInt(streamVideo ? 1 : 0);
        dest.writeInt(flingUp ? 1 : 0);
        dest.writeInt(longPress ? 1 : 0);
        dest.writeInt(fromPushClick ? 1 : 0);
        dest.writeInt(pushClickPosition);
        // Nested like pictorialData and read back with this class's loader.
        dest.writeParcelable(pushMessage, 0);
        dest.writeInt(addExpose);
        dest.writeString(interestChannelName);
        dest.writeLong(interestChannelId);
        dest.writeString(actionStart);
        dest.writeInt(lightAppExpose);
        dest.writeInt(lightAppRpkLoad);
        dest.writeInt(listType);
        dest.writeInt(draneMexType);
        dest.writeString(quickcardAction);
        dest.writeInt(draneMexTypeSort);
        dest.writeInt(exposeSuccess ? 1 : 0);
        dest.writeInt(defaultTab);
        dest.writeInt(completion);
        dest.writeInt(dpjump);
        dest.writeInt(linkTypeCode);
        dest.writeString(openFrom);
        dest.writeInt(brightChange);
        dest.writeInt(ad ? 1 : 0);
        dest.writeString(lightTipId);
        dest.writeString(specialSameFromToFromId);
        dest.writeInt(redBookGroupStatus);
        dest.writeInt(mixSortNum);
        dest.writeInt(displayMode);
        dest.writeInt(displayIndex);
        dest.writeString(clickTraceId);
        dest.writeInt(paod);
        // Last value written; the Parcel constructor's final read must stay in the same place.
        dest.writeString(extraInfo);
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isAtlasSub() {
        return atlasSub;
    }

    public void setAtlasSub(boolean atlasSub) {
        this.atlasSub = atlasSub;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isCeiling() {
        return ceiling;
    }

    public boolean isExposeSuccess() {
        return exposeSuccess;
    }

    public void setExposeSuccess(boolean exposeSuccess) {
        this.exposeSuccess = exposeSuccess;
    }

    public boolean isFlingUp() {
        return flingUp;
    }

    public boolean isFromPushClick() {
        return fromPushClick;
    }

    public void setFromPushClick(boolean fromPushClick) {
        this.fromPushClick = fromPushClick;
    }

    public boolean isLongPress() {
        return longPress;
    }

    public boolean isStreamVideo() {
        return streamVideo;
    }

    public void setStreamVideo(boolean streamVideo) {
        this.streamVideo = streamVideo;
    }

    public BasePictorialData getPictorialData() {
        return pictorialData;
    }

    /**
     * Stores the reference; later changes to data show in this object.
     */
    public void setPictorialData(BasePictorialData data) {
        pictorialData = data;
    }

    public boolean isAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    /**
     * Lost across a Parcel: a rebuilt copy returns 0 here until the value is set again.
     */
    public int getClosePosition() {
        return closePosition;
    }

    public void setClosePosition(int closePosition) {
        this.closePosition = closePosition;
    }

    /**
     * Returns the boxed field as stored; it starts at 0 and is null only if null was assigned.
     */
    public Long getInterestChannelId() {
        return interestChannelId;
    }

    public void setInterestChannelId(Long interestChannelId) {
        this.interestChannelId = interestChannelId;
    }

    public String getInterestChannelName() {
        return interestChannelName;
    }

    public void setInterestChannelName(String interestChannelName) {
        this.interestChannelName = interestChannelName;
    }

    public int getAdPitNum() {
        return adPitNum;
    }

    public void setAdPitNum(int adPitNum) {
        this.adPitNum = adPitNum;
    }

    public int getPushClickPosition() {
        return pushClickPosition;
    }

    public void setPushClickPosition(int pushClickPosition) {
        this.pushClickPosition = pushClickPosition;
    }

    public PushNotificationMessage getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(PushNotificationMessage pushMessage) {
        this.pushMessage = pushMessage;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public int getPaod() {
        return paod;
    }

    public void setPaod(int paod) {
        this.paod = paod;
    }

    /**
     * exposeCount is not parcelled, unlike addExpose, so only the latter survives a Parcel.
     */
    public int getExposeCount() {
        return exposeCount;
    }

    public void setExposeCount(int exposeCount) {
        this.exposeCount = exposeCount;
    }

    /**
     * A rebuilt copy returns "0" here, since sourceType is not parcelled.
     */
    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * A rebuilt copy returns -1 here, since imageIndex is not parcelled.
     */
    public int getImageIndex() {
        return imageIndex;
    }

    public void setImageIndex(int imageIndex) {
        this.imageIndex = imageIndex;
    }

    public int getAddExpose() {
        return addExpose;
    }

    public void setAddExpose(int addExpose) {
        this.addExpose = addExpose;
    }

    public int getDraneMexType() {
        return draneMexType;
    }

    public void setDraneMexType(int draneMexType) {
        this.draneMexType = draneMexType;
    }

    public int getListPosition() {
        return listPosition;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public String getAtlasId() {
        return atlasId;
    }

    public void setAtlasId(String atlasId) {
        this.atlasId = atlasId;
    }

    public int getDraneMexTypeSort() {
        return draneMexTypeSort;
    }

    public void setDraneMexTypeSort(int draneMexTypeSort) {
        this.draneMexTypeSort = draneMexTypeSort;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getAtlasName() {
        return atlasName;
    }

    public void setAtlasName(String atlasName) {
        this.atlasName = atlasName;
    }

    public String getRankListId() {
        return rankListId;
    }

    public void setRankListId(String rankListId) {
        this.rankListId = rankListId;
    }

    public int getLightAppExpose() {
        return lightAppExpose;
    }

    /**
     * Sets the value and returns this so calls chain, for example
     * info.withLightAppExpose(1).withLightAppRpkLoad(0).
     */
    public PicImageActionInfo withLightAppExpose(int lightAppExpose) {
        this.lightAppExpose = lightAppExpose;
        return this;
    }

    public String getRankListName() {
        return rankListName;
    }

    public void setRankListName(String rankListName) {
        this.rankListName = rankListName;
    }

    public int getLightAppRpkLoad() {
        return lightAppRpkLoad;
    }

    /**
     * Same chaining style as withLightAppExpose.
     */
    public PicImageActionInfo withLightAppRpkLoad(int lightAppRpkLoad) {
        this.lightAppRpkLoad = lightAppRpkLoad;
        return this;
    }

    public int getBrightChange() {
        return brightChange;
    }

    public void setBrightChange(int brightChange) {
        this.brightChange = brightChange;
    }

    public int getRankListStyle() {
        return rankListStyle;
    }

    public void setRankListStyle(int rankListStyle) {
        this.rankListStyle = rankListStyle;
    }

    public String getLightTipId() {
        return lightTipId;
    }

    public void setLightTipId(String lightTipId) {
        this.lightTipId = lightTipId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public LinkType getLinkType() {
        return linkType;
    }

    public void setLinkType(LinkType linkType) {
        this.linkType = linkType;
    }

    /**
     * Derives the number from the linkType enum through LinkType.getIntTypeForStat, unlike
     * getLinkTypeStat, which returns the stored linkTypeCode.
     */
    public int getLinkTypeForStat() {
        return LinkType.getIntTypeForStat(linkType);
    }

    /**
     * Changes only linkTypeCode; linkType and getLinkTypeForStat are unaffected.
     */
    public void setLinkTypeCode(int linkTypeCode) {
        this.linkTypeCode = linkTypeCode;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public long getRealStayDuration() {
        return realStayDuration;
    }

    public void setRealStayDuration(long realStayDuration) {
        this.realStayDuration = realStayDuration;
    }

    public int getDisplayIndex() {
        return displayIndex;
    }

    public void setDisplayIndex(int displayIndex) {
        this.displayIndex = displayIndex;
    }

    public int getImageSort() {
        return imageSort;
    }

    public void setImageSort(int imageSort) {
        this.imageSort = imageSort;
    }

    public int getClickElement() {
        return clickElement;
    }

    public void setClickElement(int clickElement) {
        this.clickElement = clickElement;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    /**
     * There is no setter; loadingDuration is set through the public field or read from a Parcel.
     */
    public long getLoadingDuration() {
        return loadingDuration;
    }

    public int getClickIndex() {
        return clickIndex;
    }

    public void setClickIndex(int clickIndex) {
        this.clickIndex = clickIndex;
    }

    public int getRedBookGroupStatus() {
        return redBookGroupStatus;
    }

    public void setRedBookGroupStatus(int redBookGroupStatus) {
        this.redBookGroupStatus = redBookGroupStatus;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    /*
     * The older detail screens' names for the fields above: the event id is the action type, the
     * channel the card's group, the style its picture type, a topic an atlas, the page type the
     * list type, the duration the stay duration and the ad info the extra info of an ad.
     */
    public void setEventId(int eventId) {
        // Shares type with setType, so the later of the two calls decides what getType returns.
        this.type = eventId;
    }

    public void setRefer(String refer) {
        this.referer = refer;
    }

    /**
     * Replaces whatever setGroupId stored, and setGroupId likewise replaces it.
     */
    public void setChannelId(String channelId) {
        this.groupId = channelId;
    }

    public void setStyleId(int styleId) {
        this.picType = styleId;
    }

    /**
     * getAtlasId then returns topicId.
     */
    public void setTopicId(String topicId) {
        this.atlasId = topicId;
    }

    /**
     * getListType then returns pageType, replacing the -100 default.
     */
    public void setPageType(int pageType) {
        this.listType = pageType;
    }

    /**
     * getStayDuration then returns duration; realStayDuration is left unchanged.
     */
    public void setDuration(long duration) {
        this.stayDuration = duration;
    }

    /**
     * Sets the ad flag before storing the text, so isAd becomes true even for a null or empty
     * adInfo; a later setAd(false) clears only the flag and leaves extraInfo.
     */
    public void setAdInfo(String adInfo) {
        this.ad = true;
        this.extraInfo = adInfo;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public int getClickResult() {
        return clickResult;
    }

    public void setClickResult(int clickResult) {
        this.clickResult = clickResult;
    }

    public int getSlideType() {
        return slideType;
    }

    public void setSlideType(int slideType) {
        this.slideType = slideType;
    }

    /**
     * Unboxes the Long field into the primitive return value.
     */
    public long getMusicPlayDuration() {
        return musicPlayDuration;
    }

    /**
     * Autoboxes the primitive into the Long field, so the field holds a non-null value after this
     * call.
     */
    public void setMusicPlayDuration(long musicPlayDuration) {
        this.musicPlayDuration = musicPlayDuration;
    }

    public String getClickTraceId() {
        return clickTraceId;
    }

    public void setClickTraceId(String clickTraceId) {
        this.clickTraceId = clickTraceId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOpenFrom() {
        return openFrom;
    }

    public void setOpenFrom(String openFrom) {
        this.openFrom = openFrom;
    }

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    public String getSpecialSameFromToFromId() {
        return specialSameFromToFromId;
    }

    public void setSpecialSameFromToFromId(String specialSameFromToFromId) {
        this.specialSameFromToFromId = specialSameFromToFromId;
    }

    public String getOriginGroupId() {
        return originGroupId;
    }

    public void setOriginGroupId(String originGroupId) {
        this.originGroupId = originGroupId;
    }

    public int getDpjump() {
        return dpjump;
    }

    public void setDpjump(int dpjump) {
        this.dpjump = dpjump;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOriginImageId() {
        return originImageId;
    }

    public void setOriginImageId(String originImageId) {
        this.originImageId = originImageId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public long getStayDuration() {
        return stayDuration;
    }

    public void setStayDuration(long stayDuration) {
        this.stayDuration = stayDuration;
    }

    /**
     * A rebuilt copy returns -1 here, since dataIndex is not parcelled.
     */
    public int getDataIndex() {
        return dataIndex;
    }

    public void setDataIndex(int dataIndex) {
        this.dataIndex = dataIndex;
    }

    public String getToUrl() {
        return toUrl;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public String getFromImageId() {
        return fromImageId;
    }

    public void setFromImageId(String fromImageId) {
        this.fromImageId = fromImageId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVideoProgress() {
        return videoProgress;
    }

    public void setVideoProgress(int videoProgress) {
        this.videoProgress = videoProgress;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Builds a short log line of the identity and click fields; with groupId "g1" and imageId null
     * it starts "mGroupId=g1 mImageId=null", and linkType prints through the enum's toString.
     */
    public String toBriefString() {
        StringBuilder sb = new StringBuilder();
        sb.append("mGroupId=");
        sb.append(groupId);
        sb.append(" mImageId=");
        sb.append(imageId);
        sb.append(" mLinkType=");
        sb.append(linkType);
        sb.append(" mClickType=");
        sb.append(clickType);
        sb.append(" clickResult=");
        sb.append(clickResult);
        sb.append(" clickPosition=");
        sb.append(clickPosition);
        sb.append(" clickIndex=");
        sb.append(clickIndex);
        return sb.toString();
    }

    /**
     * No setter; appRefer comes from the public field or a Parcel.
     */
    public String getAppRefer() {
        return appRefer;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getQuickcardAction() {
        return quickcardAction;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this object.
     */
    public List<String> getImageCategory() {
        return imageCategory;
    }

    /**
     * Keeps the caller's list rather than copying it, so later changes the caller makes show here
     * and in any Parcel written afterwards.
     */
    public void setImageCategory(List<String> imageCategory) {
        this.imageCategory = imageCategory;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    /**
     * No setter; channel is set through the field or read from a Parcel.
     */
    public int getChannel() {
        return channel;
    }

    public int getShowedCommentCount() {
        return showedCommentCount;
    }

    public int getMixSortNum() {
        return mixSortNum;
    }

    public void setMixSortNum(int mixSortNum) {
        this.mixSortNum = mixSortNum;
    }

    public int getCompletion() {
        return completion;
    }

    public int getDefaultTab() {
        return defaultTab;
    }

    /**
     * Renders most parcelled fields for logs but leaves out pageOrder, title, subtitle, appName,
     * displayMode, displayIndex, extraInfo, both nested parcelables and every unparcelled field,
     * so two objects with equal strings can still differ.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("mGroupId=");
        sb.append(groupId);
        sb.append(" mOriginGroupId=");
        sb.append(originGroupId);
        sb.append(" mGroupType=");
        sb.append(groupType);
        sb.append(" mImageId=");
        sb.append(imageId);
        sb.append(" mOriginImageId=");
        sb.append(originImageId);
        sb.append(" mFromImageId=");
        sb.append(fromImageId);
        sb.append(" mSource=");
        sb.append(source);
        sb.append(" mImageCategory=");
        sb.append(imageCategory);
        sb.append(" mCategory=");
        sb.append(category);
        sb.append(" mEventName=");
        sb.append(eventName);
        sb.append(" mStatus=");
        sb.append(status);
        sb.append(" mType=");
        sb.append(type);
        sb.append(" mCase=");
        sb.append(caseType);
        sb.append(" mLinkType=");
        sb.append(linkType);
        sb.append(" mUrl=");
        sb.append(url);
        sb.append(" mStayDuration=");
        sb.append(stayDuration);
        sb.append(" mRealStayDuration=");
        sb.append(realStayDuration);
        sb.append(" mLoadingDuration=");
        sb.append(loadingDuration);
        sb.append(" mReason=");
        sb.append(reason);
        sb.append(" mAdPostion=");
        sb.append(adPosition);
        sb.append(" mSlideType=");
        sb.append(slideType);
        sb.append(" mNum=");
        sb.append(num);
        sb.append(" mClickType=");
        sb.append(clickType);
        sb.append(" toUrl=");
        sb.append(toUrl);
        sb.append(" picType=");
        sb.append(picType);
        sb.append(" mediaName=");
        sb.append(mediaName);
        sb.append(" mediaId=");
        sb.append(mediaId);
        sb.append(" referer=");
        sb.append(referer);
        sb.append(" mClickElement=");
        sb.append(clickElement);
        sb.append(" mShowedCommentCount=");
        sb.append(showedCommentCount);
        sb.append(" mMusicPlayDuration=");
        sb.append(musicPlayDuration);
        sb.append(" mAdPitNum=");
        sb.append(adPitNum);
        sb.append(" atlasId=");
        sb.append(atlasId);
        sb.append(" atlasName=");
        sb.append(atlasName);
        sb.append(" atlasSub=");
        sb.append(atlasSub);
        sb.append(" mRankListStyle=");
        sb.append(rankListStyle);
        sb.append(" mRankListId=");
        sb.append(rankListId);
        sb.append(" mRankListName=");
        sb.append(rankListName);
        sb.append(" clickResult=");
        sb.append(clickResult);
        sb.append(" clickPosition=");
        sb.append(clickPosition);
        sb.append(" clickIndex=");
        sb.append(clickIndex);
        sb.append(" videoProgress=");
        sb.append(videoProgress);
        sb.append(" app_refer=");
        sb.append(appRefer);
        sb.append(" channel=");
        sb.append(channel);
        sb.append(" isCeiling=");
        sb.append(ceiling);
        sb.append(" isStreamVideo=");
        sb.append(streamVideo);
        sb.append(" isFlingUp=");
        sb.append(flingUp);
        sb.append(" isLongPress=");
        sb.append(longPress);
        sb.append(" fromPushClick=");
        sb.append(fromPushClick);
        sb.append(" pushClickPosition=");
        sb.append(pushClickPosition);
        sb.append(" addExpose=");
        sb.append(addExpose);
        sb.append(" lightAppRpkLoad=");
        sb.append(lightAppRpkLoad);
        sb.append(" lightAppExpose=");
        sb.append(lightAppExpose);
        sb.append(" list_type=");
        sb.append(listType);
        sb.append(" draneMexType=");
        sb.append(draneMexType);
        sb.append(" quickcardAction =");
        sb.append(quickcardAction);
        sb.append(" draneMexTypeSort =");
        sb.append(draneMexTypeSort);
        sb.append(" isExposeSuccess =");
        sb.append(exposeSuccess);
        sb.append(" actionStart=");
        sb.append(actionStart);
        sb.append(" interestChannelName=");
        sb.append(interestChannelName);
        sb.append(" interestChannelId=");
        sb.append(interestChannelId);
        sb.append(" defaultTab=");
        sb.append(defaultTab);
        sb.append(" completion=");
        sb.append(completion);
        sb.append(" dpjump=");
        sb.append(dpjump);
        // Prints linkTypeCode under "linkType=", while "mLinkType=" earlier shows the enum, so one
        // log line can carry two differing link types.
        sb.append(" linkType=");
        sb.append(linkTypeCode);
        sb.append(" openfrom=");
        sb.append(openFrom);
        sb.append(" brightChange=");
        sb.append(brightChange);
        sb.append(" isAd=");
        sb.append(ad);
        sb.append(" lightTipId=");
        sb.append(lightTipId);
        sb.append(" specialSameFromToFromId=");
        sb.append(specialSameFromToFromId);
        sb.append(" redBookGroupStatus=");
        sb.append(redBookGroupStatus);
        sb.append(" mixSortNum=");
        sb.append(mixSortNum);
        // The last two entries use ", " as separator instead of a single space.
        sb.append(", mClickTraceId=");
        sb.append(clickTraceId);
        sb.append(", isPAod=");
        sb.append(paod);

        return sb.toString();
    }

    /** The link type code, under the name the action report reads. */
    public int getLinkTypeStat() {
        // Reads the same field that setLinkTypeCode writes and that crosses a Parcel; it starts at
        // 0.
        return linkTypeCode;
    }
}
