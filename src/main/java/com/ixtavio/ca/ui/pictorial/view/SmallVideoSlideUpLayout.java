/*
 * Drives a bottom sheet that sits over a small-video ad view. The sheet starts hidden, can drop to
 * a collapsed peek (brand logo, title, subtitle, app info, interaction button) and can expand to
 * show a web page that WebViewLoader loads while the sheet is above its collapsed position. The
 * expected order is: onFinishInflate looks up the child views and creates the behavior; setUp
 * supplies the optional config; bindData wires in the ad view and ad data; then showCollapsedState
 * and resetState move the sheet between states. While the view is attached, the sheet callback
 * keeps several things in step with the sheet's state: the click listeners, the background scrim,
 * the fades and the web page's load and destroy. An interceptor added to FeedAd ads turns one
 * click action type into an expand. clearFeedAdState removes that interceptor and the ad's flag
 * again.
 */
package com.ixtavio.ca.ui.pictorial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixtavio.ca.ui.common.view.AdFlagCloseView;
import com.ixtavio.ca.ui.pictorial.R;
import com.ixtavio.ca.ui.pictorial.utils.ColorUtils2;
import com.ixtavio.ca.ui.pictorial.utils.WebViewLoader;
import com.ixtavio.cmn.biz.monitor.MonitorEvent;

import ad.unique.model.FeedAdBase;

import app.feed4.ActionInterceptor;
import app.feed4.AdClickListener;
import app.feed4.FeedAd;

import app.ui.util.CommonUtils2;
import app.ui.util.ViewHelper;

import adview.AdViewConfigs;
import api.AdImage;
import app.feed.util.FeedUtilities;
import logging.Logger2;

/**
 * 利用BottomSheetBehavior实现的小视频上滑布局
 */
public class SmallVideoSlideUpLayout extends FrameLayout {
    private static final String TAG = "SmallVideoSlideUpLayout";

    /**
     * The previous offset is -1 when no slide has been seen since the last hide. When a slid sheet
     * becomes hidden, the callback reports -1 as the new offset.
     */
    public interface SlideListener {
        void onSlide2(BottomSheetBehavior sheetBehavior, View bottomSheet, float previousOffset, float slideOffset);
    }

    /**
     * Set through setBottomSheetCallback; while it is null, slide offsets are not forwarded
     * anywhere.
     */
    public SlideListener slideListener;

    public FeedAdBase feedAd;
    public ThemeAdView adView;
    public WebViewLoader helper;
    /**
     * A single proxy that lives as long as this layout; bindClickProxy only swaps its delegate, so
     * every view it was handed keeps working.
     */
    public ClickProxy clickProxy = new ClickProxy();
    /**
     * One-shot flag set by disableSlideClick. The interceptor clears it when it lets an event
     * through, and resetState clears it too, so it suppresses at most one expand-on-click.
     */
    public boolean cancelSlideClick;
    /**
     * May be null; showCollapsedState then waits 2 seconds and initExpandHeight keeps 48dp above
     * the sheet.
     */
    public AdViewConfigs.CardConfig config;

    public View topBar;
    public View slideUpInfo;
    public View interactionLayout;
    public ViewGroup webContent;
    public View bottomSheetBackground;
    public ImageView brandLogo;
    public TextView title;
    public TextView subTitle;
    public SmallVideoInteractionButton interactionButton;
    public AppInfoView appInfoView;
    public AdFlagCloseView closeView;

    public RelativeLayout bottomSheetLayout;
    public BottomSheetBehavior bottomSheetBehavior;
    public BrowserCoordinator coordinator;

