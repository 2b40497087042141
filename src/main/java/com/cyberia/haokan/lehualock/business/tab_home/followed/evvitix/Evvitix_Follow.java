/*
 * Shows the feed of followed authors, paged from FollowFeedApi.fetchFeed with a lastGroupId
 * cursor, and registers a FollowEmptyPage as the view for the EMPTY_CONTENT state. Before calling
 * the base handler, each result handler records whether the empty page was visible. After the base
 * has switched state, it calls emptyPage.onHide if that page is no longer visible; on an empty
 * result it instead reloads the empty page's cards. Show, hide, resume and pause are passed on to
 * the empty page, and EventBus events update follow flags, remove unfollowed authors, or reload
 * after login or logout. initPage must run first, since it creates emptyPage.
 */
package com.cyberia.haokan.lehualock.business.tab_home.followed.evvitix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c.a.b.b_2;

import com.cyberia.haokan.event.FollowChangeEvent;
import com.cyberia.haokan.event.LoginEvent;
import com.cyberia.haokan.event.LogoutEvent;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.business.evvitix.page.EvvitixBasePage;
import com.cyberia.haokan.lehualock.business.tab_home.followed.emptypage.FollowEmptyPage;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.PromptLayout;
import com.cyberia.haokan.lehualock.common.base.PromptState;
import com.cyberia.haokan.lehualock.common.config.AppConfig;
import com.cyberia.haokan.lehualock.common.track.EventTracker;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Evvitix_Follow extends EvvitixBasePage {
    /**
     * Paging cursor: "0" means start from the beginning. A refresh resets it, and the fetch
     * updates it through onLastGroupIdUpdated.
     */
    String lastGroupId = "0";

    /**
     * Created in initPage. Most methods use it without a null check, so they depend on initPage
     * having run; only onResume and onPause guard against null.
     */
    FollowEmptyPage emptyPage;

    public Evvitix_Follow(Context context) {
        this(context, null);
    }

    public Evvitix_Follow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void refreshData() {
        loadData(true);
    }

    /** Signed in or out, or asked by the empty page: the feed loads again from the start. */
    public void reload() {
        refreshData();
    }

    /**
     * Called from the fetch's onRequestStart. The loading flag set in the visible branch is what
     * makes loadData drop later non-refresh requests.
     */
    @Override
    public void onDataLoading() {
        if (emptyPage.getVisibility() == VISIBLE) {
            // 空页可见时只标记加载中，不切换状态页
            loading = true;
        } else {
            super.onDataLoading();
        }
    }

    @Override
    public void initPage(BaseActivity activity, RecyclerView.RecycledViewPool pool) {
        super.initPage(activity, pool);

        emptyPage = new FollowEmptyPage(activity);
        // Passing this as the host makes the empty page's refresh() call reload() here.
        emptyPage.init(activity, this);
        initPrompt(activity, this, new PromptLayout.PromptCallback() {
        });
        // From now on, whenever the base shows the empty state, it shows emptyPage.
        promptHelper.setStateView(PromptState.EMPTY_CONTENT, emptyPage);

        // The first load is deferred by 150 ms instead of running inside initPage.
        postDelayed(this::refreshData, 150);
    }

    @Override
    public void onDataServerError(Throwable e) {
        AppLog.d("Evvitix_Follow", "onDataServerError");
        // Visibility is read before super switches the state view. Comparing it afterwards shows
        // whether the error hid the empty page, and in that case the page is told onHide.
        boolean isEmptyPageVisible = emptyPage.getVisibility() == View.VISIBLE;
        super.onDataServerError(e);
        if (isEmptyPageVisible && emptyPage.getVisibility() != View.VISIBLE) {
            emptyPage.onHide();
        }
    }

    @Override
    public void onDataLoaded(List<EvvitixPojo> feedList) {
        AppLog.d("Evvitix_Follow", "onDataSucess = " + feedList.size());
        boolean isEmptyPageVisible = emptyPage.getVisibility() == View.VISIBLE;
        super.onDataLoaded(feedList);
        // Here only GONE counts as hidden, whereas the error handlers treat any state other than
        // VISIBLE as hidden.
        if (isEmptyPageVisible && emptyPage.getVisibility() == View.GONE) {
            emptyPage.onHide();
        }
    }

    @Override
    protected void loadData(boolean refresh) {
        // A load that is not a refresh is dropped while another is in flight; a refresh always
        // proceeds.
        if (loading && !refresh) {
            return;
        }

        if (refresh) {
            isClearData = true;
            lastGroupId = "0";
        }

        AppLog.d("Evvitix_Follow", "loadData mIsClearData : " + isClearData + " , mLastGroupId : " + lastGroupId);

        FollowFeedApi.fetchFeed(lastGroupId, new EvvitixCallback() {
            @Override
            public void onRequestStart() {
                Evvitix_Follow.this.onDataLoading();
            }

            @Override
            public void onSubscribe(b_2 disposable) {
                Evvitix_Follow.this.onSubscribe(disposable);
            }

            @Override
            public void onLastGroupIdUpdated(String lastGroupId) {
                Evvitix_Follow.this.lastGroupId = lastGroupId;
            }

            @Override
            public void onServerError(Throwable e) {
                Evvitix_Follow.this.onDataServerError(e);
            }

            @Override
            public void onDataSuccess(List<EvvitixPojo> feedList) {
                Evvitix_Follow.this.onDataLoaded(feedList);
            }

            @Override
            public void onDataEmpty() {
                Evvitix_Follow.this.onDataEmpty();
            }

            @Override
            public void onNetError(Throwable e) {
                Evvitix_Follow.this.onDataNetError(e);
            }
        }, isClearData ? null : feedData, 0);
    }

    /**
     * 空状态显示推荐页时，通知推荐页已显示
     */
    @Override
    public void showEmpty() {
        super.showEmpty();
        if (emptyPage.getVisibility() == View.VISIBLE) {
            emptyPage.onShow();
        }
    }

    @Override
    public void onDataEmpty() {
        AppLog.d("Evvitix_Follow", "onDataEmpty mIsClearData : " + isClearData);
        boolean isEmptyPageVisible = emptyPage.getVisibility() == View.VISIBLE;
        super.onDataEmpty();
        // If the empty page stayed visible after the base handled the empty result, it reloads its
        // cards from page 1; if the empty page became GONE, it is told onHide instead.
        if (isEmptyPageVisible) {
            if (emptyPage.getVisibility() == View.GONE) {
                emptyPage.onHide();
            } else {
                emptyPage.loadData(true);
            }
        }
    }

    @Override
    public void onDataNetError(Throwable e) {
        AppLog.d("Evvitix_Follow", "onDataNetError");
        boolean isEmptyPageVisible = emptyPage.getVisibility() == View.VISIBLE;
        super.onDataNetError(e);
        if (isEmptyPageVisible && emptyPage.getVisibility() != View.VISIBLE) {
            emptyPage.onHide();
        }
    }

    @Override
    public void onShow() {
        super.onShow();

        if (emptyPage.getVisibility() == View.VISIBLE) {
            emptyPage.onShow();
        } else if (feedData.size() == 0 && !loading) {
            refreshLayout.setRefreshing(true);
            requestData(true, true);
        }

        new EventTracker<>().page("follow").send();
    }

    @Override
    public void onHide() {
        super.onHide();
        if (emptyPage.getVisibility() == View.VISIBLE) {
            emptyPage.onHide();
        }

        // Reports how long the page was visible, measured from lastResumeTime.
        new EventTracker<>()
                .page("follow")
                .duration(System.currentTimeMillis() - lastResumeTime)
                .report();
    }

    @Override
    public int getPageSize() {
        return AppConfig.INSTANCE.getPageSize();
    }

    @Override
    public float getPreloadRation() {
        return 1.0f;
    }

    @Override
    public void onResume() {
        super.onResume();

        // emptyPage is null until initPage runs, so these lifecycle calls check for it.
        if (emptyPage != null) {
            emptyPage.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (emptyPage != null) {
            emptyPage.onPause();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(FollowChangeEvent event) {
        long userId = event.userId;
        boolean followed = event.isFollow;
        if (followed) {
            // follow，刷新一下列表的关注状态即可
            boolean followStateChanged = false;
            for (int i = 0; i < feedData.size(); i++) {
                EvvitixPojo feedPojo = feedData.get(i);
                if (String.valueOf(userId).equals(feedPojo.authorId)) {
                    feedPojo.isFollow = followed;
                    followStateChanged = true;
                }
            }
            if (followStateChanged) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // unfollow，从列表中移除然后刷新
            List<EvvitixPojo> pojosToDelete = new ArrayList<>();
            for (int i = 0; i < feedData.size(); i++) {
                EvvitixPojo feedPojo = feedData.get(i);
                if (String.valueOf(userId).equals(feedPojo.authorId)) {
                    feedPojo.isFollow = followed;
                    pojosToDelete.add(feedPojo);
                }
            }
            if (pojosToDelete.size() > 0) {
                feedData.removeAll(pojosToDelete);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginEvent event) {
        reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        // When the feed is showing, its items are cleared at once, so the old followed content
        // disappears before the reload.
        if (emptyPage.getVisibility() != View.VISIBLE) {
            feedData.clear();
            adapter.notifyDataSetChanged();
        }
        reload();
    }

    /**
     * Adds a cursor hook to ApiCallback, so that the next non-refresh fetch continues after the
     * group the last response ended on.
     */
    interface EvvitixCallback extends ApiCallback<List<EvvitixPojo>> {
        void onLastGroupIdUpdated(String lastGroupId);
    }
}
