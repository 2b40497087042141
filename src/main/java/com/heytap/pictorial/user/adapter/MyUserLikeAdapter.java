/*
 * Backs the "my likes" grid: it holds the liked items and a group-id-keyed map of like info, and
 * it decides which row types the list shows. Flags such as skeleton, no network, no data, logged
 * out and locked replace the grid with placeholder rows; otherwise each data item is a card, with
 * an optional footer as the last row. Scroll and image-load callbacks drive paging through
 * checkLoadMore, scheduleLoadMore and setLoadState, which report to the Listener. Like taps update
 * the card at once and then go through MyCenterViewModel. updateLikeCount and updateLikeState
 * patch only the holders that are currently bound.
 */
package com.heytap.pictorial.user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation;
import com.heytap.pictorial.common_ui.utils.CommonUtil;
import com.heytap.pictorial.common_ui.utils.DensityUtils2;
import com.heytap.pictorial.common_ui.utils.LoadStateUtils;
import com.heytap.pictorial.common_ui.utils.MemoryUtils;
import com.heytap.pictorial.common_ui.utils.NovelArticleBinder;
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils;
import com.heytap.pictorial.common_ui.utils.UiUtils;
import com.heytap.pictorial.common_ui.view.ScanLightView;
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.VideoData;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.details._api.IDetailPreloadServiceV10;
import com.heytap.pictorial.feature.slide.bean.BasePictorialDataExtKt2;
import com.heytap.pictorial.reserve._api.IAdReserveService;
import com.heytap.pictorial.user.R;
import com.heytap.pictorial.user.bean.FavorListResource;
import com.heytap.pictorial.user.vm.MyCenterViewModel;
import com.heytap.pictorial.utils.FileUtils3;
import com.heytap.pictorial.utils.MediaTypeUtils;
import com.heytap.pictorial.utils.UIControlUtil;
import com.heytap.pictorial.video.helper.VideoPreloadHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import schedulers.MainThreadSchedulers;
import support.ContextUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 我的页喜欢列表
 */
public class MyUserLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        GestureDetector.OnGestureListener {
    /**
     * Log tag; loadAvatar also passes it to CommonUtil.roundImageCorners through
     * applyCornerRadius.
     */
    private static final String TAG = "MyUserLikeAdapter";
    private Context context;
    /**
     * Stays null when the context is not a FragmentActivity, and postLikeUpdate then sends no like
     * request.
     */
    private MyCenterViewModel viewModel;
    /**
     * Collects the delayed load-more timers and the like requests, so release() can drop them all
     * together.
     */
    private CompositeDisposable disposables;
    private List<BasePictorialData> data;
    /**
     * Last load state given to setLoadState: 1 loading, 2 error, 3 end, 4 toast. The same values
     * are used by dispatchLoadState and LoadStateUtils.hasLoadedData.
     */
    private int loadState;
    /**
     * Starts true, so the first layout shows six skeleton rows; appendData turns it off when the
     * first page arrives.
     */
    private Boolean showSkeleton = true;
    private Boolean loggedIn = true;
    private Boolean unlocked = true;
    private Boolean noNetwork = false;
    private Boolean noData = false;
    private Listener listener;
    private RecyclerView recyclerView;
    private LoadMoreListener loadMoreListener;
    /**
     * Second half of the setLoadState dedupe key, stored together with loadState.
     */
    private boolean loadStateVisible;
    private View footerView;
    /**
     * Like count and like state for each group id, filled by appendData and read by getImageInfo
     * when a card is bound.
     */
    private HashMap<String, FavorListResource.ImageInfo> imageInfos = new HashMap<>();
    private GestureDetector gestureDetector;
    /**
     * True when the last scroll moved down (dy > 0); checkLoadMore only pages when the user is
     * moving toward the end.
     */
    private boolean scrollDown = false;
    /**
     * Guards scheduleLoadMore and the footer check in onScrolled; scheduleLoadMore clears it
     * before it schedules its timer.
     */
    private boolean autoLoadEnabled = true;
    private String pageFrom;
    private VideoPreloadHelper videoHelper = new VideoPreloadHelper();
    /**
     * Holders that are bound and not yet recycled; onBindViewHolder adds them and onViewRecycled
     * removes them, so the like updates reach only on-screen rows.
     */
    private List<RecyclerView.ViewHolder> viewHolders = new ArrayList<>();
    /**
     * Read once at construction; when true, thumbnails are decoded as RGB_565, which needs half
     * the memory per pixel.
     */
    private boolean isLowEnd = false;
    private IAdReserveService adService = ReadyGate.awaitInstance().getService(IAdReserveService.class);
    /**
     * Last position set passed to removeItems.
     */
    protected Set<Integer> deletePositions = null;

    /**
     * Resolves the view model from the activity and registers the touch and scroll listeners on
     * the given RecyclerView right away, so the RecyclerView must already exist when the adapter
     * is built.
     */
    public MyUserLikeAdapter(Context context, RecyclerView recyclerView, Listener listener, LoadMoreListener loadMoreListener, String pageFrom, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.loadMoreListener = loadMoreListener;
        this.data = new ArrayList<>();
        gestureDetector = new GestureDetector(context, this);

        if (this.context instanceof FragmentActivity) {
            viewModel = ViewModelProviders.of((FragmentActivity) this.context).get(MyCenterViewModel.class);
        } else {
            PictorialLog.logError(TAG, "[PersonalFavorAdapter] mContext is not FragmentActivity");
        }

        this.disposables = new CompositeDisposable();
        this.pageFrom = pageFrom;
        setupListeners();
        isLowEnd = MemoryUtils.isLowEndDevice();
    }

