/*
 * Shares an image or a web page to the Weibo app through the Weibo SDK. doShare first calls
 * isWeiboAppInstalled, which also stores a new IWBAPI in the static weiboApi field. shareImage and
 * shareWebpage then build SDK media objects and pass them to sendShareMessage, which uses that
 * stored API; handleShareResult uses it as well, for the result intent. Until an install check has
 * run, those methods have no API to use.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.heytap.pictorial.api.share.ShareContentType;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.share.R;
import com.heytap.pictorial.share.ShareReqParams;
import com.heytap.pictorial.utils.BrandUtils;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MediaObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.io.File;

public class WeiboShareHandler extends BaseShareHandler {
    public static IWBAPI weiboApi;

    public static boolean isWeiboAppInstalled(Context context) {
        try {
            String brand = BrandUtils.brand;
            // Creates a fresh API object from the application context on every check and keeps it
            // in weiboApi; any exception is reported as "not installed".
            weiboApi = WBAPIFactory.createWBAPI(context.getApplicationContext());
            return weiboApi.isWBAppInstalled();
        } catch (Exception e) {
            return false;
        }
    }

    public WeiboShareHandler(Activity activity, ShareReqParams reqParams) {
        super(activity, reqParams);
    }

    @Override
    public boolean isImageContent(ShareContentType contentType) {
        switch (contentType) {
            case SHARE_ONLY_IMAGE:
            case SHARE_VIDEO_PAGE:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void doShare() {
        // Without the app, the hosting activity is finished and a tip is shown. Content types
        // other than the two cases below do nothing.
        if (!isWeiboAppInstalled(appContext)) {
            Activity a = activityRef.get();
            if (a != null) {
                a.finish();
            }
            showShareTip(R.string.share_no_app_error, reqParams.appSource);
            return;
        }

        switch (contentType) {
            case SHARE_ONLY_IMAGE:
                PictorialLog.logInfo("WeiboShareHandler", "weibo share image");
                shareImage();
                break;
            case SHARE_VIDEO_PAGE:
                PictorialLog.logInfo("WeiboShareHandler", "weibo share video page");
                shareWebpage();
                break;
        }
    }

    @Override
    public String getTargetPackage() {
        return null;
    }

    private void shareImage() {
        ImageObject imageObject = new ImageObject();
        if (!TextUtils.isEmpty(reqParams.picPath)) {
            byte[] thumbBytes = buildThumbnail(reqParams.picPath, 2097152, reqParams.copyrightDes, false);
            String localPath = saveTempImage(thumbBytes, reqParams.picPath);
            PictorialLog.logInfo("WeiboShareHandler", "localPath:" + localPath);
            if (!TextUtils.isEmpty(localPath)) {
                imageObject.imagePath = localPath;
                PictorialLog.logInfo("WeiboShareHandler", "tencent  share localUrl:" + reqParams.picPath);
                PictorialLog.logInfo("WeiboShareHandler", "tencent  share localPath:" + localPath);
            }
        } else {
            // Without a local path, the remote picUrl is used as the image path.
            imageObject.imagePath = reqParams.picUrl;
        }
        // picUrl is the localPath argument when picPath is empty, so sendShareMessage sets
        // message.imageObject in both cases.
        sendShareMessage(TextUtils.isEmpty(reqParams.picPath) ? reqParams.picUrl : reqParams.picPath, null, imageObject);
    }

    public final ImageObject buildImageObject(String localPath, byte[] thumbnailBytes) {
        ImageObject imageObject = new ImageObject();
        // Prefers an existing local file and falls back to the raw thumbnail bytes; when both are
        // missing, it returns an object with neither.
        if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
            imageObject.imagePath = localPath;
        } else if (thumbnailBytes != null && thumbnailBytes.length > 0) {
            imageObject.imageData = thumbnailBytes;
        }
        return imageObject;
    }

    public final void sendShareMessage(String localPath, byte[] thumbnailBytes, MediaObject mediaObject) {
        try {
            Activity a = activityRef.get();
            // Returns quietly if the activity has already been collected, so nothing is shared.
            if (a == null) {
                return;
            }

            WeiboMultiMessage message = new WeiboMultiMessage();
            // The image part is set only when the path is non-empty. An ImageObject passed in is
            // reused; other media get one built from the path or the bytes.
            if (!TextUtils.isEmpty(localPath)) {
                if (mediaObject instanceof ImageObject) {
                    PictorialLog.logInfo("WeiboShareHandler", "shareImpl-imageobject");
                    message.imageObject = (ImageObject) mediaObject;
                } else {
                    message.imageObject = buildImageObject(localPath, thumbnailBytes);
                }
            }
            // The media object is always attached, so an image share carries the same ImageObject
            // as both its image and its media.
            message.mediaObject = mediaObject;
            weiboApi.shareMessage(a, message, false);

        } catch (Throwable e) {
            // Any failure here, including a missing API object, is only logged.
            PictorialLog.logWarn("WeiboShareHandler", "weibo checkEnvironment exception: %s", e.getMessage());
        }
    }

    public final void shareWebpage() {
        String localPath = null;
        byte[] thumbnailBytes = null;
        MediaObject wbMediaObject = new WebpageObject();

        String title = reqParams.title;
        if (TextUtils.isEmpty(title)) {
            title = BaseApplication.getApplication().getResources().getString(R.string.share_default_title);
        }
        ((WebpageObject) wbMediaObject).title = title;
        if (!TextUtils.isEmpty(reqParams.thumbnailPath)) {
            PictorialLog.logInfo("WeiboShareHandler", "weibo thumbnail path:" + reqParams.thumbnailPath + " isR:" + this.isScopedStorage());
            // Under scoped storage, 229376 instead of 32768 is passed as the size argument for the
            // thumbnail bytes.
            if (this.isScopedStorage()) {
                thumbnailBytes = buildThumbnail(reqParams.thumbnailPath, 229376, null, false);
            } else {
                thumbnailBytes = buildThumbnail(reqParams.thumbnailPath, 32768, null, false);
            }
            localPath = resolveThumbnailPath(thumbnailBytes, reqParams.thumbnailPath);
            // thumbData is set only for non-empty bytes; the local path from resolveThumbnailPath
            // is passed on separately to become the message image.
            if (thumbnailBytes != null && thumbnailBytes.length > 0) {
                PictorialLog.logInfo("WeiboShareHandler", "weibo thumbnail data length:" + thumbnailBytes.length);
                ((WebpageObject) wbMediaObject).thumbData = thumbnailBytes;
            }
        }
        ((WebpageObject) wbMediaObject).actionUrl = reqParams.shareUrl;
        PictorialLog.logInfo("WeiboShareHandler", "[shareVideo] shareUrl: " + reqParams.shareUrl);
        // Passing null bytes means buildImageObject can only use the path, so the image part stays
        // empty if that file does not exist.
        sendShareMessage(localPath, null, wbMediaObject);
    }
    public  void handleShareResult(Intent intent, WbShareCallback callback){
        IWBAPI api = weiboApi;
        // Does nothing when no install check has created weiboApi yet.
        if (api != null){
            api.doResultIntent(intent, callback);
        }

    }
}
