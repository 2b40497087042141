/*
 * Builds and sends pictorial image statistics and routes clicks on pictorial content to their
 * links. Exposure start, exposure end and the slide count are each packed into a
 * PicImageActionInfo and handed to the shared reportManager; when that manager is null the record
 * is dropped. A click goes through handleClickDetail, which settles the LinkItem, and then into
 * dispatchClick. dispatchClick either opens the link through JumpLinkApiUtil with a JumpIntent and
 * DelayOpenData, or hands off to the IJumpLinkCallback. The fromCyviRix flag on the data object is
 * shared by the exposure methods: the start report reads it, and the end report reads it and then
 * clears it.
 */
package com.heytap.pictorial.core.stat;

import android.app.Activity;
import android.content.Context;

import com.heytap.pictorial.PicImageActionInfo;
import com.heytap.pictorial.ad._pojo.AdTrackBean;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.IJumpLinkCallback;
import com.heytap.pictorial.common_ui.bean.DelayOpenData;
import com.heytap.pictorial.common_ui.bean.JumpIntent;
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil;
import com.heytap.pictorial.common_ui.utils.LinkItemUtils;
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.LightAppData;
import com.heytap.pictorial.core.bean.LinkItem;
import com.heytap.pictorial.core.bean.LinkType;
import com.heytap.pictorial.core.utils.LocalRecordManager;
import com.heytap.pictorial.core.vm.ExitSlidePullImageSpUtils;
import com.heytap.pictorial.stats.AdStatHelper;
import com.heytap.pictorial.stats.AdStatUtils;
import com.heytap.pictorial.stats.DelayOpenFromForStat;
import com.heytap.pictorial.stats.ExposeInfo;
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq;
import com.heytap.pictorial.utils.PictorialDataUtils;
import com.heytap.pictorial.utils.InheritStateUtils;

import pageview.PictorialPageView;

public class ImageStatReporter {
    /**
     * Receives every record this class builds. It may be null, and each reporting method then
     * skips sending without error.
     */
    public ImageDataActionReportManager reportManager;

    public ImageStatReporter(ImageDataActionReportManager reportManager){
        this.reportManager = reportManager;
    }

    /**
     * Map string represent click type to the simplified position enumeration.
     * @param str click type
     * @return simplified click position
     * */
    public static TrackingEvents.ClickPosition mapClickPosition(String str) {
        // str must be non-null, because a switch on a null String throws NullPointerException.
        // Several raw types fold into one position; for example, "download_duplicate_click" and
        // "click_bar" both give CLICK_TYPE_BUTTON.
        switch(str) {
            case "title":
            case "more":
            case "text":
                return TrackingEvents.ClickPosition.CLICK_TYPE_DESC;
            case "pic":
                return TrackingEvents.ClickPosition.CLICK_TYPE_PIC;
            case "click_open_button":
                return TrackingEvents.ClickPosition.CLICK_TYPE_OPEN;
            case "quick_open_button":
                return TrackingEvents.ClickPosition.CLICK_TYPE_QUICK_OPEN;
            case "click_download_button":
            case "download_duplicate_click":
            case "click_bar":
                return TrackingEvents.ClickPosition.CLICK_TYPE_BUTTON;
            case "click_media":
                return TrackingEvents.ClickPosition.CLICK_TYPE_BRAND;
            case "slide":
                return TrackingEvents.ClickPosition.CLICK_TYPE_SLIDE;
        }

        // Any click type not listed above maps to CLICK_TYPE_OTHER.
        return TrackingEvents.ClickPosition.CLICK_TYPE_OTHER;
    }

