package app.download4;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import logging.Logger2;
import params.ParamBuilder;
import app.request.ApiRequest;
import app.request.DownloadInfoParser;
import app.route.RouteParams;
import db.response.ResponseCallback;
import db.response.ResponseHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下载请求处理工具类：构建下载请求参数、解析下载信息并创建响应回调。
 */
public class DownloadRequestUtil {

    /**
     * 获取下载请求路径。
     * 根据是否鉴权以及是否独立下载生成不同路径。
     *
     * @param isAuth 是否为鉴权请求
     * @param isV3Channel 是否为独立下载
     * @return 请求路径
     */
    public static String getDownloadPath(boolean isAuth, boolean isV3Channel) {
        // Four combinations map to four distinct paths; for example, auth plus the V3 channel
        // gives "/dl/v3", while no auth and no V3 channel gives "/dl/x".
        if (isAuth) {
            if (isV3Channel) {
                return "/dl/v3";
            }
            return "/dl/x3";
        }
        if (isV3Channel) {
            return "/dl/v2";
        }
        return "/dl/x";
    }

    /**
     * 构建下载请求参数（不含保存路径与完整文件路径）。
     *
     * @param pkgName      包名
     * @param method       请求方法
     * @param saveFileName 保存文件名
     * @param cfg          下载配置，可为 null
     * @return 请求 map
     */
    @Deprecated
    public static Map<String, Object> buildParams(String pkgName, int method, String saveFileName, DownloadConfig cfg) {
        // This delegates with savePath and fullFilePath set to null, so neither saveDir nor
        // filePath is written into the map.
        return buildFullParams(pkgName, null, method, saveFileName, null, cfg);
    }

    /**
     * 构建仅包含包名与请求方法的下载请求参数。
     *
     * @param pkgName 包名
     * @param method  请求方法
     * @param cfg     下载配置，可为 null
     * @return 请求 map
     */
    public static Map<String, Object> buildSimpleParams(String pkgName, int method, DownloadConfig cfg) {
        // Only pkgName, the action and the cfg-derived fields end up in the map, because every
        // path and file name argument is null.
        return buildFullParams(pkgName, null, method, null, null, cfg);
    }

    /**
     * 构建完整的下载请求参数。
     *
     * @param pkgName      包名
     * @param savePath     保存路径
     * @param method       请求方法
     * @param saveFileName 保存文件名
     * @param fullFilePath 完整文件路径
     * @param cfg          下载配置（可为 null）
     * @return 包含路由、method、saveDir、key、secret、basePkg、pkgName 等字段的请求 map
     */
    @Deprecated
    public static Map<String, Object> buildFullParams(String pkgName, String savePath, int method, String saveFileName, String fullFilePath, DownloadConfig cfg) {
        // The route setter and the ApiRequest wrapper below both write into this same map, so the
        // returned map holds the route and the request fields together.
        Map<String, Object> params = new HashMap<>();

        RouteParams routeParams = RouteParams.of(params);
        routeParams.setScheme("oaps");
        routeParams.setHost("mk");
        // A null cfg falls back to "/dl/v2" through resolvePath.
        routeParams.setPath(resolvePath(cfg));

        ApiRequest request = ApiRequest.fromMap(params);

        request.setAction(method);
        if (!TextUtils.isEmpty(savePath)) {
            request.setSaveDir(savePath);
        }
        // Each cfg field is read separately so that a null cfg yields three nulls rather than a
        // NullPointerException.
        String key = cfg == null ? null : cfg.getKey();
        String secret = cfg == null ? null : cfg.getSecret();
        String basePkg = cfg == null ? null : cfg.getBasePkg();
        // Empty or null key, secret and basePkg values are skipped, so those entries are absent
        // from the map instead of being empty.
        if (!TextUtils.isEmpty(key)) {
            request.setKey(key);
        }
        if (!TextUtils.isEmpty(secret)) {
            request.setSecret(secret);
        }
        if (!TextUtils.isEmpty(basePkg)) {
            request.setBasePkg(basePkg);
        }
        // pkgName is written without an emptiness check, unlike the other string fields.
        request.setPkgName(pkgName);
        if (!TextUtils.isEmpty(saveFileName)) {
            request.setFileName(saveFileName);
        }
        if (!TextUtils.isEmpty(fullFilePath)) {
            request.setFilePath(fullFilePath);
        }

        return params;
    }

    /**
     * 将下载回调中包含的 map list（每项为一个 map）解析为 {@link DownloadInfo2} 实体 map。
     *
     * @param infoList 回调中携带的下载信息列表
     * @return 以 pkgName 为 key 的 DownloadInfo2 map，列表为空时返回 null
     */
    public static Map<String, DownloadInfo2> toDownloadInfoMap(List<Map<String, Object>> infoList) {
        // Callers must handle null here, since an empty or null list never produces an empty map.
        if (infoList == null || infoList.isEmpty()) {
            return null;
        }

        Map<String, DownloadInfo2> downloadInfoMap = new HashMap<>();
        for (Map<String, Object> listItem : infoList) {
            DownloadInfo2 downloadInfo = parseDownloadInfo(listItem);
            if (downloadInfo != null) {
                // Entries are keyed by pkgName, so when two items share a package the later one
                // overwrites the earlier one.
                downloadInfoMap.put(downloadInfo.getPkgName(), downloadInfo);
            }
        }

        return downloadInfoMap;
    }

