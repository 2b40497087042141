/*
 * Shows a paged, pull-to-refresh list of users of one type, fetched ten at a time through
 * UserListModel into the shared users list that the adapter renders. Pull-to-refresh,
 * scroll-near-end and prompt retry all go through fetchUsers. A first-page fetch resets pageIndex
 * to 1 and sets refreshing, so its result replaces the list; later pages are appended. The
 * loading, refreshing and canLoadMore flags are shared between the request callback and these
 * triggers. initView must run before initData and initListeners, which use the views it looks up.
 */
package com.cyberia.haokan.lehualock.business.finduser.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.view.refresh.CdoRefreshView;
import com.heytap.pictorial.common_ui.view.refresh.RefreshDimens;
import com.heytap.pictorial.common_ui.view.refresh.RefreshLayout;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.finduser.activity.FindUserActivity;
import com.cyberia.haokan.lehualock.business.finduser.adapter.FindUserItemAdapter;
import com.cyberia.haokan.lehualock.common.base.PromptLayout;
import com.cyberia.haokan.lehualock.common.base.PromptState;

import app.footer.FooterAdapter;
import events.FollowEvent;
import app.pictorial.group.UserInfoList;
import request.RequestCallback;
import app.user.UserListModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import syrotro.util.LogUtil2;

