/*
 * Abstract web page fragment built on FenneVexFragment that hosts a UwsCheckWebView inside either
 * a toolbar layout or a full-bleed layout. onCreate runs dealParam, which reads flags from the
 * fragment arguments and from query parameters of the page URL. onCreateView then inflates the
 * layout and wires up the toolbar and menu, the loading/error view with an optional skeleton from
 * UwsFrameLoadUtil, and the WebView with its settings and observer. Subclasses supply their own
 * WebView client, Chrome client, layout type and settings through hook methods. JS API calls for
 * dom-load-finished, set-title and refresh are answered here and passed on to the error view, the
 * title observer or the WebView.
 */
package com.platform.usercenter.uws.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.garberex.appcompat.toolbar.COUIToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.heytap.webpro.core.AdRetCodeHandler;
import com.heytap.webpro.core.AppContext;
import com.heytap.webpro.core.ClientManager;
import com.heytap.webpro.core.FenneVexChromeClient;
import com.heytap.webpro.core.FenneVexFragment;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.jsapi.JsApiResponse;
import com.oplus.compat.utils.util.UnSupportedApiVersionException;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.bizuws.R;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.net.NetInfoHelper;
import com.platform.usercenter.uws.util.UwsFrameLoadUtil;
import com.platform.usercenter.uws.util.UwsTranslucentBarUtil;
import com.platform.usercenter.uws.view.observer.UwsClientTitleObserver;
import com.platform.usercenter.uws.view.observer.UwsWebExtObserver;
import com.platform.usercenter.uws.view.web_client.UwsWebViewChromeClient;
import com.platform.usercenter.uws.view.web_client.UwsWebViewClient;
import com.platform.usercenter.uws.widget.UwsLoadingErrorView;

import oplus.compat.CompatContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import url.UrlComponents;

/**
 * Concrete pages must supply getProductId; every other hook has a default.
 */
@Keep
public abstract class UwsWebExtFragment extends FenneVexFragment {

  /**
   * Created in onCreateView only once a WebView exists; initDarkMode and setForkDark go through
   * it.
   */
  protected UwsWebExtObserver mCoreObserver;

  /**
   * 透明标识:http://xxx/xxx&translucent_key=true
   */
  public static final String EXTRA_TRANSLUCENT_KEY = "translucent_key";
  public static final String EXTRA_LAYOUT_TYPE_KEY = "layout_type_key";
  /**
   * 普通标题布局页面
   */
  public static final String LAYOUT_TYPE_NORMAL = "layout_type_normal";
  /**
   * 沉浸式布局
   */
  public static final String LAYOUT_TYPE_WEB_WRAP = "layout_type_web_wrap_content";
  /**
   * 加载框是否需要显示 默认是true
   */
  public static final String EXTRA_LOADING_DEFAULT = "is_loading_default";
  /**
   * 自定义URL
   */
  public static final String EXTRA_URL = "url";
  /**
   * 需要状态栏高度 默认false
   */
  public static final String EXTRA_NEED_STATUS_BAR = "need_status_bar";
  /**
   * 延迟结束加载 默认0
   */
  public static final String EXTRA_END_LOADING_KEY = "delayedEndLoading";

  /**
   * URL 参数：htTitle 标题；canGoBack=false 隐藏返回键；delayedEndLoading 延迟关闭loading
   */
  private static final String KEY_HT_TITLE = "htTitle";
  /**
   * Fragment argument that can only turn the back arrow off: dealParam reads it only when the URL
   * has not already set canGoBack=false.
   */
  public static final String EXTRA_CAN_GO_BACK = "can_go_back";
  private static final String KEY_CAN_GO_BACK = "canGoBack";
  private static final String KEY_TOOLBAR_TYPE = "toolbarType";
  private static final String KEY_HIDE_STATUS_BAR_HEIGHT = "isHideStatusBarHeight";
  public static final String EXTRA_TOOLBAR_TYPE = "toolbar_type";
  private static final String TAG = "UwsWebExtFragment";
  /**
   * view访问
   */
  public UwsCheckWebView mWebView = null;

  /**
   * 是否透明
   */
  protected boolean mIsTranslucent = false;

