/*
 * Runs one instant mini-game inside a card. `launchGame` records the feedback listener and route
 * params; `doLaunch` then creates or reuses a runtime, `mCreateListener` loads or reuses a core,
 * `mCoreLoadListener` chooses between downloading, installing or reusing the local game package,
 * `doCreateGameHandle` asks the runtime for a game handle, and `mGameCreateListener` wires,
 * creates, attaches and starts it. Each stage hands off through listener callbacks, and the load
 * start, progress, info and result calls to the feedback are posted to the inherited `mHandler`.
 * Progress is the download percent scaled to 0-80, then a 100 ms ticker up to 99, then 100 on the
 * first drawn frame. A non-null `mFb` marks an active launch; `exitGame` clears it and callbacks
 * that check it stop.
 */
package com.nearme.play.frame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.heytap.cdo.jits.domain.dto.trial.TrialGameDto;
import com.nearme.inject.FacadeManager;
import com.nearme.instant.minigame.game.InstantGameCoreHandle;
import com.nearme.instant.minigame.game.InstantGameCoreManager;
import com.nearme.instant.minigame.game.InstantGameHandleV2;
import com.nearme.instant.minigame.game.InstantGamePackageManager;
import com.nearme.instant.minigame.game.InstantGamePermissionManager;
import com.nearme.instant.minigame.game.InstantGameRuntimeV2;
import com.nearme.instant.minigame.game.InstantGameV2;
import com.nearme.play.api.AdTrialGameInfo;
import com.nearme.play.api.BuildConstants;
import com.nearme.play.api.CardFeedback;
import com.nearme.play.api.InitParams;
import com.nearme.play.context.SdkCallback;
import com.nearme.play.context.SdkCallback2;
import com.nearme.play.facade.IGameCore;
import com.nearme.play.game.CoreInfo;
import com.nearme.play.game.GameInfo;
import com.nearme.play.game.GamePkgManager;
import com.nearme.play.game.GamePkgVerifier;
import com.nearme.play.game.GameRemoteInfoMgr;
import com.nearme.play.game.RemoteInfo;
import com.nearme.play.router.RouterParams;
import com.nearme.play.utils.AppUtil;
import com.nearme.play.utils.SLogger;
import com.nearme.play.utils.SPUtils;
import com.nearme.play.utils.ThreadUtils;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * 即玩小游戏卡片的实现类,生命周期代码 {@link #launchGame(RouterParams, CardFeedback)} {@link #retryGame()} {@link #exitGame()}
 */
public class GameCardCore extends BaseGameCard {

    /**
     * Route params of the current launch, supplying the game package, name and icon;
     * `retryGame(extra, fb)` only fills it when it is still null.
     */
    private RouterParams mExtra;
    /**
     * A non-null value marks a running launch: `launchGame` refuses a second start while it is
     * set, `exitGame` sets it back to null, and the posted tasks and download callbacks check it
     * so results arriving after exit are dropped.
     */
    private CardFeedback mFb;
    /**
     * Null until `doCreateGameHandle` stores it, so `doLaunch` falls back to the name and icon in
     * `mExtra`; the handle and subpackage code read it only after it has been set.
     */
    private GameInfo mGameInfo;
    /**
     * Last percent sent to the card, -1 before anything is reported; `doLaunch` resets it in its
     * first posted task so a retry starts counting from zero again.
     */
    private int mCurrentLoadProgress = -1;

    private InitParams mInitParams;
    /**
     * Fills the gap between download end and first frame: each run adds 1 and reports it, then
     * reposts itself 100 ms later, so from 80 it reports 81..99 over about 1.9 seconds and stops
     * at 99.
     */
    private Runnable mFakeRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops below 100 on purpose, because 100 is only reported by `mFrameListener`
            // together with the success result.
            if (mCurrentLoadProgress < 99) {
                onLoadProgress(++mCurrentLoadProgress);
                mHandler.postDelayed(this, 100);
            } else {
                mHandler.removeCallbacks(this);
            }
        }
    };

    /**
     * Handed to the `InstantSdkListener` built in `mGameCreateListener`, giving it live access to
     * the current handle and game info rather than copies taken at creation time.
     */
    private CardCommunicator mCardCommunicator = new CardCommunicator() {

        @Override
        public InstantGameHandleV2 getGameHandleV2() {
            SLogger.w("GameCard", "CardCommunicator : getGameHandleV2");
            // Returns null until `mGameCreateListener` has created and stored the handle.
            return mGameHandleV2;
        }

        @Override
        public GameInfo getRelateGameInfo() {
            SLogger.w("GameCard", "CardCommunicator : getRelateGameInfo");
            return mGameInfo;
        }

        @Override
        public void notifyGameSceneReady() {
            SLogger.w("GameCard", "CardCommunicator : notifyGameSceneReady");
        }

        @Override
        public void notifyGameJSEntryLoad(boolean success) {
            // Only a failed entry load acts: the ticker is cancelled so progress stops climbing
            // and the card gets error 106; success needs nothing here because load finish comes
            // from the first drawn frame.
            SLogger.w("GameCard", "CardCommunicator : notifyGameSceneReady");
            if (!success) {
                mHandler.removeCallbacks(mFakeRunnable);
                onLoadResult(106);
            }
        }
    };

    /**
     * The init params supply the ad channel, the debuggable flag for core and start options, and
     * the base keys for statistics.
     */
    public GameCardCore(InitParams initParams) {
        mInitParams = initParams;
    }

    @Override
    public void launchGame(RouterParams extra, CardFeedback fb) {
        SLogger.d("GameCard", "enter launchGame.");
        // A second launch while one is active returns at once and keeps the original feedback
        // listener; a null `fb` is also ignored, leaving the card idle with nothing stored.
        if (mFb != null) {
            SLogger.w("GameCard", "launch ignore: already run");
            return;
        }
        if (fb != null) {
            mFb = fb;
            mExtra = extra;
            doLaunch();
        }
    }

    @Override
    public void prepareAdTrialGameInfo(AdTrialGameInfo info) {
        SLogger.d("GameCard", "enter prepareAdTrialGameInfo, info : " + info);
        // Only stores the info in the shared `GameRemoteInfoMgr` singleton; nothing in this class
        // reads it back directly.
        GameRemoteInfoMgr.getInstance().setAdTrialGameInfo(info);
    }

    @Override
    public void preLoadCore(SdkCallback callback) {
        SLogger.d("GameCard", "enter preLoadCore.");
        // Preloading is delegated to `PreloadManager` and does not touch this card's launch state,
        // so it can run before or without `launchGame`.
        PreloadManager.getInstance().preloadCore(callback);
    }

    @Override
    public void preLoadGame(String hapGameUrl, SdkCallback callback) {
        SLogger.d("GameCard", "enter preLoadGame. hapGameUrl: " + hapGameUrl);
        PreloadManager.getInstance().preloadGame(hapGameUrl, callback);
    }

    private void onLoadProgress(final int progress) {
        // Posted so the feedback is always called on the handler's thread; `mFb` is checked when
        // the task runs, so progress queued before an exit is discarded.
        mHandler.post(() -> {
            if (mFb != null) {
                mFb.onLoadProgress(progress, 100);
            }
        });
    }

    private void onLoadResult(final int resultCode) {
        // Zero means success and any other value is an error code; errors are passed on every
        // time, while success is delivered at most once per launch because `mLoadFinished` blocks
        // repeats until `doLaunch` resets it.
        mHandler.post(() -> {
            if (mFb == null) {
                SLogger.e("GameCard", "onLoadResult, mFb is null, should not be here!");
                return;
            }

            if (resultCode != 0) {
                mFb.onLoadError(resultCode);
                StatisticsManager.getInstance().reportError("2010", "1005", resultCode, null, null);
            } else if (!mLoadFinished) {
                SLogger.e("GameCard", "load finish");
                mLoadFinished = true;
                // Play time is measured from the moment the load is reported finished, not from
                // the launch request.
                mPlayStartTime = System.currentTimeMillis();
                mFb.onLoadFinish();
                StatisticsManager.getInstance().reportNormal("2010", "1004", null);
            }
        });
    }

    /**
     * Synchronized so the compare-and-update of `mCurrentLoadProgress` is atomic between callers
     * on different threads.
     */
    private void onDownloadProgress(int progress) {

        synchronized (this) {
            // Download percent is scaled into 0-80 with integer math, e.g. 50 becomes 40, 99
            // becomes 79 and 100 becomes 80, leaving 80-100 for the ticker and first frame.
            progress = progress * 80 / 100;
            // Only increased values are reported. Because of this, the fake ticker is posted once
            // per launch, when the value first becomes 80.
            if (progress > mCurrentLoadProgress) {
                mCurrentLoadProgress = progress;
                onLoadProgress(progress);
                // Because values only rise, 80 is hit once; a later call with 100 from
                // `doCreateGameHandle` after a full download gives 80 again, fails the
                // greater-than test and posts no second ticker.
                if (mCurrentLoadProgress == 80) {
                    mHandler.post(mFakeRunnable);
                }
            }
        }
    }

    /**
     * Posts two tasks in order: the first resets progress and the finish flag and announces the
     * start, the second creates or reuses the runtime, so the reset always lands before any
     * progress from this attempt.
     */
    private void doLaunch() {
        SLogger.d("GameCard", "enter dolaunch");
        StatisticsManager.getInstance().initBaseKeys(mExtra, mInitParams);
        // Captured before posting; on a retry after a successful info load the stored `GameInfo`
        // wins over the route params.
        final String gameName = mGameInfo == null ? mExtra.getGameName() : mGameInfo.getName();
        final String iconUrl = mGameInfo == null ? mExtra.getGameIconUrl() : mGameInfo.getIcon();
        mHandler.post(() -> {
            if (mFb != null) {
                mCurrentLoadProgress = -1;
                mLoadFinished = false;
                mFb.onLoadStart(gameName, iconUrl);

                //埋点
                StatisticsManager.getInstance().reportNormal("2010", "1000", null);
            }
        });

        mHandler.post(() -> {
            // An existing runtime is reused across retries by calling the create listener
            // directly, which re-runs the ad step and the core step.
            if (mRuntimeV2 != null) {
                SLogger.d("GameCard", "during dolaunch, mRuntimeV2 has already been initialized.");
                mCreateListener.onSuccess(mRuntimeV2);
            } else {
                if (mFb != null) {
                    SLogger.d("GameCard", "during dolaunch, mRuntimeV2 is null, begin create RuntimeV2 now.");
                    // The runtime is created with the application context, not the card view's own
                    // context.
                    Bundle options = RuntimeHelper.buildCreateRuntimeOptions(mFb.getTarget().getApplicationContext());
                    InstantGameV2.createRuntime(mFb.getTarget().getApplicationContext(), options, mCreateListener);
                }
            }
        });
    }

    /**
     * After the runtime exists it is stored, its permission manager is fetched for later use by
     * `mGameCreateListener`, the splash ad is started by package name, and then the core step
     * runs.
     */
    private InstantGameRuntimeV2.RuntimeCreateListener mCreateListener = new InstantGameRuntimeV2.RuntimeCreateListener() {

        @Override
        public void onFailure(Throwable throwable) {
            SLogger.e("GameCard", "initRuntime onFailure;");
            onLoadResult(100);
        }

        @Override
        public void onSuccess(InstantGameRuntimeV2 runtime) {
            SLogger.d("GameCard", "initRuntime success");
            mRuntimeV2 = runtime;

            // Kept in an inherited field; the game handle listener later builds its default
            // permission listener from it.
            mPermissionManager = (InstantGamePermissionManager) mRuntimeV2.getManager("rt_manager_permission", null);

            //初始化广告sdk
            MobAdHelper.initAndShowSplashAd(mFb.getTarget(), mExtra.getGamePackage(), mInitParams.getChannel());

            //如果已经有core则直接创建游戏，没有则开始加载core，然后在创建游戏
            if (mCoreHandle != null) {
                SLogger.d("GameCard", "during dolaunch, CORE has already been initialized.");
                // Reusing a loaded core skips the remote core query and goes straight to the game
                // update query.
                mCoreLoadListener.onSuccess(mCoreHandle);
            } else {
                SLogger.d("GameCard", "during dolaunch, CORE is null, begin pick and load core.");
                pickAndLoadCore();
            }
        }
    };

    /**
     * Final stage before handle creation, reached after a fresh package install, after a failed
     * download with a local copy, or when no update is needed and a local copy exists.
     */
    private void doCreateGameHandle(TrialGameDto gameDto, GameInfo localGameInfo) {
        SLogger.d("GameCard", "enter doCreateGameHandle: " + (gameDto != null ? gameDto.getAppName() : null));
        SLogger.d("GameCard", "mFb status: " + (mFb != null ? "alive" : "null"));
        SLogger.d("GameCard", "mRuntimeV2 status: " + (mRuntimeV2 != null ? "initialized" : "null"));
        // Forces the bar to 80 and starts the ticker when the game came from local storage and no
        // download progress was ever reported.
        onDownloadProgress(100);

        // If the update DTO converts to remote info, it replaces whatever the local info carried,
        // including info loaded from the runtime database in `mCoreLoadListener`.
        RemoteInfo remoteInfo = GameRemoteInfoMgr.getInstance().convert(gameDto);
        if (remoteInfo != null) {
            localGameInfo.setRemoteInfo(remoteInfo);
        }

        mGameInfo = localGameInfo;
        // Skipped entirely if the card exited before the task runs; otherwise the card gets the
        // info, the ad is started with the full game info, and the runtime creates the handle with
        // the current core.
        mHandler.post(() -> {
            if (mFb != null) {
                mFb.onLoadInfo(mGameInfo);
                MobAdHelper.initAndShowSplashAd(mFb.getTarget(), mGameInfo, mInitParams.getChannel());
                Bundle createGameHandleOptions = RuntimeHelper.buildCreateGameHandleOptions(mFb.getTarget());
                mRuntimeV2.createGameHandle(mFb.getTarget(), createGameHandleOptions, mCoreHandle, mGameCreateListener);
            }
        });
    }

    /**
     * 安装下载的 core，成功后加载该 core，失败则加载最近安装的 core
     */
    private void installCore(InstantGameCoreManager coreManager, CoreInfo coreInfo, String path) {
        SLogger.d("GameCard", "enter installCore");
        SLogger.d("GameCard", "[CoreDebug] START installCore | version: " + coreInfo.getVersion() + " | path: " + path);
        StatisticsManager.getInstance().reportNormal("2011", "316", coreInfo.getVersion());

        // Both install outcomes end in `loadCore` with `mCoreLoadListener`, so the launch goes on
        // either way; only the core info used to build the load options changes.
        Bundle options = new Bundle();
        options.putString("rt_core_path", path);
        // The reinstall flag is set on every call, so the core at this path is installed again
        // even if a core is already present.
        options.putBoolean("rt_core_reinstall",true);
        long start = System.currentTimeMillis();
        coreManager.installCore(options, new InstantGameCoreManager.CoreInstallListener() {
            @Override
            public void onInstallStart() {
                SLogger.d("GameCard", "start install core.");
            }

            @Override
            public void onInstallProgress(float v) {
                //do nothing
            }

            @Override
            public void onInstallSuccess() {
                SLogger.d("GameCard", "core onInstallSuccess");
                SLogger.d("GameCard", "[TIME-TRACK]: core install time cost: " + (System.currentTimeMillis() - start));
                Bundle createCoreOptions = RuntimeHelper.buildCreateCoreOptions(coreManager, coreInfo, mInitParams.isDebuggable());
                mRuntimeV2.loadCore(createCoreOptions, mCoreLoadListener);
                // The install record is written right after the load is requested, not after the
                // load succeeds.
                RuntimeHelper.saveInstalledCoreInfo(coreInfo);
                StatisticsManager.getInstance().reportNormal("2011", "314", coreInfo.getVersion());
            }

            @Override
            public void onInstallFailure(Throwable throwable) {
                // On install failure, the load options are built from
                // `getLatestInstalledCoreInfo()` instead of the downloaded core.
                Bundle createCoreOptions = RuntimeHelper.buildCreateCoreOptions(coreManager, RuntimeHelper.getLatestInstalledCoreInfo(), mInitParams.isDebuggable());
                mRuntimeV2.loadCore(createCoreOptions, mCoreLoadListener);
                StatisticsManager.getInstance().reportError("2011", "315", 102, throwable.getMessage(), coreInfo.getVersion());
            }
        });
    }

    /**
     * Runs on a background thread: parses the downloaded file, verifies its signature against the
     * one `GamePkgManager` holds for that package, then installs it through the runtime's package
     * manager; on install success the launch continues with the info read from the file.
     */
    private void installGamePackage(TrialGameDto gameDto, GameInfo gameInfo, String path) {
        SLogger.d("GameCard", "enter installGamePackage: " + gameDto.getAppName());

        //注意，game info 有可能会返回null, 如果为null需要在后面从apk中读取game info。
        ThreadUtils.postOnBackgroundThread(() -> {
            String pkgName;
            long versionCode;
            StatisticsManager.getInstance().reportNormal("2011", "306", "0");

            // The info is always read from the downloaded package file itself, since a local copy
            // may be an older version.
            GameInfo gameInfoFinal = GameInfo.fromPackageFile(path);

            try {
                // Any exception while reading the version, reading the package or verifying ends
                // the launch with code 102 and no install is tried.
                versionCode = gameInfoFinal.getVersionCode();
                pkgName = gameInfoFinal.getPackage();
                File signatureFile = GamePkgManager.getInstance().getSignatureFile(pkgName);
                GamePkgVerifier.checkPackage(AppUtil.getAppContext(), pkgName, new File(path), signatureFile);
            } catch (Exception e) {
                SLogger.e("GameCard", "pkg verify error:" + e.getMessage());
                onLoadResult(102);
                StatisticsManager.getInstance().reportError("2011", "304", 102, e.getMessage(), "0");
                return;
            }

            InstantGamePackageManager packageManager = (InstantGamePackageManager) mRuntimeV2.getManager("rt_manager_game_package", null);
            Bundle options = new Bundle();
            // 外部存储上的包安装后保留，其余删除
            options.putBoolean("rt_package_delete_cpk", !path.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath()));
            // Package id and version come from the parsed file, so the installed entry matches the
            // file contents and not the route params.
            options.putString("rt_package_game_id", pkgName);
            options.putString("rt_package_version", "" + versionCode);
            options.putString("rt_package_path", path);

            long start = System.currentTimeMillis();
            packageManager.installPackage(options, new InstantGamePackageManager.PackageInstallListener() {
                @Override
                public void onInstallStart() {
                    SLogger.d("GameCard", "onInstallStart");
                }

                @Override
                public void onInstallProgress(float v) {
                    //do noting
                }

                @Override
                public void onInstallSuccess() {
                    SLogger.d("GameCard", "game onInstallSuccess");
                    SLogger.d("GameCard", "[TIME-TRACK]: game install time cost: " + (System.currentTimeMillis() - start));

                    // Passes the info parsed from the file, so the handle is started with the
                    // version actually installed.
                    doCreateGameHandle(gameDto, gameInfoFinal);
                    StatisticsManager.getInstance().reportNormal("2011", "305", "0");
                }

                @Override
                public void onInstallFailure(Throwable throwable) {
                    SLogger.d("GameCard", "onInstallFailure");
                    // Install failure is final for this attempt: code 102 goes to the card with no
                    // fallback to a local copy.
                    onLoadResult(102);
                    StatisticsManager.getInstance().reportError("2011", "304", 102, throwable.getMessage(), "0");
                }
            });
        });
    }

    /**
     * After a core loads, its handle is stored for reuse by later launches, then the game update
     * is queried for the routed package; an errorCode of 0 means a download is needed, any other
     * value means use the local copy or fail.
     */
    private InstantGameRuntimeV2.CoreLoadListener mCoreLoadListener = new InstantGameRuntimeV2.CoreLoadListener() {

        @Override
        public void onSuccess(InstantGameCoreHandle handle) {
            SLogger.d("GameCard", "CORE load success.");
            mCoreHandle = handle;
            // Records which core is loaded.
            RuntimeHelper.setLoadedCoreDesc(handle);

            IGameCore gameCore = FacadeManager.getInstance().get(IGameCore.class);
            gameCore.queryGameUpdate((gameDto, errorCode, msg) -> {
                // 查询card游戏信息
                GameInfo localGameInfo = GamePkgManager.getInstance().getInfo(mExtra.getGamePackage());
                if (localGameInfo != null) {
                    SLogger.d("GameCard", "has local info for game: " + mExtra.getGamePackage() + ", info: " + localGameInfo);

                    Bundle bundle = RuntimeHelper.queryDbGamePlayInfo(mRuntimeV2, mExtra.getGamePackage());

                    String remoteInfoJson = null;
                    if (bundle != null) {
                        remoteInfoJson = bundle.getString("rt_user_game_extra_info");
                    }

                    // Saved remote info from the runtime database is applied only when non-empty;
                    // a DTO with convertible info may still replace it later in
                    // `doCreateGameHandle`.
                    if (!TextUtils.isEmpty(remoteInfoJson)) {
                        localGameInfo.setRemoteInfo(RemoteInfo.parse(remoteInfoJson));
                    }
                }

                if (errorCode == 0) {
                    // load game
                    SLogger.d("GameCard", "game update available or first time, need download, start download pkg=" + mExtra.getGamePackage());
                    StatisticsManager.getInstance().reportNormal("2011", "301", "0");

                    final long start = System.currentTimeMillis();
                    // A successful download installs the package; a failed one falls back to the
                    // local copy, or gives code 101 when there is none.
                    gameCore.downloadGame(new SdkCallback2<String>() {
                        @Override
                        public void onResult(String path, int resultCode, String msg) {
                            SLogger.d("GameCard", "[TIME-TRACK]: game download time cost: " + (System.currentTimeMillis() - start));
                            SLogger.d("GameCard", "download pkg result:" + path);
                            // A null `mFb` means the card exited during the download, so the
                            // result is dropped and the chain stops here.
                            if (null == mFb) {
                                SLogger.e("GameCard", "load game canceled!");
                                return;
                            }

                            if (resultCode == 0) {
                                StatisticsManager.getInstance().reportNormal("2011", "302", "0");
                                installGamePackage((TrialGameDto) gameDto, localGameInfo, path);
                            } else { // 失败的情况下使用本地缓存游戏
                                if (localGameInfo != null) {
                                    doCreateGameHandle((TrialGameDto) gameDto, localGameInfo);
                                } else {
                                    onLoadResult(101);
                                }

                                // The failure is recorded whether or not a local copy rescued the
                                // launch.
                                StatisticsManager.getInstance().reportError("2011", "303", resultCode, msg, "0");
                            }
                        }

                        @Override
                        public void onProgress(long current, long total) {
                            // A non-positive total is skipped to avoid dividing by zero; e.g. 3 MB
                            // of 12 MB gives 25, which `onDownloadProgress` shows as 20.
                            if (total > 0) {
                                int progress = (int) (current * 100f / total);
                                onDownloadProgress(progress);
                            }
                        }
                    }, mExtra.getGamePackage());
                } else {
                    if (localGameInfo == null) {
                        // No update and no local copy: 104 when the query returned no DTO, 105
                        // when it did.
                        onLoadResult(gameDto == null ? 104 : 105);
                    } else {
                        // 使用本地游戏
                        doCreateGameHandle((TrialGameDto) gameDto, localGameInfo);
                    }
                }
            }, mExtra.getGamePackage(), false);
        }

        @Override
        public void onFailure(Throwable throwable) {
            SLogger.e("GameCard", "CORE load fail.");
            onLoadResult(103);
        }
    };

    /**
     * Fires on the first drawn frame and unregisters itself right away, so later frames do
     * nothing; it then stops the ticker and reports 100 followed by success.
     */
    public InstantGameHandleV2.GameDrawFrameListener mFrameListener = new InstantGameHandleV2.GameDrawFrameListener() {
        @Override
        public void onDrawFrame(final long frame) {
            SLogger.d("GameCard", "onDrawFrame..... [Frame=" + frame + "], thread: " + Thread.currentThread().getName());
            mGameHandleV2.setGameDrawFrameListener(null);

            mHandler.removeCallbacks(mFakeRunnable);
            onLoadProgress(100);
            onLoadResult(0);
        }
    };

    /**
     * An exit asked for by the game goes through `exitGame` only when a card is active and its
     * feedback agrees.
     */
    private InstantGameHandleV2.GameQueryExitListener mExitListener = new InstantGameHandleV2.GameQueryExitListener() {
        @Override
        public void onQueryExit(String id, String str) {
            SLogger.d("GameCard", "onQueryExit, str=" + str);
            //如果外部返回false,则不exit
            if (mFb != null && mFb.onQueryExit()) {
                exitGame();
            }
        }
    };

    /**
     * A subpackage already marked installed for this package and version succeeds at once;
     * otherwise it is downloaded with progress forwarded raw, failures go straight to the handle,
     * and a successful download is installed.
     */
    private InstantGameHandleV2.GameLoadSubpackageListener mSubPkgListener = (InstantGameHandleV2.GameLoadSubpackageHandle handle, String root, String name) -> {
        SLogger.d("GameCard", "onLoadSubpackage, root=" + root + ", name=" + name);
        JSONObject jsonObject = GamePkgManager.getInstance().loadSubPkgStatus(mGameInfo.getPackage(), mGameInfo.getVersionCode());
        // The status JSON is keyed by subpackage name; a missing key counts as not installed.
        if (jsonObject != null && jsonObject.optBoolean(name, false)) {
            SLogger.d("GameCard", "already installed, name=" + name);
            handle.success();
        } else {
            SLogger.d("GameCard", "startDownload subpackage");
            IGameCore gameCore = FacadeManager.getInstance().get(IGameCore.class);
            StatisticsManager.getInstance().reportNormal("2011", "301", "1");
            gameCore.downloadSubPackage(new SdkCallback2<String>() {
                @Override
                public void onResult(String s, int resultCode, String msg) {
                    if (resultCode != 0) {
                        handle.failure("download error: " + msg);
                        StatisticsManager.getInstance().reportError("2011", "303", resultCode, msg, "1");
                    } else {
                        StatisticsManager.getInstance().reportNormal("2011", "302", "1");
                        // The install is skipped if the runtime or handle is missing; in that case
                        // the handle is told neither success nor failure.
                        if (mRuntimeV2 != null && handle != null) {
                            installSubPackage(handle, root, name, s);
                        }
                    }
                }

                @Override
                public void onProgress(long l, long l1) {
                    handle.progress(l, l1);
                }
            }, mExtra.getGamePackage(), root, name);
        }
    };

    /**
     * Installs the subpackage into the same game id and version as the main package, placed by
     * root and name.
     */
    private void installSubPackage(InstantGameHandleV2.GameLoadSubpackageHandle handle, String root, String name, String apkPath) {
        Bundle options = new Bundle();
        options.putString("rt_package_path", apkPath);
        options.putString("rt_package_game_id", mGameInfo.getPackage());
        options.putString("rt_package_version", mGameInfo.getVersionCode() + "");
        options.putString("rt_package_subpackage_root", root);
        options.putString("rt_package_subpackage_name", name);

        InstantGamePackageManager packageManager = (InstantGamePackageManager) mRuntimeV2.getManager("rt_manager_game_package", null);
        StatisticsManager.getInstance().reportNormal("2011", "306", "1");

        packageManager.installPackage(options, new InstantGamePackageManager.PackageInstallListener() {
            @Override
            public void onInstallStart() {
                SLogger.d("GameCard", "subpackage install start.");
            }

            @Override
            public void onInstallProgress(float v) {
                //do nothing
            }

            @Override
            public void onInstallSuccess() {
                SLogger.d("GameCard", "subpackage install success.");
                // Marking the status after success means the next request for the same name skips
                // the download.
                handle.success();
                GamePkgManager.getInstance().saveSubPkgStatus(mGameInfo.getPackage(), name, mGameInfo.getVersionCode());
                StatisticsManager.getInstance().reportNormal("2011", "305", "1");
            }

            @Override
            public void onInstallFailure(Throwable throwable) {
                SLogger.d("GameCard", "subpackage install failed:" + throwable);
                handle.failure("subpackage install failed.");
                StatisticsManager.getInstance().reportError("2011", "304", 102, throwable.getMessage(), "1");
            }
        });
    }

    /**
     * Wires the new handle in a fixed order: listeners first (so the first-frame listener is in
     * place before `create()`), then start options, SDK and permission listeners, then create,
     * attach and store the handle.
     */
    private InstantGameRuntimeV2.GameHandleCreateListener mGameCreateListener = new InstantGameRuntimeV2.GameHandleCreateListener() {
        @Override
        public void onFailure(Throwable throwable) {
            SLogger.e("GameCard", "createGameHandle; run game fail reason:" + throwable.getMessage(), throwable);
            // Creation failure reports 103, the same code as a core load failure.
            onLoadResult(103);
        }

        @Override
        public void onSuccess(InstantGameHandleV2 handle) {
            SLogger.d("GameCard", "GameHandleCreateListener.onSuccess: handle=" + handle.hashCode());
            if (mFb != null && mFb.getTarget() != null) {
                SLogger.d("GameCard", "GameView parent: " + mFb.getTarget().getParent());
            }

            handle.setGameQueryExitListener(mExitListener);
            handle.setGameLoadSubpackageListener(mSubPkgListener);
            handle.setGameFatalErrorListener(mFatalListener);
            handle.setGameDrawFrameListener(mFrameListener);

            // The entry script is read from preferences under "entry_" plus the package, e.g.
            // "entry_com.example.game", with "main.js" when none is saved.
            String entry = SPUtils.getString("entry_" + mGameInfo.getPackage(), "main.js");
            SLogger.d("GameCard", "read game entry for game: " + mGameInfo.getPackage() + ", entry: " + entry);

            handle.setGameStartOptions(mGameInfo.getPackage(), RuntimeHelper.buildStartGameOptions(mInitParams.isDebuggable(), mGameInfo, entry));
            mGameSdkListener = new InstantSdkListener(mFb.getTarget(), mCardCommunicator);
            handle.setGameSdkListener(mGameSdkListener);
            handle.setGameQueryPermissionListener(mPermissionManager.createDefaultPermissionListener(mFb.getTarget(), "0", null));

            handle.create();
            if (mInitParams.isDebuggable()) {
                RuntimeHelper.attachDebugView(mFb.getTarget(), handle.getGameView());
            }

            mFb.onAttach(handle.getGameView());
            // Stored only after create and attach, so the communicator and mute methods see null
            // until this point.
            mGameHandleV2 = handle;

            // A card in the background gets a created but unstarted handle; start and play happen
            // here only when `mInForeground` is set.
            if (mInForeground) {
                handle.start(null);
                mGameHandleV2.play();
            }

            //埋点
            StatisticsManager.getInstance().reportNormal("2010", "1001", null);
        }
    };

    /**
     * Asks for a remote dynamic core, passing the inverse of the embed-core build flag. With no
     * remote info, or a version the core manager already knows, the core loads directly; otherwise
     * it is downloaded and installed.
     */
    private void pickAndLoadCore() {
        SLogger.d("GameCard", "enter pickAndLoadCore");

        InstantGameCoreManager coreManager = (InstantGameCoreManager) mRuntimeV2.getManager("rt_manager_core", null);
        IGameCore gameCore = FacadeManager.getInstance().get(IGameCore.class);

        gameCore.queryRemoteDynaCore(!BuildConstants.EMBED_CORE_BUILD, (coreInfo, errCode, msg) -> {
            // Covers both no remote core (the options are built from a null info) and a version
            // already installed, which avoids a download.
            if (coreInfo == null || coreManager.getCoreInfo(coreInfo.getVersion()) != null) {
                // use embedded core
                SLogger.d("GameCard", "pickAndLoadCore, use the embeded core:" + coreInfo);
                Bundle createCoreOptions = RuntimeHelper.buildCreateCoreOptions(coreManager, coreInfo, mInitParams.isDebuggable());
                mRuntimeV2.loadCore(createCoreOptions, mCoreLoadListener);
            } else {
                SLogger.d("GameCard", "pickAndLoadCore, startDownload core:" + coreInfo);
                StatisticsManager.getInstance().reportNormal("2011", "311", coreInfo.getVersion());
                final long start = System.currentTimeMillis();
                gameCore.downloadDynaCore(new SdkCallback2<String>() {
                    @Override
                    public void onResult(String path, int errCode, String msg) {
                        SLogger.d("GameCard", "[TIME-TRACK]: pick and load core download time cost: " + (System.currentTimeMillis() - start));
                        // Exit during the core download stops the chain here without loading any
                        // core.
                        if (mFb == null) {
                            SLogger.e("GameCard", "load core canceled!");
                            return;
                        }

                        if (errCode == 0 && !TextUtils.isEmpty(path)) {
                            installCore(coreManager, coreInfo, path);
                            StatisticsManager.getInstance().reportNormal("2011", "312", coreInfo.getVersion());
                        } else {
                            // A failed or empty-path download loads the latest installed core.
                            Bundle options = RuntimeHelper.buildCreateCoreOptions(coreManager, RuntimeHelper.getLatestInstalledCoreInfo(), mInitParams.isDebuggable());
                            mRuntimeV2.loadCore(options, mCoreLoadListener);
                            StatisticsManager.getInstance().reportError("2011", "313", errCode, msg, coreInfo.getVersion());
                        }
                    }

                    @Override
                    public void onProgress(long current, long total) {
                        //do noting
                    }
                }, coreInfo);
            }
        });
    }

    @Override
    public void retryGame(RouterParams extra, CardFeedback fb) {
        // Fills only missing state, so an active feedback listener or route is never replaced by
        // the retry arguments.
        if (mFb == null)
            mFb = fb;

        if (mExtra == null)
            mExtra = extra;

        retryGame();
    }

    @Override
    public void retryGame() {
        SLogger.d("GameCard", "retryGame.");
        StatisticsManager.getInstance().reportNormal("2010", "1007", null);
        doLaunch();
    }

    @Override
    public void exitGame() {
        SLogger.d("GameCard", "enter exitGame");
        // The superclass exit runs first and the ad SDK is destroyed next; `mFb` is cleared last,
        // so pending callbacks see no active card and stop.
        super.exitGame();
        MobAdHelper.destroyAdSdk();
        mFb = null;
    }

    @Override
    public boolean isMute() {
        // False whenever there is no handle or no audio session, so the card reports unmuted
        // before the game exists.
        return mGameHandleV2 != null && mGameHandleV2.getGameAudioSession() != null
                && mGameHandleV2.getGameAudioSession().isMute();
    }

    @Override
    public void mute(boolean mute) {
        if (mGameHandleV2 != null && mGameHandleV2.getGameAudioSession() != null) {
            mGameHandleV2.getGameAudioSession().mute(mute);
        }

        // The card is told only when the value changes against `voiceStatus`; e.g. muting twice
        // notifies once.
        if (mFb != null && mute != voiceStatus) {
            mFb.onVolumeChange(mute);
        }

        // Saved even with no handle, so the last requested state is remembered.
        voiceStatus = mute;
    }

    /**
     * Static entry point that opens the full game behind a trial package: the cached online info
     * gives the real package, which is appended to `httpHeader` and opened with a VIEW intent from
     * the given activity.
     */
    public static void launchMainGame(Activity context, String httpHeader, String pkgName, Map<String, String> paramsMap) {
        SLogger.d("GameCard", "enter launchMainGame");
        final TrialGameDto gameDtoByCache = GameRemoteInfoMgr.getInstance().getCacheOnlineInfo(pkgName);
        final String mainPkgName = gameDtoByCache.getRealPkgName();
        SLogger.d("GameCard", "launchMainGame trialPkgName: " + pkgName + ", mainPkgName: " + mainPkgName);

        String url = httpHeader + mainPkgName;
        // Params form a query in map iteration order, keys and values unencoded; e.g. header H,
        // real package P and {a=1, b=2} give "HP/?a=1&b=2".
        if (paramsMap != null && !paramsMap.isEmpty()) {
            url += "/?";
            boolean first = true;
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                if (!first) {
                    url += "&";
                }

                url += entry.getKey() + "=" + entry.getValue();
                first = false;
            }
        }

        SLogger.d("GameCard", "launchMainGame uri: " + url);
        //跳转到即玩体验
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }
}
