/*
 * Shows a full-screen background image at the top of a detail page and swaps it when the page's
 * data changes. The page callbacks attach the layout, call prepareViewContent on new data and
 * dispose pending Rx work on destroy. setTopBgView picks a URL and then tries three sources in
 * turn: a bitmap decoded early by preLoadTopBitmap on an IO thread, a decode of a cached or local
 * file on the calling thread, and finally a Glide network load. topBitmap is shared between the IO
 * thread and the main thread under bitmapLock, and bgLoaded stops a second decode until
 * recycleTopBg clears it.
 */
package com.heytap.pictorial.details_head.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.heytap.pictorial.common.BitmapRecycler;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.detailcontentanim.DraweeLayout;
import com.heytap.pictorial.common_ui.utils.LayoutUtils;
import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.FocusArticleCardInfo;
import com.heytap.pictorial.core.bean.FocusArticleList;
import com.heytap.pictorial.core.bean.FocusArticleUnionInfo;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.details_head.R;
import com.heytap.pictorial.details_head.viewmodel.DetailPreLoadManager;
import com.heytap.pictorial.utils.BitmapUtils;
import com.heytap.pictorial.utils.CommonUtils;
import com.heytap.pictorial.utils.FileUtils2;
import com.heytap.pictorial.utils.WatermarkExtensionsKt;

import callback.LikeCallback;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import pageview.PictorialPageView;

import schedulers.MainThreadSchedulers;

import support.ContextUtilsKt;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

/**
 * 摘要:
 * 这个类 attach到 DraweeLayout
 * 1。设置背景
 * 2。切换图片时，切换背景
 */
