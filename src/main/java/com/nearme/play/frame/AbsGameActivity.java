/*
 * Each lifecycle callback is passed on to the GameCardCore made in onCreate. Start and resume
 * reach the card after the framework call, while pause, stop and destroy reach it before. The card
 * in turn calls the CardFeedback methods below to update the status text and to attach the game
 * view. Every hand-off checks mCard, which stays null when the launch parameters are missing and
 * is set back to null in onDestroy.
 */
package com.nearme.play.frame;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nearme.play.api.CardFeedback;
import com.nearme.play.api.InitParams;
import com.nearme.play.api.MiniGameInfo;
import com.nearme.play.router.RouterActivity;
import com.nearme.play.router.RouterParams;
import com.nearme.play.utils.SLogger;

/**
 * The full-screen page a mini-game runs in (in the game process): it takes the router and init
 * parameters RouterActivity passes, records itself for reuse (LaunchHelper.saveLaunchInfo), runs
 * the game through a game card, shows its load progress and then the game view, and hands the
 * activity's lifecycle to the card. The variants differ in orientation and in whether they keep
 * one task (OneTaskP).
 */
public abstract class AbsGameActivity extends Activity implements CardFeedback {
    private static final String TAG = "AbsGameActivity";

    /** The variants that run in a single task of their own. */
    public interface OneTaskP {
    }

    public static class PortraitP0 extends AbsGameActivity {
    }

    public static class LandscapeP0 extends AbsGameActivity {
    }

    public static class PortraitOneTaskP0 extends AbsGameActivity implements OneTaskP {
    }

    public static class LandscapeOneTaskP0 extends AbsGameActivity implements OneTaskP {
    }

    /**
     * The root holds the status text and, below it at index 0, the game view once it is attached.
     */
    private FrameLayout mRoot;
    private TextView mStatus;
    private GameCardCore mCard;
    private RouterParams mRouterParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRoot = new FrameLayout(this);
        mRoot.setBackgroundColor(Color.BLACK);
        mStatus = new TextView(this);
        mStatus.setTextColor(Color.WHITE);
        mStatus.setGravity(Gravity.CENTER);
        mRoot.addView(mStatus, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(mRoot);

        Intent intent = getIntent();
        InitParams initParams = intent != null ? (InitParams) intent.getParcelableExtra(RouterActivity.KEY_EXTRA_INIT) : null;
        mRouterParams = intent != null ? (RouterParams) intent.getParcelableExtra(RouterActivity.KEY_EXTRA_ROUTER) : null;
        // Without both parcelables no card is made, so every later lifecycle hand-off is skipped.
        if (initParams == null || mRouterParams == null) {
            SLogger.e(TAG, "missing launch parameters");
            finish();
            return;
        }
        // The process is set up with the init parameters before the card exists. The launch is
        // recorded under this process id and the concrete variant's class name.
        LaunchHelper.initTaskProcess(getApplicationContext(), initParams);
        LaunchHelper.saveLaunchInfo(Process.myPid(), getClass().getName());
        mCard = new GameCardCore(initParams);
        mCard.launchGame(mRouterParams, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mCard != null) {
            mCard.handleStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCard != null) {
            mCard.handleResume();
        }
    }

    @Override
    protected void onPause() {
        // The card hears pause before the framework's onPause, the reverse of the order used in
        // onStart and onResume.
        if (mCard != null) {
            mCard.handlePause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (mCard != null) {
            mCard.handleStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mCard != null) {
            mCard.handleDestroy();
            // Cleared so that a callback arriving after destruction skips the card.
            mCard = null;
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mCard != null) {
            mCard.handleConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mCard != null) {
            mCard.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mCard != null) {
            mCard.handleRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onLoadStart(String name, String icon) {
        // A null name leaves the status text empty, and the task description is then left
        // unchanged.
        mStatus.setText(name);
        if (name != null && !name.isEmpty()) {
            // The recent-tasks entry shows the game's name.
            setTaskDescription(new ActivityManager.TaskDescription(name));
        }
    }

    @Override
    public void onLoadInfo(MiniGameInfo gameInfo) {
    }

    @Override
    public void onLoadProgress(int progress, int max) {
        // With max 200 and progress 50, this shows the game name, a line break, then 25%. When max
        // is 0 or less, the raw progress is shown as the percent.
        mStatus.setText((mRouterParams.getGameName() != null ? mRouterParams.getGameName() + "\n" : "")
                + (max > 0 ? progress * 100 / max : progress) + "%");
    }

    @Override
    public void onLoadFinish() {
        mStatus.setVisibility(View.GONE);
    }

    @Override
    public void onLoadError(int errorCode) {
        // Shows the status again even after onLoadFinish has hidden it.
        mStatus.setVisibility(View.VISIBLE);
        mStatus.setText("error " + errorCode);
    }

    @Override
    public void onAttach(View gameView) {
        // A view that already has a parent is not added again. Index 0 puts the game view under
        // the status text.
        if (gameView != null && gameView.getParent() == null) {
            mRoot.addView(gameView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public Activity getTarget() {
        return this;
    }

    /** The page closes when the game asks to exit. */
    @Override
    public boolean onQueryExit() {
        // The card is told the exit was handled.
        finish();
        return true;
    }

    @Override
    public void onVolumeChange(boolean isMute) {
    }

    @Override
    public void onExceptionMonitored(String message) {
        // The message is only logged; the game keeps running.
        SLogger.e(TAG, "game exception: " + message);
    }
}
