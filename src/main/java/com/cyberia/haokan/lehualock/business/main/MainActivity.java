/*
 * Runs the app's main screen. onCreate inflates the layout, attaches a MainPage to this activity,
 * and registers a connectivity receiver and an EventBus subscription; onDestroy undoes both and
 * releases video, Glide memory and the uploader. Lifecycle callbacks go on to MainPage, and a
 * saved home index and tab id are held until onResume, when the page can be switched. A back press
 * goes to MainPage first; if it is not used there, a second press within 1500 ms exits, and
 * onDestroy then ends the process.
 */
package com.cyberia.haokan.lehualock.business.main;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.cyberia.haokan.R;
import com.cyberia.haokan.event.DetailStartedEvent;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.release_works.upload.ReleaseUploader;
import com.cyberia.haokan.lehualock.business.videoplay.VideoManager;
import com.cyberia.haokan.lehualock.business.videoplay.WifiBroadcastReceiver;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.base.BasePageContainer;
import com.cyberia.haokan.lehualock.common.config.AppConfig;
import com.cyberia.haokan.lehualock.common.display.DisplayModeHelper;
import com.cyberia.haokan.lehualock.common.util.DeviceHelper;
import com.cyberia.haokan.lehualock.common.DisplayUtil.StatusBarUtil;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/main")
public class MainActivity extends BaseActivity implements androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Static flag that is set true at the end of onCreate and false in onDestroy, so other code
     * can read it without holding a reference to this activity.
     */
    public static boolean alive;
    protected long lastBackPressTime;
    private int currentTabId = 0; // 当前Tab的Id
    private WifiBroadcastReceiver wifiReceiver;
    private MainPage mainPage;
    /**
     * True only between a restoring onCreate and the next onResume, which applies homeIndex and
     * currentTabId once and then clears it.
     */
    private boolean restoring = false;
    private int homeIndex;
    /**
     * Set by the second back press; onDestroy checks it after super.onDestroy and calls
     * System.exit(0).
     */
    private boolean exitRequested = false;
    /**
     * Set when a DetailStartedEvent arrives; the next onRestart or onResume clears it and restarts
     * the main page.
     */
    protected boolean detailOpened = false;

    private void initMainPage() {
        mainPage = (MainPage) findViewById(R.id.lh_mainpage);
        mainPage.attach(this);
    }

    private void applyDisplaySettings() {
        int displayMode = DisplayModeHelper.getDisplayMode(this);
        AppConfig.INSTANCE.setDisplay(displayMode);
    }

    protected void initReceiversAndSettings() {
        //注册网络广播接收者
        wifiReceiver = new WifiBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(wifiReceiver, filter);

        App.sMainHanlder.post(() -> {
            applyDisplaySettings();
        });

        // Defaults to 1 when the preference has never been written.
        int playMode = PreferenceManager.getDefaultSharedPreferences(this).getInt("video_play_type", 1);
        AppConfig.INSTANCE.setPlayMode(playMode);
    }

    public MainPage getMainPage() {
        return mainPage;
    }

    @Override
    public void onBackPressed() {
        // MainPage gets the first chance at the press; if it consumes it, the exit timer is not
        // touched.
        if (mainPage != null && mainPage.handleBackPressed()) {
            return;
        }

        // Example: a press at uptime 10000 ms shows the toast and records 10000. Another press at
        // 11200 (1200 ms later) exits, while one at 11600 shows the toast again and restarts the
        // window.
        if (SystemClock.uptimeMillis() - lastBackPressTime >= 1500L) {
            lastBackPressTime = SystemClock.uptimeMillis();
            ToastUtil.show(this, "再按一次退出");
        } else {
            exitApp();
            // onDestroy reads this flag and ends the process once the activity is torn down.
            exitRequested = true;
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The defaults are 1 for the home index and 0 for the tab id. The values are only stored
        // here because they are applied in onResume, after initMainPage has run.
        if (savedInstanceState != null) {
            homeIndex = savedInstanceState.getInt("HomePageCurrentIndex", 1);
            currentTabId = savedInstanceState.getInt("CurrentTabID", 0);
            restoring = true;
        }

        setContentView(R.layout.lh_activity_main);
        StatusBarUtil.setTranslucent(this);
        // Light status-bar mode is turned off in dark mode and on otherwise.
        if (DeviceHelper.getInstance().isDarkMode(this)) {
            StatusBarUtil.setLightStatusBar(this, false);
        } else {
            StatusBarUtil.setLightStatusBar(this, true);
        }

        // Must run after setContentView, since it looks up lh_mainpage in the inflated layout.
        initMainPage();

        BasePageContainer container = (BasePageContainer) findViewById(R.id.container);
        setRootContainer(container);

        initReceiversAndSettings();

        alive = true;
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        ReleaseUploader.getInstance().clear();

        // unregister network broadcast receiver
        if (wifiReceiver != null) {
            this.unregisterReceiver(wifiReceiver);
        }

        alive = false;
        VideoManager.getInstance().release();
        Glide.get(this).clearMemory();

        EventBus.getDefault().unregister(this);

        super.onDestroy();

        //退出程序
        if (exitRequested) {
            // Runs after super.onDestroy, so the activity finishes its own teardown before the
            // process ends.
            System.exit(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailStarted(DetailStartedEvent event) {
        // Stops the main page at once; the flag lets onResume restart it if onRestart has not
        // already done so.
        detailOpened = true;
        if (mainPage != null) {
            mainPage.onStop();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onRestart() {
        // notify main page show
        super.onRestart();
        // onRestart runs before onResume, so clearing the flag here keeps onResume from restarting
        // the page a second time.
        detailOpened = false;
        if (mainPage != null) {
            mainPage.onRestart();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (restoring) {
            // The switch goes through MainPage's tab-click logic. A saved tab id of 0 matches no
            // tab branch, so only the refresh step runs.
            mainPage.getHomePage().setCurrentIndex(homeIndex);
            mainPage.setCurrentTabId(currentTabId);
            restoring = false;
        }

        if (detailOpened) {
            detailOpened = false;
            if (mainPage != null) {
                mainPage.onRestart();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Both values are written before super, into the same bundle that onCreate reads back.
        outState.putInt("HomePageCurrentIndex", getMainPage().getHomePageCurrentIndex());
        outState.putInt("CurrentTabID", getMainPage().getCurrentTabId());

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mainPage != null) {
            mainPage.onStop();
        }
    }
}
