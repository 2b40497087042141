/*
 * Shows picture search results for a query in a two-column staggered grid with pull-to-refresh,
 * pages in more results from SearchContentModel as the user scrolls, and opens a full-screen
 * browser over the results when one is tapped. loadPage drives every grid request: a refresh
 * restarts from lastId "0" and replaces items, an append continues from the current lastId, and
 * the result callbacks update the shared loading, clearingData, hasNext and canLoadMore flags that
 * decide whether the next request may start. The browser built in openBrowserAt keeps its own
 * cursor, browserLastId, and loadMoreFromBrowser appends its results to the browser's queue rather
 * than to items. Like taps update the grid and the status view models, and post LiveEventBus
 * events on the same two keys the page itself observes. initView must run before the other
 * methods, since it stores the activity and creates the views, adapter and prompt they use.
 */
package com.heytap.pictorial.slidepicture.search.ui;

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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.business.dynamic_property.SyncOptions;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.ImmersiveHelper;
import com.heytap.pictorial.common_ui.utils.DialogToastUtils;
import com.heytap.pictorial.common_ui.utils.FormatUtils;
import com.heytap.pictorial.common_ui.utils.ScrollUtils;
import com.heytap.pictorial.common_ui.utils.StatusBarUtils;
import com.heytap.pictorial.common_ui.view.BrowserCloseListener;
import com.heytap.pictorial.common_ui.view.HorizontalSwipeRefreshLayout;
import com.heytap.pictorial.common_ui.view.SlideHost;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.GroupList;
import com.heytap.pictorial.core.data.LikedImage;
import com.heytap.pictorial.core.repo.PictorialResultItem;
import com.heytap.pictorial.core.vm.PictorialStatusViewModel;
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel;
import com.heytap.pictorial.data.model.Group;
import com.heytap.pictorial.data.model.PictureQueue;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.feature.slide.stat.SearchStat;
import com.heytap.pictorial.feature.slide.ui.viewholder.ViewHolderCache;
import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture._api.ISlideService;
import com.heytap.pictorial.slidepicture.browser.PushImageBrowserController;
import com.heytap.pictorial.slidepicture.search.adapter.BaseAtlasAdapter;
import com.heytap.pictorial.slidepicture.search.adapter.ContentAdapter;
import com.heytap.pictorial.slidepicture.search.base.BaseSearchPage;
import com.heytap.pictorial.slidepicture.search.base.SearchCallback;
import com.heytap.pictorial.slidepicture.search.base.WrapContentStaggeredGridLayoutManager;
import com.heytap.pictorial.slidepicture.search.repo.SearchContentModel;
import com.heytap.pictorial.slidepicture.search.utils.PromptState;
import com.heytap.pictorial.slidepicture.search.widget.CV_HkSwipeRefreshLayout;
import com.heytap.pictorial.utils.DeviceUtils;
import com.heytap.pictorial.utils.DynamicUtils;
import com.heytap.pictorial.utils.ImageUtils;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.pictorial.video.VideoPlayer;
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService;
import com.jeremyliao.liveeventbus.LiveEventBus;

import event.LikeChangedEvent;
import event.LikeNumEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import browser.BrowserController;
import browser.BrowserLifecycle;

import org.jetbrains.annotations.NotNull;

import mapper.GroupMapper;

import io.reactivex.Single;

import prompt.PromptView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import account.AccountManager;
import like.LikeCounter;

/**
 * Serves as the refresh listener for its swipe layout, as the item listener for ContentAdapter and
 * as a SlideHost. Its lifecycle overrides relay pause, resume, stop and hide to the browser
 * controller whenever one exists.
 */
public class SearchContentPage extends BaseSearchPage implements SwipeRefreshLayout.OnRefreshListener, ContentAdapter.ItemListener, SlideHost {
    /**
     * Log tag passed to every Logger2 call in this class.
     */
    private final String pageName2 = "SearchContentPage";
    /**
     * Paging cursor for the grid. "0" requests the first page, each response replaces it through
     * onLastIdChanged, and loadPage(true) resets it to "0".
     */
    private String lastId = "0";
    /**
     * Separate cursor for the browser's load-more. It is copied from lastId when the browser
     * opens, so paging inside the browser never moves the grid's cursor.
     */
    private String browserLastId = "0";
    /**
     * Built from the browser's pictures on each slide-to-load-more. While it is null,
     * loadMoreFromBrowser returns without a request; it is set back to null when the browser
     * closes.
     */
    @Nullable
    private List<LikedImage> likeList = null;
    /**
     * Image ids already given a LikedImage by loadMoreFromBrowser, so a picture returned again
     * gets no second entry. Cleared when the browser closes.
     */
    private final HashSet<String> loadedImageIds = new HashSet<>();
    private String searchContent = "";
    /**
     * Server flag from onHasNextChanged. When false and items is non-empty, an appending loadPage
     * shows the no-more footer instead of requesting.
     */
    private boolean hasNext = true;
    /**
     * Set false by onEmptyData and true by onDataLoaded. While false, loadMoreIfNeeded returns
     * before checking positions.
     */
    private boolean canLoadMore = true;
    /**
     * Upper bound for emptyRetryCount; with 5, a refresh is followed by at most four automatic
     * appending loads.
     */
    private final int maxRetry = 5;

