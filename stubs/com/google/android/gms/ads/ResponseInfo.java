// Stand-in for Google Mobile Ads (not served): no ad is ever loaded; a loaded ad's mediation details.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }

    public Object getLoadedAdapterResponseInfo() {
        return null;
    }
}
