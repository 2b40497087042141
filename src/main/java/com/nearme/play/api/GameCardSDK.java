/*
 * Process-wide entry point. init stores the InitParams once, getGlobalCard lazily creates one
 * GameCardCore from them, launchGame starts RouterActivity with the route and the stored params,
 * and preLoadGame forwards to PreloadManager. A successful init with non-null params must come
 * first; getGlobalCard, launchGame and preLoadGame otherwise log an error and return null or
 * nothing.
 */
package com.nearme.play.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.nearme.play.context.SdkCallback;
import com.nearme.play.frame.GameCardCore;
import com.nearme.play.frame.LaunchHelper;
import com.nearme.play.frame.PreloadManager;
import com.nearme.play.router.RouterActivity;
import com.nearme.play.router.RouterParams;
import com.nearme.play.utils.SLogger;

public class GameCardSDK {

    private static final String TAG = "CardSDK";

    /**
     * The JVM initializes Holder on the first getInstance call, so exactly one GameCardSDK is
     * created, lazily.
     */
    public static final class Holder {
        private static final GameCardSDK mInstance = new GameCardSDK();

        private Holder() {
        }
    }

    private InitParams mInitParams;

    /**
     * global card, kept until removeGlobalCard is called
     */
    private GameCard mGameCard;

    private GameCardSDK() {
    }

    public static final GameCardSDK getInstance() {
        return Holder.mInstance;
    }

    /**
     * A call after a successful init is ignored. Null params leave mInitParams null, so hasInit
     * stays false and init can run again, yet initCardProcess is still called with null.
     */
    public void init(Context context, final InitParams params) {
        if (mInitParams != null) {
            SLogger.e(TAG, "re-init not supported!!!");
            return;
        }

        if (params != null) {
            mInitParams = params;
        }
        LaunchHelper.initCardProcess(context.getApplicationContext(), params);
    }

    public boolean hasInit() {
        return mInitParams != null;
    }

    /**
     * Only drops the reference to the card and always returns true, whether or not a card existed.
     */
    public boolean removeGlobalCard() {
        SLogger.d(TAG, "enter removeGlobalCard");
        if (null != mGameCard) {
            SLogger.d(TAG, "removeGlobalCard, current mGameCard is not null");

            mGameCard = null;
        }

        return true;
    }

    public GameCard getGlobalCard() {
        SLogger.d(TAG, "enter getGlobalCard");
        if (mInitParams == null) {
            SLogger.e(TAG, "error, init sdk first!!!");
            return null;
        }

        // Later calls return the same instance until removeGlobalCard clears it.
        if (mGameCard == null) {
            SLogger.d(TAG, "getGlobalCard, current mGameCard is null, instantiate a new gameCard");
            mGameCard = new GameCardCore(mInitParams);
        } else {
            SLogger.e(TAG, "getGlobalCard, current mGameCard is not null");
        }

        return mGameCard;
    }

    public void launchGame(Context context, final RouterParams params) {
        if (mInitParams == null) {
            SLogger.e(TAG, "launch error, init sdk first!!!");
            return;
        }

        Intent intent = new Intent(context, RouterActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (params.getLaunchUri() != null) {
            intent.setData(params.getLaunchUri());
        }
        // RouterActivity receives the route and the stored init params under these two extra keys.
        intent.putExtra("EXTRA_ROUTER", params);
        intent.putExtra("EXTRA_INIT", mInitParams);
        context.startActivity(intent);
    }

    public void preLoadGame(String pkgName, SdkCallback loadCallback) {
        if (mInitParams == null) {
            SLogger.e(TAG, "preload error, init sdk first!!!");
            return;
        }

        PreloadManager.getInstance().preloadGame(pkgName, loadCallback);
        // The core preload is requested right after the game preload, with no callback.
        PreloadManager.getInstance().preloadCore(null);
    }


}