    /**
     * Counts loads that left fewer than two items in the grid. Reset to zero only on the refresh
     * path of onDataLoaded.
     */
    private int emptyRetryCount;
    /**
     * Backing list handed to ContentAdapter in initAdapter, so each change to it here is followed
     * by an adapter notification or an adapter reset.
     */
    private final ArrayList<PictorialResultItem> items = new ArrayList<>();
    private RecyclerView recyclerView;
    private StaggeredGridLayoutManager layoutManager;
    private long lastClickTime;
    private int lastClickId;
    private ContentAdapter contentAdapter;
    private CV_HkSwipeRefreshLayout refreshLayout;
    /**
     * True while a grid request is in flight; an appending loadPage returns early while it is set.
     */
    private boolean loading;
    /**
     * Set by loadPage(true) and consumed by the first result callback, which then replaces the
     * list instead of appending.
     */
    private boolean clearingData;
    private BrowserController browserController;
    private BrowserLifecycle browserLifecycle;
    private ISlideService slideService;
    private IDetailService detailService;
    /**
     * Set while the browser is open or opening; onItemClick ignores taps while it is true, and the
     * close listener clears it.
     */
    private boolean browserOpened;
    private BaseActivity activity;
    private PushImageBrowserController pushBrowser;
    /**
     * Host view for the browser, taken from SearchActivity; when the activity is of another type
     * it stays null and openBrowserAt does nothing.
     */
    private ViewGroup container2;
    /**
     * Delay in milliseconds before loadMoreIfNeeded's request, 0 or 500.
     */
    private int loadDelay = 0;

    /**
     * Adds paging callbacks to SearchCallback: the server's hasNext flag, the next cursor, and a
     * call when the request finishes.
     */
    public interface SearchContentCallback extends SearchCallback<List<PictorialResultItem>> {
        void onHasNextChanged(boolean hasNext);
        void onLastIdChanged(String lastId);
        void onLoadFinished();
    }

    /**
     * Holds the browser-opening subscriptions and is disposed in onDestroy; the grid request's
     * subscription is kept apart in disposable.
     */
    private final CompositeDisposable disposables2 = new CompositeDisposable();

    /**
     * Hands a touch event to the push browser when one has been created in openBrowserAt;
     * otherwise the event is dropped.
     */
    public void forwardTouchEvent(MotionEvent event) {
        if (pushBrowser != null) {
            pushBrowser.handleTouchEvent(event);
        }
    }

    /**
     * Subscription of the current grid request. Only setDisposable replaces it, disposing the
     * previous one first.
     */
    private Disposable disposable;

    public SearchContentPage(Context context) {
        this(context, null);
    }

