/*
 * Saves images to the media store as watermarked WEBP files and reports each outcome to a single
 * registered PictorialCallback. There are three entry points, and each produces a Bitmap before
 * ending in saveBitmap: a blocking Glide load on the RxJava io scheduler, an asynchronous Glide
 * load into a SaveImageTarget, or a decode of a local file. Every entry point first requires more
 * than 10 MB of free storage and otherwise reports failure at once. The listener field is shared
 * with SaveImageTarget through static accessors and is cleared by release(), after which results
 * are no longer reported.
 */
package com.heytap.pictorial.ui.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.pictorial.api.savefile.ISavePictureService;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.share.LockScreenTitleProvider;
import com.heytap.pictorial.utils.BitmapUtils;
import com.heytap.pictorial.utils.FileUtils2;
import com.heytap.pictorial.utils.FileUtils3;
import com.heytap.pictorial.utils.MediaStoreUtils;

import io.reactivex.Single;

import app.callback4.PictorialCallback;

import schedulers.SchedulerProvider;

import support.ContextUtilsKt;

@Route(path = "/service/savepicture")
public class SavePictureManager implements ISavePictureService {
    private static final String TAG = "SavePictureManager";
    private PictorialCallback mPictureListener;

    // Accessors used by SaveImageTarget
    public static PictorialCallback getPictureListener(SavePictureManager manager) {
        return manager.mPictureListener;
    }

    /**
     * Gives SaveImageTarget access to the private saveBitmap, forwarding the arguments in the same
     * order, with source acting as the index.
     */
    public static void saveBitmapInternal(SavePictureManager manager, Context context, int source, BasePictorialData data, Bitmap bitmap, boolean needRecycle, String fileName) {
        manager.saveBitmap(context, source, data, bitmap, needRecycle, fileName);
    }

    @Override
    public void init(Context context) {
    }

    /**
     * Background saves already started still run, but make no callbacks once the listener is null.
     */
    public void release() {
        mPictureListener = null;
    }

    @Override
    public void setSavePictureListener(PictorialCallback listener) {
        mPictureListener = listener;
    }

    /**
     * Returns true only when storage is mounted and free space, counted as bytes divided by
     * 1,000,000, is at least 10. Example: 4096-byte blocks with 2000 available give 8,192,000
     * bytes, which is 8.192, so the result is false. A path that StatFs rejects also gives false.
     */
    private boolean isAvailableSize() {
        boolean available = FileUtils2.isStorageMounted();
        if (available) {
            try {
                String path = FileUtils2.getStoragePath();
                StatFs sf = new StatFs(path);
                // Casting to double before multiplying keeps the product of two ints from
                // overflowing on large volumes.
                double aSize = sf.getBlockSize() * (double) sf.getAvailableBlocks() / 1000000;
                if (aSize < 10) {
                    available = false;
                }
            } catch (IllegalArgumentException e) {
                Log.d(TAG, "availablesize");
                available = false;
            }
        }
        return available;
    }

    @SuppressLint("CheckResult")
    @Override
    public void saveImageFromUrlWithGlide(Context context, int source, BasePictorialData data, String fileName) {
        if (!isAvailableSize()) {
            PictorialLog.logInfo(TAG, "[saveImageFromUrlWithGlide] available size is below 10m");
            if (mPictureListener != null) {
                mPictureListener.onResult(fileName, source, data, false, "available size is below 10m");
            }
        } else {
            final String originalPath;
            // The local file is used only when its path is non-empty and the file exists with
            // content; otherwise the image is fetched from the download URL.
            boolean isPathValid = !TextUtils.isEmpty(data.getPath()) && !FileUtils3.isFileMissingOrEmpty(data.getPath());
            if (isPathValid) {
                originalPath = data.getPath();
            } else {
                originalPath = data.getDownloadUrl();
            }

            // submit().get() blocks until the bitmap is decoded, so the whole load runs on the io
            // scheduler. If the context is no longer alive, the callable returns without any
            // listener call.
            Single.fromCallable(() -> {
                if (ContextUtilsKt.isContextAlive(context)) {
                    // Resumes this context's Glide requests in case they are paused, so the
                    // blocking get below is not held up.
                    Glide.with(context).resumeRequests();
                    // The bitmap is bounded by the screen's short and long sides, and
                    // dontTransform skips Glide's transformations.
                    Bitmap bitmap = ((RequestBuilder<Bitmap>) Glide.with(context).asBitmap().load(originalPath).dontTransform()).submit(ScreenUtils.getScreenShortSide(context), ScreenUtils.getScreenLongSide(context)).get();
                    saveBitmap(context, source, data, bitmap, false, fileName);
                }
                return true;
            }).subscribeOn(SchedulerProvider.io()).subscribe(o -> {
            }, throwable -> {
                PictorialLog.logInfo(TAG, "[saveImageFromUrlWithGlide] error = %s", throwable.toString());
                // The field is copied to a local so that release() running between the null check
                // and the call cannot cause a null dereference.
                PictorialCallback listener = mPictureListener;
                if (listener != null) {
                    listener.onResult(fileName, source, data, false, throwable.toString());
                }
            });
        }
    }

