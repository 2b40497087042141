/*
 * Gives access to the ad business type's pictorial, group and media tables and to the ad real-time
 * service. Network calls go straight to a lazily created AdRtService. Two of them return RxJava
 * Singles that do nothing until the caller subscribes, and the second-card call suspends. Lookups
 * and the single-item save use the DAOs inherited through PictorialBaseRepo.
 */
package com.heytap.pictorial.core.repo

import api.AdRtService
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.data.model.protobuf.response.PbAdRtGroupV2
import com.heytap.pictorial.data.model.protobuf.response.PbThirdPartyCardData
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Single
import okhttp3.RequestBody

class AdRepo : PictorialBaseRepo(
    businessType = BusinessType.AD,
    pictorialDao = CoreDatabase.getInstance().adPictorialDao(),
    groupDao = CoreDatabase.getInstance().adGroupDao(),
    mediaDao = CoreDatabase.getInstance().adMediaDao()
) {

    /**
     * Built on the first getAdService call from the main URL's service factory and reused after
     * that.
     */
    private val mAdService: AdRtService by lazy {
        ApiUrls.getMainUrl().service(AdRtService::class.java)
    }

    fun requestAdRtGroup(obRequestId: String, param: QueryParam, body: RequestBody): Single<BaseResult<PbAdRtGroupV2.AdRtGroupListV2>> {
        return getAdService().getAdRtGroupListV2(obRequestId, param, body)
    }

    /**
     * This takes the same inputs and returns the same type as requestAdRtGroup, but calls
     * getAdRtList instead of getAdRtGroupListV2.
     */
    fun requestAdRtGroupBatch(obRequestId: String, param: QueryParam, body: RequestBody): Single<BaseResult<PbAdRtGroupV2.AdRtGroupListV2>> {
        return getAdService().getAdRtList(obRequestId, param, body)
    }

    /**
     * The nullable result is returned unchanged, so the caller handles a null result.
     */
    suspend fun requestSecondCardData(param: QueryParam): BaseResult<PbThirdPartyCardData.SecondRequestCardData>? {
        return getAdService().getSecondRequestCardData(param)
    }

    private fun getAdService(): AdRtService {
        return mAdService
    }

    /** The stored ad group with this id, type and pull scene. */
    fun getPicGroup(groupId: String, groupType: Int, pullScene: Int): com.heytap.pictorial.core.db.entity.PicGroup? =
        groupDao.getGroupByIdAndType(groupId, groupType, pullScene)

    /** The stored media of an ad group. */
    fun getMedia2(mediaId: String): com.heytap.pictorial.core.db.entity.Media? = mediaDao.findByMediaId(mediaId)

    /**
     * Returns null when no stored pictorial has this origin image id.
     */
    fun getPictorialByOriginImageId(originImageId: String): Pictorial?{
        return pictorialDao.getByOriginImageId(originImageId)
    }

    /**
     * Wraps the item in a one-element list and returns the size of the list that insertItems gives
     * back.
     */
    fun savePictorial(pictorial: Pictorial): Int{
        return pictorialDao.insertItems(listOf(pictorial)).size
    }
}
