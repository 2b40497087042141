/*
 * Shows the user's favorite pictures in a two-column grid and opens a full-screen picture browser
 * over a container supplied by the host activity when one is tapped. The view model delivers pages
 * of favorites and a total count. Each page is filtered by image id against likedGroup, appended
 * to it and handed to the adapter, and the total is forwarded to the MyPageHost. A tap builds
 * pictureQueue from likedGroup, gets a SlideViewer through ServiceRouter and attaches it after a
 * background preload; the status bar holder's bindItem later clears zooming and browserController.
 * Visible time is measured by a DurationRecord, kept in durationSeconds and reported in onDestroy.
 */
package com.heytap.pictorial.ui.media.mypage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.mvvm.viewmodel.FavoriteViewModel;
import router.ServiceRouter;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.ActivityStack;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.BaseFragment2;
import com.heytap.pictorial.common_ui.stat.DurationRecord;
import com.heytap.pictorial.common_ui.utils.DensityUtils2;
import com.heytap.pictorial.common_ui.utils.LayoutUtils;
import com.heytap.pictorial.common_ui.view.AbstractStatusBarHolder;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.PictorialStatusData;
import com.heytap.pictorial.core.stat.MediaEventStat;
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel;
import com.heytap.pictorial.data.model.Group;
import com.heytap.pictorial.data.model.PictureQueue;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.mainapp.databinding.FavoriteFragmentBinding;
import com.heytap.pictorial.utils.BitmapUtils;
import com.heytap.pictorial.utils.MediaTypeUtils;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService;

import io.reactivex.Single;
import background.SchedulerProvider;
import preview.SlideViewer;
import schedulers.MainThreadSchedulers;

import java.util.Collections;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Serves as its own adapter's click, load-more and empty-state listener, and as the DurationRecord
 * listener that stores elapsed seconds.
 */
