/*
 * Drives the video shown at the top of a detail page. It owns a VideoParentLayout that initTopView
 * places in the page's DraweeLayout, a DetailVideoContainer whose player view sits inside that
 * layout, and, when built from the slide view, that view's VideoPlayer2, whose playback it takes
 * over. setVideoParams switches playback from the slide player into the header's player once,
 * backToNormal switches it back, and recreateVideoPlayer or onSlideVideoRecreated throw the
 * container away and bind a new one. Scroll, pause and resume calls compare an offset with a
 * near-top band of screenHeight × (1 − getTopRatio()) / 2 to choose between starting, preparing,
 * showing the cover or pausing. The layout's background is a cover bitmap, blurred unless full
 * screen is allowed, taken from the preload manager, a preloaded bitmap, local files or Glide;
 * onDestroyView cancels pending work, releases the container and sets destroyed, which later calls
 * check.
 */
package com.heytap.pictorial.details_head.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.BitmapRecycler;
import com.heytap.pictorial.common_ui.detailcontentanim.DraweeLayout;
import com.heytap.pictorial.common_ui.PictorialActivityManager;
import com.heytap.pictorial.common_ui.utils.LayoutUtils;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.VideoData;
import com.heytap.pictorial.core.bean.VideoExtraInfo;
import com.heytap.pictorial.core.vm.VideoPlaybackPolicyKt;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.details_head.R;
import com.heytap.pictorial.details_head.viewmodel.DetailPreLoadManager;
import com.heytap.pictorial.utils.BitmapUtils;
import com.heytap.pictorial.utils.CommonUtils;
import com.heytap.pictorial.utils.FileUtils3;
import com.heytap.pictorial.video.PlayConfig;
import com.heytap.pictorial.video.VideoPlayer2;
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import blur.BlurUtils;
import callback.LikeCallback;
import support.ContextUtilsKt;
import app.pictorial.view.PictorialLifecycle;
import schedulers.MainThreadSchedulers;
import app.animation.DetailViewTransformation;

/**
 * Also acts as the like toggle's checked-change listener and the share button's click listener.
 * Its fields are public and are set and cleared from several entry points, so the field comments
 * below say which method sets each flag and which one consumes it.
 */
