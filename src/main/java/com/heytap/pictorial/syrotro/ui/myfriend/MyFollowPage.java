/*
 * Shows a paged list of the users that a given user follows, using a RecyclerView, a
 * FollowListAdapter and loading, error and empty views. init must be called before anything else:
 * it finds the views, builds the adapter over the shared items list, adds a scroll listener that
 * prefetches the next page and subscribes to follow-status events. It then requests the first page
 * and records a page-show statistic. loadData fetches one page by cursor, and its callbacks update
 * items, the paging flags, the adapter's footer state and which prompt view is visible. destroy
 * resets the paging state and removes the event observer.
 */
package com.heytap.pictorial.syrotro.ui.myfriend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gh.FriendCallback;
import app.event.PictorialStatusEvent;
import app.follow.FollowListAdapter;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.syrotro.viewmodel.MyFollowersModel;
import com.heytap.pictorial.login.utils.LoginManagerDelegate;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.stats.units.category10011.PageShowUnit;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.BasePage;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import syrotro.util.LogUtil2;

public class MyFollowPage extends BasePage implements View.OnClickListener {

    private final String TAG = "MyFollowPage";

    public FollowListAdapter adapter;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public View loadingView;
    public View errorView;
    public View emptyView;
    public View rootView;

    /**
     * Incremented after each successful page and reset to 1 on a clearing load or destroy. It is
     * not passed to the request.
     */
    public int page = 1;
    /**
     * Set while a request is in flight so scroll events don't start a second one.
     */
    public boolean isLoading;
    /**
     * Taken from the server's hasNext after each success, and forced to false by onComplete. While
     * false, the scroll listener stops loading.
     */
    public boolean hasMore = true;

    public long uid;
    public boolean isSelf;

    /**
     * The same list instance is handed to FollowListAdapter. Every change here must be followed by
     * an adapter notify so the list view matches it.
     */
    public ArrayList<MyFollowersModel.FollowersResult.FollowerUser> items = new ArrayList<>();
    /**
     * Next-page token returned by the last successful load. It is reset to "" for a clearing load.
     */
    public String cursor;
    public BaseActivity activity;

    public MyFollowPage(@NonNull Context context) {
        this(context, null);
    }

