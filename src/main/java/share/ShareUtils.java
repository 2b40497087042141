/*
 * Builds and shares a picture card. share() reuses a cached JPEG for the id if one exists;
 * otherwise it inflates an invisible share layout into the activity, fills in its texts, requests
 * a short URL to draw as a QR code, and loads the picture with Glide. ShareImageTarget then sets
 * the picture, opens the share dialog and, after a delay, renders the layout's scroll view and
 * saves it to filePath. ugcDir, fileName, filePath and the QR view reference are singleton state
 * that share() sets and later steps read, so a second share started before the first finishes
 * overwrites them.
 */
package share;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.heytap.mvvm.network.consts.PictorialConstant;
import com.heytap.pictorial.api.call.IQrCodeService;
import com.heytap.pictorial.api.call.IShortDetailUrlService;
import com.heytap.pictorial.api.share.ShareContentType;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.share.PictorialShareApi;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import schedulers.MainThreadSchedulers;

import scheduling.SchedulerProvider;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

import syrotro.util.LogUtil2;
import syrotro.util.ToastHelper;

public class ShareUtils {

    /**
     * Created lazily by getInstance; because that method is synchronized, only one instance is
     * ever created.
     */
    public static ShareUtils instance;
    public String ugcDir;
    public String fileName;
    public String filePath;
    public String tag = "shareUtils";
    /**
     * Weak, so the QR view of a removed share layout can still be collected; a null or cleared
     * reference makes setQrCodeImage skip its work.
     */
    public WeakReference<ImageView> qrImageViewRef = null;
    public PictorialShareApi shareDialog;
    /**
     * Fetched once, when the singleton is built; short URLs come back through shortUrlCallback.
     */
    public IShortDetailUrlService shortUrlService = IShortDetailUrlService.Companion.fetchShortDetailUrlService();
    public IShortDetailUrlService.ShortUrlCallBack shortUrlCallback = new IShortDetailUrlService.ShortUrlCallBack() {
        // Draws the QR code for the short URL, then unregisters itself, so the service holds no
        // callback until the next buildShareView registers it again.
        @Override
        public void onUrlReady(String shortUrl) {
            ShareUtils.this.setQrCodeImage(shortUrl);
            ShareUtils.this.shortUrlService.setCallBack(null);
        }
    };

    /**
     * Static helpers that let ShareImageTarget read the tag and call this instance's members.
     */
    public static String getTag(ShareUtils shareUtils) {
        return shareUtils.tag;
    }

    public static void setQrImageViewRef(ShareUtils shareUtils, WeakReference<ImageView> ref) {
        shareUtils.qrImageViewRef = ref;
    }

    public static void saveShareImageTask(ShareUtils shareUtils, BaseActivity activity, View shareView, int width, int height) {
        shareUtils.saveShareImage(activity, shareView, width, height);
    }

    public static void showShareDialogTask(ShareUtils shareUtils) {
        shareUtils.showShareDialog();
    }

    public static void setQrCodeImageTask(ShareUtils shareUtils, String shortUrl) {
        shareUtils.setQrCodeImage(shortUrl);
    }

    synchronized public static ShareUtils getInstance() {
        if(instance == null) {
            instance = new ShareUtils();
        }
        return instance;
    }

