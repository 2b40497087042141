/*
 * Shares to QQ Zone through the QQ SDK, with two routes chosen by content type in doShare. Video
 * pages become a webpage bundle sent with shareToQzone, while plain images become an image bundle
 * with cflag 1 sent through shareToQQ. As in the QQ friend handler, a missing QQ app finishes the
 * activity and shows a tip, and the SDK is flagged permission-granted before shareToQzoneOrQQ
 * creates an instance. The listener finishes the share activity on cancel, success and error;
 * completion also adds a success tip and platform-3 stats. The catch block turns any Throwable
 * into an error tip.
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

import java.util.ArrayList;

/**
 * desc   : qq空间分享
 */
public class QZoneShareHandler extends BaseShareHandler {
    public QZoneShareHandler(Activity mShareActivity, ShareReqParams packageName) {
        super(mShareActivity, packageName);
    }

    /**
     * One flag picks both the bundle builder and the SDK method, keeping them paired:
     * createImageBundle goes with shareToQQ, and createWebpageBundle with shareToQzone.
     */
    private void shareToQzoneOrQQ(boolean isRequestTypeImage) {
        try {
            // 创建qq接口
            Tencent mTencent = Tencent.createInstance(ShareAppConfig.qqAppId, appContext);
            // A null instance sends nothing and leaves the activity open without a tip.
            if (null != mTencent) {
                // qq参数
                Bundle params2 = isRequestTypeImage ? createImageBundle() : createWebpageBundle();
                // qq 结果监听
                IUiListener uiListener = new IUiListener() {
                    @Override
                    public void onCancel() {
                        PictorialLog.logInfo("QZoneShareHandler", "tencent qzone share cancel");

                        // finish 掉
                        Activity activity = activityRef.get();
                        if (null != activity) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onComplete(Object object) {
                        // Stats use platform code 3 even when the image route went out through
                        // shareToQQ.
                        PictorialLog.logInfo("QZoneShareHandler", "tencent qzone share complete");

                        // finish 掉
                        Activity activity = activityRef.get();
                        if (null != activity) {
                            activity.finish();
                        }

                        // 分享成功 toast 提示;
                        showShareTip(R.string.share_success_tip, reqParams.appSource);

                        // 统计 参数 platform=3,qq空间;
                        ShareStats.statShareReturn(reqParams, 3);
                    }

                    @Override
                    public void onError(UiError uiError) {
                        // Unlike the friend handler, the error log here includes the UiError code,
                        // message and detail.
                        PictorialLog.logVerbose("QZoneShareHandler", "tencent qzone share error:" + uiError.errorCode
                                + uiError.errorMessage + ", errorDetai: " + uiError.errorDetail);
                        Activity activity = activityRef.get();
                        if (null != activity) {
                            activity.finish();
                        }
                        showShareTip(R.string.share_error, reqParams.appSource);
                    }

                    @Override
                    public void onWarning(int i) {
                        // Warnings are only logged, and the activity is left open.
                        PictorialLog.logInfo("QZoneShareHandler", "tencent qzone onWarning " + i);
                    }
                };
                Activity activity = activityRef.get();
                PictorialLog.logInfo("QZoneShareHandler", "[shareImageOrWebpage] isImage: "
                    + isRequestTypeImage);
                // If the activity is already gone, neither SDK call is made.
                if (null != activity) {
                    if (isRequestTypeImage) {
                        // 纯图分享走的qq好友
                        mTencent.shareToQQ(activity, params2, uiListener);
                    } else {
                        mTencent.shareToQzone(activity, params2, uiListener);
                    }
                }
            }
        } catch (Throwable e) {
            // A Throwable from bundle building or from either SDK call lands here and ends in
            // finish plus the error tip.
            PictorialLog.logVerbose("QZoneShareHandler", "[shareImageOrWebpage] error:" + e.getMessage());
            e.printStackTrace();
            Activity activity = activityRef.get();
            if (null != activity) {
                activity.finish();
            }
            showShareTip(R.string.share_error, reqParams.appSource);
        }
    }

    @Override
    public String getTargetPackage() {
        return "com.tencent.mobileqq";
    }

    @Override
    public void doShare() {
        // Same guard as the friend handler: a missing QQ app finishes the activity before the tip
        // and skips the SDK entirely.
        if (isTargetAppMissing()) {
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
            showShareTip(R.string.share_no_app_error, reqParams.appSource);
            return;
        }

        /*平台特殊处理*/
        Tencent.setIsPermissionGranted(true);

        // 分享内容类型
        switch (contentType) {
            // 分享视频页
            case SHARE_VIDEO_PAGE:
                // Content types other than these two do nothing and leave the activity open.
                PictorialLog.logInfo("QZoneShareHandler", "qq zone share video page");
                shareToQzoneOrQQ(false);
                break;
            case SHARE_ONLY_IMAGE:
                PictorialLog.logInfo("QZoneShareHandler", "qq  zone share image");
                shareToQzoneOrQQ(true);
                break;
            default:
                break;
        }
    }

    // 纯图分享参数
    public final Bundle createImageBundle() {
        // The image bundle carries no title, summary or targetUrl: only the image keys, appName,
        // cflag 1 and req_type 5.
        ShareReqParams params = reqParams;
        Bundle params2 = new Bundle();
        final int QQ_SHARE_TO_QZONE = 0x01;
        params2.putInt("cflag", QQ_SHARE_TO_QZONE);

        PictorialLog.logDebug("QZoneShareHandler", "[createQQShareBundle] picPath: " + params.picPath);
        if (!TextUtils.isEmpty(params.picPath)) {
            byte[] imageData = buildThumbnail(reqParams.picPath, 2097152,
                    reqParams.copyrightDes, false);
            String path = saveTempImage(imageData, reqParams.picPath);
            if (!TextUtils.isEmpty(path)) {
                params2.putString("imageLocalUrl", path);
                PictorialLog.logDebug("QZoneShareHandler", "[createQQShareBundle] tencent  share localUrl:"
                        + params.picPath);
                PictorialLog.logDebug("QZoneShareHandler", "[createQQShareBundle] tencent  share localPath:" +
                        path);
            } else {
                PictorialLog.logDebug("QZoneShareHandler", "[createQQShareBundle] locaPath is null");
            }
        }

        PictorialLog.logDebug("QZoneShareHandler", "[createQQShareBundle] picUrl: " + params.picUrl);
        // picUrl is added independently of the local path, so both image keys may be present.
        if (!TextUtils.isEmpty(params.picUrl)) {
            params2.putString("imageUrl", params.picUrl);
            PictorialLog.logDebug("QZoneShareHandler", "tencent  share remoteUrl:" + params.picUrl);
        }

        // APP名字
        if (!TextUtils.isEmpty(packageKey)) {
            params2.putString("appName", packageKey);
        }

        params2.putInt("req_type", 5);
        return params2;
    }

    // 网页分享参数
    public final Bundle createWebpageBundle() {
        // The local reqParams shadows the field but refers to the same object. Limits here are
        // larger than on the friend route: 200 for the title and 600 for the summary.
        Bundle params = new Bundle();
        ShareReqParams reqParams = this.reqParams;

        String title = reqParams.title;
        // An empty title falls back to the default string resource, and the check below still
        // guards against an empty resource.
        if (TextUtils.isEmpty(title)) {
            title = BaseApplication.getApplication().getResources().getString(R.string.share_default_title);
        }
        //分享的标题，最长200个字符。
        if (!TextUtils.isEmpty(title)) {
            params.putString("title", truncate(title, 200));
            PictorialLog.logDebug("QZoneShareHandler", "tencent  share title:" + truncate(title,
                    200));
        }
        // 分享的跳转url
        if (!TextUtils.isEmpty(reqParams.shareUrl)) {
            // An empty shareUrl only logs an error; the bundle is still built and sent without
            // targetUrl.
            params.putString("targetUrl", reqParams.shareUrl);
            PictorialLog.logDebug("QZoneShareHandler", "tencent  share targetUrl:" + reqParams.shareUrl);
        } else {
            PictorialLog.logError("QZoneShareHandler", "tencent  share targetUrl, url is empty");
        }
        // 分享的摘要描述, 最长600个字。
        String desc = reqParams.summary;
        if (!TextUtils.isEmpty(desc)) {
            params.putString("summary", truncate(desc, 600));
            PictorialLog.logDebug("QZoneShareHandler", "tencent  share summary:" + truncate(desc, 600));
        }

        // APP名字
        params.putString("appName", packageKey);

        //分享的图片, 以ArrayList<String>的类型传入
        ArrayList<String> imageUrls = new ArrayList<String>();
        // appName above is put even when packageKey is empty or null, unlike in the image bundle.
        String thumbnailUrl = reqParams.thumbnailPath;
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            byte[] imageData = buildThumbnail(thumbnailUrl, 2097152,
                    null, false);

            thumbnailUrl = resolveThumbnailPath(imageData, thumbnailUrl);

            imageUrls.add(thumbnailUrl);
            PictorialLog.logDebug("QZoneShareHandler", "tencent  share remoteUrl:" + thumbnailUrl);
        }
        // imageUrl is always an ArrayList here, empty when there is no thumbnail. The image bundle
        // uses a single string under the same key.
        params.putStringArrayList("imageUrl", imageUrls);
        // req_type 1 marks this as the webpage request, against 5 in createImageBundle.
        params.putInt("req_type", 1);
        return params;
    }
}
