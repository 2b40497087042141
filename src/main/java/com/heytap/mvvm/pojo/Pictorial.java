/*
 * Turns one image entry of a server response, given as protobuf image-group and image objects,
 * into a flat, mutable record of strings and boxed numbers, and copies that record into a Favorite
 * when asked. parseItem is the entry point: it picks the concrete subtype, copies scalar fields,
 * joins label and URL lists into single strings with FileUtils2.joinToString, and serializes
 * button and tracking data to JSON. It also builds local file paths under
 * FileUtils2.getDownloadDir and sets the download states by checking whether those paths already
 * exist on disk. convertToFavorEntity adds the login user name and the current time, then hands
 * the rest of the copying to createFavoriteEntity. Most numeric getters turn a null field into 0.
 */
package com.heytap.mvvm.pojo;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.heytap.pictorial.data.ImageProperty;
import com.heytap.pictorial.core.bean.TrackingData;
import com.heytap.pictorial.data.model.PictorialButton;
import com.heytap.pictorial.data.model.protobuf.response.PbButtonObj;
import com.heytap.pictorial.data.model.protobuf.response.PbClickInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbClickUrl;
import com.heytap.pictorial.data.model.protobuf.response.PbFileResource;
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup;
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj;
import com.heytap.pictorial.data.model.protobuf.response.PbReason;
import com.heytap.pictorial.data.model.protobuf.response.PbStatisticUrl;
import com.heytap.pictorial.data.model.protobuf.response.PbTracking;
import com.heytap.pictorial.data.model.protobuf.response.PbVideoInfo;
import com.heytap.pictorial.login.LoginManager;
import com.heytap.pictorial.utils.FollowUtils;
import com.heytap.pictorial.utils.FileUtils2;
import com.heytap.pictorial.utils.GsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is a boxed type and so can be null; counters and flags start at 0, while strings,
 * thumbnail sizes, the like-request time and video info start as null.
 */
@Deprecated
public class Pictorial {

    public static final int ADVERTISEMENT = 1;
    public static final int PICTORIAL = 2;
    public static final int INTERACTIONPICTORIAL = 3;
    private Integer _id;
    /**
     * When built by parseItem this holds an ordinal of ImageProperty.ImageNodeType, because that
     * method uses it to index ImageNodeType.values() when naming the download file.
     */
    private Integer type = 0;
    private String category;//栏目
    private String groupId;
    private String label;
    private String imageId;
    private Integer imageType = 0;
    private String copyrightDesc;
    private String content;                                                            //正文--》图片标题
    private String webUrl;
    private String commentUrl;                                                         //评论url
    private String contentWebUrl;                                                      //内容区跳转url
    private String titleWebUrl;                                                        //标题区跳转url
    private String imageAreaWebUrl;                                                    //图片区跳转url
    private String deepLink;
    private String contentDeepLink;                                                    //内容区跳转deeplink
    private String titleDeepLink;                                                      //标题区跳转deeplink
    private String imageAreaDeepLink;                                                  //图片区跳转deeplink
    private String instantAppLink;
    private String contentInstantAppLink;                                              //内容区跳转快应用
    private String titleInstantAppLink;                                                //标题区跳转快应用
    private String imageAreaInstantAppLink;                                            //图片区跳转快应用
    private String clickText;
    private String textColor;
    private Integer showCount = 0;
    private Integer location = 0;                                                       //在内容列表的位置
    private String subjectId;                                                           //专辑id
    private Integer viewCount = 0;                                                      //浏览量
    private Integer shareCount = 0;                                                     //分享量
    private Integer likeCount = 0;                                                      //点赞量
    private Integer deleteCount = 0;                                                    //删除量
    private String md5;
    /**
     * parseItem stores this and the other enable flags as 1 when the protobuf boolean is true and
     * 0 when it is false.
     */
    private Integer enableSave = 0;                                                     //是否可保存
    private Integer enableLike = 0;                                                     //是否可点赞
    private String transparent;                                                         //下游透传字段
    private String downloadUrl;
    /**
     * parseItem sets this to "notBeginning" when no file exists at path and to "success" when one
     * does.
     */
    private String downloadState;
    private String path;
    private String shareVideoUrl;
    private String originId;                                                            //动态壁纸原图id
    /**
     * Each statistic URL field from here down to exposeEndUrls holds a whole list joined into one
     * string by FileUtils2.joinToString, so readers must split it the same way to get the single
     * URLs back.
     */
    private String clickUrls;
    private String exposeUrls;
    private String likeUrls;
    private String favoriteUrls;
    private String shareUrls;
    private String dislikeUrls;
    private String clickEndUrls;
    private String exposeEndUrls;
    /**
     * JSON array of TrackingData written through GsonUtils; it stays null when the response has no
     * statistic object or an empty tracking list.
     */
    private String trackings;
    /**
     * JSON built by convertButtonObj, or null when the image carries no button.
     */
    private String pictorialButton;
    private String extraUrl;
    private Long createTime = 0L;
    private String uninterestReasonName;                                                //不喜欢理由名
    private String uninterestReasonId;                                                  //不喜欢理由id
    private Integer enableLightShow = 0;                                                //是否支持亮屏
    private Integer enableShareShow = 0;                                                //是否支持分享
    private Integer commentCount = 0;                                                   //评论数
    private Long favoriteTime = 0L;                                                     //收藏时间
    private VideoInfo videoInfo;
    private Integer isRealTimeAd = 0;
    private String fileMd5;
    /**
     * parseItem fills fileUrl, filePath, fileType and fileDownloadState together, and only when
     * the dynamic resource has a non-empty file URL; fileMd5 is set whenever the resource object
     * exists.
     */
    private String fileUrl;
    private String filePath;
    private String fileDownloadState;
    /**
     * parseItem never sets this; createFavoriteEntity copies it into a Favorite only when it is
     * non-empty.
     */
    private String fileUnzipPath;
    private Integer fileType = 0;                                                       //文件资源类型

