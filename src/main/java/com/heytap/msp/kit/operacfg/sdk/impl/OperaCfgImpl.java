/*
 * Keeps one shared instance that gets configuration results from a service in another process over
 * IPC and stores each config's content as a file in a config directory. A fetch calls the IPC
 * proxy. On success it writes the content to a temp file, renames it to a name built from product
 * ID, config ID and MD5, points the stored key at that name and deletes the previous file. Cache
 * loads only read the file the stored key names. init must run first so the broadcast receiver is
 * registered. When a broadcast arrives, the receiver stores the version, updates the file, calls
 * callbacks registered per product and reports statistics. Shared state is the callback map, the
 * per-product force-update times and the stored versions.
 */
package com.heytap.msp.kit.operacfg.sdk.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.heytap.msp.kit.operacfg.base.OperaCfgBaseUtils;
import com.heytap.msp.kit.operacfg.base.bean.OperaCfgData;
import com.heytap.msp.kit.operacfg.base.bean.OperaCfgResult;
import com.heytap.msp.kit.operacfg.sdk.DataChangedCallback;
import com.heytap.msp.kit.operacfg.sdk.ipc.OperaCfgIPCServer$Interface;
import com.heytap.msp.kit.operacfg.sdk.ipc.OperaCfgIPCClient;
import com.heytap.msp.kit.operacfg.sdk.statistics.StatisticsManager2;
import com.heytap.msp.kit.operacfg.sdk.statistics.StatisticsUtils;
import com.heytap.msp.kit.operacfg.sdk.util.OperaCfgSpStore;
import com.heytap.msp.kit.operacfg.sdk.util.OperaCfgUtils;
import com.heytap.mspsdk.MspSdk;
import com.heytap.mspsdk.exception.MspSdkException;
import com.heytap.mspsdk.executor.ThreadExecutor;
import com.heytap.mspsdk.log.MspLog;
import com.ixtavio.process.bridge.provider.BridgeException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class OperaCfgImpl {

    /**
     * Static lock used only in publishFile, so renames started by a fetch and by a broadcast never
     * run at the same time.
     */
    private static final Object lock = new Object();
    /**
     * Maps product ID to its callbacks; copy-on-write lists let the receiver's worker thread
     * iterate while add and remove run on other threads.
     */
    private Map<String, List<DataChangedCallback>> callbacks = new ConcurrentHashMap<>();
    /**
     * Set only after the receiver registered without error, so a failed init can be tried again.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * One receiver object, so registerReceiver can unregister it before registering it again.
     */
    private BroadcastReceiver receiver = new DataChangedReceiver();
    /**
     * Last accepted force-update time per product, in milliseconds; a plain HashMap, touched only
     * inside the synchronized checkForceUpdateTime.
     */
    private HashMap<String, Long> forceUpdateTimes = new HashMap<>();

    private OperaCfgImpl() {
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization guarantees only one.
     */
    private static class InstanceHolder {
        static final OperaCfgImpl INSTANCE = new OperaCfgImpl();

        public static OperaCfgImpl getInstance() {
            return INSTANCE;
        }
    }

    public static OperaCfgImpl getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Synchronized with the flag, so calls after a successful init do nothing; a registration
     * failure is only logged and the flag stays false.
     */
    public synchronized void init(Context context) {
        if (initialized.get()) {
            return;
        }
        try {
            registerReceiver(context);
            initialized.set(true);
        } catch (Throwable e) {
            MspLog.e("OperaCfg_SDK_OperaCfgImpl", "init error", e);
        }
    }

    /**
     * Fixed extras handed to every IPC client this class creates, for both fetch and force update.
     */
    private void fillBundleInfo(Bundle extrasBundle){
        extrasBundle.putInt("msp_app_min_versioncode", 1);
        extrasBundle.putString("msp_sdk_kit_name", "kit_operacfg");
        extrasBundle.putInt("kit_sdk_verison_code", 1000204);
    }

    /**
     * 同步接口，获取对应的数据
     */
    public OperaCfgResult fetchOperaCfgData(final Context context, String productID, final String configID) {
        // Never returns null: bad IDs give code 5, SDK and bridge errors keep their own codes, and
        // other failures or a null reply give code 1.
        MspLog.iIgnore("OperaCfg_SDK_OperaCfgImpl", "fetchOperaCfgData start, productId: " + productID + ", configId: " + configID);
        // Read before the IPC call because handleOperaCfgResult may replace the stored key. This
        // is the name part loadCacheResult treats as the MD5, and the statistics task compares the
        // new result against it.
        final String oldFileName = getCacheFileName(context, productID, configID);
        OperaCfgResult result = null;
        if (!checkProductAndConfigId(productID, configID)) {
            result = assembleErrorResult(productID, 5, "params error");
        } else {
            Bundle extrasBundle = new Bundle();
            fillBundleInfo(extrasBundle);
            try {
                // Called on every fetch before a proxy is built, so fetch does not depend on init
                // having run.
                MspSdk.init(context);
                OperaCfgIPCServer$Interface iOperaCfgApi =
                        (OperaCfgIPCServer$Interface) MspSdk.apiProxy(new OperaCfgIPCClient(context, extrasBundle));
                // Blocking IPC call; the cache file is then written on the caller's thread before
                // returning.
                result = iOperaCfgApi.fetchOperaCfgResult(productID, configID);
                handleOperaCfgResult(context, result);
            } catch (MspSdkException m) {
                MspLog.w("OperaCfg_SDK_OperaCfgImpl", m);
                result = assembleErrorResult(productID, m.getCode(), m.getMessage());
            } catch (BridgeException b) {
                MspLog.w("OperaCfg_SDK_OperaCfgImpl", b);
                result = assembleErrorResult(productID, b.getCode(), b.getMessage());
            } catch (Throwable ignore) {
                MspLog.w("OperaCfg_SDK_OperaCfgImpl", ignore);
                result = assembleErrorResult(productID, 1, ignore.getMessage());
            }
            MspLog.iIgnore("OperaCfg_SDK_OperaCfgImpl", "fetchOperaCfgData end, productId: " + productID + ", configId: " + configID);
            MspLog.d("OperaCfg_SDK_OperaCfgImpl", "result: " + result);
        }
        // Covers a proxy that returns null without throwing.
        if (result == null) {
            result = assembleErrorResult(productID, 1, "result is null");
        }
        // The max version of every success is saved; loadCacheResult later attaches it to cache
        // reads.
        if (result.isSuccess()) {
            OperaCfgSpStore.getInstance(context).putVersion(productID, result.getLMaxVer());
        }
        final OperaCfgResult result2 = result;
        // Statistics run off the caller's thread: failures are always reported, and successes only
        // when isConfigChanged finds a difference from oldFileName.
        ThreadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (!result2.isSuccess()) {
                    StatisticsManager2.instance.reportResult(result2, "kit_cache");
                } else {
                    if (StatisticsUtils.isConfigChanged(oldFileName, result2)) {
                        StatisticsManager2.instance.reportResult(result2, "kit_cache");
                    }
                }
            }
        });
        return result;
    }

    /**
     * 同步接口，加载缓存文件，直接读文件
     */
    public OperaCfgResult loadCacheOperaCfgResult(Context context, String productID, String configID) {
        MspLog.d("OperaCfg_SDK_OperaCfgImpl", "loadCacheOperaCfgResult start, productId: " + productID + ", configId: " + configID);
        OperaCfgResult result;
        // Reads only local files, no IPC; bad IDs give code 5 and read failures give code 1.
        if (!checkProductAndConfigId(productID, configID)) {
            return assembleErrorResult(productID, 5, "params error");
        }
        try {
            result = loadCacheResult(context, productID, configID);
        } catch (Throwable ignore) {
            MspLog.e("OperaCfg_SDK_OperaCfgImpl", ignore);
            result = assembleErrorResult(productID, 1, ignore.getMessage());
        }
        MspLog.d("OperaCfg_SDK_OperaCfgImpl", "loacCacheOperaCfgResult end, productId: " + productID + ", configId: " + configID);
        return result;
    }

    /**
     * 强制更新
     */
    public void forceUpdate2(Context context, String productId, long localMaxVersion) {
        MspLog.iIgnore("OperaCfg_SDK_OperaCfgImpl", "forceUpdate, productId: " + productId + ", rMaxVer: " + localMaxVersion);

        // The timestamp is recorded here, before the version and parameter checks, so a call that
        // returns at those checks still starts the two-minute window.
        if (!checkForceUpdateTime(productId)) {
            MspLog.iIgnore("OperaCfg_SDK_OperaCfgImpl", "forceUpdate checkForceUpdateTime = false");
            return;
        }

        // Version code returned by OperaCfgUtils.getVersionCode; below the threshold the call
        // returns without any IPC.
        int mspVersionCode = OperaCfgUtils.getVersionCode(context);
        // MSp扩展能力
        if (mspVersionCode < 2011400) {
            MspLog.iIgnore("OperaCfg_SDK_OperaCfgImpl", "forceUpdate mspVersion : " + mspVersionCode + " return");
            return;
        }
        // Needs a non-empty product ID and a version above zero; nothing is returned and every
        // error is only logged.
        if (checkParams(productId, localMaxVersion)) {
            Bundle extrasBundle = new Bundle();
            fillBundleInfo(extrasBundle);
            try {
                MspSdk.init(context);
                OperaCfgIPCServer$Interface iOperaCfgApi =
                        (OperaCfgIPCServer$Interface) MspSdk.apiProxy(new OperaCfgIPCClient(context, extrasBundle));
                iOperaCfgApi.forceUpdate(productId, localMaxVersion);
            } catch (MspSdkException m) {
                MspLog.w("OperaCfg_SDK_OperaCfgImpl", m);
            } catch (BridgeException b) {
                MspLog.w("OperaCfg_SDK_OperaCfgImpl", b);
            } catch (Throwable ignore) {
                MspLog.w("OperaCfg_SDK_OperaCfgImpl", ignore);
            }
        }
    }

    /**
     * 保存回调
     */
    public void addCallback(String productID, DataChangedCallback dataChangedCallback) {
        MspLog.d("OperaCfg_SDK_OperaCfgImpl", "addCallback productId = " + productID);
        if (!TextUtils.isEmpty(productID) && dataChangedCallback != null) {
            // computeIfAbsent is atomic on ConcurrentHashMap, so two first registrations share one
            // list. Duplicates are kept, so a callback added twice is called twice.
            List<DataChangedCallback> tempCallbacks = callbacks.computeIfAbsent(productID, key -> new CopyOnWriteArrayList<>());
            tempCallbacks.add(dataChangedCallback);
        } else {
            MspLog.e("OperaCfg_SDK_OperaCfgImpl", "addCallback productId or  callback is null");
        }
    }

    /**
     * 移除回调
     */
    public void removeCallback(String productID, DataChangedCallback dataChangedCallback) {
        MspLog.d("OperaCfg_SDK_OperaCfgImpl", "removeCallback productId = " + productID);
        if (!TextUtils.isEmpty(productID) && dataChangedCallback != null) {
            List<DataChangedCallback> tempCallbacks = callbacks.get(productID);
            if (tempCallbacks != null) {
                // Removes one occurrence; an empty list stays in the map.
                tempCallbacks.remove(dataChangedCallback);
            }
        } else {
            MspLog.e("OperaCfg_SDK_OperaCfgImpl", "removeCallback productId or  callback is null");
        }
    }

    /**
     * 同一产品两分钟内只允许强制更新一次，防止更新太过频繁
     */
    private synchronized boolean checkForceUpdateTime(String productID) {
        // Example: a call at t=0 stores 0 and passes; at t=120000 the gap 120000 is not above
        // 120000, so it fails; at t=120001 it passes and stores 120001.
        Long localTime = forceUpdateTimes.get(productID);
        long currentTime = System.currentTimeMillis();
        if (localTime != null && (currentTime - localTime) <= 120 * 1000) {
            return false;
        } else { // 本地没有记录或已超时
            forceUpdateTimes.put(productID, currentTime);
            return true;
        }
    }

    /**
     * Writes a successful result's content to the cache file, skipping the write when the current
     * file already has the expected name. Failed or null results are ignored.
     */
    private void handleOperaCfgResult(final Context context, final OperaCfgResult result) {
        MspLog.d("OperaCfg_SDK_OperaCfgImpl", "handleOperaCfgResult, result: " + result);
        if (result == null || !result.isSuccess()) {
            MspLog.e("OperaCfg_SDK_OperaCfgImpl", "handleOperaCfgResult, result is null or not success");
            return;
        }
        String productID = result.getProductId();
        String configID = result.getConfig().getConfigId();
        String configMD5 = result.getConfig().getMd5();

        // The stored key names the current file. An existing file whose whole name equals the new
        // name means the MD5 is unchanged.
        String curConfigKey = OperaCfgUtils.getStoredString(context, productID, configID);
        File curOperaFile = new File(OperaCfgUtils.getConfigDir(context), curConfigKey);

        String newFileName = OperaCfgUtils.joinThreeParts(productID, configID, configMD5);
        if (curOperaFile.exists() && curOperaFile.getName().equals(newFileName)) {
            MspLog.d("OperaCfg_SDK_OperaCfgImpl", "handleOperaCfgResult, md5 is same, no need to update");
        } else {
            // The content goes to a temp file first. The stored key moves to the new name only
            // after the write and the rename both succeed, so if either throws, the key still
            // names the old file.
            String tempFileName = OperaCfgUtils.buildTempName(productID, configID, configMD5);
            File configDir = OperaCfgUtils.getConfigDir(context);
            File tempFile = new File(configDir, tempFileName);
            // Both names are built from IDs and the MD5 in the result, so each is checked by
            // canonical path to stay inside configDir before any write.
            if (!isInsideDir(configDir, tempFile) || !isInsideDir(configDir, new File(configDir, newFileName))) {
                MspLog.e("OperaCfg_SDK_OperaCfgImpl", "handleOperaCfgResult, invalid file name: " + newFileName);
                return;
            }

            try {
                OperaCfgBaseUtils.saveOperaCfgContent(tempFile, result.getConfig().getContent());
                // 改名
                publishFile(tempFile, newFileName);
                // 更新key
                OperaCfgUtils.putStoredString(context, productID, configID, newFileName);
                // The old file is deleted only after the key points at the new one.
                OperaCfgBaseUtils.deleteFileSafely(curOperaFile);
                MspLog.d("OperaCfg_SDK_OperaCfgImpl", "handleOperaCfgResult, rename suc: " + curOperaFile.getAbsolutePath());
            } catch (IOException ee) {
                // Only an IOException removes the temp file; other throwables are logged and the
                // temp file stays.
                tempFile.delete();
                MspLog.e("OperaCfg_SDK_OperaCfgImpl", "handleOperaCfgResult, saveOperaCfgContent error", ee);
            } catch (Throwable e) {
                MspLog.e("OperaCfg_SDK_OperaCfgImpl", "handleOperaCfgResult, saveOperaCfgContent error", e);
            }
        }
    }

    /**
     * 发布文件
     * <p>
     * 1. 加锁，保护同步
     *
     * @param srcFile     临时文件
     * @param newFileName 新的缓存文件名
     */
    private void publishFile(File srcFile, String newFileName) throws IOException {
        MspLog.d("OperaCfg_SDK_OperaCfgImpl", "pubOperaCfgFile, " + srcFile + ", newFileName: " + newFileName);
        synchronized (lock) {
            OperaCfgBaseUtils.renameFileSafely(srcFile, newFileName);
        }
    }

    /**
     * A separator is appended before the prefix test, so a directory "/a/cfg" does not match
     * "/a/cfgX/f", and the directory itself does not count as inside. Canonical paths resolve ".."
     * and symlinks, and an IOException gives false.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            MspLog.e("OperaCfg_SDK_OperaCfgImpl", e);
            return false;
        }
    }

    private void registerReceiver(Context context) {
        try {
            // Unregistering first, with any error ignored, keeps the receiver from being
            // registered twice.
            context.unregisterReceiver(receiver);
        } catch (Throwable ignore) {
        }
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.heytap.msp.kit.operacfg.sdk.DataChangedReceiver");
            // From API 33 on, registration needs an export flag. Exported lets broadcasts from the
            // service's process arrive.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, intentFilter);
            }
        } catch (Throwable e) {
            MspLog.e("OperaCfg_SDK_OperaCfgImpl", "init error", e);
            // Rethrown so init's catch sees the failure and leaves initialized false.
            throw new RuntimeException(e);
        }
    }

    private boolean checkProductAndConfigId(String productID, String configID) {
        if (TextUtils.isEmpty(productID) || TextUtils.isEmpty(configID)) {
            MspLog.e("OperaCfg_SDK_OperaCfgImpl", "checkParams, productId or configId is empty");
            return false;
        }
        return true;
    }

    private boolean checkParams(String productId, long localMaxVersion) {
        if (TextUtils.isEmpty(productId) || localMaxVersion <= 0) {
            MspLog.e("OperaCfg_SDK_OperaCfgImpl", "checkParams fail, productId " + productId + " rMaxVer " + localMaxVersion);
            return false;
        }
        return true;
    }

    /**
     * 加载缓存文件
     */
    private OperaCfgResult loadCacheResult(Context context, String productID, String configID) {
        OperaCfgResult result;
        long lMaxVer;
        // An empty or missing stored key, or a missing file, gives code 2. The MD5 comes from the
        // file name's suffix, not from hashing the content.
        String configKey = OperaCfgUtils.getStoredString(context, productID, configID);
        File curOperaFile = new File(OperaCfgUtils.getConfigDir(context), configKey);
        if (TextUtils.isEmpty(configKey) || !curOperaFile.exists()) {
            result = assembleErrorResult(productID, 2, "cache not exist");
        } else {
            try {
                String configContent = OperaCfgBaseUtils.loadOperaCfgContent(curOperaFile);
                result = assembleSuccessResult(productID, configID, configContent);
                // Version last saved for the product, either by a fetch or by the receiver.
                lMaxVer = OperaCfgSpStore.getInstance(context).getVersion(productID);
                result.setLMaxVer(lMaxVer);
                result.getConfig().setMd5(OperaCfgUtils.getSuffixAfterUnderscore(configKey));
            } catch (IOException e) {
                MspLog.e("OperaCfg_SDK_OperaCfgImpl", e);
                result = assembleErrorResult(productID, 1, e.getMessage());
            }
        }
        MspLog.d("OperaCfg_SDK_OperaCfgImpl", "parseLoadCacheOperaCfgResult, result: " + result + ", curOperaFile: " + curOperaFile);
        return result;
    }

    /**
     * Result with product, code and message but no config.
     */
    private OperaCfgResult assembleErrorResult(String productID, int code, String message) {
        OperaCfgResult result = OperaCfgResult.obtain();
        result.setProductId(productID);
        result.setCode(code);
        result.setMessage(message);
        MspLog.e("OperaCfg_SDK_OperaCfgImpl", "assembleErrorResult, result: " + result);
        return result;
    }

    /**
     * Code 0 with config content; the caller adds the version and MD5.
     */
    private OperaCfgResult assembleSuccessResult(String productID, String configID, String configContent) {
        OperaCfgResult result = OperaCfgResult.obtain();
        result.setProductId(productID);
        result.setCode(0);
        result.setMessage("success");
        OperaCfgData config = new OperaCfgData();
        config.setProductId(productID);
        config.setConfigId(configID);
        config.setContent(configContent);
        result.setConfig(config);
        return result;
    }

    /**
     * Returns only the suffix of the stored name, not the whole file name.
     */
    private String getCacheFileName(Context context, String productId, String configId) {
        String key = OperaCfgUtils.getStoredString(context, productId, configId);
        String suffix = OperaCfgUtils.getSuffixAfterUnderscore(key);
        return suffix;
    }

    /**
     * True when the client resolves a non-empty authority; a BridgeExecuteException gives false,
     * while other exceptions reach the caller.
     */
    public boolean isProviderAvailable(Context context){
        OperaCfgIPCClient client = new OperaCfgIPCClient(context,null);
        try{
            String uri = client.getAuthority();
            return !TextUtils.isEmpty(uri);
        }catch (BridgeExecuteException e){
            return false;
        }
    }

    private class DataChangedReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {
            OperaCfgResult operacfgresult = null;
            try {
                if (intent == null) {
                    return;
                }
                final String productID = intent.getStringExtra("productId");
                operacfgresult = (OperaCfgResult) intent.getParcelableExtra("operacfgresult");
                // Needs both a product ID and a result. Only success updates the version, cache
                // and callbacks, but every such result is reported to statistics.
                if (!TextUtils.isEmpty(productID) && operacfgresult != null) {
                    if (operacfgresult.isSuccess()) {
                        // save rmaxver
                        OperaCfgSpStore.getInstance(context).putVersion(productID, operacfgresult.getLMaxVer());
                        final OperaCfgResult innerResult = operacfgresult;
                        ThreadExecutor.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The cache is updated before callbacks run in the same task,
                                    // so callbacks see the new file. A cache error is caught and
                                    // callbacks still run.
                                    handleOperaCfgResult(context, innerResult);
                                } catch (Throwable e) {
                                    MspLog.e("OperaCfg_SDK_OperaCfgImpl", e);
                                }

                                List<DataChangedCallback> tempCallbacks = callbacks.get(productID);
                                if (tempCallbacks != null) {
                                    for (DataChangedCallback callback : tempCallbacks) {
                                        callback.onChanged(innerResult);
                                    }
                                }
                            }
                        });
                    }
                    final OperaCfgResult finalResult = operacfgresult;
                    // Reported as "kit_callback", separate from fetch's "kit_cache" reports.
                    ThreadExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            StatisticsManager2.instance.reportResult(finalResult, "kit_callback");
                        }
                    });
                }
                MspLog.d("OperaCfg_SDK_OperaCfgImpl", "DataChangedReceiver onReceive, \n" + operacfgresult);
            } catch (Throwable e) {
                MspLog.e("OperaCfg_SDK_OperaCfgImpl", e);
            }
        }
    }
}
