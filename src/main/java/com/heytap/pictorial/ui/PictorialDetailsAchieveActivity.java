/*
 * Hosts a details screen that stacks a header panel, whose layout DetailLayoutFactory picks from
 * the PictureInfo, above a NestedWebView inside a CoordinatorLayout. onCreate takes the
 * PictureInfo from intent extras or from the DataManager cache and resolves the target URL. It may
 * hand off to NoHeaderDetailsActivity; otherwise it builds the views, loads the page and slides
 * the header into place. Page data from SubjectManager and the page's DOM-loaded broadcast meet
 * through pageData and dataLoaded, and whichever arrives second pushes the data into the page's
 * JavaScript. The WebView callbacks time each load, swap in bundled error pages and report
 * statistics, while follow state is kept in step between pictureInfo, MediaFollowManager and
 * broadcasts.
 */
package com.heytap.pictorial.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.preference.PreferenceManager;

import com.facebook.drawee.view.MaskDraweeView;
import com.heytap.browser.export.extension.ObSdk;
import com.heytap.browser.export.webview.WebChromeClient;
import com.heytap.browser.export.webview.WebResourceRequest;
import com.heytap.browser.export.webview.WebSettings;
import com.heytap.browser.export.webview.WebView;
import com.heytap.browser.tools.NamedRunnable;
import com.heytap.browser.tools.util.ScreenUtils;
import com.heytap.mvvm.pojo.Media;
import com.heytap.pictorial.BroadcastHelper;
import com.heytap.pictorial.DataManager;
import com.heytap.pictorial.R;
import com.heytap.pictorial.basic.ThreadUtils;
import com.heytap.pictorial.comment.CommentJsInterface;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.downapk.DownloadManager2;
import com.heytap.pictorial.downapk.HeytapDownloadJsInterface;
import com.heytap.pictorial.instant.InstantNightModeJs;
import com.heytap.pictorial.network.NetworkConfig2;
import com.heytap.pictorial.stat.ActionTracker;
import com.heytap.pictorial.stat.ClickTracker;
import com.heytap.pictorial.stat.EventTracker;
import com.heytap.pictorial.stat.TrackingSource;
import com.heytap.pictorial.staticfiles.HtmlAssetManager;
import com.heytap.pictorial.ui.anim.CubicBezierInterpolator;
import com.heytap.pictorial.ui.behaviors.ScrollingViewBehavior;
import com.heytap.pictorial.ui.web.AndroidJsBridge;
import com.heytap.pictorial.ui.media.PictureInfo;
import com.heytap.pictorial.ui.media.mypage.MediaFollowManager;
import com.heytap.pictorial.ui.slide.KeyguardHelper;
import com.heytap.pictorial.ui.subject.SubjectManager;
import com.heytap.pictorial.ui.swipeview.SwipeBackActivity;
import com.heytap.pictorial.ui.view.DetailLayout;
import com.heytap.pictorial.ui.view.DetailLayoutCallback;
import com.heytap.pictorial.ui.view.DetailLayoutFactory;
import com.heytap.pictorial.ui.view.DetailLayoutWithFlag;
import com.heytap.pictorial.ui.view.DraweeLayout;
import com.heytap.pictorial.ui.view.FollowButton;
import com.heytap.pictorial.ui.view.FullScreenDetailLayout;
import com.heytap.pictorial.ui.view.NestedWebView;
import com.heytap.pictorial.ui.view.PictorialWebView;
import com.heytap.pictorial.ui.view.ScrollDetailLayout;
import com.heytap.pictorial.ui.zhangku.ZKAchieveManager;
import com.heytap.pictorial.utils.ActivityGuard;
import com.heytap.pictorial.utils.ActivityTracker;
import com.heytap.pictorial.utils.CacheUtils;
import com.heytap.pictorial.utils.DensityUtils;
import com.heytap.pictorial.utils.DeviceUtils2;
import com.heytap.pictorial.utils.FileUtils2;
import com.heytap.pictorial.utils.FollowUtils;
import com.heytap.pictorial.utils.InJavaScriptLocalObj;
import com.heytap.pictorial.utils.IoUtils;
import com.heytap.pictorial.utils.NetworkUtils;
import com.heytap.pictorial.utils.PictureTypeUtils;
import com.heytap.pictorial.utils.UrlParamUtils;
import com.heytap.pictorial.utils.WindowUtils;
import com.heytap.pictorial.videocenter.player.VideoBridgeManager;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PictorialDetailsAchieveActivity extends SwipeBackActivity implements View.OnClickListener,
        MediaFollowManager.MediaManagerListener, SubjectManager.SubjectListener,
        PictorialWebView.PageLoadListener {

    /**
     * Used as the log tag and also as the value getPageName returns.
     */
    private static final String TAG = "PictorialDetailsActivity";

    /**
     * Intent extra keys read in onCreate; openNoHeaderIfNeeded writes the same keys into the
     * intent it starts.
     */
    private static final String EXTRA_IMAGE_INFO = "imageinfo";
    private static final String EXTRA_REFERER = "referer";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_FROM_KEYGUARD = "from_keyguard";

    private static final int FOLLOW_ANIMATION_DURATION = 200;
    /**
     * Broadcast actions handled by eventReceiver; registerEventReceiver adds all three to one
     * filter. onPictureInfoReceived also sends the follow-state action, so this screen can receive
     * its own broadcast.
     */
    private static final String ACTION_FINISH_INVOKE_DETAIL_ACTIVITY = "com.heytap.pictorial.finish.invoke.detail.activity";
    private static final String ACTION_FOLLOW_MEDIA_STATE_CHANGE = "com.heytap.pictorial.follow.media.state.change";
    private static final String ACTION_DOM_LOADED = "com.heytap.pictorial.dom.loaded";
    private static final String EXTRA_MEDIA_ID = "mediaId";

    /**
     * JavaScript name of the AndroidJsBridge; onDestroy removes the interface by this same name.
     */
    private static final String WEB_VIEW_JS_INTERFACE = "AndroidInterface";

    /**
     * This referer value changes several behaviours: a shorter opening slide, back finishing
     * instead of walking history, no load-error or top-event reporting, and a media icon that
     * stays visible when no media id is known.
     */
    private static final String REFERER_PICTURE_PAGE = "pictorial_detail_webpage";

    private static final String EXTRA_LARGE_MANAGER_HASH_CODE = "largeManagerHashCode";
    private static final String LAST_DETAIL_PAGE_URL = "last_detail_page_url";
    /**
     * Cleared by the first onPageStarted2, so firstLoadTime records only the first page start;
     * shouldOverrideRequest measures its 2500 ms window from that time.
     */
    private boolean firstLoad = true;
    private static final String IMAGE_INFO = "pic_info";
    private static final String DETAIL_URL = "url";
    private static final String LOAD_STATUS = "loadingStatus";
    /**
     * Bundled error pages in three variants. showErrorPage takes the first when isTablet and
     * isFullScreen are both true, the _tw one when only isTablet is true, and the _ov one
     * otherwise. onPageFinished2 checks the loaded URL against all six so that an error page is
     * not timed as a real page.
     */
    private static final String NETWORK_STAT_ERROR_LOAD_PATH = "file:///android_asset/network_stat_error.html";
    private static final String NETWORK_STAT_ERROR_TW_LOAD_PATH = "file:///android_asset/network_stat_error_tw.html";
    private static final String NETWORK_STAT_ERROR_FULLSCREEN_LANDSCAPE = "file:///android_asset/network_stat_error_ov.html";

    private static final String NETWORK_STAT_SERVER_ERROR_PATH = "file:///android_asset/network_stat_server_error.html";
    private static final String NETWORK_STAT_SERVER_ERROR_TW_PATH = "file:///android_asset/network_stat_server_error_tw.html";
    private static final String NETWORK_STAT_SERVER_ERROR_FULLSCREEN_LANDSCAPE = "file:///android_asset/network_stat_server_error_ov.html";

    /**
     * Open codes for reportDetailsPage: the open-code value goes with load errors and a duration
     * of -1, and the open-time value goes with a measured load duration.
     */
    private static final String DETAIL_PAGE_OPEN_CODE = "detailsPageOpenCode";
    private static final String DETAIL_PAGE_OPEN_TIME = "detailsPageOpenTime";
    private static final String ENTER_LINK_WEBVIEW_CODE = "10005";


    /**
     * Script text fetched from InstantNightModeJs and injected on each commit-visible callback.
     */
    private String nightModeJs;

    /**
     * Passed through from the intent. clearFrescoCache echoes it in its finish broadcast, with an
     * empty string when it is absent, and openNoHeaderIfNeeded forwards it.
     */
    private String largeManagerHashCode;
    private CoordinatorLayout coordinatorLayout;
    private MediaFollowManager mediaManager;
    private SubjectManager subjectManager;
    private NestedWebView webView;
    private InJavaScriptLocalObj jsLocalObj;
    private AndroidJsBridge androidInterface;
    private HeytapDownloadJsInterface downloadJsInterface;
    /**
     * Created in initViews3 and shared with the download bridge. loadPageUrl's scroll listener
     * feeds it positions, and its display height is 65% of screenLayoutType.
     */
    private PictorialDetailsAdExposureReporter adExposureReporter;
    /**
     * Target page chosen by resolveTargetUrl and replaced by onPictureInfoReceived with the
     * server's web URL. When it is null or empty, loadWebUrl shows an error page instead of
     * loading.
     */
    private String webUrl;
    private String pageType;
    private String headType;
    private String timeFlag;
    /**
     * Taken at the start of onCreate; later log lines and timestamp 2 are measured against it.
     */
    private long createTime;
    private LinearLayout loadingLayout;

    private FrameLayout videoContainer;
    private DraweeLayout appBarLayout;
    private MaskDraweeView mediaIconView;
    private TextView mediaNameView;
    private TextView mediaDescView;
    private FollowButton followButton;

    private View webRoot;
    private FrameLayout webviewBar;
    private LinearLayout titleCloseBackLayout;
    private View closeBackView;
    private View topCloseView;
    private View topDividerView;
    private View topBackView;

    /**
     * False until onPageFinished2 or onPageCommitVisible2, and false again after each
     * onPageStarted2; while it is false, dispatchTouchEvent swallows upward drags.
     */
    private boolean pageLoadFinished;
    /**
     * Set in onLayoutChanged: true when the header view's top is at or above zero. updateMediaInfo
     * shows the name and description only while it is false.
     */
    private boolean appBarAtTop;
    /**
     * Measured once layout is known and subtracted in adjustTitleWidths when the description is
     * sized.
     */
    private int followButtonWidth;

    /**
     * Holds a start timestamp after onPageStarted2 and the elapsed time after onPageFinished2, so
     * its meaning depends on which callback ran last.
     */
    private long loadDuration;
    private long firstLoadTime;
    /**
     * Set by showErrorPage and onReceivedError2, reported as the load status on destroy, and
     * cleared when fresh picture info arrives.
     */
    private boolean loadError;
    /**
     * Error from the last data request; together with loadError, it makes the next page start
     * request the data again.
     */
    private Throwable loadThrowable;
    /**
     * Operation bar margins computed in initOperationViews from screenLayoutType; toggleFullScreen
     * animates the bar between operationBottomMargin and about 20 dp.
     */
    private int operationBottomOffset;
    private int operationBottomMargin;
    private int operationBottomMarginMin;
    private RelativeLayout videoOperationLayout;
    private ImageView fullScreenButton;
    private ImageView operationBgView;
    private DetailLayout detailViewHandler;

    /**
     * Header top offset saved on entering full screen and restored on leaving it. It is never zero
     * while in use, because divide would fail on a zero divisor.
     */
    private int appBarOffset;

    private ConstraintLayout.LayoutParams videoOperationParams;
    private ConstraintLayout.LayoutParams operationBgParams;
    /**
     * dataLoaded and pageData form a two-sided handshake. dataLoaded means the page's DOM is
     * ready, and pageData holds the API response. Whichever side arrives second calls
     * window.WebInterface.dataLoaded, so the broadcast and the response may come in either order.
     */
    private boolean dataLoaded = false;
    private String pageData = null;

    private CommentJsInterface commentJsInterface;

    /**
     * Created in initScrollHelper and fed the WebView scroll position whenever the coordinator
     * scrolls.
     */
    private ScrollHelper scrollHelper;

    /**
     * Set when the close button already stopped the video, so onDestroy does not stop it again.
     */
    private boolean finishedByClose;

    /**
     * Bounds of the SubjectManager request, set in syncLoginState and onDataLoaded and handed to
     * the page as timestamps 5 and 6.
     */
    private long requestStartTime = 0;
    private long requestEndTime = 0;


    /**
     * True when the last intercepted request came within 2500 ms of firstLoadTime; onBackPressed
     * then finishes instead of going back in WebView history.
     */
    private boolean recentlyOpened = false;

    private BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger2.debug(TAG, "AcceptReciver onReceive action = " + action);
            switch (action) {
                case ACTION_DOM_LOADED:
                    // DOM-ready side of the handshake. If the API response has already arrived, it
                    // is pushed now with its timing events; otherwise the DOM is only marked
                    // ready, and onDataLoaded pushes the data later.
                    if (pageData != null) {
                        androidInterface.saveEventTimestamp(5, requestStartTime);
                        androidInterface.saveEventTimestamp(7, System.currentTimeMillis());
                        androidInterface.saveEventTimestamp(6, requestEndTime);
                        Logger2.info(TAG, "接口加载耗时：" + (System.currentTimeMillis() - requestStartTime) + "ms");
                        Logger2.debug(TAG, "BroadcastReceiver  window.WebInterface.dataLoaded" + pageData);
                        webView.loadUrl("javascript:window.WebInterface.dataLoaded(" + pageData + ")");
                    }
                    dataLoaded = true;

                    break;
                case ACTION_FINISH_INVOKE_DETAIL_ACTIVITY:
                    finish();
                    break;
                case ACTION_FOLLOW_MEDIA_STATE_CHANGE:
                    // Follow state changed elsewhere. The locally saved Media record is compared
                    // with pictureInfo, and the header is refreshed only when the two disagree.
                    String mediaId = intent.getStringExtra(EXTRA_MEDIA_ID);
                    if (mediaManager != null) {
                        Media media = mediaManager.getMedia(mediaId);
                        if (pictureInfo != null && media != null && pictureInfo.isMediaSubscribe() !=
                                media.isSubscribe()) {
                            pictureInfo.setMediaSubscribe(media.isSubscribe());
                            refreshMediaInfo();
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Loads or reloads the page for the current pictureInfo. onCreate calls it and
     * onPictureInfoReceived calls it again, and each call builds a new CommentJsInterface bound to
     * the current info.
     */
    private void loadPageUrl() {
        commentJsInterface = new CommentJsInterface(this, webView, pictureInfo, 0);
        loadWebUrl();
        applyWebMinHeight();
        refreshMediaInfo();
        // Coordinator scrolls are forwarded as the WebView's own scroll position, not the
        // coordinator's, to both the ad reporter and the scroll helper.
        coordinatorLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                if (adExposureReporter != null) {
                    adExposureReporter.onScrolled(webView.getScrollY());
                }
                if (scrollHelper != null) {
                    scrollHelper.onScrolled(webView.getScrollY());
                }
            }
        });
    }

    /**
     * Slides the header up after layout, then arms drag-to-close: when a fling ends, the header
     * animates back to the top and the activity finishes.
     */
    private void startOpenAnimation() {
        // screenLayoutType is used as a pixel length for every ratio in this class.
        int screenHeight = screenLayoutType;
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                // The target offset is 76% of that length for comment_click and 11% otherwise;
                // with 2000 that is -1520 or -220 pixels.
                ValueAnimator animator1 = ValueAnimator.ofFloat(0, "comment_click".equals(pageType) ?
                        screenHeight * -0.76f : screenHeight * -0.11f);

                animator1.addUpdateListener(animation -> {
                    appBarLayout.getBehavior().setTopAndBottomOffset(((Float) animation.getAnimatedValue()).intValue());
                });
                ValueAnimator animator2 = ValueAnimator.ofFloat(0, screenHeight * -0.11f);
                animator1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Scrolling and full-screen layouts collapse their panel once the slide
                        // ends. The offset listener is attached only at this point, so the slide
                        // itself never drives setOffsetRatio.
                        if (PictureTypeUtils.isScrollLayout(pictureInfo) || PictureTypeUtils.isFullScreenLayout(pictureInfo)) {
                            collapseDetailPanel();
                        }
                        if (operationBgView != null) {
                            operationBgView.setVisibility(View.VISIBLE);
                        }

                        appBarLayout.getBehavior().setOffsetListener(new DraweeLayout.Behavior.OffsetListener() {
                            // A finished fling expands the panel again for those layouts, then
                            // runs the drop-down close.
                            @Override
                            public void onFlingEnd() {
                                if (PictureTypeUtils.isScrollLayout(pictureInfo) || PictureTypeUtils.isFullScreenLayout(pictureInfo)) {
                                    expandDetailPanel();
                                }
                                animateDropDownClose();
                            }

                            // Each offset change first refreshes a full-screen layout, then
                            // forwards the settle ratio to the detail layout.
                            @Override
                            public void onOffsetChanged(float settleOffset) {
                                if (detailViewHandler instanceof FullScreenDetailLayout) {
                                    ((FullScreenDetailLayout) detailViewHandler).refreshLayout();
                                }
                                detailViewHandler.setOffsetRatio(settleOffset);
                            }
                        });

                    }

                    // While the slide runs, the WebView's ScrollingViewBehavior stops scrolling
                    // for scrolling layouts and for full-screen layouts with file type 2. A
                    // missing behavior leaves scrolling as it is.
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        ScrollingViewBehavior behavior;

                        if (detailViewHandler instanceof ScrollDetailLayout) {
                            behavior = (ScrollingViewBehavior) ((CoordinatorLayout.LayoutParams) webRoot.getLayoutParams()).getBehavior();
                            if (behavior == null) {
                                return;
                            }
                            behavior.setScrollEnabled(false);
                        } else if ((detailViewHandler instanceof FullScreenDetailLayout) && pictureInfo.getFileType() == 2) {
                            behavior = (ScrollingViewBehavior) ((CoordinatorLayout.LayoutParams) webRoot.getLayoutParams()).getBehavior();
                            if (behavior == null) {
                                return;
                            }
                            behavior.setScrollEnabled(false);
                        }
                    }
                });

                // The picture-page referer gets a 240 ms slide; any other referer gets 300 ms.
                if (!TextUtils.isEmpty(referer) && REFERER_PICTURE_PAGE.equals(referer)) {
                    animator1.setDuration(240);
                    Logger2.info(TAG, "animator.setDuration(240)");
                } else {
                    animator1.setDuration(300);
                }
                animator1.start();

            }
        });
    }

    /**
     * Animates the header from its current top back to 0 along a cubic Bézier curve over 300 ms,
     * then reports a drop_down exit and finishes.
     */
    private void animateDropDownClose() {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(appBarLayout.getTop(), 0);
        valueAnimator.setInterpolator(new CubicBezierInterpolator(0.30f, 0.0f, 0.05f, 1.0f));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                appBarLayout.getBehavior().setTopAndBottomOffset((int) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                reportCloseEvent("drop_down");
                // The video is stopped only when no referer was given.
                if (TextUtils.isEmpty(referer)) {
                    VideoBridgeManager.stop();
                }
                finish();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // The operation background disappears as soon as the close starts.
                if (operationBgView != null) {
                    operationBgView.setVisibility(View.GONE);
                }
            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }

    /**
     * State 0 is also the value toggleFullScreen uses on entering full screen, and 1 is the value
     * it uses on leaving it.
     */
    private void expandDetailPanel() {
        detailViewHandler.setPanelState(0);
    }

    private void collapseDetailPanel() {
        detailViewHandler.setPanelState(1);
    }

    /**
     * Sets the WebView's minimum height to 35% of screenLayoutType; for example, 2000 gives 700
     * px.
     */
    private void applyWebMinHeight() {
        webView.setMinimumHeight(computeWebMinHeight());
    }

    private int computeWebMinHeight() {
        return (int) (screenLayoutType * 0.35f);
    }

    /**
     * Shows an error page without loading when the URL is empty or no network is reported.
     * Otherwise it records timestamps 2 and 3 on the bridge, so androidInterface must already
     * exist, and then loads the URL.
     */
    private void loadWebUrl() {
        if (TextUtils.isEmpty(webUrl) || !NetworkUtils.isNetworkAvailable(this)) {
            showErrorPage();
            Logger2.debug(TAG, "[initViews] url is null or internet is disconnected");
        } else {
            // The template parameter is read only for the log line.
            String template = UrlParamUtils.getParam(webUrl, "template");
            long initToLoadTime = System.currentTimeMillis();
            androidInterface.saveEventTimestamp(2, createTime);
            androidInterface.saveEventTimestamp(3, initToLoadTime);
            Logger2.info(TAG, "PictorialWebView-- [loadUrl] url:" + webUrl + ", initToLoadTime:" + (initToLoadTime - createTime) + ", template:" + template);
            webView.loadUrl(webUrl);
        }
    }


    /**
     * Builds the view tree and the WebView. It must run after pictureInfo, referer, webUrl and
     * timeFlag are set, and before loadPageUrl, which needs the webView, androidInterface and
     * coordinatorLayout created here. With no pictureInfo, detailViewHandler stays null and
     * nothing is attached.
     */
    private void initViews3() {
        //set detail layout
        if (pictureInfo != null) {
            detailViewHandler = DetailLayoutFactory.create(this, pictureInfo);
            detailViewHandler.setCallback(new DetailLayoutCallback());
            if (detailViewHandler instanceof DetailLayoutWithFlag) {
                ((DetailLayoutWithFlag) detailViewHandler).setTimeFlag(timeFlag);
            }
        }
        coordinatorLayout = findViewById(R.id.coordinator);
        loadingLayout = findViewById(R.id.loading_layout);
        // The loading layout and its shadow stay visible until onPageCommitVisible2 hides them.
        attachShadow((ImageView) findViewById(R.id.color_loading));
        loadingLayout.setVisibility(View.VISIBLE);
        showShadow();
        videoContainer = findViewById(R.id.video_view);
        appBarLayout = findViewById(R.id.app_bar);
        //set detailLayout
        if (detailViewHandler != null) {
            detailViewHandler.attachTo(appBarLayout);
        }


        mediaIconView = findViewById(R.id.media_icon);
        mediaNameView = findViewById(R.id.media_name);
        mediaDescView = findViewById(R.id.media_desc);
        followButton = findViewById(R.id.fb_followed);
        webRoot = findViewById(R.id.web_root);

        webviewBar = findViewById(R.id.webview_bar);

        titleCloseBackLayout = findViewById(R.id.title_ll_close_back);
        View titleCloseView = findViewById(R.id.title_close_btn);
        View backButton = findViewById(R.id.title_back_btn);
        titleCloseView.setOnClickListener(this);
        closeBackView = findViewById(R.id.fb_close_back);
        topBackView = findViewById(R.id.top_iv_back);
        topCloseView = findViewById(R.id.top_iv_close);
        topDividerView = findViewById(R.id.top_iv_divider);
        // In right-to-left locales both back arrows are turned 180 degrees.
        if (DeviceUtils2.isRtl()) {
            topBackView.setRotation(180);
            backButton.setRotation(180);
        }
        followButton.setOnClickListener(this);
        mediaDescView.setOnClickListener(this);
        mediaNameView.setOnClickListener(this);
        mediaIconView.setOnClickListener(this);

        AvatarHelper.init(mediaIconView, R.drawable.ic_media_default_avatar, R.drawable.ic_media_default_avatar, 8.3f);

        floatEvaluator = new FloatEvaluator();

        titleCloseBackLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                followButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                followButtonWidth = followButton.getWidth();
            }
        });


        followButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                followButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                followButtonWidth = followButton.getWidth();
            }
        });
        webView = findViewById(R.id.web_view);

        // Haptic feedback is turned off on the underlying view, and so is forced dark rendering on
        // Android 10 and later; night mode comes from the injected script instead.
        webView.getRealView().setHapticFeedbackEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            webView.getRealView().setForceDarkAllowed(false);
        }
        Logger2.debug(TAG, "isUsingSystemWebView :" + ObSdk.isUsingSystemWebView());
        webView.setFocusable(true);
        webView.setReferer(referer);
        webView.setFocusableInTouchMode(true);
        WebSettings settings = webView.getSettings();
        webView.setBackgroundColor(getColor(R.color.pictorial_details_bg));
        settings.setJavaScriptEnabled(true);
        jsLocalObj = new InJavaScriptLocalObj();
        // Three script interfaces are registered. java_obj receives the audio check injected after
        // each load, AndroidInterface is the AndroidJsBridge, and the download bridge uses its own
        // name.
        webView.addJavascriptInterface(jsLocalObj, "java_obj");
        // The bridge is created only here, so androidInterface is still null during onCreate's
        // cache lookup; loadPictureInfoFromCache checks for that.
        androidInterface = new AndroidJsBridge(this, pictureInfo, webView, webUrl);
        webView.addJavascriptInterface(androidInterface, WEB_VIEW_JS_INTERFACE);
        downloadJsInterface = new HeytapDownloadJsInterface(webView, this, webUrl, pictureInfo);
        adExposureReporter = new PictorialDetailsAdExposureReporter(this);
        adExposureReporter.setDisplayHeight((int) (screenLayoutType * 0.65f));
        downloadJsInterface.setPictorialDetailsAdExposureReporter(adExposureReporter);
        webView.addJavascriptInterface(downloadJsInterface, downloadJsInterface.getJsName());

        webView.getSettings().setBlockNetworkImage(false);
        webView.setOnLoadListener(this);
        // Must come after the bridge is created, because the helper binds androidInterface.
        initScrollHelper();
        // After each layout change of the video container, its visibility is set 150 ms later:
        // visible only while a custom video view is added. Nothing happens if the activity is
        // finishing by then.
        videoContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Observable.timer(150, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (!isFinishing()) {
                                v.setVisibility(videoAdded ? View.VISIBLE : View.INVISIBLE);
                            }
                        });
            }
        });
        initOperationViews();
    }

    /**
     * Positions the video operation bar from screenLayoutType, and leaves every margin field
     * untouched when the layout lacks these views. It runs again whenever the detail layout is
     * rebuilt, because the views are looked up afresh.
     */
    private void initOperationViews() {
        fullScreenButton = findViewById(R.id.full_screen);
        videoOperationLayout = findViewById(R.id.rl_video_operation);
        if (videoOperationLayout == null || fullScreenButton == null) {
            return;
        }
        // Example with screenLayoutType 2000: the offset is 480, the margin is 480 plus 9 dp, and
        // the minimum is 20 dp below that margin.
        operationBottomOffset = (int) (screenLayoutType * 0.24f);
        operationBottomMargin = operationBottomOffset + DensityUtils.dpToPx(this, 9);
        videoOperationParams = (ConstraintLayout.LayoutParams) videoOperationLayout.getLayoutParams();
        videoOperationParams.bottomMargin = operationBottomMargin;
        videoOperationLayout.setLayoutParams(videoOperationParams);
        // Only scrolling and full-screen layouts use the operation background; for other layouts
        // operationBgView keeps its earlier value.
        if (detailViewHandler instanceof ScrollDetailLayout || detailViewHandler instanceof FullScreenDetailLayout) {
            operationBgView = findViewById(R.id.iv_operation_bg);
            operationBgParams = (ConstraintLayout.LayoutParams) operationBgView.getLayoutParams();
            operationBgParams.bottomMargin = operationBottomOffset;
            operationBgView.setLayoutParams(operationBgParams);
        }
        operationBottomMarginMin = operationBottomMargin - DensityUtils.dpToPx(this, 20);
        fullScreenButton.setOnClickListener(this);
    }

    /**
     * The helper offset is 65% of screenLayoutType minus the status bar height, for example 1300 -
     * 80 = 1220 px.
     */
    private void initScrollHelper() {
        scrollHelper = new ScrollHelper(this);
        scrollHelper.setOffset((int) (screenLayoutType * 0.65f) - ScreenUtils.getStatusBarHeight(this));
        scrollHelper.bindAndroidInterface(androidInterface);
    }

    /**
     * Reloads the page when it contains audio elements.
     */
    private void reloadWebIfAudio() {
        // isHaveAudioElements reflects what the injected audio check reported to java_obj.
        if (webView != null && jsLocalObj.isHaveAudioElements()) {
            Logger2.info(TAG, "reloadWebUrl....");
            webView.stopLoading();
            webView.reload();
        }
    }

    /**
     * Without network it loads the no-network page and reports no_network. With network and a null
     * URL it does nothing at all. Otherwise it loads the server-error page and reports
     * server_exception. Both reporting paths use code -1 and set loadError.
     */
    private void showErrorPage() {
        String errorCode;
        String path;
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Logger2.info(TAG, "loadErrorPage1");
            webView.loadUrl(isTablet ? isFullScreen ?
                    NETWORK_STAT_ERROR_LOAD_PATH : NETWORK_STAT_ERROR_TW_LOAD_PATH : NETWORK_STAT_ERROR_FULLSCREEN_LANDSCAPE);
            path = isTablet ? isFullScreen ?
                    NETWORK_STAT_ERROR_LOAD_PATH : NETWORK_STAT_ERROR_TW_LOAD_PATH : NETWORK_STAT_ERROR_FULLSCREEN_LANDSCAPE;
            errorCode = "no_network";
        } else if (webUrl == null) {
            return;
        } else {
            Logger2.info(TAG, "loadErrorPage2");
            webView.loadUrl(isTablet ? isFullScreen ?
                    NETWORK_STAT_SERVER_ERROR_PATH : NETWORK_STAT_SERVER_ERROR_TW_PATH : NETWORK_STAT_SERVER_ERROR_FULLSCREEN_LANDSCAPE);
            path = isTablet ? isFullScreen ?
                    NETWORK_STAT_SERVER_ERROR_PATH : NETWORK_STAT_SERVER_ERROR_TW_PATH : NETWORK_STAT_SERVER_ERROR_FULLSCREEN_LANDSCAPE;
            errorCode = "server_exception";
        }
        reportLoadError(-1, errorCode, path);
        loadError = true;
    }

    /**
     * Enters or leaves full screen depending on the detail layout's current state; the button icon
     * changes only when the 100 ms animation ends.
     */
    private void toggleFullScreen() {
        ValueAnimator animator;
        if (!detailViewHandler.isFullScreen()) {
            detailViewHandler.setFullScreen(true);
            appBarLayout.getBehavior().setCanDrag(false);
            // The current header offset is saved for the way back. A value of 0 is replaced by
            // -11% of the real screen height, because divide below would throw on a zero divisor.
            appBarOffset = appBarLayout.getTop();
            if (appBarOffset == 0) {
                appBarOffset = -(int) (ScreenUtils.getScreenHeight(this) * 0.11f);
            }
            detailViewHandler.setPanelState(0);
            // Ratio that turns header travel into margin travel, rounded to three places. Example:
            // operationBottomMarginMin 460 and appBarOffset -230 give 2.0. As the header moves
            // from -230 to 0, the bar margin drops by 460 and ends near 20 dp.
            double scrollRatio = Math.abs(divide(operationBottomMarginMin, appBarOffset));
            animator = ValueAnimator.ofFloat(appBarOffset, 0);
            animator.addUpdateListener(animation -> {
                updateOperationMargins(scrollRatio, (ValueAnimator) animation);
            });
            animator.setDuration(100);
            animator.start();
            topDividerView.setVisibility(View.GONE);
            topCloseView.setVisibility(View.GONE);

            // A full-screen view event is reported only for URLs that contain versionType=6.
            if (!TextUtils.isEmpty(webUrl) && webUrl.contains("versionType=6")) {
                EventTracker.getInstance().begin("new_web_picview")
                        .setEventCode("10001")
                        .put("source", pictureInfo.getSource())
                        .put("imageCategory", FileUtils2.joinList(pictureInfo.getCategoryList()))
                        .put("label", FileUtils2.joinList(pictureInfo.getLabelList()))
                        .put("url", webUrl)
                        .put("type", "1")
                        .put("id", pictureInfo.getImageId())
                        .report();
            }
        } else {
            // Leaving full screen re-enables dragging and animates the header back to the saved
            // offset. The bar and background margins jump straight back to their resting values.
            detailViewHandler.setFullScreen(false);
            appBarLayout.getBehavior().setCanDrag(true);
            animator = ValueAnimator.ofFloat(0, appBarOffset);
            detailViewHandler.setPanelState(1);

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    appBarLayout.getBehavior().setTopAndBottomOffset(((Float) animation.getAnimatedValue()).intValue());
                }
            });
            animator.setDuration(100);
            animator.start();
            videoOperationParams.bottomMargin = operationBottomMargin;
            videoOperationLayout.setLayoutParams(videoOperationParams);
            operationBgParams.bottomMargin = operationBottomOffset;
            operationBgView.setLayoutParams(operationBgParams);
            topDividerView.setVisibility(View.VISIBLE);
            topCloseView.setVisibility(View.VISIBLE);
        }
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The icon reflects the state after the toggle.
                if (fullScreenButton != null) {
                    fullScreenButton.setImageResource(
                            detailViewHandler.isFullScreen() ? R.drawable.full_screen_back : R.drawable.full_screen);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Current item. A cached copy may replace it, or onPictureInfoReceived may update it in place;
     * the JS bridges receive the same object through setImageInfo.
     */
    protected PictureInfo pictureInfo;

    FloatEvaluator floatEvaluator;


    /**
     * Result code 101 is set before the base back handling runs.
     */
    @Override
    public void goBack() {
        setResult(101);
        super.goBack();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onShowCustomView2(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one custom view at a time: a second request is dismissed at once through its own
        // callback.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        commentJsInterface.setCommentBarVisible(this, false);
        customView = view;
        // The view is measured to the coordinator's size now but added 150 ms later, and only if
        // the activity is not finishing; the comment bar is hidden in the meantime.
        customView.measure(View.MeasureSpec.makeMeasureSpec(coordinatorLayout.getMeasuredWidth(),
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(coordinatorLayout.getMeasuredHeight(),
                View.MeasureSpec.EXACTLY));
        customViewCallback = callback;
        Observable.timer(150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> addVideoView(view, aLong));
    }

    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Fades the close/back bar as the header's top edge passes through it. Example: bar top 100
     * and bottom 160 (height 60) with header top 130 give (160 - 130) / 60 = 0.5, so alpha is 0.5.
     * The clamp keeps the fraction between 0 and 1.
     */
    @Override
    public void onLayoutChanged(CoordinatorLayout parent, View child, View dependency) {
        appBarAtTop = child.getTop() <= 0;
        if (closeBackView != null) {
            if (closeBackView.getBottom() > child.getTop() && closeBackView.getTop() <
                    child.getTop()) {
                float percent = MathUtils.clamp(
                        (float) (closeBackView.getBottom() - child.getTop())
                                /
                                closeBackView.getHeight(), 0, 1);
                closeBackView.setAlpha(1 - percent);
            } else if (webRoot.getTop() <= closeBackView.getTop()) {
                closeBackView.setAlpha(0);
            } else {
                closeBackView.setAlpha(1);
            }
        }
    }

    /**
     * Starts timing each page load; after an earlier error or failed data request, it first
     * requests the data again.
     */
    @Override
    public void onPageStarted2(WebView view) {
        //如果是加载失败页面，重新加载
        if (loadError || loadThrowable != null) {
            syncLoginState();
        }
        androidInterface.saveEventTimestamp(1, System.currentTimeMillis());
        pageLoadFinished = false;
        loadDuration = System.currentTimeMillis();
        // Only the first start sets firstLoadTime.
        if (firstLoad) {
            firstLoadTime = System.currentTimeMillis();
            firstLoad = false;
        }
        if (!isShadowShowing()) {
            loadingLayout.setVisibility(View.VISIBLE);
            showShadow();
        }

    }

    @Override
    public void onProgressChanged2(WebView view, int newProgress) {
        //not used
    }

    /**
     * Each WebView error is reported with its own code, and then again by showErrorPage with -1.
     */
    @Override
    public void onReceivedError2(WebView view, int errorCode, String description, String failingUrl) {
        loadError = true;
        Logger2.debug(TAG, "[onReceivedError] errorCode = " + errorCode + ", description = "
                + description + ", failingUrl = " + failingUrl);
        reportLoadError(errorCode, description, failingUrl);
        showErrorPage();
    }

    /**
     * After a reload, the history is cleared once and the reload flag is reset, so later entries
     * are kept.
     */
    @Override
    public void onHistoryUpdated(WebView view, String url, boolean isReload) {
        Logger2.info(TAG, "doUpdateVisitedHistory-----, url = " + url);
        if (webView != null && webView.isReload()) {
            webView.clearHistory();
            webView.setReload(false);
        }
    }


    /**
     * Refreshes recentlyOpened on every request, measured from firstLoadTime. Returns true only
     * for a non-empty URL that equals the bridge's ad URL.
     */
    @Override
    public boolean shouldOverrideRequest(WebView view, WebResourceRequest request) {

        String url = request.getUrl().toString();
        String mAdUrl = androidInterface.getAdUrl();
        if (System.currentTimeMillis() - firstLoadTime < 2500) {
            recentlyOpened = true;
        } else {
            recentlyOpened = false;
        }
        Logger2.debugFormat(TAG, "shouldOverrideUrlLoading11--------------- mJs.getAdUrl()= %s,getUrl= %s",
                mAdUrl, url);
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(mAdUrl) && url.equals(mAdUrl)) {
            return true;
        }
        return false;
    }

    /**
     * With no network, each navigation is replaced by the error page and reported as handled.
     */
    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showErrorPage();
            return true;
        }
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is reapplied on each focus change, whether focus is gained or lost.
        DeviceUtils2.applyImmersive(this);
    }

    /**
     * Forwarded without a null check, so detailViewHandler must exist before volume changes
     * arrive.
     */
    @Override
    protected void onVolumeChanged(int currentVolume) {
        detailViewHandler.setVolume(currentVolume);
    }

    /**
     * Ends the timing started in onPageStarted2 and reports it, unless the loaded URL is one of
     * the bundled error pages.
     */
    @Override
    public void onPageFinished2(WebView view, String url) {
        Logger2.debug(TAG, "[onLoadFinish] url = " + url);
        pageLoadFinished = true;
        loadDuration = System.currentTimeMillis() - loadDuration;
        if (null != pictureInfo && (!NETWORK_STAT_ERROR_TW_LOAD_PATH.equals(url))
                && (!NETWORK_STAT_ERROR_FULLSCREEN_LANDSCAPE.equals(url)) && (!NETWORK_STAT_ERROR_LOAD_PATH.equals(url))
                && (!NETWORK_STAT_SERVER_ERROR_PATH.equals(url)) && (!NETWORK_STAT_SERVER_ERROR_TW_PATH.equals(url))
                && (!NETWORK_STAT_SERVER_ERROR_FULLSCREEN_LANDSCAPE.equals(url))) {
            // A value at epoch scale means no start was recorded (loadDuration was still 0), so it
            // is not reported.
            if (loadDuration < 1000000000000L) {
                reportDetailsPage(pictureInfo, DETAIL_PAGE_OPEN_TIME, loadDuration, -1);
            }
        }
        // The injected script tells java_obj whether the page contains any audio element.
        adExposureReporter.reportPageLoaded();
        Logger2.info(TAG, "从页面初始化开始到网页完全加载完成耗时:" + (System.currentTimeMillis() - createTime));
        //js对象 直接调用java端
        view.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName('audio')" +
                ".length !== 0);");


    }

    /**
     * First visible frame: injects the audio check and the night-mode script, and applies night
     * mode except on keyguard URLs. The loading view is hidden after a resource-defined delay in
     * night mode and at once otherwise.
     */
    @Override
    public void onPageCommitVisible2(WebView view, String url) {
        pageLoadFinished = true;
        Logger2.info(TAG, "从页面初始化开始到loading消失的时间:" + (System.currentTimeMillis() - createTime));
        //js对象 直接调用java端
        webView.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName(" +
                "'audio').length !== 0);");

        nightModeJs = InstantNightModeJs.getInstance(this).getNightModeJS();
        webView.loadUrl(nightModeJs);
        if (nightMode && !KeyguardHelper.isKeyguardUrl(webUrl)) {
            webView.loadUrl("javascript:applyNightMode();");
        }
        ThreadUtils.executeDelayed(new Runnable() {
            @Override
            public void run() {
                loadingLayout.setVisibility(View.GONE);
                hideShadow();
            }
        }, nightMode ? getResources().getInteger(R.integer.webview_loading_commit_delay) : 0);

    }

    @Override
    public void onReceivedTitle2(WebView view, String title) {

    }

    /**
     * Pointer tracking for dispatchTouchEvent; -1 means no pointer has been seen yet.
     */
    private int lastTouchY;
    private int activePointerId = -1;

    /**
     * Blocks upward drags until the page has loaded and lets downward drags and taps through. Raw
     * Y is rounded by adding 0.5, so 300.6 becomes 301. dy is the last Y minus the new Y, so a
     * finger moving up gives a positive dy.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = ev.getPointerId(0);
                lastTouchY = (int) (ev.getRawY() + 0.5f);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                // A pointer that cannot be found skips the check, and the event is passed on.
                if (pointerIndex < 0) {
                    Logger2.error(TAG, "Error processing scroll; pointer index for id "
                            + activePointerId + " not found. Did any MotionEvents get skipped?");
                    break;
                }
                int y = (int) (ev.getRawY() + 0.5f);
                int dy = lastTouchY - y;
                // lastTouchY is not updated on moves, so dy is measured from the down position.
                if (dy > 0 && !pageLoadFinished) {
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                activePointerId = ev.getPointerId(0);
                lastTouchY = (int) (ev.getRawY() + 0.5f);
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    /**
     * Removes the custom video view 240 ms later on the main thread, but notifies the callback and
     * clears customView at once, so a new custom view can be accepted right away.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onHideCustomView2() {
        Logger2.debug(TAG, "onHideCustomView.");
        if (customView == null) {
            Logger2.warn(TAG, "onHideCustomView. The mCustomView is null!");
            return;
        }
        Observable.timer(240, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> removeVideoView(aLong));

        // Hide the custom view.
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        customView = null;
    }

    /**
     * Translucent when the network config is enabled; otherwise only when a referer was given.
     */
    @Override
    protected boolean shouldSetTranslucent() {
        boolean translucent;
        if (NetworkConfig2.getInstance().isEnabled()) {
            translucent = true;
        } else {
            translucent = !TextUtils.isEmpty(referer);
        }
        return translucent;
    }

    @Override
    protected boolean needLoginCheck() {
        return true;
    }

    /**
     * Answers from the layout type, not from the player: true for scrolling and full-screen
     * layouts.
     */
    @Override
    public boolean isVideoPlaying() {
        return PictureTypeUtils.isScrollLayout(pictureInfo) || PictureTypeUtils.isFullScreenLayout(pictureInfo);
    }

    @Override
    public void initViews() {
        Logger2.info(TAG, "setSuppportPullRightOrBottom =" + referer);
        TextUtils.isEmpty(referer);
    }

    @Override
    public boolean isForceDarkTheme() {
        return false;
    }

    /**
     * Called from a media header tap when the item cannot be followed. From the media picture
     * page, it broadcasts a finish tagged with the stored hash code and finishes this screen 50 ms
     * later. For group type 5 it does nothing. Otherwise it tracks a link_webview event and
     * reloads if the page has audio.
     */
    @SuppressLint("CheckResult")
    public void clearFrescoCache() {
        try {
            Observable observable;
            Consumer consumer;
            if ("media_pic_page".equals(referer)) {
                Intent intent = new Intent("com.heytap.pictorial.finish.large_page");
                intent.putExtra(EXTRA_LARGE_MANAGER_HASH_CODE, largeManagerHashCode == null ? "" : largeManagerHashCode);
                intent.setPackage("com.heytap.pictorial");
                BroadcastHelper.getInstance().sendBroadcast(intent);
                observable = Observable.timer(50, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());

                consumer = (Consumer<Long>) this::finishActivity;
            } else if (pictureInfo.getGroupType() == 5) {
                return;
            } else {
                // Single-item stream; the throttle drops any repeat within one second of the first
                // item.
                observable = Observable.create(emitter -> emitTrueAndComplete(emitter)).throttleFirst(1, TimeUnit.SECONDS);
                consumer = (Consumer<Object>) this::reportLinkAndReload;
            }
            observable.subscribe(consumer);
        } catch (ActivityNotFoundException e) {
            Logger2.error(TAG, "startCommentActivity  e = " + e);
        }
    }

    /**
     * Back order: leave full screen first. On a web page, step back in history unless the referer
     * is the picture page or the page opened within 2500 ms, in which case finish. With no
     * history, stop the video and leave. Bundled error pages are file URLs, so for them the
     * history is cleared and the screen is left.
     */
    @Override
    public void onBackPressed() {
        //如果是全屏，退出全屏
        if (detailViewHandler != null && detailViewHandler.isFullScreen()) {
            toggleFullScreen();
            return;
        }

        if (null != webView && null != webView.getUrl()) {
            String url = webView.getUrl();
            if (TextUtils.isEmpty(url) || !url.startsWith("file")) {
                if (webView.canGoBack()) {
                    if (!TextUtils.isEmpty(referer) && REFERER_PICTURE_PAGE.equals(referer)) {
                        finish();
                        Logger2.info(TAG, "canGoBack finish");
                    } else {
                        if (recentlyOpened) {
                            finish();
                        } else {
                            webView.goBack();
                        }
                        Logger2.info(TAG, "canGoBack");
                    }
                } else {
                    VideoBridgeManager.stop();
                    goBack();
                }
                return;
            } else {
                webView.clearHistory();
            }
        }

        VideoBridgeManager.stop();
        goBack();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_close_btn:
            case R.id.top_iv_close:
                // Close records a close action and finishes all activities; the video is stopped
                // here only for scrolling layouts.
                TrackingSource.ReferrerInfo.action = "close";
                ClickTracker.click(webUrl);
                if (pictureInfo != null && PictureTypeUtils.isScrollLayout(pictureInfo)) {
                    VideoBridgeManager.stop();
                    finishedByClose = true;
                }

                finishAllActivities();
                break;
            case R.id.title_back_btn:
            case R.id.top_iv_back:
                TrackingSource.ReferrerInfo.action = "return";
                ClickTracker.click(webUrl);
                onBackPressed();
                break;
            // Taps on the media header act only when a media id exists and FollowUtils reports the
            // item as not followable.
            case R.id.media_desc:
            case R.id.media_icon:
            case R.id.media_name:
                if (null != pictureInfo && !TextUtils.isEmpty(pictureInfo.getMediaId())) {
                    if (!FollowUtils.isFollowable(pictureInfo.getGroupType(),
                            pictureInfo.getImageType())) {
                        clearFrescoCache();
                    }
                }
                break;
            case R.id.fb_followed:
                followMedia();
                break;
            // Falls through to default, which only breaks.
            case R.id.full_screen:
                toggleFullScreen();
            default:
                break;
        }
    }

    /**
     * Order matters. pictureInfo and webUrl are resolved before any view exists, and the managers
     * are created before syncLoginState uses subjectManager. initViews3 creates the WebView and
     * bridges before loadPageUrl loads the page, and the opening animation starts last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createTime = System.currentTimeMillis();
        WindowUtils.updateStatusBar(getWindow().getDecorView(), false);
        // An invalid activity finishes before any layout is set.
        if (!ActivityGuard.isActivityValid(this)) {
            finish();
            return;
        }
        setContentView(R.layout.pictorial_details_achieve_activity);
        Intent intent = getIntent();
        final long time = intent.getLongExtra("debugtime", 0);
        Logger2.info(TAG, "打开页面需要时间:" + (System.currentTimeMillis() - time));
        registerEventReceiver(this);
        // Full info passed in the intent takes priority, and the referer, when present, is copied
        // onto it.
        pictureInfo = intent.getParcelableExtra(EXTRA_IMAGE_INFO);
        Logger2.info(TAG, "mImageInfo" + pictureInfo);

        pageType = intent.getStringExtra(EXTRA_TYPE);
        referer = intent.getStringExtra(EXTRA_REFERER);
        if (null != referer && null != pictureInfo) {
            pictureInfo.setReferer(referer);
        }

        Logger2.info(TAG, "mReferer:" + referer + "mType:" + pageType);

        largeManagerHashCode = intent.getStringExtra(EXTRA_LARGE_MANAGER_HASH_CODE);

        headType = intent.getStringExtra("headType");
        timeFlag = intent.getStringExtra("timeFlag");

        // With full info, the URL is resolved now and the top event is reported, except for the
        // picture-page referer.
        if (null != pictureInfo) {

            resolveTargetUrl();
            if (TextUtils.isEmpty(referer) || !REFERER_PICTURE_PAGE.equals(referer)) {
                reportTopEvent();
            }
        }
        // Without full info, an imageId from the extras or the data URI builds a minimal info, and
        // the cache supplies the rest; a cache miss logs and finishes. The minimal info's URL is
        // resolved first, so the no-header check can still hand off.
        if (pictureInfo == null) {
            String imageId = intent.getStringExtra("imageId");

            if (TextUtils.isEmpty(imageId)) {
                Uri uri = intent.getData();
                if (uri != null) {
                    imageId = uri.getQueryParameter("imageId");
                }
            }
            if (!TextUtils.isEmpty(imageId)) {
                pictureInfo = new PictureInfo();
                pictureInfo.setImageId(imageId);
                pictureInfo.setGroupId(intent.getStringExtra("groupId"));
                String uriStr = intent.getStringExtra("fileUri");
                Uri fileUri;
                if (!TextUtils.isEmpty(uriStr)) {
                    fileUri = Uri.parse(uriStr);
                } else {
                    fileUri = null;
                }
                pictureInfo.setFileUri(fileUri);
                pictureInfo.setWebUrl(intent.getStringExtra("webUrl"));
                resolveTargetUrl();
                if (openNoHeaderIfNeeded()) {
                    if (!TextUtils.isEmpty(referer)) {
                        finish();
                    }
                    return;
                }
                if (!loadPictureInfoFromCache(imageId)) {
                    CacheUtils.logError("detail page no cache for " + imageId, null);
                    finish();
                }
            }
        }
        // Second pass for either source. If the URL asks for no header, the handoff is done and
        // onCreate stops here, finishing only when a referer was given.
        if (null != pictureInfo) {
            resolveTargetUrl();
            if (openNoHeaderIfNeeded()) {
                if (!TextUtils.isEmpty(referer)) {
                    finish();
                }
                return;
            }
        }
        // The URL is stored in default SharedPreferences before any view is built.
        saveLastDetailUrl(webUrl);
        Logger2.info(TAG, "loading url:" + webUrl + ", mType = " + pageType);

        mediaManager = new MediaFollowManager(getApplicationContext(), this);
        subjectManager = new SubjectManager(getApplicationContext(), pictureInfo, this);

        if (!TextUtils.isEmpty(referer) && REFERER_PICTURE_PAGE.equals(referer)) {
            Logger2.info(TAG, "getLoadPictureInfo");
            subjectManager.setListener(this);

        }

        syncLoginState();
        initViews3();
        loadPageUrl();
        startOpenAnimation();

        // The navigation bar is treated as hidden, which makes updateOperationMargins follow the
        // header offset directly.
        navigationBarVisible = false;
        DownloadManager2.getInstance().bindActivity(PictorialDetailsAchieveActivity.class, 3);
    }

    /**
     * Reports the item's open time or error on an io thread and only logs the outcome.
     */
    @SuppressLint("CheckResult")
    protected void reportDetailsPage(final PictureInfo pictureInfo,
                                     final String openCode,
                                     final long loadDuration,
                                     final int errorCode) {
        if (pictureInfo == null) {
            return;
        }

        Observable.just(true)
                .observeOn(Schedulers.io())
                .map(aBoolean -> reportDetailTime(pictureInfo, openCode, loadDuration, errorCode, aBoolean))
                .subscribe(aBoolean -> logSuccess(aBoolean), throwable -> logReportError(throwable));
    }


    /**
     * Teardown: records that this item's details were shown, releases the detail layout, and
     * detaches and destroys the WebView. The exposure and enter reports are sent afterwards and
     * still read loadDuration, loadError and webUrl.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pictureInfo != null) {
            // The key joins timeFlag and the image id with an underscore, for example t1_123; a
            // null timeFlag gives null_123.
            DetailStateTracker.Holder.get().put(timeFlag + "_" + pictureInfo.getImageId(), true);
        }
        if (detailViewHandler != null) {
            detailViewHandler.release();
        }
        if (webView != null) {
            // The WebView is removed from its parent before it is destroyed. mediaManager and
            // subjectManager are released only in this branch, that is, only when a WebView was
            // created.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.release();
            webView.removeJavascriptInterface(WEB_VIEW_JS_INTERFACE);
            webView.setOnLoadListener(null);
            webView.removeAllViews();
            webView.destroy();

            webView = null;
            reportImageExpose();
            reportEnterLinkWebview();
            if (mediaManager != null) {
                mediaManager.release();
            }

            if (subjectManager != null) {
                subjectManager.release();
            }
        }

        unregisterEventReceiver();
        if (downloadJsInterface != null) {
            downloadJsInterface.onDestroy();
        }
        if (adExposureReporter != null) {
            adExposureReporter.release();
        }
        // Without a referer, the achieve manager's state-change listener is cleared and a
        // full-screen layout releases its keyguard state.
        if (TextUtils.isEmpty(referer)) {
            ZKAchieveManager.getInstance().setZKStateChange(null);
            if (detailViewHandler instanceof FullScreenDetailLayout) {
                ((FullScreenDetailLayout) detailViewHandler).releaseKeyguardState();
            }
        }
        // The video is stopped for scrolling layouts unless the close button already did it.
        if (!finishedByClose && pictureInfo != null && PictureTypeUtils.isScrollLayout(pictureInfo)) {
            VideoBridgeManager.stop();
        }
        if (detailViewHandler instanceof FullScreenDetailLayout) {
            ((FullScreenDetailLayout) detailViewHandler).destroy();
        }
        // The template map is cleared unless the network config is enabled and a referer was
        // given.
        if (!NetworkConfig2.getInstance().isEnabled() || TextUtils.isEmpty(referer)) {
            HtmlAssetManager.getInstance().clearTemplateMap();
        }
    }

    /**
     * Pause is passed on to the download bridge and the WebView, and for scrolling and full-screen
     * layouts to the shared video player.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Logger2.info(TAG, "onPause--");
        if (downloadJsInterface != null) {
            downloadJsInterface.onPause();
        }
        if (detailViewHandler != null && detailViewHandler instanceof ScrollDetailLayout) {
            ((ScrollDetailLayout) detailViewHandler).setForeground(false);
        }
        if (webView != null) {
            webView.onPause();
        }
        if (detailViewHandler != null && (detailViewHandler instanceof ScrollDetailLayout || detailViewHandler instanceof FullScreenDetailLayout)) {
            VideoBridgeManager.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger2.info(TAG, "onResume-- mReferer = " + referer);
        // Without network config and referer, flags for system bar backgrounds and for showing
        // over the lock screen are added 110 ms later, and the download bridge resumes in that
        // same delayed task. Otherwise the bridge resumes at once.
        if (!NetworkConfig2.getInstance().isEnabled() && TextUtils.isEmpty(referer)) {
            ThreadUtils.executeDelayed(new NamedRunnable("addWindow") {
                @Override
                protected void execute() {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS |
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                    if (downloadJsInterface != null) {
                        downloadJsInterface.onResume();
                    }
                }
            }, 110);
        } else if (downloadJsInterface != null) {
            downloadJsInterface.onResume();
        }
        if (webView != null) {
            webView.onResume();
        }
        DeviceUtils2.applyImmersive(this);
        // A scrolling layout resumes here when the referer is not the picture page, and again
        // below, where the foreground flag is also set.
        if (TextUtils.isEmpty(referer) || !REFERER_PICTURE_PAGE.equals(referer)) {
            if (pictureInfo != null && PictureTypeUtils.isScrollLayout(pictureInfo)) {
                VideoBridgeManager.resume();
            }
            if (detailViewHandler != null && detailViewHandler instanceof ScrollDetailLayout) {
                detailViewHandler.resume();
            }
        }
        if (detailViewHandler != null && detailViewHandler instanceof ScrollDetailLayout) {
            ((ScrollDetailLayout) detailViewHandler).setForeground(true);
            detailViewHandler.resume();
        }

    }

    /**
     * Binds the current info to the detail layout on each start.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (detailViewHandler != null) {
            detailViewHandler.bind(pictureInfo);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger2.info(TAG, "onStop....");
    }

    /**
     * Divides using BigDecimal values built from the decimal strings, rounded half-up to three
     * places. Examples: 460 / -230 = -2.000 and 100 / 3 = 33.333. A zero divisor throws
     * ArithmeticException.
     */
    private static double divide(long param1, long param2) {
        BigDecimal bigDecimal1 = new BigDecimal(Long.toString(param1));
        BigDecimal bigDecimal2 = new BigDecimal(Long.toString(param2));
        return bigDecimal1.divide(bigDecimal2, 3, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Runs on the io scheduler. The duration is truncated to int, and the Boolean is passed
     * through unchanged so the stream keeps its value.
     */
    private static Boolean reportDetailTime(PictureInfo pictureInfo, String openCode, long duration,
                                            int errorCode, Boolean boolean2) throws Exception {
        DataManager.getInstance().reportDetailPage(pictureInfo, openCode,
                Long.valueOf(duration).intValue(), errorCode);

        return boolean2;
    }

    /**
     * Per-frame step of entering full screen. It sets the header offset to the animated value and
     * moves the operation bar by the header's travel times scrollRatio. The background margin
     * becomes the absolute offset, or, when the navigation bar is visible, the bar's height once
     * the offset fits within it. Example: appBarOffset -230, ratio 2.0 and value -115 give
     * operationBottomMargin - 230.
     */
    private void updateOperationMargins(double scrollRatio, ValueAnimator animation) {
        appBarLayout.getBehavior().setTopAndBottomOffset((int) (((Float) animation.getAnimatedValue()).intValue()));
        videoOperationParams.bottomMargin = (int) (operationBottomMargin - (((Float) animation.getAnimatedValue()).intValue() - appBarOffset) * scrollRatio);
        videoOperationLayout.setLayoutParams(videoOperationParams);
        if (operationBgView != null) {
            if (navigationBarVisible) {
                if (Math.abs(((Float) animation.getAnimatedValue()).intValue()) <= navigationBarHeight) {
                    operationBgParams.bottomMargin = navigationBarHeight;
                }
            } else {
                operationBgParams.bottomMargin = Math.abs(((Float) animation.getAnimatedValue()).intValue());
            }
            operationBgView.setLayoutParams(operationBgParams);
        }

    }


    /**
     * Skipped for the picture-page referer; otherwise it logs a link_webview_fail event and a
     * details error with duration -1.
     */
    private void reportLoadError(final int errorCode, final String description, final String failingUrl) {
        if (!TextUtils.isEmpty(referer) && REFERER_PICTURE_PAGE.equals(referer)) {
            return;
        }
        EventTracker.getInstance().begin("link_webview_fail")
                .setEventCode("10001")
                .put("errorCode", errorCode)
                .put("description", description)
                .put("failingUrl", failingUrl)
                .report();
        if (null != pictureInfo) {
            reportDetailsPage(pictureInfo, DETAIL_PAGE_OPEN_CODE, -1, errorCode);
        }
    }


    /**
     * Blends the drawable colour according to the button's horizontal scale. A scale from 1.0 to
     * 1.25 maps to a fraction from 0 to 1, so 1.125 gives 0.5, halfway from the unfollowed to the
     * followed colour. The text X scale is set to the inverse, 1 / 1.125, so the text keeps its
     * width while the button stretches.
     */
    private void updateFollowButtonColor(ValueAnimator animation) {
        ArgbEvaluator colorEvaluator = new ArgbEvaluator();
        followButton.setTextScaleX(1 / followButton.getScaleX());
        int currentColor = (int) colorEvaluator.evaluate((followButton.getScaleX() - 1) / 0.25f,
                getResources().getColor(R.color.my_page_unfollow_drawable_color), getResources()
                        .getColor(R.color.my_page_followed_drawable_color));
        followButton.setDrawableColor(currentColor);
    }

    /**
     * Registers the three actions through BroadcastHelper; unregisterEventReceiver in onDestroy is
     * its counterpart.
     */
    private void registerEventReceiver(Context context) {
        if (eventReceiver != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_FINISH_INVOKE_DETAIL_ACTIVITY);
            intentFilter.addAction(ACTION_FOLLOW_MEDIA_STATE_CHANGE);
            intentFilter.addAction(ACTION_DOM_LOADED);
            BroadcastHelper.getInstance().registerReceiver(eventReceiver, intentFilter);
        }

    }

    /**
     * Main-thread callback from onShowCustomView2. It sets videoAdded, which the container's
     * layout listener reads to show the container.
     */
    private void addVideoView(View view, Long aLong) throws Exception {
        if (!isFinishing()) {
            videoAdded = true;
            videoContainer.addView(view, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    private boolean videoAdded;


    //只发射一个数据
    private static void emitTrueAndComplete(ObservableEmitter emitter) throws Exception {
        // Emits true once and completes, unless the subscriber has already disposed.
        if (!emitter.isDisposed()) {
            emitter.onNext(true);
            emitter.onComplete();
        }
    }

    /**
     * Receives whether the icon URI could be opened: if it could, the icon is shown; otherwise the
     * default icon is used.
     */
    private void onLoginSuccess(Boolean success) throws Exception {
        if (success) {
            mediaIconView.setImageURI(pictureInfo.getMediaIcon());
        } else {
            setDefaultMediaIcon();
        }
    }

    private void finishActivity(Long aLong) throws Exception {
        finish();
    }

    /**
     * Throttled action from clearFrescoCache.
     */
    private void reportLinkAndReload(Object o) throws Exception {
        ActivityTracker.trackLink(PictorialDetailsAchieveActivity.this, pictureInfo, "link_webview");
        reloadWebIfAudio();
    }

    /**
     * The parameter holds the URL, which is stored under LAST_DETAIL_PAGE_URL; apply writes
     * asynchronously.
     */
    private void saveLastDetailUrl(String pictureInfo) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(PictorialDetailsAchieveActivity.this);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(LAST_DETAIL_PAGE_URL, pictureInfo).apply();
    }

    /**
     * A failed open, such as a missing file, also falls back to the default icon.
     */
    private void onLoginError(Throwable throwable) throws Exception {
        setDefaultMediaIcon();
    }

    /**
     * Refreshes the media header from pictureInfo. followed is true only right after a follow, and
     * then the follow animation plays instead of the button being reset.
     */
    @SuppressLint("CheckResult")
    private void updateMediaInfo(boolean followed) {
        // With no media id everything is hidden except the icon, which stays visible only for the
        // picture-page referer.
        if (pictureInfo == null || TextUtils.isEmpty(pictureInfo.getMediaId())) {
            if (!TextUtils.isEmpty(referer) && REFERER_PICTURE_PAGE.equals(referer)) {
                mediaIconView.setVisibility(View.VISIBLE);
            } else {
                mediaIconView.setVisibility(View.INVISIBLE);
            }
            followButton.setVisibility(View.INVISIBLE);
            mediaDescView.setVisibility(View.INVISIBLE);
            mediaNameView.setVisibility(View.INVISIBLE);
            return;
        }
        followButton.setVisibility(View.VISIBLE);
        mediaIconView.setVisibility(View.VISIBLE);
        // The name and description appear only when the header is not at the top.
        if (!appBarAtTop) {
            mediaDescView.setVisibility(View.VISIBLE);
            mediaNameView.setVisibility(View.VISIBLE);
        }
        // The icon URI is opened on an io thread first, so only a readable URI is shown.
        if (!followed) {
            if (pictureInfo.getMediaIcon() != null) {
                Observable.just(true)
                        .subscribeOn(Schedulers.io())
                        .map(value -> clearBitmapCache(value))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(value -> onLoginSuccess(value), error -> onLoginError(error));
            } else {
                setDefaultMediaIcon();
            }
        }
        if (!TextUtils.isEmpty(pictureInfo.getMediaName())) {
            mediaNameView.setText(pictureInfo.getMediaName());
        }
        // Without a description, the name gets an 11 dp top margin.
        if (!TextUtils.isEmpty(pictureInfo.getMediaDesc())) {
            mediaDescView.setText(pictureInfo.getMediaDesc());
        } else {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mediaNameView.getLayoutParams();
            params.topMargin = DensityUtils.dpToPx(this, 11);
            mediaNameView.setLayoutParams(params);
        }
        // Unspecified measurement gives each text's natural width, which adjustTitleWidths
        // compares against its limit.
        mediaNameView.measure(0, 0);
        mediaDescView.measure(0, 0);
        // Subscribed: after a follow the button animates away; otherwise it is hidden at once and
        // the title wraps.
        if (pictureInfo.isMediaSubscribe()) {
            if (followed) {
                playFollowAnimation();
            } else {
                followButton.setVisibility(View.GONE);
                adjustTitleWidths(ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        } else {
            // Unsubscribed: the name is capped at a width that depends on whether the title bar is
            // visible. isMediaSubscribe is false in this branch, so each ternary below picks the
            // unfollowed text and colours.
            adjustTitleWidths(titleCloseBackLayout.getVisibility() == View.VISIBLE ? getResources()
                    .getDimensionPixelOffset(R.dimen.slide_tab_bar_top_desc_name_width) : getResources()
                    .getDimensionPixelOffset(R.dimen.slide_tab_bar_desc_name_width));
            followButton.setVisibility(View.VISIBLE);
            followButton.setText(getString(pictureInfo.isMediaSubscribe() ? R.string.media_attention : R.string.follow_media));
            followButton.setTextColor(pictureInfo.isMediaSubscribe() ? getResources()
                    .getColor(R.color.pictorial_details_followed_text_color) : getResources()
                    .getColor(R.color.pictorial_details_unfollow_text_color));
            followButton.setDrawableColor(pictureInfo.isMediaSubscribe() ? getResources().getColor(R.color.my_page_followed_drawable_color) :
                    getResources().getColor(R.color.my_page_unfollow_drawable_color));
        }
    }

    /**
     * Only follows; an item that is already followed is left as it is. It saves a Media built from
     * pictureInfo with subscribe set to 1, marks the item subscribed, plays the follow animation
     * through updateMediaInfo(true) and reports the click. It returns the state before the call.
     */
    private boolean followMedia() {
        boolean followed = false;
        if (pictureInfo == null) {
            return false;
        }
        followed = pictureInfo.isMediaSubscribe();
        if (!followed) {
            Media media = new Media();
            media.setName(pictureInfo.getMediaName());
            media.setMediaId(pictureInfo.getMediaId());
            media.setDesc(pictureInfo.getMediaDesc());
            media.setSubscribeCnt(pictureInfo.getMediaSubscribeCount());
            media.setProductCnt(pictureInfo.getMediaProductCount());
            media.setType(pictureInfo.getMediaType());
            media.setOriginId(pictureInfo.getMediaOriginId());
            media.setSubscribe(1);
            if (pictureInfo.getMediaIcon() != null) {
                media.setIcon(pictureInfo.getMediaIcon().toString());
            }
            mediaManager.saveMedia(media);
            pictureInfo.setMediaSubscribe(true);
            updateMediaInfo(true);
            reportLinkClick(pictureInfo);
        }
        return followed;
    }

    /**
     * Broadcasts the end of exposure. The load time is the absolute value of loadDuration,
     * replaced by 0 above 10000 ms: 800 gives 800, -800 gives 800 and 12000 gives 0. The stay
     * duration is durationSeconds truncated to int.
     */
    private void reportImageExpose() {
        if (null != pictureInfo) {
            int loadTime = Math.abs(Long.valueOf(loadDuration).intValue()) > 10000 ? 0 : Math
                    .abs(Long.valueOf(loadDuration).intValue());
            Intent intent = new Intent("image_expose_end_action");
            intent.putExtra("groupId", pictureInfo.getGroupId());
            intent.putExtra("imageId", pictureInfo.getImageId());
            intent.putExtra(DETAIL_URL, webUrl);
            intent.putExtra("type", pictureInfo.getType());
            intent.putExtra("stayDuration", Long.valueOf(durationSeconds).intValue());
            intent.putExtra("loadingDuration", loadTime);
            intent.putExtra(IMAGE_INFO, pictureInfo);
            intent.putExtra(LOAD_STATUS, !loadError);
            intent.putExtra("0", referer);
            intent.putExtra("source", UrlParamUtils.getParam(pictureInfo.getWebUrl(), "__docSource__"));
            BroadcastHelper.getInstance().sendBroadcast(intent);
        }
    }

    /**
     * Sent only when both a referer and a page type are present; status is 0 after an error and 1
     * otherwise.
     */
    private void reportEnterLinkWebview() {
        if (!TextUtils.isEmpty(referer) && !TextUtils.isEmpty(pageType)) {
            EventTracker.getInstance().begin("enter_link_webview")
                    .setEventCode(ENTER_LINK_WEBVIEW_CODE)
                    .put("referer", referer)
                    .put("type", pageType)
                    .put("url", !TextUtils.isEmpty(webUrl) ? webUrl : "")
                    .put("status", loadError ? "0" : "1")
                    .report();
        }
    }

    private void unregisterEventReceiver() {
        if (eventReceiver != null) {
            BroadcastHelper.getInstance().unregisterReceiver(eventReceiver);
        }
    }

    /**
     * Opens and closes the icon's file descriptor only to test whether it can be read; a missing
     * file throws, and the error reaches onLoginError.
     */
    private Boolean clearBitmapCache(Boolean value) throws Exception {
        ParcelFileDescriptor newPfd = getContentResolver().openFileDescriptor(pictureInfo.getMediaIcon(), "r");
        boolean flag = false;
        if (newPfd != null) {
            IoUtils.closeQuietly(newPfd);
            flag = true;
        } else {
            flag = false;
        }

        return flag;
    }


    /**
     * Looks up the saved Media on a background thread so the report can carry its name and source;
     * both are null when no record exists.
     */
    private void reportLinkClick(final PictureInfo pictureInfo) {
        final ActionTracker tracker = new ActionTracker();
        ThreadUtils.runInBackground(new NamedRunnable(TAG) {
            @Override
            protected void execute() {
                String mediaId = pictureInfo.getMediaId();
                Media media = mediaManager.getMedia(mediaId);
                final String mediaName = media != null ? media.getName() : null;
                final String docSource = media != null ? media.getSource() : null;
                tracker.reportFollow("link_webview", mediaId, mediaName, docSource, pictureInfo);
            }
        });
    }

    /**
     * Delayed removal from onHideCustomView2: it clears all container children and shows the
     * comment bar again.
     */
    private void removeVideoView(Long aLong) throws Exception {
        if (!isFinishing()) {
            videoAdded = false;
            videoContainer.removeAllViews();
            commentJsInterface.setCommentBarVisible(PictorialDetailsAchieveActivity.this, true);
        }
    }

    private void reportCloseEvent(String exitMode) {
        ActionTracker tracker = new ActionTracker();
        tracker.reportExit(exitMode);
    }

    private static void logReportError(Throwable throwable) throws Exception {
        Logger2.error(TAG, "[reportLog] error = " + throwable.getMessage());
    }

    private static void logSuccess(Boolean aBoolean) throws Exception {
        Logger2.info(TAG, "success");
    }

    /**
     * Load from memory
     *
     * @param imageId specific image
     * @return is loaded from cache
     */
    private boolean loadPictureInfoFromCache(String imageId) {
        // Replaces pictureInfo with the cached object and hands it to any bridges already created.
        // The layout switch is posted to the main handler, so it runs after onCreate has built the
        // views.
        final PictureInfo pictureInfo = DataManager.getInstance().getPictureInfo(imageId);
        if (pictureInfo == null) {
            return false;
        }

        this.pictureInfo = pictureInfo;
        // True when the cached info has no file URI; switchDetailLayout then binds the existing
        // layout first.
        final boolean haveLocalFileUri = this.pictureInfo.getFileUri() == null;
        if (androidInterface != null) {
            androidInterface.setImageInfo(this.pictureInfo);
        }

        if (downloadJsInterface != null) {
            downloadJsInterface.setImageInfo(this.pictureInfo);
        }
        new Handler().post(() -> switchDetailLayout(haveLocalFileUri, pictureInfo));
        return true;
    }


    /**
     * Sizes the name and description on the next layout pass, once the follow button's width is
     * known. The description width is the screen width minus the icon's left offset, twice the
     * icon width, the icon's bottom offset and the button width, or wrap when the button is gone.
     * The name is capped at the given maximum once its measured width reaches it. Passing
     * WRAP_CONTENT (-2) always gives wrap, since every measured width is at least -2.
     */
    private void adjustTitleWidths(final int mDefaultMediaNameMaxWidth) {
        followButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                followButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                followButtonWidth = followButton.getWidth();
                int nameWidth;
                int descWidth = followButton.getVisibility() == View.GONE ? ViewGroup.LayoutParams.WRAP_CONTENT : ScreenUtils
                        .getScreenWidth(PictorialDetailsAchieveActivity.this)
                        - getResources().getDimensionPixelOffset(R.dimen.slide_tab_bar_icon_left)
                        - getResources().getDimensionPixelOffset(R.dimen.slide_tab_bar_icon_width)
                        - getResources().getDimensionPixelOffset(R.dimen.slide_tab_bar_icon_width)
                        - getResources().getDimensionPixelOffset(R.dimen.slide_tab_bar_icon_bottom)
                        - followButtonWidth;

                FrameLayout.LayoutParams nameParams = (FrameLayout.LayoutParams) mediaNameView.getLayoutParams();
                nameWidth = mediaNameView.getMeasuredWidth() >= mDefaultMediaNameMaxWidth ? mDefaultMediaNameMaxWidth
                        : ViewGroup.LayoutParams.WRAP_CONTENT;
                nameParams.width = nameWidth;
                mediaNameView.setLayoutParams(nameParams);

                FrameLayout.LayoutParams descParams = (FrameLayout.LayoutParams) mediaDescView.getLayoutParams();
                descParams.width = descWidth;
                mediaDescView.setLayoutParams(descParams);
            }
        });
    }

    /**
     * Starts the SubjectManager request for the current info; onDataLoaded measures the request
     * from requestStartTime.
     */
    private void syncLoginState() {
        requestStartTime = System.currentTimeMillis();
        subjectManager.loadData(pictureInfo);
    }

    /**
     * The type is 1 for scrolling or compact layouts and for full-screen layouts with file type 2,
     * and 0 otherwise. The event is sent only for URLs that contain versionType=6.
     */
    private void reportTopEvent() {
        String type = "0";
        if (PictureTypeUtils.isFullScreenLayout(pictureInfo) && pictureInfo.getFileType() == 2) {
            type = "1";
        }
        if (PictureTypeUtils.isScrollLayout(pictureInfo) || PictureTypeUtils.isCompactLayout(pictureInfo)) {
            type = "1";
            if (!TextUtils.isEmpty(webUrl) && webUrl.contains("versionType=6")) {
                EventTracker.getInstance().begin("new_web_top")
                        .setEventCode("10000")
                        .put("source", pictureInfo.getSource())
                        .put("imageCategory", FileUtils2.joinList(pictureInfo.getCategoryList()))
                        .put("label", FileUtils2.joinList(pictureInfo.getLabelList()))
                        .put("url", webUrl)
                        .put("type", type)
                        .put("id", pictureInfo.getImageId())
                        .report();
            }
        } else if (!TextUtils.isEmpty(webUrl) && webUrl.contains("versionType=6")) {
            EventTracker.getInstance().begin("new_web_top")
                    .setEventCode("10000")
                    .put("source", pictureInfo.getSource())
                    .put("imageCategory", FileUtils2.joinList(pictureInfo.getCategoryList()))
                    .put("label", FileUtils2.joinList(pictureInfo.getLabelList()))
                    .put("url", webUrl)
                    .put("type", type)
                    .put("id", pictureInfo.getImageId())
                    .report();
        }
    }

    /**
     * Chooses the URL by source. A topic_page referer wins; otherwise the page type selects one of
     * the item's URL fields. An empty result falls back to the item's web URL, and when no branch
     * matches, an existing non-empty webUrl is kept.
     */
    private void resolveTargetUrl() {
        if ("topic_page".equals(referer)) {
            webUrl = pictureInfo.getWebUrl();
        } else if ("title".equals(pageType)) {
            webUrl = pictureInfo.getTitleWebUrl();
        } else if ("text".equals(pageType)) {
            webUrl = pictureInfo.getContentWebUrl();
        } else if ("pic".equals(pageType)) {
            webUrl = pictureInfo.getImageAreaWebUrl();
        } else if ("interaction_pictorial_image_click".equals(pageType)) {
            webUrl = pictureInfo.getPrimaryTitle();
        } else if ("interaction_pictorial_button_one_click".equals(pageType) || "interaction_pictorial_one_button_click".equals(pageType)) {
            webUrl = pictureInfo.getSecondaryTitle();
        } else if ("interaction_pictorial_button_two_click".equals(pageType)) {
            webUrl = pictureInfo.getTertiaryTitle();
        }
        if (TextUtils.isEmpty(webUrl)) {
            webUrl = pictureInfo.getWebUrl();
        }
    }

    /**
     * Hands off to NoHeaderDetailsActivity when the URL has __noHeadPic__=1. It forwards the
     * referer as parent_refer along with the type, info and hash code, and marks from_keyguard
     * when no referer was given. It returns true after starting the activity; the caller decides
     * whether to finish.
     */
    private boolean openNoHeaderIfNeeded() {
        String url = webUrl;
        boolean processed = false;
        if (null != pictureInfo && !TextUtils.isEmpty(url)) {
            String params = UrlParamUtils.getParam(url, "__noHeadPic__");
            Logger2.debugFormat(TAG, "mImageInfo.getWebUrl()=%s,params=%s", pictureInfo.getWebUrl(), params);
            if (!TextUtils.isEmpty(params) && "1".equals(params)) {

                Intent intent = new Intent(this, NoHeaderDetailsActivity.class);
                intent.putExtra(EXTRA_REFERER, "server");
                intent.putExtra("parent_refer", referer);
                intent.putExtra(EXTRA_TYPE, pageType);
                intent.putExtra(EXTRA_IMAGE_INFO, pictureInfo);
                intent.putExtra(EXTRA_LARGE_MANAGER_HASH_CODE, largeManagerHashCode);
                if (TextUtils.isEmpty(referer)) {
                    intent.putExtra(EXTRA_FROM_KEYGUARD, true);
                }
                startActivity(intent);
                reloadWebIfAudio();
                processed = true;
            }
        }
        return processed;
    }

    /**
     * Response side of the handshake with eventReceiver. It stores the data and the error, and
     * pushes the data into the page right away only if the DOM was already reported ready. A null
     * data value is stored as well, and if pushed it appears in the script as the text null.
     */
    @Override
    public void onDataLoaded(String data, Throwable throwable) {
        requestEndTime = System.currentTimeMillis();
        loadThrowable = throwable;
        Logger2.debug(TAG, "接口加载耗时：" + (requestEndTime - requestStartTime) + "ms");
        pageData = data;
        if (dataLoaded) {
            androidInterface.saveEventTimestamp(5, requestStartTime);
            androidInterface.saveEventTimestamp(6, requestEndTime);
            androidInterface.saveEventTimestamp(7, System.currentTimeMillis());
            Logger2.debug(TAG, "CallBack  window.WebInterface.dataLoaded" + pageData);
            webView.loadUrl("javascript:window.WebInterface.dataLoaded(" + pageData + ")");
        }
    }

    /**
     * May be called off the main thread, so the work moves to the UI thread and is skipped once
     * the activity is finishing. The item's subscribe flag follows getSubscribe() == 1.
     */
    @Override
    public void onMediaSubscribeChanged(final Media media) {
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ActivityTracker.trackMediaFollow(PictorialDetailsAchieveActivity.this, media.getMediaId(), media.isSubscribe(), media);
                    ActivityTracker.trackMediaShown(PictorialDetailsAchieveActivity.this, media.getMediaId());
                    if (pictureInfo != null) {
                        pictureInfo.setMediaSubscribe(media.getSubscribe() == 1);
                    }
                }
            });
        }
    }


    /**
     * Merges the server info into the existing pictureInfo object instead of replacing it, so the
     * references held by the bridges stay current. It then rebuilds the header layout, reloads the
     * page and reports the top event.
     */
    @Override
    public void onPictureInfoReceived(PictureInfo pictureInfo) {
        if (pictureInfo == null) {
            return;
        }
        this.pictureInfo.setGroupId(pictureInfo.getGroupId());
        this.pictureInfo.setImageId(pictureInfo.getImageId());
        this.pictureInfo.setMediaName(pictureInfo.getMediaName());
        this.pictureInfo.setMediaId(pictureInfo.getMediaId());
        this.pictureInfo.setMediaDesc(pictureInfo.getMediaDesc());
        this.pictureInfo.setMediaOriginId(pictureInfo.getOriginId());
        this.pictureInfo.setMediaType(pictureInfo.getType());
        this.pictureInfo.setSummary(pictureInfo.getSummary());
        this.pictureInfo.setMediaIcon(pictureInfo.getMediaIcon());
        this.pictureInfo.setSource(pictureInfo.getSource());
        this.pictureInfo.setLikeCount(pictureInfo.getLikeCount());

        Logger2.info(TAG, "isMediaSubscribe() h5 back" + this.pictureInfo.isMediaSubscribe());

        // A saved Media record that says unsubscribed overrides a subscribed server value. When
        // the server says unsubscribed, a differing saved record wins. Without a record, the
        // server value stands.
        if (this.pictureInfo.isMediaSubscribe()) {
            Media media = mediaManager.getMedia(pictureInfo.getMediaId());
            if (media != null && !media.isSubscribe()) {
                this.pictureInfo.setMediaSubscribe(false);
                Logger2.info(TAG, "isMediaSubscribe false");
            } else {
                this.pictureInfo.setMediaSubscribe(true);
            }
        } else {
            Media media = mediaManager.getMedia(pictureInfo.getMediaId());
            if (media != null && this.pictureInfo.isMediaSubscribe() != media.isSubscribe()) {
                this.pictureInfo.setMediaSubscribe(media.isSubscribe());
                Logger2.info(TAG, "isMediaSubscribe" + media.isSubscribe());

            }
        }
        this.pictureInfo.setWebUrl(pictureInfo.getWebUrl());
        webUrl = this.pictureInfo.getWebUrl();
        Logger2.info(TAG, "getWebUrl()" + this.pictureInfo.getWebUrl());
        // A fresh URL clears the error flag, so the next load is judged on its own.
        loadError = false;
        this.pictureInfo.setVideoUrl(pictureInfo.getVideoUrl());

        this.pictureInfo.setImageType(pictureInfo.getImageType());

        this.pictureInfo.setCategoryList(pictureInfo.getCategoryList());
        this.pictureInfo.setLabelList(pictureInfo.getLabelList());
        this.pictureInfo.setNewLabels(pictureInfo.getNewLabels());
        this.pictureInfo.setSource(pictureInfo.getSource());

        androidInterface.setImageInfo(this.pictureInfo);

        if (downloadJsInterface != null) {
            downloadJsInterface.setImageInfo(this.pictureInfo);
        }

        this.pictureInfo.setFileType(pictureInfo.getFileType());
        this.pictureInfo.setDynamicFileUrl(pictureInfo.getDynamicFileUrl());
        this.pictureInfo.setDynamicFilePath(pictureInfo.getDynamicFilePath());
        Logger2.info(TAG, "Result pictureInfo:" + pictureInfo);

        // A scrolling layout is rebuilt without autoplay and set to the foreground, and a
        // full-screen layout is rebuilt and bound; both rebuilds reposition the operation views.
        // Any other layout is simply rebound.
        if (PictureTypeUtils.isScrollLayout(this.pictureInfo)) {
            appBarLayout.removeAllViews();
            detailViewHandler = DetailLayoutFactory.create(this, this.pictureInfo);
            detailViewHandler.attachTo(appBarLayout);
            ((ScrollDetailLayout) detailViewHandler).bindInfo(this.pictureInfo);
            ((ScrollDetailLayout) detailViewHandler).setAutoPlay(false);
            detailViewHandler.setCallback(new DetailLayoutCallback());
            ((ScrollDetailLayout) detailViewHandler).setForeground(true);
            initOperationViews();
        } else if (!PictureTypeUtils.isFullScreenLayout(this.pictureInfo)) {
            detailViewHandler.bind(this.pictureInfo);
        } else {
            appBarLayout.removeAllViews();
            detailViewHandler = DetailLayoutFactory.create(this, this.pictureInfo);
            detailViewHandler.setCallback(new DetailLayoutCallback());
            detailViewHandler.attachTo(appBarLayout);
            detailViewHandler.bind(this.pictureInfo);
            initOperationViews();
        }
        loadPageUrl();
        reportTopEvent();
        // For no-header URLs a follow-state broadcast is sent; this activity's own receiver gets
        // it and refreshes the header if the saved state differs.
        String url = webUrl;
        if (null != this.pictureInfo && !TextUtils.isEmpty(url)) {
            String params = UrlParamUtils.getParam(url, "__noHeadPic__");
            if (!TextUtils.isEmpty(params) && "1".equals(params)) {
                Intent intent = new Intent(ACTION_FOLLOW_MEDIA_STATE_CHANGE);
                intent.putExtra(EXTRA_MEDIA_ID, this.pictureInfo.getMediaId());
                BroadcastHelper.getInstance().sendBroadcast(intent);
            }
        }
    }

    /**
     * Posted from loadPictureInfoFromCache. It rebuilds the header only when no referer was given,
     * for scrolling layouts (top offset 11% of screenLayoutType) or full-screen image types. It
     * then refreshes the media header and reports the top event.
     */
    private void switchDetailLayout(boolean haveLocalFileUri, PictureInfo info) {
        if (haveLocalFileUri) {
            detailViewHandler.bind(pictureInfo);
        }
        if (PictureTypeUtils.isScrollLayout(info) && TextUtils.isEmpty(referer)) {
            appBarLayout.removeAllViews();
            detailViewHandler = DetailLayoutFactory.create(this, pictureInfo);
            detailViewHandler.attachTo(appBarLayout);
            ((ScrollDetailLayout) detailViewHandler).setTopOffset((int) (screenLayoutType * 0.11f));
            ((ScrollDetailLayout) detailViewHandler).bindInfo(pictureInfo);
            initOperationViews();
            detailViewHandler.setCallback(new DetailLayoutCallback());
        } else if (PictureTypeUtils.isFullScreenImageType(info.getImageType()) && TextUtils.isEmpty(referer)) {
            appBarLayout.removeAllViews();
            detailViewHandler = DetailLayoutFactory.create(this, pictureInfo);
            detailViewHandler.attachTo(appBarLayout);
            detailViewHandler.bind(pictureInfo);
            initOperationViews();
            detailViewHandler.setCallback(new DetailLayoutCallback());
        }
        refreshMediaInfo();
        reportTopEvent();
    }

    @Override
    public void onMediaListReceived(List<Media> list) {
    }

    private void refreshMediaInfo() {
        updateMediaInfo(false);
    }

    /**
     * Uses the item's summary as the icon URI when present; otherwise it uses the bundled default
     * avatar through a res-scheme URI. The instanceof check is also false for null.
     */
    private void setDefaultMediaIcon() {
        if (pictureInfo instanceof PictureInfo) {
            if (!TextUtils.isEmpty(pictureInfo.getSummary())) {
                mediaIconView.setImageURI(Uri.parse(pictureInfo.getSummary()));
            } else {
                mediaIconView.setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.ic_media_default_avatar)).build());
            }
        } else {
            mediaIconView.setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.ic_media_default_avatar)).build());
        }
    }

    /**
     * The button stretches horizontally to 1.25 while pulsing vertically to 1.1, both over 200 ms.
     * A 500 ms fade then starts 400 ms after them, about 1100 ms in all. At the end, alpha and
     * scale are restored, the button is hidden and the title is rewrapped.
     */
    private void playFollowAnimation() {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(followButton, "scaleX", 1.0f, 1.25f).setDuration(FOLLOW_ANIMATION_DURATION);
        animator1.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(followButton, "scaleY", 1.0f, 1.1f, 1.0f).setDuration(FOLLOW_ANIMATION_DURATION);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(followButton, "alpha", 1.0f, 0f).setDuration(500);
        animator3.setStartDelay(400);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator1).with(animator2).before(animator3);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                followButton.setVisibility(View.GONE);
                followButton.setAlpha(1);
                followButton.setScaleX(1);
                followButton.setTextScaleX(1);
                adjustTitleWidths(ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                followButton.setDrawableColor(
                        getResources().getColor(R.color.my_page_unfollow_drawable_color));
                // The text is transparent during the stretch; the followed text and colour appear
                // when the stretch ends.
                followButton.setTextColor(0);
            }
        });
        animator1.addUpdateListener(this::updateFollowButtonColor);
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                followButton.setTextColor(getResources()
                        .getColor(R.color.pictorial_details_followed_text_color));
                followButton.setText(getString(R.string.media_attention));
            }
        });
        // In English the button gets no horizontal padding and a wider minimum width.
        if ("en".equals(Locale.getDefault().getLanguage())) {
            followButton.setPadding(0, followButton.getPaddingTop(), 0, followButton.getPaddingBottom());
            followButton.setMinWidth(getResources().getDimensionPixelOffset(R.dimen.follow_button_width_en));
        }
        animatorSet.start();
    }
}
