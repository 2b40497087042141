/*
 * Hosts the media home screen inside one MediaFragment that is created with the activity. Before
 * the base onCreate, onCreate attaches to ReadyGate, registers the close handler, strips saved
 * fragment state and picks a preload manager. After privacy consent, privacyAgreeInitOnCreate
 * starts the distribution SDK, inflates the layout, adds the fragment, registers a local receiver
 * and caps how many of these activities stay on the stack. Most playback, volume, subscription and
 * duration callbacks are passed on to the fragment, and onDestroy undoes the registrations.
 */
package com.heytap.pictorial.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ralraren.VersionController;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.ActivityStack;
import com.heytap.pictorial.common_ui.LocalBroadcastHelper;
import com.heytap.pictorial.common_ui.stat.DurationRecord;
import com.heytap.pictorial.common_ui.utils.GraphicMemoryRecycler;
import com.heytap.pictorial.common_ui.view.FragmentVisibilityListener;
import com.heytap.pictorial.core.utils.GridConfig;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.receiver.CloseMediaActivityActionHandler;
import com.heytap.pictorial.ui.media.MediaDataPool;
import com.heytap.pictorial.ui.media.MediaFragment;
import com.heytap.pictorial.ui.media.MediaFragmentImpl;
import com.heytap.pictorial.unified.distribution.UnifiedDistribution;
import com.heytap.pictorial.utils.FragmentManagerUtils;
import com.heytap.pictorial.utils.PictorialConstants;
import com.heytap.pictorial.slide.utils.SlideIntentUtil;
import com.heytap.pictorial.video.VideoCompatConfig;

import io.reactivex.Observable;

import preview.SlideViewer;

import schedulers.SchedulerProvider;

/**
 * 媒体首页
 */

public class PictorialMediaActivity extends BaseActivity implements FragmentVisibilityListener {
    /**
     * Set once the local receiver is registered, so unregisterAcceptReceiver only unregisters what
     * was actually registered.
     */
    public boolean mReceiverRegistered;
    /**
     * Either taken from MediaDataPool under the intent's key or created fresh in
     * initPreLoadManager; asyncInflateContentView uses it directly.
     */
    public MediaHomePreLoadManager preLoadManager = null;
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public CloseMediaActivityActionHandler closeActionHandler = new CloseMediaActivityActionHandler();

    /**
     * 媒体首页碎片
     */
    public final MediaFragment mediaFragment = new MediaFragmentImpl();

    private static final String TAG = "PictorialMediaNewActivity";

