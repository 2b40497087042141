/*
 * Declares the cloud config binding for the overseas_ad_json_config code; getCloudJsonConfig
 * returns an Observable that emits the list of key/value rows.
 */
package com.ixtavio.overseas.ad.strategy.interapi.cloudconfig.service

import com.heytap.nearx.cloudconfig.anotation.Config
import com.heytap.nearx.cloudconfig.observable.Observable
import com.ixtavio.overseas.ad.strategy.interapi.cloudconfig.entity.OvAdCloudJsonConfigEntity

@Config(configCode = "overseas_ad_json_config")
interface JsonConfigService {

    fun getCloudJsonConfig(): Observable<List<OvAdCloudJsonConfigEntity>>
}
