/*
 * Loads an image and a blurred copy of it for one ImageView, then fades and shrinks the blur layer
 * away to reveal the sharp image. prepareLoad hands the URL to an ImageLoader, by default
 * NetworkBlurLoader, which downloads the bitmap, blurs a copy on a background thread and reports
 * once, with nulls on failure or timeout. The result is applied on the main thread only if it
 * still matches the latest requested URL. It is then cached in currentUrl, originBitmap and
 * blurBitmap. startAnim may be called before the load finishes; it then sets pendingAnim so the
 * animation runs when the bitmap arrives.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixtavio.ca.ui.pictorial.utils.PictorialUtils;
import com.ixtavio.ca.ui.pictorial.utils.StackBlur;

import executor.BackgroundExecutor2;
import logging.Logger2;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 加载原图及其模糊图，并播放模糊层的过渡动画
 */
public class BlurImageLoader {
    private static final String TAG = "SmallVideoImageLoader";
    /**
     * Milliseconds NetworkBlurLoader waits before reporting a load as failed with null bitmaps;
     * any later result from that load is then ignored.
     */
    public static final int DEFAULT_LOAD_TIMEOUT = 6_000;  //单位毫秒

    /**
     * 模糊动画效果显示
     */
    public interface BlurView {
        void setBlurBitmap(Bitmap bitmap);

        /** 设置模糊层的透明度 */
        void setBlurAlpha(int alpha);

        /** 设置模糊层的矩阵 */
        void setMatrix(Matrix matrix);
    }

    /**
     * 图片加载的抽象定义
     */
    public interface ImageLoader {
        /**
         * The callback may arrive on any thread; prepareLoad reposts it to the main thread before
         * touching views or fields.
         */
        void load(ImageView image, String imgUrl, LoadCallback callback);

        interface LoadCallback {
            /**
             * From NetworkBlurLoader, a null oriBitmap means the download failed or timed out, and
             * a null blurBitmap with a non-null oriBitmap means blurring failed.
             */
            void onLoaded(String url, Bitmap oriBitmap, Bitmap blurBitmap);
        }
    }

    /**
     * Weak references let the view be collected while a load or animator still refers to this
     * object; every use checks for null.
     */
    public final WeakReference<ImageView> imageViewRef;
    public final WeakReference<BlurView> blurViewRef;
    /**
     * currentUrl, originBitmap and blurBitmap together form the cache of the last applied result;
     * prepareLoad skips loading when url matches currentUrl and originBitmap is set.
     */
    public String currentUrl;
    /**
     * Latest URL passed to prepareLoad; a result for any other URL is dropped when it reaches the
     * main thread.
     */
    private String requestedUrl;
    public Bitmap originBitmap;
    public Bitmap blurBitmap;
    public ImageLoader loader;
    /**
     * Set when startAnim runs before originBitmap exists, so that the load completion starts the
     * animation.
     */
    public boolean pendingAnim;
    public ValueAnimator scaleAnimator;
    public ValueAnimator alphaAnimator;
    public TransformListener transformListener;
    /**
     * Used to move loader results onto the main thread before they touch views.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BlurImageLoader(ImageView image) {
        imageViewRef = new WeakReference<>(image);
        // The blur layer is the ImageView itself when it implements BlurView; otherwise
        // blurViewRef holds null and only the sharp image is shown.
        blurViewRef = new WeakReference<>(image instanceof BlurView ? (BlurView) image : null);
    }

    /** 设置动画效果监听 */
    public void setTransformListener(TransformListener listener) {
        this.transformListener = listener;
    }

    /** 开始播放动画 */
    public void startAnim(String url) {
        ImageView imageView = imageViewRef.get();
        boolean isAttached = imageView != null && imageView.isAttachedToWindow();
        Logger2.info(TAG, "startAnim,isAttachWindow=" + isAttached + ",mOriginBitmap=" + originBitmap + ",url=" + url);

        // resetState cancels running animators and clears pendingAnim, so a repeated call restarts
        // instead of stacking animators.
        resetState();
        // No image yet: remember the request; prepareLoad's completion calls startAnim again with
        // the loaded URL.
        if (originBitmap == null) {
            pendingAnim = true;
            return;
        }

        // Animates only for the URL currently shown and only while the view is attached; otherwise
        // nothing runs and pendingAnim stays false.
        if (!TextUtils.isEmpty(url) && url.equals(currentUrl) && isAttached) {
            startAnimations();
        }
    }

