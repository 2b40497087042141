/*
 * Guides the user through installing a companion APK for a request and sends that request a result
 * code. showDownloadDialog shows a tip dialog, plus a retention dialog when the service has a
 * DialogResourceConfig. On confirm, the common request info is posted to a download-info URL and
 * the reply is parsed into an UpgradeBean. An APK already on disk is checked against its MD5 on a
 * worker thread; otherwise it is downloaded behind a progress dialog, and a good file is handed to
 * the system installer through a FileProvider URI. Network, worker and download callbacks post
 * message codes to mHandler, which runs dialog work and sends responses through BaseSdkManager.
 * The global BaseSdkManager.appDownGuideStatus byte marks the flow as busy (0, 1 or 2) or idle
 * (-1), and finish records a statistics step with a reason.
 */
package com.heytap.msp.sdk.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.TypeReference;
import com.heytap.msp.bean.Request;
import com.heytap.msp.bean.Response;
import com.heytap.msp.bean.ServerResponseObject;
import com.heytap.msp.sdk.R;
import com.heytap.msp.sdk.base2.BaseSdkManager;
import com.heytap.msp.sdk.base.common.DialogResourceConfig;
import com.heytap.msp.sdk.base.common.executor.impl.AppExecutorHelper;
import com.heytap.msp.sdk.base.common.log.MspLog;
import com.heytap.msp.sdk.base.common.util.JsonUtil2;
import com.heytap.msp.sdk.base.common.util.NetworkUtil2;
import com.heytap.msp.sdk.base.common.util.ToastUtil2;
import com.heytap.msp.sdk.bean.UpgradeBean;
import com.heytap.msp.sdk.common.statics.DownloadBean;
import com.heytap.msp.sdk.common.statics.StatHelper;
import com.heytap.msp.sdk.common.utils.ActivityLifeCallBack;
import com.heytap.msp.sdk.common.utils.ApiUtil;
import com.heytap.msp.sdk.common.utils.DownloadManager;
import com.heytap.msp.sdk.common.utils.Md5Helper;
import com.heytap.msp.sdk.common.utils.OkHttpUtil;
import com.heytap.msp.sdk.common.utils.SdkUtil;
import com.heytap.msp.sdk.common.view.RingTypeProgressBar;
import com.heytap.msp.sdk.core.BizAgentImpl;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * Holds the state of one guided install: the request, dialogs built lazily and reused, the parsed
 * upgrade response and the download paths. showDownloadDialog must run first, because finish and
 * every response read the request it stores.
 */
public class DialogHelper {
    private static final String TAG = "DialogHelper";
    /**
     * Message codes handled by MyHandler. Network callbacks, worker tasks and download callbacks
     * post these codes instead of touching dialogs directly, so dialog work and responses run on
     * the looper that was current when the helper was built.
     */
    private static final int GET_INFO_SUCCESS = 0;
    private static final int GET_INFO_FAIL = 1;
    private static final int DOWNLOADING = 2;
    private static final int DOWNLOAD_SUCCESS = 3;
    private static final int DOWNLOAD_FAIL = 4;
    private static final int DOWNLOAD_CANCEL = 5;
    private static final int DOWNLOAD_NO_NETWORK_CONNECTED = 6;
    private static final int APP_APK_VERIFY_SUCCESS = 7;
    private static final int APP_APK_VERIFY_FAIL = 8;
    private static final int IS_CALL_INSTALL_FROM_GET_INFO = 9;

    /**
     * Tells exeInstall where it was called from when a file on disk fails MD5 verification. After
     * the info request, the bad file is silently downloaded again. After a finished download, the
     * verify-fail dialog is shown.
     */
    private static final byte CALL_INSTALL_FROM_GET_INFO = 0;
    private static final byte CALL_INSTALL_FROM_DOWN_SUC = 1;
    /**
     * Field initializers run before the constructor, so this handler holds the activity from
     * ActivityLifeCallBack, not the one passed to the constructor. Once that activity is
     * collected, messages are still handled; dialog work checks the helper's own activity.
     */
    Handler mHandler = new MyHandler(ActivityLifeCallBack.getInstance().getActivity());
    private CommonDialog loadFailDialog;
    private CommonDialog installTipDialog;
    private CommonDialog verifyFailDialog;
    private CommonDialog retentionTipDialog;
    private Dialog downloadDialog;
    /**
     * The activity is held softly so dialogs can be built on it without keeping it alive;
     * getActivity and checkActivity read it, and they return null or false once it is collected.
     */
    private SoftReference<Activity> mSoftActivity;
    /**
     * The application context, taken in the constructor. It is used for directories, network
     * checks, toasts, statistics and starting the installer, so none of these depend on the
     * activity.
     */
    private Context mContext;
    private TextView mTvCancel;
    private TextView mTvProgress;
    private RingTypeProgressBar mRingTypeProgressBar;
    /**
     * Set only in the GET_INFO_SUCCESS branch of the handler. exeInstall, the verify-fail confirm
     * button and the progress cancel button read its URL and MD5, so exeInstall must not run
     * before a successful parse.
     */
    private ServerResponseObject<UpgradeBean> upgradeResponse;
    /**
     * Starts as the cache directory and is replaced by a directory declared in the FileProvider
     * paths XML when one is found. mMspApkDownPath is that directory plus "/msp_apk"; for example,
     * a cache dir "/x/cache" with no declared path gives "/x/cache/msp_apk".
     */
    private String mAppPath;
    private String mMspApkDownPath;
    private Request request;
    /**
     * Maps a FileProvider paths tag name to the absolute directory built from it. A later tag with
     * the same name overwrites an earlier one, and getMspApkDownPath picks one entry by tag
     * priority.
     */
    private ConcurrentHashMap<String, String> mPathsMap = new ConcurrentHashMap<>();
    /**
     * Meta-data key and tag names of the FileProvider paths XML that scanProviderPaths reads;
     * DEVICE_ROOT is the directory used for root-path.
     */
    private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";
    private static final File DEVICE_ROOT = new File("/");
    private static final String TAG_ROOT_PATH = "root-path";
    private static final String TAG_FILES_PATH = "files-path";
    private static final String TAG_CACHE_PATH = "cache-path";
    private static final String TAG_EXTERNAL = "external-path";
    private static final String TAG_EXTERNAL_FILES = "external-files-path";
    private static final String TAG_EXTERNAL_CACHE = "external-cache-path";
    private static final String TAG_EXTERNAL_MEDIA = "external-media-path";

