/*
 * Fetches the column list from the image service and turns its groups into columns for the normal
 * business type. getColumnList builds query parameters, sending the transparent value stored in
 * the "pull_image" preferences when one exists, and records the request. On a successful response
 * it saves the returned transparent value in two stores and then builds columns stamped with the
 * current time. A failed response becomes an error result that carries its ret and msg.
 */
package com.heytap.pictorial.core.repo

import android.content.Context
import android.content.SharedPreferences
import api.ImageService
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.EventTracker
import com.heytap.pictorial.common.LogHelper
import com.heytap.pictorial.common.webservice.checkResult
import com.heytap.pictorial.core.CoreSettings
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.data.model.protobuf.response.PbMixList
import com.heytap.pictorial.network.domain.NetworkManager
import com.heytap.pictorial.utils.PhoneTypeProvider
import device.DeviceInfo
import resource.SupportResTypes
import response.ServiceResult

class ColumnRepo : PictorialBaseRepo(
    BusinessType.NORMAL,
    CoreDatabase.getInstance().getColumnPicDao(),
    CoreDatabase.getInstance().getColumnGroupDao(),
    CoreDatabase.getInstance().getColumnMediaDao()
) {

    /**
     * Opened lazily, so the preferences file is only read on first use; getColumnList reads its
     * "transparent" key.
     */
    val sp: SharedPreferences by lazy {
        BaseApplication.instance.getSharedPreferences("pull_image", Context.MODE_PRIVATE)
    }

    val imageService: ImageService by lazy {
        NetworkManager.getInstance().service(ImageService::class.java)
    }

    suspend fun getColumnList(
        triggerSource: TriggerSource
    ): ServiceResult<ColumnList> {
        val api = "getColumnList"
        val params = QueryParam.build()
        // The key is optional; when it is absent the request goes out without a transparent
        // parameter.
        sp.getString("transparent", null)?.let {
            params.put("transparent", it)
        }
        params.put("format", "avif")
        params.put("pullTriggerType", triggerSource.triggerType)
        params.put("supportResTypes", SupportResTypes.getTypes())
        params.put("screenType", DeviceInfo.screenType)
        params.put("newPhoneType", PhoneTypeProvider.phoneType)
        params.put("r_doc", 4)
        EventTracker.record(api, params)
        val result = imageService.request(params)
        if (result.first.isSuccessful) {
            LogHelper.logResponse(api, result.second)
            // checkResult runs on the whole result pair before the body is cast to MagzineMixList
            // on the next line.
            checkResult(result)
            val response = result.second as PbMixList.MagzineMixList
            TransparentCache.save(response.transparent)
            CoreSettings.getInstance().saveTransparent(response.transparent)
            // Every group gets node type REALTIME, and the final predicate returns false for each
            // one.
            val columns = PictorialBaseRepo.buildColumns(
                "/magazine/v6/list",
                "ColumnRepo.Column",
                response.groupsList,
                BusinessType.NORMAL,
                { ImageNodeType.REALTIME },
                System.currentTimeMillis(),
                response.transparent,
                { false }
            )
            // Only the columns are filled; the other two lists are always empty.
            return ServiceResult.success(
                ColumnList(
                    columns,
                    listOf(),
                    listOf()
                )
            )
        } else {
            // The error result takes ret and msg from the first element of the result.
            return with(result.first) { ServiceResult.error(ret, msg) }
        }
    }

    companion object
}