  /**
   * 布局类型
   */
  protected String mLayoutType = LAYOUT_TYPE_NORMAL;
  /**
   * 是否展示Defalut 加载框
   */
  public boolean mIsLoadingDefault = true;
  /**
   * When true in the normal layout, the app bar gets the status-bar height as top padding.
   */
  protected boolean mIsNeedStatusBar = false;

  /**
   * Taken from the delayedEndLoading URL parameter; stays 0 if that parameter is absent or not a
   * valid long.
   */
  public long mDelayedEndLoading = 0;

  public String mUrlHtTitle = "";
  public boolean mCanGoBack = true;
  public boolean mHideStatusBarHeight = false;
  /**
   * Toolbar style 1, 2 or 3, defaulting to 2; handed to UwsClientTitleObserver in onViewCreated.
   */
  protected int mToolBarType = 2;
  public View mRootView;
  public ViewGroup mContentLayout;
  public UwsLoadingErrorView mErrorView;
  public AppBarLayout mColorAppBarLayout;
  public COUIToolbar mToolbar;
  public View mToolbarDivider;
  public Menu mMenu;
  public MenuItem mMenuItemBack;
  public MenuItem mMenuItemNext;
  /**
   * True while the fragment is hidden or not resumed, as set in onHiddenChanged.
   */
  public boolean isFragmentHide = false;

  /**
   * 自定义WebViewClient
   */
  public UwsWebViewClient onCreateUcWebViewClient() {
    // Returning null makes onCreateWebViewClient fall back to a plain UwsWebViewClient; subclasses
    // override this to supply their own client.
    return null;
  }

  /**
   * 自定义WebChromeClient
   */
  public UwsWebViewChromeClient onCreateUcWebChromeClient() {
    // Null here selects the default UwsWebViewChromeClient in onCreateWebChromeClient.
    return null;
  }

  @Override
  public void onDomLoadFinish(JsApiArguments jsApiArguments, JsApiCallback jsApiCallback) {
    // Ends the loading state once the page reports its DOM is ready. The JS caller gets success
    // whether or not a loading view was showing.
    if (mErrorView != null && mErrorView.isLoading()) {
      mErrorView.endLoading();
    }
    JsApiResponse.invokeSuccess(jsApiCallback);
  }

