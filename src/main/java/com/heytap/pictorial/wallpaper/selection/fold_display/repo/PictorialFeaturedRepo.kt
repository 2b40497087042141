/*
 * Supplies the featured-wallpaper screen with two data sources, a choiceness config fetched
 * through MagazineApi and the current slide list from ISlideService. Both services are created
 * lazily on first use, and each read runs on Dispatchers.IO so callers can suspend from the main
 * thread.
 */
package com.heytap.pictorial.wallpaper.selection.fold_display.repo

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.data.model.protobuf.response.PbChoicenessConfig
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.slidepicture._api.ISlideService
import com.heytap.struct.webservice.opb.BaseResult
import magazine.api.MagazineApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PictorialFeaturedRepo {

    /**
     * First accessed inside getImageList's IO context, so ReadyGate.awaitInstance runs off the
     * caller's thread.
     */
    private val slideService by lazy<ISlideService> {
        ReadyGate.awaitInstance().service(ISlideService::class.java)
    }

    private val selectionService by lazy {
        ApiUrls.getMainUrl().service(MagazineApi::class.java)
    }

    suspend fun getEmotionalText(param: QueryParam): BaseResult<PbChoicenessConfig.ChoicenessConfig> {
        return withContext(Dispatchers.IO) {
            selectionService.getChoicenessConfig(param)
        }
    }

    suspend fun getImageList()=withContext(Dispatchers.IO){
        slideService.curList
    }
}
