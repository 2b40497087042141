/*
 * Implements AcAgentInterface as the VIP SDK entry point. regist sets up what the other calls rely
 * on: the vip JS APIs and web fragment, the app code later read through getAppC, base app and
 * lifecycle hooks, the preload and parallel managers, and the web agent. Account queries run in
 * AccountAsyncTask subclasses that gather the account result, connectivity and AcInfo in the
 * background, then hand them to ConfigRequester. Sign-in goes through the user-center package. Web
 * pages open through launchWebPage, which unwraps ucvip deep links. The parallel and preload flags
 * are kept here so managers built later start with them.
 */
package com.pribemex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.AccountAsyncTask;
import com.heytap.usercenter.accountsdk.AccountResult;
import com.heytap.usercenter.accountsdk.helper.AccountPrefUtils;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.heytap.usercenter.accountsdk.tools.UCStatisticsHelper;
import com.heytap.usercenter.accountsdk.utils.GsonUtil;
import com.heytap.webpro.core.StyleRegister;
import com.heytap.webpro.jsapi.JsApiRegister;
import com.platform.sdk.center.cons.AcConstants;
import com.platform.sdk.center.deprecated.AcDispatcherManager;
import com.platform.sdk.center.dispatcher.IAcCommunicationDispatcher;
import com.platform.sdk.center.pay.PayTaskCallback;
import com.platform.sdk.center.preload.ILocationCallback;
import com.platform.sdk.center.sdk.AcAgentInterface;
import com.platform.sdk.center.sdk.image.IImageLoad;
import com.platform.sdk.center.sdk.image.ImageLoadManager;
import com.platform.sdk.center.sdk.instant.AcIInstantDispatcher;
import com.platform.sdk.center.sdk.mvvm.model.data.AcAccount;
import com.platform.sdk.center.sdk.mvvm.model.data.AcInfo;
import com.platform.sdk.center.sdk.mvvm.model.data.AcPrivilegeResult;
import com.platform.sdk.center.sdk.mvvm.model.net.callback.AcAccountResultCallback;
import com.platform.sdk.center.sdk.mvvm.model.net.callback.IAcInfoAndPrivilegeResultCallback;
import com.platform.sdk.center.sdk.oaps.UCIOapsDispatcher;
import com.platform.sdk.center.sdk.statistics.UCIStatisticsDispatcher;
import com.platform.sdk.center.utils.AcAppUtils;
import com.platform.sdk.center.utils.AcNameTask;
import com.platform.sdk.center.utils.AcNetUtils;
import com.platform.sdk.center.utils.SignInJumpHelper;
import com.platform.sdk.center.webview.AcWebExtFragment;
import com.platform.sdk.center.webview.WebExtCompatActivity;
import com.platform.sdk.center.webview.interceptor.UwsGetTokenInterceptorImpl;
import com.platform.sdk.center.webview.js.Executor.AssistantScreenExecutor;
import com.platform.sdk.center.webview.js.Executor.GetVisitSessionExecutor;
import com.platform.sdk.center.webview.js.Executor.OperateVisitChainExecutor;
import com.platform.sdk.center.webview.js.Executor.OperateVisitNodeExecutor;
import com.platform.sdk.center.webview.js.Executor.PassthroughCommunicationExecutor;
import com.platform.sdk.center.webview.js.Executor.PayTaskExecutor;
import com.platform.sdk.center.webview.js.Executor.ReqAccountCountryExecutor;
import com.platform.sdk.center.webview.js.Executor.StartSmsCodeExecutor;
import com.platform.sdk.center.webview.js.Executor.SupportAccountCountryExecutor;
import com.platform.sdk.center.webview.js.Executor.UnlockKeyguardExecutor;
import com.platform.usercenter.BaseApp;
import com.platform.usercenter.account.UcRouterAgent;
import com.platform.usercenter.account.mba.OutsideApk;
import com.platform.usercenter.basic.provider.UCCommonXor8Provider;
import com.platform.usercenter.bizuws.BizUwsAgent;
import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.tools.env.EnvConstantManager;
import com.platform.usercenter.tools.log.UCLogUtil;

import net.eldatra.OkHttpFetcher;

import app.preload.PreloadResourceManager;
import app.fennevex.FenneVexSetup;
import parallel.ParallelManager;
import preload.Interceptor;
import preload.PreloadConfig;

