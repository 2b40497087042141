/*
 * Builds the small-video feed ad views and drives their animations. The factory picks a layout and
 * aspect ratio for each template request and passes one optional card config into every view it
 * creates. SlideClickAdView turns a leftward swipe into a click and can show a tip for it once.
 * SmallVideoAdView reacts to player state codes: on start it slides the interaction panel in after
 * a delay, on completion it shows a play-end view, a slide-up sheet or a float window, and on
 * reset it returns to the hidden start state. Optional panels are inflated from ViewStubs when
 * first needed and bound to the current ad, while AdBinder subclasses handle cover loading, blur
 * transforms and particle playback for the image variants.
 */
package com.ixtavio.ca.ui.pictorial.factoryimpl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixtavio.ca.mediaplayer.api.view.AvpMediaPlayerView;
import com.ixtavio.ca.mediaplayer.api.view.MediaPlayerView;
import com.ixtavio.ca.ui.common.view.AspectRatioFrameLayout;
import com.ixtavio.ca.ui.common.view.VideoControlView;
import com.ixtavio.ca.ui.pictorial.R;
import com.ixtavio.ca.ui.pictorial.utils.PictorialUtils;
import com.ixtavio.ca.ui.pictorial.utils.ColorUtils2;
import com.ixtavio.ca.ui.pictorial.view.BlurImageLoader;
import com.ixtavio.ca.ui.pictorial.view.LoadingView;
import com.ixtavio.ca.ui.pictorial.view.ParticleAvpPlayerView;
import com.ixtavio.ca.ui.pictorial.view.PictorialInteractionButton;
import com.ixtavio.ca.ui.pictorial.view.PromotionAnimView;
import com.ixtavio.ca.ui.pictorial.view.SmallVideoContentCardView;
import com.ixtavio.ca.ui.pictorial.view.SmallVideoFloatView;
import com.ixtavio.ca.ui.pictorial.view.SmallVideoPlayEndView;
import com.ixtavio.ca.ui.pictorial.view.SmallVideoSlideTipsView;
import com.ixtavio.ca.ui.pictorial.view.SmallVideoSlideUpLayout;
import com.ixtavio.ca.ui.pictorial.view.ThemeAdView;
import com.ixtavio.ca.ui.pictorial.view.TransformImageView;
import com.ixtavio.feed.api.ad.UniqueAd;
import com.ixtavio.feed.api.view.AnimatorPlayerView;
import com.ixtavio.feed.api.view.InteractionButton;
import com.ixtavio.feed.api.view.NativeAdTemplateView;
import com.ixtavio.feed.api.view.PlayerView;

import app.zalrezo.AdFilter;
import app.ui.util.CommonUtils2;
import app.ui.util.ViewHelper;
import app.feed.util.ActionUtilities;
import app.feed.util.FeedUtilities;
import app.feed.util.PrefsHelper;
import app.player.AbstractMediaPlayer;
import app.pictorial2.CenteredImageSpan;
import app.pictorial2.ClickableSpanMovementMethod;
import app.pictorial2.FeedMoreDialog;
import app.ad.param.AdConfigs;
import app.feed3.FeedAdHelper;
import ad.unique.model.FeedAdBase;
import adview.AdViewConfigs;
import viewfactory.EmptyViewFactory;
import executor.BackgroundExecutor2;
import extras.AdExtras;
import logging.Logger2;
import app.feed4.Providers;
import api.Action;
import api.AdContent;
import api.AdImage;
import api.AppInfo2;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Each create method uses the parent only for its context and returns a new view that is not
 * attached to the parent. The card config given at construction goes unchanged into every view.
 */
public class SmallVideoAdViewFactoryImpl extends EmptyViewFactory {

    private static final String TAG = "SVideoAdViewFactoryImpl";

    /**
     * Filter returned by getAdFilter. It reports the same fixed flag value for every context, so
     * the context argument has no effect on the result.
     */
    public final AdFilter adFilter = new AdFilter() {
        @Override
        public int getFilterFlags(Context context) {
            return 1088;
        }

    };

    /**
     * May be null. Views built from a null config fall back to their own defaults, for example a
     * 5-second interaction delay and a 0.1 slide-click threshold, and every feature switch read
     * from it counts as off.
     */
    public final AdViewConfigs.CardConfig cardConfig;

    public SmallVideoAdViewFactoryImpl(@Nullable AdViewConfigs.CardConfig cardConfig) {
        this.cardConfig = cardConfig;
        Logger2.debug(TAG, "SmallVideoAdViewFactoryImpl: mSmallVideoAdViewConfigs = " + cardConfig);
    }

    public static void adjustView(View view, int value) {
    }

    @Override
    public int[] getSupportedStyles() {
        // Style codes this factory reports as supported; the create methods below do not read
        // them.
        return new int[]{4, 15, 2, 16};
    }

