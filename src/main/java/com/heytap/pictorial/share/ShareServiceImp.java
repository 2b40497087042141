/*
 * Collects share-sheet settings into one mutable ShareReqParams and launches ShareGridActivity
 * with it. Almost every setter writes a single field of that object. cleanEnv swaps in a fresh
 * one, and show() puts it into the Intent, fills a default source, picks launch flags, then starts
 * the activity either at once or through MainHandler with a 350 delay. isFromV10 and the
 * function-area listener live outside mParams, so they survive cleanEnv. The class also sends
 * WeChat open SDK requests (business view, mini program) and reports the WeChat API level, each
 * time creating the API with ShareAppConfig.wxAppId.
 */
package com.heytap.pictorial.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.pictorial.api.share.ShareContentType;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.share._api.ShareService;
import com.heytap.pictorial.share.core.ShareAppConfig;
import com.heytap.pictorial.share.ui.ShareGridActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.ralraren.VersionController;
import app.config3.MainHandler;
import app.share.BaseShareHandler;

import funarea.FunAreaClickListener;

/**
 * Registered under "/share/api", the path PictorialShareApi uses to look this service up.
 */
@Route(name = "shareService", path = "/share/api")
public class ShareServiceImp implements ShareService {

    public static final String TAG = "ShareServcieImp";

    /**
     * The single request object that the setters fill and show() ships to ShareGridActivity. Only
     * the constructor and cleanEnv replace it.
     */
    private ShareReqParams mParams;
    /**
     * Kept outside mParams, so cleanEnv does not reset it. Once set to true, it stays true for
     * later shows from this instance until isFromV10(false) is called.
     */
    private Boolean isFromV10 = false;

    public ShareServiceImp() {
        mParams = new ShareReqParams();
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void cleanEnv() {
        // Only mParams is renewed here. The static listener set through setFunAreaClickListener is
        // left in place.
        mParams = new ShareReqParams();
    }

    @Override
    public void show(Context hostAct) {
        // Defaults needTip to true, so when no share app is installed and the function grid is
        // hidden, the user gets a tip instead of the sheet.
        show(hostAct, true);
    }

    @Override
    public void setAddWallpaperState(boolean stateAdd) {
        mParams.isAddWallpaperState = stateAdd;
    }

    @Override
    public boolean isAddWallpaperState() {
        return mParams.isAddWallpaperState;
    }

    @Override
    public void setVideoStream(boolean isVideoStream) {
        if (mParams != null) {
            mParams.isVideoStream = isVideoStream;
        }
    }

    @Override
    public void startWxNativePage(Context context, String extInfo) {
        try {
            // A null context or empty extInfo returns after logging, without creating an API
            // object.
            if (context == null || TextUtils.isEmpty(extInfo)) {
                PictorialLog.logInfo(TAG, "[startWxNativePage]: illegalArgument context:" + context + ", extInfo:" + extInfo);
                return;
            }

            // The whole request is inside try/catch(Throwable), so any SDK failure is only logged
            // as a warning and never reaches the caller.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(context, ShareAppConfig.wxAppId);
            WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
            req.businessType = "nativeOpenAdCanvas";
            req.extInfo = extInfo;
            msgApi.sendReq(req);
        } catch (Throwable e) {
            PictorialLog.logWarn(TAG, "[startWxNativePage] error:", e.getMessage());
        }
    }

    @Override
    public void isFromV10(boolean isFromV10) {
        this.isFromV10 = isFromV10;
    }

    @Override
    public void setShowOperateWallpaper(boolean show) {
        mParams.isShowOperateWallpaper = show;
    }

    @Override
    public boolean isShowOperateWallpaper() {
        return mParams.isShowOperateWallpaper;
    }

    @Override
    public boolean existSharePlatform(final Context context) {
        return BaseShareHandler.isShareAppInstalled(context);
    }

    @Override
    public void setMockGridBgVisible(boolean visible) {
        mParams.mockGridBgVisible = visible;
    }

    @Override
    public void setWallpaperEnable(boolean enable) {
        mParams.isWallpaperEnable = enable;
    }

    @Override
    public void setBeforeLocalPicPath(String path) {
        mParams.beforeLocalPicPath = path;
    }

    @Override
    public void setFunAreaClickListener(FunAreaClickListener listener) {
        // Stored in a static field rather than in mParams, so the listener is not carried in the
        // Intent and is shared by every instance. The last call wins.
        ShareGridActivity.pendingShare = listener;
    }

    @Override
    public void pullUpWeChatApplet(Context context, String appletId, String path) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, ShareAppConfig.wxAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appletId;
        req.path = path;
        req.miniprogramType = 0;
        wxapi.sendReq(req);
    }

