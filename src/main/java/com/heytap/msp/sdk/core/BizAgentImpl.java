/*
 * Routes SDK requests from the host app to a separate service app, either over a bound AIDL binder
 * or through an intent handled by CoreManager. A request enters through execute, which on a
 * background executor checks that the service app is installed, correctly signed and not a builtin
 * build, and otherwise answers with an error response or shows a download or uninstall dialog. A
 * request that passes goes to the binder only in silent mode and only when a binder exists or can
 * be bound; every other request goes by intent. The binder path validates version strings,
 * serialises the request to JSON, pings or rebinds the binder on some brands, and turns the remote
 * result code into a response delivered through BaseSdkManager by request id. Key-path events are
 * also forwarded to KeyPath and to an optional statistics sink.
 */
package com.heytap.msp.sdk.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.heytap.msp.IBizBinder;
import com.heytap.msp.IBizBinderCallback;
import com.heytap.msp.IpcRequest;
import com.heytap.msp.IpcResponse;
import com.heytap.msp.bean.BizRequest;
import com.heytap.msp.bean.BizResponse;
import com.heytap.msp.bean.Request;
import com.heytap.msp.bean.Response;
import com.heytap.msp.bean.StatisticsInfo;
import com.heytap.msp.sdk.R;
import com.heytap.msp.sdk.base2.BaseSdkManager;
import com.heytap.msp.sdk.base.common.executor.impl.AppExecutorHelper;
import com.heytap.msp.sdk.base.common.log.MspLog;
import com.heytap.msp.sdk.base.common.util.BrandUtil;
import com.heytap.msp.sdk.base.common.util.JsonUtil2;
import com.heytap.msp.sdk.base.common.util.PackageUtil;
import com.heytap.msp.sdk.base.interfaces.IBizAgent;
import com.heytap.msp.sdk.base.interfaces.IMspStatistics;
import com.heytap.msp.sdk.common.dialog.CommonDialog;
import com.heytap.msp.sdk.common.dialog.DialogHelper;
import com.heytap.msp.sdk.common.dialog.OnCallback;
import com.heytap.msp.sdk.common.utils.ActivityLifeCallBack;
import com.heytap.msp.sdk.common.utils.KeyPath;
import com.heytap.msp.sdk.common.utils.SdkUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class BizAgentImpl implements IBizAgent {

    private static final String TAG = "BizAgentImpl";
    /**
     * Used for package and signature queries and for dialog strings; the dialogs themselves attach
     * to the top activity, not to this context.
     */
    public Context context;
    public KeyPath keyPath;
    /**
     * May be null, in which case recordStatistics records nothing.
     */
    public IMspStatistics statistics;
    public long lastCheckTime = 0;
    public volatile boolean isPreStarted = false;
    public Dialog unInstallDialog = null;
    /**
     * Volatile because it is set on the UI thread inside showUnInstallDialog but may be read from
     * other threads.
     */
    public volatile boolean isUnInstallDialogShowing = false;
    /**
     * Gates the uninstall dialog shown when the installed service app is a builtin build; the
     * error response is sent either way.
     */
    public boolean needCheckMspAppVersion = false;

    public BizAgentImpl(Context context, IMspStatistics statistics, boolean isNeedCheckMspAppVersion) {
        this.context = context;
        keyPath = new KeyPath();
        this.statistics = statistics;
        needCheckMspAppVersion = isNeedCheckMspAppVersion;
        MspLog.i(TAG, "mIsNeedCheckMspAppVersion = " + needCheckMspAppVersion);
    }

    /**
     * Does its work on the executor, so the caller gets no result here; every outcome, including
     * validation and remote failures, reaches the caller through BaseSdkManager.notifyResponse or
     * notifyResponseById.
     */
    @Override
    public <T extends Response> void connectAppUseAidl(final Request request, Class<T> responseType) {
        final Runnable connectTask = new Runnable() {
            @Override
            public void run() {
                MspLog.dLazy(TAG, () -> "connectUseAIDL() request:" + request.toString());
                IpcRequest ipcRequest = new IpcRequest();
                if (!request.getBaseRequest().getSdkVersion().matches("^(\\d)+(\\.\\d+){1,3}$") ||
                        !request.getBizRequest().getAppMinVersion().matches("^(\\d)+(\\.\\d+){1,3}$") ||
                        !request.getBizRequest().getModuleMinVersion().matches("^(\\d)+(\\.\\d+){1,3}$")
                ) {
                    MspLog.e(TAG, "Version format error for the request parameter");
                    BaseSdkManager.getInstance().notifyResponse(request, Response.create(30503, "Version format error for the request parameter", responseType));
                    return;
                }
                // The app id and package name are filled in before serialising, so the JSON sent
                // over the binder carries the caller's identity.
                request.getBaseRequest().setAppId(PackageUtil.getAppId(context));
                request.getBaseRequest().setAppPackageName(PackageUtil.getPackageName(context));
                // The class name travels with the JSON so that the request can later be rebuilt as
                // its concrete subtype when the binder asks for an intent fallback.
                ipcRequest.setClassName(request.getClass().getName());
                String requestJson = JsonUtil2.toJson(request);
                MspLog.d(TAG, requestJson);
                ipcRequest.setData(requestJson);
                try {
                    executeBinderCall(request.getRequestId(), ipcRequest, responseType);
                } catch (RemoteException e) {
                    MspLog.e(TAG,
                            "connectAppUseAidl: " + e.getMessage());
                    MspLog.e(TAG, "AIDL remote exception:" + e.getMessage());
                    BaseSdkManager.getInstance().notifyResponse(request, Response.create(10502, "AIDL remote exception:" + e.getMessage(), responseType));
                }
            }
        };
        AppExecutorHelper.getExecutor().execute(connectTask);
    }

    @Override
    public <T extends Response> void execute(Request request, Class<T> responseType) {
        MspLog.d(TAG, "execute()");
        Runnable dispatchTask = () -> dispatchRequest(request, responseType);
        AppExecutorHelper.getExecutor().execute(dispatchTask);
    }

    /**
     * The checks run in a fixed order (installed, then signature, then builtin build), and the
     * first failing check ends the request, so a later check never runs for an app that failed an
     * earlier one.
     */
    public final <T extends Response> void dispatchRequest(Request request, Class<T> responseType) {
        if (!SdkUtil.isInstallAppCustom(context)) {
            // Records key-path type 4 for this request before the download dialog is shown.
            BaseSdkManager.getInstance().recordKeyPath(4, request);
            // Dialogs must be shown on the main thread; when this runs on the executor, the dialog
            // is posted to the main looper instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                showDownloadDialog2(request);
            } else {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showDownloadDialog2(request);
                    }
                });
            }
            return;
        }
        String cer = PackageUtil.getSignatureMd5(context, "com.heytap.htms");
        //安装的MSP应用签名不匹配
        if (!"c44ddd883807f4f97e75b47a2584f6b1".equals(cer)) {
            MspLog.d(TAG, "msp app signature match failure");
            BaseSdkManager.getInstance().notifyResponse(request, Response.create(30512,
                    "MSP app signature abnormality", responseType));
            return;
        }
        //安装的MSP应用是内置版本
        if (!isNotBuiltinVersion(request)) {
            BaseSdkManager.getInstance().notifyResponse(request, Response.create(30511,
                    "outgoing device installed builtin version msp-app", responseType));
            // The uninstall prompt appears only for non-silent requests and only when version
            // checking was enabled in the constructor.
            if (request.getBizRequest() != null && !request.getBizRequest().isSilentMode() && needCheckMspAppVersion) {
                showUnInstallDialogOnUi();
            }
            return;
        }
        connectViaBinderOrIntent(request, responseType);
    }

    /**
     * Does nothing when no activity is tracked as the top one; otherwise the dialog is built on
     * that activity's UI thread.
     */
    public final void showUnInstallDialogOnUi() {
        Activity activity = getTopActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showUnInstallDialog(activity));
        }
    }

    /**
     * Only silent-mode requests try the binder: an existing binder is reused, otherwise
     * bind(false) is attempted, and if both yield null the request falls back to an intent.
     * Non-silent requests, and requests without a BizRequest, always go by intent.
     */
    public final <T extends Response> void connectViaBinderOrIntent(Request request, Class<T> responseType) {
        MspLog.d("IpcConnectionManager", "connect2() request:" + request.toString());
        if (request.getBizRequest() != null && request.getBizRequest().isSilentMode()) {
            IBizBinder binder = CoreManager.getInstance().getBinder();
            if ((binder == null ? CoreManager.getInstance().bind(false) : binder) != null) {
                connectAppUseAidl(request, responseType);
                return;
            }
            MspLog.d("IpcConnectionManager", "binder is null, use intent");
            connectUseIntent(request, responseType);
            return;
        }
        connectUseIntent(request, responseType);
    }

    /**
     * Sets the app id and package name on the executor thread before CoreManager sends the intent,
     * matching what the binder path does.
     */
    public final <T extends Response> void connectUseIntent(Request request, Class<T> responseType) {
        MspLog.d(TAG, "connectUseIntent()");
        AppExecutorHelper.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                request.getBaseRequest().setAppId(PackageUtil.getAppId(context));
                request.getBaseRequest().setAppPackageName(PackageUtil.getPackageName(context));
                CoreManager.getInstance().connectUseIntent(request, responseType);
            }
        });
    }

    /**
     * Throws RemoteException instead of reporting, so the caller decides the error response; once
     * execute has been called on the binder, every later result comes back through the callback.
     */
    public final <U extends IInterface, T extends Response> void executeBinderCall(String requestId, IpcRequest ipcRequest,
                                                                                 Class<T> responseType) throws RemoteException {
        IBizBinder binder = CoreManager.getInstance().getBinder();
        if (binder == null) {
            MspLog.i(TAG, "binder is null");
            throw new RemoteException("binder is null");
        }
        IBizBinder[] pinged = {null};
        // Pinging applies only for brands that CoreManager selects; elsewhere pinged stays null
        // and the binder is read again from CoreManager.
        if (CoreManager.getInstance().shouldPingBinder(BrandUtil.getBrand())) {
            pingBinder2(binder, new PingBinderCallBack() {
                @Override
                public void onPinged(IBizBinder pingedBinder) {
                    pinged[0] = pingedBinder;
                }
            });
            // When pinging is required, a null result from the ping or rebind ends the call
            // with a RemoteException.
            if (pinged[0] == null) {
                MspLog.i(TAG, "binder is null");
                throw new RemoteException("binder is null");
            }
        }
        IBizBinder current = pinged[0] == null ? CoreManager.getInstance().getBinder() : pinged[0];
        // The callback runs on a binder thread, so everything below, including the retry sleep,
        // happens off the main thread.
        current.execute(ipcRequest, new IBizBinderCallback.Stub() {
            @Override
            public void call(IpcResponse response) {
                MspLog.dLazy(TAG, () -> "IpcResponse:" + (response == null ? "null" : response.toString()));
                // A null response is still delivered, as a null result for the request id, so the
                // caller is not left waiting.
                if (response == null) {
                    BaseSdkManager.getInstance().notifyResponseById(requestId, null);
                    return;
                }
                if (response.getCode() == 0) {
                    MspLog.d(TAG, "fetch remote result success");
                    BaseSdkManager.getInstance().notifyResponseById(requestId,
                            JsonUtil2.fromJson(response.getData(), responseType));
                } else if (response.getCode() == 20006) {
                    Response intentResponse = JsonUtil2.fromJson(response.getData(), responseType);
                    MspLog.dLazy(TAG, () -> "response data:" + (intentResponse == null ? "null" : intentResponse.toString()));
                    try {
                        Request request = (Request) JsonUtil2.fromJson(ipcRequest.getData(),
                                Class.forName(ipcRequest.getClassName()));
                        MspLog.d(TAG, "IpcResponse code = 2006 connectAppUseIntent");
                        connectUseIntent(request, responseType);
                    } catch (ClassNotFoundException e) {
                        MspLog.e(TAG, "ClassNotFoundException ClassName:" + ipcRequest.getClassName());
                    }
                } else {
                    MspLog.dLazy(TAG, () -> "fetch remote result fail");
                    MspLog.dLazy(TAG, () -> "result:" + response.getData() + ",responseType:" + responseType.getName());
                    // Every failure code except 20003 is parsed with the same response type and
                    // forwarded as is, so the caller sees the remote code and message.
                    if (response.getCode() != 20003) {
                        Response result = JsonUtil2.fromJson(response.getData(), responseType);
                        MspLog.dLazy(TAG, () -> "response data:" + (result == null ? "null" : result.toString()));
                        BaseSdkManager.getInstance().notifyResponseById(requestId, result);
                    } else {
                        // 20003: 等待后重试一次
                        try {
                            // 20003 gets exactly one retry after sleeping 1000 ms on the binder
                            // callback thread. The retry result is forwarded whatever its code.
                            Thread.sleep(1000L);
                            current.execute(ipcRequest, new IBizBinderCallback.Stub() {
                                @Override
                                public void call(IpcResponse retryResponse) {
                                    Response result = retryResponse == null ? null : JsonUtil2.fromJson(retryResponse.getData(), responseType);
                                    MspLog.dLazy(TAG, () -> "response data:" + (result == null ? "null" : result.toString()));
                                    BaseSdkManager.getInstance().notifyResponseById(requestId, result);
                                }
                            });
                        } catch (InterruptedException e) {
                            MspLog.e(TAG, "exeBinder: Interrupted! " + e.getMessage());
                            // The interrupt flag is restored so that code further up the binder
                            // thread can still see the interruption.
                            Thread.currentThread().interrupt();
                            BaseSdkManager.getInstance().notifyResponseById(requestId,
                                    Response.create(10502, "AIDL remote exception:" + e.getMessage(), responseType));
                        } catch (Exception e) {
                            MspLog.e(TAG, "exeBinder: " + e.getMessage());
                            BaseSdkManager.getInstance().notifyResponseById(requestId,
                                    Response.create(10502, "AIDL remote exception:" + e.getMessage(), responseType));
                        }
                    }
                }
                // Reached on every branch except the null response, after the result or fallback
                // has been dispatched.
                CoreManager.getInstance().setStatus(0, 0);
            }
        });
    }

    /**
     * Devices of the SDK's own brand always count as not builtin. Elsewhere the version name from
     * PackageUtil is lowercased and searched, so "5.0-BUILTIN" becomes "5.0-builtin", matches, and
     * makes dispatchRequest answer with code 30511.
     */
    public final boolean isNotBuiltinVersion(Request request) {
        if (BrandUtil.isOwnBrand()) return true;

        String lowerVerName = PackageUtil.getVersionName(context).toLowerCase();
        return !lowerVerName.contains("builtin")
                && !lowerVerName.contains("btin");
    }

    @Override
    public boolean hasBinder() {
        return CoreManager.getInstance().getBinder() != null;
    }

    @Override
    public void destroy() {
        CoreManager.getInstance().destroy();
    }

    @Override
    public boolean isInstallAppCustom(Context context) {
        return SdkUtil.isInstallAppCustom(context);
    }

    @Override
    public String getMspVersionInfo() {
        return CoreManager.getInstance().getMspVersionInfo();
    }

    @Override
    public void syncMspVersionInfo() {

    }

    /**
     * init on sub thread
     */
    @Override
    public void initOnSubThread() {
        MspLog.d(TAG, "initOnSubThread");
        tryToStartMspService();
    }

    @Override
    public Activity getTopActivity() {
        return ActivityLifeCallBack.getInstance().getActivity();
    }

    /**
     * Starts the service app early when the targeted version is installed and usable; otherwise it
     * asks BaseSdkManager to look up a provider, and any Throwable from that lookup is logged so
     * initialisation on the worker thread never fails.
     */
    public void tryToStartMspService() {
        MspLog.d(TAG, "tryToStartMspService");
        if (SdkUtil.isInstallTargetVersionApp(context) && BaseSdkManager.getInstance().isMspAppAvailable()) {
            MspLog.d(TAG, "MSP APK exist");
            preStartMspApp();
            return;
        }
        MspLog.d(TAG, "findProvider");
        // 使用provider查找
        try {
            BaseSdkManager.getInstance().findProvider();
        } catch (Throwable e) {
            MspLog.e(TAG, "asyncInitOther: " + e.getMessage());
        }
    }

    /**
     * On other brands the app is always pre-started; on the SDK's own brand BaseSdkManager decides
     * through isUseApp.
     */
    public final void preStartMspApp() {
        boolean useApp = true;
        if (BrandUtil.isOwnBrand()) {
            useApp = BaseSdkManager.getInstance().isUseApp();
        }
        MspLog.d(TAG, "useApp = " + useApp);
        if (useApp) {
            MspLog.d(TAG, "MSP APP pre start");
            CoreManager.getInstance().preStart();
        }
    }

    @NonNull
    public final void pingBinder2(IBizBinder binder, PingBinderCallBack callBack) {
        // Pings on another thread and waits at most 2000 ms. If the ping has not succeeded by then,
        // or the wait is interrupted before the ping completes, a fresh binder from rebind is
        // passed on instead, and that may be null.
        CountDownLatch latch = new CountDownLatch(1);
        // Stays true when pingBinder returns false or has not finished within the wait, and either
        // case leads to a rebind.
        AtomicBoolean running = new AtomicBoolean(true);
        IBizBinder pingTarget = binder;
        AppExecutorHelper.getExecutor().execute(() -> {
            if (pingTarget.asBinder().pingBinder()) {
                running.set(false);
            }
            latch.countDown();
        });

        try {
            latch.await(2000, TimeUnit.MILLISECONDS);
            if (running.get()) {
                binder = CoreManager.getInstance().rebind(false);
            }
        } catch (InterruptedException e) {
            MspLog.e(TAG, e.getMessage());
        }
        callBack.onPinged(binder);
    }

    public interface PingBinderCallBack {
        void onPinged(IBizBinder binder);
    }

    /**
     * KeyPath is notified first; for type 3, recordStatistics then reads the start time from
     * KeyPath's info cache.
     */
    @Override
    public void onKeyPath(int type, Request request, Object... objects) {
        keyPath.onKeyPath(type, request, objects);
        recordStatistics(type, request, objects);
    }

    /**
     * Only types 1 and 3 produce a record. An exception while filling fields is swallowed and the
     * partly filled record is still sent: with an empty objects array, the cast of objects[0]
     * throws and a record with only defaults reaches statistics.
     */
    public final void recordStatistics(int type, Request req, Object... objects) {
        if (statistics != null) {
            switch (type) {
                case 1:
                    StatisticsInfo msp2SdkStatisticObj = new StatisticsInfo();
                    try {
                        // For type 1, objects[0] must be the method name as a String; for type 3
                        // it must be a BizResponse, and a null one leaves code and message unset.
                        String methodName = (String) objects[0];
                        msp2SdkStatisticObj.traceId = req.getBaseRequest().getTraceId();
                        msp2SdkStatisticObj.methodName = methodName;
                        msp2SdkStatisticObj.requestId = req.getRequestId();
                        msp2SdkStatisticObj.baseSdkVersion = req.getBaseRequest().getBaseSdkVersion();
                        msp2SdkStatisticObj.sdkVersion = req.getBaseRequest().getSdkVersion();
                        msp2SdkStatisticObj.bizNo = req.getBaseRequest().getBizNo();
                    } catch (Exception e) {
                    }
                    statistics.onStatistics(msp2SdkStatisticObj);
                    break;

                case 3:
                    StatisticsInfo statisticObj = new StatisticsInfo();
                    try {
                        BizRequest bizRequest = req.getBizRequest();
                        String methodName = bizRequest.getMethodName();
                        String requestId = req.getRequestId();
                        BizResponse bizResponse = (BizResponse) objects[0];
                        statisticObj.traceId = req.getBaseRequest().getTraceId();
                        statisticObj.methodName = methodName;
                        statisticObj.requestId = req.getRequestId();
                        statisticObj.baseSdkVersion = req.getBaseRequest().getBaseSdkVersion();
                        statisticObj.sdkVersion = req.getBaseRequest().getSdkVersion();
                        statisticObj.bizNo = req.getBaseRequest().getBizNo();
                        if (bizResponse != null) {
                            statisticObj.code = bizResponse.getCode();
                            statisticObj.message = bizResponse.getMessage();
                        }
                        // costTime is the time elapsed since the request's recorded start, and it
                        // stays unset when KeyPath holds no entry for this request id.
                        KeyPath.KeyPathInfo info = keyPath.getInfoCache().get(requestId);
                        if (info != null) {
                            statisticObj.costTime = System.currentTimeMillis() - info.reqStartTime;
                        }
                    } catch (Exception e) {
                    }
                    statistics.onStatistics(statisticObj);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * The showing flag stops duplicate dialogs. Only confirm clears it, so after a cancel this
     * method shows no further dialog.
     */
    public final void showUnInstallDialog(final Activity topActivity) {
        if (!isUnInstallDialogShowing) {
            unInstallDialog = new CommonDialog(topActivity,
                    context.getString(R.string.tx_msp_version_incorrect),
                    context.getString(R.string.tx_msp_version_incorrect_tips),
                    context.getString(R.string.tx_go_uninstall),
                    true, new OnCallback() {
                @Override
                public void confirm() {
                    unInstallDialog.dismiss();
                    isUnInstallDialogShowing = false;
                    // Confirm dismisses the dialog before starting removal of the same package
                    // whose signature dispatchRequest checks.
                    PackageUtil.uninstallApp(topActivity, "com.heytap.htms");
                }

                @Override
                public void cancel() {

                }
            });
            MspLog.d(TAG, "showUnInstallDialog");
            unInstallDialog.show();
            isUnInstallDialogShowing = true;
        }
    }

    public final void showDownloadDialog2(Request request) {
        MspLog.d(TAG, "needDownload prepare call DialogHelper show");
        // The current activity from ActivityLifeCallBack is passed alongside the context, together
        // with this agent and the request's biz number, so DialogHelper can call back into the
        // agent.
        DialogHelper dialogHelper = new DialogHelper(context,
                ActivityLifeCallBack.getInstance().getActivity(),
                this,
                request.getBaseRequest().getBizNo());
        dialogHelper.showDownloadDialog(request);
    }
}
