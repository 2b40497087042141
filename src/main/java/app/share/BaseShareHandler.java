/*
 * Base for handlers that share a local picture with another app. create picks a subclass from a
 * numeric app code, and prepareShare calls the subclass's doShare only for image content types.
 * Before sharing, subclasses can shrink a picture: buildThumbnail reads its bounds,
 * computeSampleSize picks a power-of-two sample, decodeSampled decodes, watermarks and crops, and
 * compressToLimit scales the width down when the JPEG is still too big. saveTempImage and
 * resolveThumbnailPath stage thumbnail bytes as a file on Android Q and later. The activity is
 * held weakly, while resources and install checks use the application context.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.config3.MainHandler;

import com.heytap.browser.tools.util.AppUtils;
import com.heytap.pictorial.api.share.ShareContentType;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.ActivityStack;
import com.heytap.pictorial.common_ui.utils.SnackBarUtils;
import com.heytap.pictorial.share.R;
import com.heytap.pictorial.share.ShareReqParams;
import com.heytap.pictorial.share.core.ShareAppConfig;
import com.heytap.pictorial.share.core.ShareUtil;
import com.heytap.pictorial.utils.BitmapUtils;
import com.heytap.pictorial.utils.PackageUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

import ui.dialog2.LoadingDialogBuilder;

/**
 * 图片分享 处理
 */
public abstract class BaseShareHandler {

    /**
     * Set to SHARE_NONE when reqParams is null; prepareShare returns early in that case anyway.
     */
    public final ShareContentType contentType;
    public final ShareReqParams reqParams;
    public WeakReference<Activity> activityRef;
    public Context appContext;
    public final String packageKey;
    /**
     * Relative folder under the public pictures directory; saveTempImage prefixes it with a
     * storage root.
     */
    public static final String picDirPath = String.format("%s/%s/", Environment.DIRECTORY_PICTURES, "pictorial_pic");
    /**
     * Read and written only inside runnables posted to the main thread by showLoading and
     * dismissLoading.
     */
    public AlertDialog loadingDialog;

    public BaseShareHandler(Activity activity, ShareReqParams reqParams) {
        this.appContext = activity.getApplicationContext();
        this.activityRef = new WeakReference<>(activity);
        this.reqParams = reqParams;
        this.contentType = reqParams != null ? reqParams.contentType : ShareContentType.SHARE_NONE;
        // Holds String.valueOf of PackageUtils.getAppName for this app's package name, not a hash.
        packageKey = getPackageHash(appContext);
    }


    /**
     * 呼起分享
     */
    public abstract void doShare();

    /**
     * 分享目标三方包名
     */
    public abstract String getTargetPackage();

    public final String getPackageHash(Context context) {
        return String.valueOf(PackageUtils.getAppName(context.getPackageName()));
    }

    /**
     * Takes the text after the last slash, or the whole string when there is none, then drops a
     * single leading dot; for example "/a/.b.jpg" gives "b.jpg".
     */
    public final String getFileName(String pathandname) {
        int start = pathandname.lastIndexOf("/");
        String fileName = pathandname.substring(start + 1);
        if (fileName.startsWith(".")) {
            // 移除名称带 “.” 的情况
            fileName = fileName.substring(1);
        }
        return fileName;
    }

    // 截断字符串至指定长度
    public final String truncate(String name, int length) {
        // A null name is returned as is; for example truncate("abcdef", 3) gives "abc".
        return (name != null && name.length() > length) ? name.substring(0, length) : name;
    }

    /**
     * buildThumbnail sampleSize
     *
     * @param w              宽度
     * @param h              高度
     * @param bytesPerPixel  每像素字节数
     * @param maxNumOfPixels 最大字节数
     * @return sampleSize
     */
    public final int computeSampleSize(int w, int h, int bytesPerPixel, int maxNumOfPixels) {
        // Returns the smallest of 1, 2, 4, 8, 16 or 32 whose square times the limit exceeds the
        // raw bitmap bytes. For example, a 4000x3000 image at 4 bytes is 48,000,000 bytes; with a
        // limit of 1,000,000, sizes 1, 2 and 4 fail and 8 passes (64,000,000). A negative or zero
        // limit, or an image needing more than 32, gives 0.
        if (maxNumOfPixels < 0) {
            return 0;
        }
        int initialSize = 1;
        while (initialSize <= 32) {
            if (w * h * bytesPerPixel < maxNumOfPixels * initialSize * initialSize) {
                return initialSize;
            }
            initialSize *= 2;
        }
        return 0;
    }


