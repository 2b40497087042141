/*
 * Data carried by a download-guide report: business number, failure reason defaulting to "unkn",
 * device id, step starting at 0, calling package and formatted time.
 */
package com.heytap.msp.sdk.common.statics;

import java.io.Serializable;

public class DownloadBean implements Serializable {

    public String bizNo;//业务编号
    public String rsn = "unkn";//下载调用失败原因
    public String deviceId;//设备ouid
    public int step= 0;//下载步骤
    public String sourcePackage;//调起msp的包名
    public String time;//时间
    public DownloadBean() {
    }
    public DownloadBean(String bizNo, String deviceId, String sourcePackage, String time) {
        this.bizNo=bizNo;
        this.deviceId=deviceId;
        this.sourcePackage = sourcePackage;
        this.time=time;
    }
}