    /**
     * Any exception during the check counts as missing; a null name throws in File's constructor
     * and so also yields false.
     */
    public final boolean fileExists(String fileName) {
        try {
            File f = new File(fileName);
            if (f.exists()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }


    public void share(final BaseActivity activity, String shareImg, String id, String actionUrl, String content, String extraText, String title, String shareUrl, ShareCallback callback) {
        // The cache path depends only on id: for example, id "42" gives DEFAULT_EXTERNAL_PATH +
        // "_ugc/42.jpg", and a null id gives "null.jpg".
        ugcDir = PictorialConstant.DEFAULT_EXTERNAL_PATH + "_ugc";
        fileName = id + ".jpg";
        filePath = ugcDir + "/" + fileName;
        // An existing file is shared as it is, with no layout or picture loading, so the texts and
        // picture passed in are ignored.
        if (fileExists(filePath)) {
            showShareDialog();
            LogUtil2.info(tag, "isFileExists  filePath："+filePath);
        } else {
            buildShareView(activity, shareImg, id, actionUrl, content, extraText, title, shareUrl);
        }
    }

    public final void buildShareView(final BaseActivity activity, String shareImg, String id, String actionUrl, String content, String extraText, String title, String shareUrl) {

        WindowManager windowMgr = activity.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowMetrics windowMetrics = null;
        int screenWidth = 0;
        int screenHeight = 0;
        // On Android 11 and later the current window bounds give the size; earlier versions read
        // the default display's metrics. Both are in pixels and become the capture width and the
        // height limit.
        if (VersionUtil.isAboveAndroid11()) {
            windowMetrics = windowMgr.getCurrentWindowMetrics();
            screenWidth = windowMetrics.getBounds().width();
            screenHeight = windowMetrics.getBounds().height();
        } else {
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        }
        final int width = screenWidth;
        final int height = screenHeight;

        final View shareView = LayoutInflater.from(activity).inflate(R.layout.lh_share_layout, null, false);
        // INVISIBLE keeps the view in layout but unseen; saveShareImage later draws it directly
        // and removes it from the container.
        shareView.setVisibility(View.INVISIBLE);
        activity.pageContainer.addView(shareView);

        final TextView tv_user_name = (TextView) shareView.findViewById(R.id.tv_user_name);
        final TextView tv_title = (TextView) shareView.findViewById(R.id.tv_title);
        final ImageView iv_share_img = (ImageView) shareView.findViewById(R.id.iv_share_img);

        // The content is shown with an @ prefix, so "abc" becomes "@abc"; null or empty content
        // hides that line.
        if (TextUtils.isEmpty(content)) {
            tv_user_name.setVisibility(View.GONE);
        } else {
            tv_user_name.setText("@" + content);
        }

        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }

        // A QR code is requested only when both id and actionUrl are present; otherwise none is
        // drawn.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(actionUrl)) {
            ImageView qrCodeImg = (ImageView) shareView.findViewById(R.id.qr_code_img);
            qrImageViewRef = new WeakReference<>(qrCodeImg);
            shortUrlService.getShortUrl(id, actionUrl);
            shortUrlService.setCallBack(shortUrlCallback);
        }

        LogUtil2.info(tag, "shareImage   measureSize");
        //显示图片

        final long start = System.currentTimeMillis();


        // The Glide load is started from a callable on the main-thread scheduler, and
        // ShareImageTarget carries everything needed to finish the share.
        io.reactivex.Single.fromCallable(
            () -> {
                // iv_share_img is passed twice: once as the Glide target view and once as the view
                // the target fills with the bitmap.
                Glide.with(activity).asBitmap().load(shareImg).into(new ShareImageTarget(this,iv_share_img, start, iv_share_img, content, title, shareUrl, activity, shareView, width, height));
                return Boolean.TRUE;
            }
        ).subscribeOn(MainThreadSchedulers.getScheduler()).subscribe();

    }