    @Override
    public int getOpenSdkVersion() {
        try {
            // Logs and returns a fixed value without querying the SDK. The catch branch returning
            // 0 cannot be reached by these two statements.
            PictorialLog.logInfo(TAG, "[getOpenSdkVersion]: version:" + 637928960);
            return 637928960;
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public int getWXAppSupportAPI(Context context) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, ShareAppConfig.wxAppId);
        try {
            // Any Throwable from the query yields 0, so a result of 0 can mean either that 0 was
            // reported or that the query failed.
            int version = iwxapi.getWXAppSupportAPI();
            PictorialLog.logInfo(TAG, "[getWXAppSupportAPI] version:" + version);
            return version;
        } catch (Throwable e) {
            return 0;
        }
    }

    @Override
    public void setIsFrom(String fromTpye) {
        mParams.isFrom = fromTpye;
    }

    @Override
    public void setContentType(ShareContentType type) {
        mParams.contentType = type;
    }

    @Override
    public void setShareUrl(String url) {
        mParams.shareUrl = url;
    }

    @Override
    public void setPicPath(String picPath) {
        mParams.picPath = picPath;
    }

    @Override
    public void setThumbnailPath(String thumbnailPath) {
        mParams.thumbnailPath = thumbnailPath;
    }

    @Override
    public void setPicUrl(String picUrl) {
        mParams.picUrl = picUrl;
    }

    @Override
    public void setPicId(String picId) {
        mParams.picId = picId;
    }

    @Override
    public void setTitle(String title) {
        mParams.title = title;
    }

    @Override
    public void setSummary(String summary) {
        mParams.summary = summary;
    }

    @Override
    public void setShareGridVisible(boolean visible) {
        mParams.shareVisible = visible;
    }

    @Override
    public void setFuncGridVisible(boolean visible) {
        mParams.funcVisible = visible;
    }

    @Override
    public void setUnlikeVisible(boolean visible) {
        mParams.unlikeVisible = visible;
    }

    @Override
    public void setDeleteVisible(boolean visible) {
        mParams.deleteVisible = visible;
    }

    @Override
    public void setSaveVisible(boolean visible) {
        mParams.saveVisible = visible;
    }

    @Override
    public void setSaveArrowVisible(boolean visible) {
        mParams.arrowVisible = visible;
    }

    @Override
    public void setReportVisible(boolean visible) {
        mParams.reportVisible = visible;
    }

    @Override
    public void setFeedbackVisible(boolean visible) {
        mParams.feedbackVisible = visible;
    }

    @Override
    public void setLoadDislikeData(boolean visible) {
        mParams.loadDisLikeData = visible;
    }

    @Override
    public void setCopyrightDes(String copyrightDesc) {
        mParams.copyrightDes = copyrightDesc;
    }

    @Override
    public void setIconType(String iconType) {
        mParams.iconType = iconType;
    }

    @Override
    public void setOnlyShowShare(boolean onlyShowShare) {
        mParams.onlyShowShare = onlyShowShare;
    }

    @Override
    public void setIsBackAndWallPaper(boolean isBackAndWallPaper) {
        mParams.isBackAndWallPaper = isBackAndWallPaper;
    }