    public SearchContentPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here. The layout is inflated with attachToRoot true, so the
     * findViewById calls in the init methods find its children under this view.
     */
    public SearchContentPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_search_content_recycle_view, this, true);
    }

    /**
     * The order matters: activity is stored first because the observers and adapter need it, and
     * the RecyclerView is found before the layout manager, adapter and decoration are attached to
     * it.
     */
    public void initView(BaseActivity activity, RecyclerView.RecycledViewPool viewPool) {
        this.activity = activity;
        observeLikeEvents();
        initRefreshLayout();
        initRecyclerView();
        initLayoutManager();
        initAdapter();
        initPromptView();
        addDecoration();
    }

    /**
     * Both observers are tied to the activity's lifecycle, so they stop with it. Posts made by
     * toggleLike on these keys reach this page too.
     */
    private void observeLikeEvents() {
        LiveEventBus.get("EVENT_IMAGE_LIKED_CHANGED", LikeChangedEvent.class)
                .observe(activity, this::onLikeChanged);
        LiveEventBus.get("EVENT_LIKE_NUM", LikeNumEvent.class)
                .observe(activity, this::onLikeNumChanged);
    }

    private void onLikeChanged(LikeChangedEvent event) {
        Logger2.d(pageName2, "onSearchContentLikeChanged isLike: " + event.isLike());
        // Delegates to the adapter, which matches the row by group id.
        contentAdapter.setLiked(event.isLike(), event.getGroupId());
    }

    private void onLikeNumChanged(LikeNumEvent event) {
        Logger2.d(pageName2, "onSearchContentLikeNumChanged num: " + event.getLikeNum());
        contentAdapter.setLikeNum(event.getLikeNum(), event.getGroupId());
    }

    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.swiperefreshview);
        refreshLayout.setOnRefreshListener(this);
    }

    /**
     * Finds the RecyclerView, wires the scroll listener, and looks up the detail and slide
     * services that onBackPressed and onConfigChanged use.
     */
    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recycleview);
        recyclerView.addOnScrollListener(scrollListener);

        ((androidx.recyclerview.widget.DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Only SearchActivity supplies a browser container; with any other activity, container2
        // stays null and taps on items open nothing.
        if (activity instanceof SearchActivity) {
            container2 = ((SearchActivity) activity).getBrowserContainer();
        }

        // Both services are resolved through ARouter paths; onBackPressed and onConfigChanged call
        // them without null checks.
        detailService = (IDetailService) ARouter.getInstance().build("/detail/service").navigation();
        slideService = (ISlideService) ARouter.getInstance().build("/slideviewpicture/slide_view_picture").navigation();
    }

    private void initLayoutManager() {
        // Two columns, scrolling vertically.
        layoutManager = new WrapContentStaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Only the idle state does work; onScrolled just logs whether the list is at its top.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            handleScrollState(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            Logger2.d(pageName2, "onScrolled isTop:%s", !recyclerView.canScrollVertically(-1));
        }
    };

    private void handleScrollState(RecyclerView recyclerView, int newState) {
        Logger2.d(pageName2, "onScrollStateChanged newState : " + newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The load check is posted 100 ms after scrolling stops rather than run at once.
            new Handler(Looper.getMainLooper()).postDelayed(this::loadMoreIfNeeded, 100);
            ScrollUtils.reset();
        }
    }

    // Requests the next page once the visible position comes within 20 items of the end
    private void loadMoreIfNeeded() {
        // Nothing is requested while a request runs, after an empty response, or during a
        // horizontal swipe on the refresh layout.
        if (loading || !canLoadMore || refreshLayout.isHorizontalScrolling()) {
            return;
        }
        int[] firstVisiblePositions = layoutManager.E(null);
        int firstVisibleItemPosition = firstVisiblePositions[0];
        // Example: with 30 items and a first visible position of 12, 12 + 20 = 32 is at least 30,
        // so a page is requested; at position 5 it is 25 and nothing happens.
        if (firstVisibleItemPosition + 20 >= items.size()) {
            loadDelay = 0;
            // When getNetworkType returns 1, the loading prompt is shown and the request waits 500
            // ms; otherwise it is posted with no delay.
            if (NetWorkController.getInstance(false).getNetworkType() == 1) {
                showPromptLoading();
                loadDelay = 500;
            }
            new Handler(Looper.getMainLooper()).postDelayed(this::retryLoadAgain, loadDelay);
        }
    }

    /**
     * Appends from the current lastId.
     */
    private void retryLoadAgain() {
        loadPage(false);
    }

    private void initAdapter() {
        // The adapter shares items by reference, which is why the load callbacks change items and
        // then notify the adapter.
        contentAdapter = new ContentAdapter(activity, items, this);
        recyclerView.setAdapter(contentAdapter);
    }

    private void initPromptView() {
        // The prompt calls back when its state changes; for the error and empty states a full
        // refresh is retried 500 ms later.
        initPromptLayout(activity, findViewById(R.id.contentlayout), new PromptView.PromptCallback() {

            @Override
            public void onStateChanged(PromptState newState) {
                // The loading prompt is shown for every state change, including ones that start no
                // retry.
                showPromptLoading();
                if (newState == PromptState.ERROR_NET ||
                        newState == PromptState.ERROR_SERVER ||
                        newState == PromptState.EMPTY_CONTENT) {
                    postDelayed(this::retryLoad, 500);
                }
            }

            private void retryLoad() {
                loadPage(true);
            }

            @Override
            public boolean hasData() {
                // The prompt treats the page as having data only once the adapter exists and items
                // is non-empty.
                return contentAdapter != null && items.size() > 0;
            }

            @Override
            public BaseAtlasAdapter getContentAdapter() {
                return contentAdapter;
            }
        });
    }

    private void addDecoration() {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Positions 0 and 1 are the first row of the two-column grid, so only that row
                // gets the extra top offset.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0 || position == 1) {
                    outRect.top = (int) activity.getResources().getDimension(R.dimen.search_item_decoration);
                }
            }
        });
    }

    /**
     * Runs on pull-to-refresh and also from setSearchContent and onResume.
     */
    @Override
    public void onRefresh() {
        // The layout's refresh-end callback, if one is set, is fired before the new request
        // starts.
        CV_HkSwipeRefreshLayout.RefreshCallback callback = refreshLayout.getOnRefreshEndListener();
        if (callback != null) {
            callback.onRefreshEnd();
        }
        // The spinner is turned on only when the gesture is not a horizontal swipe.
        if (!refreshLayout.isHorizontalScrolling()) {
            refreshLayout.setRefreshing(true);
        }
        loadPage(true);
    }

    @Override
    public void onLikeClick(@NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView, int position) {
        // Repeated taps within 800 ms on the same view are ignored, so a fast double tap toggles
        // once.
        if (isDoubleClick(lottieAnimationView)) {
            return;
        }
        // onLikeClick passes false, so toggleLike lowers the count by one; onUnlikeClick below
        // passes true and raises it.
        toggleLike(lottieAnimationView, textView, position, false);
    }

    @Override
    public void onUnlikeClick(@NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView, int position) {
        if (isDoubleClick(lottieAnimationView)) {
            return;
        }
        toggleLike(lottieAnimationView, textView, position, true);
    }

    public boolean isBrowserShowing() {
        if (browserController != null) {
            return browserController.isShowing();
        }
        return false;
    }

    @Override
    public void onItemClick(@NonNull ImageView image, int position) {
        // Taps are ignored while the activity finishes or a browser is already open.
        if (activity.isFinishing()) return;
        if (browserOpened) return;

        // The group id is read only for the click report; position + 1 makes the reported index
        // start at 1.
        String groupId = items.get(position) != null ?
                items.get(position).getData().getGroupId() : null;
        SearchStat.INSTANCE.reportItemClick("pic", searchContent, position + 1, groupId);

        // Each result item becomes one group, in list order, so the queue index matches the
        // adapter position handed to openBrowserAt.
        List<GroupList> groups = new ArrayList<>();
        for (PictorialResultItem item : items) {
            groups.add(new GroupList(item.getDataList()));
        }
        PictureQueue queue = toPictureQueue(groups);
        openBrowserAt(image, queue, position);
    }

    // A second click on the same view within 800 ms counts as a repeat
    private synchronized boolean isDoubleClick(View view) {
        // uptimeMillis does not jump when the wall clock changes, so the gap measure holds.
        long currentTime = SystemClock.uptimeMillis();
        int viewId = view.getId();
        // Example: taps at 1000 ms and 1500 ms differ by 500, under 800, so the second is a
        // repeat. The stored time is not updated on a repeat, so a third tap at 1900 ms is 900
        // past the first and counts.
        if (lastClickId == viewId && (currentTime - lastClickTime < 800)) {
            return true;
        }
        lastClickId = viewId;
        lastClickTime = currentTime;
        return false;
    }


    /**
     * Disposes both subscription holders, releases the browser parts, and clears the shared
     * view-holder cache and scroll state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables2 != null)
            disposables2.dispose();
        if (disposable != null)
            disposable.dispose();
        if (browserController != null) {
            browserController.detach();
        }
        if (browserLifecycle != null) {
            browserLifecycle.release();
        }
        if (pushBrowser != null) {
            pushBrowser.release();
        }
        // Video playback is turned off only when the account manager reports no active account.
        if (!AccountManager.getInstance().isActive()) {
            VideoPlayer.setEnabled(false);
        }
        ViewHolderCache.INSTANCE.clear();
        ScrollUtils.reset();
    }

    /**
     * Forwards the activity's pause state to an open browser.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (browserController != null) {
            browserController.onPause(activity.getPauseState());
        }
    }

    /**
     * Reloads an empty list when a query exists and no request is running, then brings an open
     * browser back, including full-screen mode when the activity is immersive.
     */
    @Override
    public void onResume() {
        super.onResume();
        // An empty query skips the reload, since loadPage would return at once anyway.
        if (items.size() == 0 && !loading && !TextUtils.isEmpty(searchContent)) {
            onRefresh();
        }
        if (browserController != null) {
            browserController.onResume();
            browserController.refreshState();
            browserController.resumePlay();
            if (ImmersiveHelper.getInstance().isFullScreen(activity)) {
                browserController.enterFullScreen();
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    /**
     * Passes the hide event to an open browser.
     */
    @Override
    public void onHidePage() {
        if (browserController != null) {
            browserController.onHide();
        }
    }

    /**
     * Stops the push browser and the browser controller when they exist.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (pushBrowser != null) {
            pushBrowser.onStop();
        }
        if (browserController != null) {
            browserController.onStop();
        }
    }

    /**
     * Empties the list and the adapter's own data together so the two stay in step.
     */
    public void clearItems() {
        items.clear();
        if (contentAdapter != null) {
            contentAdapter.clearData();
        }
    }

    /**
     * Each new query triggers a full refresh, starting again from the first page.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        onRefresh();
    }

    /**
     * Starts a search request for searchContent. With clear set, paging restarts from lastId "0"
     * and the result replaces the list. Otherwise the result is appended from the current lastId.
     * Only one request runs at a time: while loading is true, an appending call returns here, and a
     * refresh disposes the running request and takes its place.
     */
    public void loadPage(boolean clear) {
        // Without a query no request is made and no flag changes.
        if (TextUtils.isEmpty(searchContent)) {
            Logger2.i(pageName2, "mSearchContent has no content");
            return;
        }
        // On an append with hasNext false, the footer says there is no more and no request is
        // sent; a refresh skips this check.
        if (!clear && !hasNext && items.size() > 0) {
            Logger2.i(pageName2, "server has no content");
            contentAdapter.showNoMore();
            return;
        }
        // An append waits for the running request, but a refresh goes on and replaces it.
        if (loading && !clear) {
            return;
        }
        if (clear) {
            // Passing null disposes the running request's subscription, so a stale append cannot
            // land after the refresh starts.
            setDisposable(null);
            clearingData = true;
            // The refresh asks for the first page again; onLastIdChanged will move the cursor on
            // once the response arrives.
            lastId = "0";
        }
        // Cleared again by onDataLoaded, onEmptyData, onNetError and onServerError.
        loading = true;
        // Every callback below runs on this page's fields, so results from a request that was not
        // disposed still reach the shared list.
        SearchContentModel.instance.requestSearchContent(searchContent, lastId, true, new SearchContentPage.SearchContentCallback() {
            @Override
            public void onNetFailure(Throwable error) {
                SearchContentPage.this.onNetError(error);
            }

            @Override
            public void onEmpty() {
                SearchContentPage.this.onEmptyData();
            }

            @Override
            public void onServerFailure(Throwable error) {
                SearchContentPage.this.onServerError(error);
            }

            @Override
            public void onNoMore() {
                SearchContentPage.this.onNoMoreData();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                SearchContentPage.this.setDisposable(disposable);
            }

            @Override
            public void onSuccess(List<PictorialResultItem> dataList) {
                SearchContentPage.this.onDataLoaded(dataList);
            }

            @Override
            public void onHasNextChanged(boolean hasNext) {
                Logger2.i(pageName2, "hasNext:%s", hasNext);
                SearchContentPage.this.hasNext = hasNext;
                // clear is the value of this call, so after a refresh the footer is not shown here
                // even if the server has nothing more.
                if (!clear && !SearchContentPage.this.hasNext && items.size() > 0) {
                    Logger2.i(pageName2, "server has no content");
                    contentAdapter.showNoMore();
                }
            }

            @Override
            public void onLastIdChanged(String lastId) {
                Logger2.i(pageName2, "setLastId:%s", lastId);
                // The new cursor is used by the next appending loadPage.
                SearchContentPage.this.lastId = lastId;
            }

            @Override
            public void onLoadFinished() {
                // Only a refresh's request resets the prompt state here; an append leaves it
                // alone.
                if (!clearingData) {
                    return;
                }
                SearchContentPage.super.promptLayoutHelper.setState(0);
            }
        });
    }

    /**
     * The loading prompt is suppressed during a horizontal swipe so it does not cover the gesture.
     */
    @Override
    public void showPromptLoading() {
        if (refreshLayout.isHorizontalScrolling()) {
            return;
        }
        super.showPromptLoading();
    }

    /**
     * Disposes any previous subscription before keeping the new one, so at most one grid request
     * subscription is held.
     */
    public void setDisposable(Disposable disposable) {
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.disposable = disposable;
    }

    /**
     * Moves an open browser to the given position; does nothing when no browser exists.
     */
    public void scrollBrowserTo(int position) {
        if (browserController != null) {
            browserController.scrollTo(position);
        }
    }

    /**
     * Back is handled in priority order: an open details fragment first, then the other-page
     * fragment, and only then the image browser.
     */
    public void onBackPressed() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("pictorial_details");
        if (fragment != null) {
            Logger2.d(pageName2, "DetailFragment Back Function, mDetailService null ? " + (detailService == null));
            detailService.detailFragmentOnBackPressed(fragment, true);
        } else {
            // Checked only when no details fragment is present.
            fragment = activity.getSupportFragmentManager().findFragmentByTag("other_page_detail_fragment");
            if (fragment != null) {
                Logger2.i(pageName2, "backpress otherPageFragment remove");
                slideService.handleBackPressed(fragment);
            } else {
                Logger2.d(pageName2, "BrowserController Back Function");
                // The immersive status bar is set before the browser is closed and detached.
                StatusBarUtils.setImmersive(activity.getWindow().getDecorView(), true);
                // close and detach run only when a browser exists and is marked open.
                if (browserController != null && browserOpened) {
                    browserController.close();
                    browserController.detach();
                }
            }
        }
    }

    @Override
    public void onBrowserHidden() {
        if (browserController != null) {
            browserController.onHidden();
        }
    }

    /**
     * loading is left true here, so an appending loadPage returns early until a later callback
     * sets it back to false.
     */
    public void onNoMoreData() {
        loading = true;
        // During a horizontal swipe nothing is shown; loading still stays true.
        if (refreshLayout.isHorizontalScrolling()) {
            return;
        }
        super.showPromptLoading();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onEmptyData() {
        loading = false;
        // Scroll-triggered loading stays off until a later load succeeds.
        canLoadMore = false;
        refreshLayout.setRefreshing(false);

        // Only a refresh's empty result clears the list; an empty append keeps what is shown.
        if (clearingData) {
            clearingData = false;
            items.clear();
            contentAdapter.notifyDataSetChanged();
        }
        Logger2.d(pageName2, "onDataEmpty mPageName = " + pageName + " , onDataEmpty");

        // The empty prompt's texts are replaced with the search-specific tips and the second title
        // is made visible.
        showPromptContent();
        View emptyView = promptLayoutHelper.getEmptyView();
        TextView emptyTitle = emptyView.findViewById(R.id.empty_title);
        TextView emptySecondTitle = emptyView.findViewById(R.id.empty_second_title);

        emptySecondTitle.setVisibility(View.VISIBLE);
        emptyTitle.setText(activity.getString(R.string.search_empty_tips));
        emptySecondTitle.setText(activity.getString(R.string.search_try_another_term));
    }

    /**
     * Shows the empty prompt for network errors.
     */
    public void onNetError(Throwable error) {
        refreshLayout.setRefreshing(false);
        loading = false;
        Logger2.d(pageName2, "onDataNetError mPageName = " + pageName + " ,  : " + error.getMessage());
        showPromptEmpty();
        // clearingData is kept only when the list is empty, so the next successful load replaces
        // the list; with items shown it is cleared and a later load appends.
        if (clearingData && items.size() > 0) {
            clearingData = false;
        }
    }

    /**
     * Same flow as onNetError, but shows the error prompt with the throwable.
     */
    public void onServerError(Throwable error) {
        refreshLayout.setRefreshing(false);
        loading = false;

        Logger2.d(pageName2, "onDataServerError mPageName = " + pageName + " , onDataServerError : " + error.getMessage());

        showPromptError(error);
        // Same rule as in onNetError for keeping clearingData.
        if (clearingData && items.size() > 0) {
            clearingData = false;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onDataLoaded(List<PictorialResultItem> dataList) {
        Logger2.d(pageName2, "onDataSucess size: %s", dataList.size());
        // Refresh path: the list is replaced and the retry counter starts again at zero.
        if (clearingData) {
            clearingData = false;
            emptyRetryCount = 0;
            int previousSize = items.size();
            items.clear();

            appendItems(dataList);
            // Setting the adapter to null and back makes the RecyclerView drop its current views
            // before rebinding the new list.
            recyclerView.setAdapter(null);
            recyclerView.setAdapter(contentAdapter);
            contentAdapter.notifyDataSetChanged();

            Logger2.d(pageName2, "[onDataSucess] mIsClearData is ture, mData.size: " + items.size() + ", previousSize: " + previousSize);
        } else if (dataList.size() > 0) {
            int previousSize = items.size();
            appendItems(dataList);
            // Example: 20 items before and 8 new after duplicates are removed gives
            // onItemsAdded(20, 8).
            contentAdapter.onItemsAdded(previousSize, items.size() - previousSize);
        }
        // Clearing loading here lets the next scroll or retry start a request.
        loading = false;
        canLoadMore = true;
        refreshLayout.setRefreshing(false);

        resetPrompt();

        // Keeps loading while fewer than two items are shown, up to maxRetry times
        if (items.size() < 2 && (++emptyRetryCount) < maxRetry) {
            // Example: a refresh that yields one item raises the count to 1, which is under 5, so
            // an append follows; retries continue while the count stays under 5, four times at
            // most.
            new Handler(Looper.getMainLooper()).post(this::retryLoadFirst);
        }
    }

    /**
     * Appends from the current lastId.
     */
    private void retryLoadFirst() {
        loadPage(false);
    }

    // Appends only the items whose group is not in the list yet
    private void appendItems(List<PictorialResultItem> dataList) {
        // Group ids already in the list; a new item whose group id is already there is skipped.
        HashSet<Object> visibleIds = new HashSet<>();
        for (PictorialResultItem item : items) {
            visibleIds.add(item.getData().getGroupId());
        }
        for (PictorialResultItem item : dataList) {
            if (!visibleIds.contains(item.getData().getGroupId())) {
                this.items.add(item);
            }
        }
    }

    /**
     * Builds the browser, wires its close, restore and slide listeners, then prepares the tapped
     * picture off the main thread and shows the browser about 50 ms after preparation.
     */
    @SuppressLint("CheckResult")
    private void openBrowserAt(@NonNull ImageView image,
                               @NonNull PictureQueue queue,
                               int position) {
        // Without a host container no browser is built and browserOpened stays false.
        if (container2 == null) {
            return;
        }
        // The browser's paging starts from the grid's current cursor.
        browserLastId = lastId;
        // The close listener clears all browser state on close, so the next tap builds a fresh
        // browser.
        BrowserCloseListener closeListener = new BrowserCloseListener(activity, container2, activity) {
            @Override
            public void onCloseStart() {
                StatusBarUtils.setImmersive(activity.getWindow().getDecorView(), true);
                if (browserController != null) {
                    browserController.close();
                }
                activity.onBrowserClosed();
            }

            @Override
            public void onClose(int closedTo) {
                // Resets the browser fields so the next item tap builds a new browser.
                super.onClose(closedTo);
                Logger2.d(pageName2, "[browserController] onclose");
                browserOpened = false;
                browserController = null;
                browserLifecycle = null;
                likeList = null;
                loadedImageIds.clear();
            }

            @Override
            public @Nullable
            View getTransitionView(int index) {
                // The shared-element view for closing is the grid cell at the tapped position,
                // whatever index the browser was on.
                return recyclerView.getLayoutManager().findViewByPosition(position);
            }
        };
        // The container is made visible before the browser is created inside it.
        container2.setVisibility(VISIBLE);
        // The controller comes from the ARouter browser service and gets the close listener.
        browserController = ((IBrowserControllerService) ARouter.getInstance().build("/viewpicture/browsercontrollerservice").navigation())
                .initBrowserController(closeListener, 21);
        pushBrowser = new PushImageBrowserController();

        browserController.init();
        // The push browser is bound to the controller's root view, so forwardTouchEvent reaches it
        // from here on.
        pushBrowser.bind(browserController.getRoot(), browserController, false);
        if (browserController.getRoot() != null) {
            browserController.getRoot().findViewById(R.id.title_bar).setVisibility(View.VISIBLE);
        }
        // Load-more is switched on so sliding past the last picture calls onSlideLoadMore below.
        pushBrowser.setLoadMoreEnabled(true);

        // The push browser reports restore changes to onBrowserPageChanged, which passes them on
        // to the controller.
        pushBrowser.setOnRestoreListener(this::onBrowserPageChanged);
        pushBrowser.setOnSlideListener(new HorizontalSwipeRefreshLayout.SlideListener() {
            @Override
            public void onSlideRefresh(boolean right) {
            }
            @Override
            public void onSlideLoadMore(boolean right) {
                // The liked list is rebuilt from the pictures the browser holds now, then the next
                // page is requested.
                if (pushBrowser != null && pushBrowser.getPictures() != null) {
                    likeList = GroupMapper.INSTANCE.toLikedImages(pushBrowser.getPictures());
                }
                loadMoreFromBrowser();
            }
        });

        // Set before the async work so a second tap during preparation is ignored.
        browserOpened = true;
        // prepareBrowserItem runs on the coroutine IO dispatcher as an Rx scheduler; the result is
        // delayed 50 ms and delivered on the main thread to openBrowser.
        Disposable disposable = Single.fromCallable(() -> prepareBrowserItem(queue, position))
                .subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .delay(50L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((isDynamic) -> openBrowser(queue, position, image, isDynamic));

        // Kept in disposables2 so onDestroy stops a pending open.
        disposables2.add(disposable);
    }

    /**
     * Returns kotlin Unit as null to fit the Kotlin listener type.
     */
    private Unit onBrowserPageChanged(Boolean needRestore) {
        if (browserController != null) {
            browserController.setNeedRestore(needRestore);
        }
        return null;
    }

    /**
     * An empty or null group list gives an empty queue; otherwise one Group per GroupList, in
     * order.
     */
    @NonNull
    private PictureQueue toPictureQueue(List<GroupList> groups) {
        PictureQueue queue = new PictureQueue();

        if (groups == null || groups.size() == 0) {
            return queue;
        }

        groups.forEach(groupList -> addGroupToQueue(queue, groupList));

        Logger2.d(pageName2, "convertToPictureQueue pictureQueue size = " + queue.size());

        return queue;
    }

    /**
     * Copies one GroupList into a new Group and adds it to the queue.
     */
    private static void addGroupToQueue(PictureQueue queue, GroupList groupList) {
        Group group = new Group();
        group.addAll(groupList);
        queue.add(group);
    }

    /**
     * Preloads and prepares the first picture of the tapped group; dynamic pictures get the extra
     * dynamic preparation first.
     */
    private Boolean prepareBrowserItem(PictureQueue queue, int position) throws Exception {
        // The queue index equals the adapter position because toPictureQueue kept item order.
        BasePictorialData firstPic = queue.get(position).get(0);

        ImageUtils.preload(firstPic, activity);

        if (DynamicUtils.isDynamic(firstPic) || firstPic.isDynamicRes()) {
            browserController.prepareDynamic(firstPic);
        }

        browserController.prepare(firstPic);
        // The result is always true, so openBrowser always receives true.
        return true;
    }

    /**
     * Shows the prepared queue at the tapped position, tagged as "search_content", and sets the
     * status bar immersive.
     */
    private void openBrowser(PictureQueue finalQueue, int finalPosition, ImageView finalImage,
                             Boolean isDynamic) throws Exception {
        Logger2.i(pageName2, "queue=" + finalQueue);

        browserController.show(finalQueue, finalPosition,
                finalImage, browserController.getRoot(),
                "search_content", null,
                0, false, true);
        browserOpened = true;
        StatusBarUtils.setImmersive(activity.getWindow().getDecorView(), true);
    }

    /**
     * Fetches the next page for the open browser from browserLastId and appends it to the
     * browser's own queue; items in the grid are not changed.
     */
    private void loadMoreFromBrowser() {
        // likeList is set only by onSlideLoadMore, so this returns when called before any slide.
        if (likeList == null) {
            return;
        }
        SearchContentModel.instance.requestSearchContent(searchContent, browserLastId, false, new SearchContentCallback() {
            @Override
            public void onSuccess(List<PictorialResultItem> dataList) {
                // The browser may have closed while the request ran; then the result is dropped.
                if (browserController == null || likeList == null) {
                    return;
                }
                PictureQueue curQueue = browserController.getQueue();
                if (curQueue == null) {
                    return;
                }

                // Copies are built so the controller gets new lists through updateData.
                List<LikedImage> likes = new ArrayList<>(likeList);
                PictureQueue newQueue = new PictureQueue(curQueue);
                for (PictorialResultItem item : dataList) {
                    for (BasePictorialData data : item.getDataList()) {
                        // Each picture gets its own Group here, unlike toPictureQueue, which puts
                        // all pictures of an item in one group.
                        Group group = new Group();
                        group.add(data);
                        newQueue.add(group);

                        // Adds a not-liked entry only for image ids not seen before in this
                        // browser session.
                        if (!loadedImageIds.contains(data.getImageId())) {
                            likes.add(new LikedImage(data, false));
                            loadedImageIds.add(data.getImageId());
                        }
                    }
                }

                browserController.updateData(likes, newQueue, false);

                // The push browser is told about the new data and its load-more spinner is
                // stopped.
                pushBrowser.onDataAppended();
                pushBrowser.finishLoadMore();
            }

            @Override
            public void onNetFailure(Throwable error) {
                // Ends the spinner and shows a short network-error toast.
                pushBrowser.finishLoadMore();
                DialogToastUtils.makeText(activity,
                        activity.getString(R.string.search_footer_error_net), 1500, false).show();
            }

            @Override
            public void onServerFailure(Throwable error) {
                pushBrowser.finishLoadMore();
                DialogToastUtils.makeText(activity,
                        activity.getString(R.string.server_error_please_to_try), 1500, false).show();
            }

            @Override
            public void onHasNextChanged(boolean hasNext) {
                Logger2.d(pageName2, "on Browser hasNext = " + hasNext);
            }

            @Override
            public void onLastIdChanged(String lastId) {
                // Only the browser's cursor advances; the grid's lastId stays where it was.
                SearchContentPage.this.browserLastId = lastId;
            }

            @Override
            public void onEmpty() {
                // Ends the spinner and tells the user there is nothing more.
                pushBrowser.finishLoadMore();
                DialogToastUtils.makeText(activity,
                        activity.getString(R.string.search_no_more_content), 1500, false).show();
            }

            @Override
            public void onNoMore() {

            }
            @Override
            public void onLoadFinished() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }


    /**
     * Updates the like count of the first picture in the tapped item. The new count and state go
     * to the status model, to other pages through two events, and to the visible count view; the
     * adapter's own data follows when the animation ends.
     */
    private void toggleLike(LottieAnimationView lottieAnimationView, final TextView likeCountView,
                            int position, final boolean like) {
        // Returns on an empty list; position is then used as an index into items.
        if (items.size() == 0) return;


        PictorialResultItem item = items.get(position);
        // Items without pictures or with a null first picture are ignored.
        if (item == null || item.getDataList().size() == 0) return;

        List<BasePictorialData> defaultPictorials = item.getDataList();

        BasePictorialData data = defaultPictorials.get(0);
        if (data == null) return;

        int likeNum;
        int likeState;
        boolean isLike;
        // like false lowers the count and gives state -1; like true raises it and gives state 0.
        // Example: a count of 10 becomes 9 or 11.
        if (!like) {
            likeNum = LikeCounter.getLikeCount(data) - 1;
            likeState = -1;
            isLike = false;
        } else {
            likeNum = LikeCounter.getLikeCount(data) + 1;
            likeState = 0;
            isLike = true;
        }

        // The inverted flag makes updateLikeState's state match likeState here: like false passes
        // true, which gives -1 there as well.
        updateLikeState(data, !like, likeNum);
        final boolean changed = isLike;
        final int count = likeNum;

        // Notify other pages of the new like state
        LiveEventBus.get("EVENT_LIKE_NUM")
                .post(new LikeNumEvent(data.getImageId(), data.getGroupId(),
                        likeNum, "SearchContentPage", like));

        LiveEventBus.get("EVENT_IMAGE_LIKED_CHANGED")
                .post(new LikeChangedEvent(data.getImageId(), data.getGroupId(),
                        isLike, likeState, "", "SearchContentPage"));
        lottieAnimationView.s();
        // The count view is set straight away rather than waiting for the adapter.
        likeCountView.setText(FormatUtils.INSTANCE.formatCount(activity, likeNum));
        lottieAnimationView.removeAllAnimatorListeners();
        lottieAnimationView.e(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The adapter's stored like state and count for this row are updated only here,
                // when the animation ends.
                contentAdapter.updateLike(changed, count, position);
            }
        });
    }

    /**
     * Writes the new like state and count to whichever status view model the device uses.
     */
    private void updateLikeState(BasePictorialData pictorialData, boolean isLike, int likeNum) {
        if (DeviceUtils.isUiStatusEnabled()) {
            String imageId = pictorialData.getImageId();
            String groupId = pictorialData.getGroupId();
            // isLike true gives -1 and false gives 0, the same values toggleLike derives from its
            // own flag.
            int likeState = isLike ? -1 : 0;

            UIPictorialStatusViewModel.Companion.getInstance()
                    .updateLikeStatus(imageId, groupId, !isLike,
                            new SyncOptions(true, true, true, true),
                            "user_click",
                            likeState);

            UIPictorialStatusViewModel.Companion statusViewModel =
                    UIPictorialStatusViewModel.Companion;
            // Writes likeNum as the image's count in the UI status model.
            statusViewModel.getInstance().updateSingleStatus(1, imageId, likeNum, 1);
        } else {
            PictorialStatusViewModel.Companion statusViewModel =
                    PictorialStatusViewModel.Companion;
            // The legacy model gets the like flag as 0 or 1 and then the count, in two writes.
            statusViewModel.getInstance().updatePictorialStateValue(
                    2, pictorialData.getImageId(), isLike ? 0 : 1, 3, true);

            statusViewModel.getInstance().updatePictorialStateValue(
                    1, pictorialData.getImageId(), likeNum, 3, true);
        }
    }

    /**
     * On a configuration change, a browser is detached and every detail fragment is finished; the
     * grid itself is kept.
     */
    public void onConfigChanged(@NotNull Configuration newConfig) {
        if (browserController != null) {
            browserController.detach();
        }
        detailService.finishAllDetailFragment(activity);
    }
}
