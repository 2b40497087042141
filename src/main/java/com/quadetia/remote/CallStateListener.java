package com.quadetia.remote;

/** Told by DetailService when a call rings or is taken (the detail page has been closed for it). */
public interface CallStateListener {
    void onCallBusy();
}