    /**
     * @param info pictorial data
     * @param link link type
     * @param click_type click type
     * @return url
     * */
    public static String resolveLinkUrl(BasePictorialData info, LinkType link, String click_type) {
        // Only info is null-checked; click_type must be non-null for the string switch. Each group
        // of click types picks one family of link lists and fallback getters, and within that
        // family the link type picks the getter.
        if (info == null) return null;
        switch (click_type) {
            case "click_fake_media":
            case "more":
            case "slide":
            case "click_weather_bar":
                // These four click types share the detail link items. For example, "more" with
                // WEB_VIEW looks up WEB_VIEW in getDetailLinkItems and passes getWebUrl as the
                // default.
                if (link == LinkType.QUICK_APP) {
                    return LinkItemUtils.getUrlOrDefault(info.getDetailLinkItems(), LinkType.QUICK_APP, info.getInstantAppLink());
                } else if (link == LinkType.DEEPLINK) {
                    return LinkItemUtils.getUrlOrDefault(info.getDetailLinkItems(), LinkType.DEEPLINK, info.getDeepLink());
                } else if (link == LinkType.WEB_VIEW) {
                    return LinkItemUtils.getUrlOrDefault(info.getDetailLinkItems(), LinkType.WEB_VIEW, info.getWebUrl());
                } else if (link == LinkType.PACKAGE_NAME) {
                    return LinkItemUtils.getUrlOrDefault(info.getDetailLinkItems(), LinkType.PACKAGE_NAME, info.getPackageNameLink());
                } else if (link == LinkType.WECHAT) {
                    // The WeChat types have no single-field fallback, so null is passed as the
                    // default.
                    return LinkItemUtils.getUrlOrDefault(info.getDetailLinkItems(), LinkType.WECHAT, null);
                } else if (link == LinkType.WECHAT_NATIVE) {
                    return LinkItemUtils.getUrlOrDefault(info.getDetailLinkItems(), LinkType.WECHAT_NATIVE, null);
                }
                // A link type that no branch handles, such as INVALID, breaks out here and the
                // method returns null.
                break;
            // The picture area uses its own image-area lists and getters, so the same link type
            // can resolve to a different url than it does for "more".
            case "pic":
                if (link == LinkType.QUICK_APP) {
                    return LinkItemUtils.getUrlOrDefault(info.getImageAreaLinkItems(), LinkType.QUICK_APP, info.getImageAreaInstantAppLink());
                } else if (link == LinkType.DEEPLINK) {
                    return LinkItemUtils.getUrlOrDefault(info.getImageAreaLinkItems(), LinkType.DEEPLINK, info.getImageAreaDeepLink());
                } else if (link == LinkType.WEB_VIEW) {
                    return LinkItemUtils.getUrlOrDefault(info.getImageAreaLinkItems(), LinkType.WEB_VIEW, info.getImageAreaWebUrl());
                } else if (link == LinkType.PACKAGE_NAME) {
                    return LinkItemUtils.getUrlOrDefault(info.getImageAreaLinkItems(), LinkType.PACKAGE_NAME, info.getImageAreaPackageNameLink());
                } else if (link == LinkType.WECHAT) {
                    return LinkItemUtils.getUrlOrDefault(info.getImageAreaLinkItems(), LinkType.WECHAT, null);
                } else if (link == LinkType.WECHAT_NATIVE) {
                    return LinkItemUtils.getUrlOrDefault(info.getImageAreaLinkItems(), LinkType.WECHAT_NATIVE, null);
                }
                break;
            // Body text resolves through the content link items and the content getters.
            case "text":
                if (link == LinkType.QUICK_APP) {
                    return LinkItemUtils.getUrlOrDefault(info.getContentLinkItems(), LinkType.QUICK_APP, info.getContentInstantAppLink());
                } else if (link == LinkType.DEEPLINK) {
                    return LinkItemUtils.getUrlOrDefault(info.getContentLinkItems(), LinkType.DEEPLINK, info.getContentDeepLink());
                } else if (link == LinkType.WEB_VIEW) {
                    return LinkItemUtils.getUrlOrDefault(info.getContentLinkItems(), LinkType.WEB_VIEW, info.getContentWebUrl());
                } else if (link == LinkType.PACKAGE_NAME) {
                    return LinkItemUtils.getUrlOrDefault(info.getContentLinkItems(), LinkType.PACKAGE_NAME, info.getContentPackageNameLink());
                } else if (link == LinkType.WECHAT) {
                    return LinkItemUtils.getUrlOrDefault(info.getContentLinkItems(), LinkType.WECHAT, null);
                } else if (link == LinkType.WECHAT_NATIVE) {
                    return LinkItemUtils.getUrlOrDefault(info.getContentLinkItems(), LinkType.WECHAT_NATIVE, null);
                }
                break;
            // The title resolves through the title link items and the title getters.
            case "title":
                if (link == LinkType.QUICK_APP) {
                    return LinkItemUtils.getUrlOrDefault(info.getTitleLinkItems(), LinkType.QUICK_APP, info.getTitleInstantAppLink());
                } else if (link == LinkType.DEEPLINK) {
                    return LinkItemUtils.getUrlOrDefault(info.getTitleLinkItems(), LinkType.DEEPLINK, info.getTitleDeepLink());
                } else if (link == LinkType.WEB_VIEW) {
                    return LinkItemUtils.getUrlOrDefault(info.getTitleLinkItems(), LinkType.WEB_VIEW, info.getTitleWebUrl());
                } else if (link == LinkType.PACKAGE_NAME) {
                    return LinkItemUtils.getUrlOrDefault(info.getTitleLinkItems(), LinkType.PACKAGE_NAME, info.getTitlePackageNameLink());
                } else if (link == LinkType.WECHAT) {
                    return LinkItemUtils.getUrlOrDefault(info.getTitleLinkItems(), LinkType.WECHAT, null);
                } else if (link == LinkType.WECHAT_NATIVE) {
                    return LinkItemUtils.getUrlOrDefault(info.getTitleLinkItems(), LinkType.WECHAT_NATIVE, null);
                }
                break;
        }

        // Reached by an unlisted click type, for example "click_bar", or by an unhandled link
        // type.
        return null;
    }

