/*
 * Process-wide entry point for an app self-upgrade: it gathers device and app info, runs an
 * asynchronous update check, stores the returned upgrade info and hands downloading to
 * UpgradeDownloadService. getInstance builds the single instance. Its constructor fills the phone
 * info and clears leftover download state when the installed version matches the one last
 * recorded. checkUpgrade needs a non-null install directory before any check runs, and the result
 * reaches the check listener, stored preferences and the stat context. setOpenIdProvider takes
 * effect on the next check, because the provider is passed in when a check task is built.
 */
package com.heytap.instant.upgrade;

import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.instant.upgrade.exception.UpgradeException;
import com.heytap.instant.upgrade.inner.CheckRetryHandler;
import com.heytap.instant.upgrade.log.ILog;
import com.heytap.instant.upgrade.log.LogHelper;
import com.heytap.instant.upgrade.model.PhoneInfo;
import com.heytap.instant.upgrade.model.UpgradeInfo;
import com.heytap.instant.upgrade.service.UpgradeDownloadService;
import com.heytap.instant.upgrade.stat.CdoStatManager;
import com.heytap.instant.upgrade.stat.ICdoStat;
import com.heytap.instant.upgrade.stat.IStat;
import com.heytap.instant.upgrade.stat.StatEvents;
import com.heytap.instant.upgrade.stat.UpgradeStatManager;
import com.heytap.instant.upgrade.task.CheckUpgradeTask;
import com.heytap.instant.upgrade.util.Constants;
import com.heytap.instant.upgrade.util.DeviceUtil;
import com.heytap.instant.upgrade.util.LogUtil;
import com.heytap.instant.upgrade.util.PrefUtil;
import com.heytap.instant.upgrade.util.Util;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UpgradeManager {
    private static volatile UpgradeManager mManagerInstance;
    /**
     * Last type passed to checkUpgrade; it is echoed to the check listener and reused by
     * checkUpgradeAgain.
     */
    private int mUpgradeType;
    private IOpenIdProvider mOpenIdProvider;
    public static final int UPGRADE_TYPE_AUTO = 0;
    public static final int UPGRADE_TYPE_MANUAL = 1;
    public ICheckUpgradeListener mCheckListener;
    public IUpgradeDownloadListener mDownloadListener;
    public final static String CHANNEL_ID = "Foreground Notification";
    public File mInstallRootDirFile;
    private Context mContext;
    /**
     * Replaced whenever a check reports that an upgrade is needed, even by null; a negative check
     * leaves it as it was.
     */
    public UpgradeInfo mUpgradeInfo;
    public CheckUpgradeTask checkUpgradeTask;
    private PhoneInfo mPhoneInfo = new PhoneInfo();
    private Notification mDownloadNotification;

    /**
     * Keeps the application context so the singleton holds no activity. The phone info must be
     * filled by initInfo before it is turned into the stat context map.
     */
    private UpgradeManager(Context context) {
        mContext = context.getApplicationContext();
        Util.setAppContext(mContext);
        initInfo(mContext);
        CdoStatManager.initContextInfo(mPhoneInfo.toStatMap());
    }

    private void checkUpgradeImpl(Context context) {
        // Each call builds a new task and overwrites checkUpgradeTask. The callbacks read
        // mCheckListener and mUpgradeType when they fire, not when the task is created.
        checkUpgradeTask = new CheckUpgradeTask(context, mPhoneInfo, new CheckUpgradeTask.ICheckListener() {
            @Override
            public void onCheckStart() {
                LogHelper.w("upgrade", "onCheckStart : " + getPhoneInfo());
                CdoStatManager.onEvent(StatEvents.QueryEvents.QUERY_START );

                if (mCheckListener != null) {
                    mCheckListener.onStartCheck(mUpgradeType);
                }
            }

            @Override
            public void onCheckUpgradeComplete(boolean needUpgrade, UpgradeInfo info) {
                // The full upgrade info is logged only in debug mode.
                LogHelper.w("upgrade", "onCheckUpgradeComplete : " + needUpgrade + (Constants.DEBUG ? " info : " + info : ""));
                // The success stat event is sent whether or not an upgrade is needed; the info's
                // fields join the stat context only when info is present.
                if (null != info) {
                    CdoStatManager.addContextInfo(info.toStatMap());
                }
                Map<String, String> ext = new HashMap<>();
                ext.put(StatEvents.QueryEvents.KEY_NEED_UPGRADE, String.valueOf(needUpgrade));
                CdoStatManager.onEvent(StatEvents.CATEGORY,StatEvents.QueryEvents.QUERY_SUCCESS,ext);

                if (needUpgrade) {
                    // upgrade
                    mUpgradeInfo = info;
                    // Listeners hear of the upgrade only when the info exists, upgradeFlag is not
                    // 1 and there is an apk url; otherwise nothing is saved and onCompleteCheck is
                    // not called.
                    if (mUpgradeInfo != null && mUpgradeInfo.upgradeFlag != 1 && !TextUtils.isEmpty(mUpgradeInfo.apkUrl)) {

                        // A different target version makes any downloaded apk, patch file or new
                        // apk file stale, so those files and the older stored info are deleted
                        // before the new info is saved; a matching version keeps them.
                        if (PrefUtil.getNewVersionCode(mContext) != mUpgradeInfo.versionCode) {
                            File file = new File(Util.getDownloadPath(mContext));
                            if (file.exists()) {
                                file.delete();
                            }
                            file = new File(Util.getPatchFileDownloadPath(mContext));
                            if (file.exists()) {
                                file.delete();
                            }
                            file = new File(Util.getNewApkFilePath(mContext));
                            if (file.exists()) {
                                file.delete();
                            }
                            PrefUtil.removeOldUpgradeInfo(mContext);
                        }

                        PrefUtil.saveUpgradeInfo(mContext, mUpgradeInfo);
                        if (mCheckListener != null) {
                            mCheckListener.onCompleteCheck(mUpgradeType, true, mUpgradeInfo);
                        }
                    }
                } else {                                // no need to upgrade
                    // A negative result clears the stored upgrade info but leaves mUpgradeInfo
                    // unchanged.
                    PrefUtil.removeOldUpgradeInfo(mContext);
                    if (mCheckListener != null) {
                        mCheckListener.onCompleteCheck(mUpgradeType, false, null);
                    }
                }
            }

            @Override
            public void onCheckError(UpgradeException e) {
                LogHelper.w("upgrade", "onCheckError : " + e.toString());
                Map<String, String> ext = new HashMap<>();
                ext.put(StatEvents.QueryEvents.KEY_REMARK, e.toString());
                CdoStatManager.onEvent(StatEvents.CATEGORY,StatEvents.QueryEvents.QUERY_FAILED,ext);
                if (mCheckListener != null) {
                    // The exception detail goes only to stats; the listener always gets code 11.
                    mCheckListener.onCheckError(mUpgradeType, 11);
                }
            }
        },new CheckRetryHandler(),mOpenIdProvider);

        // Runs on the shared thread pool, so several checks can run at once rather than queueing
        // on the serial executor.
        checkUpgradeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static UpgradeManager getInstance(Context context) {
        // Double-checked locking on the volatile field builds the instance once; the context given
        // in later calls is ignored.
        if (mManagerInstance == null) {
            synchronized (UpgradeManager.class) {
                if (mManagerInstance == null) {
                    mManagerInstance = new UpgradeManager(context);
                }
            }
        }
        return mManagerInstance;
    }

    private void initInfo(Context context) {
        try {
            mPhoneInfo.product_code = Util.getProductCode(mContext);

            // The version lookup is tried a second time if the first attempt throws anything. If
            // the second attempt also fails, version_code is left as it was.
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    PackageInfo packageInfo = packageManager.getPackageInfo(Util.getPackageName(context), 0);
                    mPhoneInfo.version_code = String.valueOf(packageInfo.versionCode);
                }
            } catch (Throwable e1) {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        PackageInfo packageInfo = packageManager.getPackageInfo(Util.getPackageName(context), 0);
                        mPhoneInfo.version_code = String.valueOf(packageInfo.versionCode);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            mPhoneInfo.platform = String.valueOf(Build.VERSION.SDK_INT);
            mPhoneInfo.rom_version = Build.VERSION.RELEASE;
            mPhoneInfo.mobile_name = Build.MODEL;
            String phone_brand = DeviceUtil.getPhoneBrand(context);
            // The brand is stored lower-cased, and only when it is non-empty.
            if (!TextUtils.isEmpty(phone_brand)) {
                mPhoneInfo.brand = phone_brand.toLowerCase();
            }
            mPhoneInfo.region = Util.getRegion(mContext);

            // When the installed version equals the stored new version, the upgrade recorded
            // earlier is already installed. In that case all stored download and patch state and
            // the three files are removed.
            int newVersionCode = PrefUtil.getNewVersionCode(context);
            // Unlike the lookup above, a NameNotFoundException here skips the rest of initInfo,
            // and the outer catch only prints it.
            PackageInfo pkg = context.getPackageManager().getPackageInfo(Util.getPackageName(context), 0);
            if (newVersionCode == pkg.versionCode) {
                PrefUtil.removeDownloadProgress(context);
                PrefUtil.removeDownloadFileSize(context);
                PrefUtil.removeNewVersionCode(context);
                PrefUtil.removeDownloadStatus(context);
                PrefUtil.removeFileMD5(context);
                PrefUtil.removeNewApkFileSize(context);
                PrefUtil.removePatchFileUrl(context);
                PrefUtil.removePatchFileSize(context);
                PrefUtil.removePatchFileMD5(context);
                File file = new File(Util.getDownloadPath(context));
                if (file.exists()) {
                    file.delete();
                }
                file = new File(Util.getPatchFileDownloadPath(context));
                if (file.exists()) {
                    file.delete();
                }
                file = new File(Util.getNewApkFilePath(context));
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public boolean isDownloading() {
        return UpgradeDownloadService.isDownloading();
    }

    /**
     * Pauses the download service and, unlike pauseDownload, notifies the download listener with
     * the current upgrade info.
     */
    public void cancelUpgrade() {
        UpgradeDownloadService.pauseDownload(mContext);
        if (mDownloadListener != null) {
            mDownloadListener.onUpgradeCancel(mUpgradeInfo);
        }
    }

    public void pauseDownload() {
        UpgradeDownloadService.pauseDownload(mContext);
    }

    public void checkUpgrade(int type, File installRootDirFile) {
        LogHelper.w("upgrade", "checkUpgrade type : " + type + " info : " + getPhoneInfo());
        // Without an install directory no check is run and no listener is called.
        if(installRootDirFile == null){
            LogHelper.w("upgrade", "error : installRootDirFile is null");
            return;
        }
        CdoStatManager.addContextInfo(StatEvents.QueryEvents.KEY_TYPE, String.valueOf(type));

        mInstallRootDirFile = installRootDirFile;
        String installRootPath = installRootDirFile.getAbsolutePath();
        if (!installRootDirFile.exists()) {
            installRootDirFile.mkdirs();
        }
        PrefUtil.setAppDir(mContext, installRootPath);
        Constants.PACKAGE_NAME = Util.getPackageName(mContext);
        LogUtil.debugMsg("packageName:" + Constants.PACKAGE_NAME);
        mUpgradeType = type;
        checkUpgradeImpl(mContext);
    }

    /**
     * Repeats the last check. Before any checkUpgrade call the directory is still null, so this
     * only logs an error.
     */
    public void checkUpgradeAgain() {
        checkUpgrade(mUpgradeType, mInstallRootDirFile);
    }

    /**
     * start downloading
     *
     * @return true if the download was started, false if there is not enough space
     */
    public boolean startDownload() {
        return startDownload(null);
    }

    /**
     * start downloading
     *
     * @return true if the download was started, false if there is not enough space
     */
    public boolean startDownload(Notification notification) {
        // Space is checked only when no download file exists yet. On too little space the listener
        // gets code 21 and the service is not started.
        if (!Util.isDownloadFileExist(mContext)) {
            if (!Util.hasEnoughMusicSpace(true)) {
                if (mDownloadListener != null) {
                    mDownloadListener.onDownloadFail(21);
                }
                return false;
            }
        }
        // Kept for getDownloadNotification; the no-argument overload passes null.
        mDownloadNotification = notification;
        UpgradeDownloadService.startDownload(mContext);
        return true;
    }

    public void setOpenIdProvider(IOpenIdProvider provider){
        this.mOpenIdProvider = provider;
    }

    /**
     * The listener is kept here for cancelUpgrade and startDownload, and is also handed to the
     * download service.
     */
    public void setUpgradeDownloadListener(final IUpgradeDownloadListener upgradeDownloadListener) {
        mDownloadListener = upgradeDownloadListener;
        UpgradeDownloadService.setDownloadListener(mDownloadListener);
    }

    public PhoneInfo getPhoneInfo() {
        return mPhoneInfo;
    }

    public UpgradeInfo getUpgradeInfo() {
        return mUpgradeInfo;
    }

    /**
     * Writes process-wide static settings, so they affect every user of Constants, not just this
     * instance.
     */
    public void setDebugConfig(boolean debug, int decision) {
        Constants.DEBUG = debug;
        Constants.SERVER_DECISION = decision;
    }

    public void setMoblieName(String mobile_name) {
        this.mPhoneInfo.mobile_name = mobile_name;
    }

    public void setRomVersion(String rom_version) {
        this.mPhoneInfo.rom_version = rom_version;
    }

    /**
     * Both ids are stored in the phone info handed to each check task; only a non-empty openId is
     * added to the stat context.
     */
    public void setDeviceId(String openId, String imei) {
        mPhoneInfo.openId = openId;
        mPhoneInfo.imei = imei;
        if(!TextUtils.isEmpty(openId)){
            CdoStatManager.addContextInfo("openId",openId);
        }
    }

    public void setRootServerUrl(String url) {
        Constants.setRootServiceUrl(url);

    }

    public void setLogImp(ILog imp) {
        LogHelper.setLogImp(imp);
    }

    public void setStatImpl(IStat stat) {
        UpgradeStatManager.setStatImpl(stat);
    }

    public void setCdoStatImpl(ICdoStat stat) {
        CdoStatManager.setStatImpl(stat);
    }

    public void setCheckUpgradeListener(ICheckUpgradeListener checkUpgradeListener) {
        mCheckListener = checkUpgradeListener;
    }

    public void doUpgradeStatEvent(String action) {
        UpgradeStatManager.doUpgradeEvent(mContext, mUpgradeInfo, action);
    }

    public String getAppName() {
        return mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()).toString();
    }

    /**
     * The stored progress is a string. A missing or non-numeric value is printed and read as 0.
     */
    public int getDownloadProgress() {
        int downloadProgress = 0;
        try {
            downloadProgress = Integer.parseInt(PrefUtil.getDownloadProgress(mContext.getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return downloadProgress;
    }

    public Notification getDownloadNotification() {
        return mDownloadNotification;
    }
}