  private void initMenu() {
    // Needs mToolbar, which initLayoutType finds only for the normal layout, so this runs from
    // there.
    mToolbar.inflateMenu(R.menu.menu_uws_public);
    mMenu = mToolbar.getMenu();
    mMenuItemBack = mMenu.findItem(R.id.menu_cancel);
    mMenuItemNext = mMenu.findItem(R.id.menu_next);
    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (getActivity() != null) {
          getActivity().onBackPressed();
        }
      }
    });
    mToolbar.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.menu_next) {
        if (mWebView != null) {
          // Runs the page's global next() if it exists and also sends the next event through
          // callJsFunction, so a page may react to either one.
          mWebView.evaluateJavascript("javascript:if(window.next){next()}", null);
        }
        callJsFunction("next", null);
      } else if ((item.getItemId() == android.R.id.home || item.getItemId() == R.id.menu_cancel)
          && getActivity() != null) {
        getActivity().onBackPressed();
      }
      // Returning false marks the click as not consumed.
      return false;
    });
  }

  /**
   * Called from onCreate, before any view exists, and needs non-null arguments. Argument values
   * are read first. URL query parameters then set the title, back button, end-loading delay and
   * status-bar flag, and may override the toolbar type.
   */
  public void dealParam() {
    mIsTranslucent = getArguments().getBoolean(EXTRA_TRANSLUCENT_KEY, false);
    mLayoutType = getArguments().getString(EXTRA_LAYOUT_TYPE_KEY, LAYOUT_TYPE_NORMAL);
    mIsLoadingDefault = getArguments().getBoolean(EXTRA_LOADING_DEFAULT, true);
    mToolBarType = getArguments().getInt(EXTRA_TOOLBAR_TYPE, 2);
    mIsNeedStatusBar = getArguments().getBoolean(EXTRA_NEED_STATUS_BAR, false);
    defaultToDeviceProtectedStorage = getArguments().getBoolean(KEY_DEVICE_PROTECTED, false);
    // The URL comes from the url argument, or from getUri() when that argument is empty.
    String dataString = getArguments().getString("url");
    if (TextUtils.isEmpty(dataString)) {
      if (getUri() != null) {
        dataString = getUri().toString();
      }
    }
    if (!TextUtils.isEmpty(dataString)) {
      UrlComponents urlComponents = UrlComponents.parse(dataString);

      mUrlHtTitle = urlComponents.getQueryParameter(KEY_HT_TITLE);
      String canGoBack = urlComponents.getQueryParameter(KEY_CAN_GO_BACK);
      // Only an explicit false, in any letter case, hides the back arrow; a missing parameter
      // leaves it true.
      mCanGoBack = !"false".equalsIgnoreCase(canGoBack);
      try {
        String delayedEndLoading = urlComponents.getQueryParameter(EXTRA_END_LOADING_KEY);
        // A missing or non-numeric value throws, is logged, and leaves mDelayedEndLoading
        // unchanged.
        mDelayedEndLoading = Long.parseLong(delayedEndLoading);
      } catch (Exception e) {
        UCLogUtil.e(TAG, e);
      }
      String isHideStatusBarHeight = urlComponents.getQueryParameter(KEY_HIDE_STATUS_BAR_HEIGHT);
      mHideStatusBarHeight = "true".equalsIgnoreCase(isHideStatusBarHeight);
      String toolbarTypeString = urlComponents.getQueryParameter(KEY_TOOLBAR_TYPE);
      // Values other than 1, 2 or 3 keep the toolbar type from the arguments; for example,
      // toolbarType=5 with argument 1 stays 1.
      if ("1".equalsIgnoreCase(toolbarTypeString)) {
        mToolBarType = 1;
      } else if ("2".equalsIgnoreCase(toolbarTypeString)) {
        mToolBarType = 2;
      } else if ("3".equalsIgnoreCase(toolbarTypeString)){
        mToolBarType = 3;
      }
    }

    // Both sources must allow the back arrow. URL canGoBack=false wins outright; otherwise the
    // can_go_back argument decides, so no URL value plus argument false gives false.
    if (mCanGoBack) {
      mCanGoBack = getArguments().getBoolean(EXTRA_CAN_GO_BACK, true);
    }
  }

  @NotNull
  @Override
  public FenneVexChromeClient onCreateWebChromeClient() {
    UwsWebViewChromeClient uwsFragmentWebViewChromeClient = onCreateUcWebChromeClient();
    if (uwsFragmentWebViewChromeClient == null) {
      uwsFragmentWebViewChromeClient = new UwsWebViewChromeClient(this);
    }
    return uwsFragmentWebViewChromeClient;
  }

  /**
   * Fragment 对应布局，子类可扩展。 如下： if(xx){ return R.layout.xxx } return super.getLayout()
   *
   * @return LayoutRes
   */
  @LayoutRes
  public int getLayoutRes() {
    // mLayoutType is overwritten with getLayoutType(), which replaces the argument read in
    // dealParam. Unless a subclass overrides getLayoutType, the normal layout is used, and unknown
    // types also map to the normal layout.
    mLayoutType = getLayoutType();
    switch (mLayoutType) {
      case LAYOUT_TYPE_WEB_WRAP:
        return R.layout.uws_frament_uc_web_wrap;
      case LAYOUT_TYPE_NORMAL:
        return R.layout.uws_fragment_uc_webext;
      default:
        return  R.layout.uws_fragment_uc_webext;
    }
  }

  public String getLayoutType() {
    return LAYOUT_TYPE_NORMAL;
  }

  /**
   * WebView 对应的View 【注意】注意webview的id必须为webView
   *
   * @return WebView
   */
  public View getContentView() {
    Context context;
    try {
      // Set from the key_defaultToDeviceProtectedStorage argument. The WebView is then built on a
      // credential-protected storage context, through the wrapper Context from Android 14 and
      // through CompatContext below it.
      if (defaultToDeviceProtectedStorage) {
        UCLogUtil.e(TAG, "need defaultToDeviceProtectedStorage");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
          context = new com.oplus.wrapper.content.Context(getActivity()).createCredentialProtectedStorageContext();
        } else {
          context = CompatContext.createCredentialContext(this.getActivity());
        }
      } else {
        context = this.getActivity();
      }
    } catch (UnSupportedApiVersionException e) {
      UCLogUtil.e(TAG, "UnSupportedApiVersionException");
      throw new RuntimeException(e);
    }
    WebView webView = null;
    try {
      webView = new UwsCheckWebView(context);
    } catch (Exception e) {
      UCLogUtil.e(TAG, "getContentView error! " + e.getMessage());
    }
    if (webView != null) {
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      webView.setLayoutParams(layoutParams);
    }
    return webView;
  }

  @NonNull
  @Override
  public ClientManager onCreateWebViewClient() {
    UwsWebViewClient webViewClient = onCreateUcWebViewClient();
    if (webViewClient == null) {
      webViewClient = new UwsWebViewClient(this);
    }
    return webViewClient;
  }

  @androidx.annotation.Nullable
  @Override
  public abstract String getProductId();

  @Override
  public JSONObject getVisibleInfo() {
    // visible is true only when the root view exists and this fragment is on top; rootVisible
    // reports the root view's own visibility.
    JSONObject visibleInfo = super.getVisibleInfo();
    boolean visible = false;
    if (mRootView != null) {
      visible = isTop();
    }
    try {
      visibleInfo.put("visible", visible);
      visibleInfo.put("rootVisible", mRootView.getVisibility() == View.VISIBLE);
    } catch (JSONException e) {
      UCLogUtil.e(TAG, "getVisibleInfo failed! " + e.getMessage());
    }
    return visibleInfo;
  }

  public static final String KEY_DEVICE_PROTECTED = "key_defaultToDeviceProtectedStorage";
  private boolean defaultToDeviceProtectedStorage = false;

  @Override
  public void onCreateView(ViewGroup parent, @Nullable Bundle savedInstanceState, @NotNull AppContext appContext) {
    // getLayoutRes must run first because it sets mLayoutType, which initLayoutType reads.
    int layoutRes = getLayoutRes();
    mRootView = LayoutInflater.from(getActivity()).inflate(layoutRes, null);
    initLayoutType();
    /**
     * 初始化 webView 容器
     */
    mContentLayout = mRootView.findViewById(R.id.container);

    mErrorView = mRootView.findViewById(R.id.error_loading_view);
    // Passes the error view a skeleton fragment matched from the page URL, or null when none
    // applies.
    mErrorView.setCustomLoadingFragment(UwsFrameLoadUtil.getFrameLoadFragment(this), this);
    mErrorView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the error view retries the load only while the device has a network connection;
        // otherwise the tap does nothing.
        if (!NetInfoHelper.isConnectNet(BaseApp.mContext)) {
          return;
        }
        startLoad();
      }
    });

    /**
     * 获取webview
     */
    View webview = getContentView();
    if (webview != null && mContentLayout != null) {
      ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT);
      mContentLayout.addView(webview, layoutParams1);
      // A custom content view from a subclass may wrap the WebView, in which case the WebView is
      // found by the wv_web id.
      if (webview instanceof UwsCheckWebView) {
        mWebView = (UwsCheckWebView) webview;
      } else {
        mWebView = webview.findViewById(R.id.wv_web);
      }
    }
    // Without a WebView, the method returns before AppContext, mCoreObserver and the WebView
    // settings are set up.
    if (mWebView == null) {
      UCLogUtil.e(TAG, "WebView is null, please provide a WebView in method getContentView,"
          + "if in xml,webview's id must be webView");
      return;
    }
    appContext.setRootView(mRootView).setWebView(mWebView).setPlaceholderView(new FrameLayout(getActivity()));
    mCoreObserver = new UwsWebExtObserver(this);

    //内部使用不暴露 setAllow
    WebSettings webSettings = mWebView.getSettings();
    // Content and file access are switched off before the subclass hook setWebViewSettings runs.
    webSettings.setAllowContentAccess(false);
    webSettings.setAllowFileAccess(false);
    setWebViewSettings(webSettings);
  }



  public void initLayoutType() {
    // Toolbar, app bar and menu exist only in the normal layout; the back arrow follows mCanGoBack
    // from dealParam.
    if (mLayoutType.equalsIgnoreCase(LAYOUT_TYPE_NORMAL)) {
      mColorAppBarLayout = mRootView.findViewById(R.id.abl);
      mToolbar = mRootView.findViewById(R.id.toolbar);
      mToolbarDivider = mRootView.findViewById(R.id.toolbar_divider);
      mToolbar.setTitle("");
      if (mCanGoBack) {
        mToolbar.setNavigationIcon(R.drawable.coui_back_arrow);
      } else {
        mToolbar.setNavigationIcon(null);
      }
      if (mIsNeedStatusBar) {
        int statusHeightPix = UwsTranslucentBarUtil.getStatusBarHeight(getActivity());
        mColorAppBarLayout.setPadding(0, statusHeightPix, 0, 0);
      }
      initMenu();
    }
    // A transparent background is applied only to the web-wrap layout with the translucent flag
    // set.
    if (LAYOUT_TYPE_WEB_WRAP.equals(mLayoutType) && mIsTranslucent) {
      mRootView.setBackgroundColor(Color.TRANSPARENT);
    }
  }


  private UwsClientTitleObserver mClientTitleObserver;

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Built here, after the base class finishes its view setup, using the toolbar type from
    // dealParam.
    mClientTitleObserver = new UwsClientTitleObserver(this, mToolBarType);
  }

  public boolean initDarkMode(String url) {
    return mCoreObserver.initDarkMode(mWebView, url);
  }

  /**
   * Status-bar text colour saved when the fragment hides and restored when it shows again.
   */
  private boolean isStatusBarTextColorLight = false;
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // A hide, or a show while not resumed, records the current status-bar colour. A show while
    // resumed restores that colour and replays the last status-bar event from the title observer.
    if (hidden || !isResumed()) {
      //Fragment hide
      isFragmentHide = true;
      isStatusBarTextColorLight = UwsTranslucentBarUtil.isStatusBarTextColorLight(getActivity().getWindow());
    } else {
      isFragmentHide = false;
      UwsTranslucentBarUtil.setStatusBarTextColor(getActivity().getWindow(), isStatusBarTextColorLight);
      mClientTitleObserver.setLastStatusBarEvent();
    }
  }

  @Override
  public void onConfigWebView(@NonNull WebView wv) {
    super.onConfigWebView(wv);
  }

  @Override
  public void setClientTitle(JsApiArguments arguments, JsApiCallback jsApiCallback) {
    // Parses the JS parameters into a title event that the title observer applies; the caller
    // always gets success.
    UwsJSSetClientTitleEvent uwsJSSetClientTitleEvent = UwsJSSetClientTitleEvent.parseJSONObject2Entity(mWebView,
        arguments.getParams());
    mClientTitleObserver.setClientTitleEvent(uwsJSSetClientTitleEvent);
    JsApiResponse.invokeSuccess(jsApiCallback);
  }

  public void setForkDark(boolean fork) {
    mCoreObserver.setForkDark(mWebView, fork);
  }

  /**
   * Empty hook that lets subclasses adjust WebView settings after the defaults are applied in
   * onCreateView.
   */
  public void setWebViewSettings(WebSettings settings) {

  }

  /**
   * Loads the fragment's URI into mWebView, so it needs the view to exist: mWebView is null before
   * onCreateView and after onDestroyView.
   */
  public void startLoad() {
    //一定保证这里使用mWebView
    mWebView.loadUrl(getUri().toString());
  }

  public void setTranslucent(boolean translucent) {
    mIsTranslucent = translucent;
  }

  @Override
  public AdRetCodeHandler onCreateStateViewAdapter() {
    return new StateViewAdapter();
  }

  @Override
  public void refresh(JsApiArguments arguments, JsApiCallback jsApiCallback) {
    // Reloads only when a WebView is present; success is reported either way.
    if (mWebView != null) {
      mWebView.reload();
    }
    JsApiResponse.invokeSuccess(jsApiCallback);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // dealParam runs here so that every flag is set before onCreateView inflates and configures
    // the layout.
    dealParam();
  }

  @Override
  public void onDestroyView() {
    // The error view is released before the base class tears down the view, and then the WebView
    // and title observer references are dropped.
    if (mErrorView != null) {
      mErrorView.onDestroy();
    }
    super.onDestroyView();
    mWebView = null;
    mClientTitleObserver = null;
  }

  @Override
  public void onConfigurationChanged(@NotNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // After a configuration change, the page is reloaded only while the error/loading view is
    // visible.
    if (mErrorView != null && mErrorView.getVisibility() == View.VISIBLE) {
      startLoad();
    }
  }
}
