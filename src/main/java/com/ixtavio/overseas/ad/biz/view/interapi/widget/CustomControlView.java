/*
 * Builds and drives a video-player control overlay. It is a FrameLayout whose children (loading
 * spinner, play and pause buttons, full-screen and volume buttons, remaining-time badge,
 * call-to-action button, title and background image) are created in code on first use and placed
 * by gravity and margins. The state methods onLoadingUi, onPlayUi, onPauseUi, onPlayErrorUi and
 * resetUi mostly switch which children are visible. switchFullScreen and updateControllerSize
 * recompute pixel sizes and reapply layout params. The layout variant each show method picks comes
 * from the shared screenStatus together with isSmallMedia, so the status has to be set before
 * those methods run. Clicks on the container and on the buttons it creates go through one
 * listener, which dispatches on fixed view ids to a ControlListener; the pause button's delayed
 * hide is a PauseHideTask posted on this view.
 */
package com.ixtavio.overseas.ad.biz.view.interapi.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtavio.overseas.ad.api.utils.AdLogUtils;
import com.ixtavio.overseas.ad.biz.mix.R;
import com.ixtavio.overseas.ad.cmn.base.widget.DownloadProgressButton;

import com.ixtavio.ad.overseas.base.utils.DisplayUtil;

import screen.ScreenUtil;

import status.ScreenStatus;

public class CustomControlView extends FrameLayout {
    private static final String TAG = "CustomControlView";
    private int bottomMarginPx;
    private int fullScreenBottomMarginPx;
    private int iconSizePx;
    private int smallMarginPx;
    private int normalLeftRightMarginPx;
    private int timeTopMarginLargePx;
    private int timeTopMarginSmallPx;
    private float textSizePx;
    private float smallTextSizePx;
    private int timePaddingPx;
    /**
     * Shared layout mode. switchFullScreen and resetUi change it, and the show and init methods
     * read it to choose margins and text sizes.
     */
    private final ScreenStatus screenStatus = new ScreenStatus();
    /**
     * Id given to this container itself, so the shared click listener can tell a tap on empty
     * overlay space from a tap on a child button.
     */
    private final int containerId = 999;

    /**
     * Right margin of the volume button in full-screen mode only; initData sets it and
     * updateControllerSize never scales it.
     */
    private int fullScreenVolumeRightMarginPx;
    /**
     * Left margin of the full-screen button in full-screen mode; the constructor sets it to the
     * status bar height.
     */
    private int fullScreenLeftMarginPx = 0;
    /**
     * Created by the first onPauseTimeout and bound to the pause button; cancelPauseHide does
     * nothing while it is null.
     */
    private PauseHideTask pauseHideTask = null;

    /**
     * Fixed ids for the child views. As constant final ints they can serve as case labels in
     * clickListener's switch, and each must stay distinct from the others and from containerId.
     */
    private final int volumeId = 1000;
    private final int fullScreenId = 1001;
    private final int timeId = 1002;
    private final int backgroundId = 1003;
    private final int playId = 1004;
    private final int ctaId = 1005;
    private final int titleId = 1006;
    private final int pauseId = 1007;

    private ControlListener controlListener;
    private CustomTextView timeView;
    private ImageView loadingView;
    private ImageView playButton;
    private ImageView fullScreenButton;
    private ImageView volumeButton;
    private DownloadProgressButton ctaButton;
    private ImageView pauseButton;
    private ImageView backgroundView;
    private Drawable muteDrawable;
    private Drawable unmuteDrawable;
    /**
     * Starts muted. The volume click toggles it, and showVolumeView and setSilent choose the mute
     * or normal drawable from it.
     */
    private boolean isSilent = true;
    /**
     * When true and the screen status is normal, the time badge and full-screen button are hidden
     * and the volume button shrinks to 14 dp.
     */
    private boolean isSmallMedia = false;

    private TextView titleView;
    private boolean showTitle = false;
    private String title = null;
    private String ctaText;

    /**
     * Reference size the overlay is scaled against; zero until initStandWithHeight fills it during
     * the first updateControllerSize.
     */
    private float designWidth = 0f;
    private float designHeight = 0f;