public class FavoriteFragment extends BaseFragment2
        implements FavoritePhotoAdapter.FavoriteAdapterListener,
        DurationRecord.OnDurationRecordListener, FavoritePhotoAdapter.PageChangeListener{

    private static final String TAG = "FavoriteFragment";
    public FavoritePhotoAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Set in onAttach by casting the activity, so the attaching activity must implement MyPageHost
     * or onAttach throws ClassCastException.
     */
    public MyPageHost host;
    public Activity activity;
    public FavoriteFragmentBinding binding;
    public FavoriteViewModel viewModel;
    public DurationRecord durationRecorder;
    /**
     * Last value passed to setUserVisibleHint; onResume refocuses the duration recorder only while
     * this is true.
     */
    public boolean userVisible;
    public View footerView;
    /**
     * All favorites loaded so far, created in onCreate; it is the reference set for filtering new
     * pages, the adapter's item source and the source of the browser queue.
     */
    public Group likedGroup; // 收藏
    /**
     * Rebuilt from likedGroup on every showBrowser call.
     */
    public PictureQueue pictureQueue = new PictureQueue();
    /**
     * Holds the latest recorded duration in whole seconds; each record of at least one second
     * replaces it rather than adding to it.
     */
    public long durationSeconds;
    /**
     * Non-null from showBrowser until the holder's bindItem sets it back to null; most
     * browser-related methods below do nothing while it is null.
     */
    public SlideViewer browserController;//图片浏览器器组件
    /**
     * Blocks a second tap while a browser is opening; cleared by bindItem or by an activity result
     * with request code 1001 and result code 1.
     */
    public boolean zooming;

    // 再试一次
    private void initStateRetry() {
        // Retrying calls the same load as the first request, so the result arrives through the
        // observers registered in initViewModel.
        binding.stateLayout.setRetryCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                viewModel.getLikeImagesByIsLogin();
                return null;
            }
        });
    }

    // 底部的footer
    private void initFooter() {
        // Inflated against the recycler view but not attached, since the adapter places it; it
        // starts invisible and its later state is set through setFooterState.
        footerView = LayoutInflater
                .from(activity)
                .inflate(R.layout.refresh_footer, binding.recyclerView, false);
        footerView.setVisibility(View.INVISIBLE);
        adapter.setFooterView(footerView);
    }

    private void initRecyclerView() {
        binding.recyclerView.setNestedScrollingEnabled(true);
        // The top inset stacks two action-bar-and-tab heights, the status bar height and 19dp so
        // the first row starts below that band; clipToPadding false lets rows scroll through the
        // padding instead of being cut off at it.
        binding.recyclerView.setPadding(
                DensityUtils2.dp2px(getContext(), 20.0f),
                getResources().getDimensionPixelOffset(R.dimen.favr_action_bar_and_tab_height) + ScreenUtils.getStatusBarHeight(activity) + getResources().getDimensionPixelOffset(R.dimen.follow_action_bar_and_tab_height) + DensityUtils2.dp2px(getContext(), 19.0f),
                DensityUtils2.dp2px(getContext(), 20.0f),
                0
        );
        binding.recyclerView.setClipToPadding(false);
        layoutManager = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(
                        2,
                        0,
                        getResources().getDimensionPixelSize(R.dimen.grid_padding_top),
                        getResources().getDimensionPixelSize(R.dimen.grid_padding_middle) + 12,
                        getResources().getDimensionPixelSize(R.dimen.grid_padding_middle)
                )
        );
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The fragment is passed twice: once as FavoriteAdapterListener and once as
        // PageChangeListener.
        adapter = new FavoritePhotoAdapter(activity, binding.recyclerView, this, this);
        binding.recyclerView.setAdapter(adapter);

        // With a span count of 2 the footer position returns 2 and every picture returns 1, so the
        // footer always takes a full row of its own.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                return adapter.isFooterPosition(position)
                        ? layoutManager.getSpanCount() : 1;
            }
        });

    }

    /**
     * initRecyclerView must run first because initFooter hands the footer to the adapter it
     * creates.
     */
    private void initViews() {
        initRecyclerView();
        initFooter();
        initStateRetry();
    }

    /**
     * State codes: 1 shows the no-connection view with a network settings action, 2 the
     * no-favorites view, 3 the loading tip, and any other value, including 0, shows the list.
     */
    private void updateStateLayout(int state) {
        switch (state) {
            case 1: {
                binding.stateLayout.loadNoConnection(getString(R.string.update_network_error), getString(R.string.set_network));
                break;
            }
            case 2: {
                binding.stateLayout.loadNoContent(getString(R.string.no_favorite_content_tip));
                break;
            }
            case 3: {
                binding.stateLayout.loadNoLoading(getString(R.string.no_loading_tip), "");
                break;
            }
            default: {
                binding.stateLayout.showContent();
                break;
            }
        }
    }

    /**
     * The view model is scoped to this fragment and both observers use the fragment as lifecycle
     * owner; the first load starts here, after initViews, so the adapter exists when results
     * arrive.
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(FavoriteViewModel.class);
        viewModel.getFavoriteLiveData().observe(this, list -> {
            onFavoriteLoaded(list);
        });
        viewModel.getFavoriteTotalNum().observe(this, total -> {
            onTotalNumChanged((int) total);
        });
        viewModel.getLikeImagesByIsLogin();
    }

    // 过滤掉已经添加过的图片
    public final void filterAlreadyAdded(List<BasePictorialData> data) {
        List<BasePictorialData> pictureInfoListReady = new ArrayList<>();
        for(BasePictorialData pictureInfo : data) {
            for (BasePictorialData referencePictureInfo : likedGroup) {
                if (pictureInfo.getImageId().equals(referencePictureInfo.getImageId())) {
                    pictureInfoListReady.add(pictureInfo);
                }
            }
        }
        PictorialLog.logDebug(TAG,"filterAlReadyAdded filter size = "  + pictureInfoListReady.size());
        data.removeAll(pictureInfoListReady);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == 1) {
            zooming = false;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Both references are kept for later use; host is read when totals change and when the
        // browser opens.
        super.onAttach(activity);
        this.activity = activity;
        host = (MyPageHost) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView, so the observers and the filter always find a group.
        likedGroup = new Group();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.favorite_fragment, container, false);
        initViews();
        initViewModel();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The recorder is deselected before reportDuration sends the last stored seconds.
        if (durationRecorder != null) {
            durationRecorder.setSelected(false);
        }
        reportDuration();
        adapter.clearItems();
        // Detaches a browser still open when the fragment is destroyed.
        if (browserController != null) {
            browserController.detach();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDurationRecord(DurationRecord duration, long startTime, long elapsedTime) {
        // Durations under one second are only logged. Longer ones are truncated to whole seconds,
        // so 2999 ms stores 2.
        if (elapsedTime < 1000L) {
            PictorialLog.logDebug(TAG, "onDurationRecord: duration=" + elapsedTime);
            return;
        }
        long seconds = elapsedTime / 1000L;
        PictorialLog.logDebug(TAG, "onDurationRecord: seconds=%d" + seconds);
        durationSeconds = seconds;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops timing while paused and tells an open browser whether the activity's share view
        // was showing at that moment.
        if (durationRecorder != null) {
            durationRecorder.setFocused(false);
        }
        if (browserController != null) {
            boolean isShowShareView = false;
            FragmentActivity fragment = getActivity();
            if(fragment instanceof BaseActivity) {
                isShowShareView = ((BaseActivity) fragment).isShareViewShowing();
            }
            browserController.setShareViewShowing(isShowShareView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Timing resumes only if the page was visible to the user.
        if (userVisible && durationRecorder != null) {
            durationRecorder.setFocused(true);
        }
        if(browserController != null) {
            browserController.onResume();
        }

        // The browser state is reset only when this fragment's activity is the top of
        // ActivityStack.
        if (ActivityStack.getInstance().isTopActivity(activity)) {
            if (browserController != null) {
                browserController.resetState();
            }
        }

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
        if (browserController != null) {
            browserController.onStop();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
        // The recorder is created and selected on the first visible call only; later calls just
        // toggle its focus.
        if (isVisibleToUser && durationRecorder == null) {
            durationRecorder = new DurationRecord(TAG);
            durationRecorder.setListener(this);
            durationRecorder.setSelected(true);
        }
        if (durationRecorder != null) {
            durationRecorder.setFocused(isVisibleToUser);
        }
    }

    /***
     * [我的页面收藏]
     * ViewPager + zoom的实现
     * @param v View
     * @param firstVisiblePosition 第一个可视位置
     * @param curPosition 当前位置
     */
    @Override
    public void onFavoriteClick(ImageView v, int firstVisiblePosition, int curPosition) {
        // Ignores taps while a browser is already opening.
        if (zooming) {
            return;
        }
        // A current position before the first visible one is logged and dropped without opening
        // anything.
        if (curPosition - firstVisiblePosition < 0) {
            // 保护，防止crash
            PictorialLog.logVerbose(TAG, "setViewPagerAndZoom curPosition: " + curPosition + "  firstPosition: " + firstVisiblePosition);
            return;
        }

        // Set before showBrowser so any tap during the asynchronous open is ignored.
        zooming = true;
        PictorialLog.logVerbose(TAG, "setViewPagerAndZoom1 curPosition: " + curPosition + "  firstPosition: " + firstVisiblePosition);
        showBrowser(v, curPosition);
    }

    @Override
    public void onEmptyStateChanged(boolean deleteMode, boolean adapterHasItems) {
        // Both parameters are not consulted; the empty view depends only on connectivity, 1 when
        // offline and 2 otherwise.
        if (!NetWorkController.getInstance(false).isNetworkConnected()) {
            updateStateLayout(1);
        } else {
            updateStateLayout(2);
        }
    }

    public void setRecyclerAlpha(float alpha) {
        // Checks for a binding so the call does nothing before the view is created.
        if(binding != null) {
            if(binding.recyclerView != null) {
                binding.recyclerView.setAlpha(alpha);
            }
        }
    }

    /**
     * zoom显示图片
     * @param view 被点击的图片
     * @param position 图片位置
     */
    @SuppressLint("CheckResult")
    public final void showBrowser(ImageView view, int position) {
        final RecyclerView recyclerView = binding.recyclerView;
        ViewGroup browserContainer = host.getBrowserContainer();
        AbstractStatusBarHolder statusBarHolder = new AbstractStatusBarHolder(getActivity(), browserContainer, this) {

            @Override
            public View getItemView(int position) {
                // Maps a browser index to the grid cell at that adapter position;
                // findViewByPosition returns null for cells that are not laid out.
                return recyclerView.getLayoutManager().findViewByPosition(position);
            }

            @Override
            public void refresh() {
                FragmentActivity activity = FavoriteFragment.this.getActivity();
                // Refreshes the page only when the host is a MyPageActivity.
                if(activity instanceof MyPageActivity) {
                    ((MyPageActivity)activity).refreshPage();
                }
            }

            @Override
            public void bindItem(int index) {
                super.bindItem(index);
                zooming = false;
                // The grid scrolls to the index only when that item is outside the visible range,
                // so returning to index 10 with items 4..12 visible does not scroll, while
                // returning to index 3 scrolls to 3.
                if (index >= 0) {
                    int firstVis = layoutManager.findFirstVisibleItemPosition();
                    int lastVis = layoutManager.findLastVisibleItemPosition();
                    if (index < firstVis || index > lastVis) {
                        recyclerView.scrollToPosition(index);
                    }
                }
                // Passes true to disableSwipe here, while the attach step below passes false.
                if (FavoriteFragment.this.getActivity() != null) {
                    ((MyPageActivity) FavoriteFragment.this.getActivity()).disableSwipe(true);
                }
                browserController = null;
            }
        };
        browserContainer.setVisibility(View.VISIBLE);
        // Each favorite gets its own one-item Group, so a queue index matches the same index in
        // likedGroup and the tapped position selects that item.
        pictureQueue.clear();
        for (BasePictorialData item : likedGroup) {
            pictureQueue.add(new Group(Collections.singletonList(item)));
        }
        // Looked up through the router path and cast to IBrowserControllerService; it is assigned
        // before the Single runs because the callable uses it.
        browserController = ((IBrowserControllerService) ServiceRouter.getInstance()
                .build("/viewpicture/browsercontrollerservice").navigation())
                .initBrowserController(statusBarHolder, 0);
        // Thumbnail preloading and data binding run on the io scheduler, with bindData only for
        // video items; after a 50 ms delay the attach runs on the main thread.
        Single.fromCallable(
                () -> {
                    final BasePictorialData info = pictureQueue.get(position).get(0);
                    BitmapUtils.preloadThumbnails(info, activity);
                    if (MediaTypeUtils.isVideo(info)) {
                        browserController.bindData(info);
                    }
                    browserController.showInfo(info);
                    return Boolean.TRUE;
                })
                .subscribeOn(SchedulerProvider.io())
                .delay(50L, TimeUnit.MILLISECONDS)
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(unused -> {
                    // Attaches with the whole queue, the tapped position and the tapped view,
                    // under the source name like_pic_page.
                    browserController.attachTo(pictureQueue, position, view,
                            binding.getRoot(), "like_pic_page", null, 0,
                            false, true);
                    if (getActivity() != null) {
                        LayoutUtils.setImmersive(getActivity());
                        ((MyPageActivity) getActivity()).disableSwipe(false);
                    }
                });
    }

    /**
     * 当收藏内容加载后
     * @param data List<BasePictorialData>
     */
    public final void onFavoriteLoaded(List<BasePictorialData> data) {
        // Results that arrive after the activity is gone or finishing are dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The list is shown first; the empty branch below can replace it with an empty state.
        updateStateLayout(0); // 加载完成
        // 更新item
        if (data != null && data.size() > 0) {
            filterAlreadyAdded(data); // 将收藏过的过滤掉
            // start is the number of new items left after filtering, so a page of 10 with 2
            // already present gives 8.
            int start = data.size();
            likedGroup.addAll(data); // 有所有的收藏图片
            adapter.updateItems(likedGroup, start);
            // Footer state 3 is used while there are at most four favorites and 2 above that, so 3
            // items give 3 and 5 items give 2.
            if (likedGroup.size() <= 4) {
                adapter.setFooterState(3, true);
            } else {
                adapter.setFooterState(2, true);
            }
        } else {
            // An empty page keeps the list with footer state 3 when items exist; with no items the
            // empty state depends on connectivity.
            if (!likedGroup.isEmpty()) {
                adapter.setFooterState(3, true);
            } else {
                if (!NetWorkController.getInstance(false).isNetworkConnected()) {
                    updateStateLayout(1);
                } else {
                    updateStateLayout(2);
                }
            }
        }
    }

    public final void onTotalNumChanged(int total) {
        // host is null before onAttach, in which case the total is not shown.
        if(host != null) {
            host.updateTotalCount(total);
        }
    }

    public final void reportDuration() {
        // Nothing is reported until a record of at least one second has been stored.
        if (durationSeconds > 0) {
            new MediaEventStat().reportLikeTime(durationSeconds);
        }
    }

    public void onMediaUpdated(String mediaId, boolean liked) {
        boolean hasUpdated = false;
        // Returns early when nothing is loaded.
        if (likedGroup == null || likedGroup.size() == 0) {
            return;
        }
        // Every item is checked, and items without media are skipped; any match triggers one full
        // adapter refresh.
        for (BasePictorialData info : likedGroup) {
            if (info.getMedia() == null) {
                continue;
            }
            if (TextUtils.equals(mediaId, info.getMedia().getMediaId())) {
                hasUpdated = true;
            }
        }
        if (hasUpdated) {
            adapter.notifyDataSetChanged();
        }
    }

    public void updatePictureState(BasePictorialData pictureInfo) {
        if (likedGroup == null || pictureInfo == null) {
            return;
        }

        // Reads the liked flag from the shared status view model; a missing status counts as not
        // liked.
        PictorialStatusData statusData = UIPictorialStatusViewModel.Companion.getInstance().getPictorialStatusData(pictureInfo.getImageId());
        boolean isLiked = statusData != null && statusData.getLiked();
        PictorialLog.logInfo(TAG, "[updatePictureInfoStateList] imageId = " + pictureInfo.getImageId()
                + ", isLiked = " + isLiked);
        updateStateLayout(0); // 更改收藏状态

        // A liked picture is prepended, the total is incremented and the grid scrolls to the top;
        // otherwise the item is removed and the total is decremented.
        if (isLiked) {
            adapter.prependItem(pictureInfo);
            viewModel.addOneToFavoriteTotalCount();
            if (binding.recyclerView.getLayoutManager() != null) {
                binding.recyclerView.getLayoutManager().scrollToPosition(0);
            }
        } else {
            adapter.removeItem(pictureInfo);
            viewModel.removeOneToFavoriteTotalCount();
        }
    }

    @Override
    public void onLoadMore() {
        // Same finishing guard as onFavoriteLoaded; the next page arrives through the view model
        // observer.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        viewModel.getLikeImagesByIsLogin();
    }

    @Override
    public void onPageChanged(int previousPage, int currentPage) {

    }

    public boolean isBrowserShowing() {
        if (browserController != null) {
            // The browser counts as showing while its swipe is enabled.
            return browserController.isSwipeEnabled();
        }
        return false;
    }

    /**
     * Returns true only when there was a browser to detach.
     */
    public boolean detachBrowserController() {
        if (browserController != null) {
            browserController.detach();
            return true;
        }
        return false;
    }

    /**
     * These browser calls do nothing while no browser is open.
     */
    public void selectBrowserPage(int pageIndex) {
        if (browserController != null) {
            browserController.setVolume(pageIndex);
        }
    }

    public void dismissDetailFragment(Fragment detailFragment) {
        if(browserController != null) {
            browserController.removeDetailFragment(detailFragment);
        }
    }

    public void dismissBrowser() {
        if (browserController != null) {
            browserController.reloadData();
        }
    }

    /**
     * Implemented by the attaching activity: it receives the favorite total from the view model
     * and supplies the container that showBrowser makes visible.
     */
    public interface MyPageHost {
        void updateTotalCount(int total);

        ViewGroup getBrowserContainer();
    }

}
