/*
 * Hosts a web page in a fragment, configures it from fragment arguments and the page URI's query
 * parameters, and exposes open, close, setPageConfig and setTitle calls to the page's script.
 * onCreateView runs dealArguments, which sets mUrlString, mUriOrginal, background, back
 * interception, toolbar type and text zoom; startLoad then loads mUrlString. onViewCreated
 * registers a local exit broadcast and toolbar and system back handlers, which call the page's
 * prevExit function or pop the host. A destroyed fragment broadcasts an exit, and the receiver of
 * the top fragment calls the page's onResume function and reapplies status bar mode and any
 * deferred title.
 */
package com.platform.sdk.center.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import broadcast.LocalBroadcaster;
import com.pribemex.JsApiPair;
import com.pribemex.WindowInsetsHelper;
import com.garberex.appcompat.toolbar.COUIToolbar;
import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.core.AppContext;
import com.heytap.webpro.core.FragmentHost;
import com.heytap.webpro.core.FenneVexActivity;
import com.heytap.webpro.interceptor.OpenJsApiInterceptor;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.jsapi.JsApiResponse;
import com.heytap.webpro.theme.H5ThemeHelper;
import com.platform.sdk.center.R;
import com.platform.usercenter.bizuws.view.BizUwsWebExtFragment;
import com.platform.usercenter.tools.device.UCDeviceInfoUtil;
import com.platform.usercenter.tools.log.UCLogUtil;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.uws.util.UwsTranslucentBarUtil;

import endpoint.VersionUtils;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

@Keep
public class AcWebFragment extends BizUwsWebExtFragment {
    /**
     * Also serves as the log tag of the static receiver and as the prefix returned by
     * getFragmentTag.
     */
    public static final String TAG = "BaseVipWebExtFragment";
    /**
     * 本地广播的Action
     */
    private final static String ACTION_FRAGMENT_DEAL = "com.usercenter.action.fragment.deal";
    /**
     * 本地广播的Extra对应的关键值,值为exit_fragment的时候触发fragment退出
     */
    private final static String TYPE_ACTION_FRAGMENT_EXIT = "exit_fragment";
    /**
     * 跳转链接
     */

    public  Uri  mUriOrginal;

    /**
     * Address loaded by startLoad: the url argument if present, else the full string of
     * mUriOrginal.
     */
    public String mUrlString;
    /**
     * 标记三段返回键是否需要拦截返回键
     * 例如有的网页需要手动处理 ，按下返回键的时候调用H5方法
     */
    public  boolean mIsInterceptBack = false;

    /**
     * Title request from setTitle that arrived while this fragment was not top. refreshCurrentView
     * replays it whenever this fragment is visible on top, and it is never cleared, so every later
     * refresh applies it again.
     */
    private JsApiPair                                mVipClientTitleEvent;
    /*** 标记状态栏是否是亮色模式*/
    public boolean mIsStatusBarLightMode = true;

    /**
     * Both stay null unless registerDealBroadcast ran under FenneVexActivity.
     */
    private LocalExitReceiver mLocalReceiver;
    private LocalBroadcaster       mLocalBroadcastManager;


    /**
     * Saves the window's current status bar text mode so refreshCurrentView can reapply it later.
     * Without an activity the previous value, initially true, is kept.
     */
    private void checkStatusBarMode() {
        if (getActivity() != null) {
            mIsStatusBarLightMode = UwsTranslucentBarUtil.isStatusBarTextColorLight(getActivity().getWindow());
        }
    }


    /**
     * processUrl must run first because every later step reads the mUriOrginal it sets. One try
     * covers all steps, so an exception in any step skips the rest and is only logged.
     */
    private void dealArguments() {
        try {
            processUrl();
            // 透明背景
            processBackgroundTransparent();
            // 返回键拦截
            mIsInterceptBack = isInterceptBack(mUriOrginal);
            // toolbar 类型
            processToolbarType();
            // 选择字体生效配置项
            processFontScale();
            // 设置背景色
            processBackgroundColor();
        } catch (Exception e) {
            UCLogUtil.e(TAG, e);
        }
    }

