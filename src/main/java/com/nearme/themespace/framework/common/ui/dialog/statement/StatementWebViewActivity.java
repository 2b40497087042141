/*
 * Shows a statement web page in a hybrid WebView, taking its URL from the launching intent or else
 * asking StatementPresenter for it. onCreate inflates the layout and runs init(), which sets up
 * the toolbar, then the views, then the WebView. It then calls reqData, first asking for network
 * permission in a dialog when launched with jump_from 1 and that permission has not yet been
 * given. reqData either loads the intent URL or asks the presenter, which answers through
 * onSuccess or onFailed. Those callbacks switch the screen between the loading layer, the WebView
 * and the blank error page, while callNativeApi lets the page toggle loading or ask for night
 * mode.
 */
package com.nearme.themespace.framework.common.ui.dialog.statement;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.common.statement.R;
import com.heytap.nearx.uikit.utils.ViewUtils;
import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearLoadingView;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.nearme.common.util.AppUtil;
import com.nearme.common.util.NetworkUtil;
import com.nearme.common.util.ProviderManager;
import com.nearme.themespace.framework.common.DisplayManager;
import com.nearme.themespace.framework.common.MainRouterProvider;
import com.nearme.themespace.framework.common.StatementSdkInit;
import com.nearme.themespace.framework.common.datastorage.Prefutil;
import com.nearme.themespace.framework.common.ui.BaseActivity;
import com.nearme.themespace.framework.common.ui.BlankButtonPageStatement;
import com.nearme.themespace.framework.common.utils.ColorDialogReflect;
import com.nearme.themespace.framework.common.utils.JSONHelper;
import com.nearme.themespace.framework.common.utils.LogUtils;
import com.nearme.themespace.framework.common.utils.SystemUtility;
import com.nearme.themespace.framework.common.web.HybridNetworkDataManager;
import com.nearme.themespace.framework.common.web.NetRequestEngine;
import com.nearme.themespace.framework.common.web.WebCache;
import com.nearme.webplus.webview.HybridWebView;
import com.oplus.anim.EffectiveAnimationView;

import hybrid.HybridJsCallback;

import callback.ResultCallback;

import dialogbuilder.DialogBuilder;

import appdialog.AppDialog;

import org.json.JSONObject;

public class StatementWebViewActivity extends BaseActivity implements HybridJsCallback, StatementPresenter.StatementCallback {
    private static final String PROGRESS_JSON_PATH = "loading.json";

    private static final String PROGRESS_JSON_PATH_NIGHT = "loading_night.json";

    private static final String TAG = "StatementWebViewActivity";

    /**
     * Static, so it counts layout inflation failures across every instance of this activity for
     * the life of the process; only onCreate increments it.
     */
    private static int sExceptionCount = 0;

    private HybridNetworkDataManager mHybridDataManager;

    private HybridWebView mWebView;

    private RelativeLayout mLoadingProgressView;

    private EffectiveAnimationView mLoadingView;

    /**
     * Set in initProgressAnimation to true on API 23 and above; onPause, onResume and onDestroy
     * touch the animated loader only when it is true, since only that branch starts it.
     */
    private boolean isHighVersionDev;

    private Animator mAnimator;

    private BlankButtonPageStatement mBlankPageBtn;

    /**
     * Read from the "statement_type" intent extra, 0 when absent, and passed to the presenter to
     * choose which statement URL to request.
     */
    private int mStatementType;

    private NearToolbar mToolbar;
    private ViewGroup mContent;
    private NearAppBarLayout mNearAppBarLayout;

    /**
     * Top padding given to the content: the toolbar height, plus the status bar height on COS
     * above 30.
     */
    private int mClippingTop;

    /**
     * Holds the URL last passed to loadUrl by onSuccess; it stays null until a non-empty URL
     * arrives.
     */
    private String mUrl = null;

    /**
     * Created lazily in reqData, only when the intent has no URL, and released in onDestroy.
     */
    private StatementPresenter mPresenter;

    /**
     * Clears any earlier animation and picks the night or day asset by the current theme so the
     * loader matches it; only initProgressAnimation calls it, on API 23 and above.
     */
    private void startProgress() {

        mLoadingView.clearAnimation();
        if (ViewUtils.isNightMode(this)) {
            mLoadingView.setAnimation(PROGRESS_JSON_PATH_NIGHT);
        } else {
            mLoadingView.setAnimation(PROGRESS_JSON_PATH);
        }

        mLoadingView.playAnimation();
    }