    /**
     * Sets the scene id and the case on delayOpenData. The log calls getCase() before setCase
     * runs, so it shows the case the object held on entry, not dataCase.
     */
    public final void setJumpSceneAndCase(String sceneId, int dataCase, DelayOpenData delayOpenData) {
        delayOpenData.setSceneId(sceneId);
        PictorialLog.logInfo("StatisticsHelper", "[setJumpSceneIdAndCase]" + "," + "scene id=" + delayOpenData.getSceneId() + "," + "case=" + delayOpenData.getCase());
        delayOpenData.setCase(dataCase);
    }

    /**
     * Routes one resolved click. Interaction click types are reported first. A non-webview link
     * then goes to callback.doOpenOtherPage when the pictorial page is being switched, or is
     * otherwise opened through JumpLinkApiUtil with a filled JumpIntent. A webview link is handed
     * to callback.doOpenDetailsActivity. linkItem must be non-null, and isReportClickTracking must
     * be non-null on the jump path, where it is unboxed.
     */
    public final void dispatchClick(
            Context context,
            BasePictorialData info,
            String clickType,
            IJumpLinkCallback callback,
            String referer,
            boolean isSwitchPictorialPage,
            int dataCase,
            String sceneId,
            ClickSceneSeq seq,
            Boolean isReportClickTracking,
            String delayOpenClickType,
	    LinkItem linkItem) {
        if (info != null) {
            if ("interaction_pictorial_image_click".equals(clickType)
                    || "interaction_pictorial_button_one_click".equals(clickType)
                    || "interaction_pictorial_one_button_click".equals(clickType)
                    || "interaction_pictorial_button_two_click".equals(clickType)) {
                // Inside an activity that is also a PictorialPageView, the report passes 2 and the
                // inherit state computed for the data; anywhere else it passes 3 and the fixed
                // state "0".
                if (context instanceof Activity && context instanceof PictorialPageView) {
                    String inheritState = InheritStateUtils.getInheritState(0, info);
                    PictorialStatUtils.reportInteractionClick(info,
                            2,
                            linkItem.getType(),
                            clickType, inheritState);
                } else {
                    PictorialStatUtils.reportInteractionClick(info,
                            3,
                            linkItem.getType(),
                            clickType, "0");
                }
            }
            PictorialLog.logInfo("StatisticsHelper", "reportLock" + " clicktype:" + clickType + ", get referer=" + referer + " linkType: " + linkItem.getType() + " linkUrl: " + linkItem.getUrl());
            // Every link type except WEB_VIEW takes the jump path; WEB_VIEW acts only through the
            // callback.
            if (linkItem.getType() != LinkType.WEB_VIEW) {
                // When the page is being switched and a callback exists, the callback opens the
                // other page by scene id and no JumpIntent is built. Switching with a null
                // callback falls through to the normal jump.
                if (isSwitchPictorialPage && callback != null) {
                    PictorialLog.logInfo("StatisticsHelper", "[actionClickDetail] isSlideUp = true");
                    callback.doOpenOtherPage(sceneId);
                } else {
                    JumpIntent jumpIntent = new JumpIntent();
                    jumpIntent.setReferer(referer);
                    DelayOpenData delayOpenData = new DelayOpenData();
                    delayOpenData.setClickType(delayOpenClickType);
                    // Theme content turns delayed opening off, marks the jump as opening the other
                    // page's detail and skips setJumpSceneAndCase. The case and scene id are still
                    // set below for both kinds of data.
                    if (info.isTheme()) {
                        delayOpenData.setSupportOpenDelay(false);
                        jumpIntent.setOpenOtherPageDetail(true);
                    } else {
                        setJumpSceneAndCase(sceneId, dataCase, delayOpenData);
                    }
                    // Only a click on the bottom bar is tagged as a bottom-bar delayed open; every
                    // other click type counts as slide or browser.
                    if ("click_bar".equals(clickType)) {
                        delayOpenData.setDelayOpenFromForStat(DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR);
                    } else {
                        delayOpenData.setDelayOpenFromForStat(DelayOpenFromForStat.DELAY_OPEN_FROM_SLIDE_OR_BROWSER);
                    }
                    delayOpenData.setCase(dataCase);
                    // Without a sequence, the click task id is an empty string.
                    delayOpenData.setClickTaskId(seq != null ? seq.getSequenceId() : "");
                    delayOpenData.setReportClickTracking(isReportClickTracking);
                    delayOpenData.setSceneId(sceneId);
                    // The click-scene fields are filled here only when click tracking is on and a
                    // sequence exists; if neither inner branch matches, they are not set here.
                    if (isReportClickTracking && seq != null) {
                        // A light app clicked from scene 23 records scene 23 with tracking scene
                        // type 2. This check comes first, so it wins over the title and text
                        // check.
                        if (info instanceof LightAppData && seq.getClickScene() == 23) {
                            delayOpenData.setClickScene(23);
                            delayOpenData.setReportClickTrackingSceneType(2);
                        } else if ("title".equals(delayOpenClickType) || "text".equals(delayOpenClickType)) {
                            delayOpenData.setClickScene(seq.getClickScene());
                            delayOpenData.setReportClickTrackingSceneType(4);
                            // For title and text, the click type becomes the raw clickType while
                            // clickTypeForStat keeps delayOpenClickType, so both values travel
                            // with the data.
                            delayOpenData.setClickType(clickType);
                            delayOpenData.setClickTypeForStat(delayOpenClickType);
                        }
                    }

                    //update clickTraceId
                    String traceId = info.getShortTraceId();
                    // The click trace id joins the short trace id and the sequence id with a dash;
                    // for example, "ab" and "7" give "ab-7". If either part is missing, it stays
                    // null.
                    String clickTraceId = null;
                    if (traceId != null && seq != null && seq.getSequenceId() != null) {
                        clickTraceId = traceId + "-" + seq.getSequenceId();
                    }
                    delayOpenData.setClickTraceId(clickTraceId);

                    jumpIntent.setSceneid(sceneId);
                    jumpIntent.setDelayOpenData(delayOpenData);
                    jumpIntent.setBasePictorialData(info);
                    jumpIntent.setJumpCallback(callback);
                    // The callback travels inside the JumpIntent, so the link opener receives it
                    // together with the data and the delay settings.
                    JumpLinkApiUtil.openLink(context, linkItem, jumpIntent);
                }
            } else {
                // A webview click with no callback does nothing beyond the logging above.
                if (callback != null) {
                    PictorialLog.logInfo("StatisticsHelper", "callback != null");
                    // seq may be null on the web-view path, so the detail start is only recorded
                    // when it is present.
                    if (seq != null) {
                        H5WebViewStat.INSTANCE.recordDetailStart(seq.getSequenceId(), System.currentTimeMillis());
                    }
                    callback.doOpenDetailsActivity(sceneId);
                }
            }
        }
    }

