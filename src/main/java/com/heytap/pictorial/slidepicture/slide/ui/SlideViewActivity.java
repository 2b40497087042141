/*
 * Every lifecycle callback goes to uiModeManager, and the activity adds its own steps after that
 * call: onStart then starts all versions, onPause pauses them, onStop resumes them, and onDestroy
 * releases them before the base class tears down. The remaining public methods are entry points
 * for the versions and their views. They read the data-bound content, choose the title bar stub
 * for the UI style, forward stream and refresh requests, route dislikes to the view model of the
 * active style and turn gestures on the inherited mSlidingLayout on or off.
 */
package com.heytap.pictorial.slidepicture.slide.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.ViewModelProvider;

import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.view.SwipeBackLayout;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.UniqueGroupKey;
import com.heytap.pictorial.slidepicture.common.UIModeManager;
import com.heytap.pictorial.slidepicture.databinding.SlideViewContentBinding;
import com.heytap.pictorial.slidepicture.streamv10.core.StreamChannelType;
import com.heytap.pictorial.utils.UIControlUtil;
import com.heytap.pictorial.slidepicture.slide.vm.SlideViewModel2;
import com.heytap.pictorial.slidepicture.slide_v10.vm.SlideViewModelV10;

import java.util.Collections;
import java.util.List;

/**
 * The slide screen. What it shows is built by the V9 or V10 virtual activity that UIModeManager picks;
 * this activity hands its lifecycle to it and gives it the swipe layout, title bar and stream switches.
 */
public class SlideViewActivity extends BaseActivity {

    private static final String TAG = "SlideViewActivity";

    /**
     * Created in attachBaseContext, which runs before onCreate, so the lifecycle forwards below
     * use it without a null check.
     */
    private UIModeManager uiModeManager;

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * The sliding layout is inherited and may not be attached yet, hence the null check before
     * enabling swipe back.
     */
    @Override
    public void setSuppportPullRightOrBottom() {
        if (mSlidingLayout != null) {
            mSlidingLayout.setPullRightEnabled(true);
        }
    }

    @Override
    public Boolean isSlideViewActivity() {
        return true;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Built here rather than in onCreate so the manager gets the new base context before any
        // resources are read through it.
        uiModeManager = new UIModeManager(this);
        uiModeManager.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing intent or extra counts as not opened from the welcome screen.
        boolean isFromWelcome = intent != null && intent.getBooleanExtra("from_welcome", false);
        uiModeManager.onCreate(savedInstanceState, isFromWelcome);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        uiModeManager.onPostCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        uiModeManager.onStart();
        // startAll runs after the manager's own onStart, so the versions start with the manager
        // already started.
        uiModeManager.startAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        uiModeManager.onResume3();
    }

    @Override
    public void onPause() {
        super.onPause();
        uiModeManager.onPause();
        // The versions are paused only after the manager's onPause has run.
        uiModeManager.pauseAll();
    }

    @Override
    public void onStop() {
        super.onStop();
        // resumeAll hands the stop to the versions (their onStop).
        uiModeManager.resumeAll();
    }

    @Override
    public void onDestroy() {
        // The manager and the versions are released while the activity is still alive, before
        // super.onDestroy tears it down.
        uiModeManager.onDestroy2();
        uiModeManager.releaseAll();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        uiModeManager.saveState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        uiModeManager.onRestoreState(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        uiModeManager.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        uiModeManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // launched the activity.
        setIntent(intent);
        uiModeManager.onNewIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        uiModeManager.onWindowFocusChanged(hasFocus);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The manager sees the key first; only when it returns false does the default handling,
        // such as back, run.
        return uiModeManager.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    public SlideViewContentBinding getContentBinding() {
        // The content view can be absent before a version has built it, and
        // DataBindingUtil.getBinding gives null for a view that has no binding, so either case
        // returns null.
        View content = uiModeManager == null ? null : uiModeManager.getContentView();
        return content == null ? null : DataBindingUtil.getBinding(content);
    }

    /**
     * The title bar of the UI style in use, or null while its stub is not inflated.
     */
    public View getTitleBarView() {
        SlideViewContentBinding binding = getContentBinding();
        if (binding == null) {
            return null;
        }
        // The V10 style has its own title bar stub; using the other one would return a bar that is
        // never inflated.
        ViewStubProxy stub = UIControlUtil.INSTANCE.is10UIStyle() ? binding.titleBarStubV10 : binding.titleBarStub;
        return stub.isInflated() ? stub.getRoot() : null;
    }

    public void refreshTitleBar(boolean isRalraRen) {
        uiModeManager.setRalraRen(isRalraRen);
    }

    public void switchChannel(StreamChannelType channelType) {
        uiModeManager.switchChannel(channelType);
    }

    public void switchToNormalStream() {
        // Leaves the double stream through the manager, with no callbacks passed.
        uiModeManager.changeToDoubleStream(false, true, false, null, null);
    }

    /**
     * The user's interest areas were updated (not from the pull-down space): the slides refresh.
     */
    public void onInterestAreaUpdated() {
        uiModeManager.refresh2();
    }

    public void selectRecallPage(boolean needRecall) {
        uiModeManager.recallSlides(needRecall);
    }

    /**
     * A dislike chosen in the long-press panel: the item's group leaves the slide for [reason].
     */
    public void handleDislikeOperation(BasePictorialData data, int reason) {
        // The group key is built from the item, so every picture of that group is removed, not
        // just this one.
        List<UniqueGroupKey> groupKeys = Collections.singletonList(UniqueGroupKey.createGroupKey(data));
        if (UIControlUtil.INSTANCE.is10UIStyle()) {
            // ViewModelProvider(this) returns the view model scoped to this activity, creating it
            // if none exists yet, so the deletion reaches the instance the slides share.
            new ViewModelProvider(this).get(SlideViewModelV10.class).deleteGroups(groupKeys, reason);
        } else {
            new ViewModelProvider(this).get(SlideViewModel2.class).deleteGroupsByKey(groupKeys, reason);
        }
    }

    /**
     * The swipe layout around the slide (swipe back, pull up, double-stream scroll), or null before
     * it is attached.
     */
    public SwipeBackLayout getSlideLayout() {
        return mSlidingLayout;
    }

    public void lockSwipeBack() {
        if (mSlidingLayout != null) {
            // Only swipe back is locked; other gestures of the layout keep their state.
            mSlidingLayout.setPullRightEnabled(false);
        }
    }

    public void unlockSwipeBack() {
        if (mSlidingLayout != null) {
            mSlidingLayout.setPullRightEnabled(true);
        }
    }

    /**
     * Touch down on the slide: the swipe layout takes the gesture again.
     */
    public void handleActionDown() {
        if (mSlidingLayout != null) {
            // Touch handling on the layout may have been turned off by an earlier gesture; a new
            // touch down turns it back on.
            mSlidingLayout.setTouchEnabled(true);
        }
    }
}
