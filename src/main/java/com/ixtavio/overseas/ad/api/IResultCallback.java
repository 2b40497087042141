package com.ixtavio.overseas.ad.api;

import com.ixtavio.overseas.ad.api.delegate.AdUrlType;

/** Told whether opening an ad's link (web page or deep link) worked. */
public interface IResultCallback {
    void onResult(AdUrlType urlType, boolean success);
}
