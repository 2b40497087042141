/*
 * Entry activity that takes a launch request and starts the right game activity. onCreate reads
 * the RouterParams and InitParams extras and finishes at once if either is missing or the package
 * is empty. launchGame drops a second launch of the same package within one second. It then looks
 * up orientation, name and icon on the sub handler thread from the cached trial info, the
 * installed package or the launch URI. Finally it asks LaunchHelper for the target intent,
 * forwards both parameter objects and finishes.
 */
package com.nearme.play.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.LruCache;

import com.heytap.cdo.jits.domain.dto.trial.TrialGameDto;
import com.nearme.play.api.InitParams;
import com.nearme.play.api.MiniGameInfo;
import com.nearme.play.frame.LaunchHelper;
import com.nearme.play.frame.StatisticsManager;
import com.nearme.play.game.GamePkgManager;
import com.nearme.play.game.GameRemoteInfoMgr;
import com.nearme.play.utils.HandlerUtil;
import com.nearme.play.utils.SLogger;

public class RouterActivity extends Activity {
    public static final String KEY_EXTRA_INIT = "EXTRA_INIT";
    public static final String KEY_EXTRA_ROUTER = "EXTRA_ROUTER";

    private static final String TAG = "Router";

    private RouterParams mRouterParams;
    private InitParams mInitParams;

    /**
     * In milliseconds. A launch is dropped when it comes this close to the last accepted launch of
     * the same package.
     */
    private static final long START_TIME_DURATION = 1000;
    /**
     * Stores the last launch time for up to 8 packages; the least recently used entry is evicted.
     * The field is shared by all instances, so it compares launches across activity objects.
     */
    private static LruCache<String, Long> mPkgStartTimeMap = new LruCache<>(8);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInitParams = getIntent().getParcelableExtra(KEY_EXTRA_INIT);
        mRouterParams = getIntent().getParcelableExtra(KEY_EXTRA_ROUTER);

        SLogger.d(TAG, "receive router:" + mRouterParams + ", init:" + mInitParams + ", " + this + ", taskId=" + getTaskId() + ", isTaskRoot="+isTaskRoot());
        // A launch with no router or init extra, or with an empty package, is ended here without
        // any report or launch.
        if (mRouterParams == null || mInitParams == null || TextUtils.isEmpty(mRouterParams.getGamePackage())) {
            SLogger.e(TAG, "invalid launch request.");
            finish();
            return;
        }

        launchGame();
    }

    public void launchGame() {
        long now = System.currentTimeMillis();
        Long lastStartTime = mPkgStartTimeMap.get(mRouterParams.getGamePackage());
        // Example: an accepted launch at 10000 ms is stored. A second at 10800 ms gives |800| ≤
        // 1000 and is dropped without updating the stored time. A third at 11200 ms gives 1200 >
        // 1000 and is accepted. Math.abs also rejects a stored time up to a second in the future
        // after a clock change.
        if (lastStartTime != null && Math.abs(now - lastStartTime) <= START_TIME_DURATION) {
            // 在1秒内被启动两次以上
            SLogger.e(TAG, "launch too frequently, pkg=" + mRouterParams.getGamePackage());
            finish();
            return;
        }
        // Recorded before the background post, so an intent arriving while the lookup is still
        // running is already throttled.
        mPkgStartTimeMap.put(mRouterParams.getGamePackage(), now);
        StatisticsManager.getInstance().baseReport("2010", "999",
                mRouterParams, mInitParams);
        // The lookups run on the sub handler rather than the thread onCreate runs on;
        // startActivity and finish are then called from there.
        HandlerUtil.getInstance().getSubHandler().post(() -> {
            TrialGameDto cacheInfo = GameRemoteInfoMgr.getInstance().getCacheOnlineInfo(mRouterParams.getGamePackage());
            String orientation = null;
            String name = null;
            String iconUrl = null;
            // A cache hit gives only the icon URL. Orientation and name stay null, so orientation
            // can come only from the URI below, and the original router params are forwarded
            // unchanged.
            if (cacheInfo != null) {
                SLogger.d(TAG, "getOrientation from cache");
                iconUrl = cacheInfo.getIconUrl();
            } else {
                MiniGameInfo infoFromPackage = GamePkgManager.getInstance().getInfo(mRouterParams.getGamePackage());
                if (infoFromPackage != null) {
                    SLogger.d(TAG, "getOrientation from install");
                    orientation = infoFromPackage.getOrientation();
                    name = infoFromPackage.getName();
                    iconUrl = infoFromPackage.getIcon();
                }
            }
            // The URI's _ORNT_ query value is used whenever neither lookup gave a non-empty
            // orientation.
            if (TextUtils.isEmpty(orientation) && mRouterParams.getLaunchUri() != null) {
                SLogger.d(TAG, "getOrientation from url");
                orientation = mRouterParams.getLaunchUri().getQueryParameter(RouterParams.URI_PARAMS_ORIENTATION);
            }
            SLogger.d(TAG, "orientation=" + orientation);
            // 选择启动的activity
            boolean isInOneTask = mRouterParams.isInOneTask();
            Intent launchIntent = LaunchHelper.selectLaunch(RouterActivity.this, orientation, isInOneTask);
            // 将 router 参数传递到 game 中对应的 activity
            launchIntent.putExtra(KEY_EXTRA_ROUTER, TextUtils.isEmpty(mRouterParams.getGameName()) && !TextUtils.isEmpty(name) ? new RouterParams.Builder()
                                        .setGameDesc(name, iconUrl).setInOneTask(mRouterParams.isInOneTask())
                                        .setReportExtra(mRouterParams.getReportExtra())
                                        .setLaunchUri(mRouterParams.getLaunchUri().toString())
                                        .build() : mRouterParams);
            launchIntent.putExtra(KEY_EXTRA_INIT, mInitParams);
            startActivity(launchIntent);
            // The activity finishes after handing off, and also on every early return, so it does
            // not remain in the back stack.
            finish();
        });
    }
}
