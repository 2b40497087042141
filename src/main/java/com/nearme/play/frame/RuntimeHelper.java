/*
 * Builds the option Bundles the game runtime takes when a core, a runtime and a game handle are
 * created and when a game starts, and keeps records of installed and remote engine cores.
 * Installed core metadata is stored as "<version>.json" under the core storage directory, and the
 * last saved version goes into preferences, so getLatestInstalledCoreInfo reads back what
 * saveInstalledCoreInfo wrote. setLoadedCoreDesc fills a shared two-slot description that
 * attachDebugView shows and that StatisticsManager adds to every report. convert2FullPath maps
 * "qgfile:" and "wxfile:" sandbox paths, and relative paths, to absolute files under the same
 * storage roots that buildCreateRuntimeOptions passes to the runtime.
 */
package com.nearme.play.frame;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nearme.instant.minigame.game.InstantGameCoreHandle;
import com.nearme.instant.minigame.game.InstantGameCoreManager;
import com.nearme.instant.minigame.game.InstantGameHandleV2;
import com.nearme.instant.minigame.game.InstantGameRuntimeV2;
import com.nearme.instant.minigame.game.InstantGameUserManager;
import com.nearme.instant.minigame.game.content.ProviderAppHelper;
import com.nearme.instant.minigame.game.content.model.GameInfoRow;
import com.nearme.play.game.CoreInfo;
import com.nearme.play.game.GameInfo;
import com.nearme.play.game.GamePkgManager;
import com.nearme.play.game.RemoteInfo;
import com.nearme.play.utils.AppUtil;
import com.nearme.play.utils.FileUtils;
import com.nearme.play.utils.NetInfoUtil;
import com.nearme.play.utils.SLogger;
import com.nearme.play.utils.SPUtils;
import com.nearme.play.utils.ViewUtils;

import java.io.File;

import org.json.JSONObject;

/**
 * 游戏引擎黑科技
 */
public class RuntimeHelper {

    private static final String TAG = "RuntimeHelper";

    private static final String KEY_REMOTE_CORE_INFO = "remoteCoreInfo";
    private static final String KEY_RECENT_INSTALL_CORE = "recentInstallCore";

    /**
     * Sandbox scheme; the usr and tmp prefixes below are matched against lower-cased input in
     * convert2FullPath.
     */
    public static final String GAME_FILE_SCHEME = "qgfile:";
    private static final String GAME_USER_DATA_SCHEME = "//usr";
    private static final String GAME_CACHE_DATA_SCHEME = "//tmp";
    public static final String GAME_USER_DATA_PREFIX = GAME_FILE_SCHEME + GAME_USER_DATA_SCHEME;
    public static final String GAME_CACHE_DATA_PREFIX = GAME_FILE_SCHEME + GAME_CACHE_DATA_SCHEME;

    public static final String WX_GAME_FILE_SCHEME = "wxfile:";
    public static final String WX_GAME_USER_DATA_PREFIX = "wxfile://usr";
    public static final String WX_GAME_CACHE_DATA_PREFIX = "wxfile://tmp";

    /**
     * Passed to the runtime as the debugger port in debug starts and shown in the debug label, so
     * both always agree.
     */
    private static final int DEBUGGABLE_PORT = 12345;

    //debug打印，加载的core版本和路径信息
    private static final String[] sLoadedCoreDesc = {"", ""};

