package com.ixtavio.overseas.ad.biz.mix.interapi.cache

import com.ixtavio.overseas.ad.api.AdObtainType
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr

/** Why a cached mix ad (or a position's cache) could not be used: the ad, how it was obtained and the pool error code. */
class CacheErrorInfo(val adId: String, val obtainType: AdObtainType, val code: Int) {

    constructor(adId: String, obtainType: AdObtainType, err: ResponseErr.BaseErr) : this(adId, obtainType, err.value)

    /** The record kept in the cache's error list: "adId:obtainType:errorCode". */
    override fun toString(): String = "$adId:${obtainType.value}:$code"
}