    private String thumbUrl;
    private Integer thumbHeight;
    private Integer thumbWidth;

    /**
     * parseItem stores 1 when image.getIsLiked() is true and 0 otherwise.
     */
    private Integer liked = 0;
    /**
     * Has no default, so it is null until set; the getter reports 0 in that case.
     */
    private Long requestLikeCountTime;

    private Integer showedCount = 0;
    private Integer enableComment = 0;                                                  //是否支持评论
    /**
     * parseItem sets this to true for every item it builds; the getter maps null to false.
     */
    private Boolean isCheckedServer = false;

    private Integer originThumbHeight = 0;
    private Integer originThumbWidth = 0;

    /**
     * Converts a protobuf button into a PictorialButton and returns it as Gson JSON, or null when
     * the button is null. Each click info becomes one PictorialClickInfo whose report URL list is
     * taken as is and whose ClickUrl maps the protobuf app link to appUrl, the web URL to linkUrl
     * and the instant app link to actionUrl. For example, a button with two click infos yields
     * JSON with the template type and a two-entry click info list in the same order.
     */
    public static String convertButtonObj(PbButtonObj.ButtonObj buttonObj) {
        if (buttonObj == null) {
            return null;
        }
        PictorialButton pb = new PictorialButton();
        List<PictorialButton.PictorialClickInfo> pcis = new ArrayList<>();
        pb.setTemplateType(buttonObj.getTemplateType());

        List<PbClickInfo.ClickInfo> infos = buttonObj.getClickInfosList();
        // setPictorialClickInfoList is only reached inside this loop, so with no click infos the
        // list is never attached and only the template type is set here.
        if (infos != null && infos.size() > 0) {
            for (int i = 0; i < infos.size(); i++) {
                PbClickInfo.ClickInfo info = infos.get(i);
                PictorialButton.PictorialClickInfo pci = new PictorialButton.PictorialClickInfo();

                PbClickUrl.ClickUrl url = info.getClickUrl();
                PictorialButton.PictorialClickInfo.ClickUrl cu = new PictorialButton.PictorialClickInfo.ClickUrl();
                cu.setAppUrl(url.getAppLink());
                cu.setLinkUrl(url.getWebUrl());
                cu.setActionUrl(url.getInstantAppLink());

                pci.setUrlList(info.getClickReportUrlsList());
                pci.setClickUrl(cu);

                pcis.add(pci);
                // The same list object is passed on each pass, so when the loop ends the button
                // refers to the list holding every converted entry.
                pb.setPictorialClickInfoList(pcis);
            }
        }

        Gson g = new Gson();
        return g.toJson(pb);
    }

