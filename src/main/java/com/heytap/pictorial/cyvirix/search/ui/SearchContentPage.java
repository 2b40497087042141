/*
 * Shows search results as a two-column staggered grid with pull-to-refresh, paging, like buttons
 * and a full-screen picture browser that opens over a tapped item. searchWith stores the query and
 * calls onRefresh, which runs loadSearchContent(true); the model's callback then reaches
 * onDataSuccess, onDataEmpty or one of the error handlers. Those handlers reset the isLoading,
 * isLoaded and isRefreshingFromStart flags, which the scroll listener also reads before it asks
 * for the next page using the lastId cursor. While the browser is open, a slide in it pages with a
 * separate cursor, browseLastId, seeded from lastId, and appends pictures to the browser's queue.
 * init must run before the other methods, because it sets the activity, views, services and
 * adapter that they dereference.
 */
package com.heytap.pictorial.cyvirix.search.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.business.dynamic_property.SyncOptions;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.ActivityStack;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.utils.DialogToast;
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils;
import com.heytap.pictorial.common_ui.utils.MemoryUtils;
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils;
import com.heytap.pictorial.common_ui.view.AbstractStatusBarHolder;
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener;
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout;
import com.heytap.pictorial.slidepicture.search.base.WrapContentStaggeredGridLayoutManager;
import com.heytap.pictorial.slidepicture.search.widget.CV_HkSwipeRefreshLayout;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.GroupList;
import com.heytap.pictorial.core.data.PictorialDataInfo;
import com.heytap.pictorial.core.repo.ImageGroup;
import com.heytap.pictorial.core.vm.PictorialStatusViewModel;
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel;
import com.heytap.pictorial.data.model.Group;
import com.heytap.pictorial.data.model.PictureQueue;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.feature.slide.bean.BasePictorialDataExtKt2;
import com.heytap.pictorial.feature.slide.stat.ModelStatSender;
import com.heytap.pictorial.feature.slide.ui.viewholder.RankListDataHolder;
import com.heytap.pictorial.cyvirix.R;
import com.heytap.pictorial.cyvirix.search.adapter.SearchContentAdapter;
import com.heytap.pictorial.cyvirix.search.base.BaseSearchPage;
import com.heytap.pictorial.cyvirix.search.base.ResponseListener;
import com.heytap.pictorial.cyvirix.search.repo.GroupItem;
import com.heytap.pictorial.cyvirix.search.repo.ItemGroup;
import com.heytap.pictorial.cyvirix.search.repo.SearchContentModel;
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService;
import com.heytap.pictorial.slidepicture._api.ISlideService;
import com.heytap.pictorial.utils.BitmapUtils;
import com.heytap.pictorial.utils.BuildTypeUtils;
import com.heytap.pictorial.utils.MediaTypeUtils;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.pictorial.video.VideoCompatConfig;
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.event.LikeEvent;
import app.event.NumberEvent;

import app.ralraren.VersionController;
import app.imagetab.PictorialDataFactory;
import app.slide2.SlideController;
import preview.SlideDataSource;
import preview.SlideViewer;
import schedulers.MainThreadSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import org.jetbrains.annotations.NotNull;

