/*
 * Sends pictorial content to WeChat, either to a chat or to the timeline, depending on the
 * constructor flag. doShare routes video pages to shareWebpage. It routes plain images either to
 * shareImage or to shareImageToWechatApp, with VersionController choosing between them.
 * shareWebpage and shareImage go through sendMessage and the WeChat SDK, while
 * shareImageToWechatApp launches a WeChat screen with an explicit send intent. sendMessage checks
 * that WeChat is installed and sends the request; on success it waits for a LiveEventBus event on
 * the share activity to record stats and finish. Unlike the QQ handlers, doShare does no
 * target-app check up front.
 */
package app.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.ralraren.VersionController;

import com.heytap.pictorial.api.share.ShareContentType;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.share.R;
import com.heytap.pictorial.share.ShareReqParams;
import com.heytap.pictorial.share.ShareStats;
import com.heytap.pictorial.share.core.ShareAppConfig;
import com.heytap.pictorial.share.core.ShareUtil;
import com.heytap.pictorial.utils.BitmapUtils;
import com.heytap.pictorial.wxapi.WXEntryActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * desc   : 微信好友与微信朋友圈
 */
public class WechatShareHandler extends BaseShareHandler {
    /**
     * Read again in the success observer to pick the stats platform code: 2 for the timeline, 1
     * for a chat.
     */
    public boolean timeline;
    /**
     * Fixed in the constructor from timeline. Later writes to timeline change the stats code but
     * not where the message is sent.
     */
    public final int scene;

    public WechatShareHandler(Activity activity, ShareReqParams packageName, boolean timeline) {
        super(activity, packageName);
        this.timeline = timeline;
        scene = this.timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
    }

    /**
     * 微信当前版本是否支持Api调用
     */
    public boolean isWechatApiSupported() {
        // A fresh IWXAPI is created per call, and the API level reported by the installed WeChat
        // is compared against a fixed minimum.
        IWXAPI api = WXAPIFactory.createWXAPI(appContext, ShareAppConfig.wxAppId, false);
        int wxAppSupportApiVersion = api.getWXAppSupportAPI();
        return wxAppSupportApiVersion >= 0x27000D00;
    }

    /**
     * Builds a WXImageObject from the local picture when there is one, otherwise from picUrl, and
     * sends it without a thumbnail.
     */
    public final void shareImage() {
        WXImageObject imgObj = null;
        if (!TextUtils.isEmpty(reqParams.picPath)) {
            byte[] imageData = buildThumbnail(reqParams.picPath, 2097152,
                    reqParams.copyrightDes, false);
            String path = saveTempImage(imageData, reqParams.picPath);
            String validFilePath = path;
            // Under scoped storage with a new enough WeChat, the temp file is exposed as a content
            // URI and read access is granted to the WeChat package, so imagePath becomes the URI
            // string. If appContext is null, the raw path is kept.
            if (isScopedStorage() && isWechatApiSupported()) {
                if (appContext != null) {
                    Uri uri = ShareUtil.makeUriWithPermission(appContext, path);
                    appContext.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    validFilePath = uri.toString();
                }
            }
            if (!TextUtils.isEmpty(validFilePath)) {
                Bitmap bitmap = null;
                // Bitmap decoding needs the live activity; if the activity is gone or decoding
                // returns null, the object carries only imagePath.
                if (activityRef != null && activityRef.get() != null) {
                    bitmap = BitmapUtils.decodeBitmapFromPath(activityRef.get(), validFilePath, null);
                }
                if (bitmap == null) {
                    imgObj = new WXImageObject();
                } else {
                    imgObj = new WXImageObject(bitmap);
                }

                imgObj.imagePath = validFilePath;
                PictorialLog.logInfo("WechatShareHandler", "tencent  share localUrl:" + reqParams.picPath);
                PictorialLog.logInfo("WechatShareHandler", "tencent  share localPath:" + validFilePath);
            }
            // Reached when the saved path was empty: an object with an empty imagePath is sent
            // rather than null.
            if (imgObj == null) {
                imgObj = new WXImageObject();
                imgObj.imagePath = "";
            }
        } else {
            // With no local picture, imagePath is set to the remote picUrl, which may itself be
            // null or empty.
            imgObj = new WXImageObject();
            imgObj.imagePath = reqParams.picUrl;
        }

        PictorialLog.logInfo("WechatShareHandler", "image path: " + imgObj.imagePath);
        // The existence check only feeds a log line and does not change what is sent.
        if (!TextUtils.isEmpty(imgObj.imagePath)) {
            File file = new File(imgObj.imagePath);
            boolean exists = file.exists();
            PictorialLog.logInfo("WechatShareHandler", "image is exit: " + exists);
        }
        String title = reqParams.title;
        if (TextUtils.isEmpty(title)) {
            title = BaseApplication.getApplication().getResources().getString(R.string.share_default_title);
        }
        // 用WXImageObject对象初始化一个WXMediaMessage对象
        sendMessage(title, reqParams.summary, null, imgObj);
    }

