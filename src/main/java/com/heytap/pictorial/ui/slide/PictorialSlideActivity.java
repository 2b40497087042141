/*
 * Runs a full-screen, swipeable pager of pictures and videos and reports how each item was seen
 * and for how long. onCreate wires an OnlineController, the views and a SlidePagerAdapter. The
 * adapter calls setCurrentInfo on each page change, which publishes the page to ReportDataProvider
 * and fires exposure reports on RxJava's computation scheduler; the synchronized report methods
 * keep those reports from interleaving. onPause and onResume save and restore inline video state
 * in shared fields, while video items can instead play in a fragment tagged "video" that overlays
 * the content root and disables swiping until it is removed. Exits either fade a dark mask or
 * slide the favour layout upward, possibly dismissing the keyguard first, and onDestroy
 * unregisters receivers and releases shared singletons.
 */
package com.heytap.pictorial.ui.slide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.login.UserInfo;
import com.heytap.mvvm.pojo.Media;
import com.heytap.pictorial.BroadcastHelper;
import com.heytap.pictorial.DataManager;
import com.heytap.pictorial.R;
import com.heytap.pictorial.basic.ThreadUtils;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.config.ConfigCenter;
import com.heytap.pictorial.config.FeatureSwitch;
import com.heytap.pictorial.data.model.MediaGroup;
import com.heytap.pictorial.data.model.MediaProductList;
import com.heytap.pictorial.data.provider.DataProvider;
import com.heytap.pictorial.data.provider.ReportDataProvider;
import com.heytap.pictorial.downapk.DownloadManager2;
import com.heytap.pictorial.login.LoginManager;
import com.heytap.pictorial.network.NetworkConfig;
import com.heytap.pictorial.stat.ActionTracker;
import com.heytap.pictorial.stat.ClickTracker;
import com.heytap.pictorial.stat.CommentStatTracker;
import com.heytap.pictorial.stat.ImageDetailExposedEventTracker;
import com.heytap.pictorial.staticfiles.HtmlAssetManager;
import com.heytap.pictorial.ui.BaseActivity;
import com.heytap.pictorial.ui.NoHeaderDetailsActivity;
import com.heytap.pictorial.ui.dialog.ShareDialog;
import com.heytap.pictorial.ui.expose.ExposeTimer;
import com.heytap.pictorial.ui.media.PictureInfo;
import com.heytap.pictorial.ui.media.mypage.MediaFollowManager;
import com.heytap.pictorial.ui.slide.callback.VideoPlayCallback;
import com.heytap.pictorial.ui.slide.view.SlideBackViewPager;
import com.heytap.pictorial.ui.view.CustomToast;
import com.heytap.pictorial.ui.view.NestedScrollHandler;
import com.heytap.pictorial.ui.view.SlideAnimationHelper;
import com.heytap.pictorial.ui.view.SwipeListener;
import com.heytap.pictorial.ui.view.VideoFragment;
import com.heytap.pictorial.ui.view.indicator.IndicatorView;
import com.heytap.pictorial.utils.ActivityTracker;
import com.heytap.pictorial.utils.AppVersionUtils;
import com.heytap.pictorial.utils.CacheUtils;
import com.heytap.pictorial.utils.DarkModeUtils;
import com.heytap.pictorial.utils.DensityUtils;
import com.heytap.pictorial.utils.DeviceUtils2;
import com.heytap.pictorial.utils.DeviceUtils3;
import com.heytap.pictorial.utils.FileUtils2;
import com.heytap.pictorial.utils.NetworkUtils;
import com.heytap.pictorial.utils.PictureStatUtils;
import com.heytap.pictorial.utils.PictureTypeUtils;
import com.heytap.pictorial.utils.WindowInsetsUtils;
import com.heytap.pictorial.videocenter.StandardVideoPlayer;
import com.heytap.pictorial.videocenter.bridge.PlayerSession;
import com.heytap.pictorial.videocenter.player.VideoBridgeManager;
import com.heytap.pictorial.videocenter.bridge.VideoDataSource;
import com.heytap.pictorial.videocenter.player.VideoPlayerCenter;
import com.heytap.pictorial.videocenter.utils.ContextUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements the listener interfaces of the pager adapter, swipe layout, nested scrolling, expose
 * timer and follow manager, and passes itself to those objects, so many public methods below are
 * called by them.
 */