    @Override
    public void setAppSource(String appSource) {
        mParams.appSource = appSource;
    }

    @Override
    public void setShareSource(String shareSource) {
        // Writes the same appSource field as setAppSource, so whichever of the two runs last
        // decides the value.
        mParams.appSource = shareSource;
    }

    @Override
    public void setStatData(String id, String source, String imageCategory, String label, int isCas, int picType, BasePictorialData basePictorialData) {
        mParams.contentId = id;
        mParams.source = source;
        mParams.imageCategory = imageCategory;
        mParams.label = label;
        mParams.cas = isCas;
        mParams.picType = picType;
        mParams.basePictorialData = basePictorialData;
    }

    @Override
    public void setClickTime(long time) {
        mParams.clickTime = time;
    }

    @Override
    public void setOptUpdate(boolean optUpdate) {
        mParams.optUpdate = optUpdate;
    }

    @Override
    public void saveEnable(boolean enable) {
        mParams.saveEnable = enable;
    }

    @Override
    public void show(Context hostAct, boolean needTip) {
        boolean isAppInstalled = BaseShareHandler.isShareAppInstalled(hostAct);

        // The tip is shown only when all three hold. For example, with no share app but
        // funcVisible true, the sheet still opens so the function area stays usable. With needTip
        // false, it opens regardless.
        if (!isAppInstalled && !mParams.funcVisible && needTip) {
            PictorialLog.logVerbose(TAG, "showShareTip share_no_app_error hostAct: " + hostAct);
            BaseShareHandler.showShareTip(R.string.share_no_app_error, mParams.appSource);
            return;
        }
        Intent intent = new Intent(hostAct, ShareGridActivity.class);
        // ShareGridActivity reads the request under the key "share_req_params_key".
        intent.putExtra("share_req_params_key", mParams);
        PictorialLog.logDebug(TAG, "[show] hostAct: " + hostAct);
        if (!(hostAct instanceof Activity)) {
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (isFromV10) {
            // The extra is added only when true, so the receiver sees it as absent rather than
            // false otherwise.
            intent.putExtra("isFromV10", true);
        }
        if (mParams != null) {
            if (TextUtils.isEmpty(mParams.appSource)) {
                // An empty or null source defaults to "sp". This value is logged below and tested
                // in the flag check.
                mParams.appSource = "sp";
            }
        PictorialLog.logDebug(TAG, mParams.toString());
        }
        PictorialLog.logDebug(TAG, "show appSource:%s,case:%s", mParams.appSource,mParams.cas);
        // setFlags replaces any flag added earlier rather than adding to it. It applies when cas
        // is 3 or the source is "app", as PictorialShareApi.share sets it.
        if (mParams.cas == 3 || "app".equals(mParams.appSource)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }

        // The immediate start happens only when the version controller reports the first
        // decoupling version and the SDK level is above 28. Every other case goes through
        // MainHandler.postDelayedOrRun with 350.
        if (VersionController.getInstance().isFirstDecouplingVersion() && Build.VERSION.SDK_INT > 28) {
            hostAct.startActivity(intent);
            // overridePendingTransition(0, 0) suppresses the enter/exit animation, and only an
            // Activity context can do this.
            if (hostAct instanceof Activity) {
                ((Activity) hostAct).overridePendingTransition(0, 0);
            }
        } else {
            PictorialLog.logDebug(TAG, "[show] not isFirstDecouplingVersion");
            MainHandler.postDelayedOrRun(() -> {
                hostAct.startActivity(intent);
                if (hostAct instanceof Activity) {
                    ((Activity) hostAct).overridePendingTransition(0, 0);
                }
            }, 350);
        }
    }

    @Override
    public boolean isShareGridActivity(Context hostAct) {
        // True only when the given context is itself the share sheet activity.
        boolean isShareGridActivity = hostAct instanceof ShareGridActivity;
        return isShareGridActivity;
    }

}
