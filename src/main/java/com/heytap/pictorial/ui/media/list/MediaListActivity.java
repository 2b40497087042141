package com.heytap.pictorial.ui.media.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ralraren.VersionController;

import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.mvvm.viewmodel.MediaViewModel;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.ActivityConfig;
import com.heytap.pictorial.common_ui.ActivityStack;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.utils.BroadcastUtils;
import com.heytap.pictorial.common_ui.view.LoadingView;
import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.mainapp.databinding.MediaListActivityBinding;
import com.heytap.pictorial.slidepicture._api.ISlideService;
import com.heytap.pictorial.ui.media.mypage.MyPageActivity;
import com.heytap.pictorial.utils.NetWorkController;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Paged list of all media accounts, with follow/unfollow and load-more support. pageIndex is the
 * next page to request.
 */
public class MediaListActivity extends BaseActivity implements MediaListAdapter.MediaActionListener, ActivityConfig {

    private MediaListActivityBinding binding;
    private RecyclerView recyclerView;
    private StateLayout stateLayout;

    private LoadingView loadingView;
    private MediaListAdapter listAdapter;
    private List<MediaData> followedMediaList = new ArrayList<>();
    private MediaViewModel viewModel;
    private View footerView;
    private List<MediaData> mediaList = new ArrayList<>();
    private int pageIndex = 0;

    private void initTitleBar() {
        binding.titleBar.showBackButton();
        // The shortcut icon to MyPageActivity is shown only outside the first decoupling version.
        // Any existing MyPageActivity is finished first, so only one sits on the stack.
        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
            binding.titleBar.showEndImageButton();
            binding.titleBar.setRightIconClickListener(view -> {
                ActivityStack.getInstance().finishActivity("MyPageActivity");
                Intent intent = new Intent(MediaListActivity.this, MyPageActivity.class);
                intent.putExtra("referer", "media_list");
                MediaListActivity.this.startActivity(intent);
                return null;
            });
        }