    /**
     * Callbacks to the hosting screen for clicks and load-state changes. release() sets it to
     * null, so the call sites check it first.
     */
    public interface Listener {
        void onItemClick(ImageView clickedImage, int position);

        void onLoading();

        void onLoadEnd();

        void onLoadError(boolean b);

        void showToast(String message);

        void onScrollToEnd();

        void onLoginClick();

        void onUnlockClick();

        void onRetryClick();

        void onItemClickWithData(ImageView imageView, int position, BasePictorialData basePictorialData);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Maps a load state to a Listener call. Nothing is reported while the list is empty or the
     * listener is gone, so placeholder screens never show paging feedback. In state 4 the flag
     * chooses the toast: a network error message when true, otherwise the no-more-items tip.
     */
    private void dispatchLoadState(int newState, boolean isError) {
        if (data == null || data.size() == 0 || listener == null) {
            return;
        }

        switch (newState) {
            case 1:
                listener.onLoading();
                break;
            case 2:
                listener.onLoadError(isError);
                break;
            case 3:
                listener.onLoadEnd();
                break;
            case 4:
                if (isError) {
                    listener.showToast(context.getString(R.string.update_network_error));
                } else {
                    listener.showToast(context.getString(R.string.no_loading_tip));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Two hooks. Every touch goes to the gesture detector, and the intercept still returns false,
     * so item clicks are not blocked. The scroll listener does the paging and preload work.
     */
    private void setupListeners() {
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                gestureDetector.onTouchEvent(e);
                return false;
            }

        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);

                // Idle is the point to check paging, preload video near the visible range and
                // schedule a memory trim. The trim is skipped when pageFrom is one of the three
                // listed page sources.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (LoadStateUtils.hasLoadedData(loadState, data)) {
                        checkLoadMore();
                    }
                    videoHelper.preloadFromLayoutManager(view, data);

                    if (!"link_webview".equals(pageFrom)
                            && !"recommend_pic_page".equals(pageFrom)
                            && !"webpage_detail".equals(pageFrom)) {
                        MemoryUtils.scheduleTrimMemory();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Remembered for checkLoadMore, which pages only on a downward scroll.
                scrollDown = dy > 0;

                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

                if (autoLoadEnabled && layoutManager != null) {
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                    // If the last fully visible row is the footer (type 1), the footer is on
                    // screen, so the state moves to 2 with no error flag.
                    if (recyclerView.getAdapter().getItemViewType(lastVisibleItemPosition) == 1) {
                        setLoadState(2, false);
                    }
                }
            }
        });
    }

    public View getFooter() {
        return footerView;
    }

    public List<BasePictorialData> getItems() {
        return data;
    }

    /**
     * Returns null for an unknown group id, so callers treat the like count as 0 and the like
     * state as coming from the item itself.
     */
    public final FavorListResource.ImageInfo getImageInfo(String groupId) {
        if (imageInfos != null && imageInfos.get(groupId ) != null) {
            return imageInfos.get(groupId);
        }
        return null;
    }

    /**
     * The footer is always the last row when it is set, because getItemCount adds one for it after
     * the data rows.
     */
    public boolean isFooterPosition(int position) {
        return footerView != null && position == getItemCount() - 1;
    }

    @SuppressLint("CheckResult")
    public void release() {

        List<RecyclerView.ViewHolder> list = new ArrayList<>(viewHolders);
        int size = list.size();
        viewHolders.clear();
        list.clear();

        disposables.clear();
        if (data != null) {
            data.clear();
        }
        listener = null;
        adService.onDestroy();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<BasePictorialData> newData) {
        if (data.isEmpty()) {
            data.addAll(newData);
            notifyDataSetChanged();
            return;
        }
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return data.size();
            }

            @Override
            public int getNewListSize() {
                return newData.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Position 0 is matched only with position 0 and never by id, so the top row keeps
                // its place. For example, old [A,B] and new [C,B] treat A and C as the same
                // unchanged row and match B by its image id.
                if (oldItemPosition == 0 || newItemPosition == 0) {
                    return oldItemPosition == newItemPosition;
                }
                return TextUtils.equals(data.get(oldItemPosition).getImageId(), newData.get(newItemPosition).getImageId());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                if (oldItemPosition == 0 || newItemPosition == 0) {
                    return oldItemPosition == newItemPosition;
                }
                // Contents are compared by image id alone, so a matched item whose other fields
                // change is not rebound by the diff.
                return TextUtils.equals(data.get(oldItemPosition).getImageId(), newData.get(newItemPosition).getImageId());
            }
        });

        data.clear();
        data.addAll(newData);

        diffResult.dispatchUpdatesTo(this);
    }

    // ========== Public API ==========

    public void setNoData(Boolean noData) {
        this.noData = noData;
    }

    /**
     * Adding or clearing the footer changes getItemCount by one at the end of the list. A null
     * view with no current footer does nothing.
     */
    public void setFooterView(View view) {
        if (view != null) {
            footerView = view;
            notifyItemInserted(getItemCount());
        } else if (footerView != null) {
            footerView = null;
            notifyItemRemoved(getItemCount());
        }
    }

    public void setShowSkeleton(Boolean showSkeleton) {
        this.showSkeleton = showSkeleton;
    }

    public void setLoggedIn(Boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setUnlocked(Boolean unlocked) {
        this.unlocked = unlocked;
    }

    @SuppressLint("CheckResult")
    private void bindItem(final BasePictorialData pictorialData, PictorialItemViewHolder viewHolder, int position) {
        if (!ContextUtilsKt.isContextAlive(context)) {
            return;
        }
        PictorialLog.logDebug(TAG, " setItemData info = " + pictorialData.toSimpleString());
        FavorListResource.ImageInfo imageInfo = getImageInfo(pictorialData.getGroupId());

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewHolder.thumbView.getLayoutParams();
        // Information cards show the label and description, allow a two-line title and use a 167dp
        // thumbnail. Other cards use a 210dp thumbnail and a single-line title. Both branches set
        // every one of these views, so a recycled holder never keeps the old card type's layout.
        if (pictorialData.isInformationCard()) {
            viewHolder.infoCardText.setVisibility(View.VISIBLE);
            viewHolder.descView.setVisibility(View.VISIBLE);
            viewHolder.titleView.setMaxLines(2);
            lp.height = DensityUtils2.dp2px(context, 167);
            viewHolder.thumbView.setLayoutParams(lp);
        } else {
            viewHolder.infoCardText.setVisibility(View.GONE);
            viewHolder.descView.setVisibility(View.GONE);
            viewHolder.titleView.setMaxLines(1);
            lp.height = DensityUtils2.dp2px(context, 210);
            viewHolder.thumbView.setLayoutParams(lp);
        }

        NovelArticleBinder.INSTANCE.bindNovelArticleNum(viewHolder.chapterText, viewHolder.bottomMask, pictorialData);

        if (UiUtils.isDarkMode(context)) {
            viewHolder.titleView.setBackgroundResource(R.color.media_home_item_color_night);
            viewHolder.bottomView.setBackgroundResource(R.drawable.my_like_item_bkg);
            viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.media_home_desc_text_color_night));
            // The description colours are set only when the card-type branch above made it
            // visible.
            if (viewHolder.descView.getVisibility() == View.VISIBLE) {
                viewHolder.descView.setBackgroundResource(R.color.media_home_item_color_night);
                viewHolder.descView.setTextColor(ContextCompat.getColor(context, R.color.heart_text_color_with_transparent_new_night));
            }
            viewHolder.mediaNameView.setTextColor(ContextCompat.getColor(context, R.color.media_home_half_opacity_black_night));
        } else {
            viewHolder.titleView.setBackgroundResource(R.color.media_home_item_color);
            viewHolder.bottomView.setBackgroundResource(R.drawable.my_like_item_bkg);
            viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.media_home_desc_text_color));
            if (viewHolder.descView.getVisibility() == View.VISIBLE) {
                viewHolder.descView.setBackgroundResource(R.color.media_home_item_color);
                viewHolder.descView.setTextColor(ContextCompat.getColor(context, R.color.media_fans_like_text_color));
            }
            viewHolder.mediaNameView.setTextColor(ContextCompat.getColor(context, R.color.media_home_half_opacity_black));
        }
        if (pictorialData.getMedia() != null) {
            // 获取URL
            String url = getPreviewUrl(pictorialData);

            // 计算尺寸
            final float itemWidth = context.getResources().getDisplayMetrics().widthPixels;
            final int placeholderSize = DensityUtils2.dp2px(context, 32);
            final int thumbnailSize = lp.height > 0 ? lp.height : DensityUtils2.dp2px(context, 210);

            // 使用Glide加载
            RequestOptions options = new RequestOptions();

            String thumbUrl = pictorialData.getThumbUrlWithScenes();

            // Caches the decoded resource on disk, shows the failed-thumb drawable on error, and
            // skips the fade, so a recycled card never animates an old image.
            RequestBuilder<Bitmap> builder = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.ic_thumb_load_failed);
            builder.dontAnimate();

            // Rounds only the top corners at 6dp, so the image meets the card's bottom area with a
            // square edge.
            options = options.transform(new RoundedCornersTransformation(DensityUtils2.dp2px(context, 6), 0,
                    RoundedCornersTransformation.CornerType.TOP));

            if (isLowEnd) {
                options.format(DecodeFormat.PREFER_RGB_565);
            }

            // Both failure and success call scheduleLoadMore, so the first image callback, whether
            // it loads or fails, checks whether the list already reaches its end. Both return
            // false, so Glide still sets the error or loaded image on the view.
            builder.apply(options).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    String reason = (e != null) ? e.getMessage() : null;
                    PictorialLog.logInfo(TAG, "[onLoadFailed] imageId = %s, reason = %s", pictorialData.getImageId(), reason);
                    scheduleLoadMore();
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    scheduleLoadMore();
                    // The background image is shown only for video or dynamic media that is not a
                    // gallery. All other cards hide it, which resets a recycled holder.
                    if (MediaTypeUtils.isVideo(pictorialData) || MediaTypeUtils.isDynamicRes(pictorialData)) {
                        if (pictorialData.isGalleryType()) {
                            viewHolder.bgImage.setVisibility(View.GONE);
                        } else {
                            viewHolder.bgImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.bgImage.setVisibility(View.GONE);
                    }

                    // 检查是否需要存储到缓存
                    if (resource != null &&
                            pictorialData.isNormalDataCanPreloadThumbBitmap() &&
                            thumbUrl != null &&
                            !thumbUrl.isEmpty() &&
                            url != null &&
                            url.equals(thumbUrl)) {
                        String imageId = pictorialData.getImageId();
                        // The group id is the key when the image id is empty. If both are empty,
                        // nothing is stored.
                        if (imageId == null || imageId.isEmpty()) {
                            imageId = pictorialData.getGroupId();
                        }

                        if (imageId != null && !imageId.isEmpty()) {
                            // 复制一份不可变的位图交给详情页预加载服务
                            Bitmap bitmap = resource;
                            Bitmap.Config config = bitmap.getConfig();
                            if (config != null) {
                                try {
                                    // An immutable copy is handed over, so the preload service
                                    // does not hold the bitmap that Glide owns for this view. A
                                    // null config skips the copy, and any failure here is only
                                    // logged.
                                    Bitmap bitmapToStore = bitmap.copy(config, false);
                                    IDetailPreloadServiceV10 preloadService;
                                    try {
                                        preloadService = (IDetailPreloadServiceV10) ReadyGate.awaitInstance().build("/detailShare/detailPreloadV10").navigation();
                                    } catch (Exception e) {
                                        PictorialLog.logError(TAG, "[onResourceReady] failed to get preloadService: " + e.getMessage());
                                        preloadService = null;
                                    }
                                    if (preloadService != null) {
                                        preloadService.putThumbImage(imageId, bitmapToStore);
                                        PictorialLog.logDebug(TAG, "[onResourceReady] thumbUrl bitmap stored successfully imageId: " + imageId + ", url: " + thumbUrl);
                                    }
                                } catch (Exception e) {
                                    PictorialLog.logVerbose(TAG, "[onResourceReady] failed to load bitmap from cache: " + e.getMessage());
                                }
                            }
                        }
                    }
                    return false;
                }
            }).into(viewHolder.thumbView);

            applyCornerRadius(viewHolder.thumbView, 6f);

            if (pictorialData.getGroup() != null) {
                String title = pictorialData.getGroup().getGroupTitle();
                // Video items with an empty group title use their content text as the title
                // instead.
                if (pictorialData instanceof VideoData && (title == null || title.isEmpty())) {
                    viewHolder.titleView.setText(pictorialData.getContent());
                } else {
                    viewHolder.titleView.setText(title);
                }
            }
            if (viewHolder.descView.getVisibility() == View.VISIBLE) {
                // The title's line count is known only after layout, so the check is posted. A
                // one-line title leaves room for three description lines, and a longer title
                // leaves room for two.
                viewHolder.titleView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (viewHolder.titleView.getLineCount() == 1) {
                            viewHolder.descView.setMaxLines(3);
                        } else {
                            viewHolder.descView.setMaxLines(2);
                        }
                    }
                });
                viewHolder.descView.setText(pictorialData.getContent());
                viewHolder.descView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            viewHolder.titleView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            if (pictorialData.isGalleryType()) {
                viewHolder.moreAvatar.setVisibility(View.VISIBLE);
            } else {
                viewHolder.moreAvatar.setVisibility(View.GONE);
            }
            loadAvatar(pictorialData.getMedia().getIcon(), viewHolder.mediaIcon);
            // An empty media name hides both the name and the icon, so the icon never appears
            // without its label.
            if (TextUtils.isEmpty(pictorialData.getMedia().getName())) {
                viewHolder.mediaNameView.setVisibility(View.GONE);
                viewHolder.mediaIcon.setVisibility(View.GONE);
            } else {
                viewHolder.mediaNameView.setVisibility(View.VISIBLE);
                viewHolder.mediaIcon.setVisibility(View.VISIBLE);
            }
            viewHolder.mediaNameView.setText(pictorialData.getMedia().getName());
            viewHolder.likeCountView.setText(NumberFormatUtils.INSTANCE.formatCount(context, imageInfo == null ? 0 : imageInfo.getLikeCount()));
        } else {
            viewHolder.thumbView.setImageResource(R.drawable.ic_thumb_load_failed);
        }
        viewHolder.likeAnimation.setVisibility(View.VISIBLE);
        // The map entry wins over the item's own like flag. The flag is used only when no info was
        // loaded for this group.
        boolean liked = imageInfo != null ? imageInfo.getIsLike() == 1 : BasePictorialDataExtKt2.isLiked(pictorialData);
        if (liked) {
            viewHolder.likeAnimation.setImageResource(R.drawable.ic_favour_selected_slide_new);
        } else {
            viewHolder.likeAnimation.setImageResource(R.drawable.media_work_unlike);
        }
    }

    /**
     * A non-empty local file is used first. Otherwise information and music cards prefer the full
     * URL, with the thumbnail as fallback, and other cards prefer the thumbnail, with the full URL
     * as fallback. Each choice falls back when the first URL is empty.
     */
    private String getPreviewUrl(BasePictorialData pictorialData) {
        if (!FileUtils3.isFileMissingOrEmpty(pictorialData.getPath())) {
            return pictorialData.getPath();
        } else {
            if (pictorialData.isInformationCard() || pictorialData.isMusicCard()) {
                if (!TextUtils.isEmpty(pictorialData.getUrlWithScenes())) {
                    return pictorialData.getUrlWithScenes();
                } else {
                    return pictorialData.getThumbUrlWithScenes();
                }
            } else {
                if (!TextUtils.isEmpty(pictorialData.getThumbUrlWithScenes())) {
                    return pictorialData.getThumbUrlWithScenes();
                } else {
                    return pictorialData.getUrlWithScenes();
                }
            }
        }
    }

    /**
     * Runs one delayed check after the first image callback. It clears autoLoadEnabled at once, so
     * the other callbacks skip this. After 50ms, switched to the main thread, a footer as the last
     * fully visible row sets state 2; otherwise onScrollToEnd tells the host to load.
     */
    private void scheduleLoadMore() {
        if (autoLoadEnabled) {
            autoLoadEnabled = false;
            if (listener != null) {
                MyUserLikeAdapter that = MyUserLikeAdapter.this;
                disposables.add(Observable.timer(50, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                        .observeOn(MainThreadSchedulers.getScheduler())
                        .subscribe(aLong -> {
                            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                            if (layoutManager == null) {
                                return;
                            }
                            int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                            if (that.getItemViewType(lastVisibleItemPosition) == 1) {
                                setLoadState(2, false);
                            } else {
                                listener.onScrollToEnd();
                            }
                        }));
            }
        }
    }

    /**
     * 应用圆角
     */
    private void applyCornerRadius(ImageView imageView, float dp) {
        CommonUtil.roundImageCorners(imageView, dp, TAG);
    }

    /**
     * 加载头像
     */
    private void loadAvatar(String avatarUrl, ImageView imageView) {
        if (VersionUtil.isNotSupported()) {
            Glide.with(context)
                    .load(avatarUrl)
                    .error(R.drawable.ic_media_default_avatar)
                    .apply(new RequestOptions()
                            .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(DensityUtils2.dp2px(context, 8.3f))))
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(avatarUrl)
                    .error(R.drawable.ic_media_default_avatar)
                    .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                    .into(imageView);
        }
    }

    // ========== Load More Handling ==========

    public void checkLoadMore() {
        // Visible height plus scrolled distance, plus the footer height, is compared with the full
        // scroll range. For example, extent 1000 plus offset 1800 plus footer 200 is 3000, which
        // meets a range of 3000 and fires onLoadMore, but only if the last scroll went down and
        // data is loaded.
        int offset = recyclerView.computeVerticalScrollExtent()
                + recyclerView.computeVerticalScrollOffset();

        if (getFooter() != null) {
            offset += getFooter().getHeight();
        }
        if (offset >= recyclerView.computeVerticalScrollRange() && scrollDown && loadMoreListener != null && LoadStateUtils.hasLoadedData(loadState, data)) {
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * Ignores a repeat of the same state with the same flag, so listeners see each change only
     * once; otherwise it stores both and reports them.
     */
    public void setLoadState(int nextState, boolean isError) {
        PictorialLog.logDebug(TAG, "[setLoadState] loadState: " + nextState + ", visible: " + isError);
        if (loadState == nextState && isError == loadStateVisible ) {
            return;
        }
        loadState = nextState;
        loadStateVisible = isError;
        dispatchLoadState(nextState, isError);
    }

    // ========== Deletion Handling ==========

    public boolean removeItems(Set<Integer> positions) {
        // Removes from the highest position down so earlier indices stay valid. For example, with
        // {1,4} it removes 4 first and then 1. Positions outside the list are skipped. Returns
        // false only if an exception occurs; the map entry for each removed group is dropped as
        // well.
        try {
            deletePositions = positions;
            if (deletePositions != null) {
                List<Integer> positionsList = new ArrayList<>(deletePositions);
                Collections.sort(positionsList, Collections.reverseOrder());

                for (int position : positionsList) {
                    if (position >= 0 && position < data.size()) {
                        imageInfos.remove(data.get(position).getGroupId()); //更新imageInfos中的数据
                        data.remove(position);
                        notifyItemRemoved(position);
                    }
                }
                if (!positionsList.isEmpty()) {
                    // Rebinds from the lowest deleted position to the end so each shifted row
                    // shows its new position. For example, a size of 10 with {1,4} leaves 8 rows
                    // and rebinds 7 rows starting at 1.
                    notifyItemRangeChanged(positionsList.get(positionsList.size() - 1), data.size() - positionsList.get(positionsList.size() - 1));
                }
            }
            return true;
        } catch (Exception e) {
            PictorialLog.logInfo(TAG, "[setNeedDeletePosition] happen exception：$s", e);
            return false;
        }
    }

    public void setNoNetwork(Boolean noNetwork) {
        this.noNetwork = noNetwork;
    }

    // ========== Data Update ==========

    public void appendData(List<BasePictorialData> coverList,
                           HashMap<String, FavorListResource.ImageInfo> infoHashMap) {
        showSkeleton = false;
        imageInfos.putAll(infoHashMap);
        if (coverList == null || coverList.size() <= 0) {
            return;
        }
        boolean isEmpty = data.isEmpty();
        int start = data.size();
        data.addAll(coverList);
        // For the first page, the first four items are given to the video preload helper as the
        // starting visible range.
        if (isEmpty) {
            videoHelper.collectVisibleRange(start, 4, data);
        }
        // The first page also scrolls to the top after layout, so the list starts at its first
        // item.
        if (start == 0) {
            notifyItemInserted(start);
            MyUserLikeAdapter that = MyUserLikeAdapter.this;
            recyclerView.post(() -> that.recyclerView.scrollToPosition(0));
        } else {
            notifyItemRangeInserted(start, coverList.size());
        }
        PictorialLog.logDebug(TAG, "[updateCoverList] start:" + start
                + ", coverList: " + coverList.size());
    }

    // ========== Like Status Updates ==========

    public void updateLikeCount(String groupId, int count) {
        FavorListResource.ImageInfo imageInfo = getImageInfo(groupId);
        if (imageInfo != null) {
            imageInfo.setLikeCount(count);
        }

        for (RecyclerView.ViewHolder observable : viewHolders) {
            if (observable instanceof PictorialItemViewHolder) {
                PictorialItemViewHolder viewHolder = (PictorialItemViewHolder) observable;
                BasePictorialData pictorialData = viewHolder.data;
                if (pictorialData != null && pictorialData.getGroupId() != null &&
                    pictorialData.getGroupId().equals(groupId)) {
                    viewHolder.likeCountView.setText(NumberFormatUtils.INSTANCE.formatCount(context, count));
                }
            }
        }
    }

    /**
     * Same path as updateLikeCount, for the like icon. Only the static icon is set, with no
     * animation.
     */
    public void updateLikeState(String groupId, boolean isLike) {
        // 更新imageInfos数据
        FavorListResource.ImageInfo imageInfo = getImageInfo(groupId);
        if (imageInfo != null) {
            imageInfo.setIsLike(isLike ? 1 : 0);
        }

        // 更新已绑定的viewHolder
        for (RecyclerView.ViewHolder observable : viewHolders) {
            if (observable instanceof PictorialItemViewHolder) {
                PictorialItemViewHolder viewHolder = (PictorialItemViewHolder) observable;
                BasePictorialData pictorialData = viewHolder.data;
                if (pictorialData != null && pictorialData.getGroupId() != null &&
                    pictorialData.getGroupId().equals(groupId)) {
                    // 立即更新图标
                    if (isLike) {
                        viewHolder.likeAnimation.setImageResource(R.drawable.ic_favour_selected_slide_new);
                    } else {
                        viewHolder.likeAnimation.setImageResource(R.drawable.media_work_unlike);
                    }
                }
            }
        }
    }

    // ========== Adapter Methods ==========

    @Override
    public int getItemCount() {
        // Six skeleton rows while loading, one row for any placeholder state, and otherwise the
        // data rows plus one for the footer.
        if (showSkeleton) {
            return 6;
        }
        if (noNetwork || !loggedIn || !unlocked || noData) {
            return 1;
        }
        int count = data != null ? data.size() : 0;
        if (footerView != null) {
            count++;
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the stable id, so an item's id changes when rows move.
        return position;
    }

    // 3 骨架屏，4 无网络，6 无数据，5 未登录，7 未解锁，1 底部视图，2 普通条目，100 广告
    @Override
    public int getItemViewType(int position) {
        // Placeholders are checked in a fixed order, and the first match wins. For example, when
        // both logged out and noData are set, the row is type 6, the no-data view.
        if (showSkeleton) {
            return 3;
        }
        if (noNetwork) {
            return 4;
        }
        if (noData) {
            return 6;
        }
        if (!loggedIn) {
            return 5;
        }
        if (!unlocked) {
            return 7;
        }
        BasePictorialData pictorialData = null;
        if (data != null && position >= 0 && position <= data.size() - 1) {
            pictorialData = data.get(position);
        }

        // Rows whose position is past the data get type 2 when no footer is set. With a footer,
        // the last position is always type 1, even over an ad item.
        if (footerView == null) {
            if (pictorialData != null && pictorialData.isPerformanceAd()) {
                return 100;
            }
            return 2;
        } else {
            if (position == getItemCount() - 1 && footerView != null) {
                return 1;
            }
            if (pictorialData != null && pictorialData.isPerformanceAd()) {
                return 100;
            }
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only regular cards bind data. Footer, skeleton and empty rows need nothing. Every other
        // type reports the current load state again with the error flag set.
        if (getItemViewType(position) == 2) {
            PictorialItemViewHolder viewHolder = (PictorialItemViewHolder) holder;
            viewHolder.bindData(position);
        } else if (getItemViewType(position) == 1 ||
                getItemViewType(position) == 3 ||
                getItemViewType(position) == 6) {
        } else {
            dispatchLoadState(loadState, true);
        }

        // Registers the holder for the like updates. The contains check keeps a rebound holder
        // from being added twice.
        if (!viewHolders.contains(holder)) {
            viewHolders.add(holder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each placeholder type inflates its own layout. Type 1 wraps the shared footer view, and
        // every other type, ads included, uses the card layout.
        if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.my_like_skelton_item, null);
            return new SkeletonViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(context).inflate(R.layout.my_like_no_network, null);
            return new NoNetworkViewHolder(view);
        } else if (viewType == 6) {
            View view = LayoutInflater.from(context).inflate(R.layout.my_like_no_data, null);
            return new EmptyViewHolder(view);
        } else if (viewType == 5) {
            View view = LayoutInflater.from(context).inflate(R.layout.my_like_no_login, null);
            return new LoginViewHolder(view);
        } else if (viewType == 7) {
            View view = LayoutInflater.from(context).inflate(R.layout.my_like_no_unlock, null);
            return new UnlockViewHolder(view);
        } else if (footerView != null && viewType == 1) {
            return new PictorialItemViewHolder(footerView);
        } else {
            PictorialLog.logDebug(TAG, "[onCreateViewHolder] viewType:" + viewType);
            View view = LayoutInflater.from(context).inflate(R.layout.my_user_like_item, null);
            return new PictorialItemViewHolder(view);
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        PictorialLog.logDebug(TAG, "[onShowPress]");
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        PictorialLog.logDebug(TAG, "[onLongPress]");
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (holder.getItemViewType() != 100) {
            TouchFeedbackHelper helper = new TouchFeedbackHelper();
            // A null rect means the whole item gives touch feedback. Ad rows (type 100) get none.
            android.graphics.Rect hitView = null; // The no-click area is a Rect
            helper.setupTouchFeedback(holder.itemView, hitView);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Clears the thumbnail and cancels its Glide request so a recycled card never shows the
        // previous image. The skeleton scan is stopped, and the holder leaves the list the like
        // updates use.
        if (holder.getItemViewType() == 2 && holder instanceof PictorialItemViewHolder) {
            PictorialItemViewHolder itemHolder = (PictorialItemViewHolder) holder;
            if (itemHolder.thumbView != null) {
                itemHolder.thumbView.setImageDrawable(null);
                itemHolder.thumbView.setBackground(null);
                if (ContextUtilsKt.isContextAlive(context)) {
                    Glide.with(context).clear(itemHolder.thumbView);
                }
            }
        }
        if (holder.getItemViewType() == 3 && holder instanceof SkeletonViewHolder) {
            SkeletonViewHolder skeletonHolder = (SkeletonViewHolder) holder;
            if (skeletonHolder.scanView != null) {
                skeletonHolder.scanView.stopScan();
                skeletonHolder.scanView.setVisibility(View.GONE);
            }
        }
        viewHolders.remove(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 List<Object> payloads) {
        // Non-empty payloads only refresh the card's content through bindItem and leave the click
        // listeners that bindData set in place, so they assume the row is a regular card.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            PictorialItemViewHolder viewHolder = (PictorialItemViewHolder) holder;
            BasePictorialData pictorialData = data.get(position);
            bindItem(pictorialData, viewHolder, position);
        }
    }

    /**
     * Shown for type 6; the empty-state animation starts as soon as the holder is created.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        LottieAnimationView stateView;

        public EmptyViewHolder(View view) {
            super(view);
            stateView = view.findViewById(R.id.iv_state);
            stateView.setAnimation(R.raw.no_content_layout);
            stateView.playAnimation();
        }
    }

    public class LoginViewHolder extends RecyclerView.ViewHolder {
        TextView loginButton;

        public LoginViewHolder(View view) {
            super(view);
            loginButton = view.findViewById(R.id.btn_state);
            loginButton.setOnClickListener(view1 -> {//登录
                if (listener != null) {
                    listener.onLoginClick();
                }
            });
        }
    }

    public class NoNetworkViewHolder extends RecyclerView.ViewHolder {
        LottieAnimationView stateView;
        TextView retryButton;

        public NoNetworkViewHolder(View view) {
            super(view);
            stateView = view.findViewById(R.id.iv_state);
            retryButton = view.findViewById(R.id.btn_state);
            stateView.setAnimation(R.raw.no_network_scence);
            stateView.playAnimation();
            retryButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRetryClick();
                }
            });
        }
    }

    /**
     * Holder for regular cards and for the footer. For the footer, the constructor stops before
     * looking up children, so its view fields stay null.
     */
    public class PictorialItemViewHolder extends RecyclerView.ViewHolder {
        public BasePictorialData data;
        ImageView thumbView;
        TextView infoCardText;
        TextView titleView;
        TextView descView;
        View rootView;

        TextView mediaNameView;
        TextView chapterText;
        ImageView bottomMask;
        ImageView mediaIcon;
        ImageView moreAvatar;
        View bottomView;

        LottieAnimationView likeAnimation;
        TextView likeCountView;

        FavorListResource.ImageInfo imageInfo;
        ImageView bgImage;

        public PictorialItemViewHolder(View view) {
            super(view);
            rootView = view;
            if (view == footerView) {
                return;
            }
            thumbView = view.findViewById(R.id.iv_thumb_photo);
            moreAvatar = view.findViewById(R.id.iv_is_more_avatar);
            bgImage = view.findViewById(R.id.iv_bg);
            titleView = view.findViewById(R.id.tv_title);
            mediaIcon = view.findViewById(R.id.iv_media_icon);
            mediaNameView = view.findViewById(R.id.tv_media_name);
            likeCountView = view.findViewById(R.id.tv_like_num);
            bottomView = view.findViewById(R.id.media_home_item_bottom_view);
            likeAnimation = view.findViewById(R.id.media_item_like_lv);
            descView = view.findViewById(R.id.tv_desc);
            infoCardText = view.findViewById(R.id.tv_information_card_text);
            chapterText = view.findViewById(R.id.tv_novel_chapter);
            bottomMask = view.findViewById(R.id.iv_bottom_mask);
        }

        /**
         * Stores the item and its like info on the holder, sets the click listeners, and then
         * fills the views with bindItem. The item and info are read again on each bind, so a
         * recycled holder acts on its current row.
         */
        public void bindData(int position) {
            data = MyUserLikeAdapter.this.data.get(position);
            imageInfo = getImageInfo(data.getGroupId());

            likeCountView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);

            // Flips the display at once from the pre-tap state. For example, liked with count 10
            // plays the unlike animation and shows 9. It then hands the same pre-tap state to
            // updateLikeStatus.
            likeAnimation.setOnClickListener(v -> {
                boolean isLike = imageInfo.getIsLike() == 1;

                boolean night = UiUtils.isDarkMode(context);
                int likeInt = (int) imageInfo.getLikeCount();

                if (isLike) {
                    likeAnimation.setAnimation(night ? R.raw.pictorial_feed_unlike_new : R.raw.media_work_unlike);
                    likeAnimation.playAnimation();
                    likeInt -= 1;
                } else {
                    likeAnimation.setAnimation(night ? R.raw.pictorial_feed_like_new : R.raw.media_work_like);
                    likeAnimation.playAnimation();
                    likeInt = likeInt + 1;
                }
                likeCountView.setText(NumberFormatUtils.INSTANCE.formatCount(context, likeInt));
                updateLikeStatus(imageInfo, isLike);
            });

            rootView.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                // On the 10 UI style the host also receives the item itself; otherwise it receives
                // only the image view and position.
                if (UIControlUtil.INSTANCE.is10UIStyle()) {
                    listener.onItemClickWithData(thumbView, position, data);
                } else {
                    listener.onItemClick(thumbView, position);
                }
            });

            // The media icon and name open the item the same way as a tap on the card.
            View.OnClickListener avatarClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UIControlUtil.INSTANCE.is10UIStyle()) {
                        listener.onItemClickWithData(thumbView, position, data);
                    } else {
                        listener.onItemClick(thumbView, position);
                    }
                }
            };
            mediaIcon.setOnClickListener(avatarClickListener);
            mediaNameView.setOnClickListener(avatarClickListener);
            thumbView.setTag(data.getImageId());
            bindItem(data, this, position);
        }

        /**
         * Applies a server-confirmed state only if it differs from the stored one. For example,
         * true with isLike 0 sets 1, adds one to the count and rewinds the animation to frame 0; a
         * matching state returns without touching the views.
         */
        public void updateLikeView(boolean likeState) {
            if (likeState && imageInfo.getIsLike() == 0) {
                imageInfo.setIsLike(1);
                imageInfo.setLikeCount(imageInfo.getLikeCount() + 1);
                likeAnimation.cancelAnimation();
                likeAnimation.setProgress(0);
            } else if (!likeState && imageInfo.getIsLike() == 1) {
                imageInfo.setIsLike(0);
                imageInfo.setLikeCount(imageInfo.getLikeCount() - 1);
                likeAnimation.cancelAnimation();
                likeAnimation.setProgress(0);
            } else {
                return;
            }
            likeCountView.setText(NumberFormatUtils.INSTANCE.formatCount(context, imageInfo.getLikeCount()));
        }

        /**
         * Flips the stored info from the pre-tap state. For example, a pre-tap isLike of true with
         * count 10 becomes 0 and 9. The new state is then sent, and nothing is sent when the info
         * or its group data is missing.
         */
        private void updateLikeStatus(FavorListResource.ImageInfo item, boolean isLike) {
            if (item == null || item.getGroupData() == null) {
                PictorialLog.logError(TAG, "[updateLikeStatusViewModelWithGroup] pictorialData is null!");
                return;
            }
            if (!isLike) {
                item.setIsLike(1);
                item.setLikeCount(item.getLikeCount() + 1);
            } else {
                item.setIsLike(0);
                item.setLikeCount(item.getLikeCount() - 1);
            }
            boolean isLike1 = item.getIsLike() == 1;
            postLikeUpdate(item, isLike1);
        }

        /**
         * Builds the request: the old group id for galleries and the group id otherwise, the
         * stored image ids joined by commas, and each group image's new id joined the same way.
         * For example, two images give "a,b". The request is added to the adapter's disposables so
         * release() cancels it.
         */
        private void postLikeUpdate(FavorListResource.ImageInfo item, boolean isLike) {
            String aId = "";
            StringBuilder allImageIds = new StringBuilder();
            StringBuilder newAllImageIds = new StringBuilder();

            if (item.getGroupData().isGalleryType()) {
                aId = item.getGroupData().getOldGroupId();
            } else if (item.getGroupId() != null) {
                aId = item.getGroupId();
            }

            if (item.getImageIds() != null) {
                for (int i = 0; i < item.getImageIds().size(); i++) {
                    allImageIds.append(item.getImageIds().get(i));
                    if (i != item.getImageIds().size() - 1) {
                        allImageIds.append(",");
                    }
                }
            }

            for (int i = 0; i < item.getGroupData().size(); i++) {
                newAllImageIds.append(item.getGroupData().get(i).getNewImageId());
                if (i != item.getGroupData().size() - 1) {
                    newAllImageIds.append(",");
                }
            }

            if (viewModel != null) {
                Disposable likeOb = viewModel.like(aId, allImageIds.toString(), item.getGroupData().getNewGroupId(), newAllImageIds.toString(), isLike, this, item);
                disposables.add(likeOb);
            }
        }
    }

    /**
     * Skeleton row; its scan animation starts on creation and is stopped in onViewRecycled.
     */
    public class SkeletonViewHolder extends RecyclerView.ViewHolder {
        ScanLightView scanView;

        public SkeletonViewHolder(View view) {
            super(view);
            scanView = view.findViewById(R.id.scan_iv_image);
            scanView.scheduleNextFrame();
        }
    }

    public class UnlockViewHolder extends RecyclerView.ViewHolder {
        TextView unlockButton;

        public UnlockViewHolder(View view) {
            super(view);
            unlockButton = view.findViewById(R.id.btn_state);
            unlockButton.setOnClickListener(view1 -> {//解锁
                if (listener != null) {
                    listener.onUnlockClick();
                }
            });
        }
    }
}
