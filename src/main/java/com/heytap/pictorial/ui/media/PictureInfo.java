/*
 * Holds the display text, links, media-account data, counters, tracking URL lists and download
 * state of one picture card as a mutable bean, and carries it between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. Two blocks in that stream are present only when NetworkConfig2
 * reports the matching feature, so the writing side and the reading side must get the same
 * answers. equals compares most fields one by one through small null-aware helpers, while hashCode
 * uses only groupId and imageId. copyInfo and clone make shallow copies. Accessibility, slide and
 * group checks are delegated to TimeRangeChecker, KeyguardHelper and FollowUtils, and a trailing
 * set of alias getters exposes the same fields under other names.
 */
package com.heytap.pictorial.ui.media;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.heytap.mvvm.pojo.VideoInfo;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.core.bean.BusinessType;
import com.heytap.pictorial.core.bean.OperationConfig;
import com.heytap.pictorial.data.model.PictorialButton;
import com.heytap.pictorial.data.model.VideoTrackingInfo;
import com.heytap.pictorial.network.NetworkConfig2;
import com.heytap.pictorial.ui.slide.KeyguardHelper;
import com.heytap.pictorial.utils.FollowUtils;
import com.heytap.pictorial.utils.TimeRangeChecker;

import java.util.List;

/**
 * Implements Cloneable so the Object.clone call in copyInfo succeeds, and Parcelable through the
 * CREATOR field below. Most fields are plain storage reached through accessors; whether a field
 * travels in the parcel, takes part in equals or lives only in memory is noted at those methods.
 */
public class PictureInfo implements Cloneable, Parcelable {

    /**
     * groupId and imageId are the only inputs of hashCode, and both toShortString and toLogString
     * print them.
     */
    private String groupId; // 该组合唯一id
    private String originGroupId; // 组合原始id，用于标记相同原始
    private int groupType; // 组合类型
    private boolean enableOfflineShow; // 是否允许离线展示
    private List<String> labelList; // 保留字段，用于分类筛选

    private String imageId; // 资讯ID
    private int type; // 类型
    private long startTime; // 开始时间
    private long endTime; // 结束时间
    private String source; // 来源
    private String title; // 标题
    private String content; // 内容
    private String webUrl; // 地址
    private String deepLink; // 相关地址
    private String instantAppLink; // 相关地址
    private String clickText; // 沉浸式广告，点击栏文案
    private int textColor; // 沉浸式广告，文字颜色 | 日历，日期颜色
    private String copyrightDesc; // 供应商
    private String downloadUrl; // 下载地址
    private String shareVideoUrl; // 分享的链接地址
    private String videoUrl; // 视频播放地址
    private String newLabels; // 新闻标签
    private String referer; // 来源
    private String md5; // 图片MD5 | 视频MD5
    private int location; // placement Location
    private List<String> categoryList; // 新闻分类
    private int viewCount; // 查看（浏览）数
    private int showCount; // 展示数
    private int shareCount; // 分享数
    private int likeCount; // 赞的数量
    private int deleteCount; // 删除(不喜欢)数
    private String filePath; // 本地路径
    /**
     * Travels through writeValue/readValue. equals compares it with uriEquals, which goes by its
     * string form.
     */
    private Uri fileUri; // 文件路径
    private String originId; // 原始ID
    private boolean enableSave; // 是否能保存，针对图片大图查看
    private boolean enableComment;// 是否能评论，针对图片大图查看
    private boolean enableLike; // 是否允许点赞
    private boolean liked; // 是否已经点赞过
    private String transparent; // 透传字段
    /**
     * When this is 2, isEnableLightShow reports false whatever enableLightShow holds. It is also
     * returned by getStyleId and passed with groupType to FollowUtils.isCompatibleGroup.
     */
    private int imageType; // 接口返回的资讯类型
    private String downloadState; // 下载状态
    private List<String> clickUrls; // 点击自报地址
    private List<String> exposeUrls;// 曝光自报地址
    private List<String> likeUrls;// 点赞自报地址
    private List<String> favoriteUrls;// 收藏自报地址
    private List<String> shareUrls;// 分享自报地址
    private List<String> dislikeUrls;// 不喜欢自报地址
    private List<String> clickEndUrls;// 沉浸式广告，点击结果显示自报地址
    private List<String> exposeEndUrls;// 沉浸式广告，曝光结果显示自报地址
    private List<VideoTrackingInfo> trackingInfos; // 视频广告监播信息
    private long createTime;// 资讯的创建时间
    private int order;// 排序
    /**
     * Unlike order, this is neither parceled, compared in equals nor printed by toString, so it
     * exists only in memory and is 0 on an instance rebuilt from a Parcel.
     */
    private int sortIndex;// 自己赋值的排序位置
    private boolean enableLightShow;// 是否曝光这个图片
    private String mediaName;// 自媒体名字
    private Uri mediaIcon;// 自媒体图片
    private String mediaDesc;// 自媒体描述
    private int mediaSubscribeCount;// 自媒体订阅数量
    private int mediaProductCount;// 自媒体作品数量
    private String mediaId;// 自媒体ID
    private int mediaType;// 自媒体类型
    private String mediaOriginId;// 自媒体原始ID
    /**
     * The same field is read and written by the isSubscribed and setSubscribed aliases, so both
     * views always agree.
     */
    private boolean mediaSubscribe;// 自媒体是否订阅
    private String discussUrl; // 大图状态下评论地址
    private boolean enableShare;// 是否允许分享
    /**
     * Also returned by getAdInfo.
     */
    private String extral;// 透传的字段
    private int commentCount;// 评论数量
    private int position;// 在整个列表流的位置
    /**
     * Carried in the parcel only when NetworkConfig2 reports real-time ads as supported; otherwise
     * a rebuilt instance holds false.
     */
    private boolean realTimeAd;// 是否是实时广告
    /**
     * Not parceled and not compared, but isAccessible hands it to TimeRangeChecker, so a rebuilt
     * instance is checked with a null tag.
     */
    private String tag; // 通用的缓存字段

    /**
     * The initializer runs before any constructor body and the parcel does not carry this field,
     * so every instance rebuilt from a Parcel starts as NORMAL.
     */
    private BusinessType businessType = BusinessType.NORMAL;

    // 图片操作配置项
    private OperationConfig operationConfig = null;