public class SearchContentPage extends BaseSearchPage implements SwipeRefreshLayout.OnRefreshListener,
        SearchContentAdapter.OnItemActionListener, FragmentVisibilityListener {
    /**
     * Also passed as the source field of the NumberEvent and LikeEvent that likeItem posts.
     */
    private final String TAG = "SearchContentPage";
    private BaseActivity activity;
    private CV_HkSwipeRefreshLayout swipeRefresh;
    private StaggeredGridLayoutManager staggeredLayoutManager;
    private RecyclerView recyclerView;
    /**
     * Package-private so PromptListener can read it; it stays null until init creates it.
     */
    SearchContentAdapter adapter;
    private ViewGroup browserContainer;
    private SlideViewer browserController;
    private SlideController pullBrowserController;
    private SlideDataSource browserReleasable;
    
    private IDetailService detailService;
    private ISlideService slideService;
    
    /**
     * True from the start of a request until success, empty or error; it blocks next-page requests
     * and the idle-scroll trigger.
     */
    private boolean isLoading;
    /**
     * Set by a first-page request, so the result handlers replace the list instead of appending
     * and onRefreshComplete resets the prompt.
     */
    private boolean isRefreshingFromStart;
    /**
     * Subscription of the current grid request; setDisposable disposes the previous one whenever a
     * new one is stored.
     */
    private Disposable disposable;
    /**
     * Grid paging cursor: "0" requests the first page, and the model replaces it through
     * onLastIdUpdated after each response.
     */
    private String lastId = "0";

    /**
     * Browser paging cursor, copied from lastId when the browser opens, so browser paging never
     * moves the grid's cursor.
     */
    private String browseLastId = "0";
    
    /**
     * Flattened pictures of the pull controller's current list; null until a slide starts and
     * again after the browser closes, which makes loadMoreBrowseItems return early.
     */
    private List<PictorialDataInfo> browseList = null;
    /**
     * Image ids already added to the browser's info list during one browser session; the close
     * callback in openBrowser clears it.
     */
    private final HashSet<String> loadedImageIds = new HashSet<>();
    
    /**
     * Starts true and is set false by an empty result, so idle scrolling requests nothing more
     * until a success sets it back.
     */
    private boolean isLoaded = true;
    /**
     * True from a tap until the browser's close callback runs; while it is set, further taps are
     * ignored.
     */
    private boolean isBrowsing;

    /**
     * Counts automatic next-page loads made while the list has fewer than two items; each
     * first-page success resets it to 0.
     */
    private int retryCount;
    private final int maxRetryCount = 5;
    /**
     * Reported by the server; once it is false and the list has data, next-page calls show the
     * no-more-data footer instead of requesting.
     */
    private boolean hasNext = true;
    private String searchContent = "";
    /**
     * Shared by reference with the adapter and read by PromptListener; it holds an optional
     * material card at index 0, then groups with distinct groupIds.
     */
    final List<GroupItem> dataList = new ArrayList<>();
    private long lastClickTime;
    private int lastClickId;
    /**
     * Delay before a scroll-triggered next-page load: 500 ms when the network controller reports
     * state 1 (the prompt is paused first), otherwise 0.
     */
    private int delayMillis = 0;
    
    /**
     * Holds the preload subscriptions that openBrowser creates, so onDestroy can cancel a browser
     * attach that is still pending.
     */
    private final CompositeDisposable disposables3 = new CompositeDisposable();
    
    /**
     * Resolved through the ReadyGate route when the page is constructed; openBrowser asks it for a
     * new pull browser controller on every open.
     */
    private final IPushImageBrowserService pushBrowserService = 
            (IPushImageBrowserService) ReadyGate.awaitInstance()
                    .build("/slideviewpicture/push_image_browser")
                    .navigation();
    
    /**
     * Passes scroll state changes to onScrollStateChangedInternal, where the load-more decision is
     * made.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            onScrollStateChangedInternal(recyclerView, newState);
        }
    
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            recyclerView.canScrollVertically(-1);
        }
    };
    
    /**
     * On idle it waits 100 ms and then rechecks the flags and the last visible position, so a
     * settle that a refresh or request has already overtaken triggers nothing.
     */
    private void onScrollStateChangedInternal(RecyclerView recyclerView, int newState) {
        PictorialLog.logDebug(TAG, "onScrollStateChanged newState : " + newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // Skips while a request is running, after an empty result, or while the refresh
                // spinner shows.
                if (isLoading || !isLoaded || swipeRefresh.isRefreshing()) {
                    return;
                }
                int[] lastVisibleItems = staggeredLayoutManager.findLastVisibleItemPositions(null);
                // Only the first span's last visible position is read from the two returned by the
                // staggered layout manager.
                float visibleLastItemPos = lastVisibleItems[0];
                // Loads when the last visible item is within 20 of the end: with 30 items and last
                // visible position 12, 12 + 20 = 32 >= 30, so the next page is requested.
                if (visibleLastItemPos + 20f >= dataList.size()) {
                    if (NetWorkController.getInstance(false).getState() == 1) {
                        pausePrompt();
                        delayMillis = 500;
                    } else {
                        delayMillis = 0;
                    }
                    new Handler(Looper.getMainLooper())
                            .postDelayed(() ->
                                    loadSearchContent(false), delayMillis);
                }
            },100);
            // Runs on every idle state, without waiting for the delayed check above.
            MemoryUtils.scheduleTrimMemory();
        }
    }
    
    public SearchContentPage(Context context) {
        this(context, null);
    }
    
    public SearchContentPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * Inflates the layout into this view; the child views are looked up only later, in init.
     */
    public SearchContentPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_search_content_recycle_view, this, true);
    }

    /**
     * Wraps each GroupList in one Group, keeping their order; a null or empty input gives an empty
     * queue.
     */
    private PictureQueue convertToPictureQueue(List<GroupList> groupQueue) {
        PictureQueue pictureQueue = new PictureQueue();
        if (groupQueue == null || groupQueue.size() == 0) {
            return pictureQueue;
        }

        groupQueue.forEach(groups -> {
            Group groupAdd = new Group();
            groupAdd.addAll(groups);
            pictureQueue.add(groupAdd);
        });
        PictorialLog.logDebug(TAG, "convertToPictureQueue pictureQueue size = "
                + pictureQueue.size());
        return pictureQueue;
    }

    /**
     * Observers are bound to the activity's lifecycle, so activity must be assigned first, as init
     * does.
     */
    private void registerLikeEvents() {
        LiveEventBus.get("EVENT_IMAGE_LIKED_CHANGED", LikeEvent.class)
                .observe(activity, this::onSearchContentLikeChanged);
        LiveEventBus.get("EVENT_LIKE_NUM", NumberEvent.class)
                .observe(activity, this::onSearchContentLikeNumChanged);
    }

    public void onSearchContentLikeChanged(LikeEvent likeEvent) {
        PictorialLog.logDebug(TAG, "onSearchContentLikeChanged isLike: "
                + likeEvent);
        adapter.updateLikedById(likeEvent.getLiked(), likeEvent.getImageId());
    }

    public void onSearchContentLikeNumChanged(NumberEvent numberEvent) {
        PictorialLog.logDebug(TAG, "onSearchContentLikeNumChanged num: "
                + numberEvent);
        adapter.updateLikeCountById(numberEvent.getNum(), numberEvent.getImageId());
    }
    
    /**
     * A material card only ever sits at index 0, so checking the first item is enough.
     */
    private boolean hasMaterialItem() {
        if (dataList.size() > 0) {
            return dataList.get(0).isMaterialOnly();
        }
        return false;
    }

    /**
     * Call once before using the page. It stores the activity, registers the like observers, wires
     * refresh and scroll, resolves the detail and slide services, and builds the grid, adapter,
     * prompt and spacing decoration.
     */
    public void init(BaseActivity activity, RecyclerView.RecycledViewPool viewPool) {
        this.activity = activity;
        
        registerLikeEvents();
        
        swipeRefresh = findViewById(R.id.swiperefreshview);
        swipeRefresh.setOnRefreshListener(this);
        
        recyclerView = findViewById(R.id.recycleview);
        recyclerView.addOnScrollListener(scrollListener);
        
        // The animator is read through the SimpleItemAnimator type and
        // setSupportsChangeAnimations(false) is called on it when it is present.
        SimpleItemAnimator itemAnimator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        
        // Only SearchActivity supplies a browser container; with any other host, openBrowser
        // returns without opening anything.
        if (this.activity instanceof SearchActivity) {
            browserContainer = ((SearchActivity) this.activity).getBrowserContainer();
        }
        
        detailService = (IDetailService) ReadyGate.awaitInstance()
                .build("/detail/service")
                .navigation();
        
        slideService = (ISlideService) ReadyGate.awaitInstance()
                .build("/slideviewpicture/slide_view_picture")
                .navigation();
        
        staggeredLayoutManager =
                new WrapContentStaggeredGridLayoutManager(2,
                        StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredLayoutManager);
        
        // The adapter receives dataList itself, so every change to dataList must be followed by a
        // matching adapter notify call.
        adapter = new SearchContentAdapter(this.activity, dataList, this);
        recyclerView.setAdapter(adapter);
        initPromptState();
        // Full-span items get no offsets; other items get a top gap on the first row and
        // horizontal spacing on their outer side.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
    
            final private int spacing = (int) activity.getResources()
                    .getDimension(R.dimen.dimen_11);
    
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                    @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams params =
                        (StaggeredGridLayoutManager.LayoutParams)
                                view.getLayoutParams();
                if (params.isFullSpan()) {
                    return;
                }
                
                int position = parent.getChildAdapterPosition(view);

                // When the adapter reports its first item checked, positions 0 to 2 get a dimen_12
                // top gap; otherwise only positions 0 and 1 get the search_item_decoration gap.
                if (adapter.isFirstItemChecked()) {
                    final int decorationOffset = 2;
                    if (position <= decorationOffset) {
                        outRect.top = (int) activity.getResources()
                                .getDimension(R.dimen.dimen_12);
                    }
                } else {
                    // 内容第一行的顶部间距
                    if (position < 2) {
                        outRect.top = (int) activity.getResources()
                                .getDimension(R.dimen.search_item_decoration);
                    }
                }

                // Span index 0 (left column) gets spacing on its left and span 1 on its right, so
                // the inner edges get none from this decoration.
                if (params.getSpanIndex() % 2 == 0) {
                    outRect.left = spacing;
                } else {
                    outRect.right = spacing;
                }
            }
        });
    }

    /**
     * Returns null for positions outside dataList, and passes on whatever getImage returns for an
     * item in range.
     */
    public final ImageGroup getImageGroup(int position) {
        if (position < 0 || position >= dataList.size()) {
            return null;
        }
        return dataList.get(position).getImage();
    }

    /**
     * 点击小图，打开大图浏览.
     */
    @Override
    public void onItemClicked(@NonNull ImageView imageView, int position) {
        // Ignored while the activity is finishing or a browser is already open or opening.
        if (activity.isFinishing() || isBrowsing) {
            return;
        }
        String groupId = null;
        String firstImageId = null;
        ImageGroup firstItem = getImageGroup(position);
        if (firstItem != null) {
            groupId = firstItem.getGroup().getGroupId();
            if (firstItem.getPictorials().size() > 0) {
                firstImageId = firstItem.getPictorials().get(0).getImageId();
            }
        }

        // 有素材时，素材也占一个位置
        int statPosition = position;
        // Example: with a material card at 0, a tap at position 3 gives statPosition 2 and reports
        // 3 as the 1-based click position. The same shifted index is then the browser queue index,
        // because the queue below holds only items whose getImage is not null.
        if (hasMaterialItem()) {
            statPosition--;
        }
        ModelStatSender.INSTANCE
                .statSearchResultClick(0,
                        "pic", searchContent,
                        statPosition + 1, groupId, firstImageId);
        // Builds one GroupList per item with an image, in list order, as the browser's page of
        // groups.
        List<GroupList> groupQueue = new ArrayList<>();
        for (GroupItem groupItem: dataList) {
            ImageGroup item = groupItem.getImage();
            if (item != null) {
                GroupList group = new GroupList(item.getPictorials());
                groupQueue.add(group);
            }
        }
        openBrowser(imageView, convertToPictureQueue(groupQueue), statPosition);
    }
    
    @Override
    public void onUnlikeClicked(@NonNull LottieAnimationView animationView,
            @NonNull TextView textView, int position) {
        // isDoubleClick keys on the view id, so a second tap on the same like view within 800 ms
        // is dropped.
        if (isDoubleClick(animationView)) {
            return;
        }
        likeItem(animationView, textView, position, false);
    }

    /**
     * The PromptListener given here lets error and empty states schedule a first-page reload.
     */
    public final void initPromptState() {
        initPromptLayout(activity, findViewById(R.id.contentlayout),
                new PromptListener(this));
    }

    @Override
    public void onLikeClicked(@NonNull LottieAnimationView animationView,
            @NonNull TextView textView, int position) {
        if (isDoubleClick(animationView)) {
            return;
        }
        likeItem(animationView, textView, position, true);
    }

    /**
     * Clears the shared list and, once init has run, tells the adapter.
     */
    public void clearItems() {
        dataList.clear();

        if (adapter != null) {
            adapter.notifyCleared();
        }
    }

    /**
     * Returns the browser controller's swipe-enabled flag, or false when no controller exists.
     */
    public boolean isBrowserShowing() {
        if (browserController != null) {
            return browserController.isSwipeEnabled();
        }
        return false;
    }

    @Override
    public void onHostVisibilityChanged(boolean visible) {

    }

    @Override
    public void bindFragment(androidx.fragment.app.Fragment detailFragment) {
        // Hands the fragment to the browser controller's removeDetailFragment; without a
        // controller nothing happens.
        if (browserController != null) {
            browserController.removeDetailFragment(detailFragment);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the pending browser attach and the current grid request, then tears down both
        // browser controllers, resets the rank list index and schedules a memory trim.
        super.onDestroy();
        if (disposables3 != null) {
            disposables3.dispose();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        
        if (browserController != null) {
            browserController.detach();
        }
        
        if (browserReleasable != null) {
            browserReleasable.release();
        }
        
        if (pullBrowserController != null) {
            pullBrowserController.onDestroy();
        }
        
        // VideoCompatConfig's accepted flag is reset only when this is not the first decoupling
        // version.
        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
            VideoCompatConfig.setAccepted(false);
        }
        
        RankListDataHolder.INSTANCE.resetIndex();
        MemoryUtils.scheduleTrimMemory();
    }
    
    /**
     * With isFirstPage set, the cursor is reset and the result replaces the list. Otherwise the
     * result is appended. An empty query, an exhausted server (when data exists), or a next-page
     * request while one is in flight makes this a no-op.
     */
    public void loadSearchContent(boolean isFirstPage) {
        if (TextUtils.isEmpty(searchContent)) {
            PictorialLog.logInfo(TAG, "mSearchContent has no content");
            return;
        }
        // The footer check repeats in onHasNextChanged, so it also appears when the response that
        // turns hasNext off arrives.
        if (!isFirstPage && !hasNext && dataList.size() > 0) {
            PictorialLog.logInfo(TAG, "server has no content");
            adapter.showNoMoreData();
            return;
        }
        if (isLoading && !isFirstPage) {
            return;
        }
        // Disposing the running request first is why a first-page load goes ahead even while
        // isLoading is true.
        if (isFirstPage) {
            setDisposable(null);
            isRefreshingFromStart = true;
            lastId = "0";
        }
        isLoading = true;
        SearchContentModel.INSTANCE.getSearchContentList(searchContent, lastId, true, 
                new SearchContentCallback() {
                    
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stored so that the next first-page load, or onDestroy, can cancel this
                        // request.
                        setDisposable(disposable);
                    }
                    
                    @Override
                    public void onStart() {
                        onRequestStart();
                    }
                    
                    @Override
                    public void onSuccess(ItemGroup itemGroup) {
                        onDataSuccess(itemGroup);
                    }
                    
                    @Override
                    public void onEmpty() {
                        onDataEmpty();
                    }
                    
                    @Override
                    public void onNetError(Throwable e) {
                        onDataNetError(e);
                    }
                    
                    @Override
                    public void onServerError(Throwable e) {
                        onDataServerError(e);
                    }
                    
                    @Override
                    public void onHasNextChanged(boolean hasNext) {
                        PictorialLog.logInfo(TAG, "hasNext:%s", hasNext);
                        SearchContentPage.this.hasNext = hasNext;
                        if (!isFirstPage && !SearchContentPage.this.hasNext 
                                && dataList.size() > 0) {
                            PictorialLog.logInfo(TAG, "server has no content");
                            adapter.showNoMoreData();
                        }
                    }
                    
                    @Override
                    public void onLastIdUpdated(String id) {
                        PictorialLog.logInfo(TAG, "setLastId:%s", id);
                        SearchContentPage.this.lastId = id;
                    }
                    
                    @Override
                    public void onRefreshComplete() {
                        // Only a first-page request sets the prompt state to 0; next-page
                        // completions leave it as it is.
                        if (!isRefreshingFromStart) return;
                        promptLayoutHelper.setState(0);
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (browserController != null) {
            // Copies the activity's share-view flag into the browser so the browser keeps it
            // across the pause.
            browserController.setShareViewShowing(activity.isShareViewShowing());
        }
    }

    @Override
    public void onPreload() {
        if (browserController != null) {
            browserController.reloadData();
        }
    }

    public void onBrowserPositionChanged(int position) {
        if (browserController != null) {
            browserController.setVolume(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads automatically on resume when the list is empty, nothing is loading and a query
        // exists.
        if (dataList.size() == 0 && !isLoading
                && !TextUtils.isEmpty(searchContent)) {
            onRefresh();
        }
        if (browserController != null) {
            browserController.onResume();
            browserController.enterAnimation();
            browserController.showCurrent();
            // The browser's state is reset only when this activity is the top of the activity
            // stack.
            if (ActivityStack.getInstance().isTopActivity(activity)) {
                browserController.resetState();
            }
        }
    }
    
    public void onBackPressedInternal() {
        // Handles back in three tiers: a "pictorial_details" fragment goes to the detail service,
        // an "other_page_detail_fragment" goes to the slide service, and otherwise an open browser
        // is stopped and detached.
        androidx.fragment.app.Fragment detailFragment =
                activity.getSupportFragmentManager()
                        .findFragmentByTag("pictorial_details");
        if (detailFragment != null) {
            PictorialLog.logDebug(TAG, "DetailFragment Back Function, mDetailService null ? "
                    + (detailService == null));
            detailService.detailFragmentOnBackPressed(detailFragment, true);
        } else {
            detailFragment =
                    activity.getSupportFragmentManager().findFragmentByTag("other_page_detail_fragment");
            if (detailFragment != null) {
                PictorialLog.logInfo(TAG, "backpress otherPageFragment remove");
                slideService.handleBackPressed(detailFragment);
            } else {
                PictorialLog.logDebug(TAG, "BrowserController Back Function");
                ImmersiveUtils.setStatusBarLightMode(
                        activity.getWindow().getDecorView(), true);
                if (browserController != null && isBrowsing) {
                    browserController.stopPlayback();
                    browserController.detach();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (pullBrowserController != null) {
            pullBrowserController.onStop();
        }
        if (browserController != null) {
            browserController.onStop();
        }
    }
    
    @Override
    public void onRefresh() {
        // Tells the refresh-end listener a refresh started and turns the spinner on when the call
        // did not come from the pull gesture, then loads the first page.
        CV_HkSwipeRefreshLayout.RefreshCallback mOnRefreshEndListener =
                swipeRefresh.getOnRefreshEndListener();
        if (mOnRefreshEndListener != null) {
            mOnRefreshEndListener.onRefreshStart();
        }
        if (!swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(true);
        }
        loadSearchContent(true);
    }

    public void onConfigChanged(@NotNull Configuration newConfig) {
        // Detaches the browser and finishes every detail fragment on a configuration change.
        if (browserController != null) {
            browserController.detach();
        }
        detailService.finishAllDetailFragment(activity);
    }
    
    public void onRequestStart() {
        // The prompt is paused only when the spinner is not showing, so a pull refresh keeps the
        // current prompt.
        isLoading = true;
        if (!swipeRefresh.isRefreshing()) {
            super.pausePrompt();
        }
    }
    
    @SuppressLint("NotifyDataSetChanged")
    public void onDataEmpty() {
        // isLoaded false stops scroll-triggered paging; the list is cleared only when a first-page
        // request came back empty.
        isLoading = false;
        isLoaded = false;
        swipeRefresh.setRefreshing(false);
        if (isRefreshingFromStart) {
            isRefreshingFromStart = false;
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
        PictorialLog.logDebug(TAG, "onDataEmpty mPageName = " + pageName
                + " , onDataEmpty");
        resumePrompt();

        // Fills the prompt's empty view with the search-empty title and a second line suggesting
        // another term, making that second line visible.
        View emptyView = promptLayoutHelper.getEmptyView();
        TextView emptyTitle = emptyView
                .findViewById(R.id.empty_title);
        TextView emptySecondTitle = emptyView
                .findViewById(R.id.empty_second_title);
        emptySecondTitle.setVisibility(View.VISIBLE);
        emptyTitle.setText(activity.getString(R.string.search_empty_tips));
        emptySecondTitle.setText(activity
                .getString(R.string.search_try_another_term));
    }
    
    /**
     * While the spinner shows, the prompt is not paused; PromptListener and the scroll listener
     * both call this override.
     */
    @Override
    public void pausePrompt() {
        if (!swipeRefresh.isRefreshing()) {
            super.pausePrompt();
        }
    }
    
    public void onDataNetError(Throwable e) {
        swipeRefresh.setRefreshing(false);
        isLoading = false;
        PictorialLog.logDebug(TAG, "onDataNetError mPageName = "
                + pageName + " ,  : " + e.getMessage());
        restartPrompt();
        // The flag is cleared only when items are shown, so after a failed first page on an empty
        // list, the next success still replaces the list.
        if (isRefreshingFromStart && dataList.size() > 0) {
            isRefreshingFromStart = false;
        }
    }
    
    public void onDataServerError(Throwable e) {
        swipeRefresh.setRefreshing(false);
        isLoading = false;
        PictorialLog.logDebug(TAG, "onDataServerError mPageName = "
                + pageName + " , onDataServerError : " + e.getMessage());
        showPromptError(e);
        // Same rule as for network errors: an empty list keeps the first-page flag for the next
        // success.
        if (isRefreshingFromStart && dataList.size() > 0) {
            isRefreshingFromStart = false;
        }
    }
    
    @SuppressLint("NotifyDataSetChanged")
    public void onDataSuccess(ItemGroup itemGroup) {
        // The adapter gets the query that produced the current results.
        adapter.setQuery(searchContent);
        GroupItem material = itemGroup.getMaterial();  // 素材
        List<GroupItem> searchResult = itemGroup.getDataList();  // 搜索结果
        PictorialLog.logInfo(TAG, "[onDataSuccess] size: " + searchResult.size() + " lastId: " + lastId +
                ", material: " + material);
        // A first page replaces everything: the material card goes first unless the theme is
        // white, then the results deduplicated by groupId.
        if (isRefreshingFromStart) {
            isRefreshingFromStart = false;
            retryCount = 0;
            int previousDataSize = dataList.size();
            dataList.clear();
            // 素材卡片总是展示在搜索结果的第一个位置，如果有的话
            if (!SearchActivity.Companion.isWhiteTheme()) {  // 白色主题不支持素材卡片
                if (material != null) {
                    dataList.add(material);
                    adapter.showMaterialPanel(material);
                }
            } else {
                PictorialLog.logInfo(TAG, "[onDataSuccess] white theme, not support material");
            }
            appendUniqueGroups(searchResult);
            PictorialLog.logInfo(TAG, "[onDataSuccess] clearData dataList: " + dataList.size() +
                    ", previousList: " + previousDataSize);
            // Detaching and reattaching the adapter drops the views laid out for the old list
            // before the full notify below.
            recyclerView.setAdapter(null);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else if (searchResult.size() > 0) {
            final int preListSize = dataList.size();
            appendUniqueGroups(searchResult);
            adapter.notifyItemsAdded(preListSize, dataList.size() - preListSize);
        }
        isLoading = false;
        isLoaded = true;
        swipeRefresh.setRefreshing(false);
        releasePrompt();
        // Keeps paging while fewer than two items are shown. Since retryCount restarts at 0 on a
        // first page and is pre-incremented, this allows at most 4 follow-up loads (counts 1 to 4
        // pass, 5 stops).
        if (dataList.size() < 2 && ++retryCount < maxRetryCount) {
            new Handler(Looper.getMainLooper()).post(() -> {
                loadSearchContent(false);
            });
        }
    }
    
    
    /**
     * Items without an image are skipped on both sides. Existing ids are collected once before the
     * loop, so two results that share a new groupId in one batch are both appended.
     */
    public final void appendUniqueGroups(List<GroupItem> searchResult) {
        HashSet<String> existingIds = new HashSet<>();
        for (GroupItem group : dataList) {
            ImageGroup image = group.getImage();
            if (image == null) continue;
            existingIds.add(image.getGroup().getGroupId());
        }
    
        // 过滤重复 groupId 后添加到 dataList
        for (GroupItem group : searchResult) {
            ImageGroup image = group.getImage();
            if (image == null) continue;
            String groupId = image.getGroup().getGroupId();
            if (!existingIds.contains(groupId)) {
                dataList.add(group);
            }
        }
    }

    /**
     * Takes a flattened snapshot of the pull controller's current list as the base of the
     * browser's info list, then requests the next browser page.
     */
    private void onBrowserSlideStart() {
        if (pullBrowserController != null
                && pullBrowserController.getCurList() != null) {
            List<PictorialDataInfo> groupList = pullBrowserController.getCurList();
            browseList = PictorialDataFactory.INSTANCE.flattenAndLogResult(groupList);
        }
        loadMoreBrowseItems();
    }

    /**
     * 浏览大图时，查询下一页数据
     */
    public final void loadMoreBrowseItems() {
        // Null means no slide has started in the current browser session, so there is no base list
        // to extend.
        if (browseList == null) {
            return;
        }
        
        SearchContentModel.INSTANCE.getSearchContentList(searchContent, browseLastId, false, 
                new SearchContentCallback() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Browse加载不需要处理
                    }
            
                    @Override
                    public void onStart() {
                        // Browse加载不需要处理
                    }

                    @Override
                    public void onSuccess(ItemGroup itemGroup) {
                        // The browser may have closed while the request was in flight; the result
                        // is then dropped.
                        if (browserController == null) {
                            return;
                        }
                        List<ImageGroup> imageGroups = itemGroup.getImageGroups();
                        PictureQueue pictureQueue = browserController.getCurrentQueue();
                        if (pictureQueue == null) {
                            return;
                        }

                        final List<PictorialDataInfo> dataInfoList =
                                new ArrayList<>(browseList);

                        // The browser queue is copied and gets one single-picture Group for every
                        // returned picture; only the info list skips image ids already added.
                        PictureQueue cloneDataList = new PictureQueue(pictureQueue);
                        for (ImageGroup group : imageGroups) {
                            for (BasePictorialData data : group.getPictorials()) {
                                Group groupAdd = new Group();
                                groupAdd.add(data);
                                cloneDataList.add(groupAdd);
                                // 已加入的 imageId 不再重复添加
                                if (!loadedImageIds.contains(data.getImageId())) {
                                    PictorialDataInfo dataInfo =
                                            new PictorialDataInfo(data, false);
                                    dataInfoList.add(dataInfo);
                                    loadedImageIds.add(data.getImageId());
                                }
                            }
                        }
                        // After the update the pull controller is paused and resumed; an empty
                        // result or error only resumes it and shows a 1.5 s toast.
                        browserController.updateGroupList(dataInfoList, cloneDataList, false);
                        pullBrowserController.pause();
                        pullBrowserController.resume();
                    }

                    @Override
                    public void onEmpty() {
                        pullBrowserController.resume();
                        DialogToast.make(activity,
                                        activity.getString(R.string.search_no_more_content),
                                        1500, false)
                                .show();
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        pullBrowserController.resume();
                        DialogToast.make(activity,
                                activity.getString(R.string.search_footer_error_net),
                                1500, false)
                                .show();
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        pullBrowserController.resume();
                        DialogToast.make(activity,
                                activity.getString(R.string.server_error_please_to_try),
                                1500, false)
                                .show();
                    }

                    @Override
                    public void onHasNextChanged(boolean hasNext) {
                        // Browse加载不需要处理
                        PictorialLog.logDebug(TAG, "on Browser hasNext = " + hasNext);
                    }

                    @Override
                    public void onLastIdUpdated(String lastId) {
                        // Advances only the browser cursor; the grid's lastId is unchanged.
                        SearchContentPage.this.browseLastId = lastId;
                    }
            
                    @Override
                    public void onRefreshComplete() {
                        // Browse加载不需要处理
                    }
                });
    }
    
    @SuppressLint("CheckResult")
    private void openBrowser(ImageView imageView, PictureQueue pictureQueue, int position) {
        // Without a browser container, set in init only for SearchActivity, nothing opens and
        // isBrowsing stays false.
        if (browserContainer == null) {
            return;
        }
        // Browser paging continues from the grid's current cursor.
        browseLastId = lastId;
        AbstractStatusBarHolder statusBar =
                new AbstractStatusBarHolder(this.activity, this.browserContainer, this.activity) {
            @Nullable
            @Override
            public View getItemView(int index) {
                // Returns the grid view at the position the browser opened with, whatever index is
                // passed.
                return recyclerView.getLayoutManager().findViewByPosition(position);
            }

            @Override
            public void refresh() {
                ImmersiveUtils.setStatusBarLightMode(
                        activity.getWindow().getDecorView(), true);
                if (browserController != null) {
                    browserController.stopPlayback();
                }
                activity.sendFinishBroadcast();
            }

            // Close callback: it resets the browsing flag, drops the controller and browse state,
            // and clears the seen ids, so the next tap can open a fresh browser.
            @Override
            public void bindItem(int position) {
                super.bindItem(position);
                PictorialLog.logDebug(TAG, "[browserController] onClose");
                isBrowsing = false;
                browserController = null;
                browserReleasable = null;
                browseList = null;
                loadedImageIds.clear();
            }
        };

        String routePath = "/viewpicture/browsercontrollerservice";
        browserContainer.setVisibility(View.VISIBLE);
        browserController = ((IBrowserControllerService) ReadyGate.awaitInstance()
                .build(routePath)
                .navigation()).initBrowserController(statusBar, 
                21);

        // A new pull controller is bound to the browser's root; it forwards slides to
        // onBrowserSlideStart and switch events to setRunning.
        pullBrowserController = pushBrowserService.initPullImageBrowserController();
        browserController.loadMore();
        pullBrowserController.bind(browserController.getRoot(), 
                browserController, false);
        if (browserController.getRoot() != null) {
            browserController.getRoot().findViewById(R.id.title_bar)
                    .setVisibility(VISIBLE);
        }
        pullBrowserController.setSwipeEnabled(true);

        pullBrowserController.setOnSwitchCallback(showSelfControl -> {
            if (browserController != null) {
                browserController.setRunning(showSelfControl);
            }
            // The switch callback needs a return value; null is returned after the running state
            // is updated.
            return null;
        });

        pullBrowserController.setOnSlideListener(new HorizontalSwipeRefreshLayout.OnSlideListener() {
            @Override
            public void onSlideStart(boolean fromRefresh) {
                onBrowserSlideStart();
            }

            @Override
            public void onSlideEnd(boolean confirm) {

            }
        });

        // Preloads on the IO scheduler, waits 50 ms, then attaches on the main thread. isBrowsing
        // is set before the delay, so a second tap during the delay cannot open another browser.
        isBrowsing = true;
        // Reads the first picture of the group at the given queue index, preloads its thumbnails,
        // binds it when it is a video or dynamic resource, and shows its info.
        Disposable d = io.reactivex.Single.fromCallable(() -> {
            // 预加载缩略图
            BasePictorialData data =
                    pictureQueue.get(position).get(0);
            BitmapUtils.preloadThumbnails(data, this.activity);
            if (MediaTypeUtils.isVideo(data) || data.isDynamicRes()) {
                browserController.bindData(data);
            }
            browserController.showInfo(data);
            return true;
        })
                .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .delay(50, TimeUnit.MILLISECONDS)
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(unused -> {
                    PictorialLog.logInfo(TAG, "queue=" + pictureQueue);
                    browserController.attachTo(pictureQueue, position,
                            imageView, browserController.getRoot(),
                            "search_content",
                            null, 0, false, true);
                    // The attach runs on the main thread after the 50 ms delay, and the status bar
                    // is switched to light mode once the browser is visible.
                    isBrowsing = true;
                    ImmersiveUtils.setStatusBarLightMode(
                            activity.getWindow().getDecorView(), true);
                });
        // Kept so onDestroy can cancel an attach that has not happened yet.
        disposables3.add(d);
    }

    public final void likeItem(LottieAnimationView animationView,
            TextView textView, int position, boolean isLiked) {
        // isLiked is the new state requested: true from onLikeClicked and false from
        // onUnlikeClicked.
        if (dataList.size() == 0) {
            return;
        }
        ImageGroup imageGroup =
                dataList.get(position).getImage();
        if (imageGroup == null || imageGroup.getPictorials().size() == 0) {
            return;
        }
        BasePictorialData data = imageGroup.getPictorials().get(0);
        if (data == null) {
            return;
        }

        int type;
        // Example: a count of 10 becomes 11 with type 0 when liking, or 9 with type -1 when
        // unliking.
        int likeCount = BasePictorialDataExtKt2.getLikeCount(data);
        boolean isLike = false;
        if (!isLiked) {
            type = -1;
            likeCount -= 1;
            isLike = false;
        } else {
            likeCount += 1;
            type = 0;
            isLike = true;
        }
        // updateLikeState receives the inverse of the new state and negates it again, so liking
        // sends liked true and likeType 0 in release builds, and a value of 1 otherwise.
        updateLikeState(data, !isLiked, likeCount);
        // Posting both events also reaches this page's own observers, which update the adapter by
        // image id.
        LiveEventBus.get("EVENT_LIKE_NUM").post(new NumberEvent(
                data.getLikeImageId(),
                data.getGroupId(),
                likeCount,
                TAG,
                isLiked));
        LiveEventBus.get("EVENT_IMAGE_LIKED_CHANGED").post(
                new LikeEvent(data.getLikeImageId(), data.getGroupId(), isLike, type,
                        "", TAG,
                        null, null)
        );

        animationView.playAnimation();
        String likeStr =
                NumberFormatUtils.INSTANCE.formatCount(activity, likeCount);
        // The count text changes at once, while the adapter's like state is updated only when the
        // animation ends.
        textView.setText(likeStr);

        boolean finalIsLike = isLike;
        int finalLikeCount = likeCount;
        
        // Earlier listeners are removed so that only the latest click's values reach the adapter.
        animationView.removeAllAnimatorListeners();
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                adapter.updateLikeState(finalIsLike, finalLikeCount, position);
            }
        });
    }

    private void updateLikeState(BasePictorialData data, boolean isLiked, int likeCount) {
        // Release builds update the status through UIPictorialStatusViewModel; other builds write
        // values straight into PictorialStatusViewModel.
        if (BuildTypeUtils.isReleaseBuild()) {
            int likeType = isLiked ? -1 : 0;
            UIPictorialStatusViewModel.Companion.getInstance()
                    .updateLikeStatus(data.getImageId(), data.getGroupId(), !isLiked,
                            new SyncOptions(true, true, true, true), "user_click",
                            likeType, data.isInfoFlowVideo(),
                            data.getGalleryGroupId(), data.getGalleryNewImageId());
                    
            UIPictorialStatusViewModel.Companion.getInstance()
                    .updateSingleStatus(1,
                            data.getImageId(), likeCount, 1);
        } else {
            PictorialStatusViewModel.Companion.getInstance()
                    .updatePictorialStateValue(2, data.getImageId(), !isLiked ? 1 : 0, 3, true);
            PictorialStatusViewModel.Companion.getInstance()
                    .updatePictorialStateValue(1, data.getImageId(), likeCount, 3, true);
        }
    }

    /**
     * Adds paging callbacks to ResponseListener: the model reports hasNext, the next cursor and
     * completion through these.
     */
    public interface SearchContentCallback extends ResponseListener<ItemGroup> {
        /**
         * hasNext 属性变化监听
         *
         * @param hasNext 是否还有更多数据
         */
        void onHasNextChanged(boolean hasNext);
        /**
         * 更新 lastId 用于下次请求
         *
         * @param  lastId 分页查询标识
         */
        void onLastIdUpdated(String lastId);

        void onRefreshComplete();
    }

    public void setDisposable(Disposable disposable) {
        // Disposes any stored request before replacing it, so passing null just cancels the
        // current one.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.disposable = disposable;
    }

    public void searchWith(String query) {
        // A new query goes through onRefresh, which resets the cursor to "0" and replaces the list
        // on success.
        searchContent = query;
        onRefresh();
    }

    /**
     * 检测快速点击事件.
     * @param v the clicked view
     * @return Whether this is a continuous click event
     */
    private synchronized boolean isDoubleClick(View v) {
        // A second click on the same view id within 800 ms is reported and not recorded, so the
        // window counts from the last accepted click. Example: clicks at 0, 500 and 900 ms give
        // accepted, dropped, accepted (900 - 0 >= 800).
        final long uptimeMillis = SystemClock.uptimeMillis();
        final int viewId = v.getId();
        if (lastClickId == viewId
                && (uptimeMillis - lastClickTime < 800L)) {
            return true;
        }
        lastClickId = viewId;
        lastClickTime = uptimeMillis;
        return false;
    }

    public void dispatchTouch(MotionEvent ev) {
        // Touches reach the pull browser controller only once openBrowser has created one.
        if (pullBrowserController != null) {
            pullBrowserController.dispatchTouchEvent(ev);
        }
    }
}