import pullrefresh.DownloadAddress;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindUserFragment extends BaseFindUserFragment implements RefreshLayout.OnStatusTriggeredListener, FindUserItemAdapter.ImageClickListener {

    /**
     * Next page number to request; reset to 1 for a first-page fetch and incremented only on
     * success, so after a failure the same page is requested again.
     */
    public int pageIndex;
    /**
     * End-of-list threshold; the request itself passes a literal 10, so the two agree only while
     * this stays 10.
     */
    public int pageSize = 10;
    /**
     * Gates scroll-triggered loading; cleared by an empty or short page and set again by any
     * successful page.
     */
    public boolean canLoadMore = true;
    /**
     * True from onLoading until a terminal callback; while set, refresh and scroll loads are
     * skipped.
     */
    public boolean loading;
    /**
     * Marks a first-page fetch so success or empty replaces the list instead of appending; error
     * callbacks leave it set.
     */
    public boolean refreshing;
    public int typeId = 0;
    public RecyclerView recyclerView;
    public FindUserItemAdapter adapter;
    public List<UserInfoList.UserInfo2> users = new ArrayList<>();
    public RefreshLayout refreshLayout;
    public LinearLayoutManager layoutManager;
    /**
     * Holds request subscriptions so onDestroyView can cancel in-flight loads; initView replaces
     * it because a disposed composite cannot take new subscriptions.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set by pauseAdapter so that resumeAdapter calls onRestart only after a matching stop.
     */
    public boolean wasStopped;
    public boolean fromLocker = false;

    private RefreshLayout initRefreshLayout() {
        final FragmentActivity activity = getActivity();
        RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refresh_layout);
        // A width of -1 is the match-parent value, and the header is twice the base height from
        // DownloadAddress.
        refreshLayout.setRefreshHeader(new CdoRefreshView(activity), new RefreshLayout.LayoutParams(-1,
                DownloadAddress.getBaseHeight(activity) * 2));
        refreshLayout.setRefreshTargetOffset(RefreshDimens.SIZE_96_33);
        return refreshLayout;
    }


    /**
     * isFirst restarts paging from page 1; isRefresh only decides whether finishRefresh scrolls
     * back to the top.
     */
    private void fetchUsers(final boolean isFirst, final boolean isRefresh) {

        if (isFirst) {
            refreshing = true;
            pageIndex = 1;
        }
        // The adapter is built lazily, and again after onDestroyView nulls it, so a recreated view
        // gets a fresh adapter bound to its new RecyclerView.
        if (adapter == null) {
            adapter = new FindUserItemAdapter(getActivity(), this);
            adapter.setEnabled(fromLocker);
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
        }

        UserListModel.getUserListByType(this.typeId,
                LoginManagerDelegate.getInstance().getBuuid() + "",
                this.pageIndex, 10, new RequestCallback<UserInfoList>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the subscription lets onDestroyView cancel this request.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onEmpty() {
                        // An empty page ends paging; if it answered a refresh, the old rows are
                        // cleared so the list shows nothing.
                        loading = false;
                        finishRefresh(false, isRefresh);

                        canLoadMore = false;
                        if (refreshing) {
                            refreshing = false;
                            users.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }

                        // pageIndex is not advanced on empty, so 1 here means the very first page
                        // was empty and the helper prompt handles it rather than the footer.
                        if (pageIndex == 1) {
                            stopHelper();
                        } else {
                            if (adapter == null) return;
                            adapter.setNoMore();
                        }

                    }

                    @Override
                    public void onNetError(Throwable error) {
                        loading = false;
                        finishRefresh(false, isRefresh);
                        // On page 1 the error goes to the helper prompt; on later pages the
                        // adapter footer shows it and the rows already loaded stay.
                        if (pageIndex == 1) {
                            pauseHelper();
                        } else {
                            if (adapter == null) return;
                            adapter.setNetError();
                        }

                    }

                    @Override
                    public void onLoading() {
                        // loading is set here rather than when the request is made, so the guards
                        // only block once the model reports loading.
                        loading = true;
                        //TODO:这里加个判空？
                        if (!refreshLayout.isRefreshing())
                            resumeHelper();
                    }

                    @Override
                    public void onServerError(Throwable error) {
                        loading = false;
                        finishRefresh(false, isRefresh);
                        if (pageIndex == 1) {
                            startHelper();
                        } else {
                            if (adapter == null) return;
                            adapter.setServerError();
                        }
                    }

                    @Override
                    public void onSuccess(UserInfoList data2Show) {
                        LogUtil2.info("test", "FindUserFragment onDataSucess：");
                        canLoadMore = true;
                        // For a refresh the whole list is replaced and fully redrawn.
                        if (refreshing) {
                            refreshing = false;
                            users.clear();
                            users.addAll(data2Show.users);

                            adapter.setItems(users);
                            adapter.notifyDataSetChanged();
                        } else {
                            // Append example: with 10 users and a new page of 10, start is 10 and
                            // rows 10 to 19 are announced as inserted.
                            int start = users.size();
                            users.addAll(data2Show.users);
                            adapter.setItems(users);
                            adapter.notifyItemRangeInserted(start, data2Show.users.size());
                        }

                        // A page shorter than pageSize means there are no more pages, so the
                        // footer shows the end state and paging stops until the next refresh.
                        if (data2Show.users.size() < pageSize) {
                            canLoadMore = false;
                            stopHelper();
                            if (adapter != null)
                                adapter.setNoMore();
                        } else {
                            stopHelper();
                        }
                        // Example: after page 1 succeeds, pageIndex becomes 2 and the next scroll
                        // load asks for page 2.
                        pageIndex++;
                        loading = false;
                        finishRefresh(true, isRefresh);
                    }
                }, "more_find_user_recommend_page"); //TODO：string写死

    }


    @Override
    public boolean needsEventBus() {
        return true;
    }

    /**
     * Skipped when refresh is disabled; if a load is already running the header is just closed, so
     * two requests never overlap.
     */
    private void refreshUsers() {
        if (this.refreshLayout.isRefreshEnabled()) {
            if (this.loading) {
                PictorialLog.logDebug("Find_User_Fragment", "refreshRequestData: is loading");
                this.finishRefresh(false, false);
            } else {
                PictorialLog.logDebug("Find_User_Fragment", "refreshRequestData: start");
                boolean is_first = true;
                boolean is_refresh = true;
                fetchUsers(is_first, is_refresh);
            }

        } else {
            PictorialLog.logDebug("Find_User_Fragment", "refreshRequestData: enable: false");
        }
    }

    /**
     * 刷新结束
     *
     * @param success success
     * @param isRefresh isRefresh
     */
    public void finishRefresh(boolean success, boolean isRefresh) {
        PictorialLog.logDebug("Find_User_Fragment", "notifyRefreshEnd: " + success);
        // The refresh status is told whether the load succeeded before the header is closed.
        this.refreshLayout.getRefreshStatus().onRefreshComplete(success);
        this.refreshLayout.setRefreshingDelay(true);
        this.refreshLayout.setRefreshing(false);
        if (success && isRefresh) {
            // After a successful pull-to-refresh the list returns to the top; when the last
            // visible row is past index 3 it first jumps to 3, then to 0.
            if (this.layoutManager.findLastVisibleItemPosition() > 3) {
                recyclerView.scrollToPosition(3);
            }
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests and drops the adapter, root view and rows, so the next view
        // creation reloads from scratch.
        disposables.dispose();
        dataLoaded = false;
        adapter = null;
        rootView = null;
        users.clear();
    }

    public void resumeAdapter() {
        if (adapter == null) return;
        if (wasStopped) {
            wasStopped = false;
            adapter.onRestart();
        }
    }

    public void pauseAdapter() {
        // Also calls the base onStop before stopping the adapter.
        super.onStop();
        if (adapter == null) return;
        wasStopped = true;
        adapter.onStop();
    }
    /**
     * Delivered on the main thread; a null event or a destroyed adapter is ignored, otherwise the
     * matching user's follow button is updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeFollowState(FollowEvent event) {
        if (event == null) {
            return;
        }
        if (adapter == null) return;
        this.adapter.updateFollowState(event.userId, event.followed);
    }

    @Override
    public void onImageClick(ImageView shared, int position, UserInfoList.UserInfo2 info) {
        PictorialLog.logDebug(simpleName, "[onThumbImageClick] ");
        FindUserActivity activity = (FindUserActivity) getActivity();

        // imageOpening is set before the browser starts, so a second tap cannot open a second
        // browser.
        if (activity.isFinishing() || activity.imageOpening)
            return;

        activity.imageOpening = true;
        activity.startImageBrowser(shared, info.pictureQueue, position);
    }

    @Override
    public void initData() {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // typeId arrives as a string; a missing or non-numeric value makes parseInt throw.
            this.typeId = Integer.parseInt(arguments.getString("typeId"));
            this.fromLocker = arguments.getBoolean("isFromLocker");
        }
        this.initHelper(getContext(), (ViewGroup) rootView.findViewById(R.id.contentlayout), new StateListener(this));
        // The initial load is a first-page fetch without the refresh scroll-to-top.
        fetchUsers(true, false);
    }

    @Override
    public void initView() {
        recyclerView = rootView.findViewById(R.id.find_user_list_recycler);
        refreshLayout = initRefreshLayout();
        refreshLayout.setOnStatusTriggeredListener(this);
        // A fresh composite replaces the one disposed in the previous onDestroyView.
        disposables = new CompositeDisposable();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_find_user_layout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("fragment" + getClass().getSimpleName(), "isVisibleToUser:" + isVisibleToUser);
        // Each time the page becomes visible, the adapter's viewed state is reset.
        if (isVisibleToUser) {
            if (adapter != null) {
                adapter.resetViewedState();
            }
        }
    }

    @Override
    public void initListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Example of the prefetch rule: with 20 users and last visible row 5, 5 + 15 is at
                // least 20, so the next page loads while the list is idle or being dragged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (canLoadMore && !loading && !isHelperLoading()) {
                        int lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                        if (lastCompletelyVisibleItemPosition + 15 >= users.size()) {
                            boolean is_first = false;
                            boolean is_refresh = false;
                            fetchUsers(is_first, is_refresh); //TODO：怎么判断无人使用这个变量？
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
    @Override
    public void onRefresh() {
        this.refreshUsers();
    }


    /**
     * Connects the helper's prompt layout to this fragment, so it can choose the footer or the
     * full-page prompt and retry the load.
     */
    public static class StateListener implements PromptLayout.PromptCallback {

        public final FindUserFragment fragment;

        public StateListener(FindUserFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean isFootMode() {
            // Footer mode applies only when an adapter exists and at least one user is shown.
            if (fragment.adapter == null)
                return false;
            if (fragment.users == null)
                return false;
            return fragment.users.size() > 0;
        }

        @Override
        public FooterAdapter getHost() {
            return fragment.adapter;
        }

        @Override
        public void onRetry(PromptState state) {
            fragment.resumeHelper();
            // The retry runs 500 ms later with isFirst false, so the current pageIndex is reused;
            // after a first-page failure refreshing is still set, so a successful retry replaces
            // the list.
            App.sMainHanlder.postDelayed(() -> fragment.fetchUsers(false, false), 500);
        }
    }
}
