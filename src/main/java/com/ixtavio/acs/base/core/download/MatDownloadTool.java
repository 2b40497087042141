/*
 * Downloads ad material files. The public doDownloadAsyncTask waits until a set time after SDK
 * init and then runs the work on a background executor. Each ad entity is expanded into one file
 * entry per picture URL, and entries whose file is already on disk are dropped, as are repeated
 * URL and save-path pairs. The remaining entries are wrapped as GET requests and passed to add(),
 * which checks the network, the video-on-mobile rule and the in-progress window before queuing the
 * request with the download library. Report data is stored by download id, and the listener that
 * the single shared instance registers removes it when a download completes or fails.
 */
package com.ixtavio.acs.base.core.download;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ixtavio.acs.base.ad.api.SDKTools;
import com.ixtavio.acs.base.ad.api.delegate.DownloadUtils;
import com.ixtavio.acs.base.ad.api.entity.DLFileEntity;
import com.ixtavio.acs.base.ad.api.entity.DLInfoEntity;
import com.ixtavio.acs.base.ad.api.entity.StData;
import com.ixtavio.acs.base.ad.api.utils.Utils;
import com.ixtavio.acs.base.core.entity.DLAdEntity;
import com.ixtavio.acs.base.core.utils.BrandAdReportUtils;
import com.ixtavio.cmn.func.dl.base.DownloadRequest;
import com.ixtavio.cmn.func.dl.base.DownloadResponse;
import com.ixtavio.cmn.func.dl.base.exception.DlException;
import com.ixtavio.overseas.ad.api.utils.AdLogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import dlcallback.DownloadCallback;

import executor.BackgroundExecutor;

import network.NetworkUtils;

public class MatDownloadTool {
    private static final String TAG = "MatDownloadTool";

    /**
     * Application的context
     */
    private final Context mContext;

    /**同一素材在此时间内不重复下载，5分钟*/
    private static final Long DOWNLOADING_MAT_TIME_THRESHOLD = 300000L;

    /**处理下载回调返回的StData需要缓存*/
    private final ConcurrentHashMap<Integer, StData> downloadStData = new ConcurrentHashMap<>(3);

    /**记录正在下载的图片*/
    private final ConcurrentHashMap<String, Long> downloadingMat = new ConcurrentHashMap<>();

    /**Main looper Handler*/
    protected Handler mMainLoopHandler;

    /**
     * Volatile so that the unsynchronized first check in getInstance sees a fully built instance.
     */
    private static volatile MatDownloadTool sInstance;

    /**
     * Double-checked locking. The context argument only matters on the first call, and later calls
     * return the existing instance whatever context they pass.
     */
    public static MatDownloadTool getInstance(Context context) {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (MatDownloadTool.class) {
            if (sInstance == null) {
                sInstance = new MatDownloadTool(context);
            }
            return sInstance;
        }
    }

    /**
     * Because the constructor runs once, this class registers its download listener with
     * DownloadUtils only once.
     */
    private MatDownloadTool(Context context) {
        mContext = context.getApplicationContext();
        // Used only to post delayed download starts. The actual work still moves to the background
        // executor afterwards.
        mMainLoopHandler = new Handler(context.getMainLooper());
        DownloadUtils.setDownloadListener(new DownloadListener());
    }

    /**
     * 正在下载中的素材，不重复下载
     * @return boolean
     */
    private boolean isDownloadingMat(DLInfoEntity info) {
        String downLoadKey = info.getUrl() + info.getSavePath();
        Long time = downloadingMat.get(downLoadKey);
        if (null != time) {
            // 5分钟以内不可以重复下载
            if (System.currentTimeMillis() - time < DOWNLOADING_MAT_TIME_THRESHOLD) {
                AdLogUtils.d(TAG, "the mat " + info.getUrl() + " is downloading ,please wait.");
                return true;
            }
        }
        downloadingMat.put(downLoadKey, System.currentTimeMillis());
        AdLogUtils.d(TAG, "the downloadingMat is: " + downloadingMat);
        return false;
    }

