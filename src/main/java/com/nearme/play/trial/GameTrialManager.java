/*
 * Embeds a timed trial of a mini game into a host view group and drives its loading, countdown,
 * side panel and teardown. A manager is made through `Builder`, which also initializes the game
 * SDK once and turns the game URL into router params. `loadTrialView` inflates the overlay, starts
 * a core preload and a game preload in parallel, and launches the game through the shared card
 * only when both have succeeded, using the `mPreloadCount` counter. The `CardFeedback` callbacks
 * then move the UI from loading to playing: they start the countdown and the floating panel, and
 * at zero they end the trial. Lifecycle events from the owner pause and resume the card and the
 * timer, and destroy tears everything down.
 */
package com.nearme.play.trial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.heytap.cdo.jits.domain.dto.trial.TrialGameDto;
import com.nearme.play.api.CardFeedback;
import com.nearme.play.api.GameCard;
import com.nearme.play.api.GameCardSDK;
import com.nearme.play.api.InitParams;
import com.nearme.play.api.MiniGameInfo;
import com.nearme.play.api.R;
import com.nearme.play.context.SdkCallback;
import com.nearme.play.frame.GameCardCore;
import com.nearme.play.frame.LaunchHelper;
import com.nearme.play.frame.PreloadManager;
import com.nearme.play.game.GameRemoteInfoMgr;
import com.nearme.play.router.RouterParams;
import com.nearme.play.utils.NetInfoUtil;
import com.nearme.play.utils.SLogger;
import com.nearme.play.utils.ThreadUtils;
import com.nearme.play.utils.ViewUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Instances come only from `builder()`; the class listens to the lifecycle owner given to the
 * builder once `loadTrialView` registers it.
 */
public class GameTrialManager implements LifecycleEventObserver {
    private static final String TAG = "GameTrialManager";

    /**
     * Passed with the game's package name to `GameCardCore.launchMainGame` when a launch button is
     * tapped.
     */
    private static final String DEEPLINK_PREFIX = "oaps://instant/game/";

    /**
     * Seconds after the countdown starts at which the floating panel slides open by itself, e.g.
     * with a 30 second trial the threshold is 30 - 5 = 25 seconds left.
     */
    private static final int COUNT_DOWN_OPEN_FLOATING_TIME = 5;

    private Context mContext;
    private Activity mActivity;
    private GameCard mGameCard;

    private int mCountDownDuration = 30;
    private boolean mNeedShowFloatingView = true;
    private boolean mNeedShowTrialFinishPage = true;
    private boolean mNeedShowCloseGameBtn = true;
    private boolean mNeedShowCountDownView = true;

    private TrialCallback mTrialCallback;
    private String mGameUrl;
    private ViewGroup mParentView;
    private ViewGroup mRootView;
    private LifecycleOwner mLifecycleOwner;
    /**
     * Registered only when no cached game info exists; it removes itself after the first result
     * for this package, and `onDestroy` removes it otherwise.
     */
    GameRemoteInfoMgr.FetchListener fetchListener;

    private ViewGroup mLoadingView;
    private ImageView mIvGameLogo;
    private TextView mTvGameName;
    private ImageView mIvLoading;
    private TextView mTvLoadMsg;
    private TextView mTvReload;
    private TextView mTvCountDown;
    private TextView mTvCloseGame;
    private Group mGroupTimeOut;
    private TextView mTvLaunchGame;

    private ConstraintLayout mCLFloating;
    private ImageView mIvArrow;
    private ImageView mIvFloatingLogo;
    private TextView mTvFloatingGameName;
    private TextView mTvFloatingLaunchGame;

    private int mEnv;
    private String mChannel;

    /**
     * Built from the game URL in `build()`; its package name keys the info lookup and the main
     * game launch, and it is passed to launch and retry.
     */
    private RouterParams localParam = null;
    /**
     * Outstanding preloads, core and game; each success decrements it, and the one that reaches
     * zero triggers the launch, while a failure leaves it above zero and shows the error view.
     */
    final AtomicInteger mPreloadCount = new AtomicInteger(2);
    final Object mLock = new Object();

    private boolean mDefaultMute;

    protected MiniGameInfo mGameInfo;
    private boolean mIsLoadFinish = false;
    /**
     * Seconds left in the trial, written on each tick; `onResume` restarts the timer from it. At
     * construction it takes the field default of 30, before `build()` assigns the configured
     * duration.
     */
    private int mLeftTime = mCountDownDuration;

