package com.heytap.pictorial.core.repo

import api.LifecycleCardService
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getOrThrow
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.LifecycleCard
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.data.model.protobuf.response.PbLifecycleCardRt
import com.heytap.pictorial.network.domain.ApiUrls
import io.reactivex.Single
import java.util.UUID

/**
 * The lifecycle (guide) cards and the groups they recommend: kept in the public tables under down
 * type 19 ([ImageNodeType.LIFECYCLE_CARD]), fetched from /magazine/lifecycle/getGuideCard or from
 * the combined resource list.
 */
class LifecycleCardRepo : PublicDownTypeRepo(
    CoreDatabase.getInstance().getPublicType19Dao(),
    { CoreDatabase.getInstance().getPublicType19Dao().getPictorials() },
    { CoreDatabase.getInstance().getPublicType19Dao().getGroups() }
) {

    /** The stored recommended groups' pictures (everything stored that is not a card). */
    val allRecGroups: List<BasePictorialData>
        get() = getAllImages().filterNot { it.isLifecycleCard() }

    /** Deletes every stored card and recommended group; returns the number of rows deleted. */
    fun deleteAllData(): Int {
        val dao = CoreDatabase.getInstance().getPublicType19Dao()
        return dao.deletePictorials() + dao.deleteGroups()
    }

    /** The query of the cards request: the shown-card record [ext] and the count of unshown cards. */
    fun buildReqParams(ext: String?, unexposedCount: Int): Map<String, Any> {
        val params = mutableMapOf<String, Any>("format" to "avif", "unexposedCount" to unexposedCount)
        if (!ext.isNullOrEmpty()) {
            params["ext"] = ext
        }
        return params
    }

    /** Requests the cards (nothing is sent until subscribed). */
    fun fetchLifecycleCards(ext: String?): Single<List<RecGroupInfo>> {
        val params = QueryParam.build().addParam("format", "avif")
        if (!ext.isNullOrEmpty()) {
            params.addParam("ext", ext)
        }
        MainNetLogger.logRequest("getGuideCard", params)
        return ApiUrls.getMainUrl().service(LifecycleCardService::class.java)
            .getGuideCard(UUID.randomUUID().toString(), params)
            .map { result ->
                val pb = result.getOrThrow()
                pb.lifecycleCardsList.mapNotNull { parseRecGroupInfo(pb.intervalPeriod, it) }
            }
    }

    companion object {
        private const val TAG = "LifecycleCardRepo"

        /** A card of the response with its picture and recommended groups; null when it has no picture. */
        fun parseRecGroupInfo(intervalPeriod: Int, pbCard: PbLifecycleCardRt.LifecycleCard): RecGroupInfo? {
            val now = System.currentTimeMillis()
            val cardGroups = PictorialBaseRepo.convertGroupUnits(
                "/magazine/lifecycle/getGuideCard", TAG, listOf(pbCard.group), BusinessType.NORMAL,
                { ImageNodeType.LIFECYCLE_CARD }, now, null, { false }
            )
            val cardData = cardGroups.firstOrNull()?.pictorials?.firstOrNull() ?: run {
                PictorialLog.logInfo(TAG, "[parseRecGroupInfo] card ${pbCard.id} has no picture")
                return null
            }
            val recList = PictorialBaseRepo.convertGroupUnits(
                "/magazine/lifecycle/getGuideCard", TAG, pbCard.recGroupsList, BusinessType.NORMAL,
                { ImageNodeType.LIFECYCLE_CARD }, now, null, { false }
            )
            return RecGroupInfo(cardData, LifecycleCard.fromPb(pbCard), recList, intervalPeriod)
        }
    }
}
