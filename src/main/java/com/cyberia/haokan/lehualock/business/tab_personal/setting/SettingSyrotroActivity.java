/*
 * Runs the main settings screen. It shows the cache size and the current video play mode, opens
 * sub-screens, clears caches and, on test builds, exposes an environment switch and a test web
 * page. The video mode is stored in the "video_play_type" preference as 0, 1 or 2.
 * SettingSyrotroVideoActivity is started with request code 100, and onActivityResult turns its
 * result code into the stored value, the label and AppConfig. startTime is reset in onResume and
 * read in onPause to report how long the page stayed visible.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.setting;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.heytap.browser.tools.util.AppUtils;
import com.heytap.lehua.cache.CacheCleaner;
import com.heytap.syrotro.utils.FeatureConfig;
import com.heytap.syrotro.utils.FeedBackUtil;
import com.heytap.syrotro.utils.LocalVersionManager;
import com.heytap.syrotro.utils.MsgUtils;
import com.heytap.syrotro.utils.PictorialLog;
import com.heytap.login.common.LoginManager;
import com.heytap.nearx.uikit.widget.NearSwitch;
import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.business.tab_personal.usercentermain.CacheManager;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;
import com.cyberia.haokan.lehualock.common.DisplayUtil.StatusBarUtil;
import com.cyberia.haokan.lehualock.common.DisplayUtil.ToastUtil;
import com.cyberia.haokan.lehualock.common.config.AppConfig;
import com.cyberia.haokan.lehualock.common.Logger2.AppLog;
import com.cyberia.haokan.lehualock.common.stat.EventTracker;

public class SettingSyrotroActivity extends BaseActivity implements View.OnClickListener {


    private TextView videoTypeText;
    private TextView clearCacheText;
    private ProgressBar progressBar;
    private FeedBackUtil feedBackUtil;
    /**
     * The field initialiser is overwritten in every onResume, so the stay time reported in onPause
     * covers only the latest visible period.
     */
    long startTime = System.currentTimeMillis();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_syrotro);

        StatusBarUtil.setStatusBarColor(this, R.color.action_bar_fans);
        findViewById(R.id.back).setOnClickListener(this);

        // A long press on the title runs setupDebugOptions again. Returning false reports the long
        // click as not consumed.
        findViewById(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                setupDebugOptions();
                return false;
            }
        });

        findViewById(R.id.ll_setting_video).setOnClickListener(this);
        findViewById(R.id.ll_setting_about).setOnClickListener(this);
        findViewById(R.id.ll_setting_help).setOnClickListener(this);
        findViewById(R.id.ll_setting_clear).setOnClickListener(this);

        // On non-test builds this hides the debug rows; on test builds it wires up their
        // listeners.
        setupDebugOptions();

        clearCacheText = (TextView) findViewById(R.id.tv_clear_num);
        String cacheSize = CacheManager.getInstance().getCacheSize(this);
        // A null or empty size from CacheManager is shown as the no-cache text instead of a blank
        // label.
        if (TextUtils.isEmpty(cacheSize)) {
            cacheSize = getString(R.string.lh_setting_clear_no_cache);
        }
        clearCacheText.setText(cacheSize);

        progressBar = (ProgressBar) findViewById(R.id.progress);
        videoTypeText = (TextView) findViewById(R.id.tv_video_type);

        // The default of 1 means a fresh install shows the Wi-Fi label. Values 1 and 2 have their
        // own labels, and any other value, 0 included, shows the 4G label.
        int openType = PreferenceManager.getDefaultSharedPreferences(this).getInt("video_play_type", 1);
        if (openType == 1) {
            videoTypeText.setText(getString(R.string.lh_setting_video_wifi));
        } else if (openType == 2) {
            videoTypeText.setText(getString(R.string.lh_setting_video_gone));
        } else {
            videoTypeText.setText(getString(R.string.lh_setting_video_4g));
        }

        clearCacheText = findViewById(R.id.tv_clear_num);
        feedBackUtil = new FeedBackUtil();
    }

    private void setupDebugOptions() {
        final View testH5Url = findViewById(R.id.ll_setting_test_h5_url);
        final View testSwitchEnv = findViewById(R.id.ll_setting_env_switch);
        // On non-test builds both rows are hidden and the method returns before any listener is
        // attached.
        if(!AppUtils.isTestVersion(App.sApp))  {
            testH5Url.setVisibility(View.GONE);
            testSwitchEnv.setVisibility(View.GONE);
            return;
        }

        testH5Url.setOnClickListener(this);

        NearSwitch envSwitch = (NearSwitch) findViewById(R.id.color_switch);

        // The switch is checked for env 0 or any value above 3, which is mapped to 0. For example,
        // 1 leaves it unchecked and 7 checks it. Negative values are not mapped, so they leave it
        // unchecked.
        int env = (Integer)LocalVersionManager.getInstance().read("app_server_env", "env_value", 0);
        // 超出范围的值按正式环境处理
        envSwitch.setChecked((env > 3 ? 0 : env) == 0);
        envSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked writes 0 and unchecked writes 1, so 2 and 3 are never written from here.
                // The token, user info and feature prefs are then cleared and a forced login is
                // set, so nothing from the previous environment's session is kept.
                LocalVersionManager.getInstance().write("app_server_env", "env_value", isChecked ? 0 : 1);
                LoginManager.getInstance().clearToken();
                LoginManager.getInstance().clearUserInfo();

                PictorialLog.i("SettingSyrotroActivity", "[handleClearData] force login");

                LoginManager.getInstance().setForceLogin(true);
                FeatureConfig.getConfig().clearPref();
                ToastUtil.showToast(SettingSyrotroActivity.this, R.string.lh_env_switch_tip);
            }
        });

        testH5Url.setVisibility(View.VISIBLE);
        testSwitchEnv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
        // A page-show event is reported on every resume, not only the first.
        new EventTracker<>().setPage("setup").reportShow();
    }

    public void clearCache() {
        // A visible progress bar marks a clear already in progress, so repeated taps are ignored
        // until the delayed runnable hides it again.
        if(progressBar.getVisibility() == View.VISIBLE ) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        clearCacheText.setVisibility(View.INVISIBLE);

        // Both clears are called here, before the delay starts. The 500 ms wait below is fixed and
        // does not track when they finish.
        CacheManager.getInstance().clearCache(this);

        CacheCleaner.clearAll();

        App.sMainHanlder.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.INVISIBLE);
                clearCacheText.setVisibility(View.VISIBLE);
                // The label is set to the no-cache text directly rather than by measuring the
                // cache again.
                clearCacheText.setText(getString(R.string.lh_setting_clear_no_cache));
                ToastUtil.showToast(SettingSyrotroActivity.this, R.string.lh_setting_clear_cache_success);
            }
        }, 500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        AppLog.d("SettingSyrotroActivity",  "requestCode = " + requestCode + " resultCode = " + resultCode);

        // 100 is the request code used when SettingSyrotroVideoActivity is started; results from
        // other requests are ignored.
        if (requestCode != 100 ) {  // 来源区分
            return;
        }

        // Result codes 1, 2 and 3 store 0, 1 and 2. Any other code, such as RESULT_CANCELED (0)
        // when the picker is left with back, changes nothing.
        if (resultCode == 1) { // 0:默认流量4G播放;  1:默认wifi下播放  2：wifi不播放
            // The preference and AppConfig are updated together in each branch, so the value read
            // in onCreate and the one held by AppConfig stay the same.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("video_play_type", 0).apply();
            videoTypeText.setText(getString(R.string.lh_setting_video_4g));
            AppConfig.INSTANCE.setVideoPlayType(0);
        } else if (resultCode == 2) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("video_play_type", 1).apply();
            AppConfig.INSTANCE.setVideoPlayType(1);
            videoTypeText.setText(getString(R.string.lh_setting_video_wifi));
        } else if (resultCode == 3) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("video_play_type", 2).apply();
            AppConfig.INSTANCE.setVideoPlayType(2);
            videoTypeText.setText(getString(R.string.lh_setting_video_gone));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.ll_setting_video) {
            Intent intent = new Intent(this, SettingSyrotroVideoActivity.class);
            startActivityForResult(intent, 100);
        } else if (id == R.id.ll_setting_about) {
            Intent intent = new Intent(this, SettingSyrotroAboutUsActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_setting_help) {
            // The FeedBackUtil instance is created in onCreate, so this branch depends on onCreate
            // having run first.
            feedBackUtil.openFeedback(this);
        } else if (id == R.id.ll_setting_clear) {
            clearCache();
        } else if (id == R.id.ll_setting_test_h5_url) {
            String url = "https://static.example/userfiles/pager_render/nCoV_copy_74868099/763.html";
            // The test page address is fixed. This row is only reachable when setupDebugOptions
            // has shown it on a test build.
            MsgUtils.jump2WebView(url);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker<String> eventTracker = new EventTracker<>();
        // Stay time is the current time minus startTime from the last onResume. For example,
        // resuming at 10 000 ms and pausing at 13 500 ms reports 3 500 ms.
        eventTracker.setPage("setup").setStayTime(System.currentTimeMillis() - startTime).reportStay();
    }
}