    private static final String ATTR_NAME = "name";
    /**
     * The attribute "path" pointing to the sub-directory
     */
    private static final String ATTR_PATH = "path";

    /**
     * True while the retention dialog is the active prompt. finish adds 200 to steps below 100
     * while it is set, and the no-network branch of execAppInstall uses it to choose which dialog
     * to dismiss.
     */
    private boolean currentIsRetentionDialog = false;
    private BizAgentImpl mBizImpl;
    private String mServiceId;
    /**
     * Per-service dialog configuration from BaseSdkManager. When it is non-null, its content
     * replaces the default tip text and cancelling the tip dialog leads to the retention dialog
     * instead of ending the flow.
     */
    private DialogResourceConfig dialogResourceConfig;

    /**
     * Keeps the application context rather than the given context, and reads the dialog
     * configuration once for the service id.
     */
    public DialogHelper(Context context, Activity activity, BizAgentImpl bizImpl, String serviceId) {
        mSoftActivity = new SoftReference<Activity>(activity);
        mContext = context.getApplicationContext();
        mBizImpl = bizImpl;
        mServiceId = serviceId;
        dialogResourceConfig = BaseSdkManager.getInstance().getDialogResourceConfig(mServiceId);
    }

    /**
     * Entry point of the flow. The request is stored before any check because every early exit
     * calls finish, which dereferences it. A busy flow gets a 20509 response and no activity gets
     * 20505. Otherwise the download paths are resolved and the tip dialog is shown.
     */
    public <T extends Response> void showDownloadDialog(Request request) {
        this.request = request;
        MspLog.b(TAG, "showDownloadDialog mServiceId = " + mServiceId + " , BizNo = " + request.getBaseRequest().getBizNo());

        MspLog.b(TAG, "sAppDownGuideStatus: " + (int) BaseSdkManager.appDownGuideStatus);

        // Status -1 means idle; 0, 1 and 2 are set by this class while a flow runs, so a second
        // request during a running flow is refused here rather than opening a second dialog.
        if (BaseSdkManager.appDownGuideStatus > -1) {
            MspLog.b(TAG, "sAppDownGuideStatus 安装流程进行中 ");
            BaseSdkManager.getInstance().sendResponse(request, Response.create(20509, "App downloading", Response.class));
            finish(0, "安装流程进行中");
            return;
        }
        boolean checkActivity = checkActivity();
        MspLog.b(TAG, "checkActivity = " + checkActivity);
        if (!checkActivity) {
            MspLog.b(TAG, "no foreground1");
            BaseSdkManager.getInstance().sendResponse(request, Response.create(20505, "has no foreground activity", Response.class));
            finish(0, "no foreground1");
            return;
        }

        if (mContext != null) {
            mAppPath = mContext.getCacheDir().getPath();
            // Runs before the "/msp_apk" suffix is added, so a path declared for the FileProvider
            // replaces the cache directory as the base of the download folder.
            checkApkDownPath();
            mMspApkDownPath = mAppPath + "/msp_apk";
            MspLog.b(TAG, "mMspApkDownPath: " + mMspApkDownPath);
            showTipsDialog();
            // The busy status is set only when a tip dialog exists. If the activity vanished while
            // the dialog was being built, the status stays idle and a later request can start
            // over.
            if (installTipDialog != null) {
                BaseSdkManager.setAppDownGuideStatus((byte) 0);
            }
        } else {
            finish(0, "context is null");
            MspLog.c(TAG, "Activity Context is NULL");
        }
    }

    /**
     * Picks the FileProvider authority from the provider type: 2 gives package +
     * ".MspFileProvider" and 3 gives package + ".fileProvider". For package "a.b" and type 2 that
     * is "a.b.MspFileProvider". Any other type leaves the authority null, nothing is scanned and
     * mAppPath stays the cache directory.
     */
    private void checkApkDownPath() {

        String authority = null;
        int providerType = BaseSdkManager.getInstance().getProviderType();
        if (providerType == 2) {
            authority = mContext.getPackageName() + ".MspFileProvider";
        } else if (providerType == 3) {
            authority = mContext.getPackageName() + ".fileProvider";
        }
        scanProviderPaths(authority);
        String path = getMspApkDownPath();
        if (path != null) {
            mAppPath = path;
        }
    }

    /**
     * Builds the tip dialog, and the retention dialog when configured, on first use, then shows
     * the tip dialog if it is not already up. The activity is checked again before show, since
     * building may take long enough for it to start finishing; an exception from show is only
     * logged.
     */
    private void showTipsDialog() {

        if (!checkActivity()) {
            BaseSdkManager.setAppDownGuideStatus((byte) -1);
            finish(0, "no foreground2");
            return;
        }

        if (installTipDialog == null) {
            createTipsDialog();
        }
        if (retentionTipDialog == null && needShowRetentionDialog()) {
            createRetentionDialog();
        }

        // The tip dialog is the active prompt again, so steps recorded from here are not offset by
        // 200.
        currentIsRetentionDialog = false;
        if (installTipDialog != null && !installTipDialog.isShowing() && checkActivity()) {
            try {
                installTipDialog.show();
            } catch (Exception e) {
                MspLog.c(TAG, e.getMessage());
            }
        }
    }

