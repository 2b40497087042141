/*
 * Acts as the Glide listener for the share image. When the large picture finishes loading, it
 * waits one second, then on the main thread asks the owning ShareImageProxy to measure and lay out
 * the off-screen share view and capture it to a file. Load failures are only logged. The listener
 * clears the proxy's QR image reference and registers its timer in the proxy's disposables, so
 * disposing that container cancels a pending capture.
 */
package com.heytap.pictorial.common_ui.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.coroutine.PDispatcher;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import schedulers.MainThreadSchedulers;
import com.bumptech.glide.request.target.Target;

public class ShareImageLoadListener implements RequestListener<Drawable> {

    public final ShareImageProxy proxy;
    public final long startTime;
    public final Activity activity;
    public final View view;
    public final int width;
    public final int height;

    /**
     * width and height are the screen size computed in ShareImageProxy.buildShareLayout; height
     * only sizes the first layout pass in measureAndLayout.
     */
    public ShareImageLoadListener(ShareImageProxy proxy, long startTime, Activity activity,
                           View view, int width, int height) {
        this.proxy = proxy;
        this.startTime = startTime;
        this.activity = activity;
        this.view = view;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        PictorialLog.logDebug("ShareImageProxy","share glide load failed,reason：" + e);
        // Returning false lets Glide continue with its normal failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        PictorialLog.logDebug("ShareImageProxy","share glide load success,resource:" + resource);

        // 大图加载成功后，生成截图分享
        // 延时一秒
        Disposable d = Observable.timer(1000, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(aLong -> {
                    // Elapsed time counts from startTime, which was taken before the Glide load,
                    // so it includes the one-second delay.
                    long timeSpend = System.currentTimeMillis() - startTime;
                    PictorialLog.logDebug("ShareImageProxy","load bitmap spend time:" + timeSpend);
                    try {
                        // Skips the capture when the activity is finishing or the resource is
                        // null, and then leaves the QR reference in place.
                        if (!activity.isFinishing() && resource != null) {
                            proxy.measureAndLayout(view, width, height);
                            proxy.screenShotAndSave(activity, view);
                            // Clearing the reference after capture makes a later short-URL result
                            // stop at the null check in setQrImageView.
                            proxy.qrImageRef = null;
                        }
                    } catch (Exception e) {
                        PictorialLog.logDebug("ShareImageProxy", "[measureSize] onError:" + e);
                        proxy.qrImageRef = null;
                    }
                });
        // Registering in the proxy's container lets the delayed capture be cancelled together with
        // the proxy's other work.
        proxy.disposables.add(d);
        // Returning false lets Glide put the drawable into the target image view as usual.
        return false;
    }
}
