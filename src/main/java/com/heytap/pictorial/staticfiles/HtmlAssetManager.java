/*
 * Keeps local copies of the HTML templates and CSS/JS static files listed in a server config, and
 * serves their content from memory. parseHtmlAssetFileList parses the config JSON and compares
 * every database row with the new list. It deletes stale rows and files, marks unchanged entries
 * as present locally, and calls startFileFetchTask for the rest. Each fetch writes a file named by
 * its md5, inserts or updates the DAO row, refreshes the in-memory maps and advances a shared
 * counter, so statH5CacheDownload can report once every expected download has ended. initTemplate
 * rebuilds the maps from the database on an IO scheduler, and the xhr list is kept in shared prefs
 * so it can be reloaded after clearTemplateMap.
 */
package com.heytap.pictorial.staticfiles;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.heytap.local.AppDatabase;
import com.heytap.local.dao.HtmlStaticAssetDao;
import com.heytap.local.entity.HtmlStaticAsset;
import com.heytap.mvvm.pojo.HtmlStaticData;
import com.heytap.mvvm.pojo.NightModeUrl;
import com.heytap.mvvm.pojo.XhrList;
import com.heytap.pictorial.common.ServerEnv;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils;
import com.heytap.pictorial.core.UIServerConfig;
import com.heytap.pictorial.core.CoreSharedPrefs;
import com.heytap.pictorial.core.repo.ThirdPartyRepo;
import com.heytap.pictorial.core.utils.AppConfig2;
import com.heytap.pictorial.mainapp._pojo.MagzineConfigJson;
import com.heytap.pictorial.utils.NetWorkController;
import com.heytap.pictorial.utils.JsonUtils;
import com.heytap.pictorial.utils.FileUtils2;
import com.heytap.pictorial.utils.PictorialConstants;
import com.heytap.pictorial.utils.FileUtils3;
import com.heytap.pictorial.utils.PrivacyDialogUtils;

import io.reactivex.Single;

import java.io.File;
import java.net.URL;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import schedulers.SchedulerProvider;

import app.poll.ServerConfigManager;

public class HtmlAssetManager {

    /**
     * Single shared instance, published through double-checked locking in getInstance; volatile so
     * other threads see a fully built object.
     */
    private static volatile HtmlAssetManager sInstance;

    private static final String TAG = "HtmlAssetManager";

    /**
     * Suffixes used both for naming saved files in getSuffix and for counting finished downloads
     * by type in startFileFetchTask, where they are matched with contains rather than endsWith.
     */
    public static final String HTML = ".html";
    public static final String CSS = ".css";
    public static final String JS = ".js";

    /**
     * Key under the "magzine_config" record that holds the xhr list as JSON;
     * parseHtmlAssetFileList writes it and initXhrList reads it back.
     */
    public static final String KEY_MAGZINE_CONFIG_XHRLIST = "magzine_config_xhrlist";

    /**
     * Read once when the object is built; when true, non-template files whose entry has memory
     * caching set are also kept as strings in mStaticMap.
     */
    private final Boolean isUseMemoryCache = UIServerConfig.isConfigEnabled2(
            "webview_resource_cache_optimize_control", "1");

    private ThirdPartyRepo mThirdPartyRepo;

    private HtmlStaticAssetDao mHtmlStaticAssetDao;

    private Gson mGson;

    /**
     * Rules of templates already stored in the database, rebuilt on each parse; startFileFetchTask
     * uses it to update an existing template row by rule instead of inserting a new one.
     */
    private HashSet<String> mLocalHtmlRuleSet;

    /**
     * Snapshot of the DAO's static file list, refreshed after a parse and after each download;
     * clearTemplateMap sets it to null, so getStaticFilesList returns null until the next refresh.
     */
    private List<HtmlStaticAsset> mLocalStaticFilesList;

    private List<NightModeUrl> mNightmodeWhiteList;

    /**
     * Last rule passed to getTemplate, stored even when that rule is empty.
     */
    private String mTemplateTag;

    /**
     * Xhr list from the latest server config or from prefs, or, when it is empty, from a bundled
     * asset loaded in getXhrLists.
     */
    private List<XhrList> xhrLists;