    /**
     * 获取参数值：先从arguments获取，再从url中获取
     */
    private String getArgument(Uri uri, String key) {
        // An empty argument counts as absent, so the URI value is used instead. For example,
        // argument isHideToolbar "" with URI ?isHideToolbar=true yields "true". Returns null when
        // neither source has the key.
        String value = null;
        if (getArguments() != null) {
            value = getArguments().getString(key);
        }
        if (TextUtils.isEmpty(value) && uri != null) {
            value = uri.getQueryParameter(key);
        }
        return value;
    }

    /**
     * 设置背景色
     */
    private void processBackgroundColor() {
        String backgroundColor = getArgument(mUriOrginal, "setBackColor");
        if (!TextUtils.isEmpty(backgroundColor)) {
            // Color.parseColor needs a leading #, so a bare value such as ff0000 becomes #ff0000.
            // An unparseable value throws IllegalArgumentException, which is caught below and
            // leaves the background unchanged.
            if (!backgroundColor.startsWith("#")) {
                backgroundColor = "#" + backgroundColor;
            }
            try {
                if (mRootView != null) {
                    mRootView.setBackgroundColor(Color.parseColor(backgroundColor));
                }
            } catch (Exception e) {
                UCLogUtil.e(TAG,e);
            }
        }
    }

    /**
     * 设置透明背景
     */
    private void processBackgroundTransparent() {
        // Boolean.parseBoolean is true only for "true" in any letter case; null or any other text
        // skips every change here.
        boolean isTranslucentBackground = Boolean.parseBoolean(getArgument(mUriOrginal, "isTranslucentBackground"));
        if (isTranslucentBackground) {
            mRootView.setBackgroundResource(R.color.account_center_00_000000);
            mIsLoadingDefault = false;
            // The window gets the same color resource only when the host is a FenneVexActivity.
            if (getActivity() != null && getActivity() instanceof FenneVexActivity) {
                getActivity().getWindow().setBackgroundDrawableResource(R.color.account_center_00_000000);
            }
        }
    }

    /**
     * 设置字体
     */
    private void processFontScale() {
        boolean isBigFont = Boolean.parseBoolean(getArgument(mUriOrginal, "isbigfont"));
        // The reset happens unless the flag is true and the device language tag equals zh-CN,
        // ignoring case. For example, isbigfont=true on an en-US device still sets zoom to 100 and
        // turns off content and file access. Only in the zh-CN big-font case are the WebView's
        // current settings kept.
        if (!isBigFont || !"zh-CN".equalsIgnoreCase(UCDeviceInfoUtil.getLanguageTag())) {
            if (mWebView != null) {
                // 恢复默认字体
                mWebView.getSettings().setTextZoom(100);
                // 关闭WebView读取本地缓存
                mWebView.getSettings().setAllowContentAccess(false);
                mWebView.getSettings().setAllowFileAccess(false);
            }
        }
    }

    /**
     * 展示ToolBar
     */
    private void processToolbarType() {
        // 不可以和其它判断坐在一行
        boolean isTranslucentBar = Boolean.parseBoolean(getArgument(mUriOrginal, "isTranslucentBar"));
        // Each later true flag overwrites the earlier value, so hide (1) beats gradual (3), which
        // beats translucent (4). For example, isTranslucentBar=true and isGradualToolbar=true
        // gives 3. With no flag set, mToolBarType keeps its inherited value.
        if (isTranslucentBar) {
            mToolBarType = 4;
        }

        // 不可以和其它判断坐在一行
        boolean isGradualToolbar = Boolean.parseBoolean(getArgument(mUriOrginal, "isGradualToolbar"));
        // 渐变toolbar
        if (isGradualToolbar) {
            mToolBarType = 3;
        }

        // The hide flag is also checked as a boolean argument, because getArgument reads arguments
        // with getString and a boolean value would not be found that way.
        boolean isHideToolbar = Boolean.parseBoolean(getArgument(mUriOrginal, "isHideToolbar"));
        // isHideToolbar参数，来自webext的url参数
        // isHideToolbar参数，来自fragment的arguments参数
        if (isHideToolbar || (getArguments() != null && getArguments().getBoolean("isHideToolbar", false))) {
            mToolBarType = 1;
        }
    }