public class TopViewVideoPresenter extends AbstractDetailHeader implements
        CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * When true, the main-thread subscriber of preloadTopBitmap recycles the bitmap it just
     * decoded and drops the reference.
     */
    public boolean recycleOnLoad;
    /**
     * Subscription of the last preloadTopBitmap call; it is disposed before a new preload starts
     * and in onDestroyView.
     */
    public Disposable preloadDisposable;

    /**
     * The one-second timer started by recycleTopBg(true); a later recycleTopBg call or
     * onDestroyView disposes it, so only the most recent request can clear the background.
     */
    public Disposable recycleDisposable;

    /**
     * Created in both constructors before the disabled check returns, so initTopView has a view to
     * add even when no player is built; it is never reassigned afterwards.
     */
    public ViewGroup videoParent;

    /**
     * Set by the recycle timer after it clears the background; recycleTopBg(false) consumes it to
     * reload the thumbnail once.
     */
    public boolean bgRecyclePending;

    /**
     * The slide view's player; set by the second constructor or onSlideVideoRecreated and null
     * with the first constructor, in which case setVideoParams and backToNormal skip all
     * switching.
     */
    public VideoPlayer2 slideVideo;
    public BasePictorialData data;
    /**
     * Only picks the parallax of the DetailViewTransformation: 0 when true, 0.2 when false.
     */
    public Boolean autoPlay = Boolean.FALSE;
    public DetailVideoContainer videoContainer;
    public PictorialLifecycle listener;
    public int position;
    /**
     * Filled in by the constructors; every near-top band and the -0.4 × screenHeight start offset
     * are computed from it.
     */
    public int screenHeight = 0;
    /**
     * Used as-is, without applyBlur, as the parent's background in setVideoParams while it is not
     * recycled.
     */
    public Bitmap blurBitmap;
    public DraweeLayout topLayout;
    public boolean muted = false;
    /**
     * Cleared by onPause and set by onResume, preCreateVideo and setShowInDetail; onViewScroll
     * ignores scroll events while it is false.
     */
    public boolean visible;
    public boolean active = true;
    /**
     * Set only at the end of onDestroyView; recreateVideoPlayer, preCreateVideo,
     * prepareVideoContent and the posted UI callbacks check it before acting.
     */
    public boolean destroyed = false;
    /**
     * Together with listener.isVisible() it disables the video in isVideoDisabled and turns off
     * blurring in applyBlur; on its own it also forces a pause in setVideoParams.
     */
    public boolean fullScreen;
    public boolean slideMode;
    public boolean fromDetail;
    public boolean isPreview;

    /**
     * Read and written under bitmapLock while decoding or building a background; the recycle timer
     * clears the reference without taking the lock.
     */
    public Bitmap preloadBitmap;
    /**
     * prepareVideoContent calls loadPreloadedBackground only while this is false; that method and
     * setVideoBackground set it, so the preloaded sources are tried once.
     */
    public boolean backgroundSet = false;
    public final Object bitmapLock = new Object();
    public NestedWebView webView;
    /**
     * Carries UI work posted from worker threads to the main thread; onDestroyView removes every
     * pending callback.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Last offset given to onViewScroll; its absolute value is compared against the near-top band
     * by several methods even when the scroll event itself was ignored.
     */
    public float scrollOffset;
    /**
     * Set when onViewScroll pauses the video for leaving the band; it lets the next in-band scroll
     * restart even without autoplay, and playIfNeeded does nothing while it is set.
     */
    public boolean mIsScrollPause;
    public boolean isPlayingFromSlide;
    /**
     * Set by preCreateVideo after it already rebuilt the player, so restoreVideoState skips a
     * second rebuild and onResume restores even when the sound is on.
     */
    public boolean videoPreCreated;
    /**
     * Records the player's isFinishedState at the moment of a pause; resumeIfPaused consumes it by
     * showing the cover.
     */
    public boolean wasPlayingOnPause;
    /**
     * Guards the single clearState call in prepareVideoContent; recreateVideoPlayer resets it to
     * false and the clone-failed path of setVideoParams sets it.
     */
    public boolean playStarted;
    /**
     * -1 means none; prepareVideoContent consumes a value inside the band by skipping one start.
     */
    public int pendingPosition = -1;
    /**
     * Result of the last switchFrom; onDestroyView releases the container with !cloneSuccess.
     */
    public boolean cloneSuccess = true;
    /**
     * Makes a second backToNormal return early until setVideoParams clears it.
     */
    public boolean normalizing;
    /**
     * Scenes value saved by saveScenes, -1 meaning nothing saved, so restoreScenes leaves the
     * config alone.
     */
    public int savedProgress = -1;
    public boolean scrollLocked;
    /**
     * Set when setVideoParams cannot start because another activity is on top; resumeIfPaused
     * consumes it with clearState.
     */
    public boolean pendingPlay;
    /**
     * Makes setVideoParams run its body once; backToNormal and onSlideVideoRecreated clear it to
     * allow another run.
     */
    public boolean paramsSet;
    /**
     * Set by recreateVideoPlayer so the next setVideoParams only marks the params as set instead
     * of switching from the slide player into the freshly built one.
     */
    public boolean recreatePlayer;

    // TopView's steps: the header is built into the page's layout and told the page's data.
    @Override
    public void onCreateView(DraweeLayout parent) {
        // Replaces whatever the layout holds with videoParent.
        initTopView(parent);
    }

    /**
     * Forwards to onDataBound, whose body is empty here, so the bound data and any player state
     * are left unchanged.
     */
    @Override
    public void onDataChanged(BasePictorialData data) {
        onDataBound(data);
    }

    /**
     * setVideoParams compares this by identity with the top activity to decide whether it may
     * start playback now.
     */
    public Context getActivityContext() {
        return context;
    }

    /**
     * With getTopRatio() at 0.75 and a 2400 px screen the band is 2400 × 0.25 / 2 = 300, so
     * offsets -250 and 300 are near the top and 301 is not.
     */
    public boolean isScrollNearTop() {
        return Math.abs(scrollOffset) <= screenHeight * (1 - getTopRatio()) / 2;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Skipped when listener.isEnabled() is true; playStatus is pasted into the script as raw text,
     * so the caller must pass a JavaScript literal, and loadUrl runs on the calling thread.
     */
    public void notifyPlayerStatus(String playStatus){
        if (webView != null && !listener.isEnabled()) {
            PictorialLog.logDebug("TopViewVideo", "get player current playStatus:" + playStatus);
            webView.loadUrl("javascript:window.WebInterface && window.WebInterface.notifyVideoPlayerStatus && " +
                    "window.WebInterface.notifyVideoPlayerStatus(" + playStatus + ")");
        }
    }

    /**
     * Unlike notifyPlayerStatus this posts the call to the main thread; the Boolean is written
     * into the script as true, false or null.
     */
    public void notifyMuteStatus(Boolean voiceStatus){
        if (webView != null) {
            PictorialLog.logInfo("TopViewVideo", "notifyVoiceMuteStatus， current voiceStatus:" + voiceStatus);
            mainHandler.post(() -> {
                webView.loadUrl("javascript:window.WebInterface && window.WebInterface.notifyVoiceMuteStatus && " +
                        "window.WebInterface.notifyVoiceMuteStatus(" + voiceStatus + ")");
            });
        }
    }


    /**
     * Walks container, video view and play config; any missing link gives a rate of 1.
     */
    public float getVideoRate() {
        if (videoContainer != null) {
            DetailVideoView detailVideoView = videoContainer.getVideoView();
            if (detailVideoView != null) {
                PlayConfig playerConfig = detailVideoView.getPlayerConfig();
                if (playerConfig != null) {
                    return playerConfig.getTopVideoMultiple();
                }
            }
        }
        return 1;
    }

    /**
     * 获取封面图路径
     */
    public final String getLocalCoverPath(BasePictorialData pictorialData) {
        // Null data or no cover URL gives null, so callers must check the result before building a
        // File from it.
        if (pictorialData == null) {
            return null;
        }
        String coverUrl = getCoverUrl(pictorialData);
        if (coverUrl == null) {
            return null;
        }
        return FileUtils3.getImageDiskCachePath(coverUrl);
    }

    /**
     * 获取封面图url
     */
    public final String getCoverUrl(BasePictorialData pictorialData) {
        // Sources are tried in order: the first-frame URL (only when the player uses the first
        // frame and the data is a VideoData), then the download URL, then the scene thumb URL.
        // Only null moves to the next source, so an empty first-frame URL is returned as is; with
        // no source the result is null.
        String coverUrl = null;
        if (pictorialData != null) {
            if (isFrameOnly() && pictorialData instanceof VideoData) {
                VideoExtraInfo videoExtraInfo = ((VideoData) pictorialData).getVideoExtraInfo();
                if (videoExtraInfo != null) {
                    coverUrl = videoExtraInfo.getVideoFirstFrameUrl();
                    PictorialLog.logInfo("TopViewVideo", "[getCoverUrl] first frame url: " + coverUrl);
                }
            }
            if (coverUrl == null && !TextUtils.isEmpty(pictorialData.getDownloadUrl())) {
                coverUrl = pictorialData.getDownloadUrl();
                PictorialLog.logInfo("TopViewVideo", "[getCoverUrl] download url: " + coverUrl);
            }

            if (coverUrl == null && !TextUtils.isEmpty(pictorialData.getThumbUrlWithScenes())) {
                coverUrl = pictorialData.getThumbUrlWithScenes();
            }
        }
        return coverUrl;
    }

    /**
     * Blurs through RenderScript with the arguments 10 and 0.125F; when full screen is allowed the
     * input bitmap itself comes back unchanged.
     */
    public final Bitmap applyBlur(Bitmap bitmap) {
        if (!isFullScreenAllowed()) {
            return BlurUtils.INSTANCE.blurWithRenderScript(context, bitmap, 10, 0.125F);
        } else {
            return bitmap;
        }
    }

    public final boolean isFullScreenAllowed() {
        return fullScreen && listener.isVisible();
    }

    /**
     * True when any of these holds: full screen with a visible listener, slide mode, preview or a
     * horizontal video. The constructors then build no container, and backToNormal, recycleTopBg
     * and recreateVideoPlayer return at once.
     */
    public final boolean isVideoDisabled() {
        return (fullScreen && listener.isVisible()) || slideMode || isPreview || isHorizontalVideoData();
    }

    /**
     * Reports the listener's isFinished(); false without a listener.
     */
    public boolean isSlideEnabled() {
        if (listener != null) {
            return listener.isFinished();
        }
        return false;
    }

    /**
     * Returns the player's isPaused() result; playIfNeeded acts only when it is true.
     */
    public boolean isVideoPlaying() {
        if (videoContainer != null && videoContainer.getPlayer() != null) {
            return videoContainer.getPlayer().isPaused();
        }
        return false;
    }

    public void setVideoPosition(int position) {
        if (videoContainer != null) {
            videoContainer.dispatchState(position);
        }
    }

    public void setVolume(int volume) {
        if (videoContainer != null && videoContainer.getPlayer() != null) {
            videoContainer.getPlayer().setVolume(volume);
        }
    }

    /**
     * Passes the flag to the container's sound-button visibility.
     */
    public void setAudioMute(Boolean isMute){
        if (videoContainer != null) {
            videoContainer.setSoundButtonVisible(isMute);
        }
    }

    /**
     * Applies the mute state only when the player's isPaused() is true, otherwise it is dropped.
     */
    public void syncMuteState(Boolean isMute) {
        if (videoContainer != null) {
            DetailVideoView detailVideoView = videoContainer.getVideoView();
            if (detailVideoView != null) {
                VideoPlayer2 player = detailVideoView.getPlayer();
                if (player != null && player.isPaused()) {
                    detailVideoView.setMuteState(isMute);
                }
            }
        }
    }

    /**
     * Returns the player's isFinishedState(); pauseVideo acts only when it is true.
     */
    public boolean isPlaying() {
        if (videoContainer != null && videoContainer.getPlayer() != null) {
            return videoContainer.getPlayer().isFinishedState();
        }
        return false;
    }

    public final boolean isFrameOnly() {
        // Reads the use-first-frame flag from the current player's playback info; false when no
        // container exists yet, which makes getCoverUrl skip the first-frame URL.
        if (videoContainer != null) {
            return videoContainer.getPlayer().getPlaybackInfo().getUseFirstFrame();
        }
        return false;
    }

    public final boolean isHorizontalVideoData() {
        if (data instanceof VideoData) {
            VideoData videoData = (VideoData) data;
            return videoData.isHorizontalVideo();
        }
        return false;
    }

    /**
     * Builds a header with its own player. The data must be a VideoData whenever video is enabled,
     * because the cast in bindVideo would otherwise throw; when video is disabled the constructor
     * stops after creating videoParent and videoContainer stays null.
     */
    public TopViewVideoPresenter(Activity context, BasePictorialData data,
                                 Boolean autoPlay, int position, Bitmap blurBitmap, boolean fullScreen, boolean slideMode,
                                 boolean fromDetail, boolean isPreview, PictorialLifecycle listener) {
        super(context, data);
        this.data = data;
        this.autoPlay = autoPlay;
        this.position = position;
        this.blurBitmap = blurBitmap;
        this.fullScreen = fullScreen;
        this.slideMode = slideMode;
        this.fromDetail = fromDetail;
        this.isPreview = isPreview;
        this.listener = listener;
        screenHeight = LayoutUtils.getScreenHeight(context);

        videoParent = new VideoParentLayout(context);
        if (isVideoDisabled()) {
            return;
        }

        // The config gets top-video, crop and the playback policy before bindVideo, so the
        // container is bound with autoplay, looping and progress already decided.
        PlayConfig videoPlayerConfig = new PlayConfig();
        videoPlayerConfig.setTopVideo(true);
        videoPlayerConfig.setCrop(VideoPlaybackPolicyKt.shouldCrop(this.data));
        configurePlayConfig(videoPlayerConfig);

        videoContainer = new DetailVideoContainer(context);
        videoContainer.bindVideo(this, (VideoData) data, this.position, null, videoPlayerConfig, this.fromDetail);
        // The player view goes into videoParent here, while the second constructor leaves that to
        // setVideoParams.
        if (videoContainer != null && videoContainer.getPlayer() != null) {
            View view = videoContainer.getPlayer().getPlayerView();
            if (view != null) {
                videoParent.addView(view);
                PictorialLog.logInfo("TopViewVideo", "construct1 playerVersion:" + (videoContainer.getPlayer()).getPlayerKey() + " this:" + this);
            }
        }
    }

    public final void recreateVideoPlayer(BasePictorialData data) {
        // Rebuilds the container for new data; it returns when video is disabled, the data is not
        // a VideoData or the presenter is destroyed. Crop is decided from the field data, not from
        // the argument.
        if (isVideoDisabled() || !(data instanceof VideoData) || destroyed) {
            return;
        }
        // The old player view is removed first because each View can have only one parent and the
        // new view is added to the same layout below.
        if (videoContainer != null && videoContainer.getPlayer() != null) {
            View view = videoContainer.getPlayer().getPlayerView();
            if (videoParent != null && view != null) {
                videoParent.removeView(view);
            }
        }

        PlayConfig videoPlayerConfig = new PlayConfig();
        videoPlayerConfig.setCrop(VideoPlaybackPolicyKt.shouldCrop(this.data));
        videoPlayerConfig.setTopVideo(true);

        String playerId = null;
        // With a slide player present, its playback info and key are carried over and the surface
        // is kept for later release, so the new container continues from the slide player.
        if (slideVideo != null) {
            videoPlayerConfig.copyFrom(slideVideo.getPlaybackInfo(), false);
            videoPlayerConfig.setReleaseSurfaceLater(true);
            playerId = slideVideo.getPlayerKey();
        }

        if (videoContainer != null) {
            // The old container is released before the field is overwritten, otherwise its player
            // would stay bound with nothing referring to it.
            videoContainer.release(true);
        }
        videoContainer = new DetailVideoContainer(context);

        videoContainer.bindVideo(this, (VideoData) data, position, playerId, videoPlayerConfig, fromDetail);
        if (data != null) {
            // With a slide player the new container plays under the slide's key; without one it
            // only updates to the new data.
            if (slideVideo != null) {
                videoContainer.playVideo((VideoData) data, position, slideVideo.getPlayerKey(), fromDetail);
            } else {
                videoContainer.updateVideo((VideoData) data, position, fromDetail);
            }
        }
        double parallax = autoPlay ? 0 : 0.2;
        videoContainer.setTransformation(new DetailViewTransformation(parallax));
        // Runs after bindVideo, so applyPlaybackPolicy's setRepeat(false) reaches the new
        // container's player when fromDetail is true.
        configurePlayConfig(videoPlayerConfig);

        if (videoContainer != null && videoContainer.getPlayer() != null) {
            View view = videoContainer.getPlayer().getPlayerView();
            if (videoParent != null && view != null) {
                videoParent.addView(view);
            }
        }
        // Start offset of -0.4 × screenHeight, e.g. -960 px on a 2400 px screen; clearing
        // playStarted lets prepareVideoContent start once more, and recreatePlayer makes the next
        // setVideoParams skip the switch.
        setVideoOffset(-0.4f * screenHeight);
        playStarted = false;
        recreatePlayer = true;
    }

    public final void configurePlayConfig(PlayConfig config) {
        // Autoplay and looping come from the data's playback policy and are written into the
        // config, which the caller then binds or already holds.
        config.setAutoPlay(VideoPlaybackPolicyKt.shouldAutoplay(data));
        config.setRepeatPlay(VideoPlaybackPolicyKt.shouldLoop(data));
        // The policy has no progress or keep-screen-on rule of its own: a video that plays once
        // (not a looping dynamic resource) shows its progress and keeps the screen on.
        config.setShowProgress(!VideoPlaybackPolicyKt.shouldLoop(data));
        if (!VideoPlaybackPolicyKt.shouldLoop(data) && videoParent != null) {
            videoParent.setKeepScreenOn(true);
        }
        config.setTopVideo(true);
        applyPlaybackPolicy(config);
    }

    public final void applyPlaybackPolicy(PlayConfig config) {
        // Only a header opened from the detail page is touched: the config gets scenes 5 and stat
        // moment 1, and the current player stops repeating.
        if (!fromDetail) {
            return;
        }
        config.setCurrentScenes(5);
        config.setStatMoment(1);
        if (videoContainer != null && videoContainer.getPlayer() != null) {
            videoContainer.getPlayer().setRepeat(false);
        }
    }

    public void resumeIfPaused() {
        if (videoContainer != null && videoContainer.getPlayer() != null) {
            // Only one flag is consumed per call, and wasPlayingOnPause wins over pendingPlay when
            // both are set.
            if (wasPlayingOnPause) {
                wasPlayingOnPause = false;
                videoContainer.getPlayer().showCover();
            } else if (pendingPlay) {
                pendingPlay = false;
                videoContainer.getPlayer().clearState();
            }
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** The view the video plays in (see getTopVideoView). */
    public View getVideoView() {
        // Returns the player's control view, or the surface container when there is no control
        // view.
        return getTopVideoView();
    }

    public void setVoiceMuted(boolean muted) {
        setMuted(muted);
    }

    /**
     * The header's player takes the video over from the slide's player as the page settles in the
     * detail; backToNormal hands it back.
     */
    public void copyVideoData() {
        if (slideVideo != null && videoContainer != null && videoContainer.getPlayer() != null) {
            // The result is kept in cloneSuccess, which later decides how onDestroyView releases
            // the container.
            cloneSuccess = videoContainer.getPlayer().switchFrom(slideVideo, false, fromDetail);
        }
    }

    /** Whether the header video shows in the detail page (the page's pause/resume read it). */
    public void setShowInDetail(boolean show) {
        visible = show;
    }

    public void setTouchEnable(boolean enable) {
        if (videoContainer != null && videoContainer.getPlayer() != null) {
            videoContainer.getPlayer().setTouchEnabled(enable);
        }
    }

    @Override
    public boolean isVideoMode() {
        return true;
    }

    public void onViewScroll(float scrollOffset, boolean isScrolling) {
        // The offset is stored before the visibility check so later band checks use the newest
        // value even for ignored events.
        this.scrollOffset = scrollOffset;
        String msg = "[onViewScroll mLastTop: " + scrollOffset;
        PictorialLog.logInfo("TopViewVideo", msg);
        if (!visible || videoContainer == null || scrollLocked) {
            PictorialLog.logDebug("TopViewVideo", "不执行 onViewScroll mVisible:%s", visible);
            return;
        }

        if (videoContainer.getPlayer() == null) {
            return;
        }
        // A height of 0 means nothing is known about the video yet, so neither branch runs.
        int videoHeight = videoContainer.getPlayer().getVideoHeight();
        if (videoHeight > 0 && videoContainer.getPlayer().isFinishedState()) {
            // Positive offsets are reduced by the listener's current index. With a 2400 px screen,
            // offset 500 and index 0 give 500 − 0 = 500 > 300, so the video pauses and the scroll
            // pause is remembered.
            int top = listener != null && scrollOffset >= 0 ? listener.getCurrentIndex() : 0;
            if (Math.abs(scrollOffset) - top > (screenHeight * (1 - getTopRatio()) / 2)) {
                videoContainer.getPlayer().pause();
                mIsScrollPause = true;
                return;
            }
        } else if (videoHeight > 0 && !videoContainer.getPlayer().isFinishedState() && Math.abs(scrollOffset) <= screenHeight * (1 - getTopRatio()) / 2) {
            PictorialLog.logDebug("TopViewVideo", "onViewScroll isPlayingFromSlide:%s, hasScrollPause:%s", isPlayingFromSlide, mIsScrollPause);
            // Back inside the band without global autoplay, it restarts only when the video came
            // from the slide, was paused by scrolling, or the data's policy autoplays.
            if (!VideoAutoPlayUtil.isAutoPlayEnabled() && !isPlayingFromSlide &&
                    !mIsScrollPause && (data == null || !VideoPlaybackPolicyKt.shouldAutoplay(data))) {
                return;
            }
            if (videoContainer .getPlayer().isAttached()) {
                // An attached player whose key still matches the current one resumes with start; a
                // different current key means the player was handed over, so its state is cleared
                // and it waits for a pending play.
                if (videoContainer.getPlayer().getPlayerKey().equals(videoContainer.getPlayer().getCurrentPlayerKey())) {
                    videoContainer.getPlayer().start();
                } else {
                    videoContainer.getPlayer().clearState();
                }
                videoContainer.setPendingPlay(true);
                mIsScrollPause = false;
            } else {
                // A detached player only shows its cover, and only when it is not both in the
                // background and scrolling, not opened from the detail page and not in the
                // finished state.
                if ((!videoContainer.getPlayer().isInBackground() || !isScrolling) && !fromDetail && !videoContainer.getPlayer().isFinishedState()) {
                    videoContainer.getPlayer().showCover();
                }
                mIsScrollPause = false;
            }
        }
    }

    public void playIfNeeded() {
        if (videoContainer != null) {
            VideoPlayer2 player = videoContainer.getPlayer();
            // Turns audio off and shows the cover when no scroll pause is pending and
            // isVideoPlaying() is true.
            if (player != null && !mIsScrollPause && isVideoPlaying()) {
                player.setAudioEnabled(false);
                player.showCover();
            }
        }
    }

    public void pauseVideo() {
        if (videoContainer != null) {
            VideoPlayer2 player = videoContainer.getPlayer();
            // Turns audio on before pausing, and only when isPlaying() is true.
            if (player != null && isPlaying()) {
                player.setAudioEnabled(true);
                player.pause();
            }
        }
    }

    public final void saveScenes(PlayConfig playConfig) {
        // setVideoParams saves the header's scenes here; backToNormal restores them into the slide
        // player.
        this.savedProgress = playConfig.getCurrentScenes();
    }

    public final void restoreScenes(PlayConfig playConfig) {
        if (savedProgress >= 0) {
            playConfig.setCurrentScenes(savedProgress);
        }
    }

    public void setMuted(boolean muted) {
        // The flag is stored and also passed to the container's setFullScreen.
        this.muted = muted;
        if (videoContainer != null) {
            videoContainer.setFullScreen(muted);
        }
    }

    public void onSlideVideoRecreated(VideoPlayer2 newPlayer) {
        // Rebinds the header to a new slide player: the old view and container are dropped, and a
        // new container is bound under the new player's key with its playback info copied. A null
        // player is ignored.
        if (newPlayer == null) {
            return;
        }
        PictorialLog.logInfo("TopViewVideo", "[slideVideoRecreated] create new video");
        slideVideo = newPlayer;
        if (videoContainer != null) {
            VideoPlayer2 oldPlayer = videoContainer.getPlayer();
            if (oldPlayer != null && oldPlayer.getPlayerView() != null && videoParent != null) {
                videoParent.removeView(oldPlayer.getPlayerView());
            }
            videoContainer.release(true);
        }
        videoContainer = new DetailVideoContainer(context);
        PlayConfig videoPlayerConfig = new PlayConfig();
        videoPlayerConfig.setTopVideo(true);
        videoPlayerConfig.setCrop(VideoPlaybackPolicyKt.shouldCrop(data));
        videoPlayerConfig.copyFrom(slideVideo.getPlaybackInfo(), true);
        videoContainer.bindVideo(this, (VideoData) data, position, slideVideo.getPlayerKey(), videoPlayerConfig, fromDetail);

        // Clearing paramsSet lets the call below run its full switch into the new container
        // instead of returning at once.
        paramsSet = false;
        setVideoParams();

        // Runs on the calling thread, so the file decoding inside prepareThumbnail happens here
        // too.
        prepareThumbnail();
        double parallax = autoPlay ? 0 : 0.2;
        videoContainer.setTransformation(new DetailViewTransformation(parallax));

        // The container gets state 1 and the listener is reset before the start offset is set.
        setVideoPosition(1);
        if (listener != null) {
            listener.reset();
        }
        setVideoOffset(-0.4f * screenHeight);
    }

    public void setVideoOffset(float translationY) {
        if (videoContainer != null && videoContainer.getVideoView() != null) {
            videoContainer.getVideoView().setStartTranslationY(translationY);
        }
    }

    public void setTransformation(DetailViewTransformation transformation) {
        if (videoContainer != null) {
            videoContainer.setTransformation(transformation);
        }
    }

    public void onDataBound(BasePictorialData toolbarData) {
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The like result is ignored; 1 is sent when checked and 0 when unchecked.
        requestLike(checked ? 1 : 0, new LikeCallback() {
            @Override
            public void onLikeResult(boolean success) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the more button is handled, and it shares the image.
        if (view.getId() == R.id.more_btn) {
            viewModel.shareImage(context);
        }
    }

    public void onPause() {
        // Hiding first makes onViewScroll ignore events until onResume or preCreateVideo sets
        // visible again.
        visible = false;
        if (videoContainer != null && videoContainer.getPlayer() != null) {
            // The finished state is recorded before pausing so resumeIfPaused knows to show the
            // cover again.
            wasPlayingOnPause = videoContainer.getPlayer().isFinishedState();
            if (wasPlayingOnPause) {
                videoContainer.getPlayer().pause();
            }
        }
    }

    public void setScrollLocked(boolean locked) {
        this.scrollLocked = locked;
    }

    /** False while the detail page scales the video itself (moving the header), true once it rests. */
    public boolean scaleState = true;

    public void setScaleState(boolean scaled) {
        this.scaleState = scaled;
    }

    public void preCreateVideo() {
        // Runs at most once per presenter: videoPreCreated stays set until restoreVideoState
        // clears it, and a destroyed presenter never rebuilds.
        if (videoPreCreated || destroyed) {
            return;
        }
        if (videoContainer != null && videoContainer.getPlayer() != null) {
            int videoHeight = videoContainer.getPlayer().getVideoHeight();
            // The player is rebuilt early only when the video height is known and the scroll is
            // inside the band; visible is set either way.
            if (videoHeight > 0 && Math.abs(scrollOffset) <= screenHeight * (1 - getTopRatio()) / 2) {
                PictorialLog.logInfo("TopViewVideo", "[preCreateVideoContainer] pre create video view");
                videoPreCreated = true;
                recreateVideoPlayer(viewModel.getImageData());
            }
        }
        visible = true;
    }

    public void backToNormal(boolean isResume) {
        // Hands playback back from the header's player to the slide player; it does nothing when
        // video is disabled.
        if (isVideoDisabled()) {
            return;
        }
        // paramsSet is cleared before the normalizing guard, so the next setVideoParams runs again
        // even when this call returns early.
        paramsSet = false;
        if (normalizing) {
            return;
        }
        normalizing = true;
        if (slideVideo != null && videoContainer != null && videoContainer.getPlayer() != null) {
            cloneSuccess = slideVideo.switchFrom(videoContainer.getPlayer(), true, fromDetail);
            restoreScenes(slideVideo.getPlaybackInfo());
            // A failed switch while the header's sound is on is still counted as a success, with
            // the header's surface kept for later release.
            if (!cloneSuccess && videoContainer.getPlayer().isSoundOn()) {
                videoContainer.getPlayer().getPlaybackInfo().setReleaseSurfaceLater(true);
                cloneSuccess = true;
            }
            PictorialLog.logInfo("TopViewVideo", "[backToNormal] isCloneVideoSuccess: " + cloneSuccess);
            // The slide player shows its cover unless the header video ended or the slide player
            // is already in the finished state.
            if (!videoContainer.getPlayer().isVideoEnded() && !slideVideo.isFinishedState()) {
                slideVideo.showCover();
            }
            slideVideo.setTouchEnabled(true);
        }
        // On a plain return (not a resume) the header's player view leaves videoParent.
        if (videoContainer != null && !isResume) {
            VideoPlayer2 player = videoContainer.getPlayer();
            if (player != null && player.getPlayerView() != null) {
                videoParent.removeView(player.getPlayerView());
            }
        }
    }

    public void onResume() {
        PictorialLog.logInfo("TopViewVideo", "[onResume] this: " + this);
        if (videoContainer == null || videoContainer.getPlayer() == null) {
            return;
        }
        // A parent-less videoParent means the header is not on screen, so nothing is restored and
        // visible stays unchanged.
        if (videoParent == null || videoParent.getParent() == null) {
            PictorialLog.logInfo("TopViewVideo", "[onResume] video parent is not attach");
            return;
        }
        View parent = (View) videoParent.getParent();
        // The absolute top of the layout holding videoParent is compared with the band: on a 2400
        // px screen a top of -400 gives 400 > 300, the off-screen case.
        int bottom = Math.abs(parent.getTop());
        if (bottom > (screenHeight * (1 - getTopRatio())) / 2) {
            // Off screen, a player with sound is only paused; a silent one is rebound to the data
            // and restored.
            if (videoContainer.getPlayer().isSoundOn()) {
                videoContainer.getPlayer().pause();
            } else {
                PictorialLog.logInfo("TopViewVideo", "[onResume] 1 orginal: " + videoContainer.getPlayer().getPlayerKey() + "current: " + videoContainer.getPlayer().getCurrentPlayerKey());
                updateData(data);
                restoreVideoState();
            }
        } else if (!videoContainer.getPlayer().isSoundOn() || videoPreCreated) {
            PictorialLog.logInfo("TopViewVideo", "[onResume] 2 orginal: " + videoContainer.getPlayer().getPlayerKey() + "current: " + videoContainer.getPlayer().getCurrentPlayerKey());
            updateData(data);
            restoreVideoState();
        }
        visible = true;
    }

    public void updateData(BasePictorialData data) {
        this.data = data;
        // The view model is rebound as well, since restoreVideoState reads the data back from it.
        viewModel.bindImageData(data);
    }

    public final void restoreVideoState() {
        // A pre-created player is reused once and the flag is then cleared, so the next restore
        // rebuilds again.
        if (!videoPreCreated) {
            recreateVideoPlayer(viewModel.getImageData());
        }
        videoPreCreated = false;

        prepareVideoContent(viewModel.getImageData());
        if (videoContainer != null) {
            // The container waits for a pending play and the listener is reset after content
            // preparation.
            videoContainer.setPendingPlay(true);
        }

        if (listener != null) {
            listener.reset();
        }
    }

    public boolean isPlayerActive() {
        if (videoContainer != null && videoContainer.getPlayer() != null) {
            return videoContainer.getPlayer().isStarted();
        }
        return false;
    }

    public void prepareVideoContent(BasePictorialData data) {
        // Data is bound first; the preloaded background is only attempted while backgroundSet is
        // false.
        viewModel.bindImageData(data);
        this.data = data;
        if (!backgroundSet) {
            loadPreloadedBackground(data);
        }
        if (videoContainer != null && videoContainer.getPlayer() != null && !isVideoDisabled()) {
            if (destroyed) {
                PictorialLog.logInfo("TopViewVideo", "fragment destroy before start play:" + videoContainer.getPlayer().getPlayerKey() + " this:" + this);
                return;
            }
            // Without global autoplay the player only updates its UI state and playback is not
            // prepared.
            if (!VideoAutoPlayUtil.isAutoPlayEnabled()) {
                videoContainer.getPlayer().updateUiState(true, false, false);
                return;
            }
            int videoHeight = videoContainer.getPlayer().getVideoHeight();
            if (videoHeight > 0) {
                // Outside the band the player is only prepared: on a 2400 px screen an offset of
                // 450 exceeds 300, while 120 falls through to the start path.
                if (Math.abs(scrollOffset) > screenHeight * (1 - getTopRatio()) / 2) {
                    PictorialLog.logInfo("TopViewVideo", "[prepareViewContentDeeplink] prepare");
                    videoContainer.getPlayer().prepare();
                } else if (Math.abs(scrollOffset) <= screenHeight * (1 - getTopRatio()) / 2) {
                    PictorialLog.logInfo("TopViewVideo", "[prepareViewContentDeeplink] prepare and start");
                    // With no scroll and a pending position inside the near-top band, the pending
                    // position is consumed and reset to -1, and this call does not start playback.
                    if (scrollOffset == 0 && pendingPosition >= 0 && pendingPosition < screenHeight * (1 - getTopRatio()) / 2) {
                        pendingPosition = -1;
                        return;
                    }
                    // clearState runs once until recreateVideoPlayer resets playStarted.
                    if (!playStarted) {
                        videoContainer.getPlayer().clearState();
                        playStarted = true;
                    }
                }
            }
        }
    }

    public View getTopVideoView() {
        if (videoContainer != null) {
            VideoPlayer2 player = videoContainer.getPlayer();
            if (player != null) {
                View videoView = player.getControlView();
                // Falling back to the surface container also tells the container to skip posting;
                // null comes back when there is no container or player.
                if (videoView == null) {
                    videoView = videoContainer.getSurfaceContainer();
                    if (videoView != null) {
                        videoContainer.setSkipPost(true);
                    }
                }
                return videoView;
            }
        }
        return null;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void initTopView(DraweeLayout viewGroup) {
        topLayout = viewGroup;
        // Removing all children first also detaches videoParent if it is already in this layout; a
        // videoParent still attached to a different layout would make addView throw.
        if (viewGroup.getChildCount() > 0) {
            viewGroup.removeAllViews();
        }
        viewGroup.addView(videoParent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        PictorialLog.logDebug("TopViewVideo", "[initTopView] finish");
    }

    @Override
    public void onDestroyView() {
        // Pending posts are removed before destroyed is set, and the disposables are cancelled so
        // no timer or preload reaches the views afterwards.
        mainHandler.removeCallbacksAndMessages(null);
        if (recycleDisposable != null && !recycleDisposable.isDisposed()) {
            recycleDisposable.dispose();
        }
        if (preloadDisposable != null && !preloadDisposable.isDisposed()) {
            preloadDisposable.dispose();
        }
        if (videoContainer != null) {
            PictorialLog .logInfo("TopViewVideo", "onDestroryView:" + slideVideo + " this:" + videoContainer);
            // The container is released with !cloneSuccess and then dropped, so every later
            // null-checked call becomes a no-op.
            videoContainer.release(!cloneSuccess);
        }
        videoContainer = null;
        destroyed = true;
    }

    public final void setVideoBackground(Bitmap bitmap){
        // Null or recycled bitmaps are ignored. The blur runs on the calling thread and only
        // setBackground is posted, which rechecks destroyed and recycling because the bitmap can
        // be recycled before the post runs.
        if (bitmap != null && !bitmap.isRecycled()) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), applyBlur(bitmap));
            if (videoParent != null) {
                backgroundSet = true;
                PictorialLog.logDebug("TopViewVideo","[setVideoBackground] imageId: " + data.getImageId());
                mainHandler.post(()->{
                    if (!destroyed && !bitmapDrawable.getBitmap().isRecycled()) {
                        videoParent.setBackground(bitmapDrawable);
                        PictorialLog.logDebug("TopViewVideo","[setVideoBackground] finish imageId: " + data.getImageId());
                    }
                });
            }
        }
    }

    /**
     * Clears the top background after a delay, or cancels that and restores the thumbnail.
     */
    @Override
    public void recycleTopBg(boolean recycle) {
        // Does nothing when video is disabled.
        if (isVideoDisabled()) {
            return;
        }
        if (recycle) {
            if (recycleDisposable != null && !recycleDisposable.isDisposed()) {
                recycleDisposable.dispose();
            }
            // Any earlier timer is replaced, so repeated calls within the second only clear the
            // background once, one second after the last call.
            recycleDisposable = Observable.timer(1000L, TimeUnit.MILLISECONDS,
                            PDispatcher.singleThreadScheduler())
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .map(ret -> {
                        bgRecyclePending = true;
                        if (videoParent != null) {
                            videoParent.setBackground(null);
                            // Only the reference is dropped here; the bitmap itself is not
                            // recycled.
                            preloadBitmap = null;
                        }
                        return Boolean.TRUE;
                    })
                    .subscribe(aBoolean -> {
                    }, throwable -> {
                        PictorialLog.logVerbose("TopViewVideo", "[recycleTopBg] error = " + throwable.getMessage());
                    });
            return;
        }
        // A cancel before the timer fires keeps the background; after it fired, the thumbnail is
        // loaded once again.
        if (recycleDisposable != null && !recycleDisposable.isDisposed()) {
            recycleDisposable.dispose();
        }
        if (bgRecyclePending) {
            bgRecyclePending = false;
            prepareThumbnail();
        }
    }

    public void setWebView(NestedWebView webView){
        this.webView=webView;
    }

    public void setVideoParams() {
        // The switch runs once per presenter until backToNormal or onSlideVideoRecreated clears
        // paramsSet.
        if (paramsSet) {
            PictorialLog.logInfo("TopViewVideo", "[setVideoParams] isSettedVideoParams: true");
            return;
        }
        // Right after recreateVideoPlayer the new container already plays from the slide's key, so
        // this call only marks the params as set.
        if (recreatePlayer) {
            paramsSet = true;
            recreatePlayer = false;
            PictorialLog.logInfo("TopViewVideo", "[setVideoParams] isRecreateVideoPlayer: true");
            return;
        }
        paramsSet = true;
        // Without a slide player isCloneOk stays true and only the pause check at the end applies.
        boolean isCloneOk = true;
        if (slideVideo != null && videoContainer != null && videoContainer.getPlayer() != null) {
            isCloneOk = videoContainer.getPlayer().switchFrom(slideVideo, false, fromDetail);
            normalizing = false;
            saveScenes(videoContainer.getPlayer().getPlaybackInfo());
            // The header's playback info gets the saved scenes and the playback policy before the
            // view is moved.
            configurePlayConfig(videoContainer.getPlayer().getPlaybackInfo());
            View videoView = videoContainer.getPlayer().getPlayerView();
            // The player view is detached from its old parent first because each View can have
            // only one parent.
            if (videoView != null && videoView.getParent() != null && videoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            videoParent.addView(videoView);
            videoContainer.setFullScreen(false);
            // The slide player stops taking touches while the header shows the video; backToNormal
            // turns them back on.
            slideVideo.setTouchEnabled(false);
            // A preblurred bitmap is used directly; otherwise the thumbnail is prepared on an IO
            // thread, and its view work is posted back through mainHandler or done by Glide.
            if (getBlurBitmap() != null) {
                PictorialLog.logDebug("TopViewVideo", "[setVideoParams] mBlurBitmap != null , mVideoParent.setBackground");
                videoParent.setBackground(new BitmapDrawable(context.getResources(), getBlurBitmap()));
            } else {
                PictorialLog.logDebug("TopViewVideo", "[setVideoParams] mBlurBitmap == null , prepareThumbnail");
                Single.fromCallable(() -> {
                    prepareThumbnail();
                    return Boolean.TRUE;
                }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                        .subscribe();
            }
            PictorialLog.logInfo("TopViewVideo", "[setVideoParams] construct playerVersion: " + videoContainer.getPlayer().getPlayerKey() + " isNeedPrepare: " + !isCloneOk);
            // A non-MV player in the background shows a static cover; otherwise a slide player
            // that was playing, prepared or autoplaying marks the header as playing from the
            // slide, which lets onViewScroll restart it.
            if (!VideoPlaybackPolicyKt.isMV(data) && videoContainer.getPlayer().isInBackground()) {
                setCoverImage(data);
                videoContainer.getPlayer().updateUiState(true, true, false);
            } else if (slideVideo.isFinishedState() || slideVideo.isPrepared() || slideVideo.isAutoPlay()) {
                isPlayingFromSlide = true;
            }
        }
        // The band check is strict here: on a 2400 px screen an offset of exactly 300 does not
        // start a failed switch, while 299 does.
        if (!isCloneOk && Math.abs(scrollOffset) < screenHeight * (1 - getTopRatio()) / 2) {
            playStarted = true;
            if (videoContainer != null && videoContainer.getPlayer() != null) {
                Activity topActivity = PictorialActivityManager.getInstance().getTopActivity();
                // With no known top activity, or this activity on top, playback starts now;
                // otherwise resumeIfPaused starts it later through pendingPlay.
                boolean isActive = topActivity == null || topActivity == getActivityContext();
                if (isActive) {
                    videoContainer.getPlayer().clearState();
                } else {
                    pendingPlay = true;
                }
            }
        } else if (isCloneOk && videoContainer != null && videoContainer.getPlayer() != null) {
            PictorialLog.logInfo("TopViewVideo", "[setVideoParams] isCloneOk: true");
            // A player in any active state is paused when the header is outside the band, full
            // screen or covered by another activity, and the finished state is recorded for
            // resumeIfPaused.
            if (videoContainer.getPlayer().isFinishedState() || videoContainer.getPlayer().isPrepared() ||
                    videoContainer.getPlayer().isAutoPlay() || videoContainer.getPlayer().isStarted() ||
                    videoContainer.getPlayer().isInBackground()) {
                Activity topActivity = PictorialActivityManager.getInstance().getTopActivity();
                boolean isActive = topActivity == null || topActivity == getActivityContext();
                if (Math.abs(scrollOffset) > screenHeight * (1 - getTopRatio()) / 2 || fullScreen || !isActive) {
                    if (videoContainer.getPlayer().isStarted() && videoContainer.getPlayer().isInBackground()) {
                        PictorialLog.logInfo("TopViewVideo", "[setVideoParams] pause player 1");
                    } else {
                        PictorialLog.logInfo("TopViewVideo", "[setVideoParams] pause player 2");
                    }
                    wasPlayingOnPause = videoContainer.getPlayer().isFinishedState();
                    videoContainer.getPlayer().pause();
                }
            }
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Builds a header that takes over the given slide player. The player must not be null because
     * its key is read for logging before any check, and the player view is not added here;
     * setVideoParams moves it into videoParent and applies the playback policy.
     */
    public TopViewVideoPresenter(Activity context, VideoPlayer2 videoPlayer, BasePictorialData data,
                                  Boolean autoPlay, int position, Bitmap blurBitmap, boolean fullScreen, boolean slideMode,
                                  boolean fromDetail, boolean isPreview, PictorialLifecycle listener) {
        super(context, data);
        PictorialLog.logInfo("TopViewVideo", "construct2 playerVersion:" + videoPlayer.getPlayerKey() + " this:" + this);
        this.slideVideo = videoPlayer;
        this.data = data;
        this.autoPlay = autoPlay;
        this.position = position;
        this.blurBitmap = blurBitmap;
        this.fullScreen = fullScreen;
        this.slideMode = slideMode;
        this.fromDetail = fromDetail;
        this.isPreview = isPreview;
        this.listener = listener;
        screenHeight = LayoutUtils.getScreenHeight(context);

        videoParent = new VideoParentLayout(context);
        if (isVideoDisabled()) {
            return;
        }

        videoContainer = new DetailVideoContainer(context);
        PlayConfig videoPlayerConfig = new PlayConfig();
        videoPlayerConfig.setCrop(VideoPlaybackPolicyKt.shouldCrop(this.data));
        videoPlayerConfig.setTopVideo(true);
        if (slideVideo != null) {
            // Copying the slide's playback info lets the new container continue where the slide
            // player stands.
            videoPlayerConfig.copyFrom(slideVideo.getPlaybackInfo(), true);
        }
        videoContainer.bindVideo(this, (VideoData) data, this.position, slideVideo.getPlayerKey(), videoPlayerConfig, this.fromDetail);
    }

    /**
     * 加载缩略图作为封面背景图
     */
    public final void loadThumbnail(Uri uri) {
        // Loads the URI as a bitmap with every disk cache kept and immediate priority; the result
        // is blurred and set through setVideoBackground.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.IMMEDIATE)
                .load(uri);
        requestBuilder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                PictorialLog.logDebug("TopViewVideo", "[onResourceReady] imageId: " + data.getImageId());
                setVideoBackground(resource);
            }
        });
    }

    public final void prepareThumbnail() {
        // Without data nothing is loaded and the background stays as it is.
        if (data == null) {
            return;
        }

        File thumbnail = null;
        boolean fileOk = false;
        // The data path is tried first, then the local cover path; fileOk is true only for a file
        // that exists.
        if (!TextUtils.isEmpty(data.getPath())) {
            thumbnail = new File(data.getPath());
        }

        if (thumbnail != null) {
            fileOk = thumbnail.exists();
        }
        if (!fileOk) {
            String coverPath = getLocalCoverPath(data);
            if (!TextUtils.isEmpty(coverPath)) {
                thumbnail = new File(coverPath);
                fileOk = thumbnail.exists();
            }
        }

        PictorialLog.logDebug("TopViewVideo", "[prepareThumbnail] fileOk: " + fileOk + ", imageId: " + data.getImageId());
        if (videoParent == null) {
            return;
        }

        if (fileOk) {
            mainHandler.post(()->{
                // The background turns opaque black first, so nothing older shows while the bitmap
                // is decoded on this thread.
                videoParent.setBackgroundColor(0xFF000000);
            });
            // The view model's file path is decoded first; the found thumbnail file is used only
            // when that decode fails.
            Bitmap bitmap = BitmapUtils.decodeBitmapFromPath(context, viewModel.getFilePath(), new BitmapFactory.Options());
            if (bitmap == null) {
                bitmap = BitmapUtils.decodeBitmapFromPath(context, thumbnail.getPath(), new BitmapFactory.Options());
            }
            setVideoBackground(bitmap);
            return;
        }
        Uri fileUri;
        // With no local file the thumbnail URL goes to Glide, which needs a live context and runs
        // on the main thread.
        fileUri = Uri.parse(data.getThumbUrl());
        if (!ContextUtilsKt.isContextAlive(context)) {
            return;
        }
        if (CommonUtils.isMainThread()) {
            loadThumbnail(fileUri);
        } else {
            // Posted from worker threads, and skipped if the presenter was destroyed before the
            // post ran.
            mainHandler.post(()->{
                if (!destroyed) {
                    loadThumbnail(fileUri);
                }
            });
        }
    }

    public final Bitmap getBlurBitmap() {
        // A recycled bitmap is treated as absent, so callers take the thumbnail path instead.
        if (blurBitmap != null && !blurBitmap.isRecycled()) {
            return blurBitmap;
        }
        return null;
    }

    public final void setCoverImage(BasePictorialData data) {
        // Decodes a cover on the calling thread, center-crops it to screen width by screenHeight
        // and attaches it to the player in a new ImageView. The data path is used unless the
        // player uses the first frame or the file is unavailable, in which case the local cover
        // path is used.
        ImageView imageView = new ImageView(context);
        String path;
        if (!isFrameOnly() && FileUtils3.isFileAvailable(data.getPath())) {
            path = data.getPath();
        } else {
            path = getLocalCoverPath(data);
        }
        Bitmap bitmap = BitmapUtils.decodeBitmapFromPath(context, path, new BitmapFactory.Options());
        int screenWidth = ScreenUtils.getScreenWidth(context);
        bitmap = BitmapUtils.resizeBitmapByCenterCrop(bitmap, screenWidth, screenHeight);
        imageView.setImageBitmap(bitmap);
        if (videoContainer != null && videoContainer.getPlayer() != null) {
            videoContainer.getPlayer().attachPlayerView(imageView);
        }
    }

    public final float getTopRatio() {
        // Both branches return 0.75, so every band equals screenHeight × 0.125, e.g. 250 px on a
        // 2000 px screen.
        if (topLayout == null || topLayout.getBehavior() == null) {
            return 0.75f;
        }
        // The behaviour in this tree keeps no collapse ratio of its own: the default share holds.
        return 0.75f;
    }

    public void preloadTopBitmap(BasePictorialData data) {
        // Any earlier preload is cancelled, so only the latest data's bitmap can land in
        // preloadBitmap.
        if (preloadDisposable != null && !preloadDisposable.isDisposed()) {
            preloadDisposable.dispose();
        }
        preloadDisposable = Single.fromCallable(() -> {
            synchronized (bitmapLock) {
                // A usable bitmap is kept; otherwise the cover URL's disk-cache file is decoded
                // when available, and the data path is used when it is not or when there is no
                // cover URL.
                if ((preloadBitmap == null || preloadBitmap.isRecycled())) {
                    String coverUrl = getCoverUrl(data);
                    if (!TextUtils.isEmpty(coverUrl)) {
                        String localPath = FileUtils3.getImageDiskCachePath(coverUrl);
                        if (FileUtils3.isFileAvailable(localPath)) {
                            preloadBitmap = BitmapUtils.decodeBitmapFromPath(context, localPath, new BitmapFactory.Options());
                        } else {
                            preloadBitmap = BitmapUtils.decodeBitmapFromPath(context, data.getPath(), new BitmapFactory.Options());
                        }
                    } else {
                        preloadBitmap = BitmapUtils.decodeBitmapFromPath(context, data.getPath(), new BitmapFactory.Options());
                    }
                }
            }
            return Boolean.TRUE;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO()))
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe(ret -> {
                    // On the main thread the fresh bitmap is recycled, handed to BitmapRecycler
                    // and dropped when recycleOnLoad is set.
                    if (recycleOnLoad && preloadBitmap != null && !preloadBitmap.isRecycled()) {
                        preloadBitmap.recycle();
                        BitmapRecycler.Companion.recycleBitmap(preloadBitmap, "from TopViewVideo preLoadTopBitmap.");
                        preloadBitmap = null;
                    }
                });
    }

    public void loadPreloadedBackground(BasePictorialData data) {
        // Marked first, so prepareVideoContent never calls this again even when every source below
        // fails.
        backgroundSet = true;
        if (preLoadManager != null) {
            preLoadManager.getBitmapLock().lock();
            // Entries are removed by image id, then group id, so each preloaded bitmap is used
            // once; the manager's lock is released before any blurring.
            Bitmap fastBitmap = (Bitmap) preLoadManager.getBitmapMap().remove(data.getImageId());
            if (fastBitmap == null) {
                fastBitmap = (Bitmap) preLoadManager.getBitmapMap().remove(data.getGroupId());
            }
            PictorialLog.logInfo("TopViewVideo", "[setVideoBackground] imageId:" + data.getImageId() + ", bitmap: " + fastBitmap);
            preLoadManager.getBitmapLock().unlock();
            if (fastBitmap == null) {
                fastBitmap = DetailPreLoadManager.takeBitmap(data.getImageId());
            }
            // A usable manager bitmap becomes the blurred background right away, and the method
            // stops there.
            if (fastBitmap != null && !fastBitmap.isRecycled()) {
                if (videoParent != null) {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), applyBlur(fastBitmap));
                    if (!bitmapDrawable.getBitmap().isRecycled()) {
                        videoParent.setBackground(bitmapDrawable);
                    }
                }
                return;
            }
        }
        // Otherwise preloadBitmap is used under bitmapLock, and without it the cover URL is loaded
        // through Glide if the context is still alive.
        synchronized (bitmapLock) {
            if (preloadBitmap != null && !preloadBitmap.isRecycled()) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), applyBlur(preloadBitmap));
                if (videoParent != null && !bitmapDrawable.getBitmap().isRecycled()) {
                    videoParent.setBackground(bitmapDrawable);
                }
            } else {
                String coverUrl = getCoverUrl(data);
                PictorialLog.logDebug("TopViewVideo", "[setVideoBackground] pictureInfo.coverUrl: " + coverUrl);
                if (!ContextUtilsKt.isContextAlive(context)) {
                    return;
                }
                Glide.with(context).asBitmap().load(coverUrl).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (!resource.isRecycled()) {
                            PictorialLog.logDebug("TopViewVideo", "[setVideoBackground] onResult==");
                            if (!resource.isRecycled()) {
                                BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), applyBlur(resource));
                                if (!bitmapDrawable.getBitmap().isRecycled()) {
                                    videoParent.setBackground(bitmapDrawable);
                                }
                            }
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }
        }
    }

    /**
     * Read and cleared by prepareVideoContent when it skips a start.
     */
    public void setPendingPosition(int pendingPosition) {
        this.pendingPosition = pendingPosition;
    }
}
