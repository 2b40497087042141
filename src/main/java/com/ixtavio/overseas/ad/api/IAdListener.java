/*
 * Callbacks of a shown ad: an error with its code and message, click, close, exposure and
 * dismissal.
 */
package com.ixtavio.overseas.ad.api;

public interface IAdListener {
    /**
     * NONE has empty bodies for all five callbacks, so calling it does nothing.
     */
    IAdListener NONE = new IAdListener() {
        @Override
        public void onAdError(int errorCode, String msg) {
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdClose() {
        }

        @Override
        public void onAdExpose() {
        }

        @Override
        public void onAdDismissed() {
        }
    };

    void onAdError(int errorCode, String msg);

    void onAdClick();

    void onAdClose();

    void onAdExpose();

    void onAdDismissed();
}
