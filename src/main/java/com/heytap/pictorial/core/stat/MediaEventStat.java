/*
 * Builds analytics events for media pages, media follow and unfollow, image show and show end, ad
 * clicks, saves and list durations, and sends each one down up to two channels. The first channel
 * fills a StatEventBuilder with key-value fields and calls fire(). The second fills a
 * PicImageActionInfo and passes it to the shared actionReportManager. The follow, unfollow and
 * save paths fire the builder first and then report the action info, so one user action yields two
 * records. The only shared state is the actionReportManager field; reportMediaPageAsync also moves
 * the follow-status lookup onto the IO dispatcher.
 */
package com.heytap.pictorial.core.stat;

import app.analytics.AtlasInfoParser;

import android.text.TextUtils;

import com.heytap.pictorial.PicImageActionInfo;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.api.app.IUIPictorialStatusService;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.utils.LinkItemUtils;
import com.heytap.pictorial.common_ui.utils.LinkResolver;
import com.heytap.pictorial.core.BasePictorialTransparentKt;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.GroupExtraData;
import com.heytap.pictorial.core.bean.LightAppData;
import com.heytap.pictorial.core.bean.LinkItem;
import com.heytap.pictorial.core.bean.LinkType;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.core.bean.OperationConfig;
import com.heytap.pictorial.core.bean.RankEntryInfo;
import com.heytap.pictorial.core.bean.SlidePitConfig;
import com.heytap.pictorial.core.bean.UniqueImageKey;
import com.heytap.pictorial.core.vm.PictorialDataProxy;
import com.heytap.pictorial.push.PushNotificationMessage;
import com.heytap.pictorial.stats.ExposeInfo;
import com.heytap.pictorial.stats.PitPicFromItem;
import com.heytap.pictorial.stats.StatEventBuilder;
import com.heytap.pictorial.stats.units.base.OpStubUnit;
import com.heytap.pictorial.utils.FileUtils2;
import com.heytap.pictorial.utils.PictorialDataUtils;
import com.heytap.pictorial.utils.PictorialTypeResolver;

import io.reactivex.Single;

import java.util.Map;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

/**
 * Holds no per-event state, so one instance can report any number of events; callers supply every
 * value as arguments or through the pictorial data they pass in.
 */
public class  MediaEventStat {
    /**
     * Every PicImageActionInfo built in this class ends here, always with a null second argument.
     */
    public ImageDataActionReportManager actionReportManager=new ImageDataActionReportManager();

    /**
     * Returns false for null data. Otherwise the result is true when the status service reports
     * the image as liked, whatever the intent. It is also true when the data is a new ad and the
     * intent is 1, 5, 6, 7, 9 or 10. For example, intent 2 with a liked image gives true, but
     * intent 2 with an unliked new ad gives false.
     */
    static public boolean shouldStatLogForMagPicClick(BasePictorialData pictorialData, int intent) {
        if (pictorialData == null) return false;
        PictorialLog.logInfo("MediaEventStat","[shouldStatLogForMagPicClick] refer: " + intent +
                " info: " + pictorialData.toMinString());
        // Because && binds tighter than ||, the liked check alone decides the result when it is
        // true; the intent list applies only to the new-ad branch.
        return ReadyGate.awaitInstance().getService(IUIPictorialStatusService.class).isPictorialLiked(pictorialData.getImageId()) ||
               pictorialData.isNewAd() && (intent == 1 ||
                intent == 5 ||
                intent == 6 ||
                intent == 7 ||
                intent == 10 ||
                intent == 9);
    }

    /**
     * Does nothing when pictorialData is null, so callers need not check first. The event goes
     * only to the action report channel, not through StatEventBuilder.
     */
    public void reportClickAd(String referer,String linkUrl,BasePictorialData pictorialData) {
        if(pictorialData!=null) {
            PicImageActionInfo actionInfo = new PicImageActionInfo();
            // Integer.valueOf parses the text to the same number a literal would give.
            actionInfo.setCategory(Integer.valueOf("10001"));
            actionInfo.setEventName("click_ad");
            // The referer is stored as the URL first; a bottom link, when present, overwrites it
            // with that link's URL.
            actionInfo.setUrl(referer);
            actionInfo.setToUrl(linkUrl);
            actionInfo.setPictorialData(pictorialData);
            LinkItem linkItem = pictorialData.getBottomLinkPair();
            if (linkItem != null) {
                actionInfo.setLinkTypeCode(LinkType.getIntTypeForStat(linkItem.getType()));
                actionInfo.setUrl(LinkItemUtils.getLinkUrl(linkItem));
            }
            // The list position comes from the data's pull scene and the group type from the data
            // itself, so neither needs a group.
            actionInfo.setListPosition(pictorialData.getPullScene());
            actionInfo.setGroupType(pictorialData.getGroupType());
            // Each step of the group, json data and mix sort chain may be absent. Image sort and
            // display index are set only when the whole chain exists and each Integer is non-null;
            // otherwise they keep PicImageActionInfo's defaults.
            if (pictorialData.getGroup() != null && pictorialData.getGroup().getJsonData() != null && pictorialData.getGroup().getJsonData().getMixSortInfo() != null) {
                    Integer index = pictorialData.getGroup().getJsonData().getMixSortInfo().getMixIndex();
                if (index != null) {
                        actionInfo.setImageSort(index);
                    }
                    Integer xindex = pictorialData.getGroup().getJsonData().getMixSortInfo().getListPos();
                if (xindex != null) {
                        actionInfo.setDisplayIndex(xindex);
                    }
                }
            actionReportManager.reportImageAction(actionInfo,null);
        }
    }

