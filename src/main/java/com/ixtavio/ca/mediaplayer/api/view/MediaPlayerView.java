/*
 * Android video view that stacks a TextureView under a thumbnail ImageView inside an inner
 * container and drives an AbstractMediaPlayer obtained from a factory. The player serves this view
 * only while the player's listener is this view; most controls and getters do nothing or return a
 * default otherwise. Playback runs from setUp2 through start or startPlayback to startInternal and
 * setUpInternal, then to the player. Player callbacks come back through onStateChanged, onError
 * and related methods, which update loading, thumbnail, screen-on, the controller, the lifecycle
 * adapter and play-state listeners. Surfaces are swapped on the main thread, errors retry up to
 * maxRetryCount, and a running player can be handed to another view.
 */
package com.ixtavio.ca.mediaplayer.api.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import n10.MediaPlayerFactory;
import app.player.AbstractMediaPlayer;
import playback.PlayerLifecycleAdapter;
import player.BasePlayerController;
import v20.Logger2;

public class MediaPlayerView extends FrameLayout implements TextureView.SurfaceTextureListener, AbstractMediaPlayer.PlayerListener {

    /**
     * Inner layout holding textureContainer and thumbnail; this is the view that moves into the
     * activity content for fullscreen and back.
     */
    public FrameLayout container;
    /**
     * Sized by updateTextureSize to the target frame; textureView is centered inside it and may be
     * given a larger size than it.
     */
    public FrameLayout textureContainer;
    public TextureView textureView;
    /**
     * Added after the texture container, so it draws above the video; onStarted hides it and
     * refreshThumbnail shows it again.
     */
    public ImageView thumbnail;

    public PlayerContent playerContent;
    /**
     * Latest texture from textureView and the Surface wrapping it; both are replaced together in
     * onSurfaceTextureAvailable and released together through releaseSurfaces.
     */
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public BasePlayerController controller;
    public PlayerLifecycleAdapter lifecycleListener;
    /**
     * Copy-on-write list, so a listener may add or remove listeners while onStateChanged is
     * iterating without a ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<PlayStateListener> playStateListeners = new CopyOnWriteArrayList<>();

    public boolean setUpDone; // 是否已向mMediaPlayer设置过Content
    public boolean playOnFocus; // 窗口失去焦点的时候暂停播放的标记, 窗口恢复时重新播放
    public int playWithMute = 0; // 0: 非强制; 1: 强制静音; 2: 强制非静音
    public int keepScreenOnWhenPlaying = 0; // 0: unset; 1: 播放时setKeepScreenOn(true); 2: setKeepScreenOn(false)
    public boolean loading; // 正在加载视频, 用于刷新加载状态
    public boolean autoReleaseOnDetached = true; // 窗口分离后是否自动释放MediaPlayer
    public boolean mobileConfirm; // 移动网络下是否需要确认
    public boolean needReload; // 出错后下次start时需要重新加载的标记

    /**
     * Main-looper handler; surface swaps, detach cleanup and the thumbnail recheck run through it
     * after the current callback returns.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    // 播放状态: 8: 播放中; 16: 暂停; 32: 停止; 64: 播放完成
    @Override
    public void onStateChanged(int playState) {
        // Dispatch order is the controller first, then loading, the lifecycle adapter, the started
        // reset, generic listeners, screen-on, the thumbnail recheck, and finally the
        // onPlayStateUpdated hook.
        logDebug("onStateChanged: " + AbstractMediaPlayer.stateName(playState));
        if (playState == 8) {
            needReload = false;//可以播放后重置状态
        }
        if (controller != null)
            controller.onStateChanged(playState);

        // Loading ends only in the four settled states; any other state leaves the loading flag as
        // it was.
        if (playState == 8 || playState == 16 ||
            playState == 64 || playState == 32) {
            setLoading(false);
        }
        // playState event 分发
        if (lifecycleListener != null)
            switch (playState) {
                case 8: // 视频开始播放
                    lifecycleListener.onPlaying();
                    break;
                case 16:
                    lifecycleListener.onPause();
                    break;
                case 64:
                    lifecycleListener.onEnd();
                    break;
                case 32:
                    lifecycleListener.onStop();
                    break;
            }
        if (playState == 64) started = false; // 播放结束的时候重置状态
        // 通用的playState event 回调
        for (PlayStateListener listener : playStateListeners) {
            listener.onPlayStateChanged(playState);
        }
        // 通用操作
        if (keepScreenOnWhenPlaying != 0) {
            boolean keepScreenOn = playState == 8 && keepScreenOnWhenPlaying == 1;
            setKeepScreenOn(keepScreenOn);
        }
        // Started and the thumbnail is still showing: 300 ms later, if the position is above 0 and
        // the state is still 8, retry() runs and counts against maxRetryCount.
        if (playState == 8 && thumbnail.getVisibility() == View.VISIBLE) {
            // 开始播放后缩略图仍可见时, 延迟检查并在需要时重试
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (thumbnail.getVisibility() == View.VISIBLE &&
                        getCurrentPosition() > 0 &&
                        isPlaying()) {
                        logDebug("onRenderingStart: fix2");
                        retry(); // 重试
                    }
                }
            }, 300L);
        }
        // The hook runs last, so subclasses see every field and listener already updated for this
        // state.
        onPlayStateUpdated(playState);
    }

    /**
     * Any info event, whatever its codes, reruns updateTextureSize, which reads the current video
     * size from the bound player.
     */
    @Override
    public void onInfo(int what, int extra) {
        logDebug("onVideoSizeChanged: width = " + what +
            ", height = " + extra);
        updateTextureSize();
    }

