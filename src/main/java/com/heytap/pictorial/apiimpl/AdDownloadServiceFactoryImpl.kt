/*
 * ARouter-registered factory that hands out one AdDownloadServiceImpl per imageId. It reuses
 * cached instances and calls initForDownload on each request. release detaches the state listeners
 * of all cached services and empties the cache.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.mainapp._api.IAdDownloadService
import com.heytap.pictorial.mainapp._api.IAdDownloadServiceFactory

@Route(path = "/mainapp/ad_download_factory" , name = "AdDownloadServiceFactoryImpl")
class AdDownloadServiceFactoryImpl : IAdDownloadServiceFactory {

    /**
     * Keyed by imageId; entries stay until release, so the map grows with each distinct image
     * requested.
     */
    private val downloadServiceMap = HashMap<String , IAdDownloadService>()


    override fun createDownloadService(context: Context?, dataInfo: BasePictorialData?, position: Int): IAdDownloadService {
        // A null dataInfo or imageId looks up the null key, which is never stored, so such calls
        // always build a new service that is not cached.
        var adDownloadService = downloadServiceMap[dataInfo?.imageId]
        if (adDownloadService == null){
            adDownloadService = AdDownloadServiceImpl(context, dataInfo)
            dataInfo?.imageId?.let { downloadServiceMap[it] = adDownloadService }
        }
        // Runs for cached instances too, so every call re-initializes the returned service.
        adDownloadService.initForDownload()
        return adDownloadService
    }

    override fun init(context: Context?) {
        PictorialLog.logInfo(this::class.java.name, AdDownloadServiceFactoryImpl::class.java.name + " start init.")
    }


    override fun release() {
        // State listeners are removed from each cached service before the map is cleared.
        for (mutableEntry in downloadServiceMap) {
            mutableEntry.value.removeAllStateChangeListener()
        }
        downloadServiceMap.clear()
    }
}