public class DetailTopBgView extends AbstractDetailHeader implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public DetailTopBgView(Activity activity, BasePictorialData data) {
        super(activity, data);
    }

    // TopView's steps: the header is built into the page's layout, shows the page's data, and
    // stops its loads when the page goes.
    @Override
    public void onCreateView(DraweeLayout parent) {
        // This must run before the data callbacks, because it assigns topBgImage and loadingView,
        // which every loading path writes to.
        attachToLayout(parent);
    }

    @Override
    public void onDataChanged(BasePictorialData data) {
        // Passes the data with an empty focus URL, so the page's own image URL is chosen.
        prepareViewContent(data);
    }

    @Override
    public void onDestroyView() {
        // Disposes the pending recycle timer and the preload job so neither touches the views
        // after the page is gone.
        cancelTasks();
    }

    /**
     * 是否由主线程直接加载bitmap，与异步加载方式互斥
     */
    public boolean isLoadByMain = false;

    private static final String TAG = "TopViewDrawee";
    public ImageView fullScreenButton;
    public ImageView topBgImage;
    public int fullScreenState;
    public BasePictorialData pictorialData;

    /**
     * Written by preLoadTopBitmap on an IO thread and handed to loadHeadBg and setTopBgView on the
     * calling thread; both the decode write and the handoff reads happen under bitmapLock.
     */
    public Bitmap topBitmap;

    /**
     * Set to true once a bitmap has been put on topBgImage; loadHeadBg and setTopBgView skip
     * decoding while it is true, and in this class only recycleTopBg's timer sets it back to
     * false.
     */
    public boolean bgLoaded;
    /**
     * Set when the delayed recycle has actually run, so a later recycleTopBg(false) knows the
     * image must be loaded again.
     */
    public boolean topBgRecycled;
    /**
     * Handle for the delayed recycle scheduled by recycleTopBg; it is disposed whenever a new
     * delay starts or the page returns.
     */
    public Disposable timerDisposable;
    /**
     * preLoadTopBitmap Disposable
     */
    public Disposable preLoadDisposable;
    /**
     * Loading图
     */
    public LoadingView loadingView;

    /**
     * Guards topBitmap between the IO-thread decode and the main-thread readers.
     */
    public final Object bitmapLock = new Object();

    /**
     * The network fallback, used by loadHeadBg when no bitmap could be decoded locally.
     */
    public final void downloadImageFromServer(BasePictorialData pictorialData, String focusUrl) {
        String downloadUrl = pictorialData.getUrlWithScenes();
        // A non-empty focusUrl replaces the page's main URL; an empty one keeps
        // getUrlWithScenes().
        if (!"".equals(focusUrl)) {
            downloadUrl = focusUrl;
        }

        String thumbUrl = "";
        if (pictorialData.getThumbUrlWithScenes() != null) {
            thumbUrl = pictorialData.getThumbUrlWithScenes();
        }

        PictorialLog.logDebug(TAG, "downloadImageFromServer getDownloadUrl" + downloadUrl);
        // Returns before Glide.with(context) is reached when there is nothing to load or the
        // context is no longer alive.
        if (TextUtils.isEmpty(downloadUrl) || !ContextUtilsKt.isContextAlive(context)) {
            return;
        }

        // Glide shows the placeholder, then the thumbnail request, then the full image in
        // topBgImage, and shows the error drawable on failure. loadingView is made visible when
        // the load starts and hidden once a resource is ready.
        Glide.with(context)
                .load(downloadUrl)
                .thumbnail(Glide.with(context).load(thumbUrl))
                .error(R.drawable.ic_thumb_load_failed)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its default handling and put the
                        // error drawable in place; loadingView is not hidden on this path.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                        // Returning false lets Glide still set the drawable on the target.
                        return false;
                    }
                })
                .placeholder(R.drawable.large_image_loading_bg)
                .into(new DrawableImageViewTarget(topBgImage) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (loadingView != null) {
                            loadingView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * The id that removeFullScreenView searches for under the content root.
     */
    public final int getFullId() {
        return R.id.full_id;
    }

    /**
     * The activity's android.R.id.content view, found through the activity resolved from context.
     */
    public final ViewGroup getRootContainer() {
        return (ViewGroup) CommonUtils.INSTANCE.findActivity(context).findViewById(android.R.id.content);
    }

    public final void loadHeadBg(String fileUrl, BasePictorialData pictorialData, String focusUrl) {
        // Sources are tried in order: the preloaded topBitmap, then a synchronous decode of
        // fileUrl, then the network. isLoadByMain records which of the first two was used.
        if (!bgLoaded) {
            Bitmap tmpBitmap = null;
            // The lock makes this read wait if preLoadTopBitmap is still decoding, instead of
            // seeing a half-finished handoff.
            synchronized (bitmapLock) {
                if (topBitmap != null) {
                    tmpBitmap = topBitmap;
                    isLoadByMain = false;
                    Log.i(TAG, "[loadHeadBg] isLoadByMain = false");
                }
            }
            if (tmpBitmap == null) {
                // Marks the main-thread decode so that preLoadTopBitmap's result handler recycles
                // its own bitmap, which is no longer needed.
                isLoadByMain = true;
                BitmapFactory.Options options = new BitmapFactory.Options();
                tmpBitmap = BitmapUtils.decodeBitmapFromPath(context, fileUrl, options);
                Log.i(TAG, "[loadHeadBg] isLoadByMain = true");
            }
            Bitmap bitmap = tmpBitmap;
            // If the local decode also returns null, the image is fetched from the network and
            // bgLoaded stays false.
            if (bitmap != null) {
                topBgImage.setImageBitmap(bitmap);
                bgLoaded = true;
            } else {
                downloadImageFromServer(pictorialData, focusUrl);
            }
        }
    }

    /**
     * Picks the download URL of the card at clickFocusListPosition. A null card list falls back to
     * the list in the union info. The position must be in [0, size): with 3 cards, position 3 logs
     * "wrong" and focusUrl stays empty, so the page's own URL is used.
     */
    public void prepareViewContentByFocusArticle(List<FocusArticleCardInfo> focusArticleCards, BasePictorialData pictorialData, boolean focus, int clickFocusListPosition) {
        if (pictorialData != null) {
            this.pictorialData = pictorialData;
            PictorialLog.logDebug(TAG, "[prepareViewContentByFocusArticle] fileUri: " + pictorialData.getFileUri());
            String fileUrl = pictorialData.getPath();
            FocusArticleList focusArticleList = FocusArticleList.Companion.from(pictorialData);
            String focusUrl = "";
            if (focusArticleList != null) {
                FocusArticleUnionInfo focusArticleUnionInfo = focusArticleList.get();
                if (focusArticleUnionInfo != null) {
                    if (focusArticleCards == null) {
                        focusArticleCards = focusArticleUnionInfo.getFocusArticleCards();
                    }
                    if (clickFocusListPosition >= 0 && clickFocusListPosition < focusArticleCards.size()) {
                        FocusArticleCardInfo focusArticleCardInfo = focusArticleCards.get(clickFocusListPosition);
                        if (focusArticleCardInfo != null) {
                            focusUrl = focusArticleCardInfo.getDownloadUrl();
                            PictorialLog.logDebug(TAG, "[prepareViewContentByFocusArticle] focusUrl is " + focusUrl);
                        } else {
                            PictorialLog.logDebug(TAG, "[prepareViewContentByFocusArticle] focusUrl is null");
                        }
                    } else {
                        PictorialLog.logDebug(TAG, "[prepareViewContentByFocusArticle] clickFocusListPosition position is wrong");
                    }
                } else {
                    PictorialLog.logDebug(TAG, "[prepareViewContentByFocusArticle] focusArticleUnionInfo is null");
                }
            } else {
                PictorialLog.logDebug(TAG, "[prepareViewContentByFocusArticle] focusArticleList is null");
            }
            // isFocusArticle is passed as true, which makes setTopBgView ignore the preloaded
            // topBitmap.
            setTopBgView(fileUrl, pictorialData, focusUrl, true);
        }
    }

    public final void setTopBgView(String fileUrl, BasePictorialData pictorialData, String focusUrl, Boolean isFocusArticle) {
        // Sizes the image to the full screen width and height, but only when the context is an
        // Activity.
        if (context instanceof Activity) {
            ConstraintLayout.LayoutParams layoutParam = (ConstraintLayout.LayoutParams) topBgImage.getLayoutParams();
            int screenHeight = LayoutUtils.getScreenHeight((Activity) context);
            int screenWidth = LayoutUtils.getScreenWidth((Activity) context);
            layoutParam.height = screenHeight;
            layoutParam.width = screenWidth;
            topBgImage.setLayoutParams(layoutParam);
        }
        String downloadUrl = "";
        // A PictorialPageView context uses the slide URLs; any other context uses the regular
        // ones. In both cases the thumbnail URL is used when the main URL is empty.
        if (context instanceof PictorialPageView) {
            if (!TextUtils.isEmpty(pictorialData.getSlideUrlWithScenes())) {
                downloadUrl = pictorialData.getSlideUrlWithScenes();
            } else {
                downloadUrl = pictorialData.getSlideThumbUrlWithScenes();
            }
        } else {
            if (!TextUtils.isEmpty(pictorialData.getUrlWithScenes())) {
                downloadUrl = pictorialData.getUrlWithScenes();
            } else {
                downloadUrl = pictorialData.getThumbUrlWithScenes();
            }
        }

        // A non-empty focus URL overrides the URL chosen above.
        downloadUrl = ("".equals(focusUrl)) ? downloadUrl : focusUrl;

        if (!TextUtils.isEmpty(downloadUrl)) {
            // The URL is mapped to its cache file path; if that file exists, the image is decoded
            // locally instead of going through loadHeadBg.
            String cacheFilePath = FileUtils2.getCacheFilePath(downloadUrl);
            boolean fileAvailable = FileUtils2.isFileAvailable(cacheFilePath);
            if (fileAvailable) { // 非下载，是缓存
                Bitmap bitmap = null;
                if (!bgLoaded) {
                    synchronized (bitmapLock) {
                        // Focus-article views skip topBitmap, because preLoadTopBitmap decodes it
                        // from the page's main or thumbnail URL and not from the card's URL.
                        if (!isFocusArticle && topBitmap != null) {
                            bitmap = topBitmap;
                            isLoadByMain = false;
                            Log.i(TAG, "[setTopBgView] isLoadByMain = false");
                        }
                    }
                    if (bitmap == null) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // This decode runs on the calling thread and leaves isLoadByMain
                        // unchanged.
                        bitmap = BitmapUtils.decodeBitmapFromPath(context, cacheFilePath, options);
                    }
                    topBgImage.setImageBitmap(bitmap);
                    bgLoaded = true;
                }
                PictorialLog.logDebug(TAG, "[setTopBgView] setImageBitmap: " + cacheFilePath);
            } else {
                PictorialLog.logDebug(TAG, "[setTopBgView] loadHeadBg: " + pictorialData.getUrlWithScenes());
                // When there is no cache file, loadHeadBg tries the local fileUrl and then the
                // network.
                loadHeadBg(fileUrl, pictorialData, focusUrl);
            }
        } else {
            // An empty URL takes the same fallback.
            loadHeadBg(fileUrl, pictorialData, focusUrl);
        }

    }

    /**
     * Finds the view with getFullId() under the content root, empties its parent container and
     * removes that container from the root. fullScreenState is reset to 0 even when no such view
     * is found.
     */
    public void removeFullScreenView(boolean isExpend) {
        ViewGroup view = getRootContainer();
        View fullIdView = view.findViewById(getFullId());
        if (fullIdView != null) {
            ViewGroup fullScreenVideoContainer = (ViewGroup) fullIdView.getParent();
            if (fullScreenVideoContainer != null) {
                fullScreenVideoContainer.removeAllViews();
                view.removeView(fullScreenVideoContainer);
            }
        }
        fullScreenState = 0;
    }

    @Override
    public boolean isFullScreen() {
        // Full screen is encoded as state 1; removeFullScreenView writes 0.
        return fullScreenState == 1;
    }

    /**
     * This hook and the other empty slide and lifecycle hooks below have no effect on the
     * background.
     */
    public void onSlidePosition(int position) {

    }

    public void onSlideOffset(float offset, boolean forceUpdate) {

    }

    public void onSlideStateChanged(boolean collapsed) {

    }

    public void onPause() {

    }

    /**
     * Each handle is disposed only if it is not disposed already; the fields keep the disposed
     * references afterwards.
     */
    public void cancelTasks() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        if (preLoadDisposable != null && !preLoadDisposable.isDisposed()) {
            preLoadDisposable.dispose();
        }
    }

    public void onResume() {

    }

    /**
     * Null data is ignored. A PictorialPageView context uses the watermark helper's display path
     * as the local file; any other context uses getPath(). isFocusArticle is false, so a preloaded
     * topBitmap may be used.
     */
    public void prepareViewContent(BasePictorialData pictorialData) {
        if (pictorialData != null) {
            this.pictorialData = pictorialData;
            PictorialLog.logDebug(TAG, "[prepareViewContent] getDownloadUrl: " + pictorialData.getUrlWithScenes()
                    + ", fileUrl: " + pictorialData.getPath());
            PictorialLog.logDebug(TAG, "[prepareViewContent] fileUri: " + pictorialData.getFileUri());
            String filePath;
            if (context instanceof PictorialPageView) {
                filePath = WatermarkExtensionsKt.getDisplayPath(pictorialData);
            } else {
                filePath = pictorialData.getPath();
            }
            setTopBgView(filePath, pictorialData, "", false);
        }
    }

    @Override
    public void recycleTopBg(boolean pagingChanged) {
        //保证上一张的异步任务已经结束掉
        if (pagingChanged) {
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            timerDisposable = Observable.timer(1000, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .map(f -> {
                        // observeOn moves this work to the main thread, so clearing the ImageView
                        // happens on the UI thread.
                        topBgRecycled = true;
                        bgLoaded = false;
                        topBgImage.setImageDrawable(null);
                        if (topBitmap != null && !topBitmap.isRecycled()) {
                            // The bitmap is recycled, handed to BitmapRecycler with a label and
                            // set to null, so the next preLoadTopBitmap decodes a fresh one
                            // because it only decodes when topBitmap is null.
                            topBitmap.recycle();
                            BitmapRecycler.Companion.recycle(topBitmap, "from recycleTopBg mTopBitmap");
                            topBitmap = null;
                        }
                        return true;
                    }).observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe(aBoolean -> {
                        // do nothing
                    }, throwable -> {
                        PictorialLog.logVerbose(TAG, "[recycleTopBg] error = " + throwable.getMessage());
                    });
        } else {
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            if (topBgRecycled) {
                topBgRecycled = false;
                // bgLoaded was cleared by the timer, so this call decodes and sets the image
                // again.
                prepareViewContent(pictorialData);
            }
        }

    }

    public void preLoadTopBitmap(BasePictorialData pictorialData) {
        // Any earlier preload is disposed first, so only the latest page's job can deliver a
        // result.
        if (preLoadDisposable != null && !preLoadDisposable.isDisposed()) {
            preLoadDisposable.dispose();
        }
        // Decodes the bitmap on the coroutine IO dispatcher, wrapped as an Rx scheduler. The
        // source is the cache file of the main or thumbnail URL if it exists, and otherwise the
        // local path.
        preLoadDisposable = Single.fromCallable(() -> {
            // 这个Bitmap是给setImageBitmap方法使用，其会尽快recycle
            String tempDownloadUrl = "";
            if (!TextUtils.isEmpty(pictorialData.getUrlWithScenes())) {
                tempDownloadUrl = pictorialData.getUrlWithScenes();
            } else {
                tempDownloadUrl = pictorialData.getThumbUrlWithScenes();
            }

            // The decode runs while holding the lock, so loadHeadBg and setTopBgView wait for it
            // instead of reading topBitmap too early. The decode is skipped if topBitmap is
            // already set.
            synchronized (bitmapLock) {
                if (topBitmap == null) {
                    if (!TextUtils.isEmpty(tempDownloadUrl)) {
                        String cacheFilePath = FileUtils2.getCacheFilePath(tempDownloadUrl);
                        boolean fileAvailable = FileUtils2.isFileAvailable(cacheFilePath);
                        if (fileAvailable) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            topBitmap = BitmapUtils.decodeBitmapFromPath(context, cacheFilePath, options);
                        } else {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            topBitmap = BitmapUtils.decodeBitmapFromPath(context, pictorialData.getPath(), options);
                        }
                    } else {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        topBitmap = BitmapUtils.decodeBitmapFromPath(context, pictorialData.getPath(), options);
                    }
                }
            }
            return true;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(result -> {
                    // If loadHeadBg already decoded its own bitmap on the main thread, the
                    // preloaded bitmap is never shown, so it is recycled and cleared here.
                    if (isLoadByMain) {
                        if (topBitmap != null && !topBitmap.isRecycled()) {
                            topBitmap.recycle();
                            BitmapRecycler.Companion.recycle(topBitmap, "from preLoadTopBitmap mTopBitmap");
                            topBitmap = null;
                        }
                    }
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A checked state is sent as 1 and an unchecked state as 0; the result is ignored.
        requestLike(isChecked ? 1 : 0, new LikeCallback() {
            @Override
            public void onLikeResult(boolean isSuccess) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Either button only leaves full screen, and only when the view is already in full screen;
        // otherwise the click does nothing.
        if (id == R.id.start_full_screen || id == R.id.iv_back) {
            if (isFullScreen()) {
                removeFullScreenView(false);
            }
        }
    }

    public void attachToLayout(DraweeLayout draweeLayout) {
        View layoutView = null;
        // If the preload manager exists, a decor view it inflated ahead of time is reused. Its
        // view lock keeps that view from being read while it is still being created; the layout is
        // inflated fresh only when no decor view is there yet.
        if (preLoadManager != null) {
            preLoadManager.getViewLock().lock();
            try {
                if (preLoadManager.getDecorView() == null) {
                    // With a root given, inflate attaches the layout to draweeLayout and returns
                    // draweeLayout, so the lookups below search inside it.
                    layoutView = LayoutInflater.from(draweeLayout.getContext()).inflate(R.layout.drawee_top_view_layout, draweeLayout);
                } else {
                    layoutView = preLoadManager.getDecorView();
                }
            } finally {
                preLoadManager.getViewLock().unlock();
            }
        } else {
            layoutView = LayoutInflater.from(draweeLayout.getContext()).inflate(R.layout.drawee_top_view_layout, draweeLayout);
        }

        topBgImage = layoutView.findViewById(R.id.detail_top_bg);
        loadingView = layoutView.findViewById(R.id.progress);
        fullScreenButton = layoutView.findViewById(R.id.start_full_screen);
        fullScreenButton.setOnClickListener(this);
        // Tapping the background resets draweeLayout's behavior.
        topBgImage.setOnClickListener(
                v -> draweeLayout.resetBehavior()
        );
    }
}