    public SmallVideoSlideUpLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmallVideoSlideUpLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr, not 0.
        this(context, attrs, -1);
    }

    public SmallVideoSlideUpLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 将adView原有的点击监听交给clickProxy代理
     */
    public final void bindClickProxy() {
        if (adView == null) {
            return;
        }
        // If the ad view has no click listener, nothing is installed and updateClickListeners
        // hands null to the header views.
        View.OnClickListener listener = adView.getOnClickListener();
        if (listener != null) {
            // A listener that is already a ClickProxy (for example after a second bindData) is not
            // made the delegate. Setting this proxy as its own delegate would make onClick call
            // itself forever.
            if (!(listener instanceof ClickProxy)) {
                clickProxy.setDelegate(listener);
            }
            adView.setOnClickListener(clickProxy);
            adView.bindClickListeners();
        }
    }

    public final void updateClickListeners() {
        if (adView == null) {
            return;
        }
        // Needs bottomSheetBehavior, so onFinishInflate must have run. When expanded, the header
        // views and the sheet get a null listener, so taps on the open web page do not fire an ad
        // click. Otherwise they share the ad view's listener, which is the proxy once
        // bindClickProxy has run.
        int state = bottomSheetBehavior.getState();
        boolean expanded = state == BottomSheetBehavior.STATE_EXPANDED;
        View.OnClickListener listener = expanded ? null : adView.getOnClickListener();
        ViewHelper.setClickListener(brandLogo, listener);
        ViewHelper.setClickListener(title, listener);
        ViewHelper.setClickListener(subTitle, listener);
        ViewHelper.setClickListener(bottomSheetLayout, listener);
    }

    /**
     * 适配夜间模式
     *
     * @param mode 1 表示夜间模式
     */
    public void applyTheme(final int mode) {
        final boolean nightMode = mode == 1;
        // helper is created in onFinishInflate, so this must not run before inflation finishes.
        helper.setNightMode(nightMode);
        ViewHelper.setTextColor(subTitle, ColorUtils2.getTextPrimaryColor(getContext(), nightMode));
        ViewHelper.setTextColor(title, nightMode ? -1962934273 : -1979711488);
        ViewHelper.setTextColor(appInfoView, nightMode ? 1728053247 : 1711276032);
        // Only a BrandLogoView gets the day or night placeholder; a plain ImageView is left as it
        // is.
        if (brandLogo instanceof BrandLogoView) {
            ((BrandLogoView) brandLogo).setPlaceholderImage(getResources().getDrawable(
                    nightMode ?
                            R.drawable.ic_ca_small_video_placeholder_night
                            : R.drawable.ic_ca_small_video_placeholder_day));
            ((BrandLogoView) brandLogo).setNightMode(nightMode);
        }
        if (interactionButton != null) {
            interactionButton.refreshTextAndColors();
            interactionButton.onModeChanged(nightMode);
        }
        if (closeView != null) {
            closeView.setNightMode(nightMode);
        }

        if (bottomSheetLayout != null) {
            bottomSheetLayout.setBackgroundResource(
                    nightMode ? R.drawable.ca_small_video_click_slide_up_bg_night : R.drawable.ca_small_video_click_slide_up_bg_day);
        }
        if (topBar != null) {
            topBar.setBackgroundResource(
                    nightMode ? R.drawable.ca_click_slide_up_top_bar_night : R.drawable.ca_click_slide_up_top_bar_day);
        }
    }

    /**
     * @param feedAd 广告数据
     */
    public void bindData(@NonNull final ThemeAdView adView, @NonNull final FeedAdBase feedAd) {
        this.adView = adView;
        // With skipCollapsed on, dragging down from expanded goes straight to hidden. It stays on
        // until showCollapsedState turns it off.
        bottomSheetBehavior.setSkipCollapsed(true);
        this.feedAd = feedAd;
        // The proxy must be in place before updateClickListeners reads the ad view's listener, so
        // the header views get the proxy rather than the raw delegate.
        bindClickProxy();
        updateClickListeners();
        ViewHelper.setText(title, this.feedAd.getTitle());
        ViewHelper.setText(subTitle, this.feedAd.getMaterialInfo().getSubTitle());
        // Only FeedAd instances get the flag and the interceptor; other FeedAdBase ads never
        // expand on click.
        if (feedAd instanceof FeedAd) {
            feedAd.getMaterialInfo().getExtras().put("isClickSlideUp", Boolean.TRUE);
            ((FeedAd) feedAd).addInterceptor(adClickListener);
        }
        if (brandLogo != null) {
            AdImage adImage = this.feedAd.getMaterialInfo().getBrandLogo();
            // An empty URL is passed when the ad has no brand logo.
            adView.loadImage(brandLogo, adImage != null ? adImage.getUrl() : "");
        }
        if (interactionButton != null) {
            interactionButton.bindTemplateAd(feedAd, adView);
            interactionButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards to the ad view's own action button, so a tap here is handled as a
                    // tap on that button.
                    TextView actionButton = SmallVideoSlideUpLayout.this.adView.getInteractionButton();
                    if (actionButton != null) {
                        actionButton.performClick();
                    }
                }
            });
        }

        ViewHelper.setClickListener(closeView, new OnClickListener() {
            @Override
            public void onClick(View v) {
                View closeView = adView.getCloseView();
                if (closeView != null) {
                    closeView.performClick();
                }
            }
        });
        if (appInfoView != null) {
            appInfoView.setTemplateAdView(adView);
            appInfoView.bindAd(feedAd);
        }
        // Posted so that both sizes are computed after layout. Before layout, adView and
        // slideUpInfo report a height of 0, and the methods would fall back to their defaults.
        post(new Runnable() {
            @Override
            public void run() {
                initExpandHeight();
                initPeekHeight();
            }
        });
        Logger2.info(TAG, "bindData,adView=" + this.adView + ",feedAd=" + this.feedAd);
    }

    /**
     * @param delay true则延迟一小段时间再滑落
     */
    public void showCollapsedState(boolean delay) {
        // skipCollapsed is turned off even when the method returns early, so a later move down
        // from expanded can stop at collapsed.
        bottomSheetBehavior.setSkipCollapsed(false);
        int state = bottomSheetBehavior.getState();
        Logger2.info(TAG, "showCollapsedState,isDelay=" + delay + ",state=" + state);
        if (state != BottomSheetBehavior.STATE_HIDDEN) {
            return;
        }
        if (!delay) {
            // Drops any pending delayed collapse before collapsing at once.
            removeCallbacks(collapseRunnable);
            collapseRunnable.run();
            return;
        }
        // collapseDelay is in seconds. For example, 3 posts the collapse after 3000 ms, while 0, a
        // negative value or no config gives 2000 ms.
        long delayTime = config != null ? config.collapseDelay : 0;
        delayTime = delayTime > 0 ? delayTime : 2;
        postDelayed(collapseRunnable, delayTime * 1000);
    }

    public final Runnable collapseRunnable = new Runnable() {
        @Override
        public void run() {
            // The state is checked again because the sheet may have moved while the delayed post
            // was waiting.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                safeSetState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    };

    /**
     * 禁用滑动点击功能
     */
    public void disableSlideClick() {
        cancelSlideClick = true;
    }

    /**
     * 重置成隐藏状态
     */
    public void resetState() {
        // Cancels a pending collapse so the reset sheet does not pop back up on a timer.
        removeCallbacks(collapseRunnable);
        cancelSlideClick = false;
        bottomSheetBehavior.setSkipCollapsed(true);
        safeSetState(BottomSheetBehavior.STATE_HIDDEN);
        Logger2.info(TAG, "resetState");
    }

    /**
     * 设置点击按钮交互主题色
     */
    public void setAccentColor(@Nullable Integer color) {
        if (interactionButton != null) {
            interactionButton.setAccentColor(color);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.info(TAG, "onAttachedToWindow");
        // The callback is registered only while attached and removed on detach, so the behavior
        // does not call into a detached layout.
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.info(TAG, "onDetachedFromWindow");
        bottomSheetBehavior.removeBottomSheetCallback(sheetCallback);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        topBar = findViewById(R.id.ca_top_bar);
        webContent = findViewById(R.id.web_content);
        slideUpInfo = findViewById(R.id.ca_slide_up_info);
        interactionLayout = findViewById(R.id.ca_interaction_layout);
        bottomSheetBackground = findViewById(R.id.ca_bottom_sheet_background);
        brandLogo = findViewById(R.id.ca_slide_up_brand_logo);
        title = findViewById(R.id.ca_slide_up_title);
        subTitle = findViewById(R.id.ca_slide_up_sub_title);
        interactionButton = findViewById(R.id.ca_slide_up_interaction);
        appInfoView = findViewById(R.id.ca_slide_up_app_info);
        closeView = findViewById(R.id.feed_slide_up_close);
        bottomSheetLayout = findViewById(R.id.ca_bottom_sheet_layout);
        coordinator = findViewById(R.id.ca_coordinator);

        // BottomSheetBehavior.from throws unless bottomSheetLayout is a CoordinatorLayout child
        // that has a BottomSheetBehavior in its layout params.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        helper = new WebViewLoader(webContent);
        // Rounds the interaction button's outline with a 22dp corner radius.
        CommonUtils2.setRoundedOutline(interactionButton, CommonUtils2.dpToPxInt(22.0F));

        if (interactionButton != null) {
            interactionButton.setFullProgressOnInit(true);
        }
        ViewHelper.setClickListener(bottomSheetBackground, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the scrim hides it and moves an expanded sheet down. The sheet stops at
                // collapsed only if showCollapsedState has turned skipCollapsed off; otherwise it
                // hides.
                ViewHelper.setVisibilityAll(View.GONE, bottomSheetBackground);
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    boolean skipCollapsed = bottomSheetBehavior.getSkipCollapsed();
                    safeSetState(skipCollapsed ? BottomSheetBehavior.STATE_HIDDEN : BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
    }

    /**
     * Tags the click with area 4 on the ad view, then forwards it. With no delegate set, the click
     * is swallowed.
     */
    public final class ClickProxy implements OnClickListener {
        public OnClickListener delegate;

        public void setDelegate(OnClickListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onClick(View v) {
            if (delegate != null) {
                if (SmallVideoSlideUpLayout.this.adView != null) {
                    SmallVideoSlideUpLayout.this.adView.setClickArea(4);
                }
                delegate.onClick(v);
            }
        }
    }

    public final ActionInterceptor adClickListener = new ActionInterceptor() {
        @Override
        public void intercept(@NonNull AdClickListener.AdClickEvent event) {
            // When the action type is 1 and slide click is not disabled, the sheet is expanded and
            // the event is consumed with a web-URL result, so the original action does not run.
            // Any other case clears the one-shot flag and lets the original result through.
            final int action = event.getActionType();
            final int state = bottomSheetBehavior.getState();
            Logger2.info(TAG, "click,actionType=" + action + ",state=" + state + ",mCancelSlideClick=" + cancelSlideClick + ",ad=" + feedAd);
            if (action == 1 && !cancelSlideClick) {
                if (state != BottomSheetBehavior.STATE_EXPANDED) {
                    safeSetState(BottomSheetBehavior.STATE_EXPANDED);
                }
                MonitorEvent.Builder builder = new MonitorEvent.Builder();
                builder.setClickResultType(MonitorEvent.ClickResultType.WEB_URL);
                builder.build();
                event.consume(builder.build().getClickResultType());
            } else {
                cancelSlideClick = false;
                event.proceed(event.getOriginalResult());
            }
        }
        @Override
        public int getPriority() {
            // The value 10 matches removeInterceptor(10) in clearFeedAdState, which finds this
            // interceptor by its priority.
            return 10;
        }
    };

    public final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        // slideStarted records whether the web page is currently loaded by onSlide.
        public boolean slideStarted = false;
        public float lastSlideOffset = -1;
        // Only hidden, expanded and collapsed are recorded here; the in-between states are not.
        public int lastStableState = BottomSheetBehavior.STATE_HIDDEN;

        // hasDrag is true when a user drag has happened since the last stable state. An expand
        // started by setState (from the interceptor) leaves it false, so that expand does not
        // count as a second click.
        public boolean hasDrag = false;

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            updateClickListeners();
            final boolean isHidden = newState == BottomSheetBehavior.STATE_HIDDEN;
            final boolean isExpanded = newState == BottomSheetBehavior.STATE_EXPANDED;
            final boolean isSettled = newState == BottomSheetBehavior.STATE_COLLAPSED;
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                hasDrag = true;
            } else if (isHidden) {
                // Every hide turns skipCollapsed back on, so showCollapsedState is needed again
                // before the sheet can rest at collapsed.
                bottomSheetBehavior.setSkipCollapsed(true);
            }
            // The scrim is shown only while the sheet is fully expanded.
            ViewHelper.setVisibilityAll(isExpanded ? View.VISIBLE : View.GONE, bottomSheetBackground);
            boolean needAddHiddenCallback = false;
            boolean needAddExpandCallback = isExpanded && hasDrag;
            if (lastStableState == BottomSheetBehavior.STATE_COLLAPSED && needAddExpandCallback && adView != null) {
                // 从收起状态拖动展开时视为一次点击
                adView.performClick();
            }
            // When a slid sheet becomes hidden, the listener gets the last offset and -1, and
            // lastSlideOffset is reset. needAddHiddenCallback is only logged.
            if (isHidden && lastSlideOffset != -1 && slideListener != null) {
                slideListener.onSlide2(bottomSheetBehavior, bottomSheet, lastSlideOffset, -1);
                lastSlideOffset = -1;
                needAddHiddenCallback = true;
            }
            int fixedPeekHeight = 0;
            boolean hasInvalidateCollapse = false;
            if (isSettled && bottomSheetLayout != null) {
                // Visible sheet height is the parent height minus the sheet's top. For example, a
                // parent of 1920 px with the top at 1400 px gives 520. If that differs from the
                // peek height, the coordinator is asked to lay out again.
                fixedPeekHeight = ((View) bottomSheetLayout.getParent()).getHeight() - bottomSheetLayout.getTop();
                hasInvalidateCollapse = fixedPeekHeight != bottomSheetBehavior.getPeekHeight();
                if (hasInvalidateCollapse) {
                    coordinator.requestLayout();
                }
            }
            Logger2.infoArgs(TAG, "onStateChanged, newState=", newState, ",mLastStableState=", lastStableState, ",mHasDrag=", hasDrag,
                    ",SkipCollapse=", bottomSheetBehavior.getSkipCollapsed(), ",needAddHiddenCallback=", needAddHiddenCallback,
                    ",hasInvalidateCollapse=", hasInvalidateCollapse, ",mLastSlideOffset=", lastSlideOffset);
            // Dragging and settling return early, keeping hasDrag and lastStableState. This lets a
            // drag survive the settling step until the sheet lands in a stable state.
            if (!isHidden && !isExpanded && !isSettled) {
                return;
            }
            lastStableState = newState;
            hasDrag = false;
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            if (slideListener != null) {
                // Called before lastSlideOffset is updated, so the listener sees the previous
                // offset and the new one.
                slideListener.onSlide2(bottomSheetBehavior, bottomSheet, lastSlideOffset, slideOffset);
            }
            // The offset is clamped to 0..1 and scaled by 5. For example, 0.1 gives 0.5, anything
            // at or above 0.2 gives 1, and negative offsets (between collapsed and hidden) give 0.
            // The web content fades in over the first fifth of the expansion while the interaction
            // layout and close view fade out.
            float progress = Math.min(1f, Math.max(0f, slideOffset) * 5);
            ViewHelper.setViewAlpha(webContent, progress);
            ViewHelper.setViewAlpha(interactionLayout, 1 - progress);
            ViewHelper.setViewAlpha(closeView, 1 - progress);
            ViewHelper.setVisibilityAll(progress == 0 ? View.GONE : View.VISIBLE, webContent);
            ViewHelper.setVisibilityAll(progress == 1 ? View.GONE : View.VISIBLE, interactionLayout, closeView);

            // Loads the web page once the sheet moves above collapsed and destroys it when the
            // sheet returns to collapsed or below, so it exists only while the sheet is partly or
            // fully open.
            if (slideOffset > 0 && !slideStarted) {
                helper.loadWebView(feedAd);
                slideStarted = true;
            } else if (slideOffset <= 0 && slideStarted) {
                helper.destroyWebView();
                slideStarted = false;
            }
            lastSlideOffset = slideOffset;
        }
    };

    public static void clearFeedAdState(FeedAdBase feedAd) {
        boolean isRemoved = false;
        if (feedAd instanceof FeedAd) {
            // Undoes what bindData set on a FeedAd. For any other ad it only logs that nothing was
            // removed.
            feedAd.getMaterialInfo().getExtras().put("isClickSlideUp", Boolean.FALSE);
            isRemoved = ((FeedAd) feedAd).removeInterceptor(10);
        }
        Logger2.info(TAG, "clearFeedAdState,isRemoved=" + isRemoved);
    }


    /**
     * 设置卡片配置
     */
    public void setUp(AdViewConfigs.CardConfig config) {
        this.config = config;
    }

    /**
     * 设置滑动回调
     */
    public void setBottomSheetCallback(SlideListener l) {
        slideListener = l;
    }

    public final void safeSetState(final int toState) {
        // Any Throwable from setState is logged and dropped, so callers cannot tell whether the
        // state changed.
        try {
            Logger2.info(TAG, "safeSetState,toState=" + toState + ",currentState=" + bottomSheetBehavior.getState());
            bottomSheetBehavior.setState(toState);
        } catch (Throwable e) {
            Logger2.error(TAG, "safeSetState error!", e);
        }
    }

    public final void safeSetPeekHeight(final int height) {
        try {
            // Like safeSetState, a failure is only logged and the old peek height stays.
            bottomSheetBehavior.setPeekHeight(height);
        } catch (Throwable e) {
            Logger2.error(TAG, "safeSetPeekHeight error!", e);
        }
    }

    /**
     * 初始化展开的高度
     */
    public final void initExpandHeight() {
        // 保留的上方高度
        int spaceHeight = config != null ? Math.max(config.expandTopSpace, 0) : 0;
        // config.expandTopSpace is clamped to 0 or more, and 0 falls back to 48dp. For example, an
        // ad view of 1800 px with a 144 px space gives an expanded height of 1656 px.
        spaceHeight = spaceHeight > 0 ? spaceHeight : CommonUtils2.dpToPxInt(48.0F);
        // With no ad view, MATCH_PARENT (-1) makes the difference negative, which forces the
        // screen-size fallback.
        int adViewHeight = adView != null ? adView.getHeight() : ViewGroup.LayoutParams.MATCH_PARENT;
        int expandHeight = adViewHeight - spaceHeight;
        // The fallback is the real screen height minus 144dp; it also applies when the ad view is
        // not yet laid out.
        expandHeight = expandHeight > 0 ? expandHeight : FeedUtilities.getRealScreenSize(getContext()).y - CommonUtils2.dpToPxInt(144.0F);
        if (bottomSheetLayout != null) {
            // The sheet's layout height is its expanded height.
            bottomSheetLayout.getLayoutParams().height = expandHeight;
        }
        Logger2.info(TAG, "initExpandHeight, expandH=" + expandHeight + ",adViewH=" + adViewHeight + ",adView" + adView);
    }

    /**
     * 初始化收起的高度
     */
    public final void initPeekHeight() {
        int infoHeight = slideUpInfo != null ? slideUpInfo.getHeight() : -1;
        // The peek height is the measured height of slideUpInfo. It falls back to 184dp when that
        // view is absent or not yet laid out.
        int peekHeight = infoHeight > 0 ? infoHeight : CommonUtils2.dpToPxInt(184.0F);
        safeSetPeekHeight(peekHeight);
        Logger2.info(TAG, "initPeekHeight, peekH=" + peekHeight + ",adViewH=" + infoHeight + ",adView" + adView);
    }


}
