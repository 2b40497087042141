/*
 * Bridges the instant-game SDK's core requests to the download manager (GlobalTaskManager) and the
 * remote-info manager (GameRemoteInfoMgr). Core and game-package downloads report progress through
 * SdkCallback2.onProgress and finish with onResult: code 0 and the file path on success, or -1 and
 * the error message on failure. Game update queries run on a background thread and check, in
 * order, the online record, its converted RemoteInfo, and the extra info stored in the database.
 * Core queries build a CoreInfo from the constants below, persist it, and answer with an installed
 * core when the versions match. A per-instance map caches sub-package widget lists by package
 * name.
 */
package com.nearme.play.frame;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.status.InstantStatusDto;

import app.widget.WidgetViewDto;

import com.heytap.cdo.jits.domain.dto.trial.TrialGameDto;
import com.nearme.instant.minigame.game.content.model.GameInfoRow;
import com.nearme.play.context.SdkCallback;
import com.nearme.play.context.SdkCallback2;
import com.nearme.play.facade.IGameCore;
import com.nearme.play.game.CoreInfo;
import com.nearme.play.game.GamePkgManager;
import com.nearme.play.game.GameRemoteInfoMgr;
import com.nearme.play.game.RemoteInfo;
import com.nearme.play.task.FileDownloadListener;
import com.nearme.play.task.GlobalTaskManager;
import com.nearme.play.utils.SLogger;
import com.nearme.play.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameCoreProvider implements IGameCore {
    public static final String MAIN_PKG = "main";
    public static final String MAIN_SLIM = "main_slim";
    public static final String TAG = "GameCoreProvider";

    /**
     * Filled only by findAllSubPkgInfo. Entries are never removed in this class, so a package's
     * list is computed once per provider instance.
     */
    private HashMap<String, List<WidgetViewDto>> mCacheSubPkgMap = new HashMap<>();


    //core 配置数据

    private static final String CORE_INFO = "2.1.10-v8";
    private static final String DETAIL_URL = "https://assets.example/static/202507/30/2.1.10-v8-release/detail.json";
    private static final String DETAIL_HASH = "9b647a5e2c213aab87040b70d839cfbd";
    private static final String CODE_SECRET = "YOUR_CODE_SECRET";

    public GameCoreProvider() {
    }

    /**
     * Returns the widgets whose getType() equals 3. A cache hit returns at once and never looks at
     * statusDto. A null statusDto or widget list gives null, while no matching widgets gives an
     * empty list, which is still cached. The list is stored under statusDto.getPkgName(), so a
     * later lookup by pkgName hits only when the two names are equal.
     */
    private List<WidgetViewDto> findAllSubPkgInfo(String pkgName, InstantStatusDto statusDto) {
        List<WidgetViewDto> cache = mCacheSubPkgMap.get(pkgName);
        if (cache != null) return cache;

        if (statusDto == null || statusDto.getWidgetList() == null) {
            return null;
        }
        List<WidgetViewDto> list = new ArrayList<>();
        List<WidgetViewDto> widgetList = statusDto.getWidgetList();
        WidgetViewDto widget;
        for (int i = 0; i < widgetList.size(); i++) {
            widget = widgetList.get(i);
            if (widget.getType() == 3) {
                list.add(widget);
            }
        }
        mCacheSubPkgMap.put(statusDto.getPkgName(), list);
        return list;
    }

    //查找小游戏分包的相关信息
    private WidgetViewDto findSubPkgInfo(String pkgName, InstantStatusDto statusDto, String name) {
        // An empty or null name returns null before the widget list is built or cached.
        if (TextUtils.isEmpty(name)) return null;

        List<WidgetViewDto> list = findAllSubPkgInfo(pkgName, statusDto);
        if (list == null || list.size() == 0) return null;

        WidgetViewDto widget;
        // Linear scan with exact, case-sensitive matching: the first widget with the same name
        // wins, and later duplicates are never returned.
        for (int i = 0; i < list.size(); i++) {
            widget = list.get(i);
            if (name.equals(widget.getName())) {
                return widget;
            }
        }
        return null;
    }

    @Override
    public void downloadDynaCore(SdkCallback2 handle, CoreInfo coreInfo) {
        // The detail URL and hash come from coreInfo, such as the descriptor returned by
        // queryRemoteDynaCore. Start and retry events are ignored, so the callback sees only
        // progress and one final result.
        GlobalTaskManager.getInstance().startDownloadCore(coreInfo.getDetailUrl(), coreInfo.getDetailHash(), new FileDownloadListener() {
            @Override
            public void onDownloadStart(@NonNull String task) {


            }

            @Override
            public void onDownloadProgress(@NonNull String task, long downloaded, long total) {
                handle.onProgress(downloaded, total);
            }

            @Override
            public void onDownloadSuccess(@NonNull String task, String path) {
                handle.onResult(path, 0, null);
            }

            @Override
            public void onDownloadFailure(@NonNull String task, Throwable e) {
                // A failure without a Throwable still reports -1, with a null message.
                handle.onResult(null, -1, e != null ? e.getMessage() : null);
            }

            @Override
            public void onDownloadRetry(@NonNull String task, int retry) {

            }
        });
    }

    @Override
    public void downloadGame(SdkCallback2 callback, String pkgName) {
        // The whole lookup runs off the caller's thread because fetchOnlineInfo is called with
        // true, which asks for the server record. The URL and md5 of that record drive the package
        // download.
        ThreadUtils.postOnBackgroundThread(() -> {
            TrialGameDto dto = GameRemoteInfoMgr.getInstance().fetchOnlineInfo(pkgName, true);
            final String url = dto.getUrl();
            final String md5 = dto.getMd5();
            GlobalTaskManager.getInstance().startDownloadRpk(url, md5, null, new FileDownloadListener() {
                @Override
                public void onDownloadStart(@NonNull String task) {

                }

                @Override
                public void onDownloadProgress(@NonNull String task, long downloaded, long total) {
                    callback.onProgress(downloaded, total);
                }

                @Override
                public void onDownloadSuccess(@NonNull String task, String path) {
                    callback.onResult(path, 0, null);
                }

                @Override
                public void onDownloadFailure(@NonNull String task, Throwable e) {
                    callback.onResult(null, -1, e != null ? e.getMessage() : null);
                }

                @Override
                public void onDownloadRetry(@NonNull String task, int retry) {

                }
            });
        });
    }

    @Override
    public void downloadSubPackage(SdkCallback2 callback, String pkgName, String pkgVersion, String subPkgName) {
        // Whatever fetchOnlineInfo returns, the callback always gets -1 and a message naming
        // subPkgName.
        ThreadUtils.postOnBackgroundThread(() -> {
            GameRemoteInfoMgr.getInstance().fetchOnlineInfo(pkgName, true);
            callback.onResult(null, -1, "can't find subpackage:" + subPkgName);
        });
    }

    @Override
    public void queryGameUpdate(SdkCallback callback, String pkgName, boolean fetchServer) {
        // Result codes: 107 when no usable online record exists; 0 when the package is not
        // installed or the remote is newer, after the extra info is written to the database; -1
        // when it is installed and not older. Example: installed mVid 5 and online VId 6 gives 0,
        // while 6 and 6 gives -1.
        ThreadUtils.postOnBackgroundThread(() -> {
            SLogger.d(TAG, "queryGameUpdate start.");
            TrialGameDto dto = GameRemoteInfoMgr.getInstance().fetchOnlineInfo(pkgName, fetchServer);
            //如果服务器请求到的数据不完整
            if (dto == null || dto.getState() == -1) {
                //直接返回
                callback.onResult(dto, 107, "invalid remote status.");
                return;
            }
            RemoteInfo remote = GameRemoteInfoMgr.getInstance().convert(dto);
            SLogger.d(TAG, "local Remote info: " + remote);
            // When conversion yields null, the previously stored extra info is parsed instead. If
            // that row is missing or empty, remote stays null.
            if (remote == null) {
                SLogger.w(TAG, "why dto convert to invalid local remote info?");
                GameInfoRow row = RuntimeHelper.queryDbGameExtraInfo(pkgName);
                if (row != null && !TextUtils.isEmpty(row.extraInfo)) {
                    remote = RemoteInfo.parse(row.extraInfo);
                }
            }

            //RPK未安装，或者远段是新版本
            if (GamePkgManager.getInstance().getInfo(pkgName) == null || (remote != null && remote.mVid < dto.getVId())) {
                RuntimeHelper.updateDbGameExtraInfo(pkgName, remote);
                //标志状态正常
                callback.onResult(dto, 0, null);
                return;
            }

            //标志 RPK已安装
            callback.onResult(dto, -1, null);
        });
    }

    @Override
    public void queryRemoteDynaCore(boolean fetchServer, SdkCallback<CoreInfo> handle) {
        //不即时请求远端直接返回
        if (!fetchServer) {
            SLogger.d(TAG, "queryRemoteDynaCore, canFetchServer: " + fetchServer);
            //使用缓存
            final CoreInfo remote = RuntimeHelper.getLocalRemoteCoreInfo();
            handle.onResult(remote, 0, null);
            return;
        }

        // With fetchServer, no request is made: the remote descriptor is always built from the
        // constants above and is saved as the new cached value before the comparison.
        CoreInfo remote = new CoreInfo(CORE_INFO, DETAIL_URL, DETAIL_HASH, CODE_SECRET);

        //保存远端数据
        RuntimeHelper.saveLocalRemoteCoreInfo(remote);

        //本地最新版本数据
        CoreInfo recent = RuntimeHelper.getLatestInstalledCoreInfo();


        // An installed core with the same version is returned instead of the constant descriptor.
        // Otherwise the descriptor is returned, still with code 0, and its detail URL and hash are
        // what downloadDynaCore reads.
        if ((recent != null) && (recent.getVersion() == remote.getVersion())) {
            SLogger.d(TAG, "queryRemoteDynaCore, use installed. Current: " + remote + ", recent: " + recent);
            handle.onResult(recent, 0, null);
            return;
        }

        SLogger.d(TAG, "queryRemoteDynaCore, download new. Current: " + remote + ", recent: " + recent);

        handle.onResult(remote, 0, null);
    }


}
