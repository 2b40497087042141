/*
 * Drives a grid of liked works: each BasePictorialData in dataList becomes one cell, and an
 * optional footer view is added as the last adapter position. Like state and count come from
 * imageInfoMap, keyed by group id. A like click changes the shared ImageInfo in place, shows the
 * new count at once and sends the request through PersonalCenterViewModel. Scroll callbacks, Glide
 * load results and the app bar offset drive load-more checks, cover preloading and exposure
 * reporting. Numeric load-state codes are forwarded to ItemActionListener, and release() cancels
 * pending work and drops the data and the callback.
 */
package com.heytap.pictorial.syrotro.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.utils.UIControlUtil;
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation;
import com.heytap.pictorial.common_ui.utils.DensityUtils2;
import com.heytap.pictorial.common_ui.utils.LoadStateUtils;
import com.heytap.pictorial.common_ui.utils.MemoryUtils;
import com.heytap.pictorial.common_ui.utils.NovelArticleBinder;
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils;
import com.heytap.pictorial.common_ui.utils.UiUtils;
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.VideoData;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.feature.slide.bean.BasePictorialDataExtKt2;
import com.heytap.pictorial.feature.slide.utils.AdStatReporter;
import com.heytap.pictorial.syrotro.bean.FavorListResource;
import com.heytap.pictorial.syrotro.viewmodel.PersonalCenterViewModel;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.reserve._api.IAdReserveService;
import com.heytap.pictorial.utils.FileUtils3;
import com.heytap.pictorial.utils.MediaTypeUtils;
import com.heytap.pictorial.video.helper.VideoPreloadHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import scheduling.SchedulerProvider;
import schedulers.MainThreadSchedulers;
import support.ContextUtilsKt;

/**
 * 喜欢作品列表适配器
 */
public class PersonalFavorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GestureDetector.OnGestureListener {

    /**
     * Numeric code read by dispatchLoadState: 1 calls onListEnd, 2 onLoadError, 3 onEmpty and 4
     * showTip; any other value does nothing. It is paired with loadStateVisible so that
     * setLoadState can skip a repeat of the same pair.
     */
    public int loadState;
    public boolean loadStateVisible;

    /**
     * Backing list: index i is adapter position i. When a footer is set it sits at position
     * dataList.size(), one past the last data item.
     */
    public List<BasePictorialData> dataList;
    /**
     * Keyed by group id, since every lookup passes getGroupId(). Filled by appendCoverList and
     * trimmed by setDeletePositions. The ImageInfo values are changed in place by like clicks and
     * by the update methods, so every holder bound to the same group sees the same state.
     */
    public HashMap<String, FavorListResource.ImageInfo> imageInfoMap = new HashMap<>();
    /**
     * Every touch that reaches the RecyclerView is fed to this detector, but all of its callbacks
     * return false, so it never consumes an event.
     */
    public GestureDetector gestureDetector;
    /**
     * Holds the like requests and the delayed load-more checks; release() clears it so none of
     * them run after teardown.
     */
    public CompositeDisposable disposables;
    /**
     * Set from the sign of dy in onScrolled and forced to true when the app bar collapses further.
     * loadMoreIfNearBottom only loads while it is true.
     */
    public boolean scrollingDown = false;
    /**
     * requestLoadMoreCheck turns this off before it schedules its delayed check, so only the first
     * image result seen while it is true schedules one. onScrolled also skips its footer check
     * while it is false.
     */
    public boolean loadMoreEnabled = true; // 添加标志位控制是否可以触发加载
    /**
     * Upper bound, inclusive, for reportExposure. It is updated in onScrolled and seeded by the
     * first appendCoverList.
     */
    public int lastVisiblePosition;
    /**
     * Preloads the covers of the laid-out items when scrolling stops, and collects an initial
     * range on the first page.
     */
    public VideoPreloadHelper coverHelper = new VideoPreloadHelper();
    /**
     * Holders bound at least once and not yet recycled. updateLikeCount and updateLikeState walk
     * it to refresh visible rows without a rebind; the contains check keeps each holder in it
     * once.
     */
    public List<RecyclerView.ViewHolder> boundHolders = new ArrayList<>();

    public Context context;
    /**
     * Its layout manager is cast to GridLayoutManager in onScrolled and requestLoadMoreCheck, so a
     * different layout manager throws ClassCastException there.
     */
    public RecyclerView recyclerView;

    /**
     * Set to null by release(); each use checks for null first.
     */
    public ItemActionListener callback;
    public LoadMoreListener loadMoreListener;
    public PersonalCenterViewModel viewModel;
    public View footerView; // 添加底部视图

    /**
     * Computed once in the constructor. When true, cover requests decode to RGB_565, which uses 2
     * bytes per pixel instead of 4.
     */
    public boolean preferRgb565 = false;
    /**
     * Compared against three page names when scrolling stops, to skip the scheduled memory trim on
     * those pages.
     */
    public String pageName;
    /**
     * Resolved when the adapter is created, by waiting on ReadyGate for its instance. onDestroy is
     * called on it in release().
     */
    public IAdReserveService adReserveService = ReadyGate.awaitInstance().getService(IAdReserveService.class);
    /**
     * Concurrent set because reportExposure reads and writes it on a background scheduler. An
     * image id is checked for reporting at most once for the life of this adapter.
     */
    public final Set<String> reportedImageIds = ConcurrentHashMap.newKeySet();
    /**
     * 需要删除item的位置
     */
    public Set<Integer> needDeletePositions = null;


