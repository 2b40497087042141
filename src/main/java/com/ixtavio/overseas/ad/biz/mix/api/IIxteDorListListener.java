package com.ixtavio.overseas.ad.biz.mix.api;

import com.ixtavio.overseas.ad.api.IBaseAdListener;

/**
 * Hears the outcome of a mix ad list request (IIxteDorManager.requestIxteDorList, IxteDorLoader):
 * a rejected or failed request arrives as onError.
 */
public interface IIxteDorListListener extends IBaseAdListener {
}
