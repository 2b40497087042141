/*
 * Glide target that receives the loaded share picture, shows it in the hidden share layout, and
 * hands the rest of the share flow back to ShareUtils. When the bitmap arrives it is put into the
 * share image view, a one-second timer is scheduled whose main-thread callback renders and saves
 * the layout and clears the QR view reference, and the share dialog is opened straight away.
 */
package share;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.coroutine.PDispatcher;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import com.bumptech.glide.request.transition.Transition;

import java.util.concurrent.TimeUnit;

import syrotro.util.LogUtil2;

import schedulers.MainThreadSchedulers;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 分享图片加载完成后，延时保存分享图并唤起分享弹窗
 *
 */
public class ShareImageTarget extends ImageViewTarget<Bitmap> {
    private final ShareUtils shareUtils;
    /**
     * Load start time in epoch milliseconds, used only to log how long the bitmap took to arrive.
     */
    private final long start;
    private final ImageView iv_share_img;
    private final String content;
    private final String title;
    private final String shareUrl;
    private final BaseActivity activity;
    private final View shareView;
    private final int width;
    private final int height;

    public ShareImageTarget(ShareUtils shareUtils, ImageView target, long start, ImageView iv_share_img, String content, String title, String shareUrl,
                            BaseActivity activity, View shareView, int width, int height) {
        super(target);
        this.shareUtils = shareUtils;
        this.start = start;
        this.iv_share_img = iv_share_img;
        this.content = content;
        this.title = title;
        this.shareUrl = shareUrl;
        this.activity = activity;
        this.shareView = shareView;
        this.width = width;
        this.height = height;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The base call routes the bitmap to setResource below, which only logs, so the picture
        // has to be set on iv_share_img explicitly afterwards.
        super.onResourceReady(resource, transition);
        LogUtil2.info(ShareUtils.getTag(shareUtils), "image resource ：" + resource);
        long end = System.currentTimeMillis();
        LogUtil2.info(ShareUtils.getTag(shareUtils), "load bitmap spend time:" + (end - start));
        iv_share_img.setImageBitmap(resource);
        LogUtil2.info(ShareUtils.getTag(shareUtils), "image info ："+content+"    "+title+"    "+shareUrl);
        // The one-second wait runs on a single-thread scheduler, and the save is observed on the
        // main thread because it measures, lays out and removes views.
        io.reactivex.Observable.timer(1000, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
            .observeOn(MainThreadSchedulers.getScheduler()).subscribe((aLong) -> {
            ShareUtils.saveShareImageTask(shareUtils, activity, shareView, width, height);
            ShareUtils.setQrImageViewRef(shareUtils, null);
        });
        // Runs before the timer fires, so the dialog is handed filePath before saveShareImage
        // writes the file for this share.
        ShareUtils.showShareDialogTask(shareUtils);
    }

    @Override
    public void setResource(@Nullable Bitmap resource) {
        // Overridden to only log, which keeps the base class from setting the bitmap on the target
        // view itself.
        LogUtil2.info(ShareUtils.getTag(shareUtils), "setResource, resource is null? " + (resource == null ? true : false));
    }
}
