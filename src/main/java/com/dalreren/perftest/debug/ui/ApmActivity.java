/*
 * Debug screen that shows the app's identity, whether the SDK started, network state, the newest
 * SDK version, counts of found leaks, blocks and IO issues, and the last startup time. onCreate
 * binds the views, then initView fills every label from stored preferences and, when online,
 * starts an async version request whose reply GetSdkVersionImpl writes back. onResume then
 * refreshes the leak label from a multi-process preference file when leak analysis is local. Only
 * the leak button has a click handler; it shows a toast and may open a leak display activity found
 * by reflection.
 */
package com.dalreren.perftest.debug.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dalreren.perftest.R;
import com.dalreren.perftest.debug.upload.DebugLoader;
import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.util.NetUtil;
import com.dalreren.perftest.lib.util.PerfLog;
import com.dalreren.perftest.lib.util.PreferencesUtil;
import com.dalreren.perftest.manager.PluginManager;
import com.dalreren.perftest.upload.net.BaseResponse;
import com.dalreren.perftest.upload.net.ICallback;

import java.lang.ref.WeakReference;

public class ApmActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "Perf.ApmActivity";

    private static final String RESULT_SAVED = "result_saved";

    /**
     * Stays null when Perf.with().getApp() throws in onCreate; later null checks treat that as a
     * failed SDK start.
     */
    private Application application;
    /**
     * Read once in onCreate; a network change while the screen is open is not picked up.
     */
    private boolean isNetConnect = false;
    /**
     * Count of locally saved leak results; onClick opens the leak display only while this is above
     * zero.
     */
    private int localLeak = 0;

    private TextView startPrompt;
    private Button startUp;
    private Button io;
    private Button block;
    private Button leak;
    private TextView netDetail;
    private TextView netDes;
    private TextView newPerfVersion;
    private TextView currentPerfVersion;
    private TextView appName;
    private TextView appVersion;
    private TextView pname;
    private TextView otherId;
    /**
     * Set by initView; onResume and onClick both branch on it, so initView must run before either.
     */
    private boolean isAnalyzeOnSever;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apm);
        // Any exception is caught so the screen still opens without the SDK.
        try {
            application = Perf.with().getApp();
        } catch (Exception e) {
            PerfLog.e(TAG, e.getMessage());
        }

        isNetConnect = NetUtil.isNetworkAvailable(this.getApplicationContext());

        appName = findViewById(R.id.app_name);
        appVersion = findViewById(R.id.app_version);
        pname = findViewById(R.id.pname);
        otherId = findViewById(R.id.otherId);
        currentPerfVersion = findViewById(R.id.current_perf_version);
        newPerfVersion = findViewById(R.id.new_perf_version);
        netDetail = findViewById(R.id.net_detail);
        netDes = findViewById(R.id.net_des);
        leak = findViewById(R.id.leak);
        block = findViewById(R.id.block);
        io = findViewById(R.id.io);
        startUp = findViewById(R.id.startUp);
        startPrompt = findViewById(R.id.start_prompt);

        // The other buttons only display text and have no listener.
        leak.setOnClickListener(this);
        // Must follow every findViewById above, because initView writes to all of these views.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 本地分析后的结果刷新
        if (!isAnalyzeOnSever) {
            // Multi-process mode makes the file reload, so counts written by another process are
            // seen.
            SharedPreferences sharedPreferences = getSharedPreferences(
                    "oapm_autotest_pref", android.content.Context
                            .MODE_MULTI_PROCESS);
            int savedResultFileCount = sharedPreferences.getInt(
                    RESULT_SAVED, 0);

            localLeak = savedResultFileCount;
            String content;
            // A saved count of 3 gives "本地泄漏分析已打开，分析结果 3 个"; a count of 0 or a missing key gives
            // the no-leak text.
            if (localLeak > 0) {
                content = "本地泄漏分析已打开，分析结果 " + localLeak + " 个";
            } else {
                content = "未发现内存泄漏";
            }
            leak.setText(content);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        appName.setText("应用名称：" + Perf.getAppName(getApplication()));
        appVersion.setText("应用版本：" + Perf.getAppFullVersionName(getApplication()));

        if (!TextUtils.isEmpty(Perf.applicationOtherId)) {
            pname.setText("应用包名：" + getApplication().getApplicationInfo().processName);
            otherId.setVisibility(View.VISIBLE);
            otherId.setText("应用别名：" + Perf.applicationOtherId);
        } else {
            pname.setText("应用包名：" + Perf.getMainProcessName(getApplication()));
        }

        boolean isSdkInit = application != null;
        String content = "性能SDK版本：3.1.3";
        boolean isLeak = false;
        int leakNumber = 0;
        boolean isBlock = false;
        int blockNumber = 0;
        boolean isIO = false;
        int ioNumber = 0;
        // On failure all flags stay false and all counts stay 0, so the block and IO labels show
        // their "none found" texts.
        if (!isSdkInit) {
            content = content + " --> SDK初始化失败！请确认build.gradle中是否apply oapm插件；或者初始化OAPM的进程，不是主进程";

            currentPerfVersion.setTextColor(getResources().getColor(R.color.red));
        } else {
            isLeak = PreferencesUtil.getInstance().getBoolean("has_leak", false);
            leakNumber = PreferencesUtil.getInstance().getInt("leak_report", 0);
            isBlock = PreferencesUtil.getInstance().getBoolean("has_block", false);
            blockNumber = PreferencesUtil.getInstance().getInt("block_report", 0);
            isIO = PreferencesUtil.getInstance().getBoolean("has_io", false);
            ioNumber = PreferencesUtil.getInstance().getInt("io_report", 0);
        }
        currentPerfVersion.setText(content);
        getSdkVersion();
        netDetail.setText("网络：" + (isNetConnect ? "已连接" : "未连接"));
        // The result is kept in the field, not a local, because later lifecycle and click code
        // reads it.
        isAnalyzeOnSever = PluginManager.getInstance().isEnabled(8);
        String desc = "未发现内存泄漏";
        // Server mode shows the reported count only when has_leak is set, and local mode only when
        // the saved count is positive; otherwise the default text stays.
        if (isAnalyzeOnSever) {
            if (isLeak) {
                desc = "本地泄漏分析已关闭，上报 " + leakNumber + " 个";
            }
        } else {
            localLeak = PreferencesUtil.getInstance().getInt(RESULT_SAVED, 0);
            if (localLeak > 0) {
                desc = "本地泄漏分析已打开，分析结果 " + localLeak + " 个";
            }
        }
        leak.setText(desc);

        // For example has_block true with block_report 2 gives "已发现卡顿，上报 2 个".
        desc = isBlock ? "已发现卡顿，上报 " + blockNumber + " 个" : "未发现卡顿";
        block.setText(desc);
        desc = isIO ? "已发现IO问题，上报 " + ioNumber + " 个" : "未发现IO问题";
        io.setText(desc);

        // 仅在SDK初始化成功时显示启动速度
        if (application != null) {
            long lastStartUpTime = PreferencesUtil.getInstance().getLong("start_up_last");
            // -1 is taken as no recorded startup and hides both views; 850 would show
            // "最近一次启动速度：850ms".
            if (lastStartUpTime == -1) {
                startUp.setVisibility(View.GONE);
                startPrompt.setVisibility(View.GONE);
            } else {
                desc = "最近一次启动速度：" + lastStartUpTime + "ms";
                startUp.setText(desc);
                startUp.setVisibility(View.VISIBLE);
                startPrompt.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getSdkVersion() {
        // When the SDK did not start, no request is sent and the version and network labels keep
        // their layout defaults.
        if (application != null) {
            // Needs both connectivity and network permission; otherwise the version label is
            // hidden and the user is asked to connect.
            if (isNetConnect && NetUtil.checkNetWorkPermission(Perf.with().getApp())) {
                // The callback holds the activity only weakly, so a pending request does not keep
                // a closed screen alive.
                DebugLoader.getSdkVersion(Perf.with().getPerfVersion(), new GetSdkVersionImpl(this));
                PerfLog.d(TAG, "获取SDK版本号。");
            } else {
                newPerfVersion.setVisibility(View.GONE);
                netDes.setText("请连接网络!");
                netDes.setVisibility(View.VISIBLE);
                PerfLog.d(TAG, "网络未连接!");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.leak) {
            if (isAnalyzeOnSever) {
                Toast.makeText(this.getApplicationContext(), "请在 http://oapm.example/ 平台上查看泄露数据", Toast.LENGTH_SHORT).show();
            } else {
                Class<?> displayLeakActivity = null;
                try {
                    // The class is looked up by name so it need not be on the classpath; if it is
                    // missing, only a log line results.
                    displayLeakActivity = Class.forName("com.squareup.leakcanary.internal.DisplayLeakActivity");
                } catch (ClassNotFoundException e) {
                    PerfLog.e(TAG, e.getMessage());
                }
                // The toast below is shown whether or not the display activity opens.
                if (localLeak > 0 && displayLeakActivity != null) {
                    Intent intent = new Intent(this, displayLeakActivity);
                    startActivity(intent);
                }
                Toast.makeText(this.getApplicationContext(), "更多泄漏数据请在 http://oapm.example/ 平台上查看", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A static nested class has no hidden reference to the outer activity, so the weak reference
     * is the only link to it.
     */
    public static class GetSdkVersionImpl implements ICallback<BaseResponse<String>> {
        private WeakReference<ApmActivity> activityWeakReference;

        public GetSdkVersionImpl(ApmActivity apmActivity) {
            activityWeakReference = new WeakReference<>(apmActivity);
        }

        @Override
        public void onCallback(BaseResponse<String> response) {
            // The activity may have been collected by the time the reply arrives; the result is
            // then dropped.
            ApmActivity apmActivity = activityWeakReference.get();
            if (apmActivity == null) {
                PerfLog.e(TAG, "apmActivity is null!!!");
                return;
            }

            // A non-null reply shows the version in red and hides the network prompt; a null reply
            // hides the version label.
            if (response != null) {
                apmActivity.newPerfVersion.setVisibility(View.VISIBLE);
                String newVersion = "OAPM平台最新版本为：" + response.data;
                apmActivity.newPerfVersion.setText(newVersion);
                apmActivity.newPerfVersion.setTextColor(apmActivity.getResources().getColor(R.color.red));
                apmActivity.netDes.setVisibility(View.GONE);
            } else {
                apmActivity.newPerfVersion.setVisibility(View.GONE);
            }
        }
    }
}
