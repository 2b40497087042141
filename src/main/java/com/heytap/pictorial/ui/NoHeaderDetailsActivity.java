/*
 * Shows a web page inside a PictorialWebView, with a slim action bar that carries either a page
 * title or a media follow button and avatar. onCreate picks the URL and referer from the launch
 * intent, starts the data request through SubjectManager, builds the web view and its JavaScript
 * bridges, and loads the page. The page's DOM-loaded broadcast and onDataLoaded can arrive in
 * either order; whichever comes second pushes the JSON into the page through
 * window.WebInterface.dataLoaded. Web view callbacks drive the loading overlay, error assets,
 * night-mode script, fullscreen video and the file chooser, whose camera or gallery result goes
 * back through a stored ValueCallback. Back, close and follow taps update tracking state,
 * broadcast to other screens and report exposure, and onDestroy tears down the web view, receiver
 * and reporters.
 */
package com.heytap.pictorial.ui;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.preference.PreferenceManager;

import com.heytap.browser.export.webview.ValueCallback;
import com.heytap.browser.export.webview.WebChromeClient;
import com.heytap.browser.export.webview.WebResourceRequest;
import com.heytap.browser.export.webview.WebSettings;
import com.heytap.browser.export.webview.WebView;
import com.heytap.browser.tools.NamedRunnable;
import com.heytap.instant.upgrade.log.UpgradeLog;
import com.heytap.mvvm.pojo.Media;
import com.heytap.pictorial.BroadcastHelper;
import com.heytap.pictorial.PicImageActionInfo;
import com.heytap.pictorial.PictorialApplication;
import com.heytap.pictorial.ActivityFinishHelper;
import com.heytap.pictorial.DataManager;
import com.heytap.pictorial.R;
import com.heytap.pictorial.basic.ThreadUtils;
import com.heytap.pictorial.comment.CommentJsInterface;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.data.ActionReporter;
import com.heytap.pictorial.downapk.HeytapDownloadJsInterface;
import com.heytap.pictorial.instant.InstantNightModeJs;
import com.heytap.pictorial.network.NetworkConfig2;
import com.heytap.pictorial.stat.ActionTracker;
import com.heytap.pictorial.stat.EventTracker;
import com.heytap.pictorial.stat.TrackingSource;
import com.heytap.pictorial.staticfiles.HtmlAssetManager;
import com.heytap.pictorial.ui.media.PictureInfo;
import com.heytap.pictorial.ui.media.mypage.MediaFollowManager;
import com.heytap.pictorial.ui.slide.KeyguardHelper;
import com.heytap.pictorial.ui.subject.SubjectManager;
import com.heytap.pictorial.ui.view.DraweeViewWrapper;
import com.heytap.pictorial.ui.view.FollowButton;
import com.heytap.pictorial.ui.view.PictorialWebView;
import com.heytap.pictorial.ui.view.PictorialWebViewWrapper;
import com.heytap.pictorial.ui.web.AndroidJsBridge;
import com.heytap.pictorial.ui.web.DeepLinkStarter;
import com.heytap.pictorial.utils.ActivityTracker;
import com.heytap.pictorial.utils.DeviceUtils2;
import com.heytap.pictorial.utils.FollowUtils;
import com.heytap.pictorial.utils.InJavaScriptLocalObj;
import com.heytap.pictorial.utils.NetworkUtils;
import com.heytap.pictorial.utils.ToastUtils;
import com.heytap.pictorial.utils.UrlParamUtils;
import com.heytap.pictorial.utils.WindowUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The listener interfaces are wired up in createWebView and bindViews; the web view reports page,
 * scroll and upload events back here, and SubjectManager and MediaFollowManager report data and
 * follow changes.
 */