    private int staticFileNeedDownloadTotolCount = 0;   //应该下载的静态资源的总数
    private int resourceTotalCount = 0;                 //静态资源的总数
    private int currentStaticFileDownloadCount = 0;     //当前已下载完成（成功或失败）的静态资源的数量
    private Boolean is_download_error = false;          //当此请求配置的时候，是否有下载报错
    private String download_error_list = "";            //下载错误的静态资源列表
    private String download_error_reason_list = "";     //下载静态资源报错的原因
    private String download_error_cdn_serverip_list = ""; //当此请求配置接口时CDN下载报错的serverip
    private String download_error_cdn_url_list = "";      //当此请求配置接口时CDN下载报错的url
    private String download_error_cdn_request_time_list = "";    //当此请求配置接口时CDN下载报错的时间
    private static final String H5_CACHE_DOWNLOAD_TAG = "h5_cache_download_tag";
    private int currentLocalExistHtmlCount = 0;         //当前本地已存在的版本未变的html文件
    private int currentLocalExistCssCount = 0;          //当前本地已存在的版本未变的css文件
    private int currentLocalExistJsCount = 0;           //当前本地已存在的版本未变的js文件
    private Boolean isFetchConfig = false;               //此请求是否拉取了配置，决定下载完成后是否需要埋点
    /**
     * Set just before the fetches of a parse start and reported as the batch start time by
     * statH5CacheDownload.
     */
    private long downloadStartTime = 0;

    /**
     * Template content by rule, kept in step with mMd5Map; isTemplateExist treats the templates as
     * loaded only when both maps have the same non-zero size.
     */
    private HashMap<String/* rule */, String/* content */> mRuleMap;
    private HashMap<String/* rule */, String/* md5 */> mMd5Map;

    /**
     * Set by clearTemplateMap so that the next getInstance call reloads the xhr list from prefs.
     */
    private boolean isxhrListCleared = false;

    /**
     * Per-type counts of files written successfully in the current batch; they are added to the
     * matching local-exist counts in the report and reset after it.
     */
    private int downloadHtmlCount = 0;
    private int downloadCssCount = 0;
    private int downloadJsCount = 0;

    /**
     * Gets the DAO from the app database and restores the persisted xhr list, so a fresh instance
     * can serve getXhrLists before any config is parsed.
     */
    public HtmlAssetManager() {
        mRuleMap = new HashMap<>();
        mMd5Map = new HashMap<>();
        mHtmlStaticAssetDao = AppDatabase.getInstance().HtmlStaticAssetDao();
        initXhrList();
    }

    /**
     * Builds the target path from getFilePath and creates any missing parent directories; the file
     * itself is left for the writer to create. For example, a url ending in "a.css" with md5 "abc"
     * maps to HTML_ASSET_DIR + "abc.css".
     */
    private File creatAssetFile(String filePath, String md5) {
        String saveTo = getFilePath(filePath, md5);
        File file = new File(saveTo);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return file;
    }

    /**
     * Besides lazy creation, reloads the xhr list whenever clearTemplateMap has run since the last
     * call, so callers get a list filled from prefs.
     */
    public static HtmlAssetManager getInstance() {
        if (sInstance == null) {
            synchronized (HtmlAssetManager.class) {
                if (sInstance == null) {
                    sInstance = new HtmlAssetManager();
                }
            }
        }
        if (sInstance.isxhrListCleared) {
            sInstance.initXhrList();
        }
        return sInstance;
    }

    /**
     * Replaces the in-memory list with whatever JsonUtils builds from the stored JSON and clears
     * the reload flag.
     */
    private void initXhrList() {
        String str = (String) CoreSharedPrefs.getInstance().getRecordValue("magzine_config",
                KEY_MAGZINE_CONFIG_XHRLIST, "");
        xhrLists = JsonUtils.jsonToList(str, XhrList.class);
        isxhrListCleared = false;
    }

