/*
 * Shows a cursor-paged list of users for one uid, fetched through MyFollowModel.loadFollows, in a
 * RecyclerView with full-screen loading, error and empty states. bind must be called before
 * anything else: it looks up the views, creates the adapter over the shared items list, registers
 * for follow-change events and issues the first request. loadData then handles all fetching, and
 * its callbacks append rows, save the cursor and hasMore, and choose the state view or footer.
 * Further calls come from the scroll listener, from onPageShow when the list is empty, and from
 * taps on the error or empty view. onPageRelease resets the paging state and unregisters from
 * EventBus.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.myfriends;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.login.common.LoginManager;
import com.cyberia.haokan.R;
import com.cyberia.haokan.event.FollowChangeEvent;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.BasePage;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.cyberia.haokan.lehualock.common.stat.EventTracker;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFollowPage extends BasePage implements View.OnClickListener {
    private View rootView;
    private BaseActivity activity;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    private View loadingView;
    private View errorView;
    private View noContentView;

    private long uid;
    private boolean isSelf;//是否是自己

    /**
     * This instance is given to the adapter in bind; every mutation here is followed by an adapter
     * notify call.
     */
    private ArrayList<MyFollowModel.FollowData.FollowUser> items = new ArrayList<>();
    public boolean isLoading;// 加载数据状态
    /**
     * True until a response says otherwise or onEmpty clears it; while false, neither scrolling
     * nor onPageShow requests data.
     */
    public boolean hasMore = true;
    public int page = 1;
    /**
     * Token returned by the last successful response and sent with the next request; "" means
     * start from the beginning.
     */
    private String cursor;
    private MyFollowAdapter adapter;

    /**
     * Restarted on each show; onPageHide reports the elapsed time.
     */
    long startTime = System.currentTimeMillis();

    public MyFollowPage(Context context) {
        this(context, null);
    }

    public MyFollowPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFollowPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = LayoutInflater.from(context).inflate(R.layout.cv_my_follow_view, this, true);
    }

    /**
     * With isClear true the rows, page and cursor are reset before requesting; with false the
     * request continues from the saved cursor.
     */
    private void loadData(final boolean isClear) {
        AppLog.d("MyFollowPage", "loadData isClear = " + isClear);
        if (isClear) {
            items.clear();
            page = 1;
            cursor = "";
        }

        MyFollowModel.loadFollows(uid, cursor, new ApiCallback<MyFollowModel.FollowData>() {
            @Override
            public void onSubscribe(c.a.b.b_2 disposable) {

            }

            @Override
            public void onBegin() {
                // Cleared again by every outcome callback, whichever way the request ends.
                isLoading = true;
                errorView.setVisibility(View.GONE);
                noContentView.setVisibility(View.GONE);

                // An empty list uses the full-screen loader; a non-empty one keeps its rows and
                // shows progress in the footer.
                if(items.size() == 0){
                    loadingView.setVisibility(View.VISIBLE);
                    ((MyFollowAdapter) adapter).hideFooter();
                }else {
                    loadingView.setVisibility(View.GONE);
                    ((MyFollowAdapter) adapter).showLoadingMore();
                }
            }

            @Override
            public void onSuccess(MyFollowModel.FollowData result) {
                isLoading = false;
                loadingView.setVisibility(View.GONE);

                // Captured before appending so it marks where the new rows begin. For example, 15
                // existing rows give notifyContentInserted(15, result.count).
                int originSize = items.size();
                cursor = result.cursor;
                items.addAll(result.users);

                // With no previous rows, a full refresh is used instead of an insert.
                if (originSize == 0) {
                    ((MyFollowAdapter) adapter).notifyDataSetChanged();
                } else {
                    ((MyFollowAdapter) adapter).notifyContentInserted(originSize, result.count);
                }

                onContentLoaded();

                hasMore = result.hasMore;
                page = page + 1;

                // Below 10 rows the next page is fetched immediately, since a short list may not
                // allow a scroll to trigger loading. For example, 4 rows plus hasMore chains
                // another request, until at least 10 rows are held or hasMore is false.
                if (hasMore) {
                    //开始加载更多
                    if (items.size() < 10) {
                        loadData(false);
                    } else {
                        ((MyFollowAdapter) adapter).showLoadingMore();
                    }
                } else {
                    ((MyFollowAdapter) adapter).showNoMore();
                }
            }

            @Override
            public void onEmpty() {
                isLoading = false;
                // No more data, so later scroll and show checks stop requesting.
                hasMore = false;
                loadingView.setVisibility(View.GONE);
                ((MyFollowAdapter) adapter).hideFooter();

                // With zero rows the empty-state view appears; otherwise the footer marks the end
                // of the list.
                if (items.size() == 0) {
                    noContentView.setVisibility(View.VISIBLE);
                } else {
                    ((MyFollowAdapter) adapter).showNoMore();
                }
            }

            @Override
            public void onDataFailed(Throwable e) {
                isLoading = false;
                loadingView.setVisibility(View.GONE);
                ((MyFollowAdapter) adapter).hideFooter();
                // The error view replaces the list only when nothing was loaded; otherwise hasMore
                // and cursor are kept so the next scroll retries the same page.
                if (items.size() == 0) {
                    errorView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNetError(Throwable e) {
                isLoading = false;
                loadingView.setVisibility(View.GONE);
                ((MyFollowAdapter) adapter).hideFooter();
                // Same handling as a data failure.
                if (items.size() == 0) {
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Must run once before any load, because the callbacks in loadData dereference the views
     * assigned here; registering the same subscriber with EventBus twice throws, so onPageRelease
     * must come between repeated calls.
     */
    public void bind(BaseActivity activity, long uid) {
        this.activity = activity;
        this.uid = uid;
        this.isSelf = (this.uid == LoginManager.getInstance().getUid());

        AppLog.d("MyFollowPage", "mUid = " + this.uid + ", mIsSelf = " + this.isSelf);

        EventBus.getDefault().register(this);

        loadingView = rootView.findViewById(R.id.layout_loading);
        errorView = rootView.findViewById(R.id.layout_error);
        errorView.setOnClickListener(this);

        noContentView = rootView.findViewById(R.id.layout_nocontent);
        noContentView.setOnClickListener(this);

        TextView mTvNoFollow = rootView.findViewById(R.id.tv_no_follow);
        TextView mTvNoFollow2 = rootView.findViewById(R.id.tv_no_follow2);
        // For the logged-in user's own list both empty-state lines are filled; for anyone else
        // only the first is shown.
        if(isSelf){
            mTvNoFollow.setText(R.string.lh_friends_follow_none1);
            mTvNoFollow2.setText(R.string.lh_friends_follow_none2);
        }else{
            mTvNoFollow.setText(R.string.lh_friends_follow_none3);
            mTvNoFollow2.setText("");
        }

        recyclerView = findViewById(R.id.recycleview);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MyFollowAdapter(this.activity, items);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked only when the list comes to rest or the user starts dragging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    // Prefetches once the last visible position plus 10 exceeds the row count.
                    // With 40 rows, position 31 gives 41 > 40 and loads, while 30 does not.
                    // Setting isLoading here blocks repeat triggers from the following scroll
                    // events.
                    if (hasMore && !isLoading && (lastItemPosition + 10 > items.size())) {
                        isLoading = true;
                        loadData(false);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });

        loadData(true);
    }

    @Override
    public void onPageShow() {
        super.onPageShow();

        // Fetches only when nothing is loading, no rows are held and paging is still open, as
        // after onPageRelease; an empty result is not re-requested on each show.
        if (!isLoading && items.size() == 0 && hasMore) {
            loadData(true);
        }

        startTime = System.currentTimeMillis();
        // The other flag is 1 when the uid is not the logged-in user.
        new EventTracker<>().setPage("my_follows").setOther(!isSelf ? 1 : 0).setUid(uid).reportShow();

        if (adapter != null) {
            adapter.onShow();
        }
    }

    @Override
    public void onPageHide() {
        super.onPageHide();

        new EventTracker<>().setPage("my_follows").setOther(!isSelf ? 1 : 0).setDuration(System.currentTimeMillis() - startTime).setUid(uid).reportHide();
    }

    @Override
    public void onPageRelease() {
        // cursor is not cleared here; the next loadData(true) does that.
        page = 1;
        isLoading = false;
        hasMore = true;
        items.clear();

        // Undoes the register call in bind.
        EventBus.getDefault().unregister(this);
        super.onPageRelease();
    }

    @Override
    public void onClick(View v) {
        // Both the empty and the error view restart loading from the first page.
        if (v.getId() == R.id.layout_nocontent || v.getId() == R.id.layout_error) {
            loadData(true);
        }
    }

    /**
     * Runs on the main thread, so items and the adapter are only changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(FollowChangeEvent event) {
        long userId = event.userId;
        boolean isFollow = event.isFollow;

        AppLog.d("MyFollowPage", "LhEventFollowUserChange mBuuid = " + userId + ", mIsFollowAdd = " + isFollow);

        // Every row with a matching uid is updated because the loop has no break;
        // notifyFollowChanged runs even when no row matched.
        for (int i = 0; i < items.size(); i++) {
            MyFollowModel.FollowData.FollowUser feedBean = items.get(i);
            if (userId == feedBean.uid) {
                if (isFollow) {
                    feedBean.followState = 1;
                } else {
                    feedBean.followState = 0;
                }
            }
        }

        adapter.notifyFollowChanged();
    }
}