    /**
     * The status bar height is kept as the full-screen left margin. initData must run before
     * initViews, because initViews ends in onPauseUi, which sizes the play, full-screen and volume
     * buttons from iconSizePx; without it they would be 0. Any exception is only logged, which can
     * leave a partly built overlay.
     */
    public CustomControlView(Context context, boolean isSmallMedia) {
        super(context);
        try {
            fullScreenLeftMarginPx = ScreenUtil.getStatusBarHeight(context);
            this.isSmallMedia = isSmallMedia;
            initData();
            initViews();
        } catch (Exception exception) {
            AdLogUtils.w(TAG, "CustomControlView..." + exception.getMessage());
        }
    }

    private void hideVolumeView() {
        if (this.volumeButton != null) {
            this.volumeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the time badge once; if it already exists nothing changes, so switchFullScreen and
     * showTimeView update its margin and text size themselves. Full screen uses a 16 dp top margin
     * with 13 dp text, and normal screen uses 10 dp with 11 dp.
     */
    private void initTimeView() {
        if (this.timeView == null) {
            this.timeView = new CustomTextView(getContext());
            FrameLayout.LayoutParams timeLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            timeLp.rightMargin = normalLeftRightMarginPx;
            if (screenStatus.isFullScreen()) {
                timeLp.topMargin = timeTopMarginLargePx;
                timeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else {
                timeLp.topMargin = timeTopMarginSmallPx;
                timeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            }
            timeView.setPadding(timePaddingPx, DisplayUtil.dp2px(getContext(), 3f), timePaddingPx, DisplayUtil.dp2px(getContext(), 3f));
            timeLp.gravity = Gravity.TOP | Gravity.END;
            timeView.setTextColor(Color.WHITE);
            timeView.setId(timeId);
            timeView.setGravity(Gravity.CENTER);
            // Shape type 0 is GradientDrawable.RECTANGLE. The 7 is a corner radius in raw pixels,
            // with a translucent black fill.
            timeView.setStyle(0, 7, Color.parseColor("#66000000"));
            addView(timeView, timeLp);
        }
    }

    private void hideTimeView() {
        AdLogUtils.d(TAG, "hideTimeView");
        if (this.timeView != null) {
            this.timeView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the title on the first call, centred at the top, at most two lines and ending in an
     * ellipsis. The title text is read only at that point, so a later setTitle does not change an
     * existing view. Later calls only make it visible again.
     */
    private void showTitleView() {
        if (titleView == null) {
            titleView = new TextView(getContext());
            FrameLayout.LayoutParams titleLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin24 = DisplayUtil.dp2px(getContext(), 24f);
            titleLp.topMargin = DisplayUtil.dp2px(getContext(), 12f);
            titleLp.rightMargin = margin24;
            titleLp.leftMargin = margin24;
            titleLp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            titleView.setMaxLines(2);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            addView(titleView, titleLp);
        } else {
            titleView.setVisibility(View.VISIBLE);
        }
    }

    private void hideTitleView() {
        if (this.titleView != null) {
            this.titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the call-to-action button on the first call, pinned bottom-right with an 80 dp right
     * margin. Only switchFullScreen(true) calls this, so the button exists only after the first
     * switch to full screen. A null or empty ctaText falls back to "Learn More".
     */
    private void showCtaView() {
        AdLogUtils.d(TAG, "showCtaView...");
        if (this.ctaButton == null) {
            ctaButton = new DownloadProgressButton(getContext());
            ctaButton.setMaxLines(1);
            ctaButton.setEllipsize(TextUtils.TruncateAt.END);
            FrameLayout.LayoutParams ctaLp = new FrameLayout.LayoutParams(DisplayUtil.dp2px(getContext(), 96f), DisplayUtil.dp2px(getContext(), 24f));
            ctaLp.rightMargin = DisplayUtil.dp2px(getContext(), 80f);
            ctaLp.bottomMargin = DisplayUtil.dp2px(getContext(), 22f);
            ctaLp.gravity = Gravity.END | Gravity.BOTTOM;
            ctaButton.setTextCoverColor(Color.WHITE);
            ctaButton.setTextColor(Color.parseColor("#FF007AFF"));
            ctaButton.setTextSize(DisplayUtil.dp2px(getContext(), 14f));
            if (!TextUtils.isEmpty(ctaText)) {
                ctaButton.setCurrentText(ctaText);
            } else {
                ctaButton.setCurrentText("Learn More");
            }
            ctaButton.setId(ctaId);
            ctaButton.setOnClickListener(clickListener);
            int radius = DisplayUtil.dp2px(getContext(), 6f);
            ctaButton.setButtonRadius(radius);
            addView(ctaButton, ctaLp);
        } else {
            ctaButton.setVisibility(VISIBLE);
        }
    }

    private void hideCtaView() {
        AdLogUtils.d(TAG, "hideCtaView");
        if (this.ctaButton != null) {
            this.ctaButton.setVisibility(View.GONE);
        }
    }

    private void showPauseView() {
        AdLogUtils.d(TAG, "showPauseView");
        getPauseView().setVisibility(VISIBLE);
    }

    private void showPlayView() {
        AdLogUtils.d(TAG, "showPlayView");
        getPlayView().setVisibility(VISIBLE);
    }

    private void hidePlayView() {
        AdLogUtils.d(TAG, "hidePlayView");
        getPlayView().setVisibility(View.GONE);
    }

    /**
     * Falls back to the 360 x 203 dp reference converted to pixels, but only while either
     * dimension is still 0; once set, it is not recomputed.
     */
    private void initStandWithHeight() {
        AdLogUtils.d(TAG, "initStandWithHeight...start>>" + designWidth + ",height>>" + designHeight);
        if (designWidth == 0 || designHeight == 0) {
            designWidth = DisplayUtil.dp2px(getContext(), 360f) * 1.0f;
            designHeight = DisplayUtil.dp2px(getContext(), 203f) * 1.0f;
            AdLogUtils.d(TAG, "initStandWithHeight...result>>" + designWidth + ",height>>" + designHeight);
        }
    }

    /**
     * Ignores clicks until a ControlListener is set. Most button cases first call cancelPauseHide,
     * which hides the pause button at once and drops its pending hide.
     */
    private final OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == null || controlListener == null) {
                return;
            }
            switch (v.getId()) {
                case volumeId: {
                    AdLogUtils.d(TAG, "ID_VOLUME_BTN mIsSilent=" + isSilent);
                    // The flag flips before the listener is told, so onVolumeChanged receives the
                    // new state, with true meaning muted. The icon is not changed here; only
                    // setSilent or showVolumeView swap it.
                    isSilent = !isSilent;
                    controlListener.onVolumeChanged(isSilent);
                    break;
                }
                case fullScreenId: {
                    cancelPauseHide();
                    // Full-screen taps are ignored while the loading spinner is visible.
                    if (loadingView == null || loadingView.getVisibility() != View.VISIBLE) {
                        controlListener.onFullScreenClick();
                    }
                    break;
                }
                case containerId: {
                    // clicks on the container are ignored while loading
                    if (loadingView == null || loadingView.getVisibility() != View.VISIBLE) {
                        controlListener.onContainerClick();
                    }
                    break;
                }
                case playId: {
                    cancelPauseHide();
                    controlListener.onPlayClick();
                    break;
                }
                case ctaId: {
                    cancelPauseHide();
                    controlListener.onCtaClick();
                    break;
                }
                case pauseId: {
                    cancelPauseHide();
                    controlListener.onPauseClick();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Creates the pause button lazily, centred and hidden. If creation fails, a detached ImageView
     * is kept, so callers can still set its visibility without null checks.
     */
    private ImageView getPauseView() {
        if (pauseButton == null) {
            try {
                pauseButton = new ImageView(getContext());
                FrameLayout.LayoutParams pauseLp = new FrameLayout.LayoutParams(iconSizePx, iconSizePx);
                pauseLp.gravity = Gravity.CENTER;
                pauseButton.setBackground(getContext().getDrawable(R.drawable.mix_ad_ic_pause));
                pauseButton.setId(pauseId);
                pauseButton.setOnClickListener(clickListener);
                addView(pauseButton, pauseLp);
                pauseButton.setVisibility(View.GONE);
            } catch (Exception exception) {
                AdLogUtils.w(TAG, "getPauseView..." + exception.getMessage());
                pauseButton = new ImageView(getContext());
            }
        }
        return pauseButton;
    }

    /**
     * Same lazy creation as getPauseView, but the play button starts visible. onLoadingUi and
     * onPlayUi hide it through this getter, which creates it first if needed.
     */
    private ImageView getPlayView() {
        if (playButton == null) {
            try {
                playButton = new ImageView(getContext());
                FrameLayout.LayoutParams playLp = new FrameLayout.LayoutParams(iconSizePx, iconSizePx);
                playLp.gravity = Gravity.CENTER;
                playButton.setBackground(getContext().getDrawable(R.drawable.mix_ad_ic_play));
                playButton.setId(playId);
                playButton.setOnClickListener(clickListener);
                addView(playButton, playLp);
                playButton.setVisibility(View.VISIBLE);
            } catch (Exception exception) {
                AdLogUtils.w(TAG, "getPlayView..." + exception.getMessage());
                playButton = new ImageView(getContext());
            }
        }
        return playButton;
    }

    /**
     * Converts the dp constants to pixels and rewrites every field it sets, so a call undoes any
     * scaling done by updateControllerSize. updateControllerSize calls it before multiplying for
     * that reason, which keeps repeated calls from compounding: 28 dp at density 2 is 56 px, and
     * scale 0.5 gives 28 px each time instead of 28 and then 14.
     */
    private void initData() {
        try {
            bottomMarginPx = DisplayUtil.dp2px(getContext(), 12f);
            normalLeftRightMarginPx = DisplayUtil.dp2px(getContext(), 18f);
            fullScreenBottomMarginPx = DisplayUtil.dp2px(getContext(), 20f);
            fullScreenVolumeRightMarginPx = DisplayUtil.dp2px(getContext(), 23f);
            iconSizePx = DisplayUtil.dp2px(getContext(), 28f);

            timePaddingPx = DisplayUtil.dp2px(getContext(), 7f);
            smallMarginPx = DisplayUtil.dp2px(getContext(), 12f);
            timeTopMarginLargePx = DisplayUtil.dp2px(getContext(), 16f);
            timeTopMarginSmallPx = DisplayUtil.dp2px(getContext(), 10f);
            textSizePx = DisplayUtil.dp2px(getContext(), 13f);
            smallTextSizePx = DisplayUtil.dp2px(getContext(), 11f);
        } catch (Exception exception) {
            AdLogUtils.w(TAG, "initData..." + exception.getMessage());
        }
    }

    /**
     * The loading view is added first, so buttons added later draw above it. onPauseUi then sets
     * up the initial paused state with the play, full-screen and volume buttons.
     */
    private void initViews() {
        setId(containerId);
        initLoadingView();
        setOnClickListener(clickListener);
        onPauseUi();
    }

    /**
     * Hides the pause button immediately and removes any pending PauseHideTask from this view's
     * message queue.
     */
    private void cancelPauseHide() {
        if (pauseHideTask != null) {
            pauseHideTask.hideView();
            removeCallbacks(pauseHideTask);
        }
    }

    /**
     * Created once, 32 dp and centred, and left invisible until onLoadingUi starts its rotation.
     */
    private void initLoadingView() {
        if (loadingView == null) {
            loadingView = new ImageView(getContext());
            FrameLayout.LayoutParams orientationLP = new FrameLayout.LayoutParams(DisplayUtil.dp2px(getContext(), 32f), DisplayUtil.dp2px(getContext(), 32f));
            orientationLP.gravity = Gravity.CENTER;
            addView(loadingView, orientationLP);
            loadingView.setImageDrawable(getContext().getDrawable(R.drawable.mix_loading));
            loadingView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Creates the full-screen button once at bottom-start with normal-mode margins;
     * showFullScreenButton replaces its size and margins on every call.
     */
    private void initFullScreenButton() {
        AdLogUtils.d(TAG, "initScreenButton..." + iconSizePx + ",mNormalLeftRightMarginPx=" + normalLeftRightMarginPx);
        if (this.fullScreenButton == null) {
            this.fullScreenButton = new ImageView(getContext());
            FrameLayout.LayoutParams fullScreenLP = new FrameLayout.LayoutParams(iconSizePx, iconSizePx);
            fullScreenLP.leftMargin = normalLeftRightMarginPx;
            fullScreenLP.bottomMargin = bottomMarginPx;
            fullScreenLP.gravity = Gravity.START | Gravity.BOTTOM;
            this.fullScreenButton.setImageDrawable(getContext().getDrawable(R.drawable.mix_ad_ic_full_screen));
            this.fullScreenButton.setId(fullScreenId);
            this.fullScreenButton.setOnClickListener(clickListener);
            addView(this.fullScreenButton, fullScreenLP);
        }
    }

    /**
     * Reapplies the size from iconSizePx on every call, so scaling from updateControllerSize
     * reaches an existing button, then picks the margins for the current screen status.
     */
    private void showFullScreenButton() {
        AdLogUtils.d(TAG, "showScreenButton..." + iconSizePx + ",mNormalLeftRightMarginPx=" + normalLeftRightMarginPx);
        initFullScreenButton();
        FrameLayout.LayoutParams fullScreenLP = (LayoutParams) fullScreenButton.getLayoutParams();
        fullScreenLP.width = fullScreenLP.height = iconSizePx;
        if (screenStatus.isFullScreen()) {
            fullScreenLP.bottomMargin = fullScreenBottomMarginPx;
            fullScreenLP.leftMargin = fullScreenLeftMarginPx;
        } else {
            fullScreenLP.leftMargin = normalLeftRightMarginPx;
            fullScreenLP.bottomMargin = bottomMarginPx;
        }
        fullScreenButton.setLayoutParams(fullScreenLP);
        this.fullScreenButton.setVisibility(VISIBLE);
    }

    private void hideFullScreenButton() {
        AdLogUtils.d(TAG, "hideScreenButton...");
        if (this.fullScreenButton != null) {
            this.fullScreenButton.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the volume button once and loads both drawables. No image is set here;
     * showVolumeView chooses it from isSilent.
     */
    private void initVolumeView() {
        if (this.volumeButton == null) {
            volumeButton = new ImageView(getContext());
            FrameLayout.LayoutParams volumeLP = new FrameLayout.LayoutParams(iconSizePx, iconSizePx);
            volumeLP.rightMargin = normalLeftRightMarginPx;
            volumeLP.bottomMargin = bottomMarginPx;
            volumeLP.gravity = Gravity.END | Gravity.BOTTOM;
            this.muteDrawable = getContext().getDrawable(R.drawable.mix_ad_ic_volume_mute);
            this.unmuteDrawable = getContext().getDrawable(R.drawable.mix_ad_ic_volume_normal);
            volumeButton.setId(volumeId);
            volumeButton.setOnClickListener(clickListener);
            addView(volumeButton, volumeLP);
        }
    }

    /**
     * Three layouts. Full screen uses the scaled icon size with the full-screen margins. Small
     * media in normal screen uses a fixed 14 dp icon with 9 dp margins, which scaling does not
     * affect. Every other case uses the scaled icon with the normal margins.
     */
    private void showVolumeView() {
        AdLogUtils.d(TAG, "showVolumeView...");
        initVolumeView();
        FrameLayout.LayoutParams volumeLP = (LayoutParams) volumeButton.getLayoutParams();

        if (screenStatus.isFullScreen()) {
            volumeLP.width = volumeLP.height = iconSizePx;
            volumeLP.bottomMargin = fullScreenBottomMarginPx;
            volumeLP.rightMargin = fullScreenVolumeRightMarginPx;
        } else if (isSmallMedia && screenStatus.isNormalScreen()) {
            volumeLP.width = DisplayUtil.dp2px(getContext(), 14f);
            volumeLP.height = DisplayUtil.dp2px(getContext(), 14f);
            volumeLP.rightMargin = DisplayUtil.dp2px(getContext(), 9f);
            volumeLP.bottomMargin = DisplayUtil.dp2px(getContext(), 9f);
        } else {
            volumeLP.width = volumeLP.height = iconSizePx;
            volumeLP.rightMargin = normalLeftRightMarginPx;
            volumeLP.bottomMargin = bottomMarginPx;
        }

        volumeButton.setLayoutParams(volumeLP);
        if (isSilent) {
            volumeButton.setImageDrawable(muteDrawable);
        } else {
            volumeButton.setImageDrawable(unmuteDrawable);
        }
        volumeButton.setVisibility(VISIBLE);
    }

    /**
     * Shows the rotating loading indicator and hides the other controls.
     */
    public void onLoadingUi() {
        AdLogUtils.d(TAG, "onLoadingUi...");
        try {
            initLoadingView();
            hidePlayView();
            hideFullScreenButton();
            hideTimeView();
            hideVolumeView();
            RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // A repeat count of -1 is Animation.INFINITE. With the 1000 ms duration and the linear
            // interpolator, the spinner turns once a second about its centre until onReadyUi
            // clears it.
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setDuration(1000);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            rotateAnimation.setInterpolator(linearInterpolator);
            loadingView.setVisibility(VISIBLE);
            loadingView.startAnimation(rotateAnimation);
        } catch (Exception exception) {
            AdLogUtils.d(TAG, "showLoadingUi...,exception=" + exception.getMessage());
        }
    }

    /**
     * Shows the remaining time; hidden for small media in normal screen or when the time is not positive.
     */
    public void showTimeView(final long time) {
        AdLogUtils.d(TAG, "showTimeView..." + time + ",mIsSmallMedia=" + isSmallMedia + ",ScreenStatus=" + screenStatus.getStatus());
        // For small media in normal screen the text is still updated but the badge stays hidden,
        // and no badge is created if none exists yet.
        if (isSmallMedia && screenStatus.isNormalScreen()) {
            if (this.timeView != null) {
                this.timeView.setText(String.valueOf(time));
                this.timeView.setVisibility(View.GONE);
            }
            return;
        }

        // A new badge takes its margins from initTimeView; an existing one has them refreshed here
        // for the current status.
        if (null == this.timeView) {
            initTimeView();
        } else {
            FrameLayout.LayoutParams timeLP = (FrameLayout.LayoutParams) timeView.getLayoutParams();
            if (this.screenStatus.isFullScreen()) {
                timeLP.topMargin = timeTopMarginLargePx;
                this.timeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else {
                timeLP.topMargin = timeTopMarginSmallPx;
                this.timeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            }
            timeView.setLayoutParams(timeLP);
        }
        // Only positive values are shown: 5 displays "5", while 0 or a negative value hides the
        // badge.
        if (time > 0L) {
            this.timeView.setText(String.valueOf(time));
            this.timeView.setVisibility(VISIBLE);
        } else {
            this.timeView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the state. If the volume button does not exist yet, showVolumeView applies the
     * matching drawable once it creates the button.
     */
    public void setSilent(boolean isSilent) {
        this.isSilent = isSilent;
        if (volumeButton != null) {
            if (isSilent) {
                volumeButton.setImageDrawable(muteDrawable);
            } else {
                volumeButton.setImageDrawable(unmuteDrawable);
            }
        }
    }

    /**
     * Stops and hides the loading indicator.
     */
    public void onReadyUi() {
        AdLogUtils.d(TAG, "onReadyUi...");
        try {
            // Clearing the animation stops the endless rotation started by onLoadingUi; the
            // spinner is hidden, not removed.
            if (null != loadingView) {
                loadingView.clearAnimation();
                loadingView.setVisibility(INVISIBLE);
            }
        } catch (Exception exception) {
            AdLogUtils.d(TAG, "showLoadingUi...,exception=" + exception.getMessage());
        }
    }

    /**
     * Shows the pause button and hides it again after the given delay; hides it at once if it is already shown.
     */
    public void onPauseTimeout(long time) {
        AdLogUtils.d(TAG, "onPause timeOut=" + time);
        try {
            // getPauseView creates the hidden button on first use. A call while it is visible
            // hides it at once instead of extending the timer.
            if (getPauseView().getVisibility() == VISIBLE) {
                cancelPauseHide();
                return;
            }
            // Removing any pending hide first keeps a single scheduled task, and the task is
            // created once and reused because it is bound to the same pause button. For example,
            // time 3000 shows the button and hides it 3000 ms later, unless onPlayUi, onPauseUi or
            // a button click cancels it first.
            cancelPauseHide();
            if (pauseHideTask == null) {
                AdLogUtils.d(TAG, "onPause timeOut=" + time);
                pauseHideTask = new PauseHideTask(getPauseView());
            }
            showPauseView();
            this.postDelayed(pauseHideTask, time);
        } catch (Exception exception) {
            AdLogUtils.d(TAG, "showControlView..." + exception.getMessage());
        }
    }

    public void switchFullScreen(boolean isFullScreen) {
        try {
            AdLogUtils.d(TAG, "switchFullScreen..." + isFullScreen);
            // initData resets the pixel sizes to unscaled values, discarding earlier
            // updateControllerSize scaling. initTimeView makes sure the badge exists before its
            // params are read.
            initData();
            initTimeView();
            FrameLayout.LayoutParams timeLP = (FrameLayout.LayoutParams) timeView.getLayoutParams();
            if (isFullScreen) {
                // The status is set before showFullScreenButton and showVolumeView below, which
                // read it to choose margins.
                screenStatus.setFullScreen();
                showCtaView();
                timeLP.topMargin = timeTopMarginLargePx;
                timeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else {
                screenStatus.setNormalScreen();
                timeLP.topMargin = timeTopMarginSmallPx;
                timeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                hideCtaView();
            }
            AdLogUtils.d(TAG, "CurrentStatus..." + screenStatus.getStatus());
            timeView.setLayoutParams(timeLP);
            // The badge is made visible here regardless of its current text or of isSmallMedia.
            timeView.setVisibility(VISIBLE);
            showFullScreenButton();
            showVolumeView();
        } catch (Exception e) {
            AdLogUtils.d(TAG, "switchFullScreen..." + e.getMessage());
        }
    }

    /**
     * Clears any pause timer and the spinner, hides play and title, and shows volume. For small
     * media in normal screen the time badge and full-screen button are hidden; otherwise the
     * full-screen button is shown.
     */
    public void onPlayUi() {
        AdLogUtils.d(TAG, "onPlayUi...");
        try {
            cancelPauseHide();
            onReadyUi();
            hidePlayView();
            hideTitleView();
            if (isSmallMedia && screenStatus.isNormalScreen()) {
                hideFullScreenButton();
                hideTimeView();
            } else {
                showFullScreenButton();
            }
            showVolumeView();
        } catch (Exception exception) {
            AdLogUtils.d(TAG, "onPlayUi..." + exception.getMessage());
        }
    }

    /**
     * Like onPlayUi, but the play button is shown. When showTitle is set, the title replaces the
     * time badge. The constructor calls this while showTitle is still false, so the title appears
     * only on later calls made after setIsShowTitle(true).
     */
    public void onPauseUi() {
        AdLogUtils.d(TAG, "onPauseUi..." + isSmallMedia);
        try {
            cancelPauseHide();
            onReadyUi();
            showPlayView();
            if (isSmallMedia && screenStatus.isNormalScreen()) {
                hideFullScreenButton();
                hideTimeView();
            } else {
                showFullScreenButton();
            }
            showVolumeView();
            if (showTitle) {
                hideTimeView();
                showTitleView();
            }
        } catch (Exception exception) {
            AdLogUtils.d(TAG, "onPauseUi..." + exception.getMessage());
        }
    }

    /**
     * Only the play button stays shown; the full-screen button, time badge and volume button are
     * hidden.
     */
    public void onPlayErrorUi() {
        AdLogUtils.d(TAG, "onPlayErrorUi...");
        try {
            cancelPauseHide();
            onReadyUi();
            showPlayView();
            hideFullScreenButton();
            hideTimeView();
            hideVolumeView();
        } catch (Exception exception) {
            AdLogUtils.d(TAG, "onPlayErrorUi..." + exception.getMessage());
        }
    }

    /**
     * Resets the status, then lays out from isSmallMedia alone; showVolumeView then reads the
     * reset status. The CTA button is hidden in every case.
     */
    public void resetUi() {
        screenStatus.resetStatus();
        cancelPauseHide();
        if (isSmallMedia) {
            hideTimeView();
            hideTitleView();
            hideFullScreenButton();
        } else {
            showFullScreenButton();
        }
        showVolumeView();
        hideCtaView();
    }

    /**
     * Scales the control sizes to the current view size relative to a 360x203 dp design.
     */
    public void updateControllerSize() {
        // Scale is the smaller of the width and height ratios, so the controls fit both. A 360 x
        // 300 px view against a 720 x 406 px design at density 2 gives min(0.5, 0.74) = 0.5.
        // Before the first layout, getWidth and getHeight return 0, so the scale and every scaled
        // size become 0.
        try {
            initStandWithHeight();
            int realWidth = this.getWidth();
            int realHeight = this.getHeight();
            float scale = Math.min(realWidth * 1.0f / designWidth, realHeight * 1.0f / designHeight);
            AdLogUtils.d(TAG, "width=" + realWidth + ",height=" + realHeight + ",scale=" + scale);
            // Restores unscaled values before multiplying. timeTopMarginSmallPx,
            // fullScreenBottomMarginPx and fullScreenVolumeRightMarginPx keep their unscaled
            // values.
            initData();
            this.iconSizePx = (int) (iconSizePx * scale);
            this.normalLeftRightMarginPx = (int) (normalLeftRightMarginPx * scale);
            int bMargin = (int) (this.bottomMarginPx * scale);
            this.timeTopMarginLargePx = (int) (this.timeTopMarginLargePx * scale);
            // The bottom margin is scaled once: 12 dp = 24 px at density 2 becomes 12 px at scale
            // 0.5.
            this.bottomMarginPx = bMargin;
            this.textSizePx = textSizePx * scale;
            this.smallTextSizePx = smallTextSizePx * scale;
            // Only the full-screen and volume buttons are laid out again here, and the full-screen
            // button is skipped for small media. The time badge keeps its margin until
            // showTimeView or switchFullScreen runs.
            if (!isSmallMedia) {
                showFullScreenButton();
            }
            showVolumeView();
        } catch (Exception exception) {
            AdLogUtils.d(TAG, "updateControllerSize..." + exception.getMessage());
        }
    }

    /**
     * A null bitmap is ignored. The background view is created once, fills the overlay and fits
     * the image inside it with CENTER_INSIDE.
     */
    public void setBackground(Bitmap bg) {
        if (bg != null) {
            if (backgroundView == null) {
                backgroundView = new ImageView(getContext());
                FrameLayout.LayoutParams backgroundLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                backgroundView.setId(backgroundId);
                backgroundView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                // Added at index 0, below the existing controls, so it is drawn beneath them.
                addView(this.backgroundView, 0, backgroundLP);
            }
            backgroundView.setImageBitmap(bg);
        }
    }

    /**
     * Kept for when showCtaView creates the button. An existing button gets the text directly,
     * without the "Learn More" fallback.
     */
    public void setCtaBtnText(String ctaText) {
        this.ctaText = ctaText;
        if (this.ctaButton != null) {
            ctaButton.setCurrentText(ctaText);
        }
    }

    /**
     * Null until the first switchFullScreen(true) creates the button.
     */
    public DownloadProgressButton getCtaBtn() {
        return ctaButton;
    }

    public void setCustomControlViewClick(ControlListener listener) {
        this.controlListener = listener;
    }

    /**
     * Called from the shared click listener, on the UI thread like any click callback.
     */
    public interface ControlListener {
        void onContainerClick();

        void onFullScreenClick();

        /**
         * isMute is the value of isSilent after the toggle.
         */
        void onVolumeChanged(boolean isMute);

        void onCtaClick();

        void onPlayClick();

        void onPauseClick();
    }

    /**
     * Read by onPauseUi to decide whether the title replaces the time badge.
     */
    public void setIsShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * Used only when showTitleView first creates the title view.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Hides one view. onPauseTimeout posts it with a delay, and cancelPauseHide calls hideView for
     * an immediate hide. Both paths set the view to GONE and skip a null view.
     */
    public static class PauseHideTask implements Runnable {
        private final View view;

        private PauseHideTask(View view) {
            this.view = view;
        }

        public void hideView() {
            if (null != view) {
                AdLogUtils.d("ShowControlViewRunnable", "cancel");
                view.setVisibility(GONE);
            }
        }

        @Override
        public void run() {
            if (null != view) {
                AdLogUtils.d("ShowControlViewRunnable", "run");
                view.setVisibility(GONE);
            }
        }
    }
}