    /**
     * Copies display text, links, counters, statistic URLs, file resource fields, dislike reasons
     * and per-area click targets onto favor. It does not set group id, image id, type, create
     * time, like count or user name; convertToFavorEntity sets those before calling this.
     */
    private void createFavoriteEntity(Favorite favor) {
        favor.setPath(path);
        favor.setContent(content);
        favor.setWebUrl(webUrl);
        favor.setDeepLink(deepLink);
        favor.setInstantAppLink(instantAppLink);
        favor.setClickText(clickText);
        favor.setTextColor(textColor);
        favor.setShowCount(showCount);
        favor.setLocation(location);
        favor.setLabel(label);
        favor.setViewCount(viewCount);
        favor.setShareCount(shareCount);
        favor.setDeleteCount(deleteCount);
        favor.setMd5(md5);
        favor.setDownloadUrl(downloadUrl);
        favor.setShareVideoUrl(shareVideoUrl);
        favor.setDownloadState(downloadState);
        favor.setCopyrightDesc(copyrightDesc);
        favor.setOriginId(originId);
        favor.setEnableSave(enableSave);
        favor.setEnableLike(enableLike);
        favor.setTransparent(transparent);
        favor.setImageType(imageType);
        favor.setCommentUrl(commentUrl);
        favor.setExtraUrl(extraUrl);
        favor.setEnableShareShow(enableShareShow);
        favor.setClickUrls(clickUrls);
        favor.setExposeUrls(exposeUrls);
        favor.setLikeUrls(likeUrls);
        favor.setFavoriteUrls(favoriteUrls);
        favor.setShareUrls(shareUrls);
        favor.setDislikeUrls(dislikeUrls);
        favor.setClickEndUrls(clickEndUrls);
        favor.setExposeEndUrls(exposeEndUrls);
        favor.setCommentCount(commentCount);
        favor.setEnableComment(enableComment);
        favor.setFavoriteTime(favoriteTime);

        favor.setThumbUrl(thumbUrl);

        favor.setLiked(liked);

        favor.setFileUrl(fileUrl);
        favor.setFileMd5(fileMd5);
        favor.setFilePath(filePath);
        favor.setFileDownloadState(fileDownloadState);
        // Skipping an empty unzip path keeps whatever value favor already holds instead of
        // overwriting it with null or an empty string.
        if (!TextUtils.isEmpty(fileUnzipPath)) {
            favor.setFileUnzipPath(fileUnzipPath);
        }
        // Reads through the getter so that a null fileType reaches the Favorite as 0.
        favor.setFileType(getFileType());

        favor.setUninterestReasonId(uninterestReasonId);
        favor.setUninterestReasonName(uninterestReasonName);

        favor.setTitleWebUrl(titleWebUrl);
        favor.setTitleDeepLink(titleDeepLink);
        favor.setTitleInstantAppLink(titleInstantAppLink);
        favor.setContentWebUrl(contentWebUrl);
        favor.setContentDeepLink(contentDeepLink);
        favor.setContentInstantAppLink(contentInstantAppLink);
        favor.setImageAreaWebUrl(imageAreaWebUrl);
        favor.setImageAreaDeepLink(imageAreaDeepLink);
        favor.setImageAreaInstantAppLink(imageAreaInstantAppLink);
        favor.setTrackings(trackings);
    }

    /**
     * Maps each reason to its id as a decimal string when isReasonId is true, otherwise to its
     * name, keeping list order. A null or empty list yields an empty list, never null. For reasons
     * (id 3, name "a") and (id 7, name "b"), the result is ["3", "7"] for ids and ["a", "b"] for
     * names.
     */
    protected static List<String> getUnInterestReason(List<PbReason.Reason> reasons, boolean isReasonId) {
        List<String> reasonName = new ArrayList<>();
        if (reasons != null && reasons.size() > 0) {
            for (PbReason.Reason reason : reasons) {
                reasonName.add(isReasonId ? String.valueOf(reason.getId()) : reason.getName());
            }
        }
        return reasonName;
    }

    /**
     * Returns the text before the first ".zip", or null when there is none. For example
     * "/dl/g_i.zip" gives "/dl/g_i", and "/dl/a.zip.tmp" gives "/dl/a" because the cut happens at
     * the first match. A null argument throws from contains.
     */
    private static String getUnZipDir(String zipPath) {
        if (!zipPath.contains(".zip")) {
            return null;
        }
        return zipPath.substring(0, zipPath.indexOf(".zip"));
    }

    /**
     * Builds a non-ad item with show type 0, so the result is a plain Pictorial.
     */
    public static Pictorial parseItem(PbImageGroup.ImageGroup group, PbImageObj.ImageObj image, int type,
                                      long time) {
        return parseItem(group, image, type, time, false);
    }

