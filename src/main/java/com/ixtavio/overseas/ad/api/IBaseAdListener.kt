package com.ixtavio.overseas.ad.api

/** What every ad listener hears: the load failed with this result. */
interface IBaseAdListener {
    fun onError(errorResult: IErrorResult)
}