    @Nullable
    @Override
    public NativeAdTemplateView createVideoAdView(@NonNull ViewGroup parent) {
        // Generic and vertical video requests share one layout at a 0.5625 width-to-height ratio
        // (9:16) and pass the vertical flag. That flag turns off the fullscreen hint and the
        // one-time re-centring of the media frame in SmallVideoAdView.
        return createVideoView(parent, 0.5625F, true);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createVerticalVideoAdView(@NonNull ViewGroup parent) {
        return createVideoView(parent, 0.5625F, true);
    }

    @NonNull
    @Override
    public NativeAdTemplateView createHorizontalVideoAdView(@NonNull ViewGroup parent) {
        // Landscape video uses a 1.7777778 (16:9) frame and isVertical false. The view may then
        // show the fullscreen hint, and after its first global layout it moves the media frame so
        // its centre sits at 45% of the view height.
        return createVideoView(parent, 1.7777778F, false);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createVerticalImageAdView(@NonNull ViewGroup parent) {
        // Vertical image ads keep the layout's own aspect setup.
        // VerticalSmallVideoImageAdView.createBinder supplies a VerticalImageAdBinder, which sizes
        // the image from its width.
        return new VerticalSmallVideoImageAdView(parent.getContext(), R.layout.feed_small_video_vertical_image, cardConfig, true);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createLargeImageAdView(@NonNull ViewGroup parent) {
        // Large image ads use a 2:1 frame and wide image ads a 16:9 frame. Both go through
        // SmallVideoImageAdView and its ImageAdBinder.
        return createLargeImageView(parent, 2.0f);
    }

    @Nullable
    @Override
    public NativeAdTemplateView createWideImageAdView(@NonNull ViewGroup parent) {
        return createLargeImageView(parent, 1.7777778F);
    }

    @Nullable
    @Override
    public AdFilter getAdFilter() {
        return this.adFilter;
    }

    /**
     * The view is constructed first because its constructor inflates the layout. The frame lookup
     * comes after that, and the result is used without a null check, so the layout must contain
     * feed_aspect_ratio.
     */
    public SmallVideoAdView createVideoView(@NonNull ViewGroup parent, float videoRatio, boolean isVertical) {
        Context context = parent.getContext();
        int layoutId = R.layout.feed_small_video_video;
        SmallVideoAdView adView = new SmallVideoAdView(context, layoutId, cardConfig, isVertical);
        AspectRatioFrameLayout aspectRatioFrameLayout = adView.findViewById(R.id.feed_aspect_ratio);
        aspectRatioFrameLayout.setAspectRatio(videoRatio);
        return adView;
    }

    /**
     * Follows the same steps as createVideoView, but uses the large-image layout and an image
     * subclass whose binder takes over loading of the main image. The ratio parameter sets the
     * image frame.
     */
    public SmallVideoAdView createLargeImageView(@NonNull ViewGroup parent, float videoRatio) {
        Context context = parent.getContext();
        int layoutId = R.layout.feed_small_video_large_image;
        SmallVideoAdView adView = new SmallVideoImageAdView(context, layoutId, cardConfig);
        AspectRatioFrameLayout aspectRatioFrameLayout = adView.findViewById(R.id.feed_aspect_ratio);
        aspectRatioFrameLayout.setAspectRatio(videoRatio);
        return adView;
    }

    /**
     * Optional interface for a player view. SmallVideoAdView registers its listener only when the
     * player view implements it, and uses the prepare, seek, reset and start callbacks to decide
     * when to prefetch the cover and when to replay the panel entrance.
     */
    public interface StateListenerHolder {
        void setOnStateListener(StateListener listener);

        interface StateListener {
            void onPrepare();

            void onSeekTo(int position);

            void onReset();

            void onStart();
        }
    }

    @SuppressLint("ViewConstructor")
    public abstract static class SlideClickAdView extends ThemeAdView {
        /**
         * Set again on each bind, so the next layout pass posts exactly one onFirstLayout call for
         * the newly bound ad.
         */
        public boolean needsLayout = true;
        public VelocityTracker velocityTracker;
        /**
         * True from the first leftward move past the touch slop until UP or CANCEL. Both touch
         * handlers read and write it.
         */
        public boolean dragging = false;
        /**
         * X position at ACTION_DOWN. On release the total swipe distance is measured from here.
         */
        public int downX;
        public final float mTouchSlop;
        /**
         * Last x accepted as part of the drag. Each move is compared with it to detect a leftward
         * step larger than the slop.
         */
        public int lastX;
        /**
         * Last theme passed to applyTheme. Panels inflated later receive it so they match panels
         * that already existed.
         */
        public int nightMode;
        public final SmallVideoSlideTipsView slideTipsView;

        public SlideClickAdView(@NonNull Context context, int layoutId) {
            super(context, layoutId);
            this.slideTipsView = findViewById(R.id.slide_click_tips);
            this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        public abstract boolean isSlideClickEnabled();

        @Override
        public void applyTheme(int theme, boolean force) {
            super.applyTheme(theme, force);
            nightMode = theme;
        }

        /**
         * Fraction of the view width that a swipe must cover, with a velocity bonus added, to
         * count as a click. SmallVideoAdView overrides it with a clamped config value.
         */
        public float getSlickClickThreshold() {
            return 0.1f;
        }

        @Override
        public void bindAd(@NonNull FeedAdBase data, @NonNull AdConfigs configs) {
            super.bindAd(data, configs);
            this.needsLayout = true;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!canSlideClick()) {
                return super.onInterceptTouchEvent(ev);
            }
            final int action = ev.getAction();
            // Once a drag has started, every further move is intercepted without checking again,
            // so child views no longer receive the gesture.
            if (action == MotionEvent.ACTION_MOVE && dragging) {
                return true;
            }

            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_MOVE:
                    int currentPos = (int) ev.getX();
                    int diff = Math.abs(currentPos - lastX);
                    // Only leftward movement counts. Example: lastX 300, current x 280 and slop 16
                    // give a diff of 20, which is above 16, so the drag starts. A rightward move
                    // of any size is ignored here.
                    if (currentPos < lastX && diff > mTouchSlop) {
                        dragging = true;
                        lastX = currentPos;
                        ViewParent parent = getParent();
                        if (parent != null) {
                            // Stops a scrolling parent from taking the gesture for the rest of
                            // this drag.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        hideSlideTips();
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    int startPos = (int) ev.getX();
                    downX = startPos;
                    // Each new gesture starts from a clean state, so a drag flag left by an
                    // earlier gesture cannot carry over.
                    dragging = false;
                    lastX = startPos;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    recycleVelocityTracker();
                    dragging = false;
                    break;
            }
            // Returning true sends the rest of the gesture to this view's onTouchEvent, where the
            // click decision is made.
            return dragging;
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (needsLayout) {
                needsLayout = false;
                // Posted, so onFirstLayout runs after the current layout pass has finished and the
                // children have their final sizes.
                post(new Runnable() {
                    @Override
                    public void run() {
                        onFirstLayout();
                    }
                });
            }
        }

        public void onFirstLayout() {
            Logger2.debug(TAG, "onFirstLayout: ");
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // Until onInterceptTouchEvent has started a drag, touches take the normal path. As a
            // result, the velocity tracker records only events that arrive during an active drag.
            if (!canSlideClick() || !dragging) {
                return super.onTouchEvent(ev);
            }
            ensureVelocityTracker();
            velocityTracker.addMovement(ev);
            final int action = ev.getActionMasked();
            int newPos = (int) ev.getX();
            final int width = getMeasuredWidth();
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    int currentPos = this.lastX;
                    int diff = Math.abs(newPos - currentPos);
                    if (!dragging && newPos < currentPos && diff > mTouchSlop) {
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        dragging = true;
                        hideSlideTips();
                    }
                    if (dragging) {
                        lastX = newPos;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Only a release to the left of the down point can produce a click. CANCEL and
                    // rightward releases just clear the state below.
                    if (action == MotionEvent.ACTION_UP && dragging && newPos < downX) {
                        velocityTracker.computeCurrentVelocity(1000);
                        int xVelocity = (int) velocityTracker.getXVelocity();
                        // A positive (rightward) velocity is clamped to 0, so it cannot help. A
                        // leftward velocity adds a third of its size in px/s. Example: width 1080
                        // and threshold 0.1 need 108 px; a 60 px swipe at -180 px/s scores 60 + 60
                        // = 120, so it counts as a click.
                        xVelocity = Math.min(xVelocity, 0);
                        boolean slideClick = Math.abs(newPos - downX) + (Math.abs(xVelocity) / 3F) > width * getSlickClickThreshold();
                        Logger2.debug(TAG, "onTouchEvent:slideClick=" + slideClick
                                + ", x = " + newPos + ", mDownX = " + downX
                                + ", xVelocity = " + xVelocity + ", width = " + width);
                        if (slideClick) {
                            // Reports action code 4 to the base view, then runs the subclass hook,
                            // then performs the regular click, in that order.
                            notifyAction(4);
                            onSlideClick();
                            performClick();
                        }
                    }
                    // Recycled on every UP or CANCEL, so the next drag obtains a fresh tracker
                    // from the pool.
                    recycleVelocityTracker();
                    dragging = false;
                    break;
                default:
                    break;
            }
            return dragging;
        }

        public void onSlideClick() {
        }

        /**
         * Obtains a pooled tracker only when none is held. recycleVelocityTracker returns it to
         * the pool and clears the field.
         */
        public final void ensureVelocityTracker() {
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
        }

        public final void recycleVelocityTracker() {
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
        }

        public final boolean canSlideClick() {
            return isSlideClickEnabled();
        }

        /**
         * Inflates a ViewStub by id and returns the inflated view. It returns null when the stub
         * is missing, which is also the case once the stub has been inflated and replaced, so
         * callers keep the result in a field. If inflate throws, the stub is set VISIBLE and null
         * is returned.
         */
        public View inflateStub(int stubId) {
            ViewStub viewStub = findViewById(stubId);
            if (viewStub != null) {
                try {
                    return viewStub.inflate();
                } catch (Exception ignored) {
                    viewStub.setVisibility(View.VISIBLE);
                }
            }
            return null;
        }

        /**
         * Removes a pending tip from the queue and hides any tip already on screen at once,
         * without the hide animation.
         */
        public void cancelSlideTipsDelay() {
            if (!canSlideClick() || slideTipsView == null) return;
            removeCallbacks(showTipsRunnable);
            resetSlideTips();
        }

        /**
         * Animated hide. The view becomes GONE only when the tip view's hide animation calls back,
         * and the call is skipped if the tip is already GONE.
         */
        public final void hideSlideTips() {
            if (slideTipsView == null || slideTipsView.getVisibility() == View.GONE) return;
            slideTipsView.hide(new Runnable() {
                @Override
                public void run() {
                    slideTipsView.setVisibility(View.GONE);
                }
            });
        }

        public final void resetSlideTips() {
            if (slideTipsView == null) return;
            slideTipsView.clearAnimation();
            slideTipsView.setVisibility(View.GONE);
        }

        /**
         * The preference is written before the tip is shown. The tip therefore appears at most
         * once per stored flag, even if the view is detached before the 5-second auto-hide runs.
         */
        public final void showSlideTips() {
            Context context = getContext();
            if (canSlideClick() && !PrefsHelper.getBooleanPref(context, "small_video_slide_slick_tips_showed", false)
                    && slideTipsView != null) {
                Logger2.debug(TAG, "handleSlideClickTips: start show");
                PrefsHelper.putBooleanPref(context, "small_video_slide_slick_tips_showed", true);
                resetSlideTips();
                slideTipsView.setVisibility(View.VISIBLE);
                slideTipsView.show(null);
                slideTipsView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger2.debug(TAG, "handleSlideClickTips: delay gone");
                        hideSlideTips();
                    }
                }, 5000L);
            } else {
                Logger2.debug(TAG, "handleSlideClickTips: false");
            }
        }

        /**
         * Shows the tip 200 ms later through showTipsRunnable. cancelSlideTipsDelay removes that
         * same runnable instance, which is why the runnable is kept in a field.
         */
        public void scheduleSlideTips() {
            if (!canSlideClick() || slideTipsView == null) return;
            postDelayed(showTipsRunnable, 200L);
        }

        public final Runnable showTipsRunnable = new Runnable() {
            @Override
            public void run() {
                showSlideTips();
            }
        };
    }

    /**
     * Full-screen small-video card. It connects player state codes to the interaction panel
     * entrance, the play-end view, the float window and the slide-up sheet. It picks an accent
     * color from the cover, and it owns the like, share, comment and title-close controls.
     * Optional panels come from ViewStubs and are set up on first use, bindAd rebinds those
     * already inflated, and subclasses supply an AdBinder through createBinder.
     */
    @SuppressLint("ViewConstructor")
    public static class SmallVideoAdView extends SlideClickAdView implements SmallVideoFloatView.CardStateListener,
            SmallVideoSlideUpLayout.SlideCallback, SmallVideoPlayEndView.PlayEndListener {

        /**
         * Inflated by ensureScrollTip; stays null until the enhance card first needs it.
         */
        public View scrollTipsView;
        public final CoverBitmapCallback coverCallback;
        public final View clickBackground;

        /**
         * Created on the first share tap and reused after that. applyTheme keeps its night mode in
         * step with the context.
         */
        public FeedMoreDialog shareDialog;
        public final AspectRatioFrameLayout aspectLayout;
        public final LottieAnimationView praiseAnim;
        public final ImageView praiseImage;

        /**
         * Seconds to wait before the interaction panel slides in. Negative config values become 0,
         * and a null config gives 5.
         */
        public final int interactionDelaySeconds;
        /**
         * When a like or unlike animation ends, the static image for the current praise state
         * comes back.
         */
        public final AnimatorListenerAdapter praiseAnimListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showPraiseImage(getFeedAd());
            }
        };
        public final View leftPanel;
        public final View rightPanel;
        public final View interactionPanel;
        public final SmallVideoContentCardView contentCard;
        public LoadingView loadingView;
        public LottieAnimationView loadingFlowLight;
        public final AdViewConfigs.CardConfig config;
        public final View infoView;
        public final View playButton;
        public final View logoLayout;
        public final View fullscreenHintView;
        public final TextView scoreText;
        /**
         * Non-null only while slide-up is enabled for the current ad. getClickSlideUpView hides it
         * and clears the field when slide-up is off.
         */
        public SmallVideoSlideUpLayout slideUpLayout;
        /**
         * Whatever createBinder returns. The plain video view gets null, so every use is
         * null-checked.
         */
        public AdBinder binder;


        public SmallVideoAdView(@NonNull Context context, int layoutId, @Nullable AdViewConfigs.CardConfig configs,
                                boolean verticalLayout) {
            super(context, layoutId);
            final long start = System.currentTimeMillis();
            // Opts out of system force-dark on Android 10 and later, where the method exists, so
            // the system does not invert the card's colors. Theming goes through applyTheme
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setForceDarkAllowed(false);
            }
            this.verticalLayout = verticalLayout;
            this.config = configs;
            // Example: a config value of -3 gives 0, so the panel starts right after playback
            // starts; with no config the delay is 5 seconds.
            this.interactionDelaySeconds = configs != null ? Math.max(configs.interactionDelaySeconds, 0) : 5;
            this.aspectLayout = findViewById(R.id.feed_aspect_ratio);
            this.praiseAnim = findViewById(R.id.praise_anim);
            this.praiseImage = findViewById(R.id.praise_image);
            this.interactionPanel = findViewById(R.id.feed_interaction_panel);
            this.clickBackground = findViewById(R.id.feed_small_video_click_background);
            this.contentCard = findViewById(R.id.ca_advertorial_view);
            this.loadingView = findViewById(R.id.feed_ctrl_loading);
            this.loadingFlowLight = findViewById(R.id.feed_ctrl_loading_flow_light);
            this.playButton = findViewById(R.id.feed_ctrl_play);
            this.leftPanel = findViewById(R.id.feed_small_video_left_panel);
            this.rightPanel = findViewById(R.id.feed_small_video_right_panel);
            this.infoView = findViewById(R.id.feed_small_video_info);
            this.logoLayout = findViewById(R.id.ca_logo_layout);
            this.fullscreenHintView = findViewById(R.id.ca_fullscreen_hint);
            this.scoreText = findViewById(R.id.feed_score_and_download_count_text);
            // The callback holds this view weakly, so a cover load that is still running does not
            // keep the view in memory.
            this.coverCallback = new CoverBitmapCallback(this);
            // createBinder is called from the constructor. A subclass override therefore runs
            // before the subclass's own constructor body and can rely only on the view passed to
            // it, not on subclass fields.
            this.binder = createBinder();

