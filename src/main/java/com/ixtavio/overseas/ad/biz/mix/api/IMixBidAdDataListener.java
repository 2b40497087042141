package com.ixtavio.overseas.ad.biz.mix.api;

import com.ixtavio.overseas.ad.api.IBaseAdListener;

/**
 * Hears the outcome of a mix bid ad data request (IIxteDorManager.requestMixBidAd): a failed
 * request arrives as onError.
 */
public interface IMixBidAdDataListener extends IBaseAdListener {
}
