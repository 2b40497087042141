/*
 * An abstract feed page that puts a pull-to-refresh layout around a RecyclerView, fills it in
 * pages and preloads the next page when scrolling stops near the end of the list. Subclasses start
 * requests through loadData, and the results come back through the RequestCallback methods, which
 * append to or replace the adapter's list. The loading flag keeps load-more requests from
 * overlapping, and pendingRefresh records whether the result in flight should replace the list.
 * setup or initPage must run before pause, resume, showLoading or scrolling, because they use
 * recyclerView and refreshLayout, which stay null until then.
 */
package com.cyberia.haokan.lehualock.business.evvitix.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.view.refresh.RefreshLayout;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.BasePage;
import com.cyberia.haokan.lehualock.common.base.PromptLayout;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import app.settings.AppSettings;

import request.RequestCallback;

import org.jetbrains.annotations.Nullable;

import quatania.EvvitixBannerAdapter;

import syrotro.util.LogUtil2;

/**
 * 聚合页基类
 */
public abstract class EvvitixBasePage extends BasePage implements RefreshLayout.OnRefreshListener, RequestCallback<List<EvvitixPojo>> {

    private static final String TAG = "EvvitixBasePage";

    public ViewGroup contentView;
    public RefreshLayout refreshLayout;
    public BaseActivity activity;
    public RecyclerView recyclerView;
    public String setting = "0";
    public LinearLayoutManager layoutManager;
    public Disposable disposable;
    public EvvitixBannerAdapter adapter;
    /**
     * Set by requestData and onDataLoading and cleared by every result callback; while it is true,
     * load-more requests and pull refreshes are refused.
     */
    public boolean loading;
    public final int preloadSize = 5;  //预加载
    public int pageIndex;  //分页
    /**
     * Cleared by onDataEmpty and loadMore, which stops scroll-triggered preloading until a later
     * onDataLoaded sets it again.
     */
    public boolean hasLoaded = true;  //上次请求是否有数据
    public int counter = 0; //计数器
    public long lastResumeTime = System.currentTimeMillis();  //页面最后一次可见的时间
    /**
     * Starts true and is cleared by the first delayed run posted from resume, so by default the
     * forced idle-scroll pass happens only once.
     */
    public boolean needsScrollReset = true;  //可见时是否需要重新触发一次滑动状态处理
    /**
     * Set only by refresh requests; onDataLoaded reads it to replace the list instead of
     * appending, and the error callbacks read it to pick the refresh or the load hook.
     */
    public boolean pendingRefresh;  //是否请求的是下拉刷新

    public String pageId = "unknown";  //页面id
    public String pageTag = ""; //页面tag

    /** The items shown, shared with the adapter that createAdapter makes. */
    public ArrayList<EvvitixPojo> feedData = new ArrayList<>();
    /**
     * Unlike loading, these three flags are only ever cleared here, by endLoad.
     */
    public boolean isLoading;
    public boolean isLoadingMore;
    /** The next feed request starts over (a refresh) instead of following feedData. */
    public boolean isClearData;


    /**
     * Preloading scales its margin by this value, so it should be the number of items one request
     * returns.
     */
    abstract public int getPageSize();

    @Nullable
    public EvvitixBasePage getCurrentPage() {
        return this;
    }

    /** The page's list inside a pull-to-refresh layout, sharing the host's view pool. */
    public void setup(BaseActivity activity, RecyclerView.RecycledViewPool pool) {
        initPage(activity, pool);
    }