            CommonUtils2.setRoundedOutline(getImageView(), 0.0F);
            final PlayerView playerView = getPlayerView();
            if (playerView != null) {
                CommonUtils2.setRoundedOutline(playerView, 0.0F);
                VideoControlView controlView = findViewById(com.ixtavio.ca.ui.common.R.id.feed_ctrl_view);
                if (controlView != null) {
                    controlView.attachPlayerView(playerView);
                }

                // stopped marks that the next onStart begins a fresh play: the first play, or one
                // after a reset or a seek to 0. Only such a start replays the panel entrance. An
                // onStart with no reset or seek to 0 before it leaves the panel as it is.
                final StateListenerHolder.StateListener stateListener = new StateListenerHolder.StateListener() {
                    public boolean stopped = true;

                    @Override
                    public void onPrepare() {
                        Logger2.debug(TAG, "prepare:");
                        // The binder is null-checked because the listener can fire for views whose
                        // createBinder returned null.
                        if (binder != null) {
                            binder.prefetchCover();
                        }
                    }

                    @Override
                    public void onReset() {
                        stopped = true;
                    }

                    @Override
                    public void onStart() {
                        Logger2.debug(TAG, "onStart: stopped = " + stopped);
                        if (stopped) {
                            showInteractionButton();
                        }
                        stopped = false;
                    }

                    @Override
                    public void onSeekTo(int position) {
                        if (position == 0) {
                            stopped = true;
                            Logger2.debug(TAG, "onSeekTo: 0");
                            resetInteractionButton();
                        }
                    }
                };
                // Views that do not implement the holder get no prepare, start or seek callbacks.
                // For them only the play-state listener below drives the card.
                if (playerView instanceof StateListenerHolder) {
                    ((StateListenerHolder) playerView).setOnStateListener(stateListener);
                }

                playerView.addOnPlayStateChangedListener(new MediaPlayerView.PlayStateListener() {
                    @Override
                    public void onPlayStateChanged(int newState) {
                        boolean isEnhanceCardActive = config != null && config.enhanceCardEnable;
                        boolean isClickSlideUpActive = slideUpEnabled;
                        boolean displayWithContentAd = isDisplayWithContentAd();
                        // True when the content-ad card is not used and either the last card is
                        // disabled or slide-up is active without the enhance card. At the end of
                        // every callback it alone decides whether the play-end view stays visible.
                        boolean isNeedCloseCard = !displayWithContentAd
                                && (!getLastCardEnable() || isClickSlideUpActive && !isEnhanceCardActive);
                        Logger2.debugAll(TAG, "onPlayStateChanged: newStateCode = ", newState, ", newState = ", AbstractMediaPlayer.stateName(newState),
                                ", isDisplayWithContentAd = ", displayWithContentAd, ", playEndViewEnable = ", isNeedCloseCard, ", isClickSlideUpEnable = ", isClickSlideUpActive);
                        // Code 8 delivers the duration. onVideoLength stores it and may cancel the
                        // entrance when the video is too short for it.
                        if (newState == 8) {
                            onVideoLength(playerView.getDuration());
                        } else if (newState == 16) {
                            if (binder != null) {
                                binder.onStop();
                            }
                        } else if (newState == 32) {
                            resetInteractionButton();
                            stateListener.onReset();
                            if (binder != null) {
                                binder.onResume();
                            }
                        } else if (newState == 64) {
                            if (isNeedCloseCard && (playEndView != null || addPlayEndView())) {
                                playEndView.show();
                            }
                            // Stays true only when the slide-up sheet is redisplayed for the
                            // enhance card or the float window is shown. Every other branch clears
                            // it. Together with the content-ad mode it decides whether the
                            // play-end cover is posted.
                            boolean noShowEndViewOrFlowWindow = true;
                            if (!displayWithContentAd) {
                                SmallVideoSlideUpLayout layout = getClickSlideUpView();
                                if (layout != null) {
                                    if (isEnhanceCardActive) {
                                        layout.display(false);
                                    } else {
                                        noShowEndViewOrFlowWindow = false;
                                    }
                                } else if ((getLastCardEnable() || isEnhanceCardActive)
                                        && (floatView != null || ensureFloatWindow())) {
                                    floatView.showOnComplete();
                                } else {
                                    noShowEndViewOrFlowWindow = false;
                                }
                            } else {
                                noShowEndViewOrFlowWindow = false;
                            }
                            if (contentCard != null) {
                                contentCard.onPlayComplete();
                            }
                            if ((displayWithContentAd || noShowEndViewOrFlowWindow) && (playEndView != null || addPlayEndView())) {
                                // Posted, so showCover runs after this callback has finished,
                                // including the visibility update at its end.
                                playEndView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        playEndView.showCover();
                                    }
                                });
                            }
                            if (binder != null) {
                                binder.onPause();
                            }
                            // Stops an entrance that is still pending, so the panel does not slide
                            // in over the completion screens.
                            cancelOpenAnimator();
                        }

                        // Runs for every state code: the play-end view is visible only after
                        // completion code 64 with isNeedCloseCard, and hidden on any other code.
                        if (playEndView != null) {
                            playEndView.setVisibility(isNeedCloseCard && newState == 64
                                    ? View.VISIBLE : View.GONE);
                        }
                    }
                });

            }

            // A touch on the play or pause control brings back the play button's alpha, which
            // resetInteractionButton sets to 0. Returning false lets the tap still reach the click
            // handler.
            View.OnTouchListener mTouchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent ev) {
                    Logger2.debug(TAG, "onTouch: ");
                    if (playButton != null) {
                        playButton.setAlpha(1.0F);
                    }
                    return false;
                }
            };
            View pause = findViewById(R.id.feed_ctrl_pause);
            if (pause != null) {
                pause.setOnTouchListener(mTouchListener);
            }
            if (playButton != null) {
                playButton.setOnTouchListener(mTouchListener);
            }
            if (contentCard != null) {
                contentCard.setup(configs);
            }

            final View commentView = findViewById(R.id.feed_comment);
            // Comments are not available: a tap only shows a fixed toast that says so.
            ViewHelper.setClickListener(commentView, new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Providers.getInstance(context).getToastProvider().showToast(context, "评论暂不开放", 0);
                }
            });
            final InteractionButton interationButton = getInteractionButton();
            if (interationButton != null) {
                // The cast requires the layout's interaction button to be a
                // PictorialInteractionButton. Any text change then refreshes its text and colors.
                interationButton.setOnTextChangedListener(new InteractionButton.OnTextChangedListener() {
                    @Override
                    public void onTextChanged3(InteractionButton ib, CharSequence text) {
                        ((PictorialInteractionButton) interationButton).refreshTextAndColors();
                    }
                });
            }
            AdViewConfigs.CardConfig cardConfig = this.config;
            hintEnabled = cardConfig != null && cardConfig.fullscreenHintEnable;
            // With the fullscreen hint enabled the click background is sized with -1, the
            // MATCH_PARENT value. Otherwise it gets a fixed 246 dp.
            PictorialUtils.setSize(clickBackground, null, hintEnabled ? -1 : CommonUtils2.dpToPxInt(246.0F));
            setupGlobalLayoutListener();
            Logger2.debug(TAG, "SmallVideoAdView: init time " + (System.currentTimeMillis() - start));
        }

        /**
         * Subclass hook called from the constructor. The plain video card returns null and has no
         * binder.
         */
        public AdBinder createBinder() {
            return null;
        }

        /**
         * Set from the constructor argument. Vertical layouts never show the fullscreen hint and
         * skip the media re-centring.
         */
        public boolean verticalLayout;
        /**
         * Computed again on each bindAd by isClickSlideUpEnabled. getClickSlideUpView and the
         * completion handler read it.
         */
        public boolean slideUpEnabled;
        /**
         * Last non-null accent color. 0 means none yet, so panels inflated later receive a color
         * only when this is nonzero.
         */
        public int accentColor;

        public SmallVideoFloatView floatView;
        /**
         * Set once a cover color has been applied. With a zero delay, showInteractionButton waits
         * one extra second while this is false.
         */
        public boolean colorPicked;
        /**
         * Set by bindAd. It is cleared when the enhance card is enabled and the video is shorter
         * than the entrance end time, and onColorPicked restarts the entrance only while it is
         * true.
         */
        public boolean interactionReady;
        /**
         * The entrance animator that is pending or running. Non-null means an entrance is in
         * progress, which onFirstLayout and onColorPicked check.
         */
        public Animator interactionAnimator;
        public final String praisedKey = "praised";
        public boolean hintEnabled = false;
        public Animator cardAnimator;
        public SmallVideoPlayEndView playEndView;
        public long videoDuration;
        public PromotionAnimView promotionView;
        /**
         * Set by onReplay. The next resetInteractionButton returns early, and the next
         * showInteractionButton clears the flag without animating, so a replay keeps the card as
         * it is.
         */
        public boolean replayWithCard;

        @Override
        public int getVolumeIcon(boolean volumeOp) {
            // true selects the mute icon and false the volume icon.
            if (volumeOp) {
                return R.drawable.ic_feed_small_video_mute;
            } else {
                return R.drawable.ic_feed_small_video_volume;
            }
        }

        /**
         * Returns the slide-up sheet when slide-up is enabled, inflating and configuring it once.
         * When slide-up is off it clears the state stored for this ad, hides and drops any
         * existing sheet, and returns null. A non-null result has also been made VISIBLE.
         */
        private SmallVideoSlideUpLayout getClickSlideUpView() {
            if (!slideUpEnabled) {
                SmallVideoSlideUpLayout.clear(getFeedAd());
                ViewHelper.setViewVisibility(slideUpLayout, View.GONE);
                slideUpLayout = null;
                return null;
            }
            if (slideUpLayout == null) {
                View view = inflateStub(R.id.feed_click_slide_up_layout);
                if (view instanceof SmallVideoSlideUpLayout) {
                    SmallVideoSlideUpLayout layout = (SmallVideoSlideUpLayout) view;
                    layout.setBottomSheetCallback(this);
                    layout.setUp(config);
                    slideUpLayout = layout;
                }
            }
            if (slideUpLayout != null) {
                slideUpLayout.setVisibility(View.VISIBLE);
            }
            Logger2.debug(TAG, "getClickSlideUpView,slideUpLayout=" + slideUpLayout);
            return slideUpLayout;
        }

        /**
         * A null color is still passed to the button and panels, but accentColor keeps its
         * previous value, so panels inflated later get the last real color.
         */
        private void setAccentColor(@Nullable Integer color) {
            Logger2.debug(TAG, "setAccentColor: accentColor = " + color + ", hex = " + (color != null ? Integer.toHexString(color) : null));
            if (getInteractionButton() instanceof PictorialInteractionButton) {
                ((PictorialInteractionButton) getInteractionButton()).setAccentColor(color);
            }
            if (color != null) {
                accentColor = color;
            }
            if (floatView != null) {
                floatView.setAccentColor(color);
            }
            if (playEndView != null) {
                playEndView.setAccentColor(color);
            }
            if (slideUpLayout != null) {
                slideUpLayout.setAccentColor(color);
            }
        }

        @Override
        public void applyTheme(int theme, boolean force) {
            super.applyTheme(theme, force);
            if (playEndView != null) {
                playEndView.applyTheme(theme, force);
            }
            if (floatView != null) {
                floatView.applyTheme(theme, force);
            }
            if (slideUpLayout != null) {
                slideUpLayout.applyTheme(theme);
            }
            if (shareDialog != null) {
                shareDialog.setNightMode(ColorUtils2.isNightMode(getContext()));
            }
        }

        @Nullable
        @Override
        public View[] getClickViews() {
            // Combines the base click targets with those of the play-end and float views. Panels
            // that are not inflated contribute null arrays, and playEndView itself may be a null
            // entry.
            return PictorialUtils.concatAll(new View[][]{
                    new View[]{playEndView, clickBackground, logoLayout, getImageView()},
                    playEndView != null ? playEndView.getClickViews() : null,
                    floatView != null ? floatView.getClickViews() : null});
        }

        @Override
        public boolean bindAppInfo(@NonNull FeedAdBase data) {
            // When the base bind reports app info, the float view sits 56 dp above the bottom;
            // otherwise 36 dp.
            boolean isApp = super.bindAppInfo(data);
            if (floatView != null) {
                floatView.setBottomMargin(CommonUtils2.dpToPxInt(isApp ? 56.0F : 36.0F));
            }
            return isApp;
        }

        @Override
        public void onSlide(BottomSheetBehavior bottomSheet, View bottomSheetView, float slideOffset, float mOffset) {
            // The side panels fade as mOffset rises. At -1 the alpha is 1, at -0.9 it is 1 -
            // min(0.5, 1) = 0.5, and from -0.8 upward it is 0, at which point the panels and the
            // interaction panel become GONE.
            float alpha = 1 - Math.min((mOffset + 1) * 5, 1);
            ViewHelper.setViewAlpha(rightPanel, alpha);
            ViewHelper.setViewAlpha(leftPanel, alpha);
            ViewHelper.setVisibilityAll(alpha != 0 ? View.VISIBLE : View.GONE, rightPanel, leftPanel, interactionPanel);
            // When the sheet is at offset 0, no entrance is running and the panel is still at
            // alpha 0, the panel is shown fully at once so it is not left invisible.
            if (mOffset == 0 && interactionAnimator == null && interactionPanel.getAlpha() == 0) {
                interactionPanel.setAlpha(1f);
                setInteractionPanelBottomFraction(1);
                TextView interationButton = getInteractionButton();
                if (interationButton != null) {
                    interationButton.setAlpha(1f);
                }
            }
            MediaPlayerView pv = getPlayerView();
            if (pv != null) {
                // Playback is disabled at offset 1. With mOffset at or below 0 and a positive
                // slideOffset a paused video is started; with slideOffset at or below 0 and a
                // positive mOffset a playing video is paused.
                pv.setVideoPlayEnable(mOffset != 1);
                if (mOffset <= 0 && slideOffset > 0) {
                    if (!pv.isPlaying()) {
                        pv.start();
                    }
                } else if (slideOffset <= 0 && mOffset > 0) {
                    if (pv.isPlaying()) {
                        pv.pause();
                    }
                }
            }
            if (slideOffset <= 0 && mOffset > 0) {
                FrameLayout view = this.playEndView;
                if (view != null && view.isShown()) {
                    this.playEndView.setVisibility(GONE);
                }
            }
        }

        public int getInteractionButtonAppearDelaySeconds() {
            return interactionDelaySeconds;
        }

        private void setInteractionPanelBottomFraction(float fraction) {
            int height = interactionPanel.getHeight();
            // Before layout the height is 0 and no margin can express the offset, so the call is
            // skipped. onFirstLayout restarts the entrance for that case. Example: height 200 at
            // fraction 0.25 gives a bottom margin of -150.
            if (height <= 0) {
                Logger2.debug(TAG, "setInteractionPanelBottomFraction: height = " + height + ", fraction = " + fraction);
                return;
            }

            // The cast requires the panel's parent to be a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) interactionPanel.getLayoutParams();
            // Fraction 0 pushes the panel fully below by a negative bottom margin, and 1 sits it
            // in place. The height is already in px.
            lp.bottomMargin = (int) (-height * (1 - fraction));
            interactionPanel.setLayoutParams(lp);
        }

        /**
         * Holds the view weakly, so a slow bitmap load or color pick does not keep a discarded
         * card alive. Each result is checked against the view's current cover URL, so a result for
         * an ad bound earlier is dropped.
         */
        public static class CoverBitmapCallback implements PictorialUtils.BitmapLoadCallback {
            public final WeakReference<SmallVideoAdView> viewRef;

            public CoverBitmapCallback(SmallVideoAdView view) {
                this.viewRef = new WeakReference<>(view);
            }

            /**
             * Cover URL of the ad bound now, or null once the view has been collected or no ad has
             * a valid cover.
             */
            public final String currentUrl() {
                SmallVideoAdView view = viewRef.get();
                if (view != null) {
                    return view.findImageUrl(view.getFeedAd());
                }
                return null;
            }

            public void loadCover() {
                SmallVideoAdView view = viewRef.get();
                if (view != null) {
                    // The accent is reset to the default button color first, so a rebound card
                    // never shows the previous ad's color while the new cover loads.
                    view.setAccentColor(view.getResources().getColor(R.color.ca_color_small_video_button_default));
                    String currentUrl = currentUrl();
                    if (currentUrl != null) {
                        PictorialUtils.loadBitmap(view.getContext(), currentUrl, this);
                    }
                }
            }

            @Override
            public void onLoaded(final String imageUrl, @Nullable final Bitmap bitmap) {
                Logger2.debug(TAG, "onBitmapResult: url = " + imageUrl
                        + ", bitmap = " + bitmap);
                // Empty URLs and failed loads with a null bitmap are ignored, which leaves the
                // default accent set by loadCover in place.
                if (!TextUtils.isEmpty(imageUrl) && bitmap != null) {
                    if (TextUtils.equals(imageUrl, currentUrl())) {
                        // Pick the accent color off the main thread, then apply it if the cover is still current
                        BackgroundExecutor2.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                final Integer color = ColorUtils2.pickAccentColor(bitmap);
                                // The view is read again after the slow color pick because it may
                                // have been collected in the meantime.
                                final SmallVideoAdView view = viewRef.get();
                                if (view == null) {
                                    return;
                                }
                                view.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (TextUtils.equals(imageUrl, currentUrl())) {
                                            view.setAccentColor(color);
                                            view.onColorPicked();
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            }

        }

        /**
         * Left empty, so the base view's text recoloring for cover states does not run for this
         * card.
         */
        @Override
        public void updateTextColors(boolean showingCover, boolean forceInverseColors) {
        }

        /**
         * Left empty, so the base view does not recolor the close view for this card.
         */
        @Override
        public void updateCloseView(boolean forceInverseColor, boolean filterColorFilter) {

        }

        /**
         * A slide click opens the slide-up sheet when one exists. performClick still runs after
         * this in SlideClickAdView.
         */
        @Override
        public void onSlideClick() {
            if (slideUpLayout != null) {
                slideUpLayout.open();
            }
        }

        @Override
        public boolean isSlideClickEnabled() {
            return config != null && config.slideClickEnable;
        }

        /**
         * Only sets the flag. The reset and entrance calls that follow a replay then leave the
         * card as it is.
         */
        @Override
        public void onReplay() {
            replayWithCard = true;
            Logger2.info(TAG, "onReplay");
        }

        /**
         * Inflates and sets up the play-end view once and returns whether it exists, so callers
         * write playEndView != null || addPlayEndView(). The full setup runs only when an ad and
         * configs are already bound.
         */
        public final boolean addPlayEndView() {
            if (playEndView != null) {
                return true;
            }

            Logger2.debug(TAG, "addPlayEndView");
            View stubView = inflateStub(R.id.view_stub_feed_small_video_video_play_end);
            if (stubView != null) {
                playEndView = stubView.findViewById(R.id.feed_panel_play_end);
            }

            FeedAdBase ad = getFeedAd();
            AdConfigs adConfigs = getAdConfigs();
            if (playEndView != null && ad != null && adConfigs != null) {
                playEndView.setImageAdViewHelper(binder);
                playEndView.bindPlayEnd(config, getPlayerView());
                playEndView.bindAd(this, ad, adConfigs);
                // A panel inflated after the fact gets the stored theme and accent, because
                // earlier applyTheme and setAccentColor calls reached only panels that existed
                // then.
                playEndView.applyTheme(nightMode, false);
                playEndView.setPlayEndListener(this);
                if (accentColor != 0) {
                    playEndView.setAccentColor(accentColor);
                }
                updateViews();
            }
            return playEndView != null;
        }

        /**
         * Delay plus the 500 ms entrance, in milliseconds. A 5-second delay gives 5500.
         */
        public long getInteractionButtonAnimationEndTime() {
            return interactionDelaySeconds * 1000L + 500L;
        }

        /**
         * If a zero-delay entrance is pending and the panel is not visible yet, the entrance is
         * restarted. showInteractionButton now skips the extra second because colorPicked is true.
         */
        public final void onColorPicked() {
            colorPicked = true;
            if (config != null && config.colorPickEnable && interactionAnimator != null
                    && interactionDelaySeconds == 0 && interactionPanel.getVisibility() != VISIBLE && interactionReady) {
                Logger2.debug(TAG, "onColorPickSuccess: showInteractionButton");
                showInteractionButton();
            }
        }

        /**
         * An entrance started before layout saw a zero panel height, so moving the panel did
         * nothing. Resetting and restarting after layout lets it animate with the real height. The
         * animator is read first because the reset clears it.
         */
        @Override
        public void onFirstLayout() {
            super.onFirstLayout();
            Animator tmpAnimator = interactionAnimator;
            this.resetInteractionButton();
            if (tmpAnimator != null) {
                showInteractionButton();
            }
        }

        @Override
        public void bindAd(@NonNull final FeedAdBase data, @NonNull AdConfigs adConfigs) {
            super.bindAd(data, adConfigs);
            // Stores a Boolean flag in the ad's material extras map before any of the panels below
            // are bound.
            data.getMaterialInfo().getExtras().put("ca_support_display_with_content_ad", Boolean.TRUE);
            final long start = System.currentTimeMillis();
            // The interaction button gets 22 dp rounded corners on every bind.
            CommonUtils2.setRoundedOutline(getInteractionButton(), CommonUtils2.dpToPxInt(22.0F));

            data.getMaterialInfo();
            if (contentCard != null) {
                contentCard.bindAd(this, data, adConfigs);
            }

            if (binder != null) {
                binder.bindData(data, adConfigs);
            }
            // Must be true before any entrance runs; onVideoLength may clear it again once the
            // duration is known.
            interactionReady = true;
            // Posted, so the like controls are set up after the rest of this bind has run.
            post(new Runnable() {
                @Override
                public void run() {
                    setupPraiseView(data);
                }
            });

            ViewHelper.setClickListener(findViewById(R.id.feed_share), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One dialog per view, rebound to whichever ad is current at tap time.
                    if (shareDialog == null) {
                        shareDialog = new FeedMoreDialog(getContext());
                    }
                    shareDialog.bind(getFeedAd(), SmallVideoAdView.this);
                    shareDialog.setNightMode(ColorUtils2.isNightMode(getContext()));
                    shareDialog.show();
                }
            });

            setupTitleView(data);

            // The cover is loaded for color picking only with colorPickEnable. Without it
            // colorPicked is never set here, and the button keeps whatever accent it already has.
            if (config != null && config.colorPickEnable) {
                coverCallback.loadCover();
            }
            bindBrand(data);
            // The scale depends on the view size, so before layout it returns early and
            // onSizeChanged runs it again.
            setupFitVideoScale();
            resetInteractionButton();

            setupPromotionLabel(data);
            // slideUpEnabled must be set before getClickSlideUpView, which reads it to create or
            // drop the sheet.
            slideUpEnabled = isClickSlideUpEnabled();
            {
                SmallVideoSlideUpLayout layout = getClickSlideUpView();
                if (layout != null) {
                    layout.bindData(this, data);
                }
            }

            if (config != null && config.scoreAndDownloadCountEnable) {
                setupScoreAndDownloadCountView(data);
            }

            // Panels inflated for an earlier ad are rebound here. Panels not yet inflated are
            // bound when first added.
            if (floatView != null) {
                floatView.bindAd(this, data, adConfigs);
            }
            if (playEndView != null) {
                playEndView.bindAd(this, data, adConfigs);
            }

            Logger2.debug(TAG, "bindData: time " + (System.currentTimeMillis() - start));
        }

        /**
         * Praise state is kept in the material extras under the "praised" key, so it belongs to
         * the ad object and this view does not persist it. The label shows "1" when praised and
         * the like label otherwise.
         */
        private void setupPraiseView(@NonNull FeedAdBase data) {
            final AdContent content = data.getMaterialInfo();
            boolean praised = isPraisedState(content);
            if (praiseAnim == null) {
                return;
            }
            showPraiseImage(data);
            final TextView praiseNumber = findViewById(R.id.feed_praise_number);
            praiseNumber.setText(praised ? "1" : "点赞");
            ViewHelper.setClickListener(findViewById(R.id.feed_praise), new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The state is read at tap time, so each tap toggles it. A praised ad plays
                    // the unlike animation and clears the flag; otherwise the like animation plays
                    // and the flag is set.
                    boolean wasPraised = isPraisedState(content);
                    praiseImage.setVisibility(GONE);
                    // The listener is detached while any earlier animation is cancelled and
                    // attached again just before the new one plays.
                    praiseAnim.removeAnimatorListener(praiseAnimListener);
                    praiseAnim.cancelAnimation();
                    praiseAnim.setVisibility(VISIBLE);
                    praiseAnim.setAnimation(wasPraised ? "lottie/ca_anim_unlike_small_video.json"
                            : "lottie/ca_anim_like_small_video.json");
                    praiseAnim.addAnimatorListener(praiseAnimListener);
                    if (wasPraised) {
                        setPraised(content, false);
                        praiseNumber.setText("点赞");
                    } else {
                        setPraised(content, true);
                        praiseNumber.setText("1");
                    }
                    praiseAnim.playAnimation();
                }
            });
        }

        /**
         * Hides the animation and shows the static icon for the ad's current praise state. Null
         * data leaves both views as they are.
         */
        public final void showPraiseImage(FeedAdBase data) {
            if (data == null) {
                return;
            }
            praiseAnim.setVisibility(GONE);
            praiseImage.setVisibility(VISIBLE);
            boolean praised = isPraisedState(data.getMaterialInfo());
            praiseImage.setImageResource(praised ? R.drawable.ic_ca_likes : R.drawable.ic_ca_unlike);
        }

        /**
         * Shows the label only when the extras' tagText is non-empty and its measured width is
         * under 66 dp. At density 3 the limit is 198 px, and a longer label is hidden instead of
         * being cut.
         */
        private void setupPromotionLabel(@NonNull FeedAdBase data) {
            TextView view = findViewById(R.id.feed_promotion_label);
            if (view == null) {
                return;
            }

            AdExtras extras = data.getMaterialInfo().getAdExtras();
            String labelText = extras != null ? extras.get("tagText") : null;
            float measuredWidth = TextUtils.isEmpty(labelText)
                    ? 0 : view.getPaint().measureText(labelText);
            boolean isShow = measuredWidth > 0 && measuredWidth < CommonUtils2.dpToPxInt(66.0F);
            view.setVisibility(isShow ? VISIBLE : GONE);
            view.setText(labelText);
            Logger2.debug(TAG, "setupPromotionLabel,measureW=" + measuredWidth + ",isShow=" + isShow);
        }

        /**
         * When PromotionAnimView.shouldShowAnim allows it, the promotion view is inflated on first
         * use and shown. Otherwise an existing one is hidden and null is returned, while
         * promotionView keeps the cached view.
         */
        public final PromotionAnimView findPromotionView(FeedAdBase feedAd) {
            PromotionAnimView promotion = this.promotionView;
            boolean show = PromotionAnimView.shouldShowAnim(feedAd);
            if (show) {
                if (promotion == null) {
                    View view = inflateStub(R.id.ca_promotion_anim_layout);
                    if (view instanceof PromotionAnimView) {
                        promotion = (PromotionAnimView) view;
                        this.promotionView = promotion;
                    }
                }
                if (promotion != null) {
                    promotion.setVisibility(VISIBLE);
                }
            } else {
                if (promotion != null) {
                    promotion.setVisibility(GONE);
                    promotion = null;
                }
            }
            Logger2.debug(TAG, "getPromotionAnimView,shouldShowAnim=" + show + ",promotionAnimView=" + promotion);
            return promotion;
        }

        public final void positionPromotion() {
            if (promotionView == null || floatView == null) return;
            // Posted, so the sizes are read after layout. Example: view height 2000, float bottom
            // 1700, float height 300 and 172 dp = 516 px give 2000 - 1700 - (516 - 300) / 2 = 192
            // as the margin.
            post(new Runnable() {
                @Override
                public void run() {
                    float floatTop = floatView.getHeight();
                    float promotionViewHeight = CommonUtils2.dpToPxInt(172.0F);
                    float offsetY = getHeight() - floatView.getBottom() - (promotionViewHeight - floatTop) / 2;
                    Logger2.info(TAG, "setPromotionViewLocation=" + offsetY);
                    PictorialUtils.setTopBottomMargin(promotionView, null, (int) offsetY);
                }
            });
        }

        public final void cancelCardAnimator() {
            if (cardAnimator != null) {
                cardAnimator.cancel();
            }
        }

        /**
         * Over 300 ms, fades out the right panel while the scroll tip fades in and rises 13 dp
         * into place. The info view and the interaction button are hidden at once. On start it
         * runs the promotion animation if the ad qualifies; on end it removes the right panel and
         * makes sure the interaction panel is fully shown.
         */
        @Override
        public void onEnhanceCardShow() {
            infoView.setVisibility(View.INVISIBLE);
            TextView ib = this.getInteractionButton();
            if (ib != null) {
                ib.setAlpha(0);
            }
            final float offsetY = CommonUtils2.dpToPxInt(13.0F);
            if (scrollTipsView != null || ensureScrollTip()) {
                scrollTipsView.setTranslationY(offsetY);
                scrollTipsView.setAlpha(0.0f);
                scrollTipsView.setVisibility(VISIBLE);
            }
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(300);
            animator.setInterpolator(new PathInterpolator(0.3f, 0f, 0.1f, 1f));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = animation.getAnimatedFraction();
                    float invertFraction = 1 - fraction;
                    if (rightPanel != null) {
                        rightPanel.setAlpha(invertFraction);
                    }
                    // Inflation is tried again on each frame. If the stub cannot be inflated, only
                    // the right-panel fade runs.
                    if (scrollTipsView == null && !ensureScrollTip()) {
                        return;
                    }
                    scrollTipsView.setAlpha(fraction);
                    scrollTipsView.setTranslationY(offsetY * invertFraction);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewHelper.setViewVisibility(rightPanel, View.GONE);
                    if (interactionPanel != null) {
                        int visibility = interactionPanel.getVisibility();
                        // The panel is forced fully in only when it is hidden or fully
                        // transparent, so a panel already shown is not disturbed.
                        if (visibility != View.VISIBLE || interactionPanel.getAlpha() == 0) {
                            interactionPanel.setVisibility(View.VISIBLE);
                            interactionPanel.setAlpha(1f);
                            setInteractionPanelBottomFraction(1);
                        }
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    FeedAdBase feedAd = getFeedAd();
                    PromotionAnimView promotionAnimView = findPromotionView(feedAd);
                    if (promotionAnimView != null) {
                        promotionAnimView.startWithEnhanceCard(feedAd);
                        positionPromotion();
                    }
                }
            });
            animator.start();
            cardAnimator = animator;
            // Runs in parallel with the fade, so the float view, left panel and promotion view
            // move up while the tip appears.
            moveCardsUp();
        }

        /**
         * Over 500 ms, fades out the info view and the interaction button together. When the fade
         * ends the info view becomes INVISIBLE and the promotion animation starts and is
         * positioned if the ad qualifies.
         */
        @Override
        public void onFocusCardShow() {
            final TextView interactionButton = this.getInteractionButton();
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(500);
            animator.setInterpolator(new PathInterpolator(0.3f, 0f, 0.2f, 1f));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = animation.getAnimatedFraction();
                    infoView.setAlpha(1 - fraction);
                    if (interactionButton != null) {
                        interactionButton.setAlpha(1 - fraction);
                    }
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    infoView.setVisibility(View.INVISIBLE);
                    FeedAdBase feedAd = getFeedAd();
                    PromotionAnimView promotionAnimView = findPromotionView(feedAd);
                    if (promotionAnimView != null) {
                        promotionAnimView.startWithFocusCard(feedAd);
                        positionPromotion();
                    }
                }
            });
            animator.start();
            cardAnimator = animator;
        }

        /**
         * Moves the float view, the left panel and, if inflated, the promotion view up by 20 dp
         * over 300 ms. resetInteractionButton sets their translationY back to 0.
         */
        public void moveCardsUp() {
            RelativeLayout floatView = this.getFloatView();
            if (floatView != null && leftPanel != null) {
                Logger2.debug(TAG, "onEnhancedCardMove");
                AnimatorSet set = new AnimatorSet();
                set.playTogether(
                        ObjectAnimator.ofFloat(floatView, "translationY", CommonUtils2.dpToPxInt(-20.0F)),
                        ObjectAnimator.ofFloat(leftPanel, "translationY", CommonUtils2.dpToPxInt(-20.0F))
                );
                if (promotionView != null) {
                    set.playTogether(ObjectAnimator.ofFloat(promotionView, "translationY", CommonUtils2.dpToPxInt(-20.0F)));
                }
                set.setDuration(300);
                set.setInterpolator(new PathInterpolator(0.3f, 0, 0.1f, 0));
                set.start();
            }
        }

        /**
         * Inflates and sets up the float window once and returns whether it exists. bindAppInfo
         * runs again so the new float view gets its bottom margin, and a known duration restores
         * its progress.
         */
        public final boolean ensureFloatWindow() {
            if (floatView != null) {
                return true;
            }
            Logger2.debug(TAG, "addFloatWindow");
            View stubView = inflateStub(R.id.view_stub_feed_small_video_video_float_window);
            if (stubView != null) {
                floatView = stubView.findViewById(R.id.ca_float_view);
            }
            FeedAdBase ad = getFeedAd();
            AdConfigs adConfigs = getAdConfigs();
            if (floatView != null && ad != null && adConfigs != null) {
                floatView.setupConfig(config, this);
                floatView.bindAd(this, ad, adConfigs);
                floatView.bindScore(ad);
                floatView.onInteractionButtonAnimationStart();
                floatView.applyTheme(nightMode, false);
                bindAppInfo(ad);
                if (accentColor != 0) {
                    floatView.setAccentColor(accentColor);
                }
                if (videoDuration > 0) {
                    floatView.setPlayProgress(videoDuration, 500);
                }
                updateViews();
            }
            return floatView != null;
        }

        /**
         * Ignores non-positive lengths. With the enhance card enabled, a video shorter than the
         * entrance end time cancels the entrance: for example a 5-second delay needs 5500 ms, so a
         * 4000 ms video cancels it and clears interactionReady.
         */
        public final void onVideoLength(long videoLength) {
            if (videoLength > 0) {
                this.videoDuration = videoLength;
                if (floatView != null) {
                    floatView.setPlayProgress(videoLength, 500);
                }
                Logger2.debug(TAG, " videoLength=" + videoLength);
                if (config != null && config.enhanceCardEnable && videoLength < getInteractionButtonAnimationEndTime()) {
                    cancelOpenAnimator();
                    interactionReady = false;
                }
            }
        }

        /**
         * cancel triggers the entrance listener's onAnimationCancel, which hides the panel again.
         * The field is cleared in every case.
         */
        public final void cancelOpenAnimator() {
            if (interactionAnimator != null && interactionAnimator.isStarted()) {
                interactionAnimator.cancel();
            }
            interactionAnimator = null;
        }

        /**
         * Inflates the scroll tip once. Returns whether it exists.
         */
        public final boolean ensureScrollTip() {
            if (scrollTipsView != null) {
                return true;
            }
            Logger2.debug(TAG, "addScrollTipView");
            View stubView = inflateStub(R.id.view_stub_ca_small_video_scroll_tips);
            if (stubView != null) {
                scrollTipsView = stubView.findViewById(R.id.ca_float_window_bottom_scroll_tips);
            }
            return scrollTipsView != null;
        }

        /**
         * Scales up the media frame only for tall media (ratio under 0.57) that is still wider
         * than the view, so that it fills the height. Example: a 1080x2400 view has ratio 0.45; a
         * 0.5625 video gives videoHeight 1920 and scale 2400 / 1920 = 1.25. Other media keep a
         * scale of 1.
         */
        public final void setupFitVideoScale() {
            if (aspectLayout == null) return;
            final float videoRatio = aspectLayout.getAspectRatio();
            final int width = getWidth();
            final int height = getHeight();
            Logger2.debug(TAG, "fitVideoScale: videoRatio = " + videoRatio + ", viewWidth = " + width + ", viewHeight = " + height);
            if (videoRatio <= 0 || width <= 0 || height <= 0)
                return;
            float scale = 1;
            final float viewRatio = width / 1.0F / height;
            final int videoHeight = (int) (width / videoRatio);

            if (videoRatio < 0.57F && videoRatio > viewRatio) {
                scale = height / 1.0F / videoHeight;
            }

            Logger2.debug(TAG, "fitVideoScale: scale = " + scale + ", videoRatio = " + videoRatio
                    + ", viewRatio = " + viewRatio + ", viewWidth = " + width + ", viewHeight = " + height);

            aspectLayout.setScaleX(scale);
            aspectLayout.setScaleY(scale);
        }

        /**
         * Returns everything the entrance animates to its start state and reports whether a
         * visible interaction button was found. It returns false without changes while
         * replayWithCard is set.
         */
        public boolean resetInteractionButton() {
            Logger2.debug(TAG, "resetInteractionButtonAnimation: mReplayWithCard = " + replayWithCard);
            if (replayWithCard) {
                return false;
            }
            cancelSlideTipsDelay();
            cancelOpenAnimator();
            cancelCardAnimator();
            applyHintVisibility();
            if (playButton != null) {
                playButton.setAlpha(0f);
            }
            if (promotionView != null) {
                promotionView.setVisibility(GONE);
            }

            if (slideUpLayout != null) {
                MediaPlayerView playerView = getPlayerView();
                // The sheet is reset only when playback has not started, so a sheet opened during
                // play keeps its state.
                if (playerView == null || !playerView.started) {
                    slideUpLayout.reset();
                }
            }
            // Hidden and pushed fully below, the state from which showInteractionButton animates
            // the panel in.
            interactionPanel.setVisibility(View.INVISIBLE);
            setInteractionPanelBottomFraction(0);
            RelativeLayout floatView = getFloatView();
            if (floatView != null) {
                floatView.setTranslationY(0);
            }
            if (leftPanel != null) {
                leftPanel.setTranslationY(0);
            }
            if (promotionView != null) {
                promotionView.setTranslationY(0);
            }
            InteractionButton interationButton = getInteractionButton();
            boolean enabled = false;
            if (interationButton != null && interationButton.getVisibility() != View.GONE) {
                enabled = true;
                // The button starts from full progress each time the card is reset.
                interationButton.setFullProgressOnInit(true);
                refreshInteractionColors();
            }
            return enabled;
        }

        /**
         * Subclass hook. isClickSlideUpEnabled requires it to be true.
         */
        public boolean isAbilityEnabled() {
            return true;
        }

        public void refreshInteractionColors() {
            // The cast requires the interaction button to be a PictorialInteractionButton.
            PictorialInteractionButton interactionButton = (PictorialInteractionButton) getInteractionButton();
            if (interactionButton == null) {
                return;
            }
            interactionButton.refreshTextAndColors();
        }

        public SmallVideoFloatView getFloatView() {
            return floatView;
        }

        public boolean getLastCardEnable() {
            return config != null && config.lastCardEnable;
        }

        @Override
        public float getSlickClickThreshold() {
            // The config threshold is clamped to the range 0.1 to 1: 0.05 becomes 0.1 and 1.5
            // becomes 1.
            if (config != null) {
                return FeedUtilities.clampFloat(config.slideClickThreshold, 0.1F, 1.0F);
            }
            return 0.1F;
        }

        public void setViewAlphaWithoutVideo(float alpha) {
            Logger2.debug(TAG, "setViewAlphaWithoutVideo: alpha = " + alpha);
            // The clamped value applies to the play-end view and both side panels, leaving the
            // video at full opacity.
            alpha = CommonUtils2.clamp(alpha, 0f, 1f);
            if (playEndView != null) {
                playEndView.setViewAlphaWithoutVideo(alpha);
            }
            ViewHelper.setViewAlpha(leftPanel, alpha);
            ViewHelper.setViewAlpha(rightPanel, alpha);
        }

        /**
         * Only horizontal layouts with the hint enabled show it, and then only for 5 seconds. The
         * previous timer is always removed first, so repeated calls start the countdown again.
         */
        public final void applyHintVisibility() {
            final int hint = hintEnabled && !verticalLayout ? View.VISIBLE : View.GONE;
            ViewHelper.setViewVisibility(fullscreenHintView, hint);
            removeCallbacks(hintHideRunnable);
            if (hint != View.GONE) {
                postDelayed(hintHideRunnable, 5000L);
            }
        }

        /**
         * Kept in a field so the same instance can be removed in applyHintVisibility and
         * onDetachedFromWindow.
         */
        public final Runnable hintHideRunnable = new Runnable() {
            @Override
            public void run() {
                ViewHelper.setViewVisibility(fullscreenHintView, View.GONE);
            }
        };

        /**
         * Starts the panel entrance. After a replay it only clears the flag. Otherwise it resets
         * the card, restores the info view and right panel, hides the float view, content card and
         * scroll tip, and schedules the slide tip. Unless content-ad mode is on, it then animates
         * the panel in after the delay.
         */
        public final void showInteractionButton() {
            if (replayWithCard) {
                Logger2.debug(TAG, "startInteractionButtonAnimation: mReplayWithEnhanceCard");
                replayWithCard = false;
                return;
            }
            if (binder != null) {
                binder.startCoverAnim();
            }
            Logger2.debug(TAG, "startInteractionButtonAnimation: " + resetInteractionButton());
            final InteractionButton interactionButton = getInteractionButton();
            if (interactionButton != null) {
                infoView.setAlpha(1.0F);
                infoView.setVisibility(View.VISIBLE);
                if (floatView != null) {
                    floatView.setVisibility(View.GONE);
                }
                ViewHelper.setViewVisibility(contentCard, View.GONE);
                if (scrollTipsView != null) {
                    scrollTipsView.setVisibility(View.GONE);
                }
                if (rightPanel != null) {
                    rightPanel.setAlpha(1.0F);
                    rightPanel.setVisibility(View.VISIBLE);
                }
                if (floatView != null) {
                    floatView.onInteractionButtonAnimationStart();
                }
                if (contentCard != null) {
                    contentCard.onInteractionStart();
                }
                scheduleSlideTips();
                if (!isDisplayWithContentAd()) {
                    int delay = interactionDelaySeconds;
                    // wait at least one more second for the accent color when it hasn't been picked yet
                    if (config != null && config.colorPickEnable && !colorPicked && delay == 0) {
                        delay++;
                    }
                    Logger2.debug(TAG, "showInteractionButton: delay = " + delay + ", isColorPicked = " + colorPicked);
                    // Example: delay 0 with color picking still pending gives a 1000 ms start
                    // delay, followed by 500 ms in which the panel slides up and fades in.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                    animator.setStartDelay(delay * 1000L);
                    animator.setInterpolator(new PathInterpolator(0.3F, 0.0F, 0.1F, 1.0F));
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float fraction = animation.getAnimatedFraction();
                            setInteractionPanelBottomFraction(fraction);
                            interactionPanel.setAlpha(fraction);
                            interactionButton.setAlpha(fraction);
                        }
                    });
                    animator.addListener(new Animator.AnimatorListener() {
                        // cancel() fires onAnimationCancel and then onAnimationEnd. This flag
                        // makes the end callback skip the follow-up card for a run that was
                        // cancelled.
                        public boolean cancelled;

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            Logger2.debug(TAG, "onAnimationCancel: ");
                            cancelled = true;
                            interactionPanel.setVisibility(View.INVISIBLE);
                            setInteractionPanelBottomFraction(0.0F);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            Logger2.debug(TAG, "onAnimationEnd: ");
                            if (cancelled) {
                                cancelled = false;
                                return;
                            }
                            // The slide-up sheet takes precedence. The float window is used only
                            // when there is no sheet and the float or last card is enabled.
                            SmallVideoSlideUpLayout layout = getClickSlideUpView();
                            if (layout != null) {
                                layout.display(true);
                                return;
                            }
                            if (config != null && (config.floatCardEnable || getLastCardEnable())
                                    && (floatView != null || ensureFloatWindow())) {
                                floatView.showAfterInteraction();
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            Logger2.debug(TAG, "onAnimationStart: ");
                            // The panel becomes visible only once the delay has passed, and at
                            // alpha 0, so it does not flash before the first frame.
                            interactionPanel.setAlpha(0.0F);
                            interactionButton.setAlpha(0.0F);
                            interactionPanel.setVisibility(View.VISIBLE);
                        }
                    });
                    animator.setDuration(500L);
                    animator.start();
                    interactionAnimator = animator;
                }
            }
        }

        @Override
        public void onDetachedFromWindow() {
            // Drops a pending hint hide, so the runnable does not run against a detached view.
            super.onDetachedFromWindow();
            removeCallbacks(hintHideRunnable);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);

            Logger2.debug(TAG, "onSizeChanged: w = " + w + ", h = " + h);

            // Setup that needs the real size, the video scale and the title ellipsizing, is done
            // again whenever the size changes.
            setupFitVideoScale();
            setupTitleView(getFeedAd());
        }

        /**
         * Requires the config switch and isAbilityEnabled. Action type 1 always qualifies. Type 2
         * qualifies only for a valid action whose target URL resolves to a package that is not
         * installed. Any other type, or no bound ad, gives false.
         */
        public final boolean isClickSlideUpEnabled() {
            Context context = getContext();
            FeedAdBase feedAd = getFeedAd();
            Action action = feedAd != null
                    ? feedAd.getMaterialInfo().getAction() : null;
            final int actionType = action != null ? action.getType() : -1;
            final boolean abilityEnable = isAbilityEnabled();
            boolean slideUpConfig = config != null && config.clickSlideUpEnable;
            String pkgName = null;
            boolean enable = false;
            if (slideUpConfig && abilityEnable) {
                if (actionType == 1) {
                    pkgName = null;
                    enable = true;
                } else if (actionType == 2
                        && !action.isInvalid()) {
                    pkgName = ActionUtilities.resolveViewPackage(context, action.getTargetUrl());
                    enable = !FeedUtilities.isAppInstalled(context,
                            pkgName);
                }

            }
            boolean result = slideUpConfig && enable;
            result = result && abilityEnable;
            Logger2.infoAll(TAG, "isClickSlideUpEnable,result=", result, ",actionType=", actionType,
                    ",isEnable=", enable, ",abilityEnable=", abilityEnable,
                    ",pkgName=", pkgName, ",slideUpConfig=", slideUpConfig);
            return result;
        }

        /**
         * One-shot listener: it removes itself on the first global layout. It then shifts the
         * media frame, the loading view and the play icon by one offset so the frame's centre sits
         * at 45% of the view height. Example: a 2000 px view with a 600 px frame at top 500 gives
         * toTop 900 - 300 = 600 and an offset of 100.
         */
        public void setupGlobalLayoutListener() {
            if (!verticalLayout && aspectLayout != null) {
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        SmallVideoAdView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int viewHeight = SmallVideoAdView.this.getHeight();
                        int materialHeight = aspectLayout.getHeight();
                        int materialTop = aspectLayout.getTop();
                        // materialHeight / 2 is integer division, so an odd height loses half a
                        // pixel.
                        float toTop = viewHeight * 0.45f - materialHeight / 2;
                        int offset = (int) toTop - materialTop;
                        PictorialUtils.setTopBottomMargin(aspectLayout, offset, null);
                        PictorialUtils.setTopBottomMargin(findViewById(R.id.feed_ctrl_loading), offset, null);
                        PictorialUtils.setTopBottomMargin(findViewById(R.id.feed_play_iv), offset, null);
                        ViewGroup.LayoutParams lp = fullscreenHintView != null ? fullscreenHintView.getLayoutParams() : null;
                        if (lp instanceof FrameLayout.LayoutParams) {
                            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;
                            flp.topMargin += offset;
                        }
                        Logger2.debugAll(TAG, "updateMaterialLocation,offset=", offset, ",toTop=", toTop,
                                ",viewH=", viewHeight, "materialH=" + materialHeight,
                                ",materialTop=", materialTop);
                    }
                });
            }
        }

        public boolean isDisplayWithContentAd() {
            FeedAdBase feedAd = getFeedAd();
            // True only with a content card, a config, and an ad that FeedAdHelper.isBlockingAd
            // accepts.
            return contentCard != null && config != null && FeedAdHelper.isBlockingAd(feedAd);
        }

        /**
         * Hidden first, then shown only for app info outside content-ad mode. A score outside the
         * range 0 to 10 (0 itself excluded) is dropped, and with no positive download count as
         * well nothing is shown. Example: score 4.46 rounds through Math.round(44.6) to 4.5
         * points, followed by the formatted total downloads.
         */
        private void setupScoreAndDownloadCountView(@NonNull FeedAdBase feedAdBase) {
            if (scoreText != null) {
                ViewHelper.setVisibilityAll(View.GONE, scoreText);
                AppInfo2 appInfo = feedAdBase.getAppInfo();
                if (!isDisplayWithContentAd() && appInfo != null) {
                    Context context = getContext();
                    float score = appInfo.getScore();
                    long dailyDownloadCount = appInfo.getDownloadCount();
                    boolean abandon = score <= 0 || score > 10;
                    if (abandon && dailyDownloadCount <= 0) {
                        return;
                    }
                    String countText = dailyDownloadCount > 0 ? PictorialUtils.formatDownloadCount(context, dailyDownloadCount, "%.1f", "") : null;
                    StringBuilder sb = new StringBuilder();
                    sb.append("应用｜");
                    if (score > 0 && score <= 10) {
                        sb.append(((float) Math.round(score * 10)) / 10).append(" 分");
                        if (countText != null) {
                            sb.append("，");
                        }
                    }
                    if (countText != null) {
                        sb.append("累计下载 ").append(countText);
                    }
                    scoreText.setText(sb.toString());
                    ViewHelper.setViewVisibility(scoreText, View.VISIBLE);
                }
            }
        }

        public final void bindBrand(@NonNull FeedAdBase feedAdBase) {
            ViewHelper.setText(getBrandView(), feedAdBase.getBrandName());
            // Width -2 is WRAP_CONTENT, and the brand stays on one line.
            PictorialUtils.setSize(getBrandView(), -2, null);
            PictorialUtils.setMaxLines(getBrandView(), 1);
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        public void setupTitleView(@Nullable FeedAdBase feedAdBase) {
            if (config == null || !config.titleCloseEnable) return;
            final TextView titleView = getTitleView();
            if (feedAdBase == null || titleView == null) return;
            titleView.setMovementMethod(LinkMovementMethod.getInstance());
            final TitleClickListener listener = new TitleClickListener(this);
            titleView.setOnClickListener(listener);
            ViewHelper.setVisibilityAll(GONE, getAdFlagView(), getCloseView());
            String title = feedAdBase.getMaterialInfo().getTitle();
            if (title == null) {
                title = "";
            }
            final SpannableStringBuilder builder = new SpannableStringBuilder(title);

            int padding = CommonUtils2.dpToPxInt(3.0F);
            Drawable icon = getResources().getDrawable(R.drawable.ic_feed_feedback);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            InsetDrawable insetIcon = new InsetDrawable(icon, 0, padding, 0, padding);
            final int iconMargin = CommonUtils2.dpToPxInt(6.0F);
            // The inset adds 3 dp above and below the icon, and the bounds start 6 dp to the
            // right, leaving a gap after the title text.
            insetIcon.setBounds(iconMargin, 0, icon.getMinimumWidth() + iconMargin, icon.getMinimumHeight() + padding * 2);
            final int spanStart = builder.length();
            // The placeholder word "close" is drawn as the icon. The clickable span covers exactly
            // these characters.
            builder.append("关闭", new CenteredImageSpan(insetIcon), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Marks the title listener's next click to be ignored, so a tap on the icon
                    // only closes the card.
                    listener.suppressNextClick();
                    View close = getCloseView();
                    if (close != null) {
                        close.performClick();
                    }
                }
            }, spanStart, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ");
            final String finalTitle = title;
            // Posted, so ellipsizing measures the title view after layout.
            titleView.post(new Runnable() {
                @Override
                public void run() {
                    titleView.setText(PictorialUtils.ellipsizeText(titleView, builder, finalTitle, 0, null));
                    setTextViewLinkClickable(titleView);
                }
            });
        }

        public final void setPraised(AdContent content, boolean praise) {
            content.getExtras().put("praised", praise);
        }

        /**
         * A missing key yields null, and unboxing null throws. The catch turns that, or a value
         * that is not a Boolean, into false.
         */
        public final boolean isPraisedState(AdContent content) {
            try {
                return (Boolean) content.getExtras().get("praised");
            } catch (Exception e) {
                return false;
            }
        }

        /**
         * Null for no ad or for a cover image that is missing or invalid. The cover callback
         * compares results against this value.
         */
        @Nullable
        public final String findImageUrl(@Nullable FeedAdBase feedAdBase) {
            if (feedAdBase == null) {
                return null;
            }
            AdImage image = feedAdBase.getCoverImage();
            if (image != null && image.isValid()) {
                return image.getUrl();
            }
            return null;
        }

        @Override
        public boolean loadImage(ImageView imageView, String imageUrl) {
            // A binder may take over loading. ImageAdBinder does so for the card's main image.
            if (binder != null && binder.interceptImageLoad(imageView, imageUrl)) {
                return true;
            }
            return super.loadImage(imageView, imageUrl);
        }

        /**
         * Swaps in the span movement method and turns off click and long-click on the text view
         * itself.
         */
        private static void setTextViewLinkClickable(TextView textView) {
            textView.setMovementMethod(ClickableSpanMovementMethod.getInstance());
            textView.setClickable(false);
            textView.setLongClickable(false);
        }

        /**
         * suppressed is a one-shot flag. The close span sets it, it swallows the next title click,
         * and it is cleared after every click.
         */
        public static class TitleClickListener implements OnClickListener {
            public final NativeAdTemplateView view;
            public boolean suppressed;

            public TitleClickListener(NativeAdTemplateView view) {
                this.view = view;
            }

            public void suppressNextClick() {
                suppressed = true;
            }

            @Override
            public void onClick(View v) {
                if (!suppressed) {
                    TextView textView = view != null ? view.getSubTitleView() : null;
                    if (textView != null) {
                        textView.performClick();
                    } else if (view != null) {
                        view.performClick();
                    }
                }
                suppressed = false;
            }
        }

    }

    /**
     * Per-view helper tied to the card's lifecycle: prefetch on player prepare, cover animation on
     * entrance, stop, resume and pause on play-state codes, and interception of image loads. The
     * base class keeps the bound ad and sets up an AnimatorPlayerView.
     */
    public static class AdBinder {
        public ThemeAdView themeView;
        public FeedAdBase feedAd;
        public PlayerView playerView;

        public AdBinder(@NonNull ThemeAdView themeView) {
            this.themeView = themeView;
            // The player view is read once, during the owning view's constructor, where
            // createBinder runs.
            this.playerView = themeView.getPlayerView();
        }

        public void prefetchCover() {
            throw null;
        }

        public boolean interceptImageLoad(ImageView imageView, String imageUrl) {
            throw null;
        }

        public void onStop() {

        }

        public void onResume() {

        }

        public void startCoverAnim() {
            throw null;
        }

        public void bindData(@NonNull FeedAdBase feedAdBase, @NonNull AdConfigs configs) {
            feedAd = feedAdBase;
            if (playerView instanceof AnimatorPlayerView) {
                AnimatorPlayerView animatorPlayerView = (AnimatorPlayerView) playerView;
                // An AnimatorPlayerView is set up again with 10000L on each bind.
                animatorPlayerView.setUp(10000L);
            }
        }

        public void onPause() {

        }

        /**
         * URL of the bound ad's first image, or an empty string when there is no ad or no image.
         * Used for prefetching and the cover animation.
         */
        public String getFirstImageUrl() {
            FeedAdBase ad = feedAd;
            List<AdImage> imageList = ad != null ? ad.getImages() : null;
            if (imageList != null && !imageList.isEmpty()) {
                return imageList.get(0).getUrl();
            }
            return "";
        }
    }

    /**
     * Replaces normal loading of the card's main image with a blur-transform loader and drives an
     * optional particle player. isTransformEnabled returns true here, so every branch guarded by
     * it runs unless a subclass overrides it.
     */
    public static class ImageAdBinder extends AdBinder {
        public ParticleAvpPlayerView particleView;
        private boolean particleListenerAdded;
        public View loadingView;
        public BlurImageLoader imageLoader;
        public BlurImageLoader.ImageLoader.LoadCallback loadCallback = new BlurImageLoader.ImageLoader.LoadCallback() {
            @Override
            public void onLoaded(String url, Bitmap oriBitmap, Bitmap finalBitmap) {
                // The loading indicator shown by interceptImageLoad is hidden once the loader
                // reports a result.
                ViewHelper.setViewVisibility(loadingView, View.GONE);
                Logger2.info(TAG, "load image result,oriBitmap=" + oriBitmap + ",finalBitmap" + finalBitmap + ",url=" + url + ", data=" + feedAd);
            }
        };

        public ImageAdBinder(@NonNull ThemeAdView themeView) {
            super(themeView);
            this.loadingView = themeView.findViewById(R.id.loading_view);
            this.imageLoader = new BlurImageLoader(themeView.getImageView());
        }

        @Override
        public void bindData(@NonNull FeedAdBase feedAdBase, @NonNull AdConfigs configs) {
            super.bindData(feedAdBase, configs);
            BlurImageLoader imageLoader = getBlurImageLoader();
            // Particle setup happens on every bind, because the image loader always exists here.
            if (isTransformEnabled() && imageLoader != null) {
                setupParticleView();
            }
        }

        @Override
        public boolean interceptImageLoad(ImageView imageView, String imageUrl) {
            // Only the card's own image view is intercepted. The loading view stays visible until
            // loadCallback hides it, and returning true makes SmallVideoAdView.loadImage skip the
            // base load.
            if (isTransformEnabled() && imageView == this.themeView.getImageView()) {
                ViewHelper.setViewVisibility(loadingView, View.VISIBLE);
                imageLoader.prepareLoad(imageUrl, loadCallback);
                return true;
            }
            return false;
        }

        public boolean isTransformEnabled() {
            return true;
        }

        @Override
        public void onPause() {
            super.onPause();
            if (isTransformEnabled() && particleView != null) {
                particleView.pause();
            }
        }

        @Override
        public void startCoverAnim() {
            if (isTransformEnabled()) {
                // Runs the transform for the first image at the start of the entrance, then
                // refreshes the particle view.
                imageLoader.startAnim(getFirstImageUrl());
            }
            if (isTransformEnabled() && particleView != null) {
                particleView.refreshParticleView();
            }
        }

        @Override
        public void prefetchCover() {
            if (isTransformEnabled() && this.themeView != null) {
                // Runs on player prepare, before playback starts, so the first image is fetched
                // ahead of the cover animation.
                PictorialUtils.prefetchImage(themeView.getContext(), getFirstImageUrl());
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (isTransformEnabled() && particleView != null) {
                particleView.pause();
            }
        }

        public BlurImageLoader getBlurImageLoader() {
            return imageLoader;
        }

        /**
         * The particle view is looked up once and set up on every bind. Its state listener is
         * added only once, guarded by particleListenerAdded. The particle view is refreshed on its
         * completion code 64 and whenever the blur transform finishes.
         */
        public final void setupParticleView() {
            if (particleView == null) {
                particleView = themeView.findViewById(R.id.ca_particle_avp_player);
            }

            if (particleView != null) {
                particleView.setupParticleAvpView();
                if (!particleListenerAdded) {
                    particleListenerAdded = true;
                    particleView.addOnPlayStateChangedListener(new AvpMediaPlayerView.OnPlayStateChangedListener() {
                        @Override
                        public void onPlayStateChanged(int playS) {
                            Logger2.info(TAG, "onParticleVideoPlayStateChanged: " + playS);
                            if (playS == 64) {
                                particleView.refreshParticleView();
                            }
                        }
                    });
                }
            }

            BlurImageLoader imageLoader = getBlurImageLoader();
            if (imageLoader != null) {
                imageLoader.setTransformListener(new BlurImageLoader.TransformListener() {
                    @Override
                    public void onTransformDone() {
                        Logger2.debug(TAG, "onTransformAnimStart, isTransformEnable = " + isTransformEnabled() + ", mParticleAvpView = " + particleView);
                        if (isTransformEnabled() && particleView != null) {
                            particleView.refreshParticleView();
                        }
                    }
                });
            }
        }
    }

    /**
     * Large-image card. It passes verticalLayout false, so the fullscreen hint and re-centring
     * apply, and it uses an ImageAdBinder.
     */
    public static class SmallVideoImageAdView extends SmallVideoAdView {
        public SmallVideoImageAdView(@NonNull Context context, int layoutId, @Nullable AdViewConfigs.CardConfig configs) {
            super(context, layoutId, configs, false);
        }

        @Override
        public AdBinder createBinder() {
            return new ImageAdBinder(this);
        }

    }

    /**
     * If the image view is a TransformImageView, it first matches its parent's height. With the
     * transform enabled it then gets a height of 16/9 times its width: width 1080 gives 1920.
     * Before layout, when the width is 0, this is tried once more on the next frame.
     */
    public static class VerticalImageAdBinder extends ImageAdBinder {

        public VerticalImageAdBinder(@NonNull ThemeAdView themeView) {
            super(themeView);
        }

        @Override
        public void bindData(@NonNull FeedAdBase feedAdBase, @NonNull AdConfigs configs) {
            super.bindData(feedAdBase, configs);
            Logger2.info(TAG, "bindData, interactive = " + feedAd.isInteractive());
            final ImageView imageView = themeView.getImageView();

            boolean isTransformEnabled = imageView instanceof TransformImageView;
            if (isTransformEnabled) {
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                if (lp != null) {
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    imageView.setLayoutParams(lp);
                }
            }

            BlurImageLoader imageLoader = getBlurImageLoader();
            if (isTransformEnabled() && imageLoader != null && isTransformEnabled) {
                final ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                if (lp != null) {
                    int viewWidth = imageView.getWidth();
                    if (viewWidth > 0) {
                        lp.height = (int) (viewWidth * 16 / 9F);
                        imageView.setLayoutParams(lp);
                    } else {
                        imageView.post(new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                                if (lp == null) return;
                                int viewWidth = imageView.getWidth();
                                if (viewWidth > 0) {
                                    lp.height = (int) (viewWidth * 16 / 9F);
                                    imageView.setLayoutParams(lp);
                                }
                            }
                        });
                    }
                }
            }
        }

    }

    /**
     * Vertical image card. It uses the vertical flag it is given and a VerticalImageAdBinder.
     */
    public static class VerticalSmallVideoImageAdView extends SmallVideoAdView {
        public VerticalSmallVideoImageAdView(@NonNull Context context, int layoutId, @Nullable AdViewConfigs.CardConfig configs,
                                             boolean verticalLayout) {
            super(context, layoutId, configs, verticalLayout);
        }

        @Override
        public AdBinder createBinder() {
            return new VerticalImageAdBinder(this);
        }
    }

}
