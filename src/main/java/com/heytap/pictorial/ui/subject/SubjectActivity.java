/*
 * Shows a topic page: a header followed by a two-column staggered grid of items, loaded a page at
 * a time through a view model whose result is observed as LiveData. onCreate takes the subject id
 * from intent extras or a URI query, builds the title bar and grid, then starts a full load. When
 * scrolling stops at the last position, another page is appended. The loading and loadFailed flags
 * gate further requests, and the state controller shows the loading, empty or network-error page.
 * Scrolling also drives the title bar's alpha and one exposure report per item id, and a local
 * broadcast keeps media follow state in the view model current.
 */
package com.heytap.pictorial.ui.subject;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.mvvm.pojo.Subject;
import com.heytap.pictorial.BroadcastHelper;
import com.heytap.pictorial.R;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.downapk.DownloadManager2;
import com.heytap.pictorial.network.ApiException;
import com.heytap.pictorial.stat.EventTracker;
import com.heytap.pictorial.stat.TrackingSource;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.LocalBroadcastHelper;
import com.heytap.pictorial.common_ui.stat.DurationRecord;
import com.heytap.pictorial.ui.view.CustomToast;
import com.heytap.pictorial.utils.DensityUtils;
import com.heytap.pictorial.utils.DeviceUtils2;
import com.heytap.pictorial.utils.NetworkUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 专题页面
 */

public class SubjectActivity extends BaseActivity implements PageStateController.SubjectCallback {

    private static final String TAG = "SubjectActivity";
    /**
     * onScrolled reads indices 0 and 1 of the visible-position arrays, so this must stay at least
     * 2.
     */
    private static final int NUM_COLUM = 2; // 默认为两列

    private RecyclerView recyclerView;
    private ViewGroup titleBar;
    private TitleBarHelper titleBarHelper;
    /**
     * Computed in initRecyclerView from the screen width; it stays 0 until then.
     */
    private int itemWidth = 0;
    /**
     * Set in initTitleBar and used for the scroll range that fades in the title bar, so the title
     * bar must be initialized before the first scroll.
     */
    private int titleBarHeight;

    /**
     * Read only while no Subject object is available; see getSubjectId.
     */
    private String subjectId;

    private View maskView;

    private String fromSource; // 用于统计，跳转来源

    private SubjectViewModel viewModel;
    private Subject subject;

    private PageStateController stateController;
    /**
     * Item ids already reported as shown, so each picture is reported at most once while this
     * activity lives; the values simply repeat the keys.
     */
    private HashMap<String, String> reportedItemIds = new HashMap<>();
    private LocalBroadcastManager localBroadcastManager;

    private String subjectName;

    /**
     * num is the adapter position minus one for the header, so the first grid item at position 1
     * is reported as 0.
     */
    private void reportTopicPicShow(int num, SubjectItem item) {
        EventTracker tracker = EventTracker.getInstance();
        tracker.begin("topic_pic_show");
        tracker.setEventCode("10000");
        tracker.addParam("topic_id", getSubjectId());
        tracker.addParam("topic_name", getSubjectName());
        // 图片位置，0开始
        tracker.addParam("num", num);
        tracker.addParam("pictype", item.getPicType());
        tracker.addParam("if_fixed", item.isFixed() ? 1 : 0);
        tracker.addParam("id", item.getId());
        tracker.addParam("pic_source", item.getPicSource());
        tracker.addParam("imageCategory", item.getImageCategory());
        tracker.addParam("label", item.getLabel());
        tracker.report();
    }

