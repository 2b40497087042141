/*
 * Shares pictorial content to a QQ friend through the Tencent QQ SDK. doShare first checks for the
 * QQ app, finishing the share activity and showing a tip when it is absent, then picks a link or
 * image request by content type. doShareToQQ builds the request Bundle with createShareBundle,
 * hands it to Tencent.shareToQQ, and reacts to the listener callbacks by finishing the activity,
 * showing tips and recording stats. The share activity is only reached through activityRef, so
 * every use checks it for null first.
 */
package app.share;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.share.R;
import com.heytap.pictorial.share.ShareReqParams;
import com.heytap.pictorial.share.ShareStats;
import com.heytap.pictorial.share.core.ShareAppConfig;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * desc   : qq好友分享
 */
public class QFriendShareHandler extends BaseShareHandler {
    public QFriendShareHandler(Activity shareActivity, ShareReqParams packageName) {
        super(shareActivity, packageName);
    }

    @Override
    public String getTargetPackage() {
        // The QQ package name reported to the base class; QZoneShareHandler returns the same
        // value, since both routes go through the QQ app.
        return "com.tencent.mobileqq";
    }

    @Override
    public void doShare() {
        // When QQ is absent, the activity is finished before the tip is shown and the Tencent SDK
        // is never touched. Otherwise the SDK is flagged as permission-granted before doShareToQQ
        // creates any instance.
        if (isTargetAppMissing()) {
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
            showShareTip(R.string.share_no_app_error, reqParams.appSource);
            return;
        }

        // 平台特殊处理
        Tencent.setIsPermissionGranted(true);

        // 分享内容类型
        switch (contentType) {
            // 分享视频页
            case SHARE_VIDEO_PAGE:
                // Video pages go out as a link request (req_type 1) and plain images as an image
                // request (req_type 5). Any other content type falls to default and does nothing,
                // leaving the activity open.
                PictorialLog.logInfo("QFriendShareHandler", "qq share video page");
                doShareToQQ(false);
                break;
            case SHARE_ONLY_IMAGE:
                PictorialLog.logInfo("QFriendShareHandler", "qq share image");
                doShareToQQ(true);
                break;
            default:
                break;
        }
    }

    /**
     * 创建分享参数Bundle
     */
    public final Bundle createShareBundle(boolean isRequestTypeImage) {
        // Builds the shareToQQ Bundle from reqParams. A later putString replaces an earlier one
        // under the same key, so the order of the picture and thumbnail blocks decides which image
        // QQ receives.
        ShareReqParams params = reqParams;
        String title = params.title;
        // An empty title falls back to the default string resource; the isEmpty check below still
        // guards against that resource being empty.
        if (TextUtils.isEmpty(title)) {
            title = BaseApplication.getApplication().getResources().getString(R.string.share_default_title);
        }
        Bundle params2 = new Bundle();

        //分享的标题，最长30个字符。
        if (!TextUtils.isEmpty(title)) {
            // The title passes through truncate with a limit of 30, and the same call is repeated
            // for the log line.
            params2.putString("title", truncate(title, 30));
            PictorialLog.logDebug("QFriendShareHandler", "tencent  share title:" + truncate(title, 30));
        }

        // 分享的跳转url
        if (!TextUtils.isEmpty(params.shareUrl)) {
            params2.putString("targetUrl", params.shareUrl);
            PictorialLog.logDebug("QFriendShareHandler", "tencent  share targetUrl:" + params.shareUrl);
        }

        // 分享的摘要描述, 最长40个字。
        String summary = params.summary;
        // The summary has no fallback, so an empty summary leaves the key out entirely; its
        // truncate limit is 40.
        if (!TextUtils.isEmpty(summary)) {
            params2.putString("summary", truncate(summary,
                    40));
            PictorialLog.logDebug("QFriendShareHandler", "tencent  share summary:" + truncate
                    (summary, 40));
        }

        if (!TextUtils.isEmpty(params.picPath)) {
            byte[] imageData = buildThumbnail(reqParams.picPath, 2097152,
                    reqParams.copyrightDes, false);
            String path = saveTempImage(imageData, reqParams.picPath);
            if (!TextUtils.isEmpty(path)) {
                params2.putString("imageLocalUrl", path);
                PictorialLog.logInfo("QFriendShareHandler", "tencent  share localUrl:" + params.picPath);
                PictorialLog.logInfo("QFriendShareHandler", "tencent  share localPath:" + path);
            }
        }

        // A remote picUrl is added alongside any local image rather than replacing it.
        if (!TextUtils.isEmpty(params.picUrl)) {
            params2.putString("imageUrl", params.picUrl);
            PictorialLog.logInfo("QFriendShareHandler", "tencent  share remoteUrl:" + params.picUrl);
        }

        // For link requests only, the thumbnail overrides the picture: under scoped storage it
        // replaces imageLocalUrl, otherwise imageUrl. Example: a video page with both picUrl and
        // thumbnailPath on non-scoped storage ends with imageUrl holding the resolved thumbnail
        // path, not picUrl.
        if (!isRequestTypeImage && !TextUtils.isEmpty(params.thumbnailPath)) {

            byte[] imageData = buildThumbnail(params.thumbnailPath, 2097152,
                    null, false);

            String thumbnailImageUrl = resolveThumbnailPath(imageData, params.thumbnailPath);

            if (isScopedStorage()) {
                params2.putString("imageLocalUrl", thumbnailImageUrl);
            } else {
                params2.putString("imageUrl", thumbnailImageUrl);
            }

            PictorialLog.logInfo("QFriendShareHandler", "tencent  share thumbnail path:" + thumbnailImageUrl);
        }

        // APP名字
        if (!TextUtils.isEmpty(packageKey)) {
            params2.putString("appName", packageKey);
        }

        params2.putInt("req_type", isRequestTypeImage ? 5 : 1);

        final int QQ_SHARE_TO_QQ = 0x00;
        // cflag is 0 here, whereas QZoneShareHandler puts 1 for its image requests sent through
        // the same shareToQQ call.
        params2.putInt("cflag", QQ_SHARE_TO_QQ);
        return params2;
    }

