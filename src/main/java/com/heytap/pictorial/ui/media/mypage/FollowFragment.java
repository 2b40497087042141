/*
 * Shows the user's followed media as a vertical list with a footer and a state layout for no
 * network, no content and load failure. Data comes from MediaViewModel LiveData: each page goes
 * through onFollowedMediasLoaded, which drops ids already in mediaList, appends the rest and hands
 * the list to MyPageFollowAdapter. The adapter calls onLoadMore to fetch the next page. Follow and
 * unfollow results, and the followed total, are passed on to the host activity through
 * FollowListener. Visible time is tracked with a DurationRecord driven by the visibility hint and
 * by resume and pause, and is reported once on destroy.
 */
package com.heytap.pictorial.ui.media.mypage;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.mvvm.viewmodel.MediaViewModel;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.stat.DurationRecord;
import com.heytap.pictorial.common_ui.utils.BroadcastUtils;
import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.core.stat.MediaEventStat;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.mainapp.databinding.FollowFragmentBinding;
import com.heytap.pictorial.slidepicture.view.LinearLayoutManagerWrapper;
import com.heytap.pictorial.utils.NetWorkController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FollowFragment extends Fragment implements DurationRecord.OnDurationRecordListener,
        MyPageFollowAdapter.FollowLoadListener {
    private static final String TAG = "FollowFragment";
    public MediaViewModel viewModel;
    public MyPageFollowAdapter followAdapter;
    public DurationRecord statTracker;
    /**
     * Last whole-second duration from onDurationRecord; each callback overwrites it, and it is
     * reported only from onDestroy when above zero.
     */
    public long durationSeconds;
    public FollowFragmentBinding binding;
    public Activity activity;
    public View footerView;
    public LoadingView loadingView;
    /**
     * Every media item appended so far across pages; created in onAttach and used to filter
     * duplicates out of later pages.
     */
    public ArrayList<MediaData> mediaList;
    public int footerHeight;
    /**
     * Latest value from setUserVisibleHint; onResume refocuses the tracker only when this is true.
     */
    public boolean userVisible;
    public boolean viewCreated;
    public FollowListener listener;
    /**
     * True between onStop and onResume, so updateMediaList prunes the adapter only while the
     * fragment is stopped.
     */
    public boolean needsRefresh;

    private void setupRecyclerView() {
        binding.recyclerView.setNestedScrollingEnabled(true);
        // Top padding adds both bar dimensions, the status bar height and a further 55 px so the
        // first row starts below the header; clipToPadding false lets rows scroll into the padded
        // area.
        binding.recyclerView.setPadding(
                0, getResources().getDimensionPixelOffset(R.dimen.favr_action_bar_and_tab_height)
                        + ScreenUtils.getStatusBarHeight(activity)
                        + getResources().getDimensionPixelOffset(
                R.dimen.follow_action_bar_and_tab_height) + 55,
                0, getResources().getDimensionPixelOffset(
                        R.dimen.follow_recyclerview_padding_bottom));
        binding.recyclerView.setClipToPadding(false);
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(activity,
                LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter takes viewModel, so initViewModel must run before this.
        followAdapter = new MyPageFollowAdapter(activity, binding.recyclerView, viewModel);
        followAdapter.setLoadListener(this);
        binding.recyclerView.setAdapter(followAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                PictorialLog.logInfo(TAG, "scrollState=" + newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void initViews() {
        // Order matters: setupFooter hands the footer to followAdapter, which setupRecyclerView
        // creates.
        setupRecyclerView();
        setupFooter();
        setupStateRetry();
    }

    // 1: 无网络, 2: 无关注内容, 3: 加载失败, 其他: 显示内容
    private void showListState(int state) {
        switch (state) {
            case 1:
                binding.stateLayout.loadNoConnection(
                        getString(R.string.update_network_error), getString(R.string.set_network));
                break;
            case 2:
                binding.stateLayout.loadNoContent(
                        getString(R.string.no_follow_content_tip));
                break;
            case 3:
                binding.stateLayout.loadNoLoading(getString(R.string.no_loading_tip), "");
                break;
            default:
                binding.stateLayout.showContent();
                break;
        }
    }

    private void reportDuration() {
        // Skipped when no duration of at least one second was recorded.
        if (durationSeconds > 0) {
            MediaEventStat statTracker = new MediaEventStat();
            statTracker.reportFollowListTime(durationSeconds);
        }
    }

    // 初始化viewmodel
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(MediaViewModel.class);
        // The fragment is the lifecycle owner, so LiveData delivers only once it is started, after
        // onCreateView has built the adapter.
        viewModel.getFollowingMediaLiveData().observe(this, this::onFollowingMediaChanged);
        viewModel.getUnFollowingMediaLiveData().observe(this, this::onUnFollowResult);
        viewModel.getFollowedMediasLiveData().observe(this, this::onFollowedMediasLoaded);
        viewModel.getFollowedTotalNum().observe(this,
                followTotalNum -> notifyFollowedTotal((int) followTotalNum));
        // Requests the first page; the result arrives through getFollowedMediasLiveData.
        viewModel.getMediaSubListByIsLogin(true);
    }

    private void setupStateRetry() {
        binding.stateLayout.setRetryCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Retry reissues the same request as the initial load.
                viewModel.getMediaSubListByIsLogin(true);
                return null;
            }
        });
    }

    private void setupFooter() {
        footerView = LayoutInflater.from(activity).inflate(R.layout.refresh_footer,
                binding.recyclerView, false);
        // Invisible rather than gone, so it still takes up its space in the list.
        footerView.setVisibility(View.INVISIBLE);
        followAdapter.setFooterView(footerView);
        footerHeight = footerView.getHeight();
        loadingView = footerView.findViewById(R.id.loading_view);
    }

    public void onFollowedMediasLoaded(List<MediaData> mediaNodes) {
        PictorialLog.logDebug(TAG, "onFollowList mediaNodes = " + mediaNodes);
        // Ignores results that arrive after the host activity is gone or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Content is shown first; the branches below may replace it with a no-network or no-follow
        // state.
        showListState(0);
        if ((mediaNodes != null && mediaNodes.size() > 0)) {
            // Mutates mediaNodes in place, so newCount counts only items not already listed.
            filterAlreadyAdded(mediaNodes);
            int newCount = mediaNodes.size();
            mediaList.addAll(mediaNodes);
            followAdapter.setMediaList(mediaList, newCount);
            PictorialLog.logDebug(TAG, "setMediaNodes mediaNodes size = "
                    + mediaNodes.size() + "   newCount = " + newCount);
            // Example: 6 items held and a page of 5 with 2 known ids gives newCount 3 and 9 items,
            // so state 2 is set; a total of 8 or fewer sets state 3.
            if (mediaList.size() <= 8) {
                followAdapter.setLoadingState(3, true);
            } else {
                followAdapter.setLoadingState(2, true);
            }
        } else if (!mediaList.isEmpty()) {
            followAdapter.setLoadingState(3, true);
        } else {
            // Nothing held and nothing received: the network check chooses between the
            // no-connection and the no-follow layout.
            if (!NetWorkController.getInstance(false)
                    .isNetworkConnected()) {
                showListState(1);
            } else {
                showListState(2);
            }
        }
    }

    public void onUnFollowResult(MediaData unFollowResult) {
        PictorialLog.logDebug(TAG, "unFollowResult media: " + unFollowResult.getName());
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Broadcasts the media id, then forwards the result to the host listener.
        BroadcastUtils.collectName(activity, unFollowResult.getMediaId());
        if (listener != null) {
            listener.onMediaUnfollowed(unFollowResult);
        }
    }

    public void updateMediaList(MediaData media, boolean isCollect) {
        PictorialLog.logDebug(TAG, "followResult updateMediaList: " + media.getName());
        // Switches from any empty state back to the list before the adapter gets the item.
        showListState(0);
        // These checks let this run before onCreateView has created the adapter and the view
        // model.
        if (null != followAdapter) {
            followAdapter.addOrUpdateMedia(media);
        }
        if (null != viewModel) {
            // isCollect true adds one to the total count; false removes one.
            if (isCollect) {
                viewModel.addOneToMediaTotalCount();
            } else {
                viewModel.removeOneToMediaTotalCount();
            }
        }
        if (needsRefresh) {
            refreshAdapter();
        }
    }

    @Override
    public void onLoadMore() {
        if (activity != null && !activity.isFinishing()) {
            // Prunes the adapter before requesting the next page, whose result comes back through
            // onFollowedMediasLoaded.
            refreshAdapter();
            viewModel.getMediaSubListByIsLogin(true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // Throws ClassCastException if the host activity does not implement FollowListener.
        this.listener = (FollowListener) activity;
        // Created here, before onCreateView registers the observers that append to it.
        mediaList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.follow_fragment, container, false);
        initViewModel();
        initViews();
        viewCreated = true;
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != statTracker) {
            // The tracker is unselected before durationSeconds is reported.
            statTracker.setSelected(false);
        }
        reportDuration();
        followAdapter.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDurationRecord(DurationRecord tracker, long selectedTimestamp, long duration) {
        // Durations under one second are logged and dropped, leaving durationSeconds unchanged.
        if (duration < 1000) {
            PictorialLog.logDebug(TAG,
                    String.format("onDurationRecord: duration=%d", duration));
            return;
        }
        // Integer division truncates: 2500 ms gives 2 seconds.
        long seconds = duration / 1000;
        PictorialLog.logDebug(TAG, String.format("onDurationRecord: seconds=%d", seconds));
        durationSeconds = seconds;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != statTracker) {
            statTracker.setFocused(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is restored only when the fragment was last marked visible.
        if (userVisible && null != statTracker) {
            statTracker.setFocused(true);
        }
        needsRefresh = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Lets updateMediaList prune the adapter while the fragment is in the background.
        needsRefresh = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // The tracker is created and selected on the first visible hint, then reused; later hints
        // only toggle its focus.
        if (isVisibleToUser && null == statTracker) {
            statTracker = new DurationRecord(TAG);
            statTracker.setListener(this);
            statTracker.setSelected(true);
        }
        if (null != statTracker) {
            statTracker.setFocused(isVisibleToUser);
        }
    }

    public void setListAlpha(float alpha) {
        // Does nothing before the view binding exists.
        if (null != binding && null != binding.recyclerView) {
            binding.recyclerView.setAlpha(alpha);
        }
    }

    public void refreshAdapter() {
        if (followAdapter != null) {
            followAdapter.removeUnfollowedMedia();
        }
    }

    @Override
    public void onLoadStateChanged(boolean success, boolean footerShown) {
        // The state is chosen from network connectivity alone: no connection shows state 1,
        // otherwise state 2.
        if (!NetWorkController.getInstance(false)
                .isNetworkConnected()) {
            showListState(1);
        } else {
            showListState(2);
        }
    }

    /**
     * Compares every incoming item with every held item by media id, so ids must be non-null;
     * matches are collected first and then removed from the caller's list with removeAll.
     */
    public final void filterAlreadyAdded(List<MediaData> mediaNodes) {
        List<MediaData> filter = new ArrayList<>();
        for (MediaData media : mediaNodes) {
            for (MediaData media1 : mediaList) {
                if (media.getMediaId().equals(media1.getMediaId())) {
                    filter.add(media);
                }
            }
        }
        PictorialLog.logDebug(TAG, "filterMediaAlReadyAdded filter size = " + filter.size());
        mediaNodes.removeAll(filter);
    }

    public void onFollowingMediaChanged(@Nullable MediaData followingMedia) {
        // Null values return before anything is logged.
        if (followingMedia == null) {
            return;
        }
        PictorialLog.logDebug(TAG, "followResult media: " + followingMedia.getName());
        if (activity == null || activity.isFinishing()) {
            return;
        }
        BroadcastUtils.collectName(activity, followingMedia.getMediaId());
        if (listener != null) {
            // Follow results go through the same onMediaUnfollowed callback as unfollow results,
            // carrying the media whose state changed.
            listener.onMediaUnfollowed(followingMedia);
        }
    }

    /**
     * Receives the followed total from the view model, cast to int in initViewModel.
     */
    public final void notifyFollowedTotal(int totalNums) {
        if (listener != null) {
            listener.onFollowedTotalChanged(totalNums);
        }
    }

    /**
     * Implemented by the host activity, which onAttach casts to this type.
     */
    public interface FollowListener {
        /**
         * 回调媒体关注状态的变化
         *
         * @param media 包含关注信息的数据
         */
        void onMediaUnfollowed(MediaData media);

        /**
         * 回调已关注媒体的总数
         */
        void onFollowedTotalChanged(int count);
    }
}
