/*
 * Sets up IO problem detection from an IOConfig when the plugin starts, and sends every found
 * issue to the config's report method. Native file IO checks are installed through a JNI bridge,
 * and unclosed-resource leaks through a close guard hook. Both feed this class through its
 * listener methods. stop undoes both, so start and stop are meant to be called in that order.
 */
package com.dalreren.perftest.io;

import com.dalreren.perftest.io.bean.IOIssue;
import com.dalreren.perftest.io.config.IOConfig;
import com.dalreren.perftest.io.core.IOCanaryJniBridge;
import com.dalreren.perftest.io.core.OnJniIssuePublishListener;
import com.dalreren.perftest.io.detect.CloseGuardHooker;
import com.dalreren.perftest.io.detect.CloseIssuePublisher;
import com.dalreren.perftest.io.utils.IOCanaryUtil;
import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.plugin.IPlugin;
import com.dalreren.perftest.lib.util.PerfLog;

import java.util.List;

public class IOPlugin implements IPlugin, OnJniIssuePublishListener, CloseIssuePublisher.OnCloseIssueDetectListener {

    private static final String TAG = "Perf.IOPlugin";

    /**
     * Supplies the detection switches and also receives every issue through report.
     */
    private IOConfig mIOConfig;

    /**
     * Stays null unless closable leak detection is enabled, which is why stop checks it.
     */
    private CloseGuardHooker mCloseGuardHooker;

    public IOPlugin(IOConfig config) {
        mIOConfig = config;
        // Reads the app from Perf, so Perf must already be set up when this is constructed.
        IOCanaryUtil.setPackageName(Perf.with().getApp());
    }

    private void initDetectorsAndHookers(IOConfig config) {
        if (config.isNativeDetectEnable()) {
            PerfLog.d(TAG, "IO检测，isNativeDetectEnable开启");
            // The bridge is installed only if at least one of the three native checks is on;
            // native detection alone installs nothing.
            if (config.isDetectFileIOInMainThread()
                    || config.isDetectFileIOBufferTooSmall()
                    || config.isDetectFileIORepeatReadSameFile()) {
                IOCanaryJniBridge.install(config, this);
            }
        }

        // Independent of the native switch, so this hook can run without the JNI bridge.
        if (config.isDetectIOClosableLeak()) {
            mCloseGuardHooker = new CloseGuardHooker(this);
            mCloseGuardHooker.hook();
        }

    }

    @Override
    public void onCloseDetectIssue(IOIssue issue) {
        mIOConfig.report(issue);
    }

    @Override
    public String getTag() {
        return "io";
    }

    @Override
    public void onJniIssuePublish(List<IOIssue> issues) {
        // A null list is ignored; each issue is reported on its own, in list order.
        if (issues != null) {
            for (int i = 0; i < issues.size(); i++) {
                mIOConfig.report(issues.get(i));
            }
        }
    }

    @Override
    public void start() {
        initDetectorsAndHookers(mIOConfig);
    }

    @Override
    public void stop() {
        PerfLog.i(TAG, "IO检测关闭");
        if (mCloseGuardHooker != null) {
            mCloseGuardHooker.unHook();
        }
        // Called even when install never ran.
        IOCanaryJniBridge.uninstall();
    }

}
