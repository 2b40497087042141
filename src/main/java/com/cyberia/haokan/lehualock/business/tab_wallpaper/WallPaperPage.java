/*
 * Shows a vertical feed of wallpaper items held in feedList, pages it in through
 * EvvitixService.loadFeed, and plays or reveals the video of whichever item the snap helper
 * settles on. initPage must run before anything else: it wires the RecyclerView, adapter, snap
 * helper, scroll listener, refresh layout and progress bar that every other method dereferences,
 * and it registers for EventBus, which onDestroy undoes. The scroll listener's idle branch decides
 * both load-more and which holder plays, and resume, refresh and item removal call it directly
 * after a short delay. Main-thread EventBus handlers patch comment, like and follow fields in
 * feedList and ask the adapter to redraw. computeScroll copies the player's position into the
 * progress bar on each draw pass.
 */
package com.cyberia.haokan.lehualock.business.tab_wallpaper;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.v;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.heytap.syrotro.utils.PictorialLog;
import com.cyberia.haokan.R;
import com.cyberia.haokan.event.CommentDeleteEvent;
import com.cyberia.haokan.event.CommentEvent;
import com.cyberia.haokan.event.DetailAudioEvent;
import com.cyberia.haokan.event.FollowChangeEvent;
import com.cyberia.haokan.event.JubaoEvent;
import com.cyberia.haokan.event.LikeChangeEvent;
import com.cyberia.haokan.event.NetworkChangeEvent;
import app.event.VolumeChangeEvent;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.evvitix.EvvitixPojo;
import com.cyberia.haokan.lehualock.business.tab_wallpaper.WallPaperAdapter.BaseHolder;
import com.cyberia.haokan.lehualock.business.tab_wallpaper.WallPaperAdapter.VideoHolder;
import com.cyberia.haokan.lehualock.business.videoplay.VideoManager;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.BasePage;
import com.cyberia.haokan.lehualock.common.base.PromptState;
import com.cyberia.haokan.lehualock.common.base.PromptLayout;
import com.cyberia.haokan.lehualock.common.config.AppConfig;
import com.cyberia.haokan.lehualock.common.Logger2;
import com.cyberia.haokan.lehualock.common.stat.PririNexEvent;
import com.cyberia.haokan.lehualock.common.stat.EventTracker;
import com.cyberia.haokan.lehualock.common.DisplayUtil.RefreshHelper;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ToastUtil;
import com.cyberia.haokan.lehualock.webservice.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * Reads: VolumeChangeEvent is the app's (app.event, posted on the volume keys); the item,
 * like and follow fields are named as EvvitixPojo, LikeChangeEvent and FollowChangeEvent hold them
 * (feedId/commentCount/likeStatus/likeCount/followed/userId/playPosition/cursor are groupId/commentNum/
 * isLike/likeNum/isFollow/authorId as text/videoStartPosition/rid).
 */
public class WallPaperPage extends BasePage implements SwipeRefreshLayout.OnRefreshListener {

    public BaseActivity activity;
    public SwipeRefreshLayout refreshLayout;//刷新控件
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public WallPaperAdapter adapter;
    /**
     * Stays null until getVideoManager is called; the null checks in the lifecycle and event
     * handlers skip all video work until then.
     */
    VideoManager videoManager;
    private BaseHolder listenerHolder;
    ProgressBar videoProgress;

    /**
     * Holds the subscription from the most recent loadData call so onDestroy can dispose it; each
     * new load overwrites it.
     */
    c.a.b.b_2 disposable;

    private v snapHelper;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * The item whose playback position setVideoDuration writes back into videoStartPosition.
     */
    private EvvitixPojo currentVideo;

    /**
     * Starts on; DetailAudioEvent and setVideoAudio change it, and a volume key press while
     * playing forces it back on.
     */
    private boolean audioOn = true;

    /**
     * Set in onStart and cleared by every result callback; it blocks load-more in the scroll
     * listener and the automatic reload in onResume.
     */
    public boolean loadingMore = false;//正在请求数据
    /**
     * Set true by any success and false by onEmpty; while false, reaching the bottom only shows
     * the no-more toast.
     */
    public boolean hasMore = true;//是否有下一页
    public ArrayList<EvvitixPojo> feedList = new ArrayList<>();//数据源

