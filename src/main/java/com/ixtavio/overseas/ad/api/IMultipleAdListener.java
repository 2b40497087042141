package com.ixtavio.overseas.ad.api;

import androidx.annotation.NonNull;

/**
 * What a native entry or multiple-ad load reports: the ad it got, or why it got none.
 */
public interface IMultipleAdListener extends IBaseAdListener {

    /** A listener that drops every result (a released loader's). */
    IMultipleAdListener NONE = new IMultipleAdListener() {
        @Override
        public void onAdSuccess(@NonNull IMultipleAd multipleAd) {
        }

        @Override
        public void onError(@NonNull IErrorResult errorResult) {
        }
    };

    void onAdSuccess(@NonNull IMultipleAd multipleAd);
}