    /**
     * Keeps show type 0, so the result is an Advertisement when isRealTimeAd is true and a plain
     * Pictorial otherwise.
     */
    protected static Pictorial parseItem(PbImageGroup.ImageGroup group, PbImageObj.ImageObj image, int type,
                                         long time, boolean isRealTimeAd) {
        return parseItem(group, image, type, time, isRealTimeAd, 0);
    }

    /**
     * Builds an item from one image of a group and stamps createTime with the caller's time rather
     * than the clock. type must be a valid ImageNodeType ordinal, because it indexes
     * ImageNodeType.values() when the file name is built; an out-of-range value throws
     * ArrayIndexOutOfBoundsException there unless the group type replaces it first.
     */
    protected static Pictorial parseItem(PbImageGroup.ImageGroup group, PbImageObj.ImageObj image, int type,
                                         long time, boolean isRealTimeAd, int showType) {
        Pictorial item;
        // isRealTimeAd is checked first, so an ad with showType 1 still becomes an Advertisement;
        // showType 1 alone gives InteractionPictorial and any other value gives a plain Pictorial.
        if (isRealTimeAd) {
            item = new Advertisement();
        } else {
            if (showType == 1) {
                item = new InteractionPictorial();
            } else {
                item = new Pictorial();
            }
        }
        // A group of type 6 replaces the caller's type with the AUTOPLAY_AD ordinal, and this
        // replaced value is both stored and used to name the downloaded file below.
        if (group.getType() == 6) {
            type = ImageProperty.ImageNodeType.AUTOPLAY_AD.ordinal();
        }
        // convertButtonObj returns null for a null button, so pictorialButton may end up null.
        item.setPictorialButton(convertButtonObj(image.getButton()));
        item.setType(type);
        item.setGroupId(group.getGroupId());
        // The label list is joined into one string the same way as the statistic URL lists.
        item.setLabel(FileUtils2.joinToString(image.getLabelsList()));
        item.setImageId(image.getImageId());
        item.setImageType(image.getImageType());
        item.setCopyrightDesc(image.getCopyrightDesc());
        item.setContent(image.getContent());
        item.setWebUrl(image.getWebUrl());
        item.setCommentUrl(image.getDiscussUrl());
        item.setExtraUrl(image.getExtral());

        item.setDeepLink(image.getAppLink());
        item.setInstantAppLink(image.getInstantAppLink());
        item.setClickText(image.getClickText());
        item.setTextColor(image.getTextColor());
        item.setMd5(image.getFileMd5());
        item.setDownloadUrl(image.getDownloadUrl());
        item.setShareVideoUrl(image.getShareUrl());

        item.setLocation(image.getLocation());
        item.setViewCount(image.getViewCnt());
        item.setShareCount(image.getShareCnt());
        // The protobuf like count is narrowed to int, so a value beyond the int range wraps.
        item.setLikeCount((int) image.getLikeCnt());
        item.setDeleteCount(image.getDislikeCnt());
        item.setOriginId(image.getOriginImageId());

        // Each protobuf boolean becomes 1 for true and 0 for false.
        item.setEnableSave(image.getEnableSave() ? 1 : 0);
        item.setEnableLike(image.getEnableLike() ? 1 : 0);
        item.setEnableShareShow(image.getEnableShare() ? 1 : 0);
        item.setEnableComment(image.getEnableComment() ? 1 : 0);

        item.setTransparent(image.getTransparent());
        item.setCommentCount(image.getCommentCnt());

        item.setThumbUrl(image.getThumbUrl());
        item.setThumbHeight(image.getThumbHeight());
        item.setThumbWidth(image.getThumbWidth());

        // Ids and names come from the same reason list in the same order, so the n-th entry of the
        // joined id string matches the n-th entry of the joined name string.
        item.setUninterestReasonId(FileUtils2.joinToString(getUnInterestReason(image.getReasonsList(), true)));
        item.setUninterestReasonName(FileUtils2.joinToString(getUnInterestReason(image.getReasonsList(), false)));

        if (image.getAlbumInfo() != null) {
            item.setSubjectId(image.getAlbumInfo().getId());
        }

        // The title, content and image-area click targets are each split into web URL, deep link
        // and instant app link fields; one local variable is reused for all three.
        PbClickUrl.ClickUrl clickUrl = image.getTitleClickUrl();
        if (clickUrl != null) {
            item.setTitleWebUrl(clickUrl.getWebUrl());
            item.setTitleDeepLink(clickUrl.getAppLink());
            item.setTitleInstantAppLink(clickUrl.getInstantAppLink());
        }
        clickUrl = image.getContentClickUrl();
        if (clickUrl != null) {
            item.setContentWebUrl(clickUrl.getWebUrl());
            item.setContentDeepLink(clickUrl.getAppLink());
            item.setContentInstantAppLink(clickUrl.getInstantAppLink());
        }
        clickUrl = image.getImageAreaClickUrl();
        if (clickUrl != null) {
            item.setImageAreaWebUrl(clickUrl.getWebUrl());
            item.setImageAreaDeepLink(clickUrl.getAppLink());
            item.setImageAreaInstantAppLink(clickUrl.getInstantAppLink());
        }

        item.setCreateTime(time);
        //下载文件的本地路径
        String fName = FileUtils2.buildFileName(group.getGroupId(), image.getImageId(),
                image.getDownloadUrl(), ImageProperty.ImageNodeType.values()[type].name());
        // The local path joins the download directory, the platform separator and a name that
        // FileUtils2.buildFileName derives from group id, image id, download URL and the name of
        // the node type found by using type as an index.
        String path = FileUtils2.getDownloadDir() + File.separator + fName;
        item.setPath(path);

        // Only runs when the statistic object exists; without it every statistic URL field and
        // trackings stay null.
        PbStatisticUrl.StatisticUrl statisticUrl = image.getStatisticUrls();
        if (statisticUrl != null) {
            item.setClickUrls(FileUtils2.joinToString(statisticUrl.getClickUrlsList()));
            item.setExposeUrls(FileUtils2.joinToString(statisticUrl.getExposeUrlsList()));
            item.setLikeUrls(FileUtils2.joinToString(statisticUrl.getLikeUrlsList()));
            item.setFavoriteUrls(FileUtils2.joinToString(statisticUrl.getFavoriteUrlsList()));
            item.setShareUrls(FileUtils2.joinToString(statisticUrl.getShareUrlsList()));
            item.setDislikeUrls(FileUtils2.joinToString(statisticUrl.getDislikeUrlsList()));
            item.setClickEndUrls(FileUtils2.joinToString(statisticUrl.getClickEndUrlsList()));
            item.setExposeEndUrls(FileUtils2.joinToString(statisticUrl.getExposeEndUrlsList()));
            List<PbTracking.Tracking> list = statisticUrl.getTrackingsList();
            if (list != null && list.size() > 0) {
                List<TrackingData> trackings = new ArrayList<>();
                for (PbTracking.Tracking tracking : list) {
                    // Each protobuf tracking is converted by TrackingData.CREATOR.parseItem and
                    // collected in response order before the list is serialized.
                    TrackingData trackingValue = TrackingData.CREATOR.parseItem(tracking);
                    trackings.add(trackingValue);
                }
                item.setTrackings(GsonUtils.toJson(trackings));
            }
        }

        // The state reflects only whether a file exists at path at parse time; neither its size
        // nor its md5 is checked here.
        if (FileUtils2.isFileMissing(path)) {
            // 未下载
            item.setDownloadState("notBeginning");
        } else {
            // 有视频文件
            item.setDownloadState("success");
        }

        // fileMd5 is copied whenever the dynamic resource exists, but the URL, path, type and
        // download state only when the URL is non-empty; otherwise those keep their defaults of
        // null and 0.
        PbFileResource.FileResource fileResource = image.getDynamicResource();
        if (fileResource != null) {
            item.setFileMd5(fileResource.getFileMd5());
            if (!TextUtils.isEmpty(fileResource.getFileUrl())) {
                item.setFileUrl(fileResource.getFileUrl());
                // The dynamic file is named with the DYNAMIC node type rather than the item's own
                // type.
                String fileName = FileUtils2.buildFileName(group.getGroupId(), image.getImageId(),
                        fileResource.getFileUrl(), ImageProperty.ImageNodeType.DYNAMIC.name());
                String filePath = FileUtils2.getDownloadDir() + File.separator + fileName;
                item.setFilePath(filePath);
                item.setFileType(fileResource.getResourceType());
                // The state is judged by the extracted directory, the file path cut before ".zip",
                // not by the archive itself; a downloaded but unextracted archive therefore counts
                // as "notBeginning".
                String zipdir = getUnZipDir(filePath);
                if (FileUtils2.isFileMissing(zipdir)) {
                    // 无解压后dir
                    item.setFileDownloadState("notBeginning");
                } else {
                    item.setFileDownloadState("success");
                }
            }
        }

        item.setLiked(image.getIsLiked() ? 1 : 0);
        item.setCheckedServer(true);
        // Video info is built for every item, keyed by the image id.
        item.setVideoInfo(parseVideoInfo(image.getImageId(), image.getVideoInfo()));
        return item;
    }