    /**
     * Lets the first onResume that already has data start playback with a deferred idle event;
     * onPause and scrollToFirst clear it.
     */
    protected boolean firstResume = true;//是否第一次可见

    /**
     * Replaced from AppConfig in initPage and on every load; it also sizes the load-more threshold
     * in the scroll listener.
     */
    private int pageSize = 20;
    /**
     * True between onPause and onResume; it stops the idle handler from auto-starting video.
     */
    boolean paused = false;

    /**
     * After a refresh ends: the first item's rid on success, empty on an empty result, and the
     * existing first rid (or empty) on error or failure.
     */
    private String lastCursor = "";

    private void finishRefresh() {
    }

    @Override
    public void onRefresh() {
        // A swipe already shows the spinner; when this is called from code, turn it on and jump to
        // the top so the refreshed first item is the one that snaps.
        if (!refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
            recyclerView.scrollToPosition(0);
        }
        loadData(true);
    }

    public WallPaperPage(Context context) {
        this(context, null);
    }

    public WallPaperPage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WallPaperPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so the layout's views become children of this page and initPage
        // can find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.lh_wallpaperpage, this, true);
    }

    public void initPage(final BaseActivity activity) {

        this.activity = activity;

        EventBus.getDefault().register(this);

        pageSize = AppConfig.instance.getPageSize();

        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Keeps one offscreen view cached while visible; onPause drops it to zero and onResume
        // restores it.
        recyclerView.setItemViewCacheSize(1);
        adapter = new WallPaperAdapter(this, activity, feedList);
        recyclerView.setAdapter(adapter);

        // 滚动停止后吸附到某一项
        snapHelper = new v();
        snapHelper.attachToRecyclerView(recyclerView);

        scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Dragging and settling states are ignored, so load-more and playback choice run
                // once per stop.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    //加载更多
                    if (hasMore && !loadingMore) {
                        // Loads early once the last visible position is within 20% of a page of
                        // the end; with pageSize 20 and 40 items, 36 + 4 = 40 >= 40 triggers
                        // loadData(false).
                        if ((layoutManager.findLastVisibleItemPosition() + (pageSize * 0.2)) >= feedList.size()) {
                            loadData(false);
                        }
                    } else if (!recyclerView.canScrollVertically(1) && feedList.size() > 0) {
                        // Reached only at the bottom with load-more blocked: a running non-pull
                        // load shows the loading toast, otherwise exhausted paging shows the
                        // no-more toast.
                        if (loadingMore && !refreshLayout.isRefreshing()) {
                            ToastUtil.show(activity, R.string.lh_wallpaper_loadingmore);
                        } else if (!hasMore) {
                            ToastUtil.show(activity, R.string.lh_wallpaper_nomore);
                        }
                    }

                    // 根据吸附位置的条目控制视频播放
                    View v = snapHelper.findSnapView(layoutManager);
                    // findHolder may return null when nothing is snapped; then playback and the
                    // progress bar are left as they were, but RefreshHelper is still told about
                    // the idle.
                    BaseHolder holder = adapter.findHolder(v);

                    if (holder != null) {
                        listenerHolder = holder;
                        if (holder instanceof VideoHolder) {
                            VideoHolder videoHolder = (VideoHolder) holder;
                            // Reset before starting so the previous video's progress is not shown
                            // on the new item.
                            videoProgress.setProgress(0);
                            videoProgress.setVisibility(VISIBLE);
                            // Autoplay needs both the config switch and an unpaused page;
                            // otherwise the cover stays visible and nothing plays.
                            if (AppConfig.instance.isAutoPlay() && !paused) {
                                videoHolder.startVideo();
                            } else {
                                videoHolder.cover.setVisibility(VISIBLE);
                            }
                        } else {
                            videoProgress.setVisibility(GONE);
                        }
                    }
                    RefreshHelper.onScrollIdle();
                }

            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // hasContent reports whether the feed has items; a click on the error, server-error or
        // empty prompt shows loading and retries 500 ms later with a non-refresh load.
        initPageState(activity, this, new PromptLayout.PromptCallback() {
            private void retry() {
                loadData(false);
            }

            @Override
            public boolean hasContent() {
                return feedList != null && feedList.size() > 0;
            }

            @Override
            public void onPromptClick(PromptState state) {
                Logger2.d("WallPaperPage", "onPromptClick state = " + state);
                showLoading();
                if (state == PromptState.ERROR_NET || state == PromptState.ERROR_SERVER || state == PromptState.EMPTY_CONTENT) {
                    postDelayed(() -> retry(), 500);
                }
            }
        });

        // 下拉刷新
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshview);
        refreshLayout.setOnRefreshListener(this);
        videoProgress = (ProgressBar) findViewById(R.id.video_progress);
        // Initial scale only; setVideoDuration replaces the max with the player's duration once a
        // video plays.
        videoProgress.setMax(100);

    }

    /**
     * Removes only the first item whose non-empty groupId matches, so items without an id never
     * match and later duplicates stay.
     */
    public synchronized void removeFeedItem(final String feedId) {
        boolean find = false;
        int index = 0;
        for (int i = 0; i < feedList.size(); i++) {
            EvvitixPojo feedPojo = feedList.get(i);
            if (!TextUtils.isEmpty(feedPojo.groupId) && feedPojo.groupId.equals(feedId)) {
                feedList.remove(feedPojo);
                index = i;
                find = true;
                adapter.removeItem(index);
                // Type 1 marks video, per the inline note; its progress bar would otherwise stay
                // on screen.
                if (feedPojo.type == 1) {//视频类型：隐藏进度条
                    videoProgress.setVisibility(GONE);
                }
                break;
            }
        }
        if (find) {
            // With the list now empty, show the empty state; otherwise fire the idle handler 800
            // ms later so the item that moved into place gets playback and the load-more check.
            if (feedList.size() == 0) {
                showNoContent();
                adapter.showEmpty();
            } else {
                App.sMainHanlder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollListener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                    }
                }, 800);
            }
        }
    }

    /**
     * The last argument to loadFeed is null on refresh and the current feedList otherwise; the
     * callbacks below update paging flags, spinner, prompt state and stats.
     */
    public void loadData(final boolean refresh) {

        pageSize = AppConfig.instance.getPageSize();
        EvvitixService.loadFeed(pageSize, new ApiCallback<List<EvvitixPojo>>() {
            @Override
            public void onStart() {
                // While the pull spinner is showing, the full-page loading prompt is skipped so
                // only one indicator appears.
                if (!refreshLayout.isRefreshing()) {
                    showLoading();
                }
                loadingMore = true;
            }

            @Override
            public void onSubscribe(c.a.b.b_2 disposable) {
                WallPaperPage.this.disposable = disposable;
            }

            @Override
            public void onSuccess(List<EvvitixPojo> data) {
                Logger2.d("WallPaperPage", "onPromptClick onDataSucess = ");

                // An empty list here leaves feedList untouched but still clears the flags and
                // shows content.
                if (data.size() > 0) {
                    // Refresh replaces the whole list, records the new first rid, reports the
                    // stat, then after 200 ms runs scrollToFirst; an append notifies only the new
                    // range, e.g. 20 items plus 20 new gives notifyItemsInserted(20, 20).
                    if (refresh) {
                        feedList.clear();
                        feedList.addAll(data);
                        adapter.notifyDataSetChanged();
                        lastCursor = data.get(0).rid;
                        reportStat();
                        App.sMainHanlder.postDelayed(() -> scrollToFirst(), 200);
                    } else {
                        int start = feedList.size();
                        feedList.addAll(data);
                        adapter.notifyItemsInserted(start, data.size());
                    }
                }

                hasMore = true;
                loadingMore = false;

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                    finishRefresh();
                }
                showContent();
            }

            // An empty result stops paging; the toast appears only if items are already shown, so
            // an empty first load shows just the empty view.
            @Override
            public void onEmpty() {
                loadingMore = false;
                hasMore = false;
                showNoContent();

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                    lastCursor = "";
                    reportStat();
                    finishRefresh();
                }
                if (isPageVisible() && feedList.size() > 0) {
                    ToastUtil.show(activity, R.string.lh_wallpaper_nomore);
                }
            }

            @Override
            public void onError(Throwable throwable) {

                loadingMore = false;
                showErrorView();

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                    // A failed refresh keeps the cursor at the current first item, or empty if
                    // there are none.
                    lastCursor = feedList.size() > 0 ? feedList.get(0).rid : "";
                    reportStat();
                    finishRefresh();
                }
                if (isPageVisible() && feedList.size() > 0) {
                    ToastUtil.showError(activity);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

                loadingMore = false;
                showFailureView();

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                    lastCursor = feedList.size() > 0 ? feedList.get(0).rid : "";
                    reportStat();
                    finishRefresh();
                }
                if (isPageVisible() && feedList.size() > 0) {
                    ToastUtil.showFailure(activity);
                }
            }

            // Does not scroll itself; it runs the idle handler on whatever is snapped, which after
            // onRefresh is the first item, and only while the page is visible.
            private void scrollToFirst() {
                if (isPageVisible()) {
                    firstResume = false;
                    scrollListener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }
            }
        }, refresh ? null : feedList);
    }

    protected boolean isAudioOn() {
        return audioOn;
    }

    /**
     * Called on draw passes; setVideoDuration ends with invalidate, which asks for another draw,
     * so progress keeps updating while a video plays.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (videoManager != null) {
            setVideoDuration(currentVideo);
        }
    }

    /**
     * Sent with the next stat and then reset to "0", so a value from setSetting affects only one
     * report.
     */
    private String setting = "0";

    public void reportStat() {
        new PririNexEvent()
                .setPage("choiceness")
                .setPosition("-1")
                .setSetting(setting)
                .send();
        setting = "0";
    }

    @Override
    public void onResume() {
        super.onResume();

        recyclerView.setItemViewCacheSize(1);

        paused = false;

        // With nothing shown and no load running, start a refresh; the spinner is set first so
        // onStart skips the full-page loading prompt.
        if (!loadingMore && feedList.size() == 0) {
            refreshLayout.setRefreshing(true);
            loadData(true);
        }

        // The first visible resume with data starts playback through a deferred idle event; later
        // resumes only reattach the snapped video holder to the manager.
        if (firstResume && feedList.size() > 0) {
            firstResume = false;
            App.sMainHanlder.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollListener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                    PictorialLog.i("WallPaperPage", "isPause =" + paused + ";mFirstResumeToPleyVideo=" + firstResume);
                }
            }, 50);
        } else {
            VideoHolder videoHolder = getVideoHolder();
            if (videoManager != null && videoHolder != null)
                videoManager.attachHolder(videoHolder);
        }

        if (adapter != null)
            adapter.onResume();

        // Start time for the leave duration reported in onPause.
        lastResumeTime = System.currentTimeMillis();

        new EventTracker<>().setPage("choiceness").reportEnter();
    }

    @Override
    public void onPause() {
        super.onPause();

        // paused is set before any later idle event so autoplay cannot restart while hidden;
        // playback pauses only when a video holder is snapped.
        recyclerView.setItemViewCacheSize(0);

        paused = true;
        firstResume = false;

        VideoHolder videoHolder = getVideoHolder();
        if (videoManager != null && videoHolder != null) {
            videoManager.pause();
            PictorialLog.d("WallPaperPage", "进入了暂停了播放");
        }

        if (adapter != null)
            adapter.onPause();

        new EventTracker<>().setPage("choiceness").setDuration(System.currentTimeMillis() - lastResumeTime).reportLeave();
    }

    /**
     * Initialised at construction so an onPause before any onResume still reports a duration.
     */
    long lastResumeTime = System.currentTimeMillis();

    @Override
    public void onDestroy() {
        // Unregistering first stops events from reaching the page during teardown, before the
        // holder is detached and the pending request disposed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (videoManager != null)
            videoManager.detachHolder(getVideoHolder());

        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Returns null when nothing is snapped or the snapped item is not a video.
     */
    public VideoHolder getVideoHolder() {
        View v = snapHelper.findSnapView(layoutManager);
        BaseHolder baseHolder = adapter.findHolder(v);
        VideoHolder holder = null;
        if (baseHolder != null && baseHolder instanceof VideoHolder) {
            holder = (VideoHolder) baseHolder;
        }
        return holder;
    }

    /**
     * Lazily takes the shared VideoManager instance; once called, the null checks elsewhere pass.
     */
    public VideoManager getVideoManager() {
        if (videoManager == null) {
            videoManager = VideoManager.getInstance();
        }
        return videoManager;
    }

    public ProgressBar getVideoProgress() {
        return videoProgress;
    }

    @Override
    public void onHide() {
        super.onHide();
        if (adapter != null)
            adapter.onHide();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeVolume(VolumeChangeEvent event) {
        // Any volume key press during playback unmutes, whatever audioOn was before.
        if (videoManager != null && videoManager.isPlaying()) {
            audioOn = true;
            videoManager.setAudio(audioOn);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentDeleteSuccess(CommentDeleteEvent e) {
        String feedid = e.feedId;
        boolean find = false;
        for (int i = 0; i < feedList.size(); i++) {
            EvvitixPojo pojo = feedList.get(i);
            if (feedid.equals(pojo.groupId)) {
                // Only the first matching item changes, and the count never goes below 0; e.feedId
                // must be non-null because equals is called on it.
                pojo.commentNum = Math.max(0, pojo.commentNum - 1);
                find = true;
                break;
            }
        }
        if (find) {
            adapter.notifyCommentChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSuccess(CommentEvent e) {
        String feedid = e.feedId;
        boolean find = false;
        for (int i = 0; i < feedList.size(); i++) {
            EvvitixPojo pojo = feedList.get(i);
            if (feedid.equals(pojo.groupId)) {
                // Overwrites with the event's total; the int cast keeps only the low 32 bits if
                // the count is larger.
                pojo.commentNum = (int) e.commentCount;
                find = true;
                break;
            }
        }
        if (find) {
            adapter.notifyCommentChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailPageAudioChange(DetailAudioEvent event) {
        // With no manager yet, the event is ignored and audioOn keeps its old value.
        if (videoManager != null) {
            audioOn = event.audioOn;
            videoManager.setAudio(audioOn);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(FollowChangeEvent event) {
        boolean isFollowed = event.isFollow;
        long userId = event.userId;
        for (int i = 0; i < feedList.size(); i++) {
            EvvitixPojo pojo = feedList.get(i);
            // authorId holds text, so the numeric userId is compared as its decimal string; every
            // matching item is updated, not only the first.
            if (String.valueOf(userId).equals(pojo.authorId)) {
                pojo.isFollow = isFollowed;
            }
        }
        if (adapter != null) {
            adapter.notifyFollowChanged();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJubaoSuccess(JubaoEvent e) {
        // Events without a feed id are ignored; removeFeedItem also redraws and re-runs the idle
        // handler.
        if (!TextUtils.isEmpty(e.feedId)) {
            removeFeedItem(e.feedId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeChange(LikeChangeEvent e) {
        String feedId = e.groupId;
        for (int i = 0; i < feedList.size(); i++) {
            EvvitixPojo pojo = feedList.get(i);
            // Updates every item with this groupId; e.groupId must be non-null, and the adapter is
            // notified even when nothing matched.
            if (feedId.equals(pojo.groupId)) {
                pojo.isLike = e.mIsLike;
                pojo.likeNum = e.mLikeNum;
            }
        }
        adapter.notifyLikeChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkChange(NetworkChangeEvent e) {
        boolean playing = false;
        // The event's contents are not read; the toast depends only on whether a video is playing
        // now.
        if (videoManager != null && videoManager.isPlaying())
            playing = true;
        if (playing) {
            ToastUtil.show(activity, R.string.lh_toast_video_wifi2mobile);
        }
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    protected void setVideoAudio(boolean flag) {
        this.audioOn = flag;
    }

    public void setVideoDuration(EvvitixPojo model) {
        // Nothing is written for a null item, a hidden page or a stopped player.
        if (model == null || !isPageVisible()) {
            return;
        }
        if (getVideoManager().isPlaying()) {
            if (currentVideo != model) {
                currentVideo = model;
            }
            long duration = getVideoManager().getPlayer().getDuration();
            // 时长未知
            if (duration == -9223372036854775807L) {
                getVideoProgress().setProgress(0);
                currentVideo.videoStartPosition = 0;
            } else {
                long current = getVideoManager().getPlayer().getCurrentPosition();
                // The bar's max becomes the duration so progress is the raw position; both are
                // cast to int and would wrap past Integer.MAX_VALUE.
                videoProgress.setMax((int) duration);
                videoProgress.setProgress((int) current);
                currentVideo.videoStartPosition = current;
            }

            invalidate();
        }
    }

}
