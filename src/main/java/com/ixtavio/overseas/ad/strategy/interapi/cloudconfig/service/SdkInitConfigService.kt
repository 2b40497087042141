/*
 * Declares the cloud config binding for overseas_ad_init_config; getSdkInitConfig returns an
 * Observable that emits the SDK init rows, each one a SdkInitConfigEntity.
 */
package com.ixtavio.overseas.ad.strategy.interapi.cloudconfig.service

import com.heytap.nearx.cloudconfig.anotation.Config
import com.heytap.nearx.cloudconfig.observable.Observable
import com.ixtavio.overseas.ad.strategy.interapi.cloudconfig.entity.SdkInitConfigEntity

/**
 * 广告sdk一些初始化配置
 */
@Config(configCode = "overseas_ad_init_config")
interface SdkInitConfigService {

    fun getSdkInitConfig(): Observable<List<SdkInitConfigEntity>>
}