    /**
     * Downloads one file as a string on the io scheduler, writes it to its md5 path, then stores
     * the row and caches the content. While the privacy dialog is still due, it returns before any
     * request and leaves the batch counters untouched.
     */
    @SuppressLint("CheckResult")
    private void startFileFetchTask(final String imgUrl, final String md5, HtmlStaticAsset data) {
        if (PrivacyDialogUtils.INSTANCE.shouldShowPrivacyDialog()) {
            PictorialLog.logInfo(TAG, "startFileFetchTask Privacy not agree");
            return;
        }

        // Repository created lazily on the first download and reused after that.
        if (mThirdPartyRepo == null) {
            mThirdPartyRepo = new ThirdPartyRepo();
        }
        mThirdPartyRepo.getStaticFileString(imgUrl)
                .subscribeOn(SchedulerProvider.io())
                .map(content -> {
                    PictorialLog.logDebug(TAG, "execute fetch file %s. md5:(%s), url:(%s)", content, md5, imgUrl);
                    File aDir = creatAssetFile(imgUrl, md5);
                    final boolean result = FileUtils2.writeToFile(aDir.getPath(), content);
                    if (result) {
                        // A template, meaning an entry with a non-empty rule, whose rule is
                        // already in the database is updated in place by rule. Every other entry
                        // is inserted as a new row.
                        boolean isHaveRule = !TextUtils.isEmpty(data.getRule());
                        //模板已更新，覆盖
                        if (isHaveRule && mLocalHtmlRuleSet.contains(data.getRule())) {
                            data.setFilePath(aDir.getPath());
                            mHtmlStaticAssetDao.updateHtmlData(data.getMd5(), data.getCdnUrl(),
                                    aDir.getPath(), data.getRule());
                        } else {
                            data.setFilePath(aDir.getPath());
                            mHtmlStaticAssetDao.insertItem(data);
                        }
                        // Locks the same monitor as the subscribe callbacks, so map writes and
                        // counter updates from parallel downloads do not interleave. Templates
                        // refill mRuleMap and mMd5Map from the file just written. Static files go
                        // into the memory maps only when the flag and the entry's memory-cache
                        // setting are both on.
                        synchronized (HtmlAssetManager.this) {
                            if (isHaveRule) {
                                mRuleMap.put(data.getRule(), FileUtils3.readFileOrEmpty(data.getFilePath()));
                                mMd5Map.put(data.getRule(), data.getMd5());
                            } else {
                                if (isUseMemoryCache && data.isMemoryCache()) {
                                    mStaticMap.put(data.getPath(), FileUtils3.readFileOrEmpty(data.getFilePath()));
                                    mStaticMd5Map.put(data.getPath(), data.getMd5());
                                }
                            }
                            PictorialLog.logInfo(H5_CACHE_DOWNLOAD_TAG, "download static file resource success: " + imgUrl);
                            // Checks ".html" first, then ".css", then ".js"; a url that contains
                            // none of them is counted nowhere.
                            if (imgUrl.contains(HTML)) {
                                downloadHtmlCount++;
                            } else if (imgUrl.contains(CSS)) {
                                downloadCssCount++;
                            } else if (imgUrl.contains(JS)) {
                                downloadJsCount++;
                            }
                        }
                    } else {
                        PictorialLog.logVerbose(H5_CACHE_DOWNLOAD_TAG, "html static file write fail：" + aDir.getPath());
                    }
                    // A false write result still completes the stream normally, so the success
                    // callback counts it without setting the error flag.
                    return result;
                })
                .subscribe(status -> {
                    // Both callbacks advance the finished count under the lock and then check
                    // whether the batch is complete; the success path does this whether or not the
                    // write succeeded.
                    synchronized (HtmlAssetManager.this) {
                        currentStaticFileDownloadCount++;
                        PictorialLog.logInfo(H5_CACHE_DOWNLOAD_TAG, "【success】currentStaticFileDownloadCount：" + currentStaticFileDownloadCount + " and isFetchConfig：" + isFetchConfig);
                        statH5CacheDownload();
                    }
                    // Refreshed outside the lock, after the count, so readers of
                    // getStaticFilesList see the new row.
                    mLocalStaticFilesList = mHtmlStaticAssetDao.getStaticFilesList();
                }, th -> {
                    synchronized (HtmlAssetManager.this) {
                        currentStaticFileDownloadCount++;
                        PictorialLog.logInfo(H5_CACHE_DOWNLOAD_TAG, "【error】currentStaticFileDownloadCount：" + currentStaticFileDownloadCount + " and isFetchConfig：" + isFetchConfig);
                        is_download_error = true;
                        String downloadErrorUrl = "";
                        String downloadErrorReason = "";
                        String downloadErrorCdnIp = "";
                        String downloadErrorCdnUrl = "";
                        String downloadErrorCdnRequestTime = "";
                        try {
                            URL url = new URL(imgUrl);
                            downloadErrorUrl = url.getPath();
                            if (downloadErrorUrl.startsWith("/")) {
                                downloadErrorUrl = downloadErrorUrl.substring(1);
                            }
                        } catch (Exception e) {
                            PictorialLog.logVerbose(H5_CACHE_DOWNLOAD_TAG, "[startFileFetchTask] parse url error = " + e.getMessage() + " and url：" + imgUrl);
                        }
                        // Comma-joined list with no leading comma on the first entry, e.g. "a.js",
                        // then "a.js,b.css".
                        if ("".equals(download_error_list)) {
                            download_error_list = download_error_list + downloadErrorUrl;
                        } else {
                            download_error_list = download_error_list + "," + downloadErrorUrl;
                        }
                        // A null message is added to the list as the text "null" by string
                        // concatenation, and it skips both pattern checks below.
                        downloadErrorReason = th.getMessage();
                        if ("".equals(download_error_reason_list)) {
                            download_error_reason_list = download_error_reason_list + downloadErrorReason;
                        } else {
                            download_error_reason_list = download_error_reason_list + "," + downloadErrorReason;
                        }
                        final String regex_cdn_img = "Failed to connect to img-cdn.example";
                        final String regex_cdn_static = "Failed to connect to static-cdn.example";
                        //根据报错的CDN域名选择匹配模式
                        Pattern pattern = null;
                        if (downloadErrorReason != null && downloadErrorReason.contains(regex_cdn_img)) {
                            pattern = Pattern.compile(Pattern.quote(regex_cdn_img) + "/(\\d+\\.\\d+\\.\\d+\\.\\d+)(:|/|$)");
                        } else if (downloadErrorReason != null && downloadErrorReason.contains(regex_cdn_static)) {
                            pattern = Pattern.compile(Pattern.quote(regex_cdn_static) + "/(\\d+\\.\\d+\\.\\d+\\.\\d+)(:|/|$)");
                        }
                        if (pattern != null) {
                            Matcher matcher = pattern.matcher(downloadErrorReason);

                            if (matcher.find()) {
                                downloadErrorCdnIp = matcher.group(1); // 提取IP地址
                                if ("".equals(download_error_cdn_serverip_list)) {
                                    download_error_cdn_serverip_list = download_error_cdn_serverip_list + downloadErrorCdnIp;
                                } else {
                                    download_error_cdn_serverip_list = download_error_cdn_serverip_list + "," + downloadErrorCdnIp;
                                }
                                // The CDN url and time lists are appended only when an address was
                                // found, so the three CDN lists stay aligned entry for entry.
                                downloadErrorCdnUrl = downloadErrorUrl;
                                if ("".equals(download_error_cdn_url_list)) {
                                    download_error_cdn_url_list = download_error_cdn_url_list + downloadErrorCdnUrl;
                                } else {
                                    download_error_cdn_url_list = download_error_cdn_url_list + "," + downloadErrorCdnUrl;
                                }
                                // A formatted local time on API 26 and later, where java.time is
                                // available, and epoch milliseconds as text on older devices.
                                downloadErrorCdnRequestTime = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd/HH:mm:ss")) : String.valueOf(System.currentTimeMillis());
                                if ("".equals(download_error_cdn_request_time_list)) {
                                    download_error_cdn_request_time_list = download_error_cdn_request_time_list + downloadErrorCdnRequestTime;
                                } else {
                                    download_error_cdn_request_time_list = download_error_cdn_request_time_list + "," + downloadErrorCdnRequestTime;
                                }
                            }
                        }
                        PictorialLog.logVerbose(H5_CACHE_DOWNLOAD_TAG, "[startFileFetchTask] isNetworkConnected = " + NetWorkController.getInstance(false).isNetworkConnected() + ", error = " + downloadErrorReason + " and url：" + imgUrl);
                        statH5CacheDownload();
                    }
                    mLocalStaticFilesList = mHtmlStaticAssetDao.getStaticFilesList();
                });
    }