    /**
     * Every SDK route ends here. If the API object is null or WeChat is not installed, the
     * activity is finished and the no-app tip is shown.
     */
    public final void sendMessage(String title, String description, byte[] thumb, WXMediaMessage.IMediaObject
            mediaObject) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(appContext, ShareAppConfig.wxAppId, false);
        if (null != api && api.isWXAppInstalled()) {
            //将应用的appId注册到微信
            api.registerApp(ShareAppConfig.wxAppId);
            // The title and description pass through truncate with limits of 512 and 1024;
            // thumbData is set only when non-null.
            WXMediaMessage msg = new WXMediaMessage(mediaObject);
            msg.title = truncate(title, 512);
            msg.description = truncate(description, 1024);
            if (thumb != null) {
                msg.thumbData = thumb;
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId(packageKey);
            req.message = msg;
            req.scene = scene;

            //调用api接口发送数据到微信
            boolean sendRet = api.sendReq(req);
            // A rejected sendReq finishes the activity silently, with no tip and no stats.
            if (!sendRet) {
                Activity sharedActivity = activityRef.get();
                if (null != sharedActivity) {
                    sharedActivity.finish();
                }
            } else {
                Activity sharedActivity = activityRef.get();
                if (null != sharedActivity) {
                    // The cast requires the share activity to implement LifecycleOwner, otherwise
                    // a ClassCastException is thrown. The observer is bound to the activity's
                    // lifecycle and finishes it whether the event reports success or not; stats
                    // are recorded only on true.
                    LiveEventBus.get("EVENT_WECHAT_SHARE_SUCCESS", Boolean.class).observe((LifecycleOwner) sharedActivity, new
                            Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean shareSuccess) {
                                    if (shareSuccess) {
                                        ShareStats.statShareReturn(reqParams, timeline ? 2 :
                                                1);
                                    }
                                    sharedActivity.finish();
                                }
                            });
                }
                new WXEntryActivity();
            }
        } else {
            Activity sharedActivity = activityRef.get();
            if (null != sharedActivity) {
                sharedActivity.finish();
            }
            showShareTip(R.string.share_no_app_error, reqParams.appSource);
        }
    }

    /**
     * Sends shareUrl as a webpage with an optional thumbnail; an empty shareUrl is still sent as
     * is.
     */
    public final void shareWebpage() {
        WXWebpageObject webpage = new WXWebpageObject();
        PictorialLog.logInfo("WechatShareHandler", "[shareVideoPage] shareUrl: " + reqParams.shareUrl);
        webpage.webpageUrl = reqParams.shareUrl;
        byte[] thumbData = null;
        if (!TextUtils.isEmpty(reqParams.thumbnailPath)) {
            PictorialLog.logInfo("WechatShareHandler", "thumbnail path:" + reqParams.thumbnailPath);
            // The thumbnail is built with a much smaller limit argument (32768, against 2097152
            // for full pictures) and the last flag set to true. If it comes back null, no
            // thumbData is attached.
            thumbData = buildThumbnail(reqParams.thumbnailPath, 32768, null, true);
            if (null != thumbData && thumbData.length > 0) {
                PictorialLog.logInfo("WechatShareHandler", "thumbnail data length:" + thumbData.length);
            }
        }
        String title = reqParams.title;
        if (TextUtils.isEmpty(title)) {
            title = BaseApplication.getApplication().getResources().getString(R.string.share_default_title);
        }
        sendMessage(title, reqParams.summary, thumbData, webpage);
    }

    @Override
    public String getTargetPackage() {
        // Returns null rather than a package name; WeChat's presence is instead tested by
        // isWXAppInstalled in sendMessage.
        return null;
    }

    @Override
    public boolean isImageContent(ShareContentType contentType) {
        // Both image-only and video-page content count as image content here; every other type
        // returns false.
        boolean result = false;

        switch (contentType) {
            case SHARE_ONLY_IMAGE:
            case SHARE_VIDEO_PAGE:
                result = true;
                break;
            default:
                result = false;
                break;
        }

        return result;
    }

    @Override
    public void doShare() {
        // Content types other than these two do nothing and leave the activity open.
        switch (contentType) {
            case SHARE_VIDEO_PAGE:
                PictorialLog.logInfo("WechatShareHandler", "wechat share video page");
                shareWebpage();
                break;
            case SHARE_ONLY_IMAGE:
                PictorialLog.logInfo("WechatShareHandler", "wetchat share image");
                // VersionController chooses between the SDK route in shareImage and launching
                // WeChat directly with an intent.
                if (VersionController.getInstance().isFirstDecouplingVersion()) {
                    shareImage();
                } else {

                    // On the intent path, nothing is sent and the activity is not finished if
                    // picPath is empty, the save returns an empty path or the activity is gone.
                    if (!TextUtils.isEmpty(reqParams.picPath)) {
                        byte[] imageData = buildThumbnail(reqParams.picPath,
                                2097152, reqParams.copyrightDes, false);
                        String validFilePath = saveTempImage(imageData, reqParams.picPath);
                        if (!TextUtils.isEmpty(validFilePath)) {
                            PictorialLog.logInfo("WechatShareHandler", "tencent  share localPath:" +
                                    validFilePath);
                            Activity mShareActivity = activityRef.get();
                            if (null != mShareActivity) {
                                shareImageToWechatApp(mShareActivity, validFilePath, timeline);
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Targets WeChat's timeline or chat image screen by explicit component and passes the file as
     * a content URI in EXTRA_STREAM. startActivity throws ActivityNotFoundException if that
     * component cannot be resolved, and nothing here catches it.
     */
    public void shareImageToWechatApp(Activity mShareActivity, String imagePath, boolean timeline) {
        Intent intent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm",
                timeline ?
                        "com.tencent.mm.ui.tools.ShareToTimeLineUI" : "com.tencent.mm.ui.tools.ShareImgUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");

        //驱动系统分享
        Uri uri = ShareUtil.makeUriWithPermission(mShareActivity, imagePath);

        PictorialLog.logInfo("WechatShareHandler", "shareWechatFriend uri =" + uri);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // setFlags replaces any earlier flags with this single combined value.
        intent.setFlags(453509120);
        mShareActivity.startActivity(intent);
        // The share activity is finished right after the launch, unless it is already finishing.
        if (!mShareActivity.isFinishing()) {
            PictorialLog.logInfo("WechatShareHandler", "shareWechatFriend finish");
            mShareActivity.finish();
        }
    }

    /**
     * A null packageKey becomes an empty prefix, so the id never starts with the text null.
     * Example: packageKey app at 12345 ms gives app12345; two calls in the same millisecond give
     * the same id.
     */
    public final String buildTransactionId(String packageKey) {
        String key = packageKey == null ? "" : packageKey;
        return key + System.currentTimeMillis();
    }
}
