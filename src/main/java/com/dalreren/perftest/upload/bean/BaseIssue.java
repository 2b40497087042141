package com.dalreren.perftest.upload.bean;

import java.io.Serializable;

/**
 * What every stored issue carries besides its own data: when it happened (stamp, also its key in
 * the local store) and the app, SDK and order it belongs to.
 */
public class BaseIssue implements Serializable {
    public long stamp;
    public String appVersionName;
    public long appVersionCode;
    public String perfVersion;
    public String releaseVersion;
    public String displayId;
    public int platformType;
    public int orderId;
    public int sceneId;
}