    public MyFollowPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFollowPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot true, inflate returns this page, so rootView and this are the same
        // view. That is why init can use either one for findViewById.
        rootView = LayoutInflater.from(context).inflate(R.layout.cv_my_follow_move_view, this, true);

    }

    /**
     * Must use the same statusObserver instance that init registered, otherwise the removal has no
     * effect. The adapter check covers a page destroyed before init ran.
     */
    @Override
    public void destroy() {
        page = 1;
        isLoading = false;
        hasMore = true;
        items.clear();

        LiveEventBus.get("EVENT_PICTORIAL_STATUS_CHANGED", PictorialStatusEvent.class).removeObserver(statusObserver);
        super.destroy();
        if (adapter != null) {
            adapter.releaseResources();
        }
    }

    /**
     * Any exception from the statistics call is logged and swallowed, so it cannot break init.
     */
    public final void firePageShow() {
        try {
            PageShowUnit pageShowUnit = new PageShowUnit();
            pageShowUnit.initStatIdAndCategory();
            pageShowUnit.setPageid("follow_users");

            pageShowUnit.fire();
         } catch (Exception e) {
            PictorialLog.logError(TAG, "firePageShow fireStat throws exception due to " + e.getMessage());
        }
    }

    public void init(BaseActivity activity , long buuid) {
        this.activity = activity;
        this.uid = buuid;
        // Compares against the logged-in user's buuid. The result chooses the empty-state texts.
        this.isSelf = uid == LoginManagerDelegate.getInstance().getBuuid();
        LogUtil2.info(TAG, "mUid = " + uid + ", mIsSelf = " + isSelf);
        loadingView = rootView.findViewById(R.id.layout_loading);
        errorView = rootView.findViewById(R.id.layout_error);
        errorView.setOnClickListener(this);
        emptyView = rootView.findViewById(R.id.layout_nocontent);
        emptyView.setOnClickListener(this);

        TextView tvNofollow = rootView.findViewById(R.id.tv_no_follow);
        TextView tvNofollow2 = rootView.findViewById(R.id.tv_no_follow2);
        if (isSelf) {
            tvNofollow.setText(R.string.lh_friends_follow_move_none1);
            tvNofollow2.setText(R.string.lh_friends_follow_move_none2);
        } else {
            tvNofollow.setText(R.string.lh_friends_follow_move_none3);
            tvNofollow2.setText("");
        }
        recyclerView = findViewById(R.id.recycleview);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new FollowListAdapter(this.activity, items);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Prefetch rule: load when the last visible position plus 10 exceeds the loaded
                // count. With 20 items, last visible 12 gives 22 > 20 and loads, while last
                // visible 9 gives 19 and does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (hasMore && !isLoading) {
                        int totalItemCount = layoutManager.findLastVisibleItemPosition();
                        int loadStartItem = 10;
                        if (totalItemCount + loadStartItem > items.size()) {
                            // Set here before the request as well as in onStart, so a quick second
                            // scroll event is blocked at once.
                            isLoading = true;
                            loadData(false);
                        }
                    }
                }
            }
        });

        // 请求数据
        loadData(true);
        // Kept in a field so destroy can remove this exact observer. Observing with the activity
        // ties delivery to that activity's lifecycle.
        statusObserver = this::onStatusChanged;
        LiveEventBus.get("EVENT_PICTORIAL_STATUS_CHANGED", PictorialStatusEvent.class).observe(this.activity, statusObserver);
        firePageShow();
    }

    public Observer<PictorialStatusEvent> statusObserver;
    /**
     * Applies a follow or unfollow from elsewhere to every listed user with the same buuid, then
     * redraws the whole list. If the media id is null or not a number, buuid stays 0 and matches
     * only items whose buuid is 0.
     */
    public final void onStatusChanged(PictorialStatusEvent event) {
        LogUtil2.info(TAG, "PictorialStatusEvent mBuuid = " + event.getMediaId() + ", mIsFollowAdd = " + event.getSubscribed());
        long buuid = 0L;
        try {
            buuid = Long.parseLong(event.getMediaId());
        } catch (NumberFormatException | NullPointerException e) {
            PictorialLog.logVerbose(TAG, "error: " + e.getMessage());
        }
        boolean isAdd = event.getSubscribed();
        for (int i = 0; i < items.size(); i++) {
            MyFollowersModel.FollowersResult.FollowerUser item = items.get(i);
            if (buuid == item.buuid) {
                if (isAdd) {
                    item.isFollow = 1;
                } else {
                    item.isFollow = 0;
                }
            }
        }
        adapter.refreshAll();
    }

    /**
     * isClear true starts again from the first page by emptying items and resetting page and
     * cursor. False appends the page after the current cursor.
     */
    private void loadData(final boolean isClear) {
        LogUtil2.info(TAG, "loadData isClear = " + isClear);
        if (isClear) {
            items.clear();
            page = 1;
            cursor = "";
        }
        MyFollowersModel.getFriendsList(uid,cursor, new FriendCallback<MyFollowersModel.FollowersResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept only when both disposables and d are non-null.
                if (disposables != null && d != null) {
                    disposables.add(d);
                }
            }

            @Override
            public void onSuccess(MyFollowersModel.FollowersResult info) {
                isLoading = false;
                loadingView.setVisibility(GONE);
                // Size before appending. From an empty list the whole adapter is refreshed;
                // otherwise only the new range starting at the old size, sized by the server's
                // resultCount, is announced.
                int curPosition = items.size();
                cursor = info.cursor;
                items.addAll(info.resultList);
                if (curPosition == 0) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.appendRange(curPosition, info.resultCount);
                }
                resetPrompt();
                hasMore = info.hasNext;
                page++;
                if (hasMore) {
                    // Fills a short screen. If more pages exist but fewer than 10 items are
                    // loaded, the next page is requested right away; for example, 4 items with
                    // hasNext true triggers another load.
                    if (items.size() < 10) {
                        loadData(false);
                    } else {
                        adapter.setStateLoading();
                    }
                } else {
                    adapter.setStateNoMore();
                }
            }

            // The full-screen loading view appears only when the list is empty. Later pages show
            // the adapter's loading footer instead.
            @Override
            public void onStart() {
                isLoading = true;
                errorView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);

                if (items.size() == 0) {
                    loadingView.setVisibility(VISIBLE);
                    adapter.setStateIdle();
                } else {
                    loadingView.setVisibility(GONE);
                    adapter.setStateLoading();
                }
            }

            // The error view appears only when nothing has been loaded, so pages already shown
            // stay on screen. onError below behaves the same way.
            @Override
            public void onFailure(Throwable e) {
                isLoading = false;
                loadingView.setVisibility(GONE);
                adapter.setStateIdle();
                if (items.size() == 0) {
                    errorView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                loadingView.setVisibility(GONE);
                adapter.setStateIdle();
                if (items.size() == 0) {
                    errorView.setVisibility(View.VISIBLE);
                }
            }

            // Ends paging. With no items the empty view is shown, otherwise the adapter's no-more
            // footer.
            @Override
            public void onComplete() {
                isLoading = false;
                hasMore = false;
                loadingView.setVisibility(GONE);
                adapter.setStateIdle();
                if (items.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    adapter.setStateNoMore();
                }
            }
        });
    }

    /**
     * Returns the live list that the adapter also holds, not a copy.
     */
    public ArrayList<MyFollowersModel.FollowersResult.FollowerUser> getData() {
        return this.items;
    }

    @Override
    public void onClick(View v) {
        // Tapping the empty or error view reloads from the first page.
        if (v.getId() == R.id.layout_nocontent || v.getId() == R.id.layout_error) {
            loadData(true);
        }
    }
}
