/*
 * Decides when a feed ad's video should start, pause or be told of a network change, based on how
 * much of the ad is on screen, window focus and the network. Scroll, attach, focus, network and
 * visible-rect events all go through scheduleControl, which debounces them into one run of
 * controlRunnable on the FeedAsyncHandler handler. That runnable reads and updates the shared
 * timer fields and flags, then posts the actual player calls to the view. Nothing reaches a player
 * until bindView has set playerView, and unbindView removes the listeners that binding registered.
 */
package app.feed.scroll;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.ixtavio.feed.api.view.NativeAdTemplateView;
import com.ixtavio.feed.api.view.PlayerView;

import api.AdTrackInfo;
import app.feed2.FeedAsyncHandler;
import app.feed2.ViewUtils2;
import logging.Logger2;
import app.download3.NetworkMonitor;
import app.feed4.Providers;
import app.feed.util.FeedUtilities;

public class ScrollPlayController {
    private static final String TAG = "ScrollPlayController";
    /**
     * How long the ad must stay hidden or disallowed before a pause is posted, counted from the
     * first hidden pass; with the 200 ms poll, passes see about 0, 200 and 400 ms elapsed, so the
     * pause is posted on the third hidden pass.
     */
    private static final long STOP_PLAY_DELAY_MILLIS = 300L;
    /**
     * Debounce delay for every scheduled run of controlRunnable, and the polling interval while a
     * pause or trigger timer is counting.
     */
    private static final long DELAY_MILLIS = 200L;

    public PlayerView playerView;
    public NativeAdTemplateView adView;

    /**
     * Compared with 1, 2 and 3 below: 2 plays only when isWifiAvailable holds and treats network
     * type 0 like a hidden ad, 3 plays when any network is available, and 1 only receives
     * network-change notices; 1 and any other value never auto-start.
     */
    public int autoPlayType;
    public boolean autoStopPlay;
    /**
     * Optional visibility rule; when null, playback may start on the first visible pass with a
     * matching network.
     */
    public AdTrackInfo.ConditionBase triggerCondition;
    /**
     * Millisecond timestamp of the first pass that met the trigger area ratio, or 0 when not
     * counting.
     */
    public long triggerStartTime;
    /**
     * Timestamp of the first hidden pass, or 0 when not counting; compared against
     * STOP_PLAY_DELAY_MILLIS.
     */
    public long pauseStartTime;
    /**
     * True once a start has been posted, so later passes don't post another until a hidden pass,
     * attach, detach, focus gain or rebind clears it.
     */
    public boolean playScheduled;
    /**
     * Set by networkListener and consumed by the next visible pass of controlRunnable.
     */
    public boolean networkChanged;

