/*
 * Shows an ad video inside an embedded view and can lift it into portrait or landscape full screen
 * over the current activity. A PlayerPresenter does the playback and calls back through the
 * IPlayerView methods, and those callbacks drive the CustomControlView overlay and the progress
 * and exposure reports. In normal mode the view sits in its original parent and is muted. Entering
 * full screen moves it into the activity's decor view, unmutes it, hides the system bars and
 * registers lifecycle callbacks, and backToNormalScreen undoes those steps in reverse. Download
 * progress from the chosen AdTypeStrategy is registered while the view is attached and is posted
 * to the UI thread, where it updates whichever CTA button is visible.
 */
package com.ixtavio.overseas.ad.biz.view.interapi.mvp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import adtype.AdTypeHelper;
import adtype.AdTypeStrategy;
import adtype.DefaultAdTypeStrategy;
import adtype.DownloadProgressCallback;
import adtype.OapAdTypeStrategy;

import com.ixtavio.ad.overseas.base.utils.UrlReporter;
import com.ixtavio.overseas.ad.api.IViewMonitorListener;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.biz.mix.R;
import com.ixtavio.overseas.ad.biz.mix.api.IAdData;
import com.ixtavio.overseas.ad.biz.view.interapi.video.VideoTextureView;
import com.ixtavio.overseas.ad.biz.view.interapi.widget.CustomControlView;
import com.ixtavio.overseas.ad.cmn.base.widget.DownloadProgressButton;
import com.ixtavio.overseas.ad.strategy.api.EventReportUtils;

import config.VideoConfig;

import display.DisplayUtils;

import event.VideoPlayEvent;

import java.lang.ref.SoftReference;
import java.util.Map;

import monitor.ViewMonitor;

import org.jetbrains.annotations.NotNull;

import player.IPlayerView;
import player.PlayerPresenter;
import player.ScreenState;

import report.VideoReporter;

import systemui.ActivityUtils;
import systemui.SafeClickListener;
import systemui.SystemUiUtils;

/**
 * A View that displays video
 */