        binding.titleBar.setOnBackClickListener(view -> {
            statBackFinshActivity();
            return null;
        });
        binding.titleBar.setOnCloseClickListener(view -> {
            sendFinishBroadcast();
            return null;
        });
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        return false;
    }

    private void initRetryCallback() {
        stateLayout.setRetryCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // A retry requests the current pageIndex again, which is the page that failed,
                // because the index only advances on success.
                viewModel.getAllMediaList(pageIndex);
                return null;
            }
        });
    }

    private void initFooterView() {
        footerView = LayoutInflater.from(this).inflate(R.layout.refresh_footer, recyclerView, false);
        loadingView = footerView.findViewById(R.id.loading_view);
        footerView.setVisibility(View.INVISIBLE);
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(true);

        stateLayout = binding.stateLayout;
        // With a visible navigation bar, its height is added to the bottom padding.
        // clipToPadding(false) then lets the content scroll under the bar.
        if (mIsNavShow) {
            recyclerView.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.action_margin_top), 0, ScreenUtils.getNavigationBarHeight(this) + getResources().getDimensionPixelOffset(R.dimen.media_home_grid_middle_padding_top));
        } else {
            recyclerView.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.action_margin_top), 0, getResources().getDimensionPixelOffset(R.dimen.media_home_grid_middle_padding_top));
        }
        recyclerView.setClipToPadding(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The footer must be inflated before the adapter gets it, because setFooterView receives
        // the view directly.
        initFooterView();
        listAdapter = new MediaListAdapter(this, recyclerView, this);
        listAdapter.setFooterView(footerView);
        recyclerView.setAdapter(listAdapter);
    }

    private void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.media_list_activity);
        initTitleBar();
        initRecyclerView();
        initRetryCallback();
    }

    /**
     * Action codes are 0 for content, 1 for no network, 2 for empty, and 3 for load failure. Any
     * other value falls back to content.
     */
    private void updateStateLayout(int action) {
        if (stateLayout != null) {
            switch (action) {
                case 0:
                    stateLayout.showContent();
                    break;
                case 1:
                    stateLayout.loadNoConnection(getString(R.string.update_network_error),
                            getString(R.string.set_network));
                    break;
                case 2:
                    stateLayout.loadNoContent(getString(R.string.no_content_new_tip));
                    break;
                case 3:
                    stateLayout.loadNoLoading(getString(R.string.no_loading_tip), "");
                    break;
                default:
                    stateLayout.showContent();
            }
        }
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(MediaViewModel.class);
        // The first page is requested before the observers attach. A LiveData observer still
        // receives the latest value on attach, so a quick result is not lost.
        viewModel.getAllMediaList(pageIndex);
        viewModel.getFollowingMediaLiveData().observe(this, this::onFollowingMediaClicked);
        viewModel.getAllMediasLivedata().observe(this, this::onAllMediasLoaded);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initViewModel();
    }

    public void onAllMediasLoaded(List<MediaData> list) {
        if (list != null) {
            for (MediaData data : list) {
                PictorialLog.logDebug("MediaListActivity", "media: " + data.getName());
            }
        }
        if (!isFinishing()) {
            // pageIndex advances only when a page contains items. With data present, footer state
            // 2 stays the same, and an empty later page sets footer state 3 while keeping the
            // list.
            if (list != null && list.size() > 0) {
                updateStateLayout(0);
                // tempList is built but never read.
                ArrayList<MediaData> tempList = new ArrayList<>(list);
                pageIndex = pageIndex + 1;
                listAdapter.addMediaList(list);
                mediaList.addAll(list);
                listAdapter.setLoadState(2, true);
            } else {
                if (mediaList.size() > 0) {
                    updateStateLayout(0);
                    listAdapter.setLoadState(3, true);
                } else {
                    // When there is no data at all, network state decides between the empty and
                    // no-connection screens.
                    if (NetWorkController.getInstance(false).isNetworkConnected()) {
                        updateStateLayout(2);
                    } else {
                        updateStateLayout(1);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listAdapter.release();
    }

    @Override
    public void onFollowClick(MediaData data, boolean isFollowed) {
        if (isFollowed) {
            // followedMediaList is only ever added to, so an unfollow does not remove the entry.
            followedMediaList.add(data);
            viewModel.followMedia(data);
        } else {
            viewModel.unFollowMedia(data);
        }
    }

    public void onFollowingMediaClicked(MediaData data) {
        if (!isFinishing()) {
            BroadcastUtils.collectName(this, data.getMediaId());
        }
    }

    @Override
    public boolean shouldFormatTitle() {
        return true;
    }

    @Override
    public int getWindowMode() {
        return 1;
    }

    @Override
    public String getTag() {
        return "MediaListActivity";
    }

    @Override
    public void setSuppportPullRightOrBottom() {
    }

    @Override
    public boolean isObserveMediaStateChanged() {
        return true;
    }

    @Override
    public void mediaStateChanged(String mediaId, boolean active) {
        super.mediaStateChanged(mediaId, active);
        if (!isFinishing()) {
            // The callback may arrive off the UI thread, so the adapter refresh is posted to it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listAdapter.refreshMediaItem(mediaId);
                }
            });
        }
    }

    @Override
    public void onLoadMore() {
        if (!isFinishing()) {
            // Load-more reuses pageIndex, so repeated triggers before a reply request the same
            // page again.
            viewModel.getAllMediaList(pageIndex);
        }
    }

    @Override
    public void onBackPressed() {
        ISlideService service = (ISlideService) ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture").navigation();
        // An open video stream consumes the first back press. Only a later press finishes the
        // activity.
        if (service.onVideoStreamBackPressed(this)) {
            PictorialLog.logInfo("MediaListActivity", "[onBackPressed] remove videostream");
            return;
        }
        statBackFinshActivity();
    }
}