    /**
     * Runs on the FeedAsyncHandler handler and works on local copies of playerView and adView;
     * every player call is posted back through playerView.post so it runs on the UI thread.
     */
    public Runnable controlRunnable = new Runnable() {
        @Override
        public void run() {
            PlayerView playerView = ScrollPlayController.this.playerView;
            final NativeAdTemplateView adView = ScrollPlayController.this.adView;
            Logger2.debug(TAG, "ControlRunnable: playerView = " + playerView);
            if (playerView == null || adView == null) {
                return;
            }
            Context context = playerView.getContext();
            // A detached or unfocused view clears both timers and ends the pass without
            // rescheduling; the attach and focus listeners start polling again later.
            if (!playerView.isAttachedToWindow()) {
                Logger2.debug(TAG, "ControlRunnable: playerView !isAttachedToWindow");
                triggerStartTime = 0;
                pauseStartTime = 0;
                return;
            }
            if (!playerView.hasWindowFocus()) {
                Logger2.debug(TAG, "ControlRunnable: playerView !hasWindowFocus");
                triggerStartTime = 0;
                pauseStartTime = 0;
                return;
            }
            final int networkType = FeedUtilities.getNetworkType(context);
            // Only type 2 turns network type 0 into a pause; other types ignore the network here.
            boolean shouldPause = autoPlayType == 2 && networkType == 0;
            Rect rect = adView.getVisibleRect();
            if (shouldPause || rect.isEmpty()) {
                Logger2.info(TAG, "ControlRunnable: playerView shouldPause, mAutoStopPlay = " + autoStopPlay + ", rect = " + rect);
                // Without autoStopPlay a hidden ad is left playing and only the flags below are
                // reset.
                if (autoStopPlay) {
                    // The pause timer starts only once and is not reset while the view stays
                    // hidden. It is cleared again by a visible pass, detach, focus loss or a fresh attach.
                    if (pauseStartTime <= 0) {
                        pauseStartTime = System.currentTimeMillis();
                    }
                    if (System.currentTimeMillis() - pauseStartTime >= STOP_PLAY_DELAY_MILLIS) {
                        // The posted task checks that the controller still holds the same player,
                        // so a pause queued before a rebind or unbind is dropped.
                        playerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (playerView == ScrollPlayController.this.playerView) {
                                    Logger2.debug(TAG, "playerView: pause " + playerView);
                                    playerView.pause();
                                }
                            }
                        });
                    } else {
                        scheduleControl(true);
                    }
                }
                // Clearing playScheduled lets playback be started again once the ad is visible,
                // and the trigger countdown restarts from zero.
                playScheduled = false;
                triggerStartTime = 0;
                return;
            }
            // A visible pass ends any pause countdown.
            pauseStartTime = 0;
            boolean networkChanged = ScrollPlayController.this.networkChanged;
            // The flag is cleared even when autoPlayType is not 1, so for other types a network
            // change only causes this re-evaluation.
            ScrollPlayController.this.networkChanged = false;
            if (networkChanged && autoPlayType == 1) {
                Logger2.debug(TAG, "ControlRunnable: onNetworkChanged");
                playerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (playerView == ScrollPlayController.this.playerView) {
                            Logger2.debug(TAG, "playerView: onNetworkChanged " + playerView);
                            playerView.onNetworkChanged(networkType);
                        }
                    }
                });
                // The pass ends after forwarding the change; nothing is rescheduled and no start
                // is attempted.
                return;
            }

            boolean autoPlay = isNetworkTypeMatch(autoPlayType);
            AdTrackInfo.ConditionBase triggerCondition = ScrollPlayController.this.triggerCondition;
            Logger2.info(TAG, "ControlRunnable: mPlayScheduled = " + playScheduled +
                    ", autoPlay = " + autoPlay + ", triggerCondition = " + triggerCondition + ", rect = " + rect);
            if (!playScheduled && autoPlay) {
                boolean canStart = false;
                if (triggerCondition != null) {
                    // The trigger timer keeps running only while the area ratio holds. If the
                    // ratio drops, no poll is scheduled and triggerStartTime is reset.
                    if (ViewUtils2.hasEnoughViewArea(playerView, rect, triggerCondition.getAreaRatio())) {
                        if (triggerStartTime <= 0) {
                            triggerStartTime = System.currentTimeMillis();
                        }
                        // Example with getVisibleDuration() 1000: passes run about every 200 ms
                        // while the ratio holds, and canStart is set on the first pass where at
                        // least 1000 ms have passed since triggerStartTime.
                        if (System.currentTimeMillis() - triggerStartTime < triggerCondition.getVisibleDuration()) {
                            scheduleControl(true);
                        } else {
                            canStart = true;
                        }
                    } else {
                        triggerStartTime = 0;
                    }
                } else {
                    canStart = true;
                }
                Logger2.debug(TAG, "ControlRunnable: canStart = " + canStart);
                if (canStart) {
                    playerView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Attach and focus are checked again on the UI thread, since either
                            // may have changed between the handler pass and this task.
                            if (playerView == ScrollPlayController.this.playerView && playerView.isAttachedToWindow() && playerView.hasWindowFocus()) {
                                Logger2.debug(TAG, "playerView: start " + playerView);
                                playerView.startPlayback(false);
                            } else {
                                Logger2.debug(TAG, "playerView: start fail, playerView = " + playerView);
                            }
                        }
                    });
                    // Set before the posted start runs, so passes in between don't post a second
                    // start.
                    playScheduled = true;
                }
            }
        }
    };

    /**
     * Each scroll of the player's view tree restarts the 200 ms debounce, so a burst of scrolling
     * leads to one evaluation after the last scroll event.
     */
    public ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            scheduleControl(true);
        }
    };

    /**
     * Reattaching re-registers the tree and network listeners that detach removed and resets all
     * state, so the trigger countdown starts again from zero.
     */
    public View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            Logger2.debug(TAG, "onViewAttachedToWindow: " + playerView);
            scheduleControl(true);
            playScheduled = false;
            triggerStartTime = 0;
            pauseStartTime = 0;
            setScrollChangedListener(true);
            setWindowFocusChangeListener(true);
            setNetworkChangedListener(true);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            Logger2.debug(TAG, "onViewDetachedFromWindow: " + playerView);
            // Cancels any pending run so a detached view is not evaluated.
            scheduleControl(false);
            playScheduled = false;
            triggerStartTime = 0;
            pauseStartTime = 0;
            setScrollChangedListener(false);
            setWindowFocusChangeListener(false);
            setNetworkChangedListener(false);
        }
    };

    public ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            Logger2.debug(TAG, "onWindowFocusChanged: " + hasFocus);
            // Focus loss needs no action here, since controlRunnable stops on !hasWindowFocus;
            // gaining focus clears playScheduled so a fresh start is allowed.
            if (!hasFocus) {
                return;
            }
            scheduleControl(true);
            playScheduled = false;
        }
    };

    public NetworkMonitor.NetworkChangeListener networkListener = new NetworkMonitor.NetworkChangeListener() {
        @Override
        public void onNetworkChanged() {
            Logger2.debug(TAG, "onNetworkChanged: ");
            networkChanged = true;
            scheduleControl(true);
        }
    };

    /**
     * 可视区域发生变化
     */
    public void onVisibleRectChanged() {
        // An unbound controller ignores the call; otherwise it is debounced like a scroll.
        if (playerView == null) {
            return;
        }
        Logger2.debug(TAG, "onVisibleRectChanged: " + playScheduled);
        scheduleControl(true);
    }

    /**
     * 绑定相关视图
     *
     * @param adView           模板广告视图
     * @param playerView       广告视频播放控制器
     * @param autoPlayType     自动播放类型
     * @param autoStopPlay     是否自动暂停
     * @param triggerCondition 可见规则
     */
    public void bindView(@NonNull NativeAdTemplateView adView, @NonNull PlayerView playerView,
                         int autoPlayType, boolean autoStopPlay, AdTrackInfo.ConditionBase triggerCondition) {
        Logger2.debug(TAG, "bindView: playerView = " + playerView + ", autoPlayType = " + autoPlayType);
        // Detaches listeners and pending runs from any previously bound player before the fields
        // are overwritten.
        unbindView();
        this.adView = adView;
        this.playerView = playerView;
        this.autoPlayType = autoPlayType;
        this.autoStopPlay = autoStopPlay;
        this.triggerCondition = triggerCondition;
        playScheduled = false;
        // Removing before adding keeps the attach listener registered only once when the same
        // player is bound again; the set* methods follow the same pattern.
        playerView.removeOnAttachStateChangeListener(attachStateListener);
        playerView.addOnAttachStateChangeListener(attachStateListener);
        setScrollChangedListener(true);
        setWindowFocusChangeListener(true);
        setNetworkChangedListener(true);
        scheduleControl(true);
    }

    /**
     * Any pending run is removed first, so repeated calls collapse into one run DELAY_MILLIS after
     * the last call; false only cancels.
     */
    public final void scheduleControl(boolean schedule) {
        FeedAsyncHandler.getHandler().removeCallbacks(controlRunnable);
        if (schedule) {
            FeedAsyncHandler.getHandler().postDelayed(controlRunnable, DELAY_MILLIS);
        }
    }

    /**
     * Uses its parameter, not the field; an unbound controller or any type other than 2 and 3
     * gives false.
     */
    public final boolean isNetworkTypeMatch(int autoPlayType) {
        PlayerView playerView = this.playerView;
        if (playerView == null) {
            return false;
        }
        if (autoPlayType == 3) {
            return FeedUtilities.isNetworkAvailable(playerView.getContext());
        } else if (autoPlayType == 2) {
            return FeedUtilities.isWifiAvailable(playerView.getContext());
        }
        return false;
    }

    /**
     * Cancels polling and removes every listener from the current player; adView and the play
     * settings stay until the next bindView.
     */
    public final void unbindView() {
        FeedAsyncHandler.getHandler().removeCallbacks(controlRunnable);
        if (playerView == null) {
            return;
        }
        ViewTreeObserver viewTreeObserver = playerView.getViewTreeObserver();
        viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener);
        viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener);
        playerView.removeOnAttachStateChangeListener(attachStateListener);
        // Must run before playerView is cleared, since setNetworkChangedListener does nothing
        // without a player.
        setNetworkChangedListener(false);
        playerView = null;
        triggerCondition = null;
    }

    public final void setNetworkChangedListener(boolean enable) {
        Logger2.debug(TAG, "setNetworkChangedListener: " + enable);
        if (playerView != null) {
            // The NetworkMonitor comes from Providers for the player's context, so nothing is
            // registered while no player is bound.
            NetworkMonitor networkMonitor = Providers.getInstance(playerView.getContext()).getConfigStore();
            networkMonitor.removeListener(networkListener);
            if (enable) {
                networkMonitor.addListener(networkListener);
            }
        }
    }

    public final void setScrollChangedListener(boolean enable) {
        Logger2.debug(TAG, "setScrollChangedListener: " + enable);
        if (playerView != null) {
            playerView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            if (enable) {
                playerView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
            }
        }
    }

    public final void setWindowFocusChangeListener(boolean enable) {
        Logger2.debug(TAG, "setWindowFocusChangeListener: " + enable);
        if (playerView != null) {
            playerView.getViewTreeObserver().removeOnWindowFocusChangeListener(windowFocusListener);
            if (enable) {
                playerView.getViewTreeObserver().addOnWindowFocusChangeListener(windowFocusListener);
            }
        }
    }
}