    /**
     * attachView is cast to ViewGroup, so any other View throws ClassCastException; the
     * centre-vertical and align-left rules only take effect when that ViewGroup is a
     * RelativeLayout.
     */
    public static void attachDebugView(Context context, View attachView) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.parseColor("purple"));
        textView.setSingleLine(false);
        textView.setTextSize(9);
        textView.getPaint().setFakeBoldText(true);
        textView.setText("[调试地址] " + NetInfoUtil.getIp() + ":" + RuntimeHelper.DEBUGGABLE_PORT);
        // Adds the core description on new lines; before setLoadedCoreDesc runs both slots are
        // empty strings, so the label shows "[]" and a blank line.
        textView.setText(textView.getText() + "\n[" + sLoadedCoreDesc[0] + "]\n"+ sLoadedCoreDesc[1]);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.leftMargin = ViewUtils.dp2px(context, 12);
        ViewGroup contentView = (ViewGroup) attachView;
        contentView.addView(textView, layoutParams);
    }

    /**
     * 1、获取已安装的引擎，优先返回本地最后更新的引擎包信息
     *   本地没有安装引擎包，Core选项传递null，即采用内置的core
     * 2、获取assets资源
     *   在外部存储空间扫描是否存在assets目录，存在则传递，不存在则采用原始模式
     * @param coreManager
     * @param coreInfo
     * @param includeAssets 是否需要加载assets资源
     * @return
     */
    public static Bundle buildCreateCoreOptions(InstantGameCoreManager coreManager, CoreInfo coreInfo, boolean includeAssets) {
        // An installed core of coreInfo's version wins and returns at once with its root path and
        // secret key, skipping the assets lookup; a null coreInfo or an unknown version falls
        // through, and the Bundle can come back empty.
        Bundle coreOptions = new Bundle();
        if (coreInfo != null) {
            Bundle installedCoreInfo = coreManager.getCoreInfo(coreInfo.getVersion());
            if (installedCoreInfo != null) {
                String corePath = installedCoreInfo.getString("rt_core_path");
                coreOptions.putString("rt_core_root_path", corePath);
                coreOptions.putString("rt_core_secret_key", coreInfo.getCodeSecret());
                return coreOptions;
            }
        }
        //判断外部存储是否存在assets目录
        if (includeAssets) {
            // The assets path key is set only when the "qg-assets" directory exists under the
            // app's external files directory; otherwise the key is left out.
            File assetsRootPath = new File(AppUtil.getAppContext().getExternalFilesDir(null), "qg-assets");
            if (assetsRootPath.exists()) {
                coreOptions.putString("rt_core_assets_path", assetsRootPath.getAbsolutePath());
            }
        }
        return coreOptions;
    }

    /**
     * All four roots come from GamePkgManager; convert2FullPath builds file paths from the same
     * user and cache roots, so game files resolve where the runtime writes them.
     */
    public static Bundle buildCreateRuntimeOptions(Context context) {
        Bundle runtimeOptions = new Bundle();
        GamePkgManager pkgManager = GamePkgManager.getInstance();
        runtimeOptions.putString("rt_runtime_storage_path_app", pkgManager.getStoragePathApp().getAbsolutePath());
        runtimeOptions.putString("rt_runtime_storage_path_cache", pkgManager.getStoragePathCache().getAbsolutePath());
        runtimeOptions.putString("rt_runtime_storage_path_core", pkgManager.getStoragePathCore().getAbsolutePath());
        runtimeOptions.putString("rt_runtime_storage_path_user", pkgManager.getStoragePathUser().getAbsolutePath());
        SLogger.d(TAG, "buildCreateRuntimeOptions: " + runtimeOptions);
        return runtimeOptions;
    }

    /**
     * User id "0" matches the fixed id used by the database helpers and convert2FullPath; the HTTP
     * cache lives under the app cache directory in "game/http".
     */
    public static Bundle buildCreateGameHandleOptions(Context context) {
        Bundle gameHandleOptions = new Bundle();
        gameHandleOptions.putString("rt_game_user_id", "0");
        gameHandleOptions.putInt("rt_game_http_cache_limit_storage", 200);
        gameHandleOptions.putString("rt_game_http_cache_path", new File(context.getCacheDir(), "game/http").getAbsolutePath());
        return gameHandleOptions;
    }

    /**
     * Extend data is added only when the game has remote info; the version code is sent as a
     * string; debug adds FPS, the debugger port, timing logs and the virtual console;
     * customJsEntry is put even when it is null.
     */
    public static Bundle buildStartGameOptions(boolean isDebug, GameInfo gameInfo, String customJsEntry) {
        SLogger.d(TAG, "startOptions: debuggable=" + isDebug);
        Bundle startOptions = new Bundle();
        if (gameInfo.getRemoteInfo() != null) {
            startOptions.putString("rt_game_start_opt_extend_data", gameInfo.getRemoteInfo().toJson());
        }
        startOptions.putString("rt_game_start_opt_game_version", gameInfo.getVersionCode() + "");
        if (isDebug) {
            //debug environment
            startOptions.putBoolean("rt_game_debug_option_enable_fps", true);
            //socket-debugger
            startOptions.putInt("rt_game_debug_option_enable_debugger_port", DEBUGGABLE_PORT);
            //显示核心代码耗时
            startOptions.putBoolean("rt_runtime_enable_timing_log", true);
            startOptions.putBoolean("rt_game_debug_option_enable_v_console", true);
        }
        startOptions.putInt("rt_game_start_opt_pixel_ratio", 1);
        startOptions.putString("rt_game_start_opt_custom_js_entry", customJsEntry);
        return startOptions;
    }

    // 调用js回调
    public static void callJsMethod(InstantGameHandleV2 gameHandle, String event, JSONObject jsonObject) {
        // Does nothing when gameHandle is null; jsonObject is serialised with toString, so it must
        // not be null.
        if (gameHandle != null) {
            SLogger.d(TAG, "callJsMethod, method=" + event + ", args=" + jsonObject);
            gameHandle.notifyGameEvent(event, jsonObject.toString());
        }
    }

    /**
     * Returns null for an empty version, a missing file, empty content, or any read or parse
     * exception; e.g. version "1.2" reads "1.2.json" in the core storage directory.
     */
    public static CoreInfo getInstalledCoreInfo(String coreVersion) {
        if (!TextUtils.isEmpty(coreVersion)) {
            File coreInfoFile = new File(GamePkgManager.getInstance().getStoragePathCore(), coreVersion + ".json");
            if (coreInfoFile.exists()) {
                try {
                    String coreInfoContent = FileUtils.readFileAsString(coreInfoFile.getAbsolutePath());
                    if (!TextUtils.isEmpty(coreInfoContent)) {
                        SLogger.d(TAG, "getInstalledCoreInfo : " + coreInfoContent);
                        return CoreInfo.parse(coreInfoContent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static void saveInstalledCoreInfo(CoreInfo coreInfo) {
        if (coreInfo != null) {
            String content = coreInfo.toJson();
            if (!TextUtils.isEmpty(content)) {
                File coreInfoFile = new File(GamePkgManager.getInstance().getStoragePathCore(), coreInfo.getVersion() + ".json");
                // The version is recorded in preferences only after the file write succeeds, so
                // the recorded latest version advances only when its JSON was saved.
                if (FileUtils.saveToFile(content, coreInfoFile)) {//把最近安装的引擎版本记录到sp上
                    SPUtils.edit().putString(KEY_RECENT_INSTALL_CORE, coreInfo.getVersion()).apply();
                    SLogger.d(TAG, "save installed core:" + coreInfoFile.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Null when no version has been recorded or when that version's file is missing or unreadable.
     */
    public static CoreInfo getLatestInstalledCoreInfo() {
        String coreVersion = SPUtils.getString(KEY_RECENT_INSTALL_CORE, "");
        SLogger.d(TAG, "getLatestInstalledCoreVersion : " + coreVersion);
        if (!TextUtils.isEmpty(coreVersion)) {
            return getInstalledCoreInfo(coreVersion);
        }
        return null;
    }

    /**
     * The cached remote core JSON is whatever saveLocalRemoteCoreInfo last stored; null when
     * nothing is stored.
     */
    public static CoreInfo getLocalRemoteCoreInfo() {
        String remoteCoreJson = SPUtils.getString(KEY_REMOTE_CORE_INFO, null);
        SLogger.d(TAG, "getLocalRemoteCoreInfo, core info content: " + remoteCoreJson);
        if (!TextUtils.isEmpty(remoteCoreJson)) {
            return CoreInfo.parse(remoteCoreJson);
        }
        return null;
    }

    /**
     * A null coreInfo or empty JSON leaves the previously stored value in place instead of
     * clearing it.
     */
    public static void saveLocalRemoteCoreInfo(CoreInfo coreInfo) {
        String content = null;
        if (coreInfo != null) {
            content = coreInfo.toJson();
        }
        //维护可用的最新引擎版本信息，只要信息不为空，就保存在本地
        if (!TextUtils.isEmpty(content)) {
            SPUtils.edit().putString(KEY_REMOTE_CORE_INFO, content).apply();
        }
    }

    public static GameInfoRow queryDbGameExtraInfo(String pkg) {
        // Looks up the row for the fixed user "0" and this package.
        return ProviderAppHelper.GetGameInfoByUserIDAndGameID("0", pkg);
    }

    /**
     * A null remoteInfo writes nothing; otherwise the row for user "0" and gameID is updated or
     * inserted with remoteInfo's JSON as extra info, and the result is only logged.
     */
    public static void updateDbGameExtraInfo(String gameID, RemoteInfo remoteInfo) {
        if (remoteInfo != null) {
            GameInfoRow row = new GameInfoRow();
            row.userID = "0";
            row.gameID = gameID;
            row.extraInfo = remoteInfo.toJson();
            SLogger.d(TAG, "updateExtraInfo result=" + ProviderAppHelper.UpdateOrInsertGameInfo(row));
        }
    }

    public static Bundle queryDbGamePlayInfo(InstantGameRuntimeV2 runtime, String pkg) {
        if (runtime != null) {
            // Play info goes through the runtime's "rt_manager_user" manager; a null runtime
            // returns null.
            InstantGameUserManager userManager = (InstantGameUserManager) runtime.getManager("rt_manager_user", null);
            return userManager.getGameInfo("0", pkg);
        }
        return null;
    }

    /**
     * Returns false for a null runtime, otherwise the user manager's result for user "0".
     */
    public static boolean updateDbGamePlayInfo(InstantGameRuntimeV2 runtime, String pkg, Bundle bundle) {
        if (runtime != null) {
            InstantGameUserManager userManager = (InstantGameUserManager) runtime.getManager("rt_manager_user", null);
            return userManager.setGameInfo("0", pkg, bundle);
        }
        return false;
    }

    /**
     * An empty core root path marks the built-in core, e.g. "embed_core <version>"; otherwise slot
     * 0 becomes "dyna_core <version>" and slot 1 holds the root path.
     */
    public static void setLoadedCoreDesc(InstantGameCoreHandle coreHandle) {
        String coreRootPath = coreHandle.getCoreRootPath();
        String coreVersion = coreHandle.getCoreVersion();
        if (TextUtils.isEmpty(coreRootPath)) {
            sLoadedCoreDesc[0] = "embed_core " + coreVersion;
        } else {
            sLoadedCoreDesc[0] = "dyna_core " + coreVersion;
            sLoadedCoreDesc[1] = coreHandle.getCoreRootPath();
        }
    }

    /**
     * Returns the shared array itself, not a copy, so callers see later updates.
     */
    public static String[] getLoadedCoreDesc() {
        return sLoadedCoreDesc;
    }

    /**
     * 如果是沙盒环境下的资源路径，则返回真实绝对路径
     */
    public static String convert2FullPath(GameInfo gameInfo, String inputPath) {
        String convertPath = null;
        // Empty input, any "..", or a missing game or package gives null, so a path cannot climb
        // out of the sandbox roots.
        if (TextUtils.isEmpty(inputPath) || inputPath.contains("..") || gameInfo == null || TextUtils.isEmpty(gameInfo.getPackage())) {
            return convertPath;
        }
        File storagePathUser = GamePkgManager.getInstance().getStoragePathUser();
        File storagePathCache = GamePkgManager.getInstance().getStoragePathCache();
        String userId = "0";
        // Directory name per user and game, e.g. "0_com.example.game".
        String pkgWithUser = userId + "_" + gameInfo.getPackage();
        // The scheme is matched without regard to case, but the suffix is cut from the original
        // input, so the case of the file name is kept.
        String lowerCasePath = inputPath.toLowerCase();
        if (lowerCasePath.startsWith(GAME_FILE_SCHEME) || lowerCasePath.startsWith(WX_GAME_FILE_SCHEME)) {
            String userPathPrefix = new File(storagePathUser, pkgWithUser + "/data").getAbsolutePath();
            String cachePathPrefix = new File(storagePathCache, pkgWithUser).getAbsolutePath();
            if (lowerCasePath.startsWith(GAME_USER_DATA_PREFIX) || lowerCasePath.startsWith(WX_GAME_USER_DATA_PREFIX)) {
                convertPath = userPathPrefix + inputPath.substring(GAME_USER_DATA_PREFIX.length());
            } else if (lowerCasePath.startsWith(GAME_CACHE_DATA_PREFIX) || lowerCasePath.startsWith(WX_GAME_CACHE_DATA_PREFIX)) {
                convertPath = cachePathPrefix + inputPath.substring(GAME_CACHE_DATA_PREFIX.length());
            }
        } else if (!inputPath.contains(":")) {
            // 相对路径就按照相对路径拼接
            File rpkResDir = GamePkgManager.getInstance().getAppPackageDir(gameInfo.getPackage(), gameInfo.getVersionCode());
            convertPath = new File(rpkResDir, inputPath).getAbsolutePath();
        }
        SLogger.d(TAG, "map " + inputPath + " to " + convertPath);
        return convertPath;
    }
}