    /**
     * PlayState回调
     */
    public void onPlayStateUpdated(int playState) {
    }

    /**
     * Null is ignored, but duplicates are not, so adding the same listener twice makes it receive
     * each state twice.
     */
    public void addOnPlayStateChangedListener(PlayStateListener listener) {
        if (listener == null) return;
        playStateListeners.add(listener);
    }

    /**
     * The remove call drops only the first occurrence of a listener that was added more than once.
     */
    public void removeOnPlayStateChangedListener(PlayStateListener listener) {
        if (listener == null) return;
        playStateListeners.remove(listener);
    }

    /**
     * Context used to build child views in initViews and initTextureView.
     */
    public final Context context;
    /**
     * Never null after construction, because setMediaPlayer ignores null; the player is bound to
     * this view only while its listener is this view.
     */
    public AbstractMediaPlayer mediaPlayer;

    /**
     * createMediaPlayer and createImageView are called from here, so subclass overrides run before
     * the subclass's own fields are initialised.
     */
    public MediaPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mediaPlayer = createMediaPlayer(context);
        initViews();
    }

    public MediaPlayerView(Context context) {
        this(context, null);
    }

    public AbstractMediaPlayer createMediaPlayer(Context context) {
        return MediaPlayerFactory.getInstance(context).createPlayer();
    }

    /**
     * Replacing the player clears the surface on the outgoing one, then hands the current surface,
     * if any, to the new one. The listener binding is not changed, so the new player stays unbound
     * until setUpInternal or startInternal attaches this view.
     */
    public void setMediaPlayer(AbstractMediaPlayer mediaPlayer) {
        if (mediaPlayer == null) return;
        if (this.mediaPlayer != mediaPlayer) {
            this.mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        this.mediaPlayer = mediaPlayer;
    }

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    /**
     * 把当前播放器转交给targetView继续播放, 自身换用新创建的播放器
     */
    public boolean transferPlaybackTo(MediaPlayerView targetView) {
        // The running player goes to targetView while this view takes a freshly created, unbound
        // player; the thumbnail visibility and content are captured first so they can be copied
        // over.
        final AbstractMediaPlayer oldPlayer = mediaPlayer;
        final AbstractMediaPlayer newPlayer = createMediaPlayer(getContext());
        setMediaPlayer(newPlayer);
        final int contentMaskViewVisibility = thumbnail.getVisibility();
        final PlayerContent playerContent = this.playerContent;
        logDebug("playCast: sourceView = " + this +
            ", sourcePlayer = " + oldPlayer +
            ", playerContent = " + playerContent +
            ", thumbnailVisibility = " + contentMaskViewVisibility);
        if (playerContent != null) {
            // setUp2 on both views resets setUpDone, sets mobileConfirm to true and zeroes
            // retryCount, and it changes neither player.
            setUp2(playerContent.source, playerContent.thumbnail, playerContent.headers);
            targetView.setUp2(playerContent.source, playerContent.thumbnail, playerContent.headers);
            // A player in state 16 already holds its source, so setUpDone lets the target's
            // setUpInternal skip setDataSource once the target is bound and resume from the paused
            // position.
            if (oldPlayer.getState() == 16) {
                targetView.setUpDone = true; // 暂停状态下的播放器已设置过数据源
            }
        }
        targetView.setMediaPlayer(oldPlayer);
        targetView.setKeepScreenOnWhenPlaying(keepScreenOnWhenPlaying);
        // The listener moves only when this view held it. Otherwise the target binds later in
        // setUpInternal, which then sets the data source again.
        if (oldPlayer.getListener() == this) {
            oldPlayer.attachListener(targetView);
        }
        // On a successful start, this view drops screen-on, the target replays the old player's
        // state to its own listeners, and it takes the captured thumbnail visibility. The method
        // returns true whether or not the start succeeded.
        if (targetView.start()) {
            setKeepScreenOn(false);
            targetView.onStateChanged(oldPlayer.getState());
            targetView.thumbnail.setVisibility(contentMaskViewVisibility);
        }
        return true;
    }

    /**
     * Callback for every state passed to onStateChanged; register it through
     * addOnPlayStateChangedListener.
     */
    public abstract static class PlayStateListener {
        public abstract void onPlayStateChanged(int state);
    }

    /**
     * Immutable holder for the source, thumbnail and headers that setUp2 builds; the headers map
     * is kept by reference.
     */
    public static class PlayerContent {
        public final String source;
        public final String thumbnail;
        public final Map<String, String> headers;

        public PlayerContent(final String source, final String thumbnail, final Map<String, String> headers) {
            this.source = source;
            this.thumbnail = thumbnail;
            this.headers = headers;
        }

        @Override
        public String toString() {
            return "PlayerContent{" +
                "source='" + source + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", headers=" + headers +
                '}';
        }
    }

    /**
     * Sets the data source on the player without starting playback; it does nothing when there is
     * no content.
     */
    public void prepare() {
        logDebug("prepare");
        setUpInternal();
    }

    /**
     * Skips only when the view is both bound and already set up. An unbound view re-attaches and
     * sets the source again even if setUpDone is true. The listener is attached before
     * setDataSource, so callbacks from that call reach this view.
     */
    private void setUpInternal() {
        if (!hasPlayerContent()) return;
        logDebug("setUpInternal: mPlayerContent = " + playerContent + ", mSetUpInternal = " + setUpDone);
        if (isBoundToPlayer() && setUpDone) {
            return;
        }
        setUpDone = true;
        mediaPlayer.attachListener(this);
        mediaPlayer.setDataSource(playerContent.source, playerContent.headers);
        // The surface is null until a texture becomes available; onSurfaceTextureAvailable
        // supplies it later to a bound player.
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        refreshThumbnail();
        // 回调
        if (lifecycleListener != null)
            lifecycleListener.onSetUp();
    }

    /**
     * A bound player is reset before the surfaces are released. The method is called with the
     * outgoing pair when a new texture arrives, and with the current pair after detach.
     */
    private void releaseSurfaces(@Nullable SurfaceTexture surfaceTexture, @Nullable Surface surface) {
        if (isBoundToPlayer()) {
            mediaPlayer.onReset();
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        if (surface != null) {
            surface.release();
        }
    }

    private boolean hasPlayerContent() {
        return playerContent != null;
    }

    @Nullable
    public PlayerContent getPlayerContent() {
        return playerContent;
    }

    /**
     * Black background shows around a texture that updateTextureSize shrinks; the container is
     * centered and fills this view.
     */
    private void initViews() {
        container = new FrameLayout(context);
        setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(container, layoutParams);
        {
            initTextureView();
            thumbnail = createImageView(context);
            thumbnail.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(thumbnail, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Saves the position, releases the player (which stops and unbinds it), starts again, then
     * seeks back. The reloading flag stops refreshThumbnail from resetting the thumbnail while
     * this happens. seekTo takes effect only if startInternal left the player bound, and the long
     * position is truncated to int.
     */
    public boolean reload(@Nullable Boolean mobileConfirm) {
        logDebug("reload: mobileConfirm = " + mobileConfirm);
        reloading = true;
        long bufferedPositionMs = getCurrentPosition();
        release();
        // A null argument falls back to the stored mobileConfirm.
        boolean result = startInternal(mobileConfirm != null ? mobileConfirm : this.mobileConfirm);
        seekTo((int) bufferedPositionMs);
        reloading = false;
        return result;
    }

    /**
     * Hook that gates the resume in onWindowFocusChanged; subclasses can return false to prevent
     * it.
     */
    public boolean canPlayOnFocus() {
        return true;
    }

    public boolean started; // 调用start之后置true, 暂停、播放完成、出错或release之后置false
    public boolean reloading; // reload过程中的标记, 期间不刷新缩略图
    /**
     * Retries allowed before onError reports the error; with 3, the fourth consecutive failure is
     * the one reported.
     */
    public int maxRetryCount = 3;
    /**
     * Zeroed by release and setUp2; retry restores it after its own release so the count survives.
     */
    public int retryCount;
    /**
     * Ensures exactly one posted texture resize, after the first measure.
     */
    public boolean firstMeasure = true;
    /**
     * A value of -1 means unset; only values above 0 are passed to setStartPosition.
     */
    public long maxBufferDurationMillis = -1;
    /**
     * When false, startPlayback refuses to start and returns false.
     */
    public boolean videoPlayEnable = true;

    /**
     * Each message gets the current content and view identity appended, so logs from several views
     * can be told apart.
     */
    public void logDebug(String message) {
        Logger2.debug("MediaPlayerView", message +
            ", mPlayerContent = " + playerContent +
            ", View = " + this);
    }

    public void logInfo(String message) {
        Logger2.info("MediaPlayerView", message +
            ", mPlayerContent = " + playerContent +
            ", View = " + this);
    }

    /**
     * Binding is decided only by listener identity, so a transfer or another view attaching to the
     * same player silently unbinds this one.
     */
    public boolean isBoundToPlayer() {
        return mediaPlayer.getListener() == this;
    }

    /**
     * States 2, 4 and 8 count as active, and so does the started flag; pause clears started.
     */
    public boolean isActive() {
        int playState = getPlayState();
        return playState == 2 ||
            playState == 4 ||
            playState == 8 ||
            started;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        logDebug("onAttachedToWindow: ");
        // The thumbnail is shown again when the view is unbound or its player is in state 32.
        if (!isBoundToPlayer() ||
            getPlayState() == 32) {
            thumbnail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Release happens before the superclass detach. The surface cleanup is posted and runs
        // only if a surface still exists then; it clears both fields so the next texture starts
        // fresh.
        logDebug("onDetachedFromWindow: ");
        if (isAutoReleaseOnDetached()) {
            release();
        }
        super.onDetachedFromWindow();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (surface != null) {
                    releaseSurfaces(surfaceTexture, surface);
                    surfaceTexture = null;
                    surface = null;
                }
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Posted, so the first resize runs after the current measure pass instead of inside it.
        if (firstMeasure) {
            firstMeasure = false;
            postRefreshTextureSize();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        logDebug("onSizeChanged: w = " + w + ", h = " + h);
        updateTextureSize();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        logDebug("onWindowFocusChanged: hasWindowFocus = " + hasWindowFocus +
            ", mPlayOnFocus = " + playOnFocus + ", PlayState = " + getPlayState());
        // Resumes only if focus loss had paused playback, the view is still bound and some part of
        // it is visible on screen; the flag is cleared either way.
        if (hasWindowFocus) {
            if (canPlayOnFocus() && playOnFocus && isBoundToPlayer() &&
                getGlobalVisibleRect(new Rect())) {
                logDebug("onWindowFocusChanged: start mMobileConfirm = " + mobileConfirm);
                startPlayback(mobileConfirm);
            }
            playOnFocus = false;
        } else if (isActive()) {
            logDebug("onWindowFocusChanged: pause");
            pause();
            // Set after pause() because pause() clears playOnFocus; the opposite order would lose
            // the resume.
            playOnFocus = true;
        }
    }

    /**
     * textureView is centered in textureContainer, which is inserted at index 0 of container so
     * anything added to container later draws above it.
     */
    public final void initTextureView() {
        textureContainer = new FrameLayout(context);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        textureContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        container.addView(textureContainer, 0, params);
    }

    /**
     * Moves container out of this view into the activity content frame and forces landscape. This
     * view stays in its layout showing its black background. Returns false with no change when no
     * Activity is reachable through the context wrappers or the content frame is missing.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public boolean enterFullscreen() {
        Activity activity = getActivity(getContext());
        if (activity == null) return false;
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        if (contentView == null) return false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        removeView(container);
        contentView.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return true;
    }

    /**
     * Returns container to this view and forces portrait. If fullscreen was never entered, the
     * parent found is this view itself, so the container is removed and re-added here.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public boolean exitFullscreen() {
        Activity activity = getActivity(getContext());
        // This reads the current parent of the container, which is the activity content during
        // fullscreen.
        ViewGroup contentView = (ViewGroup) container.getParent();
        if (activity == null || contentView == null) {
            return false;
        }
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        contentView.removeView(container);
        addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return true;
    }

    public boolean isPlayable() {
        return mediaPlayer.isMuted();
    }

    public boolean isAutoReleaseOnDetached() {
        return autoReleaseOnDetached;
    }

    /**
     * Unbound views report state 1 through getPlayState, so these three checks are all false for a
     * player held by another view.
     */
    public boolean isCompleted() {
        return getPlayState() == 64;
    }

    public boolean isPaused() {
        return getPlayState() == 16;
    }

    public boolean isPlaying() {
        return getPlayState() == 8;
    }

    public boolean isReloading() {
        return reloading;
    }

    // 播放器事件
    @Override
    public void onAttached() {
        // Logging only; binding is observed through isBoundToPlayer, not through this callback.
        logDebug("onBind: ");
    }

    @Override
    public void onDetached() {
        // Replays getPlayState() through onStateChanged, clears loading, resets the thumbnail and
        // reports a stop to the lifecycle adapter.
        logDebug("onUnbind: ");
        onStateChanged(getPlayState());
        setLoading(false);
        refreshThumbnail();
        if (lifecycleListener != null)
            lifecycleListener.onStop();
    }

    @Override
    public void onStarted() {
        // Hides the thumbnail and resizes the texture, because the player now reports video
        // dimensions.
        logDebug("onRenderingStart: ");
        setLoading(false);
        updateTextureSize();
        thumbnail.setVisibility(View.GONE);
    }

    @Override
    public void onCompleted() {
        logDebug("onPlayerCreate:");
        // Re-applies the configured start position, when one was set, each time this callback
        // fires.
        if (maxBufferDurationMillis > 0)
            mediaPlayer.setStartPosition(maxBufferDurationMillis);
    }

    @Override
    public void onError(int type, int uri, Bundle statusBundle, Throwable message) {
        logDebug("onError: " +
            "type = " + type +
            ", extra = " + uri +
            ", extras = " + statusBundle +
            ", error = " + message);
        // Set before retry. A retry's release clears it, but once retries run out it stays true,
        // so the next startPlayback goes through reload.
        needReload = true; // 下次start时重新加载
        // With maxRetryCount 3, errors one to three are retried without being reported; the fourth
        // reaches the controller and lifecycle adapter.
        if (retry()) return; // 重试中则不上报错误
        // 1. 状态恢复
        setLoading(false);
        // 2. error event
        if (controller != null)
            controller.onError(type, uri, statusBundle, message);
        if (lifecycleListener != null)
            lifecycleListener.onError(type, uri, statusBundle, message);
        started = false;
    }

    /**
     * Acts only when mobile confirmation is on and a controller exists. Playing on a mobile
     * network pauses if the controller agrees; any non-playing state on Wi-Fi starts if the
     * controller agrees.
     */
    public void onNetworkChanged(int currentNetworkType) {
        int playState = getPlayState();
        BasePlayerController controller = getController();
        logDebug("onNetworkChanged: " +
            "currentNetworkType = " + currentNetworkType +
            ", playState = " + AbstractMediaPlayer.stateName(playState) +
            ", mMobileConfirm = " + mobileConfirm +
            ", controller = " + controller);
        if (mobileConfirm && controller != null) {
            if (playState == 8) {
                if (currentNetworkType == ConnectivityManager.TYPE_MOBILE) {
                    if (controller.shouldPauseOnMobile()) {
                        logDebug("onNetworkChanged: pause");
                        pause();
                    }
                }
            } else {
                if (currentNetworkType == ConnectivityManager.TYPE_WIFI) {
                    if (controller.shouldResumeOnWifi()) {
                        logDebug("onNetworkChanged: start");
                        start();
                    }
                }
            }
        }
    }

    // Control
    public void setMaxBufferDurationMillis(long millis) {
        // Stored for onCompleted and applied immediately when above 0; zero or negative values are
        // only stored.
        logDebug("setMaxBufferDurationMillis: " + millis);
        maxBufferDurationMillis = millis;
        if (maxBufferDurationMillis > 0)
            mediaPlayer.setStartPosition(maxBufferDurationMillis);
    }

    /**
     * Requires binding. The forced mute mode is recorded (1 muted, 2 unmuted), so every later
     * startInternal applies it again.
     */
    public boolean setMute(boolean mute) {
        if (!isBoundToPlayer()) {
            return false;
        }
        logDebug("mute: " + mute);
        mediaPlayer.setMuted(mute);
        setPlayWithMute(mute ? 1 : 2);
        // notification
        if (lifecycleListener != null)
            lifecycleListener.onMute(mute);
        if (controller != null)
            controller.onMuteChanged(mute);
        return true;
    }

    /**
     * Posting defers the resize until after layout, when getWidth and getHeight are set.
     */
    public final void postRefreshTextureSize() {
        post(new Runnable() {
            @Override
            public void run() {
                updateTextureSize();
            }
        });
    }

    /**
     * Clears playOnFocus so an explicit pause is not undone when focus returns; the focus-loss
     * path sets the flag again afterwards.
     */
    public boolean pause() {
        if (!isBoundToPlayer()) {
            return false;
        }
        logDebug("pause: ");
        mediaPlayer.pause();
        playOnFocus = false;
        started = false;
        return true;
    }

    public void setLoading(boolean newLoading) {
        logDebug("performLoadingChanged: " + newLoading);
        // The controller hears only real changes; repeated calls with the same value just log.
        if (loading != newLoading) {
            loading = newLoading;
            if (controller != null)
                controller.onLoadingChanged(newLoading);
        }
    }

    public void setPlayWithMute(int playWithMute) {
        logDebug("setPlayWithMute: " + playWithMute);
        this.playWithMute = playWithMute;
    }

    public void setAutoReleaseOnDetached(boolean releaseOnDetached) {
        autoReleaseOnDetached = releaseOnDetached;
    }

    /**
     * The new controller is bound to this view; nothing is sent to the controller being replaced.
     */
    public void setController(@Nullable BasePlayerController controller) {
        logDebug("setController: controller = " + controller);
        this.controller = controller;
        if (controller != null)
            controller.bindPlayerView(this);
    }

    public void setHandleAudioFocus(boolean handleAudioFocus) {
        // Any Throwable from the player is logged and swallowed, so callers never see it.
        try {
            logDebug("setHandleAudioFocus: " + handleAudioFocus);
            mediaPlayer.setLooping(handleAudioFocus);
        } catch (Throwable throwable) {
            Logger2.error("MediaPlayerView", "setHandleAudioFocus", throwable);
        }
    }

    @Override
    public void setKeepScreenOn(boolean keepScreenOn) {
        logDebug("setKeepScreenOn: " + keepScreenOn);
        super.setKeepScreenOn(keepScreenOn);
    }

    /**
     * 播放的时候是否保持屏幕常亮
     *
     * @param keepScreenOnWhenPlaying 0: unset; 1: 播放时setKeepScreenOn(true); 2: setKeepScreenOn(false)
     */
    public void setKeepScreenOnWhenPlaying(int keepScreenOnWhenPlaying) {
        // Takes effect at the next onStateChanged; the current screen-on setting is not changed
        // here.
        logDebug("setKeepScreenOnWhenPlaying: " + keepScreenOnWhenPlaying);
        this.keepScreenOnWhenPlaying = keepScreenOnWhenPlaying;
    }

    public void setMaxRetryCount(int maxRetryCount) {
        logDebug("setMaxRetryCount: " + maxRetryCount);
        this.maxRetryCount = maxRetryCount;
    }

    /**
     * Does nothing unless bound. The thumbnail is refreshed before the stop unless a reload is
     * running. Swapping in EMPTY_LISTENER unbinds this view, so every bound-only getter then
     * returns its default.
     */
    public boolean release() {
        if (!isBoundToPlayer()) {
            return false;
        }
        refreshThumbnail();
        mediaPlayer.stop();
        playOnFocus = false;
        setUpDone = false;
        started = false;
        needReload = false;
        retryCount = 0;
        mediaPlayer.setListener(AbstractMediaPlayer.EMPTY_LISTENER, false, true);
        setKeepScreenOn(false);
        logDebug("release: ");
        return true;
    }

    /**
     * The counter increments even past the limit. With maxRetryCount 3 and a count of 3, the new
     * count 4 is above 3, so it returns false and stays above the limit until release or setUp2
     * resets it.
     */
    public final boolean retry() {
        logDebug("retry: mRetryCount = " + retryCount + ", mStarted = " + started);
        int newRetryCount = retryCount + 1;
        retryCount = newRetryCount;
        if (newRetryCount > maxRetryCount) {
            return false;
        }

        // A started view reloads and resumes at its position; otherwise the player is only
        // released and nothing restarts.
        if (started) {
            reload(Boolean.FALSE);
        } else {
            release();
        }

        // release()会清零计数, 这里恢复
        this.retryCount = newRetryCount;
        return true;
    }

    public int getBufferPercentage() {
        return isBoundToPlayer() ? mediaPlayer.getBufferedPercent() : 0;
    }

    /**
     * @return 获取播放进度
     */
    public long getCurrentPosition() {
        return isBoundToPlayer() ? mediaPlayer.getCurrentPosition() : -1;
    }

    /**
     * @return 视频总时长
     */
    public long getDuration() {
        return isBoundToPlayer() ? mediaPlayer.getDuration() : -1;
    }

    /**
     * @return The current playback state of the video.
     */
    public int getPlayState() {
        // Unbound views report 1 instead of the player's state, so state checks on a player owned
        // by another view are false.
        return isBoundToPlayer() ? mediaPlayer.getState() : 1;
    }

    @Nullable
    public BasePlayerController getController() {
        return controller;
    }

    /**
     * Unbound views report 0 for both dimensions, which makes updateTextureSize return early in
     * mode 1.
     */
    public int getVideoHeight() {
        return isBoundToPlayer() ? mediaPlayer.getVideoHeight() : 0;
    }

    public int getVideoWidth() {
        return isBoundToPlayer() ? mediaPlayer.getVideoWidth() : 0;
    }

    public boolean seekTo(int position) {
        if (!isBoundToPlayer()) {
            return false;
        }
        logDebug("seekTo: " + position);
        mediaPlayer.seekTo(position);
        return true;
    }

    public boolean start() {
        // Uses the stored mobileConfirm, which setUp2 resets to true for each new content.
        return startPlayback(mobileConfirm);
    }

    public boolean startPlayback(boolean mobileConfirm) {
        // The enable flag is checked first. After an unrecovered error, needReload routes the
        // start through a full reload instead of a plain play.
        if (!videoPlayEnable) {
            logDebug("start: !mVideoPlayEnable");
            return false;
        }
        if (needReload) {
            // 出错后需要重新加载
            return reload(mobileConfirm);
        } else {
            return startInternal(mobileConfirm);
        }
    }

    public final boolean startInternal(boolean mobileConfirm) {
        logDebug("start: " + mobileConfirm);
        // Stored before any early return, so later starts, reloads and focus resumes reuse the
        // latest choice.
        this.mobileConfirm = mobileConfirm;
        if (!hasPlayerContent())
            return false;
        if (isPlaying())
            return true;
        // 检查网络
        BasePlayerController controller = getController();
        // On a connected mobile network, when the controller says to pause, it returns false
        // before onStartPlay and before touching the player.
        if (mobileConfirm && controller != null) {
            boolean isMobile = isMobileNetwork(getContext());
            if (isMobile && controller.shouldPauseOnMobile()) {
                logDebug("start: showMobileConfirm");
                return false;
            }
        }
        // 尝试开始正式播放
        if (controller != null)
            controller.onStartPlay();
        setUpInternal();
        mediaPlayer.attachListener(this);
        logDebug("start: internal");
        setLoading(true);
        // Runs after the listener is attached, because setMute needs the view bound; mode 2 calls
        // setMute(false) and mode 0 skips it.
        if (playWithMute != 0) {
            setMute(playWithMute == 1);
        }
        // 从头开始播放
        if (isCompleted()) {
            seekTo(0);
        }
        mediaPlayer.play();
        started = true;
        return true;
    }

    public final void refreshThumbnail() {
        // Both branches end with the thumbnail visible, and the controller is notified after the
        // image changes.
        if (isReloading()) // reload过程中不刷新thumbnail
            return;
        logInfo("setUpThumbnail: ");
        if (playerContent != null)
            setUpThumbnail(thumbnail, playerContent);
        else
            setThumbnailBlack(thumbnail);
        if (controller != null)
            controller.onRefreshThumbnail();
    }

    private void setThumbnailBlack(@NonNull ImageView thumbnail) {
        logInfo("setThumbnailBlack: thumbnail = " + thumbnail);
        thumbnail.setImageDrawable(new ColorDrawable(Color.BLACK));
        thumbnail.setVisibility(View.VISIBLE);
    }

    /**
     * Subclasses can override this. The default ignores playerContent and shows a black image.
     */
    public void setUpThumbnail(@NonNull ImageView thumbnail, @NonNull PlayerContent playerContent) {
        logDebug("setUpThumbnail: thumbnail = " + thumbnail +
            ", playerContent = " + playerContent);
        setThumbnailBlack(thumbnail);
    }

    public void setPlayerLifecycleListener(PlayerLifecycleAdapter lifecycleListener) {
        // The new adapter is assigned before the old one hears onUnbind. Setting the same adapter
        // again calls onUnbind and then onBind on it.
        PlayerLifecycleAdapter oldListener = this.lifecycleListener;
        this.lifecycleListener = lifecycleListener;
        if (oldListener != null)
            oldListener.onUnbind();
        if (lifecycleListener != null)
            lifecycleListener.onBind();
    }

    public void setTextureMode(int textureMode) {
        // Repeated values are ignored. Mode 0 restores MATCH_PARENT on both layers; modes 1 and 2
        // recompute sizes.
        if (this.textureMode == textureMode) {
            return;
        }
        logDebug("setTextureMode: textureMode = " + textureMode);
        this.textureMode = textureMode;
        if (textureMode != 0) {
            updateTextureSize();
        } else {
            ViewGroup.LayoutParams layoutParams = textureContainer.getLayoutParams();
            if (layoutParams instanceof LayoutParams) {
                LayoutParams params = (LayoutParams) layoutParams;
                params.width = LayoutParams.MATCH_PARENT;
                params.height = LayoutParams.MATCH_PARENT;
                textureContainer.setLayoutParams(params);
            }
            layoutParams = textureView.getLayoutParams();
            if (layoutParams instanceof LayoutParams) {
                LayoutParams params = (LayoutParams) layoutParams;
                params.width = LayoutParams.MATCH_PARENT;
                params.height = LayoutParams.MATCH_PARENT;
                textureView.setLayoutParams(params);
            }
        }
    }

    public void setTextureRatio(float textureRatio) {
        // Exact float comparison. The ratio only changes sizing in mode 2, but any new value
        // triggers a resize.
        if (this.textureRatio == textureRatio) {
            return;
        }
        logDebug("setTextureRatio: ratio = " + textureRatio);
        this.textureRatio = textureRatio;
        updateTextureSize();
    }

    public void setUp2(String source, String thumbnail, Map<String, String> headers) {
        logDebug("setUp: url = " + source +
            ", thumbnail = " + thumbnail +
            ", headers = " + headers);
        // Only this view's state changes. setUpDone is cleared so the next start sets the new
        // source on the player; the thumbnail is reset unless a reload is running.
        this.playerContent = new PlayerContent(source, thumbnail, headers);
        refreshThumbnail();
        setUpDone = false;
        mobileConfirm = true;
        retryCount = 0;
    }

    public void setVideoPlayEnable(boolean videoPlayEnable) {
        this.videoPlayEnable = videoPlayEnable;
    }

    @SuppressLint("MissingPermission")
    public static boolean isMobileNetwork(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                boolean available = networkInfo.isAvailable();
                boolean connected = networkInfo.isConnected();
                return available && connected;
            }
        } catch (Exception e) {
            Logger2.error("MediaPlayerView", "isMobileNetwork", e);
        }
        return false;
    }

    // 用于全屏
    public static Activity getActivity(Context context) {
        // 通过context获取activity
        if (context == null) return null;
        // Unwraps ContextWrapper base contexts recursively until an Activity is found; it returns
        // null when the chain ends in a non-wrapper.
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public final void updateTextureSize() {
        // Only modes 1 and 2 size anything, and a view without a layout size is skipped. Mode 1
        // also needs a video size; mode 2 can size from textureRatio alone.
        if (textureMode != 1 && textureMode != 2) return;
        boolean fill = textureMode == 2;
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (viewWidth <= 0 || viewHeight <= 0) return;
        int videoWidth = getVideoWidth();
        int videoHeight = getVideoHeight();
        // 模式1需要有效的视频尺寸
        if (!fill && (videoWidth <= 0 || videoHeight <= 0)) return;
        // fit
        float viewFrameRatio = viewWidth * 1F / viewHeight;
        float videoFrameRatio = videoHeight > 0 ? videoWidth * 1F / videoHeight : 0F;
        // textureRatio wins only in mode 2 with a positive value; otherwise the video ratio is
        // used. Mode 2 with no ratio and no video size gives 0 and returns.
        float expectTextureFrameRatio = textureRatio > 0 && fill ? textureRatio : videoFrameRatio;
        if (expectTextureFrameRatio <= 0) return;
        logInfo("fitTextureSize: " +
            "videoWidth = " + videoWidth +
            ", videoHeight = " + videoHeight +
            ", viewWidth = " + viewWidth +
            ", viewHeight = " + viewHeight +
            ", mTextureMode = " + textureMode +
            ", textureRatio = " + textureRatio +
            ", expectTextureFrameRatio = " + expectTextureFrameRatio);
        // Mode 1, view 1080x1920, video 1920x1080: the expected ratio 1.778 exceeds 0.5625, so the
        // height becomes ceil(607.5) = 608 and the container is 1080x608.
        if (expectTextureFrameRatio > viewFrameRatio) {
            viewHeight = (int) Math.ceil(viewWidth / expectTextureFrameRatio);
        } else {
            viewWidth = (int) Math.ceil(viewHeight * expectTextureFrameRatio);
        }
        // set virtual video size
        ViewGroup.LayoutParams viewGroupLayoutParams = textureContainer.getLayoutParams();
        if (viewGroupLayoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewGroupLayoutParams;
            layoutParams.height = viewHeight;
            layoutParams.width = viewWidth;
            textureContainer.setLayoutParams(layoutParams);
        }
        // set video size
        if (videoFrameRatio > 0.0f) {
            if (videoFrameRatio > expectTextureFrameRatio) {
                viewWidth = (int) (viewHeight * videoFrameRatio);
            } else {
                viewHeight = (int) (viewWidth / videoFrameRatio);
            }
            viewGroupLayoutParams = textureView.getLayoutParams();
            if (viewGroupLayoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewGroupLayoutParams;
                layoutParams.height = viewHeight;
                layoutParams.width = viewWidth;
                textureView.setLayoutParams(layoutParams);
            }
        } else {
            viewGroupLayoutParams = textureView.getLayoutParams();
            if (viewGroupLayoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewGroupLayoutParams;
                layoutParams.height = LayoutParams.MATCH_PARENT;
                layoutParams.width = LayoutParams.MATCH_PARENT;
                textureView.setLayoutParams(layoutParams);
            }
        }
    }

    public int textureMode = 0; // 0: 铺满父容器; 1: 按视频宽高比适配; 2: 优先按textureRatio适配
    public float textureRatio; // 外部设置的宽高比, 大于0时在模式2下生效

    @Override
    public void onSurfaceTextureAvailable(@NonNull final SurfaceTexture surfaceTexture1, int width, int height) {
        // Posted to the main looper. The new Surface is stored first, then the previous pair is
        // released (a bound player is reset there), and only then does a bound player receive the
        // new surface.
        handler.post(new Runnable() {
            @Override
            public void run() {
                logDebug("onSurfaceTextureAvailable: " + surfaceTexture1);
                final SurfaceTexture old1 = surfaceTexture;
                final Surface old2 = surface;
                surfaceTexture = surfaceTexture1;
                surface = new Surface(surfaceTexture);
                releaseSurfaces(old1, old2);
                if (isBoundToPlayer()) mediaPlayer.setSurface(surface);
            }
        });
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull final SurfaceTexture surfaceTexture1) {
        // Returning false keeps the TextureView from releasing the SurfaceTexture itself; this
        // view releases it later in releaseSurfaces.
        logDebug("onSurfaceTextureDestroyed: " + surfaceTexture1);
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull final SurfaceTexture surfaceTexture, final int width, final int height) {
        logDebug("onSurfaceTextureSizeChanged: width = " + width +
            ", height = " + height);
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }

    public int getBufferedPosition(Context context) {
        // Reads from the player whether or not this view is bound, unlike getBufferPercentage.
        if (mediaPlayer != null) {
            return mediaPlayer.getBufferedPercent();
        }
        return 0;
    }

}