    // 保存的Intent
    private Intent intent = null;
    /**
     * originalShowTime, displayFlag, adFlag and videoInfo are memory-only: none is written to the
     * parcel or compared in equals.
     */
    private String originalShowTime; // 业务代码存储上一个界面传过来的时间
    private int displayFlag; // 确定是否需要在列表中显示
    /**
     * isAd and getAdLink treat only the value 1 as an ad. Because it is not parceled, a rebuilt
     * instance reports that it is not an ad.
     */
    private int adFlag;  // 是否为广告
    private VideoInfo videoInfo; // 存放视频相关信息供统计用
    private boolean secondCover; // 是否为第二封面
    private boolean softAd; // 是否为软广
    /**
     * Compared in equals and returned by getSortTime. It is not written to the parcel.
     */
    private long sortTime; // 排序时间
    private long showTime; // 展示时间
    private String showOrder;//期数排序字段

    // 图文广告控件字段
    private PictorialButton button;
    /**
     * A nested PictureInfo parceled recursively with writeParcelable and readParcelable.
     * hasOriginButton looks at its button, and equals ignores it.
     */
    private PictureInfo originInfo;
    /**
     * visible is parceled and enabled is not. Neither takes part in equals.
     */
    private boolean visible;
    private boolean enabled;
    // 动态素材
    private String dynamicFileUrl;
    private String dynamicFileMd5;
    private String dynamicDownloadState;
    private String dynamicFilePath;
    private String dynamicUnzipFilePath;
    private int fileType;
    // 不感兴趣原因
    private List<String> unInterestReasonIds;
    private List<String> unInterestReasonNames;

    /**
     * Three link triples, one each for the title, the content and the image area, each holding a
     * web URL, a deep link and an instant-app link. All nine sit in the same guarded parcel block
     * and are compared in equals.
     */
    private String titleWebUrl;
    private String titleDeepLink;
    private String titleInstantAppLink;

    private String contentWebUrl;
    private String contentDeepLink;
    private String contentInstantAppLink;

    private String imageAreaWebUrl;
    private String imageAreaDeepLink;
    private String imageAreaInstantAppLink;

    /**
     * subtitle through iconUrl are written to the parcel unconditionally, but none of them takes
     * part in equals or appears in toString.
     */
    private String subtitle;
    private String buttonText;
    private String summary;
    private String caption;
    private int rank;
    private int priority;
    private String iconUrl;

    /**
     * Leaves every field at its Java default except businessType, which starts as NORMAL; callers
     * fill the rest through the setters.
     */
    public PictureInfo() {
    }

    /**
     * A Parcel holds no field names, only a sequence of values. Each read here pairs with one
     * write in writeToParcel at the same position, so adding, removing or reordering a read
     * without the same change there shifts every later value into the wrong field.
     */
    public PictureInfo(Parcel in) {
        groupId = in.readString();
        originGroupId = in.readString();
        groupType = in.readInt();
        // Booleans travel as ints, and only 1 maps to true, matching the 1 or 0 the writer emits.
        enableOfflineShow = in.readInt() == 1;
        imageId = in.readString();
        type = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
        source = in.readString();
        title = in.readString();
        content = in.readString();
        webUrl = in.readString();
        deepLink = in.readString();
        instantAppLink = in.readString();
        clickText = in.readString();
        textColor = in.readInt();
        // Consumes the second content string the writer emits after textColor, so the stream stays
        // aligned; content ends up holding that second copy.
        content = in.readString();
        copyrightDesc = in.readString();
        downloadUrl = in.readString();
        shareVideoUrl = in.readString();
        videoUrl = in.readString();
        newLabels = in.readString();
        referer = in.readString();
        md5 = in.readString();
        location = in.readInt();
        // readArrayList rebuilds an ArrayList using this class's loader, or returns null when the
        // writer passed a null list. The unchecked cast assumes the element type the writer used.
        categoryList = (List<String>) in.readArrayList(this.getClass().getClassLoader());
        labelList = (List<String>) in.readArrayList(this.getClass().getClassLoader());
        // The writer emits shareCount after viewCount. showCount is not in the parcel and stays 0.
        viewCount = in.readInt();
        shareCount = in.readInt();
        likeCount = in.readInt();
        deleteCount = in.readInt();
        filePath = in.readString();
        // readValue pairs with writeValue, which records the value's type, so a null Uri comes
        // back as null without a separate marker.
        fileUri = (Uri) in.readValue(Uri.class.getClassLoader());
        originId = in.readString();
        enableSave = in.readInt() == 1;
        enableComment = in.readInt() == 1;
        enableLike = in.readInt() == 1;
        liked = in.readInt() == 1;
        transparent = in.readString();
        imageType = in.readInt();
        downloadState = in.readString();
        clickUrls = (List<String>) in.readArrayList(this.getClass().getClassLoader());
        exposeUrls = (List<String>) in.readArrayList(this.getClass().getClassLoader());
        likeUrls = (List<String>) in.readArrayList(this.getClass().getClassLoader());
        favoriteUrls = (List<String>) in.readArrayList(this.getClass().getClassLoader());
        shareUrls = (List<String>) in.readArrayList(this.getClass().getClassLoader());
        dislikeUrls = (List<String>) in.readArrayList(this.getClass().getClassLoader());
        clickEndUrls = (List<String>) in.readArrayList(this.getClass().getClassLoader());
        exposeEndUrls = (List<String>) in.readArrayList(this.getClass().getClassLoader());
        // The same readArrayList path brings back the tracking list. The cast assumes
        // VideoTrackingInfo elements, as the writer emits them.
        trackingInfos = (List<VideoTrackingInfo>) in.readArrayList(this.getClass().getClassLoader());
        createTime = in.readLong();
        order = in.readInt();
        enableLightShow = in.readInt() == 1;
        mediaName = in.readString();
        mediaIcon = (Uri) in.readValue(Uri.class.getClassLoader());
        mediaDesc = in.readString();
        mediaSubscribeCount = in.readInt();
        mediaProductCount = in.readInt();
        mediaId = in.readString();
        mediaType = in.readInt();
        mediaOriginId = in.readString();
        mediaSubscribe = in.readInt() == 1;
        discussUrl = in.readString();
        enableShare = in.readInt() == 1;
        extral = in.readString();
        commentCount = in.readInt();
        position = in.readInt();
        // This int is present only when the writer's NetworkConfig2 also reported real-time ads
        // supported. If the two sides disagree, every later read takes the value meant for its
        // neighbour.
        if (NetworkConfig2.getInstance().isRealTimeAdSupported()) {
            realTimeAd = in.readInt() == 1;
        }
        // Seventeen values follow: five strings, fileType, two lists and nine link strings. Their
        // order, md5 before url, must match the writer's guarded block exactly, and the writer
        // must see the same dynamic-resource flag.
        if (NetworkConfig2.getInstance().isDynamicResourceSupported()) {
            dynamicFileMd5 = in.readString();
            dynamicFileUrl = in.readString();
            dynamicFilePath = in.readString();
            dynamicDownloadState = in.readString();
            dynamicUnzipFilePath = in.readString();
            fileType = in.readInt();
            unInterestReasonIds = (List<String>) in.readArrayList(this.getClass().getClassLoader());
            unInterestReasonNames = (List<String>) in.readArrayList(this.getClass().getClassLoader());
            titleWebUrl = in.readString();
            titleDeepLink = in.readString();
            titleInstantAppLink = in.readString();
            contentWebUrl = in.readString();
            contentDeepLink = in.readString();
            contentInstantAppLink = in.readString();
            imageAreaWebUrl = in.readString();
            imageAreaDeepLink = in.readString();
            imageAreaInstantAppLink = in.readString();
        }
        // Everything from here on is read unconditionally, after whichever optional blocks were
        // present.
        subtitle = in.readString();
        summary = in.readString();
        caption = in.readString();
        rank = in.readInt();
        priority = in.readInt();
        buttonText = in.readString();
        iconUrl = in.readString();
        visible = in.readInt() == 1;
        secondCover = in.readInt() == 1;
        softAd = in.readInt() == 1;
        showTime = in.readLong();
        showOrder = in.readString();
        // Rebuilt through PictureInfo.CREATOR, which runs this same constructor, so a chain of
        // origin infos is read recursively; a null written by the writer comes back as null.
        originInfo = in.readParcelable(PictureInfo.class.getClassLoader());
        // The button is the final value, matching the writer's last writeParcelable, and is loaded
        // with PictorialButton's class loader.
        button = in.readParcelable(PictorialButton.class.getClassLoader());
    }