    /**
     * Records the click, settles the LinkItem and dispatches it. A linkItem supplied by the caller
     * is used as it is; otherwise the link is looked up from info and clickType. The result is
     * never null, because a missing link yields an INVALID item with empty strings.
     */
    public LinkItem handleClickDetail(Context context,
                                      String clickType,
                                      BasePictorialData info,
                                      IJumpLinkCallback callback,
                                      String referer,
                                      boolean isSwitchPictorialPage,
                                      int dataCase,
                                      String sceneId,
                                      ClickSceneSeq seq,
                                      Boolean isReportClickTracking,
                                      String delayOpenClickType,
                                      LinkItem linkItem) {
        // These two records are written on every call, before the link is looked up, so they
        // happen even when nothing is dispatched.
        ExitSlidePullImageSpUtils.saveClickCondition(true);
        LocalRecordManager.getInstance().putTimestamp(0, System.currentTimeMillis());

        LinkItem tempLinkItem = linkItem;

        if (linkItem == null) {
            tempLinkItem = PictorialLinkHelper.getClickLinkItem(info, clickType);
        }

        boolean isMorePanelOperation = "more_panel_operation".equals(clickType);

        // A "more_panel_operation" click passes this check with null info. dispatchClick returns
        // at once for null info, however, so such a call returns the link item without opening it.
        if ((info != null || isMorePanelOperation) && tempLinkItem != null) {
            PictorialLog.logDebug("StatisticsHelper", "clickDetail linkType = " + tempLinkItem.getType() + ", clickType = " + clickType);

            dispatchClick(
                    context,
                    info,
                    clickType,
                    callback,
                    referer,
                    isSwitchPictorialPage,
                    dataCase,
                    sceneId,
                    seq,
                    isReportClickTracking,
                    delayOpenClickType,
                    tempLinkItem);

            return tempLinkItem;
        } else {
            return new LinkItem(LinkType.INVALID, "", "");
        }
    }