    /**
     * Called only from the download callbacks, so a parse with nothing to fetch never reports. It
     * reports once the finished count equals the expected total and the batch came from a fetched
     * config.
     */
    private void statH5CacheDownload() {
        if (currentStaticFileDownloadCount == staticFileNeedDownloadTotolCount) {
            if (isFetchConfig.equals(true)) {
                long downloadEndTime = System.currentTimeMillis();
                try {
                    // Reads the server switch with a default that turns both stats off; a missing
                    // key or bad JSON is caught and logged instead of reported.
                    JsonObject jsonObject = JsonParser.parseString(ServerConfigManager.getInstance().getCachedConfigOrDefault("detail_static_resource_stat_control", "{\"detailResourceDownloadStat\":0, \"detailCacheHitStat\":0}")).getAsJsonObject();
                    if (jsonObject.get("detailResourceDownloadStat").getAsInt() == 1) {
                        // The first argument is always 1 here, since this branch runs only when
                        // isFetchConfig is true. Each per-type count adds files downloaded now to
                        // files already present.
                        StaticFileStat.statH5CacheDownload(isFetchConfig.equals(true) ? 1 : 0, is_download_error.equals(true) ? 1 : 0, download_error_list, download_error_reason_list, download_error_cdn_serverip_list, download_error_cdn_url_list, download_error_cdn_request_time_list, downloadStartTime, downloadEndTime, downloadHtmlCount + currentLocalExistHtmlCount, downloadCssCount + currentLocalExistCssCount, downloadJsCount + currentLocalExistJsCount, resourceTotalCount);
                    }
                } catch (Exception e) {
                    PictorialLog.logInfo(H5_CACHE_DOWNLOAD_TAG, "analyze detail_static_resource_stat_control —— DETAIL_RESOURCE_DOWNLOAD_STAT fail! exception：" + e);
                }
                // Reset after the check whether or not the switch allowed a report, so the next
                // batch starts from zero.
                downloadHtmlCount = 0;    //上报后清零
                downloadCssCount = 0;
                downloadJsCount = 0;
            }
        }
    }