    /**
     * Copies the audio fields (audio, sample rate, channel, bitrate), the video fields (video,
     * width, height, frames, fps), the duration and both sample counts into a VideoInfo keyed by
     * imageId. Duration is narrowed to int, so a value past the int range wraps.
     */
    private static VideoInfo parseVideoInfo(String imageId, PbVideoInfo.VideoInfo videoInfo) {
        VideoInfo v = new VideoInfo(imageId);
        v.setAudio(videoInfo.getAudio());
        v.setSmplRate(videoInfo.getSmplRate());
        v.setChannel(videoInfo.getChannel());
        v.setBitrate(videoInfo.getBitrate());

        v.setVideo(videoInfo.getVideo());
        v.setWidth(videoInfo.getWidth());
        v.setHeight(videoInfo.getHeight());
        v.setFrames(videoInfo.getFrames());
        v.setFps(videoInfo.getFps());

        v.setDuration((int) videoInfo.getDuration());

        v.setAudioSampleNum(videoInfo.getAudioSampleNum());
        v.setVideoSampleNum(videoInfo.getVideoSampleNum());

        return v;
    }

    /**
     * Builds a Favorite from this item; its create time is the current clock time, not this item's
     * createTime, and the user name comes from the LoginManager singleton at call time.
     * createFavoriteEntity then copies the rest, including favoriteTime, and sets enableComment
     * again with the same value.
     */
    public Favorite convertToFavorEntity() {
        Favorite favor = new Favorite();
        favor.setGroupId(groupId);
        favor.setImageId(imageId);
        favor.setType(type);
        favor.setCreateTime(System.currentTimeMillis());
        favor.setLikeCount(likeCount);
        favor.setEnableComment(enableComment);
        favor.setUserName(LoginManager.getInstance().getUserName());
        createFavoriteEntity(favor);
        return favor;
    }