    /**
     * 比较两个Uri是否相等
     */
    private boolean uriEquals(Uri a, Uri b) {
        // Two nulls count as equal and exactly one null does not. Otherwise the Uris are compared
        // by their toString forms, so separate Uri objects with the same text are equal.
        if (a == null && b == null) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return TextUtils.equals(a.toString(), b.toString());
    }

    /**
     * 比较两个String是否相等
     */
    private boolean stringEquals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    /**
     * 逐项比较两个List<T>是否相等
     */
    private <T> boolean listEquals(List<T> a, List<T> b) {
        // True when exactly one side is null. Then two nulls are equal, lists of different size
        // are not, and the rest is compared position by position: ["a","b"] and ["b","a"] differ
        // at index 0.
        if (a != null && b == null || a == null && b != null) {
            return false;
        }
        if (a == null) {
            return true;
        }
        if (b.size() != a.size()) {
            return false;
        }
        for (int i = 0; i < b.size(); i++) {
            T bi = b.get(i);
            T ai = a.get(i);
            // Calling equals on b's element only when it is non-null avoids a
            // NullPointerException; a null element matches only another null.
            if (bi != null) {
                if (!bi.equals(ai)) {
                    return false;
                }
            } else {
                if (ai != null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 用于生产 inlay 广告资源的 id
     *
     * @param resId 对应的广告资源 id
     */
    public static String getInlayId(int resId) {
        // Example: getInlayId(7) returns "pictorial-inlay-resID:7".
        return "pictorial-inlay-resID:" + resId;
    }

    /**
     * 拼接字符串列表，用; 隔开
     */
    private String joinStrings(List<String> strings) {
        // A ';' follows every item except the last, so ["x","y","z"] gives "x;y;z" and a single
        // item gives itself. Null or empty lists give "", and a null element prints as "null".
        StringBuilder builder = new StringBuilder();
        if (strings != null && strings.size() > 0) {
            int itemSize = strings.size();
            for (int i = 0; i < itemSize; i++) {
                builder.append(i != itemSize - 1 ? strings.get(i) + ";" : strings.get(i));
            }
        }
        return builder.toString();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parceled contents hold no file descriptors.
        return 0;
    }

    public String getMd5() {
        return md5;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setExtral(String extral) {
        this.extral = extral;
    }

    public int getLocation() {
        return location;
    }

    public List<String> getCategoryList() {
        return categoryList;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getDeleteCount() {
        return deleteCount;
    }

    public String getFilePath() {
        return filePath;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    public String getDownloadState() {
        return downloadState;
    }

    public String getOriginId() {
        return originId;
    }

    public boolean isEnableSave() {
        return enableSave;
    }

    public boolean isEnableComment() {
        return enableComment;
    }

    public List<String> getClickUrls() {
        return clickUrls;
    }

    public List<String> getExposeUrls() {
        return exposeUrls;
    }

    public List<String> getLikeUrls() {
        return likeUrls;
    }

    public List<String> getFavoriteUrls() {
        return favoriteUrls;
    }

    public List<String> getShareUrls() {
        return shareUrls;
    }

    public List<String> getDislikeUrls() {
        return dislikeUrls;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getSortTime() {
        return sortTime;
    }

    public String getTransparent() {
        return transparent;
    }

    public int getImageType() {
        return imageType;
    }

    public List<String> getClickEndUrls() {
        return clickEndUrls;
    }

    public List<String> getExposeEndUrls() {
        return exposeEndUrls;
    }

    /**
     * Compact identity line for logs; null values print as "null".
     */
    public String toShortString() {
        return "imageId: " + imageId + ", groupId: " + groupId
                + ", title = " + title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setBusinessType(BusinessType businessType) {
        this.businessType = businessType;
    }

    public void setOperationConfig(OperationConfig operationConfig) {
        this.operationConfig = operationConfig;
    }

    public void setButton(PictorialButton button) {
        this.button = button;
    }

    public void setOriginInfo(PictureInfo originInfo) {
        this.originInfo = originInfo;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setCategoryList(List<String> categoryList) {
        this.categoryList = categoryList;
    }

    public void setEnableSave(boolean enableSave) {
        this.enableSave = enableSave;
    }

    public String getDynamicFileUrl() {
        return dynamicFileUrl;
    }

    public String getDynamicFileMd5() {
        return dynamicFileMd5;
    }

    public String getDynamicDownloadState() {
        return dynamicDownloadState;
    }

    public String getDynamicUnzipFilePath() {
        return dynamicUnzipFilePath;
    }

    public int getFileType() {
        return fileType;
    }

    public List<String> getUnInterestReasonIds() {
        return unInterestReasonIds;
    }

    public List<String> getUnInterestReasonNames() {
        return unInterestReasonNames;
    }

    public String getTitleWebUrl() {
        return titleWebUrl;
    }

    public String getTitleDeepLink() {
        return titleDeepLink;
    }

    public String getTitleInstantAppLink() {
        return titleInstantAppLink;
    }

    public String getContentWebUrl() {
        return contentWebUrl;
    }

    public String getContentDeepLink() {
        return contentDeepLink;
    }

    public String getContentInstantAppLink() {
        return contentInstantAppLink;
    }

    public String getImageAreaWebUrl() {
        return imageAreaWebUrl;
    }

    public String getImageAreaDeepLink() {
        return imageAreaDeepLink;
    }

    public String getImageAreaInstantAppLink() {
        return imageAreaInstantAppLink;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getSummary() {
        return summary;
    }

    public String getCaption() {
        return caption;
    }

    public int getRank() {
        return rank;
    }

    public int getPriority() {
        return priority;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * KeyguardHelper computes the answer from this whole instance on every call, and nothing is
     * cached here.
     */
    public boolean isSlideEnabled() {
        return KeyguardHelper.isSlideEnabled(this);
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isEnableLike() {
        return enableLike;
    }

    public boolean isLiked() {
        return liked;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getOriginGroupId() {
        return originGroupId;
    }

    public int getGroupType() {
        return groupType;
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public boolean isEnableOfflineShow() {
        return enableOfflineShow;
    }

    public int getOrder() {
        return order;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    // 图片类型为 2 时不曝光
    public boolean isEnableLightShow() {
        // The imageType test runs first, so setEnableLightShow(true) has no visible effect while
        // imageType is 2; the stored flag shows again once imageType changes.
        if (imageType == 2) {
            return false;
        }
        return enableLightShow;
    }

    public String getMediaName() {
        return mediaName;
    }

    public Uri getMediaIcon() {
        return mediaIcon;
    }

    public String getMediaDesc() {
        return mediaDesc;
    }

    public int getMediaSubscribeCount() {
        return mediaSubscribeCount;
    }

    public int getMediaProductCount() {
        return mediaProductCount;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getMediaOriginId() {
        return mediaOriginId;
    }

    public boolean isMediaSubscribe() {
        return mediaSubscribe;
    }

    public String getDiscussUrl() {
        return discussUrl;
    }

    public boolean isEnableShare() {
        return enableShare;
    }

    public String getExtral() {
        return extral;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getPosition() {
        return position;
    }

    public boolean isRealTimeAd() {
        return realTimeAd;
    }

    public String getDynamicFilePath() {
        return dynamicFilePath;
    }

    public String getTag() {
        return tag;
    }

    /**
     * With a valid group type the origin ids are put in front, giving for example "mOriginGroupId:
     * g0, mOriginId: o1, imageId: ...". Otherwise only the base line is returned.
     */
    public String toLogString() {
        String info = "imageId: " + imageId + ", imageType: " + imageType
                + ", groupId: " + groupId + ", groupType: " + groupType + ", title = "
                + title + ", content = " + content;
        if (isGroupTypeValid()) {
            info = "mOriginGroupId: " + originGroupId + ", mOriginId: " + originId + ", "
                    + info;
        }
        return info;
    }

    public int getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getInstantAppLink() {
        return instantAppLink;
    }

    public String getClickText() {
        return clickText;
    }

    public String getCopyrightDesc() {
        return copyrightDesc;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getShareVideoUrl() {
        return shareVideoUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getNewLabels() {
        return newLabels;
    }

    public String getReferer() {
        return referer;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setInstantAppLink(String instantAppLink) {
        this.instantAppLink = instantAppLink;
    }

    public void setClickText(String clickText) {
        this.clickText = clickText;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setCopyrightDesc(String copyrightDesc) {
        this.copyrightDesc = copyrightDesc;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setShareVideoUrl(String shareVideoUrl) {
        this.shareVideoUrl = shareVideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setNewLabels(String newLabels) {
        this.newLabels = newLabels;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setDeleteCount(int deleteCount) {
        this.deleteCount = deleteCount;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setEnableComment(boolean enableComment) {
        this.enableComment = enableComment;
    }

    public void setEnableLike(boolean enableLike) {
        this.enableLike = enableLike;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setTransparent(String transparent) {
        this.transparent = transparent;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setDownloadState(String downloadState) {
        this.downloadState = downloadState;
    }

    public void setClickUrls(List<String> clickUrls) {
        this.clickUrls = clickUrls;
    }

    public void setExposeUrls(List<String> exposeUrls) {
        this.exposeUrls = exposeUrls;
    }

    public void setLikeUrls(List<String> likeUrls) {
        this.likeUrls = likeUrls;
    }

    public void setFavoriteUrls(List<String> favoriteUrls) {
        this.favoriteUrls = favoriteUrls;
    }

    public void setShareUrls(List<String> shareUrls) {
        this.shareUrls = shareUrls;
    }

    public void setDislikeUrls(List<String> dislikeUrls) {
        this.dislikeUrls = dislikeUrls;
    }

    public void setClickEndUrls(List<String> clickEndUrls) {
        this.clickEndUrls = clickEndUrls;
    }

    public void setExposeEndUrls(List<String> exposeEndUrls) {
        this.exposeEndUrls = exposeEndUrls;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setEnableLightShow(boolean enableLightShow) {
        this.enableLightShow = enableLightShow;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaIcon(Uri mediaIcon) {
        this.mediaIcon = mediaIcon;
    }

    public void setMediaDesc(String mediaDesc) {
        this.mediaDesc = mediaDesc;
    }

    public void setMediaSubscribeCount(int mediaSubscribeCount) {
        this.mediaSubscribeCount = mediaSubscribeCount;
    }

    public void setMediaProductCount(int mediaProductCount) {
        this.mediaProductCount = mediaProductCount;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setMediaOriginId(String mediaOriginId) {
        this.mediaOriginId = mediaOriginId;
    }

    public void setMediaSubscribe(boolean mediaSubscribe) {
        this.mediaSubscribe = mediaSubscribe;
    }

    public void setDiscussUrl(String discussUrl) {
        this.discussUrl = discussUrl;
    }

    public void setEnableShare(boolean enableShare) {
        this.enableShare = enableShare;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRealTimeAd(boolean realTimeAd) {
        this.realTimeAd = realTimeAd;
    }

    public void setDynamicFileUrl(String dynamicFileUrl) {
        this.dynamicFileUrl = dynamicFileUrl;
    }

    public void setDynamicFileMd5(String dynamicFileMd5) {
        this.dynamicFileMd5 = dynamicFileMd5;
    }

    public void setDynamicDownloadState(String dynamicDownloadState) {
        this.dynamicDownloadState = dynamicDownloadState;
    }

    public void setDynamicFilePath(String dynamicFilePath) {
        this.dynamicFilePath = dynamicFilePath;
    }

    public void setDynamicUnzipFilePath(String dynamicUnzipFilePath) {
        this.dynamicUnzipFilePath = dynamicUnzipFilePath;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setUnInterestReasonIds(List<String> unInterestReasonIds) {
        this.unInterestReasonIds = unInterestReasonIds;
    }

    public void setUnInterestReasonNames(List<String> unInterestReasonNames) {
        this.unInterestReasonNames = unInterestReasonNames;
    }

    public void setTitleWebUrl(String titleWebUrl) {
        this.titleWebUrl = titleWebUrl;
    }

    public void setTitleDeepLink(String titleDeepLink) {
        this.titleDeepLink = titleDeepLink;
    }

    public void setTitleInstantAppLink(String titleInstantAppLink) {
        this.titleInstantAppLink = titleInstantAppLink;
    }

    public void setContentWebUrl(String contentWebUrl) {
        this.contentWebUrl = contentWebUrl;
    }

    public void setContentDeepLink(String contentDeepLink) {
        this.contentDeepLink = contentDeepLink;
    }

    public void setContentInstantAppLink(String contentInstantAppLink) {
        this.contentInstantAppLink = contentInstantAppLink;
    }

    public void setImageAreaWebUrl(String imageAreaWebUrl) {
        this.imageAreaWebUrl = imageAreaWebUrl;
    }

    public void setImageAreaDeepLink(String imageAreaDeepLink) {
        this.imageAreaDeepLink = imageAreaDeepLink;
    }

    public void setImageAreaInstantAppLink(String imageAreaInstantAppLink) {
        this.imageAreaInstantAppLink = imageAreaInstantAppLink;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * FollowUtils decides from groupType and imageType, so changing either field can change the
     * answer.
     */
    public boolean isCompatibleGroup() {
        return FollowUtils.isCompatibleGroup(groupType, imageType);
    }

    /**
     * The Intent lives only in memory: it is not parceled or compared and is lost when the object
     * crosses a Parcel.
     */
    public Intent getIntent() {
        return intent;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOriginGroupId(String originGroupId) {
        this.originGroupId = originGroupId;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    /**
     * Only the value 1 makes isAd true and lets getAdLink return deepLink.
     */
    public void setAdFlag(int adFlag) {
        this.adFlag = adFlag;
    }

    public String getOriginalShowTime() {
        return originalShowTime;
    }

    public void setOriginalShowTime(String originalShowTime) {
        this.originalShowTime = originalShowTime;
    }

    public int getDisplayFlag() {
        return displayFlag;
    }

    public void setDisplayFlag(int displayFlag) {
        this.displayFlag = displayFlag;
    }

    public boolean isSecondCover() {
        return secondCover;
    }

    public void setSecondCover(boolean secondCover) {
        this.secondCover = secondCover;
    }

    public boolean isSoftAd() {
        return softAd;
    }

    public void setSoftAd(boolean softAd) {
        this.softAd = softAd;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setSortTime(long sortTime) {
        this.sortTime = sortTime;
    }

    public String getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(String showOrder) {
        this.showOrder = showOrder;
    }

    public PictorialButton getButton() {
        return button;
    }

    public PictureInfo getOriginInfo() {
        return originInfo;
    }

    public String getImageId() {
        return imageId;
    }

    public List<VideoTrackingInfo> getTrackingInfos() {
        return trackingInfos;
    }

    public void setTrackingInfos(List<VideoTrackingInfo> trackingInfos) {
        this.trackingInfos = trackingInfos;
    }

    /**
     * 判断原图片是否有按钮结构
     *
     * @return true if has origin button
     */
    public boolean hasOriginButton() {
        // Looks at originInfo's button, not this instance's; the primary, secondary and tertiary
        // getters below read this instance's own button.
        return getOriginInfo() != null && getOriginInfo().getButton() != null;
    }

    /**
     * Returns null both when there is no button group and when the group has no primary entry, so
     * a null result does not tell the two apart. The URL, deep-link and tracker getters below
     * follow the same pattern for each button.
     */
    public String getPrimaryTitle() {
        if (getButton() != null && getButton().getPrimaryButton() != null) {
            return getButton().getPrimaryButton().getTitle();
        }
        return null;
    }

    public String getPrimaryUrl() {
        if (getButton() != null && getButton().getPrimaryButton() != null) {
            return getButton().getPrimaryButton().getUrl();
        }
        return null;
    }

    public String getPrimaryDeepLink() {
        if (getButton() != null && getButton().getPrimaryButton() != null) {
            return getButton().getPrimaryButton().getDeepLink();
        }
        return null;
    }

    public List<String> getPrimaryTrackers() {
        if (getButton() != null && getButton().getPrimaryButton() != null) {
            return getButton().getPrimaryButton().getTrackers();
        }
        return null;
    }

    public String getSecondaryTitle() {
        if (getButton() != null && getButton().getSecondaryButton() != null) {
            return getButton().getSecondaryButton().getTitle();
        }
        return null;
    }

    public String getSecondaryUrl() {
        if (getButton() != null && getButton().getSecondaryButton() != null) {
            return getButton().getSecondaryButton().getUrl();
        }
        return null;
    }

    public String getSecondaryDeepLink() {
        if (getButton() != null && getButton().getSecondaryButton() != null) {
            return getButton().getSecondaryButton().getDeepLink();
        }
        return null;
    }

    public List<String> getSecondaryTrackers() {
        if (getButton() != null && getButton().getSecondaryButton() != null) {
            return getButton().getSecondaryButton().getTrackers();
        }
        return null;
    }

    public String getTertiaryTitle() {
        if (getButton() != null && getButton().getTertiaryButton() != null) {
            return getButton().getTertiaryButton().getTitle();
        }
        return null;
    }

    public String getTertiaryUrl() {
        if (getButton() != null && getButton().getTertiaryButton() != null) {
            return getButton().getTertiaryButton().getUrl();
        }
        return null;
    }

    public String getTertiaryDeepLink() {
        if (getButton() != null && getButton().getTertiaryButton() != null) {
            return getButton().getTertiaryButton().getDeepLink();
        }
        return null;
    }

    public List<String> getTertiaryTrackers() {
        if (getButton() != null && getButton().getTertiaryButton() != null) {
            return getButton().getTertiaryButton().getTrackers();
        }
        return null;
    }

    /**
     * Object.clone makes a shallow copy. Lists, Uris, the Intent, button, originInfo and videoInfo
     * are shared with the source, so changing a list's contents through one instance shows in the
     * other, while a setter on one replaces only its own reference.
     */
    public PictureInfo copyInfo() {
        PictureInfo info = null;
        try {
            // Calls Object.clone directly. Calling this class's clone() here would recurse without
            // end, because clone() delegates back to copyInfo.
            info = (PictureInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Object.clone throws this exception only for classes that are not Cloneable. This
            // class is Cloneable, so the catch and the null result are not reached.
            Logger2.error("ImageInfo", "[clone] error = " + e.getMessage());
        }
        return info;
    }

    public OperationConfig getOperationConfig() {
        return operationConfig;
    }

    public BusinessType getBusinessType() {
        return businessType;
    }

    /**
     * Strings are compared with TextUtils.equals, Uris with uriEquals and lists with listEquals.
     * button, originInfo, visible, enabled, tag, intent, businessType, shareCount, downloadState
     * and the subtitle-to-iconUrl fields are not compared, so instances that differ only there are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        // A null o, or one that is not a PictureInfo, yields false.
        PictureInfo other = o instanceof PictureInfo ? (PictureInfo) o : null;
        // When this is false the && chain stops at once, so other is never dereferenced while
        // null.
        boolean flag = other != null;
        flag = flag && stringEquals(groupId, other.groupId)
                && stringEquals(originGroupId, other.originGroupId)
                && groupType == other.groupType && enableOfflineShow == other.enableOfflineShow
                && stringEquals(imageId, other.imageId)
                && type == other.type && startTime == other.startTime
                && endTime == other.endTime && stringEquals(source, other.source)
                && stringEquals(title, other.title)
                && stringEquals(content, other.content)
                && stringEquals(webUrl, other.webUrl)
                && stringEquals(deepLink, other.deepLink)
                && stringEquals(instantAppLink, other.instantAppLink)
                && stringEquals(clickText, other.clickText) && textColor == other.textColor
                && stringEquals(copyrightDesc, other.copyrightDesc)
                && stringEquals(downloadUrl, other.downloadUrl)
                && stringEquals(shareVideoUrl, other.shareVideoUrl)
                && stringEquals(videoUrl, other.videoUrl)
                && stringEquals(newLabels, other.newLabels)
                && stringEquals(referer, other.referer) && stringEquals(md5, other.md5)
                && location == other.location && listEquals(categoryList, other.categoryList)
                && listEquals(labelList, other.labelList) && viewCount == other.viewCount
                && showCount == other.showCount && likeCount == other.likeCount
                && deleteCount == other.deleteCount && uriEquals(fileUri, other.fileUri)
                && stringEquals(originId, other.originId) && enableSave == other.enableSave
                && enableComment == other.enableComment && enableLike == other.enableLike
                && liked == other.liked && stringEquals(transparent, other.transparent)
                && imageType == other.imageType && listEquals(clickUrls, other.clickUrls)
                && listEquals(exposeUrls, other.exposeUrls)
                && listEquals(likeUrls, other.likeUrls)
                && listEquals(favoriteUrls, other.favoriteUrls)
                && listEquals(shareUrls, other.shareUrls)
                && listEquals(dislikeUrls, other.dislikeUrls)
                && listEquals(clickEndUrls, other.clickEndUrls)
                && listEquals(exposeEndUrls, other.exposeEndUrls)
                && listEquals(trackingInfos, other.trackingInfos)
                && createTime == other.createTime && sortTime == other.sortTime
                && order == other.order && enableLightShow == other.enableLightShow
                && stringEquals(mediaName, other.mediaName)
                && uriEquals(mediaIcon, other.mediaIcon)
                && stringEquals(mediaDesc, other.mediaDesc)
                && mediaSubscribeCount == other.mediaSubscribeCount
                && mediaProductCount == other.mediaProductCount
                && stringEquals(filePath, other.filePath)
                && stringEquals(mediaId, other.mediaId) && mediaType == other.mediaType
                && stringEquals(mediaOriginId, other.mediaOriginId)
                && mediaSubscribe == other.mediaSubscribe
                && stringEquals(discussUrl, other.discussUrl)
                && enableShare == other.enableShare
                && stringEquals(extral, other.extral)
                && commentCount == other.commentCount
                && position == other.position
                && realTimeAd == other.realTimeAd
                && stringEquals(dynamicFileUrl, other.dynamicFileUrl)
                && stringEquals(dynamicFileMd5, other.dynamicFileMd5)
                && stringEquals(dynamicFilePath, other.dynamicFilePath)
                && stringEquals(dynamicDownloadState, other.dynamicDownloadState)
                && stringEquals(dynamicUnzipFilePath, other.dynamicUnzipFilePath)
                && fileType == other.fileType
                && listEquals(unInterestReasonIds, other.unInterestReasonIds)
                && listEquals(unInterestReasonNames, other.unInterestReasonNames)
                && stringEquals(titleWebUrl, other.titleWebUrl)
                && stringEquals(titleDeepLink, other.titleDeepLink)
                && stringEquals(titleInstantAppLink, other.titleInstantAppLink)
                && stringEquals(contentWebUrl, other.contentWebUrl)
                && stringEquals(contentDeepLink, other.contentDeepLink)
                && stringEquals(contentInstantAppLink, other.contentInstantAppLink)
                && stringEquals(imageAreaWebUrl, other.imageAreaWebUrl)
                && stringEquals(imageAreaDeepLink, other.imageAreaDeepLink)
                && stringEquals(imageAreaInstantAppLink, other.imageAreaInstantAppLink)
                && secondCover == other.secondCover
                && softAd == other.softAd
                && stringEquals(showOrder, other.showOrder)
                && showTime == other.showTime;
        return flag;
    }

    /**
     * Example: groupId "a", whose hash is 97, with a null imageId gives 31 * 97 + 0 = 3007.
     * Instances that share both ids but differ elsewhere collide, and hash containers then sort
     * them out through equals.
     */
    @Override
    public int hashCode() {
        // Built from fields that equals compares, so equal instances hash the same.
        return 31 * (groupId == null ? 0 : groupId.hashCode())
                + (imageId == null ? 0 : imageId.hashCode());
    }

    @Override
    public String toString() {
        // Lists print through joinStrings as ';'-joined text. sortTime, tag, button, originInfo
        // and the subtitle-to-iconUrl fields do not appear.
        return "mGroupId=" + groupId + " mOriginGroupId=" + originGroupId
                + " mEnableOfflineShow=" + enableOfflineShow + " mImageId=" + imageId
                + " mType=" + type + " mStartTime=" + startTime + " mEndTime=" + endTime
                + " mSource=" + source + " mTitle=" + title + " mContent=" + content
                + " mWebUrl=" + webUrl + " mDeepLink=" + deepLink
                + " mInstantAppLink=" + instantAppLink + " mClickText=" + clickText
                + " mTextColor=" + textColor + " mCopyrightDesc=" + copyrightDesc
                + " mDownloadUrl=" + downloadUrl + " mshareVideoUrl=" + shareVideoUrl
                + " mvideoUrl=" + videoUrl + " mNewLabels=" + newLabels
                + " mReferer=" + referer + " mMd5=" + md5 + " mShowCount=" + showCount
                + " mLocation=" + location + " mCategory=" + joinStrings(categoryList)
                + " mLabels=" + joinStrings(labelList) + " mViewCount=" + viewCount
                + " mShareCount=" + shareCount + " mLikeCount=" + likeCount
                + " mDeleteCount=" + deleteCount + " mFilePath=" + filePath
                + " mFileUri=" + fileUri + " mOriginId=" + originId
                + " mEnableSave=" + enableSave + " mEnableComment=" + enableComment
                + " mEnableLike=" + enableLike + " mLiked=" + liked
                + " mTransparent=" + transparent + " mImageType=" + imageType
                + " mDownloadState=" + downloadState
                + " mClickUrls=" + joinStrings(clickUrls)
                + " mExposeUrls=" + joinStrings(exposeUrls)
                + " mLikeUrls=" + joinStrings(likeUrls)
                + " mFavoriteUrls=" + joinStrings(favoriteUrls)
                + " mShareUrls=" + joinStrings(shareUrls)
                + " mDislikeUrls=" + joinStrings(dislikeUrls)
                + " mClickEndUrls=" + joinStrings(clickEndUrls)
                + " mExposeEndUrls=" + joinStrings(exposeEndUrls) + " mOrder=" + order
                + " mEnableLightShow=" + enableLightShow + " mMediaName=" + mediaName
                + " mMediaIcon=" + mediaIcon + " mMediaDesc=" + mediaDesc
                + " mMediaSubscribeCount=" + mediaSubscribeCount
                + " mMediaProductCount=" + mediaProductCount + " mMediaId=" + mediaId
                + " mMediaType=" + mediaType + " mMediaOriginId=" + mediaOriginId
                + " mMediaSubscribe=" + mediaSubscribe + " mDiscussUrl=" + discussUrl
                + " mEnableShare=" + enableShare + " mExtral=" + extral
                + " mCommentCount=" + commentCount + " mPosition=" + position
                + " isRealTimeAd=" + realTimeAd + " mDynamicFileMd5=" + dynamicFileMd5
                + " mDynamicFileUrl=" + dynamicFileUrl + " mDynamicFilePath=" + dynamicFilePath
                + " mDynamicDownloadState=" + dynamicDownloadState
                + " mDynamicUnzipFilePath=" + dynamicUnzipFilePath + " mFileType=" + fileType
                + " mUnInterestReasonId=" + joinStrings(unInterestReasonIds)
                + " mUnInterestReasonName=" + joinStrings(unInterestReasonNames)
                + " mTitleWebUrl=" + titleWebUrl + " mTitleDeepLink=" + titleDeepLink
                + " mTitleInstantAppLink=" + titleInstantAppLink
                + " mContentWebUrl=" + contentWebUrl + " mContentDeepLink=" + contentDeepLink
                + " mContentInstantAppLink=" + contentInstantAppLink
                + " mImageAreaWebUrl=" + imageAreaWebUrl
                + " mImageAreaDeepLink=" + imageAreaDeepLink
                + " mImageAreaInstantAppLink=" + imageAreaInstantAppLink
                + " isSecondCover=" + secondCover + " isSoftAd=" + softAd
                + " showOrder=" + showOrder + " showTime=" + showTime;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copyInfo, so it has the same shallow-copy behaviour. The throws clause
        // comes from Object.clone, but copyInfo already catches that exception.
        return copyInfo();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write pairs with one read in the Parcel constructor at the same position, so the
        // two must always change together. showCount, sortIndex, sortTime, businessType,
        // operationConfig, intent, originalShowTime, displayFlag, adFlag, videoInfo, enabled and
        // tag are not written and come back as their defaults.
        dest.writeString(groupId);
        dest.writeString(originGroupId);
        dest.writeInt(groupType);
        // Booleans are written as 1 or 0 because the reader turns only 1 back into true.
        dest.writeInt(enableOfflineShow ? 1 : 0);
        dest.writeString(imageId);
        dest.writeInt(type);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(source);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(webUrl);
        dest.writeString(deepLink);
        dest.writeString(instantAppLink);
        dest.writeString(clickText);
        dest.writeInt(textColor);
        // content is written a second time after textColor, and the constructor reads it at the
        // same position. Removing one side without the other misaligns every later field.
        dest.writeString(content);
        dest.writeString(copyrightDesc);
        dest.writeString(downloadUrl);
        dest.writeString(shareVideoUrl);
        dest.writeString(videoUrl);
        dest.writeString(newLabels);
        dest.writeString(referer);
        dest.writeString(md5);
        dest.writeInt(location);
        // writeList records a null list as null, and readArrayList turns that back into null.
        dest.writeList(categoryList);
        dest.writeList(labelList);
        dest.writeInt(viewCount);
        // This slot holds shareCount, and the reader stores it into shareCount.
        dest.writeInt(shareCount);
        dest.writeInt(likeCount);
        dest.writeInt(deleteCount);
        dest.writeString(filePath);
        // writeValue tags the type, so the matching readValue restores a Uri or null.
        dest.writeValue(fileUri);
        dest.writeString(originId);
        dest.writeInt(enableSave ? 1 : 0);
        dest.writeInt(enableComment ? 1 : 0);
        dest.writeInt(enableLike ? 1 : 0);
        dest.writeInt(liked ? 1 : 0);
        dest.writeString(transparent);
        dest.writeInt(imageType);
        dest.writeString(downloadState);
        dest.writeList(clickUrls);
        dest.writeList(exposeUrls);
        dest.writeList(likeUrls);
        dest.writeList(favoriteUrls);
        dest.writeList(shareUrls);
        dest.writeList(dislikeUrls);
        dest.writeList(clickEndUrls);
        dest.writeList(exposeEndUrls);
        dest.writeList(trackingInfos);
        dest.writeLong(createTime);
        dest.writeInt(order);
        dest.writeInt(enableLightShow ? 1 : 0);
        dest.writeString(mediaName);
        dest.writeValue(mediaIcon);
        dest.writeString(mediaDesc);
        dest.writeInt(mediaSubscribeCount);
        dest.writeInt(mediaProductCount);
        dest.writeString(mediaId);
        dest.writeInt(mediaType);
        dest.writeString(mediaOriginId);
        dest.writeInt(mediaSubscribe ? 1 : 0);
        dest.writeString(discussUrl);
        dest.writeInt(enableShare ? 1 : 0);
        dest.writeString(extral);
        dest.writeInt(commentCount);
        dest.writeInt(position);
        // Written only when NetworkConfig2 reports real-time ads supported. The reader checks the
        // same flag, and both must get the same answer or the later fields shift.
        if (NetworkConfig2.getInstance().isRealTimeAdSupported()) {
            dest.writeInt(realTimeAd ? 1 : 0);
        }
        // The guarded block of seventeen values: five dynamic-file strings, fileType, two reason
        // lists and the nine title, content and image-area links, in the order the reader expects.
        if (NetworkConfig2.getInstance().isDynamicResourceSupported()) {
            dest.writeString(dynamicFileMd5);
            dest.writeString(dynamicFileUrl);
            dest.writeString(dynamicFilePath);
            dest.writeString(dynamicDownloadState);
            dest.writeString(dynamicUnzipFilePath);
            dest.writeInt(fileType);
            dest.writeList(unInterestReasonIds);
            dest.writeList(unInterestReasonNames);
            dest.writeString(titleWebUrl);
            dest.writeString(titleDeepLink);
            dest.writeString(titleInstantAppLink);
            dest.writeString(contentWebUrl);
            dest.writeString(contentDeepLink);
            dest.writeString(contentInstantAppLink);
            dest.writeString(imageAreaWebUrl);
            dest.writeString(imageAreaDeepLink);
            dest.writeString(imageAreaInstantAppLink);
        }
        // Written unconditionally, after whichever optional blocks came before.
        dest.writeString(subtitle);
        dest.writeString(summary);
        dest.writeString(caption);
        dest.writeInt(rank);
        dest.writeInt(priority);
        dest.writeString(buttonText);
        dest.writeString(iconUrl);
        dest.writeInt(visible ? 1 : 0);
        dest.writeInt(secondCover ? 1 : 0);
        dest.writeInt(softAd ? 1 : 0);
        dest.writeLong(showTime);
        dest.writeString(showOrder);
        // flags are passed on to the nested writes, and the nested PictureInfo is written through
        // its own writeToParcel. A null originInfo or button is written as a null entry that the
        // reader returns as null.
        dest.writeParcelable(originInfo, flags);
        dest.writeParcelable(button, flags);
    }

    /**
     * Android looks up this public static field by name to rebuild instances. createFromParcel
     * hands the Parcel to the reading constructor, and newArray allocates an array filled with
     * nulls.
     */
    public static final Creator<PictureInfo> CREATOR = new Creator<PictureInfo>() {
        @Override
        public PictureInfo createFromParcel(Parcel in) {
            return new PictureInfo(in);
        }

        @Override
        public PictureInfo[] newArray(int size) {
            return new PictureInfo[size];
        }
    };

    /**
     * Passes FollowUtils' answer through unchanged. toLogString uses it to decide whether the
     * origin ids are printed.
     */
    public boolean isGroupTypeValid() {
        if (FollowUtils.isGroupTypeValid(groupType)) {
            return true;
        }
        return false;
    }

    public boolean isMagazine() {
        // A case-sensitive prefix test on imageId alone, and a null imageId counts as not a
        // magazine item.
        return imageId != null && imageId.startsWith("heytapmagzine_");
    }

    public boolean isAccessible() {
        // Magazine items are accessible without a time check, and the || skips TimeRangeChecker
        // for them. Every other item is judged by TimeRangeChecker from groupType, softAd,
        // startTime, endTime and tag.
        return isMagazine() || TimeRangeChecker.isAccessible(groupType, softAd, startTime, endTime, tag);
    }

    /*
     * Names the older detail screens read; each reads a field the card already holds. The older
     * card holds no topic: getTopicId is null.
     */
    public String getUrl() {
        return webUrl;
    }

    public boolean isSubscribed() {
        return mediaSubscribe;
    }

    public void setSubscribed(boolean subscribed) {
        this.mediaSubscribe = subscribed;
    }

    public Uri getMediaIconUri() {
        return mediaIcon;
    }

    /**
     * Returns the iconUrl string, not mediaIcon; the Uri form comes from getMediaIconUri.
     */
    public String getMediaAvatarUrl() {
        return iconUrl;
    }

    public String getMediaSource() {
        return source;
    }

    public String getTitleUrl() {
        return titleWebUrl;
    }

    public String getTextUrl() {
        return contentWebUrl;
    }

    /**
     * getPicUrl and getImageClickUrl both return imageAreaWebUrl.
     */
    public String getPicUrl() {
        return imageAreaWebUrl;
    }

    public String getImageClickUrl() {
        return imageAreaWebUrl;
    }

    /**
     * Button one maps to the primary button and button two to the secondary; the tertiary button
     * has no alias here.
     */
    public String getButtonOneUrl() {
        return getPrimaryUrl();
    }

    public String getButtonTwoUrl() {
        return getSecondaryUrl();
    }

    /**
     * Same shallow copy as copyInfo, so lists and nested objects are shared with the source.
     */
    public PictureInfo copy() {
        return copyInfo();
    }

    public int getSubscribeCount() {
        return mediaSubscribeCount;
    }

    public int getProductCount() {
        return mediaProductCount;
    }

    /**
     * Returns originId, not imageId.
     */
    public String getDocId() {
        return originId;
    }

    public boolean isLike() {
        return liked;
    }

    public List<String> getTags() {
        return labelList;
    }

    public List<String> getCategories() {
        return categoryList;
    }

    public boolean isCommentEnabled() {
        return enableComment;
    }

    public String getCommentInfo() {
        return discussUrl;
    }

    /**
     * Returns deepLink only while adFlag is 1. Because adFlag is not parceled, an instance rebuilt
     * from a Parcel returns null here.
     */
    public String getAdLink() {
        return adFlag == 1 ? deepLink : null;
    }

    /**
     * The string form of the mediaIcon Uri, or null when no icon is set.
     */
    public String getMediaFilePath() {
        return mediaIcon == null ? null : mediaIcon.toString();
    }

    public boolean isAd() {
        return adFlag == 1;
    }

    public String getAdInfo() {
        return extral;
    }

    public String getStatParams() {
        return transparent;
    }

    /**
     * Returns groupId, the same value getGroupId gives.
     */
    public String getChannelId() {
        return groupId;
    }

    public int getStyleId() {
        return imageType;
    }

    /**
     * Returns the int type field, while getCategories returns the categoryList strings.
     */
    public int getCategory() {
        return type;
    }

    public String getTopicId() {
        return null;
    }
}