    @Override
    public void saveImageFromUrl(Context context, int source, BasePictorialData data, String fileName) {
        if (!isAvailableSize()) {
            PictorialLog.logInfo(TAG, "[saveImageFromUrl] available size is below 10m");
            if (mPictureListener != null) {
                mPictureListener.onResult(fileName, source, data, false, "available size is below 10m");
            }
        } else {
            final String originalPath;
            boolean isPathValid = !TextUtils.isEmpty(data.getPath()) && !FileUtils3.isFileMissingOrEmpty(data.getPath());
            if (isPathValid) {
                originalPath = data.getPath();
            } else {
                originalPath = data.getDownloadUrl();
            }

            // Unlike the Glide variant above, this load is asynchronous and skips the memory
            // cache; SaveImageTarget then copies and saves the bitmap or reports failure. A dead
            // context ends the call with no callback.
            if (ContextUtilsKt.isContextAlive(context)) {
                ((RequestBuilder<Bitmap>) Glide.with(context).asBitmap().skipMemoryCache(true)).load(originalPath).into(new SaveImageTarget(this, context, source, data, fileName));
            }
        }
    }

    public void copyImageFromLocal(Context context, int source, BasePictorialData data, String fileName) {
        if (!isAvailableSize()) {
            PictorialLog.logInfo(TAG, "[copyImageFromLocal] available size is below 10m");
            if (mPictureListener != null) {
                mPictureListener.onResult(fileName, source, data, false, "available size is below 10m");
            }
        } else {
            // Only emptiness is checked here; a path that cannot be decoded is reported as "bitmap
            // is null" from the background task.
            boolean isPathValid = !TextUtils.isEmpty(data.getPath());
            if (isPathValid) {
                Single.fromCallable(() -> {
                    Bitmap bitmap = BitmapUtils.decodeBitmapFromPath(context, data.getPath(), new BitmapFactory.Options());
                    if (bitmap != null) {
                        // The decoded bitmap belongs to this call, so needRecycle is true and
                        // saveBitmap recycles it afterwards.
                        saveBitmap(context, source, data, bitmap, true, fileName);
                    } else {
                        PictorialLog.logInfo(TAG, "[copyImageFromLocal] bitmap is null");
                        PictorialCallback listener = mPictureListener;
                        if (listener != null) {
                            listener.onResult(fileName, source, data, false, "bitmap is null");
                        }
                    }
                    return true;
                }).subscribeOn(SchedulerProvider.io()).subscribe();
            } else {
                PictorialLog.logInfo(TAG, "[copyImageFromLocal] local path is null");
                if (mPictureListener != null) {
                    mPictureListener.onResult(fileName, source, data, false, "local path is null");
                }
            }
        }
    }

    private void saveBitmap(Context context, int source, BasePictorialData data, Bitmap bitmap, boolean needRecycle, String fileName) {
        // The name gets a .webp suffix. If the media store already has an image with that name,
        // success is reported without writing, so saving the same fileName twice produces no
        // duplicate.
        String imageName = fileName + ".webp";
        Bitmap result = null;
        if (MediaStoreUtils.instance.isImageExists(imageName)) {
            PictorialLog.logDebug(TAG, "[saveBitmap] fileName = " + imageName + " is exist");
            PictorialCallback listener = mPictureListener;
            if (listener != null) {
                listener.onResult(fileName, source, data, true, null);
            }
        } else {
            try {
                result = BitmapUtils.addTextWatermark(
                        context,
                        bitmap,
                        LockScreenTitleProvider.INSTANCE.getTitle(data.getCopyrightDesc()),
                        14,
                        context.getColor(R.color.white),
                        context.getColor(R.color.thirty_percent_black_color),
                        24,
                        24
                );

                if (MediaStoreUtils.instance.saveBitmapToMediaStore(context, imageName, result, Bitmap.CompressFormat.WEBP)) {
                    PictorialLog.logInfo(TAG, "[saveBitmap] save image success, url = %s", data.getDownloadUrl());
                    if (mPictureListener != null) {
                        mPictureListener.onResult(fileName, source, data, true, null);
                    }
                } else {
                    PictorialLog.logInfo(TAG, "[saveBitmap] write file error");
                    if (mPictureListener != null) {
                        mPictureListener.onResult(fileName, source, data, false, "write file error");
                    }
                }
            } catch (Exception e) {
                // An exception from watermarking or writing is reported as failure with its
                // message, which may be null.
                PictorialLog.logInfo(TAG, "[saveBitmap] error = %s", e.getMessage());
                if (mPictureListener != null) {
                    mPictureListener.onResult(fileName, source, data, false, e.getMessage());
                }
            } finally {
                // The watermarked result is always recycled; the input is recycled only when
                // needRecycle is set, so callers that still use their bitmap pass false.
                if (result != null && !result.isRecycled()) {
                    result.recycle();
                }
                if (needRecycle && bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        }
    }
}
