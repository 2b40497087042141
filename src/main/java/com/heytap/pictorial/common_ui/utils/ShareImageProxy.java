/*
 * Produces a shareable picture of an item: an off-screen layout with the image, author name, title
 * and an optional QR code is rendered to a bitmap and saved as a JPEG. generateSharingImage fills
 * saveDir and savePath, then runs buildShareLayout on the main thread. buildShareLayout sizes the
 * image view, fills the text, asks the short-URL service for a link and starts a Glide load; its
 * ShareImageLoadListener later calls measureAndLayout and screenShotAndSave. The short-URL
 * callback draws the QR code into the view held by qrImageRef. Asynchronous work is collected in
 * disposables, except the QR generation subscription.
 */
package com.heytap.pictorial.common_ui.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.api.call.IShortDetailUrlService;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.Common;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.GroupData;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.utils.QrCodeUtils;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import schedulers.MainThreadSchedulers;
import support.ContextUtilsKt;

public class ShareImageProxy {
    /**
     * Both paths are written by generateSharingImage and read by screenShotAndSave when its save
     * step runs. A newer generateSharingImage call made before a pending save therefore redirects
     * that save to the newer path.
     */
    public String saveDir;
    public String savePath;
    /**
     * Also receives the listener's delayed capture, so disposing it cancels pending captures and
     * saves.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set only when the item has a web URL. It is weak so the proxy does not keep the inflated
     * share layout alive, and ShareImageLoadListener clears it after a capture.
     */
    public WeakReference<ImageView> qrImageRef = null;
    /**
     * Looked up once at construction, and looked up again in buildShareLayout each time a QR code
     * is needed.
     */
    public IShortDetailUrlService shortUrlService = (IShortDetailUrlService) ReadyGate.awaitInstance().build("/detail/shortUrl").navigation();
    public IShortDetailUrlService.ShortUrlCallBack shortUrlCallback = new IShortDetailUrlService.ShortUrlCallBack() {
        @Override
        public void onUrlReady(String shortUrl) {
            // The callback removes itself from the service before drawing the QR code.
            shortUrlService.setCallBack(null);
            setQrImageView(shortUrl);
        }
    };

    public void generateSharingImage(final Activity activity, final String imageUrl, final @NonNull BasePictorialData data) {
        if (activity != null && !activity.isFinishing()) {
            try {
                // Paths are derived from the image id before imageUrl is checked, so they are
                // updated even when the share then stops for an empty URL.
                saveDir = Common.getInstance().getAppFolder();
                savePath = Common.getInstance().getSharePicPath(data.getImageId());
                if (!TextUtils.isEmpty(imageUrl)) {
                    MediaData media = data.getMedia();
                    GroupData group = data.getGroup();
                    // A missing media or group becomes an empty string, which buildShareLayout
                    // turns into a hidden text view.
                    final String name = media != null ? media.getName() : "";
                    final String showTitle = group != null ? group.getTitle() : "";

                    // buildShareLayout inflates and touches views, so the callable is subscribed
                    // on the main-thread scheduler.
                    final Disposable d = Single.fromCallable(() -> {
                        buildShareLayout(activity, imageUrl, name, showTitle, data);
                        return true;
                    }).subscribeOn(MainThreadSchedulers.getScheduler()).subscribe();

                    disposables.add(d);
                } else {
                    PictorialLog.logDebug("ShareImageProxy", "share failed,reason:imageUrl is null");
                }
                disposables.add(disposables);
            } catch (Exception e) {
                e.printStackTrace();
                PictorialLog.logDebug("ShareImageProxy","measuresizeNew2 failed");
            }
        } else {
            PictorialLog.logDebug("ShareImageProxy", "[generateSharingImage] activity is invalid, activity:" + activity);
        }
    }