import java.net.URLEncoder;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述: vip wrapper入口，AcAgentInterface的实现
 **/
public class VipAgentWrapper implements AcAgentInterface {

    /**
     * Built only in regist, and only when a microPackageId is given. Until then it stays null,
     * which refreshPreloadRes and setPreloadResEnable both check for.
     */
    public PreloadResourceManager preloadResManager;
    /**
     * Built once, on the first regist call, and reused by every later one.
     */
    public ParallelManager parallelManager;
    /**
     * Written by setParallelEnable and read when regist builds the parallel manager, so a value
     * set before regist still takes effect.
     */
    public boolean parallelEnabled;
    /**
     * Written by setPreloadResEnable and read when regist builds the preload manager, so a value
     * set before regist still takes effect.
     */
    private boolean preloadResEnabled;

    /**
     * Created together with preloadResManager and passed to it as its listener.
     * getPreloadResStatistic returns null until then.
     */
    public PreloadResStatistic preloadResStatistic;

    @Override
    public PreloadResStatistic getPreloadResStatistic() {
        return preloadResStatistic;
    }

    /**
     * Opens a page in the web container with param attached as jsonArguments. For a ucvip link,
     * the page URL comes from the html query parameter and every other parameter is folded into
     * one encoded deepLinkParams value. Any other scheme is opened as given, but only from an
     * Activity context.
     */
    public final void launchWebPage(Context context, Uri uri, String param) {
        // uri must not be null. An empty URI string opens nothing.
        if (TextUtils.isEmpty(uri.toString())) {
            return;
        }
        if ("ucvip".equalsIgnoreCase(uri.getScheme())) {
            String realUrl = uri.getQueryParameter("html");
            // A ucvip link without an html parameter opens nothing.
            if (!TextUtils.isEmpty(realUrl)) {
                StringBuilder deepLinkParams = new StringBuilder();
                Set<String> queryParameterNames = uri.getQueryParameterNames();
                for (String key : queryParameterNames) {
                    if ("html".equals(key)) {
                        continue;
                    }
                    // Puts "&" only between pairs, never before the first one.
                    if (!TextUtils.isEmpty(deepLinkParams)) {
                        deepLinkParams.append("&");
                    }
                    // Values are the decoded query values, joined as key=value without per-value
                    // encoding. The whole string is encoded once, below.
                    deepLinkParams.append(String.format("%s=%s", key, uri.getQueryParameter(key)));
                }
                if (deepLinkParams.length() > 0) {
                    realUrl += (realUrl.contains("?") ? "&" : "?") + "deepLinkParams=" + URLEncoder.encode(deepLinkParams.toString());
                }
                com.heytap.webpro.core.l_2 request = new com.heytap.webpro.core.l_2();
                request.g(realUrl)
                        .d(AcWebExtFragment.class, WebExtCompatActivity.class)
                        .b("jsonArguments", param)
                        .h(context);
            }
        } else {
            // Links with any other scheme are ignored unless the context is an Activity.
            if (context instanceof Activity){
                String realUrl = uri.toString();
                com.heytap.webpro.core.l_2 request = new com.heytap.webpro.core.l_2();
                request.g(realUrl)
                        .d(AcWebExtFragment.class, WebExtCompatActivity.class)
                        .b("jsonArguments", param)
                        .h(context);
            }
        }
    }