    private void pauseProgress() {
        if (mLoadingView != null) {
            mLoadingView.pauseAnimation();
        }
    }

    private void resumeProgress() {
        if (mLoadingView != null) {
            mLoadingView.resumeAnimation();
        }
    }

    private void endProgress() {
        if (mLoadingView != null) {
            mLoadingView.cancelAnimation();
        }
    }

    private void initView() {
        this.mWebView = (HybridWebView) findViewById(R.id.wb_webview);
        // Colour 0 is fully transparent ARGB, so the WebView shows no background of its own.
        this.mWebView.setBackgroundColor(0);
        this.mBlankPageBtn = (BlankButtonPageStatement) findViewById(R.id.web_view_blank_page);
        mLoadingProgressView = (RelativeLayout) findViewById(R.id.layout_progress_widget);
        // Must follow the lookup of mLoadingProgressView, because initProgressAnimation searches
        // for both loader views inside it.
        initProgressAnimation();
        this.mBlankPageBtn.setOnBlankPageClickListener(new BlankButtonPageStatement.OnBlankPageClickListener() {
            @Override
            public void onPageClick() {
                // Tapping the blank page retries the whole request, including the network check.
                reqData();
            }

            @Override
            public void onButtonClick() {

            }
        });
        // Read here, before any reqData call, because reqData passes it to the presenter.
        mStatementType = getIntent().getIntExtra("statement_type", 0);
        setTitle("");
    }

    private void initWebView() {

        this.mHybridDataManager = new HybridNetworkDataManager();
        this.mWebView.init(this,
                WebCache.getInstance(StatementWebViewActivity.this),
                new NetRequestEngine());

    }

