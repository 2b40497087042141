/*
 * Receives a bitmap from a Glide load and passes a mutable copy of it to SavePictureManager's save
 * path on the RxJava io scheduler. If the load fails, it reports failure to the manager's listener
 * instead. The manager, context, source index, data and file name given at construction are passed
 * through unchanged, either to the listener or to saveBitmapInternal.
 */
package com.heytap.pictorial.ui.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.bean.BasePictorialData;

import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Single;

import schedulers.SchedulerProvider;

public class SaveImageTarget extends CustomTarget<Bitmap> {
    private final SavePictureManager manager;
    private final Context context;
    private final int index;
    private final BasePictorialData data;
    private final String name;

    public SaveImageTarget(SavePictureManager manager, Context context, int index, BasePictorialData data, String name) {
        super();

        this.manager = manager;
        this.context = context;
        this.index = index;
        this.data = data;
        this.name = name;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        PictorialLog.logInfo("SavePictureManager", "[onLoadFailed] save error");
        // The listener is read through the manager on each call, so once release() has cleared it
        // this reports nothing.
        if (SavePictureManager.getPictureListener(manager) != null) {
            SavePictureManager.getPictureListener(manager).onResult(name, index, data, false, null);
        }
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        PictorialLog.logInfo("SavePictureManager", "[onResourceReady] save onResourceReady");
        try {
            Bitmap.Config config = resource.getConfig();
            // Bitmap.copy needs a config, so a null config falls back to ARGB_8888.
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            if (!resource.isRecycled()) {
                // The copy is mutable and belongs to this save, so the background work no longer
                // depends on Glide's resource. A recycled resource is skipped with no listener
                // call.
                Bitmap resultBitmap = resource.copy(config, true);
                Single.fromCallable(() -> {
                    // Passing false stops saveBitmap from recycling this copy; only its
                    // watermarked result is recycled there.
                    SavePictureManager.saveBitmapInternal(manager, context, index, data, resultBitmap, false, name);
                    return true;
                }).subscribeOn(SchedulerProvider.io()).subscribe();
            }
        } catch (Exception e) {
            PictorialLog.logError("SavePictureManager", "[onResourceReady] error = %s", e.getMessage());
        }
    }
}