    /**
     * The adapter is given the RecyclerView and layout manager before it is attached, so it can
     * use them from its first bind.
     */
    @CallSuper
    public void initPage(BaseActivity activity, RecyclerView.RecycledViewPool pool) {
        this.activity = activity;
        refreshLayout = new RefreshLayout(activity);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = new RecyclerView(activity);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setRecycledViewPool(pool);
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        contentView.addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adapter = createAdapter();
        adapter.recyclerView = recyclerView;
        adapter.layoutManager = layoutManager;
        recyclerView.setAdapter(adapter);
        // Scroll states go to the overridable onScrollStateChanged of this page, which drives both
        // the adapter's scroll handling and the preloading.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                EvvitixBasePage.this.onScrollStateChanged(rv, newState);
            }
        });
    }

    /** The state views (loading, errors, empty) inside the given parent. */
    public void initPageStateView(Activity activity, ViewGroup parent, PromptLayout.PromptCallback callback) {
        initPage(activity, parent, callback);
    }

    /**
     * The adapter holds feedData itself, so a change it makes to the list is seen by the page as
     * well.
     */
    public EvvitixAdapter createAdapter() {
        return new EvvitixAdapter(activity, this, feedData);
    }

    /** Asks for the first page (isRefresh) or the next one. */
    protected void loadData(boolean isRefresh) {
    }

    /** The feed loads again from its first page (a refresh asked for by the home page). */
    public void refreshData() {
        // Passes isRefresh as true, so the request goes out even while another load is running.
        requestData(true, true);
    }

    /** No further page: the load-more ends without a request. */
    public void loadMore() {
        // Clearing hasLoaded stops the idle-scroll check from asking for more pages.
        isLoadingMore = false;
        hasLoaded = false;
    }

    /** A load failed (after the error state is shown). */
    public void onLoadError(Throwable t) {
    }

    /** A pull-down refresh failed (after the error state is shown). */
    public void onRefreshError(Throwable t) {
    }

    private void endLoad() {
        isLoading = false;
        isLoadingMore = false;
        isClearData = false;
    }


    public EvvitixBasePage(Context context) {
        this(context, null);
    }

    public EvvitixBasePage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * With attachToRoot true, inflate returns the root it was given, so contentView is this page
     * and initPage adds the refresh layout straight into it.
     */
    public EvvitixBasePage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.evvitix_basepage, this, true);
    }


    @Override
    @CallSuper
    public void pause() {
        super.pause();
        // Dropping the item view cache while hidden lets off-screen views go back to the shared
        // pool; resume restores a cache of one.
        recyclerView.setItemViewCacheSize(0);
        if (adapter != null) {
            adapter.resetExpandState();
        }
    }

    /**
     * The pending request is disposed so its callbacks do not reach a destroyed page.
     */
    @CallSuper
    @Override
    public void destroy() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        super.destroy();
    }

    @CallSuper
    @Override
    public void resume() {
        super.resume();
        recyclerView.setItemViewCacheSize(1);
        // After a delay of 50 ms, idle-scroll handling runs as if scrolling had just stopped, so
        // the adapter updates its visible items and preloading is checked without the user moving
        // the list.
        Runnable runnable = () -> {
            if (needsScrollReset) {
                needsScrollReset = false;
                EvvitixBasePage.this.onScrollStateChanged(recyclerView, 0);
            }
        };
        App.sMainHanlder.postDelayed(runnable, 50);
        if (adapter != null) {
            adapter.resumeItems();
        }
        // Kept so subclasses can measure how long the page has been visible.
        lastResumeTime = System.currentTimeMillis();
    }

    /**
     * 重写BasePage的showLoading()方法
     * 正在下拉刷新时，不使用旧的loading UI
     */
    @Override
    public void showLoading() {
        if(!refreshLayout.isRefreshing()){
            super.showLoading();
        }
    }

    /**
     * 请求数据接口
     * @param isRefresh 是否为下拉刷新
     * @param force
     */
    public void requestData(boolean isRefresh, boolean force) {

        // A load-more call is dropped while anything is loading, but a refresh goes through and
        // takes over the pending result through pendingRefresh.
        if (!isRefresh && loading) {
            return;
        }
        if (isRefresh) {
            pendingRefresh = true;
        }
        loading = true;
        loadData(isRefresh);
    }

    /**
     * 调用refresh接口发起请求
     */
    private void refresh() {
        // With refresh disabled, nothing is requested and the refresh animation is left as it is.
        if (!refreshLayout.isRefreshEnabled()) {
            PictorialLog.logDebug(TAG, "refreshRequestData: enable: false");
            return;
        }
        // A pull during another load is ended at once with a failed status instead of leaving the
        // spinner running; because result is false, the list does not scroll.
        if (loading) {
            PictorialLog.logDebug(TAG, "refreshRequestData: is loading");
            notifyRefreshEnd(false, true);
            return;
        }
        PictorialLog.logDebug(TAG, "refreshRequestData: start");
        requestData(true, true);
    }

    /**
     * 刷新结束后动画由此接口结束
     * @param result 结束动画的文字状态
     * @param scrollToTop 是否滑动RecyclerView
     */
    public void notifyRefreshEnd(boolean result, boolean scrollToTop) {
        PictorialLog.logDebug(TAG, "notifyRefreshEnd: " + result);
        refreshLayout.getRefreshStatus().setResult(result);
        refreshLayout.setRefreshingDelay(true);
        refreshLayout.setRefreshing(false);
        // Scrolling happens only when both flags are true, so a failed refresh never moves the
        // list.
        if (result && scrollToTop) {
            scrollToTop();
        }
    }

    /**
     * 滑动到顶部
     * 如果现在的位置大于3，先跳到第三个位置，防止慢慢滚回来
     */
    public void scrollToTop() {
        // Example: with items 0 to 10 visible, the list jumps to position 3 and then to 0; with
        // the last visible position at 2, it goes straight to 0.
        if (layoutManager.findLastVisibleItemPosition() > 3) {
            recyclerView.scrollToPosition(3);
        }
        recyclerView.scrollToPosition(0);
    }

    /**
     * 数据请求成功
     */
    @Override
    public void onDataLoaded(List<EvvitixPojo> response) {
        // A refresh result replaces the whole list and resets pageIndex; scrollToTop runs here, so
        // notifyRefreshEnd is told not to scroll again.
        if (pendingRefresh) {
            pendingRefresh = false;
            pageIndex = 0;
            adapter.refreshList(response);
            scrollToTop();
            notifyRefreshEnd(true, false);
        } else {
            // An empty page is not appended, but hasLoaded is still set to true below, so a later
            // idle scroll will ask again.
            if(response.size() > 0){
                adapter.addPojos(response);
            }
        }
        loading = false;
        hasLoaded = true;
        endLoad();
        resetPrompt();

    }

    @Override
    public void onDataEmpty() {
        loading = false;
        // The refresh spinner is stopped without setting a result status, unlike onDataLoaded.
        hasLoaded = false;
        if (pendingRefresh) {
            pendingRefresh = false;
            refreshLayout.setRefreshing(false);
        }
        endLoad();
        LogUtil2.info(TAG, "onDataEmpty mPageName = " + pageName + " , onDataEmpty");
        showEmpty();
    }

    @Override
    public void onDataNetError(Throwable throwable) {
        // The error paths clear loading but leave hasLoaded and pendingRefresh as they are, so a
        // later idle scroll can ask again, and the hook is chosen by whether a refresh was asked
        // for.
        refreshLayout.setRefreshing(false);
        loading = false;
        LogUtil2.info(TAG, "onDataNetError mPageName = " + pageName + " , " +
                " : " + throwable.getMessage());
        showNetError();
        endLoad();
        if (pendingRefresh) {
            onRefreshError(throwable);
        } else {
            onLoadError(throwable);
        }
    }

    @Override
    public void onDataServerError(Throwable throwable) {
        refreshLayout.setRefreshing(false);
        loading = false;
        LogUtil2.info(TAG, "onDataServerError mPageName = " + pageName + " , onDataServerError : "
                + throwable.getMessage());
        showError(throwable);
        endLoad();
        if (pendingRefresh) {
            onRefreshError(throwable);
        } else {
            onLoadError(throwable);
        }
    }

    @Override
    public void onDataLoading() {
        // While the user is pulling to refresh, showLoading leaves the old loading view hidden, so
        // only the refresh animation shows.
        loading = true;
        showLoading();
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

        if (adapter != null) {
            // The adapter is told about every scroll state change; only the idle state (0) goes on
            // to the preload check.
            adapter.onScrollStateChanged(recyclerView, layoutManager, newState);
        }
        final int netType = AppSettings.INSTANCE.getNetType();
        LogUtil2.info(TAG, "onScrollStateChanged newState : " + newState);

        if(newState == 0){
            // 滑动停止后，接近列表末尾时预加载下一页
            App.sMainHanlder.postDelayed(() -> {
                // Checked 100 ms after scrolling stops, so a load or refresh that started in the
                // meantime cancels the preload.
                if (!loading && hasLoaded && !refreshLayout.isRefreshing()) {
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // The margin is the page size times the preload ratio, cut to an int. Example:
                    // with a page size of 10 and a ratio of 0.2, the margin is 2, so with 20 items
                    // a request goes out once position 17 is the last visible one; with a page
                    // size of 4, the margin is 0, so the last item must be visible.
                    if ((lastVisibleItem + (int) ((float) getPageSize() * getPreloadRation())) >= (adapter.getItemCount() - 1)) {
                        requestData(false, true);
                    }
                }
            }, 100);
        }


    }

    /**
     * Subclasses can override this to preload earlier or later; the result is multiplied by
     * getPageSize in onScrollStateChanged.
     */
    public float getPreloadRation(){
        return 0.2f;
    }

    public void setRecyclerViewPool(RecyclerView.RecycledViewPool pool) {
        recyclerView.setRecycledViewPool(pool);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Only the newest subscription is kept; any earlier one still running is disposed, so its
        // results are not delivered.
        if (this.disposable != null) {
            this.disposable.dispose();
        }
        this.disposable = disposable;
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    public EvvitixBannerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (123 == requestCode
                && Activity.RESULT_OK == resultCode && null != data) {
            data.getStringExtra("group_id");
        }
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }
}