    public String getCategory() {
        return category;
    }

    /**
     * A null flag reads as false, so callers never unbox null.
     */
    public Boolean getCheckedServer() {
        return isCheckedServer == null ? false : isCheckedServer;
    }

    public String getClickEndUrls() {
        return clickEndUrls;
    }

    public String getClickText() {
        return clickText;
    }

    public String getClickUrls() {
        return clickUrls;
    }

    /**
     * Like the other numeric getters written this way, null reads as 0 so callers can unbox
     * without a NullPointerException.
     */
    public Integer getCommentCount() {
        return commentCount == null ? 0 : commentCount;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public String getContent() {
        return content;
    }

    public String getContentDeepLink() {
        return contentDeepLink;
    }

    public String getContentInstantAppLink() {
        return contentInstantAppLink;
    }

    public String getContentWebUrl() {
        return contentWebUrl;
    }

    public String getCopyrightDesc() {
        return copyrightDesc;
    }

    /**
     * Returns the raw field; it starts at 0 and parseItem sets it from the caller's time, so only
     * setCreateTime(null) can make it null.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public Integer getDeleteCount() {
        return deleteCount == null ? 0 : deleteCount;
    }

    public String getDislikeUrls() {
        return dislikeUrls;
    }

    public String getDownloadState() {
        return downloadState;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public Integer getEnableComment() {
        return enableComment == null ? 0 : enableComment;
    }

    public Integer getEnableLightShow() {
        return enableLightShow == null ? 0 : enableLightShow;
    }

    public Integer getEnableLike() {
        return enableLike == null ? 0 : enableLike;
    }

    public Integer getEnableSave() {
        return enableSave == null ? 0 : enableSave;
    }

    public Integer getEnableShareShow() {
        return enableShareShow == null ? 0 : enableShareShow;
    }

    public String getExposeEndUrls() {
        return exposeEndUrls;
    }

    public String getExposeUrls() {
        return exposeUrls;
    }

    public String getExtraUrl() {
        return extraUrl;
    }

    public Long getFavoriteTime() {
        return favoriteTime;
    }

    public String getFavoriteUrls() {
        return favoriteUrls;
    }

    public String getFileDownloadState() {
        return fileDownloadState;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public String getFilePath() {
        return filePath;
    }

    public Integer getFileType() {
        return fileType == null ? 0 : fileType;
    }

    public String getFileUnzipPath() {
        return fileUnzipPath;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getImageAreaDeepLink() {
        return imageAreaDeepLink;
    }

    public String getImageAreaInstantAppLink() {
        return imageAreaInstantAppLink;
    }

    public String getImageAreaWebUrl() {
        return imageAreaWebUrl;
    }

    public String getImageId() {
        return imageId;
    }

    public Integer getImageType() {
        return imageType == null ? 0 : imageType;
    }

    public String getInstantAppLink() {
        return instantAppLink;
    }

    public Integer getIsRealTimeAd() {
        return isRealTimeAd == null ? 0 : isRealTimeAd;
    }

    public String getLabel() {
        return label;
    }

    public Integer getLikeCount() {
        return likeCount == null ? 0 : likeCount;
    }

    public String getLikeUrls() {
        return likeUrls;
    }

    public Integer getLiked() {
        return liked == null ? 0 : liked;
    }

    public Integer getLocation() {
        return location == null ? 0 : location;
    }

    public String getMd5() {
        return md5;
    }

    public String getOriginId() {
        return originId;
    }

    /**
     * These two start at 0 and are returned as stored; nothing in this class derives them from
     * thumbWidth or thumbHeight.
     */
    public Integer getOriginThumbHeight() {
        return originThumbHeight;
    }

    public Integer getOriginThumbWidth() {
        return originThumbWidth;
    }

    public String getPath() {
        return path;
    }

    public String getPictorialButton() {
        return pictorialButton;
    }

    /**
     * The int 0 and the Long field are promoted to long, so the result is 0L when the field is
     * null.
     */
    public Long getRequestLikeCountTime() {
        return requestLikeCountTime == null ? 0 : requestLikeCountTime;
    }

    public Integer getShareCount() {
        return shareCount == null ? 0 : shareCount;
    }

    public String getShareUrls() {
        return shareUrls;
    }

    public String getShareVideoUrl() {
        return shareVideoUrl;
    }

    public Integer getShowCount() {
        return showCount == null ? 0 : showCount;
    }

    public Integer getShowedCount() {
        return showedCount == null ? 0 : showedCount;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTextColor() {
        return textColor;
    }

    /**
     * Unlike the count getters, thumbnail sizes are returned raw and are null until set, because
     * the fields have no default.
     */
    public Integer getThumbHeight() {
        return thumbHeight;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public Integer getThumbWidth() {
        return thumbWidth;
    }

    public String getTitleDeepLink() {
        return titleDeepLink;
    }

    public String getTitleInstantAppLink() {
        return titleInstantAppLink;
    }

    public String getTitleWebUrl() {
        return titleWebUrl;
    }

    public String getTrackings() {
        return trackings;
    }

    public String getTransparent() {
        return transparent;
    }

    public Integer getType() {
        return type == null ? 0 : type;
    }

    public String getUninterestReasonId() {
        return uninterestReasonId;
    }

    public String getUninterestReasonName() {
        return uninterestReasonName;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public Integer getViewCount() {
        return viewCount == null ? 0 : viewCount;
    }

    public String getWebUrl() {
        return webUrl;
    }

    /**
     * parseItem never sets _id, so a freshly parsed item returns null here until set_id is called.
     */
    public Integer get_id() {
        return _id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Accepts null; getCheckedServer then reports false.
     */
    public void setCheckedServer(Boolean isCheckedServer) {
        this.isCheckedServer = isCheckedServer;
    }

    public void setClickEndUrls(String clickEndUrls) {
        this.clickEndUrls = clickEndUrls;
    }

    public void setClickText(String clickText) {
        this.clickText = clickText;
    }

    public void setClickUrls(String clickUrls) {
        this.clickUrls = clickUrls;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentDeepLink(String contentDeepLink) {
        this.contentDeepLink = contentDeepLink;
    }

    public void setContentInstantAppLink(String contentInstantAppLink) {
        this.contentInstantAppLink = contentInstantAppLink;
    }

    public void setContentWebUrl(String contentWebUrl) {
        this.contentWebUrl = contentWebUrl;
    }

    public void setCopyrightDesc(String copyrightDesc) {
        this.copyrightDesc = copyrightDesc;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void setDeleteCount(Integer deleteCount) {
        this.deleteCount = deleteCount;
    }

    public void setDislikeUrls(String dislikeUrls) {
        this.dislikeUrls = dislikeUrls;
    }

    public void setDownloadState(String downloadState) {
        this.downloadState = downloadState;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setEnableComment(Integer enableComment) {
        this.enableComment = enableComment;
    }

    public void setEnableLightShow(Integer enableLightShow) {
        this.enableLightShow = enableLightShow;
    }

    public void setEnableLike(Integer enableLike) {
        this.enableLike = enableLike;
    }

    public void setEnableSave(Integer enableSave) {
        this.enableSave = enableSave;
    }

    public void setEnableShareShow(Integer enableShareShow) {
        this.enableShareShow = enableShareShow;
    }

    public void setExposeEndUrls(String exposeEndUrls) {
        this.exposeEndUrls = exposeEndUrls;
    }

    public void setExposeUrls(String exposeUrls) {
        this.exposeUrls = exposeUrls;
    }

    public void setExtraUrl(String extraUrl) {
        this.extraUrl = extraUrl;
    }

    public void setFavoriteTime(Long favoriteTime) {
        this.favoriteTime = favoriteTime;
    }

    public void setFavoriteUrls(String favoriteUrls) {
        this.favoriteUrls = favoriteUrls;
    }

    public void setFileDownloadState(String fileDownloadState) {
        this.fileDownloadState = fileDownloadState;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public void setFileUnzipPath(String fileUnzipPath) {
        this.fileUnzipPath = fileUnzipPath;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setImageAreaDeepLink(String imageAreaDeepLink) {
        this.imageAreaDeepLink = imageAreaDeepLink;
    }

    public void setImageAreaInstantAppLink(String imageAreaInstantAppLink) {
        this.imageAreaInstantAppLink = imageAreaInstantAppLink;
    }

    public void setImageAreaWebUrl(String imageAreaWebUrl) {
        this.imageAreaWebUrl = imageAreaWebUrl;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageType(Integer imageType) {
        this.imageType = imageType;
    }

    public void setInstantAppLink(String instantAppLink) {
        this.instantAppLink = instantAppLink;
    }

    public void setIsRealTimeAd(Integer isRealTimeAd) {
        this.isRealTimeAd = isRealTimeAd;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeUrls(String likeUrls) {
        this.likeUrls = likeUrls;
    }

    public void setLiked(Integer liked) {
        this.liked = liked;
    }

    public void setLocation(Integer location) {
        this.location = location;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setOriginThumbHeight(Integer originThumbHeight) {
        this.originThumbHeight = originThumbHeight;
    }

    public void setOriginThumbWidth(Integer originThumbWidth) {
        this.originThumbWidth = originThumbWidth;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPictorialButton(String pictorialButton) {
        this.pictorialButton = pictorialButton;
    }

    public void setRequestLikeCountTime(Long requestLikeCountTime) {
        this.requestLikeCountTime = requestLikeCountTime;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public void setShareUrls(String shareUrls) {
        this.shareUrls = shareUrls;
    }

    public void setShareVideoUrl(String shareVideoUrl) {
        this.shareVideoUrl = shareVideoUrl;
    }

    public void setShowCount(Integer showCount) {
        this.showCount = showCount;
    }

    public void setShowedCount(Integer showedCount) {
        this.showedCount = showedCount;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setThumbHeight(Integer thumbHeight) {
        this.thumbHeight = thumbHeight;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setThumbWidth(Integer thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public void setTitleDeepLink(String titleDeepLink) {
        this.titleDeepLink = titleDeepLink;
    }

    public void setTitleInstantAppLink(String titleInstantAppLink) {
        this.titleInstantAppLink = titleInstantAppLink;
    }

    public void setTitleWebUrl(String titleWebUrl) {
        this.titleWebUrl = titleWebUrl;
    }

    public void setTrackings(String trackings) {
        this.trackings = trackings;
    }

    public void setTransparent(String transparent) {
        this.transparent = transparent;
    }

    /**
     * parseItem relies on type being an ImageNodeType ordinal for naming files; other callers can
     * store any value here, and getType maps null to 0.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setUninterestReasonId(String uninterestReasonId) {
        this.uninterestReasonId = uninterestReasonId;
    }

    public void setUninterestReasonName(String uninterestReasonName) {
        this.uninterestReasonName = uninterestReasonName;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void set_id(Integer _id) {
        this._id = _id;
    }

    /**
     * Prints a fixed subset of fields; null boxed fields print as "null", and content appears
     * under the label title.
     */
    @Override
    public String toString() {
        return "imageId:" + imageId +
                " imageType:" + imageType +
                " isLightShow:" + enableLightShow +
                " title:" + content +
                " like:" + liked +
                " likeCount:" + likeCount +
                " createTime:" + createTime;
    }

}