    /**
     * Drops every cache, including the xhr list, and sets the flag that makes getInstance reload
     * the list from prefs.
     */
    public void clearTemplateMap() {
        mRuleMap.clear();
        mMd5Map.clear();
        mLocalStaticFilesList = null;
        mStaticMap.clear();
        mStaticMd5Map.clear();
        if (xhrLists != null) {
            xhrLists.clear();
            xhrLists = null;
        }
        isxhrListCleared = true;
    }

    /**
     * Files are named only by md5 plus type suffix, so two entries with the same md5 and type
     * share one file.
     */
    public String getFilePath(String imgUrl, String md5) {
        String suffix = getSuffix(imgUrl);
        return PictorialConstants.HTML_ASSET_DIR + md5 + suffix;
    }

    /**
     * Returns url paths, without the leading slash, of the database rows whose file exists. A
     * malformed cdn url ends the loop, and the paths gathered up to that point are returned.
     */
    public List<String> getLocalStaticFileList() {
        List<HtmlStaticAsset> localStaticFilesList = mHtmlStaticAssetDao.getStaticFilesList();
        List<String> pathList = new ArrayList<>();
        try {
            for (HtmlStaticAsset item : localStaticFilesList) {
                String filePath = item.getFilePath();
                if (filePath != null && !filePath.trim().isEmpty()) {
                    File file = new File(filePath);
                    if (file.exists() && file.isFile()) {
                        String cdnUrl = item.getCdnUrl();
                        URL url = new URL(cdnUrl);
                        String path = url.getPath();
                        if (path.startsWith("/")) {
                            path = path.substring(1);
                        }
                        pathList.add(path);
                    }
                }
            }
        } catch (Exception e) {
            PictorialLog.logError(TAG, "[getLocalStaticFileList] error: " + e);
        }
        return pathList;
    }

    public List<NightModeUrl> getNightmodeWhiteList() {
        return mNightmodeWhiteList;
    }

    /**
     * Filled only when isUseMemoryCache is on; keyed by the entry's path, not by its cdn url.
     */
    private final HashMap<String/* path */, String/* content */> mStaticMap = new HashMap<>();
    private final HashMap<String/* path */, String/* md5 */> mStaticMd5Map = new HashMap<>();