@Deprecated
public class PictorialSlideActivity extends BaseActivity implements View.OnClickListener, ExposeTimer.DurationListener,
        MediaFollowManager.MediaManagerListener, SlideViewListener, SlidePagerAdapter.SlideListener,
        SlidePagerAdapter.SlideCallback, SwipeListener, NestedScrollHandler {
    private SlideBackViewPager viewPager;

    public View maskView;

    public IndicatorView indicatorView;

    private ImageView shadowImage;

    /**
     * Set false in onPause and true at the end of onResume. The follow-state receiver returns
     * early while it is true, and updateFavorite acts only while it is false, so both act only
     * between onPause and the next onResume, or before the first onResume.
     */
    private boolean paused;

    /**
     * Pager index before the latest page change; it starts at -1 but is overwritten with
     * currentPosition on the first onPageSelected.
     */
    private int lastPosition = -1;

    /**
     * Index of the page last passed to onPageSelected; getSlideDirection compares it with
     * lastPosition.
     */
    private int currentPosition;

    private DataManager pictorialConfig;

    private String imageId;

    private SlidePagerAdapter pagerAdapter;

    /**
     * Created in initData before the adapter, which receives it; it also supplies the media
     * product list, id and name that are published to ReportDataProvider.
     */
    private OnlineController onlineController;
    /**
     * Playback position captured by pauseVideoPlayback for the inline player; onResume seeks to it
     * whenever playback restarts rather than resumes.
     */
    private int savedPlayPosition = 0;
    /**
     * Data source of the inline player's session at pause time; onResume compares it by reference
     * with the current source to choose between resumePlaying and a restart at savedPlayPosition.
     */
    private VideoDataSource savedVideoState;
    /**
     * 记录上一个曝光事件类型。一般应在曝光上报后更新。
     */
    private int lastExposeType = -1;
    /**
     * Shared SlideStatistics instance that receives expose start and end, favour and details-open
     * reports for non-ad pages.
     */
    private SlideStatistics statsReporter;

    /**
     * Holds the page-selected and resume report subscriptions and the delayed initLifecycle timer;
     * onDestroy clears it so none of them runs after teardown.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;

    private FrameLayout favorLayout;

    /**
     * When set, the next onPictureReady skips ending the previous picture's exposure with type 1,
     * then resets this to false; it is public so other code can suppress one such report.
     */
    public boolean ignoreNextExpose;

    /**
     * Created only in initLifecycle, 200 ms after onCreate, so every use is null-checked; it
     * reports elapsed time back through onDurationRecord.
     */
    private ExposeTimer exposeTimer;

    /**
     * Last value handed to onDurationRecord, passed as the duration in every
     * statsReporter.onExposeEnd call.
     */
    private long durationMillis;


    // mark comment event be triggered.
    // 1 once a comment click happened.
    private int commentClicked = -1;

    private boolean defaultImageFirstEnter = false;

    /**
     * Together with favorUpdated, makes onResume republish the current page to ReportDataProvider
     * once; onResume clears it.
     */
    private boolean pendingFavorSync;

    /**
     * Inline player state read in pauseVideoPlayback; onResume restores the player's surface when
     * it was 5 or 2.
     */
    private int videoState;

    /**
     * When true, pauseVideoPlayback skips the delayed start-button hide, and onResume's later
     * playback branches are skipped; onResume resets it to false each time it gets past its early
     * returns.
     */
    private boolean startButtonHidden = false;

    /**
     * Set when a slide-up dismisses a secure keyguard; from then on onScrollUp no longer resumes
     * pager playback.
     */
    private boolean slideUpHandled;

    /**
     * True until the first onPictureReady finishes; while true, onPictureReady skips the
     * comment-entry and previous-picture reports and reportVisibleExpose reports nothing.
     */
    private boolean firstEnter = true;

    private BroadcastReceiver finishReceiver;
    private ActionUpdateReceiver actionUpdateReceiver;
    private UpdateStatusReceiver updateStatusReceiver;
    private androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;

    /**
     * Lets the first onPause after creation pause video but return before the type 6 report, the
     * lastPauseTime update and the paused flag change.
     */
    private boolean skipFirstPause = true;
    /**
     * Lets the first onResume return right after restarting the expose timer, skipping the
     * exposure report, playback resumption and video restore.
     */
    private boolean skipFirstResume = true;
    private boolean skipVideoResume = false;
    /**
     * Play state of the video fragment, saved on pause and refreshed on resume; onResume pauses
     * the fragment when it was 5 and resumes it when it was 2.
     */
    private int lastVideoState = -1;
    private ShareDialog moreDialog;
    /**
     * Static, so every instance shares these values; each onCreate overwrites them from
     * NetworkConfig.
     */
    private static int maxRetryCount;
    private static int retryIntervalSeconds;
    private Observer<Object> hideMoreObserver;
    private com.heytap.nearx.uikit.widget.dialog.AlertDialog reportDialog;
    /**
     * User name at creation or at the last login change; onLoginChanged refreshes data only when
     * an event carries a different name.
     */
    private String loginUserId;

    private BroadcastReceiver followStateReceiver;
    /**
     * Guards the follow-state receiver, which is registered only in initLifecycle; an onDestroy
     * within the first 200 ms cancels that step, so unregistration checks this flag first.
     */
    private boolean receiverRegistered;
    private MediaFollowManager mediaFollowManager;
    /**
     * Distinct media ids from the product list, built once in onProviderChanged and reused by
     * every later call.
     */
    private List<String> imageIds;
    /**
     * Set when opening details succeeds. While set, onResume and showVideoView skip the comment
     * request, and the next onResume that passes its early returns clears it and republishes the
     * page data.
     */
    private boolean favorUpdated;

    /**
     * Built in initLifecycle from hashCode and start time; handed to the details activity and the
     * video fragment through fixDensityDpi.
     */
    private String instanceId;

    /**
     * Picture whose exposure is still open; the next non-first onPictureReady ends it with type 1
     * before replacing it.
     */
    private PictureInfo lastExposedPicture;
    /**
     * Time of the previous onPause past the first; used to drop type 6 reports for pauses less
     * than 500 ms apart.
     */
    private long lastPauseTime;

    public void setStartButtonHidden(boolean hideStartButton) {
        this.startButtonHidden = hideStartButton;
    }

    /**
     * Current and previous pictures plus the two source strings last given to setCurrentInfo, kept
     * so onResume can republish them to ReportDataProvider.
     */
    private PictureInfo previousPicture;
    private PictureInfo currentPicture;
    private String sourceTag;
    private String sourceExtra;
    /**
     * Time of the last reportVisibleExpose call, used for its 500 ms gap check.
     */
    private long lastPageTime;
    /**
     * When true, onResume's first playback branch is skipped.
     */
    private boolean soundControlCancelled = false;
    private Observer<PictureInfo> likeObserver;

    private com.heytap.nearx.uikit.widget.dialog.AlertDialog shareDialog;

    private Observer<UserInfo> loginObserver;

    /**
     * Registers with BroadcastHelper's local broadcast manager, so a local broadcast of the finish
     * action closes this activity.
     */
    private void registerFinishReceiver() {
        finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                Logger2.info("PictorialSlideActivity", "mBroadcastReceiver onReceive action = " + action);
                switch (action) {
                    case "com.heytap.pictorial.finish.slide.activity":
                        finish();
                        break;
                }
            }
        };
        // The manager reference is kept so onDestroy unregisters finishReceiver from the same
        // instance.
        broadcastManager = BroadcastHelper.getInstance();
        IntentFilter finishFilter = new IntentFilter();
        finishFilter.addAction("com.heytap.pictorial.finish.slide.activity");
        broadcastManager.registerReceiver(finishReceiver, finishFilter);
    }

    /**
     * Attaches this activity as swipe listener and routes upward swipes to handleSlideUpAction; it
     * is called from initLifecycle, so these listeners exist only once that delayed step runs.
     */
    private void bindSwipeListener() {
        swipeBackLayout.setSwipeListener(this);
        swipeBackLayout.setOnSwipeUpListener(() -> {
            handleSlideUpAction();
        });
    }

    /**
     * Shows a toast for each known update-status action, compared case-insensitively; "max_count"
     * and "update_already" both show the update_already text, and any other action returns without
     * a toast.
     */
    private class UpdateStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            CustomToast toast;
            if (intent.getAction().equalsIgnoreCase("max_count")) {
                toast = new CustomToast(PictorialSlideActivity.this);
                toast.setText(R.string.update_already);
            } else if (intent.getAction().equalsIgnoreCase("update_already")) {
                toast = new CustomToast(PictorialSlideActivity.this);
                toast.setText(R.string.update_already);
            } else if (intent.getAction().equalsIgnoreCase("no_network_request")) {
                toast = new CustomToast(PictorialSlideActivity.this);
                toast.setText(R.string.no_network_request);
            } else if (intent.getAction().equalsIgnoreCase("reach_max_count")) {
                toast = new CustomToast(PictorialSlideActivity.this);
                toast.setText(R.string.reach_max_count);
            } else if (intent.getAction().equalsIgnoreCase("update_frequcey")) {
                toast = new CustomToast(PictorialSlideActivity.this);
                toast.setText(R.string.update_frequcey);
            } else if (intent.getAction().equalsIgnoreCase("network_error_stop_update")) {
                toast = new CustomToast(PictorialSlideActivity.this);
                toast.setText(R.string.network_error_stop_update);
            } else if (intent.getAction().equalsIgnoreCase("stop_update_tips")) {
                toast = new CustomToast(PictorialSlideActivity.this);
                toast.setText(R.string.stop_update_tips);
            } else if (intent.getAction().equalsIgnoreCase("server_error")) {
                toast = new CustomToast(PictorialSlideActivity.this);
                toast.setText(R.string.server_error);
            } else if (intent.getAction().equalsIgnoreCase("stop_update_nonetwork")) {
                toast = new CustomToast(PictorialSlideActivity.this);
                toast.setText(R.string.stop_update_nonetwork);
            } else {
                return;
            }
            toast.show();
        }
    }

    /**
     * Reloads the pager data on each "action_update" local broadcast, ignoring it before the
     * adapter exists.
     */
    private class ActionUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (pagerAdapter != null) {
                pagerAdapter.refreshData();
            }
        }
    }

    /**
     * Registers the status receiver for the nine actions it understands; onDestroy unregisters it
     * through the same helper.
     */
    public void registerUpdateReceiver() {
        updateStatusReceiver = new UpdateStatusReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("max_count");
        filter.addAction("update_already");
        filter.addAction("no_network_request");
        filter.addAction("reach_max_count");
        filter.addAction("update_frequcey");
        filter.addAction("network_error_stop_update");
        filter.addAction("stop_update_tips");
        filter.addAction("server_error");
        filter.addAction("stop_update_nonetwork");
        BroadcastHelper.getInstance().registerReceiver(updateStatusReceiver, filter);
    }

    /**
     * Forwards an "enterReferer" extra to ClickTracker; the -1 default stands for an absent extra
     * and leaves the tracker untouched.
     */
    private void handleEnterReferer() {
        int enterReferer = getIntent().getIntExtra("enterReferer", -1);
        if (enterReferer != -1)
            ClickTracker.setEnterReferer(enterReferer);
    }

    private void observeLogin() {
        loginUserId = LoginManager.getInstance().getUserName();
        // observeSticky hands the last posted login event to onLoginChanged once the observer is
        // active, so a login posted before creation is still compared with the stored name.
        LiveEventBus.get("pictorial_login", UserInfo.class).observeSticky(this, this::onLoginChanged);
    }

    private void onLoginChanged(UserInfo loginEvent) {
        // Refreshes only when the name changes, so repeated deliveries for the same user do
        // nothing.
        if (loginEvent != null && !loginUserId.equals(loginEvent.getUsername())) {
            loginUserId = loginEvent.getUsername();
            onlineController.refresh();
        }
    }

    /**
     * Returns the overlay added by showVideoFragment under the tag "video", or null when none is
     * attached.
     */
    private VideoFragment getVideoFragment() {
        return (VideoFragment) getSupportFragmentManager()
                .findFragmentByTag("video");
    }

    /**
     * Pauses whichever video is showing: the inline player of the current page when no video
     * fragment exists, or the fragment itself. For the inline player it records data source,
     * position and state so onResume can resume or restart it.
     */
    private void pauseVideoPlayback() {
        PictureInfo info = pagerAdapter.getCurrentPicture();
        VideoFragment videoFragment = (VideoFragment) getSupportFragmentManager()
                .findFragmentByTag("video");
        // Only pages for which isVideo holds are handled inline here; in onPause, pages for which
        // isZkVideo holds are paused by stopPlayerOnPause.
        if (info != null && PictureTypeUtils.isVideo(info)) {
            // The inline player is handled only with no overlay fragment and a current adapter
            // view whose tag is a PictureViewHolder.
            if (videoFragment == null && pagerAdapter.getCurrentView() != null) {
                PictureViewHolder viewHolder = (PictureViewHolder) pagerAdapter.getCurrentView().getTag();
                PlayerSession session = viewHolder.videoPlayer.getVideoBridge().getPlayerSession();
                if (session != null) {
                    savedVideoState = session.getDataSource();
                }
                savedPlayPosition = viewHolder.videoPlayer.getCurrentPositionWhenPlaying();
                // The bridge is marked interrupted before any of the pause or stop steps below.
                viewHolder.videoPlayer.getVideoBridge().setInterrupted(true);
                videoState = viewHolder.videoPlayer.getCurrentState();
                // States 6 and 5 keep their player apart from a start-button hide scheduled 500 ms
                // later, and 5 also stops the progress timer; state 2 is paused in place; every
                // other state is stopped.
                switch (videoState) {
                    case 6:
                        if (!startButtonHidden) {
                            ThreadUtils.postDelayed(() -> hideStartButton(viewHolder), 500L);
                        }
                        break;
                    case 5:
                        viewHolder.videoPlayer.cancelProgressTimer();
                        if (!startButtonHidden) {
                            ThreadUtils.postDelayed(() -> hideStartButton(viewHolder), 500L);
                        }
                        break;
                    case 2:
                        viewHolder.videoPlayer.pausePlaying();
                        viewHolder.videoPlayer.cancelProgressTimer();
                        // Passes startButtonHidden as the visibility, so the button shows only
                        // when that flag is true.
                        viewHolder.videoPlayer.setStartButtonVisible(startButtonHidden);
                        break;
                    default:
                        viewHolder.videoPlayer.stopPlaying();
                        viewHolder.videoPlayer.setStartButtonVisible(startButtonHidden);
                        break;
                }
            }
        }
        // The fragment's play state is saved before pausing so onResume can return it to the same
        // state.
        if (videoFragment != null) {
            lastVideoState = videoFragment.getPlayState();
            videoFragment.pause();
        }
    }

    private static void hideStartButton(PictureViewHolder viewHolder) {
        viewHolder.videoPlayer.setStartButtonVisible(false);
    }

    /**
     * Pauses pager playback only for pages where isZkVideo holds; an IllegalStateException from
     * the adapter is swallowed so onPause still completes.
     */
    private void stopPlayerOnPause() {
        if (currentPicture != null && PictureTypeUtils.isZkVideo(currentPicture)) {
            try {
                pagerAdapter.pausePlayback();
            } catch (IllegalStateException ignored) {

            }
        }
    }

    /**
     * Reads the image id, builds the controller and statistics helpers and subscribes to like
     * changes. It must run before initPagerAdapter, which takes onlineController, and before any
     * page selection, which adds to disposables.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            imageId = intent.getStringExtra("imageId");
        }

        onlineController = new OnlineController(this, pictorialConfig, imageId);
        onlineController.setImageId(imageId);
        onlineController.setListener(this);
        statsReporter = SlideStatistics.getInstance();
        disposables = new io.reactivex.disposables.CompositeDisposable();
        HtmlAssetManager.getInstance().initTemplate(false, null, null);

        // Pushes the like flag and count from a like-changed event into the adapter's page for
        // that image id; null events are ignored.
        likeObserver = picInfo -> {
            if (picInfo != null) {
                Logger2.debug("PictorialSlideActivity", "onChanged picInfo like count:" + picInfo.getLikeCount() + " isLike:" + picInfo.isLike(), new Object[0]);
                pagerAdapter.updateLikeState(picInfo.getImageId(), picInfo.isLike(), picInfo.getLikeCount());
            }
        };
        // Observed with this activity as lifecycle owner; onDestroy also removes the observer
        // explicitly.
        LiveEventBus.get("pictorial_like_changed", PictureInfo.class).observe(this, likeObserver);
    }

    private void initExposeTimer() {
        exposeTimer = new ExposeTimer("PictorialSlideActivity");
        exposeTimer.setListener(this);
        exposeTimer.setRunning(true);
    }

    /**
     * Looks up views from large_image_activity, so it must follow setContentView; it sets up the
     * close button, the top shadow, the pager and the page indicator.
     */
    private void initViews4() {
        initCloseButton();
        favorLayout = findViewById(R.id.ll_favor_image);
        maskView = findViewById(R.id.maske);
        shadowImage = findViewById(R.id.keyguard_wallpaper_shadow_top_iv);
        setTopGradient(shadowImage);
        viewPager = findViewById(R.id.cvp_view_large);
        // Keeps one page on each side of the current one attached.
        viewPager.setOffscreenPageLimit(1);
        PageTransformer pageTransformer = new PageTransformer();
        // The true argument makes the pager draw its pages in reverse order while the transformer
        // runs.
        viewPager.setPageTransformer(true, pageTransformer);
        indicatorView = findViewById(R.id.indicatorView);
        FeatureSwitch featureSwitch = FeatureSwitch.getInstance();
        // The indicator is shown and bound to the pager only when
        // isEnabled("disableSlideAnimation") returns true; otherwise it is hidden.
        boolean enableSlideAnimation = featureSwitch.isEnabled("disableSlideAnimation");
        Logger2.debug("PictorialSlideActivity", "enableSlideAnimation =" + enableSlideAnimation, new Object[0]);
        if (enableSlideAnimation) {
            indicatorView.setVisibility(View.VISIBLE);
            indicatorView.setViewPager(viewPager);
        } else {
            indicatorView.setVisibility(View.GONE);
        }
    }

    private void initCloseButton() {
        ImageView ivTip = findViewById(R.id.iv_close);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivTip.getLayoutParams();
        // Places the close button 14 dp below the status bar; a 24 px bar at density 3 gives 24 +
        // 42 = 66 px.
        layoutParams.topMargin = statusBarHeight + DensityUtils
                .dp2px(this, 14.0F);
        ivTip.setLayoutParams(layoutParams);
        // Light-style devices get a different icon drawable, and either icon is then tinted with
        // the white color resource.
        if (DeviceUtils2.isLightStyle()) {
            ivTip.setImageResource(R.drawable.icon_action_close);
        }
        ivTip.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat
                .getColor(this, R.color.white)));
        onViewsInitialized();
    }

    private void onViewsInitialized() {

    }

    /**
     * Returns 1 when the pager moved to a lower index and 0 otherwise; moving from page 3 to page
     * 2 leaves lastPosition 3 and currentPosition 2, giving 1.
     */
    private int getSlideDirection() {
        return (lastPosition > currentPosition) ? 1 : 0;
    }

    /**
     * Runs on the computation scheduler inside finishWithPopBackAnimation: it clears pending
     * exposes, ends the current picture's exposure with the finish type, then records finish type
     * 1 in DataProvider, passing the integer through unchanged.
     */
    private Integer reportFinishAction(int finishType, Integer ignored) throws Exception {
        SlideStatistics.getInstance().clearExpose();
        reportExpose(pagerAdapter.getCurrentPicture(), finishType);
        DataProvider.getInstance().setFinishType(1);
        return ignored;
    }

    /**
     * Main-thread step of the finish chain; tells the adapter it is exiting before the 200 ms
     * delay and finish.
     */
    private Integer applyPendingFlag(Integer ignored) throws Exception {
        pagerAdapter.setExiting(true);
        return ignored;
    }

    /**
     * Page-change callback given to the adapter. It stores the page and its sources for onResume,
     * publishes them with the controller's media data, then runs the page-selected reports.
     */
    private void setCurrentInfo(int position, PictureInfo picInfo,
                                PictureInfo lastPicInfo, String imgStr, String imgSource) {
        currentPicture = picInfo;
        previousPicture = lastPicInfo;
        sourceTag = imgStr;
        sourceExtra = imgSource;
        ReportDataProvider.getInstance().update(position, picInfo, lastPicInfo,
                onlineController.getMediaProductList(), onlineController.getMediaId(),
                onlineController.getMediaName(), imgStr, imgSource);

        onPageSelected(picInfo, position);
    }

    /**
     * Gives the top shadow a vertical gradient from translucent black to transparent, one sixth of
     * screenLayoutType tall; a value of 2400 gives a height of 400.
     */
    private void setTopGradient(ImageView mWallpaperShadowTopIv) {
        int[] colors = {Color.parseColor("#4D000000"), Color.parseColor("#00000000")};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);

        ViewGroup.LayoutParams layoutParams = mWallpaperShadowTopIv.getLayoutParams();
        layoutParams.height = screenLayoutType * 1 / 6;
        mWallpaperShadowTopIv.setLayoutParams(layoutParams);

        mWallpaperShadowTopIv.setBackground(gradientDrawable);
    }

    /**
     * Update listener for startLoginCheck; copies the animated float, from 0 to 0.1, into the mask
     * alpha.
     */
    private void updateMaskAlpha(ValueAnimator animation) {
        maskView.setAlpha((Float) animation.getAnimatedValue());
    }

    /**
     * Runs for each page change: hides the navigation bar, shifts the positions used by
     * getSlideDirection, cycles the expose timer off and on, then schedules onPictureReady on the
     * computation scheduler.
     */
    private void onPageSelected(PictureInfo pictureInfo, int position) {
        Logger2.info("PictorialSlideActivity", "[onPageSelected] position = " + position);

        reportCloseEvent();

        // Must happen before the scheduled reports, since reportPageEnter reads the direction from
        // these two fields.
        lastPosition = currentPosition;
        currentPosition = position;

        // Null during the first 200 ms, before initLifecycle creates the timer.
        if (exposeTimer != null) {
            exposeTimer.setRunning(false);
            exposeTimer.setRunning(true);
            exposeTimer.setForeground(true);
        }

        logPosition(position);

        // Kept in disposables so onDestroy can cancel a report that has not run yet.
        disposables.add(io.reactivex.Observable.<Integer>create(emitter -> {
                    onPictureReady(pictureInfo, emitter);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(PictorialSlideActivity::ignoreResult));

        Logger2.debug("PictorialSlideActivity", (defaultImageFirstEnter ? "mFirstEnter isDefaultImage" : "mFirstEnter") + firstEnter, new Object[0]);
    }

    /**
     * Re-reports the current page as entered and exposed after a resume, at most once per 500 ms
     * and never before the first page report. Resumes at 1000 and 1300 ms report once;
     * lastPageTime still moves to 1300, so a third resume at 1700 is skipped too.
     */
    private synchronized void reportVisibleExpose(PictureInfo pictureInfo, io.reactivex.ObservableEmitter<Integer> emitter) throws Exception {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastPageTime >= 500) && !firstEnter) {
            reportPageEnter(pictureInfo);

            reportDetailExpose(pictureInfo);

            reportCommentEntry(pictureInfo);
        }
        lastPageTime = currentTime;

        // Emits one dummy value and completes unless the subscription was already disposed; the
        // subscriber ignores the value.
        if (!emitter.isDisposed()) {
            emitter.onNext(0);
            emitter.onComplete();
        }
    }

    /**
     * Reports the new page as entered and exposed. From the second call on it also reports the
     * comment entry and ends the previous picture's exposure with type 1, unless ignoreNextExpose
     * skips that once. It is synchronized with the other report methods so computation-thread
     * reports do not interleave.
     */
    private synchronized void onPictureReady(PictureInfo pictureInfo, io.reactivex.ObservableEmitter<Integer> emitter) throws Exception {
        reportPageEnter(pictureInfo);
        reportDetailExpose(pictureInfo);

        if (!firstEnter) {
            reportCommentEntry(pictureInfo);
            if (lastExposedPicture != null && !ignoreNextExpose) {
                reportExpose(lastExposedPicture, 1);
            }
            ignoreNextExpose = false;
        }
        // Recorded after the end report so the next page change closes this picture's exposure.
        lastExposedPicture = pictureInfo;

        if (!emitter.isDisposed()) {
            emitter.onNext(0);
            emitter.onComplete();
        }

        // Cleared last, so the first call skips the comment and end reports above.
        firstEnter = false;
    }

    /**
     * Runs on the main thread 200 ms after onCreate: attaches a 400 ms pager slide animation with
     * the curve 0, 0, 0.2, 1, creates the expose timer, binds swipe listeners, registers the
     * follow-state receiver and builds instanceId and the follow manager.
     */
    private void initLifecycle(Long ignored) throws Exception {
        SlideAnimationHelper slideAnimationHelper = new SlideAnimationHelper(PictorialSlideActivity.this, new android.view.animation.PathInterpolator(0f, 0f, 0.2f, 1f));
        slideAnimationHelper.setDuration(400);
        slideAnimationHelper.attach(viewPager);
        handleEnterReferer();

        initExposeTimer();

        bindSwipeListener();
        // Applies follow changes broadcast elsewhere to the adapter's media entries; the subState
        // extra becomes subscribe 1 when true and 0 when false or missing.
        followStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("com.heytap.pictorial.follow.media.state.change".equals(intent.getAction())) {
                    // Skipped before the adapter exists and whenever paused is true.
                    if (pagerAdapter == null || paused) {
                        return;
                    }
                    String mediaId = intent.getStringExtra("mediaId");
                    int subscribe = intent.getBooleanExtra("subState", false) ? 1 : 0;
                    Media media = new Media();
                    media.setMediaId(mediaId);
                    media.setSubscribe(subscribe);
                    pagerAdapter.updateMedia(media, true);
                }
            }
        };
        // The filter also takes the my_page_finish action, but onReceive acts only on the
        // follow-state action.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.heytap.pictorial.my_page_finish");
        filter.addAction("com.heytap.pictorial.follow.media.state.change");
        // Registers at most once per instance, and the flag lets onDestroy unregister only what
        // was registered.
        if (!receiverRegistered) {
            receiverRegistered = true;
            BroadcastHelper.getInstance().registerReceiver(followStateReceiver, filter);
        }
        // For example, hash 12345 at time 99000 gives "12345_99000".
        instanceId = hashCode() + "_" + String.valueOf(System.currentTimeMillis());

        mediaFollowManager = new MediaFollowManager(getApplicationContext(), this);
    }

    /**
     * Only hides the navigation bar through DeviceUtils2; it is called on create, on resume, on
     * each page change and from refreshSystemUi.
     */
    protected void reportCloseEvent() {
        DeviceUtils2.hideNavigationBar(this);
    }

    @Override
    protected boolean shouldReportVisibility() {
        return false;
    }

    /**
     * Finishes with no exit transition; used after the slide-out animation has already moved the
     * layout off screen.
     */
    private void finishWithoutAnimation() {
        finish();
        overridePendingTransition(0, 0);
    }

    private void logPosition(int position) {
        boolean firstEnter = this.firstEnter;
    }

    /**
     * Static, so the delayed task posted in onDestroy captures no reference to the activity.
     */
    private static void clearImageCache() {
        CacheUtils.clear();
    }

    /**
     * Ad pages start exposure through the adapter's ad helper, other pages through statsReporter
     * with the current slide direction.
     */
    private void reportPageEnter(PictureInfo pictureInfo) {
        if (pagerAdapter.isAdPage()) {
            pagerAdapter.getAdExposeHelper().onExposeStart();
        } else {
            statsReporter.onExposeStart(pictureInfo, getSlideDirection());
        }
    }

    /**
     * Sends categories and tags as strings from FileUtils2.listToString plus the platform from
     * PictureStatUtils; a null picture reports nothing.
     */
    private void reportDetailExpose(PictureInfo pictureInfo) {
        if (pictureInfo == null) {
            return;
        }

        String categoryStr = FileUtils2.listToString(pictureInfo.getCategories());
        int platform = PictureStatUtils.getPlatform(pictureInfo);
        ImageDetailExposedEventTracker.onExposed(pictureInfo.getImageId(), pictureInfo.getImageType(), categoryStr,
                FileUtils2.listToString(pictureInfo.getTags()), pictureInfo, 0, platform);
    }

    private void reportCommentEntry(PictureInfo pictureInfo) {
        if (pictureInfo == null) {
            return;
        }
        Logger2.debug("PictorialSlideActivity", "enableCommentValue value = %b, commentCount = %d,webUrl = %s", pictureInfo.isCommentEnabled(), pictureInfo.getCommentCount(), pictureInfo.getWebUrl());
        // Reports the entry only when the picture enables comments and the switch "disableComment"
        // reports enabled; the last argument is 1 for vertical and 0 otherwise.
        if (pictureInfo.isCommentEnabled() && FeatureSwitch.getInstance().isEnabled("disableComment")) {
            Logger2.debug("PictorialSlideActivity", "statCommentIconEntryShow", new Object[0]);
            String categoryStr = FileUtils2.listToString(pictureInfo.getCategories());
            String eTags = FileUtils2.listToString(pictureInfo.getTags());
            DeviceUtils3 utils = new DeviceUtils3();
            boolean isVertical = utils.isVertical();
            CommentStatTracker.onCommentEntryShow(pictureInfo.getImageId(), pictureInfo.getDocId(), pictureInfo.getImageType(), categoryStr, eTags, pictureInfo.getWebUrl(), 0, isVertical ? 1 : 0);
        }
    }

    private void initStats(PictureInfo favorPic) {
        new ActionTracker();
    }

    /**
     * Reports the like state and a click labelled favor or unfavor; onFavorClick calls it right
     * after toggleFavor, so it reads whatever isLike returns at that moment.
     */
    private void reportFavorState(PictureInfo pictureInfo) {
        SlideStatistics slideStatistics = SlideStatistics.getInstance();
        slideStatistics.reportFavorState(pictureInfo, 2, pictureInfo.isLike());
        slideStatistics.reportFavorClick(pictureInfo, 2, -1,
                pictureInfo.isLike() ? "favor" : "unfavor");
    }

    /**
     * Runs 250 ms after a resume on the main thread: pauses pager playback when DownloadManager2
     * reports inactive, otherwise resumes the pager and any video fragment.
     */
    private void toggleSoundControl(Long ignored) throws Exception {
        if (!DownloadManager2.getInstance().isActive(this)) {
            pagerAdapter.pausePlayback();
            Logger2.debug("PictorialSlideActivity", "isCancleSoundControl pictorialDetails stopZKView", new Object[0]);
        } else {
            VideoFragment videoFragment = getVideoFragment();
            pagerAdapter.resumePlayback();
            if (videoFragment != null) {
                videoFragment.resume();
            }
            Logger2.debug("PictorialSlideActivity", "isCancleSoundControl pictorialDetails playZKView", new Object[0]);
        }
    }

    /**
     * Closes through an RxJava chain that reports the finish on the computation scheduler, flags
     * the adapter on the main thread, waits 200 ms and then calls finish. The subscription is not
     * added to disposables, so clearing them in onDestroy does not cancel it.
     */
    @SuppressLint("CheckResult")
    public void finishWithPopBackAnimation(int finishType) {
        Logger2.info("PictorialSlideActivity", "[finishActivityWithPopBackAnimation]");
        io.reactivex.Observable
                .just(finishType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(lastPicInfo -> reportFinishAction(finishType, lastPicInfo))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(this::applyPendingFlag)
                .delay(200L, TimeUnit.MILLISECONDS)
                .subscribe(this::finishActivity);
    }

    /**
     * No-op consumers for the report chains, whose emitted values carry no information.
     */
    private static void ignoreResultAfterRefresh(Object ignored) throws Exception {
        // no op
    }

    private static void ignoreResult(Object ignored) throws Exception {
        // no op
    }

    private void finishActivity(Integer ignored) throws Exception {
        finish();
    }

    /**
     * Needs viewPager from initViews4 and onlineController from initData; the lambda routes each
     * page change to setCurrentInfo, and this activity is also passed as listener and callback.
     */
    private void initPagerAdapter() {
        pagerAdapter =
                new SlidePagerAdapter(this, this, viewPager, imageId, statusBarHeight,
                        referer, onlineController,
                        (position, picInfo, lastPicInfo, imgStr, imgSource) ->
                                setCurrentInfo(position, picInfo, lastPicInfo, imgStr, imgSource), this, this);
    }

    /**
     * When a secure keyguard is locked and not already dismissing, the keyguard is dismissed. The
     * exposure ends with type 5 and playback pauses, and slideUpHandled then stops onScrollUp from
     * resuming playback. Otherwise the chain dismisses any plain lock on the main thread, then after 150
     * ms the layout animates out on the main thread.
     */
    private void handleSlideUpAction() {
        Logger2.debug("PictorialSlideActivity", "handleSlideUpAction onScrollUp", new Object[0]);

        // Nothing happens when the adapter disables pull-up.
        if (pagerAdapter.isPullUpDisabled()) {
            return;
        }

        if (KeyguardHelper.isKeyguardSecure() && KeyguardHelper.isKeyguardLocked() && !KeyguardHelper.isDismissing(this)) {
            slideUpHandled = true;
            KeyguardHelper.dismissKeyguard(this, true, false);
            if (exposeTimer != null) {
                reportExpose(pagerAdapter.getCurrentPicture(), 5);
            }
            if (pagerAdapter != null) {
                pagerAdapter.pausePlayback();
            }
            if (AppVersionUtils.isVideoSupported()) {
                pauseVideoPlayback();
            }
            SlideStatistics.getInstance().reportUnlock(1, 2);
        } else {
            io.reactivex.Observable.just(true)
                    .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .map(this::clearBitmapCache)
                    .delay(150L, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onLoginSuccess);
        }
    }

    /**
     * Reached on the main thread from handleSlideUpAction's second branch; if the keyguard is
     * still locked it dismisses it, ends exposure with type 7 and pauses video. The boolean passes
     * through unchanged.
     */
    private Boolean clearBitmapCache(Boolean isRequestAuth) throws Exception {
        if (KeyguardHelper.isKeyguardLocked()) {
            KeyguardHelper.dismissKeyguard(this, false, false);
            if (exposeTimer != null) {
                reportExpose(pagerAdapter.getCurrentPicture(), 7);
            }
            if (AppVersionUtils.isVideoSupported()) {
                pauseVideoPlayback();
            }
        }
        return isRequestAuth;
    }

    /**
     * Slides the favour layout up by screen height plus status bar height over 300 ms (2400 + 80
     * gives -2480), then hides the swipe layout and finishes without a transition when the
     * animation ends.
     */
    private void onLoginSuccess(Boolean requestAuth) throws Exception {
        ObjectAnimator animator = ObjectAnimator.ofFloat(favorLayout, View.TRANSLATION_Y, 0, -(ScreenUtils.getScreenHeight(this) + statusBarHeight));
        animator.setDuration(300).start();
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                swipeBackLayout.setVisibility(View.GONE);
                finishWithoutAnimation();
            }
        });
    }

    /**
     * Ends the current exposure with a type code. Type 6 is dropped when the previous type was 4,
     * 5, 2 or 7, so a pause right after openPictureDetail (type 4) does not end the exposure
     * twice; all other types always report. lastExposeType updates even when a report is dropped,
     * so a second 6 after that 4 does report.
     */
    private synchronized void reportExpose(PictureInfo pictureInfo, int expose) {
        Logger2.debug("PictorialSlideActivity", "mLastExposeType =" + lastExposeType + ",type=" + expose + ",duration = " + durationMillis, new Object[0]);
        if (expose == 6
                && lastExposeType != 4 && lastExposeType != 5
                && lastExposeType != 2 && lastExposeType != 7) {
            // Ad pages end exposure through the adapter's ad helper instead of statsReporter.
            if (pagerAdapter.isAdPage()) {
                pagerAdapter.getAdExposeHelper().onExposeEnd();
            } else {
                statsReporter.onExposeEnd(pictureInfo, getSlideDirection(), durationMillis, expose);
            }
        } else if (expose != 6) {
            if (!pagerAdapter.isAdPage()) {
                statsReporter.onExposeEnd(pictureInfo, getSlideDirection(), durationMillis, expose);
            } else {
                pagerAdapter.getAdExposeHelper().onExposeEnd();
            }
        }
        lastExposeType = expose;
    }

    /**
     * Opens the picture in a VideoFragment over android.R.id.content under the tag "video", which
     * every lookup here uses. The inline player's callback is set to null first and showVideoView
     * installs a new one, and swiping stays off until that removal.
     */
    private void showVideoFragment(PictureInfo pictureInfo, String pvArea, String arrivalSrc) {
        // Needs a current adapter view whose tag is a PictureViewHolder.
        PictureViewHolder viewHolder = (PictureViewHolder) pagerAdapter.getCurrentView().getTag();
        if (viewHolder.videoPlayer != null) {
            viewHolder.videoPlayer.setVideoAllCallBack(null);
        }
        ViewGroup rootView = (ViewGroup) ContextUtils.scanForActivity((Context) this)
                .findViewById(android.R.id.content);
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        VideoFragment videoFragment = new VideoFragment();
        bundle.putParcelable("imageinfo", pictureInfo);
        bundle.putString("type", pvArea);
        bundle.putString("referer", arrivalSrc);
        // The instance id is passed under the key largeManagerHashCode.
        bundle.putString("largeManagerHashCode", fixDensityDpi());
        videoFragment.setArguments(bundle);
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(rootView.getId(), videoFragment, "video");
        // commit is asynchronous, so findFragmentByTag may not see the fragment until the
        // transaction executes.
        transaction.commit();
        setSwipeEnabled(false);
    }

    /**
     * Switches read by BaseActivity; this class registers its own finish receiver in
     * registerFinishReceiver.
     */
    @Override
    protected boolean shouldListenHomeKey() {
        return false;
    }

    @Override
    protected boolean shouldListenFavorite() {
        return true;
    }

    @Override
    protected boolean shouldListenFinishBroadcast() {
        return false;
    }

    /**
     * Writes the window attributes' ignoreHomeMenuKey int by reflection. If the field is missing
     * or inaccessible, the stack trace is printed and the unchanged attributes are still
     * reapplied; onDestroy passes 0.
     */
    public void setIgnoreHomeMenuKey(Activity activity, int menuKey) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // ignoreHomeMenuKey is a hidden field of the window attributes
        try {
            setPrivateIntField(attrs, "ignoreHomeMenuKey", menuKey);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        window.setAttributes(attrs);
    }

    /**
     * getDeclaredField searches only the runtime class, so a field declared in a superclass throws
     * NoSuchFieldException.
     */
    public void setPrivateIntField(Object obj, String fieldName, int intVal) throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException {
        @SuppressLint("SoonBlockedPrivateApi") Field field = obj.getClass().getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(obj, intVal);
    }

    /**
     * Leaves pull-up as the only enabled swipe direction, with no shadow; pull-up is what reaches
     * handleSlideUpAction.
     */
    @Override
    public void initViews() {
        swipeBackLayout.setPullRightEnabled(false);
        swipeBackLayout.setPullBottomEnabled(false);
        swipeBackLayout.setEnabledShadow(false);
        swipeBackLayout.setPullUpEnabled(true);
    }

    /**
     * Returns instanceId, which stays null until initLifecycle runs.
     */
    public String fixDensityDpi() {
        return instanceId;
    }

    @Override
    public void refreshSystemUi() {
        reportCloseEvent();
    }

    /**
     * Returns true while a call is off-hook or ringing; onResume uses it to hold back pager
     * playback during a call.
     */
    public boolean clearFrescoCache() {
        TelephonyManager telMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        return TelephonyManager.CALL_STATE_OFFHOOK == telMgr.getCallState() ||
                TelephonyManager.CALL_STATE_RINGING == telMgr.getCallState();
    }

    /**
     * Request 101 with result 1 creates the xlog directory under FileUtils2's root if needed,
     * reinitialises Logger2, passes result 1 on and finishes; request 100 reloads online data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (101 == requestCode && resultCode == 1) {
            File xlogDir = new File(FileUtils2.getRootDir() + File.separator + "xlog");
            if (!xlogDir.exists()) {
                FileUtils2.createDirectories(xlogDir);
            }
            Logger2.init(getApplicationContext(), false);
            setResult(1);
            finish();
        } else if (100 == requestCode) {
            onlineController.reload();
        } else if (requestCode == 101) {
            PictureInfo realInfo = pagerAdapter.getCurrentPicture();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Back is forwarded only to the video fragment; super is not called, so with no fragment the
     * key does nothing here.
     */
    @Override
    public void onBackPressed() {
        Fragment videoFragment = getSupportFragmentManager()
                .findFragmentByTag("video");
        if (videoFragment != null) {
            ((VideoFragment) videoFragment).onBackPressed();
        }
    }

    /**
     * Two close buttons share the id name in different R classes: the app one exits the adapter
     * and runs the mask-fade finish, the library one exits all pages and calls syncLoginState.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            if (pagerAdapter != null) {
                pagerAdapter.onExit();
            }
            startLoginCheck();
        } else if (id == com.heytap.nearx.uikit.R.id.iv_close) {
            if (pagerAdapter != null) {
                pagerAdapter.onExitAll();
            }
            syncLoginState();
        }
    }

    /**
     * Updates the inherited nightMode flag, falling back to DarkModeUtils when the mode is
     * undefined. Any video fragment is then rebuilt: it and its arguments are read first, it is
     * removed, and the same picture and area reopen through openPictureDetail, which also reports
     * type 4 again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int nightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (nightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                this.nightMode = false;
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                this.nightMode = true;
                break;
            default:
                this.nightMode = DarkModeUtils.isNightMode((Context) this);
        }
        VideoFragment videoFragment = (VideoFragment) getSupportFragmentManager().findFragmentByTag("video");
        removeVideoFragment();
        if (videoFragment != null) {
            Bundle fragmentBundle = videoFragment.getArguments();
            if (fragmentBundle != null) {
                String pvArea = fragmentBundle.getString("type");
                PictureInfo pictureInfo = fragmentBundle.getParcelable("imageinfo");
                openPictureDetail(pictureInfo, pvArea);
            }
        }
    }

    /**
     * Order matters here: the content view before initViews4, initData before initPagerAdapter for
     * the controller and disposables, and the remaining setup deferred 200 ms to initLifecycle.
     */
    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        Logger2.info("PictorialSlideActivity", "[onCreate] start " +
                " navigationBarShow = " + navigationBarVisible +
                "      navigationBarHeight = " + navigationBarHeight);
        // Reset here so the first page report skips the steps kept for later pages.
        firstEnter = true;
        pictorialConfig = DataManager.getInstance();
        // referer is an inherited field set to mag_pic_page here; onFinalPictureClick compares it.
        referer = "mag_pic_page";
        WindowInsetsUtils.applyInsets(getWindow().getDecorView().findViewById(android.R.id.content));
        WindowInsetsUtils.applyInsets(getWindow());

        reportCloseEvent();
        setContentView(R.layout.large_image_activity);
        initData();
        initViews4();
        initPagerAdapter();

        DataProvider.getInstance().init();

        // Added to disposables so an onDestroy within 200 ms cancels initLifecycle.
        disposables.add(io.reactivex.Observable.timer(200L, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::initLifecycle));
        registerFinishReceiver();
        maxRetryCount = NetworkConfig.getInstance().getMaxRetryCount();
        retryIntervalSeconds = NetworkConfig.getInstance().getRetryInterval();
        // Each hide_more_func event refreshes the more-function state of the current page.
        hideMoreObserver = this::refreshFavorState;
        LiveEventBus.get("hide_more_func").observe(this, hideMoreObserver);
        observeLogin();
        registerUpdateReceiver();
        actionUpdateReceiver = new ActionUpdateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_update");
        BroadcastHelper.getInstance().registerReceiver(actionUpdateReceiver, filter);
    }

    /**
     * Tears down dialogs, Rx subscriptions, receivers and observers, then resets the shared
     * singletons for video, data, templates and config.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The image cache is cleared one second later through a Handler on the current thread's
        // looper.
        new Handler().postDelayed(PictorialSlideActivity::clearImageCache, 1000L);
        // Writes 0 back to the window's ignoreHomeMenuKey field.
        setIgnoreHomeMenuKey(this, 0);
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        if (reportDialog != null && reportDialog.isShowing()) {
            reportDialog.dismiss();
        }
        if (moreDialog != null && moreDialog.isShowing()) {
            moreDialog.dismiss();
        }
        // Cancels pending page reports and, within the first 200 ms, the initLifecycle timer.
        disposables.clear();
        if (receiverRegistered) {
            BroadcastHelper.getInstance().unregisterReceiver(followStateReceiver);
            receiverRegistered = false;
        }
        if (mediaFollowManager != null) {
            mediaFollowManager.release();
        }
        if (pagerAdapter != null) {
            pagerAdapter.release();
        }
        if (onlineController != null) {
            onlineController.release();
        }
        // finishReceiver is registered in onCreate, so it is unregistered here unconditionally.
        broadcastManager.unregisterReceiver(finishReceiver);
        if (loginObserver != null) {
            LiveEventBus.get("pictorial_login", UserInfo.class).removeObserver(loginObserver);
        }
        if (likeObserver != null) {
            LiveEventBus.get("pictorial_like_changed", PictureInfo.class).removeObserver(likeObserver);
        }
        LiveEventBus.get("hide_more_func").removeObserver(hideMoreObserver);

        // Resets the shared video state: auto release on, all bridges released, full screen off,
        // muted on, then the player center released.
        VideoBridgeManager.getInstance().setAutoRelease(true);
        VideoBridgeManager.releaseAll();
        VideoBridgeManager.getInstance().setFullScreen(false);
        VideoBridgeManager.getInstance().setMuted(true);
        VideoPlayerCenter.getInstance().release();
        // DataManager, HtmlAssetManager and ConfigCenter are obtained through getInstance, so this
        // releases their shared caches and data, not just this screen's.
        DataManager.getInstance().releaseCache();
        DataManager.getInstance().releaseData();
        HtmlAssetManager.getInstance().clearTemplateMap();
        ConfigCenter.getInstance().release();
        BroadcastHelper.getInstance().unregisterReceiver(actionUpdateReceiver);
        BroadcastHelper.getInstance().unregisterReceiver(updateStatusReceiver);
    }

    /**
     * Returns before any work when DownloadManager2.isActive is false. Otherwise it stops the
     * expose timer and pauses video, and from the second pause on reports type 6 when at least 500
     * ms passed since the previous pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Logger2.debug("PictorialSlideActivity", "onPause --", new Object[0]);
        if (!DownloadManager2.getInstance().isActive(this)) {
            return;
        }

        if (exposeTimer != null) {
            exposeTimer.setRunning(false);
        }

        pauseVideoPlayback();
        stopPlayerOnPause();
        if (skipFirstPause) {
            skipFirstPause = false;
            return;
        }

        long currentTime = System.currentTimeMillis();
        // Pauses at 1000 and 1300 ms report once: the second is dropped, and lastPauseTime still
        // moves to 1300.
        if (currentTime - lastPauseTime >= 500) {
            reportExpose(pagerAdapter.getCurrentPicture(), 6);
        }
        lastPauseTime = currentTime;
        paused = false;
    }

    /**
     * Counterpart of onPause: it requests comments and restarts the expose timer, then from the
     * second resume re-reports the exposure, resumes the right player and republishes page data
     * after a details visit.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Logger2.debug("PictorialSlideActivity", "onResume mFirstEnter" + firstEnter, new Object[0]);

        if (!DownloadManager2.getInstance().isActive(this)) {
            return;
        }

        // Skipped while favorUpdated is set, which is the case on the resume right after a
        // successful details open.
        if (currentPicture != null && !favorUpdated) {
            Logger2.debug("PictorialSlideActivity", "OnlineController pic getComment imageId" + getCurrentPicture().getImageId(), new Object[0]);
            onlineController.requestComment(getCurrentPicture().getImageId(), getCurrentPicture().getDocId());
        }

        reportCloseEvent();

        if (exposeTimer != null) {
            exposeTimer.setRunning(true);
            exposeTimer.setForeground(true);
        }

        if (skipFirstResume) {
            skipFirstResume = false;
            return;
        }

        // Read once and used by the report, onPageResumed and the inline video restore below.
        PictureInfo pictureInfo = pagerAdapter.getCurrentPicture();

        disposables.add(io.reactivex.Observable.<Integer>create(emitter -> {
                    reportVisibleExpose(pictureInfo, emitter);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(PictorialSlideActivity::ignoreResultAfterRefresh));

        VideoFragment videoFragment = getVideoFragment();

        if (pagerAdapter != null) {
            // The first branch resumes pager playback only when soundControlCancelled is false, no
            // call is in progress, DownloadManager2 is active and no video fragment exists.
            if (!soundControlCancelled && !clearFrescoCache() && DownloadManager2.getInstance().isActive(this) && videoFragment == null) {
                pagerAdapter.resumePlayback();
                Logger2.debug("PictorialSlideActivity", "isCancleSoundControl", new Object[0]);
            } else if (!DownloadManager2.getInstance().isActive(this)) {
                if (!startButtonHidden) {
                    io.reactivex.Observable.timer(250L, TimeUnit.MILLISECONDS)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(this::toggleSoundControl);
                }
            } else if (!startButtonHidden && !clearFrescoCache() && videoFragment == null) {
                // Reached when the first branch failed; this one still needs no call, no fragment
                // and startButtonHidden false.
                pagerAdapter.resumePlayback();
                Logger2.debug("PictorialSlideActivity", "isCancleSoundControl mPagerAdapter playZKView", new Object[0]);
            }

            pagerAdapter.onPageResumed(pictureInfo);
        }
        startButtonHidden = false;

        paused = true;

        // A details visit or pending sync republishes the stored page data; both flags are cleared
        // so this runs once.
        if (favorUpdated || pendingFavorSync) {
            favorUpdated = false;
            pendingFavorSync = false;

            ReportDataProvider.getInstance().update(pagerAdapter.getCurrentPosition(),
                    currentPicture,
                    previousPicture,
                    onlineController.getMediaProductList(),
                    onlineController.getMediaId(),
                    onlineController.getMediaName(), sourceTag, sourceExtra);
        }

        // Ad pages stop here, so no video restore runs for them.
        if (pagerAdapter != null && pagerAdapter.isAdPage()) {
            return;
        }

        // The inline restore runs only for a page where isVideo holds, with no fragment and a
        // current adapter view.
        if (pictureInfo != null && PictureTypeUtils.isVideo(pictureInfo)
                && videoFragment == null && pagerAdapter.getCurrentView() != null) {
            PictureViewHolder viewHolder = (PictureViewHolder) pagerAdapter.getCurrentView().getTag();
            if (skipVideoResume) {
                skipVideoResume = false;
                return;
            }
            // For states 5 and 2 recorded at pause, the player's surface is restored before
            // choosing how to continue.
            if ((videoState == 5) || (videoState == 2)) {
                viewHolder.videoPlayer.restoreSurface();
            }
            // On mobile data without permission to play there, only the start button is shown and
            // nothing starts.
            if (NetworkUtils.isMobileNetwork(this) && !VideoBridgeManager.getInstance().isMobilePlayAllowed()) {
                viewHolder.videoPlayer.setStartButtonVisible(true);
            } else {
                PlayerSession session = viewHolder.videoPlayer.getVideoBridge().getPlayerSession();
                switch (viewHolder.videoPlayer.getCurrentState()) {
                    case 5:
                        if (session != null) {
                            // Reference comparison with the source saved at pause: the same source
                            // resumes in place, a different one restarts at savedPlayPosition.
                            // Paused at 42000 ms with the source replaced meanwhile, the player
                            // seeks to 42000 and starts.
                            if (session.getDataSource() == savedVideoState) {
                                viewHolder.videoPlayer.resumePlaying();
                                break;
                            } else {
                                viewHolder.videoPlayer.setSeekOnStart(savedPlayPosition);
                                viewHolder.videoPlayer.startPlay();
                                break;
                            }
                        }
                        // State 5 with no session does nothing.
                        break;
                    default:
                        viewHolder.videoPlayer.setSeekOnStart(savedPlayPosition);
                        viewHolder.videoPlayer.startPlay();
                        break;
                }
            }
        }
        // Restores the fragment from the state saved on pause: 5 pauses it, 2 resumes it, others
        // leave it; its current state is then saved again.
        if (videoFragment != null) {
            if (lastVideoState == 5) {
                videoFragment.pause();
            } else if (lastVideoState == 2) {
                videoFragment.resume();
            }
            lastVideoState = videoFragment.getPlayState();
        }
    }

    /**
     * Hides the navigation bar on every focus change, whether focus is gained or lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        DeviceUtils2.hideNavigationBar(this);
    }

    @Override
    protected boolean needLoginCheck() {
        return true;
    }

    /**
     * Shows the black mask, animates its alpha from 0 to 0.1 over 200 ms, and when that ends
     * finishes through finishWithPopBackAnimation with type 2.
     */
    @Override
    @SuppressLint("CheckResult")
    public void startLoginCheck() {
        maskView.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 0.1f);
        maskView.setBackgroundColor(Color.parseColor("#000000"));
        valueAnimator.addUpdateListener(this::updateMaskAlpha);
        valueAnimator.setDuration(200);
        valueAnimator.start();
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                finishWithPopBackAnimation(2);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
    }

    /**
     * Delegates to finishAllActivities.
     */
    @Override
    public void syncLoginState() {
        finishAllActivities();
    }

    /**
     * Skipped while finishing; otherwise it clears the adapter's scroll-up state and resumes pager
     * playback unless slideUpHandled is set.
     */
    @Override
    public void onScrollUp() {
        if (!isFinishing()) {
            pagerAdapter.setScrollUpState(false);
            if (pagerAdapter != null && !slideUpHandled) {
                pagerAdapter.resumePlayback();
            }
        }
    }

    /**
     * Makes the mask visible in black during a swipe and leaves its alpha as it was.
     */
    @Override
    public void onSwipeProgress(float mPosition) {
        maskView.setVisibility(View.VISIBLE);
        maskView.setBackgroundColor(Color.parseColor("#000000"));
    }

    @Override
    public void onCurtainStateChanged(boolean curtainShown, int easterEggRes) {

    }

    /**
     * Forwards the nested-scroll stop to the video fragment when one is attached.
     */
    @Override
    public void onStopNestedScroll(CoordinatorLayout layout, View child, View target) {
        VideoFragment videoFragment = (VideoFragment) getSupportFragmentManager().findFragmentByTag("video");
        if (videoFragment != null) {
            videoFragment.onStopNestedScroll(layout, child, target);
        }
    }

    /**
     * Applies a like change to the adapter only when not finishing and paused is false.
     */
    @Override
    protected void updateFavorite(String id, boolean isLike) {
        Logger2.debug("PictorialSlideActivity", "updateFavorData\uff1a imageid: " + id + " islike: " + isLike, new Object[0]);
        if (!isFinishing() && !paused) {
            pagerAdapter.updateFavorite(id, isLike);
        }
    }

    /**
     * Hides the more-function entry for the current page; the event payload is not used.
     */
    private void refreshFavorState(Object o) {
        pagerAdapter.hideMoreFunction(pagerAdapter.getCurrentPicture());
    }

    /**
     * Routes the volume to the current page's player: the holder's player for video pages, the
     * adapter for ZK video pages, and in both cases also to any video fragment.
     */
    @Override
    protected void onVolumeChanged(int volumePercent) {
        super.onVolumeChanged(volumePercent);
        if (pagerAdapter != null) {
            PictureInfo bean = pagerAdapter.getCurrentPicture();
            PictureViewHolder viewHolder = pagerAdapter.getCurrentHolder();
            if (PictureTypeUtils.isVideo(bean)) {
                viewHolder.videoPlayer.setVolume(volumePercent);
            } else if (PictureTypeUtils.isZkVideo(bean)) {
                pagerAdapter.setVolume(volumePercent);
            }
        }
        VideoFragment videoFragment = (VideoFragment) getSupportFragmentManager()
                .findFragmentByTag("video");
        if (videoFragment != null) {
            videoFragment.setVolume(volumePercent);
        }
    }

    @Override
    public void onSwipeReleased() {

    }

    @Override
    public String getPageTag() {
        return "PictorialSlideActivity";
    }

    @Override
    public String getPageName() {
        return getPageTag();
    }

    /**
     * Follow changes from MediaFollowManager take the same path as a direct follow success.
     */
    @Override
    public void onMediaSubscribeChanged(Media media) {
        onFollowSuccess(media);
    }

    /**
     * Pauses pager playback as soon as a touch lands on an action.
     */
    @Override
    public void onActionTouchDown() {
        if (pagerAdapter != null) {
            pagerAdapter.pausePlayback();
            Logger2.debug("PictorialSlideActivity", "onActionTouchDown", new Object[0]);
        }
    }

    /**
     * Stops the expose timer and ends exposure with type 4, then hands off to
     * statsReporter.openDetails. Its callback chooses the target: video and ZK video pages open
     * the in-activity fragment, others start the details activity with instanceId.
     */
    @Override
    public void openPictureDetail(final PictureInfo info, final String source) {
        if (exposeTimer != null) {
            exposeTimer.setRunning(false);
        }
        reportExpose(info, 4);
        statsReporter.openDetails(this, source, info,
                new OpenDetailsCallback() {

                    @Override
                    public void onClearTopActivity(boolean topActivity) {
                    }

                    @Override
                    @SuppressLint("CheckResult")
                    public void doOpenDetailsActivity() {
                        if (PictureTypeUtils.isZkVideo(info) || PictureTypeUtils.isVideo(info)) {
                            showVideoFragment(info, source, "mag_pic_page");
                        } else {
                            ActivityTracker.startDetailsActivity((Activity) PictorialSlideActivity.this, info,
                                    source, "mag_pic_page", fixDensityDpi(), null);
                        }
                    }

                    @Override
                    public void onOpenSuccess() {
                        // Makes the next resume skip the comment request and republish page data.
                        favorUpdated = true;
                    }
                });
    }

    /**
     * Same effect as setStartButtonHidden.
     */
    public void setHideStartButton(boolean hideStartButton) {
        startButtonHidden = hideStartButton;
    }

    /**
     * Queries follow state for every media id in the product list, but only while the activity is
     * in the background and the follow manager exists. Pictures with media ids a, b, a give the
     * list [a, b], which is cached in imageIds after the first build.
     */
    @Override
    protected void onProviderChanged() {
        if (isInBackground() && mediaFollowManager != null) {
            MediaProductList mediaProductList = onlineController.getMediaProductList();

            if (imageIds == null && mediaProductList != null) {
                imageIds = new ArrayList<>();
                for (MediaGroup mediaProduct : mediaProductList) {
                    for (PictureInfo temp : mediaProduct) {
                        if (!imageIds.contains(temp.getMediaId())) {
                            imageIds.add(temp.getMediaId());
                        }
                    }
                }
            }

            mediaFollowManager.queryFollowState(imageIds);
        }
    }

    /**
     * Copies the picture's media fields into a new Media, preset to subscribe 2 with the logged-in
     * user name, and asks MediaFollowManager to follow it.
     */
    @Override
    public void onFollowClick(PictureInfo pictureInfo) {
        initStats(pictureInfo);
        if (mediaFollowManager != null) {
            Media mMyMedia = new Media();
            mMyMedia.setName(pictureInfo.getMediaName());
            mMyMedia.setMediaId(pictureInfo.getMediaId());
            mMyMedia.setIcon(pictureInfo.getMediaAvatarUrl());
            mMyMedia.setDesc(pictureInfo.getMediaDesc());
            mMyMedia.setSubscribeCnt(pictureInfo.getSubscribeCount());
            mMyMedia.setProductCnt(pictureInfo.getProductCount());
            mMyMedia.setType(pictureInfo.getMediaType());
            mMyMedia.setOriginId(pictureInfo.getOriginId());
            mMyMedia.setSubscribe(2);
            mMyMedia.setFilePath(pictureInfo.getMediaFilePath());
            mMyMedia.setSource(pictureInfo.getMediaSource());
            mMyMedia.setFollowUserName(LoginManager.getInstance().getUserName());
            mediaFollowManager.follow(mMyMedia);
        }
    }

    /**
     * Toggles the favour through the controller, then reports the new state.
     */
    @Override
    public void onFavorClick(PictureInfo pictureInfo) {
        onlineController.toggleFavor(pictureInfo);
        reportFavorState(pictureInfo);
    }

    /**
     * Removes any video fragment without first making it transparent.
     */
    @Override
    public void removeVideoFragment() {
        showVideoView(false);
    }

    /**
     * Removes the video fragment and returns the inline player to the pager. getCurrentView() is
     * read after the null check, so the pager needs a current view only when a fragment is
     * shown.
     */
    public void showVideoView(boolean withAlpha) {
        VideoFragment videoFragment = (VideoFragment) getSupportFragmentManager()
                .findFragmentByTag("video");
        if (videoFragment == null) {
            return;
        }
        PictureViewHolder viewHolder = (PictureViewHolder) pagerAdapter.getCurrentView().getTag();
        // With withAlpha, the fragment view is made transparent before removal.
        if (withAlpha && videoFragment.getView() != null) {
            videoFragment.getView().setAlpha(0);
        }
        PictureInfo pictureInfo = pagerAdapter.getCurrentPicture();
        boolean isEnterComment = PictureTypeUtils.isCommentType(pictureInfo) && pictureInfo.getCommentInfo() != null;
        // ZK video pages resume pager playback here only after a comment click has occurred.
        if (PictureTypeUtils.isZkVideo(pagerAdapter.getCurrentPicture()) && commentClicked == 1) {
            pagerAdapter.resumePlayback();
        }
        if (PictureTypeUtils.isVideo(pagerAdapter.getCurrentPicture())) {
            StandardVideoPlayer myJzvdStd = videoFragment.getVideoPlayer();
            if (myJzvdStd != null) {
                myJzvdStd.releaseCallBack();
            }
            // The index argument is 0 for a comment-type page with comment info, otherwise the
            // last item, itemCount - 1; with 5 items that is 4.
            VideoPlayCallback allCallBack = new VideoPlayCallback(this, pagerAdapter,
                    isEnterComment ? 0 : (pagerAdapter.itemCount - 1));
            viewHolder.videoPlayer.setVideoAllCallBack(allCallBack);
            // The inline player takes the video back from the fragment: it leaves full screen,
            // rebinds its view and resets the data alert style, and comment pages stop looping.
            viewHolder.videoPlayer.restoreFromFullScreen();
            viewHolder.videoPlayer.rebindVideoView();
            viewHolder.videoPlayer.setDataAlertStyle(0);
            allCallBack.bindAdapter(pagerAdapter);
            if (isEnterComment) {
                viewHolder.videoPlayer.setLooping(false);
            }
        }
        androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();
        ft.remove(videoFragment);
        // commitAllowingStateLoss lets the removal go through even when the activity state has
        // already been saved.
        ft.commitAllowingStateLoss();
        setSwipeEnabled(true);

        // Refreshes comment data for the page unless favorUpdated is set.
        if (pictureInfo != null && !favorUpdated) {
            Logger2.debug("PictorialSlideActivity", "OnlineController video getCommentCount" + getCurrentPicture().getDocId(), new Object[0]);
            onlineController.requestComment(getCurrentPicture().getImageId(), getCurrentPicture().getDocId());
            Logger2.debug("PictorialSlideActivity", "removeVideoFragment", new Object[0]);
        }
    }

    public PictureInfo getCurrentPicture() {
        return currentPicture;
    }

    /**
     * Records the comment click that showVideoView checks. Non-video pages open details with
     * comment_click; video pages pause the pager and open the fragment.
     */
    @Override
    public void onCommentClick(PictureInfo pictureInfo) {
        commentClicked = 1;
        if (!PictureTypeUtils.isZkVideo(pictureInfo) && !PictureTypeUtils.isVideo(pictureInfo)) {
            ActivityTracker.startDetailsActivity(this, pictureInfo,
                    "comment_click", "comment_click", null, null);
        } else {
            pagerAdapter.pausePlayback();
            showVideoFragment(pictureInfo, "comment_click", "comment_click");
        }
    }

    @Override
    public void onCurtainDisplayed(boolean displayed) {
    }

    @Override
    public void onFollowSuccess(Media media) {
        if (!isFinishing()) {
            // runOnUiThread runs the update at once on the UI thread and posts it otherwise; the
            // adapter gets the media with the flag false.
            runOnUiThread(() -> {
                ActivityTracker.updateFollowState(this, media.getMediaId(), media.isSubscribe(), media);
                ActivityTracker.notifyFollowChanged(PictorialSlideActivity.this, media.getMediaId());
                pagerAdapter.updateMedia(media, false);
            });
        }
    }

    /**
     * Applies each loaded media to the adapter with the flag true; a null list changes nothing.
     */
    @Override
    public void onFollowListLoaded(List<Media> myMediaList) {
        if (!isFinishing()) {
            runOnUiThread(() -> {
                if (myMediaList != null) {
                    for (Media myMedia : myMediaList) {
                        pagerAdapter.updateMedia(myMedia, true);
                    }
                }
            });
        }
    }

    @Override
    public void onDurationRecord(ExposeTimer timer, long startTime, long currentNanos) {
        // Only the third argument is kept; it becomes the duration for the next reportExpose.
        durationMillis = currentNanos;
    }

    /**
     * With referer media_pic_page the activity returns RESULT_OK and finishes without a report.
     * Otherwise it ends exposure with type 4: an ad link opens NoHeaderDetailsActivity only when a
     * web URL is also present, and with no ad link the media activity opens.
     */
    @Override
    public void onFinalPictureClick(PictureInfo pictureInfo) {
        if ("media_pic_page".equals(referer)) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        reportExpose(pictureInfo, 4);
        if (!TextUtils.isEmpty(pictureInfo.getAdLink())) {
            if (!TextUtils.isEmpty(pictureInfo.getWebUrl())) {
                Intent intent = new Intent(PictorialSlideActivity.this, NoHeaderDetailsActivity.class);
                intent.putExtra("imageinfo", pictureInfo);
                startActivity(intent);
            }
        } else {
            ActivityTracker.startMediaActivity(PictorialSlideActivity.this, pictureInfo, referer);
        }
    }

    @Override
    public void onExitRequested() {
    }

}