    /**
     * Offline with an intent URL, hasUrl still loads that URL and no error page appears; offline
     * without one, the no-network page appears and nothing is requested. Online, the loading layer
     * shows and the WebView hides until onSuccess makes it visible.
     */
    private void reqData() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            if (!hasUrl()) {
                mBlankPageBtn.setVisibility(View.VISIBLE);
                mBlankPageBtn.showFailState(true, R.string.page_view_no_network, BlankButtonPageStatement.ErrorImage.NO_NETWORK);
            }
            return;
        }
        mLoadingProgressView.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.INVISIBLE);
        mBlankPageBtn.setVisibility(View.GONE);
        showProgressbar(true);
        if (!hasUrl()) {
            if (mPresenter == null) {
                mPresenter = new StatementPresenter();
            }
            mPresenter.reqUrl(this, mStatementType);
        }
    }

    /**
     * Not a pure check: when the intent carries a non-empty "url", it loads it through onSuccess
     * and hides the progress layer before returning true.
     */
    private boolean hasUrl() {
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            onSuccess(url);
            showProgressbar(false);
            return true;
        }

        return false;
    }

    private void initBaseToolBarContent() {
        mToolbar = (NearToolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mContent = (ViewGroup) findViewById(R.id.main_content);
        // Example, assuming 3 px per dp and a 72 px status bar: 45 dp gives 135 px, and on COS
        // above 30 the padding becomes 207 px.
        int clippingTop = DisplayManager.dpTpPx(45.0);
        mNearAppBarLayout = findViewById(R.id.abl);
        // On COS above 30 invertStatusBarColor lays content under the status bar, so the app bar
        // is pushed down by its height and the content offset grows to match.
        if (StatementSdkInit.sIsCOSVersionAbove30) {
            int statusBarHeight = SystemUtility.getSystemStatusBarHeight(this);
            clippingTop += statusBarHeight;
            mNearAppBarLayout.setPadding(0, statusBarHeight, 0, 0);
        }
        mClippingTop = clippingTop;
        mContent.setPadding(0, clippingTop, 0, 0);
    }

    /**
     * The order matters: initView finds mWebView, which initWebView then initialises, and the
     * toolbar is set before either.
     */
    private void init() {
        initBaseToolBarContent();
        initView();
        initWebView();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history; it leaves the activity only when no earlier
        // page exists.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the window flags are set before the layout is attached.
        invertStatusBarColor(this);
        try {
            this.setContentView(R.layout.statement_webview);
        } catch (Throwable th) {
            th.printStackTrace();
            // After an inflation failure init() never runs, so every view field stays null;
            // onDestroy checks mWebView for null, and isHighVersionDev stays false, so the
            // progress calls are skipped.
            sExceptionCount++;
            this.finish();
            return;
        }

        init();
        // The dialog appears only when jump_from is 1 and the preference is still true. Allow then
        // loads the page, and Refuse finishes the activity without loading.
        if (1 == getIntent().getIntExtra("jump_from", 0)
                && isNeedShowNetNotice(this)) {
            showNetNoticeDialog(this, new Runnable() {
                @Override
                public void run() {
                    reqData();
                }
            });
        } else {
            reqData();
        }

    }

    @Override
    protected void onDestroy() {
        if (this.mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (this.mWebView != null) {
            // The WebView is removed from its parent before destroy() so no view tree still holds
            // it.
            if (this.mWebView.getParent() != null) {
                ((ViewGroup) this.mWebView.getParent()).removeView(this.mWebView);
            }
            this.mWebView.destroy();
        }
        // Only API 23 and above started the animated loader, so only there is it cancelled.
        if (isHighVersionDev) {
            endProgress();
        }
        super.onDestroy();
    }

    /**
     * Defaults to true, so the notice keeps appearing until the user taps Allow once; the
     * preference is read through Prefutil's device-protected storage context.
     */
    private static boolean isNeedShowNetNotice(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Prefutil.checkDeviceProtectedStorageContext(context));
        return sp.getBoolean("pref.show.net.dialog", true);
    }

    private static boolean isNightMode(Context context) {
        // Reads the night bit straight from the configuration's uiMode, not through ViewUtils as
        // the loader does.
        return Configuration.UI_MODE_NIGHT_YES == (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    private static void showNetNoticeDialog(final Context context, final Runnable appendedTaskWhenClickPositive) {
        // Uses a default title, replaced by the string from MainRouterProvider when one is
        // registered.
        int titleId = R.string.pictorial_authorize_dialog_msg;
        MainRouterProvider mainRouterProvider = (MainRouterProvider) ProviderManager.getDefault()
                .getProvider("MainRouterProvider");
        if (mainRouterProvider != null) {
            titleId = mainRouterProvider.getNetWorkDialogTitleStringResId();
        }
        final DialogBuilder builder = new DialogBuilder(context);
        final AppDialog dialog = builder.setTitle(titleId)
                .setCancelable(false)
                .setPositiveButton(R.string.btn_text_allow)
                .setNegativeButton(R.string.btn_text_refuse)
                .setOnSelectedListener(new AppDialog.OnSelectedListener() {
                    @Override
                    public void onSelected(DialogInterface dialog, int which, boolean isCheckBoxChecked) {
                        // On Allow, the choice is saved with the application context, the dialog
                        // is dismissed and the task runs; on Refuse, the dialog is dismissed and
                        // the context is finished if it is an Activity.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            StatementWebViewActivity.setIsShowNetNotice(AppUtil.getAppContext(), false);
                            Dialog alertDialog = builder.getDialog();
                            if (alertDialog != null) {
                                alertDialog.dismiss();
                            }
                            if (appendedTaskWhenClickPositive != null) {
                                appendedTaskWhenClickPositive.run();
                            }

                        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                            Dialog alertDialog = builder.getDialog();
                            if (alertDialog != null) {
                                alertDialog.dismiss();
                            }
                            if (context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                        }
                        // The interface given to the listener is dismissed as well, so it closes
                        // whichever button was pressed.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                })
                .create();
        // The status bar attribute goes on the builder's dialog window after create() and before
        // show().
        Dialog alertDialog = builder.getDialog();
        if (alertDialog != null) {
            ColorDialogReflect.setDialogWindowStatusBarAttribute(alertDialog.getWindow(), 1);
        }
        dialog.show();
    }

    private static void setIsShowNetNotice(Context context, boolean isShow) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Prefutil.checkDeviceProtectedStorageContext(context));
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("pref.show.net.dialog", isShow);
        editor.apply();
    }

    @Override
    protected void onPause() {
        if (isHighVersionDev) {
            pauseProgress();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.mWebView != null) {
            this.mWebView.onResume();
        }
        if (isHighVersionDev) {
            resumeProgress();
        }
    }

    @Override
    public void onSuccess(String url) {
        // An empty URL from the presenter or the intent is treated as no content: the loader is
        // hidden and the no-data page shown.
        if (TextUtils.isEmpty(url)) {
            this.mLoadingProgressView.setVisibility(View.GONE);
            this.mWebView.setVisibility(View.INVISIBLE);
            this.mBlankPageBtn.setVisibility(View.VISIBLE);
            this.mBlankPageBtn.showFailState(true, R.string.page_view_no_data, BlankButtonPageStatement.ErrorImage.NO_CONTENT);
            return;
        }
        this.mLoadingProgressView.setVisibility(View.VISIBLE);
        this.mWebView.setVisibility(View.VISIBLE);
        mUrl = url;
        LogUtils.logD(TAG, "onSuccess, url=" + mUrl);
        this.mWebView.setCheckOverloadingSafe(false);
        this.mWebView.loadUrl(this.mUrl, true);
    }

    private void initProgressAnimation() {
        mLoadingView = mLoadingProgressView.findViewById(R.id.progress);
        NearLoadingView loadingViewLower = mLoadingProgressView.findViewById(R.id.progress_low);
        // API 23 is the line between the animated asset view and the simpler NearLoadingView; only
        // the former plays an animation here.
        isHighVersionDev = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (isHighVersionDev) {
            mLoadingView.setVisibility(View.VISIBLE);
            loadingViewLower.setVisibility(View.GONE);
            startProgress();
        } else {
            mLoadingView.setVisibility(View.GONE);
            loadingViewLower.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The code is ignored; every failure shows the same load-failed page with the WebView gone.
     */
    @Override
    public void onFailed(int code) {
        mLoadingProgressView.setVisibility(View.GONE);
        mWebView.setVisibility(View.GONE);
        mBlankPageBtn.setVisibility(View.VISIBLE);
        mBlankPageBtn.showFailState(true, R.string.page_view_error, BlankButtonPageStatement.ErrorImage.LOAD_FAIL);
    }

    /**
     * Only the container's visibility changes, and the loader animation keeps its state; hiding
     * also cancels mAnimator when it is running.
     */
    public void showProgressbar(boolean pShow) {
        if (pShow) {
            mLoadingProgressView.setVisibility(View.VISIBLE);
        } else {
            mLoadingProgressView.setVisibility(View.GONE);
            if (this.mAnimator != null && this.mAnimator.isRunning()) {
                this.mAnimator.cancel();
            }
        }
    }

    @Override
    public void getHybridWebViewNetworkData(String s, ResultCallback<String> resultCallback) {
        // Network requests from the page are forwarded to the data manager with this activity as
        // context, and results go to the page's callback.
        mHybridDataManager.getHybridNetworkData(this, s, resultCallback);
    }

    @Override
    public String callNativeApi(JSONObject jsonObject) {
        LogUtils.logD(TAG, "callNativeApi : " + jsonObject.toString());
        // An empty type returns null. Only "isNightMode" returns a value, the string "true" or
        // "false"; "receive_title" is accepted but does nothing, and every other type returns
        // null.
        String type = JSONHelper.getTypeStr(jsonObject);
        if (TextUtils.isEmpty(type)) {
            return null;
        }

        if ("receive_title".equals(type)) {

        } else if ("show_loading".equals(type)) {
            showProgressbar(true);
        } else if ("hide_loading".equals(type)) {
            showProgressbar(false);
        } else if ("isNightMode".equals(type)) {
            return String.valueOf(StatementWebViewActivity.isNightMode(
                    AppUtil.getAppContext()
            ));
        }
        return null;
    }

    /**
     * Only on COS above 30: content is laid out under a transparent status bar and status text
     * colour is set, which the padding in initBaseToolBarContent offsets.
     */
    @Override
    public void invertStatusBarColor(Context ctx) {
        if (StatementSdkInit.sIsCOSVersionAbove30) {
            Window window = getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.getDecorView().setSystemUiVisibility(/*SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN*/0x00000400 | /*SYSTEM_UI_FLAG_LAYOUT_STABLE*/0x00000100);
            window.setStatusBarColor(0x00000000);
            SystemUtility.setStatusTextColor(ctx, true);
        }
    }
}