    /**
     * 将下载任务加入队列
     * @param posId
     * @param dlInfoEntity
     * @return true 表示加入成功，false 表示失败
     */
    public boolean add(String posId, DLInfoEntity dlInfoEntity, StData stData) {
        // Empty defaults let the log line below be built even when the entity is null.
        String url = "";
        String saveFilePath = "";
        String adId = "";
        if (dlInfoEntity != null) {
            url = dlInfoEntity.getUrl();
            saveFilePath = dlInfoEntity.getSavePath();
            adId = dlInfoEntity.getAdId();
        }
        String prefix = "add ad resource download task ======> ad posId: " + posId
                + " adId:" + adId + "\n url:" + url + "\n savePath:" + saveFilePath + " \n ";
        AdLogUtils.d(TAG, prefix + " dlInfoEntity = " + dlInfoEntity + ", stData = " + stData);
        if (null == dlInfoEntity) {
            AdLogUtils.d(TAG, "DLInfoEntity is null.");
            return false;
        }
        String matUrl = dlInfoEntity.getUrl();
        if (TextUtils.isEmpty(matUrl)) {
            AdLogUtils.d(TAG, prefix + "url or method or savepath is null.");
            return false;
        }

        String saveFullPath = dlInfoEntity.getSavePath();
        String httpMethod = dlInfoEntity.getHttpMethod();
        if (TextUtils.isEmpty(saveFullPath) || TextUtils.isEmpty(httpMethod)) {
            AdLogUtils.d(TAG, prefix + "url or method or savepath is null.");
            return false;
        }
        if (Utils.isMatFileExists(dlInfoEntity)) {
            AdLogUtils.e(TAG, prefix + "file is exits.");
            return false;
        }

        boolean netAvailable = NetworkUtils.isNetworkAvailable(mContext);
        if (!netAvailable) {
            AdLogUtils.e(TAG, prefix + "has not net,don't download mat.");
            return false;
        }
        /**
         * 视频素材需要判断网络环境
         * 1. wifi情况：直接下载
         * 2. 移动网络情况：仅 videoLteCacheable = 1 时下载
         */
        if (Utils.isVideoAd(dlInfoEntity.getUrl())) {
            boolean isWifi = NetworkUtils.isWifi(mContext);
            if (isWifi) {
                AdLogUtils.d(TAG, prefix + "video file,wifi net,download!!!");
            } else {
                if (1 == dlInfoEntity.getVideoLteCacheable()) {
                    AdLogUtils.d(TAG, prefix + "video file,mobile net,videoLteCacheable = 1 can download!!!");
                } else {
                    AdLogUtils.d(TAG, prefix + "video file,mobile net,videoLteCacheable=0");
                    return false;
                }
            }
        }
        // This check comes after all the others, so only requests that passed them get a timestamp
        // in downloadingMat.
        if (isDownloadingMat(dlInfoEntity)) {
            AdLogUtils.d(TAG, prefix + "file is downloading." + dlInfoEntity.getUrl());
            return false;
        }
        try {
            String matUrlToSave = matUrl;
            // The full path is split at its last "/". Example: "/a/b/c.jpg" gives the directory
            // "/a/b" and the file name "c.jpg". A path with no "/" makes substring(0, -1) throw,
            // and the catch below turns that into a false return.
            String savePath = saveFullPath.substring(0, saveFullPath.lastIndexOf("/"));
            String saveFileName = saveFullPath.substring(saveFullPath.lastIndexOf("/") + 1);
            AdLogUtils.d(TAG, prefix + "dirPath=" + savePath + ", fileName=" + saveFileName);
            // The network policy was already applied above, so the request itself is not
            // Wi-Fi-only. It is resumable, does not overwrite an existing file, and carries the
            // entity's MD5.
            DownloadRequest downloadRequest = new DownloadRequest.Builder(matUrlToSave)
                    .setResumable(true).setDirPath(savePath).setFileName(saveFileName)
                    .setOverwrite(false).setWifiOnly(false).setMd5(dlInfoEntity.getMd5()).build(mContext);
            // Stored before the download starts, so the listener can find the data by downloadId.
            // A null stData makes ConcurrentHashMap.put throw, which also ends in a false return.
            downloadStData.put(downloadRequest.downloadId, stData);
            AdLogUtils.d(TAG, "DownloadRequest.downloadId=" + downloadRequest.downloadId);
            DownloadUtils.download(downloadRequest);
            return true;
        } catch (Exception e) {
            AdLogUtils.e(TAG, prefix + "add download request fail." + e.toString(), e);
            return false;
        }
    }