    /**
     * Sends the slide count as a category 10001 "slide_num" record, carrying the count in the mix
     * sort number field. A count of 0 sends nothing; any other value, including a negative one, is
     * sent.
     */
    public void reportSlidingPage(int count) {
        PictorialLog.logDebug("StatisticsHelper", "onActionOfSlidingPage count = " + count);
        if (count == 0) {
            PictorialLog.logDebug("StatisticsHelper", "onActionOfSlidingPage count is 0, return");
            return;
        }
        PicImageActionInfo picImageActionInfo = new PicImageActionInfo();
        picImageActionInfo.setCategory(10001);
        picImageActionInfo.setEventName("slide_num");
        picImageActionInfo.setMixSortNum(count);
        if (reportManager != null) {
            reportManager.reportImageAction(picImageActionInfo, null);
        }
    }

    /**
     * Sends the "show_end" record (category 10000). It resets info.fromCyviRix after reading it,
     * so only the first end report after a pull counts as case 4.
     */
    public void reportExposureEnd(BasePictorialData info,
                                  int slideType,
                                  long exposureTime,
                                  int type,
                                  int dataIndex,
                                  String sourceType,
                                  int videoProgress,
                                  String tabName,
                                  Long tabId,
                                  ExposeInfo exposeInfo,
                                  int mixPos) {
        if (info != null) {
            PictorialLog.logDebug("StatisticsHelper", "onImageExposureEnd : imageInfo = " + ((info.getGroup() != null) ? info.getGroup().getTitle() : null) + "," +
                    "slidingType = " + slideType + ", duration = " + exposureTime + "," + "type =" + type + " videoProgress = " + videoProgress);
            PicImageActionInfo picImageActionInfo = new PicImageActionInfo();
            picImageActionInfo.setCategory(10000);
            picImageActionInfo.setEventName("show_end");
            picImageActionInfo.setImageId(info.getImageId());
            picImageActionInfo.setOriginImageId(info.getOriginId());
            // Group fields are copied only when a group exists, and getGroupType() must then be
            // non-null because getType() is called on it directly. Image sort and display index
            // come from the mix sort info and are set only when present.
            if (info.getGroup() != null) {
                picImageActionInfo.setSource(info.getGroup().getSource());
                picImageActionInfo.setGroupType(info.getGroup().getGroupType().getType());
                picImageActionInfo.setImageCategory(info.getGroup().getCategory());
                picImageActionInfo.setOriginGroupId(info.getGroup().getOriginGroupId());
                if (info.getGroup().getJsonData() != null && info.getGroup().getJsonData().getMixSortInfo() != null) {
                    Integer imageSort = info.getGroup().getJsonData().getMixSortInfo().getMixIndex();
                    if (imageSort != null) {
                        picImageActionInfo.setImageSort(imageSort);
                    }
                    Integer displayIndex = info.getGroup().getJsonData().getMixSortInfo().getListPos();
                    if (displayIndex != null) {
                        picImageActionInfo.setDisplayIndex(displayIndex);
                    }
                }
            }

            // The case type is 4 when fromCyviRix is set and 2 otherwise.
            if (info.fromCyviRix) {
                picImageActionInfo.setCaseType(4);
            } else {
                picImageActionInfo.setCaseType(2);
            }

            picImageActionInfo.setInterestChannelName(tabName);
            picImageActionInfo.setInterestChannelId(tabId);

            info.fromCyviRix = false;
            picImageActionInfo.setStayDuration(exposureTime);
            // A slideType of -1 means no slide type, and the record's field is left unset.
            if (slideType != -1) {
                picImageActionInfo.setSlideType(slideType);
            }
            picImageActionInfo.setDataIndex(dataIndex);
            picImageActionInfo.setType(type);
            picImageActionInfo.setSourceType(sourceType);
            picImageActionInfo.setVideoProgress(videoProgress);
            picImageActionInfo.setPictorialData(info);

            // Light app fields are added only when exposeInfo is present. The ad position type
            // goes into the expose count for every data type.
            if (exposeInfo != null) {
                if (info instanceof LightAppData) {
                    PictorialLog.logInfo("StatisticsHelper", "onImageExposureEnd: rpkLoad:"
                            + exposeInfo.getLightAppRpkLoad() + ", appExpose:" + exposeInfo.getLightAppExpose());
                    picImageActionInfo.withLightAppExpose(exposeInfo.getLightAppExpose());
                    picImageActionInfo.withLightAppRpkLoad(exposeInfo.getLightAppRpkLoad());
                    picImageActionInfo.setDraneMexType(exposeInfo.getDraneMexType());

                    // A ranking card records its ranking type as the list type. Otherwise,
                    // draneMexType 3 also records the sort and, for red book data, the account
                    // group.
                    if (info.isRankingLightAppCard()) {
                        picImageActionInfo.setListType(((LightAppData) info).getRankingType());
                    } else {
                        if (exposeInfo.getDraneMexType() == 3) {
                            picImageActionInfo.setDraneMexTypeSort(exposeInfo.getDraneMexTypeSort());
                            if (info.isRedBook()) {
                                picImageActionInfo.setRedBookGroupStatus(exposeInfo.getAccountGroup());
                            }
                        }
                    }
                }

                picImageActionInfo.setExposeCount(exposeInfo.getAdPositionType());
            }

            // The list position comes from the data's pull scene, and mixPos is stored as the mix
            // sort number.
            picImageActionInfo.setListPosition(info.getPullScene());
            picImageActionInfo.setMixSortNum(mixPos);
            if (reportManager != null) {
                reportManager.reportImageAction(picImageActionInfo, null);
            }
        }
    }
    
