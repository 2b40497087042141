package com.heytap.pictorial.core.repo

import android.content.Context
import api.MixListService
import app.slide.resource.ResourceTypeUtils
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getOrThrow
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.RalraRenSwitch
import io.reactivex.Single
import java.util.UUID

/**
 * The slide screen's source pictures (what it inherits into the light screen): kept in the public
 * tables under down type 16 ([ImageNodeType.SLIDE_SOURCE]), pulled from /v6/reallist.
 */
class SlideSourceRepo : PublicDownTypeRepo(
    CoreDatabase.getInstance().getPublicType16Dao(),
    { CoreDatabase.getInstance().getPublicType16Dao().getPictorials() },
    { CoreDatabase.getInstance().getPublicType16Dao().getGroups() }
) {

    /** Marks the group's stored pictures as deleted (shown, not to be inherited again). */
    fun markGroupDeleted(groupId: String) {
        val count = CoreDatabase.getInstance().getPublicType16Dao().markDeleted(groupId)
        PictorialLog.logInfo(TAG, "[markGroupDeleted] groupId=$groupId, count=$count")
    }

    /**
     * Requests the slide source groups after the slide screen was left at [entryGroupId]: how many
     * to pull forwards and backwards and how many unshown ones are left (nothing is sent until
     * subscribed).
     */
    fun pullRealtime(
        triggerSource: TriggerSource,
        entryGroupId: String,
        pullSize: Int,
        reversePullSize: Int,
        leftSize: Int
    ): Single<List<ImageGroup>> {
        val sp = CoreHolder.getApplication().getSharedPreferences("pull_image", Context.MODE_PRIVATE)
        val params = QueryParam.build()
            .addParam("pullTriggerType", triggerSource.triggerType)
            .addParam("groupId", entryGroupId)
            .addParam("pullSize", pullSize)
            .addParam("reversePullSize", reversePullSize)
            .addParam("leftSize", leftSize)
            .addParam("format", "avif")
            .addParam("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
            .addParam("newPhoneType", NewPhoneUtil.getPhoneType())
            .addParam("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
        sp.getString(KEY_TRANSPARENT, null)?.takeIf { it.isNotEmpty() }?.let { params.addParam("transparent", it) }
        MainNetLogger.logRequest("slide_source", params)
        return ApiUrls.getMainUrl().service(MixListService::class.java)
            .getMixList(UUID.randomUUID().toString(), params)
            .map { result ->
                MainNetLogger.logResponse("slide_source", result)
                val pb = result.getOrThrow()
                sp.edit().putString(KEY_TRANSPARENT, pb.transparent).apply()
                if (pb.groupsList.isEmpty()) {
                    throw LogicException(5, "no data from server!")
                }
                PictorialBaseRepo.convertGroupUnits(
                    "/v6/reallist", TAG, pb.groupsList, BusinessType.NORMAL,
                    { ImageNodeType.SLIDE_SOURCE }, System.currentTimeMillis(), pb.transparent, { false }
                )
            }
    }

    companion object {
        private const val TAG = "SlideSourceRepo"
        private const val KEY_TRANSPARENT = "transparent_slide_source"
    }
}