    /**
     * 打开链接
     */
    private void processUrl() {
        //1.获取全路径
        if (getArguments() != null) {
            // Fragment的参数传值，优先级最高
            mUrlString = getArguments().getString("url");
        }

        // Read from the parcelable argument whether or not url was given, since the other process
        // steps take their flags from this URI.
        mUriOrginal = getArguments().getParcelable("$webext_fragment_uri");
        if (TextUtils.isEmpty(mUrlString) && mUriOrginal != null) {
            //Uri中获取url参数
            mUrlString = mUriOrginal.toString();
        }
    }


    /**
     * Records the mode only while this fragment is visible and top, so a covered fragment does not
     * capture the mode set by the page above it.
     */
    @Override
    public void onPause() {
        //状态栏设置
        if (mRootView.getVisibility() == View.VISIBLE && isTop()) {
            checkStatusBarMode();
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshCurrentView();
    }


    /**
     * 刷新当前页面样式
     */
    private void refreshCurrentView() {
        //状态栏设置
        if (mRootView.getVisibility() == View.VISIBLE && isTop()) {
            // When H5ThemeHelper says the mode should not be restored, the text color is set with
            // false. Otherwise the mode saved by checkStatusBarMode is reapplied.
            if (!H5ThemeHelper.shouldRestoreStatusBarMode(getActivity())) {
                UwsTranslucentBarUtil.setStatusBarTextColor(getActivity().getWindow(), false);
            } else {
                UwsTranslucentBarUtil.setStatusBarTextColor(getActivity().getWindow(), mIsStatusBarLightMode);
            }
            if (mVipClientTitleEvent != null) {
                setClientTitle(mVipClientTitleEvent.handler, mVipClientTitleEvent.callback);
            }
        }
    }

    /**
     * 接收本地的Fragment退出广播，通知顶层页面刷新
     */
    public static class LocalExitReceiver extends BroadcastReceiver {
        /**
         * A weak reference, so the registered receiver does not keep the fragment reachable after
         * it is gone.
         */
        public final WeakReference<AcWebFragment> fragmentReference;

        public LocalExitReceiver(AcWebFragment fragment) {
            fragmentReference = new WeakReference<>(fragment);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = null;
            try {
                action = intent.getStringExtra("type");
            } catch (Exception e) {
                UCLogUtil.e(TAG,e);
            }

            // Only the fragment that is currently top reacts, so after one page exits, the page
            // now exposed gets its onResume script hook, status bar and title refresh. Every other
            // fragment ignores the broadcast.
            if (action != null && action.equals(TYPE_ACTION_FRAGMENT_EXIT) && fragmentReference.get() != null && fragmentReference.get().isTop()) {
                //操作H5定制点
                fragmentReference.get().callJsFunction("onResume", null);
                if (fragmentReference.get().getActivity() != null){
                    fragmentReference.get().refreshCurrentView();
                }
            }
        }
    }

    private void registerDealBroadcast() {
        // The receiver is registered only under FenneVexActivity. In other hosts
        // mLocalBroadcastManager stays null, which also stops onDestroy and sendCloseBroadcast
        // from doing anything.
        if (getActivity() instanceof FenneVexActivity) {
            // 注册本地广播
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_FRAGMENT_DEAL);
            mLocalReceiver = new LocalExitReceiver(this);
            mLocalBroadcastManager = LocalBroadcaster.getInstance(this.requireActivity());
            mLocalBroadcastManager.registerReceiver(mLocalReceiver, intentFilter);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UCLogUtil.e(TAG, "onViewCreated url = " + mUrlString);

        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // setBackPressIntercept, called at the end of this method, replaces this listener on the
        // same toolbar.
        mToolbar.setNavigationOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        // 设置NavigationBar也是沉浸模式
        WindowInsetsHelper.applyNavigationBarPadding(requireContext(), mRootView);
        //广播注册
        registerDealBroadcast();
        //toolbar返回键拦截注册
        setBackPressIntercept();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清理掉
        sendCloseBroadcast();

        //解绑
        if (mLocalBroadcastManager != null) {
            mLocalBroadcastManager.unregisterReceiver(mLocalReceiver);
        }

        View view = mRootView;
        // Detaches the insets listener from the root view so it no longer points back into this
        // fragment.
        if (VersionUtils.isWindowInsetsSupported() && view != null) {
            view.setOnApplyWindowInsetsListener(null);
        }

    }


    /**
     * 发送本地的Fragment退出广播
     */
    public void sendCloseBroadcast() {
        if (mLocalBroadcastManager != null) {
            // Nothing is sent while the activity is finishing, so closing the whole activity
            // notifies no other fragment.
            if (getActivity() != null && !getActivity().isFinishing()) {
                Intent intent = new Intent(ACTION_FRAGMENT_DEAL);
                intent.putExtra("type", TYPE_ACTION_FRAGMENT_EXIT);
                // Limits delivery to receivers in this app's package.
                intent.setPackage(getActivity().getPackageName());
                mLocalBroadcastManager.sendBroadcast(intent);
            }
        }
    }


    public String getFragmentTag() {
        // For example, a hash code of 12345 gives BaseVipWebExtFragment12345.
        return TAG + hashCode();
    }


    /**
     * 是否拦截返回键
     */
    public boolean isInterceptBack(Uri uri) {
        try {
            // Either key set to "true" enables interception. A null or opaque uri throws inside
            // the try, and the method then returns false.
            String fromWebEx = uri.getQueryParameter("interrupt_key");
            String fromOther = uri.getQueryParameter("interruptbackkey");
            return Boolean.parseBoolean(fromWebEx) || Boolean.parseBoolean(fromOther);
        } catch (Exception e) {
            UCLogUtil.e(TAG,e);
        }
        return false;
    }

    public SoftReference<FragmentHost> mFragmentHost;


    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof FenneVexActivity) {
            // A soft reference is kept only when the host is a FenneVexActivity. Otherwise, or once
            // it is cleared, getFragmentHost returns null.
            mFragmentHost = new SoftReference<>((FragmentHost) context);
        }
    }

    public FragmentHost getFragmentHost() {
        return mFragmentHost == null ? null : mFragmentHost.get();
    }

    /**
     * 当前的fragment是否是顶层
     */
    @Override
    public boolean isTop() {

        // Without a host, every fragment counts as top, so the receiver, the refresh and back
        // interception act as if this were the only page.
        if (getFragmentHost() != null) {
            return this == getFragmentHost().top();
        } else {
            return true;
        }
    }


    @Override
    public void onCreateView(@NotNull ViewGroup container, @Nullable Bundle savedInstanceState, @NotNull AppContext appContext) {
        super.onCreateView(container, savedInstanceState, appContext);
        UCLogUtil.e(TAG, "onCreateView");
        // Arguments are processed after the base class has built the view and before
        // onViewCreated, which logs the resolved mUrlString and registers the back handlers.
        dealArguments();
    }


    @Override
    public String getProductId() {
        return "UC_VIP";
    }


    /**
     * 打开新页面
     */
    @JsApi(method = "open")
    public void open(@NotNull JsApiArguments jsApiArguments, @NotNull JsApiCallback jsApiCallback) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            try {
                //关闭键盘
                KeyboardUtils.hideSoftInput(fragmentActivity);
                UCLogUtil.e(TAG, "Common.open() invoke, object = " + jsApiArguments);
                OpenJsApiInterceptor.InnerOpenExecutor executor = new OpenJsApiInterceptor.InnerOpenExecutor(this, jsApiArguments, jsApiCallback);
                FragmentFunction function = new FragmentFunction(fragmentActivity, this, jsApiArguments, jsApiCallback);
                executor.setFragmentFunction(function).execute();
            } catch (Exception e) {
                UCLogUtil.e(TAG,e);
            }
        }
        // Runs even when there is no activity or opening failed, so coming back to this page
        // restores the mode it had when open was called.
        checkStatusBarMode();
    }

    /**
     * 关闭当前页面，type为all时关闭全部页面
     */
    @JsApi(method = "close")
    public void close(@NotNull JsApiArguments jsApiArguments, @NotNull JsApiCallback jsApiCallback) {
        try {
            UCLogUtil.e(TAG, "vip.close() invoke, object = " + jsApiArguments.toString());
            String type = jsApiArguments.getString("type");
            if (getFragmentHost() != null) {
                // A type of "all" pops every page; any other value, including a missing one, pops
                // only this fragment. Success is answered with an empty JSON object; no host or an
                // exception answers failure.
                if (TextUtils.equals("all", type)) {
                    getFragmentHost().popAll();
                } else {
                    getFragmentHost().pop(this);
                }
                JsApiResponse.invokeSuccess(jsApiCallback, new JSONObject());
            } else {
                JsApiResponse.invokeFailed(jsApiCallback);
            }
        } catch (Exception e) {
            JsApiResponse.invokeFailed(jsApiCallback);
        }
    }

    @JsApi(method = "setPageConfig", product = "vip")
    public void vipPageConfig(JsApiArguments args, JsApiCallback callback) {
        // Lets the page switch interception at runtime, overriding the URI flag; a missing key
        // turns it off.
        mIsInterceptBack = args.getBoolean("isInterceptBack", false);
        UCLogUtil.e(TAG, "vip.setPageConfig() , object = " + args.toString());
    }

    @JsApi(method = "setTitle", product = "vip")
    public void vipTitle(JsApiArguments args, JsApiCallback callback) {
        // On top the title is applied at once; otherwise it is stored, and only the latest
        // deferred request is kept.
        if (isTop()) {
            setClientTitle(args, callback);
        } else {
            mVipClientTitleEvent = new JsApiPair(args, callback);
        }
        UCLogUtil.e(TAG, "vip.setTitle() ,isTop = " + isTop() + " object = " + args.toString());
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the visible top fragment acts on menu items. Returning false leaves the item
        // unconsumed for other handlers.
        if (mRootView.getVisibility() == View.VISIBLE && isTop()) {
            if (item.getItemId() == R.id.menu_next) {
                //设置的next — 操作的JS定制——内部业务
                callJsFunction("next", null);
            } else if (item.getItemId() == android.R.id.home) {
                //返回键事件
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        }
        return false;
    }


    @Override
    public void startLoad() {
        // An empty or null address loads nothing.
        if (mWebView != null && !TextUtils.isEmpty(mUrlString)) {
            mWebView.loadUrl(mUrlString);
        }
    }


    /**
     * 自定义Toolbar的时候使用到
     */
    public void setBackPressIntercept() {

        // 第一步：设置ToolbarBackPress
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(view -> {
                UCLogUtil.e(TAG, "mToolbar mIsInterceptBack = " + mIsInterceptBack);
                // With interception on, the page's prevExit function decides, and isTop is not
                // checked here. Otherwise the host pops back, and without a host nothing happens.
                if (mIsInterceptBack) {
                    //操作H5定制点
                    callJsFunction("prevExit", null);
                } else {
                    if (getFragmentHost() != null) {
                        getFragmentHost().popBack();
                    }
                }
            });
        }
        //第二步：设置SystemKeyBackPress

        //获得焦点
        mWebView.setFocusableInTouchMode(true);
        mWebView.requestFocus();
        final OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // Enabled from the start and bound to the view lifecycle owner, so it is removed together
        // with the view.
        dispatcher.addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                UCLogUtil.e(TAG, "mIsInterceptBack = " + mIsInterceptBack);
                // Interception applies only to the top fragment. Otherwise the host pops back, or
                // without a host the activity's onBackPressed runs.
                if (mIsInterceptBack && isTop()) {
                    //操作H5定制点
                    callJsFunction("prevExit", null);
                } else {
                    if (getFragmentHost() != null) {
                        getFragmentHost().popBack();
                    } else {
                        requireActivity().onBackPressed();
                    }
                }
            }
        });
    }
}
