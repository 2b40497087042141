/*
 * Plain serializable holders for the parts of a config request: device details in head, app
 * details in appInfo, the current kernel in kernelInfo and optional kernels in optionalKernels.
 */
package com.heytap.browser.internal.remote.config;

import java.io.Serializable;
import java.util.ArrayList;

public class RemoteConfigRequest implements Serializable {
    public RemoteConfigRequestAppInfo appInfo;
    public RemoteConfigRequestHead head;
    public ConfigKernelInfo kernelInfo;
    public ArrayList<RemoteConfigKernelInfo> optionalKernels;

    /**
     * Every value here is a string, including the overseas flag.
     */
    public static class RemoteConfigRequestAppInfo
    {
        public String isOverseas;
        public String packageName;
        public String sdkVersion;
        public String version;
    }


    public static class RemoteConfigRequestHead {
        public String androidVersion;
        public String board;
        public String brand;
        public String imei;
        public String model;
        public String osVersion;
        public String romVersion;
    }
}