    /**
     * The whole request runs inside one try, so failures from bundle building, image processing or
     * the SDK call are all caught below and turned into an error tip.
     */
    public final void doShareToQQ(boolean isRequestTypeImage) {
        try {
            // 创建qq接口
            Tencent mTencent = Tencent.createInstance(ShareAppConfig.qqAppId, appContext);
            // If createInstance yields null, nothing is sent and the activity stays open with no
            // tip.
            if (null != mTencent) {
                // qq参数
                Bundle params2 = createShareBundle(isRequestTypeImage);
                // qq 结果监听
                IUiListener uiListener = new IUiListener() {
                    @Override
                    public void onCancel() {
                        // Cancel only finishes the activity: no tip and no stats.
                        PictorialLog.logInfo("QFriendShareHandler", "[shareImageOrWebpage] tencent  share cancel");
                        // finish 掉
                        Activity sharedActivity = activityRef.get();
                        if (null != sharedActivity) {
                            sharedActivity.finish();
                        }
                    }

                    @Override
                    public void onComplete(Object object) {
                        // Completion is the only callback that records stats, with platform code
                        // 4.
                        PictorialLog.logInfo("QFriendShareHandler", "[shareImageOrWebpage] tencent  share complete");

                        // finish 掉
                        Activity sharedActivity = activityRef.get();
                        if (null != sharedActivity) {
                            sharedActivity.finish();
                        }

                        // 分享成功 toast 提示;
                        showShareTip(R.string.share_success_tip, reqParams.appSource);

                        // 统计 参数 platform=4,qq好友;
                        ShareStats.statShareReturn(reqParams, 4);
                    }

                    @Override
                    public void onError(UiError uiError) {
                        // Errors finish the activity and show the generic error tip; the UiError
                        // details are not logged here.
                        PictorialLog.logVerbose("QFriendShareHandler", "[shareImageOrWebpage] tencent  share error");
                        Activity sharedActivity = activityRef.get();
                        if (null != sharedActivity) {
                            sharedActivity.finish();
                        }
                        showShareTip(R.string.share_error, reqParams.appSource);
                    }

                    @Override
                    public void onWarning(int i) {
                        // Warnings are only logged, and the activity stays open.
                        PictorialLog.logError("QFriendShareHandler", "[shareImageOrWebpage] tencent  onWarning " + i);
                    }
                };
                Activity activity = activityRef.get();
                // If the activity is already gone, no request is made, yet the finish log below
                // still runs.
                if (null != activity) {
                    mTencent.shareToQQ(activity, params2, uiListener);
                }

                PictorialLog.logInfo("QFriendShareHandler", "[shareImageOrWebpage] qq share finish share");
            }
        } catch (Throwable e) {
            // Catching Throwable means even Errors raised during bundle building end in finish
            // plus an error tip rather than propagating.
            PictorialLog.logVerbose("QFriendShareHandler", "[shareImageOrWebpage] qq share error:" + e.getMessage());
            e.printStackTrace();
            Activity activity = activityRef.get();
            if (null != activity) {
                activity.finish();
            }
            showShareTip(R.string.share_error, reqParams.appSource);
        }
    }
}
