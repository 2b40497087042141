package com.ixtavio.overseas.ad.api

/**
 * What every ad-load listener hears: the load failed, with its error result.
 */
interface IBaseAdListener {
    fun onError(errorResult: IErrorResult)
}