    /**
     * Skips the call if a request is in flight or there is no id. A full load replaces the items
     * and uses the page-level loading state; an append load adds items and sets footer state 1
     * (loading). Each result clears loading, which lets the next request start.
     */
    private void loadData(boolean fullLoading) {
        Logger2.debug(TAG, "[loadData] fullLoading = " + fullLoading + ", mLoading = " + loading);
        if (loading || TextUtils.isEmpty(getSubjectId())) {
            return;
        }
        loading = true;
        // Captured before the request; the callback creates a new adapter only if none was set
        // when the request began.
        final SubjectAdapter adapter = (SubjectAdapter) recyclerView.getAdapter();
        if (fullLoading) {
            setLoadingState(true);
        } else {
            setFooterState(1);
        }
        // Each call adds a new observer, scoped to this activity's lifecycle, on whatever
        // loadSubject returns.
        viewModel.loadSubject(getSubjectId()).observe(this, new Observer<Resource<SubjectPage>>() {
            @Override
            public void onChanged(@Nullable Resource<SubjectPage> res) {
                loading = false;
                boolean headerChanged = false;
                // initRecyclerView hides the header, and any result, success or failure, makes it
                // visible.
                getSubjectAdapter().setHeaderVisible(true);
                if (res != null && res.isSuccess()) {
                    loadFailed = false;
                    SubjectPage page = res.getData();
                    // Only full loads replace the subject and title; appended pages keep the
                    // current ones.
                    if (fullLoading) {
                        Subject s = page.getSubject();
                        if (s != null) {
                            subject = s;
                            getSubjectAdapter().setSubject(subject);
                            headerChanged = true;
                            Logger2.debug(TAG, "new subject: " + subject);
                            if (subject != null
                                    && !TextUtils.isEmpty(subject.getName())) {
                                titleBarHelper.setTitle(subject.getName());
                            }
                        }
                    }
                    List<SubjectItem> items = page.getItems();
                    // A null list is treated as empty so the size and isEmpty checks work; an
                    // empty first page is then routed to onLoadError(true, null).
                    if (items == null) {
                        items = new ArrayList<>();
                    }
                    Logger2.debug(TAG, "load size: " + items.size());
                    if (adapter == null) {
                        SubjectAdapter adapter1 = new SubjectAdapter(
                                items, itemWidth, SubjectActivity.this);
                        adapter1.setStatProvider(statProvider);
                        recyclerView.setAdapter(adapter1);
                    } else {
                        if (fullLoading) {
                            adapter.replaceItems(items);
                        } else {
                            adapter.appendItems(items);
                        }
                    }
                    if (fullLoading) {
                        setLoadingState(false);
                        // An empty first page counts as a failure. onLoadError sets loadFailed,
                        // which blocks scroll-triggered loads until a retry succeeds.
                        if (items.isEmpty()) {
                            onLoadError(true, null);
                        } else {
                            // After a full load the footer is left as it is while more pages
                            // exist, and hidden (state 2) when there are none.
                            if (!viewModel.hasMore()) {
                                setFooterState(2);
                            }
                        }
                    } else {
                        // Append loads reset the footer to idle (0) if more pages exist, otherwise
                        // hide it (2).
                        if (viewModel.hasMore()) {
                            setFooterState(0);
                        } else {
                            setFooterState(2);
                        }
                    }
                } else {
                    // Failure path: the footer is hidden even after a failed append, so its
                    // spinner disappears, and onLoadError then sets loadFailed.
                    if (fullLoading) {
                        setLoadingState(false);
                    } else {
                        setFooterState(2);
                    }
                    Throwable err = res.getError();
                    onLoadError(fullLoading, err);
                }
                // Position 0 is the header; it is re-notified only when a full load brought a new
                // subject, so appended pages do not rebind it.
                if (headerChanged) {
                    // 通知刷新头部
                    getSubjectAdapter().notifyItemChanged(0, "payload");
                }
            }
        });
    }

    @Override
    public String getTag() {
        return "SubjectActivity";
    }

    @Override
    public void setSuppportPullRightOrBottom() {
        // 设置滑动返回
        mSlidingLayout.setPullRightEnabled(true);
    }

    /**
     * fromSource stays null when the page was opened by URI or without the EXTRA_FROM extra.
     */
    private void reportEnterTopic(String id, String name) {
        EventTracker tracker = EventTracker.getInstance();
        tracker.begin("enter_topic");
        tracker.setEventCode("10005");
        tracker.addParam("topic_id", id);
        tracker.addParam("topic_name", name);
        tracker.addParam("from", fromSource);
        tracker.report();
    }

    /**
     * Called from onDurationRecord; duration is in milliseconds.
     */
    private void reportTopicTime(String id, String name, long duration) {
        EventTracker tracker = EventTracker.getInstance();
        tracker.begin("topic_time");
        tracker.setEventCode("10001");
        tracker.addParam("topic_id", id);
        tracker.addParam("topic_name", name);
        tracker.addParam("duration", duration);
        tracker.report();
    }

    /**
     * Set by onLoadError and cleared only by a successful response. While true, the idle-scroll
     * check does not load more, so only onRetry's full load can recover.
     */
    private boolean loadFailed = false;

    /**
     * Sets the referrer fields first and then sends the finish broadcast, instead of calling
     * finish() on this activity.
     */
    private void onCloseClick(View view) {
        TrackingSource.ReferrerInfo.action = "close";
        TrackingSource.ReferrerInfo.pageName = "topic_page";
        finishWithoutHome();
    }