public class NoHeaderDetailsActivity extends BaseActivity implements View.OnClickListener, MediaFollowManager.MediaManagerListener, SubjectManager.SubjectListener,
        PictorialWebView.PageLoadListener, PictorialWebView.OnScrollListener, PictorialWebView.UploadFileListener {

    private static final String TAG = "NoHeaderDetailsActivity";

    /**
     * The two FILE_CHOOSER codes tag startActivityForResult calls and are matched in
     * onActivityResult; the two REQUEST_READ codes tag permission requests and are matched in
     * onRequestPermissionsResult.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE_CAMERA = 888;
    private static final int FILE_CHOOSER_REQUEST_CODE_IMAGE = 999;
    private static final int REQUEST_READ_CAMERA = 1000;
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 10001;

    private PictorialWebView webView;
    private PictorialWebViewWrapper webViewWrapper;
    private RelativeLayout actionBar;
    private ViewGroup contentContainer;
    private ImageView closeButton;
    private FollowButton followButton;
    private DraweeViewWrapper mediaIconView;
    private TextView titleView;
    private FrameLayout videoContainer;
    private String type;
    private String url;
    private String parentRefer;
    /**
     * Set once the page broadcasts that its DOM is ready. Together with dataLoadedJson it decides
     * whether the receiver or onDataLoaded delivers the data to the page.
     */
    private boolean domLoaded = false;
    /**
     * Error from the last SubjectManager load. When it is non-null, onPageStarted2 asks for the
     * data again.
     */
    private Throwable loadError;
    /**
     * Stays null until onDataLoaded runs; the receiver only pushes data into the page once this is
     * set.
     */
    private String dataLoadedJson = null;
    private PictureInfo pictureInfo;
    private SubjectManager subjectManager;
    private boolean isOperationPage;
    private AndroidJsBridge androidJsBridge;
    /**
     * startTime is taken in onCreate, and requestStartTime/requestEndTime bracket the
     * SubjectManager request; all three are forwarded to androidJsBridge as event timestamps.
     */
    private long startTime;
    private long requestStartTime;
    private long requestEndTime;
    /**
     * Holds the start time in milliseconds while a page loads, and is turned into the elapsed time
     * in onPageFinished2; reportAdExposureEnd reads the result.
     */
    private long loadingDuration;

    private HeytapDownloadJsInterface downloadJsInterface;
    /**
     * True when there is no URL, no network, or a reported web error. It keeps error-page titles
     * out of the action bar and is reported as the inverse loading status.
     */
    private boolean pageLoadFailed = false;
    /**
     * Passed through untouched in the finish-large-page broadcast sent by clearFrescoCache.
     */
    private String largeManagerHashCode;

    /**
     * Read by the video container's layout listener to decide whether that container is visible.
     */
    private boolean customViewShown;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Created during construction, which happens on the main thread for an activity, so posted
     * runnables touch views on the UI thread.
     */
    private Handler uiHandler = new Handler();

    /**
     * Pending answer to the page's file input. Each path that ends a chooser attempt in this file
     * passes a result or null and then clears the field, so the page is not left waiting.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Target file for the camera app. It is used as the result when the camera returns no data.
     */
    private Uri cameraImageUri;

    private PictorialDetailsAdExposureReporter adExposureReporter;

    private boolean fromDeepLink;

    private InJavaScriptLocalObj jsObject;
    private CommentJsInterface commentJsInterface;

    /**
     * Handles three in-app broadcasts: the page's DOM-ready signal, a request to close detail
     * screens, and follow-state changes made on any screen.
     */
    private BroadcastReceiver acceptReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger2.info(TAG, "AcceptReciver onReceive action = " + action);
            switch (action) {
                // If the data request already finished, the JSON is delivered now. Otherwise only
                // the flag is set, and onDataLoaded delivers the JSON when it arrives.
                case "com.heytap.pictorial.dom.loaded":
                    if (dataLoadedJson != null) {
                        androidJsBridge.saveEventTimestamp(5, requestStartTime);
                        androidJsBridge.saveEventTimestamp(7, System.currentTimeMillis());
                        androidJsBridge.saveEventTimestamp(6, requestEndTime);
                        Logger2.info(TAG, "BroadcastReceiver  window.WebInterface.dataLoaded" + dataLoadedJson);
                        webView.loadUrl("javascript:window.WebInterface.dataLoaded(" + dataLoadedJson + ")");
                    }
                    domLoaded = true;
                    break;
                case "com.heytap.pictorial.finish.invoke.detail.activity":
                    finish();
                    break;
                // The follow state is synced from MediaFollowManager's record. The button is only
                // refreshed when that record differs from pictureInfo, so echoes of this screen's
                // own broadcast change nothing.
                case "com.heytap.pictorial.follow.media.state.change":
                    String mediaId = intent.getStringExtra("mediaId");
                    Media media = mediaFollowManager.getMedia(mediaId);
                    if (media != null && pictureInfo != null) {
                        if (pictureInfo.isSubscribed() != media.isSubscribe()) {
                            pictureInfo.setSubscribed(media.isSubscribe());
                            updateFollowState();
                        }
                    }
                    break;
            }
        }
    };
    private MediaFollowManager mediaFollowManager;

    /**
     * Starts this screen for a plain http or https URL and returns whether it did. A string with
     * no scheme, such as "abc", gives a null scheme; the resulting NullPointerException is caught
     * and the method returns false without starting anything.
     */
    public static boolean openDetailsPage(Context context, String str, String mReferer) {
        Logger2.debug(TAG, "open " + str);
        Intent intent = new Intent(context, NoHeaderDetailsActivity.class);
        Uri uri;
        try {
            uri = Uri.parse(str);
            String scheme = uri.getScheme();
            if (!scheme.equals("http") && !scheme.equals("https")) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        intent.setData(uri);
        intent.putExtra("referer", mReferer);
        context.startActivity(intent);
        return true;
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    @Override
    protected boolean needLoginCheck() {
        return true;
    }

    /**
     * The order matters. subjectManager must exist before beginPictureLoad, and bindViews creates
     * webView and androidJsBridge, which the receiver registered afterwards uses.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_header_detail_view);
        startTime = System.currentTimeMillis();
        Intent intent = getIntent();
        if (intent != null) {
            pictureInfo = intent.getParcelableExtra("imageinfo");
            parentRefer = intent.getStringExtra("parent_refer");
            referer = intent.getStringExtra("referer");
            type = intent.getStringExtra("type");
            largeManagerHashCode = intent.getStringExtra("largeManagerHashCode");

            // The cached lookup is asynchronous, so the intent's pictureInfo is used for URL
            // selection below and may be replaced later.
            if (pictureInfo != null) {
                String imageUid = pictureInfo.getImageId();
                if (!TextUtils.isEmpty(imageUid)) {
                    loadPictureInfoFromCache(imageUid);
                }
            }

            // URL priority: a typed link from pictureInfo via resolveTitleUrl, otherwise
            // pictureInfo's own URL, otherwise the intent data URI when no picture info was
            // passed.
            if (pictureInfo != null) {
                if (!TextUtils.isEmpty(type)) {
                    resolveTitleUrl();
                } else {
                    url = pictureInfo.getUrl();
                }
            } else {
                Uri data = intent.getData();
                if (data != null) {
                    url = data.toString();
                }
            }

            // A deep link overrides everything above. The page URL is the "url" query parameter of
            // uri_data, both referers are forced, and the page counts as an operation page.
            if (intent.getBooleanExtra("from_deep_link", false) && intent.hasExtra("uri_data")) {
                fromDeepLink = true;
                referer = "from_deep_link";
                parentRefer = "from_deep_link";
                Uri uri = Uri.parse(intent.getStringExtra("uri_data"));
                if (uri != null) {
                    url = uri.getQueryParameter("url");
                }
                isOperationPage = true;
            }
        }
        // Operation-type referers show the page title instead of the media follow UI. A
        // webpage_detail launch also records "server" as parent referer, which notifyFinishInvoke
        // and onDestroy read.
        if ("operation".equals(referer)
                || "webpage_ad".equals(referer)
                || "webpage_detail".equals(referer)
                || "webpage_app".equals(referer)) {
            isOperationPage = true;
            if ("webpage_detail".equals(referer)) {
                parentRefer = "server";
            }
        }

        subjectManager = new SubjectManager(getApplicationContext(), pictureInfo, this);
        beginPictureLoad();
        updateDecorView();
        bindViews();
        updateFollowState();
        registerAcceptReceiver(this);
        saveLastDetailUrl(url);
    }


    @Override
    protected void onStop() {
        super.onStop();
        Logger2.debug(TAG, "onStop....");
    }

    /**
     * Immersive mode is applied again here and on focus changes, because the flags can be lost
     * when the window comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();

        DeviceUtils2.applyImmersiveMode(this);
        downloadJsInterface.onResume();
        webView.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        DeviceUtils2.applyImmersiveMode(this);
    }

    /**
     * The filter lists the three actions that acceptReceiver switches on; unregisterAcceptReceiver
     * removes it in onDestroy.
     */
    private void registerAcceptReceiver(Context context) {
        if (acceptReceiver != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.heytap.pictorial.finish.invoke.detail.activity");
            filter.addAction("com.heytap.pictorial.follow.media.state.change");
            filter.addAction("com.heytap.pictorial.dom.loaded");
            BroadcastHelper.getInstance().registerReceiver(acceptReceiver, filter);
        }
    }

    /**
     * Reads the stored PictureInfo on an io thread and handles it on the main thread. A non-null
     * result is copied into pictureInfo, and the follow UI is refreshed. Of the bridges, only
     * downloadJsInterface is given the new object here. Errors are only logged.
     */
    private void loadPictureInfoFromCache(String imageUid) {
        Observable.create(new ObservableOnSubscribe<PictureInfo>() {
            @Override
            public void subscribe(ObservableEmitter<PictureInfo> emitter) throws Exception {
                PictureInfo info = DataManager.getInstance().getPictureInfo(imageUid);
                Logger2.info(TAG, "imageInfo:" + info.toString());
                emitter.onNext(info);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PictureInfo>() {
            @Override
            public void accept(PictureInfo info) throws Exception {
                if (info != null) {
                    pictureInfo = info.copy();
                    updateFollowState();
                    if (downloadJsInterface != null) {
                        downloadJsInterface.setImageInfo(pictureInfo);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                Logger2.info(TAG, "[initImageInfoFromCache] error = " + error.getMessage());
            }
        });
    }

    /**
     * Looks up views, builds the web view and starts loading. It runs once from onCreate, after
     * subjectManager and pictureInfo are set.
     */
    private void bindViews() {
        webViewWrapper = findViewById(R.id.pictorial_web_view_wrapper);
        actionBar = (RelativeLayout) findViewById(R.id.action_bar);
        // Pushes the action bar below the status bar, using the inherited statusBarHeight.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) actionBar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        actionBar.setLayoutParams(layoutParams);
        // The listener stays registered and runs on every layout pass. It keeps the ad reporter's
        // top offset equal to bar height plus status bar height; for example, 56 plus 24 gives 80
        // px of page hidden under the bar.
        actionBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (adExposureReporter != null) {
                    adExposureReporter.setTopOffset(actionBar.getHeight() + statusBarHeight);
                }
            }
        });

        contentContainer = (ViewGroup) findViewById(R.id.pictorial_details_view);
        closeButton = (ImageView) findViewById(com.heytap.nearx.uikit.R.id.iv_close);
        closeButton.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.title);
        followButton = (FollowButton) findViewById(R.id.fb_followed);
        mediaIconView = (DraweeViewWrapper) findViewById(R.id.media_icon);
        // createWebView must run before loadPageUrl, because loadPageUrl writes timestamps through
        // androidJsBridge, which createWebView creates.
        webView = createWebView();
        videoContainer = (FrameLayout) findViewById(R.id.video_view);
        loadPageUrl();

        ViewGroup.LayoutParams layoutParams1 = webView.getLayoutParams();
        layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT;
        webView.setLayoutParams(layoutParams1);

        webViewWrapper.showLoading();

        // In right-to-left layouts the back arrow is turned 180 degrees so it points the other
        // way.
        if (DeviceUtils2.isRtl()) {
            View back = findViewById(R.id.back);
            back.setRotation(180);
        }

        mediaFollowManager = new MediaFollowManager(getApplicationContext(), this);

        followButton.setOnClickListener(this);
        mediaIconView.setOnClickListener(this);
        ImageHelper.setupDraweeView(mediaIconView, R.drawable.ic_media_default_avatar, R.drawable.ic_media_default_avatar, 5.7f);

        // On each layout change of the video container, its visibility is set 150 ms later from
        // customViewShown. The delay matches the one in onShowCustomView2, so the container shows
        // after the video view has been added.
        videoContainer.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            private void applyVisibility(View view) {
                view.setVisibility(customViewShown ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                uiHandler.postDelayed(() -> applyVisibility(v), 150);
            }
        });
    }

    /**
     * With no URL or no network, the page is never requested. The view is made full size, marked
     * failed, and an error asset is loaded instead.
     */
    private void loadPageUrl() {
        if (TextUtils.isEmpty(url) || !NetworkUtils.isNetworkAvailable(this)) {
            setWebViewFullSize();
            pageLoadFailed = true;
            loadErrorPage();
            Logger2.info(TAG, "[initViews] url is null or internet is disconnected");
        } else {
            long loadUrlTime = System.currentTimeMillis();
            androidJsBridge.saveEventTimestamp(2, startTime);
            androidJsBridge.saveEventTimestamp(3, loadUrlTime);
            Logger2.debug(TAG, "PictorialWebView-- [loadUrl] url:" + url + ", initToLoadTime:" + (loadUrlTime - startTime));
            webView.loadUrl(url);
        }
    }

    /**
     * Replaces the layout params with FrameLayout params that fill the parent, so the error asset
     * covers the whole wrapper.
     */
    private void setWebViewFullSize() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
    }

    /**
     * Configures the wrapper's web view and attaches the JavaScript objects the page calls:
     * "java_obj" for audio detection, "AndroidInterface" for the bridge, and the download
     * interface under its own name. The comment interface is created here as well.
     */
    @SuppressLint("JavascriptInterface")
    private PictorialWebView createWebView() {
        PictorialWebView webView = webViewWrapper.findViewById(R.id.webview);
        webView.getRealView().setHapticFeedbackEnabled(false);
        // From API 29 the system's forced dark rendering is turned off, so night mode comes only
        // from the script injected in onPageCommitVisible2.
        if (Build.VERSION.SDK_INT >= 29) {
            webView.getRealView().setForceDarkAllowed(false);
        }

        webView.setReferer(this.parentRefer);
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);

        WebSettings settings = webView.getSettings();
        webView.setBackgroundColor(getColor(R.color.pictorial_details_bg));
        settings.setJavaScriptEnabled(true);

        jsObject = new InJavaScriptLocalObj();
        webView.addJavascriptInterface(jsObject, "java_obj");

        androidJsBridge = new AndroidJsBridge(this, pictureInfo, webView, url);
        webView.addJavascriptInterface(androidJsBridge, "AndroidInterface");

        webView.setOnLoadListener(this);
        webView.setOnScrollListener(this);
        webView.setUploadFileListener(this);

        downloadJsInterface = new HeytapDownloadJsInterface(webView, this, url, pictureInfo);
        adExposureReporter = new PictorialDetailsAdExposureReporter(this);
        downloadJsInterface.setPictorialDetailsAdExposureReporter(adExposureReporter);
        webView.addJavascriptInterface(downloadJsInterface, downloadJsInterface.getJsName());

        commentJsInterface = new CommentJsInterface(this, webView, pictureInfo, 0);
        return webView;
    }

    /**
     * Scroll deltas are forwarded so the ad reporter can track which ad areas are on screen.
     */
    @Override
    public void onScrolled(int dx, int dy) {
        if (adExposureReporter != null) {
            adExposureReporter.onScroll(dy);
        }
    }

    /**
     * Only one fullscreen view is allowed at a time; a second request is dismissed at once. The
     * view is measured to the content container's exact size and added to the video container 150
     * ms later, while the comment bar is hidden.
     */
    @Override
    public void onShowCustomView2(View view, WebChromeClient.CustomViewCallback callback) {
        if (this.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        commentJsInterface.setCommentBarVisible(this, false);
        this.customView = view;
        customView.measure(View.MeasureSpec.makeMeasureSpec(contentContainer.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(contentContainer.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
        customViewCallback = callback;
        uiHandler.postDelayed(() -> showCustomView(view), 150);
    }

    /**
     * customView and the callback are cleared at once, so a new show request is accepted right
     * away. The container itself is emptied 240 ms later in hideCustomContainer.
     */
    @Override
    public void onHideCustomView2() {
        Logger2.info(TAG, "onHideCustomView.");
        if (customView == null) {
            Logger2.warn(TAG, "onHideCustomView. The mCustomView is null!");
            return;
        }
        uiHandler.postDelayed(() -> hideCustomContainer(), 240);

        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        customView = null;
    }

    /**
     * In the params, -2 is WRAP_CONTENT for width and -1 is MATCH_PARENT for height.
     */
    private void showCustomView(View view) {
        customViewShown = true;
        videoContainer.addView(view, new FrameLayout.LayoutParams(-2, -1));
    }

    /**
     * Clearing the flag makes the next layout pass hide the container, and the comment bar comes
     * back.
     */
    private void hideCustomContainer() {
        customViewShown = false;
        videoContainer.removeAllViews();
        commentJsInterface.setCommentBarVisible(this, true);
    }

    /**
     * Runs when the page first becomes visible. It tells java_obj whether the page has audio
     * elements, which reloadWebIfAudio reads later. It injects the night-mode script and applies
     * it unless the URL is excluded. The loading overlay is hidden after a configured delay in
     * night mode, and at once otherwise.
     */
    @Override
    public void onPageCommitVisible2(WebView webView, String url) {
        Logger2.debug(TAG, "onPageCommitVisible-----, url = " + url);
        this.webView.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName('audio').length !== 0);");

        String js = InstantNightModeJs.getInstance(NoHeaderDetailsActivity.this).getNightModeJS();
        this.webView.loadUrl(js);
        if (nightMode && !KeyguardHelper.isNightModeExcluded(this.url)) {
            this.webView.loadUrl("javascript:applyNightMode();");
        }

        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                webViewWrapper.hideLoading();
            }
        }, nightMode ? getResources().getInteger(R.integer.webview_loading_commit_delay) : 0);

    }

    /**
     * Turns the start time saved in onPageStarted2 into elapsed time; for example, a start at 1000
     * and a finish at 1800 gives 800. The audio check is run again for content that appeared after
     * the commit.
     */
    @Override
    public void onPageFinished2(WebView webView, String url) {
        loadingDuration = System.currentTimeMillis() - loadingDuration;
        adExposureReporter.onPageFinished();
        webView.loadUrl("javascript:window.java_obj.showSource(document.getElementsByTagName('audio').length !== 0);");
    }

    /**
     * Web page titles replace the bar text only on operation pages. Failed loads keep error-asset
     * titles out of the bar.
     */
    @Override
    public void onReceivedTitle2(WebView webView, String title) {
        Logger2.info(TAG, "onReceivedTitle. title = " + title);
        if (isOperationPage && !pageLoadFailed) {
            titleView.setText(title);
        }
    }

    /**
     * The failure flag is recomputed for each new page. When the previous attempt or data request
     * failed, the data is requested again so a retry from the error page can succeed.
     */
    @Override
    public void onPageStarted2(WebView webView) {
        androidJsBridge.saveEventTimestamp(1, System.currentTimeMillis());
        if (TextUtils.isEmpty(url) || !NetworkUtils.isNetworkAvailable(this)) {
            pageLoadFailed = true;
        } else {
            pageLoadFailed = false;
        }
        if (pageLoadFailed || loadError != null) {
            beginPictureLoad();
        }
        loadingDuration = System.currentTimeMillis();
        Logger2.debug(TAG, "onLoadStarted-----, url = " + webView.getUrl());
        // Without network the loading overlay is shown again while the error asset loads.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            webViewWrapper.showLoading();
        }
    }

    @Override
    public void onProgressChanged2(WebView webView, int progress) {

    }

    /**
     * Any main-frame error swaps the page for the matching error asset and marks the load as
     * failed.
     */
    @Override
    public void onReceivedError2(WebView view, int errorCode, String description, String failingUrl) {
        Logger2.debug(TAG, "onReceivedError-----, url = " + failingUrl);
        pageLoadFailed = true;
        loadErrorPage();
    }

    /**
     * Returning false lets the web view load every navigation itself.
     */
    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        return false;
    }

    @Override
    public boolean shouldOverrideRequest(WebView view, WebResourceRequest request) {
        return false;
    }

    /**
     * After a reload flagged on the web view, history is cleared once, so back navigation does not
     * return to the entries from before the reload.
     */
    @Override
    public void onHistoryUpdated(WebView view, String url, boolean isReload) {
        Logger2.debug(TAG, "doUpdateVisitedHistory-----, url = " + url);
        if (webView != null && webView.isReload()) {
            webView.clearHistory();
            webView.setReload(false);
        }
    }

    @Override
    public void onFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        this.filePathCallback = filePathCallback;

        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        if (acceptTypes != null && acceptTypes.length > 0 && acceptTypes[0].equals("image/*")) {
            UpgradeLog.log(TAG, "onShowFileChooser = type = " + acceptTypes[0]);
            openCamera();
        } else {
            openGallery();
        }
    }

    /**
     * With camera permission, creates an empty file named from the current milliseconds plus
     * "camera.jpg" in the external cache's camera folder, and asks a camera app to write into it.
     * Without permission, the page gets null at once, and the user must retry after granting.
     */
    private void openCamera() {
        boolean hasPermission = checkPermission(true);
        if (hasPermission) {
            File cacheDir = getExternalCacheDir();
            File cachePicDir = new File(cacheDir, "camera");
            if (!cachePicDir.exists()) {
                cachePicDir.mkdirs();
            }
            File imageCache = new File(cachePicDir, System.currentTimeMillis() + "camera.jpg");
            try {
                imageCache.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //通过FileProvider创建一个content类型的Uri
                cameraImageUri = FileProvider.getUriForFile(NoHeaderDetailsActivity.this, "com.heytap.syrotro.fileprovider", imageCache);
            } else {
                cameraImageUri = Uri.fromFile(imageCache);
            }
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE_CAMERA);
        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        UpgradeLog.log(TAG, "hasPermission = " + hasPermission);
    }

    /**
     * Opens an openable image picker inside a system chooser. Denied permission answers the page
     * with null, as openCamera does.
     */
    private void openGallery() {
        boolean hasPermission = checkPermission(false);
        if (hasPermission) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "Choose"), FILE_CHOOSER_REQUEST_CODE_IMAGE);
        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        UpgradeLog.log(TAG, "hasPermission = " + hasPermission);
    }

    /**
     * Returns true below Android M or when the permission is already granted. Otherwise it starts
     * the runtime request and returns false, so the caller gives up on this attempt.
     */
    private boolean checkPermission(boolean isCamera) {
        String[] permissions;
        int requestCode;
        if (isCamera) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions = new String[]{Manifest.permission.CAMERA};
                requestCode = REQUEST_READ_CAMERA;
            } else {
                return true;
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
                requestCode = REQUEST_READ_EXTERNAL_STORAGE;
            } else {
                return true;
            }
        }
        requestPermissions(permissions, requestCode);
        return false;
    }

    /**
     * Only RESULT_OK and RESULT_CANCELED reach filePathCallback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Camera apps that honour EXTRA_OUTPUT often return no data, so the file this screen
            // created is used. When data is present, a data string wins over clip items, and clip
            // items win over the created file.
            if (requestCode == FILE_CHOOSER_REQUEST_CODE_CAMERA) {
                if (filePathCallback == null) {
                    return;
                }
                Uri[] uris;
                if (data == null) {
                    uris = new Uri[]{cameraImageUri};
                } else {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();

                    if (clipData != null) {
                        uris = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            uris[i] = item.getUri();
                        }
                    } else {
                        uris = new Uri[]{cameraImageUri};
                    }
                    if (dataString != null) {
                        uris = new Uri[]{Uri.parse(dataString)};
                    }
                }
                filePathCallback.onReceiveValue(uris);
                filePathCallback = null;
            } else if (requestCode == FILE_CHOOSER_REQUEST_CODE_IMAGE && filePathCallback != null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                filePathCallback.onReceiveValue(new Uri[]{result});
                filePathCallback = null;
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only reports denial: when any requested permission was refused, a short toast points the
     * user to the permission settings. A grant does not reopen the chooser.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String toastStr = "";
        switch (requestCode) {

            case REQUEST_READ_CAMERA:
                if (grantResults.length > 0) {
                    List<String> deniedPermissions = new ArrayList<>();
                    for (int i = 0; i < grantResults.length; i++) {
                        int grantResult = grantResults[i];
                        String permission = permissions[i];
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permission);
                        }
                    }
                    if (!deniedPermissions.isEmpty()) {
                        toastStr = "请前往权限管理开启相机权限";
                        ToastUtils.show(this, toastStr, Toast.LENGTH_SHORT);
                    }
                }
                break;
            case REQUEST_READ_EXTERNAL_STORAGE:
                if (grantResults.length > 0) {
                    List<String> deniedPermissions = new ArrayList<>();
                    for (int i = 0; i < grantResults.length; i++) {
                        int grantResult = grantResults[i];
                        String permission = permissions[i];
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            deniedPermissions.add(permission);
                        }
                    }
                    if (!deniedPermissions.isEmpty()) {
                        toastStr = "请前往权限管理开启相册相关权限";
                        ToastUtils.show(this, toastStr, Toast.LENGTH_SHORT);
                    }
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Ignored once the screen is finishing. Otherwise it tells other screens about the new follow
     * state and mirrors it into pictureInfo, using getSubscribe() == 1 as subscribed, on the UI
     * thread.
     */
    @Override
    public void onMediaSubscribeChanged(Media media) {
        if (!isFinishing()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ActivityTracker.notifyFollowChanged(NoHeaderDetailsActivity.this, media.getMediaId(), media.isSubscribe(), media);
                    ActivityTracker.refreshMediaState(NoHeaderDetailsActivity.this, media.getMediaId());
                    if (pictureInfo != null) {
                        pictureInfo.setSubscribed(media.getSubscribe() == 1);
                    }
                }
            });
        }
    }

    @Override
    public void onPictureInfoReceived(PictureInfo pictureInfo) {
    }

    /**
     * Records when the request ended, the error and the JSON. If the DOM is already loaded, the
     * data is pushed now; otherwise the DOM-loaded broadcast pushes it. The JSON is pasted into
     * the script as is, so a null value becomes the call dataLoaded(null).
     */
    @Override
    public void onDataLoaded(String jsonData, Throwable loadError) {
        requestEndTime = System.currentTimeMillis();
        Logger2.info(TAG, "接口加载耗时：" + (requestEndTime - requestStartTime) + "ms");
        this.loadError = loadError;
        dataLoadedJson = jsonData;
        if (domLoaded) {
            androidJsBridge.saveEventTimestamp(5, requestStartTime);
            androidJsBridge.saveEventTimestamp(7, System.currentTimeMillis());
            androidJsBridge.saveEventTimestamp(6, requestEndTime);
            Logger2.info(TAG, "BroadcastReceiver  window.WebInterface.dataLoaded" + dataLoadedJson);
            webView.loadUrl("javascript:window.WebInterface.dataLoaded(" + dataLoadedJson + ")");
        }
    }

    @Override
    public void onMediaListReceived(List<Media> mediaList) {
    }

    /**
     * The request start time is reset on every call, so the logged duration in onDataLoaded covers
     * only the latest attempt.
     */
    private void beginPictureLoad() {
        requestStartTime = System.currentTimeMillis();
        subjectManager.loadData(pictureInfo);
    }

    /**
     * Reloads the page only when the injected check found audio elements; it runs after the media
     * page is opened.
     */
    private void reloadWebIfAudio() {
        if (webView != null && jsObject.isHaveAudioElements()) {
            Logger2.debug(TAG, "reloadWebUrl....");
            webView.stopLoading();
            webView.reload();
        }
    }

    /**
     * Acts only for webpage_detail or server referers. An empty parent referer sends the user
     * home. A link_webview parent closes the media screen, and an empty or picture-page parent
     * closes detail screens, through a broadcast limited to this app's package.
     */
    private void notifyFinishInvoke() {
        Logger2.debug(TAG, "mReferer = %s,mParentRefer = %s", referer, parentRefer);
        if (!TextUtils.isEmpty(referer) && (referer.equals("webpage_detail") || referer.equals("server"))) {
            if (TextUtils.isEmpty(parentRefer)) {
                goHome();
            }
            String action = "";
            if (!TextUtils.isEmpty(parentRefer) && "link_webview".equals(parentRefer)) {
                action = "com.heytap.pictorial.finish.invoke.media.activity";
            } else if (TextUtils.isEmpty(parentRefer)
                    || (!TextUtils.isEmpty(parentRefer) && "media_pic_page".equals(parentRefer))
                    || (!TextUtils.isEmpty(parentRefer) && "like_pic_page".equals(parentRefer))
                    || (!TextUtils.isEmpty(parentRefer) && "mag_pic_page".equals(parentRefer))) {
                action = "com.heytap.pictorial.finish.invoke.detail.activity";
            }
            if (!TextUtils.isEmpty(action)) {
                Intent intent = new Intent(action);
                intent.setPackage("com.heytap.pictorial");
                BroadcastHelper.getInstance().sendBroadcast(intent);
            }
        }
    }

    /**
     * Picks the link that matches the tapped area. A topic_page referer always uses the base URL.
     * Unknown types, or a matched link that is empty, fall back to pictureInfo.getUrl().
     */
    private void resolveTitleUrl() {
        if ("topic_page".equals(referer)) {
            url = pictureInfo.getUrl();
            return;
        }
        if ("title".equals(type)) {
            url = pictureInfo.getTitleUrl();
        } else if ("text".equals(type)) {
            url = pictureInfo.getTextUrl();
        } else if ("pic".equals(type)) {
            url = pictureInfo.getPicUrl();
        } else if ("interaction_pictorial_image_click".equals(type)) {
            url = pictureInfo.getImageClickUrl();
        } else if ("interaction_pictorial_button_one_click".equals(type)
                || "interaction_pictorial_one_button_click".equals(type)) {
            url = pictureInfo.getButtonOneUrl();
        } else if ("interaction_pictorial_button_two_click".equals(type)) {
            url = pictureInfo.getButtonTwoUrl();
        } else if ("operation".equals(type)) {
            url = pictureInfo.getUrl();
        }
        if (TextUtils.isEmpty(url)) {
            url = pictureInfo.getUrl();
        }
    }

    /**
     * Reports event 10000 for page type 2 with the inherited durationSeconds. The "show_end" refer
     * is replaced before sending: a page URL containing "versionType=6" gives "link_new_web", and
     * anything else gives "link_webview".
     */
    private void reportShowEnd() {
        if (pictureInfo != null) {
            PicImageActionInfo actionInfo = new PicImageActionInfo();
            actionInfo.setEventId(10000);
            actionInfo.setRefer("show_end");
            actionInfo.setImageId(pictureInfo.getImageId());
            actionInfo.setChannelId(pictureInfo.getChannelId());
            actionInfo.setGroupType(pictureInfo.getGroupType());
            actionInfo.setStyleId(pictureInfo.getStyleId());
            actionInfo.setCategory(pictureInfo.getCategory());
            actionInfo.setTopicId(pictureInfo.getTopicId());
            actionInfo.setPageType(2);
            actionInfo.setDuration(durationSeconds);

            String pageUrl = pictureInfo.getUrl();
            String refer = !TextUtils.isEmpty(pageUrl) && pageUrl.contains("versionType=6") ? "link_new_web" : "link_webview";
            actionInfo.setRefer(refer);

            if (pictureInfo.isAd()) {
                actionInfo.setAdInfo(pictureInfo.getAdInfo());
            }
            new ActionReporter().report(actionInfo);
        }
    }

    /**
     * The media lookup and the follow report run off the UI thread. Name and source are null when
     * the manager has no record for the media id.
     */
    private void reportLinkWebview(final PictureInfo info) {
        final ActionTracker tracker = new ActionTracker();
        ThreadUtils.runInBackground(new NamedRunnable(TAG) {
            @Override
            protected void execute() {
                String mediaId = info.getMediaId();
                Media media = mediaFollowManager.getMedia(mediaId);
                String mediaName = media != null ? media.getName() : null;
                String source = media != null ? media.getSource() : null;
                tracker.reportFollow("link_webview", mediaId, mediaName, source, info);
            }
        });
    }

    /**
     * Receives the result of canOpenMediaIcon: true shows the stored icon URI, and false shows the
     * default or avatar image.
     */
    private void loadMediaIcon(Boolean isCache) throws Exception {
        if (isCache) {
            mediaIconView.setImageURI(pictureInfo.getMediaIconUri());
        } else {
            loadDefaultMediaIcon();
        }
    }

    /**
     * Opening the icon URI can throw, for example when the file is gone; that error lands here and
     * the fallback image is shown.
     */
    private void onMediaIconLoadError(Throwable error) throws Exception {
        loadDefaultMediaIcon();
    }

    /**
     * Has three layouts: operation pages show only the title; pages with a media id show the
     * avatar, the follow button and the media name; all others hide the bar content. With
     * showWithAnim the icon is not reloaded, and a subscribed state plays the follow animation
     * instead of hiding the button.
     */
    @SuppressLint("CheckResult")
    private void updateFollowButton(boolean showWithAnim) {
        if (isOperationPage) {
            followButton.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
        } else if (pictureInfo != null && !TextUtils.isEmpty(pictureInfo.getMediaId())) {
            followButton.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            mediaIconView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(pictureInfo.getMediaName())) {
                titleView.setText(pictureInfo.getMediaName());
            }
            if (!showWithAnim) {
                if (pictureInfo.getMediaIconUri() != null) {
                    // Probes the icon URI on an io thread, because opening a file descriptor does
                    // disk I/O, then sets the image on the main thread.
                    Observable.just(true)
                            .subscribeOn(Schedulers.io())
                            .map(ignore -> canOpenMediaIcon(ignore))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aBoolean -> loadMediaIcon(aBoolean),
                                    throwable -> onMediaIconLoadError(throwable));
                } else {
                    loadDefaultMediaIcon();
                }
            }

            if (pictureInfo.isSubscribed()) {
                if (showWithAnim) {
                    playFollowAnimation();
                } else {
                    followButton.setVisibility(View.GONE);
                }
            } else {
                // This branch runs only when not subscribed, so each ternary below picks the
                // unfollowed text, text colour and drawable colour.
                followButton.setVisibility(View.VISIBLE);
                followButton.setText(getString(pictureInfo.isSubscribed() ? R.string.media_attention : R.string.follow_media));
                followButton.setTextColor(getResources().getColor(pictureInfo.isSubscribed() ? R.color.pictorial_details_followed_text_color : R.color.pictorial_details_unfollow_text_color));
                followButton.setDrawableColor(getResources().getColor(pictureInfo.isSubscribed() ? R.color.my_page_followed_drawable_color : R.color.my_page_unfollow_drawable_color));
            }
        } else {
            followButton.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            mediaIconView.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the icon read-only only to prove it is readable, and closes it at once. A null
     * descriptor counts as unreadable.
     */
    private Boolean canOpenMediaIcon(Boolean ignore) throws Exception {
        ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(pictureInfo.getMediaIconUri(), "r");
        if (descriptor == null) {
            return false;
        }
        descriptor.close();
        return true;
    }

    /**
     * When not yet subscribed, it builds a Media from pictureInfo, follows it, animates the button
     * and reports the follow. The state-change broadcast is sent either way and carries the state
     * from before the tap; the method returns that state too.
     */
    private boolean followMedia() {
        if (pictureInfo == null) {
            return false;
        }
        boolean subState = pictureInfo.isSubscribed();
        if (!subState) {
            Media media = new Media();
            media.setName(pictureInfo.getMediaName());
            media.setMediaId(pictureInfo.getMediaId());
            media.setDesc(pictureInfo.getMediaDesc());
            media.setSubscribeCnt(pictureInfo.getSubscribeCount());
            media.setProductCnt(pictureInfo.getProductCount());
            media.setType(pictureInfo.getMediaType());
            media.setOriginId(pictureInfo.getOriginId());
            media.setSubscribe(1);
            if (pictureInfo.getMediaIconUri() != null) {
                media.setIcon(pictureInfo.getMediaIconUri().toString());
            }
            mediaFollowManager.follow(media);
            pictureInfo.setSubscribed(true);
            updateFollowButton(true);
            reportLinkWebview(pictureInfo);
        }

        Intent intent = new Intent("com.heytap.pictorial.follow.media.state.change");
        intent.putExtra("mediaId", pictureInfo.getMediaId());
        intent.putExtra("subState", subState);
        BroadcastHelper.getInstance().sendBroadcast(intent);
        return subState;
    }

    /**
     * scaleX grows from 1 to 1.25 while scaleY bounces 1 to 1.1 to 1, both over 200 ms. The fade
     * from 1 to 0 starts 400 ms after those end and lasts 500 ms, so the whole effect lasts about
     * 1100 ms. The end listener hides the button and resets alpha and scale for the next time it
     * is shown.
     */
    private void playFollowAnimation() {
        ObjectAnimator zoomOut = ObjectAnimator.ofFloat(followButton, "scaleX", 1f, 1.25F).setDuration(200);
        zoomOut.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator wiggle = ObjectAnimator.ofFloat(followButton, "scaleY", 1f, 1.1f, 1f).setDuration(200);
        ObjectAnimator zoomIn = ObjectAnimator.ofFloat(followButton, "alpha", 1f, 0f).setDuration(500);
        zoomIn.setStartDelay(400);
        AnimatorSet followAnim = new AnimatorSet();
        followAnim.play(zoomOut).with(wiggle).before(zoomIn);
        followAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                followButton.setVisibility(View.GONE);
                followButton.setAlpha(1f);
                followButton.setScaleX(1f);
                followButton.setTextScaleX(1f);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                followButton.setDrawableColor(getResources().getColor(R.color.my_page_unfollow_drawable_color));
                followButton.setTextColor(Color.TRANSPARENT);
            }
        });

        // During the grow phase, each frame blends the drawable colour. When that phase ends, the
        // text switches to the followed label and colour, and it stays visible during the fade.
        zoomOut.addUpdateListener(this::onFollowAnimationUpdate);
        zoomOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                followButton.setTextColor(getResources().getColor(R.color.pictorial_details_followed_text_color));
                followButton.setText(getString(R.string.media_attention));
            }
        });

        // In English the side padding is removed and a wider minimum width is set, so the longer
        // followed label fits.
        if ("en".equals(Locale.getDefault().getLanguage())) {
            followButton.setPadding(0, followButton.getPaddingTop(), 0, followButton.getPaddingBottom());
            followButton.setMinWidth(getResources().getDimensionPixelOffset(R.dimen.follow_button_width_en));
        }
        followAnim.start();
    }

    /**
     * Derives progress from the current scaleX rather than the animator. For example, scaleX 1.125
     * gives (0.125 / 0.25) = 0.5, which is the colour halfway between unfollowed and followed. The
     * text scale 1 / scaleX (0.8 at 1.25) keeps the label from stretching.
     */
    private void onFollowAnimationUpdate(ValueAnimator animation) {
        ArgbEvaluator evaluator = new ArgbEvaluator();
        followButton.setTextScaleX(1f / followButton.getScaleX());
        float elapsedFraction = (followButton.getScaleX() - 1) / 0.25f;
        int color = (int) evaluator.evaluate(elapsedFraction, getResources().getColor(R.color.my_page_unfollow_drawable_color),
                getResources().getColor(R.color.my_page_followed_drawable_color));
        followButton.setDrawableColor(color);
    }

    /**
     * Always refreshes without animation, for updates that come from data rather than a tap.
     */
    private void updateFollowState() {
        updateFollowButton(false);
    }

    /**
     * The instanceof check is false only when pictureInfo is null. A non-empty avatar URL is
     * shown; otherwise a res: scheme URI built from the default avatar's resource id is used.
     */
    private void loadDefaultMediaIcon() {
        if (pictureInfo instanceof PictureInfo) {
            if (!TextUtils.isEmpty(pictureInfo.getMediaAvatarUrl())) {
                mediaIconView.setImageURI(Uri.parse(pictureInfo.getMediaAvatarUrl()));
            } else {
                mediaIconView.setImageURI(new Uri.Builder()
                        .scheme("res")
                        .path(String.valueOf(R.drawable.ic_media_default_avatar))
                        .build());
            }
        } else {
            mediaIconView.setImageURI(new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(R.drawable.ic_media_default_avatar))
                    .build());
        }

    }

    /**
     * No network shows a connectivity error asset; otherwise a server error asset is shown.
     * Tablets choose between a full-screen variant and a _tw variant, and other devices get the
     * _ov variant.
     */
    private void loadErrorPage() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Logger2.debug(TAG, "loadErrorPage1");
            webView.loadUrl(isTablet ? (isFullScreen ? "file:///android_asset/network_stat_error.html" : "file:///android_asset/network_stat_error_tw.html") : "file:///android_asset/network_stat_error_ov.html");
        } else {
            Logger2.debug(TAG, "loadErrorPage2");
            webView.loadUrl(isTablet ? (isFullScreen ? "file:///android_asset/network_stat_server_error.html" : "file:///android_asset/network_stat_server_error_tw.html") : "file:///android_asset/network_stat_server_error_ov.html");
        }
    }

    /**
     * Stored with apply(), so the write happens in the background. A null URL is stored as null.
     */
    private void saveLastDetailUrl(String str) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("last_detail_page_url", str).apply();
    }

    /**
     * Pausing the web view and the download bridge together with the activity stops page work
     * while the screen is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        downloadJsInterface.onPause();
        webView.onPause();
    }

    /**
     * The web view is detached, released, stripped of the bridge and listeners, and destroyed
     * before the field is nulled. Methods that can run later check webView for null. The ad
     * exposure report is sent after teardown, because it only reads fields.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger2.debug(TAG, "onDestroy ");
        contentContainer.removeAllViews();
        webViewWrapper.pauseLoadingAnimation();
        webView.release();
        webView.removeJavascriptInterface("AndroidInterface");
        webView.setOnLoadListener(null);
        webView.setUploadFileListener(null);
        webView.removeAllViews();
        webView.destroy();
        downloadJsInterface.onDestroy();
        webView = null;
        unregisterAcceptReceiver();
        reportAdExposureEnd();
        if (adExposureReporter != null) {
            adExposureReporter.release();
        }
        if (subjectManager != null) {
            subjectManager.release();
        }
        // Cached HTML templates are dropped when the network config is disabled or when this
        // screen had no parent referer.
        if (!NetworkConfig2.getInstance().isEnabled() || TextUtils.isEmpty(parentRefer)) {
            HtmlAssetManager.getInstance().clearTemplateMap();
        }
    }

    @Override
    public boolean isForceDarkTheme() {
        return false;
    }

    private void unregisterAcceptReceiver() {
        if (acceptReceiver != null) {
            BroadcastHelper.getInstance().unregisterReceiver(acceptReceiver);
        }
    }

    /**
     * Sends only for launches with the webpage_ad referer. It tracks the stay time, then
     * broadcasts the exposure end with load time and status for other parts of the app.
     */
    private void reportAdExposureEnd() {
        //广告曝光结束
        if (!TextUtils.isEmpty(referer) && "webpage_ad".equals(referer)) {

            EventTracker tracker = EventTracker.create();
            tracker.setEventId("page_cp_time");
            tracker.setCategory("10001");
            tracker.put("url", pictureInfo.getUrl());
            tracker.put("pic_source", UrlParamUtils.getParam(pictureInfo.getStatParams(), "__docSource__"));
            tracker.put("pic_id", pictureInfo.getImageId());
            tracker.put("media_id", pictureInfo.getMediaId());
            tracker.put("duration", durationSeconds);
            tracker.report();

            // Load times whose magnitude exceeds 10000 are reported as 0. For example, 800 stays
            // 800 and 12000 becomes 0.
            int loadingDur = Math.abs(Long.valueOf(loadingDuration).intValue()) > 10000 ? 0 : Math.abs(Long.valueOf(loadingDuration).intValue());

            Intent intent = new Intent("image_expose_end_action");
            intent.putExtra("groupId", pictureInfo.getGroupId());
            intent.putExtra("imageId", pictureInfo.getImageId());
            intent.putExtra("url", pictureInfo.getUrl());
            intent.putExtra("type", pictureInfo.getType());
            intent.putExtra("stayDuration", Long.valueOf(durationSeconds).intValue());
            intent.putExtra("loadingDuration", loadingDur);
            intent.putExtra("pic_info", pictureInfo);
            intent.putExtra("loadingStatus", !pageLoadFailed);
            intent.putExtra("source", UrlParamUtils.getParam(pictureInfo.getStatParams(), "__docSource__"));
            intent.putExtra("stat_type", "no_head");
            BroadcastHelper.getInstance().sendBroadcast(intent);
        }
    }

    /**
     * Posted with a 100 ms delay so the window's decor view exists. Night mode is passed to the
     * status bar update only above Android P, and is false otherwise.
     */
    private void updateDecorView() {
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                WindowUtils.updateStatusBar(Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? getWindow().getDecorView() : getWindow().getDecorView(), Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? nightMode : false);
            }
        }, 100);
    }

    /**
     * Back and close first record the action in TrackingSource.ReferrerInfo, which the next screen
     * reads. Close leaves without going home and reports the show end. The avatar opens the media
     * page only on non-operation pages whose media is not hidden for its group type.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                TrackingSource.ReferrerInfo.action = "return";
                TrackingSource.ReferrerInfo.type = "other";
                onBackPressed();
                break;
            case com.heytap.nearx.uikit.R.id.iv_close:
                TrackingSource.ReferrerInfo.action = "close";
                TrackingSource.ReferrerInfo.type = "other";
                finishWithoutHome();
                reportShowEnd();
                break;
            case R.id.fb_followed:
                followMedia();
                break;
            case R.id.media_icon:
                if (!isOperationPage && pictureInfo != null
                        && !TextUtils.isEmpty(pictureInfo.getMediaId())
                        && !FollowUtils.isMediaHidden(pictureInfo.getGroupType(), pictureInfo.getMediaSource())) {
                    clearFrescoCache();
                }
                break;
            default:
                break;
        }
    }

    /**
     * With a media_pic_page referer, it tells the large-image screen to close, then closes this
     * screen after 50 ms. Otherwise, except for group type 5, it opens the media page.
     * ActivityNotFoundException from starting screens is caught and logged.
     */
    @SuppressLint("CheckResult")
    public void clearFrescoCache() {
        try {
            Observable<?> observable;
            Consumer consumer;

            if ("media_pic_page".equals(referer)) {
                Intent broadcastIntent = new Intent("com.heytap.pictorial.finish.large_page");

                broadcastIntent.putExtra("largeManagerHashCode", largeManagerHashCode == null ? "" : largeManagerHashCode);
                broadcastIntent.setPackage("com.heytap.pictorial");
                BroadcastHelper.getInstance().sendBroadcast(broadcastIntent);

                observable = Observable.timer(50, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread());
                consumer = new Consumer<Long>() {
                    @Override
                    public void accept(Long ignore) throws Exception {
                        onTimerFinished(ignore);
                    }
                };
            } else {
                if (pictureInfo.getGroupType() == 5) {
                    return;
                }
                // Each call builds a new observable that emits one value, so throttleFirst lets
                // that single value through, and the media page opens once per tap.
                observable = Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                        emitSingleValue(emitter);
                    }
                }).throttleFirst(1, TimeUnit.SECONDS);
                consumer = new Consumer<Object>() {
                    @Override
                    public void accept(Object ignore) throws Exception {
                        onThrottledClick(ignore);
                    }
                };
            }
            observable.subscribe(consumer);
        } catch (ActivityNotFoundException e) {
            Logger2.debug(TAG, "startCommentActivity  e = " + e);
        }
    }

    /**
     * After opening the media page, pages with audio are reloaded.
     */
    private void onThrottledClick(Object ignore) throws Exception {
        ActivityTracker.startMediaPage(NoHeaderDetailsActivity.this, pictureInfo, "link_webview");
        reloadWebIfAudio();
    }

    /**
     * Emits one value and completes, unless the subscriber has already disposed.
     */
    private static void emitSingleValue(ObservableEmitter<Object> emitter) throws Exception {
        if (!emitter.isDisposed()) {
            emitter.onNext(true);
            emitter.onComplete();
        }
    }

    private void onTimerFinished(Long ignore) throws Exception {
        finish();
    }

    /**
     * On an error asset (a file URL), history is cleared and the screen closes. If the web view
     * has history, one page goes back instead. At the first page, a deep-link launch opens the
     * main screen when the app allows it and stays open otherwise. Keyguard launches may close all
     * screens, and a server referer leaves without going home; other launches notify related
     * screens and go back.
     */
    @Override
    public void onBackPressed() {
        Logger2.info(TAG, "onBackPressed.");
        if (webView != null && webView.getUrl() != null) {
            String pageUrl = webView.getUrl();
            if (!TextUtils.isEmpty(pageUrl) && pageUrl.startsWith("file")) {
                webView.clearHistory();
            } else if (webView.canGoBack()) {
                webView.goBack();
                return;
            } else {
                if (fromDeepLink) {
                    if (PictorialApplication.getInstance().canLaunchMain()) {
                        new DeepLinkStarter(this).startDeepLink("pictorial://pictorial.com/app/main", null,
                                2, "");
                        finish();
                        overridePendingTransition(R.anim.activity_in_left2right, R.anim.activity_out_left2right);
                    }
                } else {
                    if (!NetworkConfig2.getInstance().isEnabled() && fromKeyguard) {
                        ActivityFinishHelper.getInstance().finishAll();
                    }
                    if (!TextUtils.isEmpty(referer) && referer.equals("server") && fromKeyguard) {
                        finishWithoutHome();
                    } else {
                        notifyFinishInvoke();
                        goBack();
                    }
                }
                return;
            }
        }
        notifyFinishInvoke();
        goBack();
    }

    /**
     * Swipe-to-close is turned off for webpage_detail and webpage_ad referers and for launches
     * from the keyguard, and is on in all other cases.
     */
    @Override
    public void initViews() {
        boolean enable = (!TextUtils.isEmpty(referer) && (referer.equals("webpage_detail") || referer.equals("webpage_ad"))) || fromKeyguard ? false : true;
        swipeBackLayout.setPullRightEnabled(enable);
    }
}
