/*
 * Loads pages of follow cards from FollowApi.fetchCards into a list that FollowEmptyAdapter
 * renders, and reports loading, error and empty states through the prompt binding set up in init.
 * Paging is driven in three ways: onShow starts the first load, scrolling near the end asks for
 * the next page, and a success with fewer than five cards chains another request at once. init
 * must run before the page is shown, because it creates the adapter and registers with EventBus;
 * onDestroy unregisters. Follow-change events update the matching cards' isFollowed flags, and
 * refresh() hands control back to the host's reload.
 */
package com.cyberia.haokan.lehualock.business.tab_home.followed.emptypage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.haokan.R;
import com.cyberia.haokan.event.FollowChangeEvent;
import com.cyberia.haokan.lehualock.business.tab_home.followed.evvitix.Evvitix_Follow;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.cyberia.haokan.lehualock.common.adapter.StateProvider;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.BasePage;
import com.cyberia.haokan.lehualock.common.base.PromptState;
import com.cyberia.haokan.lehualock.common.base.PromptLayout;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shown as the EMPTY_CONTENT state of Evvitix_Follow; it loads its own card list from FollowApi
 * and can send the host back to the followed feed through refresh().
 */
public class FollowEmptyPage extends BasePage {
    public BaseActivity activity;
    /**
     * Host page set in init; refresh() calls its reload().
     */
    Evvitix_Follow evvitix;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    FollowEmptyAdapter adapter;

    /**
     * The same list instance is handed to the adapter and is never reassigned, so each change here
     * must be followed by a notify call for the adapter to show it.
     */
    private List<FollowApi.FollowCard> cards = new ArrayList<>();
    /**
     * Number of the next page to request; a refresh sets it to 1, and each successful fetch
     * advances it by one.
     */
    private int pageIndex;
    /**
     * True from onRequestStart until a result callback clears it; the scroll listener and onShow
     * check it so they do not start a second load.
     */
    private boolean loading;
    /**
     * Cleared only by onDataEmpty, which stops scroll-triggered paging.
     */
    private boolean hasMore = true;

    public FollowEmptyPage(Context context) {
        this(context, null);
    }

    public FollowEmptyPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FollowEmptyPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot set to true puts the children inside this view, so the
        // findViewById calls in init can find them.
        LayoutInflater.from(context).inflate(R.layout.followepage_empty, this, true);
    }

    public void init(BaseActivity activity, Evvitix_Follow evvitix) {
        this.activity = activity;
        this.evvitix = evvitix;

        recyclerView = findViewById(R.id.empty_recyclerview);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        adapter = new FollowEmptyAdapter(activity, this, cards);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The load check runs when scrolling stops or a drag begins, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Prefetch threshold: with 20 cards, a last visible position of 10 gives 10 +
                    // 10 >= 20 and loads the next page, while position 9 gives 19 and does not.
                    if (hasMore && !loading && !isRequesting() &&
                            layoutManager.findLastVisibleItemPosition() + 10 >= cards.size()) {
                        loadData(false);
                    }
                }
            }
        });

        // Retry loads the next page rather than refreshing; hasContent tells the prompt layer
        // whether any cards already exist.
        bindStateView(activity, findViewById(R.id.loading_container),
                new PromptLayout.PromptCallback() {
                    @Override
                    public void onRetry(PromptState state) {
                        loadData(false);
                    }

                    @Override
                    public boolean hasContent() {
                        return adapter != null && cards.size() > 0;
                    }

                    @Override
                    public StateProvider getStateProvider() {
                        return adapter;
                    }
                });

        EventBus.getDefault().register(this);
    }

    /**
     * A refresh resets paging and clears the loading guard; the callbacks then either replace the
     * list or append to it.
     */
    public void loadData(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
            loading = false;
        }

        FollowApi.fetchCards(pageIndex, new ApiCallback<List<FollowApi.FollowCard>>() {
            @Override
            public void onRequestStart() {
                loading = true;
                showLoading();
            }

            @Override
            public void onSubscribe(c.a.b.b_2 disposable) {

            }

            @Override
            public void onServerError(Throwable e) {
                AppLog.d("FollowEmptyPage", "onDataServerError e : " + e.getMessage());
                loading = false;
                showServerError();
            }

            @Override
            public void onDataSuccess(List<FollowApi.FollowCard> cardPojos) {
                AppLog.d("FollowEmptyPage", "onDataSucess cardPojos size : " + cardPojos.size());
                // A refresh swaps the whole list with one full notify. An append notifies only the
                // new range: with 8 cards and a page of 5, that is start 8 and count 5.
                if (refresh) {
                    cards.clear();
                    cards.addAll(cardPojos);
                    adapter.notifyDataSetChanged();
                } else {
                    int start = cards.size();
                    cards.addAll(cardPojos);
                    adapter.notifyRangeInserted(start, cardPojos.size());
                }

                pageIndex++;
                loading = false;
                hasMore = true;
                hideLoading();

                // Auto-chaining fills a short screen: if page 1 returns 3 cards, 3 < 5 and page 2
                // is requested at once. A success with no cards and an empty list shows the empty
                // state.
                if (hasMore && cardPojos.size() > 0 && cards.size() < 5) {
                    loadData(false);
                } else if (cards.size() == 0) {
                    showEmpty();
                }
            }

            @Override
            public void onDataEmpty() {
                AppLog.d("FollowEmptyPage", "onDataEmpty");
                loading = false;
                hasMore = false;
                showEmpty();
            }

            @Override
            public void onNetError(Throwable e) {
                AppLog.d("FollowEmptyPage", "onDataNetError e : " + e.getMessage());
                loading = false;
                showNetError();
            }
        });
    }

    /**
     * The host reloads its followed feed; if that feed has content, the host's state change can
     * hide this page.
     */
    public void refresh() {
        evvitix.reload();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Loads the first page only when nothing is loaded yet and no request is running.
        if (!loading && cards.size() == 0) {
            loadData(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.resumePlayers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.pausePlayers();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(FollowChangeEvent event) {
        long userId = event.userId;
        boolean followed = event.isFollow; // the event's field is isFollow
        boolean changed = false;
        for (int i = 0; i < cards.size(); i++) {
            FollowApi.FollowCard card = cards.get(i);
            if (card.userId.equals(String.valueOf(userId))) {
                card.isFollowed = followed;
                changed = true;
            }
        }
        if (changed) {
            adapter.refreshCards();
        }
    }
}
