/*
 * Keeps offline web resources per product code in step with a remote preload config.
 * fetchPreloadConfig downloads and parses the config on an async task, then buildDownloadBeans
 * checks each app entry against its stored record. Each app entry is skipped, marked for refresh,
 * or turned into a patch or full download bean through buildDownloadBean and canPatchUpdate. A
 * config with no data or no apps wipes the product's stored records, its in-memory cache and the
 * resource directory. The DAO field and the ResourceCacheStore singleton are the state these
 * methods share.
 */
package app.preload;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import app.offline.db.OfflineRecordDao;
import app.weblog.WebLog;

import com.heytap.webpro.preload.network.core.CoreResponse;
import com.heytap.webpro.preload.res.db.PreloadResBase;
import com.heytap.webpro.preload.res.db.entity.H5OfflineRecord;
import com.heytap.webpro.preload.res.entity.DownloadBean;
import com.heytap.webpro.preload.res.entity.DownloadParam;
import com.heytap.webpro.preload.res.entity.PreloadOffline;

import fetch.FetchResponse;
import repository.BaseRepository;
import files.FileUtils2;
import common.AppContextHolder;
import common.ThreadHelper;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class PreloadResRepository extends BaseRepository {

    private static final String TAG = "PreloadResRepository";

    /**
     * DAO for offline records, obtained once from PreloadResBase.b().a() and used by every method
     * that reads or changes records.
     */
    public final OfflineRecordDao repository;

    /**
     * Exactly one of the two methods is called per fetchPreloadConfig call.
     */
    public static interface PreloadCallback {
        void onFailure(String msg);
        void onSuccess(@NonNull List<DownloadBean> mDownloadBeans);
    }

    public PreloadResRepository() {
        this.repository = PreloadResBase.b().a();
    }

    /**
     * Reads the product's records from the DAO inside an async task and copies them into
     * ResourceCacheStore, so the store reflects the records only after the task runs.
     */
    public void cacheOfflineRecords(String productCode) {
        ThreadHelper.runAsync(() -> {
            List<H5OfflineRecord> records = repository.getRecordsByProductCode(productCode);
            ResourceCacheStore.getInstance().saveRecords(productCode, records);
        });
    }

    /**
     * Returns at once; the callback is invoked from inside the runAsync task, not on the calling
     * thread.
     */
    @MainThread
    public void fetchPreloadConfig(String productCode, String configUrl, @NonNull PreloadCallback callback) {
        ThreadHelper.runAsync(() -> {
            // try-with-resources closes the response on every branch, including when parsing or
            // the callback throws.
            try (FetchResponse response = request(configUrl, null)) {
                if (response.isSuccessful()) {
                    CoreResponse<PreloadOffline> configResponse = (CoreResponse<PreloadOffline>) parseResponse(response,
                        new PreloadOfflineResponseType(this).getType());
                    WebLog.debugFormat(TAG, "getPreloadDataConfig coreResponse=%s",
                        configResponse == null ? null : configResponse.toJsonObject());
                    // A null parse result only reports failure. Null data or an empty app list
                    // also clears everything stored for the product, so stale resources are not
                    // kept.
                    if (configResponse == null) {
                        callback.onFailure("responseApiResponse == null");
                    } else if (configResponse.data == null) {
                        clearProductCache(productCode);
                        callback.onFailure("response.data == null");
                    } else if (configResponse.data.apps == null || configResponse.data.apps.isEmpty()) {
                        clearProductCache(productCode);
                        callback.onFailure("apps list == null");
                    } else {
                        callback.onSuccess(buildDownloadBeans(productCode, configResponse.data.apps));
                    }
                } else {
                    callback.onFailure(response.getCode() + " : " + response.getMessage());
                }
            } catch (Exception e) {
                // Also catches NumberFormatException from canPatchUpdate and exceptions thrown by
                // the callback itself, so onFailure may follow a failed onSuccess. getMessage may
                // be null.
                callback.onFailure(e.getMessage());
            }
        });
    }

    /**
     * Processes entries in list order. For example, with apps A, B and C, where B lacks space, the
     * result is A's bean followed by a tip bean with code 60009, and C is never examined.
     */
    @NonNull
    public final List<DownloadBean> buildDownloadBeans(String productCode, List<PreloadOffline.PreloadOfflineData> dataList) {
        List<DownloadBean> beans = new ArrayList<>();
        for (PreloadOffline.PreloadOfflineData po : dataList) {
            int appId = po.appId;
            int status = po.status;
            // Any non-zero status counts as invalid; the stored record is refreshed and no bean is
            // made.
            if (status != 0) {
                WebLog.infoFormat(TAG, "saveH5OfflineRecord invalid res, productCode=%s, appId=%s, status=%s",
                    productCode, appId, status);
                repository.refreshRecords(productCode, appId);
                continue;
            }
            H5OfflineRecord record = this.repository.getRecord(productCode, appId);
            if (isSameVersion(appId, po.version, record)) {
                WebLog.info(TAG, "local version is same to remote version");
                continue;
            }
            // break, not continue: once space runs short, no later app is checked, and the tip
            // bean ends the list.
            if (!hasEnoughSpace(po.size)) {
                String msg = "not size appId: " + appId + " productCode: " + productCode;
                WebLog.infoFormat(TAG, "saveH5OfflineRecord status=%s, msg=%s",
                    status, msg);
                DownloadBean tipBean = new DownloadBean();
                tipBean.msg = msg;
                tipBean.code = 60009;
                beans.add(tipBean);
                break;
            }
            DownloadBean downloadBean = buildDownloadBean(productCode, appId, po, record);
            WebLog.debugFormat(TAG, "saveH5OfflineRecord add bean! msg=%s",
                downloadBean.msg);
            beans.add(downloadBean);
        }
        return beans;
    }

    /**
     * Code 2000 serves as the done marker: the patch branch sets it only on success, so any patch
     * failure falls through to the full download.
     */
    @NonNull
    public final DownloadBean buildDownloadBean(String productCode, int appId, PreloadOffline.PreloadOfflineData po, H5OfflineRecord record) {
        DownloadBean downloadBean = new DownloadBean();
        String version = po.version;
        String largestVersion = po.baseVersion;
        String localVersion = record == null ? null : record.getGroupVersion();
        // Sits outside the try, so a NumberFormatException from canPatchUpdate escapes this
        // method.
        if (canPatchUpdate(productCode, appId, largestVersion, localVersion)) {
            try {
                URI uri = new URI(po.url);
                // The absolute path keeps only the scheme and authority of po.url. For example,
                // appId 7, local 1.0 and remote 1.2 give the path /preload/7/1.0_1.2.patch.
                URI themeUri = uri.resolve(String.format("/preload/%s/%s_%s.patch", appId, localVersion, version));
                String patchUrl = themeUri.toString();
                WebLog.debugFormat(TAG, "saveH5OfflineRecord patchUrl=%s",
                    patchUrl);
                downloadBean.mParam = DownloadParam.from(po, localVersion, patchUrl);
                downloadBean.msg = "download patch res";
                downloadBean.code = 2000;
            } catch (Throwable e) {
                WebLog.error(TAG, "saveH5OfflineRecord patch error, do full download!", e);
            }
        }
        // The record is refreshed before the full download is described, unlike the patch path,
        // which leaves it as it is.
        if (downloadBean.code != 2000) {
            repository.refreshRecords(productCode, appId);
            downloadBean.mParam = DownloadParam.from(po, localVersion);
            downloadBean.msg = "download full res";
            downloadBean.code = 2000;
        }
        return downloadBean;
    }

    /**
     * A size of 0 passes without a storage check; any other value is checked by a_2.h against the
     * app context.
     */
    public final boolean hasEnoughSpace(long need) {
        if (need == 0) {
            return true;
        }
        boolean enough = com.heytap.webpro.preload.res.utils.a_2.h(AppContextHolder.getContext(), need);
        if (!enough) {
            WebLog.info(TAG, "have no enough size, need size is  " + need);
            return false;
        }
        return true;
    }

    /**
     * Three stores are cleared in order: memory, database, then files. The directory from a_2.c()
     * is chosen without the product code.
     */
    public final void clearProductCache(String productCode) {
        ResourceCacheStore.getInstance().clearRecords(productCode);
        repository.deleteByProductCode(productCode);
        String path = com.heytap.webpro.preload.res.utils.a_2.c();
        boolean isDelete = FileUtils2.deleteDir(path);
        WebLog.warnFormat(TAG, "deleteAll isDelete：%s, productCode: %s, path: %s",
            isDelete, productCode, path);
    }

    /**
     * Returns true only when a record exists, its app id matches, the versions are equal (two
     * nulls count as equal), and a_2.g accepts the resource path.
     */
    public static boolean isSameVersion(int appId, String remoteVersion, H5OfflineRecord record) {
        if (record == null) {
            // no exist H5 offline record
            return false;
        }
        String localVersion = record.getGroupVersion();
        if (appId != record.getAppIdInt() || !TextUtils.equals(remoteVersion, localVersion)) {
            WebLog.warn(TAG, "version is not same");
            return false;
        }
        // The app id is appended directly to the string from a_2.c(), with no separator added.
        String filePath = com.heytap.webpro.preload.res.utils.a_2.c() + appId;
        if (!com.heytap.webpro.preload.res.utils.a_2.g(filePath)) {
            WebLog.warn(TAG, "same version, but file not exists");
            return false;
        }
        return true;
    }

    /**
     * Allows a patch only when the local resource file exists and the local version is at least
     * largestVersion. For example, 1.2.3 against 1.2 gives true, and 1.1 against 1.2 gives false.
     */
    public final boolean canPatchUpdate(String productCode, int appId, String largestVersion, String localVersion) {
        WebLog.debugFormat(TAG, "isSupportPatchUpdate oldVersion=%s, newVersion=%s",
            localVersion, largestVersion);
        if (TextUtils.isEmpty(localVersion) || TextUtils.isEmpty(largestVersion)) {
            WebLog.debug(TAG, "isSupportPatchUpdate version is empty!");
            return false;
        }
        File file = com.heytap.webpro.preload.res.utils.a_2.e(productCode, appId, localVersion);
        if (!file.exists()) {
            WebLog.debug(TAG, "isSupportPatchUpdate local res not exists!");
            return false;
        }
        // compare the dotted version parts numerically
        String[] oldVersionArr = localVersion.split("\\.");
        String[] newVersionArr = largestVersion.split("\\.");
        int minLength = Math.min(oldVersionArr.length, newVersionArr.length);

        for(int i = 0; i < minLength; ++i) {
            String oldV = oldVersionArr[i];
            String newV = newVersionArr[i];
            if (!TextUtils.equals(oldV, newV)) {
                // Parts that differ only as text, such as 02 and 2, parse equal and the loop goes
                // on. A non-numeric part throws NumberFormatException.
                int v0 = Integer.parseInt(oldV);
                int v1 = Integer.parseInt(newV);
                if (v0 != v1) {
                    return v0 > v1;
                }
            }
        }

        // With all shared parts equal, the longer or equally long local version wins. So 1.2
        // against 1.2.0 gives false, and 1.2.0 against 1.2 gives true.
        return oldVersionArr.length >= newVersionArr.length;
    }

}
