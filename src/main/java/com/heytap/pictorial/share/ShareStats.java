/*
 * Builds the analytics events of the share module. Each stat method wraps its event construction
 * in Single.fromCallable and subscribes on PDispatcher.singleThreadScheduler(), so the event is
 * built and fired on that scheduler, not on the caller's thread. The three methods taking a
 * ShareReqParams read its fields when the task runs, not when called. Two helpers describe an
 * OperationPositionModel's link for the activity-button show event, checking the same fixed
 * priority.
 */
package com.heytap.pictorial.share;

import android.text.TextUtils;

import com.heytap.pictorial.api.functionEntry.OperationPositionModel;
import com.heytap.pictorial.common_ui.utils.LinkItemUtils;
import com.heytap.pictorial.core.bean.LinkItem;
import com.heytap.pictorial.core.bean.LinkType;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.stats.StatEventBuilder;

import io.reactivex.Single;

/**
 * 分享模块相关的埋点集合
 */
public class ShareStats {

    /**
     * Returns the code of the first non-empty link, checked in the order instant app link 2, app
     * link 3, web URL 1, and -1 if none is set. For example, a model with both an app link and a
     * web URL yields 3. opModel must not be null.
     */
    public static int getLinkTypeCode(OperationPositionModel opModel) {
        if (!TextUtils.isEmpty(opModel.getInstantAppLink())) {
            return 2;
        } else if (!TextUtils.isEmpty(opModel.getAppLink())) {
            return 3;
        } else if (!TextUtils.isEmpty(opModel.getWebUrl())) {
            return 1;
        }
        return -1;
    }

    /**
     * Uses the same priority as getLinkTypeCode, so the reported url always matches the reported
     * linktype. Returns "" when no link is set.
     */
    public static String getPrimaryLinkUrl(OperationPositionModel opModel) {
        if (!TextUtils.isEmpty(opModel.getInstantAppLink())) {
            return opModel.getInstantAppLink();
        } else if (!TextUtils.isEmpty(opModel.getAppLink())) {
            return opModel.getAppLink();
        } else if (!TextUtils.isEmpty(opModel.getWebUrl())) {
            return opModel.getWebUrl();
        }
        return "";
    }

    public static void statShareClick(ShareReqParams mParams) {

        // The lambda captures the mParams reference, so changes made to it before the task
        // executes are reflected in the event.
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventName("share_click");
            builder.setEventCode("10001");
            builder.putString("id", mParams.contentId);
            builder.putString("imageCategory", mParams.imageCategory);
            builder.putString("label", mParams.label);
            builder.putString("icontype", "share");
            builder.putInt("case", mParams.cas);
            builder.putInt("pictype", mParams.picType);
            // isFrom must be non-null here. "share_from_slide" gives from 0,
            // "share_from_series_wallpaper" gives 1, and any other value adds no "from" key.
            if(mParams.isFrom.equals("share_from_slide")){
                builder.putInt("from",0);
            } else if(mParams.isFrom.equals("share_from_series_wallpaper")){
                builder.putInt("from", 1);
            }
            builder.fire();
            return true;
        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    public static void statShareChannel(ShareReqParams mParams, int type) {
        // Same fields as share_click without "icontype", plus the chosen channel and app_source.
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventName("share_channel");
            builder.setEventCode("10001");
            builder.putString("id", mParams.contentId);
            builder.putString("imageCategory", mParams.imageCategory);
            builder.putString("label", mParams.label);
            builder.putInt("channel", type);
            builder.putInt("case", mParams.cas);
            builder.putInt("pictype", mParams.picType);
            builder.putString("app_source", mParams.appSource);
            if(mParams.isFrom.equals("share_from_slide")){
                builder.putInt("from",0);
            } else if(mParams.isFrom.equals("share_from_series_wallpaper")){
                builder.putInt("from", 1);
            }
            builder.fire();
            return true;
        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    public static void statShareReturn(ShareReqParams mParams, int channel) {
        // Same payload as share_channel under the event name share_return, with the channel passed
        // by the caller.
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventName("share_return");
            builder.setEventCode("10001");
            builder.putString("id", mParams.contentId);
            builder.putString("imageCategory", mParams.imageCategory);
            builder.putString("label", mParams.label);
            builder.putInt("channel", channel);
            builder.putInt("case", mParams.cas);
            builder.putInt("pictype", mParams.picType);
            builder.putString("app_source", mParams.appSource);
            if(mParams.isFrom.equals("share_from_slide")){
                builder.putInt("from",0);
            } else if(mParams.isFrom.equals("share_from_series_wallpaper")){
                builder.putInt("from", 1);
            }
            builder.fire();
            return true;
        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    public static void statFeedback(String id, String wallpaperType, String imageCategory, String label, int isOnline, int picType) {
        // Takes values directly instead of a ShareReqParams, so it does not depend on isFrom.
        // isOnline is reported under "case".
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventName("feedback");
            builder.setEventCode("10001");
            builder.putString("id", id);
            builder.putString("imageCategory", imageCategory);
            builder.putString("label", label);
            builder.putInt("case", isOnline);
            builder.putInt("pictype", picType);
            builder.fire();
            return true;
        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();

    }

    public static void statActivityButtonClick(String id, String wallpaperType, String imageCategory, String label, int isOnline, int picType, LinkItem linkItem) {
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            builder.setEventCode("10001");
            builder.setEventName("share_activitybutton_click");
            builder.putString("id", id);
            builder.putString("imageCategory", imageCategory);
            builder.putString("label", label);
            builder.putInt("case", isOnline);
            builder.putInt("pictype", picType);
            // A null linkItem gives linktype 0. The url always comes from
            // LinkItemUtils.getLinkUrl, which receives the same possibly null item.
            builder.putInt("linktype", linkItem != null ? LinkType.getIntTypeForStat(linkItem.getType()) : 0);
            builder.putString("url", LinkItemUtils.getLinkUrl(linkItem));
            builder.fire();
            return true;
        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }

    public static void statActivityButtonShow(ShareReqParams mParams, OperationPositionModel linkItem) {
        Single.fromCallable(() -> {
            StatEventBuilder builder = StatEventBuilder.create();
            // This is the only event here with code "10000"; the others use "10001". linkItem must
            // be non-null, because both helpers dereference it.
            builder.setEventCode("10000");
            builder.setEventName("share_activitybutton_show");
            builder.putString("id", mParams.contentId);
            builder.putString("imageCategory", mParams.imageCategory);
            builder.putString("label", mParams.label);
            builder.putInt("case", mParams.cas);
            builder.putInt("pictype", mParams.picType);
            builder.putInt("linktype", getLinkTypeCode(linkItem));
            builder.putString("url", getPrimaryLinkUrl(linkItem));
            builder.fire();
            return true;
        }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe();
    }
}
