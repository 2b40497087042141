package com.platform.spacesdk.ui.progress.chain;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.platform.spacesdk.R;
import com.platform.spacesdk.api.IOapsDownload;
import com.platform.spacesdk.bean.SpaceAppInfo;
import com.platform.spacesdk.bean.SpaceResult;
import com.platform.spacesdk.core.ServiceManger;
import com.platform.spacesdk.download.DownloadInfo;
import com.platform.spacesdk.download.DownloadManager;
import com.platform.spacesdk.download.FileInfo;
import com.platform.spacesdk.download.IDownloadListener;
import com.platform.spacesdk.download.IOapsDownloadListener;
import com.platform.spacesdk.http.response.CheckUserResult;
import com.platform.spacesdk.http.response.RoleResResult;
import com.platform.spacesdk.http.response.RoleResResult.AppData;
import com.platform.spacesdk.http.response.RoleResResult.ResData;
import com.platform.spacesdk.http.response.ThemeData;
import com.platform.spacesdk.sdk.SpaceApi;
import com.platform.spacesdk.ui.progress.IConfigManager;
import com.platform.spacesdk.util.AppUtil;
import com.platform.spacesdk.util.FileSizeUtils;
import com.platform.spacesdk.util.GsonUtil;
import com.platform.spacesdk.util.ToastUtils;
import com.platform.spacesdk.util.TrackUtils;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.tools.ApkInfoHelper;
import com.platform.usercenter.tools.datastructure.Lists;
import com.platform.usercenter.tools.log.UCLogUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import storage.DownloadDirUtils;
import system.NetworkUtils;

/**
 * 下载和通用的安装过程
 */
public class DownloadEngineChain extends ManagerAwareChain implements IDownloadListener, IOapsDownloadListener {
    public final String chainTag = AppUtil.getCommonTag("AbsChain:DownloadEngineChain");
    public final RoleResResult roleResResult;
    public final int roleId;
    /**
     * Created anew on every downloadResources call, so it stays null until a download has been
     * started; the pause, resume and cancel paths use whichever instance was created last.
     */
    public DownloadManager downloadManager;
    public final Context context;
    /**
     * State of the app download: either the latest record pushed by onChange or one synthesized by
     * checkPreInstall with the installed status, keyed by package name.
     */
    public DownloadInfo appDownload;
    /**
     * State of the role resource download; the DownloadManager callbacks below update its status
     * and percent in place rather than replacing the object.
     */
    public DownloadInfo sourceDownload;
    /**
     * Built by checkDownloadAppOrSource from resData and reused by toggleDownload to resume; null
     * when the resource URL is empty.
     */
    public FileInfo sourceFile;
    /**
     * Cached result of checkColorApp from the last checkDownloadAppOrSource run; checkPreInstall
     * and updateProcess read it later to decide whether the theme app is what is being installed.
     */
    public boolean downloadColorApp;
    /**
     * Absolute path of a resource file already present in downloadDir, used as the source path
     * when setFeature is called from the click or auto-execute branch of dealDownload.
     */
    public String localRolePath;
    /**
     * The bundle given to execute; setFeature adds the role fields to this same object and passes
     * it on, so execute must run before setFeature.
     */
    public Bundle featureBundle;
    /**
     * Button text taken from the incoming bundle; when non-empty it replaces the UI config's
     * default text in the download-offer states.
     */
    public String downloadAppTxt;
    /**
     * Receiver for the pre-install result; its debug-unregister flag is used as a marker that it
     * has already been unregistered, so the three unregister sites never unregister it twice.
     */
    public BroadcastReceiver installReceiver;
    /**
     * Guards the set-up branch of dealDownload so it runs once per chain instance; compareAndSet
     * also keeps two concurrent dealDownload runs from both entering it.
     */
    public final AtomicBoolean firstDownload = new AtomicBoolean(false);
    /**
     * True from startPreInstall until the result broadcast or the timeout arrives;
     * downloadAppAsync checks it to avoid a second install request.
     */
    public final AtomicBoolean preInstalling = new AtomicBoolean(false);
    /**
     * Time of the last failure toast, used to drop failure updates that arrive within 500 ms of
     * it.
     */
    public long lastToastTime;
    /**
     * Holds the handler carrying the pre-install timeout so onDestroy can cancel it.
     */
    private Handler preInstallHandler;

    /**
     * Field initializers run after the super constructor, so getContext() is already usable here;
     * the directory is fixed for the life of this object.
     */
    public final String downloadDir = DownloadDirUtils.getDownloadDir(getContext());

    /**
     * Keeps the role data and the ids it needs, and hooks into the owner's lifecycle so onDestroy
     * is delivered.
     */
    public DownloadEngineChain(IConfigManager manager,  @NonNull RoleResResult roleResResult, AbsChain next) {
        super(manager, next);
        this.roleResResult = roleResResult;
        context = getContext();
        roleId = getRoleId();
        // Without a lifecycle owner no observer is added and onDestroy never fires, so downloads
        // and the receiver are not cleaned up automatically.
        if (getOwner() != null) {
            getOwner().getLifecycle().addObserver(this);
        }
    }

    /**
     * Entry point of the step: reads the optional button text, then stops silently unless
     * colorData and at least one of resData or appData are present.
     */
    @Override
    public final void execute(Bundle bundle) {
        UCLogUtil.i(chainTag, "execute");
        if (bundle != null) {
            downloadAppTxt = bundle.getString("download_app_txt");
        } else {
            // A null bundle is replaced by an empty one because later code reads flags from it and
            // setFeature writes into it.
            UCLogUtil.w(chainTag, "bundle is null");
            bundle = new Bundle();
        }
        // colorData is mandatory because checkColorApp and setFeature dereference it
        // unconditionally; with both resData and appData missing there is nothing to download.
        if (roleResResult == null || ((roleResResult.resData == null && roleResResult.appData == null)
                || roleResResult.colorData == null)) {
            UCLogUtil.w(chainTag, "mRoleResResult is null");
            return;
        }
        // Stored before the async work starts so setFeature, reached later from callbacks, has a
        // bundle to fill.
        featureBundle = bundle;
        executeAsync(bundle);
    }

    /**
     * Moves dealDownload off the caller's thread because it makes provider calls and file checks;
     * UI updates from there are posted back to the main thread.
     */
    public final void executeAsync(Bundle bundle) {
        UCLogUtil.i(chainTag, "auto execute: " + bundle.getBoolean("isAutoExecute"));
        // 子线程执行
        AppExecutors.getInstance().networkIO().execute(() -> {
            dealDownload(bundle);
        });
    }