    /**
     * Width is forced exactly while height is unspecified, so the view takes its full content
     * height, and the second layout uses the measured size. Example: viewWidth 1080 with content
     * 3000 px tall ends at 1080 x 3000. viewHeight only affects the first layout call.
     */
    public final void measureAndLayout(View view, int viewWidth, int viewHeight) {
        view.requestLayout();
        view.layout(0, 0, viewWidth, viewHeight);

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public final void buildShareLayout(Activity activity, String imageUrl, String name, String showTitle,
                                  @NonNull BasePictorialData data) {
        long buildShareLayoutStartTime = System.currentTimeMillis();

        int screenWidth;
        int screenHeight;
        WindowManager windowManager = activity.getWindowManager();
        // Android 11 and later use the current window bounds; older versions use the display's
        // real metrics, which include system bar areas.
        if (VersionUtil.isAboveAndroid11()) {
            Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
            screenWidth = bounds.width();
            screenHeight = bounds.height();
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated without a parent and kept invisible, so it is never shown on screen and is only
        // rendered by the later capture.
        View shareLayout = inflater.inflate(R.layout.share_layout_new, null);
        shareLayout.setTag("ShareLayout");
        shareLayout.setVisibility(View.INVISIBLE);
        //用户名
        TextView userNameText = shareLayout.findViewById(R.id.tv_user_name);
        //图片描述
        TextView descText = shareLayout.findViewById(R.id.tv_title);
        //图片

        ImageView shareContentImg = shareLayout.findViewById(R.id.iv_share_img);
        // 重置宽高
        ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) shareContentImg.getLayoutParams();
        // The image view spans the screen width; its height is chosen below.
        constraintLayoutParams.width = screenWidth;

        // The aspect-derived height is used only when the image width is positive and either the
        // activity's simple class name matches that string or the item is an information card.
        // Every other case takes the full screen height.
        if (data.getImageWidth() > 0 && (activity.getClass().getSimpleName()
                .equals("SyroTroDetailActivity") || data.isInformationCard())) {
            // Example: a 1080 x 2400 screen with a 1200 x 800 image gives 1080 * 800 / 1200 = 720,
            // which is kept. A 1000 x 3000 image gives 3240, which is capped to 2400. A zero image
            // height gives 0 and also falls back to the screen height.
            int imageHeight = screenWidth * data.getImageHeight() / data.getImageWidth();
            PictorialLog.logDebug("ShareImageProxy","pixels imageHeight:" + imageHeight);
            if (imageHeight > 0 && imageHeight < screenHeight) {
                constraintLayoutParams.height = imageHeight;
            } else {
                constraintLayoutParams.height = screenHeight;
            }
        } else {
            constraintLayoutParams.height = screenHeight;
        }

        PictorialLog.logDebug("ShareImageProxy","pixels width:" + screenWidth + ",height:" + constraintLayoutParams.height);

        shareContentImg.setLayoutParams(constraintLayoutParams);
        // 二维码
        ImageView qrCodeImg;

        String showName = name;
        if (TextUtils.isEmpty(showName)) {
            // INVISIBLE hides an empty name but keeps its space in the layout; a non-empty name is
            // shown with an @ prefix.
            userNameText.setVisibility(View.INVISIBLE);
        } else {
            String formatName = "@" + showName;
            userNameText.setText(formatName);
        }
        if (TextUtils.isEmpty(showTitle)) {
            descText.setVisibility(View.INVISIBLE);
        } else {
            int index = showTitle.lastIndexOf("|");
            // The text after the last '|' is dropped only when the bar is not the first character.
            // For example, 'Sunset | Photo' becomes 'Sunset', while '|Photo' stays unchanged.
            if (index > 0) {
                showTitle = showTitle.substring(0, showTitle.lastIndexOf("|")).trim();
            }
            descText.setText(showTitle);
        }

        // A QR code is prepared only when the item has a web URL. The short URL is requested with
        // the image and group ids, and the callback is registered right after the request.
        if (!TextUtils.isEmpty(data.getWebUrl())) {
            qrCodeImg = shareLayout.findViewById(R.id.qr_code_img);
            qrImageRef = new WeakReference<>(qrCodeImg);
            shortUrlService = (IShortDetailUrlService) ReadyGate.awaitInstance().build("/detail/shortUrl").navigation();
            shortUrlService.getShortUrl(data.getImageId(), data.getGroupId());
            shortUrlService.setCallBack(shortUrlCallback);
        }

        PictorialLog.logDebug("ShareImageProxy","image info ：" + showName + "    " + showTitle
                + "     imageUrl:" + imageUrl);

        long buildShareLayoutTimeSpend = System.currentTimeMillis() - buildShareLayoutStartTime;
        PictorialLog.logDebug("ShareImageProxy","measure size spend time:" + buildShareLayoutTimeSpend);

        long loadStartTime = System.currentTimeMillis();
        // The load starts only while the activity is alive. The memory cache is skipped, so each
        // share decodes the image again, and centerCrop fills the fixed-size image view set above.
        if (ContextUtilsKt.isContextAlive(activity)) {
            Glide.with(activity)
                    .load(imageUrl)
                    .dontAnimate()
                    .dontTransform()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .listener(new ShareImageLoadListener(this, loadStartTime, activity, shareLayout, screenWidth, screenHeight)).into(shareContentImg);
        }
    }

    @SuppressLint("CheckResult")
    public final void screenShotAndSave(Activity activity, View shareLayout) {
        // The capture covers only the R.id.sc_root scroll view, so anything in the layout outside
        // it is not part of the saved image.
        ScrollView scrollView = shareLayout.findViewById(R.id.sc_root);

        // Drawing happens on the main thread, then the map step moves compression and file writing
        // to the IO dispatcher.
        final Disposable d = Single.fromCallable(() -> captureScrollView(scrollView))
                .subscribeOn(MainThreadSchedulers.getScheduler())
                .observeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .map(bitmap -> {
                    PictorialLog.logDebug("ShareImageProxy","[screenShotAndSave]bitmap:" + bitmap);
                    long startSaveTime = System.currentTimeMillis();

                    File file = new File(saveDir);
                    if (!file.exists()) {
                        // mkdir creates only the last directory level, so the parent of saveDir
                        // must already exist.
                        file.mkdir();
                    }

                    File shareFile = new File(savePath);

                    try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(shareFile))) {
                        // The bitmap is written as JPEG at quality 70. On an IOException it is
                        // recycled and an empty string is returned instead of a path.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);
                        bos.flush();
                    } catch (IOException e) {
                        PictorialLog.logError("ShareImageProxy", "[screenShotAndSave]save file failed: " + e);
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                        return "";
                    }
                    long timeSpend = System.currentTimeMillis() - startSaveTime;
                    PictorialLog.logDebug("ShareImageProxy","[screenShotAndSave]save file spend time:" + timeSpend);
                    String absolutePath = shareFile.getAbsolutePath();
                    PictorialLog.logDebug("ShareImageProxy","[screenShotAndSave]sharing image path: " + absolutePath);
                    //系统图库来通知文件
                    if (!activity.isFinishing()) {
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(shareFile));
                        activity.sendBroadcast(intent);
                    }

                    // The bitmap is recycled once written, since nothing reads it after the save.
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }

                    return absolutePath;
                })
                .subscribe();

        disposables.add(d);
    }

    @MainThread
    public final Bitmap captureScrollView(ScrollView scrollView) {
        PictorialLog.logDebug("ShareImageProxy","scrollViewScreenShot,CURRENT THREAD:" + Thread.currentThread().getName());
        int h = 0;

        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getMeasuredHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#ffffff"));
        }

        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * The view reference is checked both before and after the QR bitmap is built, because the
     * listener may clear qrImageRef or the view may be collected while generation runs on the IO
     * dispatcher.
     */
    public final void setQrImageView(final String shortUrl) {
        if (TextUtils.isEmpty(shortUrl)) {
            PictorialLog.logError("ShareImageProxy", "setQrImageView return for shortUrl is null!");
            return;
        }
        if (qrImageRef == null) {
            PictorialLog.logError("ShareImageProxy", "setQrImageView return for qrImageViewWeakRef is null!");
            return;
        }

        ImageView qrCodeImg = qrImageRef.get();
        if (qrCodeImg == null) {
            PictorialLog.logError("ShareImageProxy", "setQrImageView return for qrCodeImg is null!");
            return;
        }
        // The QR bitmap is requested at the view's layout-param width and height.
        ConstraintLayout.LayoutParams qrCodeImgLayoutParams = (ConstraintLayout.LayoutParams) qrCodeImg.getLayoutParams();
        PictorialLog.logDebug("ShareImageProxy", "setQrImageView shortUrl: " + shortUrl + ", qrCodeImgLayoutParams.width: " + qrCodeImgLayoutParams.width + ", qrCodeImgLayoutParams.height:" + qrCodeImgLayoutParams.height);

        Single.fromCallable(() -> {
            // The logo is decoded from application resources and passed to the QR builder together
            // with the short URL.
            Bitmap logo = BitmapFactory.decodeResource(BaseApplication.getApplication().getResources(), R.drawable.qr_code_icon);
            return QrCodeUtils.INSTANCE.createQrCodeBitmap(shortUrl, qrCodeImgLayoutParams.width, qrCodeImgLayoutParams.height, logo);
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(result -> {
                    PictorialLog.logInfo("ShareImageProxy","setQrImageView result: " + result);
                    // A null result leaves the QR view untouched; otherwise the view is made
                    // visible only after its image is set.
                    if (null != result) {
                        if (qrImageRef == null) {
                            PictorialLog.logError("ShareImageProxy", "setQrImageView return for qrImageViewWeakRef is null!");
                            return;
                        }

                        ImageView qrCodeImgNow =  qrImageRef.get();
                        if (qrCodeImgNow == null) {
                            PictorialLog.logError("ShareImageProxy", "setQrImageView return for qrCodeImg is null!");
                            return;
                        }
                        qrCodeImgNow.setImageBitmap(result);
                        qrCodeImgNow.setVisibility(View.VISIBLE);
                    }
                });
    }
}