public class PlayerWidgetView<T> extends RelativeLayout
        implements TextureView.SurfaceTextureListener, IViewMonitorListener, IPlayerView,
        CustomControlView.ControlViewClickListener {
    private static final String TAG = "PlayerWidgetView";

    private VideoTextureView textureView;
    private SurfaceTexture surfaceTexture;
    protected PlayerPresenter presenter;
    private CustomControlView controlView;
    /**
     * Created on first use in scheduleExposeTask. Its pending callback is always removed before it
     * is posted again, so at most one delayed exposure report is queued at a time.
     */
    private ExposeRunnable exposeTask;

    /**
     * Set when the view is lifted into full screen and read by backToNormalScreen to re-insert the
     * view, which then resets it to null.
     */
    private ViewGroup originalParent = null;
    /**
     * The full-screen activity, set in changeToDetailCommonLogic and cleared in restoreWindowState
     * or when that activity is destroyed. The lifecycle callbacks compare against it by identity,
     * and clickCtaLogic re-applies full screen only while it is set.
     */
    private Activity activity = null;
    /**
     * Decor view system UI flags captured just before full screen changes the bars;
     * restoreWindowState passes them back unchanged.
     */
    private int savedSystemUiVisibility = 0;
    /**
     * Passed to presenter.play whenever the window becomes visible again or the view stops being
     * covered. A play click sets it to true, and a pause click or the end of the video sets it to
     * false.
     */
    private boolean isAutoPlaying = false;
    /**
     * Behaves as the mute flag rather than as a screen-mode flag. onMuteUi copies isMute into it,
     * and onReadyUi hands it to presenter.setMute. Entering full screen sets it to false together
     * with unmuting.
     */
    private boolean isNormalScreen = true;
    /**
     * True between onLoadingUi and the next ready, play or pause callback. While it is set,
     * onContainerClick does not start the pause timeout.
     */
    private boolean isLoading = false;
    /**
     * Read once in init and used to offset the close button; a value of 0 falls back to 24 dp
     * margins.
     */
    private int statusBarHeight = 0;
    private ImageView closeButton;
    private FrameLayout playerContainer;
    private DownloadProgressButton ctaButton;
    private RelativeLayout ctaContainer;

    public int aspectWidth = 0;
    public int aspectHeight = 0;

    /**
     * Tracks which of the three modes is active: normal, portrait full screen or landscape full
     * screen. Most UI branches test it rather than isNormalScreen.
     */
    private ScreenState fullScreenState;
    /**
     * Both bar flags are captured on entering full screen, before the bars are changed. Only
     * isShowStatusBar decides whether the status bar is restored afterwards.
     */
    private boolean isShowStatusBar;
    private boolean isShowNavigationBar;

    /**
     * ViewMonitor built on the main looper with this view as its listener. It is started only in
     * normal mode while auto-playing, stopped on detach or when the window is hidden, and fed
     * window focus changes.
     */
    private ViewMonitor windowStateHelper;

    private IAdData adData;

    /**
     * Chosen once in initPlayer. It both handles CTA clicks and delivers download progress for the
     * ad package.
     */
    private AdTypeStrategy adTypeStrategy;
    /**
     * Kept in a field so that registration and unregistration use the same callback instance.
     */
    private DownloadProgressCallback progressCallback;

    /**
     * Makes the VideoPlayEvent fire only on the first onPlayUi of this view instance.
     */
    private boolean hasReportedExposure;
    /**
     * The highest progress event id already reported, from 101 to 105, or -1 before any. Each
     * stage checks that this value is below its own id.
     */
    private int reportedProgressStage = -1;
    /**
     * The last download status applied to the CTA, or -1 before any. It is passed to the strategy
     * on CTA clicks, and it suppresses repeated updates for statuses 2 and 8.
     */
    private int lastStatus = -1;

    /**
     * Registered only while the view is in full screen (changeToDetailCommonLogic) and
     * unregistered in restoreWindowState or when that activity is destroyed. It reacts only to
     * the activity stored in the activity
     * field; callbacks for any other activity only log.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {

                // Used only in the pause log. It is reset when any activity is destroyed.
                private String lastActivityName = null;

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    AdLogUtils.d(TAG, "onActivityCreated...activity=" + activity.getLocalClassName());
                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(@NotNull Activity activity) {
                    AdLogUtils.d(TAG, "onActivityResumed...activity=" + activity.getLocalClassName());
                    if (activity == PlayerWidgetView.this.activity) {
                        AdLogUtils.d(TAG, "onActivityResumed...startExposeTask");
                        // Each resume of the full-screen activity re-applies full-screen mode and
                        // restarts the one-second exposure countdown.
                        ActivityUtils.enterFullScreen(activity);
                        scheduleExposeTask(true);
                    }
                }

                @Override
                public void onActivityPaused(@NotNull Activity activity) {
                    AdLogUtils.d(TAG, "onActivityPaused " + lastActivityName + ",activity.getLocalClassName()"
                            + activity.getLocalClassName());
                    lastActivityName = activity.getLocalClassName();
                    if (activity == PlayerWidgetView.this.activity) {
                        AdLogUtils.d(TAG, "onActivityPaused...stopExposeTask");
                        // Cancels the pending exposure report, so exposure is reported only after
                        // one second of uninterrupted visibility.
                        scheduleExposeTask(false);
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    lastActivityName = null;
                    // The field is cleared before unregistering, so clickCtaLogic no longer
                    // touches the destroyed activity.
                    if (activity == PlayerWidgetView.this.activity) {
                        PlayerWidgetView.this.activity = null;
                        unregisterLifecycleCallbacks();
                        scheduleExposeTask(false);
                    }
                }
            };

    /**
     * Throws IllegalArgumentException when the context or the ad data is null. adData must be
     * assigned before init, which reads it throughout. init must also run before setUp, because
     * setUp uses the presenter that init creates.
     */
    public PlayerWidgetView(@NotNull Context context, IAdData adData, VideoConfig adConfig) {
        super(context);
        if (context == null || adData == null) {
            throw new IllegalArgumentException("context == null || adData == null");
        }

        this.adData = adData;
        init(adConfig);
        setUp(adData.getVideoUrl(), null, false);
        AdLogUtils.d(TAG, "mAdData>>" + adData.toString());
    }

    /**
     * Runs last in init, so adTypeStrategy is non-null by the time onAttachedToWindow registers
     * the progress callback.
     */
    private void initPlayer() {
        boolean isOap = AdTypeHelper.getInstance().isOapAd(adData);
        if (isOap) {
            adTypeStrategy = new OapAdTypeStrategy();
        } else {
            adTypeStrategy = new DefaultAdTypeStrategy();
        }

        progressCallback = (status, percent, progress) -> {
            onProgressCallback(status, percent, progress);
        };
    }

    /**
     * Any earlier texture view is removed first. The new one goes in at index 0, so it stays
     * underneath the control view that init adds afterwards. Its surface events come back to this
     * view.
     */
    private void initTextureView() {
        AdLogUtils.d(TAG, "initTextureView...");
        if (textureView != null) {
            playerContainer.removeView(textureView);
        }
        textureView = new VideoTextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        playerContainer.addView(textureView, 0, layoutParams);
    }

    //=========================================Methods of control the ui===============================================//

    private void backToNormalScreen() {
        // Returns the view from the decor view to originalParent. Orientation is forced back to
        // portrait, window state is restored and playback is muted. The view is re-added with -1
        // for both sizes, which is MATCH_PARENT. The close button and the standalone CTA are
        // hidden, and the loading UI is re-applied after resetUi when the presenter reports play
        // state 2.
        AdLogUtils.d(TAG, "backToNormalScreen...");
        // Returning early in normal mode means originalParent is only dereferenced after a
        // full-screen entry has set it.
        if (fullScreenState.isNormalScreen()) {
            return;
        }

        Activity currentAct = ActivityUtils.scanForActivity(getContext());
        if (currentAct == null) {
            return;
        }
        currentAct.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        restoreWindowState(currentAct);
        isNormalScreen = true;
        controlView.setSilent(true);
        presenter.setMute(true);
        controlView.resetUi();
        originalParent.setBackgroundColor(Color.BLACK);
        setBackgroundColor(Color.BLACK);

        // The view was added to the decor view on entry, so it has to be removed from there before
        // it can join its old parent.
        ViewGroup contentContainer = (ViewGroup) currentAct.getWindow().getDecorView();
        contentContainer.removeView(this);
        originalParent.addView(this, -1, -1);
        originalParent = null;
        fullScreenState.toNormalScreen();
        AdLogUtils.d(TAG, "backToNormalScreen:mIsShowStatusBar=" + isShowStatusBar + ",mIsShowStatusBar=" + isShowStatusBar + ",mIsShowNavigationBar=" + isShowNavigationBar);
        if (isShowStatusBar) {
            SystemUiUtils.showStatusBar(currentAct);
        }
        hideBackView();
        hideCtaView();
        if (presenter.getPlayState() == 2) {
            this.onLoadingUi();
        }
    }

    /**
     * Enters portrait full screen. From normal mode this lifts the view into the decor view, runs
     * the shared full-screen setup and unmutes. From landscape it only changes orientation. Both
     * paths then show the close button and the standalone CTA, and a click anywhere on the view
     * starts a three-second pause timeout while the video plays.
     */
    private void gotoFullScreenPortrait() {
        AdLogUtils.d(TAG, "gotoFullScreenPortrait...");
        Activity activity = ActivityUtils.scanForActivity(this.getContext());
        if (activity == null) {
            AdLogUtils.d(TAG, "activity == null...");
            return;
        }

        // The view is removed from its current parent before it is added to the decor view,
        // because Android rejects adding a view that already has a parent.
        if (fullScreenState.isNormalScreen()) {
            //change to full screen portrait
            ViewGroup vp = (ViewGroup) this.getParent();
            vp.removeView(this);
            originalParent = vp;
            ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            contentView.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            changeToDetailCommonLogic(activity);
            this.isNormalScreen = false;
            this.presenter.setMute(false);
        } else {
            // Orientation is changed only when the view is not already in portrait full screen.
            if (!fullScreenState.isPortraitFullScreen()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        controlView.switchFullScreen(false);
        showBackView(false);
        showCtaButton();
        updateCtaText(ctaButton);
        fullScreenState.toPortraitFullScreen();
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AdLogUtils.d(TAG, "OnClickListener view");
                if (presenter.isPlaying()) {
                    controlView.onPauseTimeout(3000L);
                }
            }
        });
    }

    /**
     * Enters landscape full screen. It sets landscape orientation, runs the shared setup, then
     * moves the view from its parent into the decor view after enterFullScreen. The landscape CTA
     * lives inside the control view, so the standalone CTA is hidden.
     */
    private void gotoFullScreenLandscape() {
        AdLogUtils.d(TAG, "gotoFullScreenLandscape...");
        final Activity activity = ActivityUtils.scanForActivity(this.getContext());
        if (activity == null) {
            return;
        }
        if (fullScreenState.isNormalScreen()) {
            AdLogUtils.d(TAG, "gotoFullScreenLandscape...mIsShowStatusBar=" + isShowStatusBar
                    + ",mIsNavigationBar=" + isShowNavigationBar);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();

            if (fullScreenState.isNormalScreen()) {
                changeToDetailCommonLogic(activity);
            }
            this.isNormalScreen = false;
            this.presenter.setMute(false);
            ViewGroup vp = (ViewGroup) this.getParent();
            vp.removeView(this);
            originalParent = vp;
            ActivityUtils.enterFullScreen(activity);
            fullScreenState.toLandscapeFullScreen();
            contentView.addView(this, -1, -1);
        } else {
            if (!fullScreenState.isLandscapeFullScreen())
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        controlView.switchFullScreen(true);
        // The control view's own CTA gets the button text here, and updateCtaText then replaces it
        // with the fallback when the ad text is empty.
        controlView.setCtaBtnText(adData.getBtnText());
        updateCtaText(controlView.getCtaBtn());
        showBackView(true);
        hideCtaView();
        fullScreenState.toLandscapeFullScreen();
    }

    private boolean shouldBlockCta() {
        return false;
    }

    /**
     * Hides the close button; it is kept for the next full-screen entry.
     */
    private void hideBackView() {
        if (closeButton != null) {
            closeButton.setVisibility(GONE);
        }
    }

    /**
     * On the first call it builds a container placed below the player container, with a 220 by 44
     * dp CTA button centred in it. Later calls only make the container and button visible again.
     * Any exception is logged and swallowed.
     */
    private void showCtaButton() {
        try {
            if (ctaButton == null) {
                ctaContainer = new RelativeLayout(getContext());
                RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                // The BELOW rule depends on the player container having an id, which init sets to
                // 1002.
                containerParams.addRule(RelativeLayout.BELOW, playerContainer.getId());
                // Clickable, so taps in the area below the player reach this container's listener.
                ctaContainer.setClickable(true);

                addView(ctaContainer, containerParams);

                ctaButton = new DownloadProgressButton(getContext());
                ctaButton.setTextColor(Color.WHITE);
                ctaButton.setState(0);
                ctaButton.setButtonRadius(DisplayUtils.dip2px(getContext(), 10f));
                int maxCtaWidth = DisplayUtils.dip2px(getContext(), 220f);
                int maxCtaHigh = DisplayUtils.dip2px(getContext(), 44f);
                RelativeLayout.LayoutParams ctaParams = new RelativeLayout.LayoutParams(
                        maxCtaWidth, maxCtaHigh);
                AdLogUtils.d(TAG, "ctaWidthPx..." + maxCtaWidth + "...ctaHighPx=" + maxCtaHigh);
                ctaParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                // Matches the view-wide listener: a tap while the video is playing starts the
                // three-second pause timeout.
                ctaContainer.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdLogUtils.d(TAG, "OnClickListener view");
                        if (presenter.isPlaying()) {
                            controlView.onPauseTimeout(3000L);
                        }
                    }
                });
                // This text colour replaces the white set above; the cover colour is the one drawn
                // over the progress fill.
                ctaButton.setTextColor(Color.parseColor("#FF007AFF"));
                ctaButton.setTextCoverColor(Color.WHITE);
                ctaButton.setSingleLine(true);
                ctaButton.setEllipsize(TextUtils.TruncateAt.END);
                int textSize = DisplayUtils.dip2px(getContext(), 14f);
                ctaButton.setTextSize(textSize);

                ctaContainer.addView(ctaButton, ctaParams);

                ctaButton.setId(1003);
                // Clicks go through SafeClickListener to the same logic as the control view's CTA.
                ctaButton.setOnClickListener(new SafeClickListener() {
                    @Override
                    protected void onSafeClick(View v) {
                        clickCtaLogic();
                    }
                });

                int ctaRadius = DisplayUtils.dip2px(getContext(), 10f);
                ctaButton.setButtonRadius(ctaRadius);
            } else {
                ctaButton.setVisibility(VISIBLE);
                if (ctaContainer != null) {
                    ctaContainer.setVisibility(VISIBLE);
                }
            }
            updateCtaText(ctaButton);
        } catch (Exception e) {
            AdLogUtils.d(TAG, "showCtaButton:..." + e.getMessage());
        }
    }

    /**
     * Hides both the button and its container; the views are kept for reuse.
     */
    private void hideCtaView() {
        try {
            if (ctaButton != null) {
                ctaButton.setVisibility(GONE);
            }

            if (ctaContainer != null) {
                ctaContainer.setVisibility(GONE);
            }
        } catch (Exception e) {
            AdLogUtils.d(TAG, "hideCtaView:" + e.getMessage());
        }
    }

    /**
     * The strategy receives the last download status, so the action taken depends on the most
     * recent progress update. While a full-screen activity is recorded, full-screen mode is then
     * re-applied to it. Exceptions are logged only.
     */
    private void clickCtaLogic() {
        try {
            adTypeStrategy.handleCtaClick(getContext(), lastStatus, adData);
            if (activity != null) {
                ActivityUtils.enterFullScreen(activity);
            }
        } catch (Exception e) {
            AdLogUtils.d(TAG, "clickCtaLogic..." + e.getMessage());
        }
    }

    /**
     * Returns a new presenter on every call; init is the only caller.
     */
    private PlayerPresenter getPresenter() {
        return new PlayerPresenter();
    }

    /**
     * Registered on the application context, because the callbacks must outlive the activity they
     * watch. Each registration is paired with unregisterLifecycleCallbacks.
     */
    private void registerLifecycleCallbacks() {
        ((Application) getContext().getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private void unregisterLifecycleCallbacks() {
        ((Application) getContext().getApplicationContext()).unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Updates the control view's CTA in landscape and the standalone CTA otherwise, and does
     * nothing if that button does not exist yet. Status 0 sets the progress with state 1. Statuses
     * 2 and 8 reset the text and set state 2, but only when the status changes. Statuses 3 and 4
     * set the progress with state 3, and status 5 shows "open" with state 3. Any other status is
     * ignored. For example, status 0 with progress 42.5 sets progress 42.5 and state 1.
     */
    private void updateCtaStatus(int status, float progress) {
        DownloadProgressButton dpb = ctaButton;
        if (fullScreenState.isLandscapeFullScreen()) {
            dpb = controlView.getCtaBtn();
        }

        if (dpb == null) {
            return;
        }

        switch (status) {
        case 0:
            dpb.setProgress(progress);
            dpb.setState(1);
            break;
        case 2:
        case 8:
            // lastStatus still holds the previous status at this point, because the posted task
            // assigns the new one only after this method returns.
            if (lastStatus != status) {
                dpb.setCurrentText(adData.getBtnText());
                dpb.setState(2);
                dpb.setProgress(progress);
            }
            break;
        case 3:
        case 4:
            dpb.setProgress(progress);
            dpb.setState(3);
            break;
        case 5:
            dpb.setCurrentText("open");
            dpb.setState(3);
            break;
        default:
            break;
        }
    }

    /**
     * The download callback hands the update over through post, so the button is touched from the
     * view's UI thread. lastStatus is stored in the posted task, after the button is updated.
     */
    private void onProgressCallback(int status, int percent, float progress) {
        AdLogUtils.d(TAG,"onProgressCallback...status>>" + status + ", percent>>" + progress);
        post(() -> {
            updateCtaStatus(status, progress);
            lastStatus = status;
        });
    }

    /**
     * Shared entry into full screen. It records the activity, starts playback if needed, registers
     * the lifecycle callbacks and schedules the exposure report. It then saves the bar state and
     * system UI flags before hiding the bars, and finally reports the event URL list with id 107.
     */
    private void changeToDetailCommonLogic(@NotNull Activity act) {
        AdLogUtils.d(TAG, "changeToDetailCommonLogic activity=" + act.getLocalClassName() + ", mSurfaceTexture=" + surfaceTexture);
        activity = act;
        if (!this.presenter.isPlaying()) {
            this.presenter.play(true);
        }

        registerLifecycleCallbacks();

        scheduleExposeTask(true);

        // Read before the bar changes below, so that restoreWindowState sees the state from before
        // full screen.
        isShowNavigationBar = ActivityUtils.isNavigationBarShown(act);
        isShowStatusBar = ActivityUtils.isStatusBarShown(act);
        Window window = ActivityUtils.getWindow(act);
        if (window != null) {
            savedSystemUiVisibility = window.getDecorView().getSystemUiVisibility();
        }
        SystemUiUtils.changeStatusBar(act);
        SystemUiUtils.changeNavigationBar(act);
        ActivityUtils.hideNavigationBar(act);
        UrlReporter.INSTANCE.reportUrls(getContext(), adData.getEventUrlList(107));
    }

    /**
     * Uses the ad's button text when it is non-empty and "Learn More" otherwise. A null button is
     * ignored.
     */
    private void updateCtaText(DownloadProgressButton ctaButton) {
        if (ctaButton != null) {
            if (shouldBlockCta()) {
                throw null;
            }
            if (adData != null && !TextUtils.isEmpty(adData.getBtnText())) {
                ctaButton.setCurrentText(adData.getBtnText());
            } else {
                AdLogUtils.d(TAG, "btn text is empty!");
                ctaButton.setCurrentText("Learn More");
            }
        }
    }

    /**
     * Builds the view in a fixed order. The presenter and screen state come first, then the
     * auto-play decision and the monitor, then a centred player container with id 1002. The
     * texture view and a 16:9 display size follow, then the control view, and initPlayer runs
     * last.
     */
    private void init(VideoConfig adConfig) {
        AdLogUtils.d(TAG, "init...isAutoPlay=" + adConfig.isAutoPlay);
        statusBarHeight = SystemUiUtils.getStatusBarHeight(getContext());
        setKeepScreenOn(true);
        presenter = getPresenter();
        fullScreenState = new ScreenState();
        if(!isAutoPlaying){
            // Auto-play is on when the config asks for it or when the extra video data has
            // autoPlay equal to 1.
            isAutoPlaying = adConfig.isAutoPlay || (adData.getExtVideoData() != null && adData.getExtVideoData().getAutoPlay() == 1);
        }

        AdLogUtils.d(TAG, "mIsAutoPlaying = " + isAutoPlaying);
        windowStateHelper = new ViewMonitor(new Handler(Looper.getMainLooper()), this);

        setBackgroundColor(Color.BLACK);
        playerContainer = new FrameLayout(getContext());
        playerContainer.setId(1002);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(playerContainer, layoutParams);

        //video view
        initTextureView();
        aspectWidth = 16;
        aspectHeight = 9;
        textureView.setDisplaySize(aspectWidth, aspectHeight);

        //control view
        boolean isPortrait = "2".equals(adData.getExtVideoData() != null ? adData.getExtVideoData().getVideoDirection() : "1");
        controlView = new CustomControlView(getContext(), isPortrait);
        controlView.setCustomControlViewClick(PlayerWidgetView.this);

        if (adConfig.isShowTitle && !TextUtils.isEmpty(adData.getTitle())) {
            controlView.setIsShowTitle(true);
            controlView.setTitle(adData.getTitle());
        }

        controlView.setCtaBtnText(adData.getBtnText());
        playerContainer.addView(controlView, -1, -1);

        initPlayer();
    }

    /**
     * Both arguments are whole seconds. Milestones fire only when the current second exactly
     * equals the computed mark: 1 s is the start, then total/4, total/2, 3*total/4 and total,
     * using integer shifts. For total = 40 the marks are 10, 20, 30 and 40. For total = 41 they
     * are 10, 20, 30 (123 >> 2) and 41. Because this is an else-if chain, at most one event fires
     * per update. A stage fires only when reportedProgressStage is below its id, so none repeats.
     */
    private void reportPlayProgress(long currentPos, long totalPos) {
        if (reportedProgressStage < 101 && currentPos == 1) {
            AdLogUtils.d(TAG, "report play start");
            reportedProgressStage = 101;
            UrlReporter.INSTANCE.reportUrls(getContext(), adData.getEventUrlList(101));
        } else if (reportedProgressStage < 102 && (totalPos >> 2) == currentPos) {
            AdLogUtils.d(TAG, "report play 25%");
            reportedProgressStage = 102;
            UrlReporter.INSTANCE.reportUrls(getContext(), adData.getEventUrlList(102));
        } else if (reportedProgressStage < 103 && (totalPos >> 1) == currentPos) {
            AdLogUtils.d(TAG, "report play 50%");
            reportedProgressStage = 103;
            UrlReporter.INSTANCE.reportUrls(getContext(), adData.getEventUrlList(103));
        } else if (reportedProgressStage < 104 && ((totalPos * 3) >> 2) == currentPos) {
            AdLogUtils.d(TAG, "report play 75%");
            reportedProgressStage = 104;
            UrlReporter.INSTANCE.reportUrls(getContext(), adData.getEventUrlList(104));
        } else if(reportedProgressStage < 105 && currentPos == totalPos){
            AdLogUtils.d(TAG, "report play 75%");
            reportedProgressStage = 105;
            UrlReporter.INSTANCE.reportUrls(getContext(), adData.getEventUrlList(105));
            VideoReporter.reportPlayComplete(getContext(), totalPos, true, adData);
        }
    }

    /**
     * The parameter shadows the activity field, so this.activity is cleared while the passed
     * activity is the one restored. Playback is resumed with play(false) if it is not running. The
     * callbacks are unregistered and the pending exposure is cancelled. The status bar is toggled
     * back only if it was shown before, and then the saved system UI flags are applied.
     */
    private void restoreWindowState(@NotNull Activity activity) {
        AdLogUtils.d(TAG, "mIsShowStatusBar=" + isShowStatusBar + ",mCurrentSystemUi=" + savedSystemUiVisibility);
        if (!presenter.isPlaying()) {
            presenter.play(false);
        }
        this.activity = null;
        unregisterLifecycleCallbacks();
        scheduleExposeTask(false);

        if (isShowStatusBar) {
            SystemUiUtils.changeStatusBar(activity);
        }
        SystemUiUtils.restoreSystemUi(activity, savedSystemUiVisibility);
    }

    /**
     * Creates the 24 dp close button on first use, then sets its margins for the orientation on
     * every call. In landscape the left margin is the status bar height and the top margin is 16
     * dp. In portrait the top margin is the status bar height and the left margin is 16 dp. A
     * height of 0 uses 24 dp instead; with a height of 72 px, landscape gives a left margin of 72
     * px.
     */
    private void showBackView(final boolean landscape) {
        try {
            if (closeButton == null) {
                closeButton = new ImageView(getContext());
                int closeSize = DisplayUtils.dip2px(getContext(), 24f);
                LayoutParams closeLp = new LayoutParams(closeSize, closeSize);
                closeLp.leftMargin = DisplayUtils.dip2px(getContext(), 24f);
                if (statusBarHeight == 0) {
                    closeLp.topMargin = DisplayUtils.dip2px(getContext(), 24f);
                } else {
                    closeLp.topMargin = statusBarHeight + DisplayUtils.dip2px(getContext(), 3f);
                }

                closeLp.addRule(RelativeLayout.ALIGN_RIGHT);
                closeButton.setImageDrawable(getContext().getDrawable(R.drawable.mix_ad_ic_close));
                closeButton.setId(1001);
                // Closing unregisters download progress before going back to normal screen, so
                // updates stop reaching the hidden CTA. onAttachedToWindow registers it again when
                // the view is re-attached to its original parent.
                closeButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdLogUtils.d(TAG, "BACK is click!");
                        if (adTypeStrategy != null) {
                            adTypeStrategy.unregisterProgressCallback(adData.getPkg(), progressCallback);
                        }
                        backToNormalScreen();
                        VideoReporter.reportClick(v.getContext(), "5", adData);
                    }
                });

                addView(closeButton, closeLp);
            }

            LayoutParams layoutParams = (LayoutParams) closeButton.getLayoutParams();
            if (landscape) {
                if (statusBarHeight == 0) {
                    layoutParams.leftMargin = DisplayUtils.dip2px(getContext(), 24f);
                } else {
                    layoutParams.leftMargin = statusBarHeight;
                }
                layoutParams.topMargin = DisplayUtils.dip2px(getContext(), 16f);
            } else {
                if (statusBarHeight == 0) {
                    layoutParams.topMargin = DisplayUtils.dip2px(getContext(), 24f);
                } else {
                    layoutParams.topMargin = statusBarHeight;
                }
                layoutParams.leftMargin = DisplayUtils.dip2px(getContext(), 16f);
            }
            closeButton.setLayoutParams(layoutParams);
            closeButton.setVisibility(VISIBLE);
        } catch (Exception e) {
            AdLogUtils.d(TAG, "showBackView:" + e.getMessage());
        }
    }

    /**
     * Always cancels any pending report first. With true, a new report is posted one second later,
     * so repeated calls restart the countdown instead of stacking reports.
     */
    private void scheduleExposeTask(boolean schedule) {
        if (exposeTask == null) {
            exposeTask = new ExposeRunnable(getContext(), adData);
        }

        removeCallbacks(exposeTask);
        if (schedule) {
            postDelayed(exposeTask, 1000);
        }
    }

    @Override
    public void onLoadingUi() {
        AdLogUtils.d(TAG, "onLoadingUi...");
        isLoading = true;
        controlView.onLoadingUi();
    }

    @Override
    public void onReadyUi() {
        AdLogUtils.d(TAG, "onReadyUi...");
        isLoading = false;
        controlView.onReadyUi();
        // Only in normal mode is the stored mute flag applied, so a full-screen session keeps its
        // sound on when playback becomes ready.
        if (fullScreenState.isNormalScreen()) {
            presenter.setMute(isNormalScreen);
        }

    }

    @Override
    public void onPauseUi() {
        AdLogUtils.d(TAG, "onPauseUi...");
        isLoading = false;
        controlView.onPauseUi();
    }

    @Override
    public void onPlayUi() {
        isLoading = false;
        AdLogUtils.d(TAG, "onPlayUi...");
        controlView.onPlayUi();
        // Reports the play event on the first playback start only, not on later resumes.
        if (!hasReportedExposure) {
            hasReportedExposure = true;
            EventReportUtils.reportEvent(getContext(), new VideoPlayEvent(adData));
        }
    }

    /**
     * Clears auto-play, so a later visibility change calls play(false) instead of restarting
     * automatically.
     */
    @Override
    public void onPlayEndUi() {
        AdLogUtils.d(TAG, "onPlayEndUi...");
        isAutoPlaying = false;
        controlView.onPauseUi();
    }

    /**
     * A tap in normal mode opens portrait full screen. In full screen it starts the three-second
     * pause timeout, but only while the video plays and is not loading.
     */
    @Override
    public void onContainerClick() {
        AdLogUtils.d(TAG, "onGotoDetail...");
        if (fullScreenState.isNormalScreen()) {
            gotoFullScreenPortrait();
        } else if (this.presenter.isPlaying() && !this.isLoading) {
            controlView.onPauseTimeout(3000L);
        }
    }

    /**
     * Landscape switches to portrait, and any other mode, including normal, goes to landscape.
     * Each call reports click type "2".
     */
    @Override
    public void onFullScreenClick() {
        AdLogUtils.d(TAG, "onClickScreen...");
        if (fullScreenState.isLandscapeFullScreen()) {
            gotoFullScreenPortrait();
        } else {
            gotoFullScreenLandscape();
        }
        VideoReporter.reportClick(getContext(), "2", adData);
    }

    /**
     * Positions arrive in milliseconds and are cut to whole seconds. For example, 10999 ms of
     * 40500 ms gives 10 of 40 seconds: 30 seconds remain, and 10 equals 40 >> 2, so the 25%
     * milestone fires.
     */
    @Override
    public void onProgressUpdate(long curPos, final long totalPos) {
        AdLogUtils.d(TAG, "onProgressUpdate...currentPos=" + curPos + ",totalPos=" + totalPos + ", " + hashCode());
        final long totalSecond = totalPos / 1000;
        final long currentSecond = curPos / 1000;
        controlView.showTimeView(totalSecond - currentSecond);
        reportPlayProgress(currentSecond, totalSecond);
    }

    /**
     * Covered means pause. When uncovered, playback resumes with the auto-play flag, unless the
     * presenter reports play state 0.
     */
    @Override
    public void isViewCover(boolean isCover) {
        AdLogUtils.d(TAG, "onExpose... ");
        if (isCover) {
            presenter.pause();
        } else {
            if (presenter.getPlayState() != 0) {
                presenter.play(isAutoPlaying);
            }
        }
    }

    @Override
    public void onVolumeChanged(final boolean isSilent) {
        AdLogUtils.d(TAG, "onClickVolume...");
        this.presenter.setMute(isSilent);
        VideoReporter.reportClick(getContext(), "1", adData);
    }

    /**
     * An explicit play turns auto-play on, so later visibility and cover changes resume playback.
     * In normal mode the window monitor is also started.
     */
    @Override
    public void onPlayClick() {
        presenter.play(true);
        isAutoPlaying = true;
        VideoReporter.reportClick(getContext(), "4", adData);
        if (fullScreenState.isNormalScreen() && isAutoPlaying) {
            windowStateHelper.startMonitor(this);
        }
    }

    @Override
    public void onPauseClick() {
        presenter.pause();
        isAutoPlaying = false;
        VideoReporter.reportClick(getContext(), "3", adData);
    }

    /**
     * Attaches to the presenter and registers download progress on every attach;
     * onDetachedFromWindow undoes both. Moving between the original parent and the decor view
     * passes through both methods.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        AdLogUtils.d(TAG, "onAttachedToWindow..." + hashCode());
        this.presenter.attachView(this);
        if (fullScreenState.isNormalScreen() && isAutoPlaying) {
            windowStateHelper.startMonitor(this);
        }
        adTypeStrategy.registerProgressCallback(adData.getPkg(), progressCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdLogUtils.d(TAG, "onDetachedFromWindow..." + hashCode());
        presenter.detachView();
        windowStateHelper.stopMonitor();
        adTypeStrategy.unregisterProgressCallback(adData.getPkg(), progressCallback);
    }

    /**
     * The error message is shown to the user as a toast, the control view shows its error state
     * and the error code is reported.
     */
    @Override
    public void onError(int errorCode, String errorMsg) {
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
        controlView.onPlayErrorUi();
        VideoReporter.reportError(getContext(), errorCode, adData);
    }

    /**
     * Re-attaches this view to the presenter when the monitor reports exposure.
     */
    @Override
    public void onExpose() {
        AdLogUtils.d(TAG, "onExpose... ");
        this.presenter.attachView(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The controller resize is posted so it runs after this layout pass. The mode is checked
        // again inside, because full screen may have been entered in the meantime.
        if (changed && fullScreenState.isNormalScreen()) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (fullScreenState.isNormalScreen()) {
                        controlView.updateControllerSize();
                    }
                }
            });
        }
    }

    /**
     * The first texture is kept in a field. When a later texture view becomes available, the saved
     * texture is set on it, so the player keeps rendering into the same texture. A new Surface
     * wrapping the saved texture is handed to the presenter each time.
     */
    @Override
    public void onSurfaceTextureAvailable(@NotNull SurfaceTexture surface, int width, int height) {
        AdLogUtils.d(TAG, "onSurfaceTextureAvailable: " + surface);
        if (surfaceTexture == null) {
            surfaceTexture = surface;
        } else {
            textureView.setSurfaceTexture(surfaceTexture);
        }
        presenter.setSurface(new Surface(surfaceTexture));
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NotNull SurfaceTexture surface, int width, int height) {
        AdLogUtils.d(TAG, "onSurfaceTextureSizeChanged: " + surface);
    }

    /**
     * The presenter's surface is cleared first. The saved texture is released only when it is the
     * one destroyed. The method returns true in that case and false otherwise, which tells
     * TextureView whether the texture has been let go.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(@NotNull SurfaceTexture surface) {
        AdLogUtils.d(TAG, "onSurfaceTextureDestroyed: " + surface);
        presenter.setSurface(null);
        if (surfaceTexture == surface) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        return surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(@NotNull SurfaceTexture surface) {

    }

    /**
     * Focus changes go only to the window monitor.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        AdLogUtils.d(TAG, "onWindowFocusChanged..." + hasWindowFocus + ", " + hashCode());
        windowStateHelper.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * A visible window resumes playback with the auto-play flag. Any other visibility pauses
     * playback and stops the monitor.
     */
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        AdLogUtils.d(TAG, "onWindowVisibilityChanged..." + (visibility == VISIBLE) + ", " + hashCode());
        if (visibility == VISIBLE) {
            presenter.play(isAutoPlaying);
        } else {
            presenter.pause();
            windowStateHelper.stopMonitor();
        }
    }

    /**
     * Needs the presenter created by init; the constructor calls it with the ad's video URL, no
     * headers and no looping.
     */
    public void setUp(String url, Map<String, String> headers, boolean loop) {
        AdLogUtils.d(TAG, "setUp..." + url);
        presenter.setDataSource(url, headers, loop);
    }

    /**
     * Keeps the stored mute flag and the control view's volume icon in step with the presenter.
     */
    @Override
    public void onMuteUi(boolean isMute) {
        AdLogUtils.d(TAG, "onMuteUi..." + isMute);
        isNormalScreen = isMute;
        controlView.setSilent(isMute);
    }

    /**
     * The texture view gets the real video size. The controller is resized only in normal mode.
     */
    @Override
    public void onVideoSizeChanged(int width, int height) {
        AdLogUtils.d(TAG, "onVideoSizeChanged width=" + width + ",height=" + height);
        if (textureView != null) {
            textureView.setVideoSize(width, height);
        }
        if (fullScreenState.isNormalScreen() && controlView != null) {
            controlView.updateControllerSize();
        }
    }

    @Override
    public void onCtaClick() {
        clickCtaLogic();
    }

    /**
     * Delayed exposure report. It is a static class and holds the context only through a
     * SoftReference, so a pending task does not keep a strong reference to it. It reports only
     * while both the context and the ad data are still available, and logs any exception.
     */
    private static class ExposeRunnable implements Runnable {
        private final SoftReference<Context> contextRef;
        private final IAdData adData;

        public ExposeRunnable(Context context, IAdData adData) {
            contextRef = new SoftReference<>(context);
            this.adData = adData;
        }

        @Override
        public void run() {
            try {
                Context context = contextRef != null ? contextRef.get() : null;
                if (context != null && adData != null) {
                    VideoReporter.reportExpose(context, adData);
                }
            } catch (Exception e) {
                AdLogUtils.d(TAG, "ExposeRunnable", e);
            }
        }
    }

}