    /**
     * Receives OAPS app download status. Status 7 is treated as installing, 8 as installed and 10
     * as failed; other statuses only refresh the progress. Status -1 and null are ignored without
     * touching appDownload.
     */
    @Override
    public final void onChange(DownloadInfo info) {
        UCLogUtil.i(chainTag, "download onChange: " + info);
        if (info == null || info.getStatus() == -1) {
            UCLogUtil.w(chainTag, "onChange: info == null ? " + info);
            return;
        }
        // 由安装中转为失败，视为安装失败
        boolean isFirstToast = info.getStatus() == 10
                && appDownload != null && appDownload.getStatus() == 7;
        // The previous status has to be read into isFirstToast before this assignment overwrites
        // it; a change from 7 to 10 is reported as an install failure rather than a download
        // failure.
        appDownload = info;
        String errorMsg = "";
        // Each known error code picks its own string resource; any other code falls back to the
        // generic download-error string. The message is built for every update but only used in
        // the failure branch.
        switch (info.getErrorCode()) {
            case -10008:
                errorMsg = context.getString(R.string.err_account_error);
                break;
            case -10006:
                errorMsg = context.getString(R.string.err_device_nonsupport);
                break;
            case -9000:
                errorMsg = context.getString(R.string.err_not_support_device);
                break;
            case -10004:
                errorMsg = context.getString(R.string.err_download_timeout);
                break;
            case -10003:
                errorMsg = context.getString(R.string.err_insufficient_storage);
                break;
            case -10002:
                errorMsg = context.getString(R.string.err_wifi_off);
                break;
            default:
                errorMsg = context.getString(R.string.err_download_error);
                break;
        }

        // Installed: the OAPS listener for this package is removed and the install status is
        // reset, after which updateProcess decides whether setup can continue.
        if (info.getStatus() == 8) {
            UCLogUtil.i(chainTag, "onChange: installed");
            // Returns quickly once installed, so later updates for this package stop arriving.
            ServiceManger.get().getOapsDownload().unRegisterListener(info.getId());
            TrackUtils.interactInstallStatus(context, roleId, 1,
                    manager.getApplyBtnText(), "success", info.getId());
            manager.setInstallStatus(0);
        } else if (info.getStatus() == 7) {
            UCLogUtil.i(chainTag, "onChange: INSTALLING");
            TrackUtils.interactDownloadStatus(context, roleId, 1,
                    manager.getApplyBtnText(), "success", info.getId());
            TrackUtils.interactInstallStart(context, roleId, 1,
                    manager.getApplyBtnText(), info.getId());
        } else if (info.getStatus() == 10) {
            UCLogUtil.e(chainTag, "onChange: failed." + info);
            // Failure updates within 500 ms of the previous failure toast return here and skip
            // updateProcess, so repeated failure reports produce one toast. Example: toast at t =
            // 1000, next failure at t = 1400 is dropped, one at t = 1600 is shown.
            if (System.currentTimeMillis() - lastToastTime <= 500) {
                UCLogUtil.w(chainTag, "onChange: firstToast return");
                return;
            }
            // A failure that follows the installing state is tracked as an install result,
            // otherwise as a download result.
            if (isFirstToast) {
                TrackUtils.interactInstallStatus(context, roleId, 1,
                        manager.getApplyBtnText(), info.getErrorCode() + errorMsg, info.getId());
            } else {
                TrackUtils.interactDownloadStatus(context, roleId, 1,
                        manager.getApplyBtnText(), info.getErrorCode() + errorMsg, info.getId());
            }

            ToastUtils.showErrorToast(context, info.getErrorCode(), errorMsg, 0);
            lastToastTime = System.currentTimeMillis();
        }
        // Recomputes the combined progress and button state for every non-ignored update,
        // including after a failure toast.
        updateProcess();
    }