    @SuppressLint("ResourceAsColor")
    private void initViews() {
        PictorialLog.logDebug(TAG, "[initViews]");
        // Inflated with no parent and then set as the content; the root's own id is the container
        // the fragment is added into.
        final View view = LayoutInflater.from(this).inflate(R.layout.media_home_activity, null);
        setContentView(view);
        if (view != null) {
            try {
                PictorialLog.logInfo(TAG, "[startCreateMediaFragment],start to add media fragment.");
                @Nullable FragmentManager manager = FragmentManagerUtils.INSTANCE.getFragmentManager(this);
                if (manager != null) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.add(view.getId(), mediaFragment, "media_home_fragment");
                    // commitAllowingStateLoss keeps the add from throwing if the activity state
                    // was already saved; any exception here is only logged.
                    transaction.commitAllowingStateLoss();
                }
            } catch (Exception e) {
                PictorialLog.logVerbose(TAG, "[initView] create  fragment error:" + e.getMessage());
            }
        }
    }

    // 注册ACTION_FINISH_LARGE_PAGE广播
    private void registerAcceptReceiver() {
        if (receiver != null) {
            // The filter registered here lists only the large-page action.
            IntentFilter filter = new IntentFilter();
            filter.addAction(PictorialConstants.ACTION_FINISH_LARGE_PAGE);

            LocalBroadcastHelper.getInstance().register(receiver, filter);
            mReceiverRegistered = true;
        }
    }

    // 反注册广播
    private void unregisterAcceptReceiver() {
        if (receiver != null && mReceiverRegistered) {
            LocalBroadcastHelper.getInstance().unregister(receiver);
        }
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            PictorialLog.logInfo(TAG, "AcceptReciver onReceive action = " + action);
            if (PictorialConstants.ACTION_FINISH_INVOKE_MEDIA_ACTIVITY.equals(action)) {
                finish();
            } else if (PictorialConstants.ACTION_FINISH_LARGE_PAGE.equals(action)) {
                // A large page closes only when the largeManagerHashCode extra equals the player
                // controller's non-empty referer, so a broadcast carrying a different hash code is
                // ignored. The detail fragment is removed before the fragment runs its back
                // handling.
                if (getMediaFragment(PictorialMediaActivity.this).getPlayerController() != null) {
                    SlideViewer playerController = getMediaFragment(PictorialMediaActivity.this).getPlayerController();
                    String referer = playerController.getReferer();
                    String hashCode = intent.getStringExtra("largeManagerHashCode");
                    if (!TextUtils.isEmpty(referer)) {
                        if (referer.equals(hashCode)) {
                            playerController.removeDetailFragment(null);
                            getMediaFragment(PictorialMediaActivity.this).handleBackPress();
                        }
                    }
                }

            }
        }
    };

    /**
     * Static accessor that the anonymous receiver uses to reach the fragment of its outer
     * activity.
     */
    public static MediaFragment getMediaFragment(PictorialMediaActivity pictorialMediaActivity) {
        return pictorialMediaActivity.mediaFragment;
    }

    @Override
    public void bindFragment(Fragment fragment) {
        mediaFragment.addChildFragment(fragment);
    }

    @Override
    public void asyncInflateContentView() {
        // Binds the manager to the fragment before asking it to preload content for this activity.
        mediaFragment.bindPreLoadManager(preLoadManager);
        preLoadManager.preloadContent(this);
    }

    /**
     * 是否阻塞用户出现
     */
    @Override
    public boolean blockUserPresent() {
        return true;
    }

    @Override
    public void closeByClickX() {
        // Closing with the X resets the shared grid configuration to 3 columns.
        GridConfig.Companion.applyColumnCount(3);
    }

    @Override
    public void onHostVisibilityChanged(boolean isVisibleToHost) {
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public boolean isCurrentVideoViewHolder() {
        return mediaFragment.isPlaying();
    }

    @Override
    public boolean isNeedRecycleGraphicMemory() {
        return true;
    }

    @Override
    public boolean isNeedRegisterFavor() {
        return true;
    }

    @Override
    public boolean isObserveMediaStateChanged() {
        return true;
    }

    @Override
    public void onPreload() {
        mediaFragment.loadData();
    }

    @Override
    public void mediaStateChanged(String mediaInfo, boolean isSubscribed) {
        super.mediaStateChanged(mediaInfo, isSubscribed);
        mediaFragment.setSubscribed(mediaInfo, isSubscribed);
    }

    @Override
    public void notifyVolumeChange(int level) {
        mediaFragment.setVolume(level);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PictorialLog.logDebug(TAG, "requestCode =%d,resultcode = %d", requestCode, resultCode);
        // Request 101 is only logged.
        if (requestCode == 101) {
            PictorialLog.logDebug(TAG, "OnlineController pic get commentCount");
        }
        // Result 1 differs from RESULT_OK (-1), so only request 1001 returning result 1 turns the
        // fragment's flag off.
        if (resultCode != RESULT_OK) {
            if (resultCode == 1) {
                if (requestCode == 1001) {
                    mediaFragment.setFlagEnabled(false);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * super.onBackPressed is not called, so pressing back does only what resumePlayback does.
     */
    @Override
    public void onBackPressed() {
        // Back closes the big picture if one is open, else the fragment ends the activity.
        mediaFragment.resumePlayback();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ReadyGate.awaitInstance().attachActivity(this);
        closeActionHandler.register(this);
        // 需要在super.onCreate之前
        if (savedInstanceState != null) {
            String fragments = "android:support:fragments";
            savedInstanceState.remove(fragments);
            Bundle lifecycleStateKey = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            if (lifecycleStateKey != null) {
                lifecycleStateKey.remove(fragments);
            }
        }
        // The preload manager is chosen before the base onCreate runs.
        initPreLoadManager();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PictorialLog.logDebug(TAG, "onDestroy");
        // Clears the current media id held by SlideIntentUtil.
        SlideIntentUtil.INSTANCE.setCurrentMediaId("");
        closeActionHandler.unregister();
        unregisterAcceptReceiver();
        // The compat acceptance flag is reset unless VersionController reports the first
        // decoupling version.
        if (!VersionController.getInstance().isFirstDecouplingVersion()) {
            VideoCompatConfig.setAccepted(false);
        }
    }

    @Override
    public void onDurationRecord(DurationRecord record, long startTime, long endtime) {
        super.onDurationRecord(record, startTime, endtime);
        // Forwards the inherited mDuration to the fragment after the base class has handled the
        // record.
        mediaFragment.onDurationChanged(mDuration);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 同意隐私协议后做初始化动作
     */
    @Override
    public void privacyAgreeInitOnCreate(Bundle savedInstanceState) {
        super.privacyAgreeInitOnCreate(savedInstanceState);
        PictorialLog.logDebug(TAG, "onCreate mReferer:" + mReferer);

        initUnifiedDistributionSDK();

        initNavigation();

        initViews();

        registerAcceptReceiver();

        // 这里设置MediaActivity的最大数量
        ActivityStack.getInstance().setStackLimit(PictorialMediaActivity.class, 2);

        handleBottomSlideUp();

        // The key includes this instance's hash code, so each instance schedules its own recycle
        // entry.
        GraphicMemoryRecycler.scheduleRecycle(TAG + ":$" + this.hashCode(), 1);
    }

    /**
     * 当activity 被其他页面覆盖的时候，再做一些回收工作
     */
    @Override
    public void recycleMemoryWhenCovered() {
        mediaFragment.pausePlayback();
    }

    @Override
    public void setSuppportPullRightOrBottom() {
    }

    /**
     * 创建预加载管理实例
     */
    public final void initPreLoadManager() {
        // With no intent the field keeps its current value. Otherwise the manager stored in
        // MediaDataPool under the "mediaHomeDataKey" extra is used, and a new one is created when
        // the extra is absent or nothing is stored under it.
        Intent intent = getIntent();
        if (intent != null) {
            String dataKey = intent.getStringExtra("mediaHomeDataKey");
            if (dataKey != null) {
                MediaHomePreLoadManager dataPool = MediaDataPool.takePreLoadManager(dataKey);
                if (dataPool != null) {
                    preLoadManager = dataPool;
                } else {
                    preLoadManager = new MediaHomePreLoadManager();
                }
            } else {
                preLoadManager = new MediaHomePreLoadManager();
            }
        }
    }

    public final void initUnifiedDistributionSDK() {
        final PictorialMediaActivity pactivity = this;
        // The callable runs on the scheduler from SchedulerProvider.mainThread() once subscribed;
        // its boolean result is ignored.
        Observable.fromCallable(() -> {
            PictorialLog.logInfo(TAG, "initUnifiedDistributionSDKInMainThread");
            UnifiedDistribution.INSTANCE.init(pactivity);
            return true;
        }).subscribeOn(SchedulerProvider.mainThread()).subscribe();
    }
}