    /**
     * 构造器
     *
     * @param context 上下文
     */
    public PersonalFavorAdapter(Context context, RecyclerView recyclerView, ItemActionListener callback, LoadMoreListener loadMoreListener, String pageName, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.loadMoreListener = loadMoreListener;
        dataList = new ArrayList<>();
        // Created before setupListeners, because the touch listener registered there forwards
        // every event to it.
        gestureDetector = new GestureDetector(this.context, this);
        // The view model is shared through the activity scope. For any other context it stays
        // null, and requestLike then sends nothing.
        if (this.context instanceof FragmentActivity) {
            viewModel = ViewModelProviders.of((FragmentActivity) this.context).get(PersonalCenterViewModel.class);
        } else {
            PictorialLog.logError(PersonalFavorAdapter.class.getSimpleName(), "[PersonalFavorAdapter] mContext is not FragmentActivity");
        }
        disposables = new CompositeDisposable();
        this.pageName = pageName;

        // Adds new touch and scroll listeners to recyclerView each time it runs, so recyclerView
        // must already be set. Building a second adapter on the same view adds a second set of
        // listeners.
        setupListeners();
        preferRgb565 = MemoryUtils.isLowEndDevice();
    }

    /**
     * 设置事件监听器
     */
    private void setupListeners() {
        // Returns false so the RecyclerView and its children still receive the gesture; the
        // detector only observes it.
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                gestureDetector.onTouchEvent(e);
                return false;
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only the idle state is handled; dragging and settling do nothing here.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Load more is considered only when LoadStateUtils accepts the current
                        // state and data; loadMoreIfNearBottom checks it again before calling the
                        // listener.
                        if (LoadStateUtils.hasLoadedData(loadState, dataList)) {
                            loadMoreIfNearBottom();
                        }
                        coverHelper.preloadFromLayoutManager(recyclerView, dataList);

                        // The memory trim is skipped on the three named pages.
                        if (!"link_webview".equals(PersonalFavorAdapter.this.pageName) && !"recommend_pic_page".equals(PersonalFavorAdapter.this.pageName) && !"webpage_detail".equals(PersonalFavorAdapter.this.pageName)) {
                            MemoryUtils.scheduleTrimMemory();
                        }
                        // Reports using the lastVisiblePosition that onScrolled has just updated.
                        reportExposure();
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 记录滚动方向
                scrollingDown = (dy > 0);

                // The cast runs on every scroll event, before the null check.
                final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                if (loadMoreEnabled && layoutManager != null) {
                    // This returns -1 when no item is fully visible. getItemViewType(-1) then
                    // finds no data and returns 2, so nothing happens.
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                    int type = recyclerView.getAdapter().getItemViewType(lastVisibleItemPosition);
                    // Type 1 is the footer. When it is fully visible, state 2 with visible false
                    // is set, and setLoadState forwards it to onLoadError(false) only if the state
                    // has changed.
                    if (type == 1) {
                        setLoadState(2, false);
                    }
                }

                if (layoutManager != null) {
                    // Unlike the check above, this counts partly visible items, so exposure can
                    // include a cell that is only partly on screen.
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                }
            }
        });
    }

    /**
     * 当列表滑动到底部时检查是否需要加载更多
     */
    public void loadMoreIfNearBottom() {
        // 计算是否已经滑动到底部
        int scrollExtent = recyclerView.computeVerticalScrollExtent();
        // All three values come from the RecyclerView's own scroll measurements, in pixels.
        int scrollOffset = recyclerView.computeVerticalScrollOffset();
        int scrollRange = recyclerView.computeVerticalScrollRange();

        // 如果有底部视图，额外考虑它的高度
        int totalVisibleHeight = scrollOffset + scrollExtent;
        if (getFooterView() != null) {
            // Example: range 3000, offset 2200 and extent 700 give 2900, which is short of the
            // bottom. A 120 px footer raises it to 3020, which counts as reaching the bottom.
            totalVisibleHeight += getFooterView().getHeight();
        }

        // 如果滑动到底部且是向下滚动，并且允许加载更多，则触发加载
        if (totalVisibleHeight >= scrollRange && scrollingDown && loadMoreListener != null) {
            // Checked again here because this method is public and can be called outside the idle
            // handler.
            if (LoadStateUtils.hasLoadedData(loadState, dataList)) {
                loadMoreListener.loadMore();
            }
        }
    }

    public View getFooterView() {
        return footerView;
    }

    /**
     * Returns the backing list itself, so callers that change it must also notify the adapter.
     */
    public List<BasePictorialData> getDataList() {
        return dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for the footer position (the last one, when a footer is set), 100 for data
        // whose isPerformanceAd() is true, and 2 otherwise. Positions outside the list, such as
        // -1, have no data and get 2. Example: 10 items plus a footer give a count of 11, so
        // position 10 is 1.
        BasePictorialData pictorialData = null;
        if (dataList != null && position >= 0 && position <= dataList.size() - 1) {
            pictorialData = dataList.get(position);
        }

        if (footerView == null) {
            if (pictorialData != null && pictorialData.isPerformanceAd()) {
                return 100;
            } else {
                return 2;
            }
        } else if (position == getItemCount() - 1 && footerView != null) {
            return 1;
        } else {
            if (pictorialData != null && pictorialData.isPerformanceAd()) {
                return 100;
            } else {
                return 2;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes whenever items move.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The footer view is wrapped as it is; the holder constructor returns early for it.
        if (footerView != null && viewType == 1) {
            return new ItemViewHolder(footerView);
        }
        PictorialLog.logDebug("PersonalFavorAdapter", "[onCreateViewHolder] viewType:" + viewType);
        // Type 100 cells are inflated from the same layout as type 2.
        View cover = LayoutInflater.from(context).inflate(R.layout.personal_center_item, null);
        return new ItemViewHolder(cover);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Ad cells get no touch feedback. Other cells get a new helper on every attach.
        if (holder.getItemViewType() != 100) {
            // 初始化触摸反馈
            TouchFeedbackHelper feedbackHelper = new TouchFeedbackHelper();
            feedbackHelper.setupTouchFeedback(holder.itemView, null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Without a payload this is a full bind. With a payload only setItemData runs, so the
        // click listeners and the holder's data and imageInfo fields keep their earlier values.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            setItemData(dataList.get(position), viewHolder, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Type 2 gets a full bind, and the footer (type 1) binds nothing. Ad cells (type 100) bind
        // no content; they only resend the current load state to the callback with visible true.
        if (getItemViewType(position) == 2) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.bind(position);
        } else if (getItemViewType(position) == 1) {

        } else {
            dispatchLoadState(loadState, true);
        }
        // Every bound holder is tracked, footer included; the update methods skip holders whose
        // data is null.
        if (!boundHolders.contains(holder)) {
            boundHolders.add(holder);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Only type 2 holders have their thumbnail reset and their Glide request cleared.
        if (holder.getItemViewType() == 2 && holder instanceof ItemViewHolder) {
            ItemViewHolder coverHolder = (ItemViewHolder) holder;
            ImageView thumbView = ItemViewHolder.getThumbView(coverHolder);

            if (thumbView != null) {
                // Glide 清理
                thumbView.setImageDrawable(null);
                thumbView.setBackground(null);
                // Glide.with rejects a destroyed activity, so the request is cleared only while
                // the context is alive.
                if (ContextUtilsKt.isContextAlive(context)) {
                    Glide.with(context).clear(thumbView);
                }
            }
        }
        // Removed before super so the like-update loops no longer touch a holder that may be
        // rebound to another item.
        boundHolders.remove(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // Example: an empty list with a footer gives 1, and 12 items without one give 12.
        return (null != dataList ? dataList.size() : 0) + (footerView != null ? 1 : 0);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // All six gesture callbacks return false or do nothing, so the detector never takes an
        // event.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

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

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * 列表单项UI组件
     * <p>
     * 该类继承自 {@link RecyclerView.ViewHolder}，用于承载 RecyclerView 中每个 item 的 UI 元素，
     * 包括图片缩略图、用户头像、标题、点赞按钮等。
     * </p>
     *
     * <p>功能说明：</p>
     * <ul>
     *     <li>负责绑定数据、设置 UI 样式；</li>
     *     <li>处理点赞、图片点击等交互事件；</li>
     *     <li>对接 ViewModel 发起点赞请求；</li>
     * </ul>
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * 缩略图展示视图
         */
        public ImageView thumbView;

        /**
         * 多图标识视图
         */
        public ImageView avatarView;

        /**
         * 背景图视图
         */
        public ImageView bgView;

        /**
         * 作者头像
         */
        public ImageView mediaIconView;

        /**
         * 作者昵称
         */
        public TextView mediaNameView;

        /**
         * 点赞数
         */
        public TextView likeNumView;

        /**
         * 点赞按钮（Lottie 动画）
         */
        public LottieAnimationView likeAnimView;

        /**
         * 标题
         */
        public TextView titleView;

        /**
         * 信息卡的描述文案
         */
        public TextView descView;

        /**
         * 信息卡文本
         */
        public TextView informationCardView;

        /**
         * 小说篇章
         */
        public TextView novelChapterView;

        /**
         * Passed to NovelArticleBinder together with novelChapterView.
         */
        public ImageView bottomMaskView;

        /**
         * Gets a theme-dependent background in setItemData.
         */
        public View bottomView;

        /**
         * 当前绑定的数据
         */
        public BasePictorialData data;

        /**
         * 当前数据对应的点赞信息
         */
        public FavorListResource.ImageInfo imageInfo;

        /**
         * Holds the same view as RecyclerView.ViewHolder.itemView.
         */
        public View itemView;

        /**
         * 构造函数，初始化 ItemView 各控件
         */
        public ItemViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            // The footer holder looks up no children, so all of its view fields stay null and only
            // data holders may be bound.
            if (itemView == getFooterView()) {
                return;
            }

            thumbView = itemView.findViewById(R.id.iv_thumb_photo);
            avatarView = itemView.findViewById(R.id.iv_is_more_avatar);
            bgView = itemView.findViewById(R.id.iv_bg);
            titleView = itemView.findViewById(R.id.tv_title);
            mediaIconView = itemView.findViewById(R.id.iv_media_icon);
            mediaNameView = itemView.findViewById(R.id.tv_media_name);
            likeNumView = itemView.findViewById(R.id.tv_like_num);
            bottomView = itemView.findViewById(R.id.media_home_item_bottom_view);
            likeAnimView = itemView.findViewById(R.id.media_item_like_lv);
            descView = itemView.findViewById(R.id.tv_desc);
            informationCardView = itemView.findViewById(R.id.tv_information_card_text);
            novelChapterView = itemView.findViewById(R.id.tv_novel_chapter);
            bottomMaskView = itemView.findViewById(R.id.iv_bottom_mask);
        }

        /**
         * 绑定数据到 ItemView 的各个控件
         *
         * @param position 当前绑定的位置索引
         */
        public void bind(int position) {
            // The data and its like info are cached on the holder so the click listeners and the
            // update methods can reach them later. imageInfo is null when the map has no entry for
            // the group id, and like clicks are then ignored.
            data = dataList.get(position);
            imageInfo = getImageInfo(data.getGroupId());

            // 清除干扰样式
            likeNumView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);

            // 点赞逻辑
            likeAnimView.setOnClickListener(view -> {
                if (imageInfo == null) {
                    return;
                }
                // Reads the state from before the click; the shown count changes by one at once,
                // before any server reply.
                boolean isLiked = imageInfo.getIsLike() == 1;
                // Dark mode picks a different pair of animation resources.
                boolean isDarkMode = UiUtils.isDarkMode(getOuter().context);

                // Example: a liked item with 12 likes plays the unlike animation and shows 11.
                // updateLikeStatus then stores like 0 with count 11 and sends false.
                int currentCount = (int) imageInfo.getLikeCount();

                if (isLiked) {
                    likeAnimView.setAnimation(isDarkMode ? R.raw.pictorial_feed_unlike_new : R.raw.media_work_unlike);
                    likeAnimView.playAnimation();
                    currentCount--;
                } else {
                    likeAnimView.setAnimation(isDarkMode ? R.raw.pictorial_feed_like_new : R.raw.media_work_like);
                    likeAnimView.playAnimation();
                    currentCount++;
                }

                likeNumView.setText(NumberFormatUtils.INSTANCE.formatCount(getOuter().context, currentCount));
                updateLikeStatus(imageInfo, isLiked);
            });


            // 整个 item 点击回调
            itemView.setOnClickListener(v -> {
                if (getOuter().callback != null) {
                    // The position is the one captured at bind time. setDeletePositions rebinds
                    // the shifted rows so that it stays current.
                    getOuter().callback.onThumbClick(thumbView, position);
                }
            });

            // 点击头像或昵称也触发图片点击
            View.OnClickListener onClick = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PersonalFavorAdapter.this.callback != null) {
                        PersonalFavorAdapter.this.callback.onThumbClick(thumbView, position);
                    }
                }
            };
            // Avatar and name share one listener that fires the same thumbnail callback as a click
            // on the cell.
            mediaIconView.setOnClickListener(onClick);
            mediaNameView.setOnClickListener(onClick);

            // Tags the thumbnail with the image id of its item.
            thumbView.setTag(data.getImageId());
            setItemData(data, this, position);
        }

        /**
         * 发送点赞/取消点赞请求
         */
        public final void requestLike(FavorListResource.ImageInfo imageInfo, boolean isLiked) {
            // A null doc id is sent as an empty string.
            String docId = (imageInfo.getDocId() != null ? imageInfo.getDocId() : "");
            StringBuilder imageIdsBuilder = new StringBuilder();

            // Joins the ids with commas: [a, b, c] becomes "a,b,c", and a null list gives an empty
            // string.
            if (imageInfo.getImageIds() != null) {
                for (int i = 0; i < imageInfo.getImageIds().size(); i++) {
                    imageIdsBuilder.append(imageInfo.getImageIds().get(i));
                    if (i != imageInfo.getImageIds().size() - 1) {
                        imageIdsBuilder.append(",");
                    }
                }
            }

            // Skipped when no view model was found. This holder is passed along with the request,
            // and the disposable is added so release() cancels it.
            if (getOuter().viewModel != null) {
                Disposable disposable = getOuter().viewModel.like(docId, imageIdsBuilder.toString(), isLiked, this);
                getOuter().disposables.add(disposable);
            }
        }

        /**
         * 切换点赞状态
         */
        public void toggleLike(boolean liked) {
            // Changes state only when the requested state differs from the stored one, moving the
            // count by one. Example: liked true with like 0 and count 5 gives like 1 and count 6.
            // A repeat of the current state returns without touching the UI.
            if (liked && imageInfo.getIsLike() == 0) {
                imageInfo.setIsLike(1);
                imageInfo.setLikeCount(imageInfo.getLikeCount() + 1);
                // Stops the animation and resets it to its first frame before the count text is
                // refreshed.
                likeAnimView.cancelAnimation();
                likeAnimView.setProgress(0f);
            } else if (!liked && imageInfo.getIsLike() == 1) {
                imageInfo.setIsLike(0);
                imageInfo.setLikeCount(imageInfo.getLikeCount() - 1);
                likeAnimView.cancelAnimation();
                likeAnimView.setProgress(0f);
            } else {
                return;
            }

            likeNumView.setText(NumberFormatUtils.INSTANCE.formatCount(PersonalFavorAdapter.this.context, imageInfo.getLikeCount()));
        }

        /**
         * 更新点赞状态并提交请求
         */
        public final void updateLikeStatus(FavorListResource.ImageInfo imageInfo, boolean isLiked) {
            // Both the info and its image group must be present; otherwise nothing is stored or
            // sent.
            if (imageInfo == null || imageInfo.getImageGroup() == null) {
                PictorialLog.logError("PersonalFavorAdapter", ("[updateLikeStatusViewModelWithGroup] pictorialData is null!"));
                return;
            }

            // isLiked is the state before the click, so the stored state is flipped and the count
            // moves by one.
            if (!isLiked) {
                imageInfo.setIsLike(1);
                imageInfo.setLikeCount(imageInfo.getLikeCount() + 1);
            } else {
                imageInfo.setIsLike(0);
                imageInfo.setLikeCount(imageInfo.getLikeCount() - 1);
            }

            // Sends the new state, so an unlike sends false and a like sends true.
            requestLike(imageInfo, imageInfo.getIsLike() == 1);
        }

        private PersonalFavorAdapter getOuter() {
            return PersonalFavorAdapter.this;
        }

        /**
         * These static accessors only return the holder's fields; setItemData reads every view
         * through them.
         */
        public static ImageView getThumbView(PersonalFavorAdapter.ItemViewHolder itemViewHolder) {
            return itemViewHolder.thumbView;
        }

        public static LottieAnimationView getLikeAnimView(PersonalFavorAdapter.ItemViewHolder itemViewHolder) {
            return itemViewHolder.likeAnimView;
        }

        public static View getBottomView(PersonalFavorAdapter.ItemViewHolder itemViewHolder) {
            return itemViewHolder.bottomView;
        }

        public static TextView getDescView(PersonalFavorAdapter.ItemViewHolder itemViewHolder) {
            return itemViewHolder.descView;
        }

        public static TextView getInformationCardView(PersonalFavorAdapter.ItemViewHolder itemViewHolder) {
            return itemViewHolder.informationCardView;
        }

        public static TextView getLikeNumView(PersonalFavorAdapter.ItemViewHolder itemViewHolder) {
            return itemViewHolder.likeNumView;
        }

        public static TextView getMediaNameView(PersonalFavorAdapter.ItemViewHolder itemViewHolder) {
            return itemViewHolder.mediaNameView;
        }

        public static TextView getNovelChapterView(PersonalFavorAdapter.ItemViewHolder itemViewHolder) {
            return itemViewHolder.novelChapterView;
        }

        public static TextView getTitleView(PersonalFavorAdapter.ItemViewHolder itemViewHolder) {
            return itemViewHolder.titleView;
        }

        public static ImageView getBgView(PersonalFavorAdapter.ItemViewHolder itemViewHolder) {
            return itemViewHolder.bgView;
        }

        public static ImageView getBottomMaskView(PersonalFavorAdapter.ItemViewHolder itemViewHolder) {
            return itemViewHolder.bottomMaskView;
        }

        public static ImageView getMediaIconView(PersonalFavorAdapter.ItemViewHolder itemViewHolder) {
            return itemViewHolder.mediaIconView;
        }

        public static ImageView getAvatarView(PersonalFavorAdapter.ItemViewHolder itemViewHolder) {
            return itemViewHolder.avatarView;
        }
    }

    /**
     * 追加封面图片数据到 dataList 中，并可选择更新图片对应的点赞信息（imageInfoMap）。
     *
     * @param covers        要追加的封面数据列表
     * @param favorInfoData 该页面对应的点赞数据
     */
    public void appendCoverList(List<BasePictorialData> covers, HashMap<String, FavorListResource.ImageInfo> favorInfoData) {
        // Runs even when covers is empty. The map must not be null, because HashMap.putAll throws
        // on null.
        imageInfoMap.putAll(favorInfoData);

        if (covers != null && covers.size() > 0) {
            boolean isFirst = dataList.isEmpty();
            int start = dataList.size();
            dataList.addAll(covers);
            if (isFirst) {
                // Only on the first page, a range starting at 0 with a span of 4 is handed to the
                // preload helper.
                coverHelper.collectVisibleRange(start, 4, dataList);
            }
            // On the first page the whole range from 0 is notified. lastVisiblePosition is
            // seeded with up to 5, so the initial exposure report covers the first few items. For
            // example, 3 covers give 3, and 20 covers give 5.
            if (start == 0) {
                notifyItemRangeInserted(start, covers.size());
                lastVisiblePosition = Math.min(5, covers.size());
            } else {
                notifyItemRangeInserted(start, covers.size());
            }
            // Runs after every append, so new items up to lastVisiblePosition are checked at once.
            reportExposure();
            PictorialLog.logDebug(PersonalFavorAdapter.class.getSimpleName(), "[updateCoverList] start:" + start + ", coverList: " + covers.size());
        }
    }

    /**
     * The key is matched against imageInfoMap and against each holder's group id, so callers pass
     * a group id. Only the text of matching bound rows is changed; nothing is rebound.
     */
    public void updateLikeCount(String imageId, int newLikeCount) {
        FavorListResource.ImageInfo imageInfo = getImageInfo(imageId);
        if (imageInfo != null) {
            imageInfo.setLikeCount(newLikeCount);
        }
        // 遍历已绑定的 ViewHolder
        for (RecyclerView.ViewHolder holder : boundHolders) {
            if (holder instanceof PersonalFavorAdapter.ItemViewHolder) {
                PersonalFavorAdapter.ItemViewHolder pictorialCoverHolder = (PersonalFavorAdapter.ItemViewHolder) holder;

                // 判断当前 ViewHolder 对应的 item 是否为目标 groupId
                BasePictorialData pictorialData = pictorialCoverHolder.data;
                if (pictorialData != null && pictorialData.getGroupId() != null && pictorialData.getGroupId().equals(imageId)) {
                    // 更新点赞数文字
                    pictorialCoverHolder.getLikeNumView(pictorialCoverHolder).setText(NumberFormatUtils.INSTANCE.formatCount(context, newLikeCount));
                }
            }
        }
    }

    /**
     * Sets the stored flag and swaps matching bound rows to a static icon without playing an
     * animation.
     */
    public void updateLikeState(String imageId, boolean like) {
        FavorListResource.ImageInfo imageInfo = getImageInfo(imageId);
        if (imageInfo != null) {
            imageInfo.setIsLike(like ? 1 : 0);
        }
        // 遍历当前已绑定的 ViewHolder
        for (RecyclerView.ViewHolder holder : boundHolders) {
            if (holder instanceof PersonalFavorAdapter.ItemViewHolder) {
                PersonalFavorAdapter.ItemViewHolder viewHolder = (PersonalFavorAdapter.ItemViewHolder) holder;

                // 判断是否为当前 imageId 的 item
                BasePictorialData pictorialData = viewHolder.data;
                if (pictorialData != null && pictorialData.getGroupId() != null && pictorialData.getGroupId().equals(imageId)) {
                    // 更新点赞图标
                    if (like) {
                        viewHolder.getLikeAnimView(viewHolder).setImageResource(R.drawable.ic_favour_selected_slide_new);
                    } else {
                        viewHolder.getLikeAnimView(viewHolder).setImageResource(R.drawable.media_work_unlike);
                    }
                }
            }
        }
    }

    public final FavorListResource.ImageInfo getImageInfo(String imageId) {
        // Returns null both for a missing key and for a key mapped to null.
        return (imageInfoMap != null && imageInfoMap.get(imageId) != null ? imageInfoMap.get(imageId) : null);
    }

    /**
     * True only for the last position, and only when a footer is set.
     */
    public boolean isFooterPosition(int position) {
        return footerView != null && position == getItemCount() - 1;
    }

    /**
     * 释放资源和清理操作
     */
    @SuppressLint("CheckResult")
    public void release() {
        // 1. 复制一份列表用于安全操作
        List<RecyclerView.ViewHolder> holdersCopy = new ArrayList<>(boundHolders);

        boundHolders.clear();
        holdersCopy.clear();

        // CompositeDisposable.clear disposes the current entries and still accepts new ones.
        disposables.clear();

        if (dataList != null) {
            dataList.clear();
        }
        callback = null;
        adReserveService.onDestroy();
    }

    public final void reportExposure() {
        // The list and the last position are copied on the calling thread, so the background pass
        // never reads the list while it is being changed.
        List<BasePictorialData> snapshot = new ArrayList<>(dataList);
        int lastPosition = lastVisiblePosition;
        Single.fromCallable(() -> {
            // Only items up to and including lastVisiblePosition are checked, and the loop is also
            // bounded by the list size. lastVisiblePosition is updated while scrolling and on the
            // first append.
            for (int i = 0; i <= lastPosition && i < snapshot.size(); i++) {
                BasePictorialData data = snapshot.get(i);
                // The contains and add pair marks each id once. Every checked id is marked, but
                // only items whose isRedBook() is true send an exposure event. Example:
                // lastPosition 5 with 20 items checks indices 0 to 5.
                if (data != null && !reportedImageIds.contains(data.getImageId())){
                    reportedImageIds.add(data.getImageId());
                    if (data.isRedBook()) {
                        AdStatReporter.INSTANCE.reportExpose(data,"0");
                    }
                }
            }
            return null;
        }).subscribeOn(SchedulerProvider.background()).subscribe();
    }

    public void setFooterView(View initFooterView) {
        if (initFooterView != null) {
            // A new footer replaces any existing one, which is notified as removed first.
            if (footerView != null) {
                // Example: with 10 items and an old footer, position 10 is reported removed, and
                // the new footer is then reported inserted at position 10.
                notifyItemRemoved(getItemCount() - 1);
            }
            this.footerView = initFooterView;
            // 插入底部视图到最后一个位置
            notifyItemInserted(getItemCount() - 1);
        } else {
            // 只有当现有footerView不为null时才移除
            if (footerView != null) {
                footerView = null;
                // After the field is set to null the count no longer includes the footer, so
                // getItemCount() equals the old footer's position. Example: with 10 items the
                // footer at 10 is removed.
                notifyItemRemoved(getItemCount());
            }
        }
    }

    /**
     * 为 ItemView 设置数据并渲染 UI 样式。
     *
     * @param info   当前图片的数据封装
     * @param holder ViewHolder 实例
     */
    @SuppressLint("CheckResult")
    public final void setItemData(BasePictorialData info, ItemViewHolder holder, int position) {
        // Returns at once when the context is no longer alive, so nothing is loaded for a dead
        // screen.
        if (!ContextUtilsKt.isContextAlive(context)) return;

        PictorialLog.logDebug("PersonalFavorAdapter", " setItemData info = " + info.toSimpleString());
        // May be null; the like count then shows 0 and the like icon falls back to the data's own
        // flag.
        FavorListResource.ImageInfo imageInfo = getImageInfo(info.getGroupId());
        RelativeLayout.LayoutParams thumbParams = (RelativeLayout.LayoutParams) ItemViewHolder.getThumbView(holder).getLayoutParams();
        // Information cards show the description, allow two title lines and use a 167dp cover.
        // Every other item hides the description, keeps one title line and uses a 215dp cover.
        if (info.isInformationCard()) {
            ItemViewHolder.getInformationCardView(holder).setVisibility(View.VISIBLE);
            ItemViewHolder.getDescView(holder).setVisibility(View.VISIBLE);
            ItemViewHolder.getTitleView(holder).setMaxLines(2);
            thumbParams.height = DensityUtils2.dp2px(context, 167f);
            ItemViewHolder.getThumbView(holder).setLayoutParams(thumbParams);
        } else {
            ItemViewHolder.getInformationCardView(holder).setVisibility(View.GONE);
            ItemViewHolder.getDescView(holder).setVisibility(View.GONE);
            ItemViewHolder.getTitleView(holder).setMaxLines(1);
            thumbParams.height = DensityUtils2.dp2px(context, 215f);
            ItemViewHolder.getThumbView(holder).setLayoutParams(thumbParams);
        }

        // Chapter text and bottom mask are handled by NovelArticleBinder for every item.
        NovelArticleBinder.INSTANCE.bindNovelArticleNum(ItemViewHolder.getNovelChapterView(holder), ItemViewHolder.getBottomMaskView(holder), info);


        // 背景样式切换（深色/浅色模式）
        if (UiUtils.isDarkMode(context)) {
            ItemViewHolder.getTitleView(holder).setBackgroundResource(com.heytap.pictorial.mainapp.R.color.media_home_item_color_night);
            ItemViewHolder.getBottomView(holder).setBackgroundResource(com.heytap.pictorial.mainapp.R.drawable.media_atlas_item_bkg_night);
            ItemViewHolder.getTitleView(holder).setTextColor(ContextCompat.getColor(context, com.heytap.pictorial.mainapp.R.color.media_home_desc_text_color_night));
            // The description is styled only when the branch above made it visible.
            if (ItemViewHolder.getDescView(holder).getVisibility() == View.VISIBLE){
                ItemViewHolder.getDescView(holder).setBackgroundResource(com.heytap.pictorial.mainapp.R.color.media_home_item_color_night);
                ItemViewHolder.getDescView(holder).setTextColor(ContextCompat.getColor(context, com.heytap.pictorial.mainapp.R.color.heart_text_color_with_transparent_new_night));
            }
            ItemViewHolder.getMediaNameView(holder).setTextColor(ContextCompat.getColor(context, com.heytap.pictorial.mainapp.R.color.media_home_half_opacity_black_night));
            ItemViewHolder.getLikeNumView(holder).setTextColor(ContextCompat.getColor(context, com.heytap.pictorial.mainapp.R.color.heart_text_color_with_transparent_new_night));
        } else {
            ItemViewHolder.getTitleView(holder).setBackgroundResource(com.heytap.pictorial.mainapp.R.color.media_home_item_color);
            ItemViewHolder.getBottomView(holder).setBackgroundResource(com.heytap.pictorial.mainapp.R.drawable.media_atlas_item_bkg);
            ItemViewHolder.getTitleView(holder).setTextColor(ContextCompat.getColor(context, com.heytap.pictorial.mainapp.R.color.media_home_desc_text_color));
            if (ItemViewHolder.getDescView(holder).getVisibility() == View.VISIBLE){
                ItemViewHolder.getDescView(holder).setBackgroundResource(com.heytap.pictorial.mainapp.R.color.media_home_item_color);
                ItemViewHolder.getDescView(holder).setTextColor(ContextCompat.getColor(context, com.heytap.pictorial.mainapp.R.color.media_fans_like_text_color));
            }
            ItemViewHolder.getMediaNameView(holder).setTextColor(ContextCompat.getColor(context, com.heytap.pictorial.mainapp.R.color.media_home_half_opacity_black));
            ItemViewHolder.getLikeNumView(holder).setTextColor(ContextCompat.getColor(context, com.heytap.pictorial.mainapp.R.color.heart_text_color_with_transparent_new));
        }

        // 图片加载与媒体信息绑定
        if (info.getMedia() != null) {
            String url;
            // URL order: a local file that exists and is not empty comes first. Cards then prefer
            // the full URL and fall back to the thumbnail; other items prefer the thumbnail and
            // fall back to the full URL.
            if (!FileUtils3.isFileMissingOrEmpty(info.getPath())) {
                url = info.getPath(); // 本地路径优先
            } else if (info.isInformationCard() || info.isMusicCard()) {
                url = info.getUrlWithScenes(); // 信息流卡片、音乐卡片用原图
                if (TextUtils.isEmpty(url)) {
                    url = info.getThumbUrlWithScenes();
                }
            } else {
                url = TextUtils.isEmpty(info.getThumbUrlWithScenes()) ? info.getUrlWithScenes() : info.getThumbUrlWithScenes();
            }

            // Glide 加载图片
            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(url)
                    .error(R.drawable.ic_thumb_load_failed);

            // Turns off Glide's transition so reused cells swap images without a fade.
            requestBuilder.dontAnimate();

            // Crops to fill the view, then rounds only the top corners by 16dp.
            RequestOptions baseOptions = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCornersTransformation(DensityUtils2.dp2px(context, 16f), 0, RoundedCornersTransformation.CornerType.TOP));
            if (preferRgb565) {
                baseOptions.format(DecodeFormat.PREFER_RGB_565);
            }

            requestBuilder
                    .apply(baseOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            String reason = null;
                            if (e != null) {
                                reason = e.getMessage();
                            }
                            PictorialLog.logInfo("PersonalFavorAdapter", "[onLoadFailed] imageId = %s, reason = %s", info.getImageId(), reason);
                            // Both a failure and a success call requestLoadMoreCheck, so the first
                            // finished cover starts the delayed check either way.
                            requestLoadMoreCheck();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            requestLoadMoreCheck();
                            // The background view is shown only for video or dynamic items that
                            // are not multi-image groups, that is with no group or a group count
                            // of 1 or less.
                            if ((MediaTypeUtils.isVideo(info) || MediaTypeUtils.isDynamicRes(info)) &&
                                    (info.getGroup() == null || info.getGroup().get_count() <= 1)) {
                                ItemViewHolder.getBgView(holder).setVisibility(View.VISIBLE);
                            } else {
                                ItemViewHolder.getBgView(holder).setVisibility(View.GONE);
                            }
                            // Returning false lets Glide place the image or the error drawable
                            // into the view as usual.
                            return false;
                        }
                    }).into(ItemViewHolder.getThumbView(holder));

            // 设置标题
            if (info.getGroup() != null) {
                String title = info.getGroup().getGroupTitle();
                // A video with an empty group title shows its content text instead.
                if (info instanceof VideoData && (title == null || title.isEmpty())) {
                    ItemViewHolder.getTitleView(holder).setText(info.getContent());
                } else {
                    ItemViewHolder.getTitleView(holder).setText(title);
                }
            }
            if(ItemViewHolder.getDescView(holder).getVisibility() == View.VISIBLE) {
                // Posted so the title has been laid out and getLineCount reflects its wrapping. A
                // one-line title leaves the description 3 lines, and a longer one leaves it 2.
                ItemViewHolder.getTitleView(holder).post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (ItemViewHolder.getTitleView(holder).getLineCount() == 1){
                            ItemViewHolder.getDescView(holder).setMaxLines(3);
                        } else {
                            ItemViewHolder.getDescView(holder).setMaxLines(2);
                        }
                    }
                });
                ItemViewHolder.getDescView(holder).setText(info.getContent());
                ItemViewHolder.getDescView(holder).setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            // Title and description are always laid out left to right, whatever the locale.
            ItemViewHolder.getTitleView(holder).setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            // 设置图集/多图样式
            if (info.getGroup() != null && info.getGroup().get_count() > 1) {
                ItemViewHolder.getAvatarView(holder).setVisibility(View.VISIBLE);
            } else {
                ItemViewHolder.getAvatarView(holder).setVisibility(View.GONE);
            }

            // 加载用户头像
            loadAvatar(info.getMedia().getIcon(), ItemViewHolder.getMediaIconView(holder));

            // 设置用户名
            if (TextUtils.isEmpty(info.getMedia().getName())) {
                ItemViewHolder.getMediaNameView(holder).setVisibility(View.GONE);
                ItemViewHolder.getMediaIconView(holder).setVisibility(View.GONE);
            } else {
                ItemViewHolder.getMediaNameView(holder).setVisibility(View.VISIBLE);
                ItemViewHolder.getMediaIconView(holder).setVisibility(View.VISIBLE);
            }
            ItemViewHolder.getMediaNameView(holder).setText(info.getMedia().getName());

            // 设置点赞数量
            ItemViewHolder.getLikeNumView(holder).setText(NumberFormatUtils.INSTANCE.formatCount(context, (imageInfo == null ? 0 : imageInfo.getLikeCount())));
        } else {
            // Without media only the failure image is set; the title, author and count views keep
            // what they showed before.
            ItemViewHolder.getThumbView(holder).setImageResource(R.drawable.ic_thumb_load_failed);
        }
        ItemViewHolder.getLikeAnimView(holder).setVisibility(View.VISIBLE);
        // 点赞图标状态设置
        boolean isLiked = imageInfo != null ? imageInfo.getIsLike() == 1 : BasePictorialDataExtKt2.isLiked(info);

        if (isLiked) {
            ItemViewHolder.getLikeAnimView(holder).setImageResource(R.drawable.ic_favour_selected_slide_new);
        } else {
            ItemViewHolder.getLikeAnimView(holder).setImageResource(R.drawable.media_work_unlike);
        }
    }

    /**
     * 加载作者头像，按版本选择圆角或整圆裁剪
     */
    private void loadAvatar(String url, ImageView view) {
        // With the 10 UI style (the high version) the avatar gets 8.3dp rounded corners; otherwise a different bitmap
        // transform is used.
        if (UIControlUtil.INSTANCE.is10UIStyle()) {
            Glide.with(context).load(url).error(R.drawable.ic_media_default_avatar)
                    .apply(new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils2.dp2px(context, 8.3f)))).into(view);
            return;
        }
        // Otherwise the avatar is cut into a circle. Both branches show the default avatar on
        // error.
        Glide.with(context).load(url).error(R.drawable.ic_media_default_avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
    }

    /**
     * 请求检查是否需要加载更多数据
     */
    private void requestLoadMoreCheck() {
        // The flag is cleared even when no callback is set, so a later image result cannot
        // schedule a check either.
        if (loadMoreEnabled) {
            loadMoreEnabled = false;
            if (callback != null) {
                // Waits 50 ms on a single-thread scheduler, then finishes on the main thread so
                // the layout can settle. release() clears disposables, so a pending check does not
                // run after teardown.
                disposables.add(Observable.timer(50L, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler()).observeOn(MainThreadSchedulers.getScheduler()).subscribe(time -> {
                    GridLayoutManager Manager = (GridLayoutManager) recyclerView.getLayoutManager();
                    if (Manager == null) {
                        return;
                    }
                    int lastVisibleItemPosition = Manager.findLastCompletelyVisibleItemPosition();

                    // A fully visible footer sets state 2 with visible false; any other last item
                    // asks the callback for more data.
                    int type = getItemViewType(lastVisibleItemPosition);
                    if (type == 1) {
                        setLoadState(2, false);
                    } else {
                        callback.onLoadMoreRequested();
                    }
                }));
            }
        }
    }

    /**
     * 设置加载状态
     *
     * @param state   加载状态
     * @param visible 是否可见
     */
    public void setLoadState(int state, boolean visible) {
        PictorialLog.logDebug("PersonalFavorAdapter", "[setLoadState] loadState: " + state + ", visible: " + visible);
        // Skips repeats. Example: calling with (2, false) twice in a row dispatches only once.
        if (loadState == state && visible == loadStateVisible) {
            return;
        }

        loadState = state;
        loadStateVisible = visible;

        dispatchLoadState(state, visible);
    }

    private void dispatchLoadState(int loadState, boolean visible) {
        // Nothing is dispatched while the list is null or empty, whatever the code.
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        switch (loadState) {
            case 1://当前没有新数据加载
                if (callback != null) {
                    callback.onListEnd();
                }
                break;
            case 2:
                if (callback != null) {
                    callback.onLoadError(visible);
                }
                break;
            case 3:
                if (callback != null) {
                    callback.onEmpty();
                }
                break;
            case 4:
                if (callback != null) {
                    // Code 4 picks the network-error text when visible is true, and the no-loading
                    // tip otherwise.
                    String loadMoreEndTip = visible ? context.getString(com.heytap.pictorial.mainapp.R.string.update_network_error) : context.getString(R.string.no_loading_tip);
                    callback.showTip(loadMoreEndTip);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置需要删除的位置信息
     *
     * @param positions 需要删除的位置信息列表
     */
    public boolean setDeletePositions(Set<Integer> positions) {
        try {
            // The set is stored as given; its positions are data indices, not adapter positions.
            needDeletePositions = positions;
            if (needDeletePositions != null) {
                List<Integer> positionsToRemove = new ArrayList<>(this.needDeletePositions);
                // Removes from the highest index down, so earlier removals do not shift the
                // indices still to come. Example: {2, 5, 7} removes 7, then 5, then 2.
                Collections.sort(positionsToRemove, Collections.reverseOrder());

                for (int position : positionsToRemove) {
                    // Out-of-range positions are skipped without error.
                    if (position >= 0 && position < dataList.size()) {
                        // Drops the like info of the removed item's group as well.
                        imageInfoMap.remove(dataList.get(position).getGroupId());
                        dataList.remove(position);
                        notifyItemRemoved(position);
                    }
                }
                if (!positionsToRemove.isEmpty()) {
                    // Rebinds from the smallest removed index to the end, so click listeners
                    // capture the shifted positions. Example: 10 items minus {2, 5, 7} leaves 7,
                    // so positions 2 to 6 are refreshed.
                    notifyItemRangeChanged(positionsToRemove.get(positionsToRemove.size() - 1),
                            dataList.size() - positionsToRemove.get(positionsToRemove.size() - 1));
                }
            }
            return true;
        } catch (Exception e) {
            // Any exception is logged and reported to the caller as false.
            PictorialLog.logInfo("PersonalFavorAdapter", "[setNeedDeletePosition] happen exception：$s", e);
        }
        return false;
    }

    public void addAppBarOffsetListener(AppBarLayout appbarLayout) {
        if (appbarLayout != null) {
            appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                // Holds the last offset of this listener only, as an absolute value.
                public int lastOffset = 0;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    verticalOffset = Math.abs(verticalOffset);
                    // A growing absolute offset, such as -40 to -100, sets scrollingDown to true;
                    // a shrinking one leaves the flag unchanged.
                    if (verticalOffset - lastOffset > 0) {
                        scrollingDown = true;
                    }
                    lastOffset = verticalOffset;
                }
            });
        }
    }

    /**
     * The adapter calls onThumbClick from cell, avatar and name clicks, and onLoadMoreRequested
     * from the delayed check. It calls onListEnd, onLoadError, onEmpty and showTip for load-state
     * codes 1 to 4.
     */
    public interface ItemActionListener {

        /**
         * 图片点击回调
         *
         * @param position 图片所在位置索引
         */
        void onThumbClick(ImageView thumbImage, int position);

        /**
         * 滑到底后的回调，没有更多数据可加载
         */
        void onListEnd();

        /**
         * 当前列表为空时的回调
         */
        void onEmpty();

        /**
         * 加载数据失败
         */
        void onLoadError(boolean online);

        /**
         * 加载更多数据
         */
        void onLoadMoreRequested();

        /**
         * 加载更多数据的Footer展示
         *
         * @param content 内容
         */
        void showTip(String content);
    }

    /**
     * 加载更多的回调
     */
    public interface LoadMoreListener {

        /**
         * 加载更多数据
         */
        void loadMore();
    }

}