    /**
     * Closes the app's screens without returning to the home screen (the base screens' finish
     * broadcast with need_start_home_screen false).
     */
    private void finishWithoutHome() {
        Intent intent = new Intent(getPackageName() + ".finish.activity");
        intent.putExtra("need_start_home_screen", false);
        LocalBroadcastHelper.getInstance().sendBroadcast(intent);
    }

    /**
     * Unlike close, this finishes only this activity and sends no broadcast.
     */
    private void onBackClick(View view) {
        TrackingSource.ReferrerInfo.action = "return";
        TrackingSource.ReferrerInfo.pageName = "topic_page";
        finish();
    }

    private static void onTitleBarClick(View v) {
        // dummy
    }

    private void setLoadingState(boolean loading) {
        stateController.showLoading(loading);
    }

    // 0: 空闲, 1: 加载中, 2: 隐藏
    private void setFooterState(int state) {
        // Assumes an adapter is set; initRecyclerView installs one before the first load can call
        // this.
        SubjectAdapter adapter = (SubjectAdapter) recyclerView.getAdapter();
        adapter.setFooterState(state);
    }

    /**
     * Forwards media follow changes to the view model; a missing subState extra counts as false.
     */
    private BroadcastReceiver followStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.heytap.pictorial.follow.media.state.change".equals(intent.getAction())) {
                String id = intent.getStringExtra("mediaId");
                boolean flag = intent.getBooleanExtra("subState", false);
                viewModel.updateFavorite(id, flag);
                Logger2.debug(TAG, "media follow state changed: id = " + id + ", sub = " + flag);
            }
        }
    };

    /**
     * Registered in onCreate and unregistered in onDestroy on this same manager.
     */
    private void registerFollowReceiver() {
        localBroadcastManager = BroadcastHelper.getLocalBroadcastManager();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.heytap.pictorial.follow.media.state.change");
        localBroadcastManager.registerReceiver(followStateReceiver, filter);
    }

    private boolean loading = false;

    /**
     * Handles two launch paths. Extras can carry an id, a numeric source and a full Subject
     * parcel; a URI carries only the subjectId query parameter. fromSource is set only when
     * EXTRA_FROM is present, because -1 marks its absence.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri == null) { // 启动方式为startActivity的情况
            subjectId = intent.getStringExtra("SubjectActivity.EXTRA_SUBJECT_ID");
            int from = intent.getIntExtra("SubjectActivity.EXTRA_FROM", -1);
            if (from != -1) {
                fromSource = String.valueOf(from);
            }
            subject = intent.getParcelableExtra("com.heytap.pictorial.EXTRA_DATA");
        } else { // 启动方式为uri的情况
            subjectId = uri.getQueryParameter("subjectId");
        }
    }

    /**
     * Once a Subject exists, from the intent parcel or a full load, its id takes precedence over
     * the raw extra or query value.
     */
    private String getSubjectId() {
        if (subject != null) {
            return subject.getSubjectId();
        }
        return subjectId;
    }

    private String getSubjectName() {
        if (subject != null) {
            return subject.getName();
        }
        return subjectName;
    }

    /**
     * Must exist before initRecyclerView hands it to the adapter; onCreate calls initStatProvider
     * first.
     */
    private StatProvider statProvider;

    private void initStatProvider() {
        statProvider = new StatProvider() {
            @Override
            public Object getStatValue(String key) {
                // Values are looked up when asked for, so they reflect the subject at the time of
                // the query, not at creation.
                if ("topic_id".equals(key)) {
                    return getSubjectId();
                }
                if ("topic_name".equals(key)) {
                    return getSubjectName();
                }
                Log.w(TAG, "empty stat key: " + key);
                return null;
            }
        };
    }

    private void initTitleBar() {
        titleBar = findViewById(R.id.title_bar);
        maskView = findViewById(R.id.top_mask);
        // Semi-transparent white, alpha 0x4D of 0xFF (about 30%).
        maskView.setBackgroundColor(Color.parseColor("#4DFFFFFF"));

        titleBar.setVisibility(View.VISIBLE);
        // Setting a click listener makes the title bar clickable, so it consumes taps that would
        // otherwise reach the views beneath.
        titleBar.setOnClickListener(SubjectActivity::onTitleBarClick);
        titleBarHelper = new TitleBarHelper();
        titleBarHelper.attach(titleBar, getWindow());
        // Starts fully transparent; onScrolled raises the alpha as the header scrolls away.
        titleBarHelper.setAlpha(0f);

        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) titleBar.getLayoutParams();
        // Height is the action bar dimension plus the status bar height, and the top padding
        // pushes the contents below the status bar. For example, 144px plus 72px gives 216px.
        layoutParams.height = getResources().getDimensionPixelOffset(
                        com.heytap.pictorial.R.dimen.pictorial_details_view_action_bar_height)
                + mStatusHeight;
        titleBar.setPadding(
                titleBar.getPaddingLeft(),
                mStatusHeight + getResources().getDimensionPixelOffset(
                        com.heytap.pictorial.R.dimen.action_margin_top),
                titleBar.getPaddingRight(),
                titleBar.getPaddingBottom());
        titleBar.setLayoutParams(layoutParams);
        // Kept for the title bar fade range computed in onScrolled.
        titleBarHeight = layoutParams.height;

        // In right-to-left layouts the back arrow is rotated 180 degrees so it points the other
        // way.
        if (DeviceUtils2.isRtl()) {
            findViewById(R.id.iv_back).setRotation(180f);
        }
        // A Subject passed in the intent lets the title show before the first load completes.
        if (subject != null && !TextUtils.isEmpty(subject.getName())) {
            titleBarHelper.setTitle(subject.getName());
        }
        findViewById(com.heytap.nearx.uikit.R.id.iv_close).setOnClickListener(
                this::onCloseClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
    }

    private SubjectAdapter getSubjectAdapter() {
        return (SubjectAdapter) recyclerView.getAdapter();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(com.cyberia.haokan.R.id.recycler_view);
        // With a navigation bar, the bottom padding is its height plus a grid gap. With
        // clipToPadding off, items scroll through that padding and the last row can rise above the
        // bar.
        if (DeviceUtils2.hasNavigationBar(this)) {
            recyclerView.setPadding(0, 0, 0,
                    ScreenUtils.getNavigationBarHeight(this)
                            + getResources().getDimensionPixelOffset(
                                    R.dimen.media_home_grid_middle_padding_top));
        } else {
            recyclerView.setPadding(0, 0, 0, 0);
        }
        recyclerView.setClipToPadding(false);

        final StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(NUM_COLUM, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        int imageSpacingMinOneSide = DensityUtils.dp2px(this, 16f);
        int imageSpacingMidVertical = DensityUtils.dp2px(this, 8f);
        // Two columns share the width minus both outer margins and one middle gap. At density 3 on
        // a 1080px screen: (1080 - 48 - 48 - 24) / 2 = 480px.
        itemWidth = (getResources().getDisplayMetrics().widthPixels - imageSpacingMinOneSide
                - imageSpacingMinOneSide - imageSpacingMidVertical) / 2;

        // Starts with no items and a hidden header; the first load result fills the items and
        // shows the header.
        SubjectAdapter adapter = new SubjectAdapter(null, itemWidth, SubjectActivity.this);
        adapter.setStatProvider(statProvider);
        adapter.setHeaderVisible(false);
        adapter.setSubject(subject);
        recyclerView.addItemDecoration(new GridSpacingDecoration(imageSpacingMinOneSide,
                imageSpacingMinOneSide, imageSpacingMidVertical, imageSpacingMidVertical));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // These fields persist between scroll callbacks; onScrolled updates the positions and
            // onScrollStateChanged reads them.
            private int lastVisiblePosition;
            private int firstVisiblePosition;
            private int scrolledDistance = 0; // 竖直方向上累计滑动距离
            // 0 means not computed yet; it is filled in on the first scroll, after layout.
            private int scrollRange = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    SubjectAdapter adapter = (SubjectAdapter) recyclerView.getAdapter();
                    // Loads the next page only when scrolling stops with the last adapter position
                    // visible, more pages exist and the last load did not fail.
                    if (viewModel.hasMore() && !loadFailed && adapter != null
                            && lastVisiblePosition == adapter.getItemCount() - 1) {
                        loadData(false);
                    }
                    // Reflection failures are only printed; invalidateSpanAssignments below runs
                    // either way.
                    if (firstVisiblePosition == 0) {
                        // 回到顶部时重新计算子项的间距与跨度分配
                        try {
                            Field field = RecyclerView.LayoutParams.class
                                    .getDeclaredField("mInsetsDirty");
                            field.setAccessible(true);
                            for (int i = 0, count = recyclerView.getChildCount(); i
                                    < count; ++i) {
                                View view = recyclerView.getChildAt(i);
                                RecyclerView.LayoutParams layoutParams =
                                        (RecyclerView.LayoutParams) view.getLayoutParams();
                                field.setBoolean(layoutParams, true);
                            }
                        } catch (Throwable err) {
                            err.printStackTrace();
                        }
                        ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                StaggeredGridLayoutManager layoutManager =
                        (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // Passing null lets the manager allocate an array with one entry per span, which
                // is two here.
                int[] lastItems = layoutManager.findLastVisibleItemPositions(null);
                int[] firstItems = layoutManager.findFirstVisibleItemPositions(null);
                lastVisiblePosition = Math.max(lastItems[0], lastItems[1]);
                firstVisiblePosition = Math.min(firstItems[0], firstItems[1]);
                SubjectAdapter adapter = (SubjectAdapter) recyclerView.getAdapter();
                // Positions with no item are skipped; each new id is reported with its position
                // minus one for the header.
                for (int i = firstVisiblePosition; i
                        <= lastVisiblePosition; ++i) {
                    SubjectItem item = adapter.getItem(i);
                    if (item != null) {
                        if (!reportedItemIds.containsKey(item.getId())) {
                            reportedItemIds.put(item.getId(), item.getId());
                            reportTopicPicShow(i - 1, item);
                        }
                    }
                }

                if (scrollRange == 0) {
                    // A quarter of the distance the header can scroll before reaching the title
                    // bar. For a header of 800px and a title bar of 200px, this gives (800 - 200)
                    // / 4 = 150px.
                    scrollRange = ((int) getResources().getDimension(R.dimen.subject_header_height)
                            - titleBarHeight) / 4;
                    Logger2.debug(TAG, "mScrollRangeForActionbarAlphaChange = " + scrollRange);
                }

                scrolledDistance += dy;

                // The header's top becomes more negative as it scrolls up. With a range of 150, a
                // top of -75 gives alpha 0.5, and anything past the range gives 1.
                int top = adapter.getHeaderHolder().getItemView().getTop();
                if (Math.abs(top) <= scrollRange) {
                    float alpha = Math.min((float) Math.abs(top) / (float) scrollRange, 1f);
                    titleBarHelper.setAlpha(alpha);
                } else {
                    titleBarHelper.setAlpha(1f);
                }
            }
        });
        // The adapter is attached last, after the scroll listener, decoration and layout manager
        // are in place.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_subject);
        parseIntent();
        viewModel = ViewModelProviders.of(this).get(SubjectViewModel.class);
        initStatProvider();
        initTitleBar();
        initRecyclerView();

        stateController = new PageStateController();
        stateController.init(this, this);

        loadData(true);
        registerFollowReceiver();
        reportEnterTopic(getSubjectId(), getSubjectName());
        DownloadManager2.getInstance().bindActivity(SubjectActivity.class, 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reportedItemIds.clear();
        localBroadcastManager.unregisterReceiver(followStateReceiver);
    }

    @Override
    public void onRetry() {
        loadData(true);
    }

    @Override
    public void onDurationRecord(DurationRecord t, long seq, long durationInMs) {
        super.onDurationRecord(t, seq, durationInMs);
        reportTopicTime(getSubjectId(), getSubjectName(), durationInMs);
    }

    /**
     * Sets loadFailed in every case. A failed full load shows state 2 (empty page) when the
     * network is up and 1 (network error) otherwise, and an ApiException with code 1505 also shows
     * the subject_off_shelves message.
     */
    public void onLoadError(boolean fullLoading, Throwable error) {
        if (error != null) {
            Logger2.debug(TAG, "[onLoadError] err: " + error.getMessage());
        }
        loadFailed = true;
        if (fullLoading) {
            // 有网络时显示空页面(2)，否则显示网络错误(1)
            stateController.showState(NetworkUtils.isNetworkAvailable(
                            getApplicationContext()) ? 2 : 1,
                    null);
            if (error instanceof ApiException) {
                ApiException e = (ApiException) error;
                if (e.getCode() == 1505) {
                    CustomToast toast = new CustomToast(this);
                    toast.setMessage(getResources().getString(R.string.subject_off_shelves));
                    toast.show();
                }
            }
        } else {
            // A failed append shows a toast only when offline; online failures only hide the
            // footer.
            if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                CustomToast toast = new CustomToast(this);
                toast.setMessage(getResources().getString(R.string.update_network_error));
                toast.show();
            }
        }
    }

}