    /**
     * Horizontal offset of the collapsed panel, computed after layout; the panel slides between
     * this value (collapsed) and 0 (open).
     */
    private float mTranslateX = 0;
    /**
     * Flipped only when a slide animation ends, so it tells which way the next slide goes.
     */
    private boolean mIsFloatingOpen = false;
    /**
     * Set on the first open, manual or automatic, so the countdown opens the panel at most once.
     */
    private boolean mHasFloatingOpen = false;
    private boolean mIsVisible = false;

    /**
     * True only while a drag on the arrow has passed the touch slop; it tells a tap from a drag on
     * release.
     */
    private boolean isFloatingMoving = false;

    /**
     * Height in px of blank space to crop from the top of the game; half of it is used as the
     * upward shift.
     */
    private int mCroppingDistance;

    private boolean mDarkMode;

    /**
     * Set when the auto-open threshold passes mid-drag, so the panel opens on release instead of
     * during the drag.
     */
    private boolean mNeedOpenFloatingByCountDown = false;

    private boolean debuggable;

    /**
     * Uses cached remote info for the game package at once, else waits for a fetch result; this
     * does nothing if the builder never set router params.
     */
    private void fetchGameInfo() {
        if (localParam == null) {
            return;
        }
        TrialGameDto dto = GameRemoteInfoMgr.getInstance().getCacheOnlineInfo(localParam.getGamePackage());
        if (dto != null) {
            showGameInfo(dto.getIconUrl(), dto.getAppName());
        } else {
            // The listener may fire off the main thread, so it bails out for a dead activity and
            // posts the view update.
            fetchListener = (packageName, remoteInfo) -> {
                if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
                    return;
                }
                ThreadUtils.postOnMainThread(() -> {
                    // Results for other packages are ignored and the listener stays registered
                    // until this package's info arrives.
                    if (TextUtils.equals(packageName, localParam.getGamePackage())) {
                        showGameInfo(remoteInfo.getIconUrl(), remoteInfo.getAppName());
                        GameRemoteInfoMgr.getInstance().removeFetchListener(fetchListener);
                    }
                });
            };
            GameRemoteInfoMgr.getInstance().addFetchListener(fetchListener);
        }
    }

    /**
     * Defaults: a 30 second trial, every overlay part shown, channel "backdoor", env 1, muted, no
     * cropping and light layout. `loadTrialView` refuses to run without an activity and a
     * non-empty game URL.
     */
    public static class Builder {
        private Activity activity;
        private String gameUrl;
        private int countDownDuration = 30;
        private boolean showFloatingView = true;
        private boolean showTrialFinishPage = true;
        private boolean showCloseGameBtn = true;
        private boolean showCountDownView = true;
        private LifecycleOwner lifecycleOwner;
        private String channel = "backdoor";
        private int env = 1;
        private boolean defaultMute = true;
        private int croppingDistance = 0;
        private boolean darkMode = false;
        private boolean debuggable = false;

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setGameUrl(String gameUrl) {
            this.gameUrl = gameUrl;
            return this;
        }

        public Builder setCountDownDuration(int countDownDuration) {
            this.countDownDuration = countDownDuration;
            return this;
        }

        public Builder isNeedShowFloatingView(boolean isNeedShowFloatingView) {
            this.showFloatingView = isNeedShowFloatingView;
            return this;
        }

        public Builder isNeedShowTrialFinishPage(boolean isNeedShowTrialFinishPage) {
            this.showTrialFinishPage = isNeedShowTrialFinishPage;
            return this;
        }

        public Builder isNeedShowCloseGameBtn(boolean showCloseGameBtn) {
            this.showCloseGameBtn = showCloseGameBtn;
            return this;
        }

        public Builder isNeedShowCountDownView(boolean showCountDownView) {
            this.showCountDownView = showCountDownView;
            return this;
        }

        public Builder setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setEnv(int env) {
            this.env = env;
            return this;
        }

        public Builder setDefaultMute(boolean defaultMute) {
            this.defaultMute = defaultMute;
            return this;
        }

        public Builder setCroppingDistance(int croppingDistance) {
            this.croppingDistance = croppingDistance;
            return this;
        }

        public Builder setDarkMode(boolean darkMode) {
            this.darkMode = darkMode;
            return this;
        }

        /**
         * Copies the settings and initializes the SDK with the activity only if nothing has
         * initialized it yet, so the channel, env and debug flags here have no effect on an
         * already initialized SDK.
         */
        public GameTrialManager build() {
            GameTrialManager manager = new GameTrialManager();
            manager.mActivity = activity;
            manager.mGameUrl = gameUrl;
            manager.mCountDownDuration = countDownDuration;
            manager.mNeedShowFloatingView = showFloatingView;
            manager.mNeedShowCountDownView = showCountDownView;
            manager.mNeedShowTrialFinishPage = showTrialFinishPage;
            manager.mNeedShowCloseGameBtn = showCloseGameBtn;
            manager.mChannel = channel;
            manager.mEnv = env;
            manager.mLifecycleOwner = lifecycleOwner;
            manager.mDefaultMute = defaultMute;
            manager.mCroppingDistance = croppingDistance;
            manager.mDarkMode = darkMode;
            manager.debuggable = debuggable;
            if (!GameCardSDK.getInstance().hasInit()) {
                InitParams param = new InitParams.Builder()
                        .enableDebug(debuggable)
                        .setChannel(channel)
                        .setEnv(env)
                        .build();
                GameCardSDK.getInstance().init(activity, param);
            }
            manager.localParam = new RouterParams.Builder()
                    .setLaunchUri(gameUrl)
                    .build();

            return manager;
        }
    }

    /**
     * Receives the SDK's events for both `launchGame` and `retryGame`, switching the overlay
     * between its loading, error, playing and exit states.
     */
    private CardFeedback mCardFeedback = new CardFeedback() {
        @Override
        public Activity getTarget() {
            return mActivity;
        }

        @Override
        public void onLoadInfo(MiniGameInfo gameInfo) {
            SLogger.i(TAG, "onLoadInfo " + gameInfo.getIcon() + " name:" + gameInfo.getName());
            mGameInfo = gameInfo;
            mLoadingView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAttach(View gameView) {
            SLogger.i(TAG, "onAttach: " + gameView.hashCode());
            // Index 0 puts the game view beneath the loading panel, countdown, close button and
            // floating panel inflated from the layout.
            mRootView.addView(gameView, 0);
            mGameView = gameView;
        }

        @Override
        public void onLoadProgress(int progress, int max) {
            // Integer percentage for the log, e.g. progress 45 of max 200 gives 4500 / 200 = 22.5,
            // truncated to 22%.
            String percent = (int) (progress * 100f / max) + "%";
            SLogger.i(TAG, "进度: " + percent);

            if (mTrialCallback != null) {
                mTrialCallback.onLoadProgress(progress, max);
            }
        }

        @Override
        public void onLoadFinish() {
            SLogger.i(TAG, "onLoadFinish ");

            // Applies the configured default mute only now that the game is running.
            mGameCard.mute(mDefaultMute);

            mIsLoadFinish = true;
            mLoadingView.setVisibility(View.GONE);
            stopLoadingAnim();
            hideLoadViewGroup();
            if (mNeedShowCountDownView) {
                mTvCountDown.setVisibility(View.VISIBLE);
            }
            if (mNeedShowCloseGameBtn) {
                mTvCloseGame.setVisibility(View.VISIBLE);
            }

            // `startCountDown` returns at once if the host is not visible; `onResume` then starts
            // it from the remaining time because the load has finished.
            startCountDown(mCountDownDuration);

            // The panel is made visible collapsed; `initFloatingView` measures its width after
            // layout to slide it mostly off screen.
            if (mNeedShowFloatingView) {
                mCLFloating.setVisibility(View.VISIBLE);
                initFloatingView();
            }

            if (mTrialCallback != null) {
                mTrialCallback.onLoadFinish();
            }
        }

        @Override
        public boolean onQueryExit() {
            SLogger.d(TAG, "onQueryExit");
            // Tears down the trial and returns true to report the exit request handled here.
            doExitGame();
            return true;
        }

        @Override
        public void onExceptionMonitored(String exception) {
            SLogger.e(TAG, "onExceptionMonitored:" + exception);
            doExitGame();
        }

        @Override
        public void onLoadError(int reason) {
            SLogger.e(TAG, "onLoadError: " + reason);
            showLoadErrorView();
            if (mTrialCallback != null) {
                mTrialCallback.onLoadError(reason);
            }
        }

        @Override
        public void onLoadStart(String gameId, String launchUrl) {
            // Passing false redraws the loading state without fetching the game info again, as
            // `loadTrialView` already did.
            showStartLoadingView(false);
        }

        @Override
        public void onVolumeChange(boolean isMute) {
            SLogger.d(TAG, "onVolumeChange, status set to: " + isMute);
        }

    };

    private void initFloatingView() {
        getFloatingTranslate();
        initFloatingTouch();
    }

    /**
     * Lets the arrow drag the panel vertically while it is collapsed. The bounds are read once
     * here: top at 72dp, bottom at the parent's current height minus 82dp. For example, at density
     * 3 with a 2000px parent, the panel Y stays within 216..1754.
     */
    private void initFloatingTouch() {
        final int rightMargin = ViewUtils.dp2px(mContext, 72);
        int bottomMargin = ViewUtils.dp2px(mContext, 82);

        final int minY = rightMargin;
        final int maxY = ((ViewGroup) mCLFloating.getParent()).getHeight() - bottomMargin;
        mIvArrow.setOnTouchListener(new View.OnTouchListener() {
            private float initialY;
            private float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    // Records the pointer and panel positions so later moves are applied relative
                    // to where the drag began.
                    case MotionEvent.ACTION_DOWN:
                        initialY = event.getRawY();
                        startY = mCLFloating.getY();
                        isFloatingMoving = false;
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // An open panel cannot be dragged; returning false leaves the move
                        // unhandled.
                        if (mIsFloatingOpen) {
                            return false;
                        }
                        float dY = event.getRawY() - initialY;

                        // Movement within the system touch slop does not move the panel, so a
                        // shaky tap still counts as a click.
                        if (Math.abs(dY) > ViewConfiguration.get(mContext).getScaledTouchSlop()) {
                            isFloatingMoving = true;
                            float newY = startY + dY;
                            newY = Math.max(minY, Math.min(newY, maxY));
                            mCLFloating.setY(newY);
                        }
                        return true;

                    case MotionEvent.ACTION_UP:
                        // A release without a drag fires the arrow's click listener, which toggles
                        // the panel through `openFloating`.
                        if (!isFloatingMoving) {
                            v.performClick();
                        } else if (mNeedOpenFloatingByCountDown) {
                            // 当前时间到了开悬浮窗的阈值
                            mNeedOpenFloatingByCountDown = false;
                            openFloating();
                        }
                        // Reset here as well as on down, so the countdown never sees a stale drag
                        // flag after release.
                        isFloatingMoving = false;
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Posted so the panel has been measured; it keeps 28dp visible, e.g. a 300px panel at density
     * 3 gets 300 - 84 = 216px of translation.
     */
    private void getFloatingTranslate() {
        mRootView.post(() -> {
            float floatingTranslateX = mCLFloating.getWidth() - ViewUtils.dp2px(mContext, 28);
            mTranslateX = floatingTranslateX;
            mCLFloating.setTranslationX(floatingTranslateX);
        });
    }

    private void initClickListener() {
        // An empty listener makes the root clickable, so taps that reach it are consumed and go no
        // further.
        mRootView.setOnClickListener(v -> {

        });

        mTvReload.setOnClickListener(v -> {
            if (mGameCard != null) {
                // Retries with the same router params and feedback, so the load callbacks drive
                // the overlay again.
                mGameCard.retryGame(localParam, mCardFeedback);
            }
        });

        // The host callback runs before teardown, while the card and views still exist.
        mTvCloseGame.setOnClickListener(v -> {
            if (mTrialCallback != null) {
                mTrialCallback.onCloseGame();
            }
            SLogger.d(TAG, "click close game");
            doExitGame();
        });

        mTvFloatingLaunchGame.setOnClickListener(v -> {
            launchMainGame();
        });
        mTvLaunchGame.setOnClickListener(v -> {
            launchMainGame();
        });

        mIvArrow.setOnClickListener(v -> {
            openFloating();
        });

    }

    /**
     * Only the preload callback that moved the counter to zero calls this; the check under the
     * lock re-reads the count and skips the launch if the card was released by an exit meanwhile.
     */
    private void launchWhenBothReady() {
        SLogger.e(TAG, "enter trialManager method launchWhenBothReady");
        synchronized (mLock) {
            if (mPreloadCount.get() == 0) {
                SLogger.d(TAG, "All preload done, launching...");
                if (mGameCard != null) {
                    mGameCard.launchGame(localParam, mCardFeedback);
                }
            }
        }
    }

    /**
     * Warms up the game core ahead of any manager after a minimal SDK init; result code 0 is
     * reported as success. It does not touch any instance's preload counter.
     */
    public static void preLoadCore(Context context, String channel, int env, boolean debuggable, PreloadCallback preloadCallback) {
        SLogger.e(TAG, "enter trialManager method preLoadCore");
        InitParams initParams = new InitParams.Builder()
                .enableDebug(debuggable)
                .setChannel(channel)
                .setEnv(env)
                .build();
        LaunchHelper.tinyInit(context, initParams);
        long start = System.currentTimeMillis();
        PreloadManager.getInstance().preloadCore((data, code, msg) -> {
            SLogger.d(TAG, "[TIME-TRACK]: preload core cost:" + (System.currentTimeMillis() - start) + "ms | " + msg);
            if (code == 0) {
                SLogger.d(TAG, "preload core success, msg: " + msg);
                preloadCallback.onResult(true);
            } else {
                SLogger.d(TAG, "preload core fail, msg: " + msg);
                preloadCallback.onResult(false);
            }
        });
    }

    /**
     * Same as `preLoadCore` but for one game URL, so a later `loadTrialView` for that game can
     * start sooner.
     */
    public static void preLoadGame(Context context, String channel, int env, boolean debuggable, String gameUrl, PreloadCallback preloadCallback) {
        SLogger.e(TAG, "enter trialManager method preLoadGame");
        InitParams initParams = new InitParams.Builder()
                .enableDebug(debuggable)
                .setChannel(channel)
                .setEnv(env)
                .build();
        LaunchHelper.tinyInit(context, initParams);
        long start = System.currentTimeMillis();
        PreloadManager.getInstance().preloadGame(gameUrl, (data, code, msg) -> {
            SLogger.d(TAG, "[TIME-TRACK]: preload game cost:" + (System.currentTimeMillis() - start) + "ms | " + msg);
            if (code == 0) {
                SLogger.d(TAG, "preload game success, msg: " + msg);
                preloadCallback.onResult(true);
            } else {
                SLogger.d(TAG, "preload game fail, msg: " + msg);
                preloadCallback.onResult(false);
            }
        });
    }


    private GameTrialManager() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Shared teardown for the close button, exit queries, monitored exceptions and `onDestroy`.
     * Card and timer are guarded by null checks, so repeated calls are harmless for them. It needs
     * `mRootView`, so `loadTrialView` must have run past its parameter check. It exits and drops
     * the card, stops the timer and spinner, stops lifecycle observation, and detaches the whole
     * overlay from its parent.
     */
    private void doExitGame() {
        SLogger.d(TAG, "doExitGame");
        if (mGameCard != null) {
            SLogger.d(TAG, "start exitGame");
            mGameCard.exitGame();
            mGameCard = null;
            mGameInfo = null;
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        stopLoadingAnim();

        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(this);
        }

        mRootView.removeAllViews();
        if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }

    /**
     * 加载小游戏试玩界面
     *
     * @param parentView 需要被加载到的布局
     */
    public void loadTrialView(ViewGroup parentView) {
        SLogger.e(TAG, "enter trialManager method loadTrialView");
        mParentView = parentView;
        // Missing inputs only log and return, leaving the manager with no views, card or observer.
        if (mActivity == null || mGameUrl == null || mGameUrl.isEmpty() || mParentView == null) {
            SLogger.e(TAG, "缺少关键参数");
            return;
        }
        mContext = mActivity;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        if (mDarkMode) {
            // Inflated without a parent; the match-parent layout params are supplied when it is
            // added below.
            mRootView = (ViewGroup) layoutInflater.inflate(R.layout.layout_trial_game_loading_night, null);
        } else {
            mRootView = (ViewGroup) layoutInflater.inflate(R.layout.layout_trial_game_loading, null);
        }
        initView();
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mParentView.addView(mRootView, layoutParams);

        // The crop runs after layout, since it needs the measured height of the game container.
        if (mCroppingDistance > 0) {
            translateGameView();
        }
        SLogger.i(TAG, "gameUri: " + mGameUrl);

        // The SDK's shared global card; `onDestroy` removes it from the SDK again.
        mGameCard = GameCardSDK.getInstance().getGlobalCard();

        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().addObserver(this);
        }

        // `true` also triggers the game name and icon lookup.
        showStartLoadingView(true);

        initClickListener();
        long start = System.currentTimeMillis();

        // Core and game preloads run in parallel; whichever succeeds second launches the game
        // through `launchWhenBothReady`.
        preLoadCoreWithResult();

        mGameCard.preLoadGame(mGameUrl, new SdkCallback() {
            @Override
            public void onResult(Object o, int i, String s) {
                SLogger.d(TAG, "[TIME-TRACK]: preload game cost:" + (System.currentTimeMillis() - start) + "ms | " + s);
                if (i == 0) {
                    SLogger.d(TAG, "preload game success, msg: " + s);
                    if (mPreloadCount.decrementAndGet() == 0) {
                        launchWhenBothReady();
                    }
                } else {
                    SLogger.d(TAG, "preload game fail, msg: " + s);
                    showLoadErrorView();
                }
            }
        });


        // Only a callback set before this call hears about the start.
        if (mTrialCallback != null) {
            mTrialCallback.onLoadStart();
        }
    }
    /**
     * Instance variant of the core preload that feeds the shared counter instead of a host
     * callback.
     */
    private void preLoadCoreWithResult() {
        SLogger.e(TAG, "enter trialManager method preLoadCoreWithResult");
        GameCard gameCard = GameCardSDK.getInstance().getGlobalCard();
        long start = System.currentTimeMillis();
        gameCard.preLoadCore((data, code, msg) -> {
            SLogger.d(TAG, "[TIME-TRACK]: preload core cost:" + (System.currentTimeMillis() - start) + "ms, " +
                    "resultCode is : " + code + ", resultMsg is : " + msg);
            if (code == 0) {
                SLogger.d(TAG, "preload core success, msg: " + msg);
                if (mPreloadCount.decrementAndGet() == 0) {
                    launchWhenBothReady();
                }
            } else {
                SLogger.d(TAG, "preload core fail, msg: " + msg);
                showLoadErrorView();
            }
        });
    }

    /**
     * Posted to the main thread because preload results may arrive elsewhere; the message says "no
     * network" when no connection is reported and gives a generic error otherwise, and shows the
     * reload button.
     */
    private void showLoadErrorView() {
        ThreadUtils.postOnMainThread(() -> {
            mTvLoadMsg.setText(mContext.getString(NetInfoUtil.isConnectNet(mContext)? R.string.trial_game_loading_error : R.string.trial_game_loading_no_net));
            stopLoadingAnim();
            mIvLoading.setVisibility(View.GONE);
            mTvReload.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Resets the panel to its spinning loading state and hides reload; the flag decides whether
     * the game info is fetched too.
     */
    private void showStartLoadingView(boolean fetchGameInfoFirst) {
        ThreadUtils.postOnMainThread(() -> {
            mLoadingView.setVisibility(View.VISIBLE);
            mTvLoadMsg.setText(mContext.getString(R.string.trial_game_loading));
            mIvLoading.setVisibility(View.VISIBLE);
            startLoadingAnim();
            mTvReload.setVisibility(View.GONE);
            if (fetchGameInfoFirst) {
                fetchGameInfo();
            }
        });
    }

    // 平移小游戏，裁剪头部空白部分
    private void translateGameView() {
        mRootView.post(() -> {
            // For example, a cropping distance of 200 gives an offset of 100: the container grows
            // 100px taller and shifts up 100px, hiding its top 100px. The close button moves 100px
            // down to stay in view.
            int offsetY = mCroppingDistance / 2;
            ViewGroup flRoot = mRootView.findViewById(R.id.flRoot);
            // `mRootView`'s layout params object gets the new height and is applied to the inner
            // container.
            ViewGroup.LayoutParams rootParams = mRootView.getLayoutParams();
            rootParams.height = flRoot.getHeight() + offsetY;
            flRoot.setLayoutParams(rootParams);
            flRoot.setTranslationY(-offsetY);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mTvCloseGame.getLayoutParams();
            lp.topMargin += offsetY;
            mTvCloseGame.setLayoutParams(lp);
        });
    }

    /**
     * Binds every overlay view once per inflation; all later methods assume these fields are set.
     */
    private void initView() {
        mLoadingView = mRootView.findViewById(R.id.clLoading);
        mIvGameLogo = mRootView.findViewById(R.id.ivGameLogo);
        mTvGameName = mRootView.findViewById(R.id.tvGameName);
        mIvLoading = mRootView.findViewById(R.id.ivLoading);
        mTvLoadMsg = mRootView.findViewById(R.id.tvLoadMsg);
        mTvReload = mRootView.findViewById(R.id.tvReLoad);
        mTvCountDown = mRootView.findViewById(R.id.tvCountDown);
        mTvCloseGame = mRootView.findViewById(R.id.tvCloseGame);
        mGroupTimeOut = mRootView.findViewById(R.id.groupTimeOut);
        mTvLaunchGame = mRootView.findViewById(R.id.tvLaunchGame);
        mCLFloating = mRootView.findViewById(R.id.clFloatingView);
        mIvArrow = mRootView.findViewById(R.id.ivArrow);
        mIvFloatingLogo = mRootView.findViewById(R.id.ivFloatingLogo);
        mTvFloatingGameName = mRootView.findViewById(R.id.tvFloatingGameName);
        mTvFloatingLaunchGame = mRootView.findViewById(R.id.tvFloatingLaunchGame);

        View mViewGradient = mRootView.findViewById(R.id.viewGradient);
        // The gradient is drawn after layout because it needs the view's measured height.
        mViewGradient.post(() -> GradientUtils.applyGradient(mViewGradient, mViewGradient.getHeight()));

        mTvGameName.getPaint().setFakeBoldText(true);
        mTvFloatingGameName.getPaint().setFakeBoldText(true);
        mTvReload.getPaint().setFakeBoldText(true);

        // The gradient is dimmed to 60% if either the system reports night mode or the night
        // layout was chosen.
        if (!isDarkMode(mContext) && !mDarkMode) {
            return;
        }

        mViewGradient.setAlpha(0.6f);

    }

    /**
     * Always false below Android 10. Otherwise an explicit AppCompat night setting wins, and if
     * none is set the configuration's night bits decide.
     */
    public static boolean isDarkMode(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        } else if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            return true;
        } else if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            return false;
        } else if ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES) {
            return true;
        }

        return false;
    }

    /**
     * Fills both the loading panel and the floating panel with the same icon and name.
     */
    private void showGameInfo(String iconUrl, String gameName) {
        Glide.with(mActivity).load(iconUrl).into(mIvGameLogo);
        Glide.with(mActivity).load(iconUrl).into(mIvFloatingLogo);
        mTvGameName.setText(gameName);
        mTvFloatingGameName.setText(gameName);
        SLogger.i(TAG, "gameName:" + gameName + " loadLogo:" + iconUrl);
    }

    /**
     * The host is told first, even when the launch is then skipped. After `doExitGame` the card is
     * null and nothing launches, but the trial-finish page still works because `trialTimeOut`
     * keeps the card reference.
     */
    private void launchMainGame() {

        if (mTrialCallback != null) {
            mTrialCallback.onLaunchMainGame();
        }
        if (localParam == null) {
            SLogger.e(TAG, "local param is null, not support jump to main game");
            return;
        }
        if (mGameCard != null) {
            GameCardCore.launchMainGame(mActivity, DEEPLINK_PREFIX, localParam.getGamePackage(), null);
        }
    }

    /**
     * Clears the spinner, message and reload button but keeps the loading panel's logo and name
     * views.
     */
    private void hideLoadViewGroup() {
        mIvLoading.setVisibility(View.GONE);
        mTvLoadMsg.setVisibility(View.GONE);
        mTvReload.setVisibility(View.GONE);
    }

    private void startLoadingAnim() {
        // The rotation is reloaded on every call, so each loading state starts a fresh spin.
        Animation rotate = AnimationUtils.loadAnimation(mContext, R.anim.rotate_animation);
        mIvLoading.startAnimation(rotate);
    }

    private void stopLoadingAnim() {
        mIvLoading.clearAnimation();
    }

    /**
     * Null whenever no countdown is running; pause, exit and timeout clear it.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Starts or restarts the trial timer for the given seconds. The auto-open threshold always
     * uses the full configured duration, so resuming with 12 seconds left still compares against
     * 25 for a 30 second trial.
     */
    private void startCountDown(int countDownDuration) {
        if (!mIsVisible) {
            return;
        }
        final int openFloatingTime = mCountDownDuration - COUNT_DOWN_OPEN_FLOATING_TIME;

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        mCountDownTimer = new CountDownTimer(countDownDuration * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds to whole seconds, e.g. 24996 ms left reads as 25, which meets a threshold
                // of 25.
                mLeftTime = Math.round(millisUntilFinished / 1000.0f);
                SLogger.i(TAG, "time: " + mLeftTime);
                if (mNeedShowCountDownView) {
                    mTvCountDown.setText(String.format(mContext.getString(R.string.trial_game_count_down_str), mLeftTime));
                }

                if (mTrialCallback != null) {
                    mTrialCallback.onCountDown(mLeftTime);
                }

                // Opens the panel once when the threshold is reached; during a drag it only sets a
                // flag and the release opens it.
                if (!mHasFloatingOpen && mLeftTime <= openFloatingTime) {
                    if (isFloatingMoving) {
                        mNeedOpenFloatingByCountDown = true;
                    } else {
                        openFloating();
                    }
                }

            }

            @Override
            public void onFinish() {
                // Zeroing the time keeps `onResume` from restarting a finished trial.
                mLeftTime = 0;
                trialTimeOut();
            }
        };

        mCountDownTimer.start();
    }

    /**
     * Slides the panel one way based on the current state: open slides back to `mTranslateX`,
     * collapsed slides to 0. The flag flips at the end, and nothing happens if the panel is
     * disabled.
     */
    private void openFloating() {
        if (!mNeedShowFloatingView) {
            return;
        }
        if (!mHasFloatingOpen) {
            mHasFloatingOpen = true;
        }
        float start = mIsFloatingOpen ? 0 : mTranslateX;
        float end = mIsFloatingOpen ? mTranslateX : 0;
        ObjectAnimator translationAnim = ObjectAnimator.ofFloat(mCLFloating, "translationX", start, end);
        translationAnim.setDuration(517);
        translationAnim.setInterpolator(AnimationUtils.loadInterpolator(mContext, R.anim.move_interpolator));
        translationAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mIsFloatingOpen = !mIsFloatingOpen;
            }
        });
        translationAnim.addUpdateListener(animation -> {
            float animatedValue = animation.getAnimatedFraction();

            // Past halfway the arrow icon is swapped; the state flag still holds the pre-slide
            // value, so opening shows the close icon.
            if (animatedValue > 0.5) {
                mIvArrow.setImageDrawable(mContext.getDrawable(mIsFloatingOpen ? R.drawable.icon_open_floating : R.drawable.icon_close_floating));
            }
        });
        translationAnim.start();
    }

    /**
     * Ends the game but keeps the card reference and overlay, so a launch button can still start
     * the main game. It then shows either the finish page, which reuses the loading panel with the
     * time-out group, or nothing further with the close button hidden.
     */
    private void trialTimeOut() {
        if (mTrialCallback != null) {
            mTrialCallback.onTrialFinish();
        }

        mCountDownTimer = null;

        if (mGameCard != null) {
            mGameCard.exitGame();
        }
        if (mGameView != null && mRootView != null) {
            mRootView.removeView(mGameView);
        }

        mTvCountDown.setVisibility(View.GONE);
        mCLFloating.setVisibility(View.GONE);
        if (mNeedShowTrialFinishPage) {
            mLoadingView.setVisibility(View.VISIBLE);
            mGroupTimeOut.setVisibility(View.VISIBLE);
        } else {
            mTvCloseGame.setVisibility(View.GONE);
        }
    }

    /**
     * Pauses and stops the card, and drops the timer; the remaining seconds stay in `mLeftTime`
     * for resume.
     */
    public void onPause() {
        SLogger.d(TAG, "onPause");
        mIsVisible = false;
        if (mGameCard != null) {
            mGameCard.handlePause();
            mGameCard.handleStop();
        }

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Resumes the card and, if the game has loaded and at least one second was left, restarts the
     * timer; before the load finishes, `onLoadFinish` starts it instead.
     */
    public void onResume() {
        SLogger.d(TAG, "onResume");
        mIsVisible = true;

        if (mGameCard != null) {
            mGameCard.handleStart();
            mGameCard.handleResume();
        }



        if (mLeftTime >= 1 && mIsLoadFinish) {
            startCountDown(mLeftTime);
        }

    }

    /**
     * Full teardown: stop waiting for game info, let the card destroy itself, run the shared exit,
     * release the SDK's global card and drop the host callback.
     */
    public void onDestroy() {
        SLogger.d(TAG, "onDestroy");
        GameRemoteInfoMgr.getInstance().removeFetchListener(fetchListener);
        fetchListener = null;
        if (mGameCard != null) {
            SLogger.d(TAG, "handleDestroy");
            mGameCard.handleDestroy();
        }
        doExitGame();

        GameCardSDK.getInstance().removeGlobalCard();
        if (mTrialCallback != null) {
            mTrialCallback = null;
        }
    }

    /**
     * Same teardown as `onDestroy`.
     */
    public void onRecycled() {
        SLogger.d(TAG, "onRecycled");
        onDestroy();
    }

    /**
     * Reports unmuted when no card is held, e.g. before loading or after exit.
     */
    public boolean isMute() {
        if (mGameCard != null) {
            return mGameCard.isMute();
        }

        return false;
    }

    public void mute(boolean isMute) {
        if (mGameCard != null) {
            mGameCard.mute(isMute);
        }
    }

    private View mGameView;

    /**
     * Only resume, pause and destroy are forwarded; other lifecycle events are ignored.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        SLogger.i(TAG, "Lifecycle onStateChanged: " + event);
        switch (event) {
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
        }
    }

    /**
     * Host hooks for the trial's progress; each is invoked only while a callback is set.
     */
    public interface TrialCallback {
        /**
         * Called when either launch button is tapped, before any check on whether the launch can
         * happen.
         */
        void onLaunchMainGame();

        /**
         * 加载开始
         */
        void onLoadStart();

        /**
         * 加载进度
         *
         * @param progress 当前进度
         * @param max      最大进度
         */
        void onLoadProgress(int progress, int max);

        /**
         * 加载完成
         */
        void onLoadFinish();

        /**
         * 加载失败
         *
         * @param errorCode 错误码
         */
        void onLoadError(int errorCode);

        /**
         * 加载完成后开始试玩，产生倒计时
         *
         * @param leftTime 剩余时间
         */
        void onCountDown(int leftTime);

        /**
         * 试玩时间结束
         */
        void onTrialFinish();

        /**
         * 关闭试玩
         */
        void onCloseGame();
    }

    /**
     * Set this before `loadTrialView` to also receive `onLoadStart`.
     */
    public void setTrialCallback(TrialCallback trialCallback) {
        mTrialCallback = trialCallback;
    }

    public void removeTrialCallback() {
        mTrialCallback = null;
    }

    /**
     * Result of the static preload helpers: true when the SDK reports code 0.
     */
    public interface PreloadCallback {
        void onResult(boolean isSuccess);
    }
}