    /**
     * Builds the tip dialog on the current activity. Its title and button come from resources, and
     * its content comes from the config when that content is non-empty. Confirm starts the info
     * request. Cancel or the back key either swaps to the retention dialog or ends the flow with a
     * 20505 cancel response, step 1 and an idle status.
     */
    private void createTipsDialog() {
        final Activity activity = getActivity();
        if (activity == null) {
            finish(0, "no foreground3");
            return;
        }

        MspLog.b(TAG, "createTipsDialog activity name = " + activity.getClass().getName());
        String title = getString(activity, R.string.tx_no_app_tip);
        String content = getString(activity, R.string.tx_mobile_service);
        if (dialogResourceConfig != null) {
            if (!TextUtils.isEmpty(dialogResourceConfig.getContent())) {
                content = dialogResourceConfig.getContent();
            }
        }
        String button = getString(activity, R.string.tx_install);

        MspLog.b(TAG, "show download app apk tips dialog");
        // Guards only the construction; the key listener below is attached on every call, and each
        // call replaces the previous listener.
        if (installTipDialog == null) {
            installTipDialog = new CommonDialog(activity, title, content, button, false,
                    new OnCallback() {
                        @Override
                        public void confirm() {
                            MspLog.b(TAG, "confirm download app apk");
                            execAppInstall();
                        }

                        @Override
                        public void cancel() {
                            MspLog.b(TAG, "cancel the download app apk dialog");
                            if (needShowRetentionDialog()) {
                                dismissInstallTipDialog();
                                showRetentionTipDialog();
                            } else {
                                finish(1, "手动取消升级弹窗");
                                // The DOWNLOAD_CANCEL message makes the handler send the 20505
                                // response and report it.
                                Message message = Message.obtain(mHandler);
                                message.what = DOWNLOAD_CANCEL;
                                mHandler.sendMessage(message);
                                BaseSdkManager.setAppDownGuideStatus((byte) -1);
                            }
                        }
                    });
        }

        // Returns true for the back key so the dialog's default cancel handling does not run as
        // well; any other key falls through with false.
        installTipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (needShowRetentionDialog()) {
                        dismissInstallTipDialog();
                        showRetentionTipDialog();
                    } else {
                        dismissInstallTipDialog();
                        BaseSdkManager.setAppDownGuideStatus((byte) -1);
                        Message message1 = Message.obtain(mHandler);
                        message1.what = DOWNLOAD_CANCEL;
                        mHandler.sendMessage(message1);
                        finish(1, "手动取消升级弹窗");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * True exactly when a DialogResourceConfig was found for the service; the retention dialog has
     * no other condition.
     */
    private boolean needShowRetentionDialog() {
        if (dialogResourceConfig != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the retention dialog with all four texts from the config, so it may only be called
     * when dialogResourceConfig is non-null. Its steps are 100 and 101, which finish leaves
     * unchanged because they are not below 100.
     */
    private void createRetentionDialog() {
        if (getActivity() == null) {
            finish(100, "no foreground3");
            return;
        }

        String title = dialogResourceConfig.getTitle();
        String content = dialogResourceConfig.getSubtitle();
        String button = dialogResourceConfig.getPositiveText();
        String button2 = dialogResourceConfig.getNegativeText();

        MspLog.b(TAG, "show download app apk tips dialog");
        if (retentionTipDialog == null) {
            // The two-button constructor is used here; confirm goes to the same execAppInstall as
            // the tip dialog.
            retentionTipDialog = new CommonDialog(getActivity(), title, content, button, button2,
                    false, new OnCallback() {
                @Override
                public void confirm() {
                    MspLog.b(TAG, "confirm download app apk");
                    execAppInstall();
                }

                @Override
                public void cancel() {
                    MspLog.b(TAG, "cancel the download app apk dialog");
                    finish(101, "手动取消升级弹窗");
                    Message message = Message.obtain(mHandler);
                    message.what = DOWNLOAD_CANCEL;
                    mHandler.sendMessage(message);
                    BaseSdkManager.setAppDownGuideStatus((byte) -1);
                }
            });
        }
        retentionTipDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissRetentionTipDialog();
                    BaseSdkManager.setAppDownGuideStatus((byte) -1);
                    Message message2 = Message.obtain(mHandler);
                    message2.what = DOWNLOAD_CANCEL;
                    mHandler.sendMessage(message2);
                    // Only the back key on this dialog reports status 8, in addition to the 20505
                    // that DOWNLOAD_CANCEL reports.
                    BaseSdkManager.getInstance().reportStatus(8);
                    finish(101, "手动取消升级弹窗");
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The flag is set before showing so that steps recorded later in the flow, including those
     * from execAppInstall, receive the +200 offset.
     */
    private void showRetentionTipDialog() {
        currentIsRetentionDialog = true;
        if (retentionTipDialog != null && !retentionTipDialog.isShowing() ) {
            retentionTipDialog.show();
        }
    }

    /**
     * Dismisses only a showing dialog on an activity that is not finishing; otherwise the dialog
     * is left as it is.
     */
    private void dismissInstallTipDialog() {
        if (installTipDialog != null && installTipDialog.isShowing() && checkActivity()) {
            installTipDialog.dismiss();
        }
    }

    private void dismissRetentionTipDialog() {
        if (retentionTipDialog != null && retentionTipDialog.isShowing() && checkActivity()) {
            retentionTipDialog.dismiss();
        }
    }

    /**
     * Dismisses the tip dialog, then queues the download unless DownloadManager already has the
     * URL in its queue (step 3, no response). A worker thread clears old files and starts the
     * download; its callbacks post DOWNLOADING, DOWNLOAD_SUCCESS or DOWNLOAD_FAIL. An exception
     * while scheduling records step 3 and returns the status to idle.
     */
    private void downloadApp(String url, String md5) {
        try {
            dismissInstallTipDialog();
            if (DownloadManager.get().isUrlInCallQueue(url)) {
                MspLog.m(TAG, "downloadApp, url is UrlInCallQueue");
                finish(3, "下载中");
                return;
            }
            AppExecutorHelper.getExecutor().execute(() -> {
                // This msp.apk sits directly in the cache directory, which is a different place
                // from the download folder; the download and the file exeInstall checks are both
                // under mMspApkDownPath.
                String cacheDir = mContext.getCacheDir().getPath();
                String fileName = "msp.apk";
                File file = new File(cacheDir, fileName);
                if (file.exists()) {
                    file.delete();
                }

                // When the folder has no entry named by the expected MD5, every file in the folder
                // is deleted before downloading. With an empty MD5, nothing in the folder is
                // removed.
                if (!TextUtils.isEmpty(md5)) {
                    File oldVersionFile = new File(mMspApkDownPath, md5);
                    if (!oldVersionFile.exists()) {
                        String downLoadPath = mMspApkDownPath;
                        if (!downLoadPath.endsWith(File.separator)) {
                            downLoadPath = downLoadPath + File.separator;
                        }
                        File downLoad = new File(downLoadPath);
                        if (downLoad.exists() && downLoad.isDirectory()) {
                            for (File f : downLoad.listFiles()) {
                                f.delete();
                            }
                        }
                    }
                }

                // Start time of the download, used only to put the elapsed milliseconds into the
                // failure reason.
                final long startTimeStamp = System.currentTimeMillis();
                DownloadManager.get().download(mContext, url, mMspApkDownPath, md5, fileName, new DownloadManager.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess() {
                        Message message3 = Message.obtain(mHandler);
                        message3.what = DOWNLOAD_SUCCESS;
                        mHandler.sendMessage(message3);
                        MspLog.b(TAG, "download MSP APK success");
                    }

                    @Override
                    public void onDownloading(int progress) {
                        Message message4 = Message.obtain(mHandler);
                        message4.what = DOWNLOADING;
                        // Progress travels boxed in obj, and the DOWNLOADING branch unboxes it
                        // with an int cast.
                        message4.obj = progress;
                        mHandler.sendMessage(message4);
                    }

                    @Override
                    public void onDownloadFailed(int code, String errorMsg) {
                        Message message5 = Message.obtain(mHandler);
                        // The error code goes to the handler, which picks the toast text and sends
                        // the 20504 response (20505 for a cancel); the status reset and stat
                        // record are done here on the worker thread.
                        message5.what = DOWNLOAD_FAIL;
                        message5.obj = code;
                        mHandler.sendMessage(message5);
                        MspLog.c(TAG, errorMsg);
                        BaseSdkManager.setAppDownGuideStatus((byte) -1);
                        finish(3, "下载失败 cost = " + String.valueOf(System.currentTimeMillis() - startTimeStamp) + " ==msg=" + errorMsg);
                    }
                });
            });
            // Set on the calling thread right after the task is queued, so the flow counts as
            // downloading even before the worker starts.
            BaseSdkManager.setAppDownGuideStatus((byte) 2);
        } catch (Exception e) {
            MspLog.c(TAG, "downloadApp: " + e.getMessage());
            finish(3, "下载异常");
            BaseSdkManager.setAppDownGuideStatus((byte) -1);
        }
    }

    /**
     * Builds the dialog shown when a downloaded APK fails MD5 verification. Confirm downloads
     * again with the URL and MD5 of the stored upgrade response. Cancel posts DOWNLOAD_CANCEL for
     * a 20505 response, and both cancel and the back key record step 4. Returns without building
     * when no activity is held.
     */
    private void createVerifyFailDialog() {
        if (getActivity() == null) {
            return;
        }
        String title = getString(getActivity(), R.string.tx_verify_fail);
        String button = getString(getActivity(), R.string.tx_sure);
        MspLog.b(TAG, "show app apk verify fail dialog");
        verifyFailDialog = new CommonDialog(getActivity(), title, null, button, false,
                new OnCallback() {
                    @Override
                    public void confirm() {
                        String url = upgradeResponse.getData().getUrl();
                        String md5 = upgradeResponse.getData().getMd5();
                        downloadApp(url, md5);
                    }

                    @Override
                    public void cancel() {
                        dismissVerifyFailDialog();
                        Message message = Message.obtain(mHandler);
                        message.what = DOWNLOAD_CANCEL;
                        mHandler.sendMessage(message);
                        finish(4, "验证apk弹窗取消");
                    }
                });
        verifyFailDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissVerifyFailDialog();
                    finish(4, "验证apk弹窗取消");
                    return true;
                }
                return false;
            }
        });
        // A touch outside the dialog does not dismiss it, so the user must choose a button or
        // press back.
        verifyFailDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Returns the status to idle even when the dialog is not showing, because every caller ends
     * the flow here.
     */
    private void dismissVerifyFailDialog() {
        BaseSdkManager.setAppDownGuideStatus((byte) -1);
        if (verifyFailDialog != null && verifyFailDialog.isShowing() && checkActivity()) {
            verifyFailDialog.dismiss();
        }
    }

    /**
     * Builds an informational dialog for a failed load. Both its button and the back key only
     * dismiss it, and its cancel callback does nothing.
     */
    private void createLoadFailDialog() {
        if (getActivity() == null) {
            return;
        }
        String title = getString(getActivity(), R.string.tx_load_fail);
        String button = getString(getActivity(), R.string.tx_know);

        MspLog.b(TAG, "show load app fail tips dialog");
        loadFailDialog = new CommonDialog(getActivity(), title, null, button, true,
                new OnCallback() {
                    @Override
                    public void confirm() {
                        dismissLoadFailDialog();
                    }

                    @Override
                    public void cancel() {
                    }
                });
        loadFailDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissLoadFailDialog();
                    return true;
                }
                return false;
            }
        });
    }

    private void dismissLoadFailDialog() {
        if (loadFailDialog != null && loadFailDialog.isShowing() && checkActivity()) {
            loadFailDialog.dismiss();
        }
    }

    /**
     * Reached from the confirm button of either prompt. With a network, it posts the common
     * request info as JSON and moves to status 1; the reply is posted to the handler as
     * GET_INFO_SUCCESS or GET_INFO_FAIL. Without a network, it closes the prompt, shows the
     * load-fail dialog and sends a 20504 "no network" response.
     */
    private void execAppInstall() {
        if (NetworkUtil2.isNetworkAvailable(mContext)) {
            String url = ApiUtil.getDownloadAppUrl();
            // A request to the same info URL is already in flight, so this click only records step
            // 1 and leaves the status as it is.
            if (OkHttpUtil.isUrlInCallQueue(url)) {
                finish(1, "版本信息请求中");
                MspLog.m(TAG, "downloadInfo, url is UrlInCallQueue");
                return;
            }
            BaseSdkManager.setAppDownGuideStatus((byte) 1);
            final long startTimeStamp = System.currentTimeMillis();
            OkHttpUtil.doPostAsync(mContext, url,
                    JsonUtil2.toJson(SdkUtil.getCommonRequestInfo(mContext, false)),
                    new Callback() {
                        @Override
                        public void onFailure(Call call, final IOException e) {
                            MspLog.c(TAG, "get app apk download information failure: " + e.getMessage());
                            BaseSdkManager.setAppDownGuideStatus((byte) -1);
                            Message getInfoFailMessage = Message.obtain(mHandler);
                            getInfoFailMessage.what = GET_INFO_FAIL;
                            mHandler.sendMessage(getInfoFailMessage);
                            finish(2, "获取版本信息出错");
                            // The network stat uses -1 as the code because no HTTP response exists
                            // on this path.
                            StatHelper.onNet(mContext, ApiUtil.getDownloadAppUrl(),
                                    String.valueOf(-1), System.currentTimeMillis() - startTimeStamp,
                                    false);
                        }

                        @Override
                        public void onResponse(Call call, okhttp3.Response response) {
                            // A null response keeps code -1 and counts as a failure.
                            boolean isSuccessful = false;
                            int respCode = -1;
                            if (response != null) {
                                isSuccessful = response.isSuccessful();
                                respCode = response.code();
                            }
                            if (isSuccessful) {
                                MspLog.b(TAG, "get app apk download information success!");
                                Message getInfoSuccessMsg = Message.obtain(mHandler);
                                getInfoSuccessMsg.what = GET_INFO_SUCCESS;
                                // The response is handed over unclosed because the handler reads
                                // its body; OkHttp closes the body when string() consumes it.
                                getInfoSuccessMsg.obj = response;
                                mHandler.sendMessage(getInfoSuccessMsg);
                            } else {
                                MspLog.c(TAG, "get app apk download onResponse failure: code=" + respCode);
                                BaseSdkManager.setAppDownGuideStatus((byte) -1);
                                Message getInfoFailMessage2 = Message.obtain(mHandler);
                                getInfoFailMessage2.what = GET_INFO_FAIL;
                                mHandler.sendMessage(getInfoFailMessage2);
                                if (response != null) {
                                    // Closed here because this path does not read the body.
                                    response.close();
                                }
                                finish(2, "获取版本信息失败1");
                            }
                            StatHelper.onNet(mContext, ApiUtil.getDownloadAppUrl(),
                                    String.valueOf(respCode), System.currentTimeMillis() - startTimeStamp, isSuccessful);
                        }
                    });
        } else {
            finish(1, "手动点击确认但网络异常");
            MspLog.c(TAG, "network anomaly");
            // Dismisses whichever prompt is active, so the load-fail dialog is not stacked on top
            // of it.
            if (currentIsRetentionDialog) {
                dismissRetentionTipDialog();
            } else {
                dismissInstallTipDialog();
            }
            showLoadFailDialog();
            BaseSdkManager.setAppDownGuideStatus((byte) -1);
            Message noNetworkMessage = Message.obtain(mHandler);
            noNetworkMessage.what = DOWNLOAD_NO_NETWORK_CONNECTED;
            mHandler.sendMessage(noNetworkMessage);
        }
    }

    /**
     * Runs each message code on the handler's looper. As an inner class it reads and writes the
     * helper's fields, such as upgradeResponse, request and the dialogs, and calls the helper's
     * methods. Strings are loaded through getString, which falls back to the application context
     * when the weakly held activity is gone.
     */
    public class MyHandler extends Handler {
        private final WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
            Activity activity = mActivity.get();
            // With no activity the message is still handled, so its response and stat are sent;
            // dialog work checks the helper's own activity.
            if (activity == null) {
                MspLog.b(TAG, "handleMessage without activity: " + msg.what);
            }
            Request engineRequest;
            Response response = null;
            switch (msg.what) {
                // Parses the info reply into upgradeResponse. A successful reply reports 20512 and
                // goes to exeInstall, and its break skips the failure tail. A null response, an
                // empty body or an unsuccessful reply falls through to step 2, a 20504 response
                // and an idle status. Any exception, including one thrown inside exeInstall, sends
                // 20504 with step 5.
                case GET_INFO_SUCCESS: {
                    try {
                        okhttp3.Response obj = (okhttp3.Response) msg.obj;
                        if (obj != null && obj.body() != null) {
                            String responseResult = obj.body().string();
                            if (!TextUtils.isEmpty(responseResult)) {
                                upgradeResponse = JsonUtil2.parseObject(responseResult, new TypeReference<ServerResponseObject<UpgradeBean>>() {
                                });
                                StringBuilder sDownloadAppResponse = new StringBuilder();
                                sDownloadAppResponse.append("download info response:").append(upgradeResponse.toString());
                                MspLog.b(TAG, sDownloadAppResponse.toString());
                                if (upgradeResponse.isSuccess()) {
                                    BaseSdkManager.getInstance().reportStatus(20512);
                                    exeInstall(CALL_INSTALL_FROM_GET_INFO);
                                    break;
                                } else {
                                    MspLog.c(TAG, "get info suc, but upgradeResponse is failed.");
                                }
                            } else {
                                MspLog.c(TAG, "get info suc, response body is empty.");
                            }
                        }
                        // Failure tail reached from each of the three non-success paths above.
                        finish(2, "获取版本信息失败2");
                        BaseSdkManager.getInstance().sendResponse(request, Response.create(20504, "App install fail", Response.class));
                        BaseSdkManager.getInstance().reportStatus(20504);
                        BaseSdkManager.setAppDownGuideStatus((byte) -1);
                    } catch (Exception e) {
                        BaseSdkManager.setAppDownGuideStatus((byte) -1);
                        MspLog.c(TAG, e.getMessage());
                        engineRequest = request;
                        response = Response.create(20504, "App install fail", Response.class);
                        BaseSdkManager.getInstance().sendResponse(engineRequest, response);
                        BaseSdkManager.getInstance().reportStatus(20504);
                        finish(5, "安装异常2 == " + e.getMessage());
                    }
                    break;
                }
                case DOWNLOADING: {
                    // The first progress message builds and shows the progress dialog; later
                    // messages find it showing and only update it.
                    showProgressDialog();
                    int progress = (int) msg.obj;
                    if (mRingTypeProgressBar != null) {
                        mRingTypeProgressBar.setProgress(progress);
                    }
                    String label = getString(mActivity.get(), R.string.tx_download_progress_tips);
                    if (mTvProgress != null) {
                        // The resource text plus ".." is used as a format string whose one
                        // argument is the percentage text; progress 42 passes "42%".
                        mTvProgress.setText(String.format(label + "..", progress + "%"));
                    }
                    break;
                }
                case DOWNLOAD_FAIL: {
                    // Status reset and the step-3 record were already done by the download
                    // callback; this branch only closes the dialog, shows a toast and answers the
                    // request.
                    dismissProgressDialog();
                    int errorCode = (int) msg.obj;
                    String msgTip;
                    MspLog.c(TAG, "down errorCode : " + errorCode);
                    // 1 selects the storage-space text, 2 the cancel text and 4 the bad-URL text;
                    // any other code gets the generic download-failure text.
                    switch (errorCode) {
                        case 1:
                            msgTip = getString(mActivity.get(), R.string.tx_insuff_storage_space);
                            getString(mActivity.get(), R.string.tx_mobile_out_memory);
                            break;
                        case 2:
                            msgTip = getString(mActivity.get(), R.string.tx_download_cancel);
                            getString(mActivity.get(), R.string.tx_manual_cancel);
                            break;
                        case 4:
                            msgTip = getString(mActivity.get(), R.string.tx_download_url_error);
                            break;
                        default:
                            msgTip = getString(mActivity.get(), R.string.tx_download_fail);
                            break;
                    }
                    ToastUtil2.showToast(mContext, msgTip);
                    // A download cancelled from the progress dialog is answered as a cancel.
                    int failCode = errorCode == DownloadManager.DOWNLOAD_CANCEL ? 20505 : 20504;
                    BaseSdkManager.getInstance().sendResponse(request, Response.create(failCode, "App install fail", Response.class));
                    BaseSdkManager.getInstance().reportStatus(failCode);
                    break;
                }
                case DOWNLOAD_SUCCESS: {
                    dismissProgressDialog();
                    try {
                        // CALL_INSTALL_FROM_DOWN_SUC makes a file that fails verification lead to
                        // the verify-fail dialog instead of another silent download.
                        exeInstall(CALL_INSTALL_FROM_DOWN_SUC);
                    } catch (Exception e) {
                        MspLog.c(TAG, e.getMessage());
                        response = Response.create(20504, "App install fail", Response.class);
                        BaseSdkManager.getInstance().sendResponse(request, response);
                        BaseSdkManager.getInstance().reportStatus(20504);
                        finish(5, "安装异常1 = " + e.getMessage());
                        BaseSdkManager.setAppDownGuideStatus((byte) -1);
                    }
                    break;
                }
                case APP_APK_VERIFY_SUCCESS: {
                    String msgObj = (String) msg.obj;
                    // obj holds the absolute path of the verified APK, which is passed to the
                    // installer.
                    installExistApk(msgObj);
                    break;
                }
                case APP_APK_VERIFY_FAIL:
                    showVerifyFailDialog();
                    break;
                // An APK left on disk failed verification right after the info request; the URL
                // and MD5 come back in the bundle and the download starts from this thread.
                case IS_CALL_INSTALL_FROM_GET_INFO: {
                    Bundle bundle = msg.getData();
                    String url = bundle.getString("URL");
                    String md5 = bundle.getString("MD5");
                    downloadApp(url, md5);
                    break;
                }
                case DOWNLOAD_NO_NETWORK_CONNECTED:
                    engineRequest = request;
                    response = Response.create(20504, "no network", Response.class);
                    BaseSdkManager.getInstance().sendResponse(engineRequest, response);
                    BaseSdkManager.getInstance().reportStatus(20504);
                    break;
                // A cancel with no download to stop ends here; a cancelled download gets its 20505
                // response from DOWNLOAD_FAIL.
                case DOWNLOAD_CANCEL:
                    // Cancels from the prompts, the verify-fail dialog or a progress dialog
                    // without a known URL all end here with 20505.
                    engineRequest = request;
                    response = Response.create(20505, "App install fail", Response.class);
                    BaseSdkManager.getInstance().sendResponse(engineRequest, response);
                    BaseSdkManager.getInstance().reportStatus(20505);
                    break;
                case GET_INFO_FAIL:
                    engineRequest = request;
                    response = Response.create(20504, "App install fail", Response.class);
                    BaseSdkManager.getInstance().sendResponse(engineRequest, response);
                    BaseSdkManager.getInstance().reportStatus(20504);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * The field is cleared after dismissing, so the next progress message builds a new dialog with
     * new view references. checkActivity runs before isDestroyed, so the activity is known to be
     * non-null when isDestroyed is called.
     */
    private void dismissProgressDialog() {
        Activity activity = getActivity();
        if (downloadDialog != null && downloadDialog.isShowing() && checkActivity() && !activity.isDestroyed()) {
            downloadDialog.dismiss();
            downloadDialog = null;
        }
    }

    /**
     * Builds the progress dialog once per download on the current activity; it cannot be cancelled
     * by back or by an outside touch. The views are kept in fields so the DOWNLOADING branch can
     * update them. It shows only when not already showing, since it is called on every progress
     * message.
     */
    private void showProgressDialog() {
        if (checkActivity()) {
            if (downloadDialog == null && getActivity() != null) {
                downloadDialog = new Dialog(getActivity(), R.style.custom_dialog);
                downloadDialog.setCancelable(false);
                View rootView = View.inflate(getActivity(), R.layout.dialog_download, null);
                downloadDialog.setContentView(rootView);
                mTvProgress = (TextView) rootView.findViewById(R.id.tv_progress);
                mRingTypeProgressBar = (RingTypeProgressBar) rootView.findViewById(R.id.download_progress);
                mTvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
                mTvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a known URL the download is cancelled through DownloadManager,
                        // whose failure callback then closes the dialog. Without one the dialog is
                        // closed here directly and a cancel response is sent; the failure callback
                        // sends the response in the first case.
                        if (upgradeResponse != null && upgradeResponse.getData() != null) {
                            String url = upgradeResponse.getData().getUrl();
                            DownloadManager.get().cancel(url);
                        } else {
                            dismissProgressDialog();
                            Message message = Message.obtain(mHandler);
                            message.what = DOWNLOAD_CANCEL;
                            mHandler.sendMessage(message);
                        }
                    }
                });
            }
            Activity activity = getActivity();
            if (downloadDialog != null && !downloadDialog.isShowing() && activity != null) {
                downloadDialog.show();
            }
        }
    }

    /**
     * True when an activity is held and it is not finishing; a destroyed activity is not tested
     * here.
     */
    private boolean checkActivity() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            return true;
        }
        return false;
    }

    /**
     * Returns null once the soft reference is cleared, which callers treat as no foreground
     * activity.
     */
    private Activity getActivity() {
        if (mSoftActivity != null) {
            return mSoftActivity.get();
        }
        return null;
    }

    /**
     * Loads a string from the activity's resources. The application context is used instead when
     * the activity is null or its resources throw NotFoundException.
     */
    private String getString(Activity activity, int resId) {
        try {
            if (activity == null) {
                return mContext.getString(resId);
            }
            return activity.getResources().getString(resId);
        } catch (Resources.NotFoundException e) {
            return mContext.getString(resId);
        }
    }

    /**
     * Needs upgradeResponse with data. When mMspApkDownPath/msp.apk exists, it is checked against
     * the MD5 on a worker thread. A match posts APP_APK_VERIFY_SUCCESS with the path; a mismatch
     * deletes the file and, depending on from, posts APP_APK_VERIFY_FAIL or a fresh download. With
     * no file, the download starts at once.
     */
    private void exeInstall(byte from) {
        final String md5 = upgradeResponse.getData().getMd5();
        final File file = new File(mMspApkDownPath, "msp.apk");
        MspLog.b(TAG, "verify apk start:" + System.currentTimeMillis());
        final String url = upgradeResponse.getData().getUrl();
        if (file.exists()) {
            MspLog.b(TAG, "MSP APK exists");
            final Runnable verifyTask = new Runnable() {
                @Override
                public void run() {
                    if (Md5Helper.verifyApkRightful(mContext, file, md5)) {
                        MspLog.b(TAG, "verify apk end:" + System.currentTimeMillis());
                        MspLog.b(TAG, "app apk verify successfully");
                        Message message = Message.obtain(mHandler);
                        message.what = APP_APK_VERIFY_SUCCESS;
                        message.obj = file.getAbsolutePath();
                        mHandler.sendMessage(message);
                    } else if (from == CALL_INSTALL_FROM_DOWN_SUC) {
                        MspLog.b(TAG, "app apk verify failed");
                        if (file.exists() && file.isFile()) {
                            file.delete();
                        }
                        Message message = Message.obtain(mHandler);
                        message.what = APP_APK_VERIFY_FAIL;
                        mHandler.sendMessage(message);
                    } else {
                        if (file.exists() && file.isFile()) {
                            file.delete();
                        }
                        // downloadApp dismisses a dialog, so the new download is started through
                        // the handler instead of from this worker thread.
                        Message message = Message.obtain(mHandler);
                        message.what = IS_CALL_INSTALL_FROM_GET_INFO;
                        Bundle bundle = new Bundle();
                        bundle.putString("URL", url);
                        bundle.putString("MD5", md5);
                        message.setData(bundle);
                        mHandler.sendMessage(message);
                    }
                }
            };
            AppExecutorHelper.getExecutor().execute(verifyTask);
        } else {
            MspLog.b(TAG, "app apk no exists need download");
            downloadApp(url, md5);
        }
    }

    /**
     * Shows the verify-fail dialog on a live activity. If it could not be built, the status
     * returns to idle. With no live activity, step 4 is recorded and the status returns to idle.
     */
    private void showVerifyFailDialog() {
        if (checkActivity()) {
            if (verifyFailDialog == null) {
                createVerifyFailDialog();
            }
            if (verifyFailDialog != null && !verifyFailDialog.isShowing()) {
                verifyFailDialog.show();
            } else if (verifyFailDialog == null) {
                BaseSdkManager.setAppDownGuideStatus((byte) -1);
            }
        } else {
            BaseSdkManager.setAppDownGuideStatus((byte) -1);
            finish(4, "验证apk弹窗检查activity失败");
        }
    }

    /**
     * Shows the load-fail dialog only on a live activity; otherwise nothing is shown and nothing
     * is recorded.
     */
    private void showLoadFailDialog() {
        if (checkActivity()) {
            if (loadFailDialog == null) {
                createLoadFailDialog();
            }
            if (loadFailDialog != null && !loadFailDialog.isShowing()) {
                loadFailDialog.show();
            }
        }
    }

    /**
     * Records a statistics event with a step and a reason; it closes no dialog and sends no
     * response. Package name and biz number fall back to "" when the request has no base request.
     * While the retention dialog is active, steps below 100 gain 200: step 1 becomes 201, and step
     * 101 stays 101.
     */
    final void finish(int step, String rsn) {
        if (mContext == null) {
            return;
        }
        String packageName = request.getBaseRequest() != null ? request.getBaseRequest().getAppPackageName() : "";
        String bizNo = request.getBaseRequest() != null ? request.getBaseRequest().getBizNo() : "";
        DownloadBean bean = StatHelper.createDownloadBean(mContext, packageName, bizNo);
        step = currentIsRetentionDialog && step < 100 ? step + 200 : step;
        bean.step = step;
        bean.rsn = rsn;
        StatHelper.onDownload(mContext, bean);
    }

    /**
     * Opens the system installer for the APK at installPath. A null URI returns at once, because
     * createApkUriNoLessThanAndroidN has already answered the request. If starting the activity
     * throws, the URI is rebuilt and the start tried once more. Only a second failure sends 20504;
     * a successful start records step 5 and returns the status to idle.
     */
    private void installExistApk(String installPath) {
        MspLog.b(TAG, "install exist apk");
        File file = new File(installPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The activity is started from the application context, which is not an activity, so
        // Android requires the new-task flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = createApkUriNoLessThanAndroidN(file, intent);
        if (uri != null) {
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            return;
        }
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            // Retries once with a newly built URI. If the second start also throws, a failure
            // response is sent and the status is reset.
            Uri uri1 = createApkUriNoLessThanAndroidN(file, intent);
            if (uri1 != null) {
                intent.setDataAndType(uri1, "application/vnd.android.package-archive");
            } else {
                return;
            }
            try {
                mContext.startActivity(intent);
            } catch (Exception e1) {
                MspLog.c(TAG, e1.getMessage());
                BaseSdkManager.getInstance().sendResponse(request, Response.create(20504, "App install fail", Response.class));
                BaseSdkManager.getInstance().reportStatus(20504);
                finish(5, "安装异常3 == " + e1.getMessage());
                BaseSdkManager.setAppDownGuideStatus((byte) -1);
                return;
            }
            MspLog.c(TAG, e.getMessage());
        }

        finish(5, "安装启动");
        BaseSdkManager.setAppDownGuideStatus((byte) -1);
    }


    /**
     * Adds the read-grant flag to the intent and builds a content URI for the file through the
     * FileProvider chosen by provider type (2 or 3, as in checkApkDownPath). Any other type, or a
     * file outside the provider's paths, which makes getUriForFile throw, sends 20504, records
     * step 5, returns the status to idle and returns null.
     */
    @Nullable
    private Uri createApkUriNoLessThanAndroidN(File file, @NonNull Intent intent) {
        Uri uri = null;
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        int providerType = BaseSdkManager.getInstance().getProviderType();
        if (providerType == 2) {
            try {
                uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".MspFileProvider", file);
            } catch (IllegalArgumentException e) {
                MspLog.c(TAG, e.getMessage());
            }
        } else if (providerType == 3) {
            try {
                uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", file);
            } catch (IllegalArgumentException e) {
                MspLog.c(TAG, e.getMessage());
            }
        } else {
            BaseSdkManager.setAppDownGuideStatus((byte) -1);
            BaseSdkManager.getInstance().sendResponse(request, Response.create(20504, "App install fail", Response.class));
            finish(5, "安装失败 ==provider异常");
            return uri;
        }
        if (uri != null) {
            MspLog.b(TAG, "FileProvider:" + uri.getAuthority());
        } else {
            BaseSdkManager.setAppDownGuideStatus((byte) -1);
            BaseSdkManager.getInstance().sendResponse(request, Response.create(20504, "App install fail", Response.class));
            finish(5, "安装失败 ==provider异常");
        }
        return uri;
    }

    /**
     * Chooses the download base by tag priority: cache-path, files-path, external-files-path,
     * external-cache-path, then external-media-path. Below API 29 it falls back to external-path;
     * root-path is never chosen. Returns null when no listed tag was found, and checkApkDownPath
     * then keeps the cache directory.
     */
    private String getMspApkDownPath() {
        String info = null;
        if (mPathsMap.containsKey(TAG_CACHE_PATH)) {
            info = mPathsMap.get(TAG_CACHE_PATH);
        } else if (mPathsMap.containsKey(TAG_FILES_PATH)) {
            info = mPathsMap.get(TAG_FILES_PATH);
        } else if (mPathsMap.containsKey(TAG_EXTERNAL_FILES)) {
            info = mPathsMap.get(TAG_EXTERNAL_FILES);
        } else if (mPathsMap.containsKey(TAG_EXTERNAL_CACHE)) {
            info = mPathsMap.get(TAG_EXTERNAL_CACHE);
        } else if (mPathsMap.containsKey(TAG_EXTERNAL_MEDIA)) {
            info = mPathsMap.get(TAG_EXTERNAL_MEDIA);
        }

        // From API 29 on, scoped storage limits app access to the shared external root, so
        // external-path is used only on older releases.
        if (info == null && Build.VERSION.SDK_INT < 29) {
            if (mPathsMap.containsKey(TAG_EXTERNAL)) {
                info = mPathsMap.get(TAG_EXTERNAL);
            }
        }
        return info;
    }

    /**
     * Reads the paths XML of the FileProvider with this authority and fills mPathsMap with tag
     * name to directory. A missing provider or meta-data throws, and the exception is caught,
     * logged and leaves the map as it is, possibly partial; the parser is closed in finally. For
     * example, cache-path with path "apk/" maps to cacheDir/apk, and the download folder becomes
     * cacheDir/apk/msp_apk.
     */
    private void scanProviderPaths(String authority) {
        if (TextUtils.isEmpty(authority)) {
            return;
        }
        XmlResourceParser xmlresourceparser = null;
        try {
            ProviderInfo info = mContext.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
            if (info == null) {
                throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
            }
            xmlresourceparser = info.loadXmlMetaData(mContext.getPackageManager(), META_DATA_FILE_PROVIDER_PATHS);

            if (xmlresourceparser == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
            while (true) {
                int type = xmlresourceparser.next();
                // XmlPullParser event 1 is END_DOCUMENT, which ends the scan, and event 2 is
                // START_TAG; other events are skipped.
                if (type == 1) {
                    return;
                }

                if (type == 2) {
                    String name = xmlresourceparser.getName();
                    String attrName = xmlresourceparser.getAttributeValue(null, ATTR_NAME);
                    String attrPath = xmlresourceparser.getAttributeValue(null, ATTR_PATH);

                    File f = null;

                    // Unknown tag names leave f null and add nothing to the map.
                    if (TAG_ROOT_PATH.equals(name)) {
                        f = DEVICE_ROOT;
                    } else if (TAG_FILES_PATH.equals(name)) {
                        f = mContext.getFilesDir();
                    } else if (TAG_CACHE_PATH.equals(name)) {
                        f = mContext.getCacheDir();
                    } else if (TAG_EXTERNAL.equals(name)) {
                        f = Environment.getExternalStorageDirectory();
                    } else if (TAG_EXTERNAL_FILES.equals(name)) {
                        // The first entry is the directory on primary storage; an empty array
                        // leaves f null and the tag is skipped.
                        File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(mContext, null);
                        if (externalFilesDirs.length > 0) {
                            f = externalFilesDirs[0];
                        }
                    } else if (TAG_EXTERNAL_CACHE.equals(name)) {
                        File[] externalCacheDirs = ContextCompat.getExternalCacheDirs(mContext);
                        if (externalCacheDirs.length > 0) {
                            f = externalCacheDirs[0];
                        }
                    } else if (TAG_EXTERNAL_MEDIA.equals(name)) {
                        File[] externalMediaDirs = mContext.getExternalMediaDirs();
                        if (externalMediaDirs.length > 0) {
                            f = externalMediaDirs[0];
                        }
                    }

                    if (f != null) {
                        File file = buildPath(f, attrPath);
                        mPathsMap.put(name, file.getPath());
                    }
                }
            }
        } catch (Exception e) {
            MspLog.c(TAG, "scanProviderPaths: " + e.getMessage());
        } finally {
            if (xmlresourceparser != null) {
                xmlresourceparser.close();
            }
        }
    }


    /**
     * Return a File that is backed by a specific file in the provided root directory.
     */
    private static File buildPath(File file, String... segments) {
        // Null segments are skipped, so a tag with no path attribute maps to its root directory
        // itself.
        File result = file;
        for (String segment : segments) {
            if (segment != null) {
                result = new File(result, segment);
            }
        }
        return result;

    }


}