    /**
     * Lifecycle cleanup: pauses the resource download and drops its listener, cancels the pending
     * pre-install timeout, removes the OAPS listener and unregisters the install receiver if it is
     * still registered.
     */
    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        UCLogUtil.i(chainTag, "onDestroy");
        if (sourceDownload != null && downloadManager != null) {
            downloadManager.pauseDownload(context, sourceDownload.getId());
            downloadManager.removeDownloadListener(sourceDownload.getId());
        }
        if (preInstallHandler != null) {
            preInstallHandler.removeCallbacksAndMessages(null);
        }
        IOapsDownload oapsDownload = ServiceManger.get().getOapsDownload();
        if (appDownload != null && oapsDownload != null) {
            oapsDownload.unRegisterListener(appDownload.getId());
        }
        // unregisterReceiver can throw if the receiver is no longer registered; the exception is
        // only logged so the rest of destruction is not interrupted.
        try {
            if (installReceiver != null && !installReceiver.getDebugUnregister()) {
                installReceiver.setDebugUnregister(true);
                context.unregisterReceiver(installReceiver);
            }
        } catch (final Exception e) {
            UCLogUtil.e(chainTag, e);
        }
    }

    /**
     * Marks the resource download with status 4, refreshes the UI and stops listening for this
     * file id.
     */
    @Override
    public final void onDownloadCancel(final String fileId) {
        UCLogUtil.i(chainTag, "onDownloadCancel");
        if (sourceDownload != null) {
            sourceDownload.setStatus(4);
        }
        updateProcess();
        // Called after updateProcess; it relies on downloadManager having been created by
        // downloadResources before the download that now reports cancellation.
        downloadManager.removeDownloadListener(fileId);
    }

    /**
     * Marks the resource download with status 10, the same failure value toggleDownload checks to
     * offer a resume, then tracks the failure with the file id and message.
     */
    @Override
    public final void onDownloadFailed(final String fileId, final String msg) {
        UCLogUtil.i(chainTag, "onDownloadFailed = " + msg);
        if (sourceDownload != null) {
            sourceDownload.setStatus(10);
        }
        updateProcess();
        downloadManager.removeDownloadListener(fileId);
        TrackUtils.interactDownloadStatus(context, roleId, 2,
                manager.getApplyBtnText(), fileId + msg, null);
    }

    /**
     * Status 3 is the paused value that toggleDownload and the button-text branches treat as
     * resumable; no UI refresh happens here.
     */
    @Override
    public final void onDownloadPause(final String fileId) {
        UCLogUtil.i(chainTag, "onDownloadPause");
        if (sourceDownload != null) {
            sourceDownload.setStatus(3);
        }
    }

    @Override
    public final void onDownloadPrepared(final String fileId) {
        UCLogUtil.i(chainTag, "onDownloadPrepared");
        if (sourceDownload != null) {
            sourceDownload.setStatus(1);
        }
    }

    @Override
    public final void onDownloadStart(final String fileId) {
        UCLogUtil.i(chainTag, "onDownloadStart");
        if (sourceDownload != null) {
            sourceDownload.setStatus(2);
        }
    }

    /**
     * Records status 5, 100 percent and the downloaded path; updateProcess then passes that path
     * to setFeature if the app side is also ready.
     */
    @Override
    public final void onDownloadSuccess(final String fileId, final String path) {
        UCLogUtil.i(chainTag, "onDownloadSuccess " + fileId);
        if (sourceDownload != null) {
            sourceDownload.setStatus(5);
            sourceDownload.setPercent(100);
            sourceDownload.setPath(path);
        }
        updateProcess();
        downloadManager.removeDownloadListener(fileId);
        TrackUtils.interactDownloadStatus(context, roleId, 2,
                manager.getApplyBtnText(), "success", null);
    }

    /**
     * Progress updates keep the status at 2 (downloading), which toggleDownload needs in order to
     * offer a pause, and refresh the averaged progress each time.
     */
    @Override
    public final void onDownloading(final String fileId, final float percent, final long dlLength) {
        if (sourceDownload != null) {
            sourceDownload.setStatus(2);
            sourceDownload.setPercent(percent);
        }
        updateProcess();
    }

    /**
     * 显示协议
     */
    private void showProtocol(RoleResResult.AppData app) {
        // Shows the app's version, developer and policy and permission links in the view; an empty
        // display version means nothing is shown.
        if (manager.getView() != null) {
            if (TextUtils.isEmpty(app.appShowVersion)) {
                UCLogUtil.i(chainTag, "shoeDownloadText do not display ");
                return;
            }
            manager.getView().showDownloadProtocol(app.appShowVersion, app.developer, app.policyUrl, app.permissionsUrl);
        }
    }

    /**
     * Decides the path for this step on a background thread. It asks the space provider for the
     * app status, skips straight to the next step when the current role is already active and
     * nothing is needed, lets checkDownloadAppOrSource handle any required download, and otherwise
     * sets the role up from a local or remote copy or passes on.
     */
    private void dealDownload(Bundle bundle) {
        if (context == null) {
            UCLogUtil.w(chainTag, "dealDownload: ctx null");
            return;
        }
        // The provider answers with JSON in data; a null result or null data leaves spaceAppInfo
        // null, which later counts as nothing being known about the space side.
        SpaceResult spaceResult = SpaceApi.callFunction(context, "getAppStatus", null, null);
        SpaceAppInfo spaceAppInfo = spaceResult == null || spaceResult.data == null ?
                null : GsonUtil.fromJson(spaceResult.data.toString(), SpaceAppInfo.class);
        UCLogUtil.d(chainTag, "dealDownload spaceAppInfo:" + spaceAppInfo);
        RoleResResult roleResResult = this.roleResResult;
        // 当前角色已在 space 中使用、space 无需更新且非试穿时，直接进入下一步
        if (spaceAppInfo != null && spaceAppInfo.curRoleId == roleId
                && (roleResResult.appData == null || spaceAppInfo.appVersion >= roleResResult.appData.version)
                && spaceAppInfo != null && spaceAppInfo.curRoleState != CheckUserResult.VALUE_ROLE_STATE_TRY) {
            // The log evaluates checkColorApp, which queries the package manager and provider; it
            // does not change the decision here.
            UCLogUtil.i(chainTag, "checkNoDownload do next"
                    + !checkColorApp(this.roleResResult.colorData.packageName, this.roleResResult.colorData.version));
            // startNextStep only continues when the content provider resolves, so with no provider
            // this step ends without moving on.
            startNextStep(null);
            return;
        }
        // 需要下载时，checkDownloadAppOrSource 里已处理完，直接结束
        if (checkDownloadAppOrSource(bundle, roleResResult, spaceAppInfo)) {
            UCLogUtil.w(chainTag, "dealDownload: DownloadAppOrSource return");
            return;
        }
        UCLogUtil.i(chainTag, "current role=" + manager.getRoleId() + ",first=" + firstDownload.get());
        // Only the first call gets past here; a later dealDownload on the same instance that needs
        // no download does nothing further.
        if (firstDownload.compareAndSet(false, true)) {
            ResData resData = this.roleResResult.resData;
            // Without resData there is no file name to look for, so the local path stays null and
            // only the remote set can satisfy the check below.
            localRolePath = resData == null ? null : checkLocalRoleExist(resData.resName);
            UCLogUtil.d(chainTag, "dealDownload: localRolePath " + (localRolePath == null));
            // now we are ready to set up role.
            if (!TextUtils.isEmpty(localRolePath) || checkRemoteSourceExist(spaceAppInfo, roleId)) {
                // The role is available but there is no resource data to configure it with, so
                // setup is left to the next step.
                if (resData == null) {
                    passToNext(bundle);
                    return;
                }
                UCLogUtil.i(chainTag, "Have downloaded good, directly set up check in");
                // Auto-execute applies the role right away by overriding passToNext on a
                // ShowOptionChain so that, instead of moving on, it calls setFeature with the
                // local path.
                if (bundle.getBoolean("isAutoExecute")) {
                    UCLogUtil.d(chainTag, "dealDownload: setFeature");
                    new ShowOptionChain(manager) {
                        @Override
                        public final void passToNext(Bundle bundle) {
                            setFeature(roleId, resData.resVersion, localRolePath, roleResResult.accountID,
                                    roleResResult.openId, resData.resSct);
                        }
                    }.execute(null);
                } else {
                    UCLogUtil.d(chainTag, "dealDownload: updateUiSceneType");
                    // Manual mode only shows the configured button text and waits for a tap, which
                    // runs the same setFeature path through onSourceClick.
                    setBtnText(manager.getUiConfig().btnTxt);
                    // 非自动执行时，等待点击后再设置
                    if (manager.getView() != null) {
                        UCLogUtil.d(chainTag, "dealDownload: OnClick setFeature ");
                        manager.getView().setOnClickListener(view -> onSourceClick(resData, view));
                    }
                }
            } else {
                //无资源需要下载
                passToNext(bundle);
            }
        }
    }

    /**
     * Returns the absolute path of downloadDir/resName when it exists as a regular file, otherwise
     * null; an empty name or a missing directory also gives null.
     */
    public final String checkLocalRoleExist(String resName) {
        File fileDir = new File(downloadDir);
        if (fileDir.exists() && !TextUtils.isEmpty(resName)) {
            File f = new File(downloadDir, resName);
            if (f.isFile() && f.exists()) {
                return f.getAbsolutePath();
            }
        }
        UCLogUtil.i(chainTag, "checkLocalRoleExist false");
        return null;
    }

    /**
     * 校验远端资源是否存在
     */
    private boolean checkRemoteSourceExist(SpaceAppInfo spaceAppInfo, int roleId) {
        // True when the space app reports a local source whose roleId matches; null entries are
        // skipped and a null or empty set gives false.
        if (spaceAppInfo != null && !Lists.isNullOrEmpty(spaceAppInfo.localSourceSet)) {
            for (int i = 0; i < spaceAppInfo.localSourceSet.size(); i++) {
                SpaceAppInfo.LocalSource localSource = spaceAppInfo.localSourceSet.get(i);
                if (localSource == null) {
                    continue;
                }
                if (localSource.roleId == roleId) {
                    UCLogUtil.i(chainTag, "checkRemoteSourceExist true");
                    return true;
                }
            }
        }

        UCLogUtil.i(chainTag, "checkRemoteSourceExist false");
        return false;
    }

    /**
     * Works out which of the resource file, space app and theme app must be fetched and, if any,
     * shows the protocol, then either starts the downloads (auto mode) or sets button text and a
     * click handler. Returns true when a download is needed so dealDownload stops, false when
     * nothing needs fetching.
     */
    public final boolean checkDownloadAppOrSource(Bundle bundle, RoleResResult roleResResult, SpaceAppInfo spaceAppInfo) {
        // The FileInfo is rebuilt on every call so a later resume uses the current URL, name, size
        // and checksum.
        if (roleResResult.resData != null && !TextUtils.isEmpty(roleResResult.resData.resUrl)) {
            sourceFile = new FileInfo();
            sourceFile.fileId = roleResResult.resData.resUrl;
            sourceFile.downloadUrl = roleResResult.resData.resUrl;
            sourceFile.directory = downloadDir;
            // Without a resName the last path segment of the URL becomes the file name; for a URL
            // ending in /res/role.zip that gives role.zip.
            sourceFile.fileName = TextUtils.isEmpty(roleResResult.resData.resName)
                    ? roleResResult.resData.resUrl.substring(roleResResult.resData.resUrl.lastIndexOf("/") + 1)
                    : roleResResult.resData.resName;
            sourceFile.fileSize = roleResResult.resData.resSize;
            sourceFile.md5 = roleResResult.resData.resMd5;
            // The type is the text after the last dot, for role.zip that is zip; a URL with no dot
            // gives the whole URL because lastIndexOf returns -1.
            sourceFile.fileType = roleResResult.resData.resUrl.substring(roleResResult.resData.resUrl.lastIndexOf(".") + 1);
        } else {
            sourceFile = null;
            UCLogUtil.w(chainTag, "res url is empty");
        }
        // The resource is needed only when there is resource data, no local file, a built
        // FileInfo, and either no space info or a role that is neither current in space nor in its
        // remote set.
        boolean downloadSource = roleResResult.resData != null
                && TextUtils.isEmpty(checkLocalRoleExist(roleResResult.resData.resName))
                && (spaceAppInfo == null || (roleId != spaceAppInfo.curRoleId
                && !checkRemoteSourceExist(spaceAppInfo, roleId)))
                && sourceFile != null;
        // The space app is needed when app data exists and isSpaceOutdated is true, which includes
        // the case of the space app not being installed at all.
        boolean downloadApp = roleResResult.appData != null && isSpaceOutdated(roleResResult.appData);
        boolean downloadColorApp = checkColorApp(roleResResult.colorData.packageName, roleResResult.colorData.version);
        this.downloadColorApp = downloadColorApp;
        UCLogUtil.i(chainTag, "checkDownloadAppOrSource downloadSource = " + downloadSource
                + "  downloadApp = " + downloadApp + "  downloadColorApp = " + downloadColorApp);
        // When more than one is needed the theme app takes priority over the space app for the
        // protocol and the button text; with only the resource needed an empty AppData is used.
        if (downloadColorApp || downloadSource || downloadApp) {
            RoleResResult.AppData app = new RoleResResult.AppData();
            if (downloadColorApp) {
                app = roleResResult.colorData;
            } else if (downloadApp) {
                app = roleResResult.appData;
            }
            // Runs whether or not a download is already in progress, so the protocol stays visible
            // on repeated calls.
            showProtocolOnMainThread(app);
            // 下载中时不重复处理
            if ((appDownload != null && appDownload.getStatus() == 2)
                    || (sourceDownload != null && sourceDownload.getStatus() == 2)) {
                UCLogUtil.i(chainTag, "downloading");
                return true;
            }

            // In auto mode the downloads start right away without tracking a click (isTrack
            // false).
            if (bundle.getBoolean("isAutoExecute")) {
                UCLogUtil.i(chainTag, "auto download");
                downloadResources(roleResResult, downloadColorApp, downloadSource, downloadApp, false);
                return true;
            }

            UCLogUtil.d(chainTag, "checkDownloadAppOrSource: 非自动下载 设置点击事件 ");
            // The same priority choice is recomputed here because app may have been reassigned
            // above only for the protocol.
            app = new RoleResResult.AppData();
            if (downloadColorApp) {
                app = roleResResult.colorData;
            } else if (downloadApp) {
                app = roleResResult.appData;
            }
            // Installed version of the chosen package, read through the manager's context; for an
            // empty AppData the package name is null.
            final long appVersion = ApkInfoHelper.getVersionCode(manager.getContext(), app.packageName);

            // Theme app: resume text when the app download is paused, the app's own button text or
            // a default when the installed version is below the required one, otherwise the custom
            // or configured text.
            if (downloadColorApp) {
                if (appDownload != null && appDownload.getStatus() == 3) {
                    setBtnText(context.getString(R.string.btn_continue_download));
                } else if (appVersion < app.version) {
                    setBtnText(TextUtils.isEmpty(app.btnText) ? context.getString(R.string.btn_onekey_trynow) : app.btnText);
                } else {
                    setBtnText(!TextUtils.isEmpty(downloadAppTxt) ? downloadAppTxt : manager.getUiConfig().btnTxt);
                }
            } else if (downloadApp) {
                if (appDownload != null && appDownload.getStatus() == 3) {
                    setBtnText(context.getString(R.string.btn_continue_download));
                } else if (SpaceApi.getSpaceVersion(context) > 0) {
                    setBtnText(context.getString(R.string.btn_update_app));
                } else {
                    setBtnText(!TextUtils.isEmpty(downloadAppTxt) ? downloadAppTxt : manager.getUiConfig().btnTxt);
                }
            } else if (sourceDownload != null && sourceDownload.getStatus() == 3) {
                setBtnText(context.getString(R.string.btn_continue_download));
            } else if (appDownload != null && appDownload.getStatus() == 3) {
                setBtnText(context.getString(R.string.btn_continue_download));
            } else {
                // Only the resource is needed and nothing is paused: the custom text wins over the
                // UI config's default.
                if (!TextUtils.isEmpty(downloadAppTxt)) {
                    UCLogUtil.d(chainTag, "setBtnStatus: downloadApp " + downloadAppTxt);
                    setBtnText(downloadAppTxt);
                } else {
                    UCLogUtil.d(chainTag, "setBtnStatus:downloadSource " + manager.getUiConfig().btnTxt);
                    setBtnText(manager.getUiConfig().btnTxt);
                }
            }
            // A local copy of the flag is taken for the lambda, which needs an effectively final
            // value.
            boolean downSrc = downloadSource;
            runOnMainThread(() -> setDownloadOnClick(roleResResult, downloadColorApp, downSrc, downloadApp));
            return true;
        }
        // Nothing to fetch: dealDownload goes on to the set-up branch.
        return false;
    }

    /**
     * 显示UI配置对应的bannerView
     */
    private void showBannerView(String btnText) {
        // Posts the button text, then makes the banner visible once, filling it from the UI
        // config; when the view is already visible only the text changes.
        postText(btnText);
        if (manager.getUiConfig() == null) {
            UCLogUtil.e(chainTag, "showBannerView: no ui config data.");
            return;
        }
        // Skipping an already visible view keeps repeated text updates from re-applying the banner
        // content.
        if (manager.getView() != null && !manager.getView().getVisible()) {
            manager.getView().updateView(
                    manager.getUiConfig().appTitle1,
                    manager.getUiConfig().appTitle2,
                    manager.getUiConfig().appIcon,
                    manager.getUiConfig().bannerLink);
            manager.getView().setVisible(View.VISIBLE);
        }
    }

    /**
     * Click handler installed while offline: a tap repeats the same download request with tracking
     * on.
     */
    private void retryDownload(RoleResResult roleResResult, boolean downloadColorApp,
                               boolean downloadSource, boolean downloadApp, View v) {
        downloadResources(roleResResult, downloadColorApp, downloadSource, downloadApp, true);
    }

    /**
     * Click handler for the manual download offer; it tracks the click because isTrack is true.
     */
    private void onDownloadClick(RoleResResult roleResResult, boolean downloadColorApp,
                                 boolean downloadSource, boolean downloadApp, View v) {
        UCLogUtil.d(chainTag, "click download ");
        downloadResources(roleResResult, downloadColorApp, downloadSource, downloadApp, true);
    }

    /**
     * Starts the required downloads. Without a network it shows a toast and turns the button into
     * a retry. Otherwise it may run a ShowOptionChain, starts the resource download through a new
     * DownloadManager, starts the chosen app install, and optionally tracks which button was
     * pressed.
     */
    public final void downloadResources(RoleResResult roleResResult, boolean downloadColorApp,
                                   boolean downloadSource, boolean downloadApp, boolean isTrack) {
        // Nothing is started offline; the retry handler calls back here with the same flags.
        if (!NetworkUtils.isNetworkConnected(context)) {
            UCLogUtil.i(chainTag, "download: isNetworkNotAvailable");
            ToastUtils.showToast(context, context.getString(R.string.err_net_invalid), 0);
            if (manager.getView() != null) {
                manager.getView().setOnClickListener(view -> retryDownload(roleResResult, downloadColorApp, downloadSource, downloadApp, view));
            }
            return;
        }
        // A ShowOptionChain runs only when app, resource and theme data are all present and the
        // downloads are not in the resumable state, meaning some task exists and every existing
        // one is paused or failed; otherwise only the downloads below start.
        if (this.roleResResult != null && this.roleResResult.appData != null && this.roleResResult.resData != null
                && this.roleResResult.colorData != null &&
                !((appDownload != null || sourceDownload != null) && (appDownload == null
                        || appDownload.getStatus() == 3
                        || appDownload.getStatus() == 10)
                        && (sourceDownload == null || sourceDownload.getStatus() == 3
                        || sourceDownload.getStatus() == 10))) {
            new ShowOptionChain(manager).execute(null);
        } else {
            UCLogUtil.i(chainTag, "only download app");
        }
        downloadManager = new DownloadManager();
        if (downloadSource) {
            final FileInfo fileInfo = this.sourceFile;
            UCLogUtil.d(chainTag, "downloadFile: id=" + fileInfo.fileId);
            // An existing record for the same file id is reused so progress continues from what
            // the manager already knows.
            sourceDownload = downloadManager.getDownloadInfo(context, fileInfo.fileId);
            // 下载目录超过 100MB 时清空
            if (sourceDownload == null) {
                try {
                    // Only when no record exists, the whole download directory is cleared if it
                    // holds more than 100 * 1024 * 1024 = 104,857,600 bytes; a failure while
                    // measuring or deleting is logged and the download goes ahead.
                    if (FileSizeUtils.getFolderSize(new File(DownloadDirUtils.getDownloadDir(context))) > 100 * 1024 * 1024) {
                        FileSizeUtils.deleteFolder(new File(DownloadDirUtils.getDownloadDir(context)));
                        UCLogUtil.i(chainTag, "deleteFolder");
                    }
                } catch (final Exception e) {
                    UCLogUtil.e(chainTag, e);
                }
                // Fresh record with status 1 (the prepared value) and the expected file size,
                // updated in place by the listener callbacks.
                sourceDownload = new DownloadInfo(fileInfo.fileId, 1, 0, fileInfo.fileSize, 0, null, 0, null);
            }
            UCLogUtil.d(chainTag, "downloadFile: id=" + sourceDownload.getId());
            // This object is the listener, so the onDownload* callbacks above receive the progress
            // for this file.
            downloadManager.startDownload(context, fileInfo, this);
            TrackUtils.interactDownloadStart(context, roleId, 2, manager.getApplyBtnText(), "");
            // From here a tap on the button pauses or resumes instead of starting another
            // download.
            bindDownloadClick();
        }
        // At most one app is installed per call, the theme app taking priority over the space app.
        if (downloadColorApp) {
            downloadAppAsync(roleResResult.colorData, isTrack);
        } else if (downloadApp) {
            downloadAppAsync(roleResResult.appData, isTrack);
        }
        if (isTrack) {
            String btnName;
            // Button names: downloadApp, or theme app without resource, gives download_app;
            // resource only gives download_role; theme app plus resource, or no flag at all, gives
            // download.
            if (downloadApp || (downloadColorApp && !downloadSource)) {
                btnName = "download_app";
            } else if (!downloadSource || downloadApp || downloadColorApp) {
                btnName = "download";
            } else {
                btnName = "download_role";
            }
            TrackUtils.interactSetBtnClick(context, roleId, manager.getApplyBtnText(), btnName);
        }
    }

    /**
     * showProtocol touches the view, so it is posted to the main thread from the background
     * caller.
     */
    public final void showProtocolOnMainThread(RoleResResult.AppData app) {
        runOnMainThread(() -> showProtocol(app));
    }

    /**
     * Safe to call from any thread: the text and banner update are posted to the main thread.
     */
    public final void setBtnText(String text) {
        UCLogUtil.d(chainTag, "setBtntext " + text);
        AppExecutors.getInstance().mainThread().execute(() -> showBannerView(text));
    }

    /**
     * Posts a progress value to the view on the main thread; callers pass values from 0 to 100.
     */
    public final void updateProgressOnMainThread(int progress) {
        AppExecutors.getInstance().mainThread().execute(() -> setPercent(progress));
    }

    /**
     * Binds a tap to onDownloadClick with the flags captured at the time this runs.
     */
    private void setDownloadOnClick(RoleResResult roleResResult, boolean downloadColorApp, boolean downloadSource, boolean downloadApp) {
        if (manager.getView() != null) {
            manager.getView().setOnClickListener((View v) -> onDownloadClick(roleResResult, downloadColorApp, downloadSource, downloadApp, v));
        }
    }

    /**
     * Wraps passToNext so it can be posted as a main-thread task from startNextStep.
     */
    private void proceedToNext(Bundle bundle) {
        passToNext(bundle);
    }

    /**
     * Manual set-up of an already available role: runs a ShowOptionChain whose passToNext calls
     * setFeature with the local path, then tracks an into click.
     */
    private void onSourceClick(ResData resData, View v) {
        new ShowOptionChain(manager) {
            @Override
            public final void passToNext(Bundle bundle) {
                setFeature(roleId, resData.resVersion, localRolePath, roleResResult.accountID,
                        roleResResult.openId, resData.resSct);
            }
        }.execute(null);
        TrackUtils.interactSetBtnClick(context, roleId, manager.getApplyBtnText(), "into");
    }

    /**
     * Requests installation of the given app on a background thread; a request is dropped while a
     * pre-install is pending and no app download record exists yet.
     */
    public final void downloadAppAsync(AppData appData, boolean isTrack) {
        UCLogUtil.i(chainTag, "downloadApp");
        // 预安装进行中，直接返回
        if (appDownload == null && preInstalling.get()) {
            UCLogUtil.i(chainTag, "preInstalling");
            return;
        }
        // 使用子线程
        AppExecutors.getInstance().networkIO().execute(() -> {
            // The provider call blocks, so it runs on the network executor and posts its follow-up
            // back to the main thread.
            installApkViaProvider(appData, isTrack);
        });
    }

    /**
     * Installed as the click handler during pre-install so taps do nothing until a result arrives.
     */
    private void onInstallingClick(View v) {
        UCLogUtil.d(chainTag, "downloadApp: installing. no click");
    }


    /**
     * Moves to the next chain step on the main thread, but only when the space content provider
     * resolves; with no provider the step stops here.
     */
    public final void startNextStep(Bundle bundle) {
        final ProviderInfo providerInfo = SpaceApi.resolveContentProvider(context);
        if (providerInfo != null) {
            UCLogUtil.d(chainTag, "next:" + providerInfo.packageName);
            AppExecutors.getInstance().mainThread().execute(() -> {
                proceedToNext(bundle);
            });
        }
    }


    /**
     * Asks the provider to install the package at the given minimum version. Result code 1 starts
     * the pre-install wait; any other code falls back to the OAPS download.
     */
    private void installApkViaProvider(AppData appData, boolean isTrack) {
        Bundle bundle = new Bundle();
        bundle.putString("pkgName", appData.packageName);
        bundle.putLong("minVersion", appData.version);
        // Blocking cross-process call; the bundle carries the package name and the minimum
        // version.
        SpaceResult spaceResult = SpaceApi.callFunction(context, Uri.parse("content://partner_theme/installApk?"), bundle);
        // 调起预安装成功后，上报点击事件
        if (spaceResult.code == 1) {
            // The install click is tracked only for user-triggered requests.
            if (isTrack) {
                TrackUtils.interactSetBtnClick(context, roleId, manager.getApplyBtnText(), "install");
            }
            AppExecutors.getInstance().mainThread().execute(() -> {
                startPreInstall(appData);
            });
        } else {
            // Posted to the main thread because downloadApp may rebind the view's click handler.
            AppExecutors.getInstance().mainThread().execute(() -> {
                startOapsDownload(appData);
            });
        }


    }

    /**
     * Runs on the main thread. Marks the pre-install as pending, shows the installing text when no
     * resource download is running, arms a 10-second timeout and registers for the install result
     * broadcast. Whichever of broadcast or timeout comes first resolves it through
     * checkPreInstall.
     */
    private void startPreInstall(AppData app) {
        UCLogUtil.i(chainTag, "preInstall start");
        TrackUtils.interactInstallStart(context, roleId, 2,
                manager.getApplyBtnText(), app.packageName);
        // Set before the receiver is registered so downloadAppAsync rejects duplicates from now
        // on.
        preInstalling.set(true);
        // 当前无资源下载任务，则设置 installing btn
        if(sourceDownload == null){
            UCLogUtil.d(chainTag, "downloadApp: installing set btn");
            setBtnText(context.getString(R.string.btn_installing));
            if (manager.getView() != null) {
                manager.getView().setOnClickListener(this::onInstallingClick);
            }
        } else {
            UCLogUtil.d(chainTag, "downloadApp: " + sourceDownload);
        }

        // This method is posted to the main executor, so the looper here is the one that thread
        // runs; the timeout runs there too.
        Handler handler = new Handler(Looper.myLooper());
        preInstallHandler = handler;
        // After 10 * 1000 = 10,000 ms without a broadcast, onPreInstallTimeout unregisters the
        // receiver and checks the installed version anyway.
        handler.postDelayed(() -> {
            onPreInstallTimeout(app, handler);
        }, 10 * 1000);

        // A receiver that is still registered is kept and no new one is created; the timeout above
        // has already been posted either way.
        if (installReceiver != null && !installReceiver.getDebugUnregister()) {
            return;
        }
        installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Cancelling the timeout first keeps checkPreInstall from running a second time
                // for the same request.
                handler.removeCallbacksAndMessages(null);
                preInstalling.set(false);
                // responseResult is only logged and passed on for tracking; success is decided
                // from the installed versions, not from this value.
                String responseResult = intent.getExtras() != null ? intent.getExtras().getString("responseResult") : null;
                UCLogUtil.i(chainTag, "preInstall response = " + responseResult);
                checkPreInstall(app, responseResult);
                try {
                    // Unregisters itself once, setting the marker so onDestroy and the timeout
                    // path skip it.
                    if (installReceiver != null && !installReceiver.getDebugUnregister()) {
                        installReceiver.setDebugUnregister(true);
                        DownloadEngineChain.this.context.unregisterReceiver(installReceiver);
                    }
                } catch (final Exception e) {
                    UCLogUtil.e(chainTag, e);
                }
            }
        };

        // On API levels above 33 the export flag is passed explicitly, as the platform requires
        // for receivers registered at runtime from those levels on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(installReceiver, new IntentFilter("action.install.result"), Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(installReceiver, new IntentFilter("action.install.result"));
        }
    }

    /**
     * Decides the pre-install result from installed versions: the theme app at or above its
     * required version, or the space version at or above the app version, counts as installed and
     * feeds a synthetic installed record into updateProcess; anything else shows a toast and falls
     * back to the OAPS download.
     */
    public final void checkPreInstall(AppData app, String response) {
        final long appVersion = ApkInfoHelper.getVersionCode(manager.getContext(), app.packageName);
        // preInstall success,app has installed already
        if (downloadColorApp && appVersion >= app.version){
            // Status 8 is the value onChange treats as installed, so updateProcess can continue to
            // setFeature or the next step as if the OAPS flow had finished.
            appDownload = new DownloadInfo(app.packageName, 8,
                    100, 0, 0, null, 0, null);
            updateProcess();
            TrackUtils.interactInstallStatus(context, roleId, 2,
                    manager.getApplyBtnText(), "success", app.packageName);
        } else if (SpaceApi.getSpaceVersion(context) >= app.version) {
            // When the theme app is not the target, the space app's reported version is compared
            // with the required version of the app being installed.
            appDownload = new DownloadInfo(app.packageName, 8,
                    100, 0, 0, null, 0, null);
            updateProcess();
            TrackUtils.interactInstallStatus(context, roleId, 2,
                    manager.getApplyBtnText(), "success", app.packageName);
        } else {
            // preInstall fail,startOapsDownload
            UCLogUtil.i(chainTag, "preInstall fail,startOapsDownload");
            // The failure reason (or timeout) is only reported to tracking; the user sees a
            // generic toast and the download starts.
            ServiceManger.get().showToast(context,context.getString(R.string.btn_preInstall_fail), Toast.LENGTH_SHORT);
            startOapsDownload(app);
            TrackUtils.interactInstallStatus(context, roleId, 2,
                    manager.getApplyBtnText(), response, null);
        }
    }

    /**
     * Runs on the timeout: unregisters the receiver if it is still registered, clears the pending
     * flag and checks installation, tagging the result as timeout for tracking.
     */
    private void onPreInstallTimeout(AppData app, Handler handler) {
        try {
            if (installReceiver != null && !installReceiver.getDebugUnregister()) {
                installReceiver.setDebugUnregister(true);
                context.unregisterReceiver(installReceiver);
            }
        } catch (final Exception e) {
            UCLogUtil.e(chainTag, e);
        }

        UCLogUtil.w(chainTag, "preInstall timeout,startOapsDownload");
        preInstalling.set(false);

        // An install that finished without a broadcast is still recognised here because
        // checkPreInstall reads installed versions.
        checkPreInstall(app, "timeout");
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Fallback path after a failed or unconfirmed pre-install.
     */
    private void startOapsDownload(AppData app) {
        UCLogUtil.d(chainTag, "downloadApp: startOapsDownload");
        downloadApp(app);
    }

    /**
     * Starts the OAPS download for the package and registers this object so status arrives through
     * onChange; without an OAPS service it only logs.
     */
    public final void downloadApp(AppData app) {
        IOapsDownload oapsDownloadManger = ServiceManger.get().getOapsDownload();
        if (oapsDownloadManger != null) {
            UCLogUtil.i(chainTag, "downloadApp start:=" + app.packageName);
            oapsDownloadManger.downLoadApp(context, app.packageName, null, null, null);
            // The package name doubles as the listener key, which is why onChange and onDestroy
            // unregister with appDownload.getId().
            oapsDownloadManger.registerListener(app.packageName, this);
            // The button now toggles pause and resume for the running download.
            bindDownloadClick();
            TrackUtils.interactDownloadStart(context, roleId, 1,
                    manager.getApplyBtnText(), app.packageName);
        } else {
            UCLogUtil.e(chainTag, "startOapsDownload: oapsDownload = null");
        }
    }


    /**
     * Replaces the view's click handler with the pause and resume toggle.
     */
    public final void bindDownloadClick() {
        if (manager.getView() != null) {
            manager.getView().setOnClickListener(this::toggleDownload);
        }
    }

    /**
     * Button toggle. Resumes when at least one task exists and every existing one is paused (3) or
     * failed (10); pauses when every existing one is downloading (2); a mixed state, for example
     * one paused and one downloading, does nothing.
     */
    private void toggleDownload(final View v) {
        // 至少一个任务存在，且存在的任务均为暂停或失败时，继续下载
        if ((appDownload != null || sourceDownload != null) && (appDownload == null ||
                appDownload.getStatus() == 3 || appDownload.getStatus() == 10) &&
                (sourceDownload == null || sourceDownload.getStatus() == 3 || sourceDownload.getStatus() == 10)) {
            // Without a network nothing is resumed, but the branch still returns so the pause
            // check is not reached.
            if (!NetworkUtils.isNetworkConnected(context)) {
                ToastUtils.showToast(context, context.getString(R.string.err_net_invalid), 0);
            } else {
                String continueEventCode = null;
                if (sourceDownload != null) {
                    // Resume reuses sourceFile and the current downloadManager, re-attaching this
                    // object as listener.
                    downloadManager.startDownload(context, sourceFile, this);
                    UCLogUtil.i(chainTag, "continue download file");
                }
                if (appDownload != null) {
                    IOapsDownload oapsDownloadManager = ServiceManger.get().getOapsDownload();
                    if (oapsDownloadManager != null) {
                        oapsDownloadManager.downLoadApp(context, appDownload.getId(),
                                null, null, null);
                        oapsDownloadManager.registerListener(appDownload.getId(), this);
                        UCLogUtil.i(chainTag, "continue download app");
                    }
                }
                // Tracking names the resumed side: resource only, app only, or both.
                if (sourceDownload != null && appDownload == null) {
                    continueEventCode = "continue_role";
                } else if (sourceDownload == null && appDownload != null) {
                    continueEventCode = "continue_app";
                } else {
                    continueEventCode = "continue";
                }
                TrackUtils.interactSetBtnClick(context, roleId, manager.getApplyBtnText(), continueEventCode);
            }
            UCLogUtil.i(chainTag, "continueAllDownload");
            return;
        }
        // 至少一个任务存在，且存在的任务均在下载中时，暂停下载
        if ((appDownload != null || sourceDownload != null) && (appDownload == null
                || appDownload.getStatus() == 2) &&
                (sourceDownload == null || sourceDownload.getStatus() == 2)) {
            // The listener is removed on pause, so no further callbacks update sourceDownload
            // until it is resumed; its status is therefore set to paused here by hand.
            if (sourceDownload != null) {
                UCLogUtil.d(chainTag, "pause id=" + sourceDownload.getId());
                downloadManager.pauseDownload(context, sourceDownload.getId());
                downloadManager.removeDownloadListener(sourceDownload.getId());
                // Only a downloading status is changed, so a record already reported as failed
                // keeps that status.
                if (sourceDownload.getStatus() == 2) {
                    sourceDownload.setStatus(3);
                }
            }
            if (appDownload != null) {
                IOapsDownload oapsDownloadManager = ServiceManger.get().getOapsDownload();
                if (oapsDownloadManager != null) {
                    oapsDownloadManager.pause(context, appDownload.getId());
                    oapsDownloadManager.unRegisterListener(appDownload.getId());
                    if (appDownload.getStatus() == 2) {
                        appDownload.setStatus(3);
                    }
                }
            }
            // The button offers resuming immediately, without waiting for a status callback.
            setBtnText(context.getString(R.string.btn_continue_download));
            TrackUtils.interactSetBtnClick(context, roleId, manager.getApplyBtnText(), "pause");
            UCLogUtil.i(chainTag, "pauseAllDownload");
            return;
        }
        UCLogUtil.i(chainTag, "setDownloadClick");
    }


    /**
     * Pushes the progress value to the view if one is attached; called on the main thread.
     */
    private void setPercent(int percent) {
        if (manager.getView() != null) {
            manager.getView().setPercent(percent);
        }
    }

    /**
     * Central state evaluation after every change. Completion requires at least one task, an app
     * that is absent, installing or installed at the latest version, and a resource that is absent
     * or finished. Before completion it shows averaged progress; at completion it shows 100 and
     * disables the button. Separately, when the app is absent or installed at the latest version
     * and the resource is done, it applies the role or moves on; otherwise it handles a missing
     * theme app.
     */
    public final void updateProcess() {
        // 应用未处于安装中/已安装最新版本，或资源未下载完成时，更新进度
        if (!((appDownload != null || sourceDownload != null)
                && (appDownload == null || appDownload.getStatus() == 7
                || appDownload.getStatus() == 8 && isLatestVersionInstalled(context))
                && (sourceDownload == null || sourceDownload.getStatus() == 5))) {
            // Progress is the mean of the tasks that exist. Example: app at 40 and resource at 75
            // give 115 / 2 = 57.5, so the bar shows 57 and the button shows 57.5%.
            float percent = 0;
            int validCount = 0;
            if (appDownload != null) {
                percent += appDownload.getPercent();
                validCount++;
            }
            if (sourceDownload != null) {
                percent += sourceDownload.getPercent();
                validCount++;
            }
            if (validCount > 0) {
                // US symbols keep the decimal point a dot, so parseFloat does not fail on locales
                // that format with a comma.
                DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
                percent = Float.parseFloat(df.format(percent / validCount));
                updateProgressOnMainThread((int) percent);
                // The text is built from a float, so a whole value like 50 reads 50.0%.
                setBtnText(percent + "%");
            }
        } else {
            // Installing counts as complete for the progress display, but not for the set-up check
            // below, which needs the installed status.
            updateProgressOnMainThread(100);
            // Installed or installing text is set only when the app is the sole task; with a
            // resource present the button keeps its last text.
            if (appDownload != null && sourceDownload == null) {
                if (appDownload.getStatus() == 7) {
                    setBtnText(context.getString(R.string.btn_installing));
                } else if (appDownload.getStatus() == 8 || appDownload.getStatus() != 10) {
                    setBtnText(context.getString(R.string.btn_installed));
                }
            }
            if (manager.getView() != null) {
                // Clicks are cleared so pause and resume cannot interfere once everything is
                // finished.
                manager.getView().setOnClickListener(null);
            }
        }
        // Unlike the check above, an installing app (status 7) does not pass here, so setup waits
        // for the installed status.
        if ((appDownload != null || sourceDownload != null)
                && (appDownload == null || appDownload.getStatus() == 8 && isLatestVersionInstalled(context))
                && (sourceDownload == null || sourceDownload.getStatus() == 5)) {
            UCLogUtil.d(chainTag, "updateProcess: checkAllDownloadedAndInstalled do SetFeatureChain");
            // A freshly downloaded resource supplies its own path to setFeature.
            if (sourceDownload != null && roleResResult != null && roleResResult.resData != null) {
                setFeature(roleId,
                        roleResResult.resData.resVersion,
                        sourceDownload.getPath(),
                        roleResResult.accountID,
                        roleResResult.openId, roleResResult.resData.resSct);
            } else {
                // Without a download record, a file with the expected name already in downloadDir
                // is used instead.
                if (sourceFile != null && !TextUtils.isEmpty(checkLocalRoleExist(sourceFile.fileName))
                        && roleResResult != null && roleResResult.resData != null) {
                    setFeature(roleId,
                            roleResResult.resData.resVersion,
                            checkLocalRoleExist(sourceFile.fileName),
                            roleResResult.accountID,
                            roleResResult.openId, roleResResult.resData.resSct);
                } else {
                    //直接跳转至下一步
                    if (next instanceof LoginChain) {
                        // When the next step is a LoginChain it is told to run automatically.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isAutoExecute", true);
                        startNextStep(bundle);
                    } else {
                        startNextStep(null);
                    }
                }
            }
        } else {
            // 需要主题应用但未装上所需版本
            if (downloadColorApp
                    && (appDownload == null ||
                    (appDownload.getStatus() == 8 && !isLatestVersionInstalled(context)))
                    && (sourceDownload == null || sourceDownload.getStatus() == 5)) {
                // Theme app required but absent or installed below the required version while the
                // resource side is done: the device-unsupported toast is shown.
                ToastUtils.showToast(context, context.getString(R.string.err_device_nonsupport), 0);
            }
            // The same condition, widened to a failed app download, hands over to a JumpChain
            // carrying the theme link and package name from AppUtil's theme data; with no theme
            // data the bundle is empty.
            if (downloadColorApp && (appDownload == null || appDownload.getStatus() == 10 ||
                    (appDownload.getStatus() == 8 && !isLatestVersionInstalled(context)))
                    && (sourceDownload == null || sourceDownload.getStatus() == 5)
            ) {
                ThemeData themeData = AppUtil.getThemeData();
                Bundle bundle = new Bundle();
                if (themeData != null) {
                    bundle.putString("deeplink", themeData.getThemeLink());
                    bundle.putString("packageName", themeData.getThemePackageName());
                }
                new JumpChain(manager, bundle).execute(null);
            }
        }
    }

    /**
     * 最新的版本已经安装
     *
     * @return 是否安装了最新的版本
     */
    public final boolean isLatestVersionInstalled(Context context) {
        // Compares the installed version of the package in appDownload with the required version:
        // the theme app's when the id matches colorData's package, otherwise the space app's.
        // Callers reach it only after checking that appDownload is not null.
        String pkgName = appDownload.getId();
        if (TextUtils.equals(pkgName, roleResResult.colorData.packageName)) {
            long currentAppVersion = ApkInfoHelper.getVersionCode(context, pkgName);
            return currentAppVersion >= roleResResult.colorData.version;
        }
        long currentAppVersion = ApkInfoHelper.getVersionCode(context, pkgName);
        return currentAppVersion >= roleResResult.appData.version;
    }

    /**
     * Shows 100 percent and the setting text, writes the role details and source path into
     * featureBundle, and hands it to a SetFeatureChain with the same next step.
     */
    public final void setFeature(int roleId,int roleVersion, String filePath, long accountId, String openId, String resSct) {
        UCLogUtil.i(chainTag, "setFeature path = " + filePath);
        updateProgressOnMainThread(100);
        setBtnText(context.getString(R.string.btn_setting));
        // Writes into the bundle given to execute, so that bundle carries these keys to later
        // steps as well.
        featureBundle.putString("extraSourcePath", filePath);
        featureBundle.putInt("roleId", roleId);
        featureBundle.putInt("roleVersion", roleVersion);
        featureBundle.putLong("accountId", accountId);
        featureBundle.putString("openId", openId);
        featureBundle.putString("sct", resSct);
        // Both checks are repeated here, so app_package reflects the installed versions at this
        // moment.
        boolean colorApp = checkColorApp(roleResResult.colorData.packageName, roleResResult.colorData.version);
        boolean spaceOutdated = roleResResult.appData != null && isSpaceOutdated(roleResResult.appData);
        // app_package is the theme package if the theme app still needs updating, else the space
        // package if space is outdated, else an empty string.
        featureBundle.putString("app_package", colorApp
                ? roleResResult.colorData.packageName
                : spaceOutdated ? roleResResult.appData.packageName : "");

        new SetFeatureChain(manager, next).execute(featureBundle);
    }


    /**
     * True only when the provider resolves, the installed theme app is below colorMinVersion and
     * AppUtil confirms the theme version exists for that provider. Example: installed 5, required
     * 7, check passes, so true; installed 7 gives false.
     */
    public final boolean checkColorApp(String colorPkg, long colorMinVersion) {
        ProviderInfo providerInfo = SpaceApi.resoleProvider(manager.getContext());
        // No provider means no theme app download is offered at all.
        if (providerInfo == null) {
            UCLogUtil.w(chainTag, "checkDownloadColorApp providerInfo ==null");
            return false;
        }
        final long appVersion = ApkInfoHelper.getVersionCode(manager.getContext(), colorPkg);
        if (appVersion >= colorMinVersion) {
            UCLogUtil.w(chainTag, "checkDownloadColorApp colorMinVersion =" + colorMinVersion + ", localVersion =" + appVersion);
            return false;
        }
        // An outdated theme app is still not requested when this check fails.
        if (!AppUtil.isThemeVersionExist(manager.getContext(), providerInfo)) {
            UCLogUtil.w(chainTag, "checkDownloadColorApp isThemeVersionExist false");
            return false;
        }
        return true;
    }

    /**
     * Decides whether the space app must be installed or updated. A space version of 0 gives true;
     * a required version of 0 or less gives false; otherwise it is outdated when strictly lower.
     * Example: space 120, required 130 gives true; space 130 gives false.
     */
    public final boolean isSpaceOutdated(RoleResResult.AppData appData) {
        final int spaceVersion = SpaceApi.getSpaceVersion(context);
        UCLogUtil.d(chainTag, "spaceVersion = " + spaceVersion + " appVersion = " + appData.version);
        // 0 is checked first, so an absent or unreported space app is always outdated, even when
        // the required version is 0.
        if (spaceVersion == 0) {
            return true;
        }
        if (appData.version <= 0) {
            return false;
        }
        return spaceVersion < appData.version;
    }
}