    /**
     * Null for an empty path or for a file that is not held in memory.
     */
    public String getStaticFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return mStaticMap.get(path);
    }

    public String getStaticFileMd5(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return mStaticMd5Map.get(path);
    }


    public List<HtmlStaticAsset> getStaticFilesList() {
        return mLocalStaticFilesList;
    }

    /**
     * Decided by endsWith; anything that does not end in ".js" or ".css" is treated as HTML, e.g.
     * "a.js?v=2" gives ".html".
     */
    public String getSuffix(String imgUrl) {
        String suffix = HTML;
        if (imgUrl.endsWith(JS)) {
            suffix = JS;
        } else if (imgUrl.endsWith(CSS)) {
            suffix = CSS;
        }
        return suffix;
    }

    /**
     * Records the rule as the current tag before the empty check, so an empty rule still
     * overwrites the tag.
     */
    public String getTemplate(final String rule) {
        this.mTemplateTag = rule;
        if (TextUtils.isEmpty(rule)) {
            return null;
        }
        return mRuleMap.get(rule);
    }

    public String getTemplateMd5(final String rule) {
        if (TextUtils.isEmpty(rule)) {
            return null;
        }
        String result = mMd5Map.get(rule);
        return result;
    }

    public String getTemplateTag() {
        return mTemplateTag;
    }

    /**
     * When the list is null or empty, it falls back to a bundled asset chosen by server
     * environment. TEST and DEV have their own files, and every other environment uses the default
     * one. A null parse result returns null, and a ClassCastException falls through to return the
     * current list. The asset list is kept in memory only, not written to prefs.
     */
    public List<XhrList> getXhrLists(Context context) {
        ServerEnv serverEnv = AppConfig2.INSTANCE.getServerEnv();
        if (xhrLists == null || xhrLists.size() < 1) {
            PictorialLog.logInfo(TAG, "use local xhrList serverEnv = " + serverEnv);
            String jsonAssets;
            try {
                String jsonAssetMoudle;
                switch (serverEnv) {
                    case TEST:
                        jsonAssetMoudle = "magzine_config_test.json";
                        break;
                    case DEV:
                        jsonAssetMoudle = "magzine_config_dev.json";
                        break;
                    default:
                        jsonAssetMoudle = "magzine_config.json";
                        break;
                }
                jsonAssets = FileUtils3.readAssetFile(context, jsonAssetMoudle);
                MagzineConfigJson magzineConfigJson = JsonUtils.jsonToObject(jsonAssets, MagzineConfigJson.class);
                if (magzineConfigJson != null) {
                    xhrLists = magzineConfigJson.getXhrLists();
                    return xhrLists;
                } else {
                    return null;
                }
            } catch (ClassCastException e) {
                PictorialLog.logInfo(TAG, "ClassCastException ", e);
            }
        }
        PictorialLog.logInfo(TAG, "use server xhrList serverEnv = " + serverEnv);
        return xhrLists;
    }

    //----------------------------------------------------------------------------------------------------------
    // 根据本地保存的rule模板，再次更新缓存内的数据
    //----------------------------------------------------------------------------------------------------------

    public void initTemplate(boolean isDetail, final String rule, final OnAssetCallBack callBack) {
        // Runs on the coroutine IO dispatcher through an Rx scheduler and ignores the result. The
        // maps are cleared only when the database has template rows, and clearTemplateMap also
        // drops the xhr list. The callback fires on that IO thread, and only for a detail request
        // whose rule matches a stored row with a non-empty path.
        Single.fromCallable(() -> {
            List<HtmlStaticAsset> localTemplatesList = mHtmlStaticAssetDao.getHtmlFilesList();
            String filePath = "";
            if (localTemplatesList != null && !localTemplatesList.isEmpty()) {
                clearTemplateMap();
                for (HtmlStaticAsset item : localTemplatesList) {
                    if (!TextUtils.isEmpty(item.getRule())) {
                        String ruleName = item.getRule();
                        PictorialLog.logInfo(TAG, "[initTemplate] all template filePath = " + item.getFilePath());
                        if (ruleName.equals(rule)) {
                            filePath = item.getFilePath();
                        }
                        mRuleMap.put(ruleName, FileUtils3.readFileOrEmpty(item.getFilePath()));
                        mMd5Map.put(ruleName, item.getMd5());
                    }
                }
            }
            PictorialLog.logInfo(TAG, "mRuleMap size = " + mRuleMap.size());
            mLocalStaticFilesList = mHtmlStaticAssetDao.getStaticFilesList();

            List<HtmlStaticData> staticList = new ArrayList<>();
            // Every row goes into the list handed to the callback, but only rows with a null rule
            // are candidates for the in-memory static cache.
            for (HtmlStaticAsset item : mLocalStaticFilesList) {
                staticList.add(HtmlStaticAsset.toData(item));
                if (item.getRule() == null) {
                    if (isUseMemoryCache && item.isMemoryCache()) {
                        mStaticMap.put(item.getPath(), FileUtils3.readFileOrEmpty(item.getFilePath()));
                        mStaticMd5Map.put(item.getPath(), item.getMd5());
                    }
                }
            }
            PictorialLog.logInfo(TAG, "mStaticMap size = " + mStaticMap.size());
            // filePath is set only from a row whose rule was also put into mRuleMap, so the map
            // lookup normally supplies the content.
            if (isDetail && !TextUtils.isEmpty(filePath)) {
                if (mRuleMap.containsKey(rule)) {
                    callBack.onTemplateSuccess(mRuleMap.get(rule), rule, staticList);
                } else {
                    callBack.onTemplateSuccess(FileUtils3.readFileOrEmpty(filePath), rule, staticList);
                }
            }
            return true;
        }).subscribeOn(RxSchedulerKt.asScheduler(Dispatchers.getIO())).subscribe();
    }

    /**
     * Matches the whole url, not a substring, and compiles the pattern on every call. An empty
     * rule gives false, and an invalid pattern throws PatternSyntaxException.
     */
    public boolean isMatch(String linkUrl, String matchRule) {
        if (TextUtils.isEmpty(matchRule)) {
            return false;
        }
        return Pattern.compile(matchRule).matcher(linkUrl).matches();
    }

    /**
     * True only when both template maps hold the same positive number of entries.
     */
    public boolean isTemplateExist() {
        if (mMd5Map.size() != mRuleMap.size() || mMd5Map.size() <= 0) {
            return false;
        }
        return true;
    }


    /**
     * Parses the config, reconciles the database with it, resets the batch counters and starts a
     * download for each entry not present locally. The downloads finish asynchronously after this
     * method returns.
     */
    public void parseHtmlAssetFileList(String response, Boolean fetchConfig) {
        isFetchConfig = fetchConfig;
        // Reset before the early returns, so a failed parse leaves the local-exist counts at zero.
        currentLocalExistHtmlCount = 0;  //运行到这里，则需要重置
        currentLocalExistCssCount = 0;
        currentLocalExistJsCount = 0;
        HtmlStaticAsset data;
        if (response == null) {
            PictorialLog.logError(TAG, "parse failed. response is null.");
            return;
        }
        if (mGson == null) {
            mGson = new Gson();
        }
        MagzineConfigJson htmlData;
        try {
            htmlData = mGson.fromJson(response, MagzineConfigJson.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            PictorialLog.logDebug(TAG, "parse analysis failed HtmlData JsonSyntaxException");
            return;
        }
        if (htmlData == null) {
            PictorialLog.logError(TAG, "parse analysis failed");
            return;
        }
        mLocalHtmlRuleSet = new HashSet<>();
        List<HtmlStaticAsset> dataList = new ArrayList<>();
        List<HtmlStaticAsset> templateList = htmlData.getTemplates();
        List<HtmlStaticAsset> staticFilesList = htmlData.getStaticFiles();
        if (templateList != null && !templateList.isEmpty()) {
            for (HtmlStaticAsset item : templateList) {
                // Templates without a rule are dropped; static files only need to be non-null.
                if (item != null && !TextUtils.isEmpty(item.getRule())) {
                    dataList.add(item);
                } else {
                    PictorialLog.logInfo(TAG, "parse templateItem is null");
                }
            }
        } else {
            PictorialLog.logError(TAG, "parse templateList is null or empty");
        }
        if (staticFilesList != null && !staticFilesList.isEmpty()) {
            for (HtmlStaticAsset item : staticFilesList) {
                if (item != null) {
                    dataList.add(item);
                } else {
                    PictorialLog.logInfo(TAG, "parse staticFileItem is null");
                }
            }
        } else {
            PictorialLog.logError(TAG, "parse staticFiles is null or empty");
        }
        // The night-mode list is replaced even with null, while the xhr list is replaced and
        // persisted only when the config has one.
        mNightmodeWhiteList = htmlData.getNightmodeWhiteList();
        if (htmlData.getXhrLists() != null) {
            xhrLists = htmlData.getXhrLists();
            CoreSharedPrefs.getInstance().putRecordValue("magzine_config", KEY_MAGZINE_CONFIG_XHRLIST,
                    JsonUtils.listToJson(xhrLists));
        }
        // Returns before touching the database when nothing usable was listed, leaving the
        // previous batch's counters as they were.
        if (dataList.isEmpty()) {
            PictorialLog.logError(TAG, "parse failed. templateList and staticFileList is null.");
            return;
        }
        mLocalStaticFilesList = mHtmlStaticAssetDao.getStaticFilesList();
        // Compares each database row with every new entry. A static row matches on md5, path, cdn
        // url, force and memory-cache settings, and a template row matches on md5, rule and cdn
        // url.
        for (int i = 0; i < mLocalStaticFilesList.size(); i++) {
            HtmlStaticAsset localData = mLocalStaticFilesList.get(i);
            //记录本地已有的模板
            if (!TextUtils.isEmpty(localData.getRule())) {
                mLocalHtmlRuleSet.add(localData.getRule());
            }
            boolean isMatch = false;
            HashSet<String> needUpdateSet = new HashSet<>();
            HtmlStaticAsset tempData = null;
            for (int j = 0; j < dataList.size(); j++) {
                tempData = dataList.get(j);
                // Every entry checked against a template row before its match adds its rule to
                // needUpdateSet. For example, local rule "detail" with md5 "a" against a new
                // "detail" with md5 "b" adds "detail", so the row is kept and the later download
                // updates it by rule.
                if (TextUtils.isEmpty(localData.getRule())) {
                    //不是模板
                    if (localData.getMd5().equals(tempData.getMd5()) && localData.getPath() != null && localData.getPath().equals(tempData.getPath())
                            && localData.getCdnUrl() != null && localData.getCdnUrl().equals(tempData.getCdnUrl()) &&
                            localData.isForce().equals(tempData.isForce()) && localData.isMemoryCache().equals(tempData.isMemoryCache())) {
                        isMatch = true;
                        // A matched static row counts as CSS when its path ends in ".css" and as
                        // JS otherwise.
                        if (localData.getPath().endsWith(".css")) {
                            currentLocalExistCssCount++;
                        } else {
                            currentLocalExistJsCount++;
                        }
                        break;
                    }
                } else {
                    //是模板
                    if (localData.getMd5().equals(tempData.getMd5()) && localData.getRule() != null && localData.getRule().equals(tempData.getRule())
                            && localData.getCdnUrl() != null && localData.getCdnUrl().equals(tempData.getCdnUrl())) {
                        isMatch = true;
                        currentLocalExistHtmlCount++;
                        break;
                    } else {
                        needUpdateSet.add(tempData.getRule());
                    }
                }
            }
            // A match counts as present only when its file is still available. Then the matching
            // new entry is marked local and is not downloaded.
            boolean isExist = FileUtils3.isFileAvailable(localData.getFilePath());
            if (isMatch && isExist) {
                tempData.setLocalExist(true);
            } else if (!TextUtils.isEmpty(localData.getRule()) && needUpdateSet.contains(localData.getRule())) {
                PictorialLog.logInfo(TAG, "template " + localData.getRule() + " need download and update");
            } else {
                // A row that neither matches nor awaits a template update loses its file, its
                // database row, its rule in the local set and its memory cache entry.
                if (isExist) {
                    FileUtils3.deleteFile(localData.getFilePath());
                    PictorialLog.logInfo(TAG, "delete css/js path = " + localData.getFilePath());
                }
                mHtmlStaticAssetDao.deleteItem(localData);
                mLocalHtmlRuleSet.remove(localData.getRule());
                mStaticMd5Map.remove(localData.getPath());
                mStaticMap.remove(localData.getPath());
            }
        }

        mLocalStaticFilesList = mHtmlStaticAssetDao.getStaticFilesList();

        //只统计需要下载的，已存在的不计算
        staticFileNeedDownloadTotolCount = 0;
        // Batch state must be reset before any fetch starts, because the callbacks compare the
        // finished count with this total.
        currentStaticFileDownloadCount = 0;
        is_download_error = false;
        download_error_list = "";
        download_error_reason_list = "";
        download_error_cdn_serverip_list = "";
        download_error_cdn_url_list = "";
        download_error_cdn_request_time_list = "";
        // Uses the same test as the fetch loop below, so the total equals the number of
        // startFileFetchTask calls.
        for (int i = 0; i < dataList.size(); i++) {
            HtmlStaticAsset tempData = dataList.get(i);
            String imgUrl = tempData.getCdnUrl();
            if (!tempData.isLocalExist() && !CharSequenceUtils.isEmpty(imgUrl)) {
                staticFileNeedDownloadTotolCount++;
            }
        }
        PictorialLog.logInfo(H5_CACHE_DOWNLOAD_TAG, "all static file need download count : " + staticFileNeedDownloadTotolCount);
        downloadStartTime = System.currentTimeMillis();
        int templateCount = 0;
        if (htmlData.getTemplates() != null && !htmlData.getTemplates().isEmpty()) {
            templateCount = htmlData.getTemplates().size();
        } else {
            PictorialLog.logError(TAG, "static-magzine_config.dat——templateList is null or empty");
        }
        int staticResourceCount = 0;
        if (htmlData.getStaticFiles() != null && !htmlData.getStaticFiles().isEmpty()) {
            staticResourceCount = htmlData.getStaticFiles().size();
        } else {
            PictorialLog.logError(TAG, "static-magzine_config.dat——staticFiles is null or empty");
        }
        // Counts every listed template and static file, including entries dropped above for a
        // missing rule or a null value.
        resourceTotalCount = templateCount + staticResourceCount;

        // Entries marked local are skipped, entries with a cdn url start an async fetch, and
        // entries without one are only logged.
        for (int i = 0; i < dataList.size(); i++) {
            data = dataList.get(i);
            final String md5 = data.getMd5();
            String imgUrl = data.getCdnUrl();
            if (data.isLocalExist()) {
                PictorialLog.logDebug(TAG, "parse %s. same data for md5(%s)", imgUrl, md5);
            } else if (!CharSequenceUtils.isEmpty(imgUrl)) {
                startFileFetchTask(imgUrl, md5, data);
            } else {
                PictorialLog.logWarn(TAG, "parse error. md5:(%s), url:(%s)", md5, imgUrl);
            }
        }
    }

    /**
     * Receives the template content, its rule and the static file rows converted to data objects;
     * it is called on the IO thread used by initTemplate.
     */
    public interface OnAssetCallBack {
        void onTemplateSuccess(String content, String rule, List<HtmlStaticData> staticData);
    }
}
