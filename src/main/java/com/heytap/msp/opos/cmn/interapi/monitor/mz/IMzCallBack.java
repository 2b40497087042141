package com.heytap.msp.opos.cmn.interapi.monitor.mz;

/** Result of one MZ monitor report: success or failure with a message. */
public interface IMzCallBack {
    void onSuccess(String s);

    void onFailed(String s);
}