    /**
     * 获取vip信息
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void getVipAccount(final Context context, boolean isBackground, final AcAccountResultCallback accountResultCallback) {
        // Runs the account lookup and a cached AcInfo request off the main thread. On completion
        // it dispatches the account result and requests VIP info with the entity's token. In
        // background mode it also calls requestWithToken.
        UCLogUtil.i("VipAgentWrapper", "getVipAccount");
        new AccountAsyncTask(context, AcConstants.getAppC()) {
            // The background step stores its results in these fields so that onPostExecute can
            // read them on completion.
            public boolean isConnectNet;
            public AccountResult accountResult;
            public AcInfo privilegeListResponse;

            @Override
            public AccountEntity doInBackground(String param) {
                accountResult = AccountAgent.getAccountResult(context, AcConstants.getAppC());
                isConnectNet = AcNetUtils.isConnectNet(context);
                // The entity can be null, which every later use checks. requestAcInfo gets false
                // here, while the privilege variant below passes true.
                AccountEntity accountEntity = super.doInBackground(param);
                privilegeListResponse = ConfigRequester.requestAcInfo(context, accountEntity, false);
                return accountEntity;
            }

            @Override
            public void onPostExecute(AccountEntity accountEntity) {
                // The account result is dispatched first. The VIP request then goes out with an
                // empty token when there is no entity.
                ConfigRequester.dispatchAccountResult(accountEntity, accountResult, accountResultCallback, isConnectNet, privilegeListResponse);
                String authToken = "";
                if (accountEntity != null) {
                    authToken = accountEntity.authToken;
                }
                ConfigRequester.requestVipAccount(context, authToken, accountEntity, AcConstants.getAppC(), accountResultCallback);
                // In background mode the token is read again. This time it is null rather than
                // empty when there is no entity, and requestWithToken follows.
                if (isBackground) {
                    authToken = null;
                    if (accountEntity != null) {
                        authToken = accountEntity.authToken;
                    }
                    ConfigRequester.requestWithToken(authToken, accountResultCallback);
                }
            }
        };
    }

    /**
     * 获取vip and 权益信息
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void getVipAndPrivilegeListInfo(final Context context, String param, final IAcInfoAndPrivilegeResultCallback infoAndPrivilegeResultCallback) {
        // Same background gathering as getVipAccount, with the AcInfo request flag set to true. On
        // completion it reports the account and then always reports cached privilege info, which
        // may be null.
        UCLogUtil.i("VipAgentWrapper", "getVipAndPrivilegeListInfo");

        new AccountAsyncTask(context, AcConstants.getAppC()) {
            public boolean isConnectNet;
            public AccountResult accountResult;
            public AcInfo privilegeListResponse;

            @Override
            public AccountEntity doInBackground(String param) {
                accountResult = AccountAgent.getAccountResult(context, AcConstants.getAppC());
                isConnectNet = AcNetUtils.isConnectNet(context);
                AccountEntity accountEntity = super.doInBackground(param);
                privilegeListResponse = ConfigRequester.requestAcInfo(context, accountEntity, true);
                return accountEntity;
            }

            @Override
            public void onPostExecute(AccountEntity accountEntity) {
                // Only an entity with a non-empty auth token gets the full dispatch. Otherwise the
                // callback receives a logged-out account with code 1001 and the message
                // ConfigRequester gives for it.
                if (accountEntity != null && !TextUtils.isEmpty(accountEntity.authToken)) {
                    ConfigRequester.dispatchAccountResult(accountEntity, accountResult, infoAndPrivilegeResultCallback, isConnectNet, privilegeListResponse);
                } else {
                    if (infoAndPrivilegeResultCallback != null) {
                        AcAccount account = new AcAccount();
                        account.isLogin = false;
                        account.resultCode = "1001";
                        account.resultMsg = ConfigRequester.getResultMsg("1001");
                        infoAndPrivilegeResultCallback.onAccountResult(account);
                    }
                }
                // 从缓存中读取权益信息
                UCLogUtil.i("AcDataRepository", "postPrivilegeListCache");
                // Privilege info is read from prefs whatever the login state. The key suffix is
                // the ssoid, the account name when the ssoid is empty, or nothing when there is no
                // entity; for example, ssoid 42 gives k_sp_vip_privilege_info42.
                String privilegeCache = AccountPrefUtils.getString(context,
                        "k_sp_vip_privilege_info"
                        + (accountEntity != null
                                ? TextUtils.isEmpty(accountEntity.ssoid) ? accountEntity.accountName : accountEntity.ssoid
                                : ""));
                // An empty cache yields null, which the callback still receives. Otherwise the
                // stored string goes through StringDecoder.decode with 8 and is then parsed as
                // AcPrivilegeResult.
                AcPrivilegeResult privilegeResult = TextUtils.isEmpty(privilegeCache) ? null
                        : GsonUtil.fromJson(StringDecoder.decode(privilegeCache, 8), AcPrivilegeResult.class);
                if (infoAndPrivilegeResultCallback != null) {
                    infoAndPrivilegeResultCallback.onPrivilegeReceived(privilegeResult);
                }
            }
        };
    }

    /**
     * 打开vip会员购买页
     */
    @Override
    public void openBuyVipPage(Context context, PayTaskCallback accountResultCallback) {
        // With no buy URL configured, nothing happens, not even the receiver registration.
        if (TextUtils.isEmpty(AcConstants.UrlConfig.buyVipUrl)) {
            return;
        }
        UCLogUtil.i("VipAgentWrapper", "registPayResultListener");
        // The receiver, registered on the application context, listens for the web-exit and
        // pay-response actions. It is registered only when a callback is given.
        if (accountResultCallback != null) {
            BrowseAnimations payReceiver = new BrowseAnimations(this, accountResultCallback);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.heytap.vip.sdk.action_web_activity_exit");
            intentFilter.addAction("com.heytap.vip.sdk.nearme_pay_response");
            // From Android 13 (TIRAMISU), registerReceiver needs an explicit export flag.
            // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                context.getApplicationContext().registerReceiver(payReceiver, intentFilter);
            } else {
                context.getApplicationContext().registerReceiver(payReceiver, intentFilter, Context.RECEIVER_EXPORTED);
            }
        }
        // The JSON names the business and the action the page broadcasts on exit, which is the
        // same action the receiver listens for. A put failure is logged, and the object built so
        // far is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("business", "purchaseVip");
            jsonObject.put("localBroadcast", false);
            jsonObject.put("packageName", context.getPackageName());
            jsonObject.put("action", "com.heytap.vip.sdk.action_web_activity_exit");
        } catch (JSONException e) {
            UCLogUtil.e("VipAgentWrapper", e);
        }
        // Goes through launchWebPage, so buyVipUrl may be a ucvip deep link or, from an Activity
        // context, a plain URL.
        launchWebPage(context, Uri.parse(AcConstants.UrlConfig.buyVipUrl), jsonObject.toString());
    }

    @Override
    public void refreshParallelConfig() {
        // Does nothing until regist has built the parallel manager.
        if (null != parallelManager) {
            parallelManager.refreshConfig();
        }
    }

    @Override
    public void refreshPreloadRes() {
        // Does nothing until regist has built the preload manager with a microPackageId.
        if (null != preloadResManager) {
            preloadResManager.refreshConfig();
        }
    }

    @Override
    public AcAgentInterface regist(Context context, String appC) {
        // Delegates with an empty microPackageId and no location callback, so no preload resource
        // manager is built.
        return regist(context, appC, "", null);
    }

    @Override
    public AcAgentInterface regist(Context context, String appC, String microPackageId, ILocationCallback locationCallback) {
        // Binds each vip.* JS API name to its executor class, then binds the vip style to
        // AcWebExtFragment.
        JsApiRegister.INSTANCE.registerJsApiExecutor("vip.assistantScreenApp", AssistantScreenExecutor.class);
        JsApiRegister.INSTANCE.registerJsApiExecutor("vip.nativePay", PayTaskExecutor.class);
        JsApiRegister.INSTANCE.registerJsApiExecutor("vip.getVisitSessionInfo", GetVisitSessionExecutor.class);
        JsApiRegister.INSTANCE.registerJsApiExecutor("vip.unlockKeyguard", UnlockKeyguardExecutor.class);
        JsApiRegister.INSTANCE.registerJsApiExecutor("vip.onStartSmsCode", StartSmsCodeExecutor.class);
        JsApiRegister.INSTANCE.registerJsApiExecutor("vip.reqAccountCountry", ReqAccountCountryExecutor.class);
        JsApiRegister.INSTANCE.registerJsApiExecutor("vip.isSupportAccountCountry", SupportAccountCountryExecutor.class);
        JsApiRegister.INSTANCE.registerJsApiExecutor("vip.operateVisitChain", OperateVisitChainExecutor.class);
        JsApiRegister.INSTANCE.registerJsApiExecutor("vip.passthroughCommunication", PassthroughCommunicationExecutor.class);
        JsApiRegister.INSTANCE.registerJsApiExecutor("vip.operateVisitNode", OperateVisitNodeExecutor.class);
        StyleRegister.registerFragment("vip", AcWebExtFragment.class);
        // The account tasks and the sign-in flow later read this app code back through getAppC.
        AcConstants.setAppC(appC);

        FenneVexSetup.createBuilder(context)
                .setDebug(EnvConstantManager.getInstance().DEBUG())
                .init();

        BaseApp.init(context.getApplicationContext());

        // The cast needs the application context to be an Application. Each regist call registers
        // another lifecycle listener.
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());

        // Stays null when no microPackageId is given, so the preload config then gets no resource
        // interceptor.
        PreloadResourceManager resInterceptor = null;
        PreloadConfig.Builder preloadConfigBuilder = new PreloadConfig.Builder();

        if (!TextUtils.isEmpty(microPackageId)) {
            // Built only once. Later regist calls with a package id reuse it even if the id
            // differs.
            if (preloadResManager == null) {
                preloadResStatistic = new PreloadResStatistic();
                // Starts with the current preloadResEnabled value and reports to
                // preloadResStatistic.
                preloadResManager = new PreloadResourceManager.Builder()
                        .baseUrl(ClickEventBuilder.getBaseUrl())
                        .productCode(microPackageId)
                        .listener(preloadResStatistic)
                        .enabled(preloadResEnabled)
                        .build();
                preloadResManager.init(context);
            }
            resInterceptor = preloadResManager;
        }

        PreloadConfig.Builder builder = preloadConfigBuilder
                .setResourceInterceptor(resInterceptor);

        if (parallelManager == null) {
            // Starts with the current parallelEnabled value. Logger2 receives the location
            // callback, which is null when the two-argument regist was used.
            parallelManager = new ParallelManager.Builder()
                    .setBizName("vip")
                    .setBaseUrl(ClickEventBuilder.getBaseUrl())
                    .setStatusListener(new ParallelStatusListener())
                    .setLogger(new Logger2(locationCallback))
                    .setEnabled(parallelEnabled)
                    .build();
            parallelManager.init(context);
        }

        // The preload config uses the parallel manager as its only request interceptor and
        // OkHttpFetcher as its HTTP factory.
        builder
                .setInterceptors(new Interceptor[]{parallelManager})
                .setHttpFactory(new OkHttpFetcher())
                .build();

        // Builds the web agent for "UC_VIP" with five JS API interceptors, added in this order.
        new BizUwsAgent.Builder(context, "UC_VIP")
                .addJsApiInterceptor(new UwsGetTokenInterceptorImpl())
                .addJsApiInterceptor(new LoginPageNavigator())
                .addJsApiInterceptor(new StatisticsReporter())
                .addJsApiInterceptor(new ConstructorAccessTag())
                .addJsApiInterceptor(new UcH5HeaderInterceptor())
                .build();

        UcRouterAgent.getInstance().setRouterService(new RouterServiceImpl());

        // Returns this so that setup calls can be chained.
        return this;
    }

    /**
     * 请求登录账号，结果由handleLoginMessage处理
     */
    @SuppressLint("HandlerLeak")
    @Override
    public void reqSignInVipAccount(final Context context, final boolean isBackground, final AcAccountResultCallback resultCallback) {
        // Sign-in proceeds only when the user-center package is enabled. Otherwise a dialog about
        // that package is shown and resultCallback is never called.
        UCLogUtil.i("VipAgentWrapper", "reqSignInVipAccount");
        // Only onReqFinish acts; start and loading are ignored.
        AcNameTask.onReqAccountCallback reqAccountCallback = new AcNameTask.onReqAccountCallback() {

            @Override
            public void onReqStart() {

            }

            @Override
            public void onReqLoading() {

            }

            @Override
            public void onReqFinish(Object response) {
                handleLoginMessage(context, response, isBackground, resultCallback);
            }
        };
        String ucPkgName = OutsideApk.userCenterPackageName(context);
        if (AcAppUtils.checkEnable(context, ucPkgName)) {
            SignInJumpHelper.requestSignInAccount(context, reqAccountCallback);
        } else {
            AcAppUtils.showMBADialog(context, ucPkgName);
        }
    }

    /**
     * 处理登录消息
     */
    private void handleLoginMessage(Context context, Object response, boolean isBackground, AcAccountResultCallback resultCallback) {
        // The response is cast to SignInAccount. Null is logged and counted as not logged in.
        SignInAccount signInAccount = (SignInAccount) response;
        UCLogUtil.i("VipAgentWrapper", "handleLoginMessage result token = " + (signInAccount == null ? "null" : signInAccount.isLogin));
        new UCStatisticsHelper.StatBuilder()
                .logTag("106")
                .eventId("handleLoginMessage")
                .putInfo("response", signInAccount == null ? "null" : String.valueOf(signInAccount.isLogin))
                .statistics();
        // When logged in, VIP info is requested with the sign-in token and a null entity. In
        // background mode, requestWithToken follows with the same token.
        if (signInAccount != null && signInAccount.isLogin) {
            ConfigRequester.requestVipAccount(context, signInAccount.token, null, AcConstants.getAppC(), resultCallback);
            if (isBackground) {
                ConfigRequester.requestWithToken(signInAccount.token, resultCallback);
            }
        } else {
            // Otherwise the callback receives a logged-out account with code 1002. Background mode
            // still calls requestWithToken, with a null token.
            if (resultCallback != null) {
                AcAccount account = new AcAccount();
                account.isLogin = false;
                account.resultCode = "1002";
                account.resultMsg = ConfigRequester.getResultMsg("1002");
                resultCallback.onAccountResult(account);
            }
            if (isBackground) {
                ConfigRequester.requestWithToken(null, resultCallback);
            }
        }
    }

    @Override
    public AcAgentInterface setStatisticsDispatcher(UCIStatisticsDispatcher dispatcher) {
        // The dispatcher is registered with null as the first argument.
        AcDispatcherManager.getInstance().register(null, dispatcher);
        return this;
    }

    @Override
    public AcAgentInterface setOapsDispatcher(UCIOapsDispatcher dispatcher) {
        AcDispatcherManager.getInstance().registOapsDispatcher(dispatcher);
        return this;
    }

    @Override
    public AcAgentInterface setCommunicationDispatcher(IAcCommunicationDispatcher dispatcher) {
        BallAdapter ballAdapter = BallAdapter.INSTANCE;
        // A null dispatcher leaves the one already held by BallAdapter unchanged.
        if (dispatcher != null) {
            ballAdapter.dispatcher = dispatcher;
        }
        return this;
    }

    @Override
    public AcAgentInterface setInstantDispatcher(AcIInstantDispatcher dispatcher) {
        AcDispatcherManager.getInstance().registInstantDispatcher(dispatcher);
        return this;
    }

    @Override
    public AcAgentInterface setImageLoadDispatcher(IImageLoad imageLoad) {
        ImageLoadManager.getInstance().setInstall(imageLoad);
        return this;
    }

    @Override
    public void setParallelEnable(boolean enable) {
        // Stored so that a manager built later by regist starts with this value. An existing
        // manager is updated at once.
        parallelEnabled = enable;
        if (null != parallelManager) {
            parallelManager.setEnabled(enable);
        }
    }

    @Override
    public void setPreloadResEnable(boolean enable) {
        // Stored so that a manager built later by regist starts with this value. An existing
        // manager is updated at once.
        preloadResEnabled = enable;
        if (null != preloadResManager) {
            preloadResManager.setEnabled(enable);
        }
    }

    @Override
    public void startLinkActivity(Context context, Uri link) {
        if (link == null){
            throw new IllegalArgumentException("uri can not be null");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, link);
        // Asks the package manager whether any activity handles the link. If none does, the link
        // opens in the web container with an empty param.
        List<ResolveInfo> resolveActivityList = context.getPackageManager()
                .queryIntentActivities(intent, 0);
        if (!resolveActivityList.isEmpty()) {
            // Both extra keys come from UCCommonXor8Provider. The values are this app's code and
            // this package name.
            intent.putExtra(UCCommonXor8Provider.getNormalStrByDecryptXOR8("ixxWkglm"), ApkInfoHelper.getAppCode(context));
            intent.putExtra(UCCommonXor8Provider.getNormalStrByDecryptXOR8("CMQWNZGEWXCO"), context.getPackageName());
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Launches only when checkEnable allows the intent's package. A start failure is
            // logged, not thrown.
            if (AcAppUtils.checkEnable(context, intent.getPackage())) {
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    UCLogUtil.e("AcJumpHelper", e);
                }
            } else {
                AcAppUtils.showMBADialog(context, intent.getPackage());
            }
        } else {
            // A ucvip link that reaches this point is unwrapped by launchWebPage into its html
            // page.
            launchWebPage(context, link, "");
        }
    }

    @Override
    public void startMain(Context context) {
        if (!TextUtils.isEmpty(AcConstants.UrlConfig.homeUrl)) {
            startLinkActivity(context, Uri.parse(AcConstants.UrlConfig.deepLinkPrefix + "html=" + URLEncoder.encode(AcConstants.UrlConfig.homeUrl)));
        }
    }
}
