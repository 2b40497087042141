/*
 * Captures a snapshot of device and app identity each time it is constructed, and syncDataFromDb
 * copies the version, display, order, platform, scene and timestamp fields of a stored BaseIssue
 * into it, so one Serializable object carries both. The field initializers run on every
 * construction: they read the app from Perf.with(), and they pass imei, sn and duid through
 * SystemUtil.getEncryptData, each with its own tag.
 */
package com.dalreren.perftest.upload.bean;

import com.dalreren.perftest.lib.Perf;
import com.dalreren.perftest.lib.bean.UserData;
import com.dalreren.perftest.lib.proguard.IProguard;
import com.dalreren.perftest.lib.util.PerformanceUtil;
import com.dalreren.perftest.lib.util.SystemUtil;

import java.io.Serializable;
import java.util.Map;

public class BaseIssueCompat implements IProguard, Serializable {
    public Map<String, String> userDataMap = UserData.getUserDataMap();
    public String pname = Perf.getMainProcessName(Perf.with().getApp());
    public String appName = Perf.getAppName(Perf.with().getApp());
    public int cpuCore = PerformanceUtil.getNumCores();
    public String imei = SystemUtil.getEncryptData(SystemUtil.getImei(), "imei_encrypt");
    public String model = SystemUtil.getSystemModel();
    public String sn = SystemUtil.getEncryptData(SystemUtil.getSerialNumber(), "sn_encrypt");
    /**
     * This is the construction time, not the time the issue was recorded; the recorded time
     * arrives in dataTime through syncDataFromDb.
     */
    public long time = System.currentTimeMillis();
    public String duid = SystemUtil.getEncryptData(Perf.with().getDeviceManager().getDuid(), "duid_encrypt");
    public int sceneId;

    public String appVersionName;

    public long appVersionCode;

    public String perfVersion;

    public String releaseVersion;

    public String displayId;

    public int orderId;
    public int platformType;

    public long dataTime;

    /**
     * Overwrites only the nine listed fields of sObj, with bObj.stamp going to dataTime; the
     * device fields captured at construction keep their values.
     */
    public static void syncDataFromDb(BaseIssueCompat sObj, BaseIssue bObj) {
        sObj.appVersionName = bObj.appVersionName;
        sObj.appVersionCode = bObj.appVersionCode;
        sObj.perfVersion = bObj.perfVersion;
        sObj.releaseVersion = bObj.releaseVersion;
        sObj.displayId = bObj.displayId;
        sObj.platformType = bObj.platformType;
        sObj.orderId = bObj.orderId;
        sObj.dataTime = bObj.stamp;
        sObj.sceneId = bObj.sceneId;
    }
}