    /**
     * 根据下载配置构建基础请求参数。
     * 配置为 null 时返回 null。
     *
     * @param cfg 下载配置
     * @return 包含 key/secret 的基础请求 map，或 null
     */
    public static Map<String, Object> buildBaseParams(DownloadConfig cfg) {
        // Unlike the other builders, a null cfg produces no map at all.
        if (cfg == null) {
            return null;
        }
        Map<String, Object> baseParams = new HashMap<>();
        RouteParams routeParams = RouteParams.of(baseParams);
        routeParams.setScheme("oaps");
        routeParams.setHost("mk");
        routeParams.setPath(resolvePath(cfg));

        ApiRequest request = ApiRequest.fromMap(baseParams);

        // The action is fixed at 5 here rather than being supplied by the caller as in
        // buildFullParams.
        request.setAction(5);
        // saveDir, autoDelApk and maxCount are only sent for isolated downloads.
        if (cfg.isIsolatedDownload()) {
            if (!TextUtils.isEmpty(cfg.getSaveDir())) {
                request.setSaveDir(cfg.getSaveDir());
            }
            request.setAutoDelApk(cfg.isAutoDelApk());
            request.setMaxCount(cfg.getMaxCount());
        }

        // key and secret are written even when they are empty, with no isEmpty guard as in the
        // other builders.
        request.setKey(cfg.getKey());
        request.setSecret(cfg.getSecret());

        return baseParams;
    }

    /**
     * 将路由与配置字段填充到 {@link DownloadRequest} 的 params map 中。
     *
     * @param request 构造好的下载请求
     * @param cfg     下载配置（null 表示使用默认）
     * @return 填充后的请求 map
     */
    public static Map<String, Object> fillParams(DownloadRequest request,
                                                 DownloadConfig cfg) {
        // This writes into the request's own params map and returns that same map, not a copy.
        Map<String, Object> params = request.getParams();

        RouteParams routeParams = RouteParams.of(params);
        routeParams.setScheme("oaps");
        routeParams.setHost("mk");
        routeParams.setPath(resolvePath(cfg));

        ParamBuilder request2 = ApiRequest.fromMap(params);

        String key = cfg == null ? null : cfg.getKey();
        String secret = cfg == null ? null : cfg.getSecret();
        String basePkg = cfg == null ? null : cfg.getBasePkg();
        if (!TextUtils.isEmpty(key)) {
            request2.setKey(key);
        }
        if (!TextUtils.isEmpty(secret)) {
            request2.setSecret(secret);
        }
        if (!TextUtils.isEmpty(basePkg)) {
            request2.setBasePkg(basePkg);
        }
        return params;
    }

    /**
     * 便捷回调创建：始终交给同步管理器处理，业务回调可选。
     * <p>未传入业务回调时由此处关闭游标。</p>
     *
     * @param ctx     应用上下文
     * @param userCb  用户传入的回调，可为 null
     * @return 包含同步处理与业务分发的回调
     */
    public static ResponseHandler createCallback(Context ctx, ResponseCallback userCb) {
        final DownloadSyncManager sm = DownloadSyncManager.getInstance(ctx);
        ResponseHandler callback = new ResponseHandler() {
            @Override
            public void onResponse(ResponseHandler.ResponseData data) {
            }

            @Override
            public void onResponse(Map<String, Object> headers, Cursor cursor) {
                // The sync manager always sees the response first, before any user callback runs.
                sm.onResponse(headers, cursor);
                // 分发用户回调
                if (userCb != null) {
                    // Once handed to userCb, the cursor is the callback's to close; this method
                    // does not close it.
                    userCb.onResponse(headers, cursor);
                } else {
                    try {
                        // 无业务回调时关闭游标
                        if (cursor != null && !cursor.isClosed()) {
                            cursor.close();
                        }
                    } catch (Throwable e) {
                        Logger2.logThrowable(e);
                    }
                }
            }
        };

        return callback;
    }

    /**
     * 从 Map 中解析出 {@link DownloadInfo2} 实体。
     *
     * @param map 下载信息 map
     * @return DownloadInfo2 实例，有效性校验失败返回 null
     */
    public static DownloadInfo2 parseDownloadInfo(Map<String, Object> map) {
        DownloadInfoParser pr = DownloadInfoParser.of(map);

        String pkgName = pr.getPkgName();
        int status = pr.getStatus();
        long totalLength = pr.getTotalLength();
        float percent = pr.getPercent();
        long speed = pr.getSpeed();
        int errorCode = pr.getErrorCode();
        String clientTraceId = pr.getClientTraceId();

        DownloadInfo2 downloadInfo = new DownloadInfo2(pkgName, status, percent,
                totalLength, speed, errorCode, clientTraceId);

        if (isValidInfo(downloadInfo)) {
            return downloadInfo;
        }
        return null;
    }

    public static boolean isValidInfo(DownloadInfo2 info) {
        if (info == null) {
            return false;
        }
        return !TextUtils.isEmpty(info.getPkgName());
    }

    /**
     * 根据下载配置获取请求路径，配置为 null 时使用 "/dl/v2"。
     */
    public static String resolvePath(DownloadConfig cfg) {
        // A null cfg is treated as the non-auth V3 channel and maps to "/dl/v2".
        if (cfg == null) {
            return "/dl/v2";
        }
        return getDownloadPath(cfg.isAuthToken(), cfg.isIsolatedDownload());
    }

    /**
     * The old-style request: the plain request of the given method (state) for the package, with
     * the caller's trace id.
     */
    public static Map<String, Object> buildLegacyParams(String pkgName, int state, String traceId, DownloadConfig cfg) {
        Map<String, Object> params = buildParams(pkgName, state, null, cfg);
        if (!TextUtils.isEmpty(traceId)) {
            ApiRequest.fromMap(params).setTraceId(traceId);
        }
        return params;
    }

    /** The base request params, under the name the register request builds. */
    public static Map<String, Object> buildRegisterParams(DownloadConfig cfg) {
        return buildBaseParams(cfg);
    }
}