    /**
     * Runs two 3017 ms animations side by side on the blur layer: alpha from 255 to 0 and scale
     * from 1.5 to 1.0.
     */
    public final void startAnimations() {
        // 模糊层透明度渐变
        alphaAnimator = ValueAnimator.ofInt(255, 0);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                int blurAlpha = (int) valueAnimator.getAnimatedValue();
                BlurView blurView = blurViewRef.get();
                if (blurView != null) {
                    blurView.setBlurAlpha(blurAlpha);
                }
            }
        });
        alphaAnimator.setDuration(3017);
        alphaAnimator.setInterpolator(new PathInterpolator(0.33f, 0.00f, 0.67f, 1.00f));
        alphaAnimator.start();

        scaleAnimator = ValueAnimator.ofFloat(1.5f, 1.0f);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                ImageView imageView = imageViewRef.get();
                int w = imageView != null ? imageView.getWidth() : 0;
                int h = imageView != null ? imageView.getHeight() : 0;
                // Frames before the view has been laid out are skipped, since the centring offsets
                // need its size.
                if (h <= 0 || w <= 0) {
                    return;
                }
                float scale = (float) valueAnimator.getAnimatedValue();
                // Offsets keep the scaled blur centred: for w = 1080 at scale 1.5, dx =
                // round((1620 - 1080) * 0.5) = 270, so the matrix shifts left by 270 px; at scale
                // 1.0 both offsets are 0.
                float dx = Math.round((w * scale - w) * 0.5f);
                float dy = Math.round((h * scale - h) * 0.5f);
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);
                matrix.postTranslate(-dx, -dy);

                BlurView blurView = blurViewRef.get();
                if (blurView != null) {
                    blurView.setMatrix(matrix);
                }
            }
        });
        scaleAnimator.setDuration(3017);
        scaleAnimator.setInterpolator(new PathInterpolator(0.00f, 0.00f, 0.10f, 1.00f));
        scaleAnimator.start();

        Logger2.debug(TAG, "doAnimation: mTransformAnimListener = " + transformListener);
        // The listener is told as soon as both animators have started, not when they end.
        if (transformListener != null) {
            transformListener.onTransformDone();
        }
    }

    /** 加载原图及其模糊图，已有缓存时直接回调 */
    public void prepareLoad(final String url, final ImageLoader.LoadCallback loadCallback) {
        // A cache hit needs a non-empty url equal to currentUrl and a loaded originBitmap; it
        // reports synchronously on the caller's thread.
        boolean isCacheExist = !TextUtils.isEmpty(url) && url.equals(currentUrl) && originBitmap != null;
        // Recorded before loading so that an earlier in-flight load for another URL is discarded
        // when it completes.
        requestedUrl = url;
        Logger2.info(TAG, "prepareLoad,hasImageCache=" + isCacheExist + ",imageView=" + imageViewRef.hashCode() + ",url=" + url);
        if (isCacheExist) {
            if (loadCallback != null) {
                loadCallback.onLoaded(url, originBitmap, blurBitmap);
            }
            return;
        }

        final String loadUrl = url;
        // The ImageView may already be collected and passed as null; NetworkBlurLoader then
        // reports nulls at once.
        getLoader().load(imageViewRef.get(), loadUrl, new ImageLoader.LoadCallback() {
            @Override
            public void onLoaded(final String url, final Bitmap oriBitmap, final Bitmap blurBitmap) {
                Runnable mainRunnable = new Runnable() {

                    @Override
                    public void run() {
                        // Stale result: a later prepareLoad asked for a different URL, so no field
                        // or view is touched and loadCallback is not called.
                        if (!TextUtils.equals(loadUrl, requestedUrl)) {
                            return;
                        }
                        // Failures are stored too, which sets originBitmap to null, so the next
                        // prepareLoad for the same URL loads again.
                        currentUrl = url;
                        originBitmap = oriBitmap;
                        BlurImageLoader.this.blurBitmap = blurBitmap;

                        ImageView imageView = imageViewRef.get();
                        if (imageView != null && oriBitmap != null) {
                            imageView.setImageBitmap(oriBitmap);
                        }
                        BlurView blurView = blurViewRef.get();
                        // The blur bitmap is installed fully transparent; startAnimations jumps it
                        // to 255 and fades it out.
                        if (blurView != null && blurBitmap != null) {
                            blurView.setBlurBitmap(blurBitmap);
                            blurView.setBlurAlpha(0);
                        }

                        // Runs before the caller's callback so the animation starts on the bitmaps
                        // just applied; startAnim clears pendingAnim again through resetState.
                        if (pendingAnim) {
                            pendingAnim = false;
                            startAnim(url);
                        }

                        if (loadCallback != null) {
                            loadCallback.onLoaded(url, oriBitmap, blurBitmap);
                        }
                    }
                };

                // The timeout path already runs on the main looper and is applied directly;
                // results from the background blur thread are posted.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    mainRunnable.run();
                } else {
                    mainHandler.post(mainRunnable);
                }
            }
        });
    }

    /**
     * Lazily creates the default network loader unless one was assigned to the public loader
     * field.
     */
    public ImageLoader getLoader() {
        if (loader == null) {
            loader = new NetworkBlurLoader();
        }
        return loader;
    }

    /** 重置动画状态 */
    public void resetState() {
        Logger2.info(TAG, "resetState");
        // Cancelling leaves the blur layer at whatever alpha and matrix the last frame set.
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        pendingAnim = false;
    }

    /**
     * 处理网络下载，且将处理失败的情况放回原始数据、将下载的数据做模糊化处理
     */
    public static class NetworkBlurLoader implements ImageLoader {

        /**
         * Shared by all loads of this instance and read only in log messages; each load resets it,
         * and the timeout sets it.
         */
        public volatile boolean timeout = false;  //这里需要保证线程安全
        public PictorialUtils.BitmapLoadCallback callback;
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void load(final ImageView imageView, final String url, final LoadCallback loadCallback) {
            if (loadCallback == null) {
                return;
            }
            // A missing view or URL reports failure synchronously, without arming the timeout.
            if (imageView == null || TextUtils.isEmpty(url)) {
                loadCallback.onLoaded(url, null, null);
                return;
            }

            // Guards a single delivery per load: whichever of timeout, download failure or blur
            // completion wins the compareAndSet reports, and the others return silently.
            final AtomicBoolean finished = new AtomicBoolean(false);
            final Runnable mainRunnable = new Runnable() {

                @Override
                public void run() {
                    if (!finished.compareAndSet(false, true)) {
                        return;
                    }
                    timeout = true;
                    loadCallback.onLoaded(url, null, null);
                }
            };

            // The timeout is armed before the download starts; every other path removes it once it
            // has won.
            timeout = false;
            handler.postDelayed(mainRunnable, DEFAULT_LOAD_TIMEOUT);
            final long startTime = System.currentTimeMillis();
            Logger2.info(TAG, "doLoad,start,url=" + url);
            callback = new PictorialUtils.BitmapLoadCallback() {

                @Override
                public void onLoaded(String imgUrl, final Bitmap bitmap) {
                    final long elapsed = System.currentTimeMillis() - startTime;
                    // Download failure reports nulls with the URL the download utility passed
                    // back.
                    if (bitmap == null) {
                        Logger2.info(TAG, "doLoad,net fail,netTime=" + elapsed + ",timeout=" + timeout + ",imgUrl=" + imgUrl);
                        if (finished.compareAndSet(false, true)) {
                            handler.removeCallbacks(mainRunnable);
                            loadCallback.onLoaded(imgUrl, null, null);
                        }
                        return;
                    }
                    //将结果转交给后台线程处理
                    BackgroundExecutor2.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (!bitmap.isRecycled()) {
                                    // The blur runs on a mutable copy, so the downloaded bitmap
                                    // passed on as the original stays sharp; a recycled source or
                                    // a failed copy falls through to the no-blur delivery below.
                                    Bitmap oriBitmap = bitmap.copy(bitmap.getConfig(), true);
                                    if (oriBitmap != null) {
                                        Bitmap finalBitmap = StackBlur.blur(oriBitmap, 30, true);
                                        long totalTime = System.currentTimeMillis() - startTime;
                                        Logger2.info(TAG, "doLoad,netTime=" + elapsed + ",totalTime=" + totalTime + ",oriBitmap=" + bitmap
                                                + ",finalBitmap=" + finalBitmap + ",timeout=" + timeout + ",url=" + url);
                                        // The blur may finish after the timeout has already
                                        // reported; its work is then dropped.
                                        if (!finished.compareAndSet(false, true)) {
                                            return;
                                        }

                                        handler.removeCallbacks(mainRunnable);
                                        loadCallback.onLoaded(url, bitmap, finalBitmap);
                                        return;
                                    }
                                }
                            } catch (Throwable e) {
                                long totalTime = System.currentTimeMillis() - startTime;
                                Logger2.error(TAG, "doLoad,blur fail,netTime=" + elapsed + ",totalTime=" + totalTime + ",timeout=" + timeout + ",url=" + url, e);
                            }

                            // Reached when the source was recycled, the copy returned null or
                            // blurring threw; the original is delivered with a null blur.
                            if (!finished.compareAndSet(false, true)) {
                                return;
                            }

                            handler.removeCallbacks(mainRunnable);
                            loadCallback.onLoaded(imgUrl, bitmap, null);
                        }
                    });
                }
            };
            PictorialUtils.loadBitmap(imageView.getContext(), url, callback);
        }
    }

    /**
     * 动画消息的分发
     */
    public interface TransformListener {
        /**
         * Called from startAnimations right after both animators start.
         */
        void onTransformDone();
    }
}