    /**
     * Sends the "show" record. Unlike the end report, it keeps fromCyviRix, and it can also fire
     * ad tracking for performance ads.
     */
    public void reportExposureStart(BasePictorialData info,
                                    int slideType,
                                    int dataIndex,
                                    String sourceType,
                                    String tabName,
                                    Long tabId,
                                    ExposeInfo exposeInfo,
                                    int mixPos) {
        if (info != null) {
            PictorialLog.logDebug("StatisticsHelper", "onImageExposureStart : imageInfo = " + ((info.getGroup() != null) ?
                    info.getGroup().getTitle() : null) + "," + "slidingType = " + slideType);
            PicImageActionInfo picImageActionInfo = new PicImageActionInfo();

            // The url of the "more" click link goes into the show record. getClickLinkItem must
            // return non-null here, because its result is read without a check.
            LinkItem linkItem = PictorialLinkHelper.getClickLinkItem(info, "more");
            String url = linkItem.getUrl();
            PictorialLog.logDebug("StatisticsHelper", "onImageExposureStart linkType:%s , clickUrl: %s",
                    linkItem.getType(), linkItem.getUrl());
            picImageActionInfo.setUrl(url);
            picImageActionInfo.setCategory(10000);
            picImageActionInfo.setEventName("show");
            picImageActionInfo.setImageId(info.getImageId());

            picImageActionInfo.setOriginImageId(info.getOriginId());
            picImageActionInfo.setSourceType(sourceType);

            if (info.isSpecialReachGroup() && exposeInfo != null) {
                // The fixed-exposure flag is only set for a special-reach group when exposeInfo
                // is present.
                picImageActionInfo.setExposeSuccess(exposeInfo.isExposeForFixed());
            }

            if (info.getGroup() != null) {
                picImageActionInfo.setSource(info.getGroup().getSource());
                picImageActionInfo.setGroupType(info.getGroup().getGroupType().getType());
                picImageActionInfo.setImageCategory(info.getGroup().getCategory());
                picImageActionInfo.setOriginGroupId(info.getGroup().getOriginGroupId());
                if (info.getGroup().getJsonData() != null && info.getGroup().getJsonData().getMixSortInfo() != null) {
                    Integer imageSort = info.getGroup().getJsonData().getMixSortInfo().getMixIndex();
                    if (imageSort != null) {
                        picImageActionInfo.setImageSort(imageSort);
                    }
                    Integer displayIndex = info.getGroup().getJsonData().getMixSortInfo().getListPos();
                    if (displayIndex != null) {
                        picImageActionInfo.setDisplayIndex(displayIndex);
                    }
                }
            }

            // The flag is read here but not cleared, so the end report that follows sees the same
            // value and also records case 4.
            if (info.fromCyviRix) {
                picImageActionInfo.setCaseType(4);
            } else {
                picImageActionInfo.setCaseType(2);
            }

            picImageActionInfo.setInterestChannelName(tabName);
            picImageActionInfo.setInterestChannelId(tabId);
            picImageActionInfo.setDataIndex(dataIndex);
            if (slideType != -1) {
                picImageActionInfo.setSlideType(slideType);
            }

            if (exposeInfo != null) {
                // Light app fields are added only for card type 13. Unlike the end report, no rpk
                // load value is set.
                if (info instanceof LightAppData) {
                    if (PictorialDataUtils.getCardType(info) == 13) {
                        PictorialLog.logInfo("StatisticsHelper", "onImageExposureStart: rpkLoad:"
                                + exposeInfo.getLightAppRpkLoad() + ", appExpose:" + exposeInfo.getLightAppExpose());
                        picImageActionInfo.withLightAppExpose(exposeInfo.getLightAppExpose());
                        picImageActionInfo.setDraneMexType(exposeInfo.getDraneMexType());
                        if (info.isRankingLightAppCard()) {
                            picImageActionInfo.setListType(((LightAppData) info).getRankingType());
                        } else {
                            if (exposeInfo.getDraneMexType() == 3) {
                                picImageActionInfo.setDraneMexTypeSort(exposeInfo.getDraneMexTypeSort());
                                if (info.isRedBook()) {
                                    picImageActionInfo.setRedBookGroupStatus(exposeInfo.getAccountGroup());
                                }
                            }
                        }
                    }
                }

                picImageActionInfo.setExposeCount(exposeInfo.getAdPositionType());
            }

            picImageActionInfo.setPictorialData(info);
            picImageActionInfo.setListPosition(info.getPullScene());
            picImageActionInfo.setMixSortNum(mixPos);
            if (reportManager != null) {
                reportManager.reportImageAction(picImageActionInfo, null);
            }

            // Ad tracking runs only for performance ads, after the show record has been handed to
            // the manager. AdStatHelper.isTimeUpdatedIfSlide checks the expose span against the
            // case and the data, and its result goes through nullToTrue. A true outcome reports
            // tracking event 1.
            if (info.isPerformanceAd()) {
                // The case type is read back from the record, so it reflects the fromCyviRix
                // value used above.
                boolean isCase2 = picImageActionInfo.getCaseType() == 2 ? true:false;
                Boolean isTimeUpdatedIfSlide = AdStatHelper.isTimeUpdatedIfSlide(AdStatHelper.getExposeSpan(),
                        isCase2, info);
                if (AdStatUtils.INSTANCE.nullToTrue(isTimeUpdatedIfSlide)) {
                    AdStatReporter.reportTracking(info, 1);
                }
            }
        }
    }

    /**
     * Unlike the other reporters, this passes an ad track bean and calls startReportAction instead
     * of reportImageAction. With a null manager, nothing is sent.
     */
    public void reportWithAdTrack(PicImageActionInfo info, AdTrackBean adTrackBean) {
        if (reportManager != null) {
            reportManager.startReportAction(info, adTrackBean);
        }
    }

    /** Same as mapClickPosition, under the name AdStatReporter and TrackingEvents call. */
    public static TrackingEvents.ClickPosition convert2ClickPosition(String str) {
        return mapClickPosition(str);
    }
}