    /**
     * 根据dlAdEntity 封装StData
     * @return
     */
    public StData createMonitorStData(DLAdEntity dlAdEntity, String posId, int picId, String url) {

        if (null == dlAdEntity) {
            return null;
        }
        StData stData = new StData();
        stData.putAll(BrandAdReportUtils.getSTCommonMap());
        stData.setTransparent(dlAdEntity.getTransparent());
        stData.put("adId", String.valueOf(dlAdEntity.getAdId()));
        stData.put("url", url);
        stData.put("picId", String.valueOf(picId));
        if (posId != null) {
            stData.put("adposId", posId);
        } else {
            stData.put("adposId", dlAdEntity.getPosId());
        }
        return stData;
    }

    /**
     * 将耗时的任务放在线程池中处理
     * @param preFetchPicCnt  下载图片的数量, 0 是全部下载
     * @param startDownloadInterval 开始下载的时间间隔（相对SDK初始化时间），如0 表示立即下载，1000表示初始化1秒钟后下载
     */
    public void doDownloadAsyncTask(final List<DLAdEntity> adList, final int preFetchPicCnt, long startDownloadInterval, final String posId) {
        boolean adListIsEmpty = true;
        long downLoadDelayTime = 0L;
        // For a null or empty list nothing is scheduled, and the call is only logged.
        if (adList != null && adList.size() > 0) {
            adListIsEmpty = false;
            // The delay is the requested interval minus the time elapsed since SDK init. Example:
            // an interval of 5000 with init 2000 ms ago gives a delay of 3000, so the work is
            // posted. With init 8000 ms ago the result is −3000, so the work starts at once.
            downLoadDelayTime = startDownloadInterval - (System.currentTimeMillis() - SDKTools.getInitTime());
            if (downLoadDelayTime <= 0) {
                doDownloadAsyncTask(adList, preFetchPicCnt, posId);
            } else {
                mMainLoopHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doDownloadAsyncTask(adList, preFetchPicCnt, posId);
                    }
                }, downLoadDelayTime);
            }
        }
        AdLogUtils.d(TAG, "doDownloadAsyncTask ====> posId:" + posId
                + " preFetchPicCnt:" + preFetchPicCnt
                + " codeStartDownloadMatInterval:" + startDownloadInterval
                + " downLoadDelayTime:" + downLoadDelayTime
                + " adListIsEmpty:" + adListIsEmpty);
    }

    /**
     * 素材下载的具体实现
     * @param context
     * @param adInfoList
     * @param posId
     */
    public void downloadAdMatList(Context context, List<DLAdEntity> adInfoList, int preFetchPicCnt, String posId) {
        if (adInfoList == null || adInfoList.isEmpty()) {
            return;
        }
        AdLogUtils.d(TAG, "downloadAdMatList adInfoList.size() " + adInfoList.size() + " preFetchPicCnt=" + preFetchPicCnt + " posId=" + posId);
        HashMap<DLFileEntity, DLAdEntity> filesMap = parseAndSaveAdInfoList(adInfoList, posId);
        if (filesMap.isEmpty()) {
            return;
        }
        int downloadedCnt = 0;
        Set<DLFileEntity> keys = filesMap.keySet();
        for (DLFileEntity dlFileEntity : keys) {
            DLAdEntity dlAdEntity = filesMap.get(dlFileEntity);
            StData stData = createMonitorStData(dlAdEntity, posId, dlFileEntity.getPicId(), dlFileEntity.getUrl());
            DLInfoEntity dlInfoEntity = wrapDLInfoEntiry(dlFileEntity, posId);
            // Only requests that add() accepts count toward the limit. Example: with
            // preFetchPicCnt=2 the loop stops after the second accepted file, and rejected files
            // in between do not count.
            boolean isSucc = MatDownloadTool.getInstance(context).add(posId, dlInfoEntity, stData);
            if (isSucc) {
                AdLogUtils.d(TAG, "downloadAdMatList: add dlFileEntity = " + dlFileEntity);
                downloadedCnt++;

                // 只预加载设置的个数
                if (preFetchPicCnt > 0 && downloadedCnt >= preFetchPicCnt) {
                    break;
                }
            }
        }
    }

    /**
     * 过滤下载完的素材
     * @param dlFileEntity
     * @param posId
     * @return true 已经下载过，不需要再下载, false 需要下载
     */
    public boolean filterDownloadedFile(DLFileEntity dlFileEntity, String posId) {
        boolean isExists = false;
        String prefix = "filterDownloadedFile ===> posId："+ posId + " adId:" + dlFileEntity.getAdId() + " ";
        isExists = Utils.isMatFileExists(dlFileEntity);
        if (!isExists) {
            AdLogUtils.d(TAG, prefix + " pic file not exists=" + dlFileEntity.getUrl() + " " + dlFileEntity.getPicId());
            return false;
        } else {
            AdLogUtils.d(TAG, prefix + " pic file exists=" + dlFileEntity.getUrl() + " " + dlFileEntity.getPicId());
            // 文件修改时间更新
            try {
                // The path is rebuilt from the URL and picId in the same way wrapDLInfoEntiry sets
                // the save path.
                String savedPath = Utils.getMaterialSavePath(dlFileEntity.getUrl(), dlFileEntity.getPicId());
                File downloaded = new File(savedPath);
                if (downloaded.exists()) {
                    downloaded.setLastModified(System.currentTimeMillis());
                }
            } catch (Exception e) {
                AdLogUtils.w(TAG, prefix + " err!!", e);
            }
            return true;
        }
    }

    /**
     * 解析AdInfoList，得到需要下载的素材
     * @param adInfoList
     * @param posId
     * @return Map, key 是素材信息， Value 是DLAdEntity
     */
    public HashMap<DLFileEntity, DLAdEntity> parseAndSaveAdInfoList(List<DLAdEntity> adInfoList, String posId) {
        HashMap<DLFileEntity, DLAdEntity> filesMap = new HashMap();
        // Holds URL-plus-save-path tags across all ads in the list, so the same file requested by
        // two ads is queued only once. The first ad wins the map entry.
        List<String> dlAdFileList = new ArrayList<>();
        for (DLAdEntity dlAdEntity : adInfoList) {
            if (null == dlAdEntity) {
                continue;
            }
            String prefix = "parseAndSaveAdInfoList ===>posId:" + posId + "adId:" + dlAdEntity.getAdId() + " ";
            AdLogUtils.d(TAG, prefix + " downloadAdMatList adInfo=" + dlAdEntity);
            //判断图片不存在或者不存在缓存中
            List<String> picUrls = dlAdEntity.getPicUrls();
            List<String> md5List = dlAdEntity.getPicMd5s();
            List<Integer> picIds = dlAdEntity.getPicIds();
            if (picUrls == null || picUrls.isEmpty()) {
                AdLogUtils.d(TAG, prefix + " downloadAdMatList picUrls isEmpty : " + picUrls);
                continue;
            }
            if (md5List != null && !md5List.isEmpty()) {
                if (md5List.size() != picUrls.size()) {
                    AdLogUtils.d(TAG, prefix + "  downloadAdMatList picMd5s size error : " + md5List);
                    continue;
                }
            }
            // Within an ad, an empty URL skips just that picture, not the whole ad.
            for (int i = 0; i < picUrls.size(); i++) {
                DLFileEntity dlFileEntity = new DLFileEntity();
                dlFileEntity.setAdId(dlAdEntity.getAdId() + "");
                String picUrl = picUrls.get(i);
                if (TextUtils.isEmpty(picUrl)) {
                    continue;
                }
                dlFileEntity.setUrl(picUrl);
                //设置md5
                if (md5List != null && i < md5List.size() && md5List.get(i) != null) {
                    dlFileEntity.setMd5(md5List.get(i));
                } else {
                    dlFileEntity.setMd5("");
                }
                //设置PicId
                if (picIds != null && i < picIds.size() && picIds.get(i) != null) {
                    dlFileEntity.setPicId(picIds.get(i));
                } else {
                    dlFileEntity.setPicId(0);
                }

                //设置videoLteCacheable, 0:移动网络不下载视频
                if (dlAdEntity.getVideoLteCacheable() != null) {
                    dlFileEntity.setVideoLteCacheable(dlAdEntity.getVideoLteCacheable());
                } else {
                    dlFileEntity.setVideoLteCacheable(0);
                }
                if (!filterDownloadedFile(dlFileEntity, posId)) {
                    String tag = picUrl + Utils.getMaterialSavePath(dlFileEntity.getUrl(), dlFileEntity.getPicId());
                    if (!dlAdFileList.contains(tag)) {
                        dlAdFileList.add(tag);
                        filesMap.put(dlFileEntity, dlAdEntity);
                    } else {
                        AdLogUtils.d(TAG, prefix + "  downloadAdMatList added already url = " + picUrl
                                + ", dlFileEntity = " + dlFileEntity);
                    }
                }
            }
        }
        return filesMap;
    }

    /**
     * 将DLFileEntity 包装成 DLInfoEntity
     * @param dlFileEntity
     * @return DLInfoEntity
     */
    public DLInfoEntity wrapDLInfoEntiry(DLFileEntity dlFileEntity, String posId) {
        if (dlFileEntity != null) {
            DLInfoEntity dlInfoEntity = new DLInfoEntity();
            dlInfoEntity.setAdPosId(posId);
            dlInfoEntity.setAdId(dlFileEntity.getAdId());
            dlInfoEntity.setUrl(dlFileEntity.getUrl());
            dlInfoEntity.setPicId(dlFileEntity.getPicId());
            dlInfoEntity.setMd5(dlFileEntity.getMd5());
            dlInfoEntity.setVideoLteCacheable(dlFileEntity.getVideoLteCacheable());
            dlInfoEntity.setSavePath(Utils.getMaterialSavePath(dlFileEntity.getUrl(), dlFileEntity.getPicId()));
            dlInfoEntity.setHttpMethod("GET");
            return dlInfoEntity;
        }
        return null;
    }

    /**
     * 放在后台线程执行
     * @param preFetchPicCnt
     * @param posId
     */
    private void doDownloadAsyncTask(final List<DLAdEntity> adList, final int preFetchPicCnt, final String posId) {
        AdLogUtils.d(TAG, "preFetchPicCnt=" + preFetchPicCnt + " " + SDKTools.getIsProcessBackground());
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    downloadAdMatList(mContext, adList, preFetchPicCnt, posId);
                } catch (Exception e) {
                    AdLogUtils.e(TAG, e);
                }
            }
        });
    }

    /**
     * Only completion and error remove the stored report data. Cancel, pause and the other
     * callbacks only log, so report data for a cancelled request stays in downloadStData.
     */
    class DownloadListener implements DownloadCallback {

        public void onCancle(DownloadRequest downloadRequest, DownloadResponse downloadResponse) {
            AdLogUtils.d(TAG, "onCancle downloadRequest=" + downloadRequest + ", downloadResponse=" + downloadResponse);
        }

        @Override
        public void onComplete(DownloadRequest downloadRequest, DownloadResponse downloadResponse) {
            AdLogUtils.i(TAG, "onComplete downloadRequest=" + downloadRequest + ", downloadResponse=" + downloadResponse);
            if (downloadRequest != null) {
                // The key is the same downloadId that add() used when it stored the data.
                downloadStData.remove(downloadRequest.downloadId);
            }
        }

        @Override
        public void onError(DownloadRequest downloadRequest, DownloadResponse downloadResponse, DlException dlException) {
            AdLogUtils.e(TAG, "onError downloadRequest=" + downloadRequest + ", downloadResponse=" + downloadResponse, dlException);
            if (downloadRequest != null) {
                downloadStData.remove(downloadRequest.downloadId);
            }
        }

        public void onPause(DownloadRequest downloadRequest, DownloadResponse downloadResponse) {
            AdLogUtils.d(TAG, "onPause downloadRequest=" + downloadRequest + ", downloadResponse=" + downloadResponse);
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, DownloadResponse downloadResponse) {
            AdLogUtils.d(TAG, "onProgress downloadRequest=" + downloadRequest + ", downloadResponse=" + downloadResponse);
        }

        @Override
        public void onQueued(DownloadRequest downloadRequest, DownloadResponse downloadResponse) {
            AdLogUtils.d(TAG, "onQueued downloadRequest=" + downloadRequest + ", downloadResponse=" + downloadResponse);
        }

        @Override
        public void onStart(DownloadRequest downloadRequest, DownloadResponse downloadResponse) {
            AdLogUtils.d(TAG, "onStart downloadRequest=" + downloadRequest + ", downloadResponse=" + downloadResponse);
        }
    }
}
