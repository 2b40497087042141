/*
 * Callbacks for an ad request's start, success, error with status and message, click and display.
 */
package com.nearme.themespace.framework.common.ad;

public interface AdRequestListener {
    void onAdRequestStart();
    void onAdRequestSuc();
    void onAdRequestError(int status, String errorInfo);
    void onAdClick();
    void onAdDisplay();
}