    /**
     * 保存图片
     */
    @SuppressLint("CheckResult")
    public final void saveShareImage(final BaseActivity activity, final View shareView, final int width, final int height) {
        BufferedOutputStream bos = null;
        try {
            ScrollView scrollView = (ScrollView) shareView.findViewById(R.id.sc_root);
            shareView.requestLayout();
            shareView.layout(0, 0, width, height);
            // Measured at exactly the screen width and at most the screen height, then laid out at
            // the measured size, so the children have final sizes before capture.
            shareView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            shareView.layout(0, 0, shareView.getMeasuredWidth(), shareView.getMeasuredHeight());
            // Throws if the scroll view's width or its children's total height is zero; the catch
            // below turns that into a failure toast.
            Bitmap bitmap = captureScrollView(scrollView);
            File folder = new File(ugcDir);
            // mkdir creates only the last path level; if it fails, opening the stream below throws
            // and the catch reports the failure.
            if (!folder.exists()) {
                folder.mkdir();
            }
            LogUtil2.info(tag, "图片存储");
            File myCaptureFile = new File(filePath);
            bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            // JPEG at quality 100; an exception anywhere here shows a failure toast and removes the
            // preview view.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            // Cleared after a successful close, so the catch will neither close it again nor
            // delete the finished file.
            bos = null;
            //保存成功，更新下媒体库（否则保存后，在系统相册无法立刻显示保存结果）
            Intent intent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(myCaptureFile);
            intent.setData(uri);
            activity.sendBroadcast(intent);
            //移除预览view
            activity.pageContainer.removeView(shareView);
        } catch (Exception e) {
            // Only a failure while the stream is open deletes the partly written file; a failure
            // earlier, for example during layout, leaves any file already at filePath as it is.
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception ignored) {
                }
                new File(filePath).delete();
            }
            e.printStackTrace();
            ToastHelper.showMessage(activity,"分享失败");
            activity.pageContainer.removeView(shareView);
        }
    }

    /**
     * Each call creates a new share API object for an image-only share of filePath, with the
     * function grid hidden and the share grid shown, launched with the application context.
     */
    public final void showShareDialog() {
        LogUtil2.info(tag,"吊起分享弹窗");
        shareDialog = new PictorialShareApi();
        shareDialog.setContentType(ShareContentType.SHARE_ONLY_IMAGE);
        shareDialog.setPicPath(filePath);
        shareDialog.setFuncGridVisible(false);
        shareDialog.setShareGridVisible(true);
        shareDialog.share(App.sApp);
    }

    /**
     * The bitmap height is the sum of the children's measured heights, so content taller than the
     * visible scroll area is captured whole; children of 1200 and 300 px give a 1500-px-high
     * bitmap at the scroll view's width. Children get a white background before drawing, and
     * RGB_565 stores no alpha, at two bytes per pixel.
     */
    public final Bitmap captureScrollView(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getMeasuredHeight();
            scrollView.getChildAt(i).setBackgroundColor(
                Color.parseColor("#ffffff"));
        }
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
            Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Checks the reference, the URL and the view in that order, then builds the QR bitmap on a
     * background scheduler at the view's layout-param size and sets it on the main thread.
     */
    public final void setQrCodeImage(String shortUrl) {
        if(qrImageViewRef == null){
            LogUtil2.warn(tag, "setQrImageView return for qrImageViewWeakRef is null!");
        } else if(TextUtils.isEmpty(shortUrl)){
            LogUtil2.warn(tag, "setQrImageView return for shortUrl is null!");
        } else {
            final ImageView qrCodeImgWeakRef = qrImageViewRef.get();
            if (qrCodeImgWeakRef == null) {
                LogUtil2.warn(tag, "setQrImageView return for qrCodeImg is null!");
            } else {
                final ViewGroup.LayoutParams temp = qrCodeImgWeakRef.getLayoutParams();
                // The cast requires the QR view's parent to be a ConstraintLayout; width and
                // height are the raw layout-param values, which are pixel sizes only when the
                // layout gives fixed ones.
                final ConstraintLayout.LayoutParams qrCodeImgLayoutParams = (ConstraintLayout.LayoutParams)temp;
                LogUtil2.info(tag, "setQrImageView shortUrl: " + shortUrl + ", qrCodeImgLayoutParams.width: " + qrCodeImgLayoutParams.width + ", qrCodeImgLayoutParams.height:" + qrCodeImgLayoutParams.height);
                io.reactivex.Single.fromCallable(
                    () -> IQrCodeService.Companion.fetchQrCodeService().createQRCodeBitmap(shortUrl, qrCodeImgLayoutParams.width, qrCodeImgLayoutParams.height)
                ).subscribeOn(SchedulerProvider.getBackgroundScheduler()).observeOn(MainThreadSchedulers.getScheduler()).subscribe(result -> {
                    LogUtil2.notice(tag, "setQrImageView result: " + String.valueOf(result));
                    if (result != null) {

                        // The reference is read again after the background work, because
                        // ShareImageTarget sets it to null after saving and another share may have
                        // replaced it.
                        if(qrImageViewRef == null){
                            LogUtil2.warn(tag, "setQrImageView return for qrImageViewWeakRef is null!");
                        }else {
                            final ImageView qrCodeImg = qrImageViewRef.get();

                            if (qrCodeImg == null) {
                                LogUtil2.warn(tag, "setQrImageView return for qrCodeImg is null!");
                            } else {
                                qrCodeImg.setImageBitmap(result);
                                qrCodeImg.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }
        }
    }


    /**
     * Empty interface used as the type of share()'s callback parameter.
     */
    public interface ShareCallback {
    }

}