    /**
     * A null-tolerant wrapper that unpacks id, name and source and defers to
     * reportMediaPageDuration, so both entry points produce the same media_page_time event.
     */
    public void reportMediaPageTime(MediaData mediaData,long duration) {
        if(mediaData!=null) {
            String mediaId = mediaData.getMediaId();
            String mediaName = mediaData.getName();
            String mediaSource = mediaData.getSource();
            reportMediaPageDuration(mediaId, mediaName, mediaSource, duration);
        }
    }

    /**
     * The media getters are read before the referer check. A null or empty referer returns without
     * sending anything, because TextUtils.isEmpty treats both as empty.
     */
    public void reportEnterMediaPage(MediaData mediaData,String referer, boolean statusChange, BasePictorialData baseData, Boolean isSlide,int isRecommendAdMix) {
        String mediaId = mediaData.getMediaId();
        String mediaName = mediaData.getName();
        String mediaSource = mediaData.getSource();
        if (TextUtils.isEmpty(referer)) {
            return;
        }
        StatEventBuilder builder = StatEventBuilder.create();
        builder.setEventName("enter_media_page");
        builder.setEventCode("10005");
        builder.putString("media_id", mediaId);
        builder.putString("media_name", mediaName);
        builder.putString("media_source", mediaSource);
        builder.putString("referer", referer);
        //媒体分群埋点
        builder.putInt("mediaCategory", mediaData.getType());
        // The status field is inverted from the flag: true sends "0" and false sends "1".
        builder.putString("status",statusChange ? "0" : "1");
        if (baseData != null) {
            // The image is looked up in the proxy cache by its unique key. The transparent text
            // prefers the passed data's own text and falls back to the cached copy's text only
            // when its own is empty.
            String transparentData = BasePictorialTransparentKt.getTransparentText(baseData);
            UniqueImageKey key = UniqueImageKey.createImageKey(baseData);
            BasePictorialData cachedResCardData = PictorialDataProxy.impl.getImageInfo(key);
            if (!TextUtils.isEmpty(transparentData)) {
                builder.putString("transparent", transparentData);
            } else if (cachedResCardData != null) {
                builder.putString("transparent",
                        BasePictorialTransparentKt.getTransparentText(cachedResCardData));
            }
            // The id and groupid fields come only from the cached copy, so nothing is sent for
            // them when the key misses the cache, even though baseData itself is present.
            if (cachedResCardData != null) {
                builder.putString("id", cachedResCardData.getImageId());
                builder.putString("groupid", cachedResCardData.getGroupId());
            }
        }
        int cardValue = PictorialDataUtils.getCardType(baseData);
        builder.putInt("pictype", cardValue);

        // The slide-or-card field is added only for card type 18. isSlide is a boxed Boolean and
        // is unboxed here, so callers pass a non-null value whenever that card type can occur.
        if (cardValue == 18) {
            builder.putString("way", isSlide ? "slide" : "card");
        }
        builder.putInt("is_recommend_ad_mix", isRecommendAdMix);
        builder.fire();

    }
    /**
     * Returns at once for null media. Otherwise it schedules the follow-status check on the
     * coroutine IO dispatcher, wrapped as an Rx scheduler, and returns before any event is sent.
     */
    public void reportMediaPageAsync(MediaData mediaData, BasePictorialData basePictorialData){
        if (mediaData == null) {
            return;
        }
        // Single.fromCallable needs a non-null result, so the callable returns true; the value is
        // never read, and subscribe() has no handlers.
        Single.fromCallable(() ->{
            String mediaId = mediaData.getMediaId();
            String mediaName = mediaData.getName();
            String mediaSource = mediaData.getSource();
            // A followed media sends a follow with referer "media_page" and an empty from.
            // Otherwise it sends an unfollow that still carries the data, so the pictype and
            // position fields can apply.
            if(ReadyGate.awaitInstance().getService(IUIPictorialStatusService.class).isMediaFollowed(mediaId)){
                reportFollow("media_page", mediaId, mediaName, mediaSource, basePictorialData);
            }else {
                reportUnfollowDetailed("media_page", mediaId, mediaName, mediaSource, basePictorialData);
            }
            return true;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).subscribe();
    }

    /**
     * 上报一个统计素材曝光的事件
     */
    public void reportShowEnd(long showTime,
                              int clickStyle,
                              BasePictorialData picData,
                              boolean fromPushClick,
                              int pushClickPosition,
                              PushNotificationMessage pushMsg,
                              int slideType,
                              ExposeInfo expose,
                              String openFrom,
                              int dpjump,
                              boolean isStreamVideo) {
        // picData and expose are dereferenced without checks, so both must be non-null. The event
        // goes only to the action report channel.
        PicImageActionInfo actionInfo = new PicImageActionInfo();
        actionInfo.setCategory(10000);
        actionInfo.setEventName("show_end");
        // The stream-video flag is set only when true; false leaves the default in place.
        if (isStreamVideo)
            actionInfo.setStreamVideo(isStreamVideo);
        actionInfo.setImageId(picData.getImageId());
        actionInfo.setOriginImageId(picData.getOriginId());
        if(picData.getGroup()!=null) {
            actionInfo.setSource(picData.getGroup().getSource());
            actionInfo.setGroupType(picData.getGroup().getGroupType().getType());
            actionInfo.setImageCategory(picData.getGroup().getCategory());
            actionInfo.setOriginGroupId(picData.getGroup().getOriginGroupId());
        }
        // Only click style 6 adds rank list fields. The style comes from the network type code,
        // and the rank id is turned into text by concatenating it with an empty string.
        if (clickStyle == 6) {
            actionInfo.setRankListStyle(ListStatReporter.networkTypeCode());
            GroupData groupData = picData.getGroup();
            if (groupData != null) {
                GroupExtraData json = groupData.getJsonData();
                if (json != null) {
                    RankEntryInfo rankInfo = json.getRankEntryInfo();
                    if (rankInfo != null) {
                        actionInfo.setRankListId(rankInfo.getRankId() + "");
                        actionInfo.setRankListName(rankInfo.getRankEntryName());
                    }
                }
            }
        }
        // Maps click style to case type: 30 gives 29, 22 gives 4, 20 gives 5, and any other value,
        // such as 6, gives 3.
        int caseType;
        if (clickStyle == 30) {
            caseType = 29;
        } else if (clickStyle == 22) {
            caseType = 4;
        } else if (clickStyle == 20) {
            caseType = 5;
        } else {
            caseType = 3;
        }
        actionInfo.setCaseType(caseType);
        // The raw click style also travels as decimal text, so 22 becomes "22" alongside case type
        // 4.
        actionInfo.setClickType(String.valueOf(clickStyle));
        actionInfo.picType = PictorialDataUtils.getCardType(picData);
        actionInfo.setPictorialData(picData);
        actionInfo.setStayDuration(showTime);
        actionInfo.setFromPushClick(fromPushClick);
        actionInfo.setPushClickPosition(pushClickPosition);
        actionInfo.setPushMessage(pushMsg);
        actionInfo.setSlideType(slideType);
        // Light-app cards add the rpk-load, expose and sort fields from ExposeInfo, and the values
        // are logged first.
        if (picData instanceof LightAppData) {
            PictorialLog.logInfo("MediaEventStat", "statLargePictureShowEndTime: rpkLoad:" + expose.getMLightAppRpkLoad() + ", appExpose:" + expose.getMLightAppExpose());
            actionInfo.withLightAppRpkLoad(expose.getMLightAppRpkLoad());
            actionInfo.withLightAppExpose(expose.getMLightAppExpose());
            if (picData.isRankingLightAppCard()) {
                // The cast cannot fail because the instanceof check above guards it; the list type
                // is sent only for ranking light-app cards.
                actionInfo.setListType(((LightAppData) picData).getRankingType());
            }
            actionInfo.setDraneMexTypeSort(expose.getMDraneMexTypeSort());
        }
        // In show_end the drane mex type is set for every data type, whereas reportShow sets it
        // only for light-app data.
        actionInfo.setDraneMexType(expose.getMDraneMexType());
        // dpjump is reduced to 0 or 1, so 2 becomes 1. openFrom is sent only in the nonzero case,
        // and null or empty text becomes the literal word "null".
        if (dpjump == 0) {
            actionInfo.setDpjump(0);
        } else {
            actionInfo.setDpjump(1);
            if (openFrom != null && !openFrom.isEmpty()) {
                actionInfo.setOpenFrom(openFrom);
            } else {
                actionInfo.setOpenFrom("null");
            }
        }
        // The expose count takes the account group value from ExposeInfo.
        actionInfo.setExposeCount(expose.getAccountGroup());
        actionInfo.setListPosition(picData.getPullScene());
        // The same optional mix sort chain as the other reporters; either Integer may be null on
        // its own.
        if (picData.getGroup() != null && picData.getGroup().getJsonData() != null && picData.getGroup().getJsonData().getMixSortInfo() != null) {
                Integer index = picData.getGroup().getJsonData().getMixSortInfo().getMixIndex();
            if (index != null) {
                    actionInfo.setImageSort(index);
                }
                Integer xindex = picData.getGroup().getJsonData().getMixSortInfo().getListPos();
            if (xindex != null) {
                    actionInfo.setDisplayIndex(xindex);
                }
            }
        actionReportManager.reportImageAction(actionInfo,null);
    }

    public void reportShow(int clickStyle,
                           BasePictorialData picData,
                           String fromImageId,
                           Map<String,Object>atlasInfo,
                           boolean fromPushClick,
                           int pushClickPosition,
                           PushNotificationMessage pushMsg,
                           int slideType,
                           ExposeInfo expose,
                           String openFrom,
                           int dpjump,
                           String specialSameFromToFromId,
                           boolean isStreamVideo) {
        // picData and expose must be non-null. Unlike show_end, this method reads the mix sort
        // chain only inside the group check, and it may also trigger ad tracking after the report.
        PicImageActionInfo actionInfo = new PicImageActionInfo();
        // The "more" link's URL is set first but is overwritten further down by the web URL, so
        // the value sent is the web URL.
        LinkItem linkItem = LinkResolver.getClickLinkItem(picData, "more");
        actionInfo.setUrl(linkItem.getUrl());
        actionInfo.setCategory(10000);
        actionInfo.setEventName("show");
        actionInfo.setImageId(picData.getImageId());
        actionInfo.setOriginImageId(picData.getOriginId());
        if (isStreamVideo)
            actionInfo.setStreamVideo(isStreamVideo);
        if (picData.getGroup() != null) {
            actionInfo.setSource(picData.getGroup().getSource());
            actionInfo.setGroupType(picData.getGroup().getGroupType().getType());
            actionInfo.setImageCategory(picData.getGroup().getCategory());
            actionInfo.setOriginGroupId(picData.getGroup().getOriginGroupId());
            if (picData.getGroup().getJsonData() != null && picData.getGroup().getJsonData().getMixSortInfo() != null) {
                Integer index = picData.getGroup().getJsonData().getMixSortInfo().getMixIndex();
                if (index != null) {
                    actionInfo.setImageSort(index);
                }
                Integer xindex = picData.getGroup().getJsonData().getMixSortInfo().getListPos();
                if (xindex != null) {
                    actionInfo.setDisplayIndex(xindex);
                }
            }
        }
        // The special from-id is copied only when non-null, so null keeps the info's default.
        if (specialSameFromToFromId != null) {
            actionInfo.setSpecialSameFromToFromId(specialSameFromToFromId);
        }
        // Same case mapping as show_end: 30 gives 29, 22 gives 4, 20 gives 5, and anything else
        // gives 3.
        int caseType;
        if (clickStyle == 30) {
            caseType = 29;
        } else if (clickStyle == 22) {
            caseType = 4;
        } else if (clickStyle == 20) {
            caseType = 5;
        } else {
            caseType = 3;
        }
        actionInfo.setCaseType(caseType);
        actionInfo.setClickType(String.valueOf(clickStyle));
        // Atlas info from the map is merged into the action info only for click style 3; for other
        // styles the map is ignored and may be null.
        if(clickStyle==3){
            AtlasInfoParser.applyAtlasInfo(atlasInfo,actionInfo);
        }
        if (clickStyle == 6) {
            actionInfo.setRankListStyle(ListStatReporter.networkTypeCode());
            GroupData groupData = picData.getGroup();
            if (groupData != null) {
                GroupExtraData json = groupData.getJsonData();
                if (json != null) {
                    RankEntryInfo rankInfo = json.getRankEntryInfo();
                    if (rankInfo != null) {
                        actionInfo.setRankListId(rankInfo.getRankId() + "");
                        actionInfo.setRankListName(rankInfo.getRankEntryName());
                    }
                }
            }
        }
        actionInfo.picType = PictorialDataUtils.getCardType(picData);
        actionInfo.setPictorialData(picData);
        actionInfo.setFromImageId(fromImageId);
        actionInfo.setUrl(picData.getWebUrl());
        actionInfo.setFromPushClick(fromPushClick);
        actionInfo.setPushClickPosition(pushClickPosition);
        // The push message is attached only for click style 7, while the push-click flag and
        // position are always set.
        if (clickStyle == 7) {
            actionInfo.setPushMessage(pushMsg);
        }
        actionInfo.setSlideType(slideType);
        if (dpjump == 0) {
            actionInfo.setDpjump(0);
        } else {
            actionInfo.setDpjump(1);
            if (openFrom != null && !openFrom.isEmpty()) {
                actionInfo.setOpenFrom(openFrom);
            } else {
                actionInfo.setOpenFrom("null");
            }
        }
        // Here the drane mex type and the light-app expose fields are sent only for light-app
        // data.
        if (picData instanceof LightAppData) {
            actionInfo.setDraneMexType(expose.getMDraneMexType());
            actionInfo.withLightAppExpose(expose.getMLightAppExpose());
            actionInfo.withLightAppRpkLoad(expose.getMLightAppRpkLoad());
            if (picData.isRankingLightAppCard()) {
                actionInfo.setListType(((LightAppData) picData).getRankingType());
            }
            actionInfo.setDraneMexTypeSort(expose.getMDraneMexTypeSort());
        }
        actionInfo.setExposeCount(expose.getAccountGroup());
        actionInfo.setListPosition(picData.getPullScene());
        actionReportManager.reportImageAction(actionInfo,null);
        // Performance ads send an extra tracking call with argument 1, after the show report is
        // handed off.
        if (picData.isPerformanceAd()) {
            AdStatReporter.reportTracking(picData, 1);
        }
    }

    /**
     * 上报一个点击关注媒体的事件
     */
    public void reportFollow(String code, String mediaId, String name, String source, BasePictorialData basePictorialData) {
        // Passes an empty from, which TextUtils.isEmpty treats as absent, so the follow event
        // carries no from field.
        reportFollowDetailed(code, mediaId, name, source, basePictorialData, "");
    }

    public void reportFollowDetailed(String code, String mediaId, String name, String source, BasePictorialData basePictorialData, String from) {
        // "0" is the default queue value and means no queue field will be sent.
        String callType = "0";
        String newCode = code;
        // 页面码末位数字为队列序号
        if (code.contains("mag_pic_page") && code.length() == 13) {
            char letter = code.charAt(code.length() - 1);
            int number = 0;
            if (Character.isDigit(letter)) {
                // Subtracting the character '0' turns the digit character into its value, so '7'
                // becomes 7.
                number = letter - '0';
            }
            callType = String.valueOf(number);
            newCode = "mag_pic_page";
        }
        StatEventBuilder builder = StatEventBuilder.create();
        builder.setEventName("follow");
        builder.setEventCode("10006");
        builder.putString("referer", newCode);
        builder.putString("media_name", name);
        builder.putString("media_id", mediaId);
        builder.putString("media_source", source);
        // The list style field is tested against the normalized referer, so it is added only for
        // list_pic_page.
        if ("list_pic_page".equals(newCode)) {
            int networkStyle = ListStatReporter.networkTypeCode();
            builder.putInt("list_style", networkStyle);
        }
        if (basePictorialData != null) {
            String imgid = basePictorialData.getImageId();
            builder.putString("imageId", imgid);
            builder.putString("groupId", basePictorialData.getGroupId());
            // The transparent text is added only when the data has both a group and json data; the
            // image and group ids are sent whenever the data is present.
            if (basePictorialData.getGroup() != null && basePictorialData.getGroup().getJsonData() != null) {
                builder.putString("transparent",
                        BasePictorialTransparentKt.getTransparentText(basePictorialData));
            }
        }
        // Compared as text, so only a nonzero digit adds the queue field.
        if (!callType.equals("0")) {
            builder.putString("queue", callType);
        }
        if (!TextUtils.isEmpty(from)) {
            builder.putString("from", from);
        }
        AppInfoHelper.INSTANCE.fillAppInfo(builder, basePictorialData);
        // pictype 18 is forced only when a media card is followed from media_page.
        if (newCode.equals("media_page") && basePictorialData != null && basePictorialData.isMediaCard()) {
            builder.putInt("pictype", 18);
        }

        // The three ob fields and the session id are always sent; the ob fields become empty
        // strings when there is no data.
        builder.putString("obTransparent", basePictorialData != null ? basePictorialData.getObTransparent() : "");
        builder.putString("obTraceId",basePictorialData != null ? basePictorialData.getObTraceId() : "");
        builder.putString("obRequestId", basePictorialData != null  ? basePictorialData.getObRequestId() : "");
        builder.putLong("sessionId", PictorialDataUtils.INSTANCE.getLastTime());
        builder.fire();

        // The second record uses the same category and name but the normalized referer, so a queue
        // suffix never reaches the action report.
        PicImageActionInfo actionInfo=new PicImageActionInfo();
        actionInfo.setCategory(Integer.valueOf("10006"));
        actionInfo.setEventName("follow");
        actionInfo.setReferer(newCode);
        actionInfo.setMediaId(mediaId);
        actionInfo.setMediaName(name);
        actionInfo.setSource(source);
        if(basePictorialData != null) {
            actionInfo.setImageId(basePictorialData.getImageId());
            actionInfo.setGroupId(basePictorialData.getGroupId());
            actionInfo.setListPosition(basePictorialData.getPullScene());
            actionInfo.setGroupType(basePictorialData.getGroupType());
            if (basePictorialData.getGroup() != null && basePictorialData.getGroup().getJsonData() != null && basePictorialData.getGroup().getJsonData().getMixSortInfo() != null) {
                Integer index = basePictorialData.getGroup().getJsonData().getMixSortInfo().getMixIndex();
                if (index != null) {
                    actionInfo.setImageSort(index);
                }
                Integer xindex = basePictorialData.getGroup().getJsonData().getMixSortInfo().getListPos();
                if (xindex != null) {
                    actionInfo.setDisplayIndex(xindex);
                }
            }
        }
        actionReportManager.reportImageAction(actionInfo,null);
    }

    /**
     * 上报一个媒体页停留时间的时间
     */
    public void reportMediaPageDuration(String mediaId, String mediaName, String mediaSource, long duration) {
        // Sends only the builder event; no action info is reported for page durations.
        StatEventBuilder builder = StatEventBuilder.create();
        builder.setEventName("media_page_time");
        builder.setEventCode("10001");
        builder.putString("media_name", mediaName);
        builder.putString("media_id", mediaId);
        builder.putString("media_source", mediaSource);
        builder.putLong("duration", duration);
        builder.fire();

    }

    /**
     * 上报一个点击取消关注媒体的事件
     */
    public void reportUnfollow(String code, String mediaId, String name, String source) {
        // Passes null data, so neither the pictype field nor any positional field can be sent.
        reportUnfollowDetailed(code, mediaId, name, source, null);
    }

    /**
     * Unlike the follow path, the code is sent verbatim with no queue suffix parsing. Neither
     * channel includes the image or group ids, even when the data is present.
     */
    public void reportUnfollowDetailed(String code, String mediaId, String name, String source, BasePictorialData basePictorialData) {
        StatEventBuilder builder = StatEventBuilder.create();
        builder.setEventName("unfollow");
        builder.setEventCode("10006");
        builder.putString("referer", code);
        builder.putString("media_name", name);
        builder.putString("media_id", mediaId);
        builder.putString("media_source", source);
        // The same media-card rule as follow: pictype 18 only for media_page with a media-card
        // data object.
        if (code.equals("media_page") && basePictorialData != null && basePictorialData.isMediaCard()) {
            builder.putInt("pictype", 18);
        }
        builder.fire();

        // The action info repeats the builder's media fields and adds list position, group type
        // and mix sort values when data is given.
        PicImageActionInfo actionInfo=new PicImageActionInfo();
        actionInfo.setCategory(Integer.valueOf("10006"));
        actionInfo.setEventName("unfollow");
        actionInfo.setReferer(code);
        actionInfo.setMediaId(mediaId);
        actionInfo.setMediaName(name);
        actionInfo.setSource(source);
        if(basePictorialData != null) {
            actionInfo.setListPosition(basePictorialData.getPullScene());
            actionInfo.setGroupType(basePictorialData.getGroupType());
            if (basePictorialData.getGroup() != null && basePictorialData.getGroup().getJsonData() != null && basePictorialData.getGroup().getJsonData().getMixSortInfo() != null) {
                Integer index = basePictorialData.getGroup().getJsonData().getMixSortInfo().getMixIndex();
                if (index != null) {
                    actionInfo.setImageSort(index);
                }
                Integer xindex = basePictorialData.getGroup().getJsonData().getMixSortInfo().getListPos();
                if (xindex != null) {
                    actionInfo.setDisplayIndex(xindex);
                }
            }
        }
        actionReportManager.reportImageAction(actionInfo,null);
    }

    /**
     * 上报一个媒体列表存在时间的事件
     */
    public void reportFollowListTime(long duration) {
        // Only the duration is sent, and only through the builder channel.
        StatEventBuilder builder = StatEventBuilder.create();
        builder.setEventName("follow_list_time");
        builder.setEventCode("10001");
        builder.putLong("duration", duration);
        builder.fire();

    }

    /**
     * 上报一个喜欢列表存在的时间
     */
    public void reportLikeTime(long duration) {
        // Same shape as the follow list timer but with its own event name; no action info record
        // is made.
        StatEventBuilder builder = StatEventBuilder.create();
        builder.setEventName("like_time");
        builder.setEventCode("10001");
        builder.putLong("duration", duration);
        builder.fire();

    }
    /**
     * picture must be non-null, since its pit flags are read first. A slide pit wins over an op
     * stub, and anything else reports pit type 0. The builder's event name must already be set,
     * because the content-pit branch reads it.
     */
    public final void addPitInfo(StatEventBuilder builder, BasePictorialData picture) {
        int pitType = 0;

        if (picture.isOpSlidePit()) {
            pitType = 2;
        } else if (picture.isOpStub()) {
            pitType = 1;
        }
        // Written first so every event carries a pit type; the content-pit branch may write it
        // again.
        builder.putInt("pit_type", pitType);

        if (pitType == 2) { // 滑动坑
            if (picture != null && picture.getGroup() != null
                    && picture.getGroup().getJsonData() != null
                    && picture.getGroup().getJsonData().getSlidePitConfig() != null) {
                SlidePitConfig config = picture.getGroup().getJsonData().getSlidePitConfig();

                // Priority and show count fall back to -1 when the slide pit has no op config; the
                // pit number is the logical slide position.
                builder.putInt("pit_priority",
                        config.getOpConfig() != null ? config.getOpConfig().getOrderNum() : -1);
                builder.putInt("pit_num", picture.getSlideDataPosition().getLogicPosition());
                builder.putInt("pitshow_num", config.getOpConfig() != null ?
                        config.getOpConfig().getFrequencyControl() : -1);

                int pitPicFroam = OpStubUnit.Companion.getPitPicFrom(picture);
                builder.putInt("pit_pic_from", pitPicFroam);

                if (pitPicFroam == 2) { // 内容池
                    // The pool id is null when the group has no generic info.
                    builder.putString("poolid",
                            picture.getGroup().getGenericInfo() != null ?
                                    picture.getGroup().getGenericInfo().getExtra().getPoolId()
                                    : null);
                }
            }
        } else if (pitType == 1) { // 内容坑
            if (picture != null && picture.getGroup() != null
                    && picture.getGroup().getOperationConfig() != null) {
                OperationConfig config = picture.getGroup().getOperationConfig();
                // Rewrites the same value 1 already sent above; the key keeps its last value.
                builder.putInt("pit_type", 1);

                // show_end events skip the pit number, the pit picture source item and the show
                // limit. Save events, for example, include all three.
                if (!builder.getEventName().equals("show_end")) {
                    builder.putInt("pit_num", config.getOperationPos());
                    builder.addItem(new PitPicFromItem(picture));
                    // 展示坑位时，pitshow_num为坑位限制
                    builder.putInt("pitshow_num", config.getMaxPerResourcePerson());
                }

                // The pool id is added whenever the config marks a content pool, including for
                // show_end.
                if (config.isContentPool()) {
                    builder.putString("poolid", config.getContentPoolId());
                }
            } else {
                // An op stub without an operation config ends up with pit type 0, replacing the 1
                // written earlier.
                builder.putInt("pit_type", 0);
            }
        }
    }
    /**
     * 上报保存统计
     */
    public void reportSave(int saveStatus, BasePictorialData picData,
                           int saveStatusCode,String callType) {
        // callType must be non-null because equals is called on it. picData may be null; most
        // fields then become null or empty, though addPitInfo still reads it.
        StatEventBuilder builder = StatEventBuilder.create();
        builder.setEventName("save");
        builder.setEventCode("10001");
        builder.putInt("status", saveStatus);
        builder.putString("imageCategory", picData != null ?
                FileUtils2.joinPaths(picData.getGroup() != null ? picData.getGroup().getCategory() : null) : null);
        int cardType = PictorialDataUtils.getCardType(picData);
        builder.putInt("pictype", cardType);
        String imageId = (picData != null ? picData.getImageId() : null);
        builder.putString("groupId", picData != null ? picData.getGroupId() : null);
        builder.putString("id", imageId);
        builder.putInt("from", saveStatusCode);
        builder.putInt("pic_from", PictorialTypeResolver.getPictorialType(picData));
        // The same queue rule as follow: "0" means the queue field is left out.
        if (!callType.equals("0")) {
            builder.putString("queue", callType);
        }
        AppInfoHelper.INSTANCE.fillAppInfo(builder, picData);

        builder.putString("obTransparent", picData != null ? picData.getObTransparent() : "");
        builder.putString("obTraceId",picData != null ? picData.getObTraceId() : "");
        builder.putString("obRequestId", picData != null  ? picData.getObRequestId() : "");
        builder.putLong("sessionId", PictorialDataUtils.INSTANCE.getLastTime());
        // Runs after the event name is set, because addPitInfo checks for "show_end", and before
        // fire so the pit fields are included.
        addPitInfo(builder, picData);
        builder.fire();

        // The action report mirrors the status and card type computed above, rather than reading
        // them again.
        PicImageActionInfo actionInfo=new PicImageActionInfo();
        actionInfo.setCategory(Integer.valueOf("10001"));
        actionInfo.setEventName("save");
        actionInfo.setStatus(saveStatus);
        actionInfo.picType = cardType;
        actionInfo.setPictorialData(picData);
        if(picData != null) {
            actionInfo.setListPosition(picData.getPullScene());
            actionInfo.setGroupType(picData.getGroupType());
            if(picData.getGroup() != null && picData.getGroup().getJsonData() != null && picData.getGroup().getJsonData().getMixSortInfo() != null) {
                Integer index = picData.getGroup().getJsonData().getMixSortInfo().getMixIndex();
                if (index != null) {
                    actionInfo.setImageSort(index);
                }
                Integer xindex = picData.getGroup().getJsonData().getMixSortInfo().getListPos();
                if (xindex != null) {
                    actionInfo.setDisplayIndex(xindex);
                }
            }
        }
        actionReportManager.reportImageAction(actionInfo,null);
    }

    public void reportSaveWithTemplate(int status, BasePictorialData data, int from, String callType, int template){
        // Builds the same save event as reportSave but with a template value. Status, from and
        // template are sent as given, and callType must be non-null.
        StatEventBuilder builder = StatEventBuilder.create();
        builder.setEventName("save");
        builder.setEventCode("10001");
        builder.putInt("status", status);
        builder.putString("imageCategory", data != null ?
                FileUtils2.joinPaths(data.getGroup() != null ? data.getGroup().getCategory() : null) : null);
        int cardType = PictorialDataUtils.getCardType(data);
        builder.putInt("pictype", cardType);
        String imageId = (data != null ? data.getImageId() : null);
        String groupId = (data != null ? data.getGroupId() : null);
        builder.putString("groupId", groupId);
        builder.putString("id", imageId);
        builder.putInt("from", from);
        // The template value is the only field this variant adds to the builder event; the action
        // info matches reportSave exactly.
        builder.putInt("masterplate_type", template);
        builder.putInt("pic_from", PictorialTypeResolver.getPictorialType(data));
        if (!callType.equals("0")) {
            builder.putString("queue", callType);
        }
        AppInfoHelper.INSTANCE.fillAppInfo(builder, data);
        builder.putString("obTransparent", data != null ? data.getObTransparent() : "");
        builder.putString("obTraceId", data != null ? data.getObTraceId() : "");
        builder.putString("obRequestId", data != null ? data.getObRequestId() : "");
        builder.putLong("sessionId", PictorialDataUtils.INSTANCE.getLastTime());
        addPitInfo(builder, data);
        builder.fire();
        PicImageActionInfo actionInfo=new PicImageActionInfo();
        actionInfo.setCategory(Integer.valueOf("10001"));
        actionInfo.setEventName("save");
        actionInfo.setStatus(status);
        actionInfo.picType = cardType;
        actionInfo.setPictorialData(data);
        if(data != null) {
            actionInfo.setListPosition(data.getPullScene());
            actionInfo.setGroupType(data.getGroupType());
            if(data.getGroup() != null && data.getGroup().getJsonData() != null && data.getGroup().getJsonData().getMixSortInfo() != null) {
                Integer index = data.getGroup().getJsonData().getMixSortInfo().getMixIndex();
                if (index != null) {
                    actionInfo.setImageSort(index);
                }
                Integer xindex = data.getGroup().getJsonData().getMixSortInfo().getListPos();
                if (xindex != null) {
                    actionInfo.setDisplayIndex(xindex);
                }
            }
        }
        actionReportManager.reportImageAction(actionInfo,null);
    }

    /** Reports the media unfollow of a detail page (see reportUnfollow). */
    public void reportMediaFollow(String code, String mediaId, String name, String source) {
        // Forwards unchanged to reportUnfollow, so the event is named unfollow and carries no
        // pictorial data.
        reportUnfollow(code, mediaId, name, source);
    }
}