    /**
     * The first decode reads only the bounds, so no pixels are allocated; an unreadable file
     * leaves non-positive dimensions and yields null. The same options object is reused for the
     * real decode.
     */
    public byte[] buildThumbnail(String filePath, int maxLength, String watermarkText, boolean isCropNeeded) {
        if (TextUtils.isEmpty(filePath)) return null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(filePath, opts);
        int imgW = opts.outWidth;
        int imgH = opts.outHeight;
        if (imgW <= 0 || imgH <= 0) return null;
        final int bytesPerPixel = 4;
        final int sampleSize = computeSampleSize(imgW, imgH, bytesPerPixel, maxLength);
        // Zero means the image is too large even at the largest sample size, so no thumbnail is
        // produced.
        if (sampleSize <= 0) return null;
        return decodeSampled(filePath, opts, imgW, imgH, maxLength, sampleSize, watermarkText, isCropNeeded);
    }

    /**
     * Compresses at full JPEG quality; a null or recycled bitmap gives null.
     */
    public static byte[] compressToJpeg(Bitmap bmp) {
        if (bmp == null || bmp.isRecycled()) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * Binary-searches the target width in (0, srcW] with the height scaled proportionally, keeping
     * the largest JPEG below maxLength. It stops after 10 tries, once the best is within 2000
     * bytes of the limit, or when the range closes. It returns null if no try fit.
     */
    public final byte[] compressToLimit(Bitmap src, int maxLength) {
        if (src == null || src.isRecycled()) return null;
        final int srcW = src.getWidth();
        final int srcH = src.getHeight();
        if (srcW <= 0 || srcH <= 0) return null;

        int low = 0;
        int high = srcW;
        int bestLen = 0;
        byte[] bestOut = null;
        int attempts = 10;
        while (low < high) {
            if (attempts-- <= 0) {
                break;
            }
            // Rounding mid up ensures progress when low = mid; for srcW 1000 the first try is 500,
            // then 750 if 500 fit, or 250 if it did not.
            int mid = low + (high - low + 1) / 2;
            int targetW = mid;
            // Integer division, so a very wide image can give a height of 0, which ends the
            // search.
            int targetH = srcH * mid / srcW;
            if (targetW <= 0 || targetH <= 0) break;
            Bitmap scaled = Bitmap.createScaledBitmap(src, targetW, targetH, false);
            if (scaled == null) break;
            byte[] out = compressToJpeg(scaled);
            // createScaledBitmap may return src itself; the source belongs to the caller, so only
            // a distinct scaled copy is recycled.
            if (scaled != src) recycleBitmap(scaled);
            int len = out != null ? out.length : 0;
            if (len <= 0) break;
            if (len < maxLength) {
                if (len > bestLen) {
                    bestLen = out.length;
                    bestOut = out;
                }
                if (maxLength - bestLen <= 2000) break;
                low = mid;
            } else {
                high = mid;
            }
        }
        return bestOut;
    }

    /**
     * Starts at the given sample size and halves it while the JPEG still fits, keeping the largest
     * fitting output, so it ends with the finest resolution below maxLength. The first over-limit
     * result is handed to compressToLimit. Its output replaces the earlier best only if non-null.
     * For example: sample 8 fits, 4 fits, 2 is too big, so the scaled sample-2 output replaces the
     * sample-4 bytes.
     */
    public final byte[] decodeSampled(String filePath, BitmapFactory.Options opts,
                                 int imgW, int imgH,
                                 int maxLength, int initialSampleSize, String watermarkText, boolean isCropNeeded) {
        int sampleSize = initialSampleSize;
        final int minSampleSize = 1;
        int bestLen = 0;
        byte[] bestOut = null;
        // Must be cleared because opts arrives from the bounds-only pass; otherwise decodeFile
        // would return no bitmap.
        opts.inJustDecodeBounds = false;
        while (sampleSize >= minSampleSize) {
            opts.inSampleSize = sampleSize;
            Bitmap bm = BitmapFactory.decodeFile(filePath, opts);
            if (bm == null) break;
            // The watermark is drawn on every pass before cropping and compressing, so each
            // measured size includes it.
            if (!TextUtils.isEmpty(watermarkText)) {
                bm = BitmapUtils.addWatermark(appContext, bm,
                        watermarkText,
                        14, appContext.getColor(R.color.white),
                        appContext.getColor(R.color.thirty_percent_black_color),
                        24, 24);
            }
            if (isCropNeeded) {
                // Keeps the top-left square whose side is the shorter edge; for example 1080x1920
                // becomes 1080x1080 taken from the top.
                int min = bm.getWidth() > bm.getHeight() ? bm.getHeight() : bm.getWidth();
                Bitmap bitmap = Bitmap.createBitmap(bm, 0, 0, min, min);
                if (bitmap != bm) recycleBitmap(bm);
                bm = bitmap;
            }
            byte[] out = compressToJpeg(bm);
            int len = out != null ? out.length : 0;
            // An empty compression result ends the loop and returns whatever fitted on an earlier
            // pass.
            if (len <= 0) {
                recycleBitmap(bm);
                break;
            }
            if (len < maxLength) {
                if (len > bestLen) {
                    bestLen = out.length;
                    bestOut = out;
                }
                if (sampleSize == minSampleSize) {
                    recycleBitmap(bm);
                    break;
                }
                recycleBitmap(bm);
                sampleSize = sampleSize >> 1;
            } else {
                // The bitmap is recycled only after compressToLimit, because that method scales
                // from it.
                byte[] limited = compressToLimit(bm, maxLength);
                recycleBitmap(bm);
                if (limited != null) {
                    bestOut = limited;
                }
                break;
            }
        }
        return bestOut;
    }

    public static boolean isShareAppInstalled(Context context) {
        // True when any of three share targets is present: the SDK API built with
        // ShareAppConfig.wxAppId reports its app installed, a fixed package is installed, or
        // WeiboShareHandler reports installed.
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), ShareAppConfig.wxAppId, false);
        boolean hasWxApp = api != null && api.isWXAppInstalled();
        return hasWxApp || AppUtils.isAppInstalled(context, "com.tencent.mobileqq")
                || WeiboShareHandler.isWeiboAppInstalled(context.getApplicationContext());
    }

    public final void dismissLoading(Activity activity) {
        // Skips when the activity is gone or finishing or no dialog is showing; clearing the field
        // makes a second call a no-op.
        MainHandler.runOnMainThread(() -> {
            if (activity == null || activity.isFinishing() || loadingDialog == null) {
                return;
            }
            loadingDialog.dismiss();
            loadingDialog = null;
        });
    }

    public final void showLoading(Activity activity) {
        MainHandler.runOnMainThread(() -> {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // The dialog is created, stored and shown here.
            loadingDialog = new LoadingDialogBuilder(activity, activity.getResources().getString(R.string.loading_text_hint)).create();
            // The window is centred when the dialog has one.
            Window window = loadingDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }
            loadingDialog.show();
        });
    }

    /**
     * On Android Q and later the thumbnail bytes are written to a temp file and that path is
     * returned; if saving fails it falls back to originalPath. Below Q the original path is
     * returned unchanged.
     */
    public String resolveThumbnailPath(byte[] thumbnailData, String originalPath) {
        String out = originalPath;
        if (isScopedStorage()) {
            out = saveTempImage(thumbnailData, originalPath);
            PictorialLog.logDebug("BaseShareHandler", "weibo localthumbnail path:" + out);
        }
        if (!TextUtils.isEmpty(out)) {
            return out;
        }
        return originalPath;
    }

    public final boolean isScopedStorage() {
        // Android Q is API level 29.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public boolean isTargetAppMissing() {
        String targetPackage = getTargetPackage();
        // True only when the subclass names a package and it is not installed; an empty or null
        // package name means no check, so false.
        if (!TextUtils.isEmpty(targetPackage) && !AppUtils.isAppInstalled(appContext, targetPackage)) {
            return true;
        }
        return false;
    }

    public boolean isImageContent(ShareContentType type) {
        // Only SHARE_ONLY_IMAGE and SHARE_VIDEO_PAGE count as images; prepareShare does nothing
        // for every other type.
        switch (type) {
            case SHARE_ONLY_IMAGE:
            case SHARE_VIDEO_PAGE:
                return true;
            default:
                break;
        }
        return false;
    }


    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    public static void showShareTip(int resId, String appSource) {
        PictorialLog.logInfo("BaseShareHandler", "showShareTip content:" + BaseApplication.getApplication().getString(resId) + " appSource:" + appSource);
        // The logging runs on the caller's thread, and the UI work is posted to the main thread.
        // For the sp source, a missing top activity, window or decor view only logs, and a
        // destroyed activity shows nothing. Other sources use an application-context Toast, so
        // they need no activity.
        MainHandler.runOnMainThread(() -> {
            // 来源为 sp 时在顶层 Activity 上使用 snackbar 提示
            if ("sp".equalsIgnoreCase(appSource)) {
                Activity topActivity = ActivityStack.getInstance().getTopActivity();
                if (topActivity == null || topActivity.getWindow() == null || topActivity.getWindow().getDecorView() == null) {
                    PictorialLog.logError("BaseShareHandler", " not find topActivity , do not show toast");
                    return;
                }
                PictorialLog.logDebug("BaseShareHandler", " topActivity = " + topActivity);
                if (!topActivity.isDestroyed()) {
                    SnackBarUtils.showViewSnackBarRes(topActivity.getWindow().getDecorView(), resId, -1);
                }
            } else {
                Toast.makeText(BaseApplication.getApplication(), resId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns null when the original file does not exist or writing fails. Otherwise it returns
     * the path written. Any existing file at the target path is deleted first.
     */
    public String saveTempImage(byte[] data, String origFilePath) {
        boolean isScopeV = this.isScopedStorage();
        File origFile = new File(origFilePath);
        if (!origFile.exists()) {
            PictorialLog.logDebug("BaseShareHandler", "[saveImage] origFile not exit, path: " + origFilePath);
            return null;
        }

        String saveFilePath;
        File file;
        if (isScopeV) {
            PictorialLog.logDebug("BaseShareHandler", "[saveImage] sandBoxVersion");
            String temp = picDirPath;
            String picDir = "/storage/emulated/0/" + temp;
            // The name comes from getFileName, so a leading dot is dropped; on this branch no
            // extension is added.
            String fileName = getFileName(origFilePath);
            saveFilePath = picDir + fileName;

            File picPath = new File(picDir);
            if (!picPath.exists()) {
                PictorialLog.logDebug("BaseShareHandler", "[saveImage] file not exit");
                picPath.mkdir();
            } else {
                // Every entry already in the folder is deleted before writing, so earlier staged
                // images do not pile up.
                File[] paths = picPath.listFiles();
                if (paths != null) {
                    for (File path : paths) {
                        File delFile = new File(path.getPath());
                        delFile.delete();
                        PictorialLog.logDebug("BaseShareHandler", "[saveImage] delete path: " + path.getPath());
                    }
                }
            }
            file = new File(saveFilePath); // 在Environment.DIRECTORY_PICTURES目录保存图片
        } else {
            File saveDir = new File(ShareUtil.INSTANCE.getPicPath() + File.separator + "share_temp");
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
            String fileName = origFile.getName();
            // For example "img.png" becomes "img.png.jpg", while "a.jpeg" is kept as is.
            if (!origFile.getName().contains(".jpg") && !origFile.getName().contains(".jpeg")) {
                fileName += ".jpg";
            }
            saveFilePath = ShareUtil.INSTANCE.getPicPath() + File.separator + "share_temp" + File.separator + fileName;
            file = new File(saveFilePath);
        }
        if (file.exists()) {
            file.delete();
        }
        // Any Throwable from opening or writing is printed and turned into null, which lets
        // resolveThumbnailPath fall back to the original path.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(data);
            fileOutputStream.flush();
            fileOutputStream.close();
            return saveFilePath;
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        }
    }

    /**
     * 呼起图片分享
     */
    public final void prepareShare() {
        if (activityRef == null || reqParams == null) {
            return;
        }
        if (isImageContent(contentType)) {
            // Off the main thread, the loading dialog is posted, the calling thread sleeps one
            // second, dismissal is posted, and then doShare runs on that same thread. On the main
            // thread doShare runs at once with no dialog. An interrupt only prints and continues.
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                showLoading(activityRef.get());
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                dismissLoading(activityRef.get());
            }
            doShare();
        }
    }


    public static BaseShareHandler create(int shareApp, Activity activity, ShareReqParams reqParams, boolean shouldDeletePicFile) {
        // Codes 1 and 2 both give WechatShareHandler, the only handler that receives
        // shouldDeletePicFile; any other code returns null, so callers must check.
        switch (shareApp) {
            case 1:
            case 2:
                return new WechatShareHandler(activity, reqParams, shouldDeletePicFile);
            case 3:
                return new QZoneShareHandler(activity, reqParams);
            case 4:
                return new QFriendShareHandler(activity, reqParams);
            case 5:
                return new WeiboShareHandler(activity, reqParams);
            default:
                break;
        }
        return null;
    }

}
